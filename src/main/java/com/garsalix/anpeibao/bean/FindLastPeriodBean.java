/*
 * Holds a result envelope whose payload is a single DataBean record rather than a list, next to
 * status fields code, msg and result, with total and rows kept as untyped Object. DataBean carries
 * one record of int, long, String and many Object fields. Every field has its own getter and
 * setter with no call order needed. Every String getter in both classes maps null to "",
 * Object-typed getters return null when nothing was stored, and the int and long fields read 0
 * until set.
 */
package com.garsalix.anpeibao.bean;

public class FindLastPeriodBean {

    /**
     * Typed as DataBean, so the payload is one nested record; getData returns null when it was
     * never set, so callers should check it before reading its fields.
     */
    private DataBean data;
    /**
     * total and rows are Object here, unlike the int total and List rows of FindByUvteeSnBean, so
     * no element type is fixed and a numeric total must be cast before arithmetic.
     */
    private Object total;
    private int code;
    private Object rows;
    private String msg;
    private boolean result;

    /**
     * Defaults to false when never set, so a missing result reads as failure.
     */
    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Maps null to "", so callers can compare or print the message without a null check.
     */
    public String getMsg() {
        if(msg == null){
            return "";
        }
        return msg;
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
     * Single record: its String getters return "" for null, and its Object getters pass null
     * through unchanged.
     */
    public static class DataBean {

        private int sn;
        /**
         * Declared long rather than int, so values above 2147483647, such as a 13-digit number,
         * fit without overflow; it reads 0 if unset.
         */
        private long updateDate;
        private int stId;
        private String stName;
        private String userId;
        /**
         * Object-typed, so the class fixes no content type; a caller reading it as text must check
         * for null and cast or call toString.
         */
        private Object orgId;
        private Object orgName;
        private String userName;
        private String idcNo;
        private String certPeriod;
        private String imRegDate;
        private Object address;
        private Object userPost;
        private Object rcvUserId;
        private Object userMobile;
        private Object qcNo;
        private Object resultCode;
        private Object checkDate;
        private Object rcvDate;
        private Object rcvUserName;
        private Object photoUrl;
        private Object beginCreationDate;
        private Object endCreationDate;
        private Object isHandover;
        /**
         * Primitive int, so an absent value and 0 cannot be told apart by a caller.
         */
        private int uschSn;
        private Object needQueryUschSn;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public int getStId() {
            return stId;
        }

        public void setStId(int stId) {
            this.stId = stId;
        }

        public String getStName() {
            // Null becomes "", so an unset stName and an empty one both yield "" and length() is 0
            // in either case.
            if(stName == null){
                return "";
            }
            return stName;
        }

        public void setStName(String stName) {
            this.stName = stName;
        }

        public String getUserId() {
            if(userId == null){
                return "";
            }
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public Object getOrgName() {
            return orgName;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        /**
         * Null becomes "", so a missing name can be shown or compared directly; for example
         * getUserName().isEmpty() is true whether the field was null or "".
         */
        public String getUserName() {
            if(userName == null){
                return "";
            }
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Same null-to-"" fallback as the other String getters, so idcNo can be checked with
         * isEmpty() without a null check.
         */
        public String getIdcNo() {
            if(idcNo == null){
                return "";
            }
            return idcNo;
        }

        public void setIdcNo(String idcNo) {
            this.idcNo = idcNo;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getUserPost() {
            return userPost;
        }

        public void setUserPost(Object userPost) {
            this.userPost = userPost;
        }

        public Object getRcvUserId() {
            return rcvUserId;
        }

        public void setRcvUserId(Object rcvUserId) {
            this.rcvUserId = rcvUserId;
        }

        public Object getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(Object userMobile) {
            this.userMobile = userMobile;
        }

        public Object getQcNo() {
            return qcNo;
        }

        public void setQcNo(Object qcNo) {
            this.qcNo = qcNo;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public Object getCheckDate() {
            return checkDate;
        }

        public void setCheckDate(Object checkDate) {
            this.checkDate = checkDate;
        }

        public Object getRcvDate() {
            return rcvDate;
        }

        public void setRcvDate(Object rcvDate) {
            this.rcvDate = rcvDate;
        }

        public Object getRcvUserName() {
            return rcvUserName;
        }

        public void setRcvUserName(Object rcvUserName) {
            this.rcvUserName = rcvUserName;
        }

        public Object getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(Object photoUrl) {
            this.photoUrl = photoUrl;
        }

        public Object getBeginCreationDate() {
            return beginCreationDate;
        }

        public void setBeginCreationDate(Object beginCreationDate) {
            this.beginCreationDate = beginCreationDate;
        }

        public Object getEndCreationDate() {
            return endCreationDate;
        }

        public void setEndCreationDate(Object endCreationDate) {
            this.endCreationDate = endCreationDate;
        }

        public Object getIsHandover() {
            return isHandover;
        }

        public void setIsHandover(Object isHandover) {
            this.isHandover = isHandover;
        }

        public int getUschSn() {
            return uschSn;
        }

        public void setUschSn(int uschSn) {
            this.uschSn = uschSn;
        }

        public Object getNeedQueryUschSn() {
            return needQueryUschSn;
        }

        public void setNeedQueryUschSn(Object needQueryUschSn) {
            this.needQueryUschSn = needQueryUschSn;
        }

        /**
         * certPeriod and imRegDate are declared with the other String fields but their accessors
         * sit at the end of the class; like the rest, their getters return "" for null.
         */
        public String getCertPeriod() {
            if(certPeriod == null){
                return "";
            }
            return certPeriod;
        }

        public void setCertPeriod(String certPeriod) {
            this.certPeriod = certPeriod;
        }

        /**
         * imRegDate is kept as a String, not a date type, so any parsing or ordering is left to
         * the caller; a null reads back as "".
         */
        public String getImRegDate() {
            if(imRegDate == null){
                return "";
            }
            return imRegDate;
        }

        public void setImRegDate(String imRegDate) {
            this.imRegDate = imRegDate;
        }
    }
}
