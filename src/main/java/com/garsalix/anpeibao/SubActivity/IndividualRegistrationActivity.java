/*
 * Drives a personal-user registration form: a three-level region picker, an industry picker, a sex
 * picker, name, password, phone and SMS-code fields, and a statement the user must accept before
 * submitting. requestData starts loading provinces and the industry dictionary, and each region
 * response arrives in onSuccess by request id, which then fills the next level's list. Choices are
 * kept in a private SharedPreferences file under the keys nextAdId, nextAdId1, nextAdId2, ddId and
 * sexTYPE. The tv_sure branch reads those keys back, and onDestroy clears the file. Two
 * CountDownTimers lock the code button for 60 s and the statement confirm button for 15 s.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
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

/**
 * 个人用户注册
 */
public class IndividualRegistrationActivity extends TwoBaseAty {

    /**
     * The view fields without modifiers are assigned by the ViewBinder, so they are null until it
     * binds and again after unbind.
     */
    ImageView img_registration_back;
    TextView tv_registration1;
    /**
     * nextDataList is the province list shown by the first picker; nextDatayesList and
     * nextDatanoList are only scratch buckets used while reordering it in onSuccess.
     */
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList = new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDatayesList = new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDatanoList = new ArrayList<>();
    private PopupWindow mStratisCityPopWindow;
    private StrationCityApt strationCityApt;
    private StrationCityApt strationCityApt1;
    private StrationCityApt strationCityApt2;
    RelativeLayout re_registration;
    RelativeLayout re_registration1;
    TextView tv_registration2;
    RelativeLayout re_registration2;
    TextView tv_registration3;
    TextView tv_registration5;
    RelativeLayout re_registration3;
    RelativeLayout re_registration4;
    TextView tv_registration8;
    /**
     * City and district lists backing the second and third pickers; each gets a leading
     * placeholder entry when its response arrives.
     */
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList1 = new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList2 = new ArrayList<>();
    TextView tv_code;
    EditText et_registration4;
    EditText et_registration;
    EditText et_registration1;

    TextView tv_sure;
    EditText et_registration2;
    EditText et_registration3;
    EditText et_registration5;

    /**
     * Countdown that locks tv_code after a code request; it is created in initData and reused for
     * every request.
     */
    private TimeCount time;
    TextView tv_back;
    /**
     * Becomes true only when the user taps the confirm row of the statement popup, and submission
     * is blocked until then.
     */
    private boolean isReadStatement;
    ImageView acIndividualRegIv;
    private LinearLayout pwStatementLl;
    private TextView pwStatementTime;
    /**
     * The current statement countdown, replaced each time the popup is opened.
     */
    private StatementTimeCount statementTime;
    LinearLayout acIndividualRegLl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_individual_registration;
    }

    /**
     * Industry entries that passed the name filter in requestData, in the order the server
     * returned them.
     */
    ArrayList<CompanyDictBean.RowsBean> companydictlist = new ArrayList<>();
    private ChoiceCompayApt choiceCompayApt;

    /**
     * Sets up the screen: a white status bar, a 60000 ms timer that ticks every 1000 ms, and two
     * views of the shared layout hidden for this personal form.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"));
        time = new TimeCount(60000, 1000);
        findViewById(R.id.ll_drregistration).setVisibility(View.GONE);
        findViewById(R.id.tv_drregistration8).setVisibility(View.GONE);
    }

    /**
     * Dispatches all bound clicks by view ID; the branches that return early leave the screen
     * unchanged.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ac_individualReg_ll:
                showStatementPopupWindow();
                break;
            case R.id.img_registration_back:
                // Both timers are stopped before finishing so their callbacks no longer update
                // this screen's views.
                if (time != null) {
                    time.cancel();
                }
                if (statementTime != null) {
                    statementTime.cancel();
                }
                // Result code 0, which equals Activity.RESULT_CANCELED, tells the caller no
                // registration happened; success uses 1 instead.
                setResult(0, intent);
                finish();
                break;
            case R.id.re_registration:
                // The province list stays empty until the id 1 response arrives, so an early tap
                // does nothing.
                if (nextDataList.size() == 0) {
                    return;
                }
                showStrationCityPopwindow();
                break;

            case R.id.re_registration1:
                if (nextDataList1.size() == 0) {
                    return;
                }

                showStrationCityPopwindow1();
                break;
            case R.id.re_registration2:
                // nextDataList2 stays empty when the chosen city has no districts (see the id 3
                // branch), so the district picker does not open in that case.
                if (nextDataList2.size() == 0) {
                    return;
                }
                showStrationCityPopwindow2();
                break;
            case R.id.re_registration3:
                showCompanyPopwindow();
                break;
            case R.id.re_registration4:
                showSEXPopwindow();
                break;
            case R.id.tv_code:
                String phone = et_registration4.getText().toString().trim();
                // Only a non-empty phone number that Utils.isMobile accepts may trigger a code
                // request; isPanduan1 shows its own toast otherwise.
                if (isPanduan1(phone) == false) {
                    return;
                }
                initrequestData(phone);
                break;
            case R.id.tv_back:
                if (time != null) {
                    time.cancel();
                }
                if (statementTime != null) {
                    statementTime.cancel();
                }
                setResult(0, intent);
                finish();
                break;
            case R.id.tv_sure:
                // Tapping submit before accepting the statement opens the statement instead of
                // validating anything.
                if (!isReadStatement) {
                    showStatementPopupWindow();
                    return;
                }
                // The pickers wrote their selections into this preferences file, so the submit
                // step reads region, industry and sex code from it rather than from views.
                SharedPreferences iddsd = getSharedPreferences("IndividualRegistrationActivity", Context.MODE_PRIVATE);
                String nextAdId2 = iddsd.getString("nextAdId2", "");
                // getInt defaults to 0, so 0 means no industry has been chosen.
                int ddId = iddsd.getInt("ddId", 0);
                String name = et_registration.getText().toString().trim();
                et_registration1.getText().toString().trim();
                String sex = tv_registration8.getText().toString().trim();
                String sexTYPE = iddsd.getString("sexTYPE", "");

                // nextAdId2 is set only when a district is picked, or by the id 3 branch when the
                // city has no districts; choosing a new province or city removes it.
                if (TextUtils.isEmpty(nextAdId2)) {
                    showAlertDialog("请您选择到市区划");
                    return;
                }
                if (ddId == 0) {
                    showAlertDialog("请您选择行业分类");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    showAlertDialog("请您输入姓名");
                    return;
                }
                boolean unRealName = HelpUtil.unRealName(name);
                if (unRealName) {
                    HelpUtil.showTiShiDialog(this, "请正确填写姓名");
                    return;
                }

                // The sex label still showing the text "点此选择" means no choice was made, and any
                // other text counts as chosen.
                if (sex.equals("点此选择")) {
                    showAlertDialog("请您选择性别");
                    return;
                }
                String newpsd = et_registration2.getText().toString().trim();
                String confirmPsd = et_registration3.getText().toString().trim();

                if (TextUtils.isEmpty(newpsd)) {
                    showAlertDialog("请输入新密码");
                    return;
                }
                // The length is measured after trimming, so "  12345 " has 5 characters and is
                // rejected.
                if (newpsd.length() < 6) {
                    showAlertDialog("新密码不少于6位");
                    return;
                }
                if (TextUtils.isEmpty(confirmPsd)) {
                    showAlertDialog("请输入确认新密码");
                    return;
                }
                // Validation stops at the first failing check, in a fixed order: region, industry,
                // name, sex, password, confirmation, phone, code.
                if (!newpsd.equals(confirmPsd)) {
                    showAlertDialog("两次密码输入不一致，请确认");
                    return;
                }
                String phone1 = et_registration4.getText().toString().trim();
                if (TextUtils.isEmpty(phone1)) {
                    showAlertDialog("手机号码不为空");
                    return;
                }

                String yanzhengma = et_registration5.getText().toString().trim();
                if (TextUtils.isEmpty(yanzhengma)) {
                    showAlertDialog("验证码不为空");
                    return;
                }
                // The loading dialog stays up until onSuccess with id 4 dismisses it.
                showLoadingDialog("");
                // confirmPsd is the confirmation field, already checked equal to newpsd above. The
                // response arrives in onSuccess with id 4.
                new Login().getregistration(nextAdId2, ddId, confirmPsd, phone1, name, sexTYPE, null, yanzhengma, this, 4);
                break;

        }
    }

    /**
     * 显示协议
     */
    private void showStatementPopupWindow() {
        //加载弹出框的布局
        View view = LayoutInflater.from(this).inflate(R.layout.pop_reg_statement, null);
        // A width and height of -1 equal ViewGroup.LayoutParams.MATCH_PARENT, so the statement
        // covers the whole window.
        final PopupWindow mPopWindow = new PopupWindow(view, -1, -1, true);
        //弹出窗口
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        mPopWindow.setFocusable(false);

        pwStatementLl = (LinearLayout) view.findViewById(R.id.pw_regStatement_ll);
        pwStatementTime = (TextView) view.findViewById(R.id.pw_regStatement_tv_time);
        // Only one statement countdown may run, because each tick writes to the pwStatementLl and
        // pwStatementTime fields that were just reassigned to this popup.
        if (statementTime != null) {
            statementTime.cancel();
        }
        // With 15000 ms and a 1000 ms interval, the confirm row stays locked for about 15 s of
        // reading.
        statementTime = new StatementTimeCount(15000, 1000);
        statementTime.start();
        // Accepting is the only path that sets isReadStatement and switches the checkbox image to
        // the on state.
        pwStatementLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
                isReadStatement = true;
                acIndividualRegIv.setImageResource(R.mipmap.checkbox_on);
            }
        });

    }

    /**
     * 验证身份证号码（15位和18位）
     *
     * @param idCard 居民身份证号码15位或18位，最后一位可能是数字或字母
     * @return 验证成功返回true，验证失败返回false
     */
    public boolean IsIDcard(String idCard) {
        return match("(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}[0-9Xx]$)", idCard);
    }

    /**
     * The pattern is compiled on each call, and matches() requires the whole string to fit, not
     * just a substring.
     */
    private boolean match(String regex, String str) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    /**
     * Returns true only for a non-empty number that Utils.isMobile accepts, and shows a different
     * toast for each rejection.
     */
    private boolean isPanduan1(String phone) {
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (Utils.isMobile(phone) == false) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Sends a verification-code request for the phone number; the reply reaches onSuccess with id
     * 5.
     */
    public void initrequestData(String phone) {

        // The countdown starts before the request is sent, so tv_code is locked even if the
        // request later fails.
        time.start();

        // The timestamp is in whole seconds: 12345678 ms becomes "12345".
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);

        String sign = HelpUtil.getCodeSign(phone, timestamp);
        // The sign is computed from the same phone and timestamp strings that are sent, so both
        // must be passed unchanged.
        new Login().getCode(phone, 5, timestamp, sign, this, 5);


    }

    /**
     * 倒计时函数
     */

    class TimeCount extends CountDownTimer {
        /**
         * Used with 60000 ms and a 1000 ms interval in initData.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Makes tv_code tappable again and sets its text to "重新发送" on the normal background.
         */
        @Override
        public void onFinish() {//计时完毕时触发
            tv_code.setText("重新发送");
            tv_code.setClickable(true);
            tv_code.setTextColor(Color.WHITE);
            tv_code.setBackgroundResource(R.drawable.shape_home);
        }

        /**
         * Re-disables tv_code on each tick and shows the whole seconds left by integer division,
         * so 42700 ms displays "重新发送(42s)".
         */
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            tv_code.setClickable(false);
            tv_code.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
            tv_code.setTextColor(Color.WHITE);
            tv_code.setBackgroundResource(R.drawable.shape_childehidden_gray);
        }
    }

    /**
     * 倒计时函数
     */

    class StatementTimeCount extends CountDownTimer {
        /**
         * Used with 15000 ms and a 1000 ms interval for the statement popup.
         */
        public StatementTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Clears the seconds label and unlocks the confirm row so the statement can be accepted.
         */
        @Override
        public void onFinish() {//计时完毕时触发
            pwStatementTime.setText("");
            pwStatementLl.setClickable(true);
            pwStatementLl.setBackgroundResource(R.drawable.shape_home);
        }

        /**
         * Keeps the confirm row unclickable and grey while counting; 9400 ms left displays "(9s)".
         */
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            pwStatementTime.setText("(" + millisUntilFinished / 1000 + "s" + ")");
            pwStatementLl.setClickable(false);
            pwStatementLl.setBackgroundResource(R.drawable.shape_childehidden_gray);
        }
    }

    /**
     * Handles the system back key exactly like the two back buttons: both timers stop and result
     * code 0 is set.
     */
    @Override
    public void onBackPressed() {
        if (time != null) {
            time.cancel();
        }
        if (statementTime != null) {
            statementTime.cancel();
        }
        Intent intent = new Intent();
        setResult(0, intent);
        finish();
    }

    /**
     * Starts two independent loads: provinces through Login, arriving as id 1, and the industry
     * dictionary through OkGo with the activity as its tag.
     */
    @Override
    public void requestData() {
        //获取区划
        new Login().getstrationDivision("1", this, 1);
        //个人的
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/dataDict/100").tag(this)).execute(new StringCallback() {

            // Keeps only dictionary rows whose name exactly equals one of twelve fixed industry
            // names and drops every other row.
            @Override
            public void onSuccess(String s, Call call, Response response) {

                CompanyDictBean companyDictBean = JSON.parseObject(s, CompanyDictBean.class);
                List<CompanyDictBean.RowsBean> list = companyDictBean.getRows();
                // The list is cleared first, so a repeated load replaces the entries instead of
                // appending duplicates.
                companydictlist.clear();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getDname().equals("道路城市客运") ||
                            list.get(i).getDname().equals("道路普通货运") ||
                            list.get(i).getDname().equals("道路危货运输") ||
                            list.get(i).getDname().equals("道路旅客运输") ||
                            list.get(i).getDname().equals("出租汽车") ||
                            list.get(i).getDname().equals("网约车") ||
                            list.get(i).getDname().equals("水路旅客运输") ||
                            list.get(i).getDname().equals("水路普货运输") ||
                            list.get(i).getDname().equals("水路危货运输") ||
                            list.get(i).getDname().equals("交通建筑施工") ||
                            list.get(i).getDname().equals("驾校") ||
                            list.get(i).getDname().equals("汽车租赁")) {

                        companydictlist.add(list.get(i));
                    }
                }

                // Resets the industry label to the text that counts as not chosen.
                tv_registration5.setText("点此选择");
                // The adapter is built only here, so the industry picker shows data only after
                // this response arrives.
                choiceCompayApt = new ChoiceCompayApt(IndividualRegistrationActivity.this, companydictlist, R.layout.holecompany_item_layout);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });


    }

    /**
     * The two sex options, rebuilt each time the picker opens.
     */
    ArrayList<SexBean> sexlist = new ArrayList<>();

    /**
     * Opens a dropdown under the sex label; the chosen code goes to preferences and the display
     * text goes to the label.
     */
    private void showSEXPopwindow() {
        //加载弹出框的布局
        View view = LayoutInflater.from(this).inflate(R.layout.choicecompanypopwindow_layout, null);
        mchoiceSEXPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        ListView mSexLis = (ListView) view.findViewById(R.id.lv_choicecompany);
        // Clearing before adding keeps the list at exactly two entries however often the picker
        // opens.
        sexlist.clear();
        sexlist.add(new SexBean("M", "男"));
        sexlist.add(new SexBean("F", "女"));

        sexApt = new SexApt(this, sexlist, R.layout.popwindow_sex_item_layout);
        mSexLis.setAdapter(sexApt);
        mchoiceSEXPopWindow.showAsDropDown(tv_registration8);
        mSexLis.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                mchoiceSEXPopWindow.dismiss();
                String sex = sexApt.getItem(i).getSex();
                String sexType = sexApt.getItem(i).getSexType();

                SharedPreferences iddsd = getSharedPreferences("IndividualRegistrationActivity", Context.MODE_PRIVATE);  //私有数据

                SharedPreferences.Editor idEd = iddsd.edit();
                // The code ("M" or "F") is what submission sends, and the label shows only the
                // display text.
                idEd.putString("sexTYPE", sexType);
                idEd.commit();

                tv_registration8.setText(sex);

            }
        });

    }

    private SexApt sexApt;


    private PopupWindow mchoiceSEXPopWindow;
    private PopupWindow mchoiceCompanyPopWindow;
    private ListView lv_choicecompany;

    /**
     * Shows the filtered industry list under the industry label and stores the chosen entry's
     * ddId, which submission requires to be non-zero.
     */
    private void showCompanyPopwindow() {
        //加载弹出框的布局
        View view = LayoutInflater.from(this).inflate(R.layout.choicecompanypopwindow_layout, null);
        mchoiceCompanyPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        lv_choicecompany = (ListView) view.findViewById(R.id.lv_choicecompany);


        // Reuses the adapter built in requestData rather than creating one here.
        lv_choicecompany.setAdapter(choiceCompayApt);
        mchoiceCompanyPopWindow.showAsDropDown(tv_registration5);
        lv_choicecompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                mchoiceCompanyPopWindow.dismiss();
                String dname = choiceCompayApt.getItem(i).getDname();
                int ddId = choiceCompayApt.getItem(i).getDdId();

                SharedPreferences iddsd = getSharedPreferences("IndividualRegistrationActivity", Context.MODE_PRIVATE);  //私有数据

                SharedPreferences.Editor idEd = iddsd.edit();
                // commit writes synchronously, so the value is in place before any later submit
                // reads it.
                idEd.putInt("ddId", ddId);
                idEd.commit();

                tv_registration5.setText(dname);

            }
        });


    }

    /**
     * Province picker; choosing an entry stores its ID and requests that province's cities.
     */
    private void showStrationCityPopwindow() {

        //加载弹出框的布局
        View view = LayoutInflater.from(this).inflate(R.layout.strationcitypopwindow_item_layout, null);
        mStratisCityPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        ListView mSTOCKLis = (ListView) view.findViewById(R.id.lv_strationcity);
        mSTOCKLis.setAdapter(strationCityApt);
        mStratisCityPopWindow.showAsDropDown(re_registration);

        mSTOCKLis.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                mStratisCityPopWindow.dismiss();
                String nextAdName = strationCityApt.getItem(arg2).getNextAdName();
                String nextAdId = strationCityApt.getItem(arg2).getNextAdId();

                SharedPreferences iddsd = getSharedPreferences("IndividualRegistrationActivity", Context.MODE_PRIVATE);  //私有数据

                SharedPreferences.Editor idEd = iddsd.edit();
                idEd.putString("nextAdId", nextAdId);
                // The city and district IDs are removed because they belonged to the previous
                // province, and submission then fails until a district is chosen again.
                idEd.remove("nextAdId1");
                idEd.remove("nextAdId2");
                idEd.commit();

                tv_registration1.setText(nextAdName);

                // Loads the cities of the chosen province; the reply arrives as id 2 and refills
                // the city list.
                initadid(nextAdId);
            }
        });

    }

    /**
     * City picker; choosing an entry stores its ID, clears the district ID and requests the
     * districts.
     */
    private void showStrationCityPopwindow1() {

        //加载弹出框的布局
        View view = LayoutInflater.from(this).inflate(R.layout.strationcitypopwindow_item_layout, null);
        mStratisCityPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        ListView mSTOCKLis = (ListView) view.findViewById(R.id.lv_strationcity);
        mSTOCKLis.setAdapter(strationCityApt1);
        mStratisCityPopWindow.showAsDropDown(re_registration1);

        mSTOCKLis.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                mStratisCityPopWindow.dismiss();
                String nextAdName = strationCityApt1.getItem(arg2).getNextAdName();
                String nextAdId = strationCityApt1.getItem(arg2).getNextAdId();

                SharedPreferences iddsd = getSharedPreferences("IndividualRegistrationActivity", Context.MODE_PRIVATE);  //私有数据

                SharedPreferences.Editor idEd = iddsd.edit();
                idEd.putString("nextAdId1", nextAdId);
                // A district of the previously chosen city would no longer match, so its ID is
                // removed.
                idEd.remove("nextAdId2");
                idEd.commit();

                tv_registration2.setText(nextAdName);

                // Requests districts for the chosen city; the reply arrives as id 3. Picking the
                // "选择市" placeholder sends the province ID, because that is the ID the placeholder
                // carries.
                initadid1(nextAdId);
            }
        });

    }

    private ListView lv_strationcity2;

    /**
     * District picker; the chosen ID goes under nextAdId2, which is the region that submission
     * sends.
     */
    private void showStrationCityPopwindow2() {

        //加载弹出框的布局
        View view = LayoutInflater.from(this).inflate(R.layout.strationcitypopwindow_item_layout, null);
        mStratisCityPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        lv_strationcity2 = (ListView) view.findViewById(R.id.lv_strationcity);
        lv_strationcity2.setAdapter(strationCityApt2);

        mStratisCityPopWindow.showAsDropDown(re_registration2);

        lv_strationcity2.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                mStratisCityPopWindow.dismiss();
                String nextAdName = strationCityApt2.getItem(arg2).getNextAdName();
                String nextAdId = strationCityApt2.getItem(arg2).getNextAdId();

                SharedPreferences iddsd = getSharedPreferences("IndividualRegistrationActivity", Context.MODE_PRIVATE);  //私有数据

                SharedPreferences.Editor idEd = iddsd.edit();
                idEd.putString("nextAdId2", nextAdId);
                idEd.commit();

                tv_registration3.setText(nextAdName);


            }
        });
    }

    /**
     * Requests the level below the given province, answered as id 2.
     */
    private void initadid(String nextAdId) {
        //获取地市
        new Login().getstrationDivision(nextAdId, this, 2);
    }

    /**
     * Requests the level below the given city, answered as id 3.
     */
    private void initadid1(String nextAdId) {
        //获取区县
        new Login().getstrationDivision(nextAdId, this, 3);
    }

    /**
     * Routes each response by the id passed with its request: 1 provinces, 2 cities, 3 districts,
     * 4 registration, 5 verification code.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int id) {

        if (id == 1) {
            List<StrationCityBean.DataBean.NextListBean> nextList = JSON.parseObject(result, StrationCityBean.class).getData().getNextList();
            nextDataList.clear();
            nextDatanoList.clear();
            nextDatayesList.clear();
            // Puts 重庆市 and 四川省 ahead of the rest and keeps the order within each group: [A, 四川省,
            // B, 重庆市] becomes [四川省, 重庆市, A, B].
            for (int i = 0; i < nextList.size(); i++) {

                if (nextList.get(i).getNextAdName().equals("重庆市") || nextList.get(i).getNextAdName().equals("四川省")) {
                    nextDatayesList.add(nextList.get(i));
                } else {
                    nextDatanoList.add(nextList.get(i));
                }

            }
            nextDataList.addAll(nextDatayesList);
            nextDataList.addAll(nextDatanoList);
            // The first province is preselected, its ID is stored and its cities are requested, so
            // the city list fills without user action.
            String nextAdName = nextDataList.get(0).getNextAdName();
            String nextAdId = nextDataList.get(0).getNextAdId();
            SharedPreferences iddsd = getSharedPreferences("IndividualRegistrationActivity", Context.MODE_PRIVATE);  //私有数据

            SharedPreferences.Editor idEd = iddsd.edit();
            idEd.putString("nextAdId", nextAdId);
            idEd.commit();
            initadid(nextAdId);
            tv_registration1.setText(nextAdName);
            strationCityApt = new StrationCityApt(this, nextDataList, R.layout.holecompany_item_layout);
        } else if (id == 2) {
            List<StrationCityBean.DataBean.NextListBean> nextList = JSON.parseObject(result, StrationCityBean.class).getData().getNextList();
            nextDataList1.clear();
            nextDataList1.addAll(nextList);
            // Reversing, appending and reversing again puts the placeholder at the front and keeps
            // the server order: [X, Y] becomes [Y, X], then [Y, X, P], then [P, X, Y].
            Collections.reverse(nextDataList1);
            StrationCityBean.DataBean.NextListBean re = new StrationCityBean.DataBean.NextListBean();
            re.setNextAdName("选择市");
            // The city placeholder carries the province ID, so picking it requests districts of
            // the province itself.
            re.setNextAdId(getSharedPreferences("IndividualRegistrationActivity", Context.MODE_PRIVATE).getString("nextAdId", ""));
            nextDataList1.add(re);
            Collections.reverse(nextDataList1);

            String nextAdName = nextDataList1.get(0).getNextAdName();
            tv_registration2.setText(nextAdName);

            strationCityApt1 = new StrationCityApt(this, nextDataList1, R.layout.holecompany_item_layout);
        } else if (id == 3) {
            List<StrationCityBean.DataBean.NextListBean> nextList = JSON.parseObject(result, StrationCityBean.class).getData().getNextList();
            nextDataList2.clear();
            // With no districts, the city ID doubles as the district ID, which satisfies the
            // submit check, and the district list stays empty so its picker will not open.
            if (nextList.size() == 0) {
                SharedPreferences iddsd = getSharedPreferences("IndividualRegistrationActivity", Context.MODE_PRIVATE);  //私有数据
                String nextAdId2 = iddsd.getString("nextAdId1", "");

                SharedPreferences.Editor idEd = iddsd.edit();
                idEd.putString("nextAdId2", nextAdId2);
                idEd.commit();

                tv_registration3.setText("暂无区县");
                return;

            }
            nextDataList2.addAll(nextList);
            Collections.reverse(nextDataList2);
            StrationCityBean.DataBean.NextListBean re = new StrationCityBean.DataBean.NextListBean();
            re.setNextAdName("选择区县");
            // The district placeholder carries the city ID, so picking it submits the city as the
            // region.
            re.setNextAdId(getSharedPreferences("IndividualRegistrationActivity", Context.MODE_PRIVATE).getString("nextAdId1", ""));
            nextDataList2.add(re);
            Collections.reverse(nextDataList2);
            String nextAdName = nextDataList2.get(0).getNextAdName();
            tv_registration3.setText(nextAdName);
            strationCityApt2 = new StrationCityApt(this, nextDataList2, R.layout.holecompany_item_layout);
        } else if (id == 4) {

            // A registration success hides the loading dialog, returns result code 1 to the caller
            // and closes the screen.
            dismissLoadingDialog();
            Intent intent = new Intent();
            setResult(1, intent);
            showToast("注册成功");
            finish();


        } else if (id == 5) {
            showToast("验证码获取成功");
        }
        // The base class receives every response after the branch above has handled it.
        super.onSuccess(result, call, response, id);
    }


    /**
     * Stops both timers and clears the whole preferences file, so the next registration starts
     * with no stored region, industry or sex.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (time != null) {
            time.cancel();
        }
        if (statementTime != null) {
            statementTime.cancel();
        }
        SharedPreferences iddsd = getSharedPreferences("IndividualRegistrationActivity", Context.MODE_PRIVATE);  //私有数据
        SharedPreferences.Editor idEd = iddsd.edit();
        idEd.clear();
        idEd.commit();

    }


    /**
     * Request failures of every kind end here after the base handling.
     */
    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // msg is shown as the dialog message.
        HelpUtil.showTiShiDialog(this, msg);
    }

    /**
     * The argument is shown as the dialog's message, and the title is always "提示:"; the single
     * button only dismisses the dialog.
     */
    public void showAlertDialog(String title) {
        TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
        builder.setMessage(title);
        builder.setTitle("提示:");
        builder.setPositiveButton("我知道",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }

                });

        builder.create().show();
    }
}
