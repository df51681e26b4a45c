/*
 * Wraps one expert in data. Compared with ExpertBean's row, it adds expertDesc2 and has no sn.
 */
package com.garsalix.anpeibao.bean;

/**
 * One expert's details.
 */
public class ExpertInfoBean {
    /**
     * Null when the reply lacks a data object; getData returns it without a check.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String expertName;
        private String expertDesc1;
        /**
         * expertDesc1 and expertDesc2 are separate strings, neither built from the other, so
         * either may be set while the other is null.
         */
        private String expertDesc2;
        private String photoUrl;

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

        public String getExpertDesc2() {
            return expertDesc2;
        }

        public void setExpertDesc2(String expertDesc2) {
            this.expertDesc2 = expertDesc2;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }
    }
}
