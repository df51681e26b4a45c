/*
 * Holds a two-level tree: rows holds RowsBean categories, and each one owns a children list of
 * ChildrenBeanX. The only state that is not a plain value is the choosed flag on first-level rows.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * An organisation's repair categories as a tree: each first-level category with its second-level
 * ones in children.
 */
public class QueryVehDictBean {
    /**
     * Null when the reply lacks rows, so check before walking the tree.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * A first-level category. choosed is the screen's own state: its children are shown.
     */
    public static class RowsBean {
        private int sn;
        private String dataName;
        /**
         * False for each row unless the reply carries the key or setChoosed changes it.
         */
        private boolean choosed;
        /**
         * May be null for a category that has no second level, which is distinct from an empty
         * list, so guard it before looping.
         */
        private List<ChildrenBeanX> children;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getDataName() {
            return dataName;
        }

        public void setDataName(String dataName) {
            this.dataName = dataName;
        }

        public boolean isChoosed() {
            return choosed;
        }

        public void setChoosed(boolean choosed) {
            this.choosed = choosed;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBeanX> children) {
            this.children = children;
        }

        /**
         * A second-level category.
         */
        public static class ChildrenBeanX {
            /**
             * A child's sn is its own field, and nothing here makes sn values unique across the
             * two levels.
             */
            private int sn;
            private String dataName;

            public int getSn() {
                return sn;
            }

            public void setSn(int sn) {
                this.sn = sn;
            }

            public String getDataName() {
                return dataName;
            }

            public void setDataName(String dataName) {
                this.dataName = dataName;
            }
        }
    }
}
