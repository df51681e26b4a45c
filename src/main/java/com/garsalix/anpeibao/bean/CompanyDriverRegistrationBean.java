/*
 * Holds a list reply of organisations: each RowsBean carries the server's orgId, orgName and
 * ftName strings plus one local choosed flag, so a single list serves both as data and as the
 * selection model.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Organisations a user may register with or choose from.
 */
public class CompanyDriverRegistrationBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One organisation. choosed is selection state kept by the choosing screen.
     */
    public static class RowsBean {
        /**
         * orgId is a String, not a number, so compare ids with equals rather than ==.
         */
        private String orgId;
        private String orgName;
        private String ftName;
        /**
         * Starts false unless the reply itself carries a choosed value, so no row is chosen until
         * a setter call marks it.
         */
        private boolean choosed;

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

        public String getFtName() {
            return ftName;
        }

        public void setFtName(String ftName) {
            this.ftName = ftName;
        }

        public boolean isChoosed() {
            return choosed;
        }

        public void setChoosed(boolean choosed) {
            this.choosed = choosed;
        }
    }
}
