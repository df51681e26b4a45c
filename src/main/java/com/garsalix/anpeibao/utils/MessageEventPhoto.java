/*
 * Immutable holder for one photo URL string, set at construction and read back through a getter.
 */
package com.garsalix.anpeibao.utils;

public class MessageEventPhoto {
    private String photourl;

    public MessageEventPhoto(String photourl) {
        this.photourl = photourl;
    }

    public String getPhotourl() {
        return photourl;
    }
}
