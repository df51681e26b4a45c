/* Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview), not served. Not the real library. */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview), not served. Not
 * the real library. Called when the user confirms; v is null (the picker is shown without an
 * anchor view).
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
