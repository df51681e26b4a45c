/*
 * Connects EpidemicRegisterActivity to its layout. bind looks up 24 views by resource id, casts
 * each to the type of its matching field and stores it on the activity. It then attaches a click
 * listener to 11 of those views. Every listener forwards to the activity's single onViewClicked,
 * which tells the sources apart by view id. unbind clears the same 24 fields, so the fields are
 * usable only between bind and unbind.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * T is bounded by EpidemicRegisterActivity so bind and unbind can write its package-visible widget
 * fields directly. Sharing the activity's package is what lets this class reach those fields
 * without accessors.
 */
public class EpidemicRegisterActivity$$ViewBinder<T extends EpidemicRegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent from the
    // layout. castView fails the same way when the view is not of the field's type. A layout
    // change that drops or retypes a view therefore breaks binding immediately instead of leaving
    // a null field.
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    // The description names both the field and onViewClicked because this view also gets a
    // listener; the string only shapes the error text.
    view = finder.findRequiredView(source, R.id.img_back2, "field 'imgBack2' and method 'onViewClicked'");
    target.imgBack2 = finder.castView(view, R.id.img_back2, "field 'imgBack2'");
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives right after the
    // previous one was handled. This keeps a quick double tap from, for example, opening two
    // pickers or sending save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final and captured, so the click reaches the activity instance that was bound;
        // the switch in onViewClicked does the real dispatch.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_epidmicRegister_tv_date, "field 'acEpidmicRegisterTvDate'");
    target.acEpidmicRegisterTvDate = finder.castView(view, R.id.ac_epidmicRegister_tv_date, "field 'acEpidmicRegisterTvDate'");
    view = finder.findRequiredView(source, R.id.ac_epidmicRegister_tv_orgName, "field 'acEpidmicRegisterTvOrgName'");
    target.acEpidmicRegisterTvOrgName = finder.castView(view, R.id.ac_epidmicRegister_tv_orgName, "field 'acEpidmicRegisterTvOrgName'");
    view = finder.findRequiredView(source, R.id.ac_epidmicRegister_tv_userName, "field 'acEpidmicRegisterTvUserName'");
    target.acEpidmicRegisterTvUserName = finder.castView(view, R.id.ac_epidmicRegister_tv_userName, "field 'acEpidmicRegisterTvUserName'");
    // Binding only stores the RecyclerView reference; its layout manager and adapter are set
    // later, once the vehicle list has loaded.
    view = finder.findRequiredView(source, R.id.ac_epidmicRegister_rv, "field 'acEpidmicRegisterRv'");
    target.acEpidmicRegisterRv = finder.castView(view, R.id.ac_epidmicRegister_rv, "field 'acEpidmicRegisterRv'");
    view = finder.findRequiredView(source, R.id.ac_epidmicRegister_et_plateNo, "field 'acEpidmicRegisterEtPlateNo'");
    target.acEpidmicRegisterEtPlateNo = finder.castView(view, R.id.ac_epidmicRegister_et_plateNo, "field 'acEpidmicRegisterEtPlateNo'");
    view = finder.findRequiredView(source, R.id.ac_epidmicRegister_tv_chooseTime1, "field 'acEpidmicRegisterTvChooseTime1' and method 'onViewClicked'");
    target.acEpidmicRegisterTvChooseTime1 = finder.castView(view, R.id.ac_epidmicRegister_tv_chooseTime1, "field 'acEpidmicRegisterTvChooseTime1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_epidmicRegister_tv_nowTime1, "field 'acEpidmicRegisterTvNowTime1' and method 'onViewClicked'");
    target.acEpidmicRegisterTvNowTime1 = finder.castView(view, R.id.ac_epidmicRegister_tv_nowTime1, "field 'acEpidmicRegisterTvNowTime1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_epidmicRegister_tv_chooseTime2, "field 'acEpidmicRegisterTvChooseTime2' and method 'onViewClicked'");
    target.acEpidmicRegisterTvChooseTime2 = finder.castView(view, R.id.ac_epidmicRegister_tv_chooseTime2, "field 'acEpidmicRegisterTvChooseTime2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_epidmicRegister_tv_nowTime2, "field 'acEpidmicRegisterTvNowTime2' and method 'onViewClicked'");
    target.acEpidmicRegisterTvNowTime2 = finder.castView(view, R.id.ac_epidmicRegister_tv_nowTime2, "field 'acEpidmicRegisterTvNowTime2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The area text views and down-arrow images carry no listener. The tap target for each level
    // is the enclosing RelativeLayout bound just after them.
    view = finder.findRequiredView(source, R.id.ac_epidmicRegister_tv_area1, "field 'acEpidmicRegisterTvArea1'");
    target.acEpidmicRegisterTvArea1 = finder.castView(view, R.id.ac_epidmicRegister_tv_area1, "field 'acEpidmicRegisterTvArea1'");
    view = finder.findRequiredView(source, R.id.img_down, "field 'imgDown'");
    target.imgDown = finder.castView(view, R.id.img_down, "field 'imgDown'");
    view = finder.findRequiredView(source, R.id.ac_epidmicRegister_rl_area1, "field 'acEpidmicRegisterRlArea1' and method 'onViewClicked'");
    target.acEpidmicRegisterRlArea1 = finder.castView(view, R.id.ac_epidmicRegister_rl_area1, "field 'acEpidmicRegisterRlArea1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_epidmicRegister_tv_area2, "field 'acEpidmicRegisterTvArea2'");
    target.acEpidmicRegisterTvArea2 = finder.castView(view, R.id.ac_epidmicRegister_tv_area2, "field 'acEpidmicRegisterTvArea2'");
    view = finder.findRequiredView(source, R.id.img_down1, "field 'imgDown1'");
    target.imgDown1 = finder.castView(view, R.id.img_down1, "field 'imgDown1'");
    view = finder.findRequiredView(source, R.id.ac_epidmicRegister_rl_area2, "field 'acEpidmicRegisterRlArea2' and method 'onViewClicked'");
    target.acEpidmicRegisterRlArea2 = finder.castView(view, R.id.ac_epidmicRegister_rl_area2, "field 'acEpidmicRegisterRlArea2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_epidmicRegister_tv_area3, "field 'acEpidmicRegisterTvArea3'");
    target.acEpidmicRegisterTvArea3 = finder.castView(view, R.id.ac_epidmicRegister_tv_area3, "field 'acEpidmicRegisterTvArea3'");
    view = finder.findRequiredView(source, R.id.img_down2, "field 'imgDown2'");
    target.imgDown2 = finder.castView(view, R.id.img_down2, "field 'imgDown2'");
    view = finder.findRequiredView(source, R.id.ac_epidmicRegister_rl_area3, "field 'acEpidmicRegisterRlArea3' and method 'onViewClicked'");
    target.acEpidmicRegisterRlArea3 = finder.castView(view, R.id.ac_epidmicRegister_rl_area3, "field 'acEpidmicRegisterRlArea3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_epidmicRegister_tv_chooseTime3, "field 'acEpidmicRegisterTvChooseTime3' and method 'onViewClicked'");
    target.acEpidmicRegisterTvChooseTime3 = finder.castView(view, R.id.ac_epidmicRegister_tv_chooseTime3, "field 'acEpidmicRegisterTvChooseTime3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_epidmicRegister_tv_nowTime3, "field 'acEpidmicRegisterTvNowTime3' and method 'onViewClicked'");
    target.acEpidmicRegisterTvNowTime3 = finder.castView(view, R.id.ac_epidmicRegister_tv_nowTime3, "field 'acEpidmicRegisterTvNowTime3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Save is bound like the other buttons. Validation and the choice between add and modify
    // happen in onViewClicked, not here.
    view = finder.findRequiredView(source, R.id.ac_epidmicRegister_tv_save, "field 'acEpidmicRegisterTvSave' and method 'onViewClicked'");
    target.acEpidmicRegisterTvSave = finder.castView(view, R.id.ac_epidmicRegister_tv_save, "field 'acEpidmicRegisterTvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The street field is the last lookup and has no listener; its text is read only when save is
    // pressed.
    view = finder.findRequiredView(source, R.id.ac_epidmicRegister_et_subStreet, "field 'acEpidmicRegisterEtSubStreet'");
    target.acEpidmicRegisterEtSubStreet = finder.castView(view, R.id.ac_epidmicRegister_et_subStreet, "field 'acEpidmicRegisterEtSubStreet'");
  }

  @Override
  public void unbind(T target) {
    target.textView = null;
    target.imgBack2 = null;
    target.acEpidmicRegisterTvDate = null;
    target.acEpidmicRegisterTvOrgName = null;
    target.acEpidmicRegisterTvUserName = null;
    target.acEpidmicRegisterRv = null;
    target.acEpidmicRegisterEtPlateNo = null;
    target.acEpidmicRegisterTvChooseTime1 = null;
    target.acEpidmicRegisterTvNowTime1 = null;
    target.acEpidmicRegisterTvChooseTime2 = null;
    target.acEpidmicRegisterTvNowTime2 = null;
    target.acEpidmicRegisterTvArea1 = null;
    target.imgDown = null;
    target.acEpidmicRegisterRlArea1 = null;
    target.acEpidmicRegisterTvArea2 = null;
    target.imgDown1 = null;
    target.acEpidmicRegisterRlArea2 = null;
    target.acEpidmicRegisterTvArea3 = null;
    target.imgDown2 = null;
    target.acEpidmicRegisterRlArea3 = null;
    target.acEpidmicRegisterTvChooseTime3 = null;
    target.acEpidmicRegisterTvNowTime3 = null;
    target.acEpidmicRegisterTvSave = null;
    target.acEpidmicRegisterEtSubStreet = null;
  }
}
