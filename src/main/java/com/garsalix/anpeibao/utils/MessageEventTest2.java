/*
 * Event object with two shapes that share the tag field. One constructor fills the checkbox,
 * radio, sn and edit answer fields; the other fills the photo and face-recognition fields:
 * messageurl, code, faceRecgMark, msg and isIsphoto. Fields the chosen constructor does not set
 * keep Java defaults of null, 0 or false, so readers should check tag before trusting a getter.
 */
package com.garsalix.anpeibao.utils;

public class MessageEventTest2 {
    private int tag;
   private String checkboxopition;
    private int sn;
    private String radioopition;
    private String editoption;

    public String getEditoption() {
        return editoption;
    }

    /**
     * The only mutable field; it can replace the value passed to the answer constructor.
     */
    public void setEditoption(String editoption) {
        this.editoption = editoption;
    }

    public MessageEventTest2(int tag, String checkboxopition, int sn, String radioopition, String editoption) {
        this.tag = tag;
        this.checkboxopition = checkboxopition;
        this.sn = sn;
        this.radioopition = radioopition;
        this.editoption = editoption;
    }

    public String getCheckboxopition() {
        return checkboxopition;
    }

    public int getSn() {
        return sn;
    }

    public String getRadioopition() {
        return radioopition;
    }

    private String msg;
    private int code;   // 标记 0 签名或照片回显 1照片可修改，2照片强制拍摄 ；3.实时人脸识别闸机
    private int faceRecgMark;   // 检测拍照状态的标记  0人脸识别检测失败 1人脸识别检测成功
    private String messageurl;
   private boolean isIsphoto;

    public MessageEventTest2(int tag, boolean isIsphoto, String messageurl, int code, int faceRecgMark, String msg) {
        this.tag = tag;
        this.isIsphoto = isIsphoto;
        this.messageurl = messageurl;
        this.code = code;
        this.faceRecgMark = faceRecgMark;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }


    public int getTag() {
        return tag;
    }

    public int getFaceRecgMark() {
        return faceRecgMark;
    }

    public int getCode() {
        return code;
    }

    public String getMessageurl() {
        return messageurl;
    }

    public boolean isIsphoto() {
        return isIsphoto;
    }
}
