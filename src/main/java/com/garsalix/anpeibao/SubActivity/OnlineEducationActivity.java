/*
 * Shows a user's exams for one organization: a list of exams still to take, a list of exams
 * already taken, and pass/fail statistics shown either as plain counts or as a pie chart. initData
 * reads the launching extras, saves several of them to a private SharedPreferences file named
 * after the activity, and calls initListData, which also runs on every onResume. initListData
 * fires three asynchronous requests whose replies return to onSuccess tagged 1, 2 and 3. Scanning
 * a QR code adds a paper through a fourth request, after which the pending list is fetched again.
 * The preferences file is cleared when the user leaves by the back button or the back icon, and
 * item clicks read their settings from it.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.DaiKaoAdapter;
import com.garsalix.anpeibao.adapter.HaveTestAdapter;
import com.garsalix.anpeibao.bean.DaikaoBean;
import com.garsalix.anpeibao.bean.HaveTestBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.OnLineEducationDataBean;
import com.garsalix.anpeibao.chart.NewPieChart;
import com.garsalix.anpeibao.chart.PieDataEntity;
import com.garsalix.anpeibao.examination.ExaminationActivity;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.githang.statusbar.StatusBarCompat;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class OnlineEducationActivity extends TwoBaseAty {
    LinearListView listview_daikao;
    LinearListView listview_havetest;
    ImageView img_online_back;
    TextView tv_online;
    NewPieChart pieChart;
    TextView tv_online_comple;
    TextView tv_online_nocomple;
    TextView tv_online_toguo;
    TextView tv_online_notoguo;
    RelativeLayout re_online;
    RelativeLayout re_onlinedata;
    /**
     * Slice colors for the chart: index 0 for passed, index 1 for not passed.
     */
    private int[] mColors = {0xFF26CA51, 0xFFF6C344};
    /**
     * Taken from the launching extras in initData. adId is used only by the add-paper request.
     */
    private String orgId, adId;
    /**
     * Set by initListData from the logged-in user; stays null until that method finds user data.
     */
    private String userId;
    /**
     * Both constants also serve as request ids: REQUEST_CODE_SCAN for startActivityForResult, and
     * USER_ADD_PAPER as the tag matched in onSuccess.
     */
    private static final int REQUEST_CODE_SCAN = 0x02;//二维码
    private static final int USER_ADD_PAPER = 0x04;//添加试卷
    TextView acOnlineEduTvScan;
    /**
     * A new adapter is built on each successful reply 1 or 2, and each is null before its first
     * reply. Item clicks read rows from these adapters by position.
     */
    private DaiKaoAdapter messageDaikaoApt;
    private HaveTestAdapter messageHTApt;
    /**
     * Popup returned by the permission check. It is dismissed on a permission result and in
     * onDestroy.
     */
    private PopupWindow pwPermissDesc;



    /**
     * Handles the two clicks wired in the view binder. The back icon clears the whole preferences
     * file before finishing, as onBackPressed does, so Mark, faceRecgMark, orgId and the other
     * stored values do not carry over to the next launch.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_onlineEdu_tv_scan:
                Intent intent = new Intent(OnlineEducationActivity.this, CaptureActivity.class);
                // The scanner's reply arrives in onActivityResult under REQUEST_CODE_SCAN.
                startActivityForResult(intent, REQUEST_CODE_SCAN);
                break;
            case R.id.img_online_back:
                SharedPreferences.Editor editor = getSharedPreferences("OnlineEducationActivity", Context.MODE_PRIVATE).edit();
                editor.clear();
                // commit writes synchronously, so the file is already empty when finish runs.
                editor.commit();
                finish();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scanner result is handled, and a null data intent is ignored.
        if (requestCode == REQUEST_CODE_SCAN) {
            if (data != null) {
                String value = data.getStringExtra("codedContent");
                LogUtils.e("测试", "onActivityResult: " + value);
                // HelpUtil splits the scanned text into key/value pairs. Both qpSn and orgQpSn
                // must be non-empty: for example, a map holding only qpSn shows the invalid-code
                // dialog instead of sending a request.
                Map<String, String> map = HelpUtil.getSplitResult(value);
                LogUtils.e("测试", "onActivityResult: " + map.toString());
                String qpSn = map.get("qpSn");
                String orgQpSn = map.get("orgQpSn");
                if (!TextUtils.isEmpty(map.get("qpSn")) && !TextUtils.isEmpty(map.get("orgQpSn"))) {
                    courseUserPaperAddPaper(qpSn, orgQpSn);
                } else {
                    HelpUtil.showTiShiDialog(OnlineEducationActivity.this, "无效的试卷二维码");
                }
            }
        }
    }



    @Override
    public void onBackPressed() {
        SharedPreferences.Editor editor = getSharedPreferences("OnlineEducationActivity", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
        super.onBackPressed();
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // getExtras is used without a null check, so the screen must be started with a Bundle
        // holding Mark, orgId, adId, orgName, personphotoUrl and faceRecgMark.
        Bundle bds = getIntent().getExtras();
        int Mark2 = bds.getInt("Mark");
        orgId = bds.getString("orgId");
        adId = bds.getString("adId");
        String OnlineEdu = bds.getString("orgName");
        String pictureurl = bds.getString("personphotoUrl");
        int faceRecgMark = bds.getInt("faceRecgMark");
        tv_online.setText(OnlineEdu);
        // Mark, faceRecgMark and the photo URL go into preferences because the item-click
        // callbacks below read them from there, not from fields. orgId and orgName are stored by
        // initListData.
        SharedPreferences sp = getSharedPreferences("OnlineEducationActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("Mark", Mark2);
        editor.putInt("faceRecgMark", faceRecgMark);
        editor.putString("personphotoUrl", pictureurl);
        editor.commit();
        initListData(orgId, OnlineEdu);

        listview_daikao.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, final int position, long id) {
                if (Utils.isFastDoubleClick()) return; //点击超过一次
                // The exam starts only inside isGrantPermission. The returned popup is kept so
                // that onRequestPermissionsResult and onDestroy can dismiss it.
                pwPermissDesc = HelpUtil.checkPermission(OnlineEducationActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        SharedPreferences sp = getSharedPreferences("OnlineEducationActivity", Context.MODE_PRIVATE);
                        // A stored Mark of 0 blocks the user. A missing key defaults to 1, which
                        // lets the flow continue.
                        int Mark2 = sp.getInt("Mark", 1);
                        if (Mark2 == 0) {
                            HelpUtil.showTiShiDialog(OnlineEducationActivity.this, "您已被企业管理员禁用,请联系企业管理员");
                        } else {
                            // An item with overdueMark 1 cannot be opened. Otherwise its sn, qpSn
                            // and qptId go to ExaminationActivity, together with the stored
                            // orgName, face flag and photo URL.
                            if (messageDaikaoApt.getItem(position).getOverdueMark() == 1) {
                                HelpUtil.showTiShiDialog(OnlineEducationActivity.this, "过期失效");
                            } else {
                                showLoadingDialog("");
                                String orgname = sp.getString("orgName", "");
                                int faceRecgMark = sp.getInt("faceRecgMark", 0);
                                String url = sp.getString("personphotoUrl", "");
                                String qptId = messageDaikaoApt.getItem(position).getQptId();
                                Bundle bds = new Bundle();
                                bds.putInt("daikaosn", messageDaikaoApt.getItem(position).getSn());
                                bds.putString("orgName", orgname);
                                bds.putInt("daikaoqpsn", messageDaikaoApt.getItem(position).getQpSn());
                                bds.putString("personphotoUrl", url);
                                bds.putInt("faceRecgMark", faceRecgMark);
                                bds.putString("qptId", qptId);
                                startActivity(ExaminationActivity.class, bds);
                            }

                        }
                    }
                });


            }
        });

        listview_havetest.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                if (Utils.isFastDoubleClick()) return; //点击超过一次
                // Taken exams need no permission check but pass the same Mark gate. Every value
                // HaveTestActivity receives is copied from the clicked row into the Bundle.
                SharedPreferences sp = getSharedPreferences("OnlineEducationActivity", Context.MODE_PRIVATE);
                int Mark2 = sp.getInt("Mark", 1);
                if (Mark2 == 0) {
                    HelpUtil.showTiShiDialog(OnlineEducationActivity.this, "您已被企业管理员禁用,请联系企业管理员");
                } else {
                    Bundle bds = new Bundle();
                    bds.putInt("havesn", messageHTApt.getItem(position).getSn());
                    bds.putLong("havecreation", messageHTApt.getItem(position).getCreationDate());
                    bds.putInt("haveqpsn", messageHTApt.getItem(position).getQpSn());
                    bds.putString("haveqptName", messageHTApt.getItem(position).getQptName());
                    bds.putString("haveqpName", messageHTApt.getItem(position).getQpName());
                    bds.putInt("havetotalScore", messageHTApt.getItem(position).getTotalScore());
                    bds.putInt("havepassScore", messageHTApt.getItem(position).getPassScore());
                    bds.putInt("havescore", messageHTApt.getItem(position).getScore());
                    bds.putInt("havepassMark", messageHTApt.getItem(position).getPassMark());
                    bds.putLong("testEndDate", messageHTApt.getItem(position).getTestEndDate());
                    bds.putString("signPicUrl", messageHTApt.getItem(position).getSignPicUrl());
                    startActivity(HaveTestActivity.class, bds);

                }
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads with the orgId and orgName saved by the last initListData call, so both lists
        // and the statistics refresh each time the screen resumes, for example after returning
        // from an exam. Empty strings are sent if those keys are absent.
        SharedPreferences sp = getSharedPreferences("OnlineEducationActivity", Context.MODE_PRIVATE);
        String orgid = sp.getString("orgId", "");
        String orgname = sp.getString("orgName", "");
        initListData(orgid, orgname);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation popup is dismissed on any permission result, but only request code 1000
        // triggers a recheck.
        if (pwPermissDesc != null)
            pwPermissDesc.dismiss();
        if (requestCode == 1000) {
            // 重新检查权限
            HelpUtil.isGrantPermission(OnlineEducationActivity.this, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    public void initListData(String orgId1, String orgName) {
        LoginUserBean userInfo = UserManger.getUserInfo();
        LoginUserBean.DataBean data = userInfo.getData();
        // Without user data, nothing is saved or requested.
        if (data == null) return;
        userId = data.getUserId();
        SharedPreferences sp = getSharedPreferences("OnlineEducationActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Saving orgId and orgName here is what lets onResume and the exam launch read them back.
        editor.putString("orgId", orgId1);
        editor.putString("orgName", orgName);
        editor.commit();
        // The two list requests differ only in the fourth argument (0 for the pending list, 1 for
        // the taken list) and in their reply tag, 1 or 2.
        new Login().getDaikaoAndHave(userId, orgId1, 0, 0, 1, 10000, this, 1);
        new Login().getDaikaoAndHave(userId, orgId1, 0, 1, 1, 10000, this, 2);
        new Login().getMonthlyStatisticsOfTestData(userId, orgId1, this, 3);

    }


    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        // Dispatches on the tag given when each request was sent. For tags 1 and 2, the whole list
        // is replaced by a new adapter.
        if (id == 1) {
            DaikaoBean daikaoBean = JSON.parseObject(result, DaikaoBean.class);
            List<DaikaoBean.RowsBean> daiKaoList = daikaoBean.getRows();
            messageDaikaoApt = new DaiKaoAdapter(OnlineEducationActivity.this, daiKaoList, R.layout.daikao_item);
            listview_daikao.setAdapter(messageDaikaoApt);
        } else if (id == 2) {
            HaveTestBean haveTestBean = JSON.parseObject(result, HaveTestBean.class);
            List<HaveTestBean.RowsBean> daiKaoList = haveTestBean.getRows();
            messageHTApt = new HaveTestAdapter(OnlineEducationActivity.this, daiKaoList, R.layout.havetest_item);
            listview_havetest.setAdapter(messageHTApt);
        } else if (id == 3) {
            OnLineEducationDataBean onLineEducationDataBean = JSON.parseObject(result, OnLineEducationDataBean.class);
            OnLineEducationDataBean.DataBean data = onLineEducationDataBean.getData();
            int finishNo = data.getFinishNo();
            int notfinishNo = data.getNotfinishNo();
            int notPassNo = data.getNotPassNo();
            int passNo = data.getPassNo();

            // With no pass or fail results, the chart area is hidden and only the completed and
            // not-completed counts show. Otherwise the chart is drawn from two slices. Example:
            // passNo 3 and notPassNo 1 give slices of 3 and 1 and the texts 3次 and 1次; finishNo
            // and notfinishNo are shown the same way in both branches.
            if (notPassNo == 0 && passNo == 0) {
                re_online.setVisibility(View.VISIBLE);
                re_onlinedata.setVisibility(View.GONE);
                tv_online_comple.setText(finishNo + "次");
                tv_online_nocomple.setText(notfinishNo + "次");
            } else {
                re_online.setVisibility(View.GONE);
                re_onlinedata.setVisibility(View.VISIBLE);
                List<PieDataEntity> pieDateEntities = new ArrayList<>();
                PieDataEntity passEntity = new PieDataEntity("通过", passNo, mColors[0]);
                PieDataEntity notPassEntity = new PieDataEntity("未通过", notPassNo, mColors[1]);
                pieDateEntities.add(passEntity);
                pieDateEntities.add(notPassEntity);
                pieChart.setDataList(pieDateEntities);
                pieChart.startAnimation(2000);
                tv_online_toguo.setText(passNo + "次");
                tv_online_notoguo.setText(notPassNo + "次");
                tv_online_comple.setText(finishNo + "次");
                tv_online_nocomple.setText(notfinishNo + "次");

            }

        } else if (id == USER_ADD_PAPER) {
            // A paper was added by scan, so only the pending list is fetched again, using the
            // orgId and userId fields rather than preferences.
            new Login().getDaikaoAndHave(userId, orgId, 0, 0, 1, 10000, this, 1);
        }
        super.onSuccess(result, call, response, id);
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Every failed request, whatever its tag, shows the server message in a dialog.
        HelpUtil.showTiShiDialog(this, msg);
    }



    /**
     * 扫码添加试卷
     *
     * @param qpSn
     * @param orgQpSn
     */

    private void courseUserPaperAddPaper(String qpSn, String orgQpSn) {
        // The reply is tagged USER_ADD_PAPER, and onSuccess answers it by reloading the pending
        // list.
        new Login().courseUserPaperAddPaper(adId, orgId, userId, qpSn, orgQpSn, OnlineEducationActivity.this, USER_ADD_PAPER);

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_online_education;
    }

    @Override
    public void requestData() {
    }

}
