package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * The check items of a vehicle check record, grouped by kind.
 */
public class VehTeeItemBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One group with its items.
     */
    public static class RowsBean {
        private List<ItemListBean> itemList;

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        /**
         * One item: inputType 1 is answered by passMark (0 not yet checked), 2 by inputDesc.
         */
        public static class ItemListBean {
            private String examItem;
            private int inputType;
            private int passMark;
            private String inputDesc;

            public String getExamItem() {
                return examItem;
            }

            public void setExamItem(String examItem) {
                this.examItem = examItem;
            }

            public int getInputType() {
                return inputType;
            }

            public void setInputType(int inputType) {
                this.inputType = inputType;
            }

            public int getPassMark() {
                return passMark;
            }

            public void setPassMark(int passMark) {
                this.passMark = passMark;
            }

            public String getInputDesc() {
                return inputDesc;
            }

            public void setInputDesc(String inputDesc) {
                this.inputDesc = inputDesc;
            }
        }
    }
}
