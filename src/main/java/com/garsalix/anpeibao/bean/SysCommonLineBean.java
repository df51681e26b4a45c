/*
 * Wraps a list of line rows; each row holds an int id, three text fields and a checked flag, with
 * plain getters and setters.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Reply of sys/commonLine/query: the lines a user ran in a period (sn = the line's otlSn).
 */
public class SysCommonLineBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private int sn;
        private String itemName;
        private String dataName;
        private String comments;
        /**
         * checked is a plain boolean that starts false and changes only through setChecked.
         * Setting it on one row never touches another, so any limit on how many rows are checked
         * lies with the caller.
         */
        private boolean checked;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getDataName() {
            return dataName;
        }

        public void setDataName(String dataName) {
            this.dataName = dataName;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
