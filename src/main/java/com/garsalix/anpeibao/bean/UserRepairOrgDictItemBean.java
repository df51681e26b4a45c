/*
 * Holds one response whose rows form a two-level tree: each RowsBean carries its own fields, three
 * booleans and a list of ChildrenBean entries, which in turn hold an untyped children list. The
 * outer class and both nested classes implement Serializable, so a whole tree can be written with
 * Java serialization. The two levels type same-named fields differently, so code that links a
 * child to its parent must convert between int and String.
 */
package com.garsalix.anpeibao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or removing
 * a field changes it, and bytes serialized before the change then fail to deserialize with
 * InvalidClassException.
 */
public class UserRepairOrgDictItemBean implements Serializable {
    private boolean result;
    /**
     * data and total are Strings here; getTotal() returns "" when unset, and Integer.parseInt("")
     * throws NumberFormatException, so a numeric read must check for empty first.
     */
    private String data;
    private String msg;
    private String total;
    private int code;
    /**
     * May be null until set; serializing this object also serializes the list and each RowsBean in
     * it.
     */
    private List<RowsBean> rows;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getData() {
        return data == null ? "" : data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTotal() {
        return total == null ? "" : total;
    }

    public void setTotal(String total) {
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

    public static class RowsBean implements Serializable {
        /**
         * The int fields default to 0 when never set, so an absent amount, sn or parSn reads as 0.
         */
        private int amount;
        /**
         * sn and parSn are int at this level but String in ChildrenBean; to match a child to this
         * row, String.valueOf(getSn()) turns 12 into "12" before comparing with the child's
         * getParSn(), which returns "" when unset and so matches no row.
         */
        private int sn;
        private int parSn;
        private String orgId;
        private int dataType;
        private String dataName;
        private int subMark;
        private String oriSn;
        private String itemName;
        /**
         * repairHour is a String here but a double in ChildrenBean; this getter returns "" when
         * unset.
         */
        private String repairHour;
        private String resultCode;
        private List<ChildrenBean> children;
        /**
         * Defaults to false; nothing in this class links it to the children's own itemChecked
         * flags, so callers keep the two levels consistent themselves.
         */
        private boolean itemChecked;
        private int uriSn;
        private String itemDesc;
        private boolean containFlag;//是否包含于父项

        public boolean isContainFlag() {
            return containFlag;
        }

        public void setContainFlag(boolean containFlag) {
            this.containFlag = containFlag;
        }

        public String getItemDesc() {
            return itemDesc == null ? "" : itemDesc;
        }

        public void setItemDesc(String itemDesc) {
            this.itemDesc = itemDesc;
        }

        public int getUriSn() {
            return uriSn;
        }

        public void setUriSn(int uriSn) {
            this.uriSn = uriSn;
        }

        public boolean isItemChecked() {
            return itemChecked;
        }

        public void setItemChecked(boolean itemChecked) {
            this.itemChecked = itemChecked;
        }

        //展开子项
        private boolean showChild;

        public boolean isShowChild() {
            return showChild;
        }

        public void setShowChild(boolean showChild) {
            this.showChild = showChild;
        }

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

        public String getOriSn() {
            return oriSn == null ? "" : oriSn;
        }

        public void setOriSn(String oriSn) {
            this.oriSn = oriSn;
        }

        public String getItemName() {
            return itemName == null ? "" : itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getRepairHour() {
            return repairHour == null ? "" : repairHour;
        }

        public void setRepairHour(String repairHour) {
            this.repairHour = repairHour;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getResultCode() {
            return resultCode == null ? "" : resultCode;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        /**
         * Returns the stored list or null; it is the same reference, so toggling a child's
         * itemChecked through it changes this row's tree.
         */
        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }


        /**
         * Second tree level. Its fields are declared partly before and partly after its accessors;
         * placement does not matter to Java, and all of them are ordinary instance fields.
         */
        public static class ChildrenBean implements Serializable {

            private int amount;
            private String sn;
            private String parSn;
            private String orgId;
            private String dataName;
            private String itemDesc;
            private int uriSn;
            private boolean itemChecked;
            /**
             * dataType is String here but int in RowsBean, so comparing a child's type with its
             * parent's needs String.valueOf or Integer.parseInt, and the latter throws on the ""
             * that getDataType() returns when unset.
             */
            private String dataType;

            public String getItemDesc() {
                return itemDesc == null ? "" : itemDesc;
            }

            public void setItemDesc(String itemDesc) {
                this.itemDesc = itemDesc;
            }

            public int getUriSn() {
                return uriSn;
            }

            public void setUriSn(int uriSn) {
                this.uriSn = uriSn;
            }

            public boolean isItemChecked() {
                return itemChecked;
            }

            public void setItemChecked(boolean itemChecked) {
                this.itemChecked = itemChecked;
            }

            public String getSn() {
                return sn == null ? "" : sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getParSn() {
                return parSn == null ? "" : parSn;
            }

            public void setParSn(String parSn) {
                this.parSn = parSn;
            }

            public String getOrgId() {
                return orgId == null ? "" : orgId;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public String getDataType() {
                return dataType == null ? "" : dataType;
            }

            public void setDataType(String dataType) {
                this.dataType = dataType;
            }

            public String getDataName() {
                return dataName == null ? "" : dataName;
            }

            public void setDataName(String dataName) {
                this.dataName = dataName;
            }

            public String getSubMark() {
                return subMark == null ? "" : subMark;
            }

            public void setSubMark(String subMark) {
                this.subMark = subMark;
            }

            public int getOriSn() {
                return oriSn;
            }

            public void setOriSn(int oriSn) {
                this.oriSn = oriSn;
            }

            public String getItemName() {
                return itemName == null ? "" : itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            /**
             * Returns 0.0 when never set, since the field is a primitive double.
             */
            public double getRepairHour() {
                return repairHour;
            }

            public void setRepairHour(double repairHour) {
                this.repairHour = repairHour;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public String getResultCode() {
                return resultCode == null ? "" : resultCode;
            }

            public void setResultCode(String resultCode) {
                this.resultCode = resultCode;
            }

            private String subMark;
            private int oriSn;
            private String itemName;
            private double repairHour;
            private String resultCode;
            /**
             * Untyped element list, so a third level has no declared shape; serializing a
             * ChildrenBean also writes this list, and that fails with NotSerializableException if
             * any element is not serializable.
             */
            private List<?> children;

            public List<?> getChildren() {
                return children;
            }

            public void setChildren(List<?> children) {
                this.children = children;
            }
        }
    }
}
