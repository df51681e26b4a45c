/*
 * Carries one practitioner's profile behind a status flag, a numeric code and a message. The data
 * object nests three parts: contact and driving details, the certificate with its validity dates
 * and state, and a list of education cycles, each with dates, hours and a type. Each of these
 * parts, and data itself, is null until set, so a reader must walk from data into each part and
 * check for null at every step. All dates are held as unparsed strings.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * One practitioner with certificate and safety-education cycles.
 */
public class SelfinsUserAndEduBean {
    private boolean result;
    private int code;
    private String msg;
    /**
     * data is null until set; result, code and msg can be read without it.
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

    public static class DataBean {
        private PractitionerBean practitioner;
        private PracCertificateBean pracCertificate;
        /**
         * pracEducations is a list, so one practitioner can carry several education cycles; it is
         * null, not empty, until set.
         */
        private List<PracEducationsBean> pracEducations;

        public PractitionerBean getPractitioner() {
            return practitioner;
        }

        public void setPractitioner(PractitionerBean practitioner) {
            this.practitioner = practitioner;
        }

        public PracCertificateBean getPracCertificate() {
            return pracCertificate;
        }

        public void setPracCertificate(PracCertificateBean pracCertificate) {
            this.pracCertificate = pracCertificate;
        }

        public List<PracEducationsBean> getPracEducations() {
            return pracEducations;
        }

        public void setPracEducations(List<PracEducationsBean> pracEducations) {
            this.pracEducations = pracEducations;
        }

        /**
         * mobile and email are free strings; nothing here validates their form.
         */
        public static class PractitionerBean {
            private String pracName;
            private String mobile;
            private String email;
            private String drivingVehicle;
            /**
             * drivLiceFirstDate is a string, so any length of driving experience has to be worked
             * out by parsing it outside this bean.
             */
            private String drivLiceFirstDate;
            /**
             * pracTypeNames appears here and again in PracCertificateBean; the two are separate
             * fields and nothing keeps them equal.
             */
            private String pracTypeNames;

            public String getPracName() {
                return pracName;
            }

            public void setPracName(String pracName) {
                this.pracName = pracName;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getDrivingVehicle() {
                return drivingVehicle;
            }

            public void setDrivingVehicle(String drivingVehicle) {
                this.drivingVehicle = drivingVehicle;
            }

            public String getDrivLiceFirstDate() {
                return drivLiceFirstDate;
            }

            public void setDrivLiceFirstDate(String drivLiceFirstDate) {
                this.drivLiceFirstDate = drivLiceFirstDate;
            }

            public String getPracTypeNames() {
                return pracTypeNames;
            }

            public void setPracTypeNames(String pracTypeNames) {
                this.pracTypeNames = pracTypeNames;
            }
        }

        public static class PracCertificateBean {
            private String pracCertNum;
            /**
             * The certificate's start and end dates are strings; this bean does not decide whether
             * a certificate is current and only carries certState.
             */
            private String pracCertStartDate;
            private String pracCertEndDate;
            private String issueOrgName;
            /**
             * certState is an int, so a reply without it reads 0 and cannot be told apart from a
             * state coded 0.
             */
            private int certState;
            private String pracTypeNames;

            public String getPracCertNum() {
                return pracCertNum;
            }

            public void setPracCertNum(String pracCertNum) {
                this.pracCertNum = pracCertNum;
            }

            public String getPracCertStartDate() {
                return pracCertStartDate;
            }

            public void setPracCertStartDate(String pracCertStartDate) {
                this.pracCertStartDate = pracCertStartDate;
            }

            public String getPracCertEndDate() {
                return pracCertEndDate;
            }

            public void setPracCertEndDate(String pracCertEndDate) {
                this.pracCertEndDate = pracCertEndDate;
            }

            public String getIssueOrgName() {
                return issueOrgName;
            }

            public void setIssueOrgName(String issueOrgName) {
                this.issueOrgName = issueOrgName;
            }

            public int getCertState() {
                return certState;
            }

            public void setCertState(int certState) {
                this.certState = certState;
            }

            public String getPracTypeNames() {
                return pracTypeNames;
            }

            public void setPracTypeNames(String pracTypeNames) {
                this.pracTypeNames = pracTypeNames;
            }
        }

        public static class PracEducationsBean {
            /**
             * startDate and endDate bound one cycle as unparsed strings; no check keeps the start
             * before the end.
             */
            private String startDate;
            private String endDate;
            /**
             * requiredHour and classHour are strings, not numbers, so comparing completed hours
             * with required ones needs parsing first; for example "8" sorts after "12" as text,
             * the reverse of their numeric order.
             */
            private String requiredHour;
            private String classHour;
            /**
             * pracType is an int on each cycle, so cycles in one list can carry different type
             * codes; a missing one reads 0.
             */
            private int pracType;

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public String getRequiredHour() {
                return requiredHour;
            }

            public void setRequiredHour(String requiredHour) {
                this.requiredHour = requiredHour;
            }

            public String getClassHour() {
                return classHour;
            }

            public void setClassHour(String classHour) {
                this.classHour = classHour;
            }

            public int getPracType() {
                return pracType;
            }

            public void setPracType(int pracType) {
                this.pracType = pracType;
            }
        }
    }
}
