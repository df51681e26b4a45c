/*
 * Holds a list of form rows. Each row has a serial number, a form name, a department name, an int
 * photo mark and a local checked flag, with no logic beyond access.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Inspection forms (check templates) of an organisation.
 */
public class FormBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One form. checked is selection state kept by the choosing screen.
     */
    public static class RowsBean {
        private int sn;
        private String formName;
        private String deptName;
        /**
         * An int, so an absent value binds to 0; no code here interprets the value.
         */
        private int itemPhotoMark;
        /**
         * Starts false on every row. Because it lives on the row, replacing the list with a
         * freshly bound reply drops all selections.
         */
        private boolean checked;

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

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public int getItemPhotoMark() {
            return itemPhotoMark;
        }

        public void setItemPhotoMark(int itemPhotoMark) {
            this.itemPhotoMark = itemPhotoMark;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
