/*
 * Holds the contact lookup reply: result tells whether the call succeeded, and the nested DataBean
 * holds a single contactPhone string.
 */
package com.garsalix.anpeibao.bean;

/**
 * Reply of the organisation contact lookup (sys/config/findContact/{orgId}).
 */
public class ContactBean {
    private boolean result;
    /**
     * Null whenever the reply leaves out data, so check it before calling getContactPhone.
     */
    private DataBean data;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String contactPhone;

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }
    }
}
