/*
 * Wraps a list of rows holding one int ftId each; rows stays null until setRows is called, and an
 * unset ftId reads 0.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Organisation types (ftId) of the vehicles of a user.
 */
public class VehicleOrgTypeBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private int ftId;

        public int getFtId() {
            return ftId;
        }

        public void setFtId(int ftId) {
            this.ftId = ftId;
        }
    }
}
