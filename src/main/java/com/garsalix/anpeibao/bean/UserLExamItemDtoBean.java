/*
 * Pairs an exam item type string with its list of ItemListBean entries; both are set together
 * through the constructor and can be replaced later through the setters.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

public class UserLExamItemDtoBean {

    private String examItemType;
    private List<ItemListBean> itemList;


    /**
     * Stores the given list reference as is, so later changes to the caller's list show through
     * getItemList().
     */
    public UserLExamItemDtoBean(String examItemType, List<ItemListBean> itemList) {
        this.examItemType = examItemType;
        this.itemList = itemList;
    }

    public String getExamItemType() {
        return examItemType;
    }

    public void setExamItemType(String examItemType) {
        this.examItemType = examItemType;
    }

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }
}
