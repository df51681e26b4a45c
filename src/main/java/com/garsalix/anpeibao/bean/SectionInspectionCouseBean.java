/*
 * Plain getter/setter beans for a section-inspection response. The outer envelope carries a
 * boolean result, an int code, a message and one DataBean, and leaves rows and total as untyped
 * Objects. DataBean holds a single record with ten photo URL fields, two parallel sets of bee-user
 * fields, five int marks and three nested lists: users, item groups that each hold their own
 * ItemListBean list, and OlepiListBean entries. No method validates or copies anything. The only
 * logic is that String getters turn null into "", while Object, List and primitive getters return
 * the stored value as it is.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Nothing fills data by default, so getData returns null until setData runs, and callers must
 * check it before reaching into DataBean.
 */
public class SectionInspectionCouseBean {

    private boolean result;
    private SectionInspectionCouseBean.DataBean data;
    /**
     * Read through getMsg, which never returns null.
     */
    private String msg;
    /**
     * rows and total are typed Object, so whatever value was set comes back unchanged with no
     * numeric conversion; SelfinsBaseInfoBean types its total as int instead.
     */
    private Object rows;
    private Object total;
    /**
     * A primitive that reads 0 when never set, so an unset code cannot be told apart from an
     * explicit 0.
     */
    private int code;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public SectionInspectionCouseBean.DataBean getData() {
        return data;
    }

    public void setData(SectionInspectionCouseBean.DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        // For example, after setMsg(null) this returns "", so callers can call length() or
        // concatenate without a null check, but they cannot tell a missing message from an empty
        // one.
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
     * One inspection record. Its String getters substitute "" for null; its int and long fields
     * read 0 and its Object and List fields read null when unset.
     */
    public static class DataBean {

        private String beeOrgId;
        private String beeOrgName;
        private String loopholeDesc;
        private String formName;
        private String beeUserSignPicUrl;
        /**
         * Backs two accessor pairs, getvId/setvId and getVId/setVId, so a value written through
         * either pair is read back by both.
         */
        private String vId;
        /**
         * Typed Object and backs both getcUserName/setcUserName and getCUserName/setCUserName;
         * neither getter substitutes "" because the field is not a String.
         */
        private Object cUserName;
        /**
         * The fields ending in 2 form a second set beside beeUserId, beeUserName, vId and
         * beeUserSignPicUrl; nothing in the bean copies or compares the two sets.
         */
        private String beeUserId2;
        private String beeUserName2;
        private String vId2;
        private String beeUserSignPicUrl2;
        private int sn;
        /**
         * These Object-typed fields keep whatever value was set, and their getters return null
         * when unset.
         */
        private Object ftId;
        private Object orgId;
        private int examTarget;
        private Object userId;
        private Object userName;
        private String beeUserId;
        private String beeUserName;
        private String examAddress;
        /**
         * Photos are ten separate fields rather than a list. A caller that wants every photo must
         * call all ten getters and skip the ones that return "".
         */
        private String photoUrl1;
        private String photoUrl2;
        private String photoUrl3;
        private String photoUrl4;
        private String photoUrl5;
        private String photoUrl6;
        private String photoUrl7;
        private String photoUrl8;
        private String photoUrl9;
        private String photoUrl10;
        /**
         * A long that stays 0 when never set; no conversion happens here.
         */
        private long creationDate;
        private String plateNo;
        private Object userLExamItems;
        private Object beginCreationDate;
        private Object endCreationDate;
        private Object orgName;
        /**
         * Here resultCode is an int, so an unset value reads 0, while the resultCode fields of
         * UserLExamUsersBean and OlepiListBean are Objects and read null.
         */
        private int resultCode;
        /**
         * The three lists are null until set, so iterating a getter's result needs a null check
         * first.
         */
        private List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> userLExamUsers;
        private List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> userLExamItemDto;
        private List<SectionInspectionCouseBean.DataBean.OlepiListBean> olepiList;
        /**
         * These five marks are independent ints that default to 0; the bean neither computes nor
         * checks any relation among them.
         */
        private int mhdMark;
        private int unItemMark;
        private int stdMark;
        private int notInvMark;
        private int passMark;

        public int getMhdMark() {
            return mhdMark;
        }

        public void setMhdMark(int mhdMark) {
            this.mhdMark = mhdMark;
        }

        public int getUnItemMark() {
            return unItemMark;
        }

        public void setUnItemMark(int unItemMark) {
            this.unItemMark = unItemMark;
        }

        public int getStdMark() {
            return stdMark;
        }

        public void setStdMark(int stdMark) {
            this.stdMark = stdMark;
        }

        public int getNotInvMark() {
            return notInvMark;
        }

        public void setNotInvMark(int notInvMark) {
            this.notInvMark = notInvMark;
        }

        public int getPassMark() {
            return passMark;
        }

        public void setPassMark(int passMark) {
            this.passMark = passMark;
        }

        public String getBeeOrgId() {
            return beeOrgId == null ? "" : beeOrgId;
        }

        public void setBeeOrgId(String beeOrgId) {
            this.beeOrgId = beeOrgId;
        }

        public String getBeeOrgName() {
            return beeOrgName == null ? "" : beeOrgName;
        }

        public void setBeeOrgName(String beeOrgName) {
            this.beeOrgName = beeOrgName;
        }

        public String getLoopholeDesc() {
            return loopholeDesc == null ? "" : loopholeDesc;
        }

        public void setLoopholeDesc(String loopholeDesc) {
            this.loopholeDesc = loopholeDesc;
        }

        public String getFormName() {
            return formName == null ? "" : formName;
        }

        public void setFormName(String formName) {
            this.formName = formName;
        }

        public String getBeeUserSignPicUrl() {
            return beeUserSignPicUrl == null ? "" : beeUserSignPicUrl;
        }

        public void setBeeUserSignPicUrl(String beeUserSignPicUrl) {
            this.beeUserSignPicUrl = beeUserSignPicUrl;
        }

        /**
         * Reads the same vId field as getVId; for example, setVId("x") followed by getvId()
         * returns "x".
         */
        public String getvId() {
            return vId == null ? "" : vId;
        }

        public void setvId(String vId) {
            this.vId = vId;
        }

        public Object getcUserName() {
            return cUserName;
        }

        public void setcUserName(Object cUserName) {
            this.cUserName = cUserName;
        }

        public String getBeeUserId2() {
            return beeUserId2 == null ? "" : beeUserId2;
        }

        public void setBeeUserId2(String beeUserId2) {
            this.beeUserId2 = beeUserId2;
        }

        public String getBeeUserName2() {
            return beeUserName2 == null ? "" : beeUserName2;
        }

        public void setBeeUserName2(String beeUserName2) {
            this.beeUserName2 = beeUserName2;
        }

        public String getvId2() {
            return vId2 == null ? "" : vId2;
        }

        public void setvId2(String vId2) {
            this.vId2 = vId2;
        }

        public String getBeeUserSignPicUrl2() {
            return beeUserSignPicUrl2 == null ? "" : beeUserSignPicUrl2;
        }

        public void setBeeUserSignPicUrl2(String beeUserSignPicUrl2) {
            this.beeUserSignPicUrl2 = beeUserSignPicUrl2;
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

        public String getBeeUserId() {
            return beeUserId == null ? "" : beeUserId;
        }

        public void setBeeUserId(String beeUserId) {
            this.beeUserId = beeUserId;
        }

        public String getBeeUserName() {
            return beeUserName == null ? "" : beeUserName;
        }

        public void setBeeUserName(String beeUserName) {
            this.beeUserName = beeUserName;
        }

        /**
         * A second getter over vId, matching getvId apart from the capital V.
         */
        public String getVId() {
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

        public String getPhotoUrl6() {
            return photoUrl6 == null ? "" : photoUrl6;
        }

        public void setPhotoUrl6(String photoUrl6) {
            this.photoUrl6 = photoUrl6;
        }

        public String getPhotoUrl7() {
            return photoUrl7 == null ? "" : photoUrl7;
        }

        public void setPhotoUrl7(String photoUrl7) {
            this.photoUrl7 = photoUrl7;
        }

        public String getPhotoUrl8() {
            return photoUrl8 == null ? "" : photoUrl8;
        }

        public void setPhotoUrl8(String photoUrl8) {
            this.photoUrl8 = photoUrl8;
        }

        public String getPhotoUrl9() {
            return photoUrl9 == null ? "" : photoUrl9;
        }

        public void setPhotoUrl9(String photoUrl9) {
            this.photoUrl9 = photoUrl9;
        }

        public String getPhotoUrl10() {
            return photoUrl10 == null ? "" : photoUrl10;
        }

        public void setPhotoUrl10(String photoUrl10) {
            this.photoUrl10 = photoUrl10;
        }

        /**
         * Setter for photoUrl5, declared apart from its getter, which sits with the other photo
         * getters.
         */
        public void setPhotoUrl5(String photoUrl5) {
            this.photoUrl5 = photoUrl5;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public String getPlateNo() {
            return plateNo == null ? "" : plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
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

        public Object getOrgName() {
            return orgName;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        /**
         * Returns the same cUserName object as getcUserName.
         */
        public Object getCUserName() {
            return cUserName;
        }

        public void setCUserName(Object cUserName) {
            this.cUserName = cUserName;
        }

        public int getResultCode() {
            return resultCode;
        }

        public void setResultCode(int resultCode) {
            this.resultCode = resultCode;
        }

        /**
         * Returns the stored list reference itself, so adding or removing entries through it
         * changes this bean's list.
         */
        public List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> getUserLExamUsers() {
            return userLExamUsers;
        }

        public void setUserLExamUsers(List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> userLExamUsers) {
            this.userLExamUsers = userLExamUsers;
        }

        public List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> getUserLExamItemDto() {
            return userLExamItemDto;
        }

        public void setUserLExamItemDto(List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> userLExamItemDto) {
            this.userLExamItemDto = userLExamItemDto;
        }

        public List<SectionInspectionCouseBean.DataBean.OlepiListBean> getOlepiList() {
            return olepiList;
        }

        public void setOlepiList(List<SectionInspectionCouseBean.DataBean.OlepiListBean> olepiList) {
            this.olepiList = olepiList;
        }

        /**
         * One user entry. uleSn and resultCode are Objects here, so they read null when unset
         * rather than 0.
         */
        public static class UserLExamUsersBean {

            private int sn;
            private Object uleSn;
            private String userId;
            private String deptName;
            private String signPicUrl;
            private String userName;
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
                return userId == null ? "" : userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getDeptName() {
                return deptName == null ? "" : deptName;
            }

            public void setDeptName(String deptName) {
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

            public Object getResultCode() {
                return resultCode;
            }

            public void setResultCode(Object resultCode) {
                this.resultCode = resultCode;
            }
        }

        /**
         * An item group labelled by examItemType that holds its own itemList. The two boolean
         * flags start false.
         */
        public static class UserLExamItemDtoBean {

            private String examItemType;
            /**
             * The field is named isChecked, but its accessors are isChecked/setChecked, so by
             * JavaBeans naming the property is "checked", not "isChecked".
             */
            private boolean isChecked;

            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            /**
             * Reads isExpland, a field declared further down the class; Java lets a method use an
             * instance field declared after it.
             */
            public boolean isExpland() {
                return isExpland;
            }

            public void setExpland(boolean expland) {
                isExpland = expland;
            }

            /**
             * Stays false until setExpland(true) is called; only these accessors touch it.
             */
            private boolean isExpland;

            private List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean> itemList;

            public String getExamItemType() {
                return examItemType == null ? "" : examItemType;
            }

            public void setExamItemType(String examItemType) {
                this.examItemType = examItemType;
            }

            /**
             * Null until setItemList runs; the returned list is the stored reference.
             */
            public List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean> getItemList() {
                return itemList;
            }

            public void setItemList(List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean> itemList) {
                this.itemList = itemList;
            }

            /**
             * One item with a name, two description strings, a pass mark, a result string, three
             * photo URLs and a display flag. Every String getter returns "" for null.
             */
            public static class ItemListBean {

                private int sn;
                private String examItem;
                private String examItemDesc1;
                private String examItemDesc2;
                /**
                 * This item-level passMark has no link in code to DataBean's passMark; each
                 * defaults to 0 on its own.
                 */
                private int passMark;
                private String examResult;
                private String photoUrl1;
                private String photoUrl2;
                private String photoUrl3;

                /**
                 * Defaults to false, so the flag is off until setShowCheckResult(true) runs.
                 */
                private boolean showCheckResult;//确定是否需要textview显示结果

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


                /**
                 * Returns "" for a null result, so an item with no result reads the same as one
                 * whose result is an empty string.
                 */
                public String getExamResult() {
                    return examResult == null ? "" : examResult;
                }

                public void setExamResult(String examResult) {
                    this.examResult = examResult;
                }

                public boolean isShowCheckResult() {
                    return showCheckResult;
                }

                public void setShowCheckResult(boolean showCheckResult) {
                    this.showCheckResult = showCheckResult;
                }

                public String getExamItemDesc1() {
                    return examItemDesc1 == null ? "" : examItemDesc1;
                }

                public void setExamItemDesc1(String examItemDesc1) {
                    this.examItemDesc1 = examItemDesc1;
                }

                public String getExamItemDesc2() {
                    return examItemDesc2 == null ? "" : examItemDesc2;
                }

                public void setExamItemDesc2(String examItemDesc2) {
                    this.examItemDesc2 = examItemDesc2;
                }

                public int getSn() {
                    return sn;
                }

                public void setSn(int sn) {
                    this.sn = sn;
                }



                public int getPassMark() {
                    return passMark;
                }

                public void setPassMark(int passMark) {
                    this.passMark = passMark;
                }

                public String getExamItem() {
                    return examItem == null ? "" : examItem;
                }

                public void setExamItem(String examItem) {
                    this.examItem = examItem;
                }
            }
        }

        /**
         * Here uleSn is an int, so a missing value reads 0, whereas UserLExamUsersBean types uleSn
         * as Object and reads null.
         */
        public static class OlepiListBean {

            private int sn;
            private int uleSn;
            private int olepSn;
            private Object resultCode;
            /**
             * A long that stays 0 until set, separate from DataBean's creationDate.
             */
            private long creationDate;

            public int getSn() {
                return sn;
            }

            public void setSn(int sn) {
                this.sn = sn;
            }

            public int getUleSn() {
                return uleSn;
            }

            public void setUleSn(int uleSn) {
                this.uleSn = uleSn;
            }

            public int getOlepSn() {
                return olepSn;
            }

            public void setOlepSn(int olepSn) {
                this.olepSn = olepSn;
            }

            public Object getResultCode() {
                return resultCode;
            }

            public void setResultCode(Object resultCode) {
                this.resultCode = resultCode;
            }

            public long getCreationDate() {
                return creationDate;
            }

            public void setCreationDate(long creationDate) {
                this.creationDate = creationDate;
            }
        }
    }
}
