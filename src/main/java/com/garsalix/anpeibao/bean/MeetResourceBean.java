/*
 * Holds a rows list of resources, each a url and resName string pair stored unchanged. rows is
 * null until setRows runs.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Reply bean read with fastjson; fields as the screens read them.
 */
public class MeetResourceBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * Neither string is checked, so a row may carry a url with no resName or the reverse.
         */
        private String url;
        private String resName;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getResName() {
            return resName;
        }

        public void setResName(String resName) {
            this.resName = resName;
        }
    }
}
