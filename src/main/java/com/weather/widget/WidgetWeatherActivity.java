/*
 * Stores the weather city id in the private "weather" preferences, which WeatherLoader also reads
 * for its server address. The screen is built in code: a text field prefilled with the saved id,
 * and a button that saves the trimmed text and closes the screen.
 */
package com.weather.widget;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.welrovan.os14.launcher.R;

/**
 * Takes the id of the city whose weather the sidebar shows and saves it.
 */
public class WidgetWeatherActivity extends Activity {
    public static SharedPreferences getWeatherPreferences(Context context) {
        return context.getSharedPreferences("weather", Context.MODE_PRIVATE);
    }

    public static String getCityId(SharedPreferences preferences) {
        // Gives null when no city has been saved yet.
        return preferences.getString("city_id", null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences preferences = getWeatherPreferences(this);
        EditText cityId = new EditText(this);
        cityId.setHint(R.string.city_id);
        // A null id from an unsaved preference leaves the field empty, so only the hint shows.
        cityId.setText(getCityId(preferences));
        Button save = new Button(this);
        save.setText(R.string.save);
        save.setOnClickListener(v -> {
            // The text is trimmed, so "  42 " is stored as "42"; apply writes asynchronously, so
            // finish does not wait for the disk.
            preferences.edit().putString("city_id", cityId.getText().toString().trim()).apply();
            finish();
        });
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(cityId);
        content.addView(save);
        setContentView(content);
    }
}
