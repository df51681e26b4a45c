/*
 * Connects the views of ZSYRectifyhiddenroadActivity's layout to the activity's fields and its
 * click handling through ButterKnife. bind looks up each view by resource id under source, casts
 * it to the type of the receiving field and stores it on target. For views that also take clicks,
 * it attaches a DebouncingOnClickListener that passes the clicked view to target.onClick. unbind
 * later sets the same fields back to null. bind must run after the layout holding these ids is in
 * place, and the fields hold views only between bind and unbind.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * The type parameter T lets this binder serve ZSYRectifyhiddenroadActivity or a subclass of it.
 * ButterKnife finds the binder by the $$ViewBinder suffix on the class name, so renaming the
 * activity needs a matching rename here.
 */
public class ZSYRectifyhiddenroadActivity$$ViewBinder<T extends ZSYRectifyhiddenroadActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Every lookup here is required. If an id isn't found under source, findRequiredView throws an
   * IllegalStateException whose message includes the quoted description, such as "field
   * 'tvCheckUser'". The fields after that point then stay unset. castView throws in the same way
   * when the view's class doesn't match the field's declared type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds the view for entries that both fill a field and take a listener, so the listener goes
    // on the same instance that is stored in the field. It is overwritten by each such entry in
    // turn.
    View view;
    // castView infers its target type from the field being assigned. Changing a field's declared
    // type therefore changes the cast without any edit here, but a layout whose view class doesn't
    // match will fail at bind time.
    target.acZsyRectifyHiddenRbYes = finder.castView((View) finder.findRequiredView(source, R.id.ac_zsyRectifyHidden_rb_yes, "field 'acZsyRectifyHiddenRbYes'"), R.id.ac_zsyRectifyHidden_rb_yes, "field 'acZsyRectifyHiddenRbYes'");
    target.acZsyRectifyHiddenRbNo = finder.castView((View) finder.findRequiredView(source, R.id.ac_zsyRectifyHidden_rb_no, "field 'acZsyRectifyHiddenRbNo'"), R.id.ac_zsyRectifyHidden_rb_no, "field 'acZsyRectifyHiddenRbNo'");
    target.acZsyRectifyHiddenRg = finder.castView((View) finder.findRequiredView(source, R.id.ac_zsyRectifyHidden_rg, "field 'acZsyRectifyHiddenRg'"), R.id.ac_zsyRectifyHidden_rg, "field 'acZsyRectifyHiddenRg'");
    // The description names both the field and onClick, so an error for a missing view reports
    // that the click binding failed as well.
    view = (View) finder.findRequiredView(source, R.id.ac_zsyRect_tv_modeRUser, "field 'acZsyRectTvModeRUser' and method 'onClick'");
    target.acZsyRectTvModeRUser = finder.castView(view, R.id.ac_zsyRect_tv_modeRUser, "field 'acZsyRectTvModeRUser'");
    // DebouncingOnClickListener calls doClick only while a flag shared by all its instances is
    // set. It clears that flag on a click and posts the reset to the view's queue. A second tap on
    // this view or any other debounced view before that reset runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this method forwards to the same target.onClick with the clicked view.
        // That method therefore has to tell the sources apart, for example by getId(). Declaring
        // target final is what lets the anonymous class reach it.
        target.onClick(clickedView);
      }
    });
    // textView19, tvCheckUserHint, tvCheckUser, acRectifyhiddenTvMUserName, acRectifyhiddenLlMUser
    // and tv_yinghuotime are bound as fields only. The order of the lookups doesn't change the
    // result, except that the first missing id stops the rest from being set.
    target.textView19 = finder.castView((View) finder.findRequiredView(source, R.id.textView19, "field 'textView19'"), R.id.textView19, "field 'textView19'");
    target.tvCheckUserHint = finder.castView((View) finder.findRequiredView(source, R.id.tv_checkUser_hint, "field 'tvCheckUserHint'"), R.id.tv_checkUser_hint, "field 'tvCheckUserHint'");
    target.tvCheckUser = finder.castView((View) finder.findRequiredView(source, R.id.tv_checkUser, "field 'tvCheckUser'"), R.id.tv_checkUser, "field 'tvCheckUser'");
    target.acRectifyhiddenTvMUserName = finder.castView((View) finder.findRequiredView(source, R.id.ac_rectifyhidden_tv_mUserName, "field 'acRectifyhiddenTvMUserName'"), R.id.ac_rectifyhidden_tv_mUserName, "field 'acRectifyhiddenTvMUserName'");
    target.acRectifyhiddenLlMUser = finder.castView((View) finder.findRequiredView(source, R.id.ac_rectifyhidden_ll_mUser, "field 'acRectifyhiddenLlMUser'"), R.id.ac_rectifyhidden_ll_mUser, "field 'acRectifyhiddenLlMUser'");
    target.tv_yinghuotime = finder.castView((View) finder.findRequiredView(source, R.id.tv_yinghuotime, "field 'tv_yinghuotime'"), R.id.tv_yinghuotime, "field 'tv_yinghuotime'");
    // img_takephoto through img_takephoto5 alternate with tv_use10 through tv_use15. Each of these
    // twelve views is bound the same way and routed to onClick.
    view = (View) finder.findRequiredView(source, R.id.img_takephoto, "field 'img_takephoto' and method 'onClick'");
    target.img_takephoto = finder.castView(view, R.id.img_takephoto, "field 'img_takephoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_use10, "field 'tv_use10' and method 'onClick'");
    target.tv_use10 = finder.castView(view, R.id.tv_use10, "field 'tv_use10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // img_hole only receives a field, so taps on it are not routed anywhere by this binder.
    target.img_hole = finder.castView((View) finder.findRequiredView(source, R.id.img_hole, "field 'img_hole'"), R.id.img_hole, "field 'img_hole'");
    view = (View) finder.findRequiredView(source, R.id.img_takephoto1, "field 'img_takephoto1' and method 'onClick'");
    target.img_takephoto1 = finder.castView(view, R.id.img_takephoto1, "field 'img_takephoto1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_use11, "field 'tv_use11' and method 'onClick'");
    target.tv_use11 = finder.castView(view, R.id.tv_use11, "field 'tv_use11'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.img_takephoto2, "field 'img_takephoto2' and method 'onClick'");
    target.img_takephoto2 = finder.castView(view, R.id.img_takephoto2, "field 'img_takephoto2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_use12, "field 'tv_use12' and method 'onClick'");
    target.tv_use12 = finder.castView(view, R.id.tv_use12, "field 'tv_use12'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.img_takephoto3, "field 'img_takephoto3' and method 'onClick'");
    target.img_takephoto3 = finder.castView(view, R.id.img_takephoto3, "field 'img_takephoto3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_use13, "field 'tv_use13' and method 'onClick'");
    target.tv_use13 = finder.castView(view, R.id.tv_use13, "field 'tv_use13'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.img_takephoto4, "field 'img_takephoto4' and method 'onClick'");
    target.img_takephoto4 = finder.castView(view, R.id.img_takephoto4, "field 'img_takephoto4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_use14, "field 'tv_use14' and method 'onClick'");
    target.tv_use14 = finder.castView(view, R.id.tv_use14, "field 'tv_use14'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.img_takephoto5, "field 'img_takephoto5' and method 'onClick'");
    target.img_takephoto5 = finder.castView(view, R.id.img_takephoto5, "field 'img_takephoto5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_use15, "field 'tv_use15' and method 'onClick'");
    target.tv_use15 = finder.castView(view, R.id.tv_use15, "field 'tv_use15'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.img_hiddenback, "field 'img_hiddenback' and method 'onClick'");
    target.img_hiddenback = finder.castView(view, R.id.img_hiddenback, "field 'img_hiddenback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // re_hidden1, re_hidden2 and re_hidden3 each get a listener. Each is followed by a text field
    // that is filled from a tv_user id.
    view = (View) finder.findRequiredView(source, R.id.re_hidden1, "field 're_hidden1' and method 'onClick'");
    target.re_hidden1 = finder.castView(view, R.id.re_hidden1, "field 're_hidden1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The field name and the id differ here: tv_yinghuo is filled from R.id.tv_user1. An error
    // message quotes 'tv_yinghuo', not the id, so searching the layout for that name won't find
    // the view. The same holds for tv_change (tv_user5), tv_changeuser (tv_user7) and tv_sign
    // (tv_after1).
    target.tv_yinghuo = finder.castView((View) finder.findRequiredView(source, R.id.tv_user1, "field 'tv_yinghuo'"), R.id.tv_user1, "field 'tv_yinghuo'");
    target.tv_num1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_num1, "field 'tv_num1'"), R.id.tv_num1, "field 'tv_num1'");
    view = (View) finder.findRequiredView(source, R.id.re_hidden2, "field 're_hidden2' and method 'onClick'");
    target.re_hidden2 = finder.castView(view, R.id.re_hidden2, "field 're_hidden2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_change = finder.castView((View) finder.findRequiredView(source, R.id.tv_user5, "field 'tv_change'"), R.id.tv_user5, "field 'tv_change'");
    view = (View) finder.findRequiredView(source, R.id.re_hidden3, "field 're_hidden3' and method 'onClick'");
    target.re_hidden3 = finder.castView(view, R.id.re_hidden3, "field 're_hidden3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_changeuser = finder.castView((View) finder.findRequiredView(source, R.id.tv_user7, "field 'tv_changeuser'"), R.id.tv_user7, "field 'tv_changeuser'");
    // ed_yinghuo, ed_yinghuo3 and later ed_yinghuo2 are bound without listeners. Whatever reads
    // them relies on these fields being set before use.
    target.ed_yinghuo = finder.castView((View) finder.findRequiredView(source, R.id.ed_yinghuo, "field 'ed_yinghuo'"), R.id.ed_yinghuo, "field 'ed_yinghuo'");
    target.ed_yinghuo3 = finder.castView((View) finder.findRequiredView(source, R.id.ed_yinghuo3, "field 'ed_yinghuo3'"), R.id.ed_yinghuo3, "field 'ed_yinghuo3'");
    view = (View) finder.findRequiredView(source, R.id.tv_yinghuosure1, "field 'tv_yinghuosure1' and method 'onClick'");
    target.tv_yinghuosure1 = finder.castView(view, R.id.tv_yinghuosure1, "field 'tv_yinghuosure1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // le_hole, lv_hidden and tv_zhengai1 are field-only bindings, as are le_hole2 and le_hole3
    // further down.
    target.le_hole = finder.castView((View) finder.findRequiredView(source, R.id.le_hole, "field 'le_hole'"), R.id.le_hole, "field 'le_hole'");
    target.lv_hidden = finder.castView((View) finder.findRequiredView(source, R.id.lv_hidden, "field 'lv_hidden'"), R.id.lv_hidden, "field 'lv_hidden'");
    target.tv_zhengai1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_zhengai1, "field 'tv_zhengai1'"), R.id.tv_zhengai1, "field 'tv_zhengai1'");
    view = (View) finder.findRequiredView(source, R.id.tv_yinghuotime2, "field 'tv_yinghuotime2' and method 'onClick'");
    target.tv_yinghuotime2 = finder.castView(view, R.id.tv_yinghuotime2, "field 'tv_yinghuotime2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ed_yinghuo2 = finder.castView((View) finder.findRequiredView(source, R.id.ed_yinghuo2, "field 'ed_yinghuo2'"), R.id.ed_yinghuo2, "field 'ed_yinghuo2'");
    // tv_yinghuosure3 receives only a field, while tv_yinghuosure1 and tv_yinghuosure4 also get
    // listeners. No listener is set on it here, so its taps don't reach onClick through this
    // binder.
    target.tv_yinghuosure3 = finder.castView((View) finder.findRequiredView(source, R.id.tv_yinghuosure3, "field 'tv_yinghuosure3'"), R.id.tv_yinghuosure3, "field 'tv_yinghuosure3'");
    target.le_hole2 = finder.castView((View) finder.findRequiredView(source, R.id.le_hole2, "field 'le_hole2'"), R.id.le_hole2, "field 'le_hole2'");
    // img_jige and img_nojige both go to the one onClick method, which alone decides between them
    // by the view it receives.
    view = (View) finder.findRequiredView(source, R.id.img_jige, "field 'img_jige' and method 'onClick'");
    target.img_jige = finder.castView(view, R.id.img_jige, "field 'img_jige'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.img_nojige, "field 'img_nojige' and method 'onClick'");
    target.img_nojige = finder.castView(view, R.id.img_nojige, "field 'img_nojige'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.le_hole3 = finder.castView((View) finder.findRequiredView(source, R.id.le_hole3, "field 'le_hole3'"), R.id.le_hole3, "field 'le_hole3'");
    view = (View) finder.findRequiredView(source, R.id.tv_yinghuosure4, "field 'tv_yinghuosure4' and method 'onClick'");
    target.tv_yinghuosure4 = finder.castView(view, R.id.tv_yinghuosure4, "field 'tv_yinghuosure4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // tv_shenhe is clickable, while line_shenhe, bound next, is not.
    view = (View) finder.findRequiredView(source, R.id.tv_shenhe, "field 'tv_shenhe' and method 'onClick'");
    target.tv_shenhe = finder.castView(view, R.id.tv_shenhe, "field 'tv_shenhe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // line_shenhe is assigned the found View directly, without castView. Its field takes a plain
    // View, so no check against a narrower type happens.
    target.line_shenhe = (View) finder.findRequiredView(source, R.id.line_shenhe, "field 'line_shenhe'");
    // signatureview is stored as a field only. Its class is whatever the field declares, and
    // castView verifies that at bind time.
    target.signatureview = finder.castView((View) finder.findRequiredView(source, R.id.signatureview, "field 'signatureview'"), R.id.signatureview, "field 'signatureview'");
    // The id is tv_after1 but the field is tv_sign. Renaming either one requires updating this
    // line and its description string together.
    view = (View) finder.findRequiredView(source, R.id.tv_after1, "field 'tv_sign' and method 'onClick'");
    target.tv_sign = finder.castView(view, R.id.tv_after1, "field 'tv_sign'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Clears each of the 49 fields set in bind, in the same order, so the target stops holding these
   * views. Listeners attached in bind are left on the views. Code that reads these fields after
   * unbind gets null. A field added to bind needs a matching line here, or the target keeps a
   * reference to that view.
   */
  @Override
  public void unbind(T target) {
    target.acZsyRectifyHiddenRbYes = null;
    target.acZsyRectifyHiddenRbNo = null;
    target.acZsyRectifyHiddenRg = null;
    target.acZsyRectTvModeRUser = null;
    target.textView19 = null;
    target.tvCheckUserHint = null;
    target.tvCheckUser = null;
    target.acRectifyhiddenTvMUserName = null;
    target.acRectifyhiddenLlMUser = null;
    target.tv_yinghuotime = null;
    target.img_takephoto = null;
    target.tv_use10 = null;
    target.img_hole = null;
    target.img_takephoto1 = null;
    target.tv_use11 = null;
    target.img_takephoto2 = null;
    target.tv_use12 = null;
    target.img_takephoto3 = null;
    target.tv_use13 = null;
    target.img_takephoto4 = null;
    target.tv_use14 = null;
    target.img_takephoto5 = null;
    target.tv_use15 = null;
    target.img_hiddenback = null;
    target.re_hidden1 = null;
    target.tv_yinghuo = null;
    target.tv_num1 = null;
    target.re_hidden2 = null;
    target.tv_change = null;
    target.re_hidden3 = null;
    target.tv_changeuser = null;
    target.ed_yinghuo = null;
    target.ed_yinghuo3 = null;
    target.tv_yinghuosure1 = null;
    target.le_hole = null;
    target.lv_hidden = null;
    target.tv_zhengai1 = null;
    target.tv_yinghuotime2 = null;
    target.ed_yinghuo2 = null;
    target.tv_yinghuosure3 = null;
    target.le_hole2 = null;
    target.img_jige = null;
    target.img_nojige = null;
    target.le_hole3 = null;
    target.tv_yinghuosure4 = null;
    target.tv_shenhe = null;
    target.line_shenhe = null;
    target.signatureview = null;
    target.tv_sign = null;
  }
}
