/*
 * Connects the maintenance-upload activity to its layout. bind looks up each view by its resource
 * id in source, casts it to the field's widget type and stores it on the target. For the back
 * image and the three text items it also installs a click listener that forwards to the target's
 * onClick. unbind nulls every field that bind set. bind must run after the layout is in place and
 * before the activity touches any of these fields.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * The type parameter lets the same binder fill any subclass of the activity; it uses only the
 * fields and the onClick declared on the activity.
 */
public class SubTwoLevelMaintenanceActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.SubTwoLevelMaintenanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused across lookups and is only needed where a click listener is attached after
    // the cast.
    View view;
    view = (View) finder.findRequiredView(source, R.id.img_main_back, "field 'img_main_back' and method 'onClick'");
    target.img_main_back = (ImageView) finder.castView(view, R.id.img_main_back, "field 'img_main_back'");
    // DebouncingOnClickListener drops a second click that arrives before the first has finished
    // being dispatched, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views share the activity's single onClick, which tells them apart by
        // view id.
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_two_maintennance10, "field 'tv_two_maintennance10' and method 'onClick'");
    target.tv_two_maintennance10 = (TextView) finder.castView(view, R.id.tv_two_maintennance10, "field 'tv_two_maintennance10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_two_maintennance2, "field 'tv_two_maintennance2' and method 'onClick'");
    target.tv_two_maintennance2 = (TextView) finder.castView(view, R.id.tv_two_maintennance2, "field 'tv_two_maintennance2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The edit fields and image slots get no listener here; the activity installs its own touch
    // and click listeners on them in initData.
    target.ed_two_maintennance = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ed_two_maintennance, "field 'ed_two_maintennance'"), R.id.ed_two_maintennance, "field 'ed_two_maintennance'");
    target.ed_two_maintennance1 = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ed_two_maintennance1, "field 'ed_two_maintennance1'"), R.id.ed_two_maintennance1, "field 'ed_two_maintennance1'");
    target.ed_two_maintennance2 = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ed_two_maintennance2, "field 'ed_two_maintennance2'"), R.id.ed_two_maintennance2, "field 'ed_two_maintennance2'");
    view = (View) finder.findRequiredView(source, R.id.tv_two_maintennance7, "field 'tv_two_maintennance7' and method 'onClick'");
    target.tv_two_maintennance7 = (TextView) finder.castView(view, R.id.tv_two_maintennance7, "field 'tv_two_maintennance7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.img_twomain = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_twomain, "field 'img_twomain'"), R.id.img_twomain, "field 'img_twomain'");
    target.img_twomain1 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_twomain1, "field 'img_twomain1'"), R.id.img_twomain1, "field 'img_twomain1'");
    target.img_twomain2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_twomain2, "field 'img_twomain2'"), R.id.img_twomain2, "field 'img_twomain2'");
    target.img_twomain3 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_twomain3, "field 'img_twomain3'"), R.id.img_twomain3, "field 'img_twomain3'");
    // The two RelativeLayouts are bound only so the activity can hide them once enough photos are
    // shown.
    target.re_twomain = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_twomain, "field 're_twomain'"), R.id.re_twomain, "field 're_twomain'");
    target.img_twomain4 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_twomain4, "field 'img_twomain4'"), R.id.img_twomain4, "field 'img_twomain4'");
    target.img_twomain5 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_twomain5, "field 'img_twomain5'"), R.id.img_twomain5, "field 'img_twomain5'");
    target.img_twomain6 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_twomain6, "field 'img_twomain6'"), R.id.img_twomain6, "field 'img_twomain6'");
    target.img_twomain7 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_twomain7, "field 'img_twomain7'"), R.id.img_twomain7, "field 'img_twomain7'");
    target.img_twomain8 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_twomain8, "field 'img_twomain8'"), R.id.img_twomain8, "field 'img_twomain8'");
    target.re_twomain1 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_twomain1, "field 're_twomain1'"), R.id.re_twomain1, "field 're_twomain1'");
    target.img_twomain9 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_twomain9, "field 'img_twomain9'"), R.id.img_twomain9, "field 'img_twomain9'");
  }

  @Override
  public void unbind(T target) {
    target.img_main_back = null;
    target.tv_two_maintennance10 = null;
    target.tv_two_maintennance2 = null;
    target.ed_two_maintennance = null;
    target.ed_two_maintennance1 = null;
    target.ed_two_maintennance2 = null;
    target.tv_two_maintennance7 = null;
    target.img_twomain = null;
    target.img_twomain1 = null;
    target.img_twomain2 = null;
    target.img_twomain3 = null;
    target.re_twomain = null;
    target.img_twomain4 = null;
    target.img_twomain5 = null;
    target.img_twomain6 = null;
    target.img_twomain7 = null;
    target.img_twomain8 = null;
    target.re_twomain1 = null;
    target.img_twomain9 = null;
  }
}
