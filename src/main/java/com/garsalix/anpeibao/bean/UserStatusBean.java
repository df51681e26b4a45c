package com.garsalix.anpeibao.bean;

/**
 * Reply bean read with fastjson; fields as the screens read them.
 */
public class UserStatusBean {
    private int mark;
    private int status;
    private String name;

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public UserStatusBean() {
    }

    public UserStatusBean(int mark, String name) {
        this.mark = mark;
        this.name = name;
    }
}
