/*
 * Holds one response envelope whose data part is a flat DataBean record. Three getters, getMsg,
 * getUserId and getOrgId, turn a null field into an empty string. Every other accessor stores or
 * returns its field unchanged, with no validation, conversion or copying. Most record fields are
 * typed Object, so a caller gets back whatever value was stored and must test its type before
 * casting. The int and boolean fields start at 0 and false, which a reader cannot tell apart from
 * a value deliberately set to those.
 */
package com.garsalix.anpeibao.bean;

/**
 * Top-level envelope in which result, msg and code sit beside data. Here rows and total are left
 * as untyped Object, unlike PsyExamBean, where they are a typed list and an int.
 */
public class PrejobDaikaoBean {

    /**
     * Stays false until setResult is called. Nothing here ties it to code or msg, so the three can
     * disagree.
     */
    private boolean result;
    /**
     * Null until setData is called; getData returns it as stored, so callers must null-check
     * before reading any DataBean field.
     */
    private DataBean data;
    private String msg;
    /**
     * Typed Object, so any value is accepted; the bean never casts or inspects it.
     */
    private Object rows;
    private Object total;
    /**
     * Reads 0 when never set, so a 0 cannot be told apart from an unset code.
     */
    private int code;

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
     * Substitutes "" for a null msg so callers can use String methods directly; setMsg still
     * stores null, so the field itself may be null.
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
     * Of its 66 fields, six are int, two are String and the remaining 58 are Object. Only the two
     * String getters substitute a default for null. Being static, it can be created without an
     * enclosing PrejobDaikaoBean.
     */
    public static class DataBean {

        /**
         * The int fields sn, uqpSn, utchSn, qpSn, resultCode and isSpec read 0 until set, and no
         * setter rejects negative or other out-of-range values.
         */
        private int sn;
        private int uqpSn;
        private int utchSn;
        /**
         * Unlike the int sn fields above, uschSn and oldSn are Object and may hold null or a value
         * of any type.
         */
        private Object uschSn;
        private Object oldSn;
        private Object userName;
        /**
         * userId and orgId are the only String fields in this record, and only their getters
         * shield callers from null.
         */
        private String userId;
        /**
         * ouserId and oUserId are two separate fields whose names differ only in the case of U.
         * getOuserId/setOuserId and getOUserId/setOUserId each touch just their own field, so
         * writing one leaves the other unchanged.
         */
        private Object ouserId;
        private Object orgName;
        private String orgId;
        private Object adId;
        private Object uqpDesc;
        private int qpSn;
        private Object qptId;
        private Object qptName;
        private Object qpName;
        private Object qpLength;
        private Object totalScore;
        private Object passScore;
        private Object creationDate;
        private Object outId;
        private Object score;
        private Object passMark;
        private Object finishMark;
        private Object beginCreationDate;
        private Object endCreationDate;
        private Object aqpTestEndDate;
        private Object testEndDate;
        private Object overdueMark;
        /**
         * This resultCode is an int defaulting to 0, kept apart from the envelope's code; nothing
         * copies one into the other.
         */
        private int resultCode;
        private Object signPicUrl;
        private Object testNo;
        private Object hScoreMark;
        private Object reSubmitMark;
        private Object oUserId;
        private Object muMark;
        private Object paperSource;
        private Object adQpSn;
        private Object orgQpSn;
        private Object stId;
        private Object stName;
        /**
         * isSpec is an int, not a boolean, so its accessors are getIsSpec/setIsSpec and it takes
         * any int value, defaulting to 0.
         */
        private int isSpec;
        private Object userMobile;
        private Object idcNo;
        private Object adName;
        private Object outSMark;
        private Object uploadMark;
        private Object outSDesc;
        private Object ftName;
        private Object sex;
        private Object photoUrl;
        private Object chName;
        private Object chNo;
        private Object beginDate;
        private Object endDate;
        private Object channelId;
        private Object certNo;
        private Object tmoName;
        private Object qcNo;
        private Object payDate;
        private Object vailDate;
        private Object checkMark;
        private Object userPost;
        private Object allowMuNo;
        private Object blNo;
        /**
         * qList is Object, so any collection or value fits, and a caller must cast it itself.
         */
        private Object qList;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public int getUqpSn() {
            return uqpSn;
        }

        public void setUqpSn(int uqpSn) {
            this.uqpSn = uqpSn;
        }

        public int getUtchSn() {
            return utchSn;
        }

        public void setUtchSn(int utchSn) {
            this.utchSn = utchSn;
        }

        public Object getUschSn() {
            return uschSn;
        }

        public void setUschSn(Object uschSn) {
            this.uschSn = uschSn;
        }

        public Object getOldSn() {
            return oldSn;
        }

        public void setOldSn(Object oldSn) {
            this.oldSn = oldSn;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        /**
         * Returns "" instead of null, but setUserId(null) still stores null in the field.
         */
        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Object getOuserId() {
            return ouserId;
        }

        public void setOuserId(Object ouserId) {
            this.ouserId = ouserId;
        }

        public Object getOrgName() {
            return orgName;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        /**
         * Same null-to-empty rule as getUserId, applied to orgId.
         */
        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public Object getAdId() {
            return adId;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public Object getUqpDesc() {
            return uqpDesc;
        }

        public void setUqpDesc(Object uqpDesc) {
            this.uqpDesc = uqpDesc;
        }

        public int getQpSn() {
            return qpSn;
        }

        public void setQpSn(int qpSn) {
            this.qpSn = qpSn;
        }

        public Object getQptId() {
            return qptId;
        }

        public void setQptId(Object qptId) {
            this.qptId = qptId;
        }

        public Object getQptName() {
            return qptName;
        }

        public void setQptName(Object qptName) {
            this.qptName = qptName;
        }

        public Object getQpName() {
            return qpName;
        }

        public void setQpName(Object qpName) {
            this.qpName = qpName;
        }

        public Object getQpLength() {
            return qpLength;
        }

        public void setQpLength(Object qpLength) {
            this.qpLength = qpLength;
        }

        public Object getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(Object totalScore) {
            this.totalScore = totalScore;
        }

        public Object getPassScore() {
            return passScore;
        }

        public void setPassScore(Object passScore) {
            this.passScore = passScore;
        }

        public Object getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(Object creationDate) {
            this.creationDate = creationDate;
        }

        public Object getOutId() {
            return outId;
        }

        public void setOutId(Object outId) {
            this.outId = outId;
        }

        public Object getScore() {
            return score;
        }

        public void setScore(Object score) {
            this.score = score;
        }

        public Object getPassMark() {
            return passMark;
        }

        public void setPassMark(Object passMark) {
            this.passMark = passMark;
        }

        public Object getFinishMark() {
            return finishMark;
        }

        public void setFinishMark(Object finishMark) {
            this.finishMark = finishMark;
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

        public Object getAqpTestEndDate() {
            return aqpTestEndDate;
        }

        public void setAqpTestEndDate(Object aqpTestEndDate) {
            this.aqpTestEndDate = aqpTestEndDate;
        }

        public Object getTestEndDate() {
            return testEndDate;
        }

        public void setTestEndDate(Object testEndDate) {
            this.testEndDate = testEndDate;
        }

        public Object getOverdueMark() {
            return overdueMark;
        }

        public void setOverdueMark(Object overdueMark) {
            this.overdueMark = overdueMark;
        }

        public int getResultCode() {
            return resultCode;
        }

        public void setResultCode(int resultCode) {
            this.resultCode = resultCode;
        }

        public Object getSignPicUrl() {
            return signPicUrl;
        }

        public void setSignPicUrl(Object signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public Object getTestNo() {
            return testNo;
        }

        public void setTestNo(Object testNo) {
            this.testNo = testNo;
        }

        /**
         * Under JavaBeans introspection a name whose first two letters are capitals is not
         * decapitalized, so these accessors yield the property HScoreMark, not the field name
         * hScoreMark.
         */
        public Object getHScoreMark() {
            return hScoreMark;
        }

        public void setHScoreMark(Object hScoreMark) {
            this.hScoreMark = hScoreMark;
        }

        public Object getReSubmitMark() {
            return reSubmitMark;
        }

        public void setReSubmitMark(Object reSubmitMark) {
            this.reSubmitMark = reSubmitMark;
        }

        /**
         * Reads oUserId, not ouserId. By the same introspection rule, the property name here is
         * OUserId.
         */
        public Object getOUserId() {
            return oUserId;
        }

        public void setOUserId(Object oUserId) {
            this.oUserId = oUserId;
        }

        public Object getMuMark() {
            return muMark;
        }

        public void setMuMark(Object muMark) {
            this.muMark = muMark;
        }

        public Object getPaperSource() {
            return paperSource;
        }

        public void setPaperSource(Object paperSource) {
            this.paperSource = paperSource;
        }

        public Object getAdQpSn() {
            return adQpSn;
        }

        public void setAdQpSn(Object adQpSn) {
            this.adQpSn = adQpSn;
        }

        public Object getOrgQpSn() {
            return orgQpSn;
        }

        public void setOrgQpSn(Object orgQpSn) {
            this.orgQpSn = orgQpSn;
        }

        public Object getStId() {
            return stId;
        }

        public void setStId(Object stId) {
            this.stId = stId;
        }

        public Object getStName() {
            return stName;
        }

        public void setStName(Object stName) {
            this.stName = stName;
        }

        /**
         * Returns the int as stored; a caller treating it as a flag must pick its own meaning for
         * values other than 0.
         */
        public int getIsSpec() {
            return isSpec;
        }

        public void setIsSpec(int isSpec) {
            this.isSpec = isSpec;
        }

        public Object getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(Object userMobile) {
            this.userMobile = userMobile;
        }

        public Object getIdcNo() {
            return idcNo;
        }

        public void setIdcNo(Object idcNo) {
            this.idcNo = idcNo;
        }

        public Object getAdName() {
            return adName;
        }

        public void setAdName(Object adName) {
            this.adName = adName;
        }

        public Object getOutSMark() {
            return outSMark;
        }

        public void setOutSMark(Object outSMark) {
            this.outSMark = outSMark;
        }

        public Object getUploadMark() {
            return uploadMark;
        }

        public void setUploadMark(Object uploadMark) {
            this.uploadMark = uploadMark;
        }

        public Object getOutSDesc() {
            return outSDesc;
        }

        public void setOutSDesc(Object outSDesc) {
            this.outSDesc = outSDesc;
        }

        public Object getFtName() {
            return ftName;
        }

        public void setFtName(Object ftName) {
            this.ftName = ftName;
        }

        public Object getSex() {
            return sex;
        }

        public void setSex(Object sex) {
            this.sex = sex;
        }

        public Object getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(Object photoUrl) {
            this.photoUrl = photoUrl;
        }

        public Object getChName() {
            return chName;
        }

        public void setChName(Object chName) {
            this.chName = chName;
        }

        public Object getChNo() {
            return chNo;
        }

        public void setChNo(Object chNo) {
            this.chNo = chNo;
        }

        public Object getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(Object beginDate) {
            this.beginDate = beginDate;
        }

        public Object getEndDate() {
            return endDate;
        }

        public void setEndDate(Object endDate) {
            this.endDate = endDate;
        }

        public Object getChannelId() {
            return channelId;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public Object getCertNo() {
            return certNo;
        }

        public void setCertNo(Object certNo) {
            this.certNo = certNo;
        }

        public Object getTmoName() {
            return tmoName;
        }

        public void setTmoName(Object tmoName) {
            this.tmoName = tmoName;
        }

        public Object getQcNo() {
            return qcNo;
        }

        public void setQcNo(Object qcNo) {
            this.qcNo = qcNo;
        }

        public Object getPayDate() {
            return payDate;
        }

        public void setPayDate(Object payDate) {
            this.payDate = payDate;
        }

        public Object getVailDate() {
            return vailDate;
        }

        public void setVailDate(Object vailDate) {
            this.vailDate = vailDate;
        }

        public Object getCheckMark() {
            return checkMark;
        }

        public void setCheckMark(Object checkMark) {
            this.checkMark = checkMark;
        }

        public Object getUserPost() {
            return userPost;
        }

        public void setUserPost(Object userPost) {
            this.userPost = userPost;
        }

        public Object getAllowMuNo() {
            return allowMuNo;
        }

        public void setAllowMuNo(Object allowMuNo) {
            this.allowMuNo = allowMuNo;
        }

        public Object getBlNo() {
            return blNo;
        }

        public void setBlNo(Object blNo) {
            this.blNo = blNo;
        }

        /**
         * By the JavaBeans rule for leading capitals, getQList/setQList map to the property QList
         * rather than qList.
         */
        public Object getQList() {
            return qList;
        }

        /**
         * Stores the reference as given, so later changes to a mutable object passed in are
         * visible through getQList.
         */
        public void setQList(Object qList) {
            this.qList = qList;
        }
    }
}
