package com.garsalix.anpeibao.bean;

/**
 * The user's place in one onsite training (course/otUser/findUser): sn 0 when the user is not listed, and when the user signed in.
 */
public class OnsiteUserStatusBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int sn;
        private long signInDate;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public long getSignInDate() {
            return signInDate;
        }

        public void setSignInDate(long signInDate) {
            this.signInDate = signInDate;
        }
    }
}
