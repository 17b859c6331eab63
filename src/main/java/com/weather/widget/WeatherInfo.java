package com.weather.widget;

/**
 * The weather of one city, as the weather server sends it.
 */
public class WeatherInfo {
    public String city;
    public int temperature;
    public String condition;
}
