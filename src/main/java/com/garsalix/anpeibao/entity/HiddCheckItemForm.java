/*
 * Holds one row of a LitePal-backed table: an item with its hcSn and seqNo numbers and its type
 * and text as strings. Extending DataSupport gives it the library's save and query methods; the
 * accessors only copy fields.
 */
package com.garsalix.anpeibao.entity;

import org.litepal.crud.DataSupport;

public class HiddCheckItemForm extends DataSupport {
    /**
     * Named id, so LitePal maps it to the table's primary key rather than an ordinary column.
     */
    private int id;
    private long hcSn;
    private int seqNo;
    private String  examItemType;
    private String  examItem;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getHcSn() {
        return hcSn;
    }

    public void setHcSn(long hcSn) {
        this.hcSn = hcSn;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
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

}
