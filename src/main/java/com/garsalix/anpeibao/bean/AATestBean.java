/*
 * Holds one nested record built only from plain getters and setters: a top-level envelope with a
 * boolean flag, a message, an int code, two untyped slots and one DataBean, which carries scalar
 * fields and three lists of nested beans. No method computes or validates anything: each setter
 * stores its argument unchanged and each getter returns the field, except that every String getter
 * in the file turns a stored null into the empty string. The nesting runs AATestBean to DataBean
 * to lists of OlepiListBean, UserLExamUsersBean and UserLExamItemDtoBean, and the last of these
 * holds a list of ItemListBean. There is no required call order and no state shared between
 * instances. The fields are not synchronized, so concurrent writers need outside locking.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Top-level holder. A fresh instance has result false, code 0 and every reference field null, so a
 * reader cannot tell a field that was never set from one explicitly set to false, 0 or null.
 */
public class AATestBean {

    /**
     * Primitive boolean, so an absent value reads as false rather than null.
     */
    private boolean result;
    private DataBean data;
    private String msg;
    /**
     * Declared as Object, so rows and total accept any value, for example a String, a Number or a
     * List. Readers must check the runtime type with instanceof before casting, or a
     * ClassCastException follows.
     */
    private Object rows;
    private Object total;
    /**
     * Primitive int that defaults to 0, so 0 is both the unset value and a possible real value.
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
     * A null msg is reported as "", so after setMsg(null) this returns a string of length 0.
     * Callers therefore never see null here, but they also cannot tell an unset message from an
     * empty one.
     */
    public String getMsg() {
        return msg == null ? "" : msg;
    }

    /**
     * Stores null as given. The substitution with "" happens only on the way out, in getMsg, so
     * the field itself can still hold null.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the raw Object with no conversion. A null result means either that nothing was set
     * or that null was set.
     */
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

    /**
     * Returns the primitive directly. An instance whose code was never set reports 0.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Static nested class, so it can be created with new AATestBean.DataBean() without an outer
     * instance. Its int and long fields default to 0, its String getters map null to "", and its
     * Object and List getters may return null.
     */
    public static class DataBean {
        /**
         * Primitive int, so the unset state is indistinguishable from 0.
         */
        private int sn;
        /**
         * Most fields in this class are typed Object, so any value fits and the getters return it
         * uncast. Code that reads them as text or numbers must do its own instanceof check and
         * conversion.
         */
        private Object ftId;
        private String adId;
        private String orgId;
        private Object channelId;
        /**
         * Primitive int, so it defaults to 0 when never set.
         */
        private int examTarget;
        private Object userId;
        private Object userName;
        private Object beeUserId;
        /**
         * Fields ending in 2 sit beside same-named fields without the suffix. The class keeps each
         * pair independent: setting one never touches the other.
         */
        private Object beeUserId2;
        private Object beeUserName;
        private Object beeUserName2;
        private Object beeUserMobile;
        private Object beeUserQcNo;
        private Object beeUserQcNo2;
        private Object vId;
        private Object vId2;
        private Object examAddress;
        /**
         * Ten separate fields, photoUrl1 through photoUrl10, rather than an array. Code that walks
         * all photo slots must call each of the ten getters in turn, and adding an eleventh means
         * adding a field plus a getter and a setter.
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
         * A long rather than an int, so values above 2147483647 fit without overflow. It defaults
         * to 0 when never set.
         */
        private long creationDate;
        private Object recDate;
        private Object dateStr;
        private Object plateNo;
        private Object plateNo2;
        private Object vin;
        private Object vin2;
        private Object userLExamItems;
        private Object userLoopholes;
        private Object beginCreationDate;
        private Object endCreationDate;
        /**
         * One of the few String fields here. Its getter maps null to "".
         */
        private String orgName;
        private Object cUserName;
        private Object resultCode;
        private Object deptName;
        private Object cDeptUserName;
        /**
         * Primitive int that defaults to 0. Because of this, a record with no passMark and one
         * with passMark 0 look the same.
         */
        private int passMark;
        private Object beeUserSignPicUrl;
        private Object beeUserSignPicUrl2;
        /**
         * Primitive int here, while UserLExamUsersBean declares its own examType as Object. Moving
         * a value between the two needs a conversion.
         */
        private int examType;
        private int spotCheckMark;
        private Object spotCheckUserId;
        private Object spotCheckUserName;
        private Object spotCheckDate;
        private Object spotCheckDesc;
        private Object spotCheckSignPicUrl;
        /**
         * Primitive int, so it defaults to 0 when never set.
         */
        private int lefSn;
        private String formName;
        private Object approvedPassenger;
        private Object actualPassenger;
        private Object fromAddr;
        private Object toAddr;
        private Object midwayStop;
        private String leFormName;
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
        /**
         * Primitive int, so it defaults to 0 when never set.
         */
        private int onEMark;
        private Object examItemStr;
        private Object examItemSnStr;
        private Object bcNo;
        private Object idcNo;
        private Object idcNo2;
        private Object outsDate;
        private Object outsDesc;
        private Object otlSn;
        private Object lineName;
        private Object vtId;
        private Object vtId2;
        private Object notWorkDesc;
        /**
         * Typed Object here but int in OlepiListBean. Comparing the two needs a cast and unboxing
         * of this side, or a conversion of the other.
         */
        private Object olepSn;
        /**
         * The three list fields start as null, not as empty lists. Code that iterates
         * getUserLExamUsers(), getUserLExamItemDto() or getOlepiList() must guard against null
         * first.
         */
        private List<UserLExamUsersBean> userLExamUsers;
        private List<UserLExamItemDtoBean> userLExamItemDto;
        private List<OlepiListBean> olepiList;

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

        /**
         * Returns "" for a null adId, so chained calls such as getAdId().isEmpty() cannot throw a
         * NullPointerException from this getter.
         */
        public String getAdId() {
            return adId == null ? "" : adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public Object getChannelId() {
            return channelId;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public int getExamTarget() {
            return examTarget;
        }

        public void setExamTarget(int examTarget) {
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
         * Under the java.beans.Introspector naming rule, the accessor name getVId yields the
         * property name VId, because its first two letters are capitals. The field is named vId,
         * so anything that matches by accessor-derived name and anything that matches by field
         * name see different spellings. The same holds for getVId2, getCUserName,
         * getCDeptUserName, getDProblemDesc and getDDesc.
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

        public Object getPhotoUrl10() {
            return photoUrl10;
        }

        public void setPhotoUrl10(Object photoUrl10) {
            this.photoUrl10 = photoUrl10;
        }

        /**
         * Returns the stored long unchanged. An instance whose creationDate was never set reports
         * 0.
         */
        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public Object getRecDate() {
            return recDate;
        }

        public void setRecDate(Object recDate) {
            this.recDate = recDate;
        }

        public Object getDateStr() {
            return dateStr;
        }

        public void setDateStr(Object dateStr) {
            this.dateStr = dateStr;
        }

        public Object getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(Object plateNo) {
            this.plateNo = plateNo;
        }

        public Object getPlateNo2() {
            return plateNo2;
        }

        public void setPlateNo2(Object plateNo2) {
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

        /**
         * Maps null to "", so an absent organisation name looks the same as an empty one.
         */
        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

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
         * Returns 0 when nothing was set, as with every int getter in this class.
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

        public int getExamType() {
            return examType;
        }

        public void setExamType(int examType) {
            this.examType = examType;
        }

        public int getSpotCheckMark() {
            return spotCheckMark;
        }

        public void setSpotCheckMark(int spotCheckMark) {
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

        public int getLefSn() {
            return lefSn;
        }

        public void setLefSn(int lefSn) {
            this.lefSn = lefSn;
        }

        /**
         * Maps null to "". An empty string therefore means either an unset value or a blank one.
         */
        public String getFormName() {
            return formName == null ? "" : formName;
        }

        public void setFormName(String formName) {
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

        /**
         * Maps null to "" in the same way as getFormName.
         */
        public String getLeFormName() {
            return leFormName == null ? "" : leFormName;
        }

        public void setLeFormName(String leFormName) {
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

        /**
         * Returns the primitive, which is 0 unless it has been set.
         */
        public int getOnEMark() {
            return onEMark;
        }

        public void setOnEMark(int onEMark) {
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

        public Object getOtlSn() {
            return otlSn;
        }

        public void setOtlSn(Object otlSn) {
            this.otlSn = otlSn;
        }

        public Object getLineName() {
            return lineName;
        }

        public void setLineName(Object lineName) {
            this.lineName = lineName;
        }

        public Object getVtId() {
            return vtId;
        }

        public void setVtId(Object vtId) {
            this.vtId = vtId;
        }

        public Object getVtId2() {
            return vtId2;
        }

        public void setVtId2(Object vtId2) {
            this.vtId2 = vtId2;
        }

        public Object getNotWorkDesc() {
            return notWorkDesc;
        }

        public void setNotWorkDesc(Object notWorkDesc) {
            this.notWorkDesc = notWorkDesc;
        }

        public Object getOlepSn() {
            return olepSn;
        }

        public void setOlepSn(Object olepSn) {
            this.olepSn = olepSn;
        }

        /**
         * Returns the stored list reference itself, not a copy. Adding or removing elements
         * through the returned list changes this bean, and the result is null if the list was
         * never set.
         */
        public List<UserLExamUsersBean> getUserLExamUsers() {
            return userLExamUsers;
        }

        /**
         * Keeps the caller's list object. Later changes the caller makes to that list show up
         * through the getter, and passing null makes the getter return null again.
         */
        public void setUserLExamUsers(List<UserLExamUsersBean> userLExamUsers) {
            this.userLExamUsers = userLExamUsers;
        }

        public List<UserLExamItemDtoBean> getUserLExamItemDto() {
            return userLExamItemDto;
        }

        public void setUserLExamItemDto(List<UserLExamItemDtoBean> userLExamItemDto) {
            this.userLExamItemDto = userLExamItemDto;
        }

        /**
         * Returns the same reference that was set, with no copy, or null if nothing was set.
         */
        public List<OlepiListBean> getOlepiList() {
            return olepiList;
        }

        public void setOlepiList(List<OlepiListBean> olepiList) {
            this.olepiList = olepiList;
        }

        /**
         * Static nested element type for olepiList. Every field is primitive except resultCode, so
         * a fresh instance reports 0 for sn, creationDate, olepSn and uleSn.
         */
        public static class OlepiListBean {
            private int sn;
            /**
             * A long, like creationDate in DataBean, so large values do not overflow an int.
             */
            private long creationDate;
            private int olepSn;
            /**
             * A primitive int here, while UserLExamUsersBean declares uleSn as Object. A null in
             * this class is impossible, and the unset value is 0.
             */
            private int uleSn;
            /**
             * Untyped: the getter hands back whatever was set, or null, and callers must check the
             * runtime type themselves.
             */
            private Object resultCode;

            public int getSn() {
                return sn;
            }

            public void setSn(int sn) {
                this.sn = sn;
            }

            public long getCreationDate() {
                return creationDate;
            }

            public void setCreationDate(long creationDate) {
                this.creationDate = creationDate;
            }

            public int getOlepSn() {
                return olepSn;
            }

            public void setOlepSn(int olepSn) {
                this.olepSn = olepSn;
            }

            public int getUleSn() {
                return uleSn;
            }

            public void setUleSn(int uleSn) {
                this.uleSn = uleSn;
            }

            public Object getResultCode() {
                return resultCode;
            }

            public void setResultCode(Object resultCode) {
                this.resultCode = resultCode;
            }
        }

        /**
         * Static nested element type for userLExamUsers. Its three String fields, userId,
         * signPicUrl and userName, come back as "" when null, while its Object fields can come
         * back null.
         */
        public static class UserLExamUsersBean {
            private int sn;
            private Object uleSn;
            /**
             * Typed String here but Object in DataBean, so a value copied from
             * DataBean.getUserId() must be converted before it is passed to setUserId.
             */
            private String userId;
            private Object deptName;
            private String signPicUrl;
            private String userName;
            private Object qcNo;
            private Object examType;
            private Object resultCode;

            public int getSn() {
                return sn;
            }

            public void setSn(int sn) {
                this.sn = sn;
            }

            public Object getUleSn() {
                return uleSn;
            }

            public void setUleSn(Object uleSn) {
                this.uleSn = uleSn;
            }

            /**
             * Maps null to "", so callers can compare the result with equals without a null check.
             */
            public String getUserId() {
                return userId == null ? "" : userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public Object getDeptName() {
                return deptName;
            }

            public void setDeptName(Object deptName) {
                this.deptName = deptName;
            }

            /**
             * Returns "" instead of null. Code that loads the URL should therefore test for an
             * empty string, not for null, to detect a missing value.
             */
            public String getSignPicUrl() {
                return signPicUrl == null ? "" : signPicUrl;
            }

            public void setSignPicUrl(String signPicUrl) {
                this.signPicUrl = signPicUrl;
            }

            /**
             * Maps null to "" in the same way as the other String getters in this class.
             */
            public String getUserName() {
                return userName == null ? "" : userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public Object getQcNo() {
                return qcNo;
            }

            public void setQcNo(Object qcNo) {
                this.qcNo = qcNo;
            }

            public Object getExamType() {
                return examType;
            }

            public void setExamType(Object examType) {
                this.examType = examType;
            }

            public Object getResultCode() {
                return resultCode;
            }

            public void setResultCode(Object resultCode) {
                this.resultCode = resultCode;
            }
        }

        /**
         * Static nested element type for userLExamItemDto: a String label plus a list of
         * ItemListBean. One instance groups several items under a single examItemType value.
         */
        public static class UserLExamItemDtoBean {
            private String examItemType;
            /**
             * Null until set, not an empty list, so iteration needs a null guard.
             */
            private List<ItemListBean> itemList;

            /**
             * Maps null to "". Grouping code that keys on this value will place a null label and a
             * blank label under the same "" key.
             */
            public String getExamItemType() {
                return examItemType == null ? "" : examItemType;
            }

            public void setExamItemType(String examItemType) {
                this.examItemType = examItemType;
            }

            /**
             * Returns the live list reference or null, with no defensive copy.
             */
            public List<ItemListBean> getItemList() {
                return itemList;
            }

            public void setItemList(List<ItemListBean> itemList) {
                this.itemList = itemList;
            }

            /**
             * Static class nested two levels deep, created as new
             * AATestBean.DataBean.UserLExamItemDtoBean.ItemListBean(). Its ints default to 0,
             * examItem reads as "" when null, and the four Object fields may read as null.
             */
            public static class ItemListBean {
                private int sn;
                private String examItem;
                /**
                 * Primitive int, so an item with no inputType reports 0.
                 */
                private int inputType;
                /**
                 * Primitive int, separate from DataBean.passMark. Each item carries its own value,
                 * which defaults to 0.
                 */
                private int passMark;
                private Object examItemDesc1;
                private Object examItemDesc2;
                private Object inputDesc;
                private Object examResult;

                public int getSn() {
                    return sn;
                }

                public void setSn(int sn) {
                    this.sn = sn;
                }

                /**
                 * Maps null to "", so display code gets an empty string rather than null for an
                 * unnamed item.
                 */
                public String getExamItem() {
                    return examItem == null ? "" : examItem;
                }

                public void setExamItem(String examItem) {
                    this.examItem = examItem;
                }

                public int getInputType() {
                    return inputType;
                }

                public void setInputType(int inputType) {
                    this.inputType = inputType;
                }

                public int getPassMark() {
                    return passMark;
                }

                public void setPassMark(int passMark) {
                    this.passMark = passMark;
                }

                public Object getExamItemDesc1() {
                    return examItemDesc1;
                }

                public void setExamItemDesc1(Object examItemDesc1) {
                    this.examItemDesc1 = examItemDesc1;
                }

                public Object getExamItemDesc2() {
                    return examItemDesc2;
                }

                public void setExamItemDesc2(Object examItemDesc2) {
                    this.examItemDesc2 = examItemDesc2;
                }

                public Object getInputDesc() {
                    return inputDesc;
                }

                public void setInputDesc(Object inputDesc) {
                    this.inputDesc = inputDesc;
                }

                /**
                 * Returns the stored Object unchanged. Because the type is Object, a result may
                 * arrive as a String, a Number or null, and readers must branch on its runtime
                 * type.
                 */
                public Object getExamResult() {
                    return examResult;
                }

                /**
                 * Accepts any Object, including null, and keeps it as given with no validation or
                 * conversion.
                 */
                public void setExamResult(Object examResult) {
                    this.examResult = examResult;
                }
            }
        }
    }
}
