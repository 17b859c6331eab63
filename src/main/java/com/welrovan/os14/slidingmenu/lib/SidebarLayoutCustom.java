/*
 * A sidebar that shows the weather text on its card and opens the weather screen or the eye
 * protection screen when tapped. Each call to setVisibility triggers refreshWeather. That method
 * starts a CacheOrWeatherTask on a new thread, but only while the view is shown, and gives the
 * task this view as its callback. The card text changes only in onWeatherLoaded.
 */
package com.welrovan.os14.slidingmenu.lib;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weather.widget.WeatherInfo;
import com.weather.widget.WeatherLoader;
import com.weather.widget.WidgetWeatherActivity;
import com.welrovan.os14.launcher.CacheOrWeatherTask;
import com.welrovan.os14.launcher.R;
import com.welrovan.sidebar.EyeProtectionActivity;

/**
 * The sidebar: the weather of the saved city, and the way to eye protection.
 */
public class SidebarLayoutCustom extends LinearLayout implements WeatherLoader.Callback {
    private TextView mWeather;

    public SidebarLayoutCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mWeather = findViewById(R.id.weather_card);
        mWeather.setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), WidgetWeatherActivity.class)));
        findViewById(R.id.eye_protection).setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), EyeProtectionActivity.class)));
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Also runs when the view is hidden; the isShown check in refreshWeather then skips the
        // load.
        refreshWeather();
    }

    public void refreshWeather() {
        if (isShown()) {
            // Each call starts a thread of its own, so several calls in quick succession can start
            // several loads.
            new Thread(new CacheOrWeatherTask(this, this, 1)).start();
        }
    }

    /**
     * Passes weather straight to callback and does not change threads itself.
     */
    public static void showWeather(SidebarLayoutCustom sidebar, WeatherInfo weather, WeatherLoader.Callback callback) {
        callback.onWeatherLoaded(weather);
    }

    @Override
    public void onWeatherLoaded(WeatherInfo weather) {
        // setText changes a view, so this must run on the UI thread, and weather must not be null.
        mWeather.setText(getContext().getString(R.string.weather_text, weather.city, weather.temperature, weather.condition));
    }
}
