/* Stand-in for LRecyclerView's OnLoadMoreListener (com.github.jdsjlzx), which the registry does not serve. Not the real library. */
package com.github.jdsjlzx.interfaces;

/**
 * Stand-in for LRecyclerView's OnLoadMoreListener (com.github.jdsjlzx), which the registry does not serve. Not
 * the real library.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
