/*
 * Read-only Gson target for an ID-card OCR response. Each field is filled by reflection from the
 * capitalized JSON key named in its @SerializedName. There are no setters, so values come only
 * from deserialization. Any key the response leaves out keeps its field null, so every getter may
 * return null.
 */
package com.garsalix.anpeibao.thirdparty.ocr.model;

import com.google.gson.annotations.SerializedName;

/**
 * 身份证识别结果（腾讯云 OCR 返回的 JSON，字段名首字母大写）。人像面有姓名到身份证号，
 * 国徽面有签发机关和有效期；AdvancedInfo 是告警等扩展信息的 JSON 字符串。
 */
public class IdCardInfo {

    @SerializedName("Name")
    private String name;
    @SerializedName("Sex")
    private String sex;
    @SerializedName("Nation")
    private String nation;
    @SerializedName("Birth")
    private String birth;
    @SerializedName("Address")
    private String address;
    @SerializedName("IdNum")
    private String idNum;
    @SerializedName("Authority")
    private String authority;
    @SerializedName("ValidDate")
    private String validDate;
    /**
     * Kept as raw text rather than an object. It has to be parsed separately, for example into
     * IdCardAdvancedInfo, before its warning codes can be read.
     */
    @SerializedName("AdvancedInfo")
    private String advancedInfo;
    @SerializedName("RequestId")
    private String requestId;

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getNation() {
        return nation;
    }

    public String getBirth() {
        return birth;
    }

    public String getAddress() {
        return address;
    }

    public String getIdNum() {
        return idNum;
    }

    public String getAuthority() {
        return authority;
    }

    public String getValidDate() {
        return validDate;
    }

    public String getAdvancedInfo() {
        return advancedInfo;
    }

    public String getRequestId() {
        return requestId;
    }
}
