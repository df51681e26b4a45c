package com.garsalix.anpeibao.utils;

/**
 * EventBus 事件，三种用法：
 * 只带文字（如 "Activityfinish" 让主页关闭）；只带类型编号（如支付结果 12/13/14）；
 * 人脸照片上传结果（是否成功、服务器返回的照片地址、照片本身、code、人脸识别标记、提示）。
 */
public class MessageEvent {

    private String message;
    private int type;
    private boolean isphoto;
    private String messageurl;
    private int code;
    private int faceRecgMark;
    private String msg;

    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(int type) {
        this.type = type;
    }

    /**
     * Photo upload result without a comparison: whether it worked, the stored address (or the
     * error message), and the local photo.
     */
    public MessageEvent(boolean isphoto, String message, String messageurl) {
        this.isphoto = isphoto;
        this.message = message;
        this.messageurl = messageurl;
    }

    /**
     * @param isphoto      上传或识别是否成功
     * @param message      服务器返回的数据（照片地址）
     * @param messageurl   上传的照片（本地路径或图片数据）
     * @param code         服务器返回的 code
     * @param faceRecgMark 人脸识别标记：0 不识别，1、2 与头像比对
     * @param msg          服务器返回的提示
     */
    public MessageEvent(boolean isphoto, String message, String messageurl, int code, int faceRecgMark, String msg) {
        this.isphoto = isphoto;
        this.message = message;
        this.messageurl = messageurl;
        this.code = code;
        this.faceRecgMark = faceRecgMark;
        this.msg = msg;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    public boolean isIsphoto() {
        return isphoto;
    }

    public String getMessageurl() {
        return messageurl;
    }

    public int getCode() {
        return code;
    }

    public int getFaceRecgMark() {
        return faceRecgMark;
    }

    public String getMsg() {
        return msg;
    }

    private int omuSn;

    /**
     * 会议拍照上传的结果：omuSn 为与会记录，其余同上一个构造方法。
     */
    public MessageEvent(boolean isphoto, String message, int omuSn, String messageurl, int code, int faceRecgMark, String msg) {
        this(isphoto, message, messageurl, code, faceRecgMark, msg);
        this.omuSn = omuSn;
    }

    public int getOmuSn() {
        return omuSn;
    }

    /** A filter change of the hazard lists: type 0 carries the start date, any other the hazard level. */
    public MessageEvent(int type, String message) {
        this.type = type;
        this.message = message;
    }
}
