/*
 * A mutable three-level holder for a result envelope. The top level carries a result flag, code,
 * msg, total and a list of RowsBean. Each row adds its own scalar fields plus a ListCourseBean
 * list and a PhotoListBean list. Nothing here computes or validates anything. Every String getter
 * turns null into "", while Object and List getters return whatever was stored, including null.
 * Primitive fields read as 0 or false until set. Setters keep list references as passed, so the
 * holder and the caller share the same list.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Top level of the envelope. Its fields are independent of each other; no check keeps code, result
 * and msg consistent.
 */
public class LearnRecordBean {
    private boolean result;
    /**
     * data is typed Object, so any value can be stored here and a caller must check or cast its
     * type before use. It stays null until setData is called.
     */
    private Object data;
    private String msg;
    /**
     * total is a separate int and nothing ties it to rows.size(). A caller that needs the number
     * of rows actually held must read the list itself.
     */
    private int total;
    private int code;
    private List<RowsBean> rows;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * A message that was never set, or was set to null, reads the same as an empty one, so callers
     * cannot tell the two apart through this getter.
     */
    public String getMsg() {
        return msg == null ? "" : msg;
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
     * Can return null when setRows was never called or was given null. There is no empty-list
     * default here, unlike the String getters, so check for null before iterating.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Stores the caller's list reference, not a copy. Adding to or clearing that list later
     * changes what getRows returns.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One element of rows. It mixes typed fields (int, long, String, lists) with many Object
     * fields that accept any value and are returned unchanged.
     */
    public static class RowsBean {

        private int sn;
        private Object adId;
        private Object orgId;
        private Object checkUserId;
        private int checkMark;
        private Object spotCheckUserId;
        private String checkDesc;
        private Object resultCode;
        private String userName;
        private String statYm;
        /**
         * Being a long, creationDate reads 0 when never set, so a stored 0 cannot be told apart
         * from an absent value.
         */
        private long creationDate;
        private String chName;
        /**
         * setChLength and actualChLength are separate ints with no check between them. Nothing
         * here keeps one above or below the other, and both read 0 until set.
         */
        private int setChLength;
        private int actualChLength;
        private int finishMark;
        private Object checkUserName;
        private Object spotCheckUserName;
        private int spotCheckMark;
        private Object spotCheckDesc;
        private int chNo;
        private Object beginCreationDate;
        private Object endCreationDate;
        private int chType;
        private Object muMark;
        private int pjtMark;
        private Object comments;
        private Object ootSn;
        private Object lastMonthNo;
        private Object passCheckNo;
        private Object notPassCheckNo;
        private Object muNo;
        private Object notMuNo;
        private List<ListCourseBean> listCourse;
        private List<PhotoListBean> photoList;
        private String signPicUrl;

        /**
         * Follows the same null-to-empty rule as the other String getters. To test for an absent
         * value, use isEmpty() rather than a null check.
         */
        public String getSignPicUrl() {
            return signPicUrl == null ? "" : signPicUrl;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public Object getAdId() {
            return adId;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public Object getCheckUserId() {
            return checkUserId;
        }

        public void setCheckUserId(Object checkUserId) {
            this.checkUserId = checkUserId;
        }

        public int getCheckMark() {
            return checkMark;
        }

        public void setCheckMark(int checkMark) {
            this.checkMark = checkMark;
        }

        public Object getSpotCheckUserId() {
            return spotCheckUserId;
        }

        public void setSpotCheckUserId(Object spotCheckUserId) {
            this.spotCheckUserId = spotCheckUserId;
        }

        /**
         * Returns "" for null, whereas getSpotCheckDesc returns its raw Object, so the two
         * descriptions behave differently when absent.
         */
        public String getCheckDesc() {
            return checkDesc == null ? "" : checkDesc;
        }

        public void setCheckDesc(String checkDesc) {
            this.checkDesc = checkDesc;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * statYm is kept and returned as text; nothing here parses or checks its format.
         */
        public String getStatYm() {
            return statYm == null ? "" : statYm;
        }

        public void setStatYm(String statYm) {
            this.statYm = statYm;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public String getChName() {
            return chName == null ? "" : chName;
        }

        public void setChName(String chName) {
            this.chName = chName;
        }

        public int getSetChLength() {
            return setChLength;
        }

        /**
         * The field name itself starts with "set", which is why its setter is setSetChLength and
         * its getter is getSetChLength.
         */
        public void setSetChLength(int setChLength) {
            this.setChLength = setChLength;
        }

        public int getActualChLength() {
            return actualChLength;
        }

        public void setActualChLength(int actualChLength) {
            this.actualChLength = actualChLength;
        }

        public int getFinishMark() {
            return finishMark;
        }

        public void setFinishMark(int finishMark) {
            this.finishMark = finishMark;
        }

        /**
         * Unlike getUserName, this returns the raw Object, so a missing value comes back as null,
         * not "".
         */
        public Object getCheckUserName() {
            return checkUserName;
        }

        public void setCheckUserName(Object checkUserName) {
            this.checkUserName = checkUserName;
        }

        public Object getSpotCheckUserName() {
            return spotCheckUserName;
        }

        public void setSpotCheckUserName(Object spotCheckUserName) {
            this.spotCheckUserName = spotCheckUserName;
        }

        public int getSpotCheckMark() {
            return spotCheckMark;
        }

        public void setSpotCheckMark(int spotCheckMark) {
            this.spotCheckMark = spotCheckMark;
        }

        /**
         * spotCheckDesc is an Object, not a String like checkDesc, so this can return null or a
         * non-String value and gets no empty-string default.
         */
        public Object getSpotCheckDesc() {
            return spotCheckDesc;
        }

        public void setSpotCheckDesc(Object spotCheckDesc) {
            this.spotCheckDesc = spotCheckDesc;
        }

        public int getChNo() {
            return chNo;
        }

        public void setChNo(int chNo) {
            this.chNo = chNo;
        }

        public Object getBeginCreationDate() {
            return beginCreationDate;
        }

        public void setBeginCreationDate(Object beginCreationDate) {
            this.beginCreationDate = beginCreationDate;
        }

        public Object getEndCreationDate() {
            return endCreationDate;
        }

        public void setEndCreationDate(Object endCreationDate) {
            this.endCreationDate = endCreationDate;
        }

        public int getChType() {
            return chType;
        }

        public void setChType(int chType) {
            this.chType = chType;
        }

        public Object getMuMark() {
            return muMark;
        }

        public void setMuMark(Object muMark) {
            this.muMark = muMark;
        }

        public int getPjtMark() {
            return pjtMark;
        }

        public void setPjtMark(int pjtMark) {
            this.pjtMark = pjtMark;
        }

        public Object getComments() {
            return comments;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public Object getOotSn() {
            return ootSn;
        }

        public void setOotSn(Object ootSn) {
            this.ootSn = ootSn;
        }

        public Object getLastMonthNo() {
            return lastMonthNo;
        }

        public void setLastMonthNo(Object lastMonthNo) {
            this.lastMonthNo = lastMonthNo;
        }

        public Object getPassCheckNo() {
            return passCheckNo;
        }

        public void setPassCheckNo(Object passCheckNo) {
            this.passCheckNo = passCheckNo;
        }

        public Object getNotPassCheckNo() {
            return notPassCheckNo;
        }

        public void setNotPassCheckNo(Object notPassCheckNo) {
            this.notPassCheckNo = notPassCheckNo;
        }

        public Object getMuNo() {
            return muNo;
        }

        public void setMuNo(Object muNo) {
            this.muNo = muNo;
        }

        public Object getNotMuNo() {
            return notMuNo;
        }

        public void setNotMuNo(Object notMuNo) {
            this.notMuNo = notMuNo;
        }

        /**
         * Can return null if no list was set. Its elements are the nested ListCourseBean type and
         * are not checked against this row's fields.
         */
        public List<ListCourseBean> getListCourse() {
            return listCourse;
        }

        public void setListCourse(List<ListCourseBean> listCourse) {
            this.listCourse = listCourse;
        }

        /**
         * Can return null. This typed list of PhotoListBean is separate from the untyped photoList
         * held by each ListCourseBean.
         */
        public List<PhotoListBean> getPhotoList() {
            return photoList;
        }

        public void setPhotoList(List<PhotoListBean> photoList) {
            this.photoList = photoList;
        }

        /**
         * Nested under RowsBean as one element of listCourse. Its sn and creationDate are its own
         * fields, separate from the enclosing row's fields of the same names.
         */
        public static class ListCourseBean {

            private int sn;
            private int tcSn;
            private int otcSn;
            private String ttName;
            private String courseName;
            private int courseLength;
            private Object userId;
            private long creationDate;
            private Object readLength;
            private Object readInterval;
            private Object mrMark;
            /**
             * muMark is an int here but an Object in the enclosing RowsBean. When absent it reads
             * 0 here and null there.
             */
            private int muMark;
            private Object mark;
            private Object resultCode;
            /**
             * Because the element type is List<?>, elements can only be read as Object. This list
             * is unrelated to RowsBean's typed PhotoListBean list.
             */
            private List<?> photoList;

            public int getSn() {
                return sn;
            }

            public void setSn(int sn) {
                this.sn = sn;
            }

            public int getTcSn() {
                return tcSn;
            }

            public void setTcSn(int tcSn) {
                this.tcSn = tcSn;
            }

            public int getOtcSn() {
                return otcSn;
            }

            public void setOtcSn(int otcSn) {
                this.otcSn = otcSn;
            }

            public String getTtName() {
                return ttName == null ? "" : ttName;
            }

            public void setTtName(String ttName) {
                this.ttName = ttName;
            }

            /**
             * Like getTtName, this returns "" instead of null, so an absent course name shows as
             * empty text.
             */
            public String getCourseName() {
                return courseName == null ? "" : courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public int getCourseLength() {
                return courseLength;
            }

            public void setCourseLength(int courseLength) {
                this.courseLength = courseLength;
            }

            public Object getUserId() {
                return userId;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }

            public long getCreationDate() {
                return creationDate;
            }

            public void setCreationDate(long creationDate) {
                this.creationDate = creationDate;
            }

            public Object getReadLength() {
                return readLength;
            }

            public void setReadLength(Object readLength) {
                this.readLength = readLength;
            }

            public Object getReadInterval() {
                return readInterval;
            }

            public void setReadInterval(Object readInterval) {
                this.readInterval = readInterval;
            }

            public Object getMrMark() {
                return mrMark;
            }

            public void setMrMark(Object mrMark) {
                this.mrMark = mrMark;
            }

            public int getMuMark() {
                return muMark;
            }

            public void setMuMark(int muMark) {
                this.muMark = muMark;
            }

            public Object getMark() {
                return mark;
            }

            public void setMark(Object mark) {
                this.mark = mark;
            }

            public Object getResultCode() {
                return resultCode;
            }

            public void setResultCode(Object resultCode) {
                this.resultCode = resultCode;
            }

            public List<?> getPhotoList() {
                return photoList;
            }

            /**
             * Accepts a list of any element type. The reference is stored as given and shared with
             * the caller.
             */
            public void setPhotoList(List<?> photoList) {
                this.photoList = photoList;
            }
        }

        /**
         * One element of RowsBean.photoList. url and snapTime are Strings with empty-string
         * defaults. snapTime stays text and is never parsed, unlike the numeric creationDate.
         */
        public static class PhotoListBean {

            private Object userId;
            private Object utcSn;
            private String url;
            private String snapTime;
            private long creationDate;
            private Object resultCode;

            public Object getUserId() {
                return userId;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }

            public Object getUtcSn() {
                return utcSn;
            }

            public void setUtcSn(Object utcSn) {
                this.utcSn = utcSn;
            }

            /**
             * An absent url reads as "", so check isEmpty() before trying to load anything from
             * it.
             */
            public String getUrl() {
                return url == null ? "" : url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getSnapTime() {
                return snapTime == null ? "" : snapTime;
            }

            public void setSnapTime(String snapTime) {
                this.snapTime = snapTime;
            }

            public long getCreationDate() {
                return creationDate;
            }

            public void setCreationDate(long creationDate) {
                this.creationDate = creationDate;
            }

            public Object getResultCode() {
                return resultCode;
            }

            public void setResultCode(Object resultCode) {
                this.resultCode = resultCode;
            }
        }
    }
}
