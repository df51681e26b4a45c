/*
 * Registration screen for an organisation user. It reads orgName, orgId and orgType from the
 * starting intent, loads a three-level administrative-division cascade and a filtered
 * industry-category list, and collects the user's name, gender, password and confirmation, phone
 * and SMS code. Network replies arrive in onSuccess and onError under a request code: 1 is the top
 * level, 2 the cities, 3 the districts, 4 registration and 5 the SMS code. The selected ids
 * nextAdId, nextAdId1 and nextAdId2 are shared state; choosing a level clears the levels below it
 * and requests the next one. orgType 1 hides the category row and registers with the deepest
 * chosen level, while orgType 2 requires a city, a district and a category.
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
import com.garsalix.anpeibao.LoginActivity1;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.ChoiceCompayApt;
import com.garsalix.anpeibao.adapter.SexApt;
import com.garsalix.anpeibao.adapter.StrationCityApt;
import com.garsalix.anpeibao.bean.CheckBean;
import com.garsalix.anpeibao.bean.CheckregistrationBean;
import com.garsalix.anpeibao.bean.CompanyDictBean;
import com.garsalix.anpeibao.bean.SexBean;
import com.garsalix.anpeibao.bean.StrationCityBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.Utils;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

public class IndustryRegActivity extends TwoBaseAty{
    private StrationCityApt strationCityApt;
    private StrationCityApt strationCityApt1;
    private StrationCityApt strationCityApt2;
    TextView tv_drivierregistration;
    EditText et_drregistration;
    TextView tv_drregistration8;
    RelativeLayout re_registration4;
    EditText et_drregistration1;
    EditText et_drregistration2;
    EditText et_drregistration3;
    EditText et_drregistration4;
    EditText et_drregistration5;
    TextView tv_code;
    TextView tv_sure;
    TextView tv_back;
    private TimeCount time;
    TextView tv_registration1;
    ImageView imgDown;
    RelativeLayout re_registration;
    TextView tv_registration2;
    ImageView img_down1;
    RelativeLayout re_registration1;
    TextView tv_registration3;
    ImageView img_down2;
    RelativeLayout re_registration2;
    RelativeLayout re_registration3;
    TextView tv_registration5;
    private PopupWindow mStratisCityPopWindow;
    ImageView img_drivierregistration_back;
    /**
     * nextDataList feeds the first picker. nextDatayesList and nextDatanoList are scratch lists
     * used only to build its order in the request-1 handler.
     */
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList=new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDatayesList=new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDatanoList=new ArrayList<>();
    /**
     * The city and district lists each hold, at index 0, a prompt entry whose id is the parent
     * level's id, followed by the server's entries.
     */
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList1=new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList2=new ArrayList<>();
    ArrayList<CompanyDictBean.RowsBean> companydictlist=new ArrayList<>();
    ArrayList<SexBean> sexlist=new ArrayList<>();
    /**
     * These hold the selected top, city and district ids. Null means nothing has been picked at
     * that level, and a change higher up resets the lower ones to null.
     */
    private String nextAdId = null;
    private String nextAdId1 = null;
    private String nextAdId2 = null;
    private ListView lv_strationcity2;
    private String adId;
    private String orgName;
    private ListView lv_choicecompany;
    private PopupWindow mchoiceCompanyPopWindow;
    private ChoiceCompayApt choiceCompayApt;
    private String orgId;
    private int orgType;
    private SexApt sexApt;
    private PopupWindow mchoiceSEXPopWindow;
    /**
     * sexTYPE is the gender code sent at registration. It starts as "M" in initData and the gender
     * picker sets it to "M" or "F".
     */
    private String sexTYPE;
    /**
     * ddId is the selected industry category id, where 0 means none. For orgType 2 a 0 stops
     * submission, and it is sent as text, for example "0".
     */
    private int ddId=0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_individual_registration;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"));
        // 60000 ms in total with a tick every 1000 ms, so the code button counts down roughly once
        // a second for one minute before it is enabled again.
        time = new TimeCount(60000, 1000);//构造CountDownTimer对象
        // The starting intent must carry extras. A missing orgType reads as 0, which matches
        // neither branch that depends on 1 or 2.
        Bundle extras = getIntent().getExtras();
        orgName = extras.getString("orgName");
        orgId = extras.getString("orgId");
        orgType = extras.getInt("orgType");
        tv_drivierregistration.setText(orgName);
        findViewById(R.id.ll_registration).setVisibility(View.GONE);
        findViewById(R.id.tv_registration8).setVisibility(View.GONE);
        sexTYPE="M";
        // With the category row hidden, ddId stays 0; the category check at submit applies only to
        // orgType 2.
        if(orgType==1){
            re_registration3.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // This empty intent goes back with result code 0 on both back-button paths.
        Intent intent=new Intent();
        switch (v.getId()) {
            case R.id.re_registration1:
                // Each picker opens only once its list has data. The city list fills when reply 2
                // arrives; the district list fills when reply 3 arrives and is emptied when the
                // top level changes.
                if(nextDataList1.size()==0){
                    return;
                }
                showStrationCityPopwindow1();
                break;
            case R.id.re_registration:
                if(nextDataList.size()==0){
                    return;
                }
                showStrationCityPopwindow();
                break;
            case R.id.re_registration2:
                if(nextDataList2.size()==0){
                    return;
                }
                showStrationCityPopwindow2();
                break;
            case R.id.re_registration3:
                showCompanyPopwindow();
                break;
            case R.id.img_drivierregistration_back:
                // The timer is cancelled before finishing so its ticks stop changing tv_code.
                time.cancel();
                setResult(0,intent);
                finish();
                break;
            case R.id.re_registration4:
                showSEXPopwindow();
                break;
            case R.id.tv_sure:
                String nameval = et_drregistration.getText().toString().trim();
                String passval = et_drregistration2.getText().toString().trim();
                String pass2val = et_drregistration3.getText().toString().trim();
                String phone = et_drregistration4.getText().toString().trim();
                String phonename = et_drregistration1.getText().toString().trim();
                String code = et_drregistration5.getText().toString().trim();
                // Checks run in a fixed order: divisions, category, name, password, confirmation,
                // phone, code. The first one that fails shows a dialog and returns, so nothing is
                // sent. Picking a prompt entry sets that level to the parent's id, which also
                // passes the null checks.
                if (orgType==2){
                    if(nextAdId1==null){
                        showTishDialog("请您选择市级区划");
                        return;
                    }
                    if(nextAdId2==null){
                        showTishDialog("请您选择区县级区划");
                        return;
                    }

                }
                if(orgType==2&&ddId==0){
                    showTishDialog("请您选择行业分类");
                    return;
                }
                if (TextUtils.isEmpty(nameval)) {
                    showTishDialog("请您输入姓名");
                    return;
                }
                if (HelpUtil.unRealName(nameval)) {
                    showTishDialog("请正确填写姓名");
                    return;
                }
                if (TextUtils.isEmpty(passval)) {
                    showTishDialog("请输入新密码");
                    return;
                }
                // The length is measured after trim, so "12345 " counts as 5 characters and is
                // rejected.
                if (passval.length() < 6) {
                    showTishDialog("新密码不少于6位");
                    return;
                }
                if (TextUtils.isEmpty(pass2val)) {
                    showTishDialog("请输入确认新密码");
                    return;
                }
                if (!passval.equals(pass2val)) {
                    showTishDialog("两次密码输入不一致，请确认");
                    return;
                }


                // At this point the phone is only checked for being non-empty. The format check in
                // isPanduan1 runs only when a code is requested.
                if(TextUtils.isEmpty(phone))
                {
                    showTishDialog("手机号码不为空");
                    return;
                }
                if(TextUtils.isEmpty(code))
                {
                    showTishDialog("验证码不为空");
                    return;
                }
                // The loading dialog is dismissed in onSuccess or onError when request code 4
                // comes back.
                showLoadingDialog("");
                // For orgType 1 the deepest chosen level wins. For example, top "P", city "C" and
                // no district gives adId "C"; with no city chosen, adId is "P".
                if(orgType==1){
                    if(nextAdId1==null){
                        adId=nextAdId;
                    }else if(nextAdId2==null){
                        adId=nextAdId1;
                    }else {
                        adId=nextAdId2;
                    }
                }else if (orgType==2){
                    // Reaching this line for orgType 2 means nextAdId2 is not null. It may equal
                    // the city id when the city has no districts or the district prompt was
                    // picked.
                    adId=nextAdId2;
                }

                // orgType and ddId go as strings, so orgType 1 with no category sends "1" and "0".
                // Request code 4 routes the reply.
                new Login().userAccountRegAdmin(orgType+"",orgId,orgName,
                        adId,ddId+"",phone,passval,nameval,sexTYPE,
                        null,code,this,4);
                break;
            case R.id.tv_code:
                //手机号码验证
                String phoneval = et_drregistration4.getText().toString().trim();
                // An empty or malformed phone shows a toast and returns before the timer starts or
                // any request is made.
                if (!isPanduan1(phoneval)) return;
                // The countdown starts before the request is sent, so the button stays locked for
                // the minute even if reply 5 reports an error.
                time.start();

                // Seconds since the epoch as text, for example 123456789 ms gives "123456". The
                // same timestamp goes to getCodeSign and to getCode so the signature and the
                // request match.
                String timestamp = System.currentTimeMillis() / 1000 + "";
                String codeSign = HelpUtil.getCodeSign(phoneval, timestamp);
                new Login().getCode(phoneval, 5, timestamp, codeSign, this,5);
                break;
            case R.id.tv_back:
                time.cancel();
                setResult(0,intent);
                finish();
                break;
        }
    }
    @Override
    public void onBackPressed() {
        Intent intent=new Intent();
        time.cancel();
        setResult(0,intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // This also stops the timer on exits that skip the back paths, such as the finish after a
        // successful registration.
        time.cancel();
    }

    @Override
    public void requestData() {
        // This loads the top level with parent id "1" under request code 1, and then, separately,
        // the category dictionary.
        new Login().getstrationDivision("1",this,1);
        //行业分类

        OkGo.get(AppInterfaceConfig.BASE_URL+"sys/dataDict/100")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Only rows whose name is one of the 11 listed categories are kept, in
                        // server order. Until this reply arrives, choiceCompayApt is null and the
                        // label keeps its layout text.
                        CompanyDictBean companyDictBean = JSON.parseObject(s, CompanyDictBean.class);
                        List<CompanyDictBean.RowsBean> rows = companyDictBean.getRows();
                        companydictlist.clear();
                        for (int i = 0; i < rows.size(); i++) {
                            if(rows.get(i).getDname().equals("道路城市客运")||
                                    rows.get(i).getDname().equals("道路普通货运")||
                                    rows.get(i).getDname().equals("道路危货运输")||
                                    rows.get(i).getDname().equals("道路旅客运输")||
                                    rows.get(i).getDname().equals("出租汽车")||
                                    rows.get(i).getDname().equals("网约车")||
                                    rows.get(i).getDname().equals("水路旅客运输")||
                                    rows.get(i).getDname().equals("水路普货运输")||
                                    rows.get(i).getDname().equals("水路危货运输")||
                                    rows.get(i).getDname().equals("交通建筑施工")||
                                    rows.get(i).getDname().equals("汽车租赁")
                                    ){
                                companydictlist.add(rows.get(i));

                            }
                        }
                        tv_registration5.setText("点此选择");
                        choiceCompayApt = new ChoiceCompayApt(IndustryRegActivity.this,companydictlist,R.layout.holecompany_item_layout);

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Only the base handling runs on failure, so the category list and its
                        // adapter stay as they were.
                        super.onError(call, response, e);

                    }
                });
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {

        if(requestCode==1){
            StrationCityBean strationCityBean = JSON.parseObject(result, StrationCityBean.class);
            List<StrationCityBean.DataBean.NextListBean> nextList = strationCityBean.getData().getNextList();
            nextDataList.clear();
            nextDatanoList.clear();
            nextDatayesList.clear();
            for (int i = 0; i < nextList.size(); i++) {
                // The two named provinces are moved to the front in the order they arrive, and the
                // rest follow unchanged. For example [A, 四川省, B, 重庆市] becomes [四川省, 重庆市, A, B].
                if(nextList.get(i).getNextAdName().equals("重庆市") || nextList.get(i).getNextAdName().equals("四川省")){
                    nextDatayesList.add(nextList.get(i));
                }else {
                    nextDatanoList.add(nextList.get(i));
                }
            }
            nextDataList.addAll(nextDatayesList);
            nextDataList.addAll(nextDatanoList);

            // The first entry is preselected: its label is shown, its id is stored and its cities
            // are requested at once. get(0) requires the reply to hold at least one entry.
            String nextAdName = nextDataList.get(0).getNextAdName();
            nextAdId=nextDataList.get(0).getNextAdId();
            new Login().getstrationDivision(nextAdId,this,2);
            tv_registration1.setText(nextAdName);

            strationCityApt = new StrationCityApt(IndustryRegActivity.this,nextDataList,R.layout.holecompany_item_layout);
        }else if(requestCode==2){
            StrationCityBean strationCityBean = JSON.parseObject(result, StrationCityBean.class);
            List<StrationCityBean.DataBean.NextListBean> nextList = strationCityBean.getData().getNextList();
            nextDataList1.clear();
            nextDataList1.addAll(nextList);
            //在列表首位插入提示项
            Collections.reverse(nextDataList1);
            StrationCityBean.DataBean.NextListBean nextListBean=new StrationCityBean.DataBean.NextListBean();
            nextListBean.setNextAdName("选择市");
            nextListBean.setNextAdId(nextAdId);
            nextDataList1.add(nextListBean);
            Collections.reverse(nextDataList1);
            String nextAdName = nextDataList1.get(0).getNextAdName();
            tv_registration2.setText(nextAdName);
            strationCityApt1 = new StrationCityApt(IndustryRegActivity.this,nextDataList1,R.layout.holecompany_item_layout);
        }else if(requestCode==3){
            StrationCityBean strationCityBean = JSON.parseObject(result, StrationCityBean.class);
            List<StrationCityBean.DataBean.NextListBean> nextList = strationCityBean.getData().getNextList();
            nextDataList2.clear();
            // With no districts, nextAdId2 takes the city id so the orgType 2 check passes, and
            // the district list stays empty so its picker does not open.
            if(nextList.size()==0){
                nextAdId2=nextAdId1;
                tv_registration3.setText("暂无区县");
                return;
            }
            nextDataList2.addAll(nextList);
            //在列表首位插入提示项
            Collections.reverse(nextDataList2);
            StrationCityBean.DataBean.NextListBean nextListBean=new StrationCityBean.DataBean.NextListBean();
            nextListBean.setNextAdName("选择区县");
            // The district prompt carries the city id, so picking it makes nextAdId2 the same as
            // nextAdId1.
            nextListBean.setNextAdId(nextAdId1);
            nextDataList2.add(nextListBean);
            Collections.reverse(nextDataList2);
            String nextAdName = nextDataList2.get(0).getNextAdName();
            tv_registration3.setText(nextAdName);
            strationCityApt2 = new StrationCityApt(IndustryRegActivity.this,nextDataList2,R.layout.holecompany_item_layout);
        }else if(requestCode==4){
            // Result 1 is set, the login screen is started and this activity is finished.
            dismissLoadingDialog();
            Intent intent=new Intent();
            setResult(1,intent);
            showToast("注册成功");
            startActivity(LoginActivity1.class,null);
            finish();
        }else if(requestCode==5){
            showToast("验证码获取成功");
        }
    }

    @Override
    public void onError(String result, Call call, Response response, int requestCode) {
        super.onError(result, call, response, requestCode);

        // A failed registration dismisses the loading dialog and shows the server's msg in a
        // dialog. A failed code request shows it as a toast and leaves the countdown running.
        // Other codes get only the base handling.
        if(requestCode==4){
            dismissLoadingDialog();
            CheckregistrationBean checkregistrationBean = JSON.parseObject(result, CheckregistrationBean.class);
            showTishDialog(checkregistrationBean.getMsg());
        }else if(requestCode==5){
            CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
            showToast(checkBean.getMsg());
        }
    }
    /**
     * A dialog with a single button that only dismisses it. It is used for every validation
     * message and for registration errors.
     */
    public void showTishDialog(String message) {
        TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
        builder.setMessage(message);
        builder.setTitle("提示:");
        builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
    //显示性别
    private void showSEXPopwindow() {
        //创建一个popwindow
        View view = LayoutInflater.from(this).inflate(R.layout.choicecompanypopwindow_layout, null);
        // A new popup is built on every open; the last argument makes it focusable.
        mchoiceSEXPopWindow = new PopupWindow(view,  ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView lv_choicecompany= (ListView) view.findViewById(R.id.lv_choicecompany);
        //设置apt
        sexlist.clear();
        sexlist.add(new SexBean("M","男"));
        sexlist.add(new SexBean("F","女"));
        sexApt = new SexApt(this,sexlist,R.layout.popwindow_sex_item_layout);

        lv_choicecompany.setAdapter(sexApt);
        mchoiceSEXPopWindow.showAsDropDown(tv_drregistration8);
        //item点击事件
        lv_choicecompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mchoiceSEXPopWindow.dismiss();
                //设置。类容。。
                String name = sexApt.getItem(i).getSex();
                // The code ("M" or "F") goes into sexTYPE for submission, while the label shows
                // the display text.
                sexTYPE = sexApt.getItem(i).getSexType();
                tv_drregistration8.setText(name);

            }
        });
    }
    //显示行业分类
    private void showCompanyPopwindow() {
        //创建一个popwindow
        View view = LayoutInflater.from(this).inflate(R.layout.choicecompanypopwindow_layout, null);
        mchoiceCompanyPopWindow = new PopupWindow(view,  ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        lv_choicecompany= (ListView) view.findViewById(R.id.lv_choicecompany);
        // The adapter comes from the category reply. If that reply has not arrived, a null adapter
        // is set.
        lv_choicecompany.setAdapter(choiceCompayApt);
        mchoiceCompanyPopWindow.showAsDropDown(tv_registration5);
        //item点击事件
        lv_choicecompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mchoiceCompanyPopWindow.dismiss();
                //设置。类容。。
                String name = choiceCompayApt.getItem(i).getDname();
                // Any choice here sets ddId to that row's id, which clears the orgType 2 "no
                // category" check as long as the id is not 0.
                ddId = choiceCompayApt.getItem(i).getDdId();

                tv_registration5.setText(name);

            }
        });

    }
    //选择省级区划
    private void showStrationCityPopwindow() {
        //创建一个popwindow
        View view = LayoutInflater.from(this).inflate(R.layout.strationcitypopwindow_item_layout, null);
        // mStratisCityPopWindow is shared by the three division pickers; each open replaces the
        // previous reference.
        mStratisCityPopWindow = new PopupWindow(view,  ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView lv_strationcity= (ListView) view.findViewById(R.id.lv_strationcity);
        //设置apt
        lv_strationcity.setAdapter(strationCityApt);
        mStratisCityPopWindow.showAsDropDown(re_registration);
        //item点击事件
        lv_strationcity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mStratisCityPopWindow.dismiss();
                //设置。类容。。
                String name = strationCityApt.getItem(i).getNextAdName();
                nextAdId = strationCityApt.getItem(i).getNextAdId();
                tv_registration1.setText(name);
                // Changing the top level clears both lower ids and the district list, so the
                // district picker stays closed. It then requests cities under code 2, whose reply
                // resets the city label to the prompt.
                nextAdId1 = null;
                nextAdId2 = null;
                nextDataList2.clear();
                tv_registration3.setText("选择区县");
                new Login().getstrationDivision(nextAdId,IndustryRegActivity.this,2);

            }
        });

    }
    //选择市级区划
    private void showStrationCityPopwindow1() {
        //创建一个popwindow
        View view = LayoutInflater.from(this).inflate(R.layout.strationcitypopwindow_item_layout, null);
        mStratisCityPopWindow = new PopupWindow(view,  ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView lv_strationcity= (ListView) view.findViewById(R.id.lv_strationcity);
        //设置apt
        lv_strationcity.setAdapter(strationCityApt1);
        mStratisCityPopWindow.showAsDropDown(re_registration1);
        //item点击事件
        lv_strationcity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mStratisCityPopWindow.dismiss();
                //设置。类容。。
                String name = strationCityApt1.getItem(i).getNextAdName();
                nextAdId1 = strationCityApt1.getItem(i).getNextAdId();
                // Changing the city clears only the district id and requests districts under code
                // 3; the reply replaces nextDataList2.
                nextAdId2 = null;
                tv_registration2.setText(name);
                new Login().getstrationDivision(nextAdId1,IndustryRegActivity.this,3);
            }
        });

    }
    //选择区县级区划
    private void showStrationCityPopwindow2() {
        //创建一个popwindow
        View view = LayoutInflater.from(this).inflate(R.layout.strationcitypopwindow_item_layout, null);
        mStratisCityPopWindow = new PopupWindow(view,  ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        lv_strationcity2 = (ListView) view.findViewById(R.id.lv_strationcity);
        //设置apt
        lv_strationcity2.setAdapter(strationCityApt2);
        mStratisCityPopWindow.showAsDropDown(re_registration2);
        //item点击事件
        lv_strationcity2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mStratisCityPopWindow.dismiss();
                //设置。类容。。
                String name = strationCityApt2.getItem(i).getNextAdName();
                // Picking the prompt entry here stores the city id.
                nextAdId2 = strationCityApt2.getItem(i).getNextAdId();
                tv_registration3.setText(name);
            }
        });
    }


    /**
     * 验证身份证号码的正则
     */
    public boolean IsIDcard(String IDcard) {
        // The first form has 18 characters: a 6-digit area code that does not start with 0, a year
        // starting 18, 19, 2 or 3, a month from 01 to 12, a day from 01 to 31, 3 digits, then a
        // digit or X. The second form has 15 characters: area, a 2-digit year, month, day, 2
        // digits and a digit or X.
        String regex = "(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}[0-9Xx]$)";
        return match(regex, IDcard);
    }

    private boolean match(String regex, String str) {
        // The pattern is compiled on every call, and matches() requires the whole string to fit,
        // not just a part of it.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    /**
     * 手机号码验证
     */
    private boolean isPanduan1(String etPhone) {
        // The toast tells the user which of the two checks failed; the format rule itself comes
        // from Utils.isMobile.
        if (TextUtils.isEmpty(etPhone)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!Utils.isMobile(etPhone)) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//重写父类方法计时完毕时触发
            // When the countdown ends, the button's text, clickability, text color and background
            // are restored so it can request again.
            tv_code.setText("重新发送");
            tv_code.setClickable(true);
            tv_code.setTextColor(Color.WHITE);
            tv_code.setBackgroundResource(R.drawable.shape_home);
        }

        @Override
        public void onTick(long millisUntilFinished) {//重写父类方法 计时过程显示

            tv_code.setClickable(false);
            // Integer division floors the seconds, so 42300 ms left shows "重新发送(42s)".
            tv_code.setText("重新发送" + "(" + millisUntilFinished / 1000 + "s)");
            tv_code.setTextColor(Color.WHITE);
            tv_code.setBackgroundResource(R.drawable.shape_childehidden_gray);
        }
    }
}
