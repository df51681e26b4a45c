package com.garsalix.anpeibao.bean;

/**
 * One choice of a local pick list: a hazard level (code and name) or a plain phrase. checked
 * is the selection state of the list.
 */
public class DangerBean {
    private String loopholeLevel;
    private String loopholeLevelname;
    private boolean checked;

    public DangerBean(String loopholeLevel, String loopholeLevelname) {
        this.loopholeLevel = loopholeLevel;
        this.loopholeLevelname = loopholeLevelname;
    }

    public DangerBean(String loopholeLevelname) {
        this.loopholeLevelname = loopholeLevelname;
    }

    public String getLoopholeLevel() {
        return loopholeLevel;
    }

    public void setLoopholeLevel(String loopholeLevel) {
        this.loopholeLevel = loopholeLevel;
    }

    public String getLoopholeLevelname() {
        return loopholeLevelname;
    }

    public void setLoopholeLevelname(String loopholeLevelname) {
        this.loopholeLevelname = loopholeLevelname;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
