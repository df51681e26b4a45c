/*
 * Keeps only a rows list of news items. Each item field is read and written through its own
 * accessor, with no derived values.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * News items of one position (banner or list).
 */
public class QueryNewsBean {
    /**
     * Null when the reply lacks rows; check before iterating.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One news item. type 2 with a jumpUrl opens that page; topMark 1 marks a pinned item.
     */
    public static class RowsBean {
        private int sn;
        /**
         * Stored as given. Nothing here checks that a jumpUrl comes with type 2, so a reader must
         * handle a null jumpUrl.
         */
        private int type;
        private String newsTitle;
        /**
         * The address string as received; it may be null when the key is missing.
         */
        private String topPicUrl;
        private String jumpUrl;
        /**
         * Only stored. The order of rows is not changed by it here.
         */
        private int topMark;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getNewsTitle() {
            return newsTitle;
        }

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }

        public String getTopPicUrl() {
            return topPicUrl;
        }

        public void setTopPicUrl(String topPicUrl) {
            this.topPicUrl = topPicUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public int getTopMark() {
            return topMark;
        }

        public void setTopMark(int topMark) {
            this.topMark = topMark;
        }
    }
}
