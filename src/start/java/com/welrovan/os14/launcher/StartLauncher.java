/*
 * If asked, points the weather preferences at a server and city taken from system properties. It
 * then broadcasts an install-shortcut request for the weather screen and starts the launcher.
 * Finally it shows the sidebar and prints each workspace page, the dock and the sidebar's weather
 * text.
 */
package com.welrovan.os14.launcher;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.weather.widget.WidgetWeatherActivity;

import org.junit.Test;

/**
 * The start command (see README), not a test: starts the real Launcher as the system would and
 * prints what its home screen holds.
 */
public class StartLauncher extends TestSupport {
    @Test
    public void run() throws Exception {
        // Only weather.server is checked; city_id receives whatever weather.city holds, which may
        // be null.
        if (System.getProperty("weather.server") != null) {
            WidgetWeatherActivity.getWeatherPreferences(app).edit().putString("server", System.getProperty("weather.server"))
                    .putString("city_id", System.getProperty("weather.city")).commit();
        }
        app.sendBroadcast(new Intent("com.android.launcher.action.INSTALL_SHORTCUT").putExtra(Intent.EXTRA_SHORTCUT_NAME, "Weather")
                .putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(app, WidgetWeatherActivity.class)));
        Launcher launcher = start();
        // Showing the sidebar calls refreshWeather, whose load runs on another thread; the sleep
        // and idle calls below give it time before the card text is read.
        launcher.mSidebar.setVisibility(View.VISIBLE);
        Thread.sleep(2000);
        idle();
        for (int i = 0; i < launcher.mWorkspace.getChildCount(); i++) {
            print("Page " + i, (CellLayout) launcher.mWorkspace.getChildAt(i));
        }
        print("Dock", launcher.getHotseat().getCurLayout());
        System.out.println("Sidebar weather: " + ((TextView) launcher.findViewById(R.id.weather_card)).getText());
    }

    static void print(String name, CellLayout layout) {
        System.out.println(name + " (" + layout.mCountX + "x" + layout.mCountY + " cells):");
        for (int i = 0; i < layout.getChildCount(); i++) {
            View view = layout.getChildAt(i);
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) view.getLayoutParams();
            // Every child needs CellLayout.LayoutParams and an ItemInfo tag, or these casts fail.
            System.out.println("  cell " + lp.cellX + "," + lp.cellY + ": " + view.getClass().getSimpleName() + " " + ((ItemInfo) view.getTag()).title);
        }
    }
}
