package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Photos of a training topic, kept by the topic screen.
 */
public class ThematiclearPhotoBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One photo record; the screens only keep the rows.
     */
    public static class RowsBean {
    }
}
