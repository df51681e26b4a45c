/* Stand-in for Android-PickerView (com.bigkoo.pickerview), which the registry does not serve. Not the real library. */
package com.bigkoo.pickerview.view;

import android.graphics.Color;

import java.util.Calendar;

/**
 * Part of the Android-PickerView stand-in (com.bigkoo.pickerview; not the real library): the
 * settings the builders collect for a picker view.
 */
public class PickerOptions {
    public String cancelText = "取消";
    public String submitText = "确定";
    public String titleText = "";
    public int titleSize = 18;
    public int titleColor = Color.BLACK;
    public int submitColor = Color.parseColor("#057DFF");
    public int cancelColor = Color.parseColor("#057DFF");
    public int textColorCenter = Color.parseColor("#2A2A2A");
    public boolean outSideCancelable = true;
    public boolean cyclic;
    public boolean centerLabel = true;
    public boolean dialog;
    /** Columns shown: year, month, day, hours, minutes, seconds. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public int selectOption;
}
