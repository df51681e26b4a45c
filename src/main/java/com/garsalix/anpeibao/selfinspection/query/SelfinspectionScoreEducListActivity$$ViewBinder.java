/*
 * Connects the activity's fields to its inflated views. bind finds each required view by id and
 * casts it into the matching field. It sends clicks on the back image to the activity's onClick
 * through a debouncing listener, which drops rapid repeat clicks. unbind clears the same three
 * fields.
 */
package com.garsalix.anpeibao.selfinspection.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class SelfinspectionScoreEducListActivity$$ViewBinder<T extends SelfinspectionScoreEducListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string appears only in the error raised when the layout lacks this id.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.acSelfInsEduListRv = finder.castView(finder.findRequiredView(source, R.id.ac_selfInsEduList_rv, "field 'acSelfInsEduListRv'"), R.id.ac_selfInsEduList_rv, "field 'acSelfInsEduListRv'");
    target.acSelfInsIv = finder.castView(finder.findRequiredView(source, R.id.ac_selfIns_iv, "field 'acSelfInsIv'"), R.id.ac_selfIns_iv, "field 'acSelfInsIv'");
  }

  @Override
  public void unbind(T target) {
    target.imgBack = null;
    target.acSelfInsEduListRv = null;
    target.acSelfInsIv = null;
  }
}
