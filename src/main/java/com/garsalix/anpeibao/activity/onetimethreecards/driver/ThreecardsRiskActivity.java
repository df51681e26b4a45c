/*
 * Shows a risk prompt card. The confirm row stays locked for a ten-second countdown, and the
 * screen lists the user's bound vehicle plates plus a searchable list of organisation plates.
 * initData reads orgId and userId, starts the countdown and requests the bound vehicles. Both
 * network replies come back through onSuccess and are told apart by request id: the bound vehicles
 * fill a horizontal plate row, and search results fill the list inside the popup dialog. The
 * dialog and its list are stored in fields, which later search replies and row clicks read.
 * Picking a row shows that plate on the card, and confirm opens ThreecardsEmergeActivity.
 */
package com.garsalix.anpeibao.activity.onetimethreecards.driver;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.BaseAty;
import com.garsalix.anpeibao.bean.CarBean;
import com.garsalix.anpeibao.bean.VehicleFindForTBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import java.lang.reflect.Array;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ThreecardsRiskActivity extends BaseAty {
    /**
     * These are request ids passed with each call and handed back to onSuccess, so that each reply
     * goes to the right list.
     */
    private static final int FIND_BIND_VEHICLES = 5 ;
    private static final int SEARCH_PLATENO_LIST = 6 ;

    @Override
    public int getLayoutId() {
        return R.layout.activity_threecards_risk;
    }

    /**
     * The view fields are package-visible so that the generated binder in this package can assign
     * them. They are null until binding runs and again after unbind.
     */
    RelativeLayout acThemeRl;
    TextView acTcRiskTvYear;
    TextView acTcRiskTvMonth;
    TextView acTcRiskTvNumber;
    TextView acTcRiskTvOrgName;
    RecyclerView acTcRiskRvPlateNo;
    TextView acTcRiskTvOrgPlateNo;
    TextView acTcRiskTvPortName;
    Spinner acTcRiskSp1;
    Spinner acTcRiskSp2;
    Spinner acTcRiskSp3;
    RecyclerView acTcRiskRv;
    TextView acTcRiskTvConfirm;
    TextView acTcRiskTvCountdown;
    LinearLayout acTcRiskLlConfirm;
    TextView acTcRiskTvChooseOrgCar;
    RelativeLayout acTcRiskRlShowPlateNo;
    ImageView acWhiteTitleIvBack;
    TextView acWhiteTitleTvTitle;
    TextView acWhiteTitleTvRight;
    /**
     * These are read once in initData and then sent with every vehicle request.
     */
    private String orgId;
    private TimeCount timeCount;
    private String userId;
    private AlertDialog dialog;
    /**
     * This points to the list inside the most recently opened popup. Search replies put their
     * adapter here, so a search needs the dialog to have been opened first.
     */
    private RecyclerView userListRv;

    /**
     * Set when a bound plate chip is tapped, and cleared when the shown-plate row is tapped.
     */
    private String choosePlateNo;

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("营运车辆风险提示卡");
        // orgId comes from the private "StaticData" preferences and falls back to empty when
        // missing. userId comes from the stored login info.
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        orgId = sharedPreferences.getString("orgId", "");
        userId = UserManger.getUserInfo().getData().getUserId();
        //倒计时：10s
        timeCount = new TimeCount(acTcRiskLlConfirm, acTcRiskTvConfirm, acTcRiskTvCountdown);
        // Creating the timer turns clicking off on the confirm row. This only holds because
        // binding has already attached its click listener, and that step would otherwise make the
        // row clickable again.
        timeCount.start();
        getPlateNo();
    }

    /**
     * The binder sends all four bound click views here, and the switch picks by view id. Any other
     * id falls through and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_whiteTitle_iv_back:
                finish();
                break;
            case R.id.ac_tcRisk_rl_showPlateNo:
                // Clears the stored chip choice and hides the row showing the org plate. The text
                // it shows is left as it was and is replaced on the next pick.
                choosePlateNo = "";
                acTcRiskRlShowPlateNo.setVisibility(View.GONE);
                break;
            case R.id.ac_tcRisk_tv_chooseOrgCar:    //所属车辆
                showUserPopupWindow();
                break;
            case R.id.ac_tcRisk_ll_confirm: //确认
                startActivity(ThreecardsEmergeActivity.class,null);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        // The base class runs first, then the reply is parsed with fastjson into the bean that
        // matches its request id.
        super.onSuccess(result, call, response, id);
        if (id == SEARCH_PLATENO_LIST) {  //所属车辆
            VehicleFindForTBean vehicleFindForTBean = JSON.parseObject(result, VehicleFindForTBean.class);
            List<VehicleFindForTBean.RowsBean> rows = vehicleFindForTBean.getRows();
            OrgPlateNoAdapter orgPlateNoAdapter = new OrgPlateNoAdapter(this, rows);
            // Each search reply replaces the dialog list's adapter, so new results replace the old
            // ones instead of being added to them.
            userListRv.setAdapter(orgPlateNoAdapter);
        } else if (id == FIND_BIND_VEHICLES) {  //车辆
            CarBean carBean = JSON.parseObject(result, CarBean.class);
            List<CarBean.RowsBean> rows = carBean.getRows();
            // The plate row is only set up when rows exist. A null or empty list leaves the row as
            // it was.
            if (rows != null && rows.size() > 0) {
                LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                acTcRiskRvPlateNo.setLayoutManager(manager);
                PlateNoListAdapter plateNoListAdapter = new PlateNoListAdapter(this, rows);
                acTcRiskRvPlateNo.setAdapter(plateNoListAdapter);
            }
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Every failed request, from either lookup, shows its msg text in a prompt dialog.
        HelpUtil.showTiShiDialog(this, msg);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops any further onTick or onFinish calls, which would otherwise keep
        // updating this activity's views after it is destroyed.
        super.onDestroy();
        timeCount.cancel();
    }

    /*所属车辆*/
    private void showUserPopupWindow() {
        // Every call builds a new dialog and overwrites the dialog and userListRv fields. Row
        // clicks and search replies then act on this latest one.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view1 = View.inflate(this, R.layout.pop_choose_user, null);
        dialog = builder.create();
        // The dialog is shown before its window content is swapped for the custom layout, which
        // replaces the default alert layout.
        dialog.show();
        dialog.getWindow().setContentView(view1);
        // A transparent background lets the custom layout's own shape show without the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // AlertDialog sets this flag when its default content has no text field, which keeps the
        // soft keyboard from showing. Clearing it lets the search EditText bring the keyboard up.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Back and outside taps are ignored, so the dialog closes only through the close button or
        // by picking a row.
        dialog.setCancelable(false);
        TextView titleTv = view1.findViewById(R.id.pw_chooseCar_tv_title);
        final EditText etUserName = view1.findViewById(R.id.pw_chooseCar_et_userName);
        userListRv = view1.findViewById(R.id.pw_chooseCar_rv_user);
        LinearLayout layout = view1.findViewById(R.id.pw_chooseCar_ll_search);
        TextView closeTv = view1.findViewById(R.id.pw_close);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        userListRv.setLayoutManager(manager);
        titleTv.setText("企业车牌");
        // An empty term loads an unfiltered list as soon as the dialog opens.
        getSearchPlateNo("");
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whitespace around the typed text is trimmed before it is sent, so input made
                // only of spaces searches the same as an empty box.
                String s = etUserName.getText().toString().trim();
                getSearchPlateNo(s);
            }
        });
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /*绑定车辆*/
    private void getPlateNo() {
        // The reply comes back through onSuccess tagged FIND_BIND_VEHICLES.
        new Login().findBindVehicles(orgId, userId, this, FIND_BIND_VEHICLES);
    }

    /*所属车辆*/
    private void getSearchPlateNo(String s) {
        // Each call starts a new request tagged SEARCH_PLATENO_LIST, with the organisation id and
        // the search term. Its reply replaces the dialog list's adapter.
        new Login().vehicleFindForT(s, "1", orgId, "1", "30", null, null, "", this, SEARCH_PLATENO_LIST);
    }

    /**
     * Shows bound vehicles as plate chips where only one can be selected. The list object passed
     * in is kept and its checked flags are changed in place.
     */
    class PlateNoListAdapter extends RecyclerView.Adapter<PlateNoListAdapter.ViewHolder> {
        private Context context;
        private List<CarBean.RowsBean> lists;

        public PlateNoListAdapter(Context context, List<CarBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public PlateNoListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_repair_plateno, parent, false);
            PlateNoListAdapter.ViewHolder viewHolder = new PlateNoListAdapter.ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(PlateNoListAdapter.ViewHolder holder, final int position) {
            holder.tvPlateNo.setText(lists.get(position).getPlateNo());
            // The click handler uses the position captured at bind time. This stays correct
            // because every click rebinds all rows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The loop keeps a single selection: the tapped index is checked and every
                    // other index is unchecked. For example, with three rows and a tap on index 1,
                    // rows 0 and 2 become unchecked, row 1 becomes checked, and its plate is
                    // stored in choosePlateNo.
                    for (int i = 0; i < lists.size(); i++) {
                        if (position == i) {
                            choosePlateNo = lists.get(position).getPlateNo();
                            lists.get(i).setChecked(true);
                        } else {
                            lists.get(i).setChecked(false);
                        }
                    }
                    // Rebinding every row redraws the old and new selection backgrounds together.
                    notifyDataSetChanged();
                }
            });
            // Both branches set a background because a recycled holder keeps the background from
            // the row it showed last.
            if (lists.get(position).isChecked()) {
                holder.tvPlateNo.setBackgroundResource(R.drawable.corner_theme_5);
            } else {
                holder.tvPlateNo.setBackgroundResource(R.drawable.corner_gray_5);
            }
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvPlateNo;

            public ViewHolder(View itemView) {
                super(itemView);
                tvPlateNo = itemView.findViewById(R.id.item_repairPlateNo_tv_plateNo);
            }
        }
    }

    /**
     * Fills the popup list with organisation plates from the search reply. One tap picks a plate
     * and closes the popup.
     */
    class OrgPlateNoAdapter extends RecyclerView.Adapter<OrgPlateNoAdapter.ViewHolder> {
        private Context context;
        private List<VehicleFindForTBean.RowsBean> lists;

        public OrgPlateNoAdapter(Context context, List<VehicleFindForTBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public OrgPlateNoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_repair_user, parent, false);
            OrgPlateNoAdapter.ViewHolder viewHolder = new OrgPlateNoAdapter.ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(OrgPlateNoAdapter.ViewHolder holder, final int position) {
            holder.tvUserName.setText(lists.get(position).getPlateNo());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The picked plate appears in the show-plate row on the card, and the popup is
                    // closed through the shared dialog field.
                    acTcRiskRlShowPlateNo.setVisibility(View.VISIBLE);
                    acTcRiskTvOrgPlateNo.setText(lists.get(position).getPlateNo());
                    dialog.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvUserName;

            public ViewHolder(View itemView) {
                super(itemView);
                tvUserName = itemView.findViewById(R.id.item_repairUser_tv_name);
            }
        }
    }

    /**
     * 计时器
     */
    class TimeCount extends CountDownTimer {
        LinearLayout linearLayout;
        TextView tvHint;
        TextView tvTime;

        public TimeCount(LinearLayout linearLayout, TextView textView, TextView time) {
            // The timer runs for 10,000 ms in total and calls onTick about every 1,000 ms.
            super(10000L, 1000L);
            this.linearLayout = linearLayout;
            this.tvHint = textView;
            this.tvTime = time;
            // The row is made unclickable at construction, before start is called, so it is locked
            // for the whole countdown.
            this.linearLayout.setClickable(false);
        }

        @Override
        public void onFinish() {
            //计时结束时调用
            linearLayout.setClickable(true);
            // Once the timer ends, the row is clickable again, switches to the theme background
            // with white hint text, and hides the countdown.
            linearLayout.setBackgroundResource(R.drawable.corner_theme_5);
            tvHint.setTextColor(getResources().getColor(R.color.white));
            tvTime.setVisibility(View.GONE);
        }

        /**
         * Integer division rounds down to whole seconds. For example, 4,999 ms left shows as 4
         * seconds.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            //计时过程显示
            tvTime.setText("(" + millisUntilFinished / 1000 + "秒)");
        }
    }

    /**
     * Builds one parent row per list entry from item_tcrisk_parent. The hint is hidden and the
     * level label is set on every row.
     */
    class RiskFactorsAdapter extends RecyclerView.Adapter<RiskFactorsAdapter.ViewHolder> {
        private Context context;
        private List<Array> parents;

        public RiskFactorsAdapter(Context context, List<Array> parents) {
            this.context = context;
            this.parents = parents;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_tcrisk_parent, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The hint visibility and label text are set again on every bind because holders are
            // reused across positions.
            holder.tvHint.setVisibility(View.GONE);
            holder.tvLevelName.setText("风险等级：");
        }

        @Override
        public int getItemCount() {
            return parents.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvTitle;
            private TextView tvHint;
            private TextView tvLevelName;
            private TextView tvLevel;
            private RecyclerView itemRv;

            public ViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.item_tcRisk_tv_title);
                tvHint = itemView.findViewById(R.id.item_tcRisk_tv_hint);
                tvLevelName = itemView.findViewById(R.id.item_tcRisk_tv_levelName);
                tvLevel = itemView.findViewById(R.id.item_tcRisk_tv_level);
                itemRv = itemView.findViewById(R.id.item_tcRisk_rv);
            }
        }
    }

    /**
     * Inflates one child row per string from item_tcrisk_child. The item count follows the list's
     * size.
     */
    class RiskFactorsItemAdapter extends RecyclerView.Adapter<RiskFactorsItemAdapter.ViewHolder> {
        private Context context;
        private List<String> lists;

        public RiskFactorsItemAdapter(Context context, List<String> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_tcrisk_child, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvContext;

            /**
             * Each holder looks up its content view once, when it is created.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                tvContext = itemView.findViewById(R.id.item_tcRisk_content);
            }
        }
    }
}
