/*
 * Holds groups of check items, one group per category name, with two view flags per group (checked
 * and expland) and, per item, an sn, the item text, an input type and two answer fields. Both
 * answer fields are stored whatever inputType is; which one counts is left to the code that reads
 * them.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * 出车检查的检查项，按检查类别分组；每项 inputType 1 为是/否（passMark），2 为填写（inputDesc）。
 */
public class VehTeeItemBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String examItemType;
        /**
         * itemList stays null until set, so a group without items must be told apart from a
         * missing list by a null check.
         */
        private List<ItemListBean> itemList;
        private boolean checked;
        /**
         * checked and expland start false and change only through their setters, so a list can
         * keep open and picked state for each group.
         */
        private boolean expland;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isExpland() {
            return expland;
        }

        public void setExpland(boolean expland) {
            this.expland = expland;
        }

        public String getExamItemType() {
            return examItemType;
        }

        public void setExamItemType(String examItemType) {
            this.examItemType = examItemType;
        }

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        public static class ItemListBean {
            private int sn;
            private String examItem;
            private int inputType;
            /**
             * passMark reads 0 until setPassMark is called, and inputDesc reads null in the same
             * case, so an unanswered item keeps those values.
             */
            private int passMark;
            private String inputDesc;

            public int getSn() {
                return sn;
            }

            public void setSn(int sn) {
                this.sn = sn;
            }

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
