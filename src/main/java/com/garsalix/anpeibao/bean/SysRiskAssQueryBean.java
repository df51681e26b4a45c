/*
 * Holds a query result as a tree of plain mutable holders. The top level carries status fields
 * (result, code, msg, total, data) and a list of RowsBean; each RowsBean has a list of
 * RiskAssListBean, and each of those a list of ControlListBean. Each ControlListBean holds two
 * lists, of CourseListBean and UserListBean. Data moves only by callers setting fields and walking
 * the lists downward through the getters. Every String getter swaps a null field for an empty
 * string, while List and Object getters return the stored reference, null included, and no field
 * is checked or derived from another.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Top of the tree; its fields are independent of each other, so for example total is kept only as
 * set and is never compared with the size of rows.
 */
public class SysRiskAssQueryBean {

    /**
     * Primitive, so it reads false until set; a caller cannot tell an explicit false from an
     * absent value.
     */
    private boolean result;
    /**
     * Typed as Object, so any value or null can be stored; a caller must test its runtime type
     * before casting, or a ClassCastException follows.
     */
    private Object data;
    private String msg;
    /**
     * Set independently of rows: a bean holding 3 rows may report a total of 40, and nothing here
     * ties the two together.
     */
    private int total;
    /**
     * Defaults to 0 when never set, so a 0 read back can't be told apart from an unset code.
     */
    private int code;
    /**
     * Stays null until setRows is called, so callers iterating it need a null check first.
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

    /**
     * Returns an empty string for a null msg, so display or concatenation needs no null check, but
     * a null msg and an empty one look the same to callers.
     */
    public String getMsg() {
        return msg==null?"":msg;
    }

    /**
     * Stores the argument as given, null included; the null-to-empty swap happens only on read.
     */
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
     * Returns the held list itself, not a copy, so adding or removing through the result changes
     * this bean; null comes back as is.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getRows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested, so it can be built without an outer instance, as new
     * SysRiskAssQueryBean.RowsBean(); its riskAssList holds the next level down.
     */
    public static class RowsBean {

        private int sn;
        /**
         * updateDate is an Object at this level but a long in ControlListBean and UserListBean, so
         * code reading dates must handle both forms.
         */
        private Object updateDate;
        private Object riudOSn;
        private String operationStep;
        private Object post;
        private Object equipment;
        private Object comments;
        /**
         * A plain int with no ordering enforced here; the list order is whatever the caller
         * stored.
         */
        private int seqNo;
        private String operationName;
        private Object resultCode;
        private List<RiskAssListBean> riskAssList;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        public Object getRiudOSn() {
            return riudOSn;
        }

        public void setRiudOSn(Object riudOSn) {
            this.riudOSn = riudOSn;
        }

        /**
         * Same null-to-empty rule as getMsg; RiskAssListBean keeps its own operationStep and
         * operationName, stored separately and not kept in step with these.
         */
        public String getOperationStep() {
            return operationStep==null?"":operationStep;
        }

        public void setOperationStep(String operationStep) {
            this.operationStep = operationStep;
        }

        public Object getPost() {
            return post;
        }

        public void setPost(Object post) {
            this.post = post;
        }

        public Object getEquipment() {
            return equipment;
        }

        public void setEquipment(Object equipment) {
            this.equipment = equipment;
        }

        public Object getComments() {
            return comments;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public int getSeqNo() {
            return seqNo;
        }

        public void setSeqNo(int seqNo) {
            this.seqNo = seqNo;
        }

        public String getOperationName() {
            return operationName==null?"":operationName;
        }

        public void setOperationName(String operationName) {
            this.operationName = operationName;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        /**
         * Returns the stored list or null; a row with no entries may hold either null or an empty
         * list, so callers should handle both.
         */
        public List<RiskAssListBean> getRiskAssList() {
            return riskAssList;
        }

        public void setRiskAssList(List<RiskAssListBean> riskAssList) {
            this.riskAssList = riskAssList;
        }

        /**
         * Second level of the tree; its int fields all default to 0 when never set.
         */
        public static class RiskAssListBean {

            private int sn;
            private Object updateDate;
            /**
             * A plain int; nothing in this class checks it against the sn of the enclosing
             * RowsBean.
             */
            private int riudSSn;
            private int rfType;
            private String rfAnalysis;
            private String prEvent;
            /**
             * lvalue, svalue, rvalue and rlevel are four independent ints: rvalue is not computed
             * from the others here and rlevel is not range-checked, so callers get exactly what
             * was set.
             */
            private int lvalue;
            private int svalue;
            private int rvalue;
            private int rlevel;
            private int seqNo;
            private String operationStep;
            private String operationName;
            private Object place;
            private Object adName;
            private Object ftName;
            private Object resultCode;
            private List<ControlListBean> controlList;

            public int getSn() {
                return sn;
            }

            public void setSn(int sn) {
                this.sn = sn;
            }

            public Object getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(Object updateDate) {
                this.updateDate = updateDate;
            }

            public int getRiudSSn() {
                return riudSSn;
            }

            public void setRiudSSn(int riudSSn) {
                this.riudSSn = riudSSn;
            }

            public int getRfType() {
                return rfType;
            }

            public void setRfType(int rfType) {
                this.rfType = rfType;
            }

            /**
             * Returns an empty string for a null value, so an unset text and an empty one cannot
             * be told apart.
             */
            public String getRfAnalysis() {
                return rfAnalysis==null?"":rfAnalysis;
            }

            public void setRfAnalysis(String rfAnalysis) {
                this.rfAnalysis = rfAnalysis;
            }

            public String getPrEvent() {
                return prEvent==null?"":prEvent;
            }

            public void setPrEvent(String prEvent) {
                this.prEvent = prEvent;
            }

            public int getLvalue() {
                return lvalue;
            }

            public void setLvalue(int lvalue) {
                this.lvalue = lvalue;
            }

            public int getSvalue() {
                return svalue;
            }

            public void setSvalue(int svalue) {
                this.svalue = svalue;
            }

            public int getRvalue() {
                return rvalue;
            }

            public void setRvalue(int rvalue) {
                this.rvalue = rvalue;
            }

            public int getRlevel() {
                return rlevel;
            }

            public void setRlevel(int rlevel) {
                this.rlevel = rlevel;
            }

            public int getSeqNo() {
                return seqNo;
            }

            public void setSeqNo(int seqNo) {
                this.seqNo = seqNo;
            }

            public String getOperationStep() {
                return operationStep==null?"":operationStep;
            }

            public void setOperationStep(String operationStep) {
                this.operationStep = operationStep;
            }

            public String getOperationName() {
                return operationName==null?"":operationName;
            }

            public void setOperationName(String operationName) {
                this.operationName = operationName;
            }

            public Object getPlace() {
                return place;
            }

            public void setPlace(Object place) {
                this.place = place;
            }

            public Object getAdName() {
                return adName;
            }

            public void setAdName(Object adName) {
                this.adName = adName;
            }

            public Object getFtName() {
                return ftName;
            }

            public void setFtName(Object ftName) {
                this.ftName = ftName;
            }

            public Object getResultCode() {
                return resultCode;
            }

            public void setResultCode(Object resultCode) {
                this.resultCode = resultCode;
            }

            /**
             * Returns the stored list or null, not a copy; each element is a ControlListBean
             * carrying its own two nested lists.
             */
            public List<ControlListBean> getControlList() {
                return controlList;
            }

            public void setControlList(List<ControlListBean> controlList) {
                this.controlList = controlList;
            }

            /**
             * Third level of the tree; each instance can carry a list of courses and a list of
             * users, each of which may be null.
             */
            public static class ControlListBean {

                private int sn;
                /**
                 * A long here, unlike the Object updateDate of the outer levels, so it reads 0
                 * rather than null when never set.
                 */
                private long updateDate;
                private int sracSn;
                private String controlContent;
                private Object deptSn;
                private String deptName;
                private int mgtLevel;
                /**
                 * mgtLevel and inspFrequency are plain ints with no range check; 0 is both their
                 * default and a value that can be stored.
                 */
                private int inspFrequency;
                private Object respDept;
                private String respPerson;
                private String respUserName;
                private int relMark;
                private int seqNo;
                private Object resultCode;
                /**
                 * The field is named isShowCourse, but the accessor pair
                 * isShowCourse/setShowCourse follows the bean convention for a property called
                 * showCourse, so tools that go by fields see a different name than tools that go
                 * by accessors.
                 */
                private boolean isShowCourse;
                private List<CourseListBean> courseList;
                private List<UserListBean> userList;

                public boolean isShowCourse() {
                    return isShowCourse;
                }

                public void setShowCourse(boolean showCourse) {
                    isShowCourse = showCourse;
                }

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

                public int getSracSn() {
                    return sracSn;
                }

                public void setSracSn(int sracSn) {
                    this.sracSn = sracSn;
                }

                public String getControlContent() {
                    return controlContent==null?"":controlContent;
                }

                public void setControlContent(String controlContent) {
                    this.controlContent = controlContent;
                }

                public Object getDeptSn() {
                    return deptSn;
                }

                public void setDeptSn(Object deptSn) {
                    this.deptSn = deptSn;
                }

                public String getDeptName() {
                    return deptName==null?"":deptName;
                }

                public void setDeptName(String deptName) {
                    this.deptName = deptName;
                }

                public int getMgtLevel() {
                    return mgtLevel;
                }

                public void setMgtLevel(int mgtLevel) {
                    this.mgtLevel = mgtLevel;
                }

                public int getInspFrequency() {
                    return inspFrequency;
                }

                public void setInspFrequency(int inspFrequency) {
                    this.inspFrequency = inspFrequency;
                }

                public Object getRespDept() {
                    return respDept;
                }

                public void setRespDept(Object respDept) {
                    this.respDept = respDept;
                }

                /**
                 * respPerson and respUserName are separate fields; neither getter falls back to
                 * the other, and each returns an empty string when its own field is null.
                 */
                public String getRespPerson() {
                    return respPerson==null?"":respPerson;
                }

                public void setRespPerson(String respPerson) {
                    this.respPerson = respPerson;
                }

                public String getRespUserName() {
                    return respUserName==null?"":respUserName;
                }

                public void setRespUserName(String respUserName) {
                    this.respUserName = respUserName;
                }

                public int getRelMark() {
                    return relMark;
                }

                public void setRelMark(int relMark) {
                    this.relMark = relMark;
                }

                public int getSeqNo() {
                    return seqNo;
                }

                public void setSeqNo(int seqNo) {
                    this.seqNo = seqNo;
                }

                public Object getResultCode() {
                    return resultCode;
                }

                public void setResultCode(Object resultCode) {
                    this.resultCode = resultCode;
                }

                public List<CourseListBean> getCourseList() {
                    return courseList;
                }

                public void setCourseList(List<CourseListBean> courseList) {
                    this.courseList = courseList;
                }

                /**
                 * Returns the stored list or null, not a copy, the same as getCourseList.
                 */
                public List<UserListBean> getUserList() {
                    return userList;
                }

                public void setUserList(List<UserListBean> userList) {
                    this.userList = userList;
                }

                /**
                 * Leaf holder for one user entry; it has no list of its own.
                 */
                public static class UserListBean {

                    private int sn;
                    private long updateDate;
                    /**
                     * sracSn appears as an int here, in ControlListBean and in CourseListBean; no
                     * code in this class links these values, so any matching between levels is
                     * done by callers.
                     */
                    private int sracSn;
                    private String userId;
                    private String userName;
                    private String userMobile;
                    private Object resultCode;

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

                    public int getSracSn() {
                        return sracSn;
                    }

                    public void setSracSn(int sracSn) {
                        this.sracSn = sracSn;
                    }

                    public String getUserId() {
                        return userId==null?"":userId;
                    }

                    public void setUserId(String userId) {
                        this.userId = userId;
                    }

                    public String getUserName() {
                        return userName==null?"":userName;
                    }

                    public void setUserName(String userName) {
                        this.userName = userName;
                    }

                    /**
                     * Null becomes an empty string; no format check is made on the stored text.
                     */
                    public String getUserMobile() {
                        return userMobile==null?"":userMobile;
                    }

                    public void setUserMobile(String userMobile) {
                        this.userMobile = userMobile;
                    }

                    public Object getResultCode() {
                        return resultCode;
                    }

                    public void setResultCode(Object resultCode) {
                        this.resultCode = resultCode;
                    }
                }

                /**
                 * Leaf holder for one course entry; unlike the other levels, its sn and updateDate
                 * are both typed Object.
                 */
                public static class CourseListBean {

                    /**
                     * Object rather than int, so an unset sn reads null here, while the int sn
                     * fields of the other classes read 0.
                     */
                    private Object sn;
                    private Object updateDate;
                    private int sracSn;
                    private int tcSn;
                    private String courseName;
                    /**
                     * courseLength and readLength are independent ints; nothing relates them here.
                     * A caller working out a share, such as readLength 30 of courseLength 60
                     * giving 30 * 100 / 60 = 50, must handle a courseLength of 0 itself, since
                     * integer division by zero throws ArithmeticException.
                     */
                    private int courseLength;
                    private int readLength;
                    private int utcSn;
                    /**
                     * A plain int defaulting to 0; this class gives it no range.
                     */
                    private int mark;
                    private Object resultCode;

                    public Object getSn() {
                        return sn;
                    }

                    public void setSn(Object sn) {
                        this.sn = sn;
                    }

                    public Object getUpdateDate() {
                        return updateDate;
                    }

                    public void setUpdateDate(Object updateDate) {
                        this.updateDate = updateDate;
                    }

                    public int getSracSn() {
                        return sracSn;
                    }

                    public void setSracSn(int sracSn) {
                        this.sracSn = sracSn;
                    }

                    public int getTcSn() {
                        return tcSn;
                    }

                    public void setTcSn(int tcSn) {
                        this.tcSn = tcSn;
                    }

                    public String getCourseName() {
                        return courseName==null?"":courseName;
                    }

                    public void setCourseName(String courseName) {
                        this.courseName = courseName;
                    }

                    public int getCourseLength() {
                        return courseLength;
                    }

                    public void setCourseLength(int courseLength) {
                        this.courseLength = courseLength;
                    }

                    public int getReadLength() {
                        return readLength;
                    }

                    public void setReadLength(int readLength) {
                        this.readLength = readLength;
                    }

                    public int getUtcSn() {
                        return utcSn;
                    }

                    public void setUtcSn(int utcSn) {
                        this.utcSn = utcSn;
                    }

                    public int getMark() {
                        return mark;
                    }

                    public void setMark(int mark) {
                        this.mark = mark;
                    }

                    /**
                     * resultCode is an Object at every level of the tree, so each must be
                     * type-checked before any cast.
                     */
                    public Object getResultCode() {
                        return resultCode;
                    }

                    public void setResultCode(Object resultCode) {
                        this.resultCode = resultCode;
                    }
                }
            }
        }
    }
}
