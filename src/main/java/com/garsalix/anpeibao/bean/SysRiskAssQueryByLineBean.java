/*
 * Holds a query result as a tree of plain mutable holders. The outer object has a status flag, a
 * message, a numeric code, a count and a list of rows. Each row has a list of assessment entries,
 * each entry a list of control items, and each control item two lists, one of courses and one of
 * users. No method computes anything or reads another field. Every getter returns its field as
 * stored, except String getters, which turn a null field into "". Nothing ties total to the size
 * of rows or enforces any order, so callers must null-check each list before going down a level.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Top level of the tree. Its fields are independent and start at false, null or 0 until a setter
 * assigns them.
 */
public class SysRiskAssQueryByLineBean {

    private boolean result;
    /**
     * Typed Object, so any assigned value passes through unchanged and a null stays null. A caller
     * must test the runtime type before casting.
     */
    private Object data;
    private String msg;
    /**
     * A plain int with no link to rows. Setting rows does not update it, and an unset total reads
     * 0, the same as a real count of zero.
     */
    private int total;
    /**
     * Reads 0 when never set, so this class alone cannot tell an unassigned code from a real code
     * of 0.
     */
    private int code;
    /**
     * May be null. getRows hands back this exact list reference, so changes a caller makes to the
     * list are seen through the bean.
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
     * Null becomes "" only on read; the field keeps null. So setMsg(null) followed by getMsg()
     * yields "" while the stored value is still null.
     */
    public String getMsg() {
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
     * Returns the stored list with no copy and no null check. Iterating the result directly throws
     * NullPointerException when rows was never set.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested, so it holds no reference to an enclosing instance and can be created on its
     * own with new SysRiskAssQueryByLineBean.RowsBean().
     */
    public static class RowsBean {

        /**
         * comments, updateDate, equipment, post, riudOSn, otlrSn and resultCode are typed Object
         * with pass-through accessors. None of them gets any default other than null.
         */
        private Object comments;
        private Object updateDate;
        private Object equipment;
        /**
         * sn and seqNo are read back exactly as stored. Neither is checked for uniqueness or used
         * to order riskAssList.
         */
        private int sn;
        private String operationStep;
        private Object post;
        private Object riudOSn;
        private int seqNo;
        private String operationName;
        private Object otlrSn;
        private Object resultCode;
        /**
         * Child entries of this row. The field is null until set, and getRiskAssList returns this
         * same reference.
         */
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
         * operationStep and operationName are this class's only String fields. Their getters map
         * null to "", so callers can concatenate or compare them without a null test.
         */
        public String getOperationStep() {
            return operationStep == null ? "" : operationStep;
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
            return operationName == null ? "" : operationName;
        }

        public void setOperationName(String operationName) {
            this.operationName = operationName;
        }

        public Object getOtlrSn() {
            return otlrSn;
        }

        public void setOtlrSn(Object otlrSn) {
            this.otlrSn = otlrSn;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public List<RiskAssListBean> getRiskAssList() {
            return riskAssList;
        }

        public void setRiskAssList(List<RiskAssListBean> riskAssList) {
            this.riskAssList = riskAssList;
        }

        /**
         * One assessment entry under a row. Like its parent it only stores values, and controlList
         * holds the next level down.
         */
        public static class RiskAssListBean {

            private int sn;
            private Object updateDate;
            private int riudSSn;
            private int rfType;
            private String rfAnalysis;
            private String prEvent;
            /**
             * lvalue, svalue, rvalue and rlevel are independent ints. No accessor derives one from
             * the others, so each must be set on its own, and an unset one reads 0.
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
            private Object orgId;
            private Object userId;
            private Object resultCode;
            /**
             * Control items of this entry. The field is null until set, and getControlList returns
             * the same reference with no copy.
             */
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
             * rfAnalysis, prEvent, operationStep and operationName read as "" when null. The
             * Object fields place, adName, ftName, orgId, userId and resultCode read back null.
             */
            public String getRfAnalysis() {
                return rfAnalysis == null ? "" : rfAnalysis;
            }

            public void setRfAnalysis(String rfAnalysis) {
                this.rfAnalysis = rfAnalysis;
            }

            public String getPrEvent() {
                return prEvent == null ? "" : prEvent;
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
                return operationStep == null ? "" : operationStep;
            }

            public void setOperationStep(String operationStep) {
                this.operationStep = operationStep;
            }

            public String getOperationName() {
                return operationName == null ? "" : operationName;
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

            public List<ControlListBean> getControlList() {
                return controlList;
            }

            public void setControlList(List<ControlListBean> controlList) {
                this.controlList = controlList;
            }

            public Object getOrgId() {
                return orgId;
            }

            public void setOrgId(Object orgId) {
                this.orgId = orgId;
            }

            public Object getUserId() {
                return userId;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }

            public Object getResultCode() {
                return resultCode;
            }

            public void setResultCode(Object resultCode) {
                this.resultCode = resultCode;
            }

            /**
             * Control item under an assessment entry. It holds two child lists, courseList and
             * userList, which are read and set independently of each other.
             */
            public static class ControlListBean {

                /**
                 * Starts false. The accessors are named isShowCourse and setShowCourse, so
                 * JavaBeans introspection sees the property name showCourse, not the field name
                 * isShowCourse.
                 */
                private boolean isShowCourse;
                private int sn;
                /**
                 * A primitive long here, unlike the Object-typed updateDate of RowsBean and
                 * RiskAssListBean. It can never be null and reads 0 when unset.
                 */
                private long updateDate;
                private int sraSn;
                private String controlContent;
                /**
                 * deptSn and respDept are Object, so they come back null rather than 0 or "" when
                 * unset.
                 */
                private Object deptSn;
                private String deptName;
                private int mgtLevel;
                private int inspFrequency;
                private Object respDept;
                private String respPerson;
                private String respUserName;
                private int relMark;
                private int seqNo;
                private Object resultCode;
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

                public int getSraSn() {
                    return sraSn;
                }

                public void setSraSn(int sraSn) {
                    this.sraSn = sraSn;
                }

                /**
                 * controlContent, deptName, respPerson and respUserName all read as "" when null.
                 * Their setters still store null as given.
                 */
                public String getControlContent() {
                    return controlContent == null ? "" : controlContent;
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
                    return deptName == null ? "" : deptName;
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

                public String getRespPerson() {
                    return respPerson == null ? "" : respPerson;
                }

                public void setRespPerson(String respPerson) {
                    this.respPerson = respPerson;
                }

                public String getRespUserName() {
                    return respUserName == null ? "" : respUserName;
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

                /**
                 * Returns the stored course list with no copy. It may be null even when showCourse
                 * is true, because the two fields are never checked against each other.
                 */
                public List<CourseListBean> getCourseList() {
                    return courseList;
                }

                public void setCourseList(List<CourseListBean> courseList) {
                    this.courseList = courseList;
                }

                /**
                 * Returns the stored user list as is. It may be null, and it is independent of
                 * courseList.
                 */
                public List<UserListBean> getUserList() {
                    return userList;
                }

                public void setUserList(List<UserListBean> userList) {
                    this.userList = userList;
                }

                /**
                 * Leaf level with no child lists. It only stores values for one course of a
                 * control item.
                 */
                public static class CourseListBean {

                    /**
                     * sn and updateDate are Object here, while most other classes use int or long
                     * for these fields. A missing value therefore stays null instead of reading 0.
                     */
                    private Object sn;
                    private Object updateDate;
                    private int sracSn;
                    private int tcSn;
                    private String courseName;
                    /**
                     * courseLength and readLength are stored independently, and nothing relates
                     * them. For example, setReadLength(150) is kept unchanged even when
                     * courseLength is 120.
                     */
                    private int courseLength;
                    private int readLength;
                    private int utcSn;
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

                    /**
                     * courseName is this class's only String field and the only one coerced from
                     * null to "".
                     */
                    public String getCourseName() {
                        return courseName == null ? "" : courseName;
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

                    public Object getResultCode() {
                        return resultCode;
                    }

                    public void setResultCode(Object resultCode) {
                        this.resultCode = resultCode;
                    }
                }

                /**
                 * Leaf level with no child lists. It stores one user entry of a control item.
                 */
                public static class UserListBean {

                    private int sn;
                    /**
                     * A primitive long, so it reads 0 when unset and can never be null.
                     */
                    private long updateDate;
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

                    /**
                     * userId, userName and userMobile are Strings here and read as "" when null.
                     * This differs from the Object-typed userId of RiskAssListBean, which reads
                     * back null.
                     */
                    public String getUserId() {
                        return userId == null ? "" : userId;
                    }

                    public void setUserId(String userId) {
                        this.userId = userId;
                    }

                    public String getUserName() {
                        return userName == null ? "" : userName;
                    }

                    public void setUserName(String userName) {
                        this.userName = userName;
                    }

                    public String getUserMobile() {
                        return userMobile == null ? "" : userMobile;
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
            }
        }
    }
}
