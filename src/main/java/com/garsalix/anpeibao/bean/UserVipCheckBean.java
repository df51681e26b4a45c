package com.garsalix.anpeibao.bean;

/**
 * Reply bean read with fastjson; fields as the screens read them.
 */
public class UserVipCheckBean {
    private boolean result;

    public boolean isResult() {
        return result;
    }

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
