package com.garsalix.anpeibao.bean;

/**
 * Rows of a card's detail list (risk, emergency and job cards of a meeting).
 */
public class TcmanageRDBean {

    /**
     * One person's row; the list row reads none of its fields.
     */
    public static class RowsBean {
    }
}
