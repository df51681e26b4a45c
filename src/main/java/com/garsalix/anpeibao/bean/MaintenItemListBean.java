/*
 * Holds the repair items of one record as rows. Each row is a flat item with a nested uriuList of
 * per-repairer shares. The accessors store values unchanged, and nothing here adds the shares'
 * indvHour or indvAmount into the item's own hours or amount, so any agreement between them comes
 * from the caller or the sender. Both rows and each uriuList stay null until set, so both levels
 * need a null check before iterating.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * The repair items of one repair record, each with its repairers (uriuList: hours and amount each).
 */
public class MaintenItemListBean {
    /**
     * Null until setRows is called. The setter stores the caller's list reference, not a copy.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * sn numbers the item and reads 0 when unset.
         */
        private int sn;
        /**
         * The three repairItem levels are independent strings. Any of them may be null, and no
         * setter fills one from another.
         */
        private String repairItemL1;
        private String repairItemL2;
        private String repairItemL3;
        /**
         * repairHour and amount sit beside actualHour and actualAmount as separate doubles. No
         * setter copies one pair into the other, so each pair has to be set on its own.
         */
        private double repairHour;
        private double amount;
        private double actualHour;
        /**
         * Because these are doubles, sums pick up binary rounding: 0.1 + 0.2 gives
         * 0.30000000000000004. Totals built from these fields need rounding before display.
         */
        private double actualAmount;
        private String comments;
        /**
         * urgentMark and nightMark are int flags that read 0 when unset. The setters accept any
         * int.
         */
        private int urgentMark;
        private int nightMark;
        /**
         * Up to three picture URLs and one video URL sit in fixed fields rather than a list, so a
         * fourth picture has no slot. Unset slots stay null.
         */
        private String picUrl1;
        private String picUrl2;
        private String picUrl3;
        private String vedioUrl;
        /**
         * Null until setUriuList runs. The list reference is kept as given.
         */
        private List<UriuListBean> uriuList;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getRepairItemL1() {
            return repairItemL1;
        }

        public void setRepairItemL1(String repairItemL1) {
            this.repairItemL1 = repairItemL1;
        }

        public String getRepairItemL2() {
            return repairItemL2;
        }

        public void setRepairItemL2(String repairItemL2) {
            this.repairItemL2 = repairItemL2;
        }

        public String getRepairItemL3() {
            return repairItemL3;
        }

        public void setRepairItemL3(String repairItemL3) {
            this.repairItemL3 = repairItemL3;
        }

        public double getRepairHour() {
            return repairHour;
        }

        public void setRepairHour(double repairHour) {
            this.repairHour = repairHour;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getActualHour() {
            return actualHour;
        }

        public void setActualHour(double actualHour) {
            this.actualHour = actualHour;
        }

        public double getActualAmount() {
            return actualAmount;
        }

        public void setActualAmount(double actualAmount) {
            this.actualAmount = actualAmount;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public int getUrgentMark() {
            return urgentMark;
        }

        public void setUrgentMark(int urgentMark) {
            this.urgentMark = urgentMark;
        }

        public int getNightMark() {
            return nightMark;
        }

        public void setNightMark(int nightMark) {
            this.nightMark = nightMark;
        }

        public String getPicUrl1() {
            return picUrl1;
        }

        public void setPicUrl1(String picUrl1) {
            this.picUrl1 = picUrl1;
        }

        public String getPicUrl2() {
            return picUrl2;
        }

        public void setPicUrl2(String picUrl2) {
            this.picUrl2 = picUrl2;
        }

        public String getPicUrl3() {
            return picUrl3;
        }

        public void setPicUrl3(String picUrl3) {
            this.picUrl3 = picUrl3;
        }

        public String getVedioUrl() {
            return vedioUrl;
        }

        public void setVedioUrl(String vedioUrl) {
            this.vedioUrl = vedioUrl;
        }

        public List<UriuListBean> getUriuList() {
            return uriuList;
        }

        public void setUriuList(List<UriuListBean> uriuList) {
            this.uriuList = uriuList;
        }

        /**
         * One repairer's share of the enclosing item: who the repairer is, their signature
         * picture, and their own hours and amount.
         */
        public static class UriuListBean {
            /**
             * This sn numbers the share itself and is separate from the enclosing item's sn.
             */
            private int sn;
            private String userId;
            private String userName;
            private String signPicUrl;
            /**
             * indvHour and indvAmount are per-repairer doubles. With two repairers at 1.5 and 2.5
             * hours the shares sum to 4.0, but no code here computes that sum or compares it with
             * actualHour.
             */
            private double indvHour;
            private double indvAmount;

            public int getSn() {
                return sn;
            }

            public void setSn(int sn) {
                this.sn = sn;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getSignPicUrl() {
                return signPicUrl;
            }

            public void setSignPicUrl(String signPicUrl) {
                this.signPicUrl = signPicUrl;
            }

            public double getIndvHour() {
                return indvHour;
            }

            public void setIndvHour(double indvHour) {
                this.indvHour = indvHour;
            }

            public double getIndvAmount() {
                return indvAmount;
            }

            public void setIndvAmount(double indvAmount) {
                this.indvAmount = indvAmount;
            }
        }
    }
}
