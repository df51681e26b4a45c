/*
 * Holds update information for two platforms as strings: version, display name, force flag and
 * message for Android, and version, force flag and message for iOS. Gson's SerializedName binds
 * the three iOS fields to hyphenated JSON keys.
 */
package com.garsalix.anpeibao.bean;

import com.google.gson.annotations.SerializedName;

public class UpdataBean {

    /**
     * Version and force flag are plain strings, so callers parse or compare text; as strings, "10"
     * sorts before "9".
     */
    private String androidversion;
    private String androidvname;
    private String androidforce;
    private String androidmsg;
    /**
     * A hyphen cannot appear in a Java identifier, so these annotations map the JSON keys
     * ios-version, ios-msg and ios-force onto the fields; under Gson's default naming the Android
     * fields match keys equal to their own names.
     */
    @SerializedName("ios-version")
    private String iosversion;
    @SerializedName("ios-msg")
    private String iosmsg;
    @SerializedName("ios-force")
    private String iosforce;

    public String getAndroidvname() {
        return androidvname;
    }

    public void setAndroidvname(String androidvname) {
        this.androidvname = androidvname;
    }

    public String getIosversion() {
        return iosversion;
    }

    public void setIosversion(String iosversion) {
        this.iosversion = iosversion;
    }

    public String getIosmsg() {
        return iosmsg;
    }

    public void setIosmsg(String iosmsg) {
        this.iosmsg = iosmsg;
    }

    public String getIosforce() {
        return iosforce;
    }

    public void setIosforce(String iosforce) {
        this.iosforce = iosforce;
    }

    public String getAndroidversion() {
        return androidversion;
    }

    public void setAndroidversion(String androidversion) {
        this.androidversion = androidversion;
    }

    public String getAndroidmsg() {
        return androidmsg;
    }

    public void setAndroidmsg(String androidmsg) {
        this.androidmsg = androidmsg;
    }

    public String getAndroidforce() {
        return androidforce;
    }

    public void setAndroidforce(String androidforce) {
        this.androidforce = androidforce;
    }
}
