/*
 * Fetches a city's weather over HTTP and parses the JSON body into WeatherInfo with Gson. The
 * server address comes from the saved weather preferences, falling back to a string resource. Any
 * failure, including a status other than 200, gives null rather than an exception. The call blocks
 * on the network, so it has to run off the main thread.
 */
package com.weather.widget;

import android.content.Context;

import com.google.gson.Gson;
import com.welrovan.os14.launcher.R;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class WeatherLoader {
    public interface Callback {
        Context getContext();

        void onWeatherLoaded(WeatherInfo weather);
    }

    public static WeatherInfo loadWeather(Callback callback, String cityId) {
        Context context = callback.getContext();
        String server = WidgetWeatherActivity.getWeatherPreferences(context).getString("server", context.getString(R.string.weather_server));
        try {
            // The city id is URL-encoded, so "New York" is sent as city=New+York.
            HttpURLConnection connection = (HttpURLConnection) new URL(server + "/weather?city=" + URLEncoder.encode(cityId, "UTF-8")).openConnection();
            // The connect and read timeouts are 5 seconds each, and each is applied separately.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            // A reply that is not 200 OK gives null without reading the body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                return new Gson().fromJson(reader, WeatherInfo.class);
            }
        } catch (Exception e) {
            return null;
        }
    }
}
