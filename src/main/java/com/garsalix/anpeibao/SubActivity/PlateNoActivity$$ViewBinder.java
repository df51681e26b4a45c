/*
 * Connects PlateNoActivity to its layout. Four view fields are looked up by resource id in the
 * source. The back image and the confirm text both forward clicks to the activity's single
 * onClick, which tells them apart by view id. unbind clears the same four fields.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class PlateNoActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.PlateNoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent, and the quoted text names the field and
        // the method for that error message.
        view = finder.findRequiredView(source, R.id.img_section_back, "field 'img_section_back' and method 'onClick'");
        target.img_section_back = (ImageView) finder.castView(view, R.id.img_section_back, "field 'img_section_back'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The view with id tv_section1 fills tv_sectionsure, and onClick matches on that id, not
        // on the field name.
        view = finder.findRequiredView(source, R.id.tv_section1, "field 'tv_sectionsure' and method 'onClick'");
        target.tv_sectionsure = (TextView) finder.castView(view, R.id.tv_section1, "field 'tv_sectionsure'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lv_search = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.listview_message, "field 'lv_search'"), R.id.listview_message, "field 'lv_search'");
        target.empty_view = (View) finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to its views.
        target.img_section_back = null;
        target.tv_sectionsure = null;
        target.lv_search = null;
        target.empty_view = null;
    }
}
