/*
 * Holds the status fields and one DataBean of nine int counters. No relation between the counters
 * is enforced; each accessor only stores or returns its own value.
 */
package com.garsalix.anpeibao.bean;

/**
 * Counts of a district's practitioners and their discredit records for one year.
 */
public class PracStatFindBean {
    private boolean result;
    private int code;
    private String msg;
    /**
     * Null until set, so getData() must be checked before any counter is read.
     */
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

    /**
     * Static nested type holding the counters. A counter missing from the reply reads as 0.
     */
    public static class DataBean {
        /**
         * The names are spelled persion in both the field and its accessors. A bean mapper matches
         * keys by the accessor names, so renaming them changes which key fills the field.
         */
        private int persionCount;
        private int illPersionCount;
        /**
         * The three counters from here down to repairIllCount are separate ints. Nothing here
         * makes them add up to illPersionCount: with values 3, 2 and 1, illPersionCount could
         * still be any number.
         */
        private int notIllCount;
        private int canIllCount;
        private int repairIllCount;
        private int otherPersionCount;
        /**
         * The same holds for notOtherCount, canOtherCount and repairOtherCount against
         * otherPersionCount: no sum or limit is checked.
         */
        private int notOtherCount;
        private int canOtherCount;
        private int repairOtherCount;

        public int getPersionCount() {
            return persionCount;
        }

        public void setPersionCount(int persionCount) {
            this.persionCount = persionCount;
        }

        public int getIllPersionCount() {
            return illPersionCount;
        }

        public void setIllPersionCount(int illPersionCount) {
            this.illPersionCount = illPersionCount;
        }

        public int getNotIllCount() {
            return notIllCount;
        }

        public void setNotIllCount(int notIllCount) {
            this.notIllCount = notIllCount;
        }

        public int getCanIllCount() {
            return canIllCount;
        }

        public void setCanIllCount(int canIllCount) {
            this.canIllCount = canIllCount;
        }

        public int getRepairIllCount() {
            return repairIllCount;
        }

        public void setRepairIllCount(int repairIllCount) {
            this.repairIllCount = repairIllCount;
        }

        public int getOtherPersionCount() {
            return otherPersionCount;
        }

        public void setOtherPersionCount(int otherPersionCount) {
            this.otherPersionCount = otherPersionCount;
        }

        public int getNotOtherCount() {
            return notOtherCount;
        }

        public void setNotOtherCount(int notOtherCount) {
            this.notOtherCount = notOtherCount;
        }

        public int getCanOtherCount() {
            return canOtherCount;
        }

        public void setCanOtherCount(int canOtherCount) {
            this.canOtherCount = canOtherCount;
        }

        public int getRepairOtherCount() {
            return repairOtherCount;
        }

        public void setRepairOtherCount(int repairOtherCount) {
            this.repairOtherCount = repairOtherCount;
        }
    }
}
