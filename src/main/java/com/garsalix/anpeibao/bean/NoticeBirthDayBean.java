/*
 * Carries a result flag and the notice rows of one pop-up query. Each RowsBean gives a notice's
 * sn, title and text, filled by fastjson and read by the screens.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Reply of the pop-up notice query: the user's notices of one type (birthday greeting, normal notice, advice).
 */
public class NoticeBirthDayBean {
    /**
     * Only result and rows are mapped, so fastjson skips any code, msg or total keys the reply
     * sends.
     */
    private boolean result;
    /**
     * Null when the reply has no rows key. An empty JSON array gives an empty list, meaning
     * nothing to pop up.
     */
    private List<RowsBean> rows;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private int sn;
        private String noticeTitle;
        private String noticeContent;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public void setNoticeContent(String noticeContent) {
            this.noticeContent = noticeContent;
        }
    }
}
