/*
 * Immutable description of one available update. The constructor is private, so instances come
 * only from Builder.build, which copies the builder's current values. A Builder method that is not
 * called leaves its field null, 0 or false. So by default the update is not forced, the dialog is
 * shown rather than a silent download, and updateResourceId is 0, which is never a valid resource
 * id. Being Serializable, with only String and primitive fields, it can be put into an Intent or
 * Bundle.
 */
package com.garsalix.anpeibao.updata.library.entity;

import java.io.Serializable;

/**
 * 一次版本更新的内容：安装包地址、新版本名、更新说明、对话框布局、是否静默下载、是否强制更新，
 * 以及下载失败时转去的网页下载地址。用 Builder 创建。
 */
public class AppUpdate implements Serializable {

    private String newVersionUrl;
    private String newVersionCode;
    private String updateInfo;
    private int updateResourceId;
    private boolean isSilentMode;
    /**
     * Kept as the int it was given. Consumers compare it only with 0, so 2 is treated the same as
     * 1.
     */
    private int forceUpdate;
    private String downBrowserUrl;

    private AppUpdate(Builder builder) {
        this.newVersionUrl = builder.newVersionUrl;
        this.newVersionCode = builder.newVersionCode;
        this.updateInfo = builder.updateInfo;
        this.updateResourceId = builder.updateResourceId;
        this.isSilentMode = builder.isSilentMode;
        this.forceUpdate = builder.forceUpdate;
        this.downBrowserUrl = builder.downBrowserUrl;
    }

    /** 安装包下载地址 */
    public String getNewVersionUrl() {
        return newVersionUrl;
    }

    /** 新版本名（显示用） */
    public String getNewVersionCode() {
        return newVersionCode;
    }

    /** 更新说明 */
    public String getUpdateInfo() {
        return updateInfo;
    }

    /** 更新对话框的布局 */
    public int getUpdateResourceId() {
        return updateResourceId;
    }

    /** 为 true 时不弹对话框，直接在后台下载，下载完成后安装 */
    public boolean isSilentMode() {
        return isSilentMode;
    }

    /** 非 0 表示强制更新：不能取消，取消或安装失败时退出应用 */
    public int getForceUpdate() {
        return forceUpdate;
    }

    /** 下载失败时在浏览器里打开的下载页 */
    public String getDownBrowserUrl() {
        return downBrowserUrl;
    }

    /**
     * Collects values through chained setters, each returning this. build can be called more than
     * once, and each call produces a separate AppUpdate holding the values set at that moment.
     */
    public static class Builder {
        private String newVersionUrl;
        private String newVersionCode;
        private String updateInfo;
        private int updateResourceId;
        private boolean isSilentMode;
        private int forceUpdate;
        private String downBrowserUrl;

        public Builder newVersionUrl(String newVersionUrl) {
            this.newVersionUrl = newVersionUrl;
            return this;
        }

        public Builder newVersionCode(String newVersionCode) {
            this.newVersionCode = newVersionCode;
            return this;
        }

        public Builder updateInfo(String updateInfo) {
            this.updateInfo = updateInfo;
            return this;
        }

        public Builder updateResourceId(int updateResourceId) {
            this.updateResourceId = updateResourceId;
            return this;
        }

        public Builder isSilentMode(boolean isSilentMode) {
            this.isSilentMode = isSilentMode;
            return this;
        }

        public Builder forceUpdate(int forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }

        public Builder downBrowserUrl(String downBrowserUrl) {
            this.downBrowserUrl = downBrowserUrl;
            return this;
        }

        public AppUpdate build() {
            return new AppUpdate(this);
        }
    }
}
