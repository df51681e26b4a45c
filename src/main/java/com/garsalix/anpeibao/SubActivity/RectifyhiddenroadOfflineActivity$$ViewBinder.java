/*
 * Connects the views of a RectifyhiddenroadOfflineActivity layout to that activity's fields, and
 * sends clicks on many of them to its single onClick(View) method. bind finds each view by
 * resource id in one fixed sequence. castView then converts it to the field's declared type. Every
 * clickable view gets its own DebouncingOnClickListener, and each one calls the same
 * target.onClick, so the activity must tell the sources apart by view id. unbind sets to null each
 * of the fields that bind assigned. The fields are therefore usable only between a bind call and
 * the next unbind call.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.LinePathView;

/**
 * Bounding T by RectifyhiddenroadOfflineActivity lets this binder fill the fields of that activity
 * or of any subclass, because it only touches the fields and the onClick method that they share.
 */
public class RectifyhiddenroadOfflineActivity$$ViewBinder<T extends RectifyhiddenroadOfflineActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for views and is passed unchanged to every finder call. If a
   * required id is absent, binding stops at that point with an exception naming the field, so the
   * fields before it stay set and the ones after it stay unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, because each view is needed only until its field
    // and listener are set.
    View view;
    // The description string is used only in the error message raised when the id is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.tv_yinghuotime, "field 'tv_yinghuotime'");
    // castView checks that the found view fits the field's declared type, so a layout change to a
    // different widget class fails here rather than later.
    target.tv_yinghuotime = finder.castView(view, R.id.tv_yinghuotime, "field 'tv_yinghuotime'");
    view = finder.findRequiredView(source, R.id.img_takephoto, "field 'img_takephoto' and method 'onClick'");
    target.img_takephoto = finder.castView(view, R.id.img_takephoto, "field 'img_takephoto'");
    // Butter Knife's debounce flag is shared by all DebouncingOnClickListener instances. After one
    // click, a click on any other bound view is ignored until the main thread runs the message
    // that re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_use10, "field 'tv_use10' and method 'onClick'");
    target.tv_use10 = finder.castView(view, R.id.tv_use10, "field 'tv_use10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img_hole is only stored and gets no listener, so taps on it never reach onClick through this
    // binder.
    view = finder.findRequiredView(source, R.id.img_hole, "field 'img_hole'");
    target.img_hole = finder.castView(view, R.id.img_hole, "field 'img_hole'");
    view = finder.findRequiredView(source, R.id.img_takephoto1, "field 'img_takephoto1' and method 'onClick'");
    target.img_takephoto1 = finder.castView(view, R.id.img_takephoto1, "field 'img_takephoto1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_use11, "field 'tv_use11' and method 'onClick'");
    target.tv_use11 = finder.castView(view, R.id.tv_use11, "field 'tv_use11'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_takephoto2, "field 'img_takephoto2' and method 'onClick'");
    target.img_takephoto2 = finder.castView(view, R.id.img_takephoto2, "field 'img_takephoto2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_use12, "field 'tv_use12' and method 'onClick'");
    target.tv_use12 = finder.castView(view, R.id.tv_use12, "field 'tv_use12'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_takephoto3, "field 'img_takephoto3' and method 'onClick'");
    target.img_takephoto3 = finder.castView(view, R.id.img_takephoto3, "field 'img_takephoto3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_use13, "field 'tv_use13' and method 'onClick'");
    target.tv_use13 = finder.castView(view, R.id.tv_use13, "field 'tv_use13'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_takephoto4, "field 'img_takephoto4' and method 'onClick'");
    target.img_takephoto4 = finder.castView(view, R.id.img_takephoto4, "field 'img_takephoto4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_use14, "field 'tv_use14' and method 'onClick'");
    target.tv_use14 = finder.castView(view, R.id.tv_use14, "field 'tv_use14'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_takephoto5, "field 'img_takephoto5' and method 'onClick'");
    target.img_takephoto5 = finder.castView(view, R.id.img_takephoto5, "field 'img_takephoto5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_use15, "field 'tv_use15' and method 'onClick'");
    target.tv_use15 = finder.castView(view, R.id.tv_use15, "field 'tv_use15'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img_hiddenback forwards to the same onClick as the photo and tv_use views, so the activity's
    // switch must have a case for this id to react to it.
    view = finder.findRequiredView(source, R.id.img_hiddenback, "field 'img_hiddenback' and method 'onClick'");
    target.img_hiddenback = finder.castView(view, R.id.img_hiddenback, "field 'img_hiddenback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three re_hidden containers are clickable as whole rows, and each forwards its own id to
    // onClick.
    view = finder.findRequiredView(source, R.id.re_hidden1, "field 're_hidden1' and method 'onClick'");
    target.re_hidden1 = finder.castView(view, R.id.re_hidden1, "field 're_hidden1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id and the field name differ here: the view with id tv_user1 is stored in tv_yinghuo.
    // Renaming either the layout id or the field must keep this pairing.
    view = finder.findRequiredView(source, R.id.tv_user1, "field 'tv_yinghuo'");
    target.tv_yinghuo = finder.castView(view, R.id.tv_user1, "field 'tv_yinghuo'");
    view = finder.findRequiredView(source, R.id.tv_num1, "field 'tv_num1'");
    target.tv_num1 = finder.castView(view, R.id.tv_num1, "field 'tv_num1'");
    view = finder.findRequiredView(source, R.id.re_hidden2, "field 're_hidden2' and method 'onClick'");
    target.re_hidden2 = finder.castView(view, R.id.re_hidden2, "field 're_hidden2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern: id tv_user5 fills the field tv_change, with no click handling.
    view = finder.findRequiredView(source, R.id.tv_user5, "field 'tv_change'");
    target.tv_change = finder.castView(view, R.id.tv_user5, "field 'tv_change'");
    view = finder.findRequiredView(source, R.id.re_hidden3, "field 're_hidden3' and method 'onClick'");
    target.re_hidden3 = finder.castView(view, R.id.re_hidden3, "field 're_hidden3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern: id tv_user7 fills the field tv_changeuser, with no click handling.
    view = finder.findRequiredView(source, R.id.tv_user7, "field 'tv_changeuser'");
    target.tv_changeuser = finder.castView(view, R.id.tv_user7, "field 'tv_changeuser'");
    // The ed_yinghuo views are only stored. Any reading of their text happens in the activity, not
    // here.
    view = finder.findRequiredView(source, R.id.ed_yinghuo, "field 'ed_yinghuo'");
    target.ed_yinghuo = finder.castView(view, R.id.ed_yinghuo, "field 'ed_yinghuo'");
    view = finder.findRequiredView(source, R.id.ed_yinghuo3, "field 'ed_yinghuo3'");
    target.ed_yinghuo3 = finder.castView(view, R.id.ed_yinghuo3, "field 'ed_yinghuo3'");
    view = finder.findRequiredView(source, R.id.tv_yinghuosure1, "field 'tv_yinghuosure1' and method 'onClick'");
    target.tv_yinghuosure1 = finder.castView(view, R.id.tv_yinghuosure1, "field 'tv_yinghuosure1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern: id tv_user9 fills the field tv_examItem.
    view = finder.findRequiredView(source, R.id.tv_user9, "field 'tv_examItem'");
    target.tv_examItem = finder.castView(view, R.id.tv_user9, "field 'tv_examItem'");
    view = finder.findRequiredView(source, R.id.re_hole, "field 're_hole'");
    target.re_hole = finder.castView(view, R.id.re_hole, "field 're_hole'");
    view = finder.findRequiredView(source, R.id.le_hole, "field 'le_hole'");
    target.le_hole = finder.castView(view, R.id.le_hole, "field 'le_hole'");
    // lv_hidden is stored without a listener, so item clicks, if any, must be set up by the
    // activity itself.
    view = finder.findRequiredView(source, R.id.lv_hidden, "field 'lv_hidden'");
    target.lv_hidden = finder.castView(view, R.id.lv_hidden, "field 'lv_hidden'");
    view = finder.findRequiredView(source, R.id.tv_zhengai1, "field 'tv_zhengai1' and method 'onClick'");
    target.tv_zhengai1 = finder.castView(view, R.id.tv_zhengai1, "field 'tv_zhengai1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yinghuotime2, "field 'tv_yinghuotime2'");
    target.tv_yinghuotime2 = finder.castView(view, R.id.tv_yinghuotime2, "field 'tv_yinghuotime2'");
    view = finder.findRequiredView(source, R.id.ed_yinghuo2, "field 'ed_yinghuo2'");
    target.ed_yinghuo2 = finder.castView(view, R.id.ed_yinghuo2, "field 'ed_yinghuo2'");
    // tv_yinghuosure3 is bound without a listener, unlike tv_yinghuosure1 and tv_yinghuosure4, so
    // a case for its id in onClick would not be reached through this binder.
    view = finder.findRequiredView(source, R.id.tv_yinghuosure3, "field 'tv_yinghuosure3'");
    target.tv_yinghuosure3 = finder.castView(view, R.id.tv_yinghuosure3, "field 'tv_yinghuosure3'");
    view = finder.findRequiredView(source, R.id.le_hole2, "field 'le_hole2'");
    target.le_hole2 = finder.castView(view, R.id.le_hole2, "field 'le_hole2'");
    // img_jige and img_nojige both forward to onClick, so the activity distinguishes the two
    // choices only by R.id.img_jige versus R.id.img_nojige.
    view = finder.findRequiredView(source, R.id.img_jige, "field 'img_jige' and method 'onClick'");
    target.img_jige = finder.castView(view, R.id.img_jige, "field 'img_jige'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_nojige, "field 'img_nojige' and method 'onClick'");
    target.img_nojige = finder.castView(view, R.id.img_nojige, "field 'img_nojige'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.le_hole3, "field 'le_hole3'");
    target.le_hole3 = finder.castView(view, R.id.le_hole3, "field 'le_hole3'");
    view = finder.findRequiredView(source, R.id.tv_yinghuosure4, "field 'tv_yinghuosure4' and method 'onClick'");
    target.tv_yinghuosure4 = finder.castView(view, R.id.tv_yinghuosure4, "field 'tv_yinghuosure4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shenhe, "field 'tv_shenhe' and method 'onClick'");
    target.tv_shenhe = finder.castView(view, R.id.tv_shenhe, "field 'tv_shenhe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // line_shenhe is assigned the found View directly, without castView, so its field takes a
    // plain View and no type check is made.
    view = finder.findRequiredView(source, R.id.line_shenhe, "field 'line_shenhe'");
    target.line_shenhe = view;
    // signatureview is cast to the field's declared type, just as the other views are.
    view = finder.findRequiredView(source, R.id.signatureview, "field 'signatureview'");
    target.signatureview = finder.castView(view, R.id.signatureview, "field 'signatureview'");
    // The view with id tv_after1 is stored as tv_sign and has a listener. onClick receives a view
    // whose getId() is R.id.tv_after1, so the switch case there must use that id.
    view = finder.findRequiredView(source, R.id.tv_after1, "field 'tv_sign' and method 'onClick'");
    target.tv_sign = finder.castView(view, R.id.tv_after1, "field 'tv_sign'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * unbind clears the same fields that bind assigned, in the same order, so the activity drops its
   * view references. The click listeners stay on the views and still refer to target.
   */
  @Override public void unbind(T target) {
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
    target.tv_examItem = null;
    target.re_hole = null;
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
