package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Advert list reply (app/adverse query). Each row is one advert of a banner position with its
 * validity window; the home screen shows only the adverts whose window holds the current time.
 */
public class AdverseBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One advert. The dates are epoch milliseconds.
     */
    public static class RowsBean {
        private String adName;
        private String picUrl;
        private long effBeginDate;
        private long effEndDate;

        public String getAdName() {
            return adName;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public long getEffBeginDate() {
            return effBeginDate;
        }

        public void setEffBeginDate(long effBeginDate) {
            this.effBeginDate = effBeginDate;
        }

        public long getEffEndDate() {
            return effEndDate;
        }

        public void setEffEndDate(long effEndDate) {
            this.effEndDate = effEndDate;
        }
    }
}
