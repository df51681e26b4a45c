package com.garsalix.anpeibao.bean;

import java.io.Serializable;

/**
 * A photo taken while studying: its address and when it was taken. Lists of it are sent as
 * JSON with the study record and passed between screens in a Bundle.
 */
public class UserTcPhoto implements Serializable {
    private String snapTime;
    private String url;

    public String getSnapTime() {
        return snapTime;
    }

    public void setSnapTime(String snapTime) {
        this.snapTime = snapTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
