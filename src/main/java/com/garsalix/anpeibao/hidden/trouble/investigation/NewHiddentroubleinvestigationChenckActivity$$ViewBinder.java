/*
 * Binds the views of the target activity's layout to its fields and sets up its click handling, in
 * ButterKnife's generated binder form. bind looks up each required id in source through finder,
 * casts the view to the declared type of the matching target field and stores it. For some of the
 * ids it also attaches a debouncing listener that passes the click to target.onClick. unbind sets
 * each of those fields back to null. The two methods list the same fields in the same order, so a
 * field added to one has to be added to the other.
 */
package com.garsalix.anpeibao.hidden.trouble.investigation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.LinePathView;
import com.garsalix.anpeibao.view.NestedExpandaleListView;

/**
 * The binder accepts this activity or any subclass of it as T and writes the fields directly, so
 * each field it touches must be visible from this package rather than private.
 */
public class NewHiddentroubleinvestigationChenckActivity$$ViewBinder<T extends NewHiddentroubleinvestigationChenckActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through finder against source in the fixed order below. The first id that is
   * missing or has the wrong view type throws out of bind, leaving the fields before it set and
   * those after it at their previous values.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused only for ids that also get a click listener, because the listener has to go on the
    // same found view that is stored in the field.
    View view;
    // The description text is used only to build the error message when the id is absent, and it
    // names both the field and the onClick method that depend on this view.
    view = finder.findRequiredView(source, R.id.img_hiddenback, "field 'img_hiddenback' and method 'onClick'");
    // castView casts to the declared type of the target field and fails with the given description
    // if the found view is not of that type.
    target.img_hiddenback = finder.castView(view, R.id.img_hiddenback, "field 'img_hiddenback'");
    // ButterKnife's debouncing listener accepts one click, then ignores clicks on every such
    // listener until a re-enable step it posts to the view has run. Two taps on the back image
    // within one frame therefore give one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click-bound view in this method forwards to this same onClick, so the activity has
        // to tell them apart by the id of v.
        target.onClick(v);
      }
    });
    // Views without a handler are found and cast in one nested call. The id is passed twice: once
    // to locate the view and once for the cast's error message.
    target.tv_year = finder.castView(finder.findRequiredView(source, R.id.tv_year, "field 'tv_year'"), R.id.tv_year, "field 'tv_year'");
    target.tv_car = finder.castView(finder.findRequiredView(source, R.id.tv_car, "field 'tv_car'"), R.id.tv_car, "field 'tv_car'");
    target.img_down = finder.castView(finder.findRequiredView(source, R.id.img_down, "field 'img_down'"), R.id.img_down, "field 'img_down'");
    target.tv_check3 = finder.castView(finder.findRequiredView(source, R.id.tv_check3, "field 'tv_check3'"), R.id.tv_check3, "field 'tv_check3'");
    target.ed_hiddentrouble = finder.castView(finder.findRequiredView(source, R.id.ed_hiddentrouble, "field 'ed_hiddentrouble'"), R.id.ed_hiddentrouble, "field 'ed_hiddentrouble'");
    // The field name tv_adress1 does not match its id tv_adress, so renaming the id in the layout
    // means changing this line, not the field.
    target.tv_adress1 = finder.castView(finder.findRequiredView(source, R.id.tv_adress, "field 'tv_adress1'"), R.id.tv_adress, "field 'tv_adress1'");
    target.re_adress = finder.castView(finder.findRequiredView(source, R.id.re_adress, "field 're_adress'"), R.id.re_adress, "field 're_adress'");
    target.img_takephoto = finder.castView(finder.findRequiredView(source, R.id.img_takephoto, "field 'img_takephoto'"), R.id.img_takephoto, "field 'img_takephoto'");
    target.tv_first = finder.castView(finder.findRequiredView(source, R.id.tv_first, "field 'tv_first'"), R.id.tv_first, "field 'tv_first'");
    target.img_takephoto1 = finder.castView(finder.findRequiredView(source, R.id.img_takephoto1, "field 'img_takephoto1'"), R.id.img_takephoto1, "field 'img_takephoto1'");
    target.tv_second = finder.castView(finder.findRequiredView(source, R.id.tv_second, "field 'tv_second'"), R.id.tv_second, "field 'tv_second'");
    target.img_takephoto2 = finder.castView(finder.findRequiredView(source, R.id.img_takephoto2, "field 'img_takephoto2'"), R.id.img_takephoto2, "field 'img_takephoto2'");
    // Photo image views and the text views next to them are bound in alternating pairs, and none
    // of them gets a listener here.
    target.tv_more5 = finder.castView(finder.findRequiredView(source, R.id.tv_more5, "field 'tv_more5'"), R.id.tv_more5, "field 'tv_more5'");
    target.img_takephoto3 = finder.castView(finder.findRequiredView(source, R.id.img_takephoto3, "field 'img_takephoto3'"), R.id.img_takephoto3, "field 'img_takephoto3'");
    target.tv_more7 = finder.castView(finder.findRequiredView(source, R.id.tv_more7, "field 'tv_more7'"), R.id.tv_more7, "field 'tv_more7'");
    target.img_takephoto4 = finder.castView(finder.findRequiredView(source, R.id.img_takephoto4, "field 'img_takephoto4'"), R.id.img_takephoto4, "field 'img_takephoto4'");
    target.tv_more6 = finder.castView(finder.findRequiredView(source, R.id.tv_more6, "field 'tv_more6'"), R.id.tv_more6, "field 'tv_more6'");
    target.img_takephoto5 = finder.castView(finder.findRequiredView(source, R.id.img_takephoto5, "field 'img_takephoto5'"), R.id.img_takephoto5, "field 'img_takephoto5'");
    target.tv_more8 = finder.castView(finder.findRequiredView(source, R.id.tv_more8, "field 'tv_more8'"), R.id.tv_more8, "field 'tv_more8'");
    // Same pattern as the back image: find the view, store it in the field, then attach a listener
    // that calls onClick.
    view = finder.findRequiredView(source, R.id.tv_hiddeninvestigationsure, "field 'tv_hiddeninvestigationsure' and method 'onClick'");
    target.tv_hiddeninvestigationsure = finder.castView(view, R.id.tv_hiddeninvestigationsure, "field 'tv_hiddeninvestigationsure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.le_takephoto = finder.castView(finder.findRequiredView(source, R.id.le_takephoto, "field 'le_takephoto'"), R.id.le_takephoto, "field 'le_takephoto'");
    // lv_hidden is filled from the id hidden_expandablelistview, so here too the field name and
    // the id differ.
    target.lv_hidden = finder.castView(finder.findRequiredView(source, R.id.hidden_expandablelistview, "field 'lv_hidden'"), R.id.hidden_expandablelistview, "field 'lv_hidden'");
    // There is no castView here, so the found view is stored as it is. This line accepts a view of
    // any type under empty_view and fails only when the id is absent.
    target.empty_view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.le_sign = finder.castView(finder.findRequiredView(source, R.id.le_sign, "field 'le_sign'"), R.id.le_sign, "field 'le_sign'");
    // tv_after1 is both stored and clickable, and a tap on it reaches the shared onClick with this
    // view as its argument.
    view = finder.findRequiredView(source, R.id.tv_after1, "field 'tv_after1' and method 'onClick'");
    target.tv_after1 = finder.castView(view, R.id.tv_after1, "field 'tv_after1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.signatureview = finder.castView(finder.findRequiredView(source, R.id.signatureview, "field 'signatureview'"), R.id.signatureview, "field 'signatureview'");
    target.img_sign2 = finder.castView(finder.findRequiredView(source, R.id.img_sign2, "field 'img_sign2'"), R.id.img_sign2, "field 'img_sign2'");
    // This id carries a different prefix from the ids around it, yet it is still required: if the
    // layout lacks it, bind throws at this point.
    target.acSiDailyDetailTvEmployeeSave = finder.castView(finder.findRequiredView(source, R.id.ac_siDailyDetail_tv_employeeSave, "field 'acSiDailyDetailTvEmployeeSave'"), R.id.ac_siDailyDetail_tv_employeeSave, "field 'acSiDailyDetailTvEmployeeSave'");
    view = finder.findRequiredView(source, R.id.ac_siDailyDetail_rl_employeeSave, "field 'acSiDailyDetailRlEmployeeSave' and method 'onClick'");
    target.acSiDailyDetailRlEmployeeSave = finder.castView(view, R.id.ac_siDailyDetail_rl_employeeSave, "field 'acSiDailyDetailRlEmployeeSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_newHiddentrouble_tv_manageReSign, "field 'acNewHiddentroubleTvManageReSign' and method 'onClick'");
    target.acNewHiddentroubleTvManageReSign = finder.castView(view, R.id.ac_newHiddentrouble_tv_manageReSign, "field 'acNewHiddentroubleTvManageReSign'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The cast target comes from the declared type of acNewHiddentroubleLpvManagePanel, so the
    // view under this id must be an instance of that type.
    target.acNewHiddentroubleLpvManagePanel = finder.castView(finder.findRequiredView(source, R.id.ac_newHiddentrouble_lpv_managePanel, "field 'acNewHiddentroubleLpvManagePanel'"), R.id.ac_newHiddentrouble_lpv_managePanel, "field 'acNewHiddentroubleLpvManagePanel'");
    target.acNewHiddentroubleIvManageSignPic = finder.castView(finder.findRequiredView(source, R.id.ac_newHiddentrouble_iv_manageSignPic, "field 'acNewHiddentroubleIvManageSignPic'"), R.id.ac_newHiddentrouble_iv_manageSignPic, "field 'acNewHiddentroubleIvManageSignPic'");
    target.acNewHiddentroubleTvManageSave = finder.castView(finder.findRequiredView(source, R.id.ac_newHiddentrouble_tv_manageSave, "field 'acNewHiddentroubleTvManageSave'"), R.id.ac_newHiddentrouble_tv_manageSave, "field 'acNewHiddentroubleTvManageSave'");
    view = finder.findRequiredView(source, R.id.ac_newHiddentrouble_rl_manageSave, "field 'acNewHiddentroubleRlManageSave' and method 'onClick'");
    target.acNewHiddentroubleRlManageSave = finder.castView(view, R.id.ac_newHiddentrouble_rl_manageSave, "field 'acNewHiddentroubleRlManageSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acNewHiddentroubleLlManagerSign = finder.castView(finder.findRequiredView(source, R.id.ac_newHiddentrouble_ll_managerSign, "field 'acNewHiddentroubleLlManagerSign'"), R.id.ac_newHiddentrouble_ll_managerSign, "field 'acNewHiddentroubleLlManagerSign'");
    // From here to the cargo ids, plain bindings and click bindings alternate. Which ids get a
    // listener is fixed by this method, not by the layout.
    view = finder.findRequiredView(source, R.id.ac_newHiddentrouble_tv_chooseCar, "field 'acNewHiddentroubleTvChooseCar' and method 'onClick'");
    target.acNewHiddentroubleTvChooseCar = finder.castView(view, R.id.ac_newHiddentrouble_tv_chooseCar, "field 'acNewHiddentroubleTvChooseCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_relocation, "field 'llRelocation' and method 'onClick'");
    target.llRelocation = finder.castView(view, R.id.ll_relocation, "field 'llRelocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cargoTextView1 = finder.castView(finder.findRequiredView(source, R.id.cargo_textView1, "field 'cargoTextView1'"), R.id.cargo_textView1, "field 'cargoTextView1'");
    view = finder.findRequiredView(source, R.id.ac_newHiddentrouble_tv_cargoReSign, "field 'acNewHiddentroubleTvCargoReSign' and method 'onClick'");
    target.acNewHiddentroubleTvCargoReSign = finder.castView(view, R.id.ac_newHiddentrouble_tv_cargoReSign, "field 'acNewHiddentroubleTvCargoReSign'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acNewHiddentroubleLpvCargoPanel = finder.castView(finder.findRequiredView(source, R.id.ac_newHiddentrouble_lpv_cargoPanel, "field 'acNewHiddentroubleLpvCargoPanel'"), R.id.ac_newHiddentrouble_lpv_cargoPanel, "field 'acNewHiddentroubleLpvCargoPanel'");
    target.acNewHiddentroubleIvCargoSignPic = finder.castView(finder.findRequiredView(source, R.id.ac_newHiddentrouble_iv_cargoSignPic, "field 'acNewHiddentroubleIvCargoSignPic'"), R.id.ac_newHiddentrouble_iv_cargoSignPic, "field 'acNewHiddentroubleIvCargoSignPic'");
    target.acNewHiddentroubleTvCargoSave = finder.castView(finder.findRequiredView(source, R.id.ac_newHiddentrouble_tv_cargoSave, "field 'acNewHiddentroubleTvCargoSave'"), R.id.ac_newHiddentrouble_tv_cargoSave, "field 'acNewHiddentroubleTvCargoSave'");
    view = finder.findRequiredView(source, R.id.ac_newHiddentrouble_rl_cargoSave, "field 'acNewHiddentroubleRlCargoSave' and method 'onClick'");
    // As with the manage save ids, the rl_ id gets the listener and the tv_ id bound just above it
    // does not.
    target.acNewHiddentroubleRlCargoSave = finder.castView(view, R.id.ac_newHiddentrouble_rl_cargoSave, "field 'acNewHiddentroubleRlCargoSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acNewHiddentroubleLlCargo = finder.castView(finder.findRequiredView(source, R.id.ac_newHiddentrouble_ll_cargo, "field 'acNewHiddentroubleLlCargo'"), R.id.ac_newHiddentrouble_ll_cargo, "field 'acNewHiddentroubleLlCargo'");
    target.textView1 = finder.castView(finder.findRequiredView(source, R.id.textView1, "field 'textView1'"), R.id.textView1, "field 'textView1'");
    // acHiddenTvYes and acHiddenTvCancelCargo each get a listener, while the views bound between
    // and after them are plain bindings.
    view = finder.findRequiredView(source, R.id.ac_hidden_tv_yes, "field 'acHiddenTvYes' and method 'onClick'");
    target.acHiddenTvYes = finder.castView(view, R.id.ac_hidden_tv_yes, "field 'acHiddenTvYes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acHiddenRlChooseCargo = finder.castView(finder.findRequiredView(source, R.id.ac_hidden_rl_chooseCargo, "field 'acHiddenRlChooseCargo'"), R.id.ac_hidden_rl_chooseCargo, "field 'acHiddenRlChooseCargo'");
    view = finder.findRequiredView(source, R.id.ac_hidden_tv_cancelCargo, "field 'acHiddenTvCancelCargo' and method 'onClick'");
    target.acHiddenTvCancelCargo = finder.castView(view, R.id.ac_hidden_tv_cancelCargo, "field 'acHiddenTvCancelCargo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acHiddenLlShowCargo = finder.castView(finder.findRequiredView(source, R.id.ac_hidden_ll_showCargo, "field 'acHiddenLlShowCargo'"), R.id.ac_hidden_ll_showCargo, "field 'acHiddenLlShowCargo'");
    target.acHiddenTvCargoName = finder.castView(finder.findRequiredView(source, R.id.ac_hidden_tv_cargoName, "field 'acHiddenTvCargoName'"), R.id.ac_hidden_tv_cargoName, "field 'acHiddenTvCargoName'");
    target.acNewHiddentroubleLlCarInfo = finder.castView(finder.findRequiredView(source, R.id.ac_newHiddentrouble_ll_carInfo, "field 'acNewHiddentroubleLlCarInfo'"), R.id.ac_newHiddentrouble_ll_carInfo, "field 'acNewHiddentroubleLlCarInfo'");
    view = finder.findRequiredView(source, R.id.ac_newHiddentrouble_tv_addContent, "field 'acNewHiddentroubleTvAddContent' and method 'onClick'");
    target.acNewHiddentroubleTvAddContent = finder.castView(view, R.id.ac_newHiddentrouble_tv_addContent, "field 'acNewHiddentroubleTvAddContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This last block binds three more image and text pairs and then two containers in sequence.
    // None of them gets a listener, so taps on them do not reach onClick through this binder.
    target.imgTakephoto6 = finder.castView(finder.findRequiredView(source, R.id.img_takephoto6, "field 'imgTakephoto6'"), R.id.img_takephoto6, "field 'imgTakephoto6'");
    target.tvMore9 = finder.castView(finder.findRequiredView(source, R.id.tv_more9, "field 'tvMore9'"), R.id.tv_more9, "field 'tvMore9'");
    target.imgTakephoto7 = finder.castView(finder.findRequiredView(source, R.id.img_takephoto7, "field 'imgTakephoto7'"), R.id.img_takephoto7, "field 'imgTakephoto7'");
    target.tvMore10 = finder.castView(finder.findRequiredView(source, R.id.tv_more10, "field 'tvMore10'"), R.id.tv_more10, "field 'tvMore10'");
    target.imgTakephoto8 = finder.castView(finder.findRequiredView(source, R.id.img_takephoto8, "field 'imgTakephoto8'"), R.id.img_takephoto8, "field 'imgTakephoto8'");
    target.tvMore11 = finder.castView(finder.findRequiredView(source, R.id.tv_more11, "field 'tvMore11'"), R.id.tv_more11, "field 'tvMore11'");
    target.leTakephoto1 = finder.castView(finder.findRequiredView(source, R.id.le_takephoto1, "field 'leTakephoto1'"), R.id.le_takephoto1, "field 'leTakephoto1'");
    // Last lookup: it runs only if every earlier id was found and cast, so this field is the first
    // to stay unset when anything above fails.
    target.acInspectRlLocationInfo = finder.castView(finder.findRequiredView(source, R.id.ac_inspect_rl_locationInfo, "field 'acInspectRlLocationInfo'"), R.id.ac_inspect_rl_locationInfo, "field 'acInspectRlLocationInfo'");
  }

  /**
   * unbind mirrors bind field for field, setting each reference back to null so the activity stops
   * holding the views. The listeners set in bind stay on the views and are not removed here.
   */
  @Override public void unbind(T target) {
    target.img_hiddenback = null;
    target.tv_year = null;
    target.tv_car = null;
    target.img_down = null;
    target.tv_check3 = null;
    target.ed_hiddentrouble = null;
    target.tv_adress1 = null;
    target.re_adress = null;
    target.img_takephoto = null;
    target.tv_first = null;
    target.img_takephoto1 = null;
    target.tv_second = null;
    target.img_takephoto2 = null;
    target.tv_more5 = null;
    target.img_takephoto3 = null;
    target.tv_more7 = null;
    target.img_takephoto4 = null;
    target.tv_more6 = null;
    target.img_takephoto5 = null;
    target.tv_more8 = null;
    target.tv_hiddeninvestigationsure = null;
    target.le_takephoto = null;
    target.lv_hidden = null;
    // empty_view is cleared like the cast fields, even though bind stored it without a cast.
    target.empty_view = null;
    target.le_sign = null;
    target.tv_after1 = null;
    target.signatureview = null;
    target.img_sign2 = null;
    target.acSiDailyDetailTvEmployeeSave = null;
    target.acSiDailyDetailRlEmployeeSave = null;
    target.acNewHiddentroubleTvManageReSign = null;
    target.acNewHiddentroubleLpvManagePanel = null;
    target.acNewHiddentroubleIvManageSignPic = null;
    target.acNewHiddentroubleTvManageSave = null;
    target.acNewHiddentroubleRlManageSave = null;
    target.acNewHiddentroubleLlManagerSign = null;
    target.acNewHiddentroubleTvChooseCar = null;
    target.llRelocation = null;
    target.cargoTextView1 = null;
    target.acNewHiddentroubleTvCargoReSign = null;
    target.acNewHiddentroubleLpvCargoPanel = null;
    target.acNewHiddentroubleIvCargoSignPic = null;
    target.acNewHiddentroubleTvCargoSave = null;
    target.acNewHiddentroubleRlCargoSave = null;
    target.acNewHiddentroubleLlCargo = null;
    target.textView1 = null;
    target.acHiddenTvYes = null;
    target.acHiddenRlChooseCargo = null;
    target.acHiddenTvCancelCargo = null;
    target.acHiddenLlShowCargo = null;
    target.acHiddenTvCargoName = null;
    target.acNewHiddentroubleLlCarInfo = null;
    target.acNewHiddentroubleTvAddContent = null;
    target.imgTakephoto6 = null;
    target.tvMore9 = null;
    target.imgTakephoto7 = null;
    target.tvMore10 = null;
    target.imgTakephoto8 = null;
    target.tvMore11 = null;
    target.leTakephoto1 = null;
    // After this line, any target code that reads these fields sees null, so it must not use them
    // after unbinding without binding again.
    target.acInspectRlLocationInfo = null;
  }
}
