/*
 * Wires NotifyListActivity's views from its layout. bind looks up each required view by id, casts
 * it to the field's type and stores it on the target. It also hooks the back image to the
 * activity's onClick through a debounced listener. unbind clears the same three fields. bind must
 * run before the activity uses those fields, because initUi dereferences them directly.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class NotifyListActivity$$ViewBinder<T extends NotifyListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.listview_message2, "field 'listviewMessage'");
        target.listviewMessage = (LRecyclerView) finder.castView(view, R.id.listview_message2, "field 'listviewMessage'");
        view = (View) finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_view = view;
        // The description names both the field and the method, so a layout without this id reports
        // both uses when the lookup fails.
        view = (View) finder.findRequiredView(source, R.id.img_section_back, "field 'imgSectionBack' and method 'onClick'");
        target.imgSectionBack = (ImageView) finder.castView(view, R.id.img_section_back, "field 'imgSectionBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.listviewMessage = null;
        target.empty_view = null;
        target.imgSectionBack = null;
    }
}
