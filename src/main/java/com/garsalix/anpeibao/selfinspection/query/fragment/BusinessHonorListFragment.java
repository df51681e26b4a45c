/*
 * Shows one category of a business's honour records as a list inside a fragment. newIntent builds
 * a fresh fragment whose arguments carry the full JSON reply and a category index. onCreateView
 * inflates the list and empty-state views, then parseData parses the reply, takes the inner list
 * at that index and gives it to the adapter. The adapter keeps the same index and uses it to
 * choose which labels, fields and optional rows each item shows. This lets one JSON reply feed
 * several fragments, one per category.
 */
package com.garsalix.anpeibao.selfinspection.query.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.OwnerHonorBean;

import java.util.List;

public class BusinessHonorListFragment extends Fragment {

    /**
     * Both are set in onCreateView before parseData uses them.
     */
    private RecyclerView rv;
    private TextView acSelfInsIv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_recyclerview, container, false);
        rv = view.findViewById(R.id.ac_rv);
        acSelfInsIv = view.findViewById(R.id.ac_selfIns_iv);

        // parseData must run after the two views above are found, since it sets their visibility
        // and attaches the adapter.
        parseData();
        return view;
    }


    private void parseData() {
        // Expects the arguments written by newIntent: result is the whole reply and index chooses
        // one inner list.
        Bundle arguments = this.getArguments();
        String result = arguments.getString("result");
        int index = arguments.getInt("index");

        OwnerHonorBean ownerHonorBean = JSON.parseObject(result, OwnerHonorBean.class);
        // rows is a list of lists, one inner list per category, and index must lie within it.
        // Index 2, for example, takes the third inner list and shows it with the case 2 labels.
        List<List<OwnerHonorBean.RowsBean>> rows = ownerHonorBean.getRows();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rv.setLayoutManager(manager);
        List<OwnerHonorBean.RowsBean> tempLists = rows.get(index);

        // An empty category shows the empty-state text in place of the list; exactly one of the
        // two is visible.
        if (tempLists.size() > 0) {
            acSelfInsIv.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
        } else {
            acSelfInsIv.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        }
        SelfinsHonorChildAdapter adapter = new SelfinsHonorChildAdapter(getContext(),tempLists, index);
        rv.setAdapter(adapter);
    }

    /**
     * An instance method that ignores its own instance and returns a new fragment, so callers need
     * an existing instance to call it on.
     */
    public Fragment newIntent(String result, int index) {
        Fragment fragment = new BusinessHonorListFragment();

        Bundle arguments = new Bundle();
        arguments.putString("result", result);
        arguments.putInt("index", index);
        fragment.setArguments(arguments);
        return fragment;
    }


    /**
     * Holds all seven label/value pairs and the three optional rows of the shared item layout;
     * which ones get filled depends on the adapter's index.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layout5, layout6, layout7;
        private TextView hint1, hint2, hint3, hint4, hint5, hint6, hint7;// 文字
        private TextView content1, content2, content3, content4, content5, content6, content7;// 内容

        public ViewHolder(View view) {
            super(view);
            layout5 = view.findViewById(R.id.item_selfIns_ll5);
            layout6 = view.findViewById(R.id.item_selfIns_ll6);
            layout7 = view.findViewById(R.id.item_selfIns_ll7);
            hint1 = view.findViewById(R.id.item_allLayout_hint1);
            hint2 = view.findViewById(R.id.item_allLayout_hint2);
            hint3 = view.findViewById(R.id.item_allLayout_hint3);
            hint4 = view.findViewById(R.id.item_allLayout_hint4);
            hint5 = view.findViewById(R.id.item_allLayout_hint5);
            hint6 = view.findViewById(R.id.item_allLayout_hint6);
            hint7 = view.findViewById(R.id.item_allLayout_hint7);
            content1 = view.findViewById(R.id.item_allLayout_content1);
            content2 = view.findViewById(R.id.item_allLayout_content2);
            content3 = view.findViewById(R.id.item_allLayout_content3);
            content4 = view.findViewById(R.id.item_allLayout_content4);
            content5 = view.findViewById(R.id.item_allLayout_content5);
            content6 = view.findViewById(R.id.item_allLayout_content6);
            content7 = view.findViewById(R.id.item_allLayout_content7);
        }
    }

    /**
     * parentIndex is fixed for the adapter's life. Every holder it binds takes the same switch
     * branch, so a recycled holder never carries another category's layout.
     */
    class SelfinsHonorChildAdapter extends RecyclerView.Adapter<ViewHolder> {

        private Context context;
        private List<OwnerHonorBean.RowsBean> lists;
        private int parentIndex;

        private SelfinsHonorChildAdapter(Context context, List<OwnerHonorBean.RowsBean> lists, int parentIndex) {
            this.context = context;
            this.lists = lists;
            this.parentIndex = parentIndex;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses a different item layout from the scored-education list, with room for seven
            // pairs.
            View view = LayoutInflater.from(context).inflate(R.layout.item_business_alllayout, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Each case sets the labels and values it uses and the visibility of the optional
            // rows. Case 0 fills six pairs, cases 1 and 2 fill five, case 3 fills all seven, and
            // case 4 fills four and also hides layout5. Any other index binds nothing and leaves
            // the item layout as inflated.
            switch (parentIndex) {
                case 0: // 表彰情况
                    holder.layout6.setVisibility(View.VISIBLE);
                    holder.layout7.setVisibility(View.GONE);
                    holder.hint1.setText("表彰文件标题");
                    holder.content1.setText(lists.get(position).getCommendTitle());
                    holder.hint2.setText("表彰文件文号");
                    holder.content2.setText(lists.get(position).getCommendNo());
                    holder.hint3.setText("表彰发布单位");
                    holder.content3.setText(lists.get(position).getIssueAgency());
                    holder.hint4.setText("表彰内容");
                    holder.content4.setText(lists.get(position).getContent());
                    holder.hint5.setText("发布日期");
                    holder.content5.setText(lists.get(position).getIssueDate());
                    holder.hint6.setText("加分");
                    // Scores are appended with 分, so a score of 3 shows as 3分.
                    holder.content6.setText(lists.get(position).getScore() + "分");
                    break;
                case 1: // 奖励情况
                    holder.layout6.setVisibility(View.GONE);
                    holder.layout7.setVisibility(View.GONE);
                    holder.hint1.setText("奖励项目名称");
                    holder.content1.setText(lists.get(position).getProjectName());
                    holder.hint2.setText("奖励发布单位");
                    holder.content2.setText(lists.get(position).getIssueAgency());
                    holder.hint3.setText("获奖日期");
                    holder.content3.setText(lists.get(position).getRewardDate());
                    holder.hint4.setText("奖励内容");
                    holder.content4.setText(lists.get(position).getContent());
                    holder.hint5.setText("加分");
                    holder.content5.setText(lists.get(position).getScore() + "分");
                    break;
                case 2: // 承担任务情况
                    holder.layout6.setVisibility(View.GONE);
                    holder.layout7.setVisibility(View.GONE);
                    holder.hint1.setText("承担任务或事项名称");
                    holder.content1.setText(lists.get(position).getTaskName());
                    holder.hint2.setText("承担时间");
                    holder.content2.setText(lists.get(position).getTaskDate());
                    holder.hint3.setText("派遣单位");
                    holder.content3.setText(lists.get(position).getDispatchOrg());
                    holder.hint4.setText("完成情况");
                    holder.content4.setText(lists.get(position).getCompletion());
                    holder.hint5.setText("加分");
                    holder.content5.setText(lists.get(position).getScore() + "分");
                    break;
                case 3: // 财政扶持资金情况
                    holder.layout6.setVisibility(View.VISIBLE);
                    holder.layout7.setVisibility(View.VISIBLE);
                    holder.hint1.setText("财政扶持资金名称");
                    holder.content1.setText(lists.get(position).getFundName());
                    holder.hint2.setText("获得扶持资金项目名称");
                    holder.content2.setText(lists.get(position).getProjectName());
                    holder.hint3.setText("获得扶持资金金额(万元)");
                    holder.content3.setText(lists.get(position).getFundAmount());
                    holder.hint4.setText("扶持资金发布文件标题");
                    holder.content4.setText(lists.get(position).getIssueDocTitle());
                    holder.hint5.setText("扶持资金发布文件文号");
                    holder.content5.setText(lists.get(position).getIssueDocNo());
                    holder.hint6.setText("批准机关全称");
                    holder.content6.setText(lists.get(position).getApprovalAgency());
                    holder.hint7.setText("批准日期");
                    holder.content7.setText(lists.get(position).getApprovalDate());
                    break;
                case 4: // 承担项目情况
                    // layout5 is touched only in this case; since one adapter never mixes cases,
                    // no holder in the same list needs it visible again.
                    holder.layout5.setVisibility(View.GONE);
                    holder.layout6.setVisibility(View.GONE);
                    holder.layout7.setVisibility(View.GONE);
                    holder.hint1.setText("承担项目名称");
                    holder.content1.setText(lists.get(position).getProjectName());
                    holder.hint2.setText("项目等级");
                    // Level 1 shows 部级 and level 2 shows 省级. Any other value, such as 0 or 3,
                    // writes an empty string, so no stale text from a recycled holder remains.
                    if (lists.get(position).getProjectLevel() == 1) {
                        holder.content2.setText("部级");
                    } else if (lists.get(position).getProjectLevel() == 2) {
                        holder.content2.setText("省级");
                    } else {
                        holder.content2.setText("");
                    }
                    holder.hint3.setText("建设情况");
                    holder.content3.setText(lists.get(position).getConstruction());
                    holder.hint4.setText("承担时间");
                    holder.content4.setText(lists.get(position).getProjectDate());
                    break;
            }

        }

        @Override
        public int getItemCount() {
            // Counts the category's inner list, which is 0 when the empty-state text is shown.
            return lists.size();
        }
    }

}
