/*
 * Declares a final class with no fields or methods, so it holds no state or behaviour of its own.
 */
package com.welrovan.os14.launcher;

public final class EmptyMarker {
}
