/*
 * Holds one paged result whose rows are flat records made only of String values, plus a boolean
 * isChecked flag kept on each row object. The envelope has the same fields and accessors as
 * FindUserVehExamBean, with msg read back as "" when it is null. Every String getter in RowsBean
 * does the same null-to-empty swap, so no row getter returns null. The flag is false until
 * setChecked(true) is called on that row.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * total and rows are separate fields; nothing here makes total match the list size or ties code to
 * result.
 */
public class GetECertInfoQHBean {

    private boolean result;
    /**
     * Typed Object, so a caller must check the runtime type before casting.
     */
    private Object data;
    private String msg;
    private int total;
    private int code;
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
     * A null message comes back as "", so a missing message and an empty one read the same.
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
     * Returns the stored list reference, not a copy, and it can be null until setRows is called.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested row type. The capitalised field names are used as they stand, and every data
     * field is a String with a getter that turns null into "".
     */
    public static class RowsBean {

        /**
         * Values are kept as text with no parsing, so comparing two of them compares strings. For
         * example, "9" sorts after "10".
         */
        private String ID_ECERT;
        private String XM;
        private String CSRQ;
        private String WHCD;
        private String ZZ;
        private String DH;
        private String SFZH;
        private String JSZZJCX;
        private String CLJSZRQ;
        private String CYZGZH;
        private String CYZGLB;
        private String CCFZRQ;
        private String BCFZRQ;
        private String YXQJZRQ;
        private String FZJGDM;
        private String FZJGMC;
        private String SCJZRQ;
        private String ID_AREA;
        private String CZZCRQ;

        /**
         * Not one of the other data values. It defaults to false and lives on each row object, so
         * replacing the list with new RowsBean objects resets every flag to false.
         */
        private boolean isChecked;

        /**
         * A getter named isChecked paired with setChecked makes the bean property "checked", not
         * "isChecked".
         */
        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        /**
         * Returns "" for null, so a row without this value and a row with an empty one cannot be
         * told apart through the getter.
         */
        public String getID_ECERT() {
            return ID_ECERT == null ? "" : ID_ECERT;
        }

        public void setID_ECERT(String ID_ECERT) {
            this.ID_ECERT = ID_ECERT;
        }

        public String getXM() {
            return XM == null ? "" : XM;
        }

        public void setXM(String XM) {
            this.XM = XM;
        }

        public String getCSRQ() {
            return CSRQ == null ? "" : CSRQ;
        }

        public void setCSRQ(String CSRQ) {
            this.CSRQ = CSRQ;
        }

        public String getWHCD() {
            return WHCD == null ? "" : WHCD;
        }

        public void setWHCD(String WHCD) {
            this.WHCD = WHCD;
        }

        public String getZZ() {
            return ZZ == null ? "" : ZZ;
        }

        public void setZZ(String ZZ) {
            this.ZZ = ZZ;
        }

        public String getDH() {
            return DH == null ? "" : DH;
        }

        public void setDH(String DH) {
            this.DH = DH;
        }

        public String getSFZH() {
            return SFZH == null ? "" : SFZH;
        }

        public void setSFZH(String SFZH) {
            this.SFZH = SFZH;
        }

        public String getJSZZJCX() {
            return JSZZJCX == null ? "" : JSZZJCX;
        }

        public void setJSZZJCX(String JSZZJCX) {
            this.JSZZJCX = JSZZJCX;
        }

        public String getCLJSZRQ() {
            return CLJSZRQ == null ? "" : CLJSZRQ;
        }

        public void setCLJSZRQ(String CLJSZRQ) {
            this.CLJSZRQ = CLJSZRQ;
        }

        public String getCYZGZH() {
            return CYZGZH == null ? "" : CYZGZH;
        }

        public void setCYZGZH(String CYZGZH) {
            this.CYZGZH = CYZGZH;
        }

        public String getCYZGLB() {
            return CYZGLB == null ? "" : CYZGLB;
        }

        public void setCYZGLB(String CYZGLB) {
            this.CYZGLB = CYZGLB;
        }

        public String getCCFZRQ() {
            return CCFZRQ == null ? "" : CCFZRQ;
        }

        public void setCCFZRQ(String CCFZRQ) {
            this.CCFZRQ = CCFZRQ;
        }

        public String getBCFZRQ() {
            return BCFZRQ == null ? "" : BCFZRQ;
        }

        public void setBCFZRQ(String BCFZRQ) {
            this.BCFZRQ = BCFZRQ;
        }

        public String getYXQJZRQ() {
            return YXQJZRQ == null ? "" : YXQJZRQ;
        }

        public void setYXQJZRQ(String YXQJZRQ) {
            this.YXQJZRQ = YXQJZRQ;
        }

        public String getFZJGDM() {
            return FZJGDM == null ? "" : FZJGDM;
        }

        public void setFZJGDM(String FZJGDM) {
            this.FZJGDM = FZJGDM;
        }

        public String getFZJGMC() {
            return FZJGMC == null ? "" : FZJGMC;
        }

        public void setFZJGMC(String FZJGMC) {
            this.FZJGMC = FZJGMC;
        }

        public String getSCJZRQ() {
            return SCJZRQ == null ? "" : SCJZRQ;
        }

        public void setSCJZRQ(String SCJZRQ) {
            this.SCJZRQ = SCJZRQ;
        }

        public String getID_AREA() {
            return ID_AREA == null ? "" : ID_AREA;
        }

        public void setID_AREA(String ID_AREA) {
            this.ID_AREA = ID_AREA;
        }

        /**
         * Follows the same null-to-empty rule as every other String getter in this row type.
         */
        public String getCZZCRQ() {
            return CZZCRQ == null ? "" : CZZCRQ;
        }

        public void setCZZCRQ(String CZZCRQ) {
            this.CZZCRQ = CZZCRQ;
        }
    }
}
