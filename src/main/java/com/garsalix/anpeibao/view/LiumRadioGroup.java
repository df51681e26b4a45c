/*
 * Every child added through addView is searched for RadioButtons, which get an id if they lack one
 * and share one listener. The group keeps a single checkedId. When a button becomes checked, the
 * group unchecks the previous one by id and reports the new id to OnCheckedChangeListener.
 * protectFromCheckedChange is raised whenever the group itself flips a button, so the shared
 * listener ignores that change. Only buttons present in a subtree at the moment it is added are
 * managed.
 */
package com.garsalix.anpeibao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * 单选组：和 RadioGroup 一样同时只能选中一个 RadioButton，但 RadioButton 可以放在任意层的
 * 子布局里（系统 RadioGroup 只管直接子控件）。选中变化时回调 OnCheckedChangeListener。
 */
public class LiumRadioGroup extends LinearLayout {

    private int checkedId = View.NO_ID;
    private boolean protectFromCheckedChange;
    private OnCheckedChangeListener onCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (protectFromCheckedChange || !isChecked) {
                return;
            }
            protectFromCheckedChange = true;
            // Tapping B while A is checked: A is unchecked under the flag, so its own callback is
            // ignored. Then checkedId becomes B and the listener hears B.
            if (checkedId != View.NO_ID && checkedId != buttonView.getId()) {
                setCheckedStateForView(checkedId, false);
            }
            protectFromCheckedChange = false;
            setCheckedId(buttonView.getId());
        }
    };

    public LiumRadioGroup(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public LiumRadioGroup(Context context, AttributeSet attrs) {
        // Built from XML, the orientation comes from the layout attribute instead of being forced
        // to vertical.
        super(context, attrs);
    }

    /**
     * 选中变化的回调，checkedId 为新选中的按钮 id，清除选择时为 -1
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(LiumRadioGroup group, int checkedId);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        attachRadioButtons(child);
    }

    /**
     * 找出 view 里（含各层子布局）的 RadioButton，由本组管理它们的选中状态。
     */
    private void attachRadioButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                // Every managed button needs an id, since the group finds and toggles buttons by
                // id.
                button.setId(View.generateViewId());
            }
            if (button.isChecked()) {
                protectFromCheckedChange = true;
                // When several buttons arrive already checked, the last one wins and the earlier
                // ones are unchecked. The listener isn't told.
                if (checkedId != View.NO_ID && checkedId != button.getId()) {
                    setCheckedStateForView(checkedId, false);
                }
                protectFromCheckedChange = false;
                checkedId = button.getId();
            }
            button.setOnCheckedChangeListener(childListener);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                attachRadioButtons(group.getChildAt(i));
            }
        }
    }

    /**
     * 选中 id 对应的按钮（-1 为清除选择），并取消原来选中的按钮。
     */
    public void check(int id) {
        // Re-checking the current id is a no-op, but clearing with nothing checked still reports
        // -1.
        if (id != View.NO_ID && id == checkedId) {
            return;
        }
        if (checkedId != View.NO_ID) {
            setCheckedStateForView(checkedId, false);
        }
        if (id != View.NO_ID) {
            setCheckedStateForView(id, true);
        }
        // checkedId takes the given id even if no RadioButton with that id is found.
        setCheckedId(id);
    }

    /**
     * 清除选择
     */
    public void clearCheck() {
        check(View.NO_ID);
    }

    /**
     * 当前选中的按钮 id，没有时为 -1
     */
    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    private void setCheckedId(int id) {
        checkedId = id;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checkedId);
        }
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        View checkedView = findViewById(viewId);
        if (checkedView instanceof RadioButton) {
            // Without the flag, this setChecked would reach childListener and report the change a
            // second time, on top of the call from check.
            protectFromCheckedChange = true;
            ((RadioButton) checkedView).setChecked(checked);
            protectFromCheckedChange = false;
        }
    }
}
