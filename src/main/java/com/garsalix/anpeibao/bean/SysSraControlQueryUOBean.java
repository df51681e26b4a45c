package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Reply of sys/sraControl/queryByUO: the control areas of a user.
 */
public class SysSraControlQueryUOBean {
    private List<String> rows;

    public List<String> getRows() {
        return rows;
    }

    public void setRows(List<String> rows) {
        this.rows = rows;
    }
}
