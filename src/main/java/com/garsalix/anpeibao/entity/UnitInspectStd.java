package com.garsalix.anpeibao.entity;

import org.litepal.crud.DataSupport;

/**
 * LitePal entity: one local inspection template entry (the checked content with a default
 * result and reform suggestion). Each private field is a column.
 */
public class UnitInspectStd extends DataSupport {
    private int id;
    private String content;
    private String result;
    private String suggest;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }
}
