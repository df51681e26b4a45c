/* Stand-in for LRecyclerView's OnItemClickListener (com.github.jdsjlzx), which the registry does not serve. Not the real library. */
package com.github.jdsjlzx.interfaces;

import android.view.View;

/**
 * Stand-in for LRecyclerView's OnItemClickListener (com.github.jdsjlzx), which the registry does
 * not serve. Not the real library. position is the row's index in the wrapped adapter.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
