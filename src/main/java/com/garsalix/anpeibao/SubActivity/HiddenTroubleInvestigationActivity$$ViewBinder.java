/*
 * Wires the hidden-trouble investigation screen's views into its activity fields and routes their
 * clicks to the activity. bind looks up each required view by resource id in the given source,
 * casts it to the type of the matching field on the target and stores it. For the clickable views
 * it also attaches a debouncing listener that hands the clicked view to the target's single
 * onClick. unbind later clears the same fields so the activity stops holding the views. bind has
 * to run after the layout is in place, since every lookup is required.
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
 * Generic over T so the same binder serves the activity or any subclass of it; the fields and
 * onClick it uses are accessed directly, so they cannot be private.
 */
public class HiddenTroubleInvestigationActivity$$ViewBinder<T extends HiddenTroubleInvestigationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One reused local holds each looked-up view; every listener below is attached right after its
    // own lookup and before the variable is reassigned, so moving a setOnClickListener call past
    // the next findRequiredView would attach it to the wrong view.
    View view;
    // findRequiredView fails at bind time instead of returning null when the id is missing from
    // the source's layout; the description string names the field, and the method for clickable
    // views, in that error.
    view = finder.findRequiredView(source, R.id.img_hiddenback, "field 'img_hiddenback' and method 'onClick'");
    // castView checks the found view against the declared type of img_hiddenback, so changing the
    // field's type without changing the layout element makes bind fail here.
    target.img_hiddenback = finder.castView(view, R.id.img_hiddenback, "field 'img_hiddenback'");
    // All 22 click listeners in this method are debouncing ones, which drop a repeat tap that
    // arrives before the earlier one has been handled; each just passes the view to
    // target.onClick, so the activity tells the sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // img_hole gets no listener; only views whose description mentions method 'onClick' are made
    // clickable.
    view = finder.findRequiredView(source, R.id.img_hole, "field 'img_hole'");
    target.img_hole = finder.castView(view, R.id.img_hole, "field 'img_hole'");
    view = finder.findRequiredView(source, R.id.img_takephoto3, "field 'img_takephoto3' and method 'onClick'");
    target.img_takephoto3 = finder.castView(view, R.id.img_takephoto3, "field 'img_takephoto3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_use10, "field 'tv_use10' and method 'onClick'");
    target.tv_use10 = finder.castView(view, R.id.tv_use10, "field 'tv_use10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_takephoto4, "field 'img_takephoto4' and method 'onClick'");
    target.img_takephoto4 = finder.castView(view, R.id.img_takephoto4, "field 'img_takephoto4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_use11, "field 'tv_use11' and method 'onClick'");
    target.tv_use11 = finder.castView(view, R.id.tv_use11, "field 'tv_use11'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_takephoto5, "field 'img_takephoto5' and method 'onClick'");
    target.img_takephoto5 = finder.castView(view, R.id.img_takephoto5, "field 'img_takephoto5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_use12, "field 'tv_use12' and method 'onClick'");
    target.tv_use12 = finder.castView(view, R.id.tv_use12, "field 'tv_use12'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Field and id differ here: the view with id tv_yinghuosure1 is stored in tv_yinghuobaocun, so
    // searching the activity for the id name will not find this field.
    view = finder.findRequiredView(source, R.id.tv_yinghuosure1, "field 'tv_yinghuobaocun' and method 'onClick'");
    target.tv_yinghuobaocun = finder.castView(view, R.id.tv_yinghuosure1, "field 'tv_yinghuobaocun'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // From here to le_hole the views are stored only; tv_yinghuotime has no click listener, unlike
    // tv_yinghuotime2 further down.
    view = finder.findRequiredView(source, R.id.tv_yinghuotime, "field 'tv_yinghuotime'");
    target.tv_yinghuotime = finder.castView(view, R.id.tv_yinghuotime, "field 'tv_yinghuotime'");
    view = finder.findRequiredView(source, R.id.lv_hidden, "field 'lv_hidden'");
    target.lv_hidden = finder.castView(view, R.id.lv_hidden, "field 'lv_hidden'");
    view = finder.findRequiredView(source, R.id.ed_yinghuo, "field 'ed_yinghuo'");
    target.ed_yinghuo = finder.castView(view, R.id.ed_yinghuo, "field 'ed_yinghuo'");
    view = finder.findRequiredView(source, R.id.le_hole, "field 'le_hole'");
    target.le_hole = finder.castView(view, R.id.le_hole, "field 'le_hole'");
    // img_takephoto9 to 11 and tv_use13 to 15 are bound alternately, like the earlier group of
    // img_takephoto3 to 5 and tv_use10 to 12, each with its own listener.
    view = finder.findRequiredView(source, R.id.img_takephoto9, "field 'img_takephoto9' and method 'onClick'");
    target.img_takephoto9 = finder.castView(view, R.id.img_takephoto9, "field 'img_takephoto9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_use13, "field 'tv_use13' and method 'onClick'");
    target.tv_use13 = finder.castView(view, R.id.tv_use13, "field 'tv_use13'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_takephoto10, "field 'img_takephoto10' and method 'onClick'");
    target.img_takephoto10 = finder.castView(view, R.id.img_takephoto10, "field 'img_takephoto10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_use14, "field 'tv_use14' and method 'onClick'");
    target.tv_use14 = finder.castView(view, R.id.tv_use14, "field 'tv_use14'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_takephoto11, "field 'img_takephoto11' and method 'onClick'");
    target.img_takephoto11 = finder.castView(view, R.id.img_takephoto11, "field 'img_takephoto11'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_use15, "field 'tv_use15' and method 'onClick'");
    target.tv_use15 = finder.castView(view, R.id.tv_use15, "field 'tv_use15'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The two extra edit fields and tv_zhengai1 are stored only, with no listeners.
    view = finder.findRequiredView(source, R.id.ed_yinghuo2, "field 'ed_yinghuo2'");
    target.ed_yinghuo2 = finder.castView(view, R.id.ed_yinghuo2, "field 'ed_yinghuo2'");
    view = finder.findRequiredView(source, R.id.ed_yinghuo3, "field 'ed_yinghuo3'");
    target.ed_yinghuo3 = finder.castView(view, R.id.ed_yinghuo3, "field 'ed_yinghuo3'");
    view = finder.findRequiredView(source, R.id.tv_zhengai1, "field 'tv_zhengai1'");
    target.tv_zhengai1 = finder.castView(view, R.id.tv_zhengai1, "field 'tv_zhengai1'");
    // tv_yinghuotime2 is clickable while tv_yinghuosure3, bound next, is not.
    view = finder.findRequiredView(source, R.id.tv_yinghuotime2, "field 'tv_yinghuotime2' and method 'onClick'");
    target.tv_yinghuotime2 = finder.castView(view, R.id.tv_yinghuotime2, "field 'tv_yinghuotime2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yinghuosure3, "field 'tv_yinghuosure3'");
    target.tv_yinghuosure3 = finder.castView(view, R.id.tv_yinghuosure3, "field 'tv_yinghuosure3'");
    // re_hidden is clickable as a whole; a tap on it reaches onClick with the re_hidden view as
    // the argument.
    view = finder.findRequiredView(source, R.id.re_hidden, "field 're_hidden' and method 'onClick'");
    target.re_hidden = finder.castView(view, R.id.re_hidden, "field 're_hidden'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Another id and field mismatch: R.id.tv_user1 fills tv_yinghuo.
    view = finder.findRequiredView(source, R.id.tv_user1, "field 'tv_yinghuo'");
    target.tv_yinghuo = finder.castView(view, R.id.tv_user1, "field 'tv_yinghuo'");
    view = finder.findRequiredView(source, R.id.tv_num1, "field 'tv_num1'");
    target.tv_num1 = finder.castView(view, R.id.tv_num1, "field 'tv_num1'");
    // From here the field names switch to camel case while the ids keep underscores, so img_jige
    // fills imgJige and img_nojige fills imgNojige; both are clickable.
    view = finder.findRequiredView(source, R.id.img_jige, "field 'imgJige' and method 'onClick'");
    target.imgJige = finder.castView(view, R.id.img_jige, "field 'imgJige'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_nojige, "field 'imgNojige' and method 'onClick'");
    target.imgNojige = finder.castView(view, R.id.img_nojige, "field 'imgNojige'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_after1, "field 'tvAfter1' and method 'onClick'");
    target.tvAfter1 = finder.castView(view, R.id.tv_after1, "field 'tvAfter1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // signatureview and imgSign2 get no click listener here.
    view = finder.findRequiredView(source, R.id.signatureview, "field 'signatureview'");
    target.signatureview = finder.castView(view, R.id.signatureview, "field 'signatureview'");
    view = finder.findRequiredView(source, R.id.img_sign2, "field 'imgSign2'");
    target.imgSign2 = finder.castView(view, R.id.img_sign2, "field 'imgSign2'");
    view = finder.findRequiredView(source, R.id.tv_yinghuosure4, "field 'tvYinghuosure4' and method 'onClick'");
    target.tvYinghuosure4 = finder.castView(view, R.id.tv_yinghuosure4, "field 'tvYinghuosure4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.le_hole2, "field 'leHole2'");
    target.leHole2 = finder.castView(view, R.id.le_hole2, "field 'leHole2'");
    view = finder.findRequiredView(source, R.id.tv_shenhe, "field 'tvShenhe' and method 'onClick'");
    target.tvShenhe = finder.castView(view, R.id.tv_shenhe, "field 'tvShenhe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.le_hole3, "field 'leHole3'");
    target.leHole3 = finder.castView(view, R.id.le_hole3, "field 'leHole3'");
    // The time-limit pair splits display and input: the text view is stored only, while the view
    // with id ac_hiddenTrouble_rl_timeLimit receives the click listener.
    view = finder.findRequiredView(source, R.id.ac_hiddenTrouble_tv_timeLimit, "field 'acHiddenTroubleTvTimeLimit'");
    target.acHiddenTroubleTvTimeLimit = finder.castView(view, R.id.ac_hiddenTrouble_tv_timeLimit, "field 'acHiddenTroubleTvTimeLimit'");
    view = finder.findRequiredView(source, R.id.ac_hiddenTrouble_rl_timeLimit, "field 'acHiddenTroubleRlTimeLimit' and method 'onClick'");
    target.acHiddenTroubleRlTimeLimit = finder.castView(view, R.id.ac_hiddenTrouble_rl_timeLimit, "field 'acHiddenTroubleRlTimeLimit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls all 38 fields written by bind, in the same order; the click listeners stay on the views
   * and still hold the target, so unbind only drops the target's references to the views.
   */
  @Override
  public void unbind(T target) {
    target.img_hiddenback = null;
    target.img_hole = null;
    target.img_takephoto3 = null;
    target.tv_use10 = null;
    target.img_takephoto4 = null;
    target.tv_use11 = null;
    target.img_takephoto5 = null;
    target.tv_use12 = null;
    target.tv_yinghuobaocun = null;
    target.tv_yinghuotime = null;
    target.lv_hidden = null;
    target.ed_yinghuo = null;
    target.le_hole = null;
    target.img_takephoto9 = null;
    target.tv_use13 = null;
    target.img_takephoto10 = null;
    target.tv_use14 = null;
    target.img_takephoto11 = null;
    target.tv_use15 = null;
    target.ed_yinghuo2 = null;
    target.ed_yinghuo3 = null;
    target.tv_zhengai1 = null;
    target.tv_yinghuotime2 = null;
    target.tv_yinghuosure3 = null;
    target.re_hidden = null;
    target.tv_yinghuo = null;
    target.tv_num1 = null;
    target.imgJige = null;
    target.imgNojige = null;
    target.tvAfter1 = null;
    target.signatureview = null;
    target.imgSign2 = null;
    target.tvYinghuosure4 = null;
    target.leHole2 = null;
    target.tvShenhe = null;
    target.leHole3 = null;
    target.acHiddenTroubleTvTimeLimit = null;
    target.acHiddenTroubleRlTimeLimit = null;
  }
}
