/*
 * Shows a person's honors, rewards and assigned transport tasks for one chosen year, spread over
 * three tabs. initData reads the orgId, idcNo and userId extras and shows the default year.
 * requestData then sends the query with request id 1, and the query button resends it with the
 * same id. A successful reply builds three HonorListFragment pages from the same raw result, one
 * per category index, while a failed one shows a dialog that closes the screen. The year picker
 * only changes creditYear and the label, so nothing reloads until the query button is pressed.
 */
package com.garsalix.anpeibao.selfinspection.query;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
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
import com.garsalix.anpeibao.bean.SelfinsHonorListBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.selfinspection.query.fragment.HonorListFragment;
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

public class SelfinspectionHonorList2Activity extends TwoBaseAty {
    ImageView imgBack;
    TextView title;
    TextView acSelfInsHonorListTvDate;
    TextView acSelfInsHonorListTvQuery;
    TabLayout atMyOrderTab;
    ViewPager atMyOrderVp;
    /**
     * Starts as the current year from getTime: the pattern yyyy keeps only the four year digits,
     * and the label shows them with 年 appended. This value is sent as the year of every query.
     */
    private String creditYear = getTime(new Date());//是要传的  年
    /**
     * Copied from the launching intent's extras in initData and reused unchanged by every query,
     * so they must be set before requestData or a query click.
     */
    private String orgId, idcNo, userId;



    @Override
    public int getLayoutId() {
        return R.layout.activity_selfinspection_honorlist2;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acSelfInsHonorListTvDate.setText(creditYear + "年");
        // getExtras is used without a check, so the activity expects to be started with an intent
        // that carries these three extras.
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        idcNo = bundle.getString("idcNo");
        userId = bundle.getString("userId");
    }

    @Override
    public void requestData() {
        // The loading dialog is dismissed in onSuccess when the reply for request id 1 arrives.
        showLoadingDialog("");
        // Request id 1 ties this call to the branches in onSuccess and onFail, and the query
        // button uses the same id so both paths share that handling.
        new Login().queryPracHonorList(userId, orgId, creditYear, idcNo, this, 1);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        // Replies with any other id get only the base class handling.
        if (id == 1) {
            dismissLoadingDialog();
            List<String> titles = new ArrayList<>();
            titles.add("表彰信息");
            titles.add("奖励信息");
            titles.add("指令性运输任务");

            List<Fragment> fragments = new ArrayList<>();
            // Each fragment gets the whole result string and an index of 0, 1 or 2 that matches
            // its title's position in titles, so both lists must keep the same order and length.
            fragments.add(new HonorListFragment().newIntent(result, 0));
            fragments.add(new HonorListFragment().newIntent(result, 1));
            fragments.add(new HonorListFragment().newIntent(result, 2));

            DiscoverViewPagerAdapter adapter = new DiscoverViewPagerAdapter(getSupportFragmentManager(),
                    this, titles, fragments);
            // Every successful query, including repeats from the query button, builds a new
            // adapter and set of fragments and returns to the first tab.
            atMyOrderVp.setAdapter(adapter);
            atMyOrderVp.setCurrentItem(0);
            // setupWithViewPager comes after setAdapter so that the tab layout can build its tabs
            // from the adapter's pages.
            atMyOrderTab.setupWithViewPager(atMyOrderVp);
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // A failed main query leaves nothing to show, so confirming the prompt finishes the
        // activity, while other request ids only show the message.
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
     * Opens a year-only picker tied to tv_time; a confirmed choice rewrites both the label and
     * creditYear but sends no request.
     */
    private void showDateYearpopwindow(final TextView tv_time) {
        TimePickerView pvTime;
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the year of the picked date is kept, so its month and day are dropped.
                String nowtime = getTime(date);
                tv_time.setText(nowtime + "年");
                creditYear = nowtime;//年
            }
        }).setType(new boolean[]{true, false, false, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("请选择年份")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.parseColor("#767676"))  //设置选中文字的颜色
                .setTitleColor(Color.parseColor("#767676"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#1F80C4"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#1F80C4"))//取消按钮文字颜色
                .isCenterLabel(false)
                .build();
        // The picker opens on today's date each time, not on the year already chosen; of the six
        // column flags passed to setType, only the first, the year, is on.
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();
    }

    /**
     * Makes a new SimpleDateFormat on each call in the default locale, and the yyyy pattern gives
     * the year alone.
     */
    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }

    /**
     * Two-level list: each parent row shows one category title and holds its own vertical
     * RecyclerView, which a SelfinsHonorChildAdapter fills with that category's rows.
     */
    class SelfinsHonorParentAdapter extends RecyclerView.Adapter<SelfinsHonorParentAdapter.ViewHolder> {
        private Context context;
        /**
         * The outer index is the category (0 honors, 1 rewards, 2 tasks) and must line up with
         * strs; each inner list holds that category's rows.
         */
        private List<List<SelfinsHonorListBean.RowsBean>> lists;
        private String[] strs = new String[]{"表彰信息", "奖励信息", "指令操作"};

        private SelfinsHonorParentAdapter(Context context, List<List<SelfinsHonorListBean.RowsBean>> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_selfinspection_honor_parent,
                    parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // position indexes strs, which has three entries, so lists is expected to hold at most
            // three category lists.
            holder.title.setText(strs[position]);
            // Each bind creates a new layout manager and child adapter, because a recycled holder
            // may have shown another category before.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            holder.recyclerView.setLayoutManager(manager);

            SelfinsHonorChildAdapter adapter = new SelfinsHonorChildAdapter(context, lists.get(position),
                    position);
            holder.recyclerView.setAdapter(adapter);
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView title;
            private RecyclerView recyclerView;

            public ViewHolder(View view) {
                super(view);
                title = view.findViewById(R.id.item_honorParent_tv);
                recyclerView = view.findViewById(R.id.item_honorParent_rv);
            }
        }
    }

    class SelfinsHonorChildAdapter extends RecyclerView.Adapter<SelfinsHonorChildAdapter.ViewHolder> {
        private Context context;
        private List<SelfinsHonorListBean.RowsBean> lists;
        /**
         * Chooses which bean getters and labels onBindViewHolder uses, and it stays fixed for the
         * adapter's lifetime.
         */
        private int parentIndex;

        private SelfinsHonorChildAdapter(Context context, List<SelfinsHonorListBean.RowsBean> lists,
                                         int parentIndex) {
            this.context = context;
            this.lists = lists;
            this.parentIndex = parentIndex;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_business_alllayout, parent,
                    false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            /**
             * parentIndex 0:表彰信息 1:奖励信息  2:指令操作
             */
            switch (parentIndex) {
                // Honor rows use a third label row, so childll is made visible here and hidden in
                // the other cases. Each case sets visibility explicitly because holders are
                // reused.
                case 0:
                    holder.title.setText(lists.get(position).getCommendTitle());
                    holder.childDate.setText(lists.get(position).getIssueDate());
                    // The score text is built by concatenation: a score of 5 shows as +5分.
                    holder.score.setText("+" + lists.get(position).getScore() + "分");

                    holder.childll.setVisibility(View.VISIBLE);
                    holder.hint3.setText("表彰文件编号：");
                    // Adding the empty string turns the commend number into text whatever its
                    // type, and a null becomes the text null.
                    holder.content3.setText("" + lists.get(position).getCommendNo());

                    holder.hint1.setText("表彰发布单位：");
                    holder.content1.setText(lists.get(position).getIssueAgency());

                    holder.hint2.setText("表彰内容：");
                    holder.content2.setText(lists.get(position).getContent());
                    break;
                case 1:
                    holder.title.setText(lists.get(position).getProjectName());
                    holder.childDate.setText(lists.get(position).getRewardDate());
                    holder.score.setText("+" + lists.get(position).getScore() + "分");

                    holder.childll.setVisibility(View.GONE);

                    holder.hint1.setText("奖励发布单位：");
                    holder.content1.setText(lists.get(position).getIssueAgency());

                    holder.hint2.setText("奖励内容：");
                    holder.content2.setText(lists.get(position).getContent());
                    break;
                case 2:
                    // Task rows fill the same layout with the task name, date, dispatching unit
                    // and completion fields.
                    holder.title.setText(lists.get(position).getTaskName());
                    holder.childDate.setText(lists.get(position).getTaskDate());
                    holder.score.setText("+" + lists.get(position).getScore() + "分");

                    holder.childll.setVisibility(View.GONE);

                    holder.hint1.setText("派遣单位：");
                    holder.content1.setText(lists.get(position).getDispatchOrg());

                    holder.hint2.setText("完成情况：");
                    holder.content2.setText(lists.get(position).getCompletion());
                    break;
            }
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView title, childDate, score;
            private LinearLayout childll;
            private TextView hint1, hint2, hint3, content1, content2, content3;

            public ViewHolder(View view) {
                super(view);
                title = view.findViewById(R.id.item_honorChild_tv_title);
                childDate = view.findViewById(R.id.item_honorChild_tv_Date);
                score = view.findViewById(R.id.item_honorChild_tv_score);
                childll = view.findViewById(R.id.item_honorChild_ll);
                hint1 = view.findViewById(R.id.item_honorChild_tv_hint1);
                hint2 = view.findViewById(R.id.item_honorChild_tv_hint2);
                hint3 = view.findViewById(R.id.item_honorChild_tv_hint3);
                content1 = view.findViewById(R.id.item_honorChild_tv_content1);
                content2 = view.findViewById(R.id.item_honorChild_tv_content2);
                content3 = view.findViewById(R.id.item_honorChild_tv_content3);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Handles the three views wired up by the ViewBinder, and any other id is ignored.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_dateQuery_tv_date:
                showDateYearpopwindow(acSelfInsHonorListTvDate);
                break;
            case R.id.ac_dateQuery_tv_query:
                // Repeats requestData with the current creditYear, so a year picked in the picker
                // takes effect only here.
                showLoadingDialog("");
                new Login().queryPracHonorList(userId, orgId, creditYear, idcNo, this, 1);
                break;
        }
    }
}
