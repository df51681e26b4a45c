/*
 * Holds a list of news items: rows lists RowsBean entries, each with its sn, title, top picture
 * address, creation time and the two int marks cmtMark and topMark.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * News list reply shown as course news in the notify tab.
 */
public class CourseBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One news item; creationDate is epoch milliseconds, topMark 1 marks a pinned item.
     */
    public static class RowsBean {
        /**
         * A primitive int, so a missing sn reads as 0 rather than null.
         */
        private int sn;
        private String newsTitle;
        private String topPicUrl;
        /**
         * A long, because such values outgrow an int: e.g. 3,000,000,000 is already above
         * Integer.MAX_VALUE, 2,147,483,647.
         */
        private long creationDate;
        private int cmtMark;
        /**
         * An int, so values other than 0 and 1 pass through unchanged; only 1 is given a meaning.
         */
        private int topMark;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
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

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public int getCmtMark() {
            return cmtMark;
        }

        public void setCmtMark(int cmtMark) {
            this.cmtMark = cmtMark;
        }

        public int getTopMark() {
            return topMark;
        }

        public void setTopMark(int topMark) {
            this.topMark = topMark;
        }
    }
}
