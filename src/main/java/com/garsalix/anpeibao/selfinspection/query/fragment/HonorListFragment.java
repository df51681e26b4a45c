/*
 * Shows one group of honor records, taken from a JSON response, as a vertical list, or a
 * placeholder view when that group is empty. A caller gets the fragment from newIntent, which
 * stores the raw JSON string and a group index as arguments. onCreateView inflates the layout, and
 * parseData then parses the JSON, picks rows[index] and gives that group to the inner adapter. The
 * same index reaches the adapter as parentIndex and sets which labels and fields each item shows,
 * so one number picks both the list and its row format.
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
import com.garsalix.anpeibao.bean.SelfinsHonorListBean;

import java.util.List;

public class HonorListFragment extends Fragment {

    /**
     * List that holds the chosen group's records; it is visible only when the group has at least
     * one record.
     */
    private RecyclerView rv;
    /**
     * Placeholder view that is visible only when the chosen group has no records.
     */
    private TextView acSelfIv;

    public HonorListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_recyclerview, container, false);
        rv = view.findViewById(R.id.ac_rv);
        acSelfIv = view.findViewById(R.id.ac_selfIns_iv);

        // Runs only after both views are found, because parseData writes to rv and acSelfIv.
        parseData();

        return view;
    }

    private void parseData() {

        // Reads the argument bundle that newIntent sets: "result" holds the whole JSON response,
        // and "index" picks one group from it.
        String result = getArguments().getString("result");
        int index = getArguments().getInt("index");

        SelfinsHonorListBean listBean = JSON.parseObject(result, SelfinsHonorListBean.class);
        // rows is a list of groups, and each group is a list of records, so the outer position is
        // the group number.
        List<List<SelfinsHonorListBean.RowsBean>> rows = listBean.getRows();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rv.setLayoutManager(layoutManager);

        // index must be below the number of groups or get throws; for example, index 2 needs at
        // least three groups.
        List<SelfinsHonorListBean.RowsBean> rowsBeans = rows.get(index);
        // Exactly one of the list and the placeholder stays visible: an empty group shows only the
        // placeholder, and any other group shows only the list.
        if (rowsBeans.size() > 0) {
            acSelfIv.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
        } else {
            acSelfIv.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        }

        // The adapter is set even for an empty group; it then reports zero items behind the hidden
        // list.
        SelfinsHonorChildAdapter adapter = new SelfinsHonorChildAdapter(getContext(), rowsBeans, index);
        rv.setAdapter(adapter);

    }

    /**
     * Returns a new fragment and leaves the receiving instance unchanged. The values go into the
     * arguments Bundle so they are still there if the system recreates the fragment.
     */
    public Fragment newIntent(String result, int index) {
        HonorListFragment fragment = new HonorListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("result", result);
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Binds each record of one group into a shared item layout of six label and value rows;
     * parentIndex fixes one label set for every item in this adapter.
     */
    class SelfinsHonorChildAdapter extends RecyclerView.Adapter<ViewHolder> {

        private Context context;
        private List<SelfinsHonorListBean.RowsBean> lists;
        private int parentIndex;

        private SelfinsHonorChildAdapter(Context context, List<SelfinsHonorListBean.RowsBean> lists, int parentIndex) {
            this.context = context;
            this.lists = lists;
            this.parentIndex = parentIndex;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_business_alllayout, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {

            // parentIndex selects which kind of honor row is shown
            switch (parentIndex) {

                // Group 0 uses all six rows and puts the score in the sixth, with the unit
                // character added, so a score of 3 shows as "3分".
                case 0:
                    viewHolder.layout6.setVisibility(View.VISIBLE);

                    viewHolder.hint1.setText("表彰文件标题");
                    viewHolder.content1.setText(lists.get(i).getCommendTitle());
                    viewHolder.hint2.setText("表彰文件文号");
                    viewHolder.content2.setText(lists.get(i).getCommendNo());
                    viewHolder.hint3.setText("表彰发布单位");
                    viewHolder.content3.setText(lists.get(i).getIssueAgency());
                    viewHolder.hint4.setText("表彰内容");
                    viewHolder.content4.setText(lists.get(i).getContent());
                    viewHolder.hint5.setText("发布日期");
                    viewHolder.content5.setText(lists.get(i).getIssueDate());
                    viewHolder.hint6.setText("加分");
                    viewHolder.content6.setText(lists.get(i).getScore() + "分");

                    break;

                // Groups 1 and 2 fill five rows, put the score in the fifth and hide the sixth
                // row's container; an index outside 0 to 2 matches no case and binds nothing.
                case 1:
                    viewHolder.layout6.setVisibility(View.GONE);

                    viewHolder.hint1.setText("奖励项目名称");
                    viewHolder.content1.setText(lists.get(i).getProjectName());
                    viewHolder.hint2.setText("奖励发布单位");
                    viewHolder.content2.setText(lists.get(i).getIssueAgency());
                    viewHolder.hint3.setText("获奖日期");
                    viewHolder.content3.setText(lists.get(i).getRewardDate());
                    viewHolder.hint4.setText("奖励内容");
                    viewHolder.content4.setText(lists.get(i).getContent());
                    viewHolder.hint5.setText("加分");
                    viewHolder.content5.setText(lists.get(i).getScore() + "分");

                    break;

                // Same five-row shape as group 1, but it shows task fields in place of award
                // fields.
                case 2:
                    viewHolder.layout6.setVisibility(View.GONE);

                    viewHolder.hint1.setText("承担任务或事项名称");
                    viewHolder.content1.setText(lists.get(i).getTaskName());
                    viewHolder.hint2.setText("承担时间");
                    viewHolder.content2.setText(lists.get(i).getTaskDate());
                    viewHolder.hint3.setText("派遣单位");
                    viewHolder.content3.setText(lists.get(i).getDispatchOrg());
                    viewHolder.hint4.setText("完成情况");
                    viewHolder.content4.setText(lists.get(i).getCompletion());
                    viewHolder.hint5.setText("加分");
                    viewHolder.content5.setText(lists.get(i).getScore() + "分");

                    break;


            }

        }

        @Override
        public int getItemCount() {
            // One item for each record in the chosen group, and zero for an empty group.
            return lists.size();
        }
    }

    /**
     * Keeps the views of one item so binding does not look them up again each time; hintN is the
     * label and contentN the value of row N.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout layout6;
        private TextView hint1, hint2, hint3, hint4, hint5, hint6, content1, content2, content3, content4, content5, content6;


        public ViewHolder(View itemView) {
            super(itemView);

            // layout6 wraps the sixth row and is the only row container whose visibility the
            // binding changes.
            layout6 = itemView.findViewById(R.id.item_selfIns_ll6);
            hint1 = itemView.findViewById(R.id.item_allLayout_hint1);
            hint2 = itemView.findViewById(R.id.item_allLayout_hint2);
            hint3 = itemView.findViewById(R.id.item_allLayout_hint3);
            hint4 = itemView.findViewById(R.id.item_allLayout_hint4);
            hint5 = itemView.findViewById(R.id.item_allLayout_hint5);
            hint6 = itemView.findViewById(R.id.item_allLayout_hint6);
            content1 = itemView.findViewById(R.id.item_allLayout_content1);
            content2 = itemView.findViewById(R.id.item_allLayout_content2);
            content3 = itemView.findViewById(R.id.item_allLayout_content3);
            content4 = itemView.findViewById(R.id.item_allLayout_content4);
            content5 = itemView.findViewById(R.id.item_allLayout_content5);
            content6 = itemView.findViewById(R.id.item_allLayout_content6);
        }
    }
}
