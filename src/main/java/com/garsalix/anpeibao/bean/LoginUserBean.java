/*
 * Models a status envelope (a boolean result, an int code, a message and loosely typed rows and
 * total) that wraps a DataBean of user identity fields, which in turn holds a list of
 * CurUserOrgBean entries with many per-entry int values and a few strings. The classes hold no
 * logic beyond accessors: values go in through setters or reflection and come out through getters,
 * with no checks on range or on consistency between fields. Each of the three classes implements
 * Serializable, so a whole instance, nested list included, can pass through Java serialization.
 * Most String getters turn a null field into an empty string; the photo URL getter does not.
 */
package com.garsalix.anpeibao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Logged-in user.
 */
public class LoginUserBean implements Serializable {

    /**
     * Defaults to false, so a bean whose result was never set reads as false through isResult; the
     * class does not tie this flag to code or msg.
     */
    private boolean result;
    /**
     * Stays null until setData is called, and getData returns it unguarded, so callers must
     * null-check before reading user fields from it.
     */
    private DataBean data;
    private String msg;
    /**
     * Typed as Object, so rows and total keep whatever value was assigned and callers must cast;
     * for Java serialization to succeed the held values must themselves be Serializable, otherwise
     * writing the bean throws NotSerializableException.
     */
    private Object rows;
    private Object total;
    /**
     * Defaults to 0 when never set, so an unset code can't be told apart from an explicit 0.
     */
    private int code;

    /**
     * The is prefix on a boolean getter lets JavaBeans introspection see a readable property named
     * result.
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
     * Maps a null msg to an empty string so callers can use string methods directly; as a result a
     * null and an empty message look the same through this getter, e.g. after setMsg(null),
     * getMsg().isEmpty() is true.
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
     * Holds the user's identity fields and the list of CurUserOrgBean entries; it is Serializable
     * so it travels with the enclosing bean.
     */
    public static class DataBean implements Serializable {
        /**
         * A primitive long, so it reads 0 when never set; the class stores it without any unit
         * conversion.
         */
        private long lastLoginDate;
        private String userName;
        private String userId;
        private String onlineId;
        private String photoUrl;
        /**
         * The underscore in the name is kept in getCur_userOrg and setCur_userOrg, so JavaBeans
         * introspection derives the property name cur_userOrg, matching the field.
         */
        private List<CurUserOrgBean> cur_userOrg;

        public long getLastLoginDate() {
            return lastLoginDate;
        }

        public void setLastLoginDate(long lastLoginDate) {
            this.lastLoginDate = lastLoginDate;
        }

        /**
         * The userName, userId and onlineId getters all return an empty string for null, so string
         * comparisons on them can't throw NullPointerException.
         */
        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Returns the stored list itself, which may be null; adding to or removing from the
         * returned list changes this bean's state.
         */
        public List<CurUserOrgBean> getCur_userOrg() {
            return cur_userOrg;
        }

        public String getOnlineId() {
            return onlineId == null ? "" : onlineId;
        }

        public void setOnlineId(String onlineId) {
            this.onlineId = onlineId;
        }

        /**
         * Unlike the other String getters here, returns photoUrl as stored, so it can be null and
         * callers must check before use.
         */
        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public void setCur_userOrg(List<CurUserOrgBean> cur_userOrg) {
            this.cur_userOrg = cur_userOrg;
        }

        /**
         * Per-entry record inside DataBean's list. Its int fields default to 0 when unset, so 0
         * can mean either not provided or an explicit 0; its five String fields read back as empty
         * strings when null. No setter validates or bounds its value.
         */
        public static class CurUserOrgBean implements Serializable {

            private int dpcMark;
            private String channelId;
            private int ccMark;
            private int chNoMark;
            private int examFreeMark;
            private int faceRecgMark;
            /**
             * forbidHour is a String, not an int like most surrounding fields, so its getter
             * applies the same null-to-empty mapping as the id and name fields.
             */
            private String forbidHour;
            private int headMark;
            private int leLocMark;
            private int leVehRuleMark;
            private int lmFeeType;
            private int mark;
            private int minPer;
            private int mtIndvPayWay;
            private int mtPeriodMark;
            private int mtPhotoNo;
            private int mtSeqMark;
            private String orgId;
            private int orgMark;
            private String orgName;
            private String adId;
            private int pjtMinPer;
            private int pjtPhotoNo;
            private int readInterval;
            private int repairMark;
            private int tPhotoMark;
            private int tSignMark;
            private int uoSn;
            private int userMark;
            private int voMark;
            private int scItMark;
            private int scMark;
            private int subMark;
            private int feeType;
            private int adminExamPeriodMark;
            private int eeExamPeriodMark;
            private int eeExamPeriodMark2;
            private int eeFeeType;
            private int ihveMark;
            private int ftId;
            private int allowMuT;
            private int eeMark;

            public int getLeLocMark(){
                return leLocMark;
            }

            public void setLeLocMark(int leLocMark) {
                this.leLocMark = leLocMark;
            }

            public int getDpcMark() {
                return dpcMark;
            }

            public void setDpcMark(int dpcMark) {
                this.dpcMark = dpcMark;
            }

            public int getSubMark() {
                return subMark;
            }

            public void setSubMark(int subMark) {
                this.subMark = subMark;
            }

            public int getLeVehRuleMark() {
                return leVehRuleMark;
            }

            public void setLeVehRuleMark(int leVehRuleMark) {
                this.leVehRuleMark = leVehRuleMark;
            }

            public int getPjtPhotoNo() {
                return pjtPhotoNo;
            }

            public void setPjtPhotoNo(int pjtPhotoNo) {
                this.pjtPhotoNo = pjtPhotoNo;
            }

            public int getExamFreeMark() {
                return examFreeMark;
            }

            public void setExamFreeMark(int examFreeMark) {
                this.examFreeMark = examFreeMark;
            }

            public int getEeFeeType() {
                return eeFeeType;
            }

            public void setEeFeeType(int eeFeeType) {
                this.eeFeeType = eeFeeType;
            }

            public int getAdminExamPeriodMark() {
                return adminExamPeriodMark;
            }

            public void setAdminExamPeriodMark(int adminExamPeriodMark) {
                this.adminExamPeriodMark = adminExamPeriodMark;
            }

            public int getEeExamPeriodMark() {
                return eeExamPeriodMark;
            }

            public void setEeExamPeriodMark(int eeExamPeriodMark) {
                this.eeExamPeriodMark = eeExamPeriodMark;
            }

            public int getEeExamPeriodMark2() {
                return eeExamPeriodMark2;
            }

            public void setEeExamPeriodMark2(int eeExamPeriodMark2) {
                this.eeExamPeriodMark2 = eeExamPeriodMark2;
            }

            public int getLmFeeType() {
                return lmFeeType;
            }

            public void setLmFeeType(int lmFeeType) {
                this.lmFeeType = lmFeeType;
            }

            public int getRepairMark() {
                return repairMark;
            }

            public void setRepairMark(int repairMark) {
                this.repairMark = repairMark;
            }

            public int getUoSn() {
                return uoSn;
            }

            public void setUoSn(int uoSn) {
                this.uoSn = uoSn;
            }

            public int getMtPhotoNo() {
                return mtPhotoNo;
            }

            public void setMtPhotoNo(int mtPhotoNo) {
                this.mtPhotoNo = mtPhotoNo;
            }

            public int getMtIndvPayWay() {
                return mtIndvPayWay;
            }

            public void setMtIndvPayWay(int mtIndvPayWay) {
                this.mtIndvPayWay = mtIndvPayWay;
            }

            public int getCcMark() {
                return ccMark;
            }

            public void setCcMark(int ccMark) {
                this.ccMark = ccMark;
            }

            public int getScItMark() {
                return scItMark;
            }

            public void setScItMark(int scItMark) {
                this.scItMark = scItMark;
            }

            public int getScMark() {
                return scMark;
            }

            public void setScMark(int scMark) {
                this.scMark = scMark;
            }

            public int getFtId() {
                return ftId;
            }

            public void setFtId(int ftId) {
                this.ftId = ftId;
            }

            public int getAllowMuT() {
                return allowMuT;
            }

            public void setAllowMuT(int allowMuT) {
                this.allowMuT = allowMuT;
            }

            public int getMtSeqMark() {
                return mtSeqMark;
            }

            public void setMtSeqMark(int mtSeqMark) {
                this.mtSeqMark = mtSeqMark;
            }

            public int getMtPeriodMark() {
                return mtPeriodMark;
            }

            public void setMtPeriodMark(int mtPeriodMark) {
                this.mtPeriodMark = mtPeriodMark;
            }

            public int getChNoMark() {
                return chNoMark;
            }

            public void setChNoMark(int chNoMark) {
                this.chNoMark = chNoMark;
            }

            public int getVoMark() {
                return voMark;
            }

            public void setVoMark(int voMark) {
                this.voMark = voMark;
            }

            public int getIhveMark() {
                return ihveMark;
            }

            public void setIhveMark(int ihveMark) {
                this.ihveMark = ihveMark;
            }

            public int getFeeType() {
                return feeType;
            }

            public void setFeeType(int feeType) {
                this.feeType = feeType;
            }

            public int getFaceRecgMark() {
                return faceRecgMark;
            }

            public void setFaceRecgMark(int faceRecgMark) {
                this.faceRecgMark = faceRecgMark;
            }

            public String getForbidHour() {
                return forbidHour == null ? "" : forbidHour;
            }

            public void setForbidHour(String forbidHour) {
                this.forbidHour = forbidHour;
            }

            public int getHeadMark() {
                return headMark;
            }

            public void setHeadMark(int headMark) {
                this.headMark = headMark;
            }

            public String getChannelId() {
                return channelId == null ? "" : channelId;
            }

            public void setChannelId(String channelId) {
                this.channelId = channelId;
            }

            /**
             * The lowercase t after get keeps the JavaBeans-derived property name as tPhotoMark,
             * matching the field; a getter named getTPhotoMark would instead yield TPhotoMark,
             * since names starting with two capitals keep their case.
             */
            public int gettPhotoMark() {
                return tPhotoMark;
            }

            public void settPhotoMark(int tPhotoMark) {
                this.tPhotoMark = tPhotoMark;
            }

            /**
             * Follows the same naming as gettPhotoMark, so the introspected property is tSignMark.
             */
            public int gettSignMark() {
                return tSignMark;
            }

            public void settSignMark(int tSignMark) {
                this.tSignMark = tSignMark;
            }

            public int getPjtMinPer() {
                return pjtMinPer;
            }

            public void setPjtMinPer(int pjtMinPer) {
                this.pjtMinPer = pjtMinPer;
            }

            public int getOrgMark() {
                return orgMark;
            }

            public void setOrgMark(int orgMark) {
                this.orgMark = orgMark;
            }

            public int getEeMark() {
                return eeMark;
            }

            public void setEeMark(int eeMark) {
                this.eeMark = eeMark;
            }

            /**
             * The orgId, orgName and adId getters map null to an empty string, so an entry missing
             * these values yields an empty string rather than null.
             */
            public String getOrgId() {
                return orgId == null ? "" : orgId;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public String getOrgName() {
                return orgName == null ? "" : orgName;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public String getAdId() {
                return adId == null ? "" : adId;
            }

            public void setAdId(String adId) {
                this.adId = adId;
            }

            public int getUserMark() {
                return userMark;
            }

            public void setUserMark(int userMark) {
                this.userMark = userMark;
            }

            public int getMark() {
                return mark;
            }

            public void setMark(int mark) {
                this.mark = mark;
            }

            /**
             * minPer and readInterval are plain ints with no bounds check; zero or negative values
             * are stored and returned as given.
             */
            public int getMinPer() {
                return minPer;
            }

            public void setMinPer(int minPer) {
                this.minPer = minPer;
            }

            public int getReadInterval() {
                return readInterval;
            }

            public void setReadInterval(int readInterval) {
                this.readInterval = readInterval;
            }
        }
    }
}
