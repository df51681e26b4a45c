package com.garsalix.anpeibao.bean;

/**
 * Reply of the enterprise hour check for one study row: result true when the enterprise still has
 * the hours the row needs.
 */
public class UserMtCostBean {
    private boolean result;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
