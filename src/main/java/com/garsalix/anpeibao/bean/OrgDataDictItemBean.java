/*
 * Holds one data dictionary entry as plain mutable state: int sn and uriSn, a selection flag,
 * String org and name fields at three levels, int quantity and amount, and an untyped resultCode.
 * Getters for the String fields return an empty string in place of null.
 */
package com.garsalix.anpeibao.bean;

//机构的数据字典条目
public class OrgDataDictItemBean {

    private int sn;
    private int uriSn;
    /**
     * Starts false and changes only through setChoosed. The accessors isChoosed and setChoosed
     * name the bean property choosed, not isChoosed.
     */
    private boolean isChoosed;
    private String orgId;
    private String dataTypeName;
    private String dataNameL1;
    private String dataNameL2;
    private String dataNameL3;
    private int quantity;//数量
    private int amount;//金额
    /**
     * Held as Object, so it may hold any type or null; check it before casting.
     */
    private Object resultCode;

    public int getUriSn() {
        return uriSn;
    }

    public void setUriSn(int uriSn) {
        this.uriSn = uriSn;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    public int getSn() {
        return sn;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    /**
     * Null becomes "", so every String getter in this class returns a value that can be compared
     * or joined without a null check.
     */
    public String getOrgId() {
        return orgId == null ? "" : orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getDataTypeName() {
        return dataTypeName == null ? "" : dataTypeName;
    }

    public void setDataTypeName(String dataTypeName) {
        this.dataTypeName = dataTypeName;
    }

    public String getDataNameL1() {
        return dataNameL1 == null ? "" : dataNameL1;
    }

    public void setDataNameL1(String dataNameL1) {
        this.dataNameL1 = dataNameL1;
    }

    public String getDataNameL2() {
        return dataNameL2 == null ? "" : dataNameL2;
    }

    public void setDataNameL2(String dataNameL2) {
        this.dataNameL2 = dataNameL2;
    }

    public String getDataNameL3() {
        return dataNameL3 == null ? "" : dataNameL3;
    }

    public void setDataNameL3(String dataNameL3) {
        this.dataNameL3 = dataNameL3;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public Object getResultCode() {
        return resultCode;
    }

    public void setResultCode(Object resultCode) {
        this.resultCode = resultCode;
    }
}
