/*
 * Shows one organization's honor and reward records for a chosen year, split into five tabbed
 * categories. The organization id arrives as an intent extra and the year defaults to the current
 * one. requestData and the query button both send these two values to the server with request code
 * 1. A successful reply is passed as the raw result string to five fragments, one per category
 * index 0 to 4, which a view pager shows under a scrollable tab strip. A failed reply shows a
 * message whose confirmation closes the screen. The year picker only changes the stored year and
 * its label. Two nested RecyclerView adapters that draw the same categories as lists are also
 * defined here.
 */
package com.garsalix.anpeibao.selfbusinessinspection.query;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.DiscoverViewPagerAdapter;
import com.garsalix.anpeibao.bean.OwnerHonorBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.selfinspection.query.fragment.BusinessHonorListFragment;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.interfacepack.DialogSingleListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class BusinessSelfinspectionHonorList1Activity extends TwoBaseAty {

    TextView title;
    ImageView imgBack;
    TextView acSelfInsHonorListTvDate;
    TextView acSelfInsHonorListTvQuery;
    TabLayout atMyOrderTab;
    ViewPager atMyOrderVp;
    /**
     * Set during construction by calling getTime, so it holds the current four-digit year before
     * any view exists. It is the year sent with every query, and the year picker overwrites it.
     */
    private String creditYear = getTime(new Date());
    private String orgId;

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The label shows the year with the 年 suffix, while creditYear keeps only the digits,
        // which is the form passed to the request.
        acSelfInsHonorListTvDate.setText(creditYear + "年");
        //页面间传递参数    组织机构ID
        orgId = getIntent().getExtras().getString("orgId");

    }

    @Override
    public void requestData() {
        // Request code 1 is what routes the reply into the requestCode == 1 branches of onSuccess
        // and onFail.
        showLoadingDialog("");
        new Login().ownerHonorFind(orgId, creditYear, this, 1);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // The superclass handler runs first for every request code; only code 1 builds the pages
        // here.
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == 1) {
            dismissLoadingDialog();

            // The five titles and the five fragments below are paired by position, so title n must
            // describe the same category as fragment n. The same order appears in the parent
            // adapter's strs array and in the child adapter's switch.
            List<String> mWebContent = new ArrayList<>();
            mWebContent.add("表彰信息");
            mWebContent.add("奖励信息");

            mWebContent.add("指令性运输任务");
            mWebContent.add("财政资金扶持");
            mWebContent.add("示范试点项目");


            List<Fragment> mWebFragments = new ArrayList<>();

            // Each fragment gets the whole reply string together with its own category index; the
            // reply is not split here.
            mWebFragments.add(new BusinessHonorListFragment().newIntent(result, 0));
            mWebFragments.add(new BusinessHonorListFragment().newIntent(result, 1));
            mWebFragments.add(new BusinessHonorListFragment().newIntent(result, 2));
            mWebFragments.add(new BusinessHonorListFragment().newIntent(result, 3));
            mWebFragments.add(new BusinessHonorListFragment().newIntent(result, 4));


            // A new adapter is built on every successful query, replacing the pages shown for the
            // previous year.
            DiscoverViewPagerAdapter discoverViewPagerAdapter = new DiscoverViewPagerAdapter(getSupportFragmentManager(), this, mWebContent, mWebFragments);
            atMyOrderTab.setTabMode(TabLayout.MODE_SCROLLABLE);
            atMyOrderVp.setAdapter(discoverViewPagerAdapter);
            // Each reload returns the pager to the first category.
            atMyOrderVp.setCurrentItem(0);
            // Linking the tab strip after the pager has its adapter lets the tabs be created from
            // the adapter's pages. Scrollable mode keeps the five long titles from being squeezed.
            atMyOrderTab.setupWithViewPager(atMyOrderVp);

        }
    }

    //失败请求
    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);

        // For request 1, confirming the dialog finishes the activity; other request codes only
        // show the message and keep the screen open.
        if (requestCode == 1) {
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
     *  请选择年份
     */
    private void showDateYearpopwindow(final TextView tv_time) {
        // The callback stores the chosen year in creditYear and updates the label but sends no
        // request, so the query button must be tapped to load that year.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                tv_time.setText(time + "年");
                creditYear = time;
            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setTitleText("请选择年份")
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTextColorCenter(Color.parseColor("#767676"))
                .setTitleColor(Color.parseColor("#767676"))
                .setSubmitColor(Color.parseColor("#1F80C4"))
                .setCancelColor(Color.parseColor("#1F80C4"))
                .isCenterLabel(false)
                .build();
        // The picker opens at today's date each time, not at the year currently held in
        // creditYear.
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();

    }

    /**
     * Formats the date with the pattern yyyy, giving only the four-digit year as a string. It is
     * used both for the initial creditYear and for picker selections, so both values have the same
     * form.
     */
    public String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }

    @Override
    public void onClick(View v) {
        // All three clickable views wired by the view binder share this handler and are told apart
        // by id.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_dateQuery_tv_date:
                showDateYearpopwindow(acSelfInsHonorListTvDate);
                break;
            case R.id.ac_dateQuery_tv_query:
                // Same call and request code as requestData, so the reply lands in the same
                // onSuccess branch and rebuilds the tabs for the current creditYear.
                showLoadingDialog("");
                new Login().ownerHonorFind(orgId, creditYear, this, 1);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_selfinspection_honorlist2;
    }


    /**
     * Holds one record row layout with seven label and value pairs; layout5 to layout7 are
     * containers whose visibility the child adapter switches per category.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView hint1;
        private TextView hint2;
        private TextView hint3;
        private TextView hint4;
        private TextView hint5;
        private TextView hint6;
        private TextView hint7;
        private TextView content1;
        private TextView content2;
        private TextView content3;
        private TextView content4;
        private TextView content5;
        private TextView content6;
        private TextView content7;
        private LinearLayout layout5;
        private LinearLayout layout6;
        private LinearLayout layout7;

        public ViewHolder(View view) {
            super(view);
            layout5 = (LinearLayout) view.findViewById(R.id.item_selfIns_ll5);
            layout6 = (LinearLayout) view.findViewById(R.id.item_selfIns_ll6);
            layout7 = (LinearLayout) view.findViewById(R.id.item_selfIns_ll7);
            hint1 = (TextView) view.findViewById(R.id.item_allLayout_hint1);
            hint2 = (TextView) view.findViewById(R.id.item_allLayout_hint2);
            hint3 = (TextView) view.findViewById(R.id.item_allLayout_hint3);
            hint4 = (TextView) view.findViewById(R.id.item_allLayout_hint4);
            hint5 = (TextView) view.findViewById(R.id.item_allLayout_hint5);
            hint6 = (TextView) view.findViewById(R.id.item_allLayout_hint6);
            hint7 = (TextView) view.findViewById(R.id.item_allLayout_hint7);
            content1 = (TextView) view.findViewById(R.id.item_allLayout_content1);
            content2 = (TextView) view.findViewById(R.id.item_allLayout_content2);
            content3 = (TextView) view.findViewById(R.id.item_allLayout_content3);
            content4 = (TextView) view.findViewById(R.id.item_allLayout_content4);
            content5 = (TextView) view.findViewById(R.id.item_allLayout_content5);
            content6 = (TextView) view.findViewById(R.id.item_allLayout_content6);
            content7 = (TextView) view.findViewById(R.id.item_allLayout_content7);
        }
    }

    //二级适配器
    class SelfinsHonorChildAdapter extends RecyclerView.Adapter<ViewHolder> {
        /**
         * parentIndex is fixed at construction and chooses which category's labels and fields
         * every row of this adapter shows, in the same 0 to 4 order as the tab titles.
         */
        private Context context;
        private List<OwnerHonorBean.RowsBean> lists;
        private int parentIndex;

        private SelfinsHonorChildAdapter(Context context, List<OwnerHonorBean.RowsBean> list, int parentIndex) {
            this.context = context;
            this.lists = list;
            this.parentIndex = parentIndex;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_selfinspection_alllayout, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Each case sets both the label and the value for the rows it uses; rows a case does
            // not set keep whatever text they already held.
            switch (parentIndex) {
                case 0://表彰信息
                    holder.hint1.setText("表彰文件标题");
                    holder.content1.setText(lists.get(position).getCommendTitle());
                    holder.hint2.setText("表彰文件文号");
                    holder.content2.setText(lists.get(position).getCommendNo());
                    holder.hint3.setText("表彰发布单位");
                    holder.content3.setText(lists.get(position).getIssueAgency());
                    holder.hint4.setText("表彰内容");
                    holder.content4.setText(lists.get(position).getContent());
                    holder.hint5.setText("发布日期 ");
                    // Concatenating with a string turns the value into text before setText, so the
                    // value itself is displayed; score and fund amount are handled the same way
                    // below.
                    holder.content5.setText(lists.get(position).getIssueDate() + "");
                    break;
                case 1://奖励信息
                    holder.hint1.setText("奖励项目名称");
                    holder.content1.setText(lists.get(position).getProjectName());
                    holder.hint2.setText("奖励发布单位");
                    holder.content2.setText(lists.get(position).getIssueAgency());
                    holder.hint3.setText("获奖日期");
                    holder.content3.setText(lists.get(position).getRewardDate());
                    holder.hint4.setText("奖励内容");
                    holder.content4.setText(lists.get(position).getContent());
                    holder.hint5.setText("加分 ");
                    holder.content5.setText(lists.get(position).getScore() + "");
                    break;
                case 2://指令性运输任务
                    holder.hint1.setText("承担任务或事项名称");
                    holder.content1.setText(lists.get(position).getTaskName());
                    holder.hint2.setText("承担时间");
                    holder.content2.setText(lists.get(position).getTaskDate());
                    holder.hint3.setText("派遣单位");
                    holder.content3.setText(lists.get(position).getDispatchOrg());
                    holder.hint4.setText("完成情况");
                    holder.content4.setText(lists.get(position).getCompletion());
                    holder.hint5.setText("加分 ");
                    holder.content5.setText(lists.get(position).getScore() + "");
                    break;
                case 3://财政资金扶持
                    // Only this category shows rows six and seven; no other case changes the
                    // visibility of layout6 or layout7.
                    holder.layout6.setVisibility(View.VISIBLE);
                    holder.layout7.setVisibility(View.VISIBLE);
                    holder.hint1.setText("财政扶持资金名称");
                    holder.content1.setText(lists.get(position).getFundName());
                    holder.hint2.setText("获得扶持资金项目名称");
                    holder.content2.setText(lists.get(position).getProjectName());
                    holder.hint3.setText("获得扶持资金金额(万元)");
                    holder.content3.setText(lists.get(position).getFundAmount() + "");
                    holder.hint4.setText("扶持资金发布文件标题");
                    holder.content4.setText(lists.get(position).getIssueDocTitle());
                    holder.hint5.setText("扶持资金发布文件文号 ");
                    holder.content5.setText(lists.get(position).getIssueDocNo());
                    holder.hint6.setText("批准机关全称 ");
                    holder.content6.setText(lists.get(position).getApprovalAgency());
                    holder.hint7.setText("批准日期 ");
                    holder.content7.setText(lists.get(position).getApprovalDate());
                    break;
                case 4://示范试点项目
                    // This category fills only four rows, so the row-five container is hidden;
                    // this is the only case that changes layout5.
                    holder.layout5.setVisibility(View.GONE);


                    holder.hint1.setText("承担项目名称");
                    holder.content1.setText(lists.get(position).getProjectName());
                    holder.hint2.setText("项目等级（部/省）");
                    // A level of 1 shows 部级 and every other value falls through to 省级; for
                    // example, both 2 and 0 display 省级.
                    if (lists.get(position).getProjectLevel() == 1)
                        holder.content2.setText("部级");
                    else
                        holder.content2.setText("省级");
                    holder.hint3.setText("建设情况");
                    holder.content3.setText(lists.get(position).getConstruction());
                    holder.hint4.setText("承担时间");
                    holder.content4.setText(lists.get(position).getProjectDate());
                    break;
            }

        }

        @Override
        public int getItemCount() {
            // One row per record in the list given for this category.
            return lists.size();
        }
    }


    //一级适配器
    class SelfinsHonorParentAdapter extends RecyclerView.Adapter<SelfinsHonorParentAdapter.ViewHolder> {
        private Context context;
        /**
         * One inner list per category, in the same order as strs; a list's position is passed to
         * the child adapter as its parentIndex.
         */
        private List<List<OwnerHonorBean.RowsBean>> lists;
        /**
         * Section titles indexed by position, so lists may hold at most five entries, or
         * strs[position] goes out of range.
         */
        private String[] strs = {"表彰信息", "奖励信息", "指令性运输任务", "财政资金扶持", "示范试点项目"};

        private SelfinsHonorParentAdapter(Context context, List<List<OwnerHonorBean.RowsBean>> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public SelfinsHonorParentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_selfinspection_honor_parent, parent, false);
            return new SelfinsHonorParentAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final SelfinsHonorParentAdapter.ViewHolder holder, final int position) {
            holder.title.setText(strs[position]);
            // A new layout manager and child adapter are created on every bind, so a recycled
            // section row is fully redrawn for its new position.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            holder.recyclerView.setLayoutManager(layoutManager);
            SelfinsHonorChildAdapter adapter = new SelfinsHonorChildAdapter(context, lists.get(position), position);
            holder.recyclerView.setAdapter(adapter);

        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        /**
         * Inside this adapter, the bare name ViewHolder means this class and not the record-row
         * holder declared above.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView title;
            private RecyclerView recyclerView;

            public ViewHolder(View view) {
                super(view);
                title = (TextView) view.findViewById(R.id.item_honorParent_tv);
                recyclerView = (RecyclerView) view.findViewById(R.id.item_honorParent_rv);
            }
        }
    }

}
