/*
 * Binds the in-car fragment's layout to its fields and click handling, using Butter Knife's Finder
 * and ViewBinder contract. bind looks up each view by its resource ID under the given source,
 * casts it to the field's declared type and stores it on the target. For views that handle taps,
 * it also installs a debouncing listener that forwards to the target's single onClick(View)
 * method. unbind sets every one of those fields back to null, so bind must run before any field is
 * read, and fields should not be used after unbind until bind runs again.
 */
package com.garsalix.anpeibao.fragment;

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
 * T may be InCarFragment or any subclass. Because this binder writes target.tv_year and the rest
 * directly, those fields need at least package-level visibility in InCarFragment, which shares
 * this package.
 */
public class InCarFragment$$ViewBinder<T extends InCarFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * Expected to run once the fragment's view hierarchy exists. source is the root that finder
   * searches, so it must already contain every ID used below. Each lookup is required:
   * findRequiredView fails with an error built from the quoted description when an ID is absent,
   * and castView fails the same way when the view's class does not match. The steps run in order,
   * so a failure midway leaves the earlier fields set and the later ones untouched.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every view that gets both a field and a listener, so the listener
    // attaches to the same instance that was stored.
    View view;
    // Pattern for views that are only stored and not clickable: find the view, cast it and assign
    // it in one expression.
    target.tv_year = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_year, "field 'tv_year'"), R.id.tv_year, "field 'tv_year'");
    target.tv_month = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_month, "field 'tv_month'"), R.id.tv_month, "field 'tv_month'");
    // The field tv_sure is filled from the view whose ID is tv_vehicles, so searching the layout
    // for "tv_sure" finds nothing; the field and the ID have to be renamed together. The
    // description mentions both the field and onClick, so a missing view is reported against both
    // bindings.
    view = finder.findRequiredView(source, R.id.tv_vehicles, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = (TextView) finder.castView(view, R.id.tv_vehicles, "field 'tv_sure'");
    // DebouncingOnClickListener passes a tap to doClick and ignores further taps until the main
    // thread posts its re-enable. A quick double tap on this or any other bound view therefore
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // Every clickable view forwards to the same target.onClick and passes the tapped view.
        // That view, and in practice its ID, is the only way the handler can tell the sources
        // apart, so a new clickable view needs its own case there.
        target.onClick(v);
      }
    });
    // tv_car only gets a field; no listener is attached to it.
    target.tv_car = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_car, "field 'tv_car'"), R.id.tv_car, "field 'tv_car'");
    // tv_more7, tv_more6 and tv_more5 are all clickable, and each forwards to onClick.
    view = finder.findRequiredView(source, R.id.tv_more7, "field 'tv_more7' and method 'onClick'");
    target.tv_more7 = (TextView) finder.castView(view, R.id.tv_more7, "field 'tv_more7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more6, "field 'tv_more6' and method 'onClick'");
    target.tv_more6 = (TextView) finder.castView(view, R.id.tv_more6, "field 'tv_more6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_more8 sits between its clickable siblings but gets no listener, so taps on it never reach
    // onClick through this binder.
    target.tv_more8 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_more8, "field 'tv_more8'"), R.id.tv_more8, "field 'tv_more8'");
    view = finder.findRequiredView(source, R.id.tv_more5, "field 'tv_more5' and method 'onClick'");
    target.tv_more5 = (TextView) finder.castView(view, R.id.tv_more5, "field 'tv_more5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field tv_address is read from the view with ID tv_check3, not from an ID named after the
    // field.
    target.tv_address = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_check3, "field 'tv_address'"), R.id.tv_check3, "field 'tv_address'");
    // The only EditText bound here. The cast fails at bind time if the layout declares a different
    // widget under ed_vehicle.
    target.ed_vehicle = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ed_vehicle, "field 'ed_vehicle'"), R.id.ed_vehicle, "field 'ed_vehicle'");
    // tv_adress1 maps to the ID tv_adress, while the similarly named field tv_address is bound
    // from tv_check3 above. Check both before editing either one.
    target.tv_adress1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_adress, "field 'tv_adress1'"), R.id.tv_adress, "field 'tv_adress1'");
    // re_adress is a layout container. The cast requires the view with this ID to be a
    // RelativeLayout.
    target.re_adress = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_adress, "field 're_adress'"), R.id.re_adress, "field 're_adress'");
    // tv_first and tv_second are both clickable and forward to the shared onClick.
    view = finder.findRequiredView(source, R.id.tv_first, "field 'tv_first' and method 'onClick'");
    target.tv_first = (TextView) finder.castView(view, R.id.tv_first, "field 'tv_first'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_second, "field 'tv_second' and method 'onClick'");
    target.tv_second = (TextView) finder.castView(view, R.id.tv_second, "field 'tv_second'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field lv_vehicles comes from the ID vehicles_expandablelistview. Its layout entry must
    // be the project's NestedExpandaleListView class, or castView fails.
    target.lv_vehicles = (NestedExpandaleListView) finder.castView((View) finder.findRequiredView(source, R.id.vehicles_expandablelistview, "field 'lv_vehicles'"), R.id.vehicles_expandablelistview, "field 'lv_vehicles'");
    // The checker save text is only stored. Taps are taken by its enclosing RelativeLayout, which
    // is bound next.
    target.fgInCarTvCheckerSave = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fg_inCar_tv_checkerSave, "field 'fgInCarTvCheckerSave'"), R.id.fg_inCar_tv_checkerSave, "field 'fgInCarTvCheckerSave'");
    // The clickable part of the checker save control is this RelativeLayout, not the TextView
    // bound just above.
    view = finder.findRequiredView(source, R.id.fg_inCar_rl_checkerSave, "field 'fgInCarRlCheckerSave' and method 'onClick'");
    target.fgInCarRlCheckerSave = (RelativeLayout) finder.castView(view, R.id.fg_inCar_rl_checkerSave, "field 'fgInCarRlCheckerSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Manager re-sign button. It is bound before the LinePathView panel and the signature
    // ImageView, but because bind completes before any click can arrive, all three are set by the
    // time onClick runs.
    view = finder.findRequiredView(source, R.id.fg_inCar_tv_manageReSign, "field 'fgInCarTvManageReSign' and method 'onClick'");
    target.fgInCarTvManageReSign = (TextView) finder.castView(view, R.id.fg_inCar_tv_manageReSign, "field 'fgInCarTvManageReSign'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // LinePathView is the project's own view type, and this ID must name that exact class in the
    // layout.
    target.fgInCarLpvManagePanel = (LinePathView) finder.castView((View) finder.findRequiredView(source, R.id.fg_inCar_lpv_managePanel, "field 'fgInCarLpvManagePanel'"), R.id.fg_inCar_lpv_managePanel, "field 'fgInCarLpvManagePanel'");
    target.fgInCarIvManageSignPic = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.fg_inCar_iv_manageSignPic, "field 'fgInCarIvManageSignPic'"), R.id.fg_inCar_iv_manageSignPic, "field 'fgInCarIvManageSignPic'");
    target.fgInCarTvManageSave = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fg_inCar_tv_manageSave, "field 'fgInCarTvManageSave'"), R.id.fg_inCar_tv_manageSave, "field 'fgInCarTvManageSave'");
    // As with the checker save, the clickable area for the manager save is the RelativeLayout, and
    // the TextView inside it is only stored.
    view = finder.findRequiredView(source, R.id.fg_inCar_rl_manageSave, "field 'fgInCarRlManageSave' and method 'onClick'");
    target.fgInCarRlManageSave = (RelativeLayout) finder.castView(view, R.id.fg_inCar_rl_manageSave, "field 'fgInCarRlManageSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fgInCarLlManagerSign = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.fg_inCar_ll_managerSign, "field 'fgInCarLlManagerSign'"), R.id.fg_inCar_ll_managerSign, "field 'fgInCarLlManagerSign'");
    target.tvCar1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_car1, "field 'tvCar1'"), R.id.tv_car1, "field 'tvCar1'");
    // The relocation row is a clickable LinearLayout rather than a text view.
    view = finder.findRequiredView(source, R.id.ll_relocation, "field 'llRelocation' and method 'onClick'");
    target.llRelocation = (LinearLayout) finder.castView(view, R.id.ll_relocation, "field 'llRelocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cargoTextView1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cargo_textView1, "field 'cargoTextView1'"), R.id.cargo_textView1, "field 'cargoTextView1'");
    // The cargo signature block follows the same order as the manager block: a re-sign button, a
    // LinePathView panel, a signature image, and a save text plus a clickable save container.
    view = finder.findRequiredView(source, R.id.fg_inCar_tv_cargoReSign, "field 'fgInCarTvCargoReSign' and method 'onClick'");
    target.fgInCarTvCargoReSign = (TextView) finder.castView(view, R.id.fg_inCar_tv_cargoReSign, "field 'fgInCarTvCargoReSign'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fgInCarLpvCargoPanel = (LinePathView) finder.castView((View) finder.findRequiredView(source, R.id.fg_inCar_lpv_cargoPanel, "field 'fgInCarLpvCargoPanel'"), R.id.fg_inCar_lpv_cargoPanel, "field 'fgInCarLpvCargoPanel'");
    target.fgInCarIvCargoSignPic = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.fg_inCar_iv_cargoSignPic, "field 'fgInCarIvCargoSignPic'"), R.id.fg_inCar_iv_cargoSignPic, "field 'fgInCarIvCargoSignPic'");
    target.fgInCarTvCargoSave = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fg_inCar_tv_cargoSave, "field 'fgInCarTvCargoSave'"), R.id.fg_inCar_tv_cargoSave, "field 'fgInCarTvCargoSave'");
    view = finder.findRequiredView(source, R.id.fg_inCar_rl_cargoSave, "field 'fgInCarRlCargoSave' and method 'onClick'");
    target.fgInCarRlCargoSave = (RelativeLayout) finder.castView(view, R.id.fg_inCar_rl_cargoSave, "field 'fgInCarRlCargoSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fgInCarLlCargoSign = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.fg_inCar_ll_cargoSign, "field 'fgInCarLlCargoSign'"), R.id.fg_inCar_ll_cargoSign, "field 'fgInCarLlCargoSign'");
    // fgInCarTvYes and fgInCarTvCancelCargo are clickable. The containers fgInCarRlChooseCargo and
    // fgInCarLlShowCargo around them are only stored.
    view = finder.findRequiredView(source, R.id.fg_inCar_tv_yes, "field 'fgInCarTvYes' and method 'onClick'");
    target.fgInCarTvYes = (TextView) finder.castView(view, R.id.fg_inCar_tv_yes, "field 'fgInCarTvYes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fgInCarRlChooseCargo = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.fg_inCar_rl_chooseCargo, "field 'fgInCarRlChooseCargo'"), R.id.fg_inCar_rl_chooseCargo, "field 'fgInCarRlChooseCargo'");
    view = finder.findRequiredView(source, R.id.fg_inCar_tv_cancelCargo, "field 'fgInCarTvCancelCargo' and method 'onClick'");
    target.fgInCarTvCancelCargo = (TextView) finder.castView(view, R.id.fg_inCar_tv_cancelCargo, "field 'fgInCarTvCancelCargo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fgInCarLlShowCargo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.fg_inCar_ll_showCargo, "field 'fgInCarLlShowCargo'"), R.id.fg_inCar_ll_showCargo, "field 'fgInCarLlShowCargo'");
    target.fgInCarTvCargoName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fg_inCar_tv_cargoName, "field 'fgInCarTvCargoName'"), R.id.fg_inCar_tv_cargoName, "field 'fgInCarTvCargoName'");
    // This field and its ID carry a different screen prefix from the surrounding fg_inCar IDs, yet
    // they still have to be present in the layout given as source.
    view = finder.findRequiredView(source, R.id.ac_subSecurityCheck_tv_addContent, "field 'acSubSecurityCheckTvAddContent' and method 'onClick'");
    target.acSubSecurityCheckTvAddContent = (TextView) finder.castView(view, R.id.ac_subSecurityCheck_tv_addContent, "field 'acSubSecurityCheckTvAddContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This ID also uses a different prefix (fg_inspect) and is required all the same.
    target.fgInspectRlLocationInfo = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.fg_inspect_rl_locationInfo, "field 'fgInspectRlLocationInfo'"), R.id.fg_inspect_rl_locationInfo, "field 'fgInspectRlLocationInfo'");
    // empty_view is kept as a plain View with no castView step, so any widget type under this ID
    // is accepted.
    target.empty_view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    // Six photo ImageViews (img_takephoto and img_takephoto1 through img_takephoto5) each get a
    // field and a listener that forwards to onClick. Only the view passed to onClick tells them
    // apart.
    view = finder.findRequiredView(source, R.id.img_takephoto, "field 'img_takephoto' and method 'onClick'");
    target.img_takephoto = (ImageView) finder.castView(view, R.id.img_takephoto, "field 'img_takephoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_takephoto1, "field 'img_takephoto1' and method 'onClick'");
    target.img_takephoto1 = (ImageView) finder.castView(view, R.id.img_takephoto1, "field 'img_takephoto1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_takephoto2, "field 'img_takephoto2' and method 'onClick'");
    target.img_takephoto2 = (ImageView) finder.castView(view, R.id.img_takephoto2, "field 'img_takephoto2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_takephoto3, "field 'img_takephoto3' and method 'onClick'");
    target.img_takephoto3 = (ImageView) finder.castView(view, R.id.img_takephoto3, "field 'img_takephoto3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_takephoto4, "field 'img_takephoto4' and method 'onClick'");
    target.img_takephoto4 = (ImageView) finder.castView(view, R.id.img_takephoto4, "field 'img_takephoto4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_takephoto5, "field 'img_takephoto5' and method 'onClick'");
    target.img_takephoto5 = (ImageView) finder.castView(view, R.id.img_takephoto5, "field 'img_takephoto5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // le_takephoto and le_sign are container layouts that are stored only.
    target.le_takephoto = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.le_takephoto, "field 'le_takephoto'"), R.id.le_takephoto, "field 'le_takephoto'");
    target.le_sign = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.le_sign, "field 'le_sign'"), R.id.le_sign, "field 'le_sign'");
    // tv_after1 is the last clickable view bound here.
    view = finder.findRequiredView(source, R.id.tv_after1, "field 'tv_after1' and method 'onClick'");
    target.tv_after1 = (TextView) finder.castView(view, R.id.tv_after1, "field 'tv_after1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // signatureview is a second LinePathView, separate from the manager and cargo panels. It and
    // img_sign2 are only stored.
    target.signatureview = (LinePathView) finder.castView((View) finder.findRequiredView(source, R.id.signatureview, "field 'signatureview'"), R.id.signatureview, "field 'signatureview'");
    target.img_sign2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_sign2, "field 'img_sign2'"), R.id.img_sign2, "field 'img_sign2'");
  }

  /**
   * Clears the same fields that bind set, in the same order, so the fragment no longer holds
   * references to the views. It does not remove the click listeners, which stay on the views and
   * keep pointing at target.
   */
  @Override public void unbind(T target) {
    target.tv_year = null;
    target.tv_month = null;
    target.tv_sure = null;
    target.tv_car = null;
    target.tv_more7 = null;
    target.tv_more6 = null;
    target.tv_more8 = null;
    target.tv_more5 = null;
    target.tv_address = null;
    target.ed_vehicle = null;
    target.tv_adress1 = null;
    target.re_adress = null;
    target.tv_first = null;
    target.tv_second = null;
    target.lv_vehicles = null;
    target.fgInCarTvCheckerSave = null;
    target.fgInCarRlCheckerSave = null;
    target.fgInCarTvManageReSign = null;
    target.fgInCarLpvManagePanel = null;
    target.fgInCarIvManageSignPic = null;
    target.fgInCarTvManageSave = null;
    target.fgInCarRlManageSave = null;
    target.fgInCarLlManagerSign = null;
    target.tvCar1 = null;
    target.llRelocation = null;
    target.cargoTextView1 = null;
    target.fgInCarTvCargoReSign = null;
    target.fgInCarLpvCargoPanel = null;
    target.fgInCarIvCargoSignPic = null;
    target.fgInCarTvCargoSave = null;
    target.fgInCarRlCargoSave = null;
    target.fgInCarLlCargoSign = null;
    target.fgInCarTvYes = null;
    target.fgInCarRlChooseCargo = null;
    target.fgInCarTvCancelCargo = null;
    target.fgInCarLlShowCargo = null;
    target.fgInCarTvCargoName = null;
    target.acSubSecurityCheckTvAddContent = null;
    target.fgInspectRlLocationInfo = null;
    // empty_view is cleared here like the typed fields. Any code that reads these fields after
    // unbind, before bind runs again, gets null.
    target.empty_view = null;
    target.img_takephoto = null;
    target.img_takephoto1 = null;
    target.img_takephoto2 = null;
    target.img_takephoto3 = null;
    target.img_takephoto4 = null;
    target.img_takephoto5 = null;
    target.le_takephoto = null;
    target.le_sign = null;
    target.tv_after1 = null;
    target.signatureview = null;
    // img_sign2 is the last field bound and the last cleared. A field added to bind needs a
    // matching line here, or it will keep its view after unbind.
    target.img_sign2 = null;
  }
}
