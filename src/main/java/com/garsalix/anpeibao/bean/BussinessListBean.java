/*
 * Maps a reply listing organisations, each as a name and an id, into RowsBean objects.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Reply bean read with fastjson; fields as the screens read them.
 */
public class BussinessListBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String orgName;
        /**
         * orgId is text, so match organisations by equals on this value, not with ==.
         */
        private String orgId;

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }
    }
}
