/*
 * LitePal model for one stored reform entry linked to another record through uhSn and to a user
 * through userId. It holds expirationDate and reformDate times, a float cost, a description, three
 * image URLs, a signUrl and an int reformMark. Every method is a plain getter or setter, so values
 * must be set before the record is saved.
 */
package com.garsalix.anpeibao.entity;

import org.litepal.crud.DataSupport;

public class UserRectInfo  extends DataSupport {
    private int id;
    private int uhSn;
    private String userId;
    private long expirationDate;
    private long reformDate;
    /**
     * A float, so a decimal such as 0.1 is stored as the nearest binary value rather than exactly;
     * if never set it saves as 0.0.
     */
    private float reformCost;
    private String reformDesc;
    private String reformUrl1;
    private String reformUrl2;
    private String reformUrl3;
    /**
     * Kept apart from the three reformUrl columns as its own single URL string.
     */
    private String signUrl;
    /**
     * Defaults to 0 when setReformMark is never called, so a stored 0 cannot be told apart from an
     * unset mark.
     */
    private int reformMark;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUhSn() {
        return uhSn;
    }

    public void setUhSn(int uhSn) {
        this.uhSn = uhSn;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(long expirationDate) {
        this.expirationDate = expirationDate;
    }

    public long getReformDate() {
        return reformDate;
    }

    public void setReformDate(long reformDate) {
        this.reformDate = reformDate;
    }

    public float getReformCost() {
        return reformCost;
    }

    public void setReformCost(float reformCost) {
        this.reformCost = reformCost;
    }

    public String getReformDesc() {
        return reformDesc;
    }

    public void setReformDesc(String reformDesc) {
        this.reformDesc = reformDesc;
    }

    public String getReformUrl1() {
        return reformUrl1;
    }

    public void setReformUrl1(String reformUrl1) {
        this.reformUrl1 = reformUrl1;
    }

    public String getReformUrl2() {
        return reformUrl2;
    }

    public void setReformUrl2(String reformUrl2) {
        this.reformUrl2 = reformUrl2;
    }

    public String getReformUrl3() {
        return reformUrl3;
    }

    public void setReformUrl3(String reformUrl3) {
        this.reformUrl3 = reformUrl3;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public int getReformMark() {
        return reformMark;
    }

    public void setReformMark(int reformMark) {
        this.reformMark = reformMark;
    }
}
