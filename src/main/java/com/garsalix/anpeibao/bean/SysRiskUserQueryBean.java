/*
 * Wraps a list of read records; each row keeps a signature picture address, the line's name and
 * otlSn, a check kind and an update time, with no logic.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Reply of sys/riskUser/query: a user's double-prevention read records (signature, line, check kind).
 */
public class SysRiskUserQueryBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String signPicUrl;
        private String lineName;
        /**
         * otlSn matches the sn of a SysCommonLineBean row, which is what pairs a read record with
         * its line.
         */
        private int otlSn;
        /**
         * examType is a plain int; this class defines no named values for it and accepts any
         * number.
         */
        private int examType;
        /**
         * updateDate is a raw long and is not converted here.
         */
        private long updateDate;

        public String getSignPicUrl() {
            return signPicUrl;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public String getLineName() {
            return lineName;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public int getOtlSn() {
            return otlSn;
        }

        public void setOtlSn(int otlSn) {
            this.otlSn = otlSn;
        }

        public int getExamType() {
            return examType;
        }

        public void setExamType(int examType) {
            this.examType = examType;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }
    }
}
