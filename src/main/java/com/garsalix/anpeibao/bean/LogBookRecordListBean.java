/*
 * Holds a response envelope whose rows field is a typed list of RowsBean records, with the same
 * result, msg, code and total fields as LogBookDetalisBean but with data left untyped. Each
 * RowsBean keeps one row's values as plain fields; every String getter returns "" in place of
 * null, while the list, Object and primitive getters return what was stored.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

public class LogBookRecordListBean {

    private boolean result;
    /**
     * Untyped here, unlike LogBookDetalisBean where data is a DataBean.
     */
    private Object data;
    private String msg;
    private Object total;
    private int code;
    /**
     * May be null when unset; callers must check before iterating.
     */
    private List<RowsBean> rows;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getMsg() {
        // Null becomes "", so setMsg(null) then getMsg() yields "".
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<RowsBean> getRows() {
        // Returns the stored list reference, so changes to the returned list are seen through this
        // bean.
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One list row; sn, driveLength, passenger, startDate and stopDate are primitives that read 0
     * when unset.
     */
    public static class RowsBean {

        private int sn;
        private Object uleSn;
        private String dutyDrvier;
        /**
         * No ordering between startDate and stopDate is checked; both are returned as set.
         */
        private long startDate;
        /**
         * Plain int with no unit conversion or range check.
         */
        private int driveLength;
        private int passenger;
        private String fromAddr;
        private String toAddr;
        private long stopDate;
        private Object resultCode;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public Object getUleSn() {
            return uleSn;
        }

        public void setUleSn(Object uleSn) {
            this.uleSn = uleSn;
        }

        public long getStartDate() {
            return startDate;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public String getDutyDrvier() {
            // Null becomes "", so setDutyDrvier(null) then getDutyDrvier() gives "".
            return dutyDrvier == null ? "" : dutyDrvier;
        }

        public void setDutyDrvier(String dutyDrvier) {
            this.dutyDrvier = dutyDrvier;
        }

        public int getPassenger() {
            return passenger;
        }

        public void setPassenger(int passenger) {
            this.passenger = passenger;
        }

        public String getFromAddr() {
            return fromAddr == null ? "" : fromAddr;
        }

        public void setFromAddr(String fromAddr) {
            this.fromAddr = fromAddr;
        }

        public long getStopDate() {
            return stopDate;
        }

        public void setStopDate(long stopDate) {
            this.stopDate = stopDate;
        }

        public String getToAddr() {
            return toAddr == null ? "" : toAddr;
        }

        public void setToAddr(String toAddr) {
            this.toAddr = toAddr;
        }

        public int getDriveLength() {
            return driveLength;
        }

        public void setDriveLength(int driveLength) {
            this.driveLength = driveLength;
        }

        public Object getResultCode() {
            // Untyped and returned as stored; may be null.
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }
    }

}
