/*
 * A LitePal model for a stored check. Its getters and setters read and write the fields directly,
 * with no checks, so a new object starts with id 0, passMark 0, creationDate 0, isUpload false and
 * every string null until set. There is no link field to the items: they find their check by
 * storing this id in their own ucSn column.
 */
package com.garsalix.anpeibao.entity;

import org.litepal.crud.DataSupport;

/**
 * LitePal entity: one offline safety check made by a user. Each private field is a column; its
 * items are UserCheckItemInfo rows whose ucSn is this id. passMark is 0 before the check is
 * done; isUpload turns true once the check was sent to the server.
 */
public class UserCheckInfo extends DataSupport {
    private int id;
    private String orgId;
    private String userId;
    /**
     * The name of the form used is kept as plain text, not as a reference to a HiddCheckForm row.
     */
    private String hcFormName;
    /** epoch milliseconds */
    private long creationDate;
    private int passMark;
    private String address;
    private String userSignPic;
    /**
     * Up to five photo references, one column each; a slot that is never set stays null.
     */
    private String photoUrl1;
    private String photoUrl2;
    private String photoUrl3;
    private String photoUrl4;
    private String photoUrl5;
    /**
     * false by default, so a new check counts as not sent until setIsUpload(true) is called.
     */
    private boolean isUpload;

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

    public String getHcFormName() {
        return hcFormName;
    }

    public void setHcFormName(String hcFormName) {
        this.hcFormName = hcFormName;
    }

    public long getCreationDate() {
        return creationDate;
    }

    /**
     * Expects epoch milliseconds, the same unit that System.currentTimeMillis returns.
     */
    public void setCreationDate(long creationDate) {
        this.creationDate = creationDate;
    }

    public int getPassMark() {
        return passMark;
    }

    public void setPassMark(int passMark) {
        this.passMark = passMark;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUserSignPic() {
        return userSignPic;
    }

    public void setUserSignPic(String userSignPic) {
        this.userSignPic = userSignPic;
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

    public String getPhotoUrl4() {
        return photoUrl4;
    }

    public void setPhotoUrl4(String photoUrl4) {
        this.photoUrl4 = photoUrl4;
    }

    public String getPhotoUrl5() {
        return photoUrl5;
    }

    public void setPhotoUrl5(String photoUrl5) {
        this.photoUrl5 = photoUrl5;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public void setIsUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }
}
