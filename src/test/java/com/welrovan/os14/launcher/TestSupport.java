/*
 * Base class for the launcher's Robolectric tests. It holds the test Application in app and turns
 * on real view animations before every test. Its static helpers start a Launcher and drain its
 * worker and main looper, seed items into the database, and find cells, dialogs, dialog buttons
 * and started intents.
 */
package com.welrovan.os14.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

@RunWith(RobolectricTestRunner.class)
public abstract class TestSupport {
    protected final Application app = RuntimeEnvironment.getApplication();

    // Robolectric's own view animator runs the loading rings' endless animation forever.
    @Before
    public void realViewAnimations() {
        ShadowView.setUseRealViewAnimations(true);
    }

    static Launcher start() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        settle(launcher);
        return launcher;
    }

    /** Waits for the worker's jobs and runs what they posted. */
    static void settle(Launcher launcher) {
        try {
            // get() blocks until the worker has run this empty job; any failure or interrupt is
            // rethrown as an AssertionError, so callers need not declare checked exceptions.
            launcher.mWorker.submit(() -> { }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // The main looper then runs whatever those jobs posted.
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Saves an item on screen 0 before the Launcher starts. */
    <T extends ItemInfo> T save(T item, long container, int cellX, int cellY) {
        new LauncherAppState(app);
        item.container = container;
        item.screenId = 0;
        item.cellX = cellX;
        item.cellY = cellY;
        LauncherModel.addItemToDatabase(app, item);
        return item;
    }

    static ShortcutInfo shortcut(String title, Intent intent) {
        ShortcutInfo info = new ShortcutInfo();
        info.itemType = 1;
        info.title = title;
        info.intent = intent;
        return info;
    }

    static View viewAt(CellLayout layout, int cellX, int cellY) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            // Matches on the child's own cellX and cellY, so a view spanning several cells is
            // found only by those; null means no child matches.
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) layout.getChildAt(i).getLayoutParams();
            if (lp.cellX == cellX && lp.cellY == cellY) {
                return layout.getChildAt(i);
            }
        }
        return null;
    }

    static Dialog dialog() {
        // This is the most recent dialog shown, or null if none was shown.
        return ShadowDialog.getLatestDialog();
    }

    /** Presses a dialog button: android.R.id.button1 is the positive one. */
    static void press(Dialog dialog, int button) {
        dialog.findViewById(button).performClick();
        // Idling afterwards runs whatever the button's handler posted.
        idle();
    }

    static Intent started(Activity activity) {
        // Takes the next started intent off the activity's queue, so a second call returns the one
        // after it, or null.
        return shadowOf(activity).getNextStartedActivity();
    }
}
