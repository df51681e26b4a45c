package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * The app modules enabled for an organisation. The mine tab also builds one by hand (the offline
 * check entry) and stores it as JSON in preferences, so every field has a getter for serialising.
 */
public class AppModule {
    private boolean result;
    private int code;
    private String msg;
    private Object data;
    private List<RowsBean> rows;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One module: its id decides which screen opens, iconUrl may be null.
     */
    public static class RowsBean {
        private int moduleId;
        private String moduleName;
        private String iconUrl;
        /** 1 or 2: which group of the manage tab the module belongs to */
        private int moduleType;

        public int getModuleId() {
            return moduleId;
        }

        public void setModuleId(int moduleId) {
            this.moduleId = moduleId;
        }

        public String getModuleName() {
            return moduleName;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public int getModuleType() {
            return moduleType;
        }

        public void setModuleType(int moduleType) {
            this.moduleType = moduleType;
        }
    }
}
