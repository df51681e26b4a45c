/*
 * Shows the signed-in user's monthly training records for one organization in a paged
 * pull-to-refresh list, and decides on each tap whether the user may open a record's study,
 * payment, exam or signature screen. Loading is a chain: requestData takes the organization id
 * from the intent and asks for the user's organizations (code 7), and that response copies the
 * matching organization's flags into fields before requesting the first page (code 1), price and
 * balance (code 2) and the full record list (code 3). onSuccess routes each response by its
 * request code, while the inner adapter reads the shared fields both when it binds rows and inside
 * its click handlers. A tap passes organization, user and make-up-month checks, then takes either
 * the personal-payment path, which asks the server about membership, or the organization-payment
 * path, which may ask the server whether hours remain.
 */
package com.garsalix.anpeibao.safelearn;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.MemberMsgActivity;
import com.garsalix.anpeibao.SubActivity.SignActivity;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.ListBaseAdapter;
import com.garsalix.anpeibao.adapter.SuperViewHolder;
import com.garsalix.anpeibao.bean.DailyPriceBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.SpecifiedLearnIngHomeBean;
import com.garsalix.anpeibao.bean.TrainingIndvPriceFindBean;
import com.garsalix.anpeibao.bean.UserBean;
import com.garsalix.anpeibao.bean.UserMtCostBean;
import com.garsalix.anpeibao.bean.UserVipCheckBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.WechatShareManager;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.garsalix.anpeibao.utils.interfacepack.DialogSingleListener;
import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SpecifiedLearningHomeActivity extends TwoBaseAty {

    @Bind(R.id.img_safeback)
    ImageView img_safeback;


    @Bind(R.id.listview_message)
    LRecyclerView lv_specified;


    @Bind(R.id.empty_view)
    View empty_view;

    @Bind(R.id.tv_company)
    TextView tv_company;

    @Bind(R.id.tv_name)
    TextView tv_name;

    /**
     * orgId and orgName are re-read from the launching intent on each requestData, userId comes
     * from the stored login, and adId comes from SharedPreferences, where its prefix picks the
     * unit label on every bound row.
     */
    private String userId,orgId,orgName,adId;
    /**
     * Organization flags copied from the matching entry of the code-7 response; rows bound or taps
     * handled before that response see Java's default 0. otpSn and qnSn go into each row's bundle
     * under the keys "rtype" and "qnSn".
     */
    private int faceRecgMark, feeType, readInterval, Mark, minPer, otpSn, qnSn, signMark, mtSeqMark, allowMuT;
    /**
     * 1-based start offset of the next page request. A refresh resets it to 1 and each load-more
     * adds pageSize, so with pageSize 15 it runs 1, 16, 31; onSuccess treats 1 as "replace the
     * list" and any other value as "append".
     */
    private int firstIndex = 1;
    /**
     * Rows asked for per page; a code-1 page with fewer rows than this turns off load-more.
     */
    private int pageSize = 15;
    /**
     * The list is given this wrapper rather than the row adapter itself; it is notified after each
     * code-1 response.
     */
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Read from SharedPreferences with default 1; the value 2 makes an unpaid personal-payment
     * record offer a membership purchase instead of the per-record payment prompt.
     */
    private int mtIndvPayWay;
    /**
     * Read from SharedPreferences with default 0. The organization-payment tap path reads this
     * field, whereas userStatus reads a separate mtPeriodMark from orgInfo.
     */
    private int mtPeriodMark;
    /**
     * Balance from the code-2 response, floored at 0; it appears in the payment prompt text and is
     * bundled as "balance".
     */
    private float balance;
    private String forbidHour = "";
    /**
     * Filled from the intent extra "personphotoUrl" and passed on to the study and exam screens as
     * "photoUrl".
     */
    private String photoUrl = "";
    private int photoMark;//拍照打卡标志
    /**
     * Decoded once in initData and attached to both share targets.
     */
    private Bitmap bitmap;//分享图标
    /**
     * Entry of the code-7 list whose orgId equals orgId; the tap handlers and userStatus read its
     * marks at the moment of the tap, not at bind time.
     */
    private LoginUserBean.DataBean.CurUserOrgBean orgInfo;
    /**
     * Price from the code-2 response; a record's cost is chNo * satPrice, e.g. 2 * 12.5 = 25.0,
     * shown in the payment prompt and bundled as "amount".
     */
    private float satPrice;
    /**
     * Stays null until a code-2 response arrives; the personal-payment prompt checks it and, when
     * null, offers to re-send that request instead.
     */
    private  DailyPriceBean.DataBean dailydata;
    /**
     * True when a code-6 response carries at least one row, false for a null or empty list.
     */
    private boolean buyMember;
    /**
     * Records from the code-3 request, which asks for up to 10000 rows from offset 1 regardless of
     * paging; the month-order check on taps scans this list, and it stays null until that response
     * arrives.
     */
    private List<SpecifiedLearnIngHomeBean.RowsBean> rowList;
    //点击月份之前的学习记录
    ArrayList<SpecifiedLearnIngHomeBean.RowsBean> specifielist = new ArrayList<>();
    //其中未完成的学习记录
    ArrayList<SpecifiedLearnIngHomeBean.RowsBean> unfinishedList = new ArrayList<>();
    /**
     * Row adapter created in initUi; code-1 responses replace or extend its data.
     */
    private SpecifiedLearningHomeApt specifiedLearningHomeApt;
    /**
     * Appended to the status dialogs as the number to contact.
     */
    private String contactPhone="000-00000000";

    /**
     * The generated view binder routes the back image here through a debouncing listener; tapping
     * it closes the screen.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_safeback) {
            finish();
        }

    }

    @Override
    public void initData() {
        // Preferences are loaded before initUi because initUi starts the first refresh, and
        // binding rows reads adId. adId defaults to an empty string, which matches no prefix, so
        // rows then use the 学时 unit.
        SharedPreferences sharedPreferences = this.getSharedPreferences("StaticData", MODE_PRIVATE);
        adId = sharedPreferences.getString("adId","");
        mtIndvPayWay = sharedPreferences.getInt("mtIndvPayWay",1);
        mtPeriodMark = sharedPreferences.getInt("mtPeriodMark",0);
        StatusBarCompat.setStatusBarColor(SpecifiedLearningHomeActivity.this, Color.parseColor("#1F80C4"));//状态颜色
        //生成分享图标
        bitmap = HelpUtil.getBitmap(this, R.drawable.logo_share);
        // initUi must run after the preferences and bitmap are ready, since its refresh leads to
        // rows being bound.
        initUi();
    }

    /**
     * Sets up a vertical list, its footer colours and texts, and three hooks (pull-down,
     * load-more, empty-view tap) that all end in requestData, then starts the first refresh.
     */
    private void initUi() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_specified.setLayoutManager(linearLayoutManager);
        specifiedLearningHomeApt = new SpecifiedLearningHomeApt(SpecifiedLearningHomeActivity.this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(specifiedLearningHomeApt);
        lv_specified.setAdapter(lRecyclerViewAdapter);
        lv_specified.setFooterViewColor(R.color.colorAccent, R.color.dark, android.R.color.white);
        lv_specified.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        lv_specified.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down starts over from the first record so the code-1 handler replaces
                // rather than appends.
                firstIndex = 1;
                requestData();
            }
        });
        lv_specified.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances the offset by one page before asking, e.g. from 16 to 31 with pageSize
                // 15.
                firstIndex += pageSize;
                requestData();
            }
        });
        // Tapping the empty placeholder retries through the same refresh path as a pull-down.
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lv_specified.refresh();
            }
        });
        // Starts loading as soon as the list is set up.
        lv_specified.refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The refresh goes through the pull-down listener and requestData also runs directly, so
        // each resume re-reads the intent and restarts the code-7 chain; records changed in
        // screens opened from here are reloaded on return.
        lv_specified.refresh();
        requestData();

    }

    @Override
    public void requestData() {
        // The extras are read again on every call; orgId must be present because the code-7
        // handler matches organizations against it.
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        orgId = bundle.getString("orgId");
        orgName = bundle.getString("orgName");
        photoUrl = bundle.getString("personphotoUrl");
        //拿到用户名称和企业名称
        tv_company.setText(orgName);

        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        // Without stored user info the method stops before setting userId, so no request is sent
        // and the list keeps its current rows.
        if (userInfo == null) return;
        tv_name.setText(userInfo.getUserName());
        userId = userInfo.getUserId();

        // Only the code-7 request starts here; the page, price and full-list requests follow from
        // its response.
        useData();//请求数据
    }

    /**
     * Routes responses by the request code each request was sent with: 1 a page of records, 2
     * price and balance, 3 the full record list, 6 sets buyMember, 7 the user's organizations.
     * super.onSuccess runs first for every code.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == 1) {
            // A null parse result returns before refreshComplete below, so the refresh or
            // load-more indicator is not finished for that response.
            SpecifiedLearnIngHomeBean mpage = JSON.parseObject(result, SpecifiedLearnIngHomeBean.class);

            if (mpage == null){
                return;
            }
            try {
                // Null-safe check: a missing rows list is handled like an empty one.
                if (mpage.getRows() != null && mpage.getRows().size() > 0) {
                    lv_specified.setVisibility(View.VISIBLE);
                    // firstIndex 1 means this page answers a refresh, so old rows are cleared and
                    // replaced; any later offset appends.
                    if (firstIndex == 1) {
                        specifiedLearningHomeApt.clear();
                        specifiedLearningHomeApt.setDataList(mpage.getRows());
                    } else {
                        specifiedLearningHomeApt.addAll(mpage.getRows());
                    }

                    // With pageSize 15, a page of 15 rows leaves load-more on, while a page of 10
                    // marks the end of the data.
                    if (mpage.getRows().size() < pageSize) {
                        lv_specified.setNoMore(true);
                    }
                } else {
                    // An empty first page shows empty_view and clears old rows; an empty later
                    // page only stops load-more and keeps what is shown.
                    if (firstIndex == 1) {
                        lv_specified.setEmptyView(empty_view);
                        specifiedLearningHomeApt.clear();
                    } else {
                        lv_specified.setNoMore(true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Runs after the try block even when updating the adapter threw, so the indicator
            // still finishes; the count passed is 0 when rows are null.
            lv_specified.refreshComplete(mpage.getRows() != null ? (mpage.getRows().size()) : 0);
            lRecyclerViewAdapter.notifyDataSetChanged();

        }else if (requestCode == 2){
            DailyPriceBean userDailytrainBean = JSON.parseObject(result, DailyPriceBean.class);
            //日常培训价格
            dailydata = userDailytrainBean.getData();
            // A negative balance such as -3.5 is stored as 0, so the payment prompt shows 0 rather
            // than a negative amount.
            balance = dailydata.getBalance() < 0 ? 0 : dailydata.getBalance();
            // Multiplied by a record's chNo for the cost text and the bundled amount.
            satPrice = dailydata.getMtPrice();

        }else if (requestCode == 3){
            // Replaces the previous rowList with this response's rows; the month-order check reads
            // whatever copy is current at tap time.
            SpecifiedLearnIngHomeBean learnIngHomeBean = JSON.parseObject(result, SpecifiedLearnIngHomeBean.class);
            //学习列表
             rowList = learnIngHomeBean.getRows();

        }else if(requestCode == 6){//判断是否是会员
            TrainingIndvPriceFindBean trainingIndvPriceFindBean = JSON.parseObject(result, TrainingIndvPriceFindBean.class);

            // Any non-empty row list sets true; a null or empty list sets false.
            if (trainingIndvPriceFindBean.getRows() != null && trainingIndvPriceFindBean.getRows().size() > 0){
                buyMember = true;
            }else {
                buyMember =false;
            }

        }else if (requestCode == 7){
            UserBean userBean = JSON.parseObject(result, UserBean.class);
           List<LoginUserBean.DataBean.CurUserOrgBean> orgUserList = userBean.getRows();
            // The loop has no break: when several entries share orgId the last one wins, and when
            // none matches orgInfo keeps its earlier value.
            for (int j = 0; j < orgUserList.size(); j++) {
                // orgId.equals puts the intent value on the left, so an entry with a null orgId
                // just fails to match.
                if (orgId.equals(orgUserList.get(j).getOrgId())) {
                    orgInfo = orgUserList.get(j);
                }
            }
            // These copies are what the adapter reads while binding rows and building each row's
            // bundle.
            minPer = orgInfo.getMinPer();
            readInterval = orgInfo.getReadInterval();
            signMark = orgInfo.gettSignMark();
            Mark = orgInfo.getMark();
            photoMark = orgInfo.gettPhotoMark();
            feeType = orgInfo.getFeeType();
            forbidHour = orgInfo.getForbidHour();
            faceRecgMark = orgInfo.getFaceRecgMark();
            mtSeqMark= orgInfo.getMtSeqMark();
            allowMuT = orgInfo.getAllowMuT();

            // The follow-up requests are sent only after the flags above are stored, so rows from
            // this code-1 page bind with signMark and the other marks already set. This one asks
            // for pageSize records starting at firstIndex.
            new Login().getSpecifiedLearningTwo(orgId, userId, 1, 0, firstIndex, pageSize, this, 1);
            //学时和日常培训金额查询
            new Login().getUserDailytraining(orgId, userId,  SpecifiedLearningHomeActivity.this,2);
            //查询学习列表（全部）
            new Login().getSpecifiedLearningTwo(orgId, userId, 1, 0, 1, 10000, this, 3);
        }
    }
    //判断企业状态
    private boolean orgStatus(int orgMark, String orgName) {
        // Returns false and shows a dialog naming the organization when orgMark is 0, 2, 3 or 4;
        // any other value passes silently. The tap handlers call it before userStatus, so a
        // blocked organization shows only its own dialog.
        boolean status  = true;
        if (orgMark == 0){
            HelpUtil.showTiShiDialog(this,"您所在的企业 '" + orgName + " '是无效状态，请联系管理员或者平台管理员（"+contactPhone+"）");
            status = false;
        } else if (orgMark ==2){
            HelpUtil.showTiShiDialog(this,"您所在的企业 '" + orgName + " '是待审核状态，请联系管理员或者平台管理员（"+contactPhone+"）");
            status = false;
        }else if (orgMark ==3){
            HelpUtil.showTiShiDialog(this,"您所在的企业 '" + orgName + " '还未审核通过，请联系管理员或者平台管理员（"+contactPhone+"）");
            status = false;
        }else if (orgMark ==4){
            HelpUtil.showTiShiDialog(this,"您 '" + orgName + " '“余额”或者“学时”不足，请联系企业管理员/平台管理员（"+contactPhone+"）,或者下拉刷新重试");
            status = false;
        }
        return status;
    }
    //判断员工状态
    private boolean userStatus(int type) {
        // Checks run in order and the first failing one shows its dialog and stops: eeMark other
        // than 1 with type below 4, then mark 0 or 2 for any type, mark 4 for type 1, mark 3 for
        // type 1 with feeType 1, mark 1 for type 1 with feeType 1 and both mtPeriodMark and
        // chNoMark 0. Other marks pass. All values come from orgInfo at call time; the handlers
        // here pass type 1, so e.g. eeMark 1, mark 3, feeType 2 passes.
        boolean status  = true;
        int eeMark = orgInfo.getEeMark();//员工标志，1：从业人员
        int mark = orgInfo.getMark();
        int feeType = orgInfo.getFeeType();
        // This local mtPeriodMark and feeType shadow the fields of the same names, so this check
        // uses orgInfo's values, not the preference or the copied field.
        int mtPeriodMark = orgInfo.getMtPeriodMark();
        int chNoMark = orgInfo.getChNoMark();
        if (eeMark != 1 && type < 4) {
            status = false;
            HelpUtil.showTiShiDialog(this, "此功能仅供从业人员使用");
        }else  if (mark == 0) {
            status = false;
            HelpUtil.showTiShiDialog(this, "您已被企业管理员禁用,请联系企业管理人员或者平台管理员（"+contactPhone+"）");
        } else if (mark == 2) {
            HelpUtil.showTiShiDialog(this, "无企业,请联系企业管理人员或者平台管理员（"+contactPhone+"）");
            status = false;
        } else if (mark == 4) {
            if (type == 1) {
                status = false;
                HelpUtil.showTiShiDialog(this, "您暂不能参加安全培训，若有疑问请联系企业管理人员或者平台管理员（"+contactPhone+"）");
            }
        } else if (mark == 3) {
            if (feeType == 1 && type == 1) {
                status = false;
                HelpUtil.showTiShiDialog(this, "您需要企业审核后才能继续使用，请联系企业管理人员或者平台管理员（"+contactPhone+"）");
            }
        } else if (mark == 1) {
            if (feeType == 1 && type == 1 && mtPeriodMark == 0 && chNoMark == 0) {
                status = false;
                HelpUtil.showTiShiDialog(this, "您所在的企业学时不足，请联系企业管理人员或者平台管理员（"+contactPhone+"）");
            }
        }
        return status;
    }
    /**
     * Starts the load chain with request code 7; onSuccess issues the list and price requests from
     * its response.
     */
    private void useData() {//查询数据
        new Login().getUseData(userId, 1, SpecifiedLearningHomeActivity.this, 7);

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_specified_learning_home;
    }

    /**
     * Inner class so row binding and the tap handlers can read the activity's fields (flags,
     * orgInfo, rowList, price, balance) and call its dialogs and startActivity directly.
     */
    public class SpecifiedLearningHomeApt extends ListBaseAdapter<SpecifiedLearnIngHomeBean.RowsBean> {

        /**
         * Used as the Glide context for the start-exam icon.
         */
        protected Context context = null;

        public SpecifiedLearningHomeApt(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.specifiedlearning_item_layout;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            // Row values are copied into final locals so the click listeners created below capture
            // this record's data rather than a later one bound into the same recycled holder.
            final SpecifiedLearnIngHomeBean.RowsBean bean = getDataList().get(position);
            TextView tv_chNo = holder.getView(R.id.tv_chNo);
            TextView tv_title = holder.getView(R.id.tv_title);
            final TextView tv_checkPass = holder.getView(R.id.tv_parent4);
            final TextView tv_signPass = holder.getView(R.id.tv_parent8);
            final TextView tv_checkFirstTxt = holder.getView(R.id.tv_parent5);
            final TextView tv_spotCheckMark = holder.getView(R.id.tv_parent7);
            //学习进度
            final TextView tv_profess_sure = holder.getView(R.id.tv_time);
            //竖轴
            final TextView tv_line_specified = holder.getView(R.id.tv_line_specified);
            final TextView tv_specified_learning = holder.getView(R.id.tv_specified_learning);
            ImageView img_share = holder.getView(R.id.img_share);
            RelativeLayout rl_specified1 = holder.getView(R.id.re_specified1);
            //开始考试图片
            ImageView ac_specifiedLearning_iv_startExam = holder.getView(R.id.ac_specifiedLearning_iv_startExam);
            //需要考试提示
            TextView ac_specifiedLearning_tv_needExam = holder.getView(R.id.ac_specifiedLearning_tv_needExam);
            RelativeLayout rl_specified_learning = holder.getView(R.id.rl_specified_learning);
            //数据参数
            final String chName = bean.getChName();//主题名称
            String s = bean.getSignPicUrl();
            final String signPicUrl = HelpUtil.judgeStrNull(s);//手写签名
            final int checkMark = bean.getCheckMark();
            final int sn = bean.getSn();
            final int chNo = bean.getChNo();//课程学时
            final int finishMark = bean.getFinishMark();
            final int qpSn = bean.getQpSn();
            final int actualChLength = bean.getActualChLength();//已完成的课时
            // The target length is the larger of miNo and setChLength, e.g. miNo 40 and
            // setChLength 30 give 40; both the progress figure and the bundled "setChLength" use
            // it.
            final int setChLength = bean.getMiNo() > bean.getSetChLength() ? bean.getMiNo() : bean.getSetChLength();
            final int payMark = bean.getPayMark();
            final int utchSn = bean.getSn(); //学时课程表主键
            final String statYm = bean.getStatYm(); // 学习年月
            //默认不显示图片，不显示提示文字
            ac_specifiedLearning_iv_startExam.setVisibility(View.GONE);
            // Rows are recycled, so each view this method may change is reset first; the exam hint
            // starts INVISIBLE and the exam icon GONE.
            ac_specifiedLearning_tv_needExam.setVisibility(View.INVISIBLE);

            // An adId starting with "50" switches the unit text from 学时 to 小时; a chNo of 0 shows
            // the unit alone without a number.
            if (chNo == 0) {
                if (adId.startsWith("50")) {
                    tv_chNo.setText("小时");
                } else {
                    tv_chNo.setText("学时");
                }
            } else {
                if (adId.startsWith("50")) {
                    tv_chNo.setText(chNo + "小时");
                } else {
                    tv_chNo.setText(chNo + "学时");
                }
            }
            if (TextUtils.isEmpty(chName)) {//显示主题名称
                tv_title.setText("");
            } else {
                tv_title.setText(chName);
            }
            //默认配置
            tv_specified_learning.setText("学习");
            // Defaults for an unfinished record: study label, red progress text, hidden share
            // icon, hidden audit and signature tags, a red 未完成 tag and a red timeline bar; the
            // branches below override only what differs.
            tv_profess_sure.setTextColor(getResources().getColor(R.color.bixue_red));
            img_share.setVisibility(View.INVISIBLE);
            tv_checkFirstTxt.setVisibility(View.GONE);
            tv_signPass.setVisibility(View.GONE);
            //默认未完成配置
            tv_checkPass.setText("未完成");
            tv_checkPass.setBackgroundResource(R.drawable.shape_specified_nored);
            tv_line_specified.setBackgroundResource(R.color.specified_red);
            // finishMark 0 is treated as unfinished; any other value takes the finished branch,
            // where the value 2 further chooses the view-exam label.
            if (finishMark == 0) {//未完成
                // Either length being 0 shows 0% directly, which also keeps the division below
                // from dividing by zero.
                if (actualChLength == 0 || setChLength == 0) {
                    //实际学时和设置学时有一项为0，则进度为0%
                    tv_profess_sure.setText("0%");
                } else {//当实际学时和设置学时都不为0的时候
                    // Cast to float before dividing to avoid integer division: 30 / 45 gives
                    // 0.666..., shown as 66% because the int cast truncates rather than rounds.
                    float progress = (float) actualChLength / setChLength;
                    if (progress < 1) {
                        tv_profess_sure.setText((int) (progress * 100) + "%");
                    } else {
                        // When the recorded length reaches the target but finishMark is still 0, a
                        // record without an exam (qpSn 0) stops at 99%, while one with an exam
                        // shows 100% and turns the action into starting the exam.
                        if (qpSn == 0) {//该学习章节下没有考试
                            tv_profess_sure.setText("99%");
                        } else {//该学习章节下有考试
                            tv_specified_learning.setText("开始考试");
                            ac_specifiedLearning_iv_startExam.setVisibility(View.VISIBLE);
                            ac_specifiedLearning_tv_needExam.setVisibility(View.VISIBLE);
                            Glide.with(context).load(R.drawable.exam_start1).into(ac_specifiedLearning_iv_startExam);
                            tv_profess_sure.setText("100%");
                        }
                    }
                }
            } else {
                // Finished records switch the tag to 已完成 and the timeline bar to gray before the
                // exam and signature state is chosen.
                tv_checkPass.setText("已完成");
                tv_checkPass.setBackgroundResource(R.drawable.shape_specified_yes);
                tv_line_specified.setBackgroundResource(R.color.holetotal_gray);
                // qpSn above 0 means the record has an exam: finishMark 2 offers viewing it, any
                // other finished value offers starting it with the icon and hint shown.
                if (qpSn > 0) {
                    if (finishMark == 2) {
                        tv_specified_learning.setText("查看考试");
                        ac_specifiedLearning_iv_startExam.setVisibility(View.GONE);
                    } else {
                        tv_specified_learning.setText("开始考试");
                        ac_specifiedLearning_iv_startExam.setVisibility(View.VISIBLE);
                        ac_specifiedLearning_tv_needExam.setVisibility(View.VISIBLE);
                        Glide.with(context).load(R.drawable.exam_start1).into(ac_specifiedLearning_iv_startExam);
                    }
                    // Signature state is shown only when the organization's signMark is positive;
                    // an empty signPicUrl counts as unsigned.
                    if (signMark > 0) {
                        tv_signPass.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(signPicUrl)) {
                            tv_signPass.setBackgroundResource(R.drawable.shape_specified_nored);
                            tv_signPass.setText("未签名");
                        } else {
                            tv_signPass.setBackgroundResource(R.drawable.shape_specified_yes);
                            tv_signPass.setText("已签名");
                        }
                    }
                } else {
                    // Without an exam, a positive signMark turns the action into signing or
                    // viewing the signature; with signMark 0 the label becomes 已完成, which matches
                    // no branch in the action handler, so tapping it does nothing.
                    if (signMark > 0) {
                        tv_signPass.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(signPicUrl)) {
                            tv_signPass.setText("未签名");
                            tv_specified_learning.setText("签名");
                            tv_signPass.setBackgroundResource(R.drawable.shape_specified_nored);
                        } else {
                            tv_signPass.setText("已签名");
                            tv_specified_learning.setText("查看签名");
                            tv_signPass.setBackgroundResource(R.drawable.shape_specified_yes);
                        }
                    } else {
                        tv_specified_learning.setText("已完成");
                    }
                }
                // Finished records show 100% in gray whatever the stored lengths say.
                tv_profess_sure.setText("100%");
                tv_profess_sure.setTextColor(getResources().getColor(R.color.holetotal_gray));
            }
            // checkMark 1 shows a passed audit tag, any other positive value a failed one, and 0
            // leaves the tag hidden from the defaults above.
            if (checkMark > 0) {
                tv_checkFirstTxt.setVisibility(View.VISIBLE);
                if (checkMark == 1) {
                    tv_checkFirstTxt.setBackgroundResource(R.drawable.shape_specified_yes);
                    tv_checkFirstTxt.setText("审核通过");
                } else {
                    tv_checkFirstTxt.setBackgroundResource(R.drawable.shape_specified_nored);
                    tv_checkFirstTxt.setText("审核未通过");
                }
            }
            // Spot check 1 is passed and 2 failed; any other value hides the tag but keeps its
            // space (INVISIBLE).
            if (bean.getSpotCheckMark() == 1) {
                tv_spotCheckMark.setVisibility(View.VISIBLE);
                tv_spotCheckMark.setText("通过抽查");
                tv_spotCheckMark.setBackgroundResource(R.drawable.shape_specified_yes);
            } else if (bean.getSpotCheckMark() == 2) {
                tv_spotCheckMark.setVisibility(View.VISIBLE);
                tv_spotCheckMark.setText("未通过抽查");
                tv_spotCheckMark.setBackgroundResource(R.drawable.shape_specified_nored);
            } else {
                tv_spotCheckMark.setVisibility(View.INVISIBLE);
            }
            //给bundle赋值
            Bundle bundle1 = new Bundle();
            // One bundle per bound row carries the organization flags and this record's values to
            // the study or payment screen; it is built at bind time, so the flag values are those
            // held when the row was last bound.
            bundle1.putInt("Mark", Mark);
            bundle1.putInt("photoMark", photoMark);
            bundle1.putInt("signMark", signMark);

            bundle1.putInt("minPer", minPer);
            bundle1.putInt("readInterval", readInterval);
            bundle1.putString("orgId", orgId);
            bundle1.putInt("sn", sn);
            bundle1.putString("statYm", statYm);
            bundle1.putString("forbidHour", forbidHour);

            bundle1.putString("chName", chName);
            bundle1.putInt("actualChLength", actualChLength);
            bundle1.putInt("setChLength", setChLength);
            bundle1.putInt("checkMark", checkMark);
            bundle1.putInt("finishMark", finishMark);

            bundle1.putInt("faceRecgMark", faceRecgMark);
            bundle1.putString("photoUrl", photoUrl);
            bundle1.putInt("chNo", chNo);
            bundle1.putInt("allowMuT",allowMuT);
            // "rtype" carries otpSn under a different name.
            bundle1.putInt("rtype", otpSn);
            bundle1.putInt("qnSn", qnSn);
            bundle1.putInt("qpSn", qpSn);
            bundle1.putInt("utchSn", utchSn);
            // amount = chNo * satPrice, e.g. 3 * 10.0 = 30.0; satPrice is 0 when the row is bound
            // before the code-2 response.
            bundle1.putDouble("amount",chNo * satPrice);
            bundle1.putDouble("balance",balance);
            // "learnsn" repeats sn under a second key.
            bundle1.putInt("learnsn", sn);
            //课时学习跳转到学习页面
            rl_specified1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the row itself runs the same guards and payment and ordering paths
                    // as the 学习 case of the action button, but does so whatever the button label
                    // says; the fast-tap filter drops repeated taps.
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    // Guards in order, each with its own dialog on failure: organization status,
                    // then user status with type 1.
                    if (!orgStatus(orgInfo.getOrgMark(), orgName)) {
                        return;
                    }
                    if (!userStatus(1)) {
                        return;
                    }
                    //判断学习月在不在补学的范围内
                    int allowMutTage = allowMuT;
                    // allowMuT 9 skips the make-up check; otherwise a record more months back than
                    // allowMuT is refused, e.g. allowMuT 2 refuses a record 3 months back, and 0
                    // refuses any past month while still allowing the current one.
                    if (allowMuT != 9) {
                        int isallowMut = judgeIsAllowMut(statYm);
                        if (isallowMut > allowMutTage) {
                            if (allowMuT == 0) {
                                HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "您所在地区不允许补学");//不可补学
                            } else {//只能补学
                                HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "您所在地区仅允许补学" + allowMutTage +"个月的课程");
                            }
                            return;
                        }
                    }
                    // feeType 2: an unfinished record needs a server check of membership for its
                    // month, a finished one opens the study screen directly. feeType values other
                    // than 1 and 2 make the tap do nothing.
                    if (feeType == 2) {//个人付费
                        if (finishMark == 0) {//未完成
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("userId",userId);
                                jsonObject.put("orgId",orgId);
                                jsonObject.put("setYm",bean.getStatYm());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            LogUtils.e("测试", "onClick: " + jsonObject.toString());
                            // POST with a JSON body of userId, orgId and setYm; the reply arrives
                            // later on the callback, which uses the row values and bundle captured
                            // at bind time.
                            RequestParams requestParams = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/userVip/check");
                            requestParams.setAsJsonContent(true);
                            requestParams.setBodyContent(jsonObject.toString());
                            XUtil.http().post(requestParams, new Callback1.CommonCallback<String>() {
                                @Override
                                public void onSuccess(String result) {
                                    UserVipCheckBean userVipCheckBean = JSON.parseObject(result, UserVipCheckBean.class);
                                    // A member's record is marked paid through request code 5 and
                                    // then falls through to the ordering check below; a non-member
                                    // whose record already has a non-zero payMark also falls
                                    // through.
                                    if (userVipCheckBean.isResult()) {//用户为付费会员
                                        new Login().useTcHourUpdatePayMark(utchSn + "", "2", SpecifiedLearningHomeActivity.this, 5);
                                    } else if (payMark == 0) {//用户不是付费会员且未付费
                                        // An unpaid non-member goes either to the membership
                                        // purchase (mtIndvPayWay 2) or to the per-record payment
                                        // prompt; both branches end at the return below, so no
                                        // study screen opens from here.
                                        if (mtIndvPayWay == 2) { //个人付费方式 2：包月会员
                                            TiShiDialog.Builder builder = new TiShiDialog.Builder(SpecifiedLearningHomeActivity.this);
                                            builder.setMessage("您所属企业需购买包月会员");
                                            builder.setTitle("提示:");
                                            builder.setPositiveButton("买会员", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    dialogInterface.dismiss();
                                                    // Only the positive button leaves this screen; the
                                                    // negative one just dismisses.
                                                    startActivity(MemberMsgActivity.class,null);
                                                }
                                            });

                                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    dialogInterface.dismiss();
                                                }
                                            });
                                            builder.create().show();
                                        }else {
                                            // A null dailydata means no code-2 response has
                                            // arrived yet; the dialog's confirm re-sends that
                                            // request instead of showing the payment prompt.
                                            if (dailydata == null) {
                                                HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "查询日常培训价格失败，请重试",new DialogSingleListener() {
                                                    @Override
                                                    public void onSure() {
                                                        new Login().getUserDailytraining(orgId, userId,  SpecifiedLearningHomeActivity.this,2);
                                                    }
                                                });
                                                return;
                                            }
                                            // The cost text uses the same chNo * satPrice product
                                            // as the bundled amount; confirming opens the payment
                                            // screen with this row's bundle, cancelling does
                                            // nothing.
                                            HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "您所属企业需要您自己付费学习，您当前余额" + balance + "元，学习花费"+chNo * satPrice + "元", "去付费", "取消", new DialogListener() {
                                                @Override
                                                public void onSure() {
                                                    startActivity(SpecifiedLearningPayActivity.class, bundle1);
                                                }

                                                @Override
                                                public void onFail() {

                                                }
                                            });
                                        }
                                        return;
                                    }
                                    //付费会员或已付费
                                    if (mtSeqMark == 1) {
                                        // mtSeqMark 1 enforces month order: collect records whose
                                        // month is strictly earlier than the tapped one, then
                                        // block if any has finishMark 0. mtSeqMark 0 opens the
                                        // study screen directly, and other values open nothing.
                                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                                        specifielist.clear();
                                        for (int k = 0; k < rowList.size(); k++) {
                                            try {
                                                Date date = sdf.parse(rowList.get(k).getStatYm()); //学习月份
                                                Date currDate = sdf.parse(statYm); //点击的学习月份
                                                // Months are parsed as yyyy-MM and compared by time,
                                                // so the tapped month itself and later months are
                                                // excluded; an unparsable month is printed and
                                                // skipped.
                                                if (date.getTime() < currDate.getTime()) {
                                                    specifielist.add(rowList.get(k));

                                                }
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        // Refilled from specifielist on each pass, so only
                                        // unfinished records from earlier months remain.
                                        unfinishedList.clear();
                                        for (int l = 0; l < specifielist.size(); l++) {
                                            if ((specifielist.get(l).getFinishMark()) == 0) {
                                                unfinishedList.add(specifielist.get(l));
                                            }

                                        }
                                        if (unfinishedList.size() > 0) {
                                            HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "请先学习上月或以往未完成月份的日常培训");
                                            return;
                                        }
                                        startActivity(SubSpecifiedLearningHomeActivity.class, bundle1);
                                    }else if (mtSeqMark == 0){
                                        startActivity(SubSpecifiedLearningHomeActivity.class, bundle1);
                                    }
                                }

                                @Override
                                public void onError(Throwable ex, boolean isOnCallback) {
                                    // A failed membership check only shows a network message; no
                                    // screen opens and nothing is retried.
                                    HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "网络不给力啊，请稍后重试");
                                }

                                @Override
                                public void onCancelled(Callback1.CancelledException cex) {

                                }

                                @Override
                                public void onFinished() {

                                }
                            });
                        }else {
                            // Finished personal-payment records skip the membership check and open
                            // the study screen.
                            startActivity(SubSpecifiedLearningHomeActivity.class, bundle1);
                        }
                    } else if (feeType == 1) {//企业付费
                        // feeType 1: an unfinished record goes through the month-order check and
                        // then, when needed, a server check of the organization's remaining hours;
                        // a finished one opens directly.
                        if (finishMark == 0) {//未完成
                            // specifielist and unfinishedList are activity fields shared by every
                            // row and both handlers; on this path they are rebuilt only when
                            // mtSeqMark is 1, and the check below reads unfinishedList as it then
                            // stands.
                            specifielist.clear();
                            if (mtSeqMark == 1) {
                                // rowList is null until the code-3 response arrives, so the tap is
                                // refused with a please-wait dialog.
                                if (rowList == null) {
                                    HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "数据加载中，请稍后重试");
                                    return;
                                }
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                                for (int k = 0; k < rowList.size(); k++) {
                                    LogUtils.e("测试", "onClick: " + rowList.get(k).getStatYm() + "  " + statYm);
                                    try {
                                        Date date = sdf.parse(rowList.get(k).getStatYm()); //学习月份
                                        Date currDate = sdf.parse(statYm); //点击的学习月份
                                        if (date.getTime() < currDate.getTime()) {
                                            specifielist.add(rowList.get(k));
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                                unfinishedList.clear();
                                for (int l = 0; l < specifielist.size(); l++) {
                                    if ((specifielist.get(l).getFinishMark()) == 0) {
                                        unfinishedList.add(specifielist.get(l));
                                    }
                                }
                            }
                            // Any unfinished earlier month blocks the tap with a dialog asking to
                            // finish it first.
                            if (unfinishedList.size() > 0) {
                                HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "请先学习上月或以往未完成月份的日常培训");
                                return;
                            }

                            // The server cost check runs only when the preference mtPeriodMark is
                            // 0 and the record is unpaid; otherwise the study screen opens without
                            // it.
                            if (mtPeriodMark == 0 && payMark ==0) {
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("utchSn", sn);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // POST with utchSn set to the record's sn; a true result opens the
                                // study screen, false shows the insufficient-hours dialog, and the
                                // error, cancel and finish callbacks do nothing.
                                RequestParams requestParams = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/firmAccount/userMtCost");
                                requestParams.setAsJsonContent(true);
                                requestParams.setBodyContent(jsonObject.toString());
                                LogUtils.e("测试", "onClick: " + jsonObject.toString());
                                XUtil.http().post(requestParams, new Callback1.CommonCallback<String>() {
                                    @Override
                                    public void onSuccess(String result) {
                                        //判断是否可以学习 result true可以
                                        UserMtCostBean userMtCostBean = JSON.parseObject(result, UserMtCostBean.class);
                                        if (userMtCostBean.isResult()) {
                                            startActivity(SubSpecifiedLearningHomeActivity.class, bundle1);
                                        } else {
                                            HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "企业学时不足，请联系管理员");
                                        }
                                    }
                                    @Override
                                    public void onError(Throwable ex, boolean isOnCallback) {

                                    }
                                    @Override
                                    public void onCancelled(Callback1.CancelledException cex) {

                                    }

                                    @Override
                                    public void onFinished() {

                                    }
                                });

                            }else {
                                startActivity(SubSpecifiedLearningHomeActivity.class, bundle1);
                            }

                        } else {//已完成
                            startActivity(SubSpecifiedLearningHomeActivity.class, bundle1);
                        }
                    }
                }
            });
            // The action button dispatches on its own label text, so the strings set while binding
            // and the strings compared below must stay identical; a label that matches none of
            // them, such as 已完成, makes the tap do nothing after the guards.
            rl_specified_learning.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (Utils.isFastClicker()) {
                        return;
                    }
                    if (!orgStatus(orgInfo.getOrgMark(), orgName)) {
                        return;
                    }
                    if (!userStatus(1)) {
                        return;
                    }
                    //判断学习月在不在补学的范围内
                    int allowMutTage = allowMuT;
                    if (allowMuT != 9) {
                        int isallowMut = judgeIsAllowMut(statYm);
                        if (isallowMut > allowMutTage) {
                            if (allowMuT == 0) {
                                //不可补学
                                HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "您所在地区不允许补学");
                            } else {
                                //只能补学
                                HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "您所在地区仅允许补学" + allowMutTage +"个月的课程");
                            }
                            return;
                        }
                    }
                    // Trimmed label text decides the action: 学习, the two exam labels, or the two
                    // signature labels.
                    String content = tv_specified_learning.getText().toString().trim();
                    if (content.equals("学习")) {
                        // Same branches, server calls and dialogs as the row tap above; a change
                        // to one path needs the same change in the other.
                        if (feeType == 2) {//个人付费
                            if (finishMark == 0) {//未完成
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("userId",userId);
                                    jsonObject.put("orgId",orgId);
                                    jsonObject.put("setYm",bean.getStatYm());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                LogUtils.e("测试", "onClick: " + jsonObject.toString());
                                RequestParams requestParams = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/userVip/check");
                                requestParams.setAsJsonContent(true);
                                requestParams.setBodyContent(jsonObject.toString());
                                XUtil.http().post(requestParams, new Callback1.CommonCallback<String>() {
                                    @Override
                                    public void onSuccess(String result) {
                                        UserVipCheckBean userVipCheckBean = JSON.parseObject(result, UserVipCheckBean.class);
                                        // Member: mark the record paid with request code 5, then
                                        // continue to the month-order check below.
                                        if (userVipCheckBean.isResult()) {//用户为付费会员
                                            new Login().useTcHourUpdatePayMark(utchSn + "", "2", SpecifiedLearningHomeActivity.this, 5);
                                        } else if (payMark == 0) {//用户不是付费会员且未付费
                                            if (mtIndvPayWay == 2) { //个人付费方式 2：包月会员
                                                TiShiDialog.Builder builder = new TiShiDialog.Builder(SpecifiedLearningHomeActivity.this);
                                                builder.setMessage("您所属企业需购买包月会员");
                                                builder.setTitle("提示:");
                                                builder.setPositiveButton("买会员", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        dialogInterface.dismiss();
                                                        startActivity(MemberMsgActivity.class,null);
                                                    }
                                                });

                                                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        dialogInterface.dismiss();
                                                    }
                                                });
                                                builder.create().show();
                                            }else {
                                                // Same null-price retry as in the row tap.
                                                if (dailydata == null) {
                                                    HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "查询日常培训价格失败，请重试",new DialogSingleListener() {
                                                        @Override
                                                        public void onSure() {
                                                            new Login().getUserDailytraining(orgId, userId,  SpecifiedLearningHomeActivity.this,2);
                                                        }
                                                    });
                                                    return;
                                                }
                                                HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "您所属企业需要您自己付费学习，您当前余额" + balance + "元，学习花费"+chNo * satPrice + "元", "去付费", "取消", new DialogListener() {
                                                    @Override
                                                    public void onSure() {
                                                        startActivity(SpecifiedLearningPayActivity.class, bundle1);
                                                    }

                                                    @Override
                                                    public void onFail() {

                                                    }
                                                });
                                            }
                                            return;
                                        }
                                        //付费会员或已付费
                                        if (mtSeqMark == 1) {
                                            // Same earlier-month scan as in the row tap,
                                            // collecting unfinished records whose month is
                                            // strictly earlier than the tapped one.
                                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                                            specifielist.clear();
                                            for (int k = 0; k < rowList.size(); k++) {
                                                try {
                                                    Date date = sdf.parse(rowList.get(k).getStatYm()); //学习月份
                                                    Date currDate = sdf.parse(statYm); //点击的学习月份
                                                    if (date.getTime() < currDate.getTime()) {
                                                        specifielist.add(rowList.get(k));

                                                    }
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            unfinishedList.clear();
                                            for (int l = 0; l < specifielist.size(); l++) {
                                                if ((specifielist.get(l).getFinishMark()) == 0) {
                                                    unfinishedList.add(specifielist.get(l));
                                                }

                                            }
                                            if (unfinishedList.size() > 0) {
                                                HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "请先学习上月或以往未完成月份的日常培训");
                                                return;
                                            }
                                            startActivity(SubSpecifiedLearningHomeActivity.class, bundle1);
                                        }else if (mtSeqMark == 0){
                                            startActivity(SubSpecifiedLearningHomeActivity.class, bundle1);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable ex, boolean isOnCallback) {
                                        HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "网络不给力啊，请稍后重试");
                                    }

                                    @Override
                                    public void onCancelled(Callback1.CancelledException cex) {

                                    }

                                    @Override
                                    public void onFinished() {

                                    }
                                });
                            }else {
                                startActivity(SubSpecifiedLearningHomeActivity.class, bundle1);
                            }
                        } else if (feeType == 1) {//企业付费

                            if (finishMark == 0) {//未完成
                                specifielist.clear();
                                if (mtSeqMark == 1) {
                                    // Same wait-for-rowList guard as in the row tap.
                                    if (rowList == null) {
                                        HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "数据加载中，请稍后重试");
                                        return;
                                    }
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                                    for (int k = 0; k < rowList.size(); k++) {
                                        LogUtils.e("测试", "onClick: " + rowList.get(k).getStatYm() + "  " + statYm);
                                        try {
                                            Date date = sdf.parse(rowList.get(k).getStatYm()); //学习月份
                                            Date currDate = sdf.parse(statYm); //点击的学习月份
                                            if (date.getTime() < currDate.getTime()) {
                                                specifielist.add(rowList.get(k));
                                            }
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    unfinishedList.clear();
                                    for (int l = 0; l < specifielist.size(); l++) {
                                        if ((specifielist.get(l).getFinishMark()) == 0) {
                                            unfinishedList.add(specifielist.get(l));
                                        }
                                    }
                                }
                                if (unfinishedList.size() > 0) {
                                    HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "请先学习上月或以往未完成月份的日常培训");
                                    return;
                                }
                                // Same preference and payMark condition as the row tap for the
                                // organization cost check.
                                if (mtPeriodMark == 0 && payMark ==0) {
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("utchSn", sn);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    RequestParams requestParams = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/firmAccount/userMtCost");
                                    requestParams.setAsJsonContent(true);
                                    requestParams.setBodyContent(jsonObject.toString());
                                    LogUtils.e("测试", "onClick: " + jsonObject.toString());
                                    XUtil.http().post(requestParams, new Callback1.CommonCallback<String>() {
                                        @Override
                                        public void onSuccess(String result) {
                                            //判断是否可以学习 result true可以
                                            UserMtCostBean userMtCostBean = JSON.parseObject(result, UserMtCostBean.class);
                                            if (userMtCostBean.isResult()) {
                                                startActivity(SubSpecifiedLearningHomeActivity.class, bundle1);
                                            } else {
                                                HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "企业学时不足，请联系管理员");
                                            }
                                        }
                                        @Override
                                        public void onError(Throwable ex, boolean isOnCallback) {

                                        }
                                        @Override
                                        public void onCancelled(Callback1.CancelledException cex) {

                                        }

                                        @Override
                                        public void onFinished() {

                                        }
                                    });

                                }else {
                                    startActivity(SubSpecifiedLearningHomeActivity.class, bundle1);
                                }

                            } else {//已完成
                                startActivity(SubSpecifiedLearningHomeActivity.class, bundle1);
                            }
                        }
                    } else if (content.equals("开始考试") || content.equals("查看考试")) {
                        // The exam screen gets a fresh bundle rather than the row bundle:
                        // organization, exam and record ids, face-check flag, photo, examType 0
                        // and the audit mark.
                        Bundle bundle = new Bundle();
                        bundle.putString("orgId", orgId);
                        bundle.putInt("qpSn", qpSn);
                        bundle.putInt("learnsn", sn);
                        bundle.putInt("faceRecgMark", faceRecgMark);
                        bundle.putString("photoUrl", photoUrl);
                        bundle.putInt("examType", 0);
                        bundle.putInt("checkMark", checkMark);
                        startActivity(DailyTrainingExaminationItemActivity.class, bundle);
                    } else if (content.equals("签名") || content.equals("查看签名")) {
                        // The signing screen gets the record sn, signMark, checkMark and
                        // signPicUrl as HelpUtil.judgeStrNull returned it at bind time.
                        Bundle bundle = new Bundle();
                        bundle.putInt("sn", sn);
                        bundle.putInt("signMark", signMark);
                        bundle.putInt("checkMark", checkMark);
                        bundle.putString("signPicUrl", signPicUrl);
                        startActivity(SignActivity.class, bundle);
                    }
                }
            });

            // Reads the user name from the stored login at tap time and opens the share popup for
            // this record's title.
            img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String userName = UserManger.getUserInfo().getData().getUserName();
                    showsharepopwindow(chName,userName);
                }
            });
        }

        /**
         * Builds a full-screen focusable popup with two share targets. chName must have at least 8
         * characters, because substring(0, 8) throws StringIndexOutOfBoundsException otherwise;
         * only those first 8 characters appear in the shared title.
         */
        private void showsharepopwindow(String chName, String userName) {
            //分享对话框
            String shortChName = chName.substring(0,8);
            View inflate = LayoutInflater.from(SpecifiedLearningHomeActivity.this).inflate(R.layout.popwindow_share_layout, null);

            // MATCH_PARENT on both sides with focusable true lets the popup cover the window and
            // take taps and the back key.
            final PopupWindow mPopWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            ImageView img_wxin = (ImageView) inflate.findViewById(R.id.img_wxin);
            ImageView img_wxinfriend = (ImageView) inflate.findViewById(R.id.img_wxinfriend);
            LinearLayout le_one = (LinearLayout) inflate.findViewById(R.id.le_specified);
            RelativeLayout rl_share = (RelativeLayout) inflate.findViewById(R.id.re_specified);
            // Tapping le_one dismisses the popup without sharing.
            le_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopWindow.dismiss();
                }
            });
            // A null listener still marks rl_share clickable, so rl_share consumes taps on itself.
            rl_share.setOnClickListener(null);
            mPopWindow.showAtLocation(img_wxin, Gravity.BOTTOM, 0, 0);
            img_wxin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopWindow.dismiss();
                    //分享会话到微信好友
                    WechatShareManager shareManager = WechatShareManager.getInstance(SpecifiedLearningHomeActivity.this);
                    WechatShareManager.ShareContentWebpage webpage = (WechatShareManager.ShareContentWebpage) shareManager.getShareContentWebpag("我"+userName+"正在使用安培宝，已完成"+shortChName+"的日常培训！",
                            "安培宝，专为互联网道路安全教育而生，快来看看吧！",
                            "http://share.example/gd", bitmap);
                    // The two share buttons build the same webpage content and differ only in this
                    // last argument, 0 here and 1 below.
                    shareManager.shareByWebchat(webpage, 0);
                }
            });
            img_wxinfriend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopWindow.dismiss();
                    //分享会话到微信朋友圈
                    WechatShareManager shareManager = WechatShareManager.getInstance(SpecifiedLearningHomeActivity.this);
                    WechatShareManager.ShareContentWebpage webpage = (WechatShareManager.ShareContentWebpage) shareManager.getShareContentWebpag("我" + userName + "正在使用安培宝，已完成" + shortChName + "的日常培训！",
                            "安培宝，专为互联网道路安全教育而生，快来看看吧！",
                            "http://share.example/gd", bitmap);
                    // Each button dismisses the popup before handing the content to the share
                    // manager.
                    shareManager.shareByWebchat(webpage, 1);
                }
            });
        }


        //计算学习月距当前月的月数
        private int judgeIsAllowMut(String statYm) {
            // Counts whole months from statYm (yyyy-MM) to the current month as (yearNow - year) *
            // 12 + (monthNow - month), floored at 0. A record one year and two months back gives
            // 12 + 2 = 14; a future month gives 0, and so does an empty statYm.
            int thisMonthdate = 0;
            if (!TextUtils.isEmpty(statYm)) {
                String currentTime = HelpUtil.getTime(new Date(), "yyyy-MM");
                String[] statYmArray = statYm.split("-");
                String[] currentTimeArray = currentTime.split("-");
                int year = 0;
                int month = 0;
                year = (Integer.parseInt(currentTimeArray[0]) - Integer.parseInt(statYmArray[0])) * 12;
                month = Integer.parseInt(currentTimeArray[1]) - Integer.parseInt(statYmArray[1]);
                // The floor keeps records from later months inside any allowMuT limit, since 0 is
                // never greater than allowMuT when allowMuT is 0 or more.
                thisMonthdate = Math.max(year + month, 0);
            }
            return thisMonthdate;
        }
    }

}
