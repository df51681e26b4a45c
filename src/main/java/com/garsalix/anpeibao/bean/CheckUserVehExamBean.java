/*
 * A JSON reply holder whose only field is one nested DataBean, reached through getData, which in
 * turn carries the two plate strings plateNo and plateNo2 and nothing else.
 */
package com.garsalix.anpeibao.bean;

/**
 * 今日未出车记录的检查结果：data 里是已上报的未出车记录的车牌号（没有时为空）。
 */
public class CheckUserVehExamBean {
    /**
     * Stays null when the reply has no data object, so getData can return null and must be checked
     * before reading a plate.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String plateNo;
        private String plateNo2;

        public String getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public String getPlateNo2() {
            return plateNo2;
        }

        public void setPlateNo2(String plateNo2) {
            this.plateNo2 = plateNo2;
        }
    }
}
