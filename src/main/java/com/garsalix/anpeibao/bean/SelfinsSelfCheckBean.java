/*
 * Holds a self-check reply whose payload is a structured DataBean rather than rows: one header
 * record plus four lists of penalty, commendation, reward and task entries, the last three each
 * holding one attachment object. The outer envelope keeps the result flag, code, message and total
 * beside a rows list whose element type is left open. Every String getter at every level maps null
 * to an empty string, while object and list getters return the stored reference or null. A reader
 * therefore goes from data to a list, to an entry, to its attachment, and checks for null at each
 * step that is not a String.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

public class SelfinsSelfCheckBean {

    /**
     * Null until setData is called, and getData returns it unchanged, so callers must check it
     * before reaching into the nested lists.
     */
    private DataBean data;
    private String msg;
    private int total;
    private int code;
    /**
     * Declared as List<?>, so entries can only be read as Object, and only null can be added
     * through this reference; the typed content of the reply sits in data.
     */
    private List<?> rows;
    private boolean result;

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

    /**
     * Returns an empty string for a null message, like the other String getters in this file.
     */
    public String getMsg() {
        if (msg == null) {
            return "";
        }
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored list as is, so it is null when the source sent none.
     */
    public List<?> getRows() {
        return rows;
    }

    public void setRows(List<?> rows) {
        this.rows = rows;
    }

    /**
     * Groups the payload as one header object and four independent lists. Each getter returns the
     * stored reference, so mutating a returned list changes this DataBean. Any member can be null
     * when it was never set.
     */
    public static class DataBean {

        /**
         * A single object, not a list, so one DataBean carries at most one header record.
         */
        private PracCreditSelfCheckBean pracCreditSelfCheck;
        private List<PracSelfCheckPunishsBean> pracSelfCheckPunishs;
        private List<PracSelfCheckCommendsBean> pracSelfCheckCommends;
        private List<PracSelfCheckRewardsBean> pracSelfCheckRewards;
        private List<PracSelfCheckTasksBean> pracSelfCheckTasks;

        public PracCreditSelfCheckBean getPracCreditSelfCheck() {
            return pracCreditSelfCheck;
        }

        public void setPracCreditSelfCheck(PracCreditSelfCheckBean pracCreditSelfCheck) {
            this.pracCreditSelfCheck = pracCreditSelfCheck;
        }

        /**
         * Returns the stored list itself, which can be null or empty; an empty list is kept as
         * given and is not replaced by null.
         */
        public List<PracSelfCheckPunishsBean> getPracSelfCheckPunishs() {
            return pracSelfCheckPunishs;
        }

        public void setPracSelfCheckPunishs(List<PracSelfCheckPunishsBean> pracSelfCheckPunishs) {
            this.pracSelfCheckPunishs = pracSelfCheckPunishs;
        }

        public List<PracSelfCheckCommendsBean> getPracSelfCheckCommends() {
            return pracSelfCheckCommends;
        }

        public void setPracSelfCheckCommends(List<PracSelfCheckCommendsBean> pracSelfCheckCommends) {
            this.pracSelfCheckCommends = pracSelfCheckCommends;
        }

        public List<PracSelfCheckRewardsBean> getPracSelfCheckRewards() {
            return pracSelfCheckRewards;
        }

        public void setPracSelfCheckRewards(List<PracSelfCheckRewardsBean> pracSelfCheckRewards) {
            this.pracSelfCheckRewards = pracSelfCheckRewards;
        }

        public List<PracSelfCheckTasksBean> getPracSelfCheckTasks() {
            return pracSelfCheckTasks;
        }

        public void setPracSelfCheckTasks(List<PracSelfCheckTasksBean> pracSelfCheckTasks) {
            this.pracSelfCheckTasks = pracSelfCheckTasks;
        }

        /**
         * String getters here return an empty string for null. creditYear is an int and reads 0
         * when never set, so 0 cannot be told apart from a missing year.
         */
        public static class PracCreditSelfCheckBean {

            private String selfCheckId;
            /**
             * Kept as a String, so any characters the source sends are stored as they are, not
             * parsed into a number.
             */
            private String idCertNum;
            private String ownerName;
            private int creditYear;
            private String pracName;
            private String mobile;
            private String socialCreditCode;

            public String getSelfCheckId() {
                if (selfCheckId == null) {
                    return "";
                }
                return selfCheckId;
            }

            public void setSelfCheckId(String selfCheckId) {
                this.selfCheckId = selfCheckId;
            }

            public int getCreditYear() {
                return creditYear;
            }

            public void setCreditYear(int creditYear) {
                this.creditYear = creditYear;
            }

            public String getPracName() {
                if (pracName == null) {
                    return "";
                }
                return pracName;
            }

            public void setPracName(String pracName) {
                this.pracName = pracName;
            }

            public String getIdCertNum() {
                if (idCertNum == null) {
                    return "";
                }
                return idCertNum;
            }

            public void setIdCertNum(String idCertNum) {
                this.idCertNum = idCertNum;
            }

            public String getMobile() {
                if (mobile == null) {
                    return "";
                }
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getOwnerName() {
                if (ownerName == null) {
                    return "";
                }
                return ownerName;
            }

            public void setOwnerName(String ownerName) {
                this.ownerName = ownerName;
            }

            public String getSocialCreditCode() {
                if (socialCreditCode == null) {
                    return "";
                }
                return socialCreditCode;
            }

            public void setSocialCreditCode(String socialCreditCode) {
                this.socialCreditCode = socialCreditCode;
            }
        }

        /**
         * One penalty entry. discreditLevel and repairState are ints returned as stored, with no
         * range check and 0 when unset, while every String field reads as an empty string when
         * null.
         */
        public static class PracSelfCheckPunishsBean {

            private String punishId;
            /**
             * Held as text, not as a date type, so sorting or comparing these times means parsing
             * them in the calling code.
             */
            private String illegalTime;
            private String location;
            private String content;
            private String penalties;
            private int discreditLevel;
            private int repairState;

            public String getPunishId() {
                if (punishId == null) {
                    return "";
                }
                return punishId;
            }

            public void setPunishId(String punishId) {
                this.punishId = punishId;
            }

            public String getIllegalTime() {
                if (illegalTime == null) {
                    return "";
                }
                return illegalTime;
            }

            public void setIllegalTime(String illegalTime) {
                this.illegalTime = illegalTime;
            }

            public String getLocation() {
                if (location == null) {
                    return "";
                }
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getContent() {
                if (content == null) {
                    return "";
                }
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getPenalties() {
                if (penalties == null) {
                    return "";
                }
                return penalties;
            }

            public void setPenalties(String penalties) {
                this.penalties = penalties;
            }

            public int getDiscreditLevel() {
                return discreditLevel;
            }

            public void setDiscreditLevel(int discreditLevel) {
                this.discreditLevel = discreditLevel;
            }

            public int getRepairState() {
                return repairState;
            }

            public void setRepairState(int repairState) {
                this.repairState = repairState;
            }
        }

        /**
         * One commendation entry. Its String getters return an empty string for null, but
         * getAttach has no such guard and returns null when no attachment was set.
         */
        public static class PracSelfCheckCommendsBean {

            private String commendId;
            private String commendTitle;
            private String commendNo;
            private String issueAgency;
            private String content;
            private String issueDate;
            /**
             * The only field in this entry that is not a String, and the only one whose getter can
             * return null.
             */
            private AttachBean attach;

            public String getCommendId() {
                if (commendId == null) {
                    return "";
                }
                return commendId;
            }

            public void setCommendId(String commendId) {
                this.commendId = commendId;
            }

            public String getCommendTitle() {
                if (commendTitle == null) {
                    return "";
                }
                return commendTitle;
            }

            public void setCommendTitle(String commendTitle) {
                this.commendTitle = commendTitle;
            }

            public String getCommendNo() {
                if (commendNo == null) {
                    return "";
                }
                return commendNo;
            }

            public void setCommendNo(String commendNo) {
                this.commendNo = commendNo;
            }

            public String getIssueAgency() {
                if (issueAgency == null) {
                    return "";
                }
                return issueAgency;
            }

            public void setIssueAgency(String issueAgency) {
                this.issueAgency = issueAgency;
            }

            public String getContent() {
                if (content == null) {
                    return "";
                }
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getIssueDate() {
                if (issueDate == null) {
                    return "";
                }
                return issueDate;
            }

            public void setIssueDate(String issueDate) {
                this.issueDate = issueDate;
            }

            /**
             * Returns the stored attachment or null, so a caller reading its name or file type
             * must check it first.
             */
            public AttachBean getAttach() {
                return attach;
            }

            public void setAttach(AttachBean attach) {
                this.attach = attach;
            }

            /**
             * Has the same three fields as AttachBeanX and AttachBeanXX but is a separate type. A
             * value of one cannot be assigned to another, so code that handles attachments from
             * commendations, rewards and tasks cannot share one parameter type without converting
             * between them.
             */
            public static class AttachBean {

                private String attachName;
                private String fileType;
                /**
                 * Held as a String and returned as stored, or as an empty string when null; no
                 * decoding or size check is done here.
                 */
                private String data;


                public String getAttachName() {
                    if (attachName == null) {
                        return "";
                    }
                    return attachName;
                }

                public void setAttachName(String attachName) {
                    this.attachName = attachName;
                }

                public String getFileType() {
                    if (fileType == null) {
                        return "";
                    }
                    return fileType;
                }

                public void setFileType(String fileType) {
                    this.fileType = fileType;
                }

                /**
                 * Maps null to an empty string, so a caller cannot tell a missing payload from an
                 * empty one through this getter.
                 */
                public String getData() {
                    if (data == null) {
                        return "";
                    }
                    return data;
                }

                public void setData(String data) {
                    this.data = data;
                }

            }
        }

        /**
         * One reward entry. Like the commendation entry, it has one attachment object that can be
         * null, typed here as AttachBeanX.
         */
        public static class PracSelfCheckRewardsBean {

            private String rewardId;
            private String projectName;
            private String issueAgency;
            private String rewardDate;
            /**
             * Of this entry's fields, only this one has a getter that can return null.
             */
            private AttachBeanX attach;

            public String getRewardId() {
                if (rewardId == null) {
                    return "";
                }
                return rewardId;
            }

            public void setRewardId(String rewardId) {
                this.rewardId = rewardId;
            }

            public String getProjectName() {
                if (projectName == null) {
                    return "";
                }
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getIssueAgency() {
                if (issueAgency == null) {
                    return "";
                }
                return issueAgency;
            }

            public void setIssueAgency(String issueAgency) {
                this.issueAgency = issueAgency;
            }

            public String getRewardDate() {
                if (rewardDate == null) {
                    return "";
                }
                return rewardDate;
            }

            public void setRewardDate(String rewardDate) {
                this.rewardDate = rewardDate;
            }

            /**
             * Returns the stored AttachBeanX or null, without a default.
             */
            public AttachBeanX getAttach() {
                return attach;
            }

            public void setAttach(AttachBeanX attach) {
                this.attach = attach;
            }

            /**
             * Field for field the same as AttachBean, but under another name; a field added to one
             * of the three attachment classes does not appear in the other two.
             */
            public static class AttachBeanX {

                private String attachName;
                private String fileType;
                private String data;

                public String getAttachName() {
                    if (attachName == null) {
                        return "";
                    }
                    return attachName;
                }

                public void setAttachName(String attachName) {
                    this.attachName = attachName;
                }

                public String getFileType() {
                    if (fileType == null) {
                        return "";
                    }
                    return fileType;
                }

                public void setFileType(String fileType) {
                    this.fileType = fileType;
                }

                public String getData() {
                    if (data == null) {
                        return "";
                    }
                    return data;
                }

                public void setData(String data) {
                    this.data = data;
                }
            }
        }

        /**
         * One task entry. completeDate is text like the other dates in this file, and its
         * attachment, typed AttachBeanXX, can be null.
         */
        public static class PracSelfCheckTasksBean {

            private String taskId;
            private String taskName;
            private String dispatchOrg;
            private String completion;
            private String completeDate;
            private AttachBeanXX attach;

            public String getTaskId() {
                if (taskId == null) {
                    return "";
                }
                return taskId;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public String getTaskName() {
                if (taskName == null) {
                    return "";
                }
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public String getDispatchOrg() {
                if (dispatchOrg == null) {
                    return "";
                }
                return dispatchOrg;
            }

            public void setDispatchOrg(String dispatchOrg) {
                this.dispatchOrg = dispatchOrg;
            }

            public String getCompletion() {
                if (completion == null) {
                    return "";
                }
                return completion;
            }

            public void setCompletion(String completion) {
                this.completion = completion;
            }

            public String getCompleteDate() {
                if (completeDate == null) {
                    return "";
                }
                return completeDate;
            }

            public void setCompleteDate(String completeDate) {
                this.completeDate = completeDate;
            }

            /**
             * Returns the stored AttachBeanXX or null; only the String getters in this class apply
             * an empty-string default.
             */
            public AttachBeanXX getAttach() {
                return attach;
            }

            public void setAttach(AttachBeanXX attach) {
                this.attach = attach;
            }

            /**
             * The third attachment type, with the same fields and the same null-to-empty-string
             * getters as AttachBean and AttachBeanX.
             */
            public static class AttachBeanXX {

                private String attachName;
                private String fileType;
                private String data;

                public String getAttachName() {
                    if (attachName == null) {
                        return "";
                    }
                    return attachName;
                }

                public void setAttachName(String attachName) {
                    this.attachName = attachName;
                }

                public String getFileType() {
                    if (fileType == null) {
                        return "";
                    }
                    return fileType;
                }

                public void setFileType(String fileType) {
                    this.fileType = fileType;
                }

                /**
                 * Returns the stored text, or an empty string when it is null; the value is not
                 * changed in any way.
                 */
                public String getData() {
                    if (data == null) {
                        return "";
                    }
                    return data;
                }

                public void setData(String data) {
                    this.data = data;
                }
            }



        }
    }
}
