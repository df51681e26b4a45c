/*
 * Connects the screen's view fields to their layout views by resource id, and sends clicks from
 * most of them to the activity's single onViewClicked handler. bind looks up each view, casts it
 * to the field's type, stores it on the target and, for clickable views, attaches a listener.
 * unbind clears every field that bind set. The fields must not be used before bind or after
 * unbind, because they are null then.
 */
package com.garsalix.anpeibao.SubActivity;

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

/**
 * The type bound T must be MymeetingChooseActivity or a subclass, so bind can write that
 * activity's package-private view fields and call its onViewClicked.
 */
public class MymeetingChooseActivity$$ViewBinder<T extends MymeetingChooseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener below is attached to whatever view this
    // holds at that moment, so a lookup, its cast and its listener must stay together in that
    // order.
    View view;
    // With ButterKnife, findRequiredView throws if the id is not in the inflated layout, and
    // castView throws if the view is not of the field's type. The quoted text names the field in
    // that exception message.
    view = (View) finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    target.acWhiteTitleTvTitle = (TextView) finder.castView(view, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    // The description also names onViewClicked, so a failure message says that a click binding was
    // lost as well as the field.
    view = (View) finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = (ImageView) finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
    // ButterKnife's debouncing listener drops a click that comes in before the previous debounced
    // click has been handled, which guards against double taps on the back button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is a final parameter so the anonymous listener can capture it. p0 is the clicked
        // view, and onViewClicked switches on its id to choose the action.
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
    target.acWhiteTitleTvRight = (TextView) finder.castView(view, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
    view = (View) finder.findRequiredView(source, R.id.ac_theme_rl, "field 'acThemeRl'");
    target.acThemeRl = (RelativeLayout) finder.castView(view, R.id.ac_theme_rl, "field 'acThemeRl'");
    view = (View) finder.findRequiredView(source, R.id.ac_myMeetChoose_et_name, "field 'acMyMeetChooseEtName'");
    target.acMyMeetChooseEtName = (EditText) finder.castView(view, R.id.ac_myMeetChoose_et_name, "field 'acMyMeetChooseEtName'");
    view = (View) finder.findRequiredView(source, R.id.ac_myMeetChoose_et_mobile, "field 'acMyMeetChooseEtMobile'");
    target.acMyMeetChooseEtMobile = (EditText) finder.castView(view, R.id.ac_myMeetChoose_et_mobile, "field 'acMyMeetChooseEtMobile'");
    view = (View) finder.findRequiredView(source, R.id.ac_myMeetChoose_sp_type, "field 'acMyMeetChooseSpType'");
    target.acMyMeetChooseSpType = (Spinner) finder.castView(view, R.id.ac_myMeetChoose_sp_type, "field 'acMyMeetChooseSpType'");
    // The search text view is clickable, so each tap runs a new user query through onViewClicked.
    view = (View) finder.findRequiredView(source, R.id.ac_myMeetChoose_tv_search, "field 'acMyMeetChooseTvSearch' and method 'onViewClicked'");
    target.acMyMeetChooseTvSearch = (TextView) finder.castView(view, R.id.ac_myMeetChoose_tv_search, "field 'acMyMeetChooseTvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Four action labels follow, each bound with the same shared handler: add all, add employees,
    // add checked, and view chosen.
    view = (View) finder.findRequiredView(source, R.id.ac_myMeetChoose_tv_addAll, "field 'acMyMeetChooseTvAddAll' and method 'onViewClicked'");
    target.acMyMeetChooseTvAddAll = (TextView) finder.castView(view, R.id.ac_myMeetChoose_tv_addAll, "field 'acMyMeetChooseTvAddAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ac_myMeetChoose_tv_addEmployee, "field 'acMyMeetChooseTvAddEmployee' and method 'onViewClicked'");
    target.acMyMeetChooseTvAddEmployee = (TextView) finder.castView(view, R.id.ac_myMeetChoose_tv_addEmployee, "field 'acMyMeetChooseTvAddEmployee'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ac_myMeetChoose_tv_addChoose, "field 'acMyMeetChooseTvAddChoose' and method 'onViewClicked'");
    target.acMyMeetChooseTvAddChoose = (TextView) finder.castView(view, R.id.ac_myMeetChoose_tv_addChoose, "field 'acMyMeetChooseTvAddChoose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ac_myMeetChoose_tv_seeChoosed, "field 'acMyMeetChooseTvSeeChoosed' and method 'onViewClicked'");
    target.acMyMeetChooseTvSeeChoosed = (TextView) finder.castView(view, R.id.ac_myMeetChoose_tv_seeChoosed, "field 'acMyMeetChooseTvSeeChoosed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The select-all control is held as an ImageView, not a CheckBox. Its checked look comes only
    // from the image that the activity sets when it is clicked.
    view = (View) finder.findRequiredView(source, R.id.ac_myMeetChoose_cb_chooseAll, "field 'acMyMeetChooseCbChooseAll' and method 'onViewClicked'");
    target.acMyMeetChooseCbChooseAll = (ImageView) finder.castView(view, R.id.ac_myMeetChoose_cb_chooseAll, "field 'acMyMeetChooseCbChooseAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler view gets no click listener here. Row taps are handled by the activity's own
    // adapter.
    view = (View) finder.findRequiredView(source, R.id.ac_myMeetChoose_rv, "field 'acMyMeetChooseRv'");
    target.acMyMeetChooseRv = (RecyclerView) finder.castView(view, R.id.ac_myMeetChoose_rv, "field 'acMyMeetChooseRv'");
    // The three department labels for levels 0, 1 and 2 all go to the same handler, which tells
    // them apart by id.
    view = (View) finder.findRequiredView(source, R.id.ac_myMeetChoose_tv_depart, "field 'acMyMeetChooseTvDepart' and method 'onViewClicked'");
    target.acMyMeetChooseTvDepart = (TextView) finder.castView(view, R.id.ac_myMeetChoose_tv_depart, "field 'acMyMeetChooseTvDepart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ac_myMeetChoose_tv_depart1, "field 'acMyMeetChooseTvDepart1' and method 'onViewClicked'");
    target.acMyMeetChooseTvDepart1 = (TextView) finder.castView(view, R.id.ac_myMeetChoose_tv_depart1, "field 'acMyMeetChooseTvDepart1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ac_myMeetChoose_tv_depart2, "field 'acMyMeetChooseTvDepart2' and method 'onViewClicked'");
    target.acMyMeetChooseTvDepart2 = (TextView) finder.castView(view, R.id.ac_myMeetChoose_tv_depart2, "field 'acMyMeetChooseTvDepart2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acMyMeetChooseEtName = null;
    target.acMyMeetChooseEtMobile = null;
    target.acMyMeetChooseSpType = null;
    target.acMyMeetChooseTvSearch = null;
    target.acMyMeetChooseTvAddAll = null;
    target.acMyMeetChooseTvAddEmployee = null;
    target.acMyMeetChooseTvAddChoose = null;
    target.acMyMeetChooseTvSeeChoosed = null;
    target.acMyMeetChooseCbChooseAll = null;
    target.acMyMeetChooseRv = null;
    target.acMyMeetChooseTvDepart = null;
    target.acMyMeetChooseTvDepart1 = null;
    target.acMyMeetChooseTvDepart2 = null;
  }
}
