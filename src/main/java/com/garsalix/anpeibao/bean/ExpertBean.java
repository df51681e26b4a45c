/*
 * A list of expert rows; each row holds a serial number, a name, one description and a photo URL,
 * with no logic.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Expert list shown on the home tab.
 */
public class ExpertBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * ExpertInfoBean carries no such field, so this int is the value that identifies a row
         * among the shown code's expert types.
         */
        private int sn;
        private String expertName;
        private String expertDesc1;
        private String photoUrl;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getExpertName() {
            return expertName;
        }

        public void setExpertName(String expertName) {
            this.expertName = expertName;
        }

        public String getExpertDesc1() {
            return expertDesc1;
        }

        public void setExpertDesc1(String expertDesc1) {
            this.expertDesc1 = expertDesc1;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }
    }
}
