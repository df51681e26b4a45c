/*
 * Holds the attachment list of a notice. Fastjson fills one RowsBean per file with its sn,
 * address, name and download count.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Files attached to a notice.
 */
public class NoticeResourceBean {
    /**
     * Null when the reply has no rows key.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private int sn;
        private String fileUrl;
        private String fileName;
        /**
         * downloadNo is kept as received. The bean does not raise it when a file is downloaded.
         */
        private int downloadNo;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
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

        public int getDownloadNo() {
            return downloadNo;
        }

        public void setDownloadNo(int downloadNo) {
            this.downloadNo = downloadNo;
        }
    }
}
