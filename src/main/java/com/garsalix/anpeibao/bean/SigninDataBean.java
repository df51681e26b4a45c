/*
 * Carries a sign-in reply: a status flag, a numeric code, a message, and a data object with two
 * point counts.
 */
package com.garsalix.anpeibao.bean;

/**
 * Reply of user/userPoint/signInForT: the points the day's sign-in earned and the user's points
 * after it.
 */
public class SigninDataBean {
    private boolean result;
    private int code;
    private String msg;
    private DataBean data;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * pointNo and curPointNo both come from the reply and nothing here adds one to the other;
         * a sign-in worth 5 points for a user who had 100 arrives as 5 and 105. Both read 0 when
         * absent.
         */
        private int pointNo;
        private int curPointNo;

        public int getPointNo() {
            return pointNo;
        }

        public void setPointNo(int pointNo) {
            this.pointNo = pointNo;
        }

        public int getCurPointNo() {
            return curPointNo;
        }

        public void setCurPointNo(int curPointNo) {
            this.curPointNo = curPointNo;
        }
    }
}
