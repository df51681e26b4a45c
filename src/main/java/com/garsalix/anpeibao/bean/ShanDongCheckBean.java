/*
 * Holds a list of rows that each carry a single cityCode string, with no status fields of its own.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * 信息核验（按姓名、身份证号）的回复；核验不到时 rows 为可选的区县，cityCode 形如 "id_名称"。
 */
public class ShanDongCheckBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * cityCode is stored whole; splitting it into its parts is left to whoever reads the bean.
         */
        private String cityCode;

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }
    }
}
