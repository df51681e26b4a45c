/*
 * Binds SubSectionInspectionActivity to its layout with ButterKnife. bind looks up each required
 * view in source, casts it to the type of the matching activity field and stores it there.
 * Fourteen of those views also get a debounced click listener, and each one forwards to the single
 * target.onClick, so that method must tell the views apart by the View it receives. unbind sets
 * every field bound here back to null and is meant to run after bind, once the activity no longer
 * uses the views.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * 分段检查
 */

public class SubSectionInspectionActivity$$ViewBinder<T extends SubSectionInspectionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups one at a time from top to bottom. findRequiredView throws when an id is
   * absent from source, so a missing view stops bind at that line. Fields above it stay assigned
   * and fields below it stay unset. The quoted description, such as "field 'tv_year'", is only
   * used in that error message, which is why it names the Java field rather than the resource id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Both calls get the same id and description, so castView can report the same field if the
    // found view is not of the field's declared type.
    target.tv_year = finder.castView(finder.findRequiredView(source, R.id.tv_year, "field 'tv_year'"), R.id.tv_year, "field 'tv_year'");
    // One local is reused for every clickable view, so the exact instance stored in a field is
    // also the one that gets the listener.
    View view;
    // The description mentions both the field and 'onClick' because this view feeds both the field
    // assignment and the listener below.
    view = finder.findRequiredView(source, R.id.img_section_back, "field 'img_section_back' and method 'onClick'");
    target.img_section_back = finder.castView(view, R.id.img_section_back, "field 'img_section_back'");
    // DebouncingOnClickListener drops a click that arrives before its re-enable step has run on
    // the main thread, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // Every listener in bind calls this same method with the clicked view, so onClick has to
        // branch on that view or its id to know which control fired.
        target.onClick(v);
      }
    });
    target.re_adress = finder.castView(finder.findRequiredView(source, R.id.re_adress, "field 're_adress'"), R.id.re_adress, "field 're_adress'");
    // Field and id names differ here: tv_address is filled from R.id.tv_check3, so renaming either
    // side must keep this pairing.
    target.tv_address = finder.castView(finder.findRequiredView(source, R.id.tv_check3, "field 'tv_address'"), R.id.tv_check3, "field 'tv_address'");
    // tv_adduser is bound to R.id.tv_checkuser2 and is one of the clickable views, so taps on it
    // also go through target.onClick.
    view = finder.findRequiredView(source, R.id.tv_checkuser2, "field 'tv_adduser' and method 'onClick'");
    target.tv_adduser = finder.castView(view, R.id.tv_checkuser2, "field 'tv_adduser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_use comes from R.id.tv_user1, another pair where the field name and the layout id do not
    // match.
    target.tv_use = finder.castView(finder.findRequiredView(source, R.id.tv_user1, "field 'tv_use'"), R.id.tv_user1, "field 'tv_use'");
    // re_use is the container R.id.re_secion3. Its listener fires for taps on the whole row, and
    // onClick sees this container as the view, not a child inside it.
    view = finder.findRequiredView(source, R.id.re_secion3, "field 're_use' and method 'onClick'");
    target.re_use = finder.castView(view, R.id.re_secion3, "field 're_use'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // re_car maps to R.id.re_secion4 and follows the same pattern: it is stored in a field and a
    // click on it is forwarded to onClick.
    view = finder.findRequiredView(source, R.id.re_secion4, "field 're_car' and method 'onClick'");
    target.re_car = finder.castView(view, R.id.re_secion4, "field 're_car'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_car uses R.id.tv_user3. It gets no listener, so taps on it only reach onClick if the
    // touch falls within a clickable parent such as re_car.
    target.tv_car = finder.castView(finder.findRequiredView(source, R.id.tv_user3, "field 'tv_car'"), R.id.tv_user3, "field 'tv_car'");
    target.lv_checkUser = finder.castView(finder.findRequiredView(source, R.id.lv_checkUser, "field 'lv_checkUser'"), R.id.lv_checkUser, "field 'lv_checkUser'");
    target.img_takephoto = finder.castView(finder.findRequiredView(source, R.id.img_takephoto, "field 'img_takephoto'"), R.id.img_takephoto, "field 'img_takephoto'");
    // From here the text fields sit three numbers below their ids: tv_check takes tv_check4,
    // tv_check2 takes tv_check5, and so on, so tv_check6 ends up on tv_check9.
    target.tv_check = finder.castView(finder.findRequiredView(source, R.id.tv_check4, "field 'tv_check'"), R.id.tv_check4, "field 'tv_check'");
    target.img_takephoto1 = finder.castView(finder.findRequiredView(source, R.id.img_takephoto1, "field 'img_takephoto1'"), R.id.img_takephoto1, "field 'img_takephoto1'");
    target.tv_check2 = finder.castView(finder.findRequiredView(source, R.id.tv_check5, "field 'tv_check2'"), R.id.tv_check5, "field 'tv_check2'");
    target.img_takephoto2 = finder.castView(finder.findRequiredView(source, R.id.img_takephoto2, "field 'img_takephoto2'"), R.id.img_takephoto2, "field 'img_takephoto2'");
    target.tv_check3 = finder.castView(finder.findRequiredView(source, R.id.tv_check6, "field 'tv_check3'"), R.id.tv_check6, "field 'tv_check3'");
    target.img_takephoto3 = finder.castView(finder.findRequiredView(source, R.id.img_takephoto3, "field 'img_takephoto3'"), R.id.img_takephoto3, "field 'img_takephoto3'");
    // Worked example of that offset: field tv_check4 is bound to R.id.tv_check7 (4 + 3), so code
    // that sets tv_check4 changes the view whose id is tv_check7.
    target.tv_check4 = finder.castView(finder.findRequiredView(source, R.id.tv_check7, "field 'tv_check4'"), R.id.tv_check7, "field 'tv_check4'");
    target.img_takephoto4 = finder.castView(finder.findRequiredView(source, R.id.img_takephoto4, "field 'img_takephoto4'"), R.id.img_takephoto4, "field 'img_takephoto4'");
    target.tv_check5 = finder.castView(finder.findRequiredView(source, R.id.tv_check8, "field 'tv_check5'"), R.id.tv_check8, "field 'tv_check5'");
    target.img_takephoto5 = finder.castView(finder.findRequiredView(source, R.id.img_takephoto5, "field 'img_takephoto5'"), R.id.img_takephoto5, "field 'img_takephoto5'");
    target.tv_check6 = finder.castView(finder.findRequiredView(source, R.id.tv_check9, "field 'tv_check6'"), R.id.tv_check9, "field 'tv_check6'");
    target.le_takephoto = finder.castView(finder.findRequiredView(source, R.id.le_takephoto, "field 'le_takephoto'"), R.id.le_takephoto, "field 'le_takephoto'");
    // lv_section is filled from R.id.secion_expandablelistview, so the field's declared type has
    // to be compatible with that layout element or castView fails.
    target.lv_section = finder.castView(finder.findRequiredView(source, R.id.secion_expandablelistview, "field 'lv_section'"), R.id.secion_expandablelistview, "field 'lv_section'");
    // The only lookup without castView, so empty_view only needs to be declared as a plain View in
    // the activity.
    target.empty_view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.lv_checkUser1 = finder.castView(finder.findRequiredView(source, R.id.lv_checkUser1, "field 'lv_checkUser1'"), R.id.lv_checkUser1, "field 'lv_checkUser1'");
    // tv_secion8 is clickable. Like every listener in bind, its handler holds the final target, so
    // a tap after unbind still calls onClick on the same activity.
    view = finder.findRequiredView(source, R.id.tv_secion8, "field 'tv_secion8' and method 'onClick'");
    target.tv_secion8 = finder.castView(view, R.id.tv_secion8, "field 'tv_secion8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.le_sign1 = finder.castView(finder.findRequiredView(source, R.id.le_sign1, "field 'le_sign1'"), R.id.le_sign1, "field 'le_sign1'");
    target.tv_checksign = finder.castView(finder.findRequiredView(source, R.id.tv_checksign, "field 'tv_checksign'"), R.id.tv_checksign, "field 'tv_checksign'");
    // tv_rest is one more clickable text view that feeds the shared onClick.
    view = finder.findRequiredView(source, R.id.tv_rest, "field 'tv_rest' and method 'onClick'");
    target.tv_rest = finder.castView(view, R.id.tv_rest, "field 'tv_rest'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // signatureview1 only needs to be present and of the field's type. No listener is attached
    // here, so it handles its own input.
    target.signatureview1 = finder.castView(finder.findRequiredView(source, R.id.signatureview1, "field 'signatureview1'"), R.id.signatureview1, "field 'signatureview1'");
    target.img_sign3 = finder.castView(finder.findRequiredView(source, R.id.img_sign3, "field 'img_sign3'"), R.id.img_sign3, "field 'img_sign3'");
    target.ed_section = finder.castView(finder.findRequiredView(source, R.id.ed_section, "field 'ed_section'"), R.id.ed_section, "field 'ed_section'");
    // tv_adress1 is bound to R.id.tv_adress, while re_adress and tv_address point at other ids.
    // Keep these three apart when editing.
    target.tv_adress1 = finder.castView(finder.findRequiredView(source, R.id.tv_adress, "field 'tv_adress1'"), R.id.tv_adress, "field 'tv_adress1'");
    target.acSubSectionInspectionTvHint2 = finder.castView(finder.findRequiredView(source, R.id.ac_subSectionInspection_tv_hint2, "field 'acSubSectionInspectionTvHint2'"), R.id.ac_subSectionInspection_tv_hint2, "field 'acSubSectionInspectionTvHint2'");
    // The camelCase fields from here on take their names from the id:
    // acSubSectionInspectionTvReSign2 is ac_subSectionInspection_tv_reSign2.
    view = finder.findRequiredView(source, R.id.ac_subSectionInspection_tv_reSign2, "field 'acSubSectionInspectionTvReSign2' and method 'onClick'");
    target.acSubSectionInspectionTvReSign2 = finder.castView(view, R.id.ac_subSectionInspection_tv_reSign2, "field 'acSubSectionInspectionTvReSign2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rl_save2 is looked up before rl_save1. The order only matters for which missing view stops
    // bind first.
    view = finder.findRequiredView(source, R.id.ac_subSectionInspection_rl_save2, "field 'acSubSectionInspectionRlSave2' and method 'onClick'");
    target.acSubSectionInspectionRlSave2 = finder.castView(view, R.id.ac_subSectionInspection_rl_save2, "field 'acSubSectionInspectionRlSave2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acSubSectionInspectionLlUser2 = finder.castView(finder.findRequiredView(source, R.id.ac_subSectionInspection_ll_user2, "field 'acSubSectionInspectionLlUser2'"), R.id.ac_subSectionInspection_ll_user2, "field 'acSubSectionInspectionLlUser2'");
    // The clickable save container. The text view inside it, bound further down as
    // acSubSectionInspectionTvSave1, has no listener of its own.
    view = finder.findRequiredView(source, R.id.ac_subSectionInspection_rl_save1, "field 'acSubSectionInspectionRlSave1' and method 'onClick'");
    target.acSubSectionInspectionRlSave1 = finder.castView(view, R.id.ac_subSectionInspection_rl_save1, "field 'acSubSectionInspectionRlSave1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // signatureview2 is bound without a listener, just like signatureview1.
    target.signatureview2 = finder.castView(finder.findRequiredView(source, R.id.signatureview2, "field 'signatureview2'"), R.id.signatureview2, "field 'signatureview2'");
    target.acSubSectionInspectionIvImg2 = finder.castView(finder.findRequiredView(source, R.id.ac_subSectionInspection_iv_img2, "field 'acSubSectionInspectionIvImg2'"), R.id.ac_subSectionInspection_iv_img2, "field 'acSubSectionInspectionIvImg2'");
    // This field and id use the prefix acSubSecurityCheck instead of acSubSectionInspection.
    // onClick must compare against R.id.ac_subSecurityCheck_tv_addContent exactly as written.
    view = finder.findRequiredView(source, R.id.ac_subSecurityCheck_tv_addContent, "field 'acSubSecurityCheckTvAddContent' and method 'onClick'");
    target.acSubSecurityCheckTvAddContent = finder.castView(view, R.id.ac_subSecurityCheck_tv_addContent, "field 'acSubSecurityCheckTvAddContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The save text views only hold references. Clicks on the save areas reach onClick through
    // their containers rl_save1 and rl_save2.
    target.acSubSectionInspectionTvSave1 = finder.castView(finder.findRequiredView(source, R.id.ac_subSectionInspection_tv_save1, "field 'acSubSectionInspectionTvSave1'"), R.id.ac_subSectionInspection_tv_save1, "field 'acSubSectionInspectionTvSave1'");
    target.acSubSectionInspectionTvSave2 = finder.castView(finder.findRequiredView(source, R.id.ac_subSectionInspection_tv_save2, "field 'acSubSectionInspectionTvSave2'"), R.id.ac_subSectionInspection_tv_save2, "field 'acSubSectionInspectionTvSave2'");
    target.acSubSectionInspectionRlDriverSign = finder.castView(finder.findRequiredView(source, R.id.ac_subSectionInspection_rl_driverSign, "field 'acSubSectionInspectionRlDriverSign'"), R.id.ac_subSectionInspection_rl_driverSign, "field 'acSubSectionInspectionRlDriverSign'");
    target.acSubSectionInspLlTakephoto = finder.castView(finder.findRequiredView(source, R.id.ac_subSectionInsp_ll_takephoto, "field 'acSubSectionInspLlTakephoto'"), R.id.ac_subSectionInsp_ll_takephoto, "field 'acSubSectionInspLlTakephoto'");
    target.acSubSectionInspLlShowNEL = finder.castView(finder.findRequiredView(source, R.id.ac_subSectionInsp_ll_showNEL, "field 'acSubSectionInspLlShowNEL'"), R.id.ac_subSectionInsp_ll_showNEL, "field 'acSubSectionInspLlShowNEL'");
    target.acSubsectionInspRlShowAddress = finder.castView(finder.findRequiredView(source, R.id.ac_subsectionInsp_rl_showAddress, "field 'acSubsectionInspRlShowAddress'"), R.id.ac_subsectionInsp_rl_showAddress, "field 'acSubsectionInspRlShowAddress'");
    target.acSubSectionInspectionRlCheckSign = finder.castView(finder.findRequiredView(source, R.id.ac_subSectionInspection_rl_checkSign, "field 'acSubSectionInspectionRlCheckSign'"), R.id.ac_subSectionInspection_rl_checkSign, "field 'acSubSectionInspectionRlCheckSign'");
    // tvCheck2 takes R.id.tv_check2, a different id from the tv_check2 field above, which uses
    // R.id.tv_check5. The activity therefore has two similar-named fields on separate views.
    target.tvCheck2 = finder.castView(finder.findRequiredView(source, R.id.tv_check2, "field 'tvCheck2'"), R.id.tv_check2, "field 'tvCheck2'");
    target.tvCheckuser = finder.castView(finder.findRequiredView(source, R.id.tv_checkuser, "field 'tvCheckuser'"), R.id.tv_checkuser, "field 'tvCheckuser'");
    target.tvCheckuser1 = finder.castView(finder.findRequiredView(source, R.id.tv_checkuser1, "field 'tvCheckuser1'"), R.id.tv_checkuser1, "field 'tvCheckuser1'");
    target.tvUser2 = finder.castView(finder.findRequiredView(source, R.id.tv_user2, "field 'tvUser2'"), R.id.tv_user2, "field 'tvUser2'");
    target.tvUser = finder.castView(finder.findRequiredView(source, R.id.tv_user, "field 'tvUser'"), R.id.tv_user, "field 'tvUser'");
    target.tvUser4 = finder.castView(finder.findRequiredView(source, R.id.tv_user4, "field 'tvUser4'"), R.id.tv_user4, "field 'tvUser4'");
    // Each lookup in this run is independent. Reordering them changes nothing except which missing
    // id would raise the error first.
    target.leSecion = finder.castView(finder.findRequiredView(source, R.id.le_secion, "field 'leSecion'"), R.id.le_secion, "field 'leSecion'");
    target.imgTakephoto6 = finder.castView(finder.findRequiredView(source, R.id.img_takephoto6, "field 'imgTakephoto6'"), R.id.img_takephoto6, "field 'imgTakephoto6'");
    target.tvCheck10 = finder.castView(finder.findRequiredView(source, R.id.tv_check10, "field 'tvCheck10'"), R.id.tv_check10, "field 'tvCheck10'");
    target.imgTakephoto7 = finder.castView(finder.findRequiredView(source, R.id.img_takephoto7, "field 'imgTakephoto7'"), R.id.img_takephoto7, "field 'imgTakephoto7'");
    target.imgTakephoto8 = finder.castView(finder.findRequiredView(source, R.id.img_takephoto8, "field 'imgTakephoto8'"), R.id.img_takephoto8, "field 'imgTakephoto8'");
    target.leTakephoto1 = finder.castView(finder.findRequiredView(source, R.id.le_takephoto1, "field 'leTakephoto1'"), R.id.le_takephoto1, "field 'leTakephoto1'");
    target.imgTakephoto9 = finder.castView(finder.findRequiredView(source, R.id.img_takephoto9, "field 'imgTakephoto9'"), R.id.img_takephoto9, "field 'imgTakephoto9'");
    target.imgTakephoto10 = finder.castView(finder.findRequiredView(source, R.id.img_takephoto10, "field 'imgTakephoto10'"), R.id.img_takephoto10, "field 'imgTakephoto10'");
    target.imgTakephoto11 = finder.castView(finder.findRequiredView(source, R.id.img_takephoto11, "field 'imgTakephoto11'"), R.id.img_takephoto11, "field 'imgTakephoto11'");
    target.leTakephoto2 = finder.castView(finder.findRequiredView(source, R.id.le_takephoto2, "field 'leTakephoto2'"), R.id.le_takephoto2, "field 'leTakephoto2'");
    // tvNodata and empty_view are bound to different ids, so each one must exist in the layout on
    // its own.
    target.tvNodata = finder.castView(finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNodata'"), R.id.tv_nodata, "field 'tvNodata'");
    target.tvCheckuser4 = finder.castView(finder.findRequiredView(source, R.id.tv_checkuser4, "field 'tvCheckuser4'"), R.id.tv_checkuser4, "field 'tvCheckuser4'");
    target.imgLine = finder.castView(finder.findRequiredView(source, R.id.img_line, "field 'imgLine'"), R.id.img_line, "field 'imgLine'");
    target.tvCaruser6 = finder.castView(finder.findRequiredView(source, R.id.tv_caruser6, "field 'tvCaruser6'"), R.id.tv_caruser6, "field 'tvCaruser6'");
    target.imgLine1 = finder.castView(finder.findRequiredView(source, R.id.img_line1, "field 'imgLine1'"), R.id.img_line1, "field 'imgLine1'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.acSubSectionTvHintOrg = finder.castView(finder.findRequiredView(source, R.id.ac_subSection_tv_hintOrg, "field 'acSubSectionTvHintOrg'"), R.id.ac_subSection_tv_hintOrg, "field 'acSubSectionTvHintOrg'");
    target.acSubSectionTvBeOrg = finder.castView(finder.findRequiredView(source, R.id.ac_subSection_tv_beOrg, "field 'acSubSectionTvBeOrg'"), R.id.ac_subSection_tv_beOrg, "field 'acSubSectionTvBeOrg'");
    // reSecion5 is the only re_secion container bound under a camelCase field name. It is also
    // clickable.
    view = finder.findRequiredView(source, R.id.re_secion5, "field 'reSecion5' and method 'onClick'");
    target.reSecion5 = finder.castView(view, R.id.re_secion5, "field 'reSecion5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvCheck11 to tvCheck15 map directly onto tv_check11 to tv_check15, with no offset, unlike
    // the snake_case tv_check fields.
    target.tvCheck11 = finder.castView(finder.findRequiredView(source, R.id.tv_check11, "field 'tvCheck11'"), R.id.tv_check11, "field 'tvCheck11'");
    target.tvCheck12 = finder.castView(finder.findRequiredView(source, R.id.tv_check12, "field 'tvCheck12'"), R.id.tv_check12, "field 'tvCheck12'");
    target.tvCheck13 = finder.castView(finder.findRequiredView(source, R.id.tv_check13, "field 'tvCheck13'"), R.id.tv_check13, "field 'tvCheck13'");
    target.tvCheck14 = finder.castView(finder.findRequiredView(source, R.id.tv_check14, "field 'tvCheck14'"), R.id.tv_check14, "field 'tvCheck14'");
    target.tvCheck15 = finder.castView(finder.findRequiredView(source, R.id.tv_check15, "field 'tvCheck15'"), R.id.tv_check15, "field 'tvCheck15'");
    // The scroll container's field type comes from the activity. castView only checks that the
    // found view fits that type.
    target.scrollview = finder.castView(finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'"), R.id.scrollview, "field 'scrollview'");
    // llRelocation is clickable, so onClick also receives this view when the relocation row is
    // tapped.
    view = finder.findRequiredView(source, R.id.ll_relocation, "field 'llRelocation' and method 'onClick'");
    target.llRelocation = finder.castView(view, R.id.ll_relocation, "field 'llRelocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // importSign1 and importSign2 each get their own listener, yet both end up in the same
    // onClick.
    view = finder.findRequiredView(source, R.id.ac_subSectionInsp_tv_importSign1, "field 'acSubSectionInspTvImportSign1' and method 'onClick'");
    target.acSubSectionInspTvImportSign1 = finder.castView(view, R.id.ac_subSectionInsp_tv_importSign1, "field 'acSubSectionInspTvImportSign1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last lookup in bind. Only once it succeeds are all fields bound and all fourteen
    // listeners attached.
    view = finder.findRequiredView(source, R.id.ac_subSectionInsp_tv_importSign2, "field 'acSubSectionInspTvImportSign2' and method 'onClick'");
    target.acSubSectionInspTvImportSign2 = finder.castView(view, R.id.ac_subSectionInsp_tv_importSign2, "field 'acSubSectionInspTvImportSign2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the fields in the same order bind assigned them so the activity drops its view
   * references. It does not remove the click listeners set in bind, so those stay on the views
   * until the views themselves go away.
   */
  @Override public void unbind(T target) {
    // After this point code in the activity that reads any of these fields gets null, so such code
    // must not run after unbind.
    target.tv_year = null;
    target.img_section_back = null;
    target.re_adress = null;
    target.tv_address = null;
    target.tv_adduser = null;
    target.tv_use = null;
    target.re_use = null;
    target.re_car = null;
    target.tv_car = null;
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
    // Setting null cannot fail, so unbind always clears every listed field, even for a field that
    // a failed bind never set.
    target.le_takephoto = null;
    target.lv_section = null;
    target.empty_view = null;
    target.lv_checkUser1 = null;
    target.tv_secion8 = null;
    target.le_sign1 = null;
    target.tv_checksign = null;
    target.tv_rest = null;
    target.signatureview1 = null;
    target.img_sign3 = null;
    target.ed_section = null;
    target.tv_adress1 = null;
    target.acSubSectionInspectionTvHint2 = null;
    target.acSubSectionInspectionTvReSign2 = null;
    target.acSubSectionInspectionRlSave2 = null;
    target.acSubSectionInspectionLlUser2 = null;
    target.acSubSectionInspectionRlSave1 = null;
    target.signatureview2 = null;
    target.acSubSectionInspectionIvImg2 = null;
    target.acSubSecurityCheckTvAddContent = null;
    target.acSubSectionInspectionTvSave1 = null;
    target.acSubSectionInspectionTvSave2 = null;
    target.acSubSectionInspectionRlDriverSign = null;
    target.acSubSectionInspLlTakephoto = null;
    target.acSubSectionInspLlShowNEL = null;
    target.acSubsectionInspRlShowAddress = null;
    target.acSubSectionInspectionRlCheckSign = null;
    // The camelCase group is cleared after the snake_case and ac-prefixed fields, the same order
    // used in bind.
    target.tvCheck2 = null;
    target.tvCheckuser = null;
    target.tvCheckuser1 = null;
    target.tvUser2 = null;
    target.tvUser = null;
    target.tvUser4 = null;
    target.leSecion = null;
    target.imgTakephoto6 = null;
    target.tvCheck10 = null;
    target.imgTakephoto7 = null;
    target.imgTakephoto8 = null;
    target.leTakephoto1 = null;
    target.imgTakephoto9 = null;
    target.imgTakephoto10 = null;
    target.imgTakephoto11 = null;
    target.leTakephoto2 = null;
    target.tvNodata = null;
    target.tvCheckuser4 = null;
    target.imgLine = null;
    target.tvCaruser6 = null;
    target.imgLine1 = null;
    target.tvTitle = null;
    target.acSubSectionTvHintOrg = null;
    target.acSubSectionTvBeOrg = null;
    // reSecion5 loses its field reference here, but its listener stays on the view.
    target.reSecion5 = null;
    target.tvCheck11 = null;
    target.tvCheck12 = null;
    target.tvCheck13 = null;
    target.tvCheck14 = null;
    target.tvCheck15 = null;
    target.scrollview = null;
    // llRelocation and the two import-sign views below were the last clickable views bound.
    // Clearing them here ends the list in step with bind.
    target.llRelocation = null;
    target.acSubSectionInspTvImportSign1 = null;
    // A field added to bind has to get a matching null here too, or the activity keeps that view
    // reference after unbind.
    target.acSubSectionInspTvImportSign2 = null;
  }
}
