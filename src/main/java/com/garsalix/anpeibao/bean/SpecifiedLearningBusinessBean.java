/*
 * Holds one page of a paged reply: a success flag, a total count and the rows of the page. Each
 * row is a plain value holder with getters and setters and no logic. Nothing is computed or
 * checked here: every setter stores its argument as given, and fields never set keep the Java
 * defaults of false, 0 or null.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * A page of an organisation's business study plans, each with the user's own record of it
 * (utchSn 0 while the user has not joined the plan).
 */
public class SpecifiedLearningBusinessBean {
    private boolean result;
    /**
     * total is kept apart from rows, so it can exceed rows.size() when only one page of a longer
     * list is held; nothing here ties the two together.
     */
    private int total;
    /**
     * The list is stored by reference, not copied, so later changes to the list passed in show
     * through this bean; rows stays null if never set.
     */
    private List<RowsBean> rows;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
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
        private int sn;
        private String planName;
        private int chNo;
        /**
         * beginDate and endDate are raw long values; nothing here converts them or checks that the
         * beginning comes before the end.
         */
        private long beginDate;
        private long endDate;
        private int finishMark;
        private int utchSn;
        private int tPhotoMark;
        private String signPicUrl;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public int getChNo() {
            return chNo;
        }

        public void setChNo(int chNo) {
            this.chNo = chNo;
        }

        public long getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(long beginDate) {
            this.beginDate = beginDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public int getFinishMark() {
            return finishMark;
        }

        public void setFinishMark(int finishMark) {
            this.finishMark = finishMark;
        }

        public int getUtchSn() {
            return utchSn;
        }

        public void setUtchSn(int utchSn) {
            this.utchSn = utchSn;
        }

        /**
         * These accessor names keep the field's lowercase t after get and set, so JavaBean
         * introspection derives the property name tPhotoMark from them.
         */
        public int gettPhotoMark() {
            return tPhotoMark;
        }

        public void settPhotoMark(int tPhotoMark) {
            this.tPhotoMark = tPhotoMark;
        }

        public String getSignPicUrl() {
            return signPicUrl;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }
    }
}
