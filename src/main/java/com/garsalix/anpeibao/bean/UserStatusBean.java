/*
 * Pairs an int mark with a status string; the no-argument constructor leaves mark 0 and status
 * null, while the two-argument one sets both at once.
 */
package com.garsalix.anpeibao.bean;

/**
 * Reply bean read with fastjson; fields as the screens read them.
 */
public class UserStatusBean {
    private int mark;
    private String status;

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public UserStatusBean() {
    }

    public UserStatusBean(int mark, String status) {
        this.mark = mark;
        this.status = status;
    }
}
