/*
 * Carries the envelope fields result, code and msg, plus a DataBean of counts. The DataBean holds
 * nine int totals for the last day, three per kind, and two lists of day records, one for warnings
 * and one for alarms. The two record classes have the same five fields but are separate types, so
 * code handling both must read each on its own or copy between them. No total is derived from the
 * lists or checked against them; each value is kept as the reply gives it.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Loophole statistics of a period: the last day's counts by kind (firm, driver, vehicle; LW1 warnings, LW2 alarms) and the day-by-day records.
 */
public class HiddendangerBean {
    /**
     * result, code and msg are stored apart from data, which is filled or left null independently.
     * A true result therefore does not by itself mean getData is non-null.
     */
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
         * Each count is an int defaulting to 0, so a kind missing from the reply reads as zero
         * rather than unknown.
         */
        private int lastFirmLW1;
        private int lastFirmLW2;
        private int lastDriverLW1;
        private int lastDriverLW2;
        private int lastVehLW1;
        private int lastVehLW2;
        /**
         * The StatNo totals sit beside the LW1 and LW2 counts. Nothing here requires, for example,
         * that lastFirmStatNo equals lastFirmLW1 plus lastFirmLW2, so a screen showing both may
         * see them differ.
         */
        private int lastDriverStatNo;
        private int lastFirmStatNo;
        private int lastVehStatNo;
        /**
         * Both lists are null until bound. An empty list in the reply gives an empty list while a
         * missing key gives null, so loops over either list need a null guard.
         */
        private List<InfoStatLW1RecBean> infoStatLW1Rec;
        private List<InfoStatLW2RecBean> infoStatLW2Rec;

        public int getLastFirmLW1() {
            return lastFirmLW1;
        }

        public void setLastFirmLW1(int lastFirmLW1) {
            this.lastFirmLW1 = lastFirmLW1;
        }

        public int getLastFirmLW2() {
            return lastFirmLW2;
        }

        public void setLastFirmLW2(int lastFirmLW2) {
            this.lastFirmLW2 = lastFirmLW2;
        }

        public int getLastDriverLW1() {
            return lastDriverLW1;
        }

        public void setLastDriverLW1(int lastDriverLW1) {
            this.lastDriverLW1 = lastDriverLW1;
        }

        public int getLastDriverLW2() {
            return lastDriverLW2;
        }

        public void setLastDriverLW2(int lastDriverLW2) {
            this.lastDriverLW2 = lastDriverLW2;
        }

        public int getLastVehLW1() {
            return lastVehLW1;
        }

        public void setLastVehLW1(int lastVehLW1) {
            this.lastVehLW1 = lastVehLW1;
        }

        public int getLastVehLW2() {
            return lastVehLW2;
        }

        public void setLastVehLW2(int lastVehLW2) {
            this.lastVehLW2 = lastVehLW2;
        }

        public int getLastDriverStatNo() {
            return lastDriverStatNo;
        }

        public void setLastDriverStatNo(int lastDriverStatNo) {
            this.lastDriverStatNo = lastDriverStatNo;
        }

        public int getLastFirmStatNo() {
            return lastFirmStatNo;
        }

        public void setLastFirmStatNo(int lastFirmStatNo) {
            this.lastFirmStatNo = lastFirmStatNo;
        }

        public int getLastVehStatNo() {
            return lastVehStatNo;
        }

        public void setLastVehStatNo(int lastVehStatNo) {
            this.lastVehStatNo = lastVehStatNo;
        }

        public List<InfoStatLW1RecBean> getInfoStatLW1Rec() {
            return infoStatLW1Rec;
        }

        public void setInfoStatLW1Rec(List<InfoStatLW1RecBean> infoStatLW1Rec) {
            this.infoStatLW1Rec = infoStatLW1Rec;
        }

        public List<InfoStatLW2RecBean> getInfoStatLW2Rec() {
            return infoStatLW2Rec;
        }

        public void setInfoStatLW2Rec(List<InfoStatLW2RecBean> infoStatLW2Rec) {
            this.infoStatLW2Rec = infoStatLW2Rec;
        }

        public static class InfoStatLW1RecBean {
            /**
             * A String rather than a number or timestamp, so sorting or comparing days needs the
             * screen to parse it; the bean stores it unchanged.
             */
            private String statYmd;
            /**
             * Kept per day next to three per-kind counts; no code here sums those three into it or
             * checks it against them.
             */
            private int lwNo;
            private int driverStatNo;
            private int firmStatNo;
            private int vehStatNo;

            public String getStatYmd() {
                return statYmd;
            }

            public void setStatYmd(String statYmd) {
                this.statYmd = statYmd;
            }

            public int getLwNo() {
                return lwNo;
            }

            public void setLwNo(int lwNo) {
                this.lwNo = lwNo;
            }

            public int getDriverStatNo() {
                return driverStatNo;
            }

            public void setDriverStatNo(int driverStatNo) {
                this.driverStatNo = driverStatNo;
            }

            public int getFirmStatNo() {
                return firmStatNo;
            }

            public void setFirmStatNo(int firmStatNo) {
                this.firmStatNo = firmStatNo;
            }

            public int getVehStatNo() {
                return vehStatNo;
            }

            public void setVehStatNo(int vehStatNo) {
                this.vehStatNo = vehStatNo;
            }
        }

        /**
         * Same five fields as InfoStatLW1RecBean but a distinct class, so a list of one type can't
         * hold the other. Shared chart code has to read each type separately.
         */
        public static class InfoStatLW2RecBean {
            /**
             * One day's statYmd may appear in both lists, so pairing the warning and alarm entries
             * for a day means comparing these strings.
             */
            private String statYmd;
            private int lwNo;
            private int driverStatNo;
            private int firmStatNo;
            private int vehStatNo;

            public String getStatYmd() {
                return statYmd;
            }

            public void setStatYmd(String statYmd) {
                this.statYmd = statYmd;
            }

            public int getLwNo() {
                return lwNo;
            }

            public void setLwNo(int lwNo) {
                this.lwNo = lwNo;
            }

            public int getDriverStatNo() {
                return driverStatNo;
            }

            public void setDriverStatNo(int driverStatNo) {
                this.driverStatNo = driverStatNo;
            }

            public int getFirmStatNo() {
                return firmStatNo;
            }

            public void setFirmStatNo(int firmStatNo) {
                this.firmStatNo = firmStatNo;
            }

            public int getVehStatNo() {
                return vehStatNo;
            }

            public void setVehStatNo(int vehStatNo) {
                this.vehStatNo = vehStatNo;
            }
        }
    }
}
