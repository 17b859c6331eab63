/*
 * The switch calls onSwitchClicked, which adds or removes a single static overlay view through the
 * application's WindowManager and saves the switch state under eye_protection. Without overlay
 * permission it shows a dialog whose OK listener receives gotopermission, turns the switch back
 * off and returns early. When that flag is set and permission has since been granted, onResume
 * turns the switch on again and repeats the call.
 */
package com.welrovan.sidebar;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import com.welrovan.os14.launcher.MultiActionClickListener;
import com.welrovan.os14.launcher.dialog.MaterialDialog;
import com.welrovan.sidebar.view.SwitchView;

/**
 * Eye protection: while on, a translucent amber overlay covers the screen. The overlay needs the
 * permission to draw over other apps.
 */
public class EyeProtectionActivity extends Activity implements SwitchView.SwitchCallback {
    /**
     * A one-element array, so the dialog listener and onResume share the same flag. The flag
     * belongs to this instance and is lost if the activity is recreated.
     */
    public final boolean[] gotopermission = new boolean[1];
    /**
     * Static, so the overlay outlives this activity and a later instance can find and remove it.
     * It is built on the application context, so it holds no reference to any activity.
     */
    private static View sOverlay;
    private SwitchView mSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eye_protection);
        mSwitch = findViewById(R.id.eye_protection_switch);
        mSwitch.setListener(this, 0);
        mSwitch.setChecked(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("eye_protection", false));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Acts only after a trip through the permission dialog, and only if permission was
        // granted. The flag is cleared first, so later resumes do nothing.
        if (gotopermission[0] && Settings.canDrawOverlays(this)) {
            gotopermission[0] = false;
            mSwitch.setChecked(true);
            onSwitchClicked(0);
        }
    }

    public void onSwitchClicked(int position) {
        WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
        if (mSwitch.isChecked()) {
            if (!Settings.canDrawOverlays(this)) {
                new MaterialDialog(this).setTitle(R.string.eye_protection).setMessage(com.welrovan.os14.launcher.R.string.overlay_permission_tip)
                        .setPositiveButton(android.R.string.ok, new MultiActionClickListener(gotopermission, 2, this)).show();
                // The switch is reset before returning, so the state saved below is never written
                // as on here.
                mSwitch.setChecked(false);
                return;
            }
            // The null check stops a repeated on from adding a second overlay.
            if (sOverlay == null) {
                sOverlay = new View(getApplicationContext());
                sOverlay.setBackgroundColor(getColor(R.color.eye_protection_overlay));
                // The overlay is neither focusable nor touchable, so all input reaches the apps
                // beneath it, and the translucent format lets a see-through color tint the screen.
                windowManager.addView(sOverlay, new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT));
            }
        } else if (sOverlay != null) {
            // The field is cleared after removal, so the next on builds a new view; turning off
            // with no overlay only saves the state.
            windowManager.removeView(sOverlay);
            sOverlay = null;
        }
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        // By this point the missing-permission branch has already returned, so true is stored only
        // when an overlay is showing.
        editor.putBoolean("eye_protection", mSwitch.isChecked()).apply();
    }
}
