/*
 * Looks up the four views of SubCompanyLearnActivity by resource id and stores them in the
 * activity's fields, failing if any view is missing from the layout. It routes taps on the back
 * image to the activity's onClick. unbind clears the same four fields.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class SubCompanyLearnActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.SubCompanyLearnActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNodata'");
    target.tvNodata = finder.castView(view, R.id.tv_nodata, "field 'tvNodata'");
    view = finder.findRequiredView(source, R.id.img_businesssafeback, "field 'imgBusinesssafeback' and method 'onClick'");
    target.imgBusinesssafeback = finder.castView(view, R.id.img_businesssafeback, "field 'imgBusinesssafeback'");
    // DebouncingOnClickListener passes taps to doClick and drops a repeat tap that arrives before
    // the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_view = view;
    view = finder.findRequiredView(source, R.id.lv_coursesuperbusinessmarket, "field 'lv_course'");
    target.lv_course = finder.castView(view, R.id.lv_coursesuperbusinessmarket, "field 'lv_course'");
  }

  @Override
  public void unbind(T target) {
    target.tvNodata = null;
    target.imgBusinesssafeback = null;
    target.empty_view = null;
    target.lv_course = null;
  }
}
