package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Dictionary rows of an organisation type (industry categories): ddId with its display name.
 */
public class CompanyDictBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One dictionary entry. imgResId is a local icon id set by the screen, not sent by the server.
     */
    public static class RowsBean {
        private int ddId;
        private String dname;
        private int imgResId;

        public int getDdId() {
            return ddId;
        }

        public void setDdId(int ddId) {
            this.ddId = ddId;
        }

        public String getDname() {
            return dname;
        }

        public void setDname(String dname) {
            this.dname = dname;
        }

        public int getImgResId() {
            return imgResId;
        }

        public void setImgResId(int imgResId) {
            this.imgResId = imgResId;
        }
    }
}
