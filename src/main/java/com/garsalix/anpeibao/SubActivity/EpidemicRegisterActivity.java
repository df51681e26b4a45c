/*
 * Shows a vehicle registration form that works in one of two modes, chosen by the "sn" intent
 * extra. With an empty sn it creates a new record: it loads the province list, the current user's
 * vehicles for the stored organization, and the organization's street. With a non-empty sn it
 * loads the stored record into the form, and save modifies that record. The province, city and
 * county pickers form a cascade. Each choice requests the next level through
 * Login.getstrationDivision, and the reply comes back to onSuccess tagged with GET_PROVINCE,
 * GET_CITY or GET_TOWN. The shared fields province, city, town and nextAdId hold the current
 * selection, and nextAdId always holds the id of the deepest level chosen so far.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.adapter.recyleview.RVCommonAdapter;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.StrationCityApt;
import com.garsalix.anpeibao.bean.CarBean;
import com.garsalix.anpeibao.bean.EpRegisterInfoBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.OrgInfobean;
import com.garsalix.anpeibao.bean.StrationCityBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.UserManger;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 疫情防控车辆登记  详情页面
 */
public class EpidemicRegisterActivity extends TwoBaseAty {

    /**
     * Widget fields are package-visible so the view binder can assign them in bind and clear them
     * in unbind; they hold no value outside that window.
     */
    TextView textView;
    ImageView imgBack2;
    TextView acEpidmicRegisterTvDate;
    TextView acEpidmicRegisterTvOrgName;
    TextView acEpidmicRegisterTvUserName;
    RecyclerView acEpidmicRegisterRv;
    EditText acEpidmicRegisterEtPlateNo;
    TextView acEpidmicRegisterTvChooseTime1;
    TextView acEpidmicRegisterTvNowTime1;
    TextView acEpidmicRegisterTvChooseTime2;
    TextView acEpidmicRegisterTvNowTime2;
    TextView acEpidmicRegisterTvArea1;
    ImageView imgDown;
    RelativeLayout acEpidmicRegisterRlArea1;
    TextView acEpidmicRegisterTvArea2;
    ImageView imgDown1;
    RelativeLayout acEpidmicRegisterRlArea2;
    TextView acEpidmicRegisterTvArea3;
    ImageView imgDown2;
    RelativeLayout acEpidmicRegisterRlArea3;
    TextView acEpidmicRegisterTvChooseTime3;
    TextView acEpidmicRegisterTvNowTime3;
    TextView acEpidmicRegisterTvSave;
    EditText acEpidmicRegisterEtSubStreet;

    /**
     * Request ids passed to getstrationDivision and returned as id in onSuccess. They must stay
     * distinct from EP_REGISTER_ADD and EP_REGISTER_MOD (4 and 5), because all five share one
     * dispatch.
     */
    private static final int GET_PROVINCE = 1;
    private static final int GET_CITY = 2;
    private static final int GET_TOWN = 3;
    /**
     * Parent id for the next cascade request and the area id sent on save. Choosing a province
     * stores that province's id, and choosing a city replaces it with the city's id.
     */
    private String nextAdId = "";
    private String province = "";
    private String city = "";
    private String town = "";
    /**
     * nextDatayesList and nextDatanoList are scratch partitions used to build nextDataList, the
     * province list shown in the first popup.
     */
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList = new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDatayesList = new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDatanoList = new ArrayList<>();

    /**
     * City and county lists; after a successful load each holds a placeholder entry at index 0.
     */
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList1 = new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList2 = new ArrayList<>();

    /**
     * One popup reference shared by all three pickers. Each show call replaces it, so the dismiss
     * in an item listener closes the popup that was opened last.
     */
    private PopupWindow mStratisCityPopWindow;

    /**
     * Adapters are rebuilt when the matching division response arrives and stay null until then.
     */
    private StrationCityApt strationCityApt;
    private StrationCityApt strationCityApt1;
    private StrationCityApt strationCityApt2;

    /**
     * Vehicles of the logged-in user whose orgId matches the stored orgId; CarsAdapter shares this
     * list.
     */
    List<CarBean.RowsBean> carList = new ArrayList<>();
    /**
     * Street text sent on save. It is filled by getOrgStreet or the stored record, then
     * overwritten by the edit field when save is pressed.
     */
    private String orgSubdistrict = "";
    private String userId;
    private String orgId;
    private String orgName;
    private String userName;
    @Override
    public int getLayoutId() {
        return R.layout.activity_epidemic_register;
    }

    @Override
    public void initData() {

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        sn = getIntent().getExtras().getString("sn");

        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", MODE_PRIVATE);
        orgId = sharedPreferences.getString("orgId", "");
        orgName = sharedPreferences.getString("orgName", "");
        LoginUserBean loginUserBean = UserManger.getUserInfo();
        userId = loginUserBean.getData().getUserId();
        userName = loginUserBean.getData().getUserName();
        acEpidmicRegisterTvOrgName.setText(orgName);
        acEpidmicRegisterTvUserName.setText(userName);
        // The header date uses a display format; the three travel times use "yyyy-MM-dd HH:mm:ss"
        // instead.
        acEpidmicRegisterTvDate.setText(HelpUtil.getTime(new Date(),"yyyy年MM月dd日"));
    }

    @Override
    public void requestData() {

        // New records start three independent requests whose replies can arrive in any order. Edit
        // mode loads only the stored record, so the vehicle grid and cascade lists stay empty
        // unless loaded some other way.
        if (TextUtils.isEmpty(sn)) {
            getProvinces();
            getPlateNo();
            getOrgStreet();
        } else {
            getEscalationInfo();
        }

    }

    /**
     * Times are kept as formatted strings, "" until chosen, and are sent on save in that same text
     * form.
     */
    private String inDate = "";
    private String outDate = "";
    private String returnDate = "";


    /**
     * plateNo can come from a grid tap, the typed field, or the stored record. An empty sn means a
     * new record.
     */
    private String plateNo = "";
    private String sn = "";

    //    <---------------------------------------------------Button下标---------------------------------------------------->

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back2:
                finish();
                break;
            case R.id.ac_epidmicRegister_tv_chooseTime1:  //选择时间1
                // The second argument picks which field the picker writes: 0 writes inDate, 1
                // writes outDate, 2 writes returnDate.
                showDateYearpopwindow(acEpidmicRegisterTvChooseTime1, 0);
                break;
            case R.id.ac_epidmicRegister_tv_chooseTime2: //选择时间2
                showDateYearpopwindow(acEpidmicRegisterTvChooseTime2, 1);
                break;
            case R.id.ac_epidmicRegister_tv_chooseTime3: //选择时间3
                showDateYearpopwindow(acEpidmicRegisterTvChooseTime3, 2);
                break;
            case R.id.ac_epidmicRegister_tv_nowTime1: // 当前时间1
                // Each "now" button writes both the time field and the matching chooser's text, so
                // the value saved matches the value shown.
                inDate = HelpUtil.getTime(new Date(), "yyyy-MM-dd HH:mm:ss");
                acEpidmicRegisterTvChooseTime1.setText(inDate);// 当前时间
                break;
            case R.id.ac_epidmicRegister_tv_nowTime2: //  当前时间2
                outDate = HelpUtil.getTime(new Date(), "yyyy-MM-dd HH:mm:ss");
                acEpidmicRegisterTvChooseTime2.setText(outDate);// 当前时间
                break;
            case R.id.ac_epidmicRegister_tv_nowTime3: //  当前时间3
                returnDate = HelpUtil.getTime(new Date(), "yyyy-MM-dd HH:mm:ss");
                acEpidmicRegisterTvChooseTime3.setText(returnDate);// 当前时间
                break;
            case R.id.ac_epidmicRegister_tv_save:  //保存

                // Typed text wins over a grid choice only when non-empty. For example, a grid tap
                // on X with an empty field saves X, while typing Y saves Y.
                String etPlateNo = acEpidmicRegisterEtPlateNo.getText().toString().trim();
                orgSubdistrict = acEpidmicRegisterEtSubStreet.getText().toString().trim();

                if (!TextUtils.isEmpty(etPlateNo))
                    plateNo = etPlateNo;

                // The plate number is the only validated input; the times and area may still be
                // empty when the request is sent.
                if (TextUtils.isEmpty(plateNo)){
                    HelpUtil.showTiShiDialog(this, "请填写车牌号");
                    return;
                }

                // sn decides the request: add for a new record, modify for the loaded one.
                if (TextUtils.isEmpty(sn))
                    epidemicRegisterAdd();
                else
                    epidemicRegisterMod();
                break;

            case R.id.ac_epidmicRegister_rl_area1: //省 列表

                showProvincePopwindow();

                break;
            case R.id.ac_epidmicRegister_rl_area2://市 列表
                showCityPopwindow();
                break;
            case R.id.ac_epidmicRegister_rl_area3: // 县 列表
                showTownPopwindow();
                break;
        }
    }


    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        if (id == GET_PROVINCE) { // 获取省

            StrationCityBean strationCityBean = JSON.parseObject(result, StrationCityBean.class);
            List<StrationCityBean.DataBean.NextListBean> nextList = strationCityBean.getData().getNextList();
            nextDataList.clear();
            nextDatanoList.clear();
            nextDatayesList.clear();
            province = "";
            // Entries named "山东省" go first and the rest keep the server's order. For example, [A,
            // 山东省, B] becomes [山东省, A, B].
            String name1 = "山东省";
            for (int j = 0; j < nextList.size(); j++) {
                if (nextList.get(j).getNextAdName().equals(name1)) {// 山东
                    nextDatayesList.add(nextList.get(j));
                } else {
                    nextDatanoList.add(nextList.get(j));
                }
            }

            nextDataList.addAll(nextDatayesList);
            nextDataList.addAll(nextDatanoList);

            // The first entry becomes the default province, and its cities are requested at once
            // so the second level is filled without a tap.
            province = (nextDataList.get(0).getNextAdName());  //省
            nextAdId = (nextDataList.get(0).getNextAdId());
            getCities(nextAdId);
            acEpidmicRegisterTvArea1.setText(province);//默认选择第一个，因为 获取市是根据省来的
            strationCityApt = new StrationCityApt(EpidemicRegisterActivity.this, nextDataList, R.layout.holecompany_item_layout);

        } else if (id == GET_CITY) { //获取市

            // City reply. The field city is reset to "", so save sends an empty city until one is
            // picked from the list.
            StrationCityBean strationCityBean = JSON.parseObject(result, StrationCityBean.class);
            List<StrationCityBean.DataBean.NextListBean> nextList = strationCityBean.getData().getNextList();
            nextDataList1.clear();
            city = "";
            nextDataList1.addAll(nextList);
            // Reverse, append, reverse puts the placeholder first and keeps server order. For
            // example, [C1, C2] becomes [C2, C1], then [C2, C1, P], then [P, C1, C2]. The
            // placeholder carries the province id, so picking it leaves nextAdId at the province.
            Collections.reverse(nextDataList1);
            StrationCityBean.DataBean.NextListBean nextListBean = new StrationCityBean.DataBean.NextListBean();
            nextListBean.setNextAdName("选择市");
            nextListBean.setNextAdId(nextAdId);
            nextDataList1.add(nextListBean);
            Collections.reverse(nextDataList1);
            // This local city shadows the field, so the label shows the placeholder name while the
            // field city stays "".
            String city = (nextDataList1.get(0).getNextAdName());  //市
            acEpidmicRegisterTvArea2.setText(city);
            strationCityApt1 = new StrationCityApt(EpidemicRegisterActivity.this, nextDataList1, R.layout.holecompany_item_layout);

        } else if (id == GET_TOWN) { //获取 区县

            StrationCityBean strationCityBean = JSON.parseObject(result, StrationCityBean.class);
            List<StrationCityBean.DataBean.NextListBean> nextList = strationCityBean.getData().getNextList();
            nextDataList2.clear();
            town = "";

            // With no counties, the stored "nextAdId1" value (default "") is copied to "nextAdId2"
            // and the label is set. The method returns without rebuilding nextDataList2's adapter,
            // so strationCityApt2 is left as it was.
            if (nextList.size() == 0) {

                SharedPreferences sharedPreferences = getSharedPreferences("EpidemicRegisterActivity", MODE_PRIVATE);
                String nextAdId1 = sharedPreferences.getString("nextAdId1", "");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("nextAdId2", nextAdId1);
                editor.commit();
                acEpidmicRegisterTvArea3.setText("暂无区县");
                return;
            }

            nextDataList2.addAll(nextList);
            Collections.reverse(nextDataList2);
            // Same placeholder ordering as for cities. Here the placeholder id is read from the
            // "nextAdId1" preference rather than nextAdId, and defaults to "".
            StrationCityBean.DataBean.NextListBean nextListBean2 = new StrationCityBean.DataBean.NextListBean();
            nextListBean2.setNextAdName("选择区县");

            SharedPreferences sharedPreferences = getSharedPreferences("EpidemicRegisterActivity", MODE_PRIVATE);
            String nextAdId1 = sharedPreferences.getString("nextAdId1", "");
            nextListBean2.setNextAdId(nextAdId1);
            nextDataList2.add(nextListBean2);
            Collections.reverse(nextDataList2);

            String town = (nextDataList2.get(0).getNextAdName());  //县
            acEpidmicRegisterTvArea3.setText(town);
            strationCityApt2 = new StrationCityApt(EpidemicRegisterActivity.this, nextDataList2, R.layout.holecompany_item_layout);

        }else if (id == EP_REGISTER_ADD) { //车辆登记成功
            finish();
        }else if (id == EP_REGISTER_MOD) { //修改车辆登记成功
            finish();
        }
    }


    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        HelpUtil.showTiShiDialog(this, msg);
    }

    // <----------------------------------------------时间选择器--------------------------------------------------------》
    private void showDateYearpopwindow(final TextView textView, final int type) {
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = HelpUtil.getTime(date, "yyyy-MM-dd HH:mm:ss");
                if (type == 0) {
                    inDate = time;
                } else if (type == 1) {
                    outDate = time;
                } else if (type == 2) {
                    returnDate = time;
                }
                textView.setText(time);
            }
        }).setType(new boolean[]{true, true, true, true, true, true})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.parseColor("#767676"))//设置选中项的颜色
                .setTitleColor(Color.parseColor("#767676"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#1F80C4"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#1F80C4"))//取消按钮文字颜色
                .isCenterLabel(false)
                .build();
        // The wheels open at the current time even when the text view already shows an earlier
        // choice.
        pvTime.setDate(Calendar.getInstance());//滚轮显示当前时间
        pvTime.show();
    }

    /*
     * 显示省份列表
     *  */
    private void showProvincePopwindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.strationcitypopwindow_item_layout, null);
        mStratisCityPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView lv_strationcity = (ListView) view.findViewById(R.id.lv_strationcity);
        lv_strationcity.setAdapter(strationCityApt);
        mStratisCityPopWindow.showAsDropDown(acEpidmicRegisterRlArea1);

        lv_strationcity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mStratisCityPopWindow.dismiss();
                province = (strationCityApt.getItem(position).getNextAdName());//省 名字
                nextAdId = (strationCityApt.getItem(position).getNextAdId());//省Id
                acEpidmicRegisterTvArea1.setText(province);
                getCities(nextAdId);
            }
        });
    }


    /*
     * 显示市
     *  */
    private void showCityPopwindow() {

        View view = LayoutInflater.from(this).inflate(R.layout.strationcitypopwindow_item_layout, null);
        mStratisCityPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView lv_strationcity = (ListView) view.findViewById(R.id.lv_strationcity);
        lv_strationcity.setAdapter(strationCityApt1);
        mStratisCityPopWindow.showAsDropDown(acEpidmicRegisterRlArea2);

        lv_strationcity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mStratisCityPopWindow.dismiss();
                city = (strationCityApt1.getItem(position).getNextAdName());  //市
                nextAdId = (strationCityApt1.getItem(position).getNextAdId());
                acEpidmicRegisterTvArea2.setText(city);
                if (position == 0) {
                    // Index 0 is the placeholder: no city is chosen, so no counties are requested.
                    city = "";
                    town = "";
                    return;
                }
                getTowns(nextAdId);

            }
        });
    }


    /**
     * Kept as a field, unlike the list views of the other two popups, which stay local.
     */
    private ListView lv_strationcity2;

    /*
     * 显示区县
     *  */
    private void showTownPopwindow() {

        View view = LayoutInflater.from(this).inflate(R.layout.strationcitypopwindow_item_layout, null);
        mStratisCityPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        lv_strationcity2 = (ListView) view.findViewById(R.id.lv_strationcity);
        lv_strationcity2.setAdapter(strationCityApt2);
        mStratisCityPopWindow.showAsDropDown(acEpidmicRegisterRlArea3);

        lv_strationcity2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mStratisCityPopWindow.dismiss();
                town = (strationCityApt2.getItem(position).getNextAdName());  //县
                // An entry with an empty id leaves nextAdId at the city's id. For example, a
                // placeholder read with the "" default does not clear the area id.
                if (!TextUtils.isEmpty(strationCityApt2.getItem(position).getNextAdId())) {
                    nextAdId = (strationCityApt2.getItem(position).getNextAdId());
                }
                acEpidmicRegisterTvArea3.setText(town);
            }
        });
    }


    //    <----------------------------------------获取省市县数据------------------------------------------------------>
    private void getProvinces() {
        Login login = new Login();
        String rootAdId = "1";
        login.getstrationDivision(rootAdId, EpidemicRegisterActivity.this, GET_PROVINCE);
    }

    /**
     * The reply arrives in onSuccess as GET_CITY and replaces nextDataList1 and its adapter.
     */
    private void getCities(String provinceId) {

        Login login = new Login();
        login.getstrationDivision(provinceId, EpidemicRegisterActivity.this, GET_CITY);
    }

    /**
     * The reply arrives in onSuccess as GET_TOWN; an empty result takes the "暂无区县" branch.
     */
    private void getTowns(String cityId) {
        Login login = new Login();
        login.getstrationDivision(cityId, EpidemicRegisterActivity.this, GET_TOWN);

    }


//    <-------------------------------------------//接口------------------------------------------------------>

    private static final int EP_REGISTER_ADD = 4;
    /**
     * Request ids for the save calls; onSuccess closes the activity when either returns.
     */
    private static final int EP_REGISTER_MOD = 5;

    /**
     * Loads the user's vehicles and keeps only rows whose orgId equals the stored orgId. The
     * result is shown in a two-column grid. Its reply is handled in this callback, not in
     * onSuccess.
     */
    private void getPlateNo() {
        OkGoUtil.getInstance();
        OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/vehicleOrg/getVehicles/" + userId)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        CarBean carBean = JSON.parseObject(s, CarBean.class);
                        List<CarBean.RowsBean> rows = carBean.getRows();
                        // Clearing before refilling keeps a repeated load from duplicating
                        // vehicles in the shared list.
                        carList.clear();
                        for (int i = 0; i < rows.size(); i++) {
                            if (rows.get(i).getOrgId().equals(orgId))
                                carList.add(rows.get(i));
                        }
                        GridLayoutManager layoutManager = new GridLayoutManager(EpidemicRegisterActivity.this, 2);
                        acEpidmicRegisterRv.setLayoutManager(layoutManager);
                        CarsAdapter adapter = new CarsAdapter(EpidemicRegisterActivity.this, R.layout.item_check_car_h40, carList);
                        acEpidmicRegisterRv.setAdapter(adapter);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * Single-choice vehicle grid over the same list object as carList. A tap sets the activity's
     * plateNo and redraws every cell.
     */
    public class CarsAdapter extends RVCommonAdapter<CarBean.RowsBean> {
        private Context context;
        private List<CarBean.RowsBean> mList;

        public CarsAdapter(Context _context, int _layoutId, List<CarBean.RowsBean> _datas) {
            super(_context, _layoutId, _datas);
            context = _context;
            mList = _datas;
        }

        @Override
        public void convert(ViewHolder holder, CarBean.RowsBean rowsBean, final int position) {
            LogUtils.e("测试", rowsBean.getVid() + " " + rowsBean.getPlateNo());
            TextView tv_car_num = ((TextView) holder.getView(R.id.tv_car));
            tv_car_num.setText(rowsBean.getPlateNo());//车牌号
            // A tap marks only the tapped position as checked and copies its plate into plateNo.
            // For example, tapping index 1 of 3 leaves flags [false, true, false].
            tv_car_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (position == i) {
                            plateNo = mList.get(i).getPlateNo();
                            mList.get(i).setChecked(true);
                        } else {
                            mList.get(i).setChecked(false);
                        }
                    }
                    // Rebinding every cell is what clears the highlight on the previously checked
                    // vehicle.
                    notifyDataSetChanged();
                }
            });

            // The checked flag picks a background and text color, so a cell shows as selected only
            // after the redraw that follows a tap.
            if (rowsBean.isChecked()) {
                tv_car_num.setBackgroundResource(R.drawable.carbtnpress);
                tv_car_num.setTextColor(context.getResources().getColor(R.color.white_name));
            } else {
                tv_car_num.setBackgroundResource(R.drawable.carbtn);
                tv_car_num.setTextColor(context.getResources().getColor(R.color.project_blue));
            }
        }
    }

    // 获取组织机构所在街道
    private void getOrgStreet() {

        OkGoUtil.getInstance();
        OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/organization/findFirmByOrgId/" + orgId)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        LogUtils.e("测试", "onSuccess: " + s);
                        OrgInfobean orgInfobean = JSON.parseObject(s, OrgInfobean.class);
                        OrgInfobean.DataBean data = orgInfobean.getData();
                        orgSubdistrict = data.getOrgSubdistrict();
                        acEpidmicRegisterEtSubStreet.setText(orgSubdistrict);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }


    //    <////-------------- 新增车辆登记---------------------------------------------------------//////////--------------->
    private void epidemicRegisterAdd() {

        String areaAd = "";
        // areaAd joins names with commas. Example: province A, city B and county C give "A,B,C".
        // When town is empty or equals 暂无区划 the result is "A,B".
        if (TextUtils.isEmpty(town) || town.equals("暂无区划")) {
            areaAd = province + "," + city;
        } else {
            areaAd = province + "," + city + "," + town;
        }

        Login login = new Login();
        login.infectedAreaVehAdd(userId, orgId, plateNo, "" + inDate, "" + outDate, nextAdId, areaAd, "" + returnDate, orgSubdistrict, EpidemicRegisterActivity.this, EP_REGISTER_ADD);

    }

    //    <-------------- 修改车辆登记--------------------
    private void epidemicRegisterMod() {
        String areaAd = "";
        if (TextUtils.isEmpty(town) || town.equals("暂无区划")) {
            areaAd = province + "," + city;
        } else {
            areaAd = province + "," + city + "," + town;
        }

        Login login = new Login();
        login.infectedAreaVehMod(sn, userId, orgId, plateNo, "" + inDate, "" + outDate, nextAdId, areaAd, "" + returnDate, orgSubdistrict, EpidemicRegisterActivity.this, EP_REGISTER_MOD);
    }


    //    <------------- 获取登记车辆详情  数据以此加载-----------------------------------
    private void getEscalationInfo() {
        OkGoUtil.getInstance();
        OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/infectedAreaVeh/findBySn/" + sn)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        EpRegisterInfoBean parse = JSON.parseObject(s, EpRegisterInfoBean.class);
                        EpRegisterInfoBean.DataBean data = parse.getData();
                        plateNo = data.getPlateNo();//车牌号
                        inDate =HelpUtil.getTime(new Date(data.getInDate()), "yyyy-MM-dd HH:mm:ss");//入济时间
                        outDate = HelpUtil.getTime(new Date(data.getOutDate()), "yyyy-MM-dd HH:mm:ss");//离济时间
                        returnDate = HelpUtil.getTime(new Date(data.getReturnDate()), "yyyy-MM-dd HH:mm:ss");//返程时间

                        orgSubdistrict = data.getSubdistrict();//所在街道

                        String areaAd = data.getAreaAd();//区域范围， 省  市  县

                        // "A,B,C" fills province, city and town; any other length takes only the
                        // first two parts and leaves town as it was.
                        String[] split = areaAd.split(",");
                        if (split.length == 3){
                            province = split[0];//省
                            city = split[1];//市
                            town = split[2];//县
                        }else {
                            province = split[0];//省
                            city = split[1];
                        }

                        acEpidmicRegisterTvArea1.setText(province);
                        acEpidmicRegisterTvArea2.setText(city);
                        // An empty town shows "暂无区划" on the label, while the field town itself
                        // stays empty.
                        acEpidmicRegisterTvArea3.setText(TextUtils.isEmpty(town) ? "暂无区划" : town);
                        acEpidmicRegisterEtPlateNo.setText(plateNo);
                        acEpidmicRegisterEtSubStreet.setText(orgSubdistrict);
                        acEpidmicRegisterTvChooseTime1.setText(inDate);
                        acEpidmicRegisterTvChooseTime2.setText(outDate);
                        acEpidmicRegisterTvChooseTime3.setText(returnDate);

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });


    }


}
