package com.garsalix.anpeibao.bean;

/**
 * Study-record state of a course when it is opened.
 */
public class SignBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * finishMark (and uvtfinishMark for violation training) tell what the course still needs:
     * 0 nothing, 1 a signature, 2 an exam, 3 both. sn / uvtSn is the study record.
     */
    public static class DataBean {
        private int sn;
        private int relSn;
        private int finishMark;
        private int uvtSn;
        private int uvtfinishMark;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public int getRelSn() {
            return relSn;
        }

        public void setRelSn(int relSn) {
            this.relSn = relSn;
        }

        public int getFinishMark() {
            return finishMark;
        }

        public void setFinishMark(int finishMark) {
            this.finishMark = finishMark;
        }

        public int getUvtSn() {
            return uvtSn;
        }

        public void setUvtSn(int uvtSn) {
            this.uvtSn = uvtSn;
        }

        public int getUvtfinishMark() {
            return uvtfinishMark;
        }

        public void setUvtfinishMark(int uvtfinishMark) {
            this.uvtfinishMark = uvtfinishMark;
        }
    }
}
