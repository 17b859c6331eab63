/*
 * A marker interface for views a drag can start from; it declares no methods.
 */
package com.welrovan.os14.launcher;

public interface DragSource {
}
