/*
 * The weather of one city, which Gson fills from the server's JSON by field name.
 */
package com.weather.widget;

public class WeatherInfo {
    public String city;
    public int temperature;
    public String condition;
}
