/*
 * Wraps a list of plan rows, each with an id, a name and a selection flag.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Check plans of an organisation. checked marks the plans chosen for a check.
 */
public class SysOrgExamPlanBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private int sn;
        private String planName;
        /**
         * setChecked changes only its own row, so several plans can be checked at once, and
         * clearing the others is left to the caller.
         */
        private boolean checked;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
