/*
 * Wraps a list of job range rows, each holding only an int id and a display name, with plain
 * getters and setters.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Reply of sys/riudOper/get/{orgId}: an organisation's job ranges.
 */
public class SysRiudOperGetBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * sn defaults to 0 when a row arrives without it, so 0 cannot be told apart from a missing
         * id.
         */
        private int sn;
        private String operationName;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getOperationName() {
            return operationName;
        }

        public void setOperationName(String operationName) {
            this.operationName = operationName;
        }
    }
}
