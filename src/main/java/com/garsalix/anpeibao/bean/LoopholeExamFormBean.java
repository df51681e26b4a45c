/*
 * Holds check forms as a rows list of sn and formName pairs with plain accessors. rows is null
 * until setRows runs, and a row whose sn was never set reads 0.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Hazard check forms of an organisation, fetched to be kept for offline checks.
 */
public class LoopholeExamFormBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private int sn;
        private String formName;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getFormName() {
            return formName;
        }

        public void setFormName(String formName) {
            this.formName = formName;
        }
    }
}
