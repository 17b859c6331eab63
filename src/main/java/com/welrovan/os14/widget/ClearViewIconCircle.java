/*
 * A launcher widget host view that calls showPreview(8092) as soon as it is built.
 */
package com.welrovan.os14.widget;

public class ClearViewIconCircle extends com.welrovan.os14.launcher.LauncherKKWidgetHostView {
    public ClearViewIconCircle(android.content.Context context) {
        super(context);
        showPreview(8092);
    }
}
