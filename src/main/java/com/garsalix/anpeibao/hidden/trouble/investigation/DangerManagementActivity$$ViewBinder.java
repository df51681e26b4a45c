/*
 * Connects a DangerManagementActivity to its layout. bind looks up each widget by resource id in
 * the given source, casts it to the type of the matching field on the target and stores it there.
 * For widgets that also carry a click handler, it attaches a debouncing listener that forwards to
 * the target's single onClick(View). unbind reverses only the field side, setting each bound field
 * back to null, so the target must be bound before its fields or click routing are used. Every
 * click-enabled view shares the one handler, so onClick has to tell them apart by the View it
 * receives.
 */
package com.garsalix.anpeibao.hidden.trouble.investigation;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * Typed on T so one binder serves DangerManagementActivity and any subclass. Because it assigns
 * the target's fields directly, none of the fields named below can be private.
 */
public class DangerManagementActivity$$ViewBinder<T extends com.garsalix.anpeibao.hidden.trouble.investigation.DangerManagementActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder decides how source is searched. findRequiredView throws with the quoted description if
   * an id is absent, and castView throws if the widget is not the field's type. bind therefore
   * stops at the first bad id, leaving fields before it set and fields after it unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every click-enabled widget. Each listener is attached right after the cast, so it
    // always lands on the view that was just looked up.
    View view;
    // The description string only feeds the exception message on a missing id or wrong type. That
    // is why it names both the field and the handler the view serves.
    view = finder.findRequiredView(source, R.id.img_hiddenback, "field 'img_hiddenback' and method 'onClick'");
    target.img_hiddenback = finder.castView(view, R.id.img_hiddenback, "field 'img_hiddenback'");
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been released on the main thread. A fast double tap on this view, or taps on two bound
    // widgets at once, therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only widgets get no listener, so their lookup and cast are done inline without going
    // through view.
    target.img_hole = finder.castView(finder.findRequiredView(source, R.id.img_hole, "field 'img_hole'"), R.id.img_hole, "field 'img_hole'");
    view = finder.findRequiredView(source, R.id.img_takephoto3, "field 'img_takephoto3' and method 'onClick'");
    target.img_takephoto3 = finder.castView(view, R.id.img_takephoto3, "field 'img_takephoto3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Photo images and tv_use text views alternate in bind order (img_takephoto3, tv_use10,
    // img_takephoto4, tv_use11, ...). All of them route to the same onClick, which has to separate
    // them by v.getId() or by comparing v with the fields.
    view = finder.findRequiredView(source, R.id.tv_use10, "field 'tv_use10' and method 'onClick'");
    target.tv_use10 = finder.castView(view, R.id.tv_use10, "field 'tv_use10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_takephoto4, "field 'img_takephoto4' and method 'onClick'");
    target.img_takephoto4 = finder.castView(view, R.id.img_takephoto4, "field 'img_takephoto4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_use11, "field 'tv_use11' and method 'onClick'");
    target.tv_use11 = finder.castView(view, R.id.tv_use11, "field 'tv_use11'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_takephoto5, "field 'img_takephoto5' and method 'onClick'");
    target.img_takephoto5 = finder.castView(view, R.id.img_takephoto5, "field 'img_takephoto5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_use12, "field 'tv_use12' and method 'onClick'");
    target.tv_use12 = finder.castView(view, R.id.tv_use12, "field 'tv_use12'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field name and the id differ here: tv_yinghuobaocun holds the widget with id
    // tv_yinghuosure1. The id onClick receives for this view is tv_yinghuosure1, not one spelled
    // like the field.
    view = finder.findRequiredView(source, R.id.tv_yinghuosure1, "field 'tv_yinghuobaocun' and method 'onClick'");
    target.tv_yinghuobaocun = finder.castView(view, R.id.tv_yinghuosure1, "field 'tv_yinghuobaocun'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These four are looked up and cast only, so changes to their contents come from the
    // activity's own code, never from this binder's click routing.
    target.tv_yinghuotime = finder.castView(finder.findRequiredView(source, R.id.tv_yinghuotime, "field 'tv_yinghuotime'"), R.id.tv_yinghuotime, "field 'tv_yinghuotime'");
    target.lv_hidden = finder.castView(finder.findRequiredView(source, R.id.lv_hidden, "field 'lv_hidden'"), R.id.lv_hidden, "field 'lv_hidden'");
    target.ed_yinghuo = finder.castView(finder.findRequiredView(source, R.id.ed_yinghuo, "field 'ed_yinghuo'"), R.id.ed_yinghuo, "field 'ed_yinghuo'");
    target.le_hole = finder.castView(finder.findRequiredView(source, R.id.le_hole, "field 'le_hole'"), R.id.le_hole, "field 'le_hole'");
    view = finder.findRequiredView(source, R.id.img_takephoto9, "field 'img_takephoto9' and method 'onClick'");
    target.img_takephoto9 = finder.castView(view, R.id.img_takephoto9, "field 'img_takephoto9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_use13, "field 'tv_use13' and method 'onClick'");
    target.tv_use13 = finder.castView(view, R.id.tv_use13, "field 'tv_use13'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_takephoto10, "field 'img_takephoto10' and method 'onClick'");
    target.img_takephoto10 = finder.castView(view, R.id.img_takephoto10, "field 'img_takephoto10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_use14, "field 'tv_use14' and method 'onClick'");
    target.tv_use14 = finder.castView(view, R.id.tv_use14, "field 'tv_use14'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_takephoto11, "field 'img_takephoto11' and method 'onClick'");
    target.img_takephoto11 = finder.castView(view, R.id.img_takephoto11, "field 'img_takephoto11'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_use15, "field 'tv_use15' and method 'onClick'");
    target.tv_use15 = finder.castView(view, R.id.tv_use15, "field 'tv_use15'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ed_yinghuo2 = finder.castView(finder.findRequiredView(source, R.id.ed_yinghuo2, "field 'ed_yinghuo2'"), R.id.ed_yinghuo2, "field 'ed_yinghuo2'");
    target.ed_yinghuo3 = finder.castView(finder.findRequiredView(source, R.id.ed_yinghuo3, "field 'ed_yinghuo3'"), R.id.ed_yinghuo3, "field 'ed_yinghuo3'");
    target.tv_zhengai1 = finder.castView(finder.findRequiredView(source, R.id.tv_zhengai1, "field 'tv_zhengai1'"), R.id.tv_zhengai1, "field 'tv_zhengai1'");
    // tv_yinghuotime2 is both a field and a click source, while tv_yinghuotime above is only a
    // field. Only the second one triggers onClick.
    view = finder.findRequiredView(source, R.id.tv_yinghuotime2, "field 'tv_yinghuotime2' and method 'onClick'");
    target.tv_yinghuotime2 = finder.castView(view, R.id.tv_yinghuotime2, "field 'tv_yinghuotime2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_yinghuosure3 gets no listener, unlike tv_yinghuosure1 and tv_yinghuosure4, so tapping it
    // never reaches onClick through this binder.
    target.tv_yinghuosure3 = finder.castView(finder.findRequiredView(source, R.id.tv_yinghuosure3, "field 'tv_yinghuosure3'"), R.id.tv_yinghuosure3, "field 'tv_yinghuosure3'");
    view = finder.findRequiredView(source, R.id.re_hidden, "field 're_hidden' and method 'onClick'");
    target.re_hidden = finder.castView(view, R.id.re_hidden, "field 're_hidden'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Another name mismatch: the field tv_yinghuo is filled from id tv_user1. Code that finds this
    // widget by id has to use tv_user1.
    target.tv_yinghuo = finder.castView(finder.findRequiredView(source, R.id.tv_user1, "field 'tv_yinghuo'"), R.id.tv_user1, "field 'tv_yinghuo'");
    target.tv_num1 = finder.castView(finder.findRequiredView(source, R.id.tv_num1, "field 'tv_num1'"), R.id.tv_num1, "field 'tv_num1'");
    // Field names switch to camel case from here (imgJige from img_jige). The Java name no longer
    // matches the id spelling, though the id still decides what onClick sees.
    view = finder.findRequiredView(source, R.id.img_jige, "field 'imgJige' and method 'onClick'");
    target.imgJige = finder.castView(view, R.id.img_jige, "field 'imgJige'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_nojige, "field 'imgNojige' and method 'onClick'");
    target.imgNojige = finder.castView(view, R.id.img_nojige, "field 'imgNojige'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_after1, "field 'tvAfter1' and method 'onClick'");
    target.tvAfter1 = finder.castView(view, R.id.tv_after1, "field 'tvAfter1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Cast to whatever type the signatureview field declares. If the layout holds a different view
    // class at this id, castView throws and binding stops here.
    target.signatureview = finder.castView(finder.findRequiredView(source, R.id.signatureview, "field 'signatureview'"), R.id.signatureview, "field 'signatureview'");
    target.imgSign2 = finder.castView(finder.findRequiredView(source, R.id.img_sign2, "field 'imgSign2'"), R.id.img_sign2, "field 'imgSign2'");
    view = finder.findRequiredView(source, R.id.tv_yinghuosure4, "field 'tvYinghuosure4' and method 'onClick'");
    target.tvYinghuosure4 = finder.castView(view, R.id.tv_yinghuosure4, "field 'tvYinghuosure4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // leHole2 and leHole3 are field-only like le_hole above. They are bound around the clickable
    // tvShenhe, but none of the three gets a listener.
    target.leHole2 = finder.castView(finder.findRequiredView(source, R.id.le_hole2, "field 'leHole2'"), R.id.le_hole2, "field 'leHole2'");
    view = finder.findRequiredView(source, R.id.tv_shenhe, "field 'tvShenhe' and method 'onClick'");
    target.tvShenhe = finder.castView(view, R.id.tv_shenhe, "field 'tvShenhe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.leHole3 = finder.castView(finder.findRequiredView(source, R.id.le_hole3, "field 'leHole3'"), R.id.le_hole3, "field 'leHole3'");
    target.acDangerManageTvTimeLimit = finder.castView(finder.findRequiredView(source, R.id.ac_dangerManage_tv_timeLimit, "field 'acDangerManageTvTimeLimit'"), R.id.ac_dangerManage_tv_timeLimit, "field 'acDangerManageTvTimeLimit'");
    // This is the last binding. The row is clickable while the text view bound just above is not,
    // so a tap anywhere in the row reaches onClick carrying the row's id.
    view = finder.findRequiredView(source, R.id.ac_dangerManage_rl_timeLimit, "field 'acDangerManageRlTimeLimit' and method 'onClick'");
    target.acDangerManageRlTimeLimit = finder.castView(view, R.id.ac_dangerManage_rl_timeLimit, "field 'acDangerManageRlTimeLimit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears every field that bind set, in the same order, so the target stops holding the views.
   * The click listeners stay attached to the views themselves: if those views are still clicked
   * after unbind, target.onClick runs with these fields already null.
   */
  @Override public void unbind(T target) {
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
    target.acDangerManageTvTimeLimit = null;
    // Any field added to bind has to be added here too, or the target keeps a reference to that
    // view after unbind.
    target.acDangerManageRlTimeLimit = null;
  }
}
