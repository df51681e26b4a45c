package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Reply of sys/sraControl/get/{orgId}: the names of the people responsible for control measures.
 */
public class SysSraControlGetBean {
    private List<String> rows;

    public List<String> getRows() {
        return rows;
    }

    public void setRows(List<String> rows) {
        this.rows = rows;
    }
}
