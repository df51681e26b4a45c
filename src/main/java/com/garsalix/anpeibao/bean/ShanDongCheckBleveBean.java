/*
 * Holds a list of rows built on ShanDongCheckBean's row type.
 */
package com.garsalix.anpeibao.bean;

/**
 * 专题测试信息校验（手动选择区县）的回复：与信息核验的回复同形，rows 为可选的区县，cityCode 形如 "id_名称"。
 */
public class ShanDongCheckBleveBean {
    private java.util.List<RowsBean> rows;

    public java.util.List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(java.util.List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * RowsBean declares nothing, so cityCode and its accessors come only from the parent row.
     */
    public static class RowsBean extends ShanDongCheckBean.RowsBean {
    }
}
