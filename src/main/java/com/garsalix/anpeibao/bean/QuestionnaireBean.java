/*
 * Holds a questionnaire result in three layers: top-level status fields (code, result, msg,
 * total), one DataBean with questionnaire-level values, and a list of RowsBean entries with one
 * entry per item. The classes contain only accessors, so values come in through the setters and go
 * out through the getters. Every String getter turns a stored null into an empty string.
 * Object-typed fields and the list come back exactly as stored, and may be null. Primitive fields
 * that are never set read as 0 or false, which callers cannot tell apart from an explicit zero or
 * false.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

public class QuestionnaireBean {

    /**
     * Stays null until setData is called, and getData does no fallback, so callers must check it
     * before reading DataBean fields.
     */
    private DataBean data;
    private String msg;
    /**
     * Typed as Object, so the stored value comes back unchanged and callers have to check its
     * runtime type before using it as a number.
     */
    private Object total;
    /**
     * An int with no default other than Java's 0, so to readers of getCode an unset code looks the
     * same as a code of 0.
     */
    private int code;
    private boolean result;
    /**
     * The list reference itself is stored and returned, not a copy, so adding or removing rows
     * through the result of getRows changes this bean. The field is null until setRows runs.
     */
    private List<RowsBean> rows;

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

    public String getMsg() {
        // Returning "" for a null msg lets callers append or compare the text without a null
        // check. setMsg(null) is still allowed and simply makes this getter return "".
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Groups the questionnaire-level values. Its int and long fields default to 0 and its Object
     * fields to null when not set.
     */
    public static class DataBean {

        private String orgId;
        private int mark;
        private Object uqItemList;
        private int qnSn;
        /**
         * Stored as a long, so values beyond the int range, for example 3000000000, fit without
         * overflow.
         */
        private long updateDate;
        private String qnTitle;
        private int sn;
        private Object resultCode;
        private int qnTypeId;
        private String userId;
        private int relSn;
        private Object adId;
        private Object userMobile;
        private Object idcNo;
        private Object userName;
        private Object orgName;
        private Object finishMark;
        private Object qnDesc;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public int getQnSn() {
            return qnSn;
        }

        public void setQnSn(int qnSn) {
            this.qnSn = qnSn;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public int getQnTypeId() {
            return qnTypeId;
        }

        public void setQnTypeId(int qnTypeId) {
            this.qnTypeId = qnTypeId;
        }

        public int getRelSn() {
            return relSn;
        }

        public void setRelSn(int relSn) {
            this.relSn = relSn;
        }

        public String getOrgId() {
            // Follows the same null-to-empty rule as getMsg, so an orgId that was never set reads
            // as "", not null.
            return orgId == null ? "" : orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public Object getOrgName() {
            return orgName;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public Object getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(Object userMobile) {
            this.userMobile = userMobile;
        }

        public Object getIdcNo() {
            return idcNo;
        }

        public void setIdcNo(Object idcNo) {
            this.idcNo = idcNo;
        }

        public String getQnTitle() {
            return qnTitle == null ? "" : qnTitle;
        }

        public void setQnTitle(String qnTitle) {
            this.qnTitle = qnTitle;
        }

        public Object getQnDesc() {
            return qnDesc;
        }

        public void setQnDesc(Object qnDesc) {
            this.qnDesc = qnDesc;
        }

        public int getMark() {
            return mark;
        }

        public void setMark(int mark) {
            this.mark = mark;
        }

        public Object getFinishMark() {
            return finishMark;
        }

        public void setFinishMark(Object finishMark) {
            this.finishMark = finishMark;
        }

        public Object getAdId() {
            return adId;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        /**
         * Returned as stored. Nothing here fixes its element type, so callers that expect a list
         * must check and cast it themselves.
         */
        public Object getUqItemList() {
            return uqItemList;
        }

        public void setUqItemList(Object uqItemList) {
            this.uqItemList = uqItemList;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }
    }

    /**
     * Describes one questionnaire item: its title, six answer texts, the chosen answer, and two
     * flags that start with fixed values.
     */
    public static class RowsBean {
        /**
         * Starts true, so a newly built row reports isShowLayout() as true until
         * setShowLayout(false) is called.
         */
        private boolean showLayout=true;
        private boolean isSelect=false;//非必填选项是否被设置
        private int sn;
        private int uqnSn;
        private int fillType;
        private String itemTitle;
        /**
         * The six option fields optionA to optionF are separate Strings rather than a list, so
         * code that walks the options must call each getter in turn. Each getter returns "" when
         * its option is unset.
         */
        private String optionA;
        private String optionB;
        private String optionC;
        private String optionD;
        private String optionE;
        private String optionF;
        /**
         * Stored as plain text. getUserOption turns null into "", so an unanswered row and a row
         * whose stored answer is "" read the same.
         */
        private String userOption;
        private int seqNo;
        private int qiSn;
        /**
         * Like the other int fields, this reads as 0 when the value was never set.
         */
        private int condQiSn;
        private String condOption;
        private int decideMark;
        private Object qnSn;
        private Object checkaNum;
        private Object checkbNum;
        private Object checkcNum;
        private Object checkdNum;
        private Object checkeNum;
        private Object checkfNum;
        private Object notCheckNum;
        private Object resultCode;

        public boolean isShowLayout() {
            return showLayout;
        }

        public void setShowLayout(boolean showLayout) {
            this.showLayout = showLayout;
        }

        /**
         * Reads the boolean field isSelect, which starts false. setSelect is the only method that
         * changes it.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public int getUqnSn() {
            return uqnSn;
        }

        public void setUqnSn(int uqnSn) {
            this.uqnSn = uqnSn;
        }

        public int getFillType() {
            return fillType;
        }

        public void setFillType(int fillType) {
            this.fillType = fillType;
        }

        public String getItemTitle() {
            return itemTitle == null ? "" : itemTitle;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public String getOptionA() {
            // A null option reads as "", so an empty option text and a missing one look the same
            // to callers.
            return optionA == null ? "" : optionA;
        }

        public void setOptionA(String optionA) {
            this.optionA = optionA;
        }

        public String getOptionB() {
            return optionB == null ? "" : optionB;
        }

        public void setOptionB(String optionB) {
            this.optionB = optionB;
        }

        public String getOptionC() {
            return optionC == null ? "" : optionC;
        }

        public void setOptionC(String optionC) {
            this.optionC = optionC;
        }

        public String getOptionD() {
            return optionD == null ? "" : optionD;
        }

        public void setOptionD(String optionD) {
            this.optionD = optionD;
        }

        public String getOptionE() {
            return optionE == null ? "" : optionE;
        }

        public void setOptionE(String optionE) {
            this.optionE = optionE;
        }

        public String getOptionF() {
            return optionF == null ? "" : optionF;
        }

        public void setOptionF(String optionF) {
            this.optionF = optionF;
        }

        public String getUserOption() {
            return userOption == null ? "" : userOption;
        }

        public void setUserOption(String userOption) {
            this.userOption = userOption;
        }

        public int getSeqNo() {
            return seqNo;
        }

        public void setSeqNo(int seqNo) {
            this.seqNo = seqNo;
        }

        public int getQiSn() {
            return qiSn;
        }

        public void setQiSn(int qiSn) {
            this.qiSn = qiSn;
        }

        public int getCondQiSn() {
            return condQiSn;
        }

        public void setCondQiSn(int condQiSn) {
            this.condQiSn = condQiSn;
        }

        /**
         * Returns "" when condOption is null, so calling equals on the result never throws a
         * NullPointerException.
         */
        public String getCondOption() {
            return condOption == null ? "" : condOption;
        }

        public void setCondOption(String condOption) {
            this.condOption = condOption;
        }

        public int getDecideMark() {
            return decideMark;
        }

        public void setDecideMark(int decideMark) {
            this.decideMark = decideMark;
        }

        /**
         * qnSn is an int in DataBean but an Object here, so the two values cannot be compared with
         * == until this one is checked and unboxed.
         */
        public Object getQnSn() {
            return qnSn;
        }

        public void setQnSn(Object qnSn) {
            this.qnSn = qnSn;
        }

        /**
         * The seven count-style fields checkaNum to notCheckNum are all Object and returned as
         * stored. Each may be null and needs a type check before numeric use.
         */
        public Object getCheckaNum() {
            return checkaNum;
        }

        public void setCheckaNum(Object checkaNum) {
            this.checkaNum = checkaNum;
        }

        public Object getCheckbNum() {
            return checkbNum;
        }

        public void setCheckbNum(Object checkbNum) {
            this.checkbNum = checkbNum;
        }

        public Object getCheckcNum() {
            return checkcNum;
        }

        public void setCheckcNum(Object checkcNum) {
            this.checkcNum = checkcNum;
        }

        public Object getCheckdNum() {
            return checkdNum;
        }

        public void setCheckdNum(Object checkdNum) {
            this.checkdNum = checkdNum;
        }

        public Object getCheckeNum() {
            return checkeNum;
        }

        public void setCheckeNum(Object checkeNum) {
            this.checkeNum = checkeNum;
        }

        public Object getCheckfNum() {
            return checkfNum;
        }

        public void setCheckfNum(Object checkfNum) {
            this.checkfNum = checkfNum;
        }

        public Object getNotCheckNum() {
            return notCheckNum;
        }

        public void setNotCheckNum(Object notCheckNum) {
            this.notCheckNum = notCheckNum;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }
    }
}
