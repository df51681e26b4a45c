package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * 实况天气（地图服务回复）：lives 里的 weather 为天气现象。
 */
public class WeatherInfoBean {
    private List<LivesBean> lives;

    public List<LivesBean> getLives() {
        return lives;
    }

    public void setLives(List<LivesBean> lives) {
        this.lives = lives;
    }

    public static class LivesBean {
        private String weather;

        public String getWeather() {
            return weather;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }
    }
}
