package com.welrovan.os14.launcher;

/**
 * A view that takes what is dropped on it.
 */
public interface DropTarget {
    void onDrop(DragObject dragObject);

    class DragObject {
        /** The dragged item. */
        public Object dragInfo;
        /** Where the drag started. */
        public DragSource dragSource;
    }
}
