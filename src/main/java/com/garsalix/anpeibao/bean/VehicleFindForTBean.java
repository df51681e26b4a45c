package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * A page of an organisation's vehicles found by plate number.
 */
public class VehicleFindForTBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String plateNo;

        public String getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }
    }
}
