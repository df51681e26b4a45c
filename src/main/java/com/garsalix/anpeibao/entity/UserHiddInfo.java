/*
 * LitePal model for one stored record that ties a userId and orgId to an item found under hciSn.
 * It holds a hiddLevel, a description, up to three photo URLs and the reformNum, lastRMark,
 * lastDate, lastCMark and lastCDate fields. Each accessor reads or writes a single field with no
 * checks, so empty strings, null URLs and negative numbers are all kept as given. Times are raw
 * numbers, and their unit is set by whoever fills them.
 */
package com.garsalix.anpeibao.entity;

import org.litepal.crud.DataSupport;

public class UserHiddInfo extends DataSupport {
    private int id;
    private String  orgId;
    private String  userId;
    private long hciSn;
    private String  examItemType;
    private String  examItem;
    /**
     * A plain int with no range check here.
     */
    private int hiddLevel;
    private long submitDate;
    private String hiddDesc;
    /**
     * Three fixed photo columns rather than a list; any that are never set stay null.
     */
    private String photoUrl1;
    private String photoUrl2;
    private String photoUrl3;
    /**
     * Primitive ints and longs default to 0, so a new record saves 0 for these until a setter
     * runs.
     */
    private int reformNum;
    private int lastRMark;
    private long lastDate;
    private int lastCMark;
    /**
     * Unlike lastDate this is an int, so a value passed to setLastCDate must fit in 32 bits.
     */
    private int lastCDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getHciSn() {
        return hciSn;
    }

    public void setHciSn(long hciSn) {
        this.hciSn = hciSn;
    }

    public String getExamItemType() {
        return examItemType;
    }

    public void setExamItemType(String examItemType) {
        this.examItemType = examItemType;
    }

    public String getExamItem() {
        return examItem;
    }

    public void setExamItem(String examItem) {
        this.examItem = examItem;
    }

    public int getHiddLevel() {
        return hiddLevel;
    }

    public void setHiddLevel(int hiddLevel) {
        this.hiddLevel = hiddLevel;
    }

    public long getSubmitDate() {
        return submitDate;
    }

    public void setSubmitDate(long submitDate) {
        this.submitDate = submitDate;
    }

    public String getHiddDesc() {
        return hiddDesc;
    }

    public void setHiddDesc(String hiddDesc) {
        this.hiddDesc = hiddDesc;
    }

    public String getPhotoUrl1() {
        return photoUrl1;
    }

    public void setPhotoUrl1(String photoUrl1) {
        this.photoUrl1 = photoUrl1;
    }

    public String getPhotoUrl2() {
        return photoUrl2;
    }

    public void setPhotoUrl2(String photoUrl2) {
        this.photoUrl2 = photoUrl2;
    }

    public String getPhotoUrl3() {
        return photoUrl3;
    }

    public void setPhotoUrl3(String photoUrl3) {
        this.photoUrl3 = photoUrl3;
    }

    public int getReformNum() {
        return reformNum;
    }

    public void setReformNum(int reformNum) {
        this.reformNum = reformNum;
    }

    public int getLastRMark() {
        return lastRMark;
    }

    public void setLastRMark(int lastRMark) {
        this.lastRMark = lastRMark;
    }

    public long getLastDate() {
        return lastDate;
    }

    public void setLastDate(long lastDate) {
        this.lastDate = lastDate;
    }

    public int getLastCMark() {
        return lastCMark;
    }

    public void setLastCMark(int lastCMark) {
        this.lastCMark = lastCMark;
    }

    public int getLastCDate() {
        return lastCDate;
    }

    public void setLastCDate(int lastCDate) {
        this.lastCDate = lastCDate;
    }
}
