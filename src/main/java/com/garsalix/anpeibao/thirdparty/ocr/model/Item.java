/*
 * Mutable row model for the document-capture list. A row starts with a placeholder bitmap and, if
 * one exists, the address of a photo already on the server. setIconBitmap swaps in the captured
 * photo and clears that address, so a row holds either a new local image or a server photo to
 * reuse. plusComplete starts false and changes only through its setter.
 */
package com.garsalix.anpeibao.thirdparty.ocr.model;

import android.graphics.Bitmap;

/**
 * 证件拍摄列表的一项：示意图（拍摄后换成照片）、标题、说明、已上传照片的地址，以及是否已拍好。
 */
public class Item {

    private Bitmap iconBitmap;
    private String title;
    private String subTitle;
    private String idcPhoto;
    private boolean plusComplete;

    public Item(Bitmap iconBitmap, String title, String subTitle, String idcPhoto) {
        this.iconBitmap = iconBitmap;
        this.title = title;
        this.subTitle = subTitle;
        this.idcPhoto = idcPhoto;
    }

    public Bitmap getIconBitmap() {
        return iconBitmap;
    }

    /** 换成拍到的证件照片（它取代服务器上原有的照片地址） */
    public void setIconBitmap(Bitmap iconBitmap) {
        this.iconBitmap = iconBitmap;
        this.idcPhoto = null;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    /** 服务器上已有的证件照片地址 */
    public String getIdcPhoto() {
        return idcPhoto;
    }

    public void setIdcPhoto(String idcPhoto) {
        this.idcPhoto = idcPhoto;
    }

    /** 是否已拍好（或已有照片） */
    public boolean isPlusComplete() {
        return plusComplete;
    }

    public void setPlusComplete(boolean plusComplete) {
        this.plusComplete = plusComplete;
    }
}
