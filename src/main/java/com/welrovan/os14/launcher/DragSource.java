package com.welrovan.os14.launcher;

/**
 * A view that items are dragged from.
 */
public interface DragSource {
}
