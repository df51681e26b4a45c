package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Vehicle search reply: the vehicles whose plate number holds the searched text.
 */
public class VehicleFindForTBean {
    private List<RowsBean> rows;
    private int total;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One vehicle found, with the fields of a bound vehicle.
     */
    public static class RowsBean extends CarBean.RowsBean {
    }
}
