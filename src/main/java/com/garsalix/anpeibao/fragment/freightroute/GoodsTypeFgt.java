/*
 * Runs a three-step picker for a freight route: goods name first, then transport line, then
 * transport environment, beside a list of lines used in the last three months. allList holds one
 * section per step in that order. Each pick trims the later sections, clears their picks and asks
 * the server for the next step's options. Replies reach onSuccess keyed by request code, and each
 * reply appends a section and rebuilds the outer list through resetImgAdapter. Picking an
 * environment and tapping Next, or tapping a recent line, sends that line's sn and name to
 * DoublePrevControlEmployeeActivity and finishes the host activity.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.DoublePrevControlEmployeeActivity;
import com.garsalix.anpeibao.bean.AllGoodsTypeBean;
import com.garsalix.anpeibao.bean.SysCommonLineBean;
import com.garsalix.anpeibao.bean.SysGoodsTypeBean;
import com.garsalix.anpeibao.fragment.TwoBaseFgt;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 运输线路类型选择界面
 */
public class GoodsTypeFgt extends TwoBaseFgt {


    /**
     * These four are filled by the binder in onCreateView and set back to null in onDestroyView.
     */
    RecyclerView fgGoodsTypeRv;
    TextView fgGoodsTypeTvNext;
    RecyclerView fgGoodsTypeNormalRv;
    TextView fgGoodsTypeTvHint;

    private int selectTag = -1;
    /**
     * ftId, orgId, examType and dateStr are copied from the arguments in initData and are passed
     * unchanged to the next screen.
     */
    private int ftId = 0;
    private String orgId = "";
    private String userPostStr = "";
    private String dataName = "";//运输货物名称
    private String weatherName = "";//运输环境特点
    /**
     * itemDesc is the picked line and is sent with the environment query.
     */
    private String itemDesc = "";//运输线路名称
    /**
     * This is the item name of the picked environment row, which onViewClicked sends as lineName;
     * the lineName field below is set only by a tap on a recent line.
     */
    private String itemName = "";
    /**
     * Zero means no route is chosen, and a new goods or line pick resets it to zero.
     */
    private int otlSn = 0;//公共线路SN
    /**
     * Sections are kept in step order: index 0 holds goods, 1 holds lines and 2 holds
     * environments, so the size, from 0 to 3, shows how far the picker has got. The list is null
     * until the first goods reply arrives.
     */
    private ArrayList<AllGoodsTypeBean> allList;
    private String userId = "";
    private String lineName; //线路名称
    private String dateStr = "";//日期
    private String examType;
    private int queryNo = 0;//最新一次线路或环境查询的序号

    public GoodsTypeFgt() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goodstype;
    }

    @Override
    public void initData() {
        // If there are no arguments, ftId stays 0, orgId and dateStr stay empty and examType stays
        // null; a string key missing from arguments that do exist gives null.
        userId = UserManger.getUserInfo().getData().getUserId();
        if (getArguments() != null) {
            ftId = getArguments().getInt("ftId");
            orgId = getArguments().getString("orgId");
            examType = getArguments().getString("examType");
            dateStr = getArguments().getString("dateStr");
        }
    }

    @Override
    public void requestData() {
        // These two queries run side by side, and because both request codes are below 10,
        // onSuccess never drops their replies as stale.
        sysCommonLines();
        sysGoodsName();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onUserVisible() {

    }


    /**
     * Next becomes visible only after an environment pick, so otlSn and itemName then come from
     * that pick. Finishing the host activity means Back from the next screen does not return to
     * this picker.
     */
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("ftId", ftId);
        bundle.putString("orgId", orgId);
        bundle.putString("userPostStr", userPostStr);
        bundle.putString("examType", examType);
        bundle.putInt("otlSn", otlSn);
        bundle.putString("lineName", itemName);
        bundle.putInt("data", 0);
        bundle.putInt("freight", 1);
        bundle.putString("signPicUrl", "");
        bundle.putString("dateStr", dateStr);
        startActivity(DoublePrevControlEmployeeActivity.class, bundle);
        getActivity().finish();
    }

    /**
     * Handles every reply sent with this fragment as the callback and works out which step it
     * answers from what.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        super.onSuccess(result, call, response, what);
        // The views are unbound at onDestroyView, so a reply that arrives after it is dropped.
        if (getView() == null) {
            return;
        }
        // A line or environment query's request code carries its number in the tens (see
        // sysLineName). Only the reply to the newest one is used; earlier ones belong to a pick
        // since replaced.
        if (what >= 10 && what / 10 != queryNo) {
            return;
        }
        // Example: with queryNo at 2, a reply coded 12 was dropped above, while 22 passes and 22 %
        // 10 gives 2, SYS_LINE_NAME. Codes 1 and 4 pass through unchanged.
        what %= 10;
        if (what == SYS_GOODS_NAME) {//查询运输货物名称
            // Each goods reply starts the picker again with a new list, so any earlier line and
            // environment sections are discarded.
            allList = new ArrayList<>();
            SysGoodsTypeBean bean = JSON.parseObject(result, SysGoodsTypeBean.class);
            List<SysGoodsTypeBean.RowsBean> rows = bean.getRows();
            if (rows == null || rows.size() == 0) {
                HelpUtil.showTiShiDialog(getContext(), "暂无运输货物，请联系管理员维护数据");
            } else {
                AllGoodsTypeBean allGoodsTypeBean = new AllGoodsTypeBean();
                allGoodsTypeBean.setRowsBeans(rows);
                if (allList.size() == 0) {
                    allList.add(allGoodsTypeBean);
                }
            }
            // On an empty reply the list stays empty and the position is -1, so no section is
            // expanded and the outer list shows no rows.
            resetImgAdapter(allList.size() - 1, true);
        } else if (what == SYS_LINE_NAME) {//查询运输线路名称
            SysGoodsTypeBean bean = JSON.parseObject(result, SysGoodsTypeBean.class);
            List<SysGoodsTypeBean.RowsBean> rows = bean.getRows();
            if (rows == null || rows.size() == 0) {
                HelpUtil.showTiShiDialog(getContext(), "暂无运输线路，请联系管理员维护数据");
            } else {
                AllGoodsTypeBean allGoodsTypeBean = new AllGoodsTypeBean();
                allGoodsTypeBean.setRowsBeans(rows);
                // The section is stored only as index 1, that is, when goods is the only section
                // so far.
                if (allList.size() == 1) {
                    allList.add(allGoodsTypeBean);
                }
            }
            // This expands the newest section so its options show at once; on an empty reply it
            // reopens the goods section instead.
            resetImgAdapter(allList.size() - 1, true);
        } else if (what == SYS_TRANSIT_WEATHER) {//查询运输环境特点
            SysGoodsTypeBean bean = JSON.parseObject(result, SysGoodsTypeBean.class);
            List<SysGoodsTypeBean.RowsBean> rows = bean.getRows();
            if (rows == null || rows.size() == 0) {
                HelpUtil.showTiShiDialog(getContext(), "暂无运输环境，请联系管理员维护数据");
            } else {
                AllGoodsTypeBean allGoodsTypeBean = new AllGoodsTypeBean();
                allGoodsTypeBean.setRowsBeans(rows);
                // As with lines, the environment section is stored only at index 2, behind goods
                // and line.
                if (allList.size() == 2) {
                    allList.add(allGoodsTypeBean);
                }
            }
            resetImgAdapter(allList.size() - 1, true);
        } else if (what == SYS_COMMON_LINE) {//查询最近使用的线路
            SysCommonLineBean bean = JSON.parseObject(result, SysCommonLineBean.class);
            List<SysCommonLineBean.RowsBean> rows = bean.getRows();
            if (rows == null || rows.size() == 0) {
                // With no recent lines, the list is hidden and the hint text takes its place.
                fgGoodsTypeNormalRv.setVisibility(View.GONE);
                fgGoodsTypeTvHint.setVisibility(View.VISIBLE);
            } else {
                fgGoodsTypeNormalRv.setVisibility(View.VISIBLE);
                fgGoodsTypeTvHint.setVisibility(View.GONE);
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                fgGoodsTypeNormalRv.setLayoutManager(manager);
                LineApt adapter = new LineApt(getContext(), rows);
                fgGoodsTypeNormalRv.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
    }

    //根据选择的参数刷新adapter
    private void resetImgAdapter(int position, boolean isShow) {
        for (int j = 0; j < allList.size(); j++) {
            if (position == j) {
                allList.get(j).setShow(isShow);
            } else {
                allList.get(j).setShow(false);
            }
        }
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        fgGoodsTypeRv.setLayoutManager(manager);
        GoodsTypeAdapter imgAdapter = new GoodsTypeAdapter(getContext(), allList);
        fgGoodsTypeRv.setAdapter(imgAdapter);
    }

    //二级adapter
    class GoodsTypeAdapter extends RecyclerView.Adapter<GoodsTypeAdapter.ViewHolder> {

        private Context context;
        private List<AllGoodsTypeBean> lists;

        /**
         * The adapter keeps a reference to allList itself, so the flags set by resetImgAdapter are
         * the ones it reads.
         */
        public GoodsTypeAdapter(Context context, List<AllGoodsTypeBean> mList) {
            this.context = context;
            lists = mList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_goodstype, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // allList never holds more than three sections, because each reply adds a section only
            // at one fixed size, so these three labels cover every row.
            if (position == 0) { //0：名称  1：线路 2：环境特点
                holder.tvTag.setText("运输货物名称");
            } else if (position == 1) {
                holder.tvTag.setText("运输线路名称");
            } else if (position == 2) {
                holder.tvTag.setText("运输环境特点");
            }


            // The arrow image follows the same flag as the visibility of the nested list.
            if (lists.get(position).isShow()) {
                holder.rvChild.setVisibility(View.VISIBLE);
                holder.ivToggle.setImageResource(R.mipmap.img_freight_up);
            } else {
                holder.rvChild.setVisibility(View.GONE);
                holder.ivToggle.setImageResource(R.mipmap.img_freight_down);
            }

            //条目点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping an expanded row collapses every section; tapping a collapsed row
                    // expands it and collapses the rest.
                    boolean isShow = !lists.get(position).isShow();
                    resetImgAdapter(position, isShow);
                }
            });


            holder.tvName.setText(lists.get(position).getChoosedName());
            if (lists.get(position).getRowsBeans() != null && lists.get(position).getRowsBeans().size() > 0) {
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                holder.rvChild.setLayoutManager(manager);
                // The row's position is passed as parentIndex, which decides which field the
                // nested rows show and what tapping them does.
                GoodsTypeItemAdapter imgAdapter = new GoodsTypeItemAdapter(getContext(), lists.get(position).getRowsBeans(), position);
                holder.rvChild.setAdapter(imgAdapter);
            }


        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvTag, tvName;
            private ImageView ivToggle;
            private RecyclerView rvChild;

            public ViewHolder(View itemView) {
                super(itemView);
                tvTag = (TextView) itemView.findViewById(R.id.item__goodsType_tv_tag);
                tvName = (TextView) itemView.findViewById(R.id.item__goodsType_tv_name);
                ivToggle = (ImageView) itemView.findViewById(R.id.item__goodsType_iv);
                rvChild = (RecyclerView) itemView.findViewById(R.id.item_goodsType_rv);
            }
        }
    }

    //三级adapter
    class GoodsTypeItemAdapter extends RecyclerView.Adapter<GoodsTypeItemAdapter.ViewHolder> {

        private Context context;
        private List<SysGoodsTypeBean.RowsBean> lists;
        private int parentIndex;

        public GoodsTypeItemAdapter(Context context, List<SysGoodsTypeBean.RowsBean> lists, int index) {
            this.context = context;
            this.lists = lists;
            parentIndex = index;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_goodstype_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Each step shows a different field of the same row type: dataName for goods, itemDesc
            // for lines and comments for environments.
            if (parentIndex == 0) { //0：名称  1：线路 2：环境特点
                holder.itemName.setText(lists.get(position).getDataName());
                holder.itemIv.setImageResource(R.mipmap.img_freight_goodst1);
            } else if (parentIndex == 1) {
                holder.itemName.setText(lists.get(position).getItemDesc());
                holder.itemIv.setImageResource(R.mipmap.img_freight_goodst2);
            } else if (parentIndex == 2) {
                holder.itemName.setText(lists.get(position).getComments());
                holder.itemIv.setImageResource(R.mipmap.img_freight_goodst3);
            }

            //条目点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every pick hides Next, and only an environment pick shows it again, so Next
                    // cannot be tapped while a later step is still open.
                    fgGoodsTypeTvNext.setVisibility(View.GONE);
                    if (parentIndex == 0) {
                        dataName = lists.get(position).getDataName();
                        allList.get(parentIndex).setChoosedName(dataName);
                        // Example: with all three sections present, removeList(1) drops the
                        // environment and line sections and keeps goods; with only goods present
                        // there is nothing to trim.
                        if (allList.size() != 1) {
                            removeList(1);
                            itemName = "";
                            itemDesc = "";
                            weatherName = "";
                            otlSn = 0;
                        }
                        // The line query raises queryNo, so any line or environment reply still
                        // pending for the earlier goods pick is dropped.
                        sysLineName();
                    } else if (parentIndex == 1) {
                        itemDesc = lists.get(position).getItemDesc();
                        allList.get(parentIndex).setChoosedName(itemDesc);
                        // With an environment section present, it is trimmed away, leaving goods
                        // and line.
                        if (allList.size() != 2) {
                            removeList(2);
                            weatherName = "";
                            otlSn = 0;
                        }
                        // The environment query sends both the picked goods name and this line's
                        // itemDesc.
                        sysTransitWeather();

                    } else if (parentIndex == 2) {
                        // All three values come from the environment row; otlSn and itemName are
                        // the values Next sends on.
                        otlSn = lists.get(position).getSn();
                        weatherName = lists.get(position).getComments();
                        itemName = lists.get(position).getItemName();
                        allList.get(parentIndex).setChoosedName(weatherName);
                        fgGoodsTypeTvNext.setVisibility(View.VISIBLE);
                        // Rebuilding keeps the environment section open and shows the chosen
                        // comment in its header.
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
            private TextView itemName, itemTypeName;
            private LinearLayout bottonLl;

            public ViewHolder(View itemView) {
                super(itemView);
                itemIv = (ImageView) itemView.findViewById(R.id.item_goodsTypeItem_iv_img);
                itemName = (TextView) itemView.findViewById(R.id.item_goodsTypeItem_tv_name);
                itemTypeName = (TextView) itemView.findViewById(R.id.item_goodsTypeItem_tv_typename);
                bottonLl = (LinearLayout) itemView.findViewById(R.id.item_goodsTypeItem_ll);
            }
        }
    }

    //从末尾移除，直到只剩 i 项
    private void removeList(int i) {
        // allList must hold more than i entries, because one entry is removed before the size is
        // checked. Example: with size 3 and i 1, it removes down to 2, recurses, removes down to 1
        // and stops.
        allList.remove(allList.size() - 1);
        if (i == allList.size()) {
            return;
        }
        removeList(i);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding the view returned by the base class fills the four view fields that onSuccess
        // and the adapters write to.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the view fields; replies still in flight are then discarded
        // by the getView check in onSuccess.
        ButterKnife.unbind(this);
    }

    /**
     * These request codes are passed to Login and matched against what in onSuccess. Each must
     * stay distinct and below 10, as a line or environment query adds its number in the tens.
     */
    private static final int SYS_GOODS_NAME = 1;
    private static final int SYS_LINE_NAME = 2;
    private static final int SYS_TRANSIT_WEATHER = 3;
    private static final int SYS_COMMON_LINE = 4;

    //查询运输货物名称
    private void sysGoodsName() {
        // This uses the fixed code 1 with no query number, so every goods reply is accepted.
        new Login().sysGoodsName(orgId, examType, this, SYS_GOODS_NAME);
    }

    //查询运输线路名称
    private void sysLineName() {
        // queryNo is raised before sending, so this request carries the newest number and every
        // earlier line or environment request becomes stale.
        queryNo++;
        new Login().sysTransitLine(orgId, dataName, examType, this, SYS_LINE_NAME + 10 * queryNo);
    }

    //查询运输环境特点
    private void sysTransitWeather() {
        // Without a picked goods name nothing is sent and queryNo is left unchanged, so a reply
        // still pending keeps its place.
        if (TextUtils.isEmpty(dataName)) {
            return;
        }
        queryNo++;
        new Login().sysTransitWeather(orgId, dataName, examType, itemDesc, this, SYS_TRANSIT_WEATHER + 10 * queryNo);
    }

    //查询最近三个月使用的线路
    private void sysCommonLines() {
        // The window runs from three months ago to today, with both ends formatted as yyyy-MM-dd
        // in the default time zone. Calendar.add clamps the day, so the 31st minus three months,
        // landing in a 30-day month, gives the 30th.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -3);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String startTime = format.format(calendar.getTime());

        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        String endTime = format1.format(new Date());

        new Login().sysCommonLines(orgId, userId, examType, startTime, endTime, this, SYS_COMMON_LINE);
    }


    /**
     * 公共线路
     */
    public class LineApt extends RecyclerView.Adapter<LineApt.ViewHolder> {

        private Context context;
        private List<SysCommonLineBean.RowsBean> lists;

        public LineApt(Context context, List<SysCommonLineBean.RowsBean> mList) {
            this.context = context;
            this.lists = mList;
        }

        @Override
        public LineApt.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.line_item_layout1, parent, false);
            return new LineApt.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(LineApt.ViewHolder holder, final int position) {
            // The row is captured as final so that the click listener sends this row's values.
            final SysCommonLineBean.RowsBean rowsBean = lists.get(position);
            holder.tvLineName.setText(rowsBean.getItemName());
            String comments = HelpUtil.judgeStrNull(rowsBean.getComments());
            // A missing goods name shows as 无.
            String dataName = HelpUtil.judgeStrNull(rowsBean.getDataName(), "无");
            // The goods row is always shown for recent lines.
            holder.llGoods.setVisibility(View.VISIBLE);
            holder.tvMeDium.setText(dataName);
            holder.tvWeather.setText(comments);

            // isChecked decides between the highlighted blue style and the plain grey one.
            if(rowsBean.isChecked()){
                holder.llLayoutItem.setBackgroundResource(R.drawable.stroke_light_blue);
                holder.viewLine.setBackgroundColor(Color.parseColor("#1F80C4"));
                holder.tvLineName.setTextColor(Color.parseColor("#1F80C4"));
            }else{
                holder.llLayoutItem.setBackgroundResource(R.drawable.corner_graywhite1_5);
                holder.viewLine.setBackgroundColor(Color.parseColor("#ABABAB"));
                holder.tvLineName.setTextColor(Color.parseColor("#666666"));
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a recent line skips the picker and sends that line's own name and
                    // sn, with the same other extras, to the screen that Next opens.
                    lineName = rowsBean.getItemName();
                    otlSn = rowsBean.getSn();

                    Bundle bundle = new Bundle();
                    bundle.putInt("ftId", ftId);
                    bundle.putString("orgId", orgId);
                    bundle.putString("userPostStr", userPostStr);
                    bundle.putString("examType", examType);
                    bundle.putInt("otlSn", otlSn);
                    bundle.putString("lineName", lineName);
                    bundle.putInt("data", 0);
                    bundle.putInt("freight", 1);
                    bundle.putString("signPicUrl", "");
                    bundle.putString("dateStr", dateStr);
                    startActivity(DoublePrevControlEmployeeActivity.class, bundle);
                    getActivity().finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvLineName, tvMeDium, tvWeather;
            private LinearLayout llLayoutItem, llGoods;
            private View viewLine;

            public ViewHolder(View itemView) {
                super(itemView);
                tvLineName = (TextView) itemView.findViewById(R.id.item_line_tv_lineName);
                tvMeDium = (TextView) itemView.findViewById(R.id.item_line_tv_medium);
                tvWeather = (TextView) itemView.findViewById(R.id.item_line_tv_weather);
                llLayoutItem = (LinearLayout) itemView.findViewById(R.id.item_line_ll_item);
                llGoods = (LinearLayout) itemView.findViewById(R.id.item_line_ll_goods);
                viewLine = itemView.findViewById(R.id.item_line_view);
            }
        }
    }

}
