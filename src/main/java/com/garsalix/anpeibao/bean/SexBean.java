package com.garsalix.anpeibao.bean;

/**
 * One choice of the sex pick list: the code sent to the server (M/F) and its label.
 */
public class SexBean {
    private String sexType;
    private String sex;

    public SexBean(String sexType, String sex) {
        this.sexType = sexType;
        this.sex = sex;
    }

    public String getSexType() {
        return sexType;
    }

    public void setSexType(String sexType) {
        this.sexType = sexType;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
