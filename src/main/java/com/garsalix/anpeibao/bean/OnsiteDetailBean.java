/*
 * Wraps one training's location and time span under data for the screen that reads it.
 */
package com.garsalix.anpeibao.bean;

/**
 * One onsite training (course/offlineTrain/findBySn): where it takes place and when it begins and ends (epoch ms).
 */
public class OnsiteDetailBean {
    /**
     * Null when the reply lacks data.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A missing key gives 0.0, which is a real point on the map, so 0.0 cannot mark an absent
         * location.
         */
        private double latitude;
        private double longitude;
        /**
         * Both times are longs. Nothing here keeps beginDate at or before endDate.
         */
        private long beginDate;
        private long endDate;

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public long getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(long beginDate) {
            this.beginDate = beginDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }
    }
}
