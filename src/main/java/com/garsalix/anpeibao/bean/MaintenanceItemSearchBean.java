/*
 * Holds search results as a rows list. Each row mixes fields from the reply with screen-side
 * state, uriSn and itemChecked, that a screen sets after adding the item. The accessors store
 * values unchanged, rows share no state, and rows is null until setRows runs.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Repair items of the organisation's library found by name.
 */
public class MaintenanceItemSearchBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One item with its category names; uriSn and itemChecked are the screen's own state (the
     * item as added to the repair record).
     */
    public static class RowsBean {
        /**
         * sn is the library item's number, which is distinct from uriSn, the number of the item as
         * added to the record.
         */
        private int sn;
        private String itemName;
        /**
         * dataName and parDataName are plain strings. No link between a category and its parent is
         * kept or checked here.
         */
        private String dataName;
        private String parDataName;
        /**
         * repairHour is a string while amount is an int, so hours are not parsed here and an
         * amount such as 12.5 cannot be held. Callers converting repairHour must cope with
         * non-numeric or null text.
         */
        private String repairHour;
        private int amount;
        /**
         * uriSn starts at 0 and itemChecked at false, so a fresh row reads as not added. Keeping
         * the two in step is up to the screen, since neither setter touches the other field.
         */
        private int uriSn;
        private boolean itemChecked;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getDataName() {
            return dataName;
        }

        public void setDataName(String dataName) {
            this.dataName = dataName;
        }

        public String getParDataName() {
            return parDataName;
        }

        public void setParDataName(String parDataName) {
            this.parDataName = parDataName;
        }

        public String getRepairHour() {
            return repairHour;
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
    }
}
