package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * The organisations a user belongs to (rows, the same shape as in the login reply) and the
 * user's last login.
 */
public class UserBean {
    private List<LoginUserBean.DataBean.CurUserOrgBean> rows;
    private DataBean data;

    public List<LoginUserBean.DataBean.CurUserOrgBean> getRows() {
        return rows;
    }

    public void setRows(List<LoginUserBean.DataBean.CurUserOrgBean> rows) {
        this.rows = rows;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * lastLoginDate is epoch milliseconds.
     */
    public static class DataBean {
        private long lastLoginDate;

        public long getLastLoginDate() {
            return lastLoginDate;
        }

        public void setLastLoginDate(long lastLoginDate) {
            this.lastLoginDate = lastLoginDate;
        }
    }
}
