/*
 * Connects MainActivity's view fields to its layout for ButterKnife. bind looks up each view by
 * its resource id in the given source, casts it to the field's declared type and stores it on the
 * target. unbind sets exactly the same ten fields back to null.
 */
package com.garsalix.anpeibao.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.garsalix.anpeibao.R;

/**
 * Finds and injects {@code @Bind} fields in an Activity.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView looks the id up in source and uses the quoted field text to describe a
        // missing view. castView converts the result to the field's type, so the layout's view
        // class must match the field's type.
        target.acMainLl = finder.castView((View) finder.findRequiredView(source, R.id.ac_main_ll, "field 'acMainLl'"), R.id.ac_main_ll, "field 'acMainLl'");
        target.mainFrameContent = finder.castView((View) finder.findRequiredView(source, R.id.main_frame_content, "field 'mainFrameContent'"), R.id.main_frame_content, "field 'mainFrameContent'");
        target.radiogroup = finder.castView((View) finder.findRequiredView(source, R.id.radiogroup, "field 'radiogroup'"), R.id.radiogroup, "field 'radiogroup'");
        target.radiobtnHome = finder.castView((View) finder.findRequiredView(source, R.id.radiobtn_home, "field 'radiobtnHome'"), R.id.radiobtn_home, "field 'radiobtnHome'");
        target.radiobtnFind = finder.castView((View) finder.findRequiredView(source, R.id.radiobtn_find, "field 'radiobtnFind'"), R.id.radiobtn_find, "field 'radiobtnFind'");
        target.radiobtnSafe = finder.castView((View) finder.findRequiredView(source, R.id.radiobtn_safe, "field 'radiobtnSafe'"), R.id.radiobtn_safe, "field 'radiobtnSafe'");
        target.radiobtnMine = finder.castView((View) finder.findRequiredView(source, R.id.radiobtn_mine, "field 'radiobtnMine'"), R.id.radiobtn_mine, "field 'radiobtnMine'");
        target.rlMsgCountFrame = finder.castView((View) finder.findRequiredView(source, R.id.rl_msg_countFrame, "field 'rlMsgCountFrame'"), R.id.rl_msg_countFrame, "field 'rlMsgCountFrame'");
        target.flBottom = finder.castView((View) finder.findRequiredView(source, R.id.fl_bottom, "field 'flBottom'"), R.id.fl_bottom, "field 'flBottom'");
        // The description string keeps the field's own name le_main, so any message about it
        // points at the right field.
        target.le_main = finder.castView((View) finder.findRequiredView(source, R.id.le_main, "field 'le_main'"), R.id.le_main, "field 'le_main'");
    }

    @Override
    public void unbind(T target) {
        // Dropping every reference lets the views be released once unbound; code running after
        // unbind sees null fields.
        target.acMainLl = null;
        target.mainFrameContent = null;
        target.radiogroup = null;
        target.radiobtnHome = null;
        target.radiobtnFind = null;
        target.radiobtnSafe = null;
        target.radiobtnMine = null;
        target.rlMsgCountFrame = null;
        target.flBottom = null;
        target.le_main = null;
    }
}
