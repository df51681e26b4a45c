/*
 * Wraps a list of picture rows, each an int id and an address string, with no logic beyond the
 * accessors.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Pictures linked to a user (e.g. both sides of the id card).
 */
public class SysUserRelationFindBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private int sn;
        /**
         * Nothing here says which side or kind of picture a row is; only sn and url are kept.
         */
        private String url;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
