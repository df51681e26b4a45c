package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * The one-meeting-three-cards record list a manager sees (rows of a page).
 */
public class TcmanageRecordBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One record; the list row reads none of its fields.
     */
    public static class RowsBean {
    }
}
