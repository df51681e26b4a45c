/*
 * Plain mutable holder for one item's sn, passMark and examItem. The only constructor takes all
 * three, so every instance starts with each value supplied, and the setters can change them
 * afterwards.
 */
package com.garsalix.anpeibao.bean;

public class ItemListBean {

    private int sn;
    private int passMark;
    private String examItem;

    public ItemListBean(int sn, int passMark, String examItem) {
        this.sn = sn;
        this.passMark = passMark;
        this.examItem = examItem;
    }

    public int getSn() {
        return sn;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public int getPassMark() {
        return passMark;
    }

    public void setPassMark(int passMark) {
        this.passMark = passMark;
    }

    public String getExamItem() {
        return examItem;
    }

    public void setExamItem(String examItem) {
        this.examItem = examItem;
    }
}
