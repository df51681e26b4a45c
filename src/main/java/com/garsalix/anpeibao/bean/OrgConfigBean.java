/*
 * Holds a configuration record as plain mutable state. The outer object has an int code, a boolean
 * result, a String msg, untyped rows and total, and a nested DataBean in data. That nested bean
 * has mostly int marks and counts, plus a few untyped ids and one String, forbidHour. Each method
 * reads or writes only its own field; getMsg and getForbidHour change a value on the way out,
 * turning null into an empty string. The outer layout matches the account info bean field for
 * field, but the two classes share no common type, so shared handling needs separate code for
 * each.
 */
package com.garsalix.anpeibao.bean;

public class OrgConfigBean {
    /**
     * A primitive int, so an unset code reads 0 and cannot be told apart from a stored 0.
     */
    private int code;
    private boolean result;
    private DataBean data;
    private String msg;
    private Object rows;
    private Object total;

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
     * An unset or null msg reads as "", so callers can use it without a null check.
     */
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
     * Declared static, so it can be built without an outer OrgConfigBean and holds no reference to
     * one.
     */
    public static class DataBean {

        private Object orgId;
        private Object orgName;
        private Object orgShortName;
        /**
         * The field starts with a lowercase t, but its accessors are getTSmsMark and setTSmsMark.
         * Under the JavaBeans naming rule those accessors define a property named TSmsMark, while
         * a tool that reads fields sees tSmsMark. The field and its accessors must be kept in step
         * when renaming, and the same applies to tPhotoMark, tSignMark and tPlanMark.
         */
        private int tSmsMark;
        private Object userId;

        /**
         * As with tSmsMark, the accessors getOUserId and getOOrgId yield the bean property names
         * OUserId and OOrgId, while the fields are named oUserId and oOrgId.
         */
        private Object oUserId;
        private Object oOrgId;
        private Object resultCode;
        private int tPhotoMark;
        private int mtPhotoNo;

        private int tSignMark;
        private int tPlanMark;
        /**
         * Both are int and read 0 when unset.
         */
        private int minPer;
        private int pjtMinPer;
        /**
         * Unlike minPer and pjtMinPer, adMinPer and adPjtMinPer are Object and read null when
         * unset. A caller can therefore tell absent from zero, but must check the type before
         * using the value.
         */
        private Object adMinPer;

        private Object adPjtMinPer;
        /**
         * The only String in the nested bean; its getter replaces null with "".
         */
        private String forbidHour;
        private int faceRecgMark;
        private int mtSeqMark;
        private int mtManualMark;

        private int mtAcMark;
        private int mobileFuMark;
        private int courseCheckMark;
        private int scItMark;
        private int mtRepSsMark;
        private int siPhotoMark;

        private int leMuMark;
        private int esiType;
        /**
         * Held as Object, so it may hold any type or null.
         */
        private Object channelId;
        private int allowMuT;

        /**
         * An int that reads 0 until setMtqMark is called.
         */
        private int mtqMark;

        public int getMtqMark() {
            return mtqMark;
        }

        public void setMtqMark(int mtqMark) {
            this.mtqMark = mtqMark;
        }

        public int getEsiType() {
            return esiType;
        }

        public void setEsiType(int esiType) {
            this.esiType = esiType;
        }

        public Object getChannelId() {
            return channelId;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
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

        public Object getOrgShortName() {
            return orgShortName;
        }

        public void setOrgShortName(Object orgShortName) {
            this.orgShortName = orgShortName;
        }

        /**
         * Reads and writes tSmsMark directly; see the note on the field about how the accessor
         * name maps to a property name.
         */
        public int getTSmsMark() {
            return tSmsMark;
        }

        public void setTSmsMark(int tSmsMark) {
            this.tSmsMark = tSmsMark;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        /**
         * Returns the oUserId field; the accessor name gives a bean property called OUserId.
         */
        public Object getOUserId() {
            return oUserId;
        }

        public void setOUserId(Object oUserId) {
            this.oUserId = oUserId;
        }

        public Object getOOrgId() {
            return oOrgId;
        }

        public void setOOrgId(Object oOrgId) {
            this.oOrgId = oOrgId;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public int getTPhotoMark() {
            return tPhotoMark;
        }

        public void setTPhotoMark(int tPhotoMark) {
            this.tPhotoMark = tPhotoMark;
        }


        public int getMtPhotoNo() {
            return mtPhotoNo;
        }

        public void setMtPhotoNo(int mtPhotoNo) {
            this.mtPhotoNo = mtPhotoNo;
        }

        public int getTSignMark() {
            return tSignMark;
        }

        public void setTSignMark(int tSignMark) {
            this.tSignMark = tSignMark;
        }

        public int getTPlanMark() {
            return tPlanMark;
        }

        public void setTPlanMark(int tPlanMark) {
            this.tPlanMark = tPlanMark;
        }

        public int getMinPer() {
            return minPer;
        }

        public void setMinPer(int minPer) {
            this.minPer = minPer;
        }

        public int getPjtMinPer() {
            return pjtMinPer;
        }

        public void setPjtMinPer(int pjtMinPer) {
            this.pjtMinPer = pjtMinPer;
        }

        public Object getAdMinPer() {
            return adMinPer;
        }

        public void setAdMinPer(Object adMinPer) {
            this.adMinPer = adMinPer;
        }

        public Object getAdPjtMinPer() {
            return adPjtMinPer;
        }

        public void setAdPjtMinPer(Object adPjtMinPer) {
            this.adPjtMinPer = adPjtMinPer;
        }

        /**
         * An unset or null forbidHour reads as "", so callers can work with it without a null
         * check, while the stored field itself stays null.
         */
        public String getForbidHour() {
            return forbidHour == null ? "" : forbidHour;
        }

        public void setForbidHour(String forbidHour) {
            this.forbidHour = forbidHour;
        }

        public int getFaceRecgMark() {
            return faceRecgMark;
        }

        public void setFaceRecgMark(int faceRecgMark) {
            this.faceRecgMark = faceRecgMark;
        }

        public int getMtSeqMark() {
            return mtSeqMark;
        }

        public void setMtSeqMark(int mtSeqMark) {
            this.mtSeqMark = mtSeqMark;
        }

        public int getMtManualMark() {
            return mtManualMark;
        }

        public void setMtManualMark(int mtManualMark) {
            this.mtManualMark = mtManualMark;
        }

        public int getMtAcMark() {
            return mtAcMark;
        }

        public void setMtAcMark(int mtAcMark) {
            this.mtAcMark = mtAcMark;
        }

        public int getMobileFuMark() {
            return mobileFuMark;
        }

        public void setMobileFuMark(int mobileFuMark) {
            this.mobileFuMark = mobileFuMark;
        }

        public int getCourseCheckMark() {
            return courseCheckMark;
        }

        public void setCourseCheckMark(int courseCheckMark) {
            this.courseCheckMark = courseCheckMark;
        }

        public int getScItMark() {
            return scItMark;
        }

        public void setScItMark(int scItMark) {
            this.scItMark = scItMark;
        }

        public int getMtRepSsMark() {
            return mtRepSsMark;
        }

        public void setMtRepSsMark(int mtRepSsMark) {
            this.mtRepSsMark = mtRepSsMark;
        }

        public int getSiPhotoMark() {
            return siPhotoMark;
        }

        public int getLeMuMark() {
            return leMuMark;
        }

        public void setLeMuMark(int leMuMark) {
            this.leMuMark = leMuMark;
        }

        /**
         * This setter sits apart from getSiPhotoMark but writes the same siPhotoMark field. Member
         * order has no meaning in Java, so moving it changes nothing.
         */
        public void setSiPhotoMark(int siPhotoMark) {
            this.siPhotoMark = siPhotoMark;
        }

        /**
         * Decapitalising AllowMuT gives allowMuT, so here the property name taken from the
         * accessors matches the field name.
         */
        public int getAllowMuT() {
            return allowMuT;
        }

        public void setAllowMuT(int allowMuT) {
            this.allowMuT = allowMuT;
        }
    }
}
