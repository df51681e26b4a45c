package com.garsalix.anpeibao.bean;

/**
 * Reply of the reading-task status ("两单两卡") for one ID number: stat 0 no task today, 1 a task
 * to read, 2 done today; statDescr is the server's own text for any other state.
 */
public class RGLearnStatusBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int stat;
        private String statDescr;

        public int getStat() {
            return stat;
        }

        public void setStat(int stat) {
            this.stat = stat;
        }

        public String getStatDescr() {
            return statDescr;
        }

        public void setStatDescr(String statDescr) {
            this.statDescr = statDescr;
        }
    }
}
