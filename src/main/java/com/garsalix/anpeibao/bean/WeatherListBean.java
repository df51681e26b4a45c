/*
 * Holds a three-level weather result: top-level status fields, a list of ForecastsBean entries,
 * and inside each entry a list of CastsBean entries with day and night values. Every String getter
 * at all three levels turns a null field into "", so callers can compare or display text without
 * null checks. The two list getters return whatever was stored, which may be null. Values come in
 * only through the setters, and the classes do no parsing, checking or copying.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * This is the outer level. To reach per-day data, walk getForecasts() and then each entry's
 * getCasts().
 */
public class WeatherListBean {

    private String status;
    /**
     * count is kept as text, not a number. A caller who needs a count must parse it and handle the
     * "" that an unset field returns.
     */
    private String count;
    private String info;
    private String infocode;
    private List<ForecastsBean> forecasts;

    /**
     * Returns "" both when the field was never set and after setStatus(null), so the two cases
     * look the same here.
     */
    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCount() {
        return count == null ? "" : count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getInfocode() {
        return infocode == null ? "" : infocode;
    }

    public void setInfocode(String infocode) {
        this.infocode = infocode;
    }

    /**
     * This getter has no null guard, unlike the String getters. It returns null before
     * setForecasts is called, so any loop over it needs a null check.
     */
    public List<ForecastsBean> getForecasts() {
        return forecasts;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getForecasts.
     */
    public void setForecasts(List<ForecastsBean> forecasts) {
        this.forecasts = forecasts;
    }

    /**
     * One forecast group: the city and province strings sit beside a list of per-day entries.
     */
    public static class ForecastsBean {

        private String city;
        private String adcode;
        private String province;
        private String reporttime;
        private List<CastsBean> casts;

        public String getCity() {
            return city == null ? "" : city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getAdcode() {
            return adcode == null ? "" : adcode;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }

        public String getProvince() {
            return province == null ? "" : province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getReporttime() {
            return reporttime == null ? "" : reporttime;
        }

        public void setReporttime(String reporttime) {
            this.reporttime = reporttime;
        }

        /**
         * Like getForecasts, this returns null until setCasts is called, so check it before
         * iterating.
         */
        public List<CastsBean> getCasts() {
            return casts;
        }

        public void setCasts(List<CastsBean> casts) {
            this.casts = casts;
        }

        /**
         * One entry per date, with most readings split into a day value and a night value.
         */
        public static class CastsBean {

            private String date;
            private String week;
            private String dayweather;
            private String nightweather;
            /**
             * Temperatures are Strings. A numeric reading needs parsing, and an unset value reads
             * back as "", which makes Integer.parseInt throw NumberFormatException.
             */
            private String daytemp;
            private String nighttemp;
            private String daywind;
            private String nightwind;
            private String daypower;
            private String nightpower;

            public String getDate() {
                return date == null ? "" : date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getWeek() {
                return week == null ? "" : week;
            }

            public void setWeek(String week) {
                this.week = week;
            }

            public String getDayweather() {
                return dayweather == null ? "" : dayweather;
            }

            public void setDayweather(String dayweather) {
                this.dayweather = dayweather;
            }

            public String getNightweather() {
                return nightweather == null ? "" : nightweather;
            }

            public void setNightweather(String nightweather) {
                this.nightweather = nightweather;
            }

            public String getDaytemp() {
                return daytemp == null ? "" : daytemp;
            }

            public void setDaytemp(String daytemp) {
                this.daytemp = daytemp;
            }

            public String getNighttemp() {
                return nighttemp == null ? "" : nighttemp;
            }

            public void setNighttemp(String nighttemp) {
                this.nighttemp = nighttemp;
            }

            public String getDaywind() {
                return daywind == null ? "" : daywind;
            }

            public void setDaywind(String daywind) {
                this.daywind = daywind;
            }

            public String getNightwind() {
                return nightwind == null ? "" : nightwind;
            }

            public void setNightwind(String nightwind) {
                this.nightwind = nightwind;
            }

            public String getDaypower() {
                return daypower == null ? "" : daypower;
            }

            public void setDaypower(String daypower) {
                this.daypower = daypower;
            }

            public String getNightpower() {
                return nightpower == null ? "" : nightpower;
            }

            public void setNightpower(String nightpower) {
                this.nightpower = nightpower;
            }
        }
    }
}
