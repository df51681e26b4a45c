/*
 * Holds status fields and a DataBean that wraps a list of items. Each item keeps only its select
 * flag, so any other item key in the reply has no field to land in.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * A questionnaire with its items; each item says whether it has been answered (select).
 */
public class QuestionInvestigationBean {

    private boolean result;
    private String msg;
    private int code;
    /**
     * Null until set; check getData() before reaching uqItemList.
     */
    private DataBean data;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when the reply omits it, which differs from an empty list.
         */
        private List<UqItemListBean> uqItemList;

        public List<UqItemListBean> getUqItemList() {
            return uqItemList;
        }

        public void setUqItemList(List<UqItemListBean> uqItemList) {
            this.uqItemList = uqItemList;
        }

        public static class UqItemListBean {
            /**
             * Defaults to false, so an item whose reply lacks the key reads the same as one sent
             * with false.
             */
            private boolean select;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
