/*
 * Carries a result flag and the organisation id rows that fastjson fills.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * The organisations on the thematic-training white list.
 */
public class OrgIdBean {
    private boolean result;
    /**
     * Null when the reply has no rows key.
     */
    private List<RowsBean> rows;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * A string, so matching an id needs equals, not ==.
         */
        private String orgId;

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }
    }
}
