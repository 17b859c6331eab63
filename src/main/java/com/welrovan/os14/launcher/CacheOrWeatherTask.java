/*
 * Runs one of two background jobs chosen by mode. Mode 0 loads icons into an icon cache. Any other
 * mode looks up the saved weather city, loads its weather and hands the result to the sidebar on
 * the sidebar's UI thread.
 */
package com.welrovan.os14.launcher;

import android.content.Context;
import android.text.TextUtils;

import com.welrovan.os14.slidingmenu.lib.SidebarLayoutCustom;
import com.weather.widget.WeatherInfo;
import com.weather.widget.WeatherLoader;
import com.weather.widget.WidgetWeatherActivity;

public final class CacheOrWeatherTask implements Runnable {

    public final Object target;
    public final Object argument;
    /**
     * Mode 0 expects target to be an IconCache and argument a Context. Any other value expects a
     * SidebarLayoutCustom and a WeatherLoader.Callback, and a mismatch fails with
     * ClassCastException.
     */
    public final int mode;

    public CacheOrWeatherTask(Object target, Object argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                IconCache.loadIconsInBackground((Context) argument, (IconCache) target);
                break;
            default: 
                SidebarLayoutCustom sidebarLayoutCustom = (SidebarLayoutCustom) target;
                WeatherLoader.Callback callback = (WeatherLoader.Callback) argument;
                String cityId = WidgetWeatherActivity.getCityId(WidgetWeatherActivity.getWeatherPreferences(sidebarLayoutCustom.getContext()));
                // With no saved city id nothing is loaded or shown.
                if (!TextUtils.isEmpty(cityId)) {
                    final WeatherInfo weather = WeatherLoader.loadWeather(callback, cityId);
                    // A null result leaves the sidebar as it was.
                    if (weather != null) {
                        // View.post moves the display step onto the view's UI thread, since this
                        // runnable may run elsewhere.
                        sidebarLayoutCustom.post(() -> {
                            SidebarLayoutCustom.showWeather(sidebarLayoutCustom, weather, callback);
                        });
                    }
                }
        }
    }
}
