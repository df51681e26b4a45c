/*
 * Wraps a list of rows, each holding one post name as text; the row type is named RowsDTO rather
 * than RowsBean.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * The posts (jobs) recorded for a user.
 */
public class SysUserPostFindBean {
    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public static class RowsDTO {
        private String post;

        public String getPost() {
            return post;
        }

        public void setPost(String post) {
            this.post = post;
        }
    }
}
