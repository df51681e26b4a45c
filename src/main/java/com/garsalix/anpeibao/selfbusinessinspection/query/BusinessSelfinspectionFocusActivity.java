/*
 * Shows the focus list of one organization for one year. initData reads orgId from the intent
 * extras and shows the current year, and requestData sends the request with code 1. onSuccess then
 * parses the JSON reply and fills the RecyclerView, or shows the empty-state view when there are
 * no rows. The year picker changes only creditYear and its label. The query label sends the
 * request again with that year, and a code-1 failure shows a dialog that closes the page once it
 * is confirmed.
 */
package com.garsalix.anpeibao.selfbusinessinspection.query;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.OwnerFocusBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.interfacepack.DialogSingleListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import butterknife.Bind;
import butterknife.OnClick;
import okhttp3.Call;
import okhttp3.Response;

public class BusinessSelfinspectionFocusActivity extends TwoBaseAty {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.ac_dateQuery_tv_date)
    TextView acDateQueryTvDate;
    @Bind(R.id.ac_dateQuery_tv_query)
    TextView acDateQueryTvQuery;
    @Bind(R.id.ac_selfInsRedList_rv)
    RecyclerView acSelfInsRedListRv;
    @Bind(R.id.ac_selfIns_iv)
    TextView acSelfInsIv;
    /**
     * This is set when the instance is built and holds only the four-digit year string from
     * getTime; every request sends it unchanged.
     */
    private String creditYear = getTime(new Date());//默认是当前年
    private String orgId;

    @Override
    public int getLayoutId() {return R.layout.activity_selfinspection_redlist;}

    @Override
    public void initData() {
        // 修改状态栏颜色
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        title.setText("重点关注名单");
        acDateQueryTvDate.setText(creditYear + "年");
        // getString returns null when the extra is missing, and the request would then carry a
        // null orgId.
        orgId = getIntent().getExtras().getString("orgId");
    }

    @Override
    public void requestData() {
        // The loading dialog is dismissed in the code-1 branch of onSuccess.
        showLoadingDialog("");
        // Request code 1 routes the reply to the code-1 branches of onSuccess and onFail.
        new Login().ownerFocusFind(orgId, creditYear, this, 1);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // super runs first, so the base class handles the reply before this page does.
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == 1){
            dismissLoadingDialog();
            parseSelfCheckData(result);
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        if (requestCode == 1){
            // For a code-1 failure, confirming the dialog closes the page; other request codes
            // only show the message.
            HelpUtil.showTiShiDialog(this, msg, new DialogSingleListener() {
                @Override
                public void onSure() {
                    finish();
                }
            });
        } else {
            HelpUtil.showTiShiDialog(this, msg);
        }
    }

    /**
     * 解析重点关注名单
     */
    private void parseSelfCheckData(String result) {
        // fastjson maps the reply onto OwnerFocusBean, and getRows gives the rows the adapter
        // shows.
        OwnerFocusBean focusBean = JSON.parseObject(result, OwnerFocusBean.class);
        List<OwnerFocusBean.RowsBean> list = focusBean.getRows();

        // An empty list shows acSelfInsIv, which is a TextView despite its name, and hides the
        // RecyclerView; the adapter is still set below.
        if (list.size() > 0){
            acSelfInsIv.setVisibility(View.GONE);
            acSelfInsRedListRv.setVisibility(View.VISIBLE);
        } else {
            acSelfInsIv.setVisibility(View.VISIBLE);
            acSelfInsRedListRv.setVisibility(View.GONE);
        }
        // A new layout manager and adapter are made on each reply, so a new query replaces the
        // whole list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(BusinessSelfinspectionFocusActivity.this);
        acSelfInsRedListRv.setLayoutManager(layoutManager);
        SelfinsRedListAdapter redListAdapter = new SelfinsRedListAdapter(this, list);
        acSelfInsRedListRv.setAdapter(redListAdapter);
    }

    @OnClick({R.id.img_back, R.id.ac_dateQuery_tv_date, R.id.ac_dateQuery_tv_query})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_dateQuery_tv_date:
                // Picking a year only updates the label and creditYear; the list reloads only when
                // the query label is tapped.
                showDateYearpopwindow(acDateQueryTvDate);
                break;
            case R.id.ac_dateQuery_tv_query:
                showLoadingDialog("");
                // The same request as requestData, using the last confirmed creditYear and request
                // code 1, so the reply goes to the code-1 branches.
                new Login().ownerFocusFind(orgId, creditYear, this, 1);
                break;
        }
    }

    /**
     * 时间选择器(到年)
     */
    private void showDateYearpopwindow(final TextView tv_time) {
        // The listener runs when a year is confirmed. The type array shows only the year column,
        // so the Date passed in can be formatted straight to its year.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time1 = getTime(date);//这里已经限制具体到年了，所以不用切割直接用yyyy
                tv_time.setText(time1 + "年");
                creditYear = time1;
            }
        }).setType(new boolean[]{true, false, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setTitleText("请选择年份")
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTextColorCenter(Color.parseColor("#767676"))//设置选中项的颜色
                .setTitleColor(Color.parseColor("#767676"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#1F80C4"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#1F80C4"))//取消按钮文字颜色
                .isCenterLabel(false)
                .build();
        // The picker opens at the current date each time, not at the last year chosen.
        pvTime.setDate(Calendar.getInstance());//注：根据需求来决定是否使用该方法（一般是精确到秒的情况），此项可以在弹出选择器的时候重新设置当前时间，避免在初始化之后由于时间已经设定，导致选中时间与当前时间不匹配的问题。
        pvTime.show();
    }

    /**
     * 将Date类型转换成年
     */
    public String getTime(Date date) {//可根据需要自行截取数据显示、
        // The pattern "yyyy" keeps only the year, so any day in a year gives the same string.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }

    /**
     * 重点关注名单适配器
     */
    class SelfinsRedListAdapter extends RecyclerView.Adapter<SelfinsRedListAdapter.ViewHolder> {
        private Context context;
        private List<OwnerFocusBean.RowsBean> lists;
        /**
         * The adapter keeps the list it is given, and getItemCount follows its size.
         */
        public SelfinsRedListAdapter(Context context, List<OwnerFocusBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }
        @Override
        public SelfinsRedListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated against the parent with attachToRoot false, so the parent's
            // layout params apply and RecyclerView attaches the view itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_selfinspection_task, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Rows have no click handling, so the arrow in the shared row layout is hidden.
            holder.rightArrow.setVisibility(View.GONE);
            holder.date.setText("认定日期：" + lists.get(position).getAssessDate());
            holder.hint1.setText("认定依据：");
            // The view held as content shows getBasisContent under the basis label, and
            // basisContent shows getContent under the behavior label.
            holder.content.setText(lists.get(position).getBasisContent());
            holder.hint2.setText("失信行为：");
            holder.basisContent.setText(lists.get(position).getContent());
        }
        @Override
        public int getItemCount() {
            return lists.size();
        }
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView date, content, basisContent, hint1, hint2;
            private ImageView rightArrow;

            public ViewHolder(View view) {
                super(view);
                // Each holder looks its views up once, so binding a row reuses them without
                // calling findViewById again.
                rightArrow = (ImageView) view.findViewById(R.id.item_selfIns_iv);
                hint1 = (TextView) view.findViewById(R.id.item_selfIns_tv_hint1);
                hint2 = (TextView) view.findViewById(R.id.item_selfIns_tv_hint2);
                date = (TextView) view.findViewById(R.id.item_selfIns_tv_taskDate);
                content = (TextView) view.findViewById(R.id.item_selfIns_tv_taskName);
                basisContent = (TextView) view.findViewById(R.id.item_selfIns_tv_taskOrg);
            }
        }
    }

    /**
     * null 转为空字符串
     */
    public String judgeNull(String value) {
        if (value == null) {
            return "";
        } else {
            return value;
        }
    }
}
