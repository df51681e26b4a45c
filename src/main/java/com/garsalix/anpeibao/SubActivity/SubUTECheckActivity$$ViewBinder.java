/*
 * Looks up the screen's views by resource id, stores each one in a field of a SubUTECheckActivity,
 * and sets click handling on some of them. bind must run once the layout holding these ids is in
 * place under source. It fills every field and attaches DebouncingOnClickListener instances that
 * all forward to the target's single onClick(View). unbind later clears the same fields, so
 * onClick and any code reading these fields is only valid between the two calls. Several fields
 * take ids whose names differ from the field names.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.LinePathView;
import com.garsalix.anpeibao.view.MyListView;

/**
 * Binds views into any SubUTECheckActivity subtype T. The class keeps no state of its own, so one
 * instance can bind and unbind any number of targets.
 */
public class SubUTECheckActivity$$ViewBinder<T extends SubUTECheckActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Walks the layout in a fixed order. Each lookup goes through finder.findRequiredView, so a
   * missing id throws at once and bind stops part way, leaving later fields unset. castView throws
   * if the view is not of the field's type. The quoted description strings only feed those error
   * messages.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // A plain required binding: look the view up, cast it to TextView, and assign it, with no
    // listener.
    target.tv_year = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_year, "field 'tv_year'"), R.id.tv_year, "field 'tv_year'"));
    // clickView is declared as Object and reused for each clickable view below, so every use casts
    // it back to View. The same View is both stored in the field and given the listener.
    Object clickView = (View)finder.findRequiredView(source, R.id.img_section_back, "field 'img_section_back' and method 'onClick'");
    target.img_section_back = ((ImageView)finder.castView((View)clickView, R.id.img_section_back, "field 'img_section_back'"));
    ((View)clickView).setOnClickListener(new DebouncingOnClickListener()
    {
      // The debouncing base class drops further clicks until its posted re-enable has run on the
      // main thread, so a fast double tap reaches onClick once.
      @Override
      public void doClick(View view)
      {
        // Every click listener in this method calls this same onClick, so onClick must tell
        // sources apart, for example by view.getId().
        target.onClick(view);
      }
    });
    // Field and id names match here, but further on they often do not, so look up a field's id in
    // this method before editing the layout.
    target.re_adress = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.re_adress, "field 're_adress'"), R.id.re_adress, "field 're_adress'"));
    // tv_address is read from R.id.tv_check3, not from an address id. The field named tv_check3 is
    // bound to R.id.tv_check6 further down.
    target.tv_address = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_check3, "field 'tv_address'"), R.id.tv_check3, "field 'tv_address'"));
    // tv_adduser takes the view with id tv_checkuser2 and is clickable.
    clickView = (View)finder.findRequiredView(source, R.id.tv_checkuser2, "field 'tv_adduser' and method 'onClick'");
    target.tv_adduser = ((TextView)finder.castView((View)clickView, R.id.tv_checkuser2, "field 'tv_adduser'"));
    ((View)clickView).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    // tv_use comes from R.id.tv_user1 and has no listener.
    target.tv_use = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_user1, "field 'tv_use'"), R.id.tv_user1, "field 'tv_use'"));
    // re_use is cast to LinearLayout even though its name starts with re_, and it comes from
    // R.id.re_secion3. Changing that layout element to another type makes castView throw.
    clickView = (View)finder.findRequiredView(source, R.id.re_secion3, "field 're_use' and method 'onClick'");
    target.re_use = ((LinearLayout)finder.castView((View)clickView, R.id.re_secion3, "field 're_use'"));
    ((View)clickView).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    // re_car works the same way through R.id.re_secion4.
    clickView = (View)finder.findRequiredView(source, R.id.re_secion4, "field 're_car' and method 'onClick'");
    target.re_car = ((LinearLayout)finder.castView((View)clickView, R.id.re_secion4, "field 're_car'"));
    ((View)clickView).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    // tv_car shows the text for the re_car row and is read from R.id.tv_user3.
    target.tv_car = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_user3, "field 'tv_car'"), R.id.tv_user3, "field 'tv_car'"));
    // MyListView is a project view, and the cast only checks that the layout element is that class
    // or a subclass.
    target.lv_checkUser = ((MyListView)finder.castView((View)finder.findRequiredView(source, R.id.lv_checkUser, "field 'lv_checkUser'"), R.id.lv_checkUser, "field 'lv_checkUser'"));
    // From here the photo images and check labels come in alternating pairs, and each one is
    // clickable.
    clickView = (View)finder.findRequiredView(source, R.id.img_takephoto, "field 'img_takephoto' and method 'onClick'");
    target.img_takephoto = ((ImageView)finder.castView((View)clickView, R.id.img_takephoto, "field 'img_takephoto'"));
    ((View)clickView).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    // The check label fields trail their ids by three: tv_check comes from tv_check4 and tv_check2
    // from tv_check5. Following the pattern, tv_check5 comes from tv_check8.
    clickView = (View)finder.findRequiredView(source, R.id.tv_check4, "field 'tv_check' and method 'onClick'");
    target.tv_check = ((TextView)finder.castView((View)clickView, R.id.tv_check4, "field 'tv_check'"));
    ((View)clickView).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    clickView = (View)finder.findRequiredView(source, R.id.img_takephoto1, "field 'img_takephoto1' and method 'onClick'");
    target.img_takephoto1 = ((ImageView)finder.castView((View)clickView, R.id.img_takephoto1, "field 'img_takephoto1'"));
    ((View)clickView).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    clickView = (View)finder.findRequiredView(source, R.id.tv_check5, "field 'tv_check2' and method 'onClick'");
    target.tv_check2 = ((TextView)finder.castView((View)clickView, R.id.tv_check5, "field 'tv_check2'"));
    ((View)clickView).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    clickView = (View)finder.findRequiredView(source, R.id.img_takephoto2, "field 'img_takephoto2' and method 'onClick'");
    target.img_takephoto2 = ((ImageView)finder.castView((View)clickView, R.id.img_takephoto2, "field 'img_takephoto2'"));
    ((View)clickView).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    // tv_check3 is bound from R.id.tv_check6, while R.id.tv_check3 itself went to tv_address
    // earlier.
    clickView = (View)finder.findRequiredView(source, R.id.tv_check6, "field 'tv_check3' and method 'onClick'");
    target.tv_check3 = ((TextView)finder.castView((View)clickView, R.id.tv_check6, "field 'tv_check3'"));
    ((View)clickView).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    // img_takephoto3 keeps its own id name, unlike the check labels beside it.
    clickView = (View)finder.findRequiredView(source, R.id.img_takephoto3, "field 'img_takephoto3' and method 'onClick'");
    target.img_takephoto3 = ((ImageView)finder.castView((View)clickView, R.id.img_takephoto3, "field 'img_takephoto3'"));
    ((View)clickView).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    clickView = (View)finder.findRequiredView(source, R.id.tv_check7, "field 'tv_check4' and method 'onClick'");
    target.tv_check4 = ((TextView)finder.castView((View)clickView, R.id.tv_check7, "field 'tv_check4'"));
    ((View)clickView).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    clickView = (View)finder.findRequiredView(source, R.id.img_takephoto4, "field 'img_takephoto4' and method 'onClick'");
    target.img_takephoto4 = ((ImageView)finder.castView((View)clickView, R.id.img_takephoto4, "field 'img_takephoto4'"));
    ((View)clickView).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    clickView = (View)finder.findRequiredView(source, R.id.tv_check8, "field 'tv_check5' and method 'onClick'");
    target.tv_check5 = ((TextView)finder.castView((View)clickView, R.id.tv_check8, "field 'tv_check5'"));
    ((View)clickView).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    clickView = (View)finder.findRequiredView(source, R.id.img_takephoto5, "field 'img_takephoto5' and method 'onClick'");
    target.img_takephoto5 = ((ImageView)finder.castView((View)clickView, R.id.img_takephoto5, "field 'img_takephoto5'"));
    ((View)clickView).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    // The last label, tv_check6, comes from R.id.tv_check9 and has no click listener, unlike the
    // five labels before it.
    target.tv_check6 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_check9, "field 'tv_check6'"), R.id.tv_check9, "field 'tv_check6'"));
    // le_takephoto is the LinearLayout from the id of the same name.
    target.le_takephoto = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.le_takephoto, "field 'le_takephoto'"), R.id.le_takephoto, "field 'le_takephoto'"));
    // lv_section is cast to RecyclerView although its id is named secion_expandablelistview. The
    // layout element must therefore be a RecyclerView.
    target.lv_section = ((RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.secion_expandablelistview, "field 'lv_section'"), R.id.secion_expandablelistview, "field 'lv_section'"));
    // empty_view is stored as a plain View, so there is no castView step and any view type is
    // accepted.
    target.empty_view = ((View)finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'"));
    // A second MyListView, bound the same way as lv_checkUser.
    target.lv_checkUser1 = ((MyListView)finder.castView((View)finder.findRequiredView(source, R.id.lv_checkUser1, "field 'lv_checkUser1'"), R.id.lv_checkUser1, "field 'lv_checkUser1'"));
    // tv_secion8 is clickable and its field name matches its id.
    clickView = (View)finder.findRequiredView(source, R.id.tv_secion8, "field 'tv_secion8' and method 'onClick'");
    target.tv_secion8 = ((TextView)finder.castView((View)clickView, R.id.tv_secion8, "field 'tv_secion8'"));
    ((View)clickView).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    // le_sign1 and tv_checksign have no listeners and are only held for the activity's own code.
    target.le_sign1 = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.le_sign1, "field 'le_sign1'"), R.id.le_sign1, "field 'le_sign1'"));
    target.tv_checksign = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_checksign, "field 'tv_checksign'"), R.id.tv_checksign, "field 'tv_checksign'"));
    // tv_rest is a clickable TextView, and its clicks go to the same shared onClick.
    clickView = (View)finder.findRequiredView(source, R.id.tv_rest, "field 'tv_rest' and method 'onClick'");
    target.tv_rest = ((TextView)finder.castView((View)clickView, R.id.tv_rest, "field 'tv_rest'"));
    ((View)clickView).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    // LinePathView is a project view, and both signature fields (signatureview1 here,
    // signatureview2 later) must be that class in the layout.
    target.signatureview1 = ((LinePathView)finder.castView((View)finder.findRequiredView(source, R.id.signatureview1, "field 'signatureview1'"), R.id.signatureview1, "field 'signatureview1'"));
    target.img_sign3 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_sign3, "field 'img_sign3'"), R.id.img_sign3, "field 'img_sign3'"));
    // ed_section is the one EditText bound here.
    target.ed_section = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.ed_section, "field 'ed_section'"), R.id.ed_section, "field 'ed_section'"));
    // tv_adress1 is read from R.id.tv_adress, while tv_address was bound from a different id
    // above.
    target.tv_adress1 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_adress, "field 'tv_adress1'"), R.id.tv_adress, "field 'tv_adress1'"));
    // The ac_subSectionInspection ids are bound to camel-case fields of the same words.
    target.acSubSectionInspectionTvHint2 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.ac_subSectionInspection_tv_hint2, "field 'acSubSectionInspectionTvHint2'"), R.id.ac_subSectionInspection_tv_hint2, "field 'acSubSectionInspectionTvHint2'"));
    // Re-sign and the two save areas below are clickable. The save areas are RelativeLayouts, so
    // the whole area receives the tap.
    clickView = (View)finder.findRequiredView(source, R.id.ac_subSectionInspection_tv_reSign2, "field 'acSubSectionInspectionTvReSign2' and method 'onClick'");
    target.acSubSectionInspectionTvReSign2 = ((TextView)finder.castView((View)clickView, R.id.ac_subSectionInspection_tv_reSign2, "field 'acSubSectionInspectionTvReSign2'"));
    ((View)clickView).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    clickView = (View)finder.findRequiredView(source, R.id.ac_subSectionInspection_rl_save2, "field 'acSubSectionInspectionRlSave2' and method 'onClick'");
    target.acSubSectionInspectionRlSave2 = ((RelativeLayout)finder.castView((View)clickView, R.id.ac_subSectionInspection_rl_save2, "field 'acSubSectionInspectionRlSave2'"));
    ((View)clickView).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    // acSubSectionInspectionLlUser2 is a LinearLayout with no listener.
    target.acSubSectionInspectionLlUser2 = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ac_subSectionInspection_ll_user2, "field 'acSubSectionInspectionLlUser2'"), R.id.ac_subSectionInspection_ll_user2, "field 'acSubSectionInspectionLlUser2'"));
    clickView = (View)finder.findRequiredView(source, R.id.ac_subSectionInspection_rl_save1, "field 'acSubSectionInspectionRlSave1' and method 'onClick'");
    target.acSubSectionInspectionRlSave1 = ((RelativeLayout)finder.castView((View)clickView, R.id.ac_subSectionInspection_rl_save1, "field 'acSubSectionInspectionRlSave1'"));
    ((View)clickView).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    // This is the second signature pad, bound without a listener like the first.
    target.signatureview2 = ((LinePathView)finder.castView((View)finder.findRequiredView(source, R.id.signatureview2, "field 'signatureview2'"), R.id.signatureview2, "field 'signatureview2'"));
    target.acSubSectionInspectionIvImg2 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.ac_subSectionInspection_iv_img2, "field 'acSubSectionInspectionIvImg2'"), R.id.ac_subSectionInspection_iv_img2, "field 'acSubSectionInspectionIvImg2'"));
    // This id belongs to the ac_subSecurityCheck group, unlike its neighbours, but its clicks
    // still go to the same onClick.
    clickView = (View)finder.findRequiredView(source, R.id.ac_subSecurityCheck_tv_addContent, "field 'acSubSecurityCheckTvAddContent' and method 'onClick'");
    target.acSubSecurityCheckTvAddContent = ((TextView)finder.castView((View)clickView, R.id.ac_subSecurityCheck_tv_addContent, "field 'acSubSecurityCheckTvAddContent'"));
    ((View)clickView).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    // The save-label TextViews are bound without listeners. Clicks land on the RelativeLayouts
    // bound above.
    target.acSubSectionInspectionTvSave1 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.ac_subSectionInspection_tv_save1, "field 'acSubSectionInspectionTvSave1'"), R.id.ac_subSectionInspection_tv_save1, "field 'acSubSectionInspectionTvSave1'"));
    target.acSubSectionInspectionTvSave2 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.ac_subSectionInspection_tv_save2, "field 'acSubSectionInspectionTvSave2'"), R.id.ac_subSectionInspection_tv_save2, "field 'acSubSectionInspectionTvSave2'"));
    // llRelocation is a clickable LinearLayout from R.id.ll_relocation.
    clickView = (View)finder.findRequiredView(source, R.id.ll_relocation, "field 'llRelocation' and method 'onClick'");
    target.llRelocation = ((LinearLayout)finder.castView((View)clickView, R.id.ll_relocation, "field 'llRelocation'"));
    ((View)clickView).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    // textView is bound from an id literally named textView.
    target.textView = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.textView, "field 'textView'"), R.id.textView, "field 'textView'"));
    // This RecyclerView and tvCheckPlan are the last bindings. If either id is missing, every
    // earlier field is already set when the exception is thrown.
    target.acSubUteCheckRvCheckPlan = ((RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.ac_subUteCheck_rv_checkPlan, "field 'acSubUteCheckRvCheckPlan'"), R.id.ac_subUteCheck_rv_checkPlan, "field 'acSubUteCheckRvCheckPlan'"));
    target.tvCheckPlan = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_checkPlan, "field 'tvCheckPlan'"), R.id.tv_checkPlan, "field 'tvCheckPlan'"));
  }
  
  /**
   * Sets every field that bind assigned back to null, in the same order as bind. It does not touch
   * the views or their listeners, so a later click still calls target.onClick.
   */
  @Override
  public void unbind(T target)
  {
    // Clears the year label first, mirroring the first assignment in bind.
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
    target.le_takephoto = null;
    target.lv_section = null;
    // empty_view is cleared like the cast fields, even though bind stored it without castView.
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
    target.llRelocation = null;
    target.textView = null;
    target.acSubUteCheckRvCheckPlan = null;
    // Last field cleared; a field added to bind needs a matching line here so the target stops
    // holding that view.
    target.tvCheckPlan = null;
  }
}
