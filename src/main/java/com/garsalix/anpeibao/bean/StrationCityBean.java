/*
 * Wraps one area in data, and that area lists the areas directly beneath it as id and name pairs.
 * The child type has no list of its own, so one instance covers exactly two levels.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * One administrative area with the areas under it (province, city, county).
 */
public class StrationCityBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Area ids are kept as Strings, so no numeric conversion happens here.
         */
        private String adId;
        private String adName;
        /**
         * recordCount is stored as received and is not derived from nextList, so the two can
         * disagree; code that walks the children should rely on nextList itself.
         */
        private int recordCount;
        private List<NextListBean> nextList;

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getAdName() {
            return adName;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        public int getRecordCount() {
            return recordCount;
        }

        public void setRecordCount(int recordCount) {
            this.recordCount = recordCount;
        }

        public List<NextListBean> getNextList() {
            return nextList;
        }

        public void setNextList(List<NextListBean> nextList) {
            this.nextList = nextList;
        }

        /**
         * One area under the current one.
         */
        public static class NextListBean {
            /**
             * A child's id and name use their own field names, nextAdId and nextAdName, rather
             * than adId and adName.
             */
            private String nextAdId;
            private String nextAdName;

            public String getNextAdId() {
                return nextAdId;
            }

            public void setNextAdId(String nextAdId) {
                this.nextAdId = nextAdId;
            }

            public String getNextAdName() {
                return nextAdName;
            }

            public void setNextAdName(String nextAdName) {
                this.nextAdName = nextAdName;
            }
        }
    }
}
