package com.garsalix.anpeibao.app.pager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages a list held on the device: pages of pageSize rows, numbered from 1. The moves stop at the
 * first and the last page.
 */
public class PageHelper<T> {

    private final List<T> data;
    private final int pageSize;
    private int currentPage = 1;

    public PageHelper(List<T> data, int pageSize) {
        this.data = data;
        this.pageSize = Math.max(pageSize, 1);
    }

    /** The rows of the current page (a copy). */
    public List<T> currentList() {
        int from = Math.min((currentPage - 1) * pageSize, data.size());
        int to = Math.min(from + pageSize, data.size());
        return new ArrayList<T>(data.subList(from, to));
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /** How many pages: at least 1. */
    public int getPageNum() {
        return Math.max((data.size() + pageSize - 1) / pageSize, 1);
    }

    public void prePage() {
        if (currentPage > 1) {
            currentPage--;
        }
    }

    public void nextPage() {
        if (currentPage < getPageNum()) {
            currentPage++;
        }
    }

    public void headPage() {
        currentPage = 1;
    }

    public void lastPage() {
        currentPage = getPageNum();
    }
}
