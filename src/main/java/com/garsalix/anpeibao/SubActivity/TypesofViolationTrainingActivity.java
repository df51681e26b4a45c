/*
 * Lists the training types an organisation offers and lets the user apply for one with a vehicle
 * plate. Each resume re-reads the launch extras, stores orgId in the screen's preferences, and
 * starts the price request (id 3) and the type list request (id 1); onSuccess handles every reply
 * by that id. Tapping a row or its apply button loads the user's vehicles, keeps those of the same
 * organisation, and opens a plate-picker popup or a manual-entry popup. The confirmed plate then
 * leads to a free application when checkResult is true, a direct request chosen by jumpType when
 * the price is zero, or the payment screen when the price is positive. Several SharedPreferences
 * files carry state between these steps and are cleared on the way out.
 */
package com.garsalix.anpeibao.SubActivity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.CarBean;
import com.garsalix.anpeibao.bean.DailyPriceBean;
import com.garsalix.anpeibao.bean.TrainingIndvPriceFindBean;
import com.garsalix.anpeibao.bean.TypesofViolationBean;
import com.garsalix.anpeibao.bean.UserVipCheckBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.DialogSingleListener;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import butterknife.Bind;
import okhttp3.Call;
import okhttp3.Response;

/**
 * 申请违章培训种类页面
 */
public class TypesofViolationTrainingActivity extends TwoBaseAty {
    /**
     * Built over typesoflist when the type list reply has rows; the row click listener reads items
     * through it.
     */
    private IllegalLearningApt illegalLearningApt;

    @Bind(R.id.img_illegalback)
    ImageView img_illegalback;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.lv_typesof)
    ListView lv_typesof;
    @Bind(R.id.empty_view)
    View empty_view;


    /**
     * Backing list shared with illegalLearningApt, cleared and refilled in place on each type list
     * reply.
     */
    ArrayList<TypesofViolationBean.RowsBean> typesoflist = new ArrayList<>();
    /**
     * Read from the StaticData preferences in initData, with 0 as default, and sent as a string
     * with the type list request.
     */
    private int ftId;
    /**
     * Taken from the launch extras on every resume; the click handlers read orgId back from the
     * screen's preferences and pass it down as a parameter.
     */
    private String orgId;
    private PopupWindow mPlatoPopWindow;//车牌号Popwindow
    /**
     * Refilled by plateNumber with only the vehicles whose orgId matches; SubtypeCarApt indexes
     * into it when it writes the checked plate.
     */
    ArrayList<CarBean.RowsBean> carList = new ArrayList<>();//接收请求后台返回的车辆数据
    /**
     * Free-text plate field in the picker popup; SubtypeCarApt empties it when it draws the
     * checked vehicle, and listens to it to uncheck vehicles.
     */
    private EditText ed_car;
    private SubtypeCarApt subtypeCarApt;
    /**
     * Set by the id 4 reply and forced to false when that request fails; when true, confirming a
     * plate sends the free application without looking at the price.
     */
    private boolean checkResult;//是否是VIP会员
    /**
     * Price data from the id 3 reply; both confirm buttons refuse to go on while it is null and
     * offer to request it again.
     */
    private DailyPriceBean.DataBean dailydata;
    private String userId = "";
    private PopupWindow mNoPopWindow;
    private EditText ed_id;
    /**
     * Sent only with the zero-price homeFgt purchase request.
     */
    private String adId = "";
    /**
     * homeFgt picks the first title and the course purchase request; dish and eduList pick the
     * other two zero-price requests.
     */
    private String jumpType;
    /**
     * Cached copy of the per-install value kept in the uuid preferences by getUUID.
     */
    private String uuid;

    /**
     * Set from the tapped row before plateNumber runs, and forwarded to the payment screen when
     * the price is positive.
     */
    private int qpSn;
    /**
     * 点击左上角返回事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_illegalback:
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));//沉浸式状态栏
        SharedPreferences sp =   getSharedPreferences("StaticData", Context.MODE_PRIVATE);
         ftId = sp.getInt("ftId", 0);
        // Row taps and the row's apply button both call plateNumber with the row's sn and the
        // orgId that requestData saved.
        lv_typesof.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (Utils.isFastClicker()) return;
                SharedPreferences sp = getSharedPreferences("TypesofViolationTrainingActivity",Context.MODE_PRIVATE);
                // qpSn goes into the activity field because the popup confirm handlers read it
                // later, while sn travels as a parameter.
                int sn = illegalLearningApt.getItem(position).getSn();//获取sn值
                qpSn = illegalLearningApt.getItem(position).getQpSn();
                String orgId = sp.getString("orgId", "");
                plateNumber(orgId,sn);//弹出车牌号
            }
        });

    }
    /**
     * Called from onResume, so the price and the list are fetched again each time the screen comes
     * back to the foreground.
     */
    @Override
    public void requestData() {
        userId = UserManger.getUserInfo().getData().getUserId();

            // The extras must carry jumpType, since equals is called on it; any value other than
            // homeFgt gets the second title.
            Bundle bundle = getIntent().getExtras();
            orgId = bundle.getString("orgId");
            adId = bundle.getString("adId");
            jumpType = bundle.getString("jumpType");
            if(jumpType.equals("homeFgt")){
                tv_title.setText("申请违章培训种类");
            }else{
                tv_title.setText("申请信用修复");
            }

        // 记录当前orgId
        SharedPreferences sp1 = getSharedPreferences("TypesofViolationTrainingActivity", Activity.MODE_PRIVATE);
        SharedPreferences.Editor edit1 = sp1.edit();
        edit1.putString("orgId",orgId);
        edit1.commit();

        // Price request with reply id 3; its data fills dailydata and the balance and vtPirce
        // entries read at confirm time.
        new Login().getUserViolationtraining(orgId,userId,this,3);
        // The loading dialog covers the type list request (id 1), whose reply dismisses it.
        showLoadingDialog("");
        new Login().getIllegalTypeData(orgId,ftId+"",1,this,1);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedPreferences spbuy = getSharedPreferences("TypesofViolationTrainingActivity", Activity.MODE_PRIVATE);
        SharedPreferences.Editor edit = spbuy.edit();
        edit.clear();
        edit.commit();
        if (mPlatoPopWindow != null) {
            mPlatoPopWindow.dismiss();
        }
        if (mNoPopWindow != null) {
            mNoPopWindow.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        requestData();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        List<TrainingIndvPriceFindBean.RowsBean> sss;
        if(id==1){
            dismissLoadingDialog();
            TypesofViolationBean typesofViolationBean = JSON.parseObject(result,TypesofViolationBean.class);
            List<TypesofViolationBean.RowsBean> rows = typesofViolationBean.getRows();
            typesoflist.clear();
            // An empty list shows empty_view and removes the adapter; illegalLearningApt keeps its
            // previous instance.
            if (rows.size()==0){
                lv_typesof.setEmptyView(empty_view);
                lv_typesof.setAdapter(null);
            } else{
                typesoflist.addAll(rows);
                // A new adapter is built on each non-empty reply, over the same typesoflist
                // object.
                illegalLearningApt = new IllegalLearningApt(this,typesoflist);
                lv_typesof.setAdapter(illegalLearningApt);
            }

        } else if(id==2){
            // Any id 2 success ends the screen, whichever of the submission requests produced it.
            showToast("申请成功");
            dismissLoadingDialog();
            finish();
        } else if(id==3){
            DailyPriceBean dailyPriceBean = JSON.parseObject(result, DailyPriceBean.class);
            dailydata = dailyPriceBean.getData();
            float balance = dailydata.getBalance();
            float vtPirce = dailydata.getVtPirce();

            // Balance and price are copied into the screen's preferences, and the confirm handlers
            // read them from there with 0 as default.
            SharedPreferences spbuy = getSharedPreferences("TypesofViolationTrainingActivity", Activity.MODE_PRIVATE);
            SharedPreferences.Editor edit = spbuy.edit();
            edit.putFloat("balance",balance);
            edit.putFloat("vtPirce",vtPirce);
            edit.commit();
        } else if(id==4){
            UserVipCheckBean privilegeCheckBean =  JSON.parseObject(result, UserVipCheckBean.class);
            checkResult =privilegeCheckBean.isResult();
        }else if(id==5){
            TrainingIndvPriceFindBean trainingIndvPriceFindBean = JSON.parseObject(result, TrainingIndvPriceFindBean.class);
             sss = trainingIndvPriceFindBean.getRows();
            // buyMember is true only when the id 5 reply has at least one row.
            if(sss!=null&&sss.size()>0){
                buyMember=true;
            }else{
                buyMember=false;
            }

        }
    }

    @Override
    public void onFail(int code, String method, String msg, String totastMsg, int id) {
        super.onFail(code, method, msg, totastMsg, id);
        if(id==4){
            checkResult=false;
        }else{
            HelpUtil.showTiShiDialog(this, totastMsg);
        }

    }

    /**
     * 车牌号
     */
    private void plateNumber(final String orgId,final int sn) {
        OkGoUtil okGoUtil = OkGoUtil.getInstance();
        String url =  AppInterfaceConfig.BASE_URL + "sys/vehicleOrg/getVehicles/" + userId;
        ((GetRequest)okGoUtil.get(url).tag(this)).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                com.garsalix.anpeibao.bean.CarBean vehiclelist = JSON.parseObject(s, com.garsalix.anpeibao.bean.CarBean.class);
                List<CarBean.RowsBean> rows = vehiclelist.getRows();
                if(rows.size()==0){
                    shownoPlatoPopwindow(sn,orgId);//手动添加
                    return;
                }

                carList.clear();
                for(int i =0;i<rows.size();i++){
                    // getOrgId() is compared with equals, so each returned row needs an orgId.
                    if(rows.get(i).getOrgId().equals(orgId)){
                        carList.add(rows.get(i));
                    }
                }
                if(carList.size()==0){
                    shownoPlatoPopwindow(sn,orgId);//手动添加
                    return;
                }

                // Checking the first vehicle makes SubtypeCarApt write its plate to MessageEvent12
                // when that row is drawn, so confirming without touching the list uses it.
                carList.get(0).setChecked(true);
                subtypeCarApt = new SubtypeCarApt(TypesofViolationTrainingActivity.this, carList, R.layout.car_item_layout);
                if (subtypeCarApt !=null) {
                    // Falls back to manual entry when the adapter reports no rows.
                    if (subtypeCarApt.getCount() != 0) {
                        showPlatoPopwindow(sn,orgId);//有车辆信息
                    }else{
                        shownoPlatoPopwindow(sn,orgId);//没有车辆信息直接手动添加
                    }
                }else{
                    shownoPlatoPopwindow(sn,orgId);//没有车辆信息直接手动添加
                }
            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                // On failure neither popup opens, and the dialog asks the user to try again.
                super.onError(call, response, e);
                HelpUtil.showTiShiDialog(TypesofViolationTrainingActivity.this, "获取车辆信息失败，请重试");
            }
        });

    }

    /**
     * Set by the id 5 reply.
     */
    private boolean buyMember;
    /**
     * 车牌号弹框
     */
    private void showPlatoPopwindow(final int sn,final String orgId){

        // Clearing MessageEvent12 first drops any plate left from an earlier popup; the adapter
        // writes the checked one again as its rows are drawn.
        SharedPreferences spp = getSharedPreferences("MessageEvent12", Activity.MODE_PRIVATE);
        SharedPreferences.Editor edit = spp.edit();
        edit.clear();
        edit.commit();
        View contentView = LayoutInflater.from(TypesofViolationTrainingActivity.this).inflate(R.layout.typesofviolation_popwindow, null);
        mPlatoPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        RelativeLayout car_re2 = (RelativeLayout)contentView.findViewById(R.id.car_re2);
        ListView listView = contentView.findViewById(R.id.lv_car1);
        TextView tv_two_sure = contentView.findViewById(R.id.tv_two_sure);//保存事件
        ImageView img_gone = contentView.findViewById(R.id.img_gone);//关闭事件
        listView.setAdapter(subtypeCarApt);

        // The list container's height is set in pixels by row count: 1 gives 150, 2 gives 300, 3
        // gives 430 and more than 3 gives 580, so longer lists scroll inside a fixed box. A count
        // of 0 keeps the inflated height.
        if(subtypeCarApt.getCount() ==1) {
            ViewGroup.LayoutParams params4 = car_re2.getLayoutParams();
            params4.height= 150;
            car_re2.setLayoutParams(params4);
        }else if(subtypeCarApt.getCount() ==2) {
            ViewGroup.LayoutParams params4 = car_re2.getLayoutParams();
            params4.height= 300;
            car_re2.setLayoutParams(params4);
        }else if(subtypeCarApt.getCount() ==3) {
            ViewGroup.LayoutParams params4 = car_re2.getLayoutParams();
            params4.height= 430;
            car_re2.setLayoutParams(params4);
        }else if(subtypeCarApt.getCount() >3) {
            ViewGroup.LayoutParams params4 = car_re2.getLayoutParams();
            params4.height= 580;
            car_re2.setLayoutParams(params4);
        }
        //显示PopupWindow
        mPlatoPopWindow.showAtLocation(tv_title, Gravity.CENTER, 0, 0);

        ed_car = (EditText)contentView.findViewById(R.id.ed_car);
        // Touching the field shows its cursor; returning false lets the EditText still handle the
        // touch as usual.
        ed_car.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()== MotionEvent.ACTION_DOWN){
                    ed_car.setCursorVisible(true);
                }
                return false;
            }
        });
        tv_two_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Holds the plate stored by the adapter; it is empty when nothing is checked or
                // when typing in ed_car has cleared the file.
                SharedPreferences spp = getSharedPreferences("MessageEvent12", Activity.MODE_PRIVATE);
                String plateNo = spp.getString("plateNo", "");
                String s = ed_car.getText().toString().trim();

                SharedPreferences spbuy = getSharedPreferences("TypesofViolationTrainingActivity", Activity.MODE_PRIVATE);
                float balance = spbuy.getFloat("balance", 0f);
                float vtPirce = spbuy.getFloat("vtPirce", 0f);
                // Without price data the free, zero-price and paid paths cannot be chosen, so the
                // dialog's confirm requests the price again with id 3 and the popup stays open.
                if(dailydata==null){
                    HelpUtil.showTiShiDialog(TypesofViolationTrainingActivity.this, "查询违章培训价格失败，请重试",new DialogSingleListener() {
                        @Override
                        public void onSure() {
                            new Login().getUserViolationtraining(orgId,userId,TypesofViolationTrainingActivity.this,3);
                        }
                    });
                    return;
                }

                // Empty typed text means the checked vehicle is used. Otherwise the typed text is
                // sent as the plate, with no length check as in the manual-entry popup.
                if(TextUtils.isEmpty(s)){
                    if(TextUtils.isEmpty(plateNo)){
                        Toast.makeText(TypesofViolationTrainingActivity.this,"请选中车牌号",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mPlatoPopWindow.dismiss();
                    // When checkResult is true, userViolationTrainingAdd is sent with reply id 2
                    // and the price is not consulted.
                    if(checkResult){
                        // 免费
                        new Login().userViolationTrainingAdd(userId, orgId,plateNo,sn,TypesofViolationTrainingActivity.this,2);
                    }else{

                        // A zero price submits at once. The request depends on jumpType, and the
                        // dish and eduList requests take ids that other screens left in their
                        // preferences, with empty strings as default.
                        if(vtPirce==0){
                            showLoadingDialog("");
                            SharedPreferences sp1 = getSharedPreferences("BusinessSelfinspectionDishinfoActivity", Activity.MODE_PRIVATE);
                            String discreditId = sp1.getString("discreditId", "");
                            String discreditType = sp1.getString("discreditType", "");
                            String depName = sp1.getString("depName", "");
                            String discreditContent = sp1.getString("discreditContent", "");

                            SharedPreferences sp2 = getSharedPreferences("BusinessSelfinspectionScoreEducListActivity", Activity.MODE_PRIVATE);
                            String scoreEducId = sp2.getString("scoreEducId", "");

                            // phoneSign, the zero fee, the APP pay type, appId and sign are passed
                            // only to the homeFgt purchase request.
                            String phoneSign = getPhoneSign();
                            float fee = 0f;
                            String payType="APP";
                            String appId="YOUR_WECHAT_APP_ID";
                            String sign="";
                            if(jumpType.equals("homeFgt")){
                                new Login().appCourseBuyPreForUvt(userId, orgId, 2, payType, fee, phoneSign, appId, adId, sign,
                                        sn+"", plateNo, TypesofViolationTrainingActivity.this, 2);
                            }else {
                                if(jumpType.equals("dish")){
                                    new Login().vioTrainApplyByDiscreditId(  orgId, userId, plateNo, sn+"", depName, discreditType, discreditId,discreditContent, TypesofViolationTrainingActivity.this, 2);
                                }else if(jumpType.equals("eduList")){
                                    new Login().vioTrainApplyByScoreEducId(  orgId, userId, plateNo, sn+"", scoreEducId,TypesofViolationTrainingActivity.this, 2);
                                }
                            }

                        }else if(vtPirce>0){
                            // A positive price hands off to IllegalLearningPaymentActivity with
                            // the price, balance, plate, sn, qpSn and jumpType, and this screen
                            // finishes.
                            Bundle bundle = new Bundle();
                            bundle.putString("orgId",orgId);
                            bundle.putFloat("vtPirce",vtPirce);
                            bundle.putFloat("balance",balance);
                            bundle.putString("plateNo",plateNo);
                            bundle.putInt("sn",sn);
                            bundle.putString("jumpType",jumpType);
                            bundle.putInt("qpSn",qpSn);
                            startActivity(IllegalLearningPaymentActivity.class,bundle);
                            finish();
                        }
                    }

                }else{
                    // Makes the same three-way choice as above, but with the typed plate s.
                    mPlatoPopWindow.dismiss();
                    if(checkResult){
                        // 免费
                        new Login().userViolationTrainingAdd(userId, orgId,s,sn,TypesofViolationTrainingActivity.this,2);
                    }else{

                        if(vtPirce==0){
                            showLoadingDialog("");
                            SharedPreferences sp1 = getSharedPreferences("BusinessSelfinspectionDishinfoActivity", Activity.MODE_PRIVATE);
                            String discreditId = sp1.getString("discreditId", "");
                            String discreditType = sp1.getString("discreditType", "");
                            String depName = sp1.getString("depName", "");
                            String discreditContent = sp1.getString("discreditContent", "");

                            SharedPreferences sp2 = getSharedPreferences("BusinessSelfinspectionScoreEducListActivity", Activity.MODE_PRIVATE);
                            String scoreEducId = sp2.getString("scoreEducId", "");

                            String phoneSign = getPhoneSign();
                            float fee = 0f;
                            String payType="APP";
                            String appId="YOUR_WECHAT_APP_ID";
                            String sign="";
                            if(jumpType.equals("homeFgt")){
                                new Login().appCourseBuyPreForUvt(userId, orgId, 2, payType, fee, phoneSign, appId, adId, sign,
                                        sn+"", s, TypesofViolationTrainingActivity.this, 2);
                            }else {
                                if(jumpType.equals("dish")){
                                    new Login().vioTrainApplyByDiscreditId(  orgId, userId, s, sn+"", depName, discreditType, discreditId, discreditContent,TypesofViolationTrainingActivity.this, 2);
                                }else if(jumpType.equals("eduList")){
                                    new Login().vioTrainApplyByScoreEducId(  orgId, userId, s, sn+"", scoreEducId,TypesofViolationTrainingActivity.this, 2);
                                }
                            }
                        }else if (vtPirce>0){
                            Bundle bundle = new Bundle();
                            bundle.putString("orgId",orgId);
                            bundle.putFloat("vtPirce",vtPirce);
                            bundle.putFloat("balance",balance);
                            bundle.putString("plateNo",s);
                            bundle.putInt("sn",sn);
                            bundle.putString("jumpType",jumpType);
                            bundle.putInt("qpSn",qpSn);
                            startActivity(IllegalLearningPaymentActivity.class,bundle);
                            finish();

                        }
                    }

                }

                // Reached after any submission or hand-off; the early returns for missing price
                // data or for no plate skip this and leave the file unchanged.
                SharedPreferences.Editor edit = spp.edit();
                edit.clear();
                edit.commit();
            }
        });

        img_gone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the picker also discards the chosen plate by clearing MessageEvent12.
                mPlatoPopWindow.dismiss();
                SharedPreferences spp = getSharedPreferences("MessageEvent12", Activity.MODE_PRIVATE);
                SharedPreferences.Editor edit = spp.edit();
                edit.clear();
                edit.commit();

            }
        });
    }
    /**
     * 获取签名
     * @return
     */
    public String getPhoneSign(){
        StringBuilder sb = new StringBuilder();
        sb.append("a");
        try {
            TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
            String tmDevice, androidId, serial;
            tmDevice = tm.getDeviceId();
            if (!TextUtils.isEmpty(tmDevice)) {
                return sb.append("imei").append(tmDevice).toString();
            }
            serial = tm.getSimSerialNumber();
            if (!TextUtils.isEmpty(serial)) {
                return sb.append("sn").append(serial).toString();
            }
            androidId = getUUID();
            if (!TextUtils.isEmpty(androidId)) {
                return sb.append("id").append(androidId).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // At this point sb still holds only the leading a, because the earlier branches append
            // only on their return path.
            sb.append("id").append(getUUID());
        }
        return sb.toString();
    }


    /**
     * Returns a random UUID created once and kept in the uuid preferences, so the same value comes
     * back on later launches until the app's data is cleared; it is also cached in the uuid field.
     */
    public String getUUID() {
        SharedPreferences mShare = getSharedPreferences("uuid", MODE_PRIVATE);
        if(mShare != null){
            uuid = mShare.getString("uuid", "");
        }
        if(TextUtils.isEmpty(uuid)){
            uuid = UUID.randomUUID().toString();
            mShare.edit().putString("uuid",uuid).commit();
        }
        return uuid;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_typesof_violation_training;
    }

    /**
     * List adapter over typesoflist. Each row shows the type's name, course count and course
     * length, and its apply button starts the same plate flow as tapping the row.
     */
    public class IllegalLearningApt extends BaseAdapter {
        private Context ctx;
        private LayoutInflater li;
        private ArrayList<TypesofViolationBean.RowsBean> dataList;

        public IllegalLearningApt(Context ctx, ArrayList<TypesofViolationBean.RowsBean> dataList) {
            super();
            this.ctx = ctx;
            li = LayoutInflater.from(ctx);
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public TypesofViolationBean.RowsBean getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused through a ViewHolder that tags itself onto the inflated view, so
            // every text and listener below is set again on each call.
            ViewHolder holder = null;
            if (convertView == null){
                convertView = View.inflate(ctx,R.layout.typesof_item_layout, null);
                holder = new ViewHolder(convertView);
            }else {
                holder = (ViewHolder)convertView.getTag();
            }
            String vttName = getItem(position).getVttName();
            int courseNo = getItem(position).getCourseNo();
            int courseLength = getItem(position).getCourseLength();
            final int sn = getItem(position).getSn();
            final int rowQpSn = getItem(position).getQpSn();
            // A null or empty name shows an empty string; the counts are shown with their unit,
            // e.g. a courseLength of 45 gives 45分钟.
            if(TextUtils.isEmpty(vttName)){
                holder.tv_name.setText("");
            }else{
                holder.tv_name.setText(getItem(position).getVttName());
            }
            if(courseNo==0){
                holder.tv_num.setText("0个");
            }else{
                holder.tv_num.setText(getItem(position).getCourseNo()+"个");
            }

            if(courseLength==0){
                holder.tv_courseLength.setText("0分钟");
            }else{
                holder.tv_courseLength.setText(getItem(position).getCourseLength()+"分钟");
            }

            // setOnClickListener replaces the listener a reused row had, so the button always acts
            // for the current position.
            holder.tv_Apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClicker()) return;
                    SharedPreferences sp = getSharedPreferences("TypesofViolationTrainingActivity",Context.MODE_PRIVATE);

                    String orgId = sp.getString("orgId", "");
                    // Copies this row's qpSn to the activity before plateNumber runs, as the row
                    // click listener does.
                    qpSn = rowQpSn;
                    plateNumber(orgId,sn);//弹出车牌号

                }
            });
            return convertView;
        }
        class ViewHolder {
            TextView tv_name;
            TextView tv_Apply;
            TextView tv_num;
            TextView tv_courseLength;
             public ViewHolder(View convertView) {
                 tv_name = (TextView) convertView.findViewById(R.id.tv_typesof);
                 tv_num = (TextView) convertView.findViewById(R.id.tv_typesof2);
                 tv_courseLength = (TextView) convertView.findViewById(R.id.tv_typesof4);
                 tv_Apply = (TextView) convertView.findViewById(R.id.tv_typesof5);
                 convertView.setTag(this);
             }
        }
    }

    /**
     * 车辆选择
     */
    public class SubtypeCarApt extends CommonAdapter<CarBean.RowsBean>{
        private int index = -1;
        private Context context;
        private final List<CarBean.RowsBean> mList;
        public SubtypeCarApt(Context context, List<CarBean.RowsBean> list, int layoutId) {
            super(context, list, layoutId);
            this.context = context;
            // mList is the list object passed in, which is carList at the one place this adapter
            // is built, so flag changes here show in the activity's list too.
            mList = list;
        }

        @Override
        public void convert(com.android.frame.adapter.ViewHolder holder, final CarBean.RowsBean bean, final int position) {
            final  RadioButton tv_car = (RadioButton) holder.getView(R.id.tv_car);
            final RadioGroup view = (RadioGroup) holder.getView(R.id.radio_car);
            tv_car.setText(mList.get(position).getPlateNo());

            // Drawing a checked row empties ed_car, so picking a vehicle replaces text typed
            // earlier; the plate is read from carList at the same position.
            if (mList.get(position).isChecked()) {
                tv_car.setBackgroundResource(R.drawable.carbtnpress);
                tv_car.setTextColor(context.getResources().getColor(R.color.white_name));
                ed_car.setText("");
                SharedPreferences.Editor edit = context.getSharedPreferences("MessageEvent12", Activity.MODE_PRIVATE).edit();
                edit.putString("plateNo", carList.get(position).getPlateNo());
                edit.commit();
            } else {
                tv_car.setBackgroundResource(R.drawable.carbtn);
                tv_car.setTextColor(context.getResources().getColor(R.color.project_blue));
            }


            //当输入框有值的时候就设默认为null
            ed_car.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    if (s.toString().length()>0)
                    {
                        tv_car.setChecked(false);
                        tv_car.setBackgroundResource(R.drawable.carbtn);
                        tv_car.setTextColor(context.getResources().getColor(R.color.project_blue));
                        SharedPreferences.Editor edit = context.getSharedPreferences("MessageEvent12", Activity.MODE_PRIVATE).edit();
                        edit.clear();
                        edit.commit();
                    }

                }
                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            view.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                }
            });


            // Checking a button makes its row the only checked bean, and notifyDataSetChanged
            // redraws the list so the new row publishes its plate and clears ed_car. Unchecking is
            // ignored because the newly checked row handles the change.
            tv_car.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) return;

                    for(int i=0;i<mList.size();i++){
                        if (i==position){
                            mList.get(i).setChecked(true);
                        }else{
                            mList.get(i).setChecked(false);
                        }
                    }
                    notifyDataSetChanged();

                }
            });

        }

    }

    /**
     * 手动添加车牌号
     * @param sn
     */
    private void shownoPlatoPopwindow(final int sn, final String orgId) {
        View contentView = LayoutInflater.from(TypesofViolationTrainingActivity.this).inflate(R.layout.notypesofviolation_popwindowlayout, null);
        mNoPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ed_id = (EditText)contentView.findViewById(R.id.ed_id);
        mNoPopWindow.showAtLocation(tv_title, Gravity.CENTER, 0, 0);
        ed_id.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()== MotionEvent.ACTION_DOWN){
                    ed_id.setCursorVisible(true);
                }
                return false;
            }
        });
        TextView tv_idsave = contentView.findViewById(R.id.tv_idsave);//保存事件
        ImageView img_gone = contentView.findViewById(R.id.img_gone);//隐藏事件
        img_gone.setVisibility(View.VISIBLE);//显示关闭按钮
        tv_idsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Price data is checked before the text, so even a valid plate cannot go ahead
                // until the price reply has arrived.
                if (dailydata==null){
                    HelpUtil.showTiShiDialog(TypesofViolationTrainingActivity.this, "查询违章培训价格失败，请重试",new DialogSingleListener() {
                        @Override
                        public void onSure() {
                            new Login().getUserViolationtraining(orgId,userId,TypesofViolationTrainingActivity.this,3);
                        }
                    });
                    return;
                }
                String s = ed_id.getText().toString().trim();
                if(TextUtils.isEmpty(s)){
                    showToast("车牌号不为空");
                }else{
                    // Accepts 6 to 9 characters after trimming: a 7-character plate passes, while
                    // 5 or 10 characters are rejected and the popup stays open.
                    int length = s.length();
                    if(length<6||length>9){
                        showToast("请输入有效的车牌号");
                        return;
                    }else{
                        // From here the free, zero-price and paid choice matches the picker popup
                        // and uses the typed plate; this popup never touches MessageEvent12.
                        mNoPopWindow.dismiss();
                        SharedPreferences spbuy = getSharedPreferences("TypesofViolationTrainingActivity", Activity.MODE_PRIVATE);
                        float  balance = spbuy.getFloat("balance", 0f);
                        float vtPirce = spbuy.getFloat("vtPirce", 0f);
                        if(checkResult){
                            // 免费
                            new Login().userViolationTrainingAdd(userId, orgId,s,sn,TypesofViolationTrainingActivity.this,2);
                        }else{

                            if(vtPirce==0){
                                showLoadingDialog("");
                                SharedPreferences sp1 = getSharedPreferences("BusinessSelfinspectionDishinfoActivity", Activity.MODE_PRIVATE);
                                String discreditId = sp1.getString("discreditId", "");
                                String discreditType = sp1.getString("discreditType", "");
                                String depName = sp1.getString("depName", "");
                                String discreditContent = sp1.getString("discreditContent", "");

                                SharedPreferences sp2 = getSharedPreferences("BusinessSelfinspectionScoreEducListActivity", Activity.MODE_PRIVATE);
                                String scoreEducId = sp2.getString("scoreEducId", "");

                                String phoneSign = getPhoneSign();

                                float fee = 0f;
                                String payType="APP";
                                String appId="YOUR_WECHAT_APP_ID";
                                String sign="";
                                if(jumpType.equals("homeFgt")){
                                    new Login().appCourseBuyPreForUvt(userId, orgId, 2, payType, fee, phoneSign, appId, adId, sign,
                                            sn+"", s, TypesofViolationTrainingActivity.this, 2);
                                }else {
                                    if(jumpType.equals("dish")){
                                        new Login().vioTrainApplyByDiscreditId(  orgId, userId, s, sn+"", depName, discreditType, discreditId,discreditContent, TypesofViolationTrainingActivity.this, 2);
                                    }else if(jumpType.equals("eduList")){
                                        new Login().vioTrainApplyByScoreEducId(  orgId, userId, s, sn+"", scoreEducId, TypesofViolationTrainingActivity.this, 2);
                                    }
                                }

                            }else if(vtPirce>0){
                                Bundle bundle = new Bundle();
                                bundle.putString("orgId",orgId);
                                bundle.putFloat("vtPirce",vtPirce);
                                bundle.putFloat("balance",balance);
                                bundle.putString("plateNo",s);
                                bundle.putInt("sn",sn);
                                bundle.putString("jumpType",jumpType);
                                bundle.putInt("qpSn",qpSn);
                                startActivity(IllegalLearningPaymentActivity.class,bundle);
                                finish();
                            }
                        }


                    }

                }

            }
        });

        img_gone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only dismisses the popup; nothing is submitted and no preferences are
                // changed.
                mNoPopWindow.dismiss();

            }
        });

    }


}
