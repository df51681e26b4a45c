/*
 * Shows the details of one organization and lets the user dial its phone numbers. initData reads
 * orgId from the launching intent; requestData GETs the organization by that id, parses the JSON
 * with fastjson and fills the text views. It also keeps the parsed data in dataBean and a chosen
 * number in contactNum. onClick reads those two fields later to open the dialer, so dialing only
 * works after a successful response.
 */
package com.garsalix.anpeibao.enterpricelearningaudit;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.OrgInfobean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.utils.LogUtils;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

public class OrgInfoActivity extends TwoBaseAty {
    ImageView imgBack;
    TextView acOrgInfoTvOrgName;
    TextView acOrgInfoTvFtName;
    TextView acOrgInfoTvLegalName;
    TextView acOrgInfoTvLegalPhone;
    TextView acOrgInfoTvFnName;
    TextView acOrgInfoTvBlNo;
    TextView acOrgInfoTvOrgAddress;
    TextView acOrgInfoTvOfficeAddress;
    TextView acOrgInfoTvContactName1;
    TextView acOrgInfoTvContactPhone1;
    TextView acOrgInfoTvBcNo;
    TextView acOrgInfoTvContactName2;
    TextView acOrgInfoTvContactPhone2;
    TextView acOrgInfoTvContactPhone3;
    RelativeLayout acOrgInfoRlDial1;
    RelativeLayout acOrgInfoRlDial2;
    RelativeLayout acOrgInfoRlDial3;
    RelativeLayout acOrgInfoRlDial4;
    /**
     * Taken from the "orgId" intent extra and appended as the last path segment of the request
     * URL.
     */
    private String orgId;
    /**
     * Stays null until a response succeeds, which is why three of the dial cases in onClick check
     * it first.
     */
    private OrgInfobean.DataBean dataBean;
    /**
     * Holds the number shown in acOrgInfoTvContactPhone2 and dialed by the first dial row. It is
     * null before a response arrives.
     */
    private String contactNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_org_info;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Must run before requestData, which builds its URL from orgId.
        orgId = getIntent().getExtras().getString("orgId");
    }

    @Override
    public void requestData() {
        // Tagging the request with this activity lets OkGo cancel it by that tag.
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "sys/organization/findFirmByOrgId/" + orgId)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.e("测试", "onSuccess: " + s);
                        // Parsing assumes the body has a data object; the setters below use
                        // dataBean without a null check.
                        OrgInfobean orgInfobean = JSON.parseObject(s, OrgInfobean.class);
                        dataBean = orgInfobean.getData();
                        acOrgInfoTvOrgName.setText(juigeNull(dataBean.getOrgName()));
                        acOrgInfoTvBcNo.setText(juigeNull(dataBean.getBcNo()));
                        acOrgInfoTvFtName.setText(juigeNull(dataBean.getFtName()));
                        acOrgInfoTvLegalName.setText(juigeNull(dataBean.getLegalName()));
                        acOrgInfoTvLegalPhone.setText(juigeNull(dataBean.getLegalPhone()));
                        acOrgInfoTvFnName.setText(juigeNull(dataBean.getFnName()));
                        acOrgInfoTvBlNo.setText(juigeNull(dataBean.getBlNo()));
                        acOrgInfoTvOrgAddress.setText(juigeNull(dataBean.getOrgAddress()));
                        acOrgInfoTvOfficeAddress.setText(juigeNull(dataBean.getOfficeAddress()));
                        acOrgInfoTvContactName1.setText(juigeNull(dataBean.getContactName1()));
                        acOrgInfoTvContactPhone1.setText(juigeNull(dataBean.getContactPhone1()));
                        // Falls back from phone 2 to phone 4, then to "". For example, an empty
                        // phone 2 with phone 4 = "555" gives "555", and both empty gives "".
                        contactNum = TextUtils.isEmpty(dataBean.getContactPhone2()) ? TextUtils.isEmpty(dataBean.getContactPhone4()) ? "" : dataBean.getContactPhone4() : dataBean.getContactPhone2();
                        // The name fallback is chosen on its own, so a name can come from contact
                        // 4 while the number shown beside it comes from contact 2.
                        acOrgInfoTvContactName2.setText(TextUtils.isEmpty(dataBean.getContactName2()) ? TextUtils.isEmpty(dataBean.getContactName4()) ? "" : dataBean.getContactName4() : dataBean.getContactName2());
                        acOrgInfoTvContactPhone2.setText(contactNum);
                        acOrgInfoTvContactPhone3.setText(juigeNull(dataBean.getContactPhone3()));
                        // Debug log; juigeNull(null) and juigeNull("") both print as empty.
                        LogUtils.e("测试", "onSuccess: " + juigeNull(null) + " " + juigeNull(""));
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Only the superclass handles failures, so the views keep their layout
                        // text and dataBean stays null.
                        super.onError(call, response, e);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself. The intent is built for every click but only started in the dial cases.
        Intent pIntent = new Intent(Intent.ACTION_DIAL);
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // TextUtils.isEmpty(null) is true, so tapping before data arrives does nothing.
            case R.id.ac_orgInfo_rl_dial1:
                if (!TextUtils.isEmpty(contactNum)) {
                    pIntent.setData(Uri.parse("tel:" + contactNum));
                    startActivity(pIntent);
                }
                break;
            // The second row dials contact phone 3, matching acOrgInfoTvContactPhone3.
            case R.id.ac_orgInfo_rl_dial2:
                if (dataBean != null && !TextUtils.isEmpty(dataBean.getContactPhone3())) {
                    pIntent.setData(Uri.parse("tel:" + dataBean.getContactPhone3()));
                    startActivity(pIntent);
                }
                break;
            // The third row dials the legal representative's phone.
            case R.id.ac_orgInfo_rl_dial3:
                if (dataBean != null && !TextUtils.isEmpty(dataBean.getLegalPhone())) {
                    pIntent.setData(Uri.parse("tel:" + dataBean.getLegalPhone()));
                    startActivity(pIntent);
                }
                break;
            // The fourth row dials contact phone 1.
            case R.id.ac_orgInfo_rl_dial4:
                if (dataBean != null && !TextUtils.isEmpty(dataBean.getContactPhone1())) {
                    pIntent.setData(Uri.parse("tel:" + dataBean.getContactPhone1()));
                    startActivity(pIntent);
                }
                break;
        }
    }

    /**
     * Returns "" for null or empty input and the string unchanged otherwise, so setText never
     * receives null.
     */
    private String juigeNull(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }
}
