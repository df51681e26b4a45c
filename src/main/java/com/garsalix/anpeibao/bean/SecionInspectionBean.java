/*
 * Holds a response envelope made of a result flag, a numeric code, a message, a total, an untyped
 * data value and a list of row records, each row being a flat set of marks, timestamps, names, a
 * plate number and five photo slots. Every value is read and written through plain getters and
 * setters with no validation and no copying. Each String getter in the envelope and in the rows
 * returns an empty string in place of null. The int, long, Object and List getters return the
 * field exactly as stored.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

public class SecionInspectionBean {

    /**
     * Defaults to false until it is set, so an unset bean reads the same as an explicit false.
     */
    private boolean result;
    private Object data;
    private String msg;
    /**
     * Kept apart from rows, so nothing here makes total equal rows.size(). It may count more
     * records than the list holds.
     */
    private int total;
    private int code;
    /**
     * Stays null until setRows is called. getRows hands back this same list reference, so changes
     * made through it change the bean.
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
        // A null message becomes "". Callers therefore cannot tell an unset message from an empty
        // one, but they never need a null check here.
        return msg==null?"":msg;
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
     * May return null, unlike the String getters, so check it before iterating.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static, so rows can be created without an enclosing SecionInspectionBean. Each row is
     * independent of the envelope's code and result.
     */
    public static class RowsBean {

        /**
         * The int marks default to 0 when never set. The code gives no meaning to particular
         * values, so any comparison belongs to the caller.
         */
        private int itemPhotoMark;
        private int otlSn;
        private int examTarget;
        private String beeOrgName;
        private int spotCheckMark;
        private String spotCheckUserName;
        /**
         * Stored as a raw long with no unit conversion. It reads 0 if never assigned.
         */
        private long spotCheckDate;
        private String spotCheckDesc;
        private int passMark;
        private int sn;
        /**
         * The Object-typed fields accept any value, and their getters return it unchanged or null.
         * A caller must check the runtime type before casting, because nothing here constrains it.
         */
        private Object ftId;
        private Object orgId;
        private Object examObject;
        private Object userId;
        private Object userName;
        private Object beeUserId;
        private String beeUserName;
        private String vId;
        private Object examAddress;
        /**
         * The five photo slots are separate fields with no ordering or packing rule. For example,
         * photoUrl3 can be set while photoUrl1 stays null.
         */
        private Object photoUrl1;
        private Object photoUrl2;
        private Object photoUrl3;
        private Object photoUrl4;
        private Object photoUrl5;
        private long creationDate;
        private String plateNo;
        private Object userLExamUsers;
        private Object userLExamItems;
        private Object userLExamItemDto;
        private Object beginCreationDate;
        private Object endCreationDate;
        private String orgName;
        private Object cUserName;
        private Object resultCode;

        public int getItemPhotoMark() {
            return itemPhotoMark;
        }

        public void setItemPhotoMark(int itemPhotoMark) {
            this.itemPhotoMark = itemPhotoMark;
        }

        public int getOtlSn() {
            return otlSn;
        }

        public void setOtlSn(int otlSn) {
            this.otlSn = otlSn;
        }

        public int getExamTarget() {
            return examTarget;
        }

        public void setExamTarget(int examTarget) {
            this.examTarget = examTarget;
        }

        public String getBeeOrgName() {
            // Same rule as every String getter in this class: null is returned as "". A row built
            // with new RowsBean() therefore reports "" for beeOrgName, spotCheckUserName,
            // spotCheckDesc, beeUserName, vId, plateNo and orgName.
            return beeOrgName==null?"":beeOrgName;
        }

        public void setBeeOrgName(String beeOrgName) {
            this.beeOrgName = beeOrgName;
        }

        public int getSpotCheckMark() {
            return spotCheckMark;
        }

        public void setSpotCheckMark(int spotCheckMark) {
            this.spotCheckMark = spotCheckMark;
        }

        public String getSpotCheckUserName() {
            return spotCheckUserName==null?"":spotCheckUserName;
        }

        public void setSpotCheckUserName(String spotCheckUserName) {
            this.spotCheckUserName = spotCheckUserName;
        }

        public long getSpotCheckDate() {
            return spotCheckDate;
        }

        public void setSpotCheckDate(long spotCheckDate) {
            this.spotCheckDate = spotCheckDate;
        }

        public String getSpotCheckDesc() {
            return spotCheckDesc==null?"":spotCheckDesc;
        }

        public void setSpotCheckDesc(String spotCheckDesc) {
            this.spotCheckDesc = spotCheckDesc;
        }

        public int getPassMark() {
            return passMark;
        }

        public void setPassMark(int passMark) {
            this.passMark = passMark;
        }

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

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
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

        public String getBeeUserName() {
            return beeUserName==null?"":beeUserName;
        }

        public void setBeeUserName(String beeUserName) {
            this.beeUserName = beeUserName;
        }

        /**
         * Returns "" when vId is null. The accessor pair is named with a capital V while the field
         * keeps a lowercase v.
         */
        public String getVId() {
            return vId==null?"":vId;
        }

        public void setVId(String vId) {
            this.vId = vId;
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

        /**
         * Returns 0 when unset. It is not derived from beginCreationDate or endCreationDate, which
         * are separate Object fields.
         */
        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public String getPlateNo() {
            return plateNo==null?"":plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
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

        public Object getUserLExamItemDto() {
            return userLExamItemDto;
        }

        public void setUserLExamItemDto(Object userLExamItemDto) {
            this.userLExamItemDto = userLExamItemDto;
        }

        /**
         * The begin and end values are stored independently. No check keeps begin before end or
         * ties either one to creationDate.
         */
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

        public String getOrgName() {
            return orgName==null?"":orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        /**
         * Returns the raw Object. Unlike the String name fields, a null stays null here.
         */
        public Object getCUserName() {
            return cUserName;
        }

        public void setCUserName(Object cUserName) {
            this.cUserName = cUserName;
        }

        /**
         * This per-row value is separate from the envelope's int code. It is null when never set
         * rather than 0.
         */
        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }
    }
}
