/*
 * Holds a list under lives, each entry giving a city, temperature, weather text, wind direction
 * and wind power, all as strings; accessors only read and write fields.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Reply bean read with fastjson; fields as the screens read them.
 */
public class WeatherInfoBean {
    /**
     * lives stays null until setLives runs; a caller reading the first entry must check for both
     * null and an empty list.
     */
    private List<LivesBean> lives;

    public List<LivesBean> getLives() {
        return lives;
    }

    public void setLives(List<LivesBean> lives) {
        this.lives = lives;
    }

    public static class LivesBean {
        private String city;
        /**
         * temperature and windpower are strings, so numeric use needs parsing, and parsing an
         * unset value would fail on null.
         */
        private String temperature;
        private String weather;
        private String winddirection;
        private String windpower;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getWeather() {
            return weather;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public String getWinddirection() {
            return winddirection;
        }

        public void setWinddirection(String winddirection) {
            this.winddirection = winddirection;
        }

        public String getWindpower() {
            return windpower;
        }

        public void setWindpower(String windpower) {
            this.windpower = windpower;
        }
    }
}
