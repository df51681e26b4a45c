/*
 * Holds one query reply as a plain mutable record: a success flag, a numeric code, a message, an
 * untyped data slot and total, and a list of RowsBean entries, each a flat record of sixty-six
 * fields. Nothing is computed or validated. Every setter stores its argument as given and every
 * getter hands it back, except that the message and three row strings come back as an empty string
 * instead of null. Most row fields are typed Object, so callers decide at use time what each value
 * is and must cast or convert it themselves. No order of calls is needed; the outer object and its
 * rows share only the list reference.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

public class QueryNotBean {
    /**
     * Primitive, so an instance that was never set reads false; a missing flag and an explicit
     * false cannot be told apart.
     */
    private boolean result;
    /**
     * Declared Object, so it accepts any value, null included, and this class never reads or
     * converts it.
     */
    private Object data;
    private String msg;
    /**
     * Object rather than a number, and never checked against the size of rows; whatever was stored
     * comes back unchanged, so a caller wanting a count must check its runtime type before
     * converting it.
     */
    private Object total;
    /**
     * Defaults to 0 when never set, so a 0 here cannot separate an unset code from a reported one.
     */
    private int code;
    /**
     * Stored and returned by reference: the getter gives back the very list the setter received,
     * so changes made through either side are visible to the holder.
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
        // Null-safe read: with msg unset, or after setMsg(null), getMsg() yields "" while the
        // field itself still holds null, so callers can call length() or display the result
        // without a guard.
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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

    public List<RowsBean> getRows() {
        // Unlike getMsg, there is no null substitution here: before setRows is called this returns
        // null, not an empty list, so iterate only after a null check.
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        // Keeps the caller's list itself, so later additions to that list show up here; passing
        // null clears the rows.
        this.rows = rows;
    }

    /**
     * Static nested class, so a row can be built without an outer QueryNotBean and holds no
     * reference to one.
     */
    public static class RowsBean {
        /**
         * Nearly every row field is typed Object; only beeUserMobile, plateNo and beeUserName are
         * String, and those three are the only row getters that replace null with "".
         */
        private Object userId;
        private Object userName;
        private Object beeUserId;
        private String beeUserMobile;
        /**
         * vId and vId2, like vin and vin2, beeUserId and beeUserId2 and the other numbered pairs,
         * are separate fields with no link in code: setting one never changes its twin.
         */
        private Object vId;
        private Object vId2;
        private Object examAddress;
        /**
         * Five numbered photo slots with independent accessors and no array or count, so a caller
         * gathering photos must read photoUrl1 through photoUrl5 one by one and skip nulls itself.
         */
        private Object photoUrl1;
        private Object photoUrl2;
        private Object photoUrl3;
        private Object photoUrl4;
        private Object photoUrl5;
        private Object creationDate;
        private Object dateStr;
        private String plateNo;
        private Object vin;
        private Object vin2;
        private Object userLExamUsers;
        private Object userLExamItems;
        private Object userLoopholes;
        private Object userLExamItemDto;
        /**
         * The begin and end creation dates are stored separately and never compared, so any pair
         * of values is accepted.
         */
        private Object beginCreationDate;
        private Object endCreationDate;
        private Object orgName;
        private Object cUserName;
        private Object resultCode;
        private Object deptName;
        private Object cDeptUserName;
        private Object passMark;
        private Object signPicUrl;
        private Object sn;
        private Object ftId;
        private Object orgId;
        private Object channelId;
        private Object beeUserId2;
        private String beeUserName;
        private Object beeUserName2;
        private Object beeUserQcNo;
        private Object beeUserQcNo2;
        private Object examObject;
        private Object examType;
        private Object spotCheckMark;
        private Object spotCheckUserId;
        private Object spotCheckUserName;
        private Object spotCheckDate;
        private Object spotCheckDesc;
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
        private Object beeUserSignPicUrl;
        private Object beeUserSignPicUrl2;
        private Object qcNo;
        private Object examItemType;
        private Object examItem;
        private Object beeOrgId;
        private Object beeOrgName;
        private Object issueFileContent;
        private Object loopholeDesc;
        private Object onEMark;

        /**
         * Accessors run in a different order from the field list, with sn, ftId, orgId and
         * channelId first; order has no effect because each pair touches only its own field.
         */
        public Object getSn() {
            return sn;
        }

        public void setSn(Object sn) {
            this.sn = sn;
        }

        public Object getFtId() {
            return ftId;
        }

        public void setFtId(Object ftId) {
            this.ftId = ftId;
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

        public Object getExamObject() {
            return examObject;
        }

        public void setExamObject(Object examObject) {
            this.examObject = examObject;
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

        public Object getBeeUserId2() {
            return beeUserId2;
        }

        public void setBeeUserId2(Object beeUserId2) {
            this.beeUserId2 = beeUserId2;
        }

        public String getBeeUserName() {
            // Returns "" for a null name, but getBeeUserName2 has no such guard, so a caller
            // showing both names must still handle null for the second.
            return beeUserName== null ? "" : beeUserName ;
        }

        public void setBeeUserName(String beeUserName) {
            this.beeUserName = beeUserName;
        }

        public Object getBeeUserName2() {
            return beeUserName2;
        }

        public void setBeeUserName2(Object beeUserName2) {
            this.beeUserName2 = beeUserName2;
        }

        public String getBeeUserMobile() {
            // An unset mobile reads as "", so isEmpty() on this getter's result covers both
            // missing and blank values, whereas the raw field may still be null.
            return beeUserMobile== null ? "" : beeUserMobile ;
        }

        public void setBeeUserMobile(String beeUserMobile) {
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
         * Accessor named getVId for field vId: under the JavaBeans naming rule a name starting
         * with two capitals is kept as is, so introspection sees a property VId while field-based
         * access sees vId; keep both spellings in mind when mapping by name.
         */
        public Object getVId() {
            return vId;
        }

        public void setVId(Object vId) {
            this.vId = vId;
        }

        public Object getVId2() {
            return vId2;
        }

        public void setVId2(Object vId2) {
            this.vId2 = vId2;
        }

        public Object getExamAddress() {
            return examAddress;
        }

        public void setExamAddress(Object examAddress) {
            this.examAddress = examAddress;
        }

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

        public Object getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(Object creationDate) {
            this.creationDate = creationDate;
        }

        public Object getDateStr() {
            return dateStr;
        }

        public void setDateStr(Object dateStr) {
            this.dateStr = dateStr;
        }

        public String getPlateNo() {
            // An unset plate number reads as "", so string operations on this result need no null
            // guard.
            return plateNo== null ? "" : plateNo ;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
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

        /**
         * These four user-linked fields hold any value stored in them; the class never inspects
         * them, so the caller must check the runtime type before casting.
         */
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
         * Same naming pattern as getVId: the accessor yields property CUserName, the field is
         * cUserName; getCDeptUserName, getDProblemDesc and getDDesc follow the same rule.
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

        public Object getCDeptUserName() {
            return cDeptUserName;
        }

        public void setCDeptUserName(Object cDeptUserName) {
            this.cDeptUserName = cDeptUserName;
        }

        /**
         * passMark, like every Mark field in this row class, is an Object with no default, so an
         * unset flag reads as null rather than 0 or false; casting it to Integer and unboxing into
         * an int throws NullPointerException when it is null.
         */
        public Object getPassMark() {
            return passMark;
        }

        public void setPassMark(Object passMark) {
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

        /**
         * The five spotCheck fields are independent, so a date may be set without a user id or
         * description and nothing here objects.
         */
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

        /**
         * Both passenger counts are typed Object, so comparing approved with actual needs a
         * conversion first; equals on boxed values of different types, such as Integer 3 and Long
         * 3, returns false.
         */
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
            // Like every setter in this class it stores the argument unchanged, null included,
            // with no check or conversion.
            this.onEMark = onEMark;
        }
    }
}
