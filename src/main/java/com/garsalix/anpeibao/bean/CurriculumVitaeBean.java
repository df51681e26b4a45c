/*
 * Holds a user's organisation history: an int total and rows of RowsBean entries, each naming an
 * organisation by id and name, with a resumeType code and a creation time held in a long.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * A user's organisation history (sys/userResume/query): per row the organisation, the kind of change (1 registered, 2 removed, 3 left, 4 rejoined) and when.
 */
public class CurriculumVitaeBean {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String orgId;
        private String orgName;
        /**
         * Only the codes 1 to 4 have a meaning; any other value is stored unchanged as a plain
         * int.
         */
        private int resumeType;
        /**
         * A long, so values past Integer.MAX_VALUE, 2,147,483,647, such as millisecond times, fit.
         */
        private long creationDate;

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public int getResumeType() {
            return resumeType;
        }

        public void setResumeType(int resumeType) {
            this.resumeType = resumeType;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }
    }
}
