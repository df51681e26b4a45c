package com.garsalix.anpeibao.bean;

/**
 * Reply of the exam-time check made before an exam starts: whether the user may sit the exam now
 * and the identity details shown on the confirmation dialog.
 */
public class CheckExamtimeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * allowMark 1 allows the exam; min is the waiting time in minutes otherwise.
     */
    public static class DataBean {
        private int allowMark;
        private int min;
        private String orgName;
        private String userName;
        private String idcNo;
        private String address;
        private String userPost;

        public int getAllowMark() {
            return allowMark;
        }

        public void setAllowMark(int allowMark) {
            this.allowMark = allowMark;
        }

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getIdcNo() {
            return idcNo;
        }

        public void setIdcNo(String idcNo) {
            this.idcNo = idcNo;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getUserPost() {
            return userPost;
        }

        public void setUserPost(String userPost) {
            this.userPost = userPost;
        }
    }
}
