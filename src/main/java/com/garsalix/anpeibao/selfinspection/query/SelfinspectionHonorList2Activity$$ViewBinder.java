/*
 * Binds the honor list screen's views to the activity's fields and sends clicks on the back
 * button, the year label and the query button to the activity's one onClick method. bind finds
 * each view by id, casts it to the field's type and stores it, and unbind clears the same six
 * fields. bind must run before the activity uses any of these fields.
 */
package com.garsalix.anpeibao.selfinspection.query;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class SelfinspectionHonorList2Activity$$ViewBinder<T extends com.garsalix.anpeibao.selfinspection.query.SelfinspectionHonorList2Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description in its message when the layout lacks the id, so
    // a renamed or removed view shows up at bind time and not as a null field later.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener drops a second click that comes before the next frame, so a double
    // tap cannot finish the screen twice or send two queries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.ac_dateQuery_tv_date, "field 'acSelfInsHonorListTvDate' and method 'onClick'");
    target.acSelfInsHonorListTvDate = finder.castView(view, R.id.ac_dateQuery_tv_date, "field 'acSelfInsHonorListTvDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dateQuery_tv_query, "field 'acSelfInsHonorListTvQuery' and method 'onClick'");
    target.acSelfInsHonorListTvQuery = finder.castView(view, R.id.ac_dateQuery_tv_query, "field 'acSelfInsHonorListTvQuery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.at_my_order_tab, "field 'atMyOrderTab'");
    target.atMyOrderTab = finder.castView(view, R.id.at_my_order_tab, "field 'atMyOrderTab'");
    view = finder.findRequiredView(source, R.id.at_my_order_vp, "field 'atMyOrderVp'");
    target.atMyOrderVp = finder.castView(view, R.id.at_my_order_vp, "field 'atMyOrderVp'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's view references once it is unbound, and any later
    // access sees null.
    target.imgBack = null;
    target.title = null;
    target.acSelfInsHonorListTvDate = null;
    target.acSelfInsHonorListTvQuery = null;
    target.atMyOrderTab = null;
    target.atMyOrderVp = null;
  }
}
