package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * One level of the freight route pickers (goods, line or environment): its choices, whether it is
 * expanded, and the name chosen in it.
 */
public class AllGoodsTypeBean {
    private List<SysGoodsTypeBean.RowsBean> rowsBeans;
    private boolean show;
    private String choosedName;

    public List<SysGoodsTypeBean.RowsBean> getRowsBeans() {
        return rowsBeans;
    }

    public void setRowsBeans(List<SysGoodsTypeBean.RowsBean> rowsBeans) {
        this.rowsBeans = rowsBeans;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getChoosedName() {
        return choosedName;
    }

    public void setChoosedName(String choosedName) {
        this.choosedName = choosedName;
    }
}
