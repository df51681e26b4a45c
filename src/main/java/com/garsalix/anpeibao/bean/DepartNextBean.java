/*
 * Carries a list of department rows, each holding a serial number and a name, with nothing beyond
 * field access.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Reply bean read with fastjson; fields as the screens read them.
 */
public class DepartNextBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * An int, so a missing value reads back as 0 rather than null, and 0 can't be told from a
         * real serial of 0.
         */
        private int sn;
        private String deptName;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }
    }
}
