/*
 * Holds a rows list of videos, each with duration, omSn and vedioUrl stored unchanged by plain
 * accessors. rows is null until setRows runs.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Reply bean read with fastjson; fields as the screens read them.
 */
public class MeetVideoListBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * duration and omSn are ints, so an unset value reads 0. The unit of duration is not fixed
         * by this code.
         */
        private int duration;
        private int omSn;
        /**
         * vedioUrl is a plain string with no format check, and it stays null until set.
         */
        private String vedioUrl;

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getOmSn() {
            return omSn;
        }

        public void setOmSn(int omSn) {
            this.omSn = omSn;
        }

        public String getVedioUrl() {
            return vedioUrl;
        }

        public void setVedioUrl(String vedioUrl) {
            this.vedioUrl = vedioUrl;
        }
    }
}
