package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Reply naming the checker of a hazard: the first row carries the checking user's id and the
 * record sn to send with the review.
 */
public class CheckUserIdBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private int sn;
        private String checkUserId;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getCheckUserId() {
            return checkUserId;
        }

        public void setCheckUserId(String checkUserId) {
            this.checkUserId = checkUserId;
        }
    }
}
