/*
 * Connects UserInfoActivity's twelve view fields to the views of a source layout and later clears
 * them. bind finds each view by id, fails with the quoted field description when one is missing,
 * and casts it into the target field. Only the back image and the dial row get listeners. Both
 * forward to target.onClick, where the view id decides between closing the screen and dialling.
 * unbind sets all twelve fields back to null.
 */
package com.garsalix.anpeibao.enterpricelearningaudit;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing wrapper ignores a second click that arrives in quick succession, so a double
    // tap does not finish twice or start two dial intents.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These fields are display-only. Each view is cast to its field's declared type, so a layout
    // view of a different type fails here in bind.
    target.acUserInfoIvPhotoUrl = finder.castView(finder.findRequiredView(source, R.id.ac_userInfo_iv_photoUrl, "field 'acUserInfoIvPhotoUrl'"), R.id.ac_userInfo_iv_photoUrl, "field 'acUserInfoIvPhotoUrl'");
    target.acUserInfoTvUserName = finder.castView(finder.findRequiredView(source, R.id.ac_userInfo_tv_userName, "field 'acUserInfoTvUserName'"), R.id.ac_userInfo_tv_userName, "field 'acUserInfoTvUserName'");
    target.acUserInfoTvSex = finder.castView(finder.findRequiredView(source, R.id.ac_userInfo_tv_sex, "field 'acUserInfoTvSex'"), R.id.ac_userInfo_tv_sex, "field 'acUserInfoTvSex'");
    target.acUserInfoTvUserMobile = finder.castView(finder.findRequiredView(source, R.id.ac_userInfo_tv_userMobile, "field 'acUserInfoTvUserMobile'"), R.id.ac_userInfo_tv_userMobile, "field 'acUserInfoTvUserMobile'");
    // The local view is reused and now holds the dial row, which gets the second listener.
    view = finder.findRequiredView(source, R.id.ac_userInfo_rl_dial, "field 'acUserInfoRlDial' and method 'onClick'");
    target.acUserInfoRlDial = finder.castView(view, R.id.ac_userInfo_rl_dial, "field 'acUserInfoRlDial'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acUserInfoTvIdcNo = finder.castView(finder.findRequiredView(source, R.id.ac_userInfo_tv_idcNo, "field 'acUserInfoTvIdcNo'"), R.id.ac_userInfo_tv_idcNo, "field 'acUserInfoTvIdcNo'");
    target.acUserInfoTvDlNo = finder.castView(finder.findRequiredView(source, R.id.ac_userInfo_tv_dlNo, "field 'acUserInfoTvDlNo'"), R.id.ac_userInfo_tv_dlNo, "field 'acUserInfoTvDlNo'");
    target.acUserInfoTvBirthday = finder.castView(finder.findRequiredView(source, R.id.ac_userInfo_tv_birthday, "field 'acUserInfoTvBirthday'"), R.id.ac_userInfo_tv_birthday, "field 'acUserInfoTvBirthday'");
    target.acUserInfoTvBcNo = finder.castView(finder.findRequiredView(source, R.id.ac_userInfo_tv_bcNo, "field 'acUserInfoTvBcNo'"), R.id.ac_userInfo_tv_bcNo, "field 'acUserInfoTvBcNo'");
    // The vehicle list and its empty-state text are bound like the others; the activity toggles
    // them when its vehicle request returns.
    target.acUserInfoRv = finder.castView(finder.findRequiredView(source, R.id.ac_userInfo_rv, "field 'acUserInfoRv'"), R.id.ac_userInfo_rv, "field 'acUserInfoRv'");
    target.acUserInfoTvNoMsg = finder.castView(finder.findRequiredView(source, R.id.ac_userInfo_tv_noMsg, "field 'acUserInfoTvNoMsg'"), R.id.ac_userInfo_tv_noMsg, "field 'acUserInfoTvNoMsg'");
  }

  @Override
  public void unbind(T target) {
    // Code touching these fields after unbind sees null until bind runs again.
    target.imgBack = null;
    target.acUserInfoIvPhotoUrl = null;
    target.acUserInfoTvUserName = null;
    target.acUserInfoTvSex = null;
    target.acUserInfoTvUserMobile = null;
    target.acUserInfoRlDial = null;
    target.acUserInfoTvIdcNo = null;
    target.acUserInfoTvDlNo = null;
    target.acUserInfoTvBirthday = null;
    target.acUserInfoTvBcNo = null;
    target.acUserInfoRv = null;
    target.acUserInfoTvNoMsg = null;
  }
}
