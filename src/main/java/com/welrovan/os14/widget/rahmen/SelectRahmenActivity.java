/*
 * start opens the screen for a result and passes the widget id in the widget_id extra. onCreate
 * lists widget_styles, and onListItemClick saves the tapped row's position and then finishes.
 * Subclasses inherit all of this and differ only in class name and request code.
 */
package com.welrovan.os14.widget.rahmen;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.R;

/**
 * Picks the frame style of a new built-in widget. The pick is kept in the default preferences
 * under the screen's name and the widget id, and the answer is RESULT_OK.
 */
public class SelectRahmenActivity extends ListActivity {
    public static final int REQUEST_CODE = 102;

    public static void start(Launcher launcher, int widgetId) {
        start(launcher, SelectRahmenActivity.class, REQUEST_CODE, widgetId);
    }

    protected static void start(Activity activity, Class<?> screen, int requestCode, int widgetId) {
        activity.startActivityForResult(new Intent(activity, screen).putExtra("widget_id", widgetId), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.widget_styles)));
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        // getClass() gives the running subclass, so each style screen has its own keys, for
        // example SelectRahmenActivity_7 for widget 7. A missing extra gives the suffix _0.
        String key = getClass().getSimpleName() + "_" + getIntent().getIntExtra("widget_id", 0);
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt(key, position).apply();
        // The launching intent is sent back unchanged, so the caller gets widget_id again; the
        // chosen position is stored only in preferences. Leaving with Back keeps the default
        // result, RESULT_CANCELED.
        setResult(RESULT_OK, getIntent());
        finish();
    }
}
