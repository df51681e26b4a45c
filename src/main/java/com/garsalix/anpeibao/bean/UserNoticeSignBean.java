/*
 * Holds one response that carries a single DataBean record rather than a list, alongside a result
 * flag, integer code, message and untyped total and rows. The record stores identifiers, two long
 * date fields, a view mark and a signature picture URL. Getters return fields directly, except the
 * String ones, which turn null into "". As a result getData() and every Object getter may return
 * null.
 */
package com.garsalix.anpeibao.bean;

public class UserNoticeSignBean {
    private boolean result;
    private DataBean data;
    private String msg;
    /**
     * Object here, so numeric use needs an instanceof check and a cast before arithmetic.
     */
    private Object total;
    private Object rows;
    private int code;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Returns null until setData runs; callers must check before calling DataBean getters such as
     * getSignPicUrl.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getRows() {
        return rows;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * The single record; its int sn and two long fields default to 0 when never set, while all
     * other fields default to null.
     */
    public static class DataBean {
        private int sn;
        private String userId;
        /**
         * userName is Object here, unlike the String userName of UnUserLearnBean.RowsBean, so
         * values cannot be copied between the two without conversion.
         */
        private Object userName;
        private Object noticeSn;
        private Object userType;
        private Object sendType;
        private Object userIds;
        /**
         * Primitive long, so an absent value reads as 0 and cannot be told apart from a real 0.
         */
        private long creationDate;
        private long viewDate;
        private Object userMobile;
        /**
         * String with a null-safe getter, so comparing getViewMark() to a constant never throws;
         * an unset mark compares as "".
         */
        private String viewMark;
        private Object adId;
        private Object orgId;
        private Object ftId;
        private Object resultCode;
        private Object plateNo;
        /**
         * getSignPicUrl() returns "" when unset, so callers that load the picture should test
         * isEmpty() before treating it as a URL.
         */
        private String signPicUrl;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public Object getNoticeSn() {
            return noticeSn;
        }

        public void setNoticeSn(Object noticeSn) {
            this.noticeSn = noticeSn;
        }

        public Object getUserType() {
            return userType;
        }

        public void setUserType(Object userType) {
            this.userType = userType;
        }

        public Object getSendType() {
            return sendType;
        }

        public void setSendType(Object sendType) {
            this.sendType = sendType;
        }

        public Object getUserIds() {
            return userIds;
        }

        public void setUserIds(Object userIds) {
            this.userIds = userIds;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public long getViewDate() {
            return viewDate;
        }

        public void setViewDate(long viewDate) {
            this.viewDate = viewDate;
        }

        public Object getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(Object userMobile) {
            this.userMobile = userMobile;
        }

        public String getViewMark() {
            return viewMark == null ? "" : viewMark;
        }

        public void setViewMark(String viewMark) {
            this.viewMark = viewMark;
        }

        public Object getAdId() {
            return adId;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public Object getFtId() {
            return ftId;
        }

        public void setFtId(Object ftId) {
            this.ftId = ftId;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public Object getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(Object plateNo) {
            this.plateNo = plateNo;
        }

        public String getSignPicUrl() {
            return signPicUrl == null ? "" : signPicUrl;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }
    }
}
