/*
 * Connects views in the target activity's inflated layout to fields of that activity and sends
 * taps on chosen views to its single onClick method. bind looks up each view by resource id
 * through the Finder, casts it to the field's declared type and stores it on the target. For
 * clickable views it also attaches a debouncing listener that passes the clicked view to
 * target.onClick, so onClick has to tell the views apart by id. unbind nulls the fields that bind
 * set, so bind must run after the layout exists and unbind once the views are no longer needed.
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

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.MyListView;
import com.garsalix.anpeibao.view.NestedExpandaleListView;

/**
 * The bound on T admits SubSecurityCheckActivity or any subclass, since every field and onClick is
 * reached through that type and must be visible from this package.
 */
public class SubSecurityCheckActivity$$ViewBinder<T extends SubSecurityCheckActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup runs in turn, so if an id is missing from source, findRequiredView throws at that
   * step and the fields assigned before it stay set while later ones stay untouched.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field (and method, where one is wired) and is only used in the
    // exception message when the view or cast fails.
    view = finder.findRequiredView(source, R.id.tv_year, "field 'tv_year'");
    target.tv_year = finder.castView(view, R.id.tv_year, "field 'tv_year'");
    view = finder.findRequiredView(source, R.id.tv_month, "field 'tv_month'");
    target.tv_month = finder.castView(view, R.id.tv_month, "field 'tv_month'");
    view = finder.findRequiredView(source, R.id.img_section_back, "field 'img_section_back' and method 'onClick'");
    target.img_section_back = finder.castView(view, R.id.img_section_back, "field 'img_section_back'");
    // DebouncingOnClickListener drops a click that lands before its posted re-enable has run, and
    // that flag is shared by all such listeners, so two near-simultaneous taps on different views
    // here yield one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // target is the final parameter captured by this listener, so the view keeps a reference
        // to the activity for as long as the listener stays attached.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.re_adress, "field 're_adress'");
    target.re_adress = finder.castView(view, R.id.re_adress, "field 're_adress'");
    // Field names do not follow the ids: tv_address is read from R.id.tv_check3, so changing a
    // layout id means following the id argument, not the field name.
    view = finder.findRequiredView(source, R.id.tv_check3, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_check3, "field 'tv_address'");
    // tv_adduser comes from R.id.tv_checkuser2 and shares onClick with every other clickable view
    // here.
    view = finder.findRequiredView(source, R.id.tv_checkuser2, "field 'tv_adduser' and method 'onClick'");
    target.tv_adduser = finder.castView(view, R.id.tv_checkuser2, "field 'tv_adduser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_checkUser, "field 'lv_checkUser'");
    target.lv_checkUser = finder.castView(view, R.id.lv_checkUser, "field 'lv_checkUser'");
    view = finder.findRequiredView(source, R.id.img_takephoto, "field 'img_takephoto' and method 'onClick'");
    target.img_takephoto = finder.castView(view, R.id.img_takephoto, "field 'img_takephoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, tv_check through tv_check5 take ids tv_check4 through tv_check8, alternating
    // with img_takephoto through img_takephoto5, and all twelve views get the same forwarding
    // listener.
    view = finder.findRequiredView(source, R.id.tv_check4, "field 'tv_check' and method 'onClick'");
    target.tv_check = finder.castView(view, R.id.tv_check4, "field 'tv_check'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_takephoto1, "field 'img_takephoto1' and method 'onClick'");
    target.img_takephoto1 = finder.castView(view, R.id.img_takephoto1, "field 'img_takephoto1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_check5, "field 'tv_check2' and method 'onClick'");
    target.tv_check2 = finder.castView(view, R.id.tv_check5, "field 'tv_check2'");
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
    view = finder.findRequiredView(source, R.id.tv_check6, "field 'tv_check3' and method 'onClick'");
    target.tv_check3 = finder.castView(view, R.id.tv_check6, "field 'tv_check3'");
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
    view = finder.findRequiredView(source, R.id.tv_check7, "field 'tv_check4' and method 'onClick'");
    target.tv_check4 = finder.castView(view, R.id.tv_check7, "field 'tv_check4'");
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
    view = finder.findRequiredView(source, R.id.tv_check8, "field 'tv_check5' and method 'onClick'");
    target.tv_check5 = finder.castView(view, R.id.tv_check8, "field 'tv_check5'");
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
    // tv_check6 breaks that pattern: it is bound to R.id.tv_check9 and gets no click listener.
    view = finder.findRequiredView(source, R.id.tv_check9, "field 'tv_check6'");
    target.tv_check6 = finder.castView(view, R.id.tv_check9, "field 'tv_check6'");
    view = finder.findRequiredView(source, R.id.le_takephoto, "field 'le_takephoto'");
    target.le_takephoto = finder.castView(view, R.id.le_takephoto, "field 'le_takephoto'");
    // lv_section is cast from R.id.secion_expandablelistview, so the layout's widget there must be
    // assignable to the field's type or castView throws.
    view = finder.findRequiredView(source, R.id.secion_expandablelistview, "field 'lv_section'");
    target.lv_section = finder.castView(view, R.id.secion_expandablelistview, "field 'lv_section'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    // empty_view is stored without castView, so its field is typed as a plain View and no cast can
    // fail here.
    target.empty_view = view;
    view = finder.findRequiredView(source, R.id.lv_checkUser1, "field 'lv_checkUser1'");
    target.lv_checkUser1 = finder.castView(view, R.id.lv_checkUser1, "field 'lv_checkUser1'");
    // tv_secion8 is clickable, unlike the neighbouring list and edit fields bound just before and
    // after it.
    view = finder.findRequiredView(source, R.id.tv_secion8, "field 'tv_secion8' and method 'onClick'");
    target.tv_secion8 = finder.castView(view, R.id.tv_secion8, "field 'tv_secion8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_section, "field 'ed_section'");
    target.ed_section = finder.castView(view, R.id.ed_section, "field 'ed_section'");
    // tv_adress1 takes R.id.tv_adress, while re_adress and tv_address above use other ids, so
    // three address-named fields map to three different views.
    view = finder.findRequiredView(source, R.id.tv_adress, "field 'tv_adress1'");
    target.tv_adress1 = finder.castView(view, R.id.tv_adress, "field 'tv_adress1'");
    // Both this view and llRelocation below route to the same onClick as the photo and check
    // views.
    view = finder.findRequiredView(source, R.id.ac_subSecurityCheck_tv_addContent, "field 'acSubSecurityCheckTvAddContent' and method 'onClick'");
    target.acSubSecurityCheckTvAddContent = finder.castView(view, R.id.ac_subSecurityCheck_tv_addContent, "field 'acSubSecurityCheckTvAddContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_subSecurityCheck_et_loopholeDesc, "field 'acSubSecurityCheckEtLoopholeDesc'");
    target.acSubSecurityCheckEtLoopholeDesc = finder.castView(view, R.id.ac_subSecurityCheck_et_loopholeDesc, "field 'acSubSecurityCheckEtLoopholeDesc'");
    view = finder.findRequiredView(source, R.id.ll_relocation, "field 'llRelocation' and method 'onClick'");
    target.llRelocation = finder.castView(view, R.id.ll_relocation, "field 'llRelocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // textView is the last lookup, so a missing R.id.textView fails bind only after every other
    // field has been set.
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
  }

  /**
   * Clears every field assigned in bind but leaves the click listeners on the views, and those
   * listeners still hold target.
   */
  @Override public void unbind(T target) {
    target.tv_year = null;
    target.tv_month = null;
    target.img_section_back = null;
    target.re_adress = null;
    target.tv_address = null;
    target.tv_adduser = null;
    target.lv_checkUser = null;
    target.img_takephoto = null;
    target.tv_check = null;
    target.img_takephoto1 = null;
    target.tv_check2 = null;
    target.img_takephoto2 = null;
    target.tv_check3 = null;
    target.img_takephoto3 = null;
    target.tv_check4 = null;
    target.img_takephoto4 = null;
    target.tv_check5 = null;
    target.img_takephoto5 = null;
    target.tv_check6 = null;
    target.le_takephoto = null;
    target.lv_section = null;
    // empty_view is cleared the same way even though bind stored it without a cast.
    target.empty_view = null;
    target.lv_checkUser1 = null;
    target.tv_secion8 = null;
    target.ed_section = null;
    target.tv_adress1 = null;
    target.acSubSecurityCheckTvAddContent = null;
    target.acSubSecurityCheckEtLoopholeDesc = null;
    target.llRelocation = null;
    target.textView = null;
  }
}
