/*
 * Holds one query response with a success flag, an int data value, a message, a status code, a
 * total and a list of RowsBean rows. Each row holds line text fields, several int codes,
 * updateDate as a long, a checked flag and a nested list of RnoListBean entries made only of int
 * fields. Values go in through setters and come out through getters with no computation between
 * them. Every String getter returns an empty string in place of null. The Object and List getters
 * can return null, and the numeric ones return 0 until set.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

public class SysTransitLineQueryBean {

    private boolean result;
    /**
     * Unlike the Object data in the other response beans, data here is a primitive int. An absent
     * value therefore reads as 0 and cannot be told apart from an explicit 0.
     */
    private int data;
    private String msg;
    private int total;
    private int code;
    /**
     * Null until setRows is called, and total is not tied to its size.
     */
    private List<RowsBean> rows;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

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

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private int sn;
        /**
         * Stored as a raw long with no conversion, so any formatting is left to the caller.
         */
        private long updateDate;
        /**
         * orgName is an Object with no empty-string fallback, while orgId below is a String that
         * does get one.
         */
        private Object orgName;
        private String lineName;
        private String lineComment;
        private String environment;

        /**
         * The lineCatName and goodsName accessors sit beside their fields rather than with the
         * other accessors; the placement has no effect on behaviour.
         */
        public String getLineCatName() {
            return lineCatName == null ? "" : lineCatName;
        }

        public void setLineCatName(String lineCatName) {
            this.lineCatName = lineCatName;
        }

        private String lineCatName;

        public String getGoodsName() {
            return goodsName == null ? "" : goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        private String goodsName;

        public String getEnvironment() {

            return environment == null ? "" : environment;
        }

        public void setEnvironment(String environment) {
            this.environment = environment;
        }

        private int commMark;
        private int mark;
        private int examType;
        private int tmTypeId;
        private String tmDesc;
        private String labourProtGood;
        private Object userId;
        /**
         * The field is named isChecked, but its accessors are isChecked() and setChecked(boolean),
         * so under JavaBeans naming the property is called checked.
         */
        private boolean isChecked;
        private Object resultCode;
        /**
         * May be null until setRnoList is called; no empty list is supplied by default.
         */
        private List<RnoListBean> rnoList;

        private String orgId;

        public boolean isChecked() {
            return isChecked;
        }

        /**
         * The plain assignment works because the parameter is named checked and does not shadow
         * the field isChecked.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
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

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public Object getOrgName() {
            return orgName;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public String getLineName() {
            return lineName == null ? "" : lineName;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public String getLineComment() {
            return lineComment == null ? "" : lineComment;
        }

        public void setLineComment(String lineComment) {
            this.lineComment = lineComment;
        }

        public int getCommMark() {
            return commMark;
        }

        public void setCommMark(int commMark) {
            this.commMark = commMark;
        }

        public int getMark() {
            return mark;
        }

        public void setMark(int mark) {
            this.mark = mark;
        }

        public int getExamType() {
            return examType;
        }

        public void setExamType(int examType) {
            this.examType = examType;
        }

        public int getTmTypeId() {
            return tmTypeId;
        }

        public void setTmTypeId(int tmTypeId) {
            this.tmTypeId = tmTypeId;
        }

        public String getTmDesc() {
            return tmDesc == null ? "" : tmDesc;
        }

        public void setTmDesc(String tmDesc) {
            this.tmDesc = tmDesc;
        }

        public String getLabourProtGood() {
            return labourProtGood == null ? "" : labourProtGood;
        }

        public void setLabourProtGood(String labourProtGood) {
            this.labourProtGood = labourProtGood;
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

        public List<RnoListBean> getRnoList() {
            return rnoList;
        }

        public void setRnoList(List<RnoListBean> rnoList) {
            this.rnoList = rnoList;
        }

        /**
         * Holds seven ints: sn, riskNo, ptId and the level numbers riskL1No to riskL4No. All start
         * at 0, and nothing here relates the levels to one another or to riskNo.
         */
        public static class RnoListBean {

            private int sn;
            private int riskNo;
            private int ptId;
            private int riskL1No;
            private int riskL2No;
            private int riskL3No;
            private int riskL4No;

            public int getSn() {
                return sn;
            }

            public void setSn(int sn) {
                this.sn = sn;
            }

            public int getPtId() {
                return ptId;
            }

            public void setPtId(int ptId) {
                this.ptId = ptId;
            }

            public int getRiskNo() {
                return riskNo;
            }

            public void setRiskNo(int riskNo) {
                this.riskNo = riskNo;
            }

            /**
             * The level accessors run from L4 down to L1, but their order in the source does not
             * change behaviour.
             */
            public int getRiskL4No() {
                return riskL4No;
            }

            public void setRiskL4No(int riskL4No) {
                this.riskL4No = riskL4No;
            }

            public int getRiskL3No() {
                return riskL3No;
            }

            public void setRiskL3No(int riskL3No) {
                this.riskL3No = riskL3No;
            }

            public int getRiskL2No() {
                return riskL2No;
            }

            public void setRiskL2No(int riskL2No) {
                this.riskL2No = riskL2No;
            }

            public int getRiskL1No() {
                return riskL1No;
            }

            public void setRiskL1No(int riskL1No) {
                this.riskL1No = riskL1No;
            }
        }
    }
}
