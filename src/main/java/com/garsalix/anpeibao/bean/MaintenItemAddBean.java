package com.garsalix.anpeibao.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The repair item just added to a repair record: data is the stored item, whose number (sn) the
 * screens keep as uriSn to remove it again.
 */
public class MaintenItemAddBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @JSONField(name = "sn")
        private int uriSn;

        public int getUriSn() {
            return uriSn;
        }

        public void setUriSn(int uriSn) {
            this.uriSn = uriSn;
        }
    }
}
