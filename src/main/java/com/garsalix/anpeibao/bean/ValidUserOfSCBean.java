/*
 * Holds a reply envelope (result, msg, code, total) and a list of certificate rows. Each row
 * stores the holder's name, identity number and mobile, the certificate number and type, the
 * issuing organisation number and the issue and validity dates, all as plain strings, plus one
 * local checked flag. Every accessor only reads or writes its field.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * A user's continuing-education qualification certificates (Sichuan), one a row.
 */
public class ValidUserOfSCBean {

    private boolean result;
    private String msg;
    private int code;
    private int total;
    /**
     * rows stays null until setRows runs; total is held apart and may differ from the list size.
     */
    private List<RowsBean> rows;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String userName;
        /**
         * idcNo and userMobile are Strings, so any letters or leading zeros are kept exactly as
         * given.
         */
        private String idcNo;
        private String userMobile;
        private String qcNo;
        private String qtype;
        private String issuanceOrgNo;
        /**
         * Both dates are kept as strings exactly as received, so any comparison or formatting,
         * such as testing whether validityDate has passed, has to parse them first.
         */
        private String issuanceDate;
        private String validityDate;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getIdcNo() {
            return idcNo;
        }

        public void setIdcNo(String idcNo) {
            this.idcNo = idcNo;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getQcNo() {
            return qcNo;
        }

        public void setQcNo(String qcNo) {
            this.qcNo = qcNo;
        }

        public String getQtype() {
            return qtype;
        }

        public void setQtype(String qtype) {
            this.qtype = qtype;
        }

        public String getIssuanceOrgNo() {
            return issuanceOrgNo;
        }

        public void setIssuanceOrgNo(String issuanceOrgNo) {
            this.issuanceOrgNo = issuanceOrgNo;
        }

        public String getIssuanceDate() {
            return issuanceDate;
        }

        public void setIssuanceDate(String issuanceDate) {
            this.issuanceDate = issuanceDate;
        }

        public String getValidityDate() {
            return validityDate;
        }

        public void setValidityDate(String validityDate) {
            this.validityDate = validityDate;
        }

        /** Whether the row is the one picked on the list screen (not sent by the server). */
        private boolean checked;

        /**
         * checked starts false and setChecked changes only this row, so a caller that wants a
         * single picked row must clear the others itself.
         */
        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
