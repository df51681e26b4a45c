/*
 * Holds a boolean result, a message, an int code, an int total and a list of RowsBean entries,
 * each entry a flat record of int keys, text fields, Object fields and a nested children list.
 * Each getter and setter reads or writes its field directly with no checks, except that the String
 * getters turn null into "". No field depends on another, so setters may run in any order. Fields
 * never set read as 0, false or null.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * 物品类型
 */
public class SysGoodsTypeBean {


    private boolean result;
    /**
     * Typed as Object, unlike the DataBean-typed data fields of the sibling beans, so callers must
     * test and cast its runtime type themselves.
     */
    private Object data;
    private String msg;
    private int total;
    private int code;
    /**
     * The list is stored and handed back as the same reference, so changes made through getRows()
     * show in this bean; it is null until setRows is called, and nothing checks its size against
     * total.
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
        // A null msg reads as "", so callers can use string methods without a null check;
        // setMsg(null) followed by getMsg() returns "", not null.
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static, so a row can be built with new SysGoodsTypeBean.RowsBean() without an outer
     * instance; its String getters share the null-to-empty rule, while Object fields such as oriSn
     * and amount come back exactly as set, null included.
     */
    public static class RowsBean {

        private int sn;
        private int parSn;
        private String orgId;
        private int dataType;
        private String dataName;
        private int subMark;
        private int seqNo;
        private Object oriSn;
        private String itemName;
        private String itemDesc;
        private Object repairHour;
        private Object amount;
        private String comments;
        private Object resultCode;
        /**
         * The wildcard type lets any list be stored, but callers can read its elements only as
         * Object and cannot add to it except null.
         */
        private List<?> children;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public int getParSn() {
            return parSn;
        }

        public void setParSn(int parSn) {
            this.parSn = parSn;
        }

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public int getDataType() {
            return dataType;
        }

        public void setDataType(int dataType) {
            this.dataType = dataType;
        }

        public String getDataName() {
            return dataName == null ? "" : dataName;
        }

        public void setDataName(String dataName) {
            this.dataName = dataName;
        }

        public int getSubMark() {
            return subMark;
        }

        public void setSubMark(int subMark) {
            this.subMark = subMark;
        }

        public int getSeqNo() {
            return seqNo;
        }

        public void setSeqNo(int seqNo) {
            this.seqNo = seqNo;
        }

        public Object getOriSn() {
            return oriSn;
        }

        public void setOriSn(Object oriSn) {
            this.oriSn = oriSn;
        }

        public String getItemName() {
            return itemName == null ? "" : itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemDesc() {
            return itemDesc == null ? "" : itemDesc;
        }

        public void setItemDesc(String itemDesc) {
            this.itemDesc = itemDesc;
        }

        public Object getRepairHour() {
            return repairHour;
        }

        public void setRepairHour(Object repairHour) {
            this.repairHour = repairHour;
        }

        public Object getAmount() {
            return amount;
        }

        public void setAmount(Object amount) {
            this.amount = amount;
        }

        public String getComments() {
            return comments == null ? "" : comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public List<?> getChildren() {
            return children;
        }

        public void setChildren(List<?> children) {
            this.children = children;
        }
    }
}
