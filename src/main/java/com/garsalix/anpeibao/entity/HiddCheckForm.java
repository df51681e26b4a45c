package com.garsalix.anpeibao.entity;

import org.litepal.crud.DataSupport;

/**
 * LitePal entity: one hazard check form kept for offline checks. Each private field is a column;
 * id is the local row id that HiddCheckItemForm.hcSn points to.
 */
public class HiddCheckForm extends DataSupport {
    private int id;
    private String orgId;
    private String formName;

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

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }
}
