/*
 * Binds the have-test screen's views to the activity's fields after the layout is inflated, and
 * clears them again on unbind. bind looks up each id through the Finder, which reports the quoted
 * field description if a required view is absent, then casts the view into its field. For the back
 * image and the two text links, it also attaches a listener that forwards clicks to the activity's
 * onClick. unbind nulls the same eleven fields, so the activity holds no view references after
 * teardown.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class HaveTestActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.HaveTestActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The found View is kept in a local so the same instance both fills the field and receives the
    // click listener, with a single lookup.
    view = finder.findRequiredView(source, R.id.img_havetestback, "field 'img_havetestback' and method 'onClick'");
    target.img_havetestback = finder.castView(view, R.id.img_havetestback, "field 'img_havetestback'");
    // Butterknife's debouncing listener filters rapid repeat clicks before calling doClick, which
    // passes the clicked view to the activity's onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listview_havetesttest = finder.castView(finder.findRequiredView(source, R.id.listview_havetesttest, "field 'listview_havetesttest'"), R.id.listview_havetesttest, "field 'listview_havetesttest'");
    // Ids and field names do not line up, for example id tv_havetest fills tv_creatdate. Each
    // mapping comes from the id passed in these calls, not from the field name.
    target.tv_creatdate = finder.castView(finder.findRequiredView(source, R.id.tv_havetest, "field 'tv_creatdate'"), R.id.tv_havetest, "field 'tv_creatdate'");
    target.tv_type = finder.castView(finder.findRequiredView(source, R.id.tv_havetest1, "field 'tv_type'"), R.id.tv_havetest1, "field 'tv_type'");
    target.tv_name = finder.castView(finder.findRequiredView(source, R.id.tv_havetest2, "field 'tv_name'"), R.id.tv_havetest2, "field 'tv_name'");
    target.tv_total = finder.castView(finder.findRequiredView(source, R.id.tv_havetest3, "field 'tv_total'"), R.id.tv_havetest3, "field 'tv_total'");
    target.tv_jigescore = finder.castView(finder.findRequiredView(source, R.id.tv_havetest7, "field 'tv_jigescore'"), R.id.tv_havetest7, "field 'tv_jigescore'");
    target.tv_score = finder.castView(finder.findRequiredView(source, R.id.tv_havetest5, "field 'tv_score'"), R.id.tv_havetest5, "field 'tv_score'");
    view = finder.findRequiredView(source, R.id.tv_havetest8, "field 'tv_havetest8' and method 'onClick'");
    target.tv_havetest8 = finder.castView(view, R.id.tv_havetest8, "field 'tv_havetest8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_havetest9, "field 'tv_havetest9' and method 'onClick'");
    target.tv_havetest9 = finder.castView(view, R.id.tv_havetest9, "field 'tv_havetest9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // castView casts to the field's declared type, so tv_jige receives an ImageView despite its
    // text-view prefix.
    target.tv_jige = finder.castView(finder.findRequiredView(source, R.id.tv_havetest6, "field 'tv_jige'"), R.id.tv_havetest6, "field 'tv_jige'");
  }

  /**
   * Must cover every field set in bind; a field left out would keep pointing at the old view.
   */
  @Override public void unbind(T target) {
    target.img_havetestback = null;
    target.listview_havetesttest = null;
    target.tv_creatdate = null;
    target.tv_type = null;
    target.tv_name = null;
    target.tv_total = null;
    target.tv_jigescore = null;
    target.tv_score = null;
    target.tv_havetest8 = null;
    target.tv_havetest9 = null;
    target.tv_jige = null;
  }
}
