/*
 * Holds one paged result of a records query: a result flag, a numeric code, a message, a total
 * count, an untyped data slot and a list of RowsBean rows, each a flat record of several dozen
 * values. Every member is a plain field with a getter and a setter, so the class keeps no rules
 * between fields and does no checking; whatever fills it through the setters decides what each
 * field holds. Getters for String fields return an empty string in place of null. Object, list and
 * primitive getters return the stored value as is, which is null or the type's zero default when
 * nothing was set.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Envelope around the rows. total and rows are independent fields, so total need not equal
 * rows.size(), and nothing here ties code to result.
 */
public class FindUserVehExamBean {

    /**
     * False until setResult(true) is called, so a bean that was never filled reads as a failed
     * result.
     */
    private boolean result;
    /**
     * Typed Object, so a caller must test the runtime type before casting; a wrong cast throws
     * ClassCastException at the caller, not here.
     */
    private Object data;
    private String msg;
    /**
     * Primitive int, so an unset total reads as 0, the same as a real count of zero.
     */
    private int total;
    /**
     * Also defaults to 0 when never set; no value is checked or mapped here.
     */
    private int code;
    /**
     * Stays null until setRows is called; an empty list and a missing list are different states
     * here.
     */
    private List<RowsBean> rows;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getMsg() {
        // A null message comes back as "", so string calls on the result never meet a null, but a
        // missing message and an empty one look the same to callers.
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * bean; it can be null, so guard before iterating.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the reference it is given; later changes the caller makes to that list show up through
     * getRows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class, so rows can be created without an outer bean. Most fields are Object;
     * only a few are int, long or String, and just the String ones get null-to-empty getters.
     */
    public static class RowsBean {

        /**
         * Primitive int, so a row whose sn was never set reads as 0.
         */
        private int sn;
        /**
         * Each Object field takes any value through its setter and hands it back unchanged. If a
         * field holds the Integer 5, casting the result to String throws ClassCastException, so
         * check with instanceof first.
         */
        private Object ftId;
        private Object adId;
        private Object orgId;
        private Object channelId;
        private Object examTarget;
        private Object userId;
        private Object userName;
        /**
         * beeUserId and beeUserId2 are separate fields; nothing here keeps the pair consistent or
         * requires the second one to be set when the first is.
         */
        private Object beeUserId;
        private Object beeUserId2;
        private Object beeUserName;
        private Object beeUserName2;
        private Object beeUserMobile;
        private Object beeUserQcNo;
        private Object beeUserQcNo2;
        /**
         * Unlike most fields, vId and vId2 are String, and their getters replace null with "".
         */
        private String vId;
        private String vId2;
        private Object examAddress;
        /**
         * photoUrl1 to photoUrl10 are ten separate fields, not a list. Code that handles every
         * photo must call each getter in turn, and an eleventh photo would need a new field plus
         * its getter and setter.
         */
        private Object photoUrl1;
        private Object photoUrl2;
        private Object photoUrl3;
        private Object photoUrl4;
        private Object photoUrl5;
        private Object photoUrl6;
        private Object photoUrl7;
        private Object photoUrl8;
        private Object photoUrl9;
        private Object photoUrl10;
        /**
         * Primitive long, 0 when never set. No unit or format is applied here, and dateStr is
         * stored on its own rather than derived from this value.
         */
        private long creationDate;
        private Object dateStr;
        /**
         * plateNo and plateNo2 are Strings whose getters return "" for null, so an absent plate
         * and an empty plate read the same.
         */
        private String plateNo;
        private String plateNo2;
        /**
         * vin and vin2 are Object, unlike the String plate fields beside them, and their getters
         * do no null replacement.
         */
        private Object vin;
        private Object vin2;
        /**
         * These collection-like names are still typed Object; any list or map stored here comes
         * back as Object and must be cast by the caller.
         */
        private Object userLExamUsers;
        private Object userLExamItems;
        private Object userLoopholes;
        private Object userLExamItemDto;
        /**
         * Stored apart from creationDate; nothing here compares the two bounds or checks that
         * begin comes before end.
         */
        private Object beginCreationDate;
        private Object endCreationDate;
        private Object orgName;
        private Object cUserName;
        private Object resultCode;
        private Object deptName;
        private Object cDeptUserName;
        /**
         * Primitive int, so an unset passMark reads as 0 and cannot be told apart from a stored 0.
         */
        private int passMark;
        private Object beeUserSignPicUrl;
        private Object beeUserSignPicUrl2;
        private Object examType;
        private Object spotCheckMark;
        private Object spotCheckUserId;
        private Object spotCheckUserName;
        private Object spotCheckDate;
        private Object spotCheckDesc;
        private Object spotCheckSignPicUrl;
        /**
         * lefSn is Object, while sn and otlSn are int, so these serial-like fields need different
         * handling when read.
         */
        private Object lefSn;
        private Object formName;
        private Object approvedPassenger;
        private Object actualPassenger;
        private Object fromAddr;
        private Object toAddr;
        private Object midwayStop;
        private Object leFormName;
        private Object dProblemDesc;
        private Object dDesc;
        private Object signPicUrl;
        private Object qcNo;
        private Object examItemType;
        private Object examItem;
        private Object beeOrgId;
        private Object beeOrgName;
        private Object issueFileContent;
        private Object loopholeDesc;
        private Object onEMark;
        private Object examItemStr;
        private Object examItemSnStr;
        private Object bcNo;
        private Object idcNo;
        private Object idcNo2;
        private Object outsDate;
        private Object outsDesc;
        /**
         * Primitive int that defaults to 0, like sn.
         */
        private int otlSn;
        private Object lineName;
        /**
         * vtId and vtId2 are primitive ints, so both read 0 when never set, and nothing links
         * either one to vId or vId2.
         */
        private int vtId;
        private int vtId2;

        /**
         * Each accessor from here reads or writes exactly one field with no validation; setters
         * accept any value, including null for the Object fields.
         */
        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public Object getFtId() {
            return ftId;
        }

        public void setFtId(Object ftId) {
            this.ftId = ftId;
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

        public Object getChannelId() {
            return channelId;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public Object getExamTarget() {
            return examTarget;
        }

        public void setExamTarget(Object examTarget) {
            this.examTarget = examTarget;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public Object getBeeUserId() {
            return beeUserId;
        }

        public void setBeeUserId(Object beeUserId) {
            this.beeUserId = beeUserId;
        }

        /**
         * Second of the pair. Its getter returns null when only beeUserId was set.
         */
        public Object getBeeUserId2() {
            return beeUserId2;
        }

        public void setBeeUserId2(Object beeUserId2) {
            this.beeUserId2 = beeUserId2;
        }

        public Object getBeeUserName() {
            return beeUserName;
        }

        public void setBeeUserName(Object beeUserName) {
            this.beeUserName = beeUserName;
        }

        public Object getBeeUserName2() {
            return beeUserName2;
        }

        public void setBeeUserName2(Object beeUserName2) {
            this.beeUserName2 = beeUserName2;
        }

        public Object getBeeUserMobile() {
            return beeUserMobile;
        }

        public void setBeeUserMobile(Object beeUserMobile) {
            this.beeUserMobile = beeUserMobile;
        }

        public Object getBeeUserQcNo() {
            return beeUserQcNo;
        }

        public void setBeeUserQcNo(Object beeUserQcNo) {
            this.beeUserQcNo = beeUserQcNo;
        }

        public Object getBeeUserQcNo2() {
            return beeUserQcNo2;
        }

        public void setBeeUserQcNo2(Object beeUserQcNo2) {
            this.beeUserQcNo2 = beeUserQcNo2;
        }

        /**
         * Under the JavaBeans naming rule, getVId maps to a property named VId, because the two
         * letters after get are both capitals. Tools that match fields by getter name see that
         * spelling, not vId.
         */
        public String getVId() {
            return vId == null ? "" : vId;
        }

        public void setVId(String vId) {
            this.vId = vId;
        }

        /**
         * Same null-to-empty rule as getVId, applied to the second value.
         */
        public String getVId2() {
            return vId2 == null ? "" : vId2;
        }

        public void setVId2(String vId2) {
            this.vId2 = vId2;
        }

        public Object getExamAddress() {
            return examAddress;
        }

        public void setExamAddress(Object examAddress) {
            this.examAddress = examAddress;
        }

        /**
         * Returns Object, so a caller must check for null and for a String before using the value
         * as a URL.
         */
        public Object getPhotoUrl1() {
            return photoUrl1;
        }

        public void setPhotoUrl1(Object photoUrl1) {
            this.photoUrl1 = photoUrl1;
        }

        public Object getPhotoUrl2() {
            return photoUrl2;
        }

        public void setPhotoUrl2(Object photoUrl2) {
            this.photoUrl2 = photoUrl2;
        }

        public Object getPhotoUrl3() {
            return photoUrl3;
        }

        public void setPhotoUrl3(Object photoUrl3) {
            this.photoUrl3 = photoUrl3;
        }

        public Object getPhotoUrl4() {
            return photoUrl4;
        }

        public void setPhotoUrl4(Object photoUrl4) {
            this.photoUrl4 = photoUrl4;
        }

        public Object getPhotoUrl5() {
            return photoUrl5;
        }

        public void setPhotoUrl5(Object photoUrl5) {
            this.photoUrl5 = photoUrl5;
        }

        public Object getPhotoUrl6() {
            return photoUrl6;
        }

        public void setPhotoUrl6(Object photoUrl6) {
            this.photoUrl6 = photoUrl6;
        }

        public Object getPhotoUrl7() {
            return photoUrl7;
        }

        public void setPhotoUrl7(Object photoUrl7) {
            this.photoUrl7 = photoUrl7;
        }

        public Object getPhotoUrl8() {
            return photoUrl8;
        }

        public void setPhotoUrl8(Object photoUrl8) {
            this.photoUrl8 = photoUrl8;
        }

        public Object getPhotoUrl9() {
            return photoUrl9;
        }

        public void setPhotoUrl9(Object photoUrl9) {
            this.photoUrl9 = photoUrl9;
        }

        /**
         * Last of the ten photo getters; none of them returns a default in place of null.
         */
        public Object getPhotoUrl10() {
            return photoUrl10;
        }

        public void setPhotoUrl10(Object photoUrl10) {
            this.photoUrl10 = photoUrl10;
        }

        /**
         * Returns the raw long with no conversion; 0 means it was never set or was set to 0.
         */
        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public Object getDateStr() {
            return dateStr;
        }

        public void setDateStr(Object dateStr) {
            this.dateStr = dateStr;
        }

        /**
         * Returns "" for null, so a check such as getPlateNo().isEmpty() covers both the unset and
         * the empty case.
         */
        public String getPlateNo() {
            return plateNo == null ? "" : plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        /**
         * Same rule for the second plate; the two plates are never compared here.
         */
        public String getPlateNo2() {
            return plateNo2 == null ? "" : plateNo2;
        }

        public void setPlateNo2(String plateNo2) {
            this.plateNo2 = plateNo2;
        }

        public Object getVin() {
            return vin;
        }

        public void setVin(Object vin) {
            this.vin = vin;
        }

        public Object getVin2() {
            return vin2;
        }

        public void setVin2(Object vin2) {
            this.vin2 = vin2;
        }

        public Object getUserLExamUsers() {
            return userLExamUsers;
        }

        public void setUserLExamUsers(Object userLExamUsers) {
            this.userLExamUsers = userLExamUsers;
        }

        public Object getUserLExamItems() {
            return userLExamItems;
        }

        public void setUserLExamItems(Object userLExamItems) {
            this.userLExamItems = userLExamItems;
        }

        public Object getUserLoopholes() {
            return userLoopholes;
        }

        public void setUserLoopholes(Object userLoopholes) {
            this.userLoopholes = userLoopholes;
        }

        /**
         * Holds a single Object despite the plural-looking neighbours; no typed view is given.
         */
        public Object getUserLExamItemDto() {
            return userLExamItemDto;
        }

        public void setUserLExamItemDto(Object userLExamItemDto) {
            this.userLExamItemDto = userLExamItemDto;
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

        public Object getOrgName() {
            return orgName;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        /**
         * As with getVId, the capital after get means bean tools read this property as CUserName.
         */
        public Object getCUserName() {
            return cUserName;
        }

        public void setCUserName(Object cUserName) {
            this.cUserName = cUserName;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public Object getDeptName() {
            return deptName;
        }

        public void setDeptName(Object deptName) {
            this.deptName = deptName;
        }

        /**
         * Same naming effect as getCUserName: the property is seen as CDeptUserName.
         */
        public Object getCDeptUserName() {
            return cDeptUserName;
        }

        public void setCDeptUserName(Object cDeptUserName) {
            this.cDeptUserName = cDeptUserName;
        }

        /**
         * Returns 0 for an unset row, so a caller that treats 0 as meaningful cannot tell it from
         * a missing value.
         */
        public int getPassMark() {
            return passMark;
        }

        public void setPassMark(int passMark) {
            this.passMark = passMark;
        }

        public Object getBeeUserSignPicUrl() {
            return beeUserSignPicUrl;
        }

        public void setBeeUserSignPicUrl(Object beeUserSignPicUrl) {
            this.beeUserSignPicUrl = beeUserSignPicUrl;
        }

        public Object getBeeUserSignPicUrl2() {
            return beeUserSignPicUrl2;
        }

        public void setBeeUserSignPicUrl2(Object beeUserSignPicUrl2) {
            this.beeUserSignPicUrl2 = beeUserSignPicUrl2;
        }

        public Object getExamType() {
            return examType;
        }

        public void setExamType(Object examType) {
            this.examType = examType;
        }

        public Object getSpotCheckMark() {
            return spotCheckMark;
        }

        public void setSpotCheckMark(Object spotCheckMark) {
            this.spotCheckMark = spotCheckMark;
        }

        public Object getSpotCheckUserId() {
            return spotCheckUserId;
        }

        public void setSpotCheckUserId(Object spotCheckUserId) {
            this.spotCheckUserId = spotCheckUserId;
        }

        public Object getSpotCheckUserName() {
            return spotCheckUserName;
        }

        public void setSpotCheckUserName(Object spotCheckUserName) {
            this.spotCheckUserName = spotCheckUserName;
        }

        public Object getSpotCheckDate() {
            return spotCheckDate;
        }

        public void setSpotCheckDate(Object spotCheckDate) {
            this.spotCheckDate = spotCheckDate;
        }

        public Object getSpotCheckDesc() {
            return spotCheckDesc;
        }

        public void setSpotCheckDesc(Object spotCheckDesc) {
            this.spotCheckDesc = spotCheckDesc;
        }

        public Object getSpotCheckSignPicUrl() {
            return spotCheckSignPicUrl;
        }

        public void setSpotCheckSignPicUrl(Object spotCheckSignPicUrl) {
            this.spotCheckSignPicUrl = spotCheckSignPicUrl;
        }

        public Object getLefSn() {
            return lefSn;
        }

        public void setLefSn(Object lefSn) {
            this.lefSn = lefSn;
        }

        public Object getFormName() {
            return formName;
        }

        public void setFormName(Object formName) {
            this.formName = formName;
        }

        public Object getApprovedPassenger() {
            return approvedPassenger;
        }

        public void setApprovedPassenger(Object approvedPassenger) {
            this.approvedPassenger = approvedPassenger;
        }

        public Object getActualPassenger() {
            return actualPassenger;
        }

        public void setActualPassenger(Object actualPassenger) {
            this.actualPassenger = actualPassenger;
        }

        public Object getFromAddr() {
            return fromAddr;
        }

        public void setFromAddr(Object fromAddr) {
            this.fromAddr = fromAddr;
        }

        public Object getToAddr() {
            return toAddr;
        }

        public void setToAddr(Object toAddr) {
            this.toAddr = toAddr;
        }

        public Object getMidwayStop() {
            return midwayStop;
        }

        public void setMidwayStop(Object midwayStop) {
            this.midwayStop = midwayStop;
        }

        public Object getLeFormName() {
            return leFormName;
        }

        public void setLeFormName(Object leFormName) {
            this.leFormName = leFormName;
        }

        /**
         * Same naming effect: bean tools see DProblemDesc, and DDesc for the getter below.
         */
        public Object getDProblemDesc() {
            return dProblemDesc;
        }

        public void setDProblemDesc(Object dProblemDesc) {
            this.dProblemDesc = dProblemDesc;
        }

        public Object getDDesc() {
            return dDesc;
        }

        public void setDDesc(Object dDesc) {
            this.dDesc = dDesc;
        }

        public Object getSignPicUrl() {
            return signPicUrl;
        }

        public void setSignPicUrl(Object signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public Object getQcNo() {
            return qcNo;
        }

        public void setQcNo(Object qcNo) {
            this.qcNo = qcNo;
        }

        public Object getExamItemType() {
            return examItemType;
        }

        public void setExamItemType(Object examItemType) {
            this.examItemType = examItemType;
        }

        public Object getExamItem() {
            return examItem;
        }

        public void setExamItem(Object examItem) {
            this.examItem = examItem;
        }

        public Object getBeeOrgId() {
            return beeOrgId;
        }

        public void setBeeOrgId(Object beeOrgId) {
            this.beeOrgId = beeOrgId;
        }

        public Object getBeeOrgName() {
            return beeOrgName;
        }

        public void setBeeOrgName(Object beeOrgName) {
            this.beeOrgName = beeOrgName;
        }

        public Object getIssueFileContent() {
            return issueFileContent;
        }

        public void setIssueFileContent(Object issueFileContent) {
            this.issueFileContent = issueFileContent;
        }

        public Object getLoopholeDesc() {
            return loopholeDesc;
        }

        public void setLoopholeDesc(Object loopholeDesc) {
            this.loopholeDesc = loopholeDesc;
        }

        public Object getOnEMark() {
            return onEMark;
        }

        public void setOnEMark(Object onEMark) {
            this.onEMark = onEMark;
        }

        public Object getExamItemStr() {
            return examItemStr;
        }

        public void setExamItemStr(Object examItemStr) {
            this.examItemStr = examItemStr;
        }

        public Object getExamItemSnStr() {
            return examItemSnStr;
        }

        public void setExamItemSnStr(Object examItemSnStr) {
            this.examItemSnStr = examItemSnStr;
        }

        public Object getBcNo() {
            return bcNo;
        }

        public void setBcNo(Object bcNo) {
            this.bcNo = bcNo;
        }

        public Object getIdcNo() {
            return idcNo;
        }

        public void setIdcNo(Object idcNo) {
            this.idcNo = idcNo;
        }

        public Object getIdcNo2() {
            return idcNo2;
        }

        public void setIdcNo2(Object idcNo2) {
            this.idcNo2 = idcNo2;
        }

        public Object getOutsDate() {
            return outsDate;
        }

        public void setOutsDate(Object outsDate) {
            this.outsDate = outsDate;
        }

        public Object getOutsDesc() {
            return outsDesc;
        }

        public void setOutsDesc(Object outsDesc) {
            this.outsDesc = outsDesc;
        }

        /**
         * Primitive getter; returns 0 when the row never got a value.
         */
        public int getOtlSn() {
            return otlSn;
        }

        public void setOtlSn(int otlSn) {
            this.otlSn = otlSn;
        }

        public Object getLineName() {
            return lineName;
        }

        public void setLineName(Object lineName) {
            this.lineName = lineName;
        }

        /**
         * Returns 0 when unset; it has no String form, unlike vId.
         */
        public int getVtId() {
            return vtId;
        }

        public void setVtId(int vtId) {
            this.vtId = vtId;
        }

        /**
         * Second of the int pair; it also reads 0 when unset and is independent of vtId.
         */
        public int getVtId2() {
            return vtId2;
        }

        public void setVtId2(int vtId2) {
            this.vtId2 = vtId2;
        }
    }
}
