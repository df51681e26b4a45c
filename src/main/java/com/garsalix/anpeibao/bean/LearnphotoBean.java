/*
 * Holds the learning photos as a rows list of url and snapTime pairs. Both are kept as strings
 * with no parsing, so snapTime has whatever format the sender gives. rows is null until setRows
 * runs.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Photos taken while learning a violation-training course: address and time of the shot.
 */
public class LearnphotoBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String url;
        private String snapTime;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getSnapTime() {
            return snapTime;
        }

        public void setSnapTime(String snapTime) {
            this.snapTime = snapTime;
        }
    }
}
