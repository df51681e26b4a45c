/*
 * Holds the hand-in reply: result and msg report the call, and the nested DataBean, when present,
 * gives the pass flag, the score and the try count.
 */
package com.garsalix.anpeibao.bean;

/**
 * Reply to handing in an exam: the result of the try.
 */
public class DaiKaoSureBean {
    private boolean result;
    private String msg;
    /**
     * Null when the reply leaves out data, so check it before reading the score.
     */
    private DataBean data;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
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

    /**
     * passMark 1 means passed; testNo counts the tries made so far.
     */
    public static class DataBean {
        private int passMark;
        /**
         * A float, so half points survive, e.g. 87.5; compare it to an int pass score without
         * rounding it first.
         */
        private float score;
        private int testNo;

        public int getPassMark() {
            return passMark;
        }

        public void setPassMark(int passMark) {
            this.passMark = passMark;
        }

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public int getTestNo() {
            return testNo;
        }

        public void setTestNo(int testNo) {
            this.testNo = testNo;
        }
    }
}
