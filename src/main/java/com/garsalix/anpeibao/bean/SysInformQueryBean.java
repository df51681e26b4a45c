/*
 * Holds a boolean result, a message, an int code and a single DataBean record, plus rows and total
 * typed only as Object. The DataBean carries int and String identifiers, names, a long updateDate
 * and six numbered title and content pairs. Each accessor stores or returns its field directly;
 * the String getters map null to "", so a record with only some of the six pairs set still yields
 * a non-null string for every pair. Setters are independent and may run in any order.
 */
package com.garsalix.anpeibao.bean;

/**
 * 信息公告
 */
public class SysInformQueryBean {

    private boolean result;
    private DataBean data;
    private String msg;
    /**
     * rows and total are Object here, not List and int as in SysGoodsTypeBean, so a caller must
     * test their runtime type before use; unset, they read as null rather than zero.
     */
    private Object rows;
    private Object total;
    /**
     * An int, so a bean whose code was never set reports 0, which cannot be told apart from an
     * explicit 0.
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
     * Static nested record whose simple name matches the DataBean types of SysMgtDocumentBean and
     * SysRepairItemVideoBean, so where more than one is in scope it must be written as
     * SysInformQueryBean.DataBean.
     */
    public static class DataBean {

        private int sn;
        private String orgId;
        private String orgName;
        /**
         * These four are Object and come back exactly as set, null included, unlike orgId and
         * orgName, whose getters substitute "".
         */
        private Object adId;
        private Object adName;
        private Object ftId;
        private Object ftName;
        private String informName;
        /**
         * The six title and content pairs are separate fields with no array or loop behind them,
         * so adding a seventh needs a new field plus its own getter and setter; an unset pair
         * reads as two empty strings.
         */
        private String informTitle1;
        private String informContent1;
        private String informTitle2;
        private String informContent2;
        private String informTitle3;
        private String informContent3;
        private String informTitle4;
        private String informContent4;
        private String informTitle5;
        private String informContent5;
        private String informTitle6;
        private String informContent6;
        /**
         * A primitive long, so an unset value reads as 0 and values beyond the int range still
         * fit.
         */
        private long updateDate;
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

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public Object getAdId() {
            return adId;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public Object getAdName() {
            return adName;
        }

        public void setAdName(Object adName) {
            this.adName = adName;
        }

        public Object getFtId() {
            return ftId;
        }

        public void setFtId(Object ftId) {
            this.ftId = ftId;
        }

        public Object getFtName() {
            return ftName;
        }

        public void setFtName(Object ftName) {
            this.ftName = ftName;
        }

        public String getInformName() {
            return informName == null ? "" : informName;
        }

        public void setInformName(String informName) {
            this.informName = informName;
        }

        /**
         * For example, after setInformTitle1(null), getInformTitle1() returns "", and
         * getInformContent1() on a fresh record also returns "".
         */
        public String getInformTitle1() {
            return informTitle1 == null ? "" : informTitle1;
        }

        public void setInformTitle1(String informTitle1) {
            this.informTitle1 = informTitle1;
        }

        public String getInformContent1() {
            return informContent1 == null ? "" : informContent1;
        }

        public void setInformContent1(String informContent1) {
            this.informContent1 = informContent1;
        }

        public String getInformTitle2() {
            return informTitle2 == null ? "" : informTitle2;
        }

        public void setInformTitle2(String informTitle2) {
            this.informTitle2 = informTitle2;
        }

        public String getInformContent2() {
            return informContent2 == null ? "" : informContent2;
        }

        public void setInformContent2(String informContent2) {
            this.informContent2 = informContent2;
        }

        public String getInformTitle3() {
            return informTitle3 == null ? "" : informTitle3;
        }

        public void setInformTitle3(String informTitle3) {
            this.informTitle3 = informTitle3;
        }

        public String getInformContent3() {
            return informContent3 == null ? "" : informContent3;
        }

        public void setInformContent3(String informContent3) {
            this.informContent3 = informContent3;
        }

        public String getInformTitle4() {
            return informTitle4 == null ? "" : informTitle4;
        }

        public void setInformTitle4(String informTitle4) {
            this.informTitle4 = informTitle4;
        }

        public String getInformContent4() {
            return informContent4 == null ? "" : informContent4;
        }

        public void setInformContent4(String informContent4) {
            this.informContent4 = informContent4;
        }

        public String getInformTitle5() {
            return informTitle5 == null ? "" : informTitle5;
        }

        public void setInformTitle5(String informTitle5) {
            this.informTitle5 = informTitle5;
        }

        public String getInformContent5() {
            return informContent5 == null ? "" : informContent5;
        }

        public void setInformContent5(String informContent5) {
            this.informContent5 = informContent5;
        }

        public String getInformTitle6() {
            return informTitle6 == null ? "" : informTitle6;
        }

        public void setInformTitle6(String informTitle6) {
            this.informTitle6 = informTitle6;
        }

        public String getInformContent6() {
            return informContent6 == null ? "" : informContent6;
        }

        public void setInformContent6(String informContent6) {
            this.informContent6 = informContent6;
        }

        /**
         * resultCode is an Object inside the record, separate from the int code of the outer bean;
         * nothing here compares or syncs the two.
         */
        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }
    }
}
