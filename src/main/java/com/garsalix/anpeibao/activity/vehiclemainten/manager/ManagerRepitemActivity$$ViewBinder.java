/*
 * Connects the activity's layout views to the matching fields of the target activity, and sends
 * clicks on four of them to its single click handler. bind looks up each view by id in the source,
 * casts it to the field's type and stores it. The back arrow, the right-hand title text, the
 * search view and the add view also get a debouncing listener that passes the clicked view to
 * onViewClicked, which tells them apart by id. unbind clears the same nine fields so the target
 * stops holding the views.
 */
package com.garsalix.anpeibao.activity.vehiclemainten.manager;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class ManagerRepitemActivity$$ViewBinder<T extends com.garsalix.anpeibao.activity.vehiclemainten.manager.ManagerRepitemActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each cast result is stored before the next lookup
    // overwrites it, and a listener is attached while view still refers to the view just found.
    View view;
    // findRequiredView fails if the id is absent from the source, and the quoted description names
    // the field, and any handler, in that error.
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    target.acWhiteTitleTvTitle = finder.castView(view, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
    // The debouncing listener drops a second click that arrives right after the first, so a double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight' and method 'onViewClicked'");
    target.acWhiteTitleTvRight = finder.castView(view, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, views that get a field but no listener; the spinner, edit text and list are
    // driven by the activity's own code.
    view = finder.findRequiredView(source, R.id.ac_theme_rl, "field 'acThemeRl'");
    target.acThemeRl = finder.castView(view, R.id.ac_theme_rl, "field 'acThemeRl'");
    view = finder.findRequiredView(source, R.id.ac_managerRepItem_sp, "field 'acManagerRepItemSp'");
    target.acManagerRepItemSp = finder.castView(view, R.id.ac_managerRepItem_sp, "field 'acManagerRepItemSp'");
    view = finder.findRequiredView(source, R.id.ac_managerRepItem_et_pjName, "field 'acManagerRepItemEtPjName'");
    target.acManagerRepItemEtPjName = finder.castView(view, R.id.ac_managerRepItem_et_pjName, "field 'acManagerRepItemEtPjName'");
    view = finder.findRequiredView(source, R.id.ac_managerRepItem_tv_search, "field 'acManagerRepItemTvSearch' and method 'onViewClicked'");
    target.acManagerRepItemTvSearch = finder.castView(view, R.id.ac_managerRepItem_tv_search, "field 'acManagerRepItemTvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_managerRepItem_rv, "field 'acManagerRepItemRv'");
    target.acManagerRepItemRv = finder.castView(view, R.id.ac_managerRepItem_rv, "field 'acManagerRepItemRv'");
    view = finder.findRequiredView(source, R.id.ac_managerRepItem_tv_add, "field 'acManagerRepItemTvAdd' and method 'onViewClicked'");
    target.acManagerRepItemTvAdd = finder.castView(view, R.id.ac_managerRepItem_tv_add, "field 'acManagerRepItemTvAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Sets each of the nine fields assigned in bind back to null, so the activity no longer
   * references its views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acManagerRepItemSp = null;
    target.acManagerRepItemEtPjName = null;
    target.acManagerRepItemTvSearch = null;
    target.acManagerRepItemRv = null;
    target.acManagerRepItemTvAdd = null;
  }
}
