/*
 * Shows the course market for one monthly study plan and marks which courses are already in it.
 * Loading happens in two chained requests: requestData fetches the plan's courses (PLAN_COURSES)
 * into planCourses, and only that reply starts the market request (MARKET), whose rows go to
 * MarketApt. Tapping a row that is not yet added sends ADD. The ADD reply calls requestData again,
 * so both lists reload and the row's label can turn to 已加入. The shared onSuccess tells the three
 * replies apart by request code.
 */
package com.garsalix.anpeibao.safelearn;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.ListBaseAdapter;
import com.garsalix.anpeibao.adapter.SuperViewHolder;
import com.garsalix.anpeibao.bean.SpecifiedLearningCourseBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 选修课超市: the courses on offer for one month's study plan (extra learnsn, the plan's sn, and
 * orgId). A course not yet in the plan can be added to it; the plan's own courses show as added.
 */
public class CourseSupermarketHomeActivity extends TwoBaseAty {
    /**
     * Request codes passed to Login and returned to onSuccess to tell the replies apart.
     */
    private static final int PLAN_COURSES = 1, MARKET = 2, ADD = 3;

    private LRecyclerView lv_market;
    private View empty_view;
    private String orgId, userId;
    private int learnsn;
    /** tcSn of the courses already in the plan. */
    private final List<Integer> planCourses = new ArrayList<>();
    private MarketApt marketApt;
    private LRecyclerViewAdapter lRecyclerViewAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_specified_learning_home;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        learnsn = bundle.getInt("learnsn");
        userId = UserManger.getUserInfo().getData().getUserId();
        findViewById(R.id.img_safeback).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_company)).setText("选修课超市");
        ((TextView) findViewById(R.id.tv_name)).setText(bundle.getString("statYm"));
        empty_view = findViewById(R.id.empty_view);
        lv_market = (LRecyclerView) findViewById(R.id.listview_message);
        lv_market.setLayoutManager(new LinearLayoutManager(this));
        marketApt = new MarketApt(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(marketApt);
        lv_market.setAdapter(lRecyclerViewAdapter);
    }

    @Override
    public void requestData() {
        // Starts the chain. The market is fetched only after this reply, so planCourses is filled
        // before any row is bound.
        new Login().getSpecifiedLearningcourser(userId, learnsn, "", this, PLAN_COURSES);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_safeback) {
            finish();
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == PLAN_COURSES) {
            SpecifiedLearningCourseBean plan = JSON.parseObject(result, SpecifiedLearningCourseBean.class);
            // Cleared first so that a reload after ADD does not keep stale or duplicate entries.
            planCourses.clear();
            if (plan != null && plan.getRows() != null) {
                for (SpecifiedLearningCourseBean.RowsBean row : plan.getRows()) {
                    planCourses.add(row.getTcSn());
                }
            }
            // Asks for page 1 with size 1000, so market rows beyond the first 1000 are never
            // requested.
            new Login().getCourseSupermarket(orgId, 1, 1000, this, MARKET);
        } else if (requestCode == MARKET) {
            SpecifiedLearningCourseBean market = JSON.parseObject(result, SpecifiedLearningCourseBean.class);
            // A null reply or null rows becomes an empty list, so the adapter always gets a
            // non-null list.
            List<SpecifiedLearningCourseBean.RowsBean> rows = market == null || market.getRows() == null
                    ? new ArrayList<SpecifiedLearningCourseBean.RowsBean>() : market.getRows();
            marketApt.setDataList(rows);
            // The empty view is attached only when a reply has no rows.
            if (rows.isEmpty()) {
                lv_market.setEmptyView(empty_view);
            }
            // Reports the loaded row count to LRecyclerView to end its refresh state, then redraws
            // through the wrapping adapter.
            lv_market.refreshComplete(rows.size());
            lRecyclerViewAdapter.notifyDataSetChanged();
        } else if (requestCode == ADD) {
            showToast("已加入学习计划");
            // Reloads the plan and then the market, so the new course's row is rebound with the
            // updated planCourses.
            requestData();
        }
    }

    /** The courses on offer: name, length in minutes, and 加入 or 已加入. */
    public class MarketApt extends ListBaseAdapter<SpecifiedLearningCourseBean.RowsBean> {

        public MarketApt(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.specifiedlearning_item_layout;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            final SpecifiedLearningCourseBean.RowsBean bean = getDataList().get(position);
            ((TextView) holder.getView(R.id.tv_title)).setText(bean.getCourseName());
            ((TextView) holder.getView(R.id.tv_chNo)).setText(bean.getCourseLength() + "分钟");
            // True when the market row's sn appears among the tcSn values gathered from the plan's
            // rows.
            final boolean added = planCourses.contains(bean.getSn());
            ((TextView) holder.getView(R.id.tv_specified_learning)).setText(added ? "已加入" : "加入");
            // Hides the views of the shared item layout that this list does not use.
            for (int id : new int[]{R.id.tv_time, R.id.tv_parent4, R.id.tv_parent5, R.id.tv_parent7, R.id.tv_parent8,
                    R.id.img_share, R.id.ac_specifiedLearning_iv_startExam, R.id.ac_specifiedLearning_tv_needExam}) {
                holder.getView(id).setVisibility(View.GONE);
            }
            holder.getView(R.id.rl_specified_learning).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps on an already added row do nothing, and so do taps that
                    // Utils.isFastClicker() flags.
                    if (added || Utils.isFastClicker()) {
                        return;
                    }
                    // Sends the plan (learnsn) with the row's sn, name and length. The ADD reply
                    // then shows a toast and reloads.
                    new Login().addCourseForPlan(userId, learnsn, bean.getSn(), bean.getCourseName(), bean.getCourseLength(),
                            CourseSupermarketHomeActivity.this, ADD);
                }
            });
        }
    }
}
