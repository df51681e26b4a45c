/*
 * Holds the list of photo rows, each with only a url string. getRows hands back the stored list
 * itself, so changes made through it show in the bean.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Photos taken during an exam try.
 */
public class ExaminationPhotosBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
