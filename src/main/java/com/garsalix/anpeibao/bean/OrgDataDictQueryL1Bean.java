package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * The first-level names of an organisation's dictionary (e.g. the repair categories), one row
 * each with its dataNameL1.
 */
public class OrgDataDictQueryL1Bean {
    private List<OrgDataDictItemBean> rows;

    public List<OrgDataDictItemBean> getRows() {
        return rows;
    }

    public void setRows(List<OrgDataDictItemBean> rows) {
        this.rows = rows;
    }
}
