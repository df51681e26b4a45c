/*
 * Carries either an org id string or an integer seek tag, depending on the constructor used; the
 * other field keeps its default of null or 0.
 */
package com.garsalix.anpeibao.utils;

public class MessageEventOrgid {
    private String orgid;
    private   int seektag;

    public MessageEventOrgid(String orgid) {
        this.orgid = orgid;
    }

    public String getOrgid() {
        return orgid;
    }

    public MessageEventOrgid(int seektag) {
        this.seektag = seektag;
    }

    public int getSeektag() {
        return seektag;
    }
}
