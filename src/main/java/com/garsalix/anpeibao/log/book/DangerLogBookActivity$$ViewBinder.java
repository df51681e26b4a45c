/*
 * Attaches a DangerLogBookActivity's 38 view fields to its layout through ButterKnife and sends
 * clicks from 22 of them to the activity's single onClick. bind goes through the ids in a fixed
 * sequence. For each one it finds the required view and casts it into the matching field, and
 * where a click handler is declared it installs a debounced listener before moving on. unbind sets
 * the same 38 fields back to null in the same sequence. A listed id missing from the layout, or
 * present with a type the field can't hold, stops bind with an exception.
 */
package com.garsalix.anpeibao.log.book;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class DangerLogBookActivity$$ViewBinder<T extends com.garsalix.anpeibao.log.book.DangerLogBookActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final so the anonymous listeners can capture it; finder searches source for each id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached right after its own
    // lookup, before the next assignment overwrites view.
    View view;
    // findRequiredView throws IllegalStateException carrying this description when the id is
    // absent, so the message names both the field and the handler involved.
    view = finder.findRequiredView(source, R.id.img_hiddenback, "field 'img_hiddenback' and method 'onClick'");
    // castView casts to the declared type of img_hiddenback; a layout view of another class fails
    // here with the same description.
    target.img_hiddenback = finder.castView(view, R.id.img_hiddenback, "field 'img_hiddenback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // Each listener passes the tapped view itself, so the shared onClick can tell the 22
        // sources apart only by that view's id.
        target.onClick(p0);
      }
    });
    // img_hole gets a field but no listener; only ids whose description mentions method 'onClick'
    // are wired for clicks.
    view = finder.findRequiredView(source, R.id.img_hole, "field 'img_hole'");
    target.img_hole = finder.castView(view, R.id.img_hole, "field 'img_hole'");
    // img_takephoto and tv_use views are bound in alternating order (3 with 10, 4 with 11, 5 with
    // 12), and both views of each pair forward clicks.
    view = finder.findRequiredView(source, R.id.img_takephoto3, "field 'img_takephoto3' and method 'onClick'");
    target.img_takephoto3 = finder.castView(view, R.id.img_takephoto3, "field 'img_takephoto3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_use10, "field 'tv_use10' and method 'onClick'");
    target.tv_use10 = finder.castView(view, R.id.tv_use10, "field 'tv_use10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_takephoto4, "field 'img_takephoto4' and method 'onClick'");
    target.img_takephoto4 = finder.castView(view, R.id.img_takephoto4, "field 'img_takephoto4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_use11, "field 'tv_use11' and method 'onClick'");
    target.tv_use11 = finder.castView(view, R.id.tv_use11, "field 'tv_use11'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_takephoto5, "field 'img_takephoto5' and method 'onClick'");
    target.img_takephoto5 = finder.castView(view, R.id.img_takephoto5, "field 'img_takephoto5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_use12, "field 'tv_use12' and method 'onClick'");
    target.tv_use12 = finder.castView(view, R.id.tv_use12, "field 'tv_use12'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The field and id names differ here: the view with id tv_yinghuosure1 is stored in
    // tv_yinghuobaocun, so searching the layout by the field name will not find it.
    view = finder.findRequiredView(source, R.id.tv_yinghuosure1, "field 'tv_yinghuobaocun' and method 'onClick'");
    target.tv_yinghuobaocun = finder.castView(view, R.id.tv_yinghuosure1, "field 'tv_yinghuobaocun'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // tv_yinghuotime is bound without a handler, while tv_yinghuotime2 further down forwards
    // clicks.
    view = finder.findRequiredView(source, R.id.tv_yinghuotime, "field 'tv_yinghuotime'");
    target.tv_yinghuotime = finder.castView(view, R.id.tv_yinghuotime, "field 'tv_yinghuotime'");
    // This lookup and the next two only fill fields; no listener is set on any of them.
    view = finder.findRequiredView(source, R.id.lv_hidden, "field 'lv_hidden'");
    target.lv_hidden = finder.castView(view, R.id.lv_hidden, "field 'lv_hidden'");
    view = finder.findRequiredView(source, R.id.ed_yinghuo, "field 'ed_yinghuo'");
    target.ed_yinghuo = finder.castView(view, R.id.ed_yinghuo, "field 'ed_yinghuo'");
    view = finder.findRequiredView(source, R.id.le_hole, "field 'le_hole'");
    target.le_hole = finder.castView(view, R.id.le_hole, "field 'le_hole'");
    // A second alternating run follows: img_takephoto9 to 11 with tv_use13 to 15, all clickable.
    view = finder.findRequiredView(source, R.id.img_takephoto9, "field 'img_takephoto9' and method 'onClick'");
    target.img_takephoto9 = finder.castView(view, R.id.img_takephoto9, "field 'img_takephoto9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_use13, "field 'tv_use13' and method 'onClick'");
    target.tv_use13 = finder.castView(view, R.id.tv_use13, "field 'tv_use13'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_takephoto10, "field 'img_takephoto10' and method 'onClick'");
    target.img_takephoto10 = finder.castView(view, R.id.img_takephoto10, "field 'img_takephoto10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_use14, "field 'tv_use14' and method 'onClick'");
    target.tv_use14 = finder.castView(view, R.id.tv_use14, "field 'tv_use14'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_takephoto11, "field 'img_takephoto11' and method 'onClick'");
    target.img_takephoto11 = finder.castView(view, R.id.img_takephoto11, "field 'img_takephoto11'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_use15, "field 'tv_use15' and method 'onClick'");
    target.tv_use15 = finder.castView(view, R.id.tv_use15, "field 'tv_use15'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // ed_yinghuo2, ed_yinghuo3 and tv_zhengai1 are bindings that only fill fields.
    view = finder.findRequiredView(source, R.id.ed_yinghuo2, "field 'ed_yinghuo2'");
    target.ed_yinghuo2 = finder.castView(view, R.id.ed_yinghuo2, "field 'ed_yinghuo2'");
    view = finder.findRequiredView(source, R.id.ed_yinghuo3, "field 'ed_yinghuo3'");
    target.ed_yinghuo3 = finder.castView(view, R.id.ed_yinghuo3, "field 'ed_yinghuo3'");
    view = finder.findRequiredView(source, R.id.tv_zhengai1, "field 'tv_zhengai1'");
    target.tv_zhengai1 = finder.castView(view, R.id.tv_zhengai1, "field 'tv_zhengai1'");
    view = finder.findRequiredView(source, R.id.tv_yinghuotime2, "field 'tv_yinghuotime2' and method 'onClick'");
    target.tv_yinghuotime2 = finder.castView(view, R.id.tv_yinghuotime2, "field 'tv_yinghuotime2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // tv_yinghuosure3 only fills its field, unlike tv_yinghuosure1 and tv_yinghuosure4, which both
    // forward clicks.
    view = finder.findRequiredView(source, R.id.tv_yinghuosure3, "field 'tv_yinghuosure3'");
    target.tv_yinghuosure3 = finder.castView(view, R.id.tv_yinghuosure3, "field 'tv_yinghuosure3'");
    // The re_hidden view forwards its own clicks, separately from any views inside it that are
    // bound here.
    view = finder.findRequiredView(source, R.id.re_hidden, "field 're_hidden' and method 'onClick'");
    target.re_hidden = finder.castView(view, R.id.re_hidden, "field 're_hidden'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Another case where id and field differ: id tv_user1 fills field tv_yinghuo.
    view = finder.findRequiredView(source, R.id.tv_user1, "field 'tv_yinghuo'");
    target.tv_yinghuo = finder.castView(view, R.id.tv_user1, "field 'tv_yinghuo'");
    view = finder.findRequiredView(source, R.id.tv_num1, "field 'tv_num1'");
    target.tv_num1 = finder.castView(view, R.id.tv_num1, "field 'tv_num1'");
    // From here most fields use camelCase while ids keep underscores, for example id img_jige
    // fills imgJige. The description strings carry the field name, so error messages show the
    // camelCase form.
    view = finder.findRequiredView(source, R.id.img_jige, "field 'imgJige' and method 'onClick'");
    target.imgJige = finder.castView(view, R.id.img_jige, "field 'imgJige'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // imgJige and imgNojige each get their own listener, so onClick receives two distinct ids for
    // them.
    view = finder.findRequiredView(source, R.id.img_nojige, "field 'imgNojige' and method 'onClick'");
    target.imgNojige = finder.castView(view, R.id.img_nojige, "field 'imgNojige'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_after1, "field 'tvAfter1' and method 'onClick'");
    target.tvAfter1 = finder.castView(view, R.id.tv_after1, "field 'tvAfter1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // signatureview and imgSign2 only fill fields; their types are whatever the activity declares,
    // checked by castView.
    view = finder.findRequiredView(source, R.id.signatureview, "field 'signatureview'");
    target.signatureview = finder.castView(view, R.id.signatureview, "field 'signatureview'");
    view = finder.findRequiredView(source, R.id.img_sign2, "field 'imgSign2'");
    target.imgSign2 = finder.castView(view, R.id.img_sign2, "field 'imgSign2'");
    view = finder.findRequiredView(source, R.id.tv_yinghuosure4, "field 'tvYinghuosure4' and method 'onClick'");
    target.tvYinghuosure4 = finder.castView(view, R.id.tv_yinghuosure4, "field 'tvYinghuosure4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // leHole2 and leHole3 only fill fields, and they are bound on either side of the clickable
    // tvShenhe.
    view = finder.findRequiredView(source, R.id.le_hole2, "field 'leHole2'");
    target.leHole2 = finder.castView(view, R.id.le_hole2, "field 'leHole2'");
    view = finder.findRequiredView(source, R.id.tv_shenhe, "field 'tvShenhe' and method 'onClick'");
    target.tvShenhe = finder.castView(view, R.id.tv_shenhe, "field 'tvShenhe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.le_hole3, "field 'leHole3'");
    target.leHole3 = finder.castView(view, R.id.le_hole3, "field 'leHole3'");
    // Of the two time-limit views, only the one with id ac_dangerLog_rl_timeLimit forwards clicks;
    // the ac_dangerLog_tv_timeLimit view only fills its field.
    view = finder.findRequiredView(source, R.id.ac_dangerLog_tv_timeLimit, "field 'acDangerLogTvTimeLimit'");
    target.acDangerLogTvTimeLimit = finder.castView(view, R.id.ac_dangerLog_tv_timeLimit, "field 'acDangerLogTvTimeLimit'");
    // This is the last lookup. A view newly added to both layout and activity needs its own find
    // and cast here, plus a listener if it is clickable, and a matching null in unbind.
    view = finder.findRequiredView(source, R.id.ac_dangerLog_rl_timeLimit, "field 'acDangerLogRlTimeLimit' and method 'onClick'");
    target.acDangerLogRlTimeLimit = finder.castView(view, R.id.ac_dangerLog_rl_timeLimit, "field 'acDangerLogRlTimeLimit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls each field bind assigned, in the same order. The listeners stay attached to the views,
   * and the views themselves are not changed.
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
    target.acDangerLogTvTimeLimit = null;
    target.acDangerLogRlTimeLimit = null;
  }
}
