/*
 * Holds one response envelope whose data part is a single detail record, kept as plain mutable
 * fields behind getters and setters with no logic beyond null handling. The outer class carries
 * the status fields result, msg and code plus untyped total and rows, and its data field points to
 * one DataBean. DataBean holds the record's scalar values and two typed lists: userLExamUsers of
 * UserLExamUsersBean, and userLExamItemDto of UserLExamItemDtoBean, each of which nests
 * ItemListBean entries. Every String getter turns a null field into an empty string, while list
 * and Object getters return the stored value unchanged, so callers reading those must still check
 * for null.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Top-level envelope; nothing here validates that result, code and msg agree with each other, so
 * each is read independently.
 */
public class LogBookDetalisBean {

    /**
     * Defaults to false until set.
     */
    private boolean result;
    /**
     * Stays null until set, and getData returns it as is, so a caller must check before reading
     * any DataBean field.
     */
    private DataBean data;
    private String msg;
    /**
     * Typed as Object, so whatever value is assigned is kept without conversion and a reader must
     * cast or check its type.
     */
    private Object total;
    /**
     * Defaults to 0 until set; no value range is enforced.
     */
    private int code;
    /**
     * Untyped here, unlike LogBookRecordListBean where rows is a List of RowsBean; a caller must
     * cast before iterating.
     */
    private Object rows;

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

    public String getMsg() {
        // Substitutes an empty string for null, so setMsg(null) followed by getMsg() yields "" and
        // callers can use the result without a null check.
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
     * One detail record; its accessors follow the field name with the first letter raised, so vId
     * maps to getVId, cUserName to getCUserName and dDesc to getDDesc.
     */
    public static class DataBean {

        /**
         * Primitive int, so an unset sn reads as 0 rather than null.
         */
        private int sn;
        private String leFormName;
        private Object qcNo;
        private String vId;
        private String plateNo;
        private Object vin;
        /**
         * Primitive long, so an unset value reads as 0; no unit or conversion is applied here.
         */
        private long creationDate;
        private String formName;
        private Object orgId;
        private String orgName;
        private String midwayStop;
        private String fromAddr;
        private String toAddr;
        /**
         * approvedPassenger and actualPassenger are independent ints; no check keeps one within
         * the other, and both read 0 when unset.
         */
        private int approvedPassenger;
        private int actualPassenger;
        /**
         * Typed list of UserLExamUsersBean; may be null, and an empty list is kept as empty rather
         * than replaced.
         */
        private List<UserLExamUsersBean> userLExamUsers;
        private String beeUserId;
        private Object beeUserName;
        private Object beeUserQcNo;
        private Object passMark;
        private Object spotCheckUserId;
        private Object spotCheckUserName;
        /**
         * Unlike creationDate, this date is untyped Object and may be null.
         */
        private Object spotCheckDate;
        private String spotCheckDesc;
        /**
         * Primitive int, so it reads 0 when unset, while passMark above is an Object that can stay
         * null.
         */
        private int spotCheckMark;
        private Object beginCreationDate;
        private Object endCreationDate;
        private Object resultCode;
        private String dDesc;
        private String dProblemDesc;
        private Object signPicUrl;
        private Object lefSn;
        private Object ftId;
        private Object channelId;
        private Object examObject;

        /**
         * These Object fields carry no type, so values of any kind are stored and returned
         * unchanged.
         */
        private Object beeUserSignPicUrl;
        private Object deptName;
        private Object cDeptUserName;
        private String examAddress;

        /**
         * Five fixed photo slots; each getter returns "" for an unset slot, so a caller can test
         * with isEmpty instead of a null check.
         */
        private String photoUrl1;
        private String photoUrl2;
        private String photoUrl3;
        private String photoUrl4;
        private String photoUrl5;
        private Object examType;
        private Object userId;
        private Object userName;
        private Object cUserName;

        /**
         * Untyped Object, separate from the typed userLExamItemDto list below; setting one never
         * changes the other.
         */
        private Object userLExamItems;
        /**
         * Untyped here, while the nested UserLExamItemDtoBean and ItemListBean declare
         * examItemType and examItem as String.
         */
        private Object examItemType;
        private Object examItem;
        /**
         * Typed list of UserLExamItemDtoBean; may be null when unset.
         */
        private List<UserLExamItemDtoBean> userLExamItemDto;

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

        public String getBeeUserId() {
            // Returns "" for null, while the related beeUserName and beeUserQcNo getters return
            // null as stored.
            return beeUserId == null ? "" : beeUserId;
        }

        public void setBeeUserId(String beeUserId) {
            this.beeUserId = beeUserId;
        }

        public Object getBeeUserName() {
            return beeUserName;
        }

        public void setBeeUserName(Object beeUserName) {
            this.beeUserName = beeUserName;
        }

        public Object getBeeUserQcNo() {
            return beeUserQcNo;
        }

        public void setBeeUserQcNo(Object beeUserQcNo) {
            this.beeUserQcNo = beeUserQcNo;
        }

        public String getVId() {
            // Null becomes "", so setVId(null) then getVId() gives "".
            return vId == null ? "" : vId;
        }

        public void setVId(String vId) {
            this.vId = vId;
        }

        public String getExamAddress() {
            return examAddress == null ? "" : examAddress;
        }

        public void setExamAddress(String examAddress) {
            this.examAddress = examAddress;
        }

        public String getPhotoUrl1() {
            return photoUrl1 == null ? "" : photoUrl1;
        }

        public void setPhotoUrl1(String photoUrl1) {
            this.photoUrl1 = photoUrl1;
        }

        public String getPhotoUrl2() {
            return photoUrl2 == null ? "" : photoUrl2;
        }

        public void setPhotoUrl2(String photoUrl2) {
            this.photoUrl2 = photoUrl2;
        }

        public String getPhotoUrl3() {
            return photoUrl3 == null ? "" : photoUrl3;
        }

        public void setPhotoUrl3(String photoUrl3) {
            this.photoUrl3 = photoUrl3;
        }

        public String getPhotoUrl4() {
            return photoUrl4 == null ? "" : photoUrl4;
        }

        public void setPhotoUrl4(String photoUrl4) {
            this.photoUrl4 = photoUrl4;
        }

        public String getPhotoUrl5() {
            return photoUrl5 == null ? "" : photoUrl5;
        }

        public void setPhotoUrl5(String photoUrl5) {
            this.photoUrl5 = photoUrl5;
        }

        public long getCreationDate() {
            // Returns 0 when never set, since the field is a primitive long.
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public String getPlateNo() {
            // Null becomes "", so an absent plate reads as an empty string.
            return plateNo == null ? "" : plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public Object getVin() {
            // Returned as stored; can be null, and is not a String like plateNo.
            return vin;
        }

        public void setVin(Object vin) {
            this.vin = vin;
        }

        public Object getUserLExamItems() {
            return userLExamItems;
        }

        public void setUserLExamItems(Object userLExamItems) {
            this.userLExamItems = userLExamItems;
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

        public Object getExamType() {
            return examType;
        }

        public void setExamType(Object examType) {
            this.examType = examType;
        }

        public int getSpotCheckMark() {
            // No range check; any int passed to setSpotCheckMark is returned unchanged, and 0 when
            // never set.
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

        public String getSpotCheckDesc() {
            // Null becomes "", so setSpotCheckDesc(null) then getSpotCheckDesc() returns "".
            return spotCheckDesc == null ? "" : spotCheckDesc;
        }

        public void setSpotCheckDesc(String spotCheckDesc) {
            this.spotCheckDesc = spotCheckDesc;
        }

        public Object getLefSn() {
            return lefSn;
        }

        public void setLefSn(Object lefSn) {
            this.lefSn = lefSn;
        }

        public String getFormName() {
            return formName == null ? "" : formName;
        }

        public void setFormName(String formName) {
            this.formName = formName;
        }

        public int getApprovedPassenger() {
            // Returns the raw int with no comparison against actualPassenger.
            return approvedPassenger;
        }

        public void setApprovedPassenger(int approvedPassenger) {
            this.approvedPassenger = approvedPassenger;
        }

        public int getActualPassenger() {
            return actualPassenger;
        }

        public void setActualPassenger(int actualPassenger) {
            this.actualPassenger = actualPassenger;
        }

        public String getFromAddr() {
            return fromAddr == null ? "" : fromAddr;
        }

        public void setFromAddr(String fromAddr) {
            this.fromAddr = fromAddr;
        }

        public String getToAddr() {
            return toAddr == null ? "" : toAddr;
        }

        public void setToAddr(String toAddr) {
            this.toAddr = toAddr;
        }

        public String getMidwayStop() {
            return midwayStop == null ? "" : midwayStop;
        }

        public void setMidwayStop(String midwayStop) {
            this.midwayStop = midwayStop;
        }

        public String getLeFormName() {
            return leFormName == null ? "" : leFormName;
        }

        public void setLeFormName(String leFormName) {
            this.leFormName = leFormName;
        }

        public String getDProblemDesc() {
            // Null becomes "", like getDDesc below.
            return dProblemDesc == null ? "" : dProblemDesc;
        }

        public void setDProblemDesc(String dProblemDesc) {
            this.dProblemDesc = dProblemDesc;
        }

        public String getDDesc() {
            return dDesc == null ? "" : dDesc;
        }

        public void setDDesc(String dDesc) {
            this.dDesc = dDesc;
        }

        public Object getSignPicUrl() {
            // Returned as stored and may be null, unlike the String signPicUrl getter in
            // UserLExamUsersBean, which maps null to "".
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

        public List<UserLExamUsersBean> getUserLExamUsers() {
            // Returns the stored list reference itself, so changes a caller makes to the returned
            // list are seen through this bean; may be null.
            return userLExamUsers;
        }

        public void setUserLExamUsers(List<UserLExamUsersBean> userLExamUsers) {
            this.userLExamUsers = userLExamUsers;
        }

        public List<UserLExamItemDtoBean> getUserLExamItemDto() {
            // Returns the stored list reference; may be null when unset, so iterate only after a
            // null check.
            return userLExamItemDto;
        }

        public void setUserLExamItemDto(List<UserLExamItemDtoBean> userLExamItemDto) {
            this.userLExamItemDto = userLExamItemDto;
        }

        /**
         * Groups a list of ItemListBean entries under one examItemType string.
         */
        public static class UserLExamItemDtoBean {
            private String examItemType;
            private List<ItemListBean> itemList;

            public String getExamItemType() {
                // Null becomes "", so an unset type reads as an empty string.
                return examItemType == null ? "" : examItemType;
            }

            public void setExamItemType(String examItemType) {
                this.examItemType = examItemType;
            }

            public List<ItemListBean> getItemList() {
                // Returned as stored, so it may be null or empty.
                return itemList;
            }

            public void setItemList(List<ItemListBean> itemList) {
                this.itemList = itemList;
            }

            /**
             * One item entry; sn, inputType and passMark are ints that read 0 when unset, and
             * inputDesc is untyped.
             */
            public static class ItemListBean {

                private int sn;
                private String examItem;
                /**
                 * Plain int with no mapping or check here; any value set is returned unchanged.
                 */
                private int inputType;
                /**
                 * Int here, whereas DataBean.passMark is an Object.
                 */
                private int passMark;
                private Object inputDesc;

                public int getSn() {
                    return sn;
                }

                public void setSn(int sn) {
                    this.sn = sn;
                }

                public String getExamItem() {
                    // Null becomes "", so an unset examItem reads as "".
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

                public Object getInputDesc() {
                    // Returned as stored and may be null.
                    return inputDesc;
                }

                public void setInputDesc(Object inputDesc) {
                    this.inputDesc = inputDesc;
                }
            }
        }

        /**
         * One entry of DataBean.userLExamUsers; the String fields userId, signPicUrl, userName and
         * qcNo read "" when null, while uleSn, deptName and resultCode come back as stored.
         */
        public static class UserLExamUsersBean {
            private int sn;
            /**
             * Untyped; the same name appears as an Object field in LogBookRecordListBean.RowsBean.
             */
            private Object uleSn;
            private String userId;
            private Object deptName;
            private String signPicUrl;
            private String userName;
            /**
             * String here, while DataBean.qcNo is an Object that can stay null.
             */
            private String qcNo;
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

            public String getUserId() {
                // Null becomes "", so setUserId(null) then getUserId() returns "".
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

            public String getSignPicUrl() {
                return signPicUrl == null ? "" : signPicUrl;
            }

            public void setSignPicUrl(String signPicUrl) {
                this.signPicUrl = signPicUrl;
            }

            public String getUserName() {
                return userName == null ? "" : userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getQcNo() {
                // Null becomes "", unlike DataBean.getQcNo, which returns null as stored.
                return qcNo == null ? "" : qcNo;
            }

            public void setQcNo(String qcNo) {
                this.qcNo = qcNo;
            }

            public Object getResultCode() {
                // Returned as stored; may be null and carries no fixed type.
                return resultCode;
            }

            public void setResultCode(Object resultCode) {
                this.resultCode = resultCode;
            }
        }

    }
}
