/* Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview), not served. Not the real library. */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview), not served. Not the
 * real library. Wheels for the columns that setType switched on (year 1900-2100, month, day,
 * hour, minute, second); submit hands the chosen moment to the OnTimeSelectListener. Columns that
 * are off keep the value of the date set last (the current time by default).
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar selected = Calendar.getInstance();

    public TimePickerView(Context context, PickerOptions options, OnTimeSelectListener listener) {
        super(context, options);
        this.listener = listener;
        boolean[] type = options.type;
        int[][] ranges = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (type != null && i < type.length && type[i]) {
                pickers[i] = addWheel(ranges[i][0], ranges[i][1], LABELS[i]);
                final int column = i;
                pickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        if (column <= 1) {
                            fitDays();
                        }
                    }
                });
            }
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    /** Moves the wheels to this date. */
    public void setDate(Calendar date) {
        if (date == null) {
            return;
        }
        selected.setTimeInMillis(date.getTimeInMillis());
        for (int i = 0; i < 6; i++) {
            if (pickers[i] != null) {
                int value = selected.get(FIELDS[i]) + (i == 1 ? 1 : 0);
                value = Math.max(pickers[i].getMinValue(), Math.min(pickers[i].getMaxValue(), value));
                pickers[i].setValue(value);
            }
        }
        fitDays();
    }

    /** The day wheel ends at the last day of the chosen month. */
    private void fitDays() {
        if (pickers[2] == null) {
            return;
        }
        Calendar probe = Calendar.getInstance();
        probe.clear();
        probe.set(Calendar.YEAR, pickers[0] != null ? pickers[0].getValue() : selected.get(Calendar.YEAR));
        probe.set(Calendar.MONTH, pickers[1] != null ? pickers[1].getValue() - 1 : selected.get(Calendar.MONTH));
        int max = probe.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(pickers[2].getValue(), max);
        pickers[2].setMaxValue(max);
        pickers[2].setValue(day);
    }

    @Override
    protected void onSubmit() {
        Calendar result = (Calendar) selected.clone();
        result.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (pickers[i] != null && i != 2) {
                result.set(FIELDS[i], pickers[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        int day = pickers[2] != null ? pickers[2].getValue() : selected.get(Calendar.DAY_OF_MONTH);
        result.set(Calendar.DAY_OF_MONTH, Math.min(day, result.getActualMaximum(Calendar.DAY_OF_MONTH)));
        selected.setTimeInMillis(result.getTimeInMillis());
        if (listener != null) {
            listener.onTimeSelect(result.getTime(), null);
        }
    }
}
