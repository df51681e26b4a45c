/*
 * Holds a list reply whose rows each describe one meeting: its names, organiser, moderator, time
 * span, flags, and picture and live-stream addresses. Fastjson fills the object, and screens read
 * the values back through the getters. No method checks or changes a value on the way. A key
 * missing from the reply leaves its field at the Java default, so numbers read 0 and strings and
 * the list read null.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Reply bean read with fastjson; fields as the screens read them.
 */
public class MeettingItemBean {
    /**
     * Null when the reply carries no rows key, so callers must test for null before iterating. An
     * empty JSON array gives an empty list instead.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One meeting row. Every field is independent, so nothing keeps beginDate before endDate or
     * ties the flags to each other.
     */
    public static class RowsBean {
        /**
         * omuSn and sn are plain ints, and 0 also appears when the reply leaves the key out, so a
         * real 0 cannot be told apart from a missing one.
         */
        private int omuSn;
        private int sn;
        private String signPicUrl;
        private String photoUrl;
        private int minMi;
        private int mfId;
        /**
         * finishMark and payMark are stored as ints, not booleans, so whatever number the reply
         * sends is kept as it is.
         */
        private int finishMark;
        private int payMark;
        /**
         * The three live fields are plain strings. The bean does not check that they hold
         * addresses, and any of them can be null.
         */
        private String livePushUserId;
        private String livePushUrl;
        private String livePlayUrl;
        /**
         * Held as long, which fits millisecond epoch values that overflow an int (maximum
         * 2,147,483,647). A missing key leaves 0.
         */
        private long beginDate;
        private long endDate;
        private String orgName;
        private String meetingName;
        private String moderator;
        private String mtName;

        public int getOmuSn() {
            return omuSn;
        }

        public void setOmuSn(int omuSn) {
            this.omuSn = omuSn;
        }

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getSignPicUrl() {
            return signPicUrl;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public int getMinMi() {
            return minMi;
        }

        public void setMinMi(int minMi) {
            this.minMi = minMi;
        }

        public int getMfId() {
            return mfId;
        }

        public void setMfId(int mfId) {
            this.mfId = mfId;
        }

        public int getFinishMark() {
            return finishMark;
        }

        public void setFinishMark(int finishMark) {
            this.finishMark = finishMark;
        }

        public int getPayMark() {
            return payMark;
        }

        public void setPayMark(int payMark) {
            this.payMark = payMark;
        }

        public String getLivePushUserId() {
            return livePushUserId;
        }

        public void setLivePushUserId(String livePushUserId) {
            this.livePushUserId = livePushUserId;
        }

        public String getLivePushUrl() {
            return livePushUrl;
        }

        public void setLivePushUrl(String livePushUrl) {
            this.livePushUrl = livePushUrl;
        }

        public String getLivePlayUrl() {
            return livePlayUrl;
        }

        public void setLivePlayUrl(String livePlayUrl) {
            this.livePlayUrl = livePlayUrl;
        }

        public long getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(long beginDate) {
            this.beginDate = beginDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getMeetingName() {
            return meetingName;
        }

        public void setMeetingName(String meetingName) {
            this.meetingName = meetingName;
        }

        public String getModerator() {
            return moderator;
        }

        public void setModerator(String moderator) {
            this.moderator = moderator;
        }

        public String getMtName() {
            return mtName;
        }

        public void setMtName(String mtName) {
            this.mtName = mtName;
        }
    }
}
