package com.garsalix.anpeibao.bean;

/**
 * The repair item just added to a repair record: data is the stored item, whose number (sn) the
 * screens keep as uriSn to remove it again.
 */
public class MaintenItemAddBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int uriSn;

        /**
         * The stored item's number arrives as sn.
         */
        public void setSn(int sn) {
            this.uriSn = sn;
        }

        public int getUriSn() {
            return uriSn;
        }

        public void setUriSn(int uriSn) {
            this.uriSn = uriSn;
        }
    }
}
