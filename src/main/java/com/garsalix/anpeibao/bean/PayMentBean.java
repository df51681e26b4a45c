/*
 * Stores a msg and one DataBean of five string fields. Nothing is computed or checked, so whatever
 * the server sent is handed on unchanged.
 */
package com.garsalix.anpeibao.bean;

/**
 * Payment order created for an app payment: the fields the payment request needs.
 */
public class PayMentBean {
    private String msg;
    /**
     * Null when the reply has no data object, so check it before reading any of the five fields.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Same layout as PayMentSencondBean.DataBean, but a separate type, so an instance of one
     * cannot be passed where the other is expected.
     */
    public static class DataBean {
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * A String rather than a number, so a numeric timestamp stays in its text form and no
         * conversion happens here.
         */
        private String timestamp;
        private String sign;

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
