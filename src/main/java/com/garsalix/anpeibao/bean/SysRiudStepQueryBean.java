/*
 * Holds a query result made of a status flag, a message, a code, a count and a flat list of rows,
 * each row holding scalar values with no child lists. The String getters for msg, operationStep,
 * post and equipment return "" for null. All other getters return the field as stored, so an unset
 * int or long reads 0 and an unset Object reads null.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

public class SysRiudStepQueryBean {

    private boolean result;
    private Object data;
    private String msg;
    private int total;
    private int code;
    /**
     * May be null. getRows returns this same list reference, and total is not updated from its
     * size.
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

    public static class RowsBean {

        private int sn;
        /**
         * A primitive long, so it reads 0 when unset.
         */
        private long updateDate;
        private int riudOSn;
        private String operationStep;
        private String post;
        private String equipment;
        /**
         * The only Object fields in a row are comments and resultCode. They read back null and are
         * not coerced.
         */
        private Object comments;
        private int seqNo;
        private Object resultCode;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public int getRiudOSn() {
            return riudOSn;
        }

        public void setRiudOSn(int riudOSn) {
            this.riudOSn = riudOSn;
        }

        public String getOperationStep() {
            return operationStep == null ? "" : operationStep;
        }

        public void setOperationStep(String operationStep) {
            this.operationStep = operationStep;
        }

        public String getPost() {
            return post == null ? "" : post;
        }

        public void setPost(String post) {
            this.post = post;
        }

        public String getEquipment() {
            return equipment == null ? "" : equipment;
        }

        public void setEquipment(String equipment) {
            this.equipment = equipment;
        }

        public Object getComments() {
            return comments;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public int getSeqNo() {
            return seqNo;
        }

        public void setSeqNo(int seqNo) {
            this.seqNo = seqNo;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }
    }
}
