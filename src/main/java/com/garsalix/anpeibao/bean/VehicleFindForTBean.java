package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * 车辆列表（车牌号搜索）。
 */
public class VehicleFindForTBean {
    private boolean result;
    private int code;
    private String msg;
    private int total;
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
        private String vId;
        private String plateNo;
        private String vColor;
        private int vtId;

        public String getVId() {
            return vId;
        }

        public void setVId(String vId) {
            this.vId = vId;
        }

        public String getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public String getVColor() {
            return vColor;
        }

        public void setVColor(String vColor) {
            this.vColor = vColor;
        }

        public int getVtId() {
            return vtId;
        }

        public void setVtId(int vtId) {
            this.vtId = vtId;
        }
    }
}
