/*
 * Holds a list of first-level category rows, each with an sn, a display name and a choosed flag
 * that only callers change through setChoosed. Nothing here keeps the flag on a single row, so any
 * only-one-chosen rule is kept by the caller.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * An organisation's first-level repair categories. choosed is the screens' own state: the
 * category whose items are shown.
 */
public class UserRepairQueryL1Bean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private int sn;
        private String dataName;
        /**
         * choosed starts false on every new row and stays so until setChoosed(true) is called.
         */
        private boolean choosed;

        public boolean isChoosed() {
            return choosed;
        }

        public void setChoosed(boolean choosed) {
            this.choosed = choosed;
        }

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getDataName() {
            return dataName;
        }

        public void setDataName(String dataName) {
            this.dataName = dataName;
        }
    }
}
