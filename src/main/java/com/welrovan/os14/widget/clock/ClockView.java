/*
 * A widget host view that calls showPreview(8090) when it is built.
 */
package com.welrovan.os14.widget.clock;

public class ClockView extends com.welrovan.os14.launcher.LauncherKKWidgetHostView {
    public ClockView(android.content.Context context) {
        super(context);
        showPreview(8090);
    }
}
