/*
 * Shows a paged, pull-to-refresh list of per-organisation learning figures for one month, filtered
 * by organisation type and an organisation-name search. The filters live in fields (planYm, ftId,
 * orgName). The date picker, the type spinner and the search popup each set one of them and then
 * call refreshData, which rebuilds the list adapters and starts a refresh. Refresh resets
 * firstIndex to 1 and load-more advances it by pageSize; both then go through requestData and
 * queryForSpot. The result comes back to onSuccess tagged with ENTERPRISE_LEARN_LIST_DATA, which
 * replaces the rows on the first page, appends them on later pages and updates the total label.
 * Tapping a row opens the employee list for that organisation and month, and tapping its name
 * opens the organisation details.
 */
package com.garsalix.anpeibao.enterpricelearningaudit;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.ListBaseAdapter;
import com.garsalix.anpeibao.adapter.SuperViewHolder;
import com.garsalix.anpeibao.bean.CompanyDictBean;
import com.garsalix.anpeibao.bean.EnterpriseLearnListBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Course;
import com.garsalix.anpeibao.utils.LogUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
* @Description: 企业学习数据界面
*/
public class EnterpriseLearnListActivity extends TwoBaseAty{
    /**
     * Request code passed to queryForSpot and checked in onSuccess to pick out the list response
     * among results delivered to the same callback.
     */
    private static final int ENTERPRISE_LEARN_LIST_DATA = 1;

    TextView textView;
    ImageView imgBack;
    LRecyclerView acEnterpriseLearnLrv;
    LinearLayout acEmployeesLearnLlDate;//日期 选择区域
    TextView acEmployeesLearnTvDate;
    Spinner acEmployeesLearnSpOrgType;//单位筛选类型
    TextView acEmployeesLearnTvSearchName;//单位名称检索
    LinearLayout acEmployeesLearnLlOrgSearch;
    TextView acEnterpriseLearnTvRight;//总条数

    private EnterpriseLearnAdapter enterpriseLearnAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private String adId;
    private String channelId;
    /**
     * Organisation-type filter set from the spinner; the empty string is the id stored for the
     * leading 全部 entry.
     */
    private String ftId = "";
    /**
     * Month filter in the yyyy-MM form produced by getTime. It is set to the current month in
     * initData and replaced by each date-picker choice.
     */
    private String planYm= "";
    /**
     * Starts at 1 and grows by pageSize on each load-more, giving 1, 11, 21 with the default size
     * of 10. onSuccess treats 1 as a fresh first page.
     */
    private int firstIndex = 1;
    /**
     * Rows requested per call; a response with fewer rows than this marks the end of the list.
     */
    private int pageSize = 10;
    /**
     * Name search text from the popup. It stays empty until a search is confirmed and is sent
     * as-is in every query.
     */
    private String orgName = "";

    @Override
    public int getLayoutId() {
        return R.layout.ac_enterprise_learn_list;
    }

    @Override
    public void initData() {
        //改变状态栏的颜色
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // adId and channelId come from the launching intent and are passed unchanged into every
        // list query.
        Bundle extras = getIntent().getExtras();
        adId = extras.getString("adId");
        channelId = extras.getString("channelId");
        //年月
        acEmployeesLearnTvDate.setText(getTime(new Date()));
        // planYm and the date label start from the same current-month string, so the first query
        // matches what is shown.
        planYm = getTime(new Date());
        // getUserOrg fills the spinner asynchronously; selecting an entry later sets ftId and
        // calls refreshData.
        getUserOrg();
        refreshData();
    }

    @Override
    public void requestData() {
        // Every list request, from pull-to-refresh or load-more, comes through here using the
        // current planYm and firstIndex.
        queryForSpot(planYm);
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int requestCode) {
        super.onSuccess(json, call, response, requestCode);
        LogUtils.e("测试","onSuccess: "+ json);
        // Responses with any other request code are handled only by the base class call above.
        if (requestCode == ENTERPRISE_LEARN_LIST_DATA) {//获取数据的结果
            EnterpriseLearnListBean enterpriseLearnListBean = JSON.parseObject(json, EnterpriseLearnListBean.class);
            if (enterpriseLearnListBean == null) {
                return;
            }
            List<EnterpriseLearnListBean.RowsBean> rows = enterpriseLearnListBean.getRows();
            // The total label is updated from getTotal even when this page has no rows.
            acEnterpriseLearnTvRight.setText(enterpriseLearnListBean.getTotal()+"条");

            try {
                if (rows != null && rows.size() > 0) {
                    // A firstIndex of 1 means a refresh, so the existing rows are replaced rather
                    // than appended.
                    if(firstIndex == 1){
                        enterpriseLearnAdapter.clear();
                        enterpriseLearnAdapter.setDataList(rows);
                    }else{
                        enterpriseLearnAdapter.addAll(rows);
                    }
                    // A short page ends paging. With pageSize 10, a response of 7 rows sets
                    // no-more, while a response of 10 rows leaves load-more enabled.
                    if(rows.size() < pageSize){
                        acEnterpriseLearnLrv.setNoMore(true);
                    }
                } else {
                    // An empty first page clears the list, while an empty later page only marks
                    // that nothing more exists.
                    if (firstIndex==1) {
                        enterpriseLearnAdapter.clear();
                    } else {
                        acEnterpriseLearnLrv.setNoMore(true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // refreshComplete is told how many rows arrived (0 when rows is null) so the refresh
            // or load-more indicator stops.
            acEnterpriseLearnLrv.refreshComplete(rows == null ? 0 : rows.size());
            lRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    //adapter 中勿进行耗时操作
    public class EnterpriseLearnAdapter extends ListBaseAdapter<EnterpriseLearnListBean.RowsBean> {
        protected Context context = null;
        public EnterpriseLearnAdapter(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            // bean is captured for the name click below, while the row click reads the list again
            // by position when tapped.
            final EnterpriseLearnListBean.RowsBean bean = getDataList().get(position);

            TextView item_enterpriselearn_tv_rank = holder.getView(R.id.item_enterpriselearn_tv_rank);
            TextView item_enterpriselearn_tv_orgName = holder.getView(R.id.item_enterpriselearn_tv_orgName);
            TextView item_enterpriselearn_tv_number = holder.getView(R.id.item_enterpriselearn_tv_number);
            TextView item_enterpriselearn_tv_compleRate = holder.getView(R.id.item_enterpriselearn_tv_compleRate);
            TextView item_enterpriselearn_tv_shotNum = holder.getView(R.id.item_enterpriselearn_tv_shotNum);
            TextView item_enterpriselearn_tv_spotcheckNum = holder.getView(R.id.item_enterpriselearn_tv_spotcheckNum);
            TextView item_enterpriselearn_tv_spotcheckRate = holder.getView(R.id.item_enterpriselearn_tv_spotcheckRate);

            RelativeLayout item_enterpriselearn_rl_orgName = holder.getView(R.id.item_enterpriselearn_rl_orgName);

            item_enterpriselearn_tv_rank.setText(bean.getSortNo()+"");
            item_enterpriselearn_tv_orgName.setText(bean.getOrgName());
            // Shown as the finished count over the total required count, for example 3/8.
            item_enterpriselearn_tv_number.setText(bean.getFinishNo()+"/"+bean.getAllNeedno());
            //有效完成 完成率
            item_enterpriselearn_tv_compleRate.setText(bean.getTper() + "%");
            item_enterpriselearn_tv_shotNum.setText(bean.getTphotoMark()+"");
            item_enterpriselearn_tv_spotcheckNum.setText(bean.getSpotNo()+"");
            //抽考 考试通过率
            item_enterpriselearn_tv_spotcheckRate.setText(bean.getSpotPer()+"%");

            // Tapping the organisation-name area opens OrgInfoActivity with that organisation's
            // id.
            item_enterpriselearn_rl_orgName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String orgId = bean.getOrgId();
                    Bundle bundle = new Bundle();
                    bundle.putString("orgId",orgId);
                    startActivity(OrgInfoActivity.class,bundle);
                }
            });
            // Tapping elsewhere in the row opens EmployeesListActivity with the organisation id
            // and the row's own statYm, not planYm.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orgId",getDataList().get(position).getOrgId());
                    bundle.putString("statYm",getDataList().get(position).getStatYm());
                    startActivity(EmployeesListActivity.class,bundle);
                }
            });
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_enterprise_learn;
        }
    }

    @Override
    public void onClick(View view) {
        // Only the three ids that the view binder wires to this method are handled; any other id
        // does nothing.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_employeesLearn_ll_date:
                showDateYearpopwindow(acEmployeesLearnTvDate);
                break;
            case R.id.ac_employeesLearn_ll_orgSearch:
                showPopupWindow();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen rebuilds the list and reloads it from the first page with the
        // current filters.
        refreshData();
    }

    /**
     * Opens a year-and-month picker. A confirmed choice updates the label and planYm, then reloads
     * from the first page.
     */
    private void showDateYearpopwindow(final TextView tv_time) {// 弹出日期时间选择器
        final TimePickerView pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {//选中事件回调
                tv_time.setText(getTime(date));
                planYm = getTime(date);
                refreshData();
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("请选择日期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.parseColor("#767676"))//设置选中项的颜色
                .setTitleColor(Color.parseColor("#767676"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#1F80C4"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#1F80C4"))//取消按钮文字颜色
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        // The picker always opens on the current month, not on the month chosen previously.
        pickerView.setDate(Calendar.getInstance());//弹出选择器时重新设置为当前时间
        pickerView.show();
    }
    /**
     * Formats as a four-digit year, a hyphen and a two-digit month. The same string is shown in
     * the label and sent as the month filter.
     */
    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }
    /**
     * Creates a new layout manager, new adapters and new listeners on each call, so earlier rows
     * are discarded and paging restarts through the refresh handler.
     */
    public void refreshData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        acEnterpriseLearnLrv.setLayoutManager(linearLayoutManager);

        enterpriseLearnAdapter = new EnterpriseLearnAdapter(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(enterpriseLearnAdapter);
        acEnterpriseLearnLrv.setAdapter(lRecyclerViewAdapter);

        //设置底部加载颜色
        acEnterpriseLearnLrv.setFooterViewColor(R.color.colorAccent, R.color.dark, android.R.color.white);
        acEnterpriseLearnLrv.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        acEnterpriseLearnLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstIndex = 1;
                requestData();
            }
        });
        acEnterpriseLearnLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                LogUtils.e("测试","onLoadMore: 加载更多。。。");
                // 获得更多数据
                firstIndex += pageSize;
                requestData();
            }
        });
        // Starts the refresh flow, which runs the refresh listener above and so requests the first
        // page.
        acEnterpriseLearnLrv.refresh();// 自动刷新
    }
    //获取单位类型字典，填充筛选下拉框
    private void getUserOrg() {
        OkGoUtil.getInstance();
        // Fetches the data dictionary at this path and uses its rows as the organisation-type
        // choices.
        GetRequest stringGetRequest = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/dataDict/100")
                .tag(this);

        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                CompanyDictBean parse = JSON.parseObject(s, CompanyDictBean.class);
                List<CompanyDictBean.RowsBean> rows = parse.getRows();
                // Both arrays have one more slot than there are rows: index 0 is the 全部 entry with
                // an empty id, and row i goes to index i+1. With 3 rows the arrays have length 4,
                // and choosing position 2 selects the id of row 1.
                final String[] ddname = new String[rows.size()+1];
                final String[] ddId = new String[rows.size()+1];
                ddname[0] = "全部";
                ddId[0] = "";
                for(int i = 0; i < rows.size();i++){
                    ddname[i+1] = rows.get(i).getDname();
                    ddId[i+1] = rows.get(i).getDdId()+"";
                }
                //数据
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(EnterpriseLearnListActivity.this, R.layout.activity_simple_spinner_item, ddname);
                // 设置下拉列表的风格
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // 将adapter添加到spinner中
                acEmployeesLearnSpOrgType.setAdapter(adapter);

                // 添加事件Spinner事件监听
                acEmployeesLearnSpOrgType.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The spinner position maps straight to ddId because the names and ids
                        // share the leading 全部 slot.
                        ftId = ddId[position];
                        refreshData();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                    });
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }
    private void queryForSpot(String ym) {
        Course course = new Course();
        // All filters and paging values go into one request, and this activity receives the result
        // in onSuccess under ENTERPRISE_LEARN_LIST_DATA.
        course.queryForSpot(adId, channelId, ftId, orgName, ym, firstIndex, pageSize, this, ENTERPRISE_LEARN_LIST_DATA);
    }

    //弹窗
    private void showPopupWindow() {

        LayoutInflater inflater = LayoutInflater.from(this);
        //引入窗口配置文件
        View contentView = inflater.inflate(R.layout.pw_orgsearch_list, null);
        // 创建PopupWindow对象
        final PopupWindow mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(contentView, Gravity.CENTER,0,0);

        final EditText pw_orglist_et_orgName = (EditText) contentView.findViewById(R.id.pw_orglist_et_orgName);
        TextView pw_orglist_tv_confirm = (TextView) contentView.findViewById(R.id.pw_orglist_tv_confirm);
        TextView pw_orglist_tv_cancel = (TextView) contentView.findViewById(R.id.pw_orglist_tv_cancel);

        pw_orglist_tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The text is trimmed, and an empty entry sends an empty name in the next query.
               orgName = pw_orglist_et_orgName.getText().toString().trim();
                refreshData();
                mPopWindow.dismiss();
            }
        });
        pw_orglist_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel leaves orgName and the list unchanged.
                mPopWindow.dismiss();
            }
        });
    }
}
