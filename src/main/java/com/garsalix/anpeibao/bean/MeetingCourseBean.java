/*
 * Wraps one meeting's details in data, a flat DataBean whose accessors store values unchanged, so
 * callers must check getData() for null before reading. Times, counts, marks and an attached file
 * sit side by side with no derived fields. Nothing here checks that endDate follows beginDate or
 * relates actualNo to setNo.
 */
package com.garsalix.anpeibao.bean;

/**
 * Reply bean read with fastjson; fields as the screens read them.
 */
public class MeetingCourseBean {
    /**
     * Null until setData is called. The setter keeps the given object itself.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The name and text fields are independent strings that stay null until set, with no
         * length or format checks.
         */
        private String meetingName;
        /**
         * beginDate and endDate are longs that read 0 when unset. If both hold epoch milliseconds,
         * a 90-minute meeting gives endDate - beginDate = 5,400,000.
         */
        private long beginDate;
        private long endDate;
        private String mtName;
        private String mfName;
        private String meetingAddr;
        private String moderator;
        private String recorder;
        /**
         * setNo and actualNo are separate ints. A rate such as actualNo / setNo needs a zero check
         * because an unset setNo reads 0. Integer division of 18 by 20 also gives 0, so cast to
         * double first to get 0.9.
         */
        private int setNo;
        private int actualNo;
        private String meetingContent;
        private String comments;
        private int forcePhotoMark;
        /**
         * forcePhotoMark and finishMark are int flags that read 0 when unset. The setters accept
         * any int.
         */
        private int finishMark;
        /**
         * fileUrl and fileName are independent strings, so either may be null without the other.
         */
        private String fileUrl;
        private String fileName;

        public String getMeetingName() {
            return meetingName;
        }

        public void setMeetingName(String meetingName) {
            this.meetingName = meetingName;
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

        public String getMtName() {
            return mtName;
        }

        public void setMtName(String mtName) {
            this.mtName = mtName;
        }

        public String getMfName() {
            return mfName;
        }

        public void setMfName(String mfName) {
            this.mfName = mfName;
        }

        public String getMeetingAddr() {
            return meetingAddr;
        }

        public void setMeetingAddr(String meetingAddr) {
            this.meetingAddr = meetingAddr;
        }

        public String getModerator() {
            return moderator;
        }

        public void setModerator(String moderator) {
            this.moderator = moderator;
        }

        public String getRecorder() {
            return recorder;
        }

        public void setRecorder(String recorder) {
            this.recorder = recorder;
        }

        public int getSetNo() {
            return setNo;
        }

        public void setSetNo(int setNo) {
            this.setNo = setNo;
        }

        public int getActualNo() {
            return actualNo;
        }

        public void setActualNo(int actualNo) {
            this.actualNo = actualNo;
        }

        public String getMeetingContent() {
            return meetingContent;
        }

        public void setMeetingContent(String meetingContent) {
            this.meetingContent = meetingContent;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public int getForcePhotoMark() {
            return forcePhotoMark;
        }

        public void setForcePhotoMark(int forcePhotoMark) {
            this.forcePhotoMark = forcePhotoMark;
        }

        public int getFinishMark() {
            return finishMark;
        }

        public void setFinishMark(int finishMark) {
            this.finishMark = finishMark;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }
    }
}
