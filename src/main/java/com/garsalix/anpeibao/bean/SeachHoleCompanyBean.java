/*
 * Carries a list reply: a status flag, a numeric code, a message and a total count around rows of
 * organisations, each holding an id, a name and an area id as strings. No field is checked against
 * another, so total need not match the number of rows.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Organisations found by name in a district.
 */
public class SeachHoleCompanyBean {
    /**
     * As primitives, result, code and total read false and 0 when never set, so an unset reply
     * looks like a failed one with nothing counted.
     */
    private boolean result;
    private int code;
    private String msg;
    private int total;
    private List<RowsBean> rows;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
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

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String orgId;
        private String orgName;
        private String adId;

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }
    }
}
