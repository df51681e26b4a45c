/*
 * Pairs an int image value with a text and a chosen flag, and its only constructor needs all
 * three. getRatText turns a null text into "", and setChoosed changes the flag after creation.
 */
package com.garsalix.anpeibao.bean;

public class RatingItem {

    private int imgResource;

    private String ratText;

    private boolean isChoosed;

    public RatingItem(int imgResource, String ratText, boolean isChoosed) {
        this.imgResource = imgResource;
        this.ratText = ratText;
        this.isChoosed = isChoosed;
    }

    public int getImgResource() {
        return imgResource;
    }

    public void setImgResource(int imgResource) {
        this.imgResource = imgResource;
    }

    public String getRatText() {
        return ratText == null ? "" : ratText;
    }

    public void setRatText(String ratText) {
        this.ratText = ratText;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }
}
