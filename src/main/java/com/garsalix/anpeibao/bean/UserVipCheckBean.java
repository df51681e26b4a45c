package com.garsalix.anpeibao.bean;

/**
 * 会员是否有效：result 为 true 表示在有效期内。
 */
public class UserVipCheckBean {
    private boolean result;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
