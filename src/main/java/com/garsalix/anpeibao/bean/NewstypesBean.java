/*
 * A reply envelope of result, code, msg and total, plus the category rows fastjson fills. Each
 * RowsBean gives one tab its id and title.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Reply of sys/newsType/query: the news categories, one tab each (ntId, ntName).
 */
public class NewstypesBean {
    /**
     * result, code and msg describe the call itself. Missing keys leave false, 0 and null.
     */
    private boolean result;
    private int code;
    private String msg;
    /**
     * total is kept as sent and is not checked against rows.size().
     */
    private int total;
    /**
     * Null when the reply has no rows key.
     */
    private List<RowsBean> rows;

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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private int ntId;
        private String ntName;

        public int getNtId() {
            return ntId;
        }

        public void setNtId(int ntId) {
            this.ntId = ntId;
        }

        public String getNtName() {
            return ntName;
        }

        public void setNtName(String ntName) {
            this.ntName = ntName;
        }
    }
}
