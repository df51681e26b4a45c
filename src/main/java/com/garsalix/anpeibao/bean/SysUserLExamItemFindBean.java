/*
 * Holds one lookup response whose data is a single DataBean rather than a list. Alongside it are a
 * success flag, a message, an int status code, and rows and total kept as plain Objects. The
 * DataBean carries an item's type, name, two descriptions, three photoUrl strings, a pass mark and
 * several ids. Each String getter returns an empty string for null, so callers can show the
 * descriptions or photoUrl1 to photoUrl3 without null checks. data, rows, total and the Object
 * fields come back exactly as stored.
 */
package com.garsalix.anpeibao.bean;

public class SysUserLExamItemFindBean {

    private boolean result;
    /**
     * Null until setData is called, so callers must check it before reading any DataBean field.
     */
    private DataBean data;
    private String msg;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getRows() {
        return rows;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

    /**
     * Rows is a plain Object here rather than a typed list, so callers must cast it after checking
     * what was stored.
     */
    private Object rows;

    /**
     * Unlike the int totals in the other response beans, total is an Object and reads as null when
     * unset instead of 0.
     */
    private Object total;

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

    private int code;

    public static class DataBean {

        private int sn;
        private String examItemType;
        private String examItem;
        /**
         * An int that starts at 0; nothing in this class compares any score against it.
         */
        private int passMark;
        private Object delLope;
        private String examItemDesc1;
        private int uleSn;
        private String examItemDesc2;
        /**
         * Stored as an Object and returned unchanged, so it may be null.
         */
        private Object resultCode;
        private String photoUrl1;
        private String photoUrl2;
        private String photoUrl3;

        /**
         * The three photoUrl getters each map null to an empty string independently, so a caller
         * may get "" for photoUrl2 while photoUrl1 holds a value.
         */
        public String getPhotoUrl1() {
            return photoUrl1 == null ? "" : photoUrl1;
        }

        public void setPhotoUrl1(String photoUrl1) {
            this.photoUrl1 = photoUrl1;
        }

        public String getPhotoUrl2() {
            return photoUrl2 == null ? "" : photoUrl2;
        }

        public void setPhotoUrl2(String photoUrl2) {
            this.photoUrl2 = photoUrl2;
        }

        public String getPhotoUrl3() {
            return photoUrl3 == null ? "":photoUrl3;
        }

        public void setPhotoUrl3(String photoUrl3) {
            this.photoUrl3 = photoUrl3;
        }

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public int getUleSn() {
            return uleSn;
        }

        public void setUleSn(int uleSn) {
            this.uleSn = uleSn;
        }

        public String getExamItemType() {
            return examItemType == null?"":examItemType;
        }

        public void setExamItemType(String examItemType) {
            this.examItemType = examItemType;
        }

        public String getExamItem() {
            return examItem == null ? "":examItem;
        }

        public void setExamItem(String examItem) {
            this.examItem = examItem;
        }

        public int getPassMark() {
            return passMark;
        }

        public void setPassMark(int passMark) {
            this.passMark = passMark;
        }

        public Object getDelLope() {
            return delLope;
        }

        public void setDelLope(Object delLope) {
            this.delLope = delLope;
        }

        public String getExamItemDesc1() {
            return examItemDesc1 == null ?"": examItemDesc1;
        }

        public void setExamItemDesc1(String examItemDesc1) {
            this.examItemDesc1 = examItemDesc1;
        }

        public String getExamItemDesc2() {
            return examItemDesc2 == null ? "" :examItemDesc2;
        }

        public void setExamItemDesc2(String examItemDesc2) {
            this.examItemDesc2 = examItemDesc2;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }
    }
}
