/*
 * Runs an account registration screen. The user picks a region (province, city, county), an
 * industry category and a sex, fills in name, password, phone and an SMS code, and the screen
 * submits them through Login. Region lists load as a chain: requestData asks for provinces, each
 * reply in onSuccess fills a list and its adapter, and each pick in a popup clears the deeper ids
 * and requests the next level under the next requestCode. nextAdId, nextAdId1 and nextAdId2 hold
 * the chosen id for each level, and the tv_sure branch reads them to decide which adId to send. A
 * 60-second TimeCount locks the code button and is cancelled on every exit.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.LoginActivity1;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.ChoiceCompayApt;
import com.garsalix.anpeibao.adapter.SexApt;
import com.garsalix.anpeibao.adapter.StrationCityApt;
import com.garsalix.anpeibao.bean.CompanyDictBean;
import com.garsalix.anpeibao.bean.SexBean;
import com.garsalix.anpeibao.bean.StrationCityBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.Utils;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

public class IndustryRegistrationActivity extends TwoBaseAty {

    /**
     * These fields are package-private so that the ViewBinder in this package can assign them.
     * Each is null before bind runs and after unbind.
     */
    ImageView img_drivierregistration_back;
    TextView tv_drivierregistration;
    EditText et_drregistration;
    EditText et_drregistration1;
    EditText et_drregistration2;
    EditText et_drregistration3;
    EditText et_drregistration4;
    EditText et_drregistration5;
    TextView tv_code;
    RelativeLayout re_registration4;
    TextView tv_sure;
    TextView tv_back;
    TextView tv_registration1;
    ImageView imgDown;
    RelativeLayout re_registration;

    TextView tv_registration2;
    ImageView img_down1;
    RelativeLayout re_registration1;

    TextView tv_registration3;
    ImageView img_down2;
    RelativeLayout re_registration2;
    /**
     * Holds the provinces in display order: the nextDatayesList entries first, then the
     * nextDatanoList entries. Both of those are scratch lists rebuilt on every requestCode == 1
     * reply.
     */
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList = new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDatayesList = new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDatanoList = new ArrayList<>();
    /**
     * Holds the cities of the chosen province, with a hint entry at index 0 that carries the
     * province id.
     */
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList1 = new ArrayList<>();
    /**
     * Holds the counties of the chosen city, with a hint entry at index 0 that carries the city
     * id. It stays empty when the city has no counties.
     */
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList2 = new ArrayList<>();
    /**
     * Holds the industry rows that survive the name filter in requestData. choiceCompayApt is
     * built over this list.
     */
    ArrayList<CompanyDictBean.RowsBean> companydictlist = new ArrayList<>();
    /**
     * Rebuilt with the same two entries each time the sex popup opens.
     */
    ArrayList<SexBean> sexlist = new ArrayList<>();
    private TimeCount time;
    /**
     * These values come from the intent extras. At submit, adId may be overwritten with the chosen
     * region id.
     */
    private String adId, orgId, orgName;
    /**
     * orgType picks the validation and region rules in the tv_sure branch. With any value other
     * than 1 or 2, both region branches are skipped and the adId from the extras is sent
     * unchanged.
     */
    private int orgType;
    private PopupWindow mchoiceCompanyPopWindow, mStratisCityPopWindow, mchoiceSEXPopWindow;
    private ChoiceCompayApt choiceCompayApt;
    private ListView lv_choicecompany, lv_strationcity2;
    private SexApt sexApt;
    private StrationCityApt strationCityApt, strationCityApt1, strationCityApt2;
    /**
     * Holds the chosen id for each level: nextAdId for the province, nextAdId1 for the city,
     * nextAdId2 for the county. Picking a level nulls the levels below it, so a stale deeper pick
     * is never combined with a new parent.
     */
    private String nextAdId = null, nextAdId1 = null, nextAdId2 = null;
    LinearLayout re_registration3, ll_registration;
    TextView tv_registration5, tv_drregistration8;
    private String sexTYPE;
    /**
     * Industry category id, where 0 means none is chosen; orgType 2 rejects 0 at submit. It starts
     * from the ftId extra and is replaced by a pick in the industry popup.
     */
    private int ddId=0;

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"));

        // The timer runs for 60 s in total with a tick each second. It stays idle until a code is
        // requested.
        time = new TimeCount(60000, 1000);//构造CountDownTimer对象
        Bundle bundle = getIntent().getExtras();
        orgName = bundle.getString("orgName");
        orgId = bundle.getString("orgId");
        orgType = bundle.getInt("orgType");
        adId = bundle.getString("adId");
        ddId = bundle.getInt("ftId");
        tv_drivierregistration.setText(orgName);
        // This is the sex value sent when the user never opens the sex popup.
        sexTYPE="M";
        // An adId in the extras fixes the region, so both the region rows and the industry row are
        // hidden. Without one, both are shown.
        if (!TextUtils.isEmpty(adId)) {
            ll_registration.setVisibility(View.GONE);
            re_registration3.setVisibility(View.GONE);
        } else {
            ll_registration.setVisibility(View.VISIBLE);
            re_registration3.setVisibility(View.VISIBLE);

        }
        // orgType 1 never shows the industry row, even when no adId was passed.
        if (orgType == 1) {
            re_registration3.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_industry_registration;
    }

    @Override
    public void onClick(View view) {
        // This empty Intent serves only as result data for the two back cases.
        Intent intent = new Intent();
        switch (view.getId()) {
            //返回上一页
            case R.id.tv_back:
                // Stops the countdown so it no longer updates tv_code once the screen is closing.
                time.cancel();
                // Result code 0 is returned on leaving, while a successful registration sets 1.
                setResult(0, intent);
                finish();
                break;
            //返回上一页
            case R.id.img_drivierregistration_back:
                time.cancel();
                setResult(0, intent);
                finish();
                break;
            case R.id.re_registration:
                // This list is empty until the requestCode == 1 reply arrives, so an early tap
                // does nothing.
                if (nextDataList.size() == 0) {
                    return;
                } else {
                    showStrationCityPopwindow();
                }
                break;
            case R.id.re_registration1:
                // This list is filled by the requestCode == 2 reply, which follows the province
                // being set.
                if (nextDataList1.size() == 0) {
                    return;
                } else {
                    showStrationCityPopwindow1();
                }
                break;
            case R.id.re_registration2:
                // Stays empty when the chosen city has no counties (see requestCode == 3), so the
                // tap does nothing.
                if (nextDataList2.size() == 0) {
                    return;
                } else {
                    showStrationCityPopwindow2();
                }
                break;
            case R.id.re_registration3:
                showCompanyPopwindow();
                break;
            case R.id.re_registration4:
                showSEXPopwindow();
                break;
            case R.id.tv_code://验证码
                // Reads the same field that tv_sure submits, so the code goes to the number being
                // registered.
                String phone = et_drregistration4.getText().toString().trim();
                //手机号的判断
                if (!isPanduan1(phone)) {
                    return;
                }
                // The countdown starts before the request is sent, so the button stays locked for
                // 60 s whether or not the request succeeds.
                time.start();//开始计时
                long l = System.currentTimeMillis();
                // Converts the time to whole seconds as text; for example, 12345678 ms gives
                // "12345". The same value goes to both getCodeSign and getCode.
                String timestamp = l / 1000 + "";
                String appPhoneCodeSign = HelpUtil.getCodeSign(phone, timestamp);
                // The last argument routes the reply to onSuccess with requestCode == 5.
                new Login().getCode(phone, 5, timestamp, appPhoneCodeSign, this, 5);
                break;
            case R.id.tv_sure:
                String shortname = et_drregistration.getText().toString().trim();
                String pass = et_drregistration2.getText().toString().trim();
                String confirmPass = et_drregistration3.getText().toString().trim();
                String phone1 = et_drregistration4.getText().toString().trim();
                String phonecode = et_drregistration1.getText().toString().trim();
                String yanzhengcode = et_drregistration5.getText().toString().trim();

                // Region checks run only when no adId came from the extras, because only then are
                // the region rows shown. The industry check for orgType 2 runs in both branches.
                if (TextUtils.isEmpty(adId)) {
                    if (orgType == 2) {
                        // orgType 2 needs both a city and a county. nextAdId2 can be set without a
                        // county pick, because the requestCode == 3 reply copies the city id into
                        // it when the city has no counties.
                        if (TextUtils.isEmpty(nextAdId1)) {
                            showTishDialog("请您选择市级区划");
                            return;
                        }
                        if (TextUtils.isEmpty(nextAdId2)) {
                            showTishDialog("请您选择区县级区划");
                            return;
                        }
                    }
                    if (orgType == 2 && ddId == 0) {
                        showTishDialog("请您选择行业分类");
                        return;
                    }
                } else {
                    if(orgType==2 && ddId==0){
                        showTishDialog("请您选择行业分类");
                        return;
                    }
                }
                if (TextUtils.isEmpty(shortname)) {
                    showTishDialog("请您输入姓名");
                    return;
                }
                if (HelpUtil.unRealName(shortname)) {//判断姓名是否合理
                    showTishDialog("请正确填写姓名");
                    return;
                }
                if (TextUtils.isEmpty(pass)) {
                    showTishDialog("请输入新密码");
                    return;
                }
                // The length is measured after trim, so "  abcde  " counts as 5 characters and is
                // rejected.
                if (pass.length() < 6) {
                    showTishDialog("新密码不少于6位");
                    return;
                }
                if (TextUtils.isEmpty(confirmPass)) {
                    showTishDialog("请输入确认新密码");
                    return;
                }
                if (!pass.equals(confirmPass)) {
                    showTishDialog("两次密码输入不一致，请确认");
                    return;
                }
                // The phone is only checked for emptiness here. Its format is checked by
                // isPanduan1, and only when a code is requested.
                if (TextUtils.isEmpty(phone1)) {
                    showTishDialog("手机号码不为空");
                    return;

                }
                if( TextUtils.isEmpty(yanzhengcode) ){
                    showTishDialog("验证码不为空");
                    return;

                }
                // The loading dialog is dismissed in the requestCode == 4 branch of onSuccess.
                showLoadingDialog("");
                // orgType 1 sends the deepest level chosen. With no city it sends the province,
                // with a city but no county it sends the city, otherwise the county. An adId from
                // the extras is kept, since the region rows are hidden then.
                if (orgType == 1 && ll_registration.getVisibility() == View.VISIBLE) {
                    // For example, with province P and city C chosen but no county, nextAdId1 is C
                    // and nextAdId2 is null, so adId becomes C.
                    if (TextUtils.isEmpty(nextAdId1)) {
                        adId = nextAdId;
                    } else if (TextUtils.isEmpty(nextAdId2)) {
                        adId = nextAdId1;
                    } else {
                        adId = nextAdId2;
                    }
                } else if (orgType == 2 && ll_registration.getVisibility() == View.VISIBLE) {
                    // When the city has no counties, requestCode == 3 has already copied the city
                    // id into nextAdId2.
                    adId = nextAdId2;
                }
                // The last argument routes success to onSuccess with requestCode == 4.
                new Login().userAccountRegAdmin(orgType + "", orgId, orgName, adId, ddId + "", phone1, pass, shortname, sexTYPE, null,yanzhengcode, IndustryRegistrationActivity.this, 4);

                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Overrides the default back handling with the same cancel-and-result-0 path as the two
        // back buttons.
        time.cancel();
        setResult(0, new Intent());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here also covers any exit that skips the other paths. Calling cancel on a
        // timer that is already cancelled has no further effect.
        time.cancel();
    }

    @Override
    public void requestData() {
        // Starts the region chain at id "1", whose reply lists the provinces. That reply then
        // requests the cities of the first province by itself.
        new Login().getstrationDivision("1", this, 1);

        OkGoUtil.getInstance();
        // The reply is parsed as a CompanyDictBean. Only rows whose dname is one of the eleven
        // names below are kept, in the order the server sent them.
        GetRequest getRequest = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/dataDict/100").tag(this);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                List<CompanyDictBean.RowsBean> rows = JSON.parseObject(s, CompanyDictBean.class).getRows();
                companydictlist.clear();
                for (int i = 0; i < rows.size(); i++) {
                    // The match is on exact strings, so a row whose dname differs by even one
                    // character is left out of the picker.
                    if (rows.get(i).getDname().equals("道路城市客运")
                            || rows.get(i).getDname().equals("道路普通货运")
                            || rows.get(i).getDname().equals("道路危货运输")
                            || rows.get(i).getDname().equals("道路旅客运输")
                            || rows.get(i).getDname().equals("出租汽车")
                            || rows.get(i).getDname().equals("网约车")
                            || rows.get(i).getDname().equals("水路旅客运输")
                            || rows.get(i).getDname().equals("水路普货运输")
                            || rows.get(i).getDname().equals("水路危货运输")
                            || rows.get(i).getDname().equals("交通建筑施工")
                            || rows.get(i).getDname().equals("汽车租赁")
                            ) {
                        companydictlist.add(rows.get(i));
                    }
                }
                // The adapter is built only here, and showCompanyPopwindow reads choiceCompayApt.
                // So the industry list fills only after this reply has arrived.
                tv_registration5.setText("点此选择");
                choiceCompayApt = new ChoiceCompayApt(IndustryRegistrationActivity.this, companydictlist, R.layout.holecompany_item_layout);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    @Override
    public void onSuccess(String data, Call call, Response response, int requestCode) {
        // requestCode is the request id passed to Login: 1 provinces, 2 cities, 3 counties, 4 registration,
        // 5 code sent.
        if (requestCode == 1) {
            // Splits the provinces into the two named ones and the rest, then joins the two
            // groups, so the named ones come first and each group keeps the server order. For
            // example, [A, 四川省, B, 重庆市] becomes [四川省, 重庆市, A, B].
            List<StrationCityBean.DataBean.NextListBean> nextList = JSON.parseObject(data, StrationCityBean.class).getData().getNextList();
            nextDataList.clear();
            nextDatanoList.clear();
            nextDatayesList.clear();
            for (int i = 0; i < nextList.size(); i++) {
                if (nextList.get(i).getNextAdName().equals("重庆市") || nextList.get(i).getNextAdName().equals("四川省")) {
                    nextDatayesList.add(nextList.get(i));
                } else {
                    nextDatanoList.add(nextList.get(i));
                }
            }
            nextDataList.addAll(nextDatayesList);
            nextDataList.addAll(nextDatanoList);
            // The first entry becomes the default province, and its cities are requested at once
            // with requestCode 2.
            String nextAdName = nextDataList.get(0).getNextAdName();
            nextAdId = nextDataList.get(0).getNextAdId();
            new Login().getstrationDivision(nextAdId, this, 2);
            tv_registration1.setText(nextAdName);
            strationCityApt = new StrationCityApt(IndustryRegistrationActivity.this, nextDataList, R.layout.holecompany_item_layout);

        } else if (requestCode == 2) {
            List<StrationCityBean.DataBean.NextListBean> nextList = JSON.parseObject(data, StrationCityBean.class).getData().getNextList();
            nextDataList1.clear();
            nextDataList1.addAll(nextList);
            // Reversing, appending and reversing again puts the hint at index 0 while keeping the
            // cities in order: [A, B] becomes [B, A], then [B, A, hint], then [hint, A, B].
            Collections.reverse(nextDataList1);
            StrationCityBean.DataBean.NextListBean cityHint = new StrationCityBean.DataBean.NextListBean();
            cityHint.setNextAdName("选择市");
            // The hint carries the province id, so choosing it sets nextAdId1 to the province id.
            cityHint.setNextAdId(nextAdId);
            nextDataList1.add(cityHint);
            Collections.reverse(nextDataList1);
            String nextAdName = nextDataList1.get(0).getNextAdName();
            tv_registration2.setText(nextAdName);
            strationCityApt1 = new StrationCityApt(IndustryRegistrationActivity.this, nextDataList1, R.layout.holecompany_item_layout);

        }  else if (requestCode == 3) {
            List<StrationCityBean.DataBean.NextListBean> nextList = JSON.parseObject(data, StrationCityBean.class).getData().getNextList();
            nextDataList2.clear();
            // For a city with no counties, the city id is copied into nextAdId2 so that submit
            // treats the city as the deepest level. nextDataList2 stays empty and the label shows
            // that there are no counties.
            if (nextList.size() == 0) {
                nextAdId2 = nextAdId1;
                tv_registration3.setText("暂无区县");
                return;
            }
            nextDataList2.addAll(nextList);
            Collections.reverse(nextDataList2);
            StrationCityBean.DataBean.NextListBean countyHint = new StrationCityBean.DataBean.NextListBean();
            countyHint.setNextAdName("选择区县");
            // Uses the same hint pattern as the city list, here carrying the city id, so picking
            // the hint submits the city.
            countyHint.setNextAdId(nextAdId1);
            nextDataList2.add(countyHint);
            Collections.reverse(nextDataList2);
            final String nextAdName = nextDataList2.get(0).getNextAdName();
            tv_registration3.setText(nextAdName);
            strationCityApt2 = new StrationCityApt(IndustryRegistrationActivity.this, nextDataList2, R.layout.holecompany_item_layout);
        }else if(requestCode==4){
            // On success, the screen sets result 1, opens the login screen, stops the timer and
            // closes.
            dismissLoadingDialog();
            setResult(1,new Intent());
            showToast("注册成功");
            startActivity(LoginActivity1.class,null);
            time.cancel();
            finish();
        }else if(requestCode==5){
            // The countdown was already started when the request was sent, so nothing else changes
            // here.
            showToast("验证码获取成功");

        }
    }
    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        // This one handler serves every requestCode, including registration (4), and does not
        // branch on it.
        super.onFail(code, result, url, msg, requestCode);
        // The dialog shows the msg argument.
        HelpUtil.showTiShiDialog(this, msg);
    }

    /**
     * TimeCount is an inner (non-static) class so that it can reach tv_code on the activity.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时的方法
            // Makes the button clickable again. A further tap calls start, which runs the full 60
            // s again.
            tv_code.setText("重新发送");
            tv_code.setClickable(true);
            tv_code.setTextColor(Color.WHITE);
            tv_code.setBackgroundResource(R.drawable.shape_home);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程
            // millisUntilFinished / 1000 truncates; for example, 59400 ms shows as (59s).
            tv_code.setClickable(false);//防止重复点击
            tv_code.setText("重新发送" + "(" + millisUntilFinished / 1000 + "s)");  //设置按钮文字
            tv_code.setTextColor(Color.WHITE);
            tv_code.setBackgroundResource(R.drawable.shape_childehidden_gray);
        }
    }

    /**
     * Shows one validation message with a single button that only closes the dialog. Each caller
     * returns right after calling it, so the user corrects the field and taps again.
     */
    public void showTishDialog(String content) {
        TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
        builder.setMessage(content);
        builder.setTitle("提示:");
        builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();


    }
    /**
     * Builds a new popup and list each time it opens. Each entry pairs the code sent to the server
     * (M or F) with the label shown to the user.
     */
    private void showSEXPopwindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.choicecompanypopwindow_layout, null);
        mchoiceSEXPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView lv_choicecompany = (ListView) contentView.findViewById(R.id.lv_choicecompany);
        sexlist.clear();
        sexlist.add(new SexBean("M","男"));
        sexlist.add(new SexBean("F","女"));
        sexApt = new SexApt(IndustryRegistrationActivity.this, sexlist,R.layout.popwindow_sex_item_layout);
        lv_choicecompany.setAdapter(sexApt);

        mchoiceSEXPopWindow.showAsDropDown(tv_drregistration8);
        lv_choicecompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mchoiceSEXPopWindow.dismiss();
                // sexTYPE is the value that gets submitted, and the label only updates
                // tv_drregistration8.
                String itemName = sexApt.getItem(position).getSex();
                sexTYPE = sexApt.getItem(position).getSexType();
                tv_drregistration8.setText(itemName);

            }
        });

    }
    /**
     * The adapter comes from requestData. The ddId of the picked row replaces any ddId taken from
     * the extras.
     */
    private void showCompanyPopwindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.choicecompanypopwindow_layout, null);
        mchoiceCompanyPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        lv_choicecompany = (ListView) contentView.findViewById(R.id.lv_choicecompany);
        lv_choicecompany.setAdapter(choiceCompayApt);
        mchoiceCompanyPopWindow.showAsDropDown(tv_registration5);
        lv_choicecompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mchoiceCompanyPopWindow.dismiss();
                String itemName = choiceCompayApt.getItem(position).getDname();
                ddId=choiceCompayApt.getItem(position).getDdId();
                tv_registration5.setText(itemName);

            }
        });
    }

    private void showStrationCityPopwindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.strationcitypopwindow_item_layout, null);
        mStratisCityPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView lv_strationcity = (ListView) contentView.findViewById(R.id.lv_strationcity);
        lv_strationcity.setAdapter(strationCityApt);
        // The province popup drops down from the row that opened it, and its list is backed by
        // nextDataList through strationCityApt.
        mStratisCityPopWindow.showAsDropDown(re_registration);
        lv_strationcity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mStratisCityPopWindow.dismiss();
                String itemName = strationCityApt.getItem(position).getNextAdName();
                // A new province clears the city and county picks before the cities reload with
                // requestCode 2, so submit cannot mix levels from different provinces.
                nextAdId = strationCityApt.getItem(position).getNextAdId();
                nextAdId1 = null;
                nextAdId2 = null;
                tv_registration1.setText(itemName);
                new Login().getstrationDivision(nextAdId, IndustryRegistrationActivity.this, 2);
            }
        });
    }

    private void showStrationCityPopwindow1() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.strationcitypopwindow_item_layout, null);
        mStratisCityPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView lv_strationcity = (ListView) contentView.findViewById(R.id.lv_strationcity);
        lv_strationcity.setAdapter(strationCityApt1);
        mStratisCityPopWindow.showAsDropDown(re_registration1);
        lv_strationcity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mStratisCityPopWindow.dismiss();
                String itemName = strationCityApt1.getItem(position).getNextAdName();
                // A new city clears the county pick, and the counties reload with requestCode 3.
                nextAdId1 = strationCityApt1.getItem(position).getNextAdId();
                nextAdId2 = null;
                tv_registration2.setText(itemName);
                new Login().getstrationDivision(nextAdId1, IndustryRegistrationActivity.this, 3);
            }
        });
    }


    private void showStrationCityPopwindow2() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.strationcitypopwindow_item_layout, null);
        mStratisCityPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        lv_strationcity2 = (ListView) contentView.findViewById(R.id.lv_strationcity);
        lv_strationcity2.setAdapter(strationCityApt2);
        mStratisCityPopWindow.showAsDropDown(re_registration2);
        lv_strationcity2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mStratisCityPopWindow.dismiss();
                String itemName = strationCityApt2.getItem(position).getNextAdName();
                // The county is the last level, so no further request is made.
                nextAdId2 = strationCityApt2.getItem(position).getNextAdId();
                tv_registration3.setText(itemName);

            }
        });

    }

    /**
     * Accepts either an 18-character form (six digits not starting with 0, a year starting 18, 19,
     * 2x or 3x, two more digits, month 01–12, day 01–31, three digits, then a digit or X) or a
     * 15-character form with a two-digit year. The month and day are not checked against each
     * other, so month 02 with day 31 passes.
     */
    public boolean IsIDcard(String str) {
        String regex = "(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}[0-9Xx]$)";
        return match(regex, str);
    }

    /**
     * matches() requires the whole string to fit the pattern, and the pattern is compiled on every
     * call.
     */
    private boolean match(String regex, String str) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    /**
     * Shows a toast and returns false for an empty number or for one that Utils.isMobile rejects.
     * Otherwise it returns true.
     */
    private boolean isPanduan1(String phoneNo) {
        if (TextUtils.isEmpty(phoneNo)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!Utils.isMobile(phoneNo)) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
