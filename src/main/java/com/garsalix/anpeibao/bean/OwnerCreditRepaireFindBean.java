/*
 * Wraps a reply whose payload is one nested DataBean of free-text applicant and rectification
 * details. Callers read the outer status fields, then getData(), then the nested getters. No field
 * is checked or converted, so every value is stored and returned exactly as given. data stays null
 * until setData is called, so callers must null-check it before reading any nested field.
 */
package com.garsalix.anpeibao.bean;

/**
 * The credit-repair application held for one discredit record (data).
 */
public class OwnerCreditRepaireFindBean {
    private boolean result;
    private int code;
    private String msg;
    /**
     * Null until setData runs. getData returns this same object, so edits made through it change
     * this reply.
     */
    private DataBean data;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field is a String with no validation or formatting, so phone, email and the other
     * contact fields hold exactly what was set. Because the class is static, it can be created
     * without an outer instance.
     */
    public static class DataBean {
        /**
         * Stored as a String like the other fields, and null until setApplyId runs.
         */
        private String applyId;
        private String ownerName;
        private String businessLicense;
        private String contact;
        private String phone;
        private String address;
        private String email;
        private String rectifySituation;
        private String comments;

        public String getApplyId() {
            return applyId;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getRectifySituation() {
            return rectifySituation;
        }

        public void setRectifySituation(String rectifySituation) {
            this.rectifySituation = rectifySituation;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }
    }
}
