/*
 * Wraps one news item under data. Fastjson fills DataBean with the title, body, attached file
 * address, creation time, comment flag, counters, and the user's own like state and read record.
 * The screen reads these through the getters. The bean holds no logic, so changing one field never
 * updates another.
 */
package com.garsalix.anpeibao.bean;

/**
 * One news item with its counters and the user's like state.
 */
public class NewsdetailsBean {
    /**
     * Null when the reply lacks a data key, so the detail screen must check it before reading any
     * field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * likeMark: 0 none, 1 liked, 2 disliked. unrSn is the user's read record of the item.
     */
    public static class DataBean {
        private String newsTitle;
        private String newsContent;
        /**
         * Null when the item has no file or the key is missing.
         */
        private String fileUrl;
        private long creationDate;
        /**
         * cmtMark is an int flag kept as sent. Its values are not checked here.
         */
        private int cmtMark;
        /**
         * The counters are separate fields. Setting likeMark from 0 to 1 leaves likeNo unchanged,
         * so a shown count only moves if likeNo is set as well, e.g. from 12 to 13.
         */
        private int cmtNo;
        private int shareNo;
        private int likeNo;
        private int dislikeNo;
        private int likeMark;
        /**
         * A missing key leaves 0.
         */
        private int unrSn;

        public String getNewsTitle() {
            return newsTitle;
        }

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }

        public String getNewsContent() {
            return newsContent;
        }

        public void setNewsContent(String newsContent) {
            this.newsContent = newsContent;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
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

        public int getCmtNo() {
            return cmtNo;
        }

        public void setCmtNo(int cmtNo) {
            this.cmtNo = cmtNo;
        }

        public int getShareNo() {
            return shareNo;
        }

        public void setShareNo(int shareNo) {
            this.shareNo = shareNo;
        }

        public int getLikeNo() {
            return likeNo;
        }

        public void setLikeNo(int likeNo) {
            this.likeNo = likeNo;
        }

        public int getDislikeNo() {
            return dislikeNo;
        }

        public void setDislikeNo(int dislikeNo) {
            this.dislikeNo = dislikeNo;
        }

        public int getLikeMark() {
            return likeMark;
        }

        public void setLikeMark(int likeMark) {
            this.likeMark = likeMark;
        }

        public int getUnrSn() {
            return unrSn;
        }

        public void setUnrSn(int unrSn) {
            this.unrSn = unrSn;
        }
    }
}
