/*
 * Holds one course reply: the nested DataBean carries the course name, its length, the text
 * content, a video address, an audio address and a courseware file with its address and name.
 * Readers reach every field through getData, which returns null if the reply has no data.
 */
package com.garsalix.anpeibao.bean;

/**
 * One course of a training topic (course/course/{sn}): its texts, media and courseware file.
 */
public class CourseDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * courseLength is in minutes. The media URLs and fileUrl may be empty when the course has none.
     */
    public static class DataBean {
        private String courseName;
        /**
         * An int of whole minutes, e.g. 45; a missing value reads as 0, which cannot be told apart
         * from a zero-length course.
         */
        private int courseLength;
        private String courseContent;
        /**
         * The two media addresses are separate fields, so a course may have video, audio, both or
         * neither.
         */
        private String accessVideoUrl;
        private String accessAudioUrl;
        /**
         * fileUrl and fileName come as a pair for the one courseware file; check fileUrl for empty
         * before using either.
         */
        private String fileUrl;
        private String fileName;

        public String getCourseName() {
            return courseName;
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

        public String getCourseContent() {
            return courseContent;
        }

        public void setCourseContent(String courseContent) {
            this.courseContent = courseContent;
        }

        public String getAccessVideoUrl() {
            return accessVideoUrl;
        }

        public void setAccessVideoUrl(String accessVideoUrl) {
            this.accessVideoUrl = accessVideoUrl;
        }

        public String getAccessAudioUrl() {
            return accessAudioUrl;
        }

        public void setAccessAudioUrl(String accessAudioUrl) {
            this.accessAudioUrl = accessAudioUrl;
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
