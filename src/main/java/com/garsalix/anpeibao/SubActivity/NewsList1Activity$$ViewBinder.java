/*
 * Binds the news-list screen's five views into the activity's fields and clears them again on
 * unbind. Each view is looked up by id and cast to its field's type. The back image also gets a
 * debounced listener that calls the activity's no-argument onClick().
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class NewsList1Activity$$ViewBinder<T extends NewsList1Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.textView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textView, "field 'textView'"), R.id.textView, "field 'textView'");
        view = (View) finder.findRequiredView(source, R.id.img_log_back, "field 'imgLogBack' and method 'onClick'");
        target.imgLogBack = (ImageView) finder.castView(view, R.id.img_log_back, "field 'imgLogBack'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the parameterless onClick, so the clicked view is not passed on. The
                // activity method closes the screen.
                target.onClick();
            }
        });
        target.listviewMessage = (LRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.listview_message, "field 'listviewMessage'"), R.id.listview_message, "field 'listviewMessage'");
        // No cast is needed here because the field is declared as a plain View.
        target.empty_view = (View) finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        // The field is bound as an ImageView, so the layout must declare an ImageView at
        // tv_nodata.
        target.tvNodata = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNodata'"), R.id.tv_nodata, "field 'tvNodata'");
    }

    @Override
    public void unbind(T target) {
        target.textView = null;
        target.imgLogBack = null;
        target.listviewMessage = null;
        target.empty_view = null;
        target.tvNodata = null;
    }
}
