/* Stand-in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview), not served. Not the real library. */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview), not served.
 * Not the real library. options1 is the chosen index of the first list; the picker has one column
 * here, so options2 and options3 are 0; v is null.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
