/*
 * Plain LitePal model for one stored item record: an id, the onlineSn and ucSn numbers, the item
 * type and text, and an int passMark. It has no logic; each getter returns its field and each
 * setter overwrites it, so any rule on passMark values lives outside this class.
 */
package com.garsalix.anpeibao.entity;

import org.litepal.crud.DataSupport;

public class UserCheckItemInfo extends DataSupport {
    private int id;
    private int onlineSn;
    private int ucSn;
    private String  examItemType;
    private String  examItem;
    /**
     * A primitive int defaulting to 0, so a record built without setPassMark saves 0.
     */
    private int passMark;

    public int getOnlineSn() {
        return onlineSn;
    }

    public void setOnlineSn(int onlineSn) {
        this.onlineSn = onlineSn;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUcSn() {
        return ucSn;
    }

    public void setUcSn(int ucSn) {
        this.ucSn = ucSn;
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

    public int getPassMark() {
        return passMark;
    }

    public void setPassMark(int passMark) {
        this.passMark = passMark;
    }
}
