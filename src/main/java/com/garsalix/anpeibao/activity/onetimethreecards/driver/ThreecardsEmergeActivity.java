/*
 * Shows an emergency handling card. initData colours the status bar, sets the title and starts a
 * ten-second countdown that keeps the confirm layout unclickable. TimeCount writes the remaining
 * seconds each tick; when it finishes, it makes the layout clickable, restyles it and hides the
 * countdown. Taps on back or confirm reach onViewClicked, and onDestroy cancels the timer. Two
 * nested adapters inflate parent and child risk rows and cache their views in holders.
 */
package com.garsalix.anpeibao.activity.onetimethreecards.driver;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.BaseAty;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.githang.statusbar.StatusBarCompat;

import java.lang.reflect.Array;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ThreecardsEmergeActivity extends BaseAty {


    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;
    TextView acWhiteTitleTvRight;
    RelativeLayout acThemeRl;
    TextView acTcEmergeTvOrgName;
    TextView acTcEmergeTvPlateNo;
    TextView acTcEmergeTvPortName;
    TextView acTcEmergeTvTransportMedium;
    RecyclerView acTcEmergeRv;
    TextView acTcEmergeTvOrgMobile;
    TextView acTcEmergeTvLocalMobile;
    TextView acTcEmergeTvConfirm;
    TextView acTcEmergeTvCountdown;
    LinearLayout acTcEmergeLlConfirm;

    /**
     * Held so onDestroy can cancel it; null until initData runs.
     */
    private TimeCount timeCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_threecards_emerge;
    }


    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        acWhiteTitleTvTitle.setText("营运车辆应急处置卡");

        // The timer receives the confirm views at construction, so they must already be bound;
        // creating it disables the layout at once.
        timeCount = new TimeCount(acTcEmergeLlConfirm, acTcEmergeTvConfirm, acTcEmergeTvCountdown);
        timeCount.start();

    }

    @Override
    public void onDestroy() {
        // Cancelling stops pending ticks and onFinish, which would otherwise update views of a
        // destroyed activity; the null check covers destruction before initData ran.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }


    public void onViewClicked(View view) {
        // Ids not listed fall through and do nothing.
        switch (view.getId()) {
            case R.id.ac_whiteTitle_iv_back:
                this.finish();
                break;
            case R.id.ac_tcEmerge_ll_confirm:
                // A touch on the layout reaches this only after TimeCount.onFinish has made it
                // clickable again.
                startActivity(ThreecardsWorkActivity.class, null);
                break;
        }
    }


    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);

    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // After the base class handles the failure, its message is shown to the user in a dialog.
        HelpUtil.showTiShiDialog(this, msg);
    }


    //倒计时类
    class TimeCount extends CountDownTimer {
        /**
         * Views the timer restyles, kept here because CountDownTimer callbacks receive only the
         * remaining time.
         */
        LinearLayout linearLayout;
        TextView tvHint;
        TextView tvTime;

        /**
         * 构造函数
         *
         * @param linearLayout       确认按钮布局
         * @param tvHint             提示文本框
         * @param tvTime           显示时间
         */
        public TimeCount(LinearLayout linearLayout, TextView tvHint, TextView tvTime) {
            // 10000 ms in total with a tick every 1000 ms, so the text updates about once a second
            // for ten seconds.
            super(10000, 1000);
            this.linearLayout = linearLayout;
            this.tvHint = tvHint;
            this.tvTime = tvTime;
            // Disabling here must follow the binder's setOnClickListener, which would otherwise
            // make the layout clickable again.
            linearLayout.setClickable(false);
        }

        @Override
        public void onFinish() {
            // Re-enables the confirm layout, switches it to the themed background with white text,
            // and hides the countdown.
            linearLayout.setClickable(true);
            linearLayout.setBackgroundResource(R.drawable.corner_theme_5);
            tvHint.setTextColor(getResources().getColor(R.color.white));
            tvTime.setVisibility(View.GONE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 9400 ms left shows "(9秒)" and anything under 1000 ms
            // shows "(0秒)".
            tvTime.setText("(" + millisUntilFinished / 1000 + "秒)");
        }
    }




    /**
     * One parent row per element of parents, each inflated from item_tcrisk_parent.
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
            // Inflating with attachToRoot false lets the RecyclerView add the row itself while
            // still applying the parent's layout params.
            View view = LayoutInflater.from(context).inflate(R.layout.item_tcrisk_parent, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Every bound row gets the same visible hint and level label; position is not read.
            holder.tvHint.setVisibility(View.VISIBLE);
            holder.tvLevelName.setText("运行状态：");
        }

        @Override
        public int getItemCount() {
            // parents must be non-null, since its size is read on every count.
            return parents.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvTitle; //大标题
            private TextView tvHint; //提示文本框
            private TextView tvLevelName; //级别名字
            private TextView tvLevel; //级别
            private RecyclerView itemRv; //子项列表

            /**
             * Looking the child views up once here lets each rebind reuse them without searching
             * again.
             */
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
     * One child row per string in lists, each inflated from item_tcrisk_child.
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
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }


        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvContext;//内容

            public ViewHolder(View itemView) {
                super(itemView);
                // Caches the single content view of a child row.
                tvContext = itemView.findViewById(R.id.item_tcRisk_content);
            }
        }

    }

}
