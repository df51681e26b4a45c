/*
 * Shows a learning certificate. initData fills the course name, certificate number, dates and
 * signature image from the launching Intent. requestData sends two server requests: one for the
 * user's name, sex, ID number and photo, and one for the user's organisations. Both replies come
 * back through onSuccess, told apart by the ids GET_USERINFO and GETUSER_ORGINFO. Each reply fills
 * only its own views, so they may arrive in either order. The organisation reply is matched
 * against the orgId from the Intent to set the organisation type and job texts.
 */
package com.garsalix.anpeibao.safelearn;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.MineUseBean;
import com.garsalix.anpeibao.bean.UserBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 学习证明
 */
public class StubActivity extends TwoBaseAty {

    ImageView acStubIvHeadImg;
    TextView acStubTvCertNum;
    TextView acStubTvName;
    TextView acStubTvSex;
    TextView acStubTvIdcNo;
    TextView acStubTvJob;
    TextView acStubTvOrgName;
    TextView acStubTvOrgType;
    TextView acStubTvCertDate;
    ImageView acStubIvSignImg;
    TextView acStubTvDate;
    TextView acStubTvChName;
    ImageView imgMainBack;

    private int sn; //学习证明编号
    private String chName;//培训分类名称
    /**
     * Milliseconds since the epoch. It is formatted three times in initData, for the number and
     * both dates.
     */
    private long endDate;
    private String idcNo;//身份证号码
    private String sex;//性别
    private String orgType;//企业类型
    private String orgName;//企业名称
    private String job;//工种
    private String studyPlan;//学习计划

    /**
     * Request ids passed with the two calls, so that onSuccess can tell the two replies apart.
     */
    private static final int GET_USERINFO = 1;
    private static final int GETUSER_ORGINFO = 2;
    private String orgId;
    private String name;

    @Override
    public int getLayoutId() {
        return R.layout.activity_stub;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(StubActivity.this, Color.parseColor("#1F80C4"));

        Bundle bundle = getIntent().getExtras();
        sn = bundle.getInt("sn");
        chName = bundle.getString("chName");
        endDate = bundle.getLong("endDate");
        orgId = bundle.getString("orgId");
        String signPicUrl = bundle.getString("signPicUrl");

        acStubTvChName.setText(chName);
        // The certificate number is the end time formatted as 14 digits (yyyyMMddHHmmss) with sn
        // appended directly and no separator. With sn 37 it reads "NO." followed by those 14
        // digits and then 37.
        acStubTvCertNum.setText("NO." + getTime(new Date(endDate), "yyyyMMddHHmmss") + sn);
        acStubTvCertDate.setText(getTime(new Date(endDate), "yyyy年MM月dd日"));
        acStubTvDate.setText(getTime(new Date(endDate), "yyyy年MM月dd日"));

        // The signature image loads asynchronously with Picasso from the URL in the extras.
        Picasso.with(this).load(Uri.parse(signPicUrl)).into(acStubIvSignImg);
    }

    @Override
    public void requestData() {
        // The two requests are sent together, and neither depends on the other's reply.
        getUserInfo();
        getUserOrgInfo();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        switch (id) {
            case GET_USERINFO:
                MineUseBean mineUseBean = JSON.parseObject(result, MineUseBean.class);
                MineUseBean.DataBean dataBean = mineUseBean.getData();
                idcNo = dataBean.getIdcNo();
                String photoUrl = dataBean.getPhotoUrl();

                // Sex "M" shows 男, any other non-empty value shows 女, and an empty or missing
                // value falls back to 男.
                if (!TextUtils.isEmpty(dataBean.getSex())) {
                    if (dataBean.getSex().equals("M")) {
                        sex = "男";
                    } else {
                        sex = "女";
                    }
                } else {
                    sex = "男";
                }

                acStubTvIdcNo.setText(idcNo);
                acStubTvSex.setText(sex);
                acStubTvName.setText(dataBean.getUserName());

                // my_head is shown while the photo loads.
                Picasso.with(this).load(Uri.parse(photoUrl)).placeholder(R.mipmap.my_head).into(acStubIvHeadImg);

                break;

            case GETUSER_ORGINFO:
                LogUtils.e("测试", "onSuccess: " + result);
                UserBean userBean = JSON.parseObject(result, UserBean.class);
                List<LoginUserBean.DataBean.CurUserOrgBean> rows = userBean.getRows();
                LogUtils.e("测试", "onSuccess: " + rows.size());
                LogUtils.e("测试", "onSuccess: " + orgId);
                // Every row whose orgId matches sets the views, so a later match overwrites an
                // earlier one. An ftId other than the four handled leaves the type and job views
                // unchanged.
                for (int i = 0; i < rows.size(); i++) {
                    LogUtils.e("测试", "onSuccess: " + rows.get(i).getOrgId() + "  " + orgId);
                    // Compares against orgId taken from the Intent in initData, so it has a value
                    // whenever that extra is present.
                    if (orgId.equals(rows.get(i).getOrgId())) {
                        int ftId = rows.get(i).getFtId();
                        if (ftId == 100001) {
                            acStubTvOrgType.setText("道路城市客运");
                            acStubTvJob.setText("城市客运驾驶员");
                        } else if (ftId == 100002) {
                            acStubTvOrgType.setText("道路普通货运");
                            acStubTvJob.setText("普通货运驾驶员");
                        } else if (ftId == 100003) {
                            acStubTvOrgType.setText("道路危货运输");
                            acStubTvJob.setText("危货运输驾驶员");
                        } else if (ftId == 100004) {
                            acStubTvOrgType.setText("道路旅客运输");
                            acStubTvJob.setText("旅客运输驾驶员");
                        }
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Called by the view binder when the back image is tapped.
     */
    public void onClick() {
        StubActivity.this.finish();
    }

    /**
     * A new SimpleDateFormat is built per call with the default locale and time zone, so the same
     * endDate can read differently on devices in other zones.
     */
    private String getTime(Date date, String type) {
        SimpleDateFormat format = new SimpleDateFormat(type);
        return format.format(date);
    }

    /**
     * 查询用户个人信息
     */
    private void getUserInfo() {
        // Both requests identify the user by the logged-in user id from UserManger.
        String userId = UserManger.getUserInfo().getData().getUserId();
        new Login().getUser(userId, StubActivity.this, GET_USERINFO);
    }

    /**
     * 查询用户的机构信息
     */
    private void getUserOrgInfo() {
        String userId = UserManger.getUserInfo().getData().getUserId();
        new Login().getUseData(userId, 1, StubActivity.this, GETUSER_ORGINFO);
    }
}
