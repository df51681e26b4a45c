/*
 * Builds a two-step selection screen. The first query loads transit lines, picking a line loads
 * the matching transit environments, and picking an environment shows a next-step button that
 * opens the next screen with the choices. Both option sets live in allList as groups: index 0
 * holds lines and index 1 holds environments. LineTypeAdapter draws the groups, with each group's
 * options in a nested GoodsTypeItemAdapter, and resetImgAdapter redraws the list by setting which
 * group is expanded and rebuilding the adapter. Picking a line trims allList back to the line
 * group before the next query, and onSuccess uses queryNo to ignore environment replies for
 * earlier picks.
 */
package com.garsalix.anpeibao.fragment.freightroute;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.DoublePrevControlEmployeeActivity;
import com.garsalix.anpeibao.bean.AllGoodsTypeBean;
import com.garsalix.anpeibao.bean.SysGoodsTypeBean;
import com.garsalix.anpeibao.bean.SysTransitLineQueryBean;
import com.garsalix.anpeibao.fragment.TwoBaseFgt;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class LineTypeFgt1 extends TwoBaseFgt {
    /**
     * Request codes let onSuccess tell the two responses apart. They stay below 10, as an
     * environment query adds its number in the tens.
     */
    private static final int SYS_LINE_MEDIUM = 0x01;//运输线路查询
    private static final int SYS_TRANSIT_WEATHER = 0x02;//运输环境查询

    /**
     * The generated binder fills these three fields at onCreateView and nulls them at
     * onDestroyView.
     */
    RecyclerView fgLineTypeRv;
    TextView fgLineTypeTvNext;
    RecyclerView fgGoodsTypeNormalRv;
    /**
     * Groups shown by the outer list, with index 0 for line options and index 1, once loaded, for
     * environment options. Both adapters read and change it, and each line reply replaces it.
     */
    private ArrayList<AllGoodsTypeBean> allList;
    /**
     * Read from the arguments and only forwarded to the next screen.
     */
    private int ftId;
    /**
     * Sent with both queries and forwarded, like examType; initData replaces these defaults with
     * the argument values.
     */
    private String orgId = "";

    private String userPostStr = "";

    /**
     * Sent with the environment query and cleared when the line changes.
     */
    private String dataName = "";
    private String lineName = "";//选中的线路名称
    private String weatherName = "";//选中的运输环境
    private String itemDesc = "";//查询运输环境用到的参数item_desc
    private String itemName = "";//选中运输环境的item_name
    private String examType = "1";
    /**
     * sn of the chosen environment, forwarded by onViewClicked. It is reset to 0 when a different
     * line is picked, and LineApt also writes it.
     */
    private int otlSn = 0;
    private String dateStr = "";
    private int queryNo = 0;//最新一次运输环境查询的序号

    @Override
    public void initData() {
        // Bundle.getString returns null for a missing key, so absent arguments leave orgId,
        // examType or dateStr null instead of their defaults; a missing ftId reads as 0.
        if (getArguments() != null) {
            if (getArguments() != null) {
                ftId = getArguments().getInt("ftId");
                orgId = getArguments().getString("orgId");
                examType = getArguments().getString("examType");
                dateStr = getArguments().getString("dateStr");
            }
        }
    }

    @Override
    public void requestData() {
       // Only the line query runs at first; the environment query waits for a line pick.
       sysTransitMedium();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding after super has inflated the layout fills the three view fields through the
        // generated binder.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which is why onSuccess checks getView before it touches
        // them.
        ButterKnife.unbind(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }


    @Override
    public void onUserVisible() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_linetype;
    }


    /**
     * Runs on a tap of the next-step text, which an environment pick shows and every option tap
     * hides. The "lineName" key carries the itemName of the chosen environment, data and freight
     * are fixed at 0 and 1, and the host activity is finished after the next screen starts.
     */
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("ftId", ftId);
        bundle.putString("orgId", orgId);
        bundle.putString("userPostStr", userPostStr);
        bundle.putString("examType", examType);
        bundle.putInt("otlSn", otlSn);
        bundle.putString("lineName", itemName);
        bundle.putInt("otlSn", otlSn);
        bundle.putInt("data", 0);
        bundle.putInt("freight", 1);
        bundle.putString("signPicUrl", "");
        bundle.putString("dateStr", dateStr);
        startActivity(DoublePrevControlEmployeeActivity.class, bundle);
        getActivity().finish();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // The views are unbound at onDestroyView, so a reply that arrives after it is dropped.
        if (getView() == null) {
            return;
        }
        // An environment query's request code carries its number in the tens (see
        // sysTransitWeather). Only the reply to the newest one is used; earlier ones belong to a
        // line no longer chosen.
        if (requestCode >= 10 && requestCode / 10 != queryNo) {
            return;
        }
        // Strips the sequence number so the branches below compare plain codes; for example, 32
        // becomes 2. A line reply coded 1 passes the filter above unchanged because it is below
        // 10.
        requestCode %= 10;
        if (requestCode == SYS_LINE_MEDIUM) {
            // A fresh list is made for each line reply, so any earlier environment group is
            // dropped too and the size check below finds the list empty.
            allList = new ArrayList<>();
            SysGoodsTypeBean sysTransitLineQueryBean = JSON.parseObject(result, SysGoodsTypeBean.class);
            List<SysGoodsTypeBean.RowsBean> rows = sysTransitLineQueryBean.getRows();
            // Null or empty rows show a notice and leave the list empty, so the redraw below has
            // no group to expand.
            if (rows == null || rows.size() == 0) {
                HelpUtil.showTiShiDialog(getContext(), "暂无运输线路，请联系管理员维护数据");
            } else {
                AllGoodsTypeBean allGoodsTypeBean = new AllGoodsTypeBean();
                allGoodsTypeBean.setRowsBeans(rows);
                if (allList.size() == 0) {
                    allList.add(allGoodsTypeBean);
                }
            }
            // Expands the last group, which here is the line group at index 0; with no groups the
            // index is -1 and nothing expands.
            resetImgAdapter(allList.size() - 1, true);
        } else if (requestCode == SYS_TRANSIT_WEATHER) {
            SysGoodsTypeBean sysGoodsTypeBean = JSON.parseObject(result, SysGoodsTypeBean.class);
            List<SysGoodsTypeBean.RowsBean> rows = sysGoodsTypeBean.getRows();
            if (rows == null || rows.size() == 0) {
                HelpUtil.showTiShiDialog(getContext(), "暂无运输环境，请联系管理员维护数据");
            } else {
                AllGoodsTypeBean allGoodsTypeBean = new AllGoodsTypeBean();
                allGoodsTypeBean.setRowsBeans(rows);
                // Adding only when the line group is the sole entry keeps at most one environment
                // group, at index 1.
                if (allList.size() == 1) {
                    allList.add(allGoodsTypeBean);
                }
            }
            // Example: after a line pick allList holds one group. A non-empty reply makes it two
            // and index 1 is expanded, while an empty reply re-expands the line group at index 0.
            resetImgAdapter(allList.size() - 1, true);
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        // Failures only go to the base handling; the list and the selections stay as they were.
        super.onFail(code, result, url, msg, requestCode);
    }

    /**
     * Draws one row per group in allList: a fixed tag chosen by position, the chosen option's
     * name, an arrow for the expanded state, and the group's options in a nested list.
     */
    class LineTypeAdapter extends RecyclerView.Adapter<LineTypeAdapter.ViewHolder> {

        private Context context;
        private List<AllGoodsTypeBean> lists;

        public LineTypeAdapter(Context context, List<AllGoodsTypeBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_goodstype, viewGroup, false);
            ViewHolder vh = new ViewHolder(view);
            return vh;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
            if (position == 0) {
                viewHolder.tvTag.setText("运输线路名称");
            } else if (position == 1) {
                viewHolder.tvTag.setText("运输环境特点");
            }
            // The show flag set by resetImgAdapter decides whether the nested list is visible and
            // which arrow appears.
            if (lists.get(position).isShow()) {
                viewHolder.rvChild.setVisibility(View.VISIBLE);
                viewHolder.ivToggle.setImageResource(R.mipmap.img_freight_up);
            } else {
                viewHolder.rvChild.setVisibility(View.GONE);
                viewHolder.ivToggle.setImageResource(R.mipmap.img_freight_down);
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 第一层点击事件
                    boolean show = lists.get(position).isShow();
                    // Tapping a collapsed group expands it and collapses the other group; tapping
                    // an expanded group collapses all of them.
                    resetImgAdapter(position, !show);
                }
            });


            viewHolder.tvName.setText(lists.get(position).getChoosedName());

            // 第二层list数据
            if (lists.get(position).getRowsBeans() != null && lists.get(position).getRowsBeans().size() > 0) {

                // Each bind builds a new layout manager and child adapter, passing the parent
                // position so the child knows whether it lists lines or environments. A group with
                // null or empty rows gets no new adapter.
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                viewHolder.rvChild.setLayoutManager(layoutManager);
                // 第二层Adapter
                GoodsTypeItemAdapter adapter = new GoodsTypeItemAdapter(getContext(), lists.get(position).getRowsBeans(), position);
                viewHolder.rvChild.setAdapter(adapter);
            }
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            //第一层布局控件
            private TextView tvTag;//标签
            private TextView tvName;//名字
            private ImageView ivToggle;//图片
            //第二层布局控件
            private RecyclerView rvChild;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // 第一层布局
                tvTag = itemView.findViewById(R.id.item__goodsType_tv_tag);
                tvName = itemView.findViewById(R.id.item__goodsType_tv_name);
                ivToggle = itemView.findViewById(R.id.item__goodsType_iv);
                //第二层布局
                rvChild = itemView.findViewById(R.id.item_goodsType_rv);
            }
        }
    }

    /**
     * 展开指定的一级条目，收起其余条目，并刷新列表
     */
    private void resetImgAdapter(int parentPos, boolean isFlag) {
        // Only parentPos can end up expanded, and only when isFlag is true; an index outside the
        // list, such as -1, collapses every group.
        for (int i = 0; i < allList.size(); i++) {
            if (parentPos == i) {
                allList.get(i).setShow(isFlag);
            } else {
                allList.get(i).setShow(false);

            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        fgLineTypeRv.setLayoutManager(linearLayoutManager);

        // A new adapter over allList is set on each call, so every row rebinds with the new flags
        // and chosen names; fgLineTypeRv must still be bound when this runs.
        LineTypeAdapter lineTypeAdapter = new LineTypeAdapter(getContext(), allList);
        fgLineTypeRv.setAdapter(lineTypeAdapter);
    }

    /**
     * 二级条目适配器
     */
    class GoodsTypeItemAdapter extends RecyclerView.Adapter<GoodsTypeItemAdapter.ViewHolder> {

        private Context context;
        private List<SysGoodsTypeBean.RowsBean> lists;
        /**
         * Position of the owning group: 0 shows each row's itemDesc and 1 shows its comments, and
         * the same value picks which branch a tap takes.
         */
        private int parentIndex;

        public GoodsTypeItemAdapter(Context context, List<SysGoodsTypeBean.RowsBean> lists, int parentIndex) {
            this.context = context;
            this.lists = lists;
            this.parentIndex = parentIndex;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_goodstype_item, viewGroup, false);
            ViewHolder vh = new ViewHolder(itemView);
            return vh;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
            if (parentIndex == 0) {
                viewHolder.itemName.setText(lists.get(position).getItemDesc());
                viewHolder.itemIv.setImageResource(R.mipmap.img_freight_goodst2);
            } else if (parentIndex == 1) {
                viewHolder.itemName.setText(lists.get(position).getComments());
                viewHolder.itemIv.setImageResource(R.mipmap.img_freight_goodst3);
            }

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every tap hides the next-step text; only an environment pick shows it again
                    // below.
                    fgLineTypeTvNext.setVisibility(View.GONE);
                    if (parentIndex == 0) {//选择一级中的第一项
                        itemDesc = lists.get(position).getItemDesc();
                        allList.get(parentIndex).setChoosedName(itemDesc);
                        // With an environment group present, changing the line calls removeList(1)
                        // to trim allList back to the line group and clears the old environment
                        // choice and otlSn.
                        if (allList.size() != 1) {
                            removeList(1);
                            dataName = "";
                            weatherName = "";//清空选中的运输环境（第二项）
                            otlSn = 0;
                        }
                        // The reply lands in onSuccess, which adds the new environment group and
                        // redraws the list.
                        sysTransitWeather();//查询运输环境
                    } else if (parentIndex == 1) {//选择一级中的第二项
                        weatherName = lists.get(position).getComments();
                        itemName = lists.get(position).getItemName();
                        allList.get(parentIndex).setChoosedName(weatherName);
                        fgLineTypeTvNext.setVisibility(View.VISIBLE);
                        otlSn = lists.get(position).getSn();
                        // allList has two groups here, so this call is resetImgAdapter(1, true),
                        // which keeps the environment group expanded and shows the chosen name.
                        resetImgAdapter(allList.size() - 1, true);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView itemIv;
            private TextView itemName;
            private TextView itemTypeName;
            private LinearLayout bottonLl;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                itemIv = itemView.findViewById(R.id.item_goodsTypeItem_iv_img);
                itemName = itemView.findViewById(R.id.item_goodsTypeItem_tv_name);
                itemTypeName = itemView.findViewById(R.id.item_goodsTypeItem_tv_typename);
                bottonLl = itemView.findViewById(R.id.item_goodsTypeItem_ll);
            }
        }
    }


    /**
     * 从末尾移除条目，直到剩下 position 个
     */
    private void removeList(int position) {
        // Requires allList.size() to be greater than position, as the caller checks. From size 2,
        // removeList(1) removes once and returns at size 1.
        allList.remove(allList.size() - 1);
        if (position == allList.size()) {
            return;
        }
        removeList(position);
    }

    /******************************************线路****************************************************/

    //查询运输线路
    private void sysTransitMedium() {
        // Line replies carry the plain code 1 with no sequence number, so onSuccess never filters
        // them out.
        new Login().sysTransitMedium(orgId, examType, this, SYS_LINE_MEDIUM);
    }

    //查询运输环境
    private void sysTransitWeather() {
        // Incrementing before sending makes this query the newest one. For example, the third
        // query sends 2 + 10 * 3 = 32, and a late reply coded 22 is then dropped.
        queryNo++;
        new Login().sysTransitWeather(orgId, dataName, examType, itemDesc, this, SYS_TRANSIT_WEATHER + 10 * queryNo);
    }


    /**
     * 选择线路条目
     */
    public class LineApt extends RecyclerView.Adapter<LineApt.ViewHolder> {
        private Context context;
        private List<SysTransitLineQueryBean.RowsBean> lists;

        public LineApt(Context context, List<SysTransitLineQueryBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.line_item_layout1, viewGroup, false);
            ViewHolder vh = new ViewHolder(itemView);
            return vh;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
            // Renders one SysTransitLineQueryBean row: its line name, goods name and environment,
            // plus a highlight when it is checked.
            SysTransitLineQueryBean.RowsBean rowsBean = lists.get(position);
            viewHolder.tvLineName.setText(rowsBean.getLineName());
            HelpUtil.judgeStrNull(rowsBean.getTmDesc());
            String goodsName = HelpUtil.judgeStrNull(rowsBean.getGoodsName());//物品名称
            String environment = HelpUtil.judgeStrNull(rowsBean.getEnvironment());//运输环境
            // Hides the goods row when the goods name returned by judgeStrNull is empty.
            if (TextUtils.isEmpty(goodsName)) {
                viewHolder.llGoods.setVisibility(View.GONE);
            } else {
                viewHolder.llGoods.setVisibility(View.VISIBLE);
                viewHolder.tvMeDium.setText(HelpUtil.judgeStrNull(rowsBean.getGoodsName()));
            }
            viewHolder.tvWeather.setText(environment);

            // Checked rows get the highlighted background, divider and name colors; all other rows
            // get the plain ones.
            if (rowsBean.isChecked()) {
                viewHolder.llLayoutItem.setBackgroundResource(R.drawable.stroke_light_blue);
                viewHolder.viewLine.setBackgroundColor(Color.parseColor("#1F80C4"));
                viewHolder.tvLineName.setTextColor(Color.parseColor("#1F80C4"));
            } else {
                viewHolder.llLayoutItem.setBackgroundResource(R.drawable.corner_graywhite1_5);
                viewHolder.viewLine.setBackgroundColor(Color.parseColor("#ABABAB"));
                viewHolder.tvLineName.setTextColor(Color.parseColor("#666666"));
            }

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marks only the tapped row as checked, then records its lineName and sn into
                    // the fragment and redraws all rows so the old highlight clears.
                    for (int i = 0; i < lists.size(); i++) {
                        if (i == position) {
                            lists.get(i).setChecked(true);
                        } else {
                            lists.get(i).setChecked(false);
                        }
                    }
                    lineName = lists.get(position).getLineName();
                    otlSn = lists.get(position).getSn();
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvLineName;//线路名称
            private TextView tvMeDium;//物品名称
            private TextView tvWeather;//运输环境
            private LinearLayout llLayoutItem;
            private LinearLayout llGoods;
            private View viewLine;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvLineName = itemView.findViewById(R.id.item_line_tv_lineName);
                tvMeDium = itemView.findViewById(R.id.item_line_tv_medium);
                tvWeather = itemView.findViewById(R.id.item_line_tv_weather);
                llLayoutItem = itemView.findViewById(R.id.item_line_ll_item);
                llGoods = itemView.findViewById(R.id.item_line_ll_goods);
                viewLine = itemView.findViewById(R.id.item_line_view);
            }
        }
    }
}
