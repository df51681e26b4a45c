/*
 * Holds only a rows list of plan entries. Each entry has an int sn, two strings, an int mark and a
 * choosed flag, and all are stored as given.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * An organisation's pre-job training plans: version (verNo), name (verDesc), who uploaded it
 * (orgAddMark 0 the platform, 1 the organisation) and its sn (ippvSn); choosed is the picker's.
 */
public class PrejobPlanBean {
    /**
     * Null when the reply has no rows key, so check before looping.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * 0 when the reply omits it, which cannot be told apart from a real sn of 0.
         */
        private int ippvSn;
        private String verNo;
        private String verDesc;
        /**
         * Any int is accepted; nothing limits it to the values 0 and 1.
         */
        private int orgAddMark;
        /**
         * Starts false. Unlike PractionerBean.RowsBean, only an isChoosed getter exists for it.
         */
        private boolean choosed;

        public int getIppvSn() {
            return ippvSn;
        }

        public void setIppvSn(int ippvSn) {
            this.ippvSn = ippvSn;
        }

        public String getVerNo() {
            return verNo;
        }

        public void setVerNo(String verNo) {
            this.verNo = verNo;
        }

        public String getVerDesc() {
            return verDesc;
        }

        public void setVerDesc(String verDesc) {
            this.verDesc = verDesc;
        }

        public int getOrgAddMark() {
            return orgAddMark;
        }

        public void setOrgAddMark(int orgAddMark) {
            this.orgAddMark = orgAddMark;
        }

        public boolean isChoosed() {
            return choosed;
        }

        public void setChoosed(boolean choosed) {
            this.choosed = choosed;
        }
    }
}
