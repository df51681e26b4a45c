/*
 * Wraps one notice under data. Fastjson fills the title, body, creation time, attached file
 * address and name, and a force-sign flag, and the notice screen reads them back.
 */
package com.garsalix.anpeibao.bean;

/**
 * One notice with its text and attached file.
 */
public class NoticeDetaingBean {
    /**
     * Null when the reply lacks data, so check it before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String noticeTitle;
        private String noticeContent;
        /**
         * Epoch milliseconds in a long. A missing key gives 0.
         */
        private long creationDate;
        private String fileUrl;
        /**
         * fileUrl and fileName are separate strings. The bean does not tie them together, so
         * either can be null while the other is set.
         */
        private String fileName;
        /**
         * An int kept as sent. A missing key gives 0.
         */
        private int forceSignMark;

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public void setNoticeContent(String noticeContent) {
            this.noticeContent = noticeContent;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public int getForceSignMark() {
            return forceSignMark;
        }

        public void setForceSignMark(int forceSignMark) {
            this.forceSignMark = forceSignMark;
        }
    }
}
