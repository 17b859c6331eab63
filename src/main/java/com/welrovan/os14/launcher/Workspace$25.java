package com.welrovan.os14.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

/**
 * The remove popup of a dragged item. Remove marks the removal and closes the popup; the dismiss
 * listener then does it.
 */
final class Workspace$25 {
    final Workspace this$0;
    final ItemInfo val$info;

    Workspace$25(Workspace workspace, ItemInfo info) {
        this.this$0 = workspace;
        this.val$info = info;
    }

    void show(View view, DropTarget.DragObject dragObject) {
        boolean[] ensureRemove = new boolean[1];
        Button remove = new Button(view.getContext());
        remove.setText(R.string.remove);
        PopupWindow popup = new PopupWindow(remove, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        remove.setOnClickListener(v -> {
            ensureRemove[0] = true;
            view.setVisibility(View.INVISIBLE);
            popup.dismiss();
        });
        popup.setOnDismissListener(new Workspace$25$4(this, ensureRemove, view, view, dragObject));
        popup.showAsDropDown(view);
    }
}
