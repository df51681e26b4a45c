/*
 * Holds a list of topic rows, each combining the topic's own settings with the user's enrolment
 * state in one object. The settings are primitives, which read 0 or 0.0 when a reply omits them,
 * while the enrolment fields are Integer objects that stay null when absent. A reader must
 * null-check those Integer getters before comparing them to an int, because unboxing a null
 * Integer throws NullPointerException.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Training topics (special learning) offered to a user or an organisation.
 */
public class SpecifiedLearnAllBean {
    /**
     * rows is null, not an empty list, until it is set.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One topic. The Integer fields may be absent for topics the user has not joined (uschSn
     * null means not joined). showTrml tells where the topic shows: 1 app, 3 both. chargeMark
     * 1 and 3 are charged to the organisation, 2 to the user; payMark 1 or 2 is paid.
     */
    public static class RowsBean {
        private int stId;
        private String stName;
        private String iconUrl;
        /**
         * iconUrl and iconUrl2 are two independent picture addresses; nothing here picks between
         * them.
         */
        private String iconUrl2;
        /**
         * showTrml reads 0 when absent, which is neither of the documented values 1 and 3.
         */
        private int showTrml;
        /**
         * disableMark and disableDesc are separate fields; the description is only text, and
         * nothing ties it to the mark's value.
         */
        private int disableMark;
        private String disableDesc;
        /**
         * The four menu marks are independent ints, one per menu, and each reads 0 when absent.
         */
        private int tmenuMark;
        private int qmenuMark;
        private int peMenuMark;
        private int emenuMark;
        private int seqTMark;
        /**
         * price and oneExamPrice are binary floats, so amounts such as 0.1 are not held exactly,
         * and summing many of them can drift by small fractions.
         */
        private float price;
        private float oneExamPrice;
        /**
         * chNo and minPer are plain ints with no range check; a negative or zero value is stored
         * as given.
         */
        private int chNo;
        private int minPer;
        private int tphotoMark;
        private int uploadMark;
        private int qnSn;
        /**
         * reapplyMark is a primitive int while the enrolment marks below are Integer, so only the
         * Integer marks can tell an absent value from 0.
         */
        private int reapplyMark;
        private String signPicUrl;
        /**
         * A reader tests uschSn == null to tell an unjoined topic from a joined one; the Integer
         * fields after it may also be null for those rows.
         */
        private Integer uschSn;
        /**
         * A null chargeMark matches none of the values 1, 2 and 3; comparing it with == to an int
         * literal unboxes it and throws when it is null.
         */
        private Integer chargeMark;
        /**
         * payMark counts as paid only for 1 or 2, so 0 and null both fall outside the paid values.
         */
        private Integer payMark;
        /**
         * Here finishMark is a nullable Integer, unlike the int finishMark on plan rows, so a
         * missing value is null rather than 0.
         */
        private Integer finishMark;
        private Integer onlyExamMark;
        private Integer apromptMark;
        private Integer defExamNo;
        /**
         * Like the other Integer marks, faceRecgMark is null when absent and needs a null check
         * before unboxing.
         */
        private Integer faceRecgMark;

        public int getStId() {
            return stId;
        }

        public void setStId(int stId) {
            this.stId = stId;
        }

        public String getStName() {
            return stName;
        }

        public void setStName(String stName) {
            this.stName = stName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getIconUrl2() {
            return iconUrl2;
        }

        public void setIconUrl2(String iconUrl2) {
            this.iconUrl2 = iconUrl2;
        }

        public int getShowTrml() {
            return showTrml;
        }

        public void setShowTrml(int showTrml) {
            this.showTrml = showTrml;
        }

        public int getDisableMark() {
            return disableMark;
        }

        public void setDisableMark(int disableMark) {
            this.disableMark = disableMark;
        }

        public String getDisableDesc() {
            return disableDesc;
        }

        public void setDisableDesc(String disableDesc) {
            this.disableDesc = disableDesc;
        }

        public int getTmenuMark() {
            return tmenuMark;
        }

        public void setTmenuMark(int tmenuMark) {
            this.tmenuMark = tmenuMark;
        }

        public int getQmenuMark() {
            return qmenuMark;
        }

        public void setQmenuMark(int qmenuMark) {
            this.qmenuMark = qmenuMark;
        }

        public int getPeMenuMark() {
            return peMenuMark;
        }

        public void setPeMenuMark(int peMenuMark) {
            this.peMenuMark = peMenuMark;
        }

        public int getEmenuMark() {
            return emenuMark;
        }

        public void setEmenuMark(int emenuMark) {
            this.emenuMark = emenuMark;
        }

        public int getSeqTMark() {
            return seqTMark;
        }

        public void setSeqTMark(int seqTMark) {
            this.seqTMark = seqTMark;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public float getOneExamPrice() {
            return oneExamPrice;
        }

        public void setOneExamPrice(float oneExamPrice) {
            this.oneExamPrice = oneExamPrice;
        }

        public int getChNo() {
            return chNo;
        }

        public void setChNo(int chNo) {
            this.chNo = chNo;
        }

        public int getMinPer() {
            return minPer;
        }

        public void setMinPer(int minPer) {
            this.minPer = minPer;
        }

        public int getTphotoMark() {
            return tphotoMark;
        }

        public void setTphotoMark(int tphotoMark) {
            this.tphotoMark = tphotoMark;
        }

        public int getUploadMark() {
            return uploadMark;
        }

        public void setUploadMark(int uploadMark) {
            this.uploadMark = uploadMark;
        }

        public int getQnSn() {
            return qnSn;
        }

        public void setQnSn(int qnSn) {
            this.qnSn = qnSn;
        }

        public int getReapplyMark() {
            return reapplyMark;
        }

        public void setReapplyMark(int reapplyMark) {
            this.reapplyMark = reapplyMark;
        }

        public String getSignPicUrl() {
            return signPicUrl;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public Integer getUschSn() {
            return uschSn;
        }

        public void setUschSn(Integer uschSn) {
            this.uschSn = uschSn;
        }

        public Integer getChargeMark() {
            return chargeMark;
        }

        public void setChargeMark(Integer chargeMark) {
            this.chargeMark = chargeMark;
        }

        public Integer getPayMark() {
            return payMark;
        }

        public void setPayMark(Integer payMark) {
            this.payMark = payMark;
        }

        public Integer getFinishMark() {
            return finishMark;
        }

        public void setFinishMark(Integer finishMark) {
            this.finishMark = finishMark;
        }

        public Integer getOnlyExamMark() {
            return onlyExamMark;
        }

        public void setOnlyExamMark(Integer onlyExamMark) {
            this.onlyExamMark = onlyExamMark;
        }

        public Integer getApromptMark() {
            return apromptMark;
        }

        public void setApromptMark(Integer apromptMark) {
            this.apromptMark = apromptMark;
        }

        public Integer getDefExamNo() {
            return defExamNo;
        }

        public void setDefExamNo(Integer defExamNo) {
            this.defExamNo = defExamNo;
        }

        public Integer getFaceRecgMark() {
            return faceRecgMark;
        }

        public void setFaceRecgMark(Integer faceRecgMark) {
            this.faceRecgMark = faceRecgMark;
        }
    }
}
