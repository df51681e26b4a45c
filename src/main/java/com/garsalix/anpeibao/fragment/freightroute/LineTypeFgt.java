/*
 * Lets the user pick a freight route in three dependent levels (line, then goods carried on that
 * line, then transport environment), or reuse a recently used line, and then opens
 * DoublePrevControlEmployeeActivity with that choice and this fragment's arguments. requestData
 * sends two queries: the common lines of the last three months fill the lower list, and the line
 * query starts allList, the list of levels shown in fgLineTypeRv. A pick in one level clears the
 * levels below it and queries the next level; onSuccess appends that level and opens it. allList,
 * queryNo and the picked names are shared by the adapters, their click handlers and onSuccess.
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

public class LineTypeFgt extends TwoBaseFgt {

    /**
     * Request codes are passed as `what` to the Login calls and come back in onSuccess, which uses
     * them to pick the handler. They stay below 10, as a goods or environment query adds its
     * number in the tens.
     */
    private static final int SYS_LINE_MEDIUM = 1;
    private static final int SYS_GOODS_BYLINE = 2;
    private static final int SYS_TRANSIT_WEATHER = 3;
    private static final int SYS_COMMON_LINE = 4;

    //fragment数据
    private int ftId = 0;
    private String orgId = "";
    private String userPostStr = "";
    private String dataName = "";           //运输货物
    private String lineName = "";           //线路名称
    private String weatherName = "";        //运输环境
    private String itemDesc = "";           //运输线路
    private String itemName = "";           //线路名称
    private String examType = "1";
    /**
     * Serial number of the chosen route row, set from an environment row or a common-line row, and
     * reset to 0 when a higher level is picked again.
     */
    private int otlSn = 0;
    private String userId = "";
    private String dateStr="";
    /**
     * Only grows; for example the third numbered query sends goods code 2 + 10 * 3 = 32, and
     * onSuccess uses that reply only while queryNo is still 3.
     */
    private int queryNo = 0;//最新一次货物或环境查询的序号

    RecyclerView fgLineTypeRv;
    TextView fgLineTypeTvNext;
    RecyclerView fgGoodsTypeNormalRv;
    TextView fgGoodsTypeTvHint;

    /**
     * Levels in display order: index 0 lines, 1 goods, 2 environments. Each reply adds its level
     * only when the list holds exactly that many entries, so it never holds more than three and a
     * level is never added twice. A line reply replaces the whole list.
     */
    private ArrayList<AllGoodsTypeBean> allList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_linetype;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves touch events unconsumed.
        return false;
    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public void initData() {
        // The user id is kept for the common-lines query built in sysCommonLines.
        userId = UserManger.getUserInfo().getData().getUserId();
        if (getArguments() != null) {
            if (getArguments() != null) {
                // ftId, orgId, examType and dateStr come from the arguments and are later passed
                // on unchanged to the next activity; orgId and examType also go into every query.
                ftId = getArguments().getInt("ftId");
                orgId = getArguments().getString("orgId");
                examType = getArguments().getString("examType");
                dateStr=getArguments().getString("dateStr");
            }
        }
    }

    @Override
    public void requestData() {
        // Both requests start together and their replies may arrive in either order. The common
        // lines only touch the lower list, while the line reply resets allList.
        sysCommonLines();
        sysTransitMedium();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Bound to the next button, which an environment pick shows and any other pick hides. It
     * passes the chosen route's serial and itemName (taken from the environment row) along with
     * the fragment's arguments, then finishes the host activity so this screen is not returned to.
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
        bundle.putString("dateStr",dateStr);
        startActivity(DoublePrevControlEmployeeActivity.class, bundle);
        getActivity().finish();
    }

    /**
     * All four requests report here. The base class handles the reply first, then fastjson parses
     * it into the bean that matches its request code.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        super.onSuccess(result, call, response, what);
        // The views are unbound at onDestroyView, so a reply that arrives after it is dropped.
        if (getView() == null) {
            return;
        }
        // A goods or environment query's request code carries its number in the tens (see
        // sysGoodsByLine). Only the reply to the newest one is used; earlier ones belong to a pick
        // since replaced.
        if (what >= 10 && what / 10 != queryNo) {
            return;
        }
        // Strips the query number so that, for example, 32 and 42 both become 2
        // (SYS_GOODS_BYLINE); codes below 10 pass through unchanged.
        what %= 10;
        if (what == SYS_LINE_MEDIUM) {
            // A line reply rebuilds allList from empty, so a repeated line reply drops any goods
            // and environment levels added so far.
            allList = new ArrayList<>();
            SysGoodsTypeBean sysGoodsTypeBean = JSON.parseObject(result, SysGoodsTypeBean.class);
            List<SysGoodsTypeBean.RowsBean> rowsBeans = sysGoodsTypeBean.getRows();
            if (rowsBeans == null || rowsBeans.size() == 0) {
                HelpUtil.showTiShiDialog(getContext(), "暂无运输线路，请联系管理员维护数据");
            } else {
                AllGoodsTypeBean allGoodsTypeBean = new AllGoodsTypeBean();
                allGoodsTypeBean.setRowsBeans(rowsBeans);
                if (allList.size() == 0)
                    allList.add(allGoodsTypeBean);
            }
            // Opens the newest level. With no rows allList stays empty, and position -1 leaves
            // every level closed.
            resetImgAdapter(allList.size()-1,true);
        } else if (what == SYS_GOODS_BYLINE) {
            SysGoodsTypeBean sysGoodsTypeBean = JSON.parseObject(result, SysGoodsTypeBean.class);
            List<SysGoodsTypeBean.RowsBean> rowsBeans = sysGoodsTypeBean.getRows();
            if (rowsBeans == null || rowsBeans.size() == 0) {
                HelpUtil.showTiShiDialog(getContext(), "暂无运输货物，请联系管理员维护数据");
            } else {
                AllGoodsTypeBean allGoodsTypeBean = new AllGoodsTypeBean();
                allGoodsTypeBean.setRowsBeans(rowsBeans);
                // A line pick first trims the list to one entry, so the goods level always lands
                // at index 1.
                if (allList.size() == 1)
                    allList.add(allGoodsTypeBean);
            }
            // With no goods rows nothing is added, and the line level at index 0 is opened again.
            resetImgAdapter(allList.size()-1,true);
        } else if (what == SYS_TRANSIT_WEATHER) {
            SysGoodsTypeBean sysGoodsTypeBean = JSON.parseObject(result, SysGoodsTypeBean.class);
            List<SysGoodsTypeBean.RowsBean> rowsBeans = sysGoodsTypeBean.getRows();
            if (rowsBeans == null || rowsBeans.size() == 0) {
                HelpUtil.showTiShiDialog(getContext(), "暂无运输环境，请联系管理员维护数据");
            } else {
                AllGoodsTypeBean allGoodsTypeBean = new AllGoodsTypeBean();
                allGoodsTypeBean.setRowsBeans(rowsBeans);
                // A goods pick first trims the list to two entries, so the environment level lands
                // at index 2.
                if (allList.size() == 2)
                    allList.add(allGoodsTypeBean);
            }
            resetImgAdapter(allList.size()-1,true);
        }else if(what==SYS_COMMON_LINE){
            SysCommonLineBean bean=JSON.parseObject(result,SysCommonLineBean.class);
            List<SysCommonLineBean.RowsBean> list=bean.getRows();
            // When no common line comes back, the hint replaces the list; otherwise a new LineApt
            // shows the rows.
            if(null == list || list.isEmpty()){
                fgGoodsTypeNormalRv.setVisibility(View.GONE);
                fgGoodsTypeTvHint.setVisibility(View.VISIBLE);
            }else{
                fgGoodsTypeNormalRv.setVisibility(View.VISIBLE);
                fgGoodsTypeTvHint.setVisibility(View.GONE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                fgGoodsTypeNormalRv.setLayoutManager(layoutManager);
                LineApt lineApt = new LineApt(getContext(), list);
                fgGoodsTypeNormalRv.setAdapter(lineApt);
            }
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
    }


    /**
     * Marks the level at position open or closed according to isShow, closes every other level,
     * and rebuilds fgLineTypeRv with a new adapter so every row binds again. A position outside
     * 0..size-1, such as -1, closes them all. Example: tapping the open goods row calls this with
     * (1, false), which leaves all levels closed.
     */
    private void resetImgAdapter(int position,boolean isShow) {
        for (int i = 0; i < allList.size(); i++) {
            if (position == i) {
                allList.get(i).setShow(isShow);
            } else {
                allList.get(i).setShow(false);
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        fgLineTypeRv.setLayoutManager(layoutManager);
        LineTypeAdapter attendanceAdapter = new LineTypeAdapter(getContext(), allList);
        fgLineTypeRv.setAdapter(attendanceAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the binding made in onCreateView, setting the four view fields back to null.
        ButterKnife.unbind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the four view fields from the layout the base class inflated;
        // LineTypeFgt$$ViewBinder does the lookups.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Shows one row per level in allList with a label, the picked name and a child list of that
     * level's rows that opens and closes. Tapping a row toggles it through resetImgAdapter.
     */
    class LineTypeAdapter extends RecyclerView.Adapter<LineTypeAdapter.ViewHolder> {
        private Context context;
        private List<AllGoodsTypeBean> lists;

        public LineTypeAdapter(Context context, List<AllGoodsTypeBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public LineTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_goodstype, viewGroup, false);
            LineTypeAdapter.ViewHolder holder = new LineTypeAdapter.ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(LineTypeAdapter.ViewHolder holder, final int position) {
            // Labels go by index: line name, goods name, environment features. allList never holds
            // more than three levels.
            if (position == 0) {
                holder.tvTag.setText("运输线路名称");
            } else if (position == 1) {
                holder.tvTag.setText("运输货物名称");
            } else if (position == 2) {
                holder.tvTag.setText("运输环境特点");
            }
            if (lists.get(position).isShow()) {
                holder.rvChild.setVisibility(View.VISIBLE);
                holder.ivToggle.setImageResource(R.mipmap.img_freight_up);
            } else {
                holder.rvChild.setVisibility(View.GONE);
                holder.ivToggle.setImageResource(R.mipmap.img_freight_down);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured at bind time. It stays correct because every change
                    // rebuilds the whole adapter.
                    resetImgAdapter(position,!lists.get(position).isShow());
                }
            });
            holder.tvName.setText(lists.get(position).getChoosedName());

            // A level without rows gets no child adapter, so its child list shows nothing.
            if (lists.get(position).getRowsBeans() == null || lists.get(position).getRowsBeans().size() <= 0) {
                return;
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            holder.rvChild.setLayoutManager(layoutManager);
            GoodsTypeItemAdapter goodsTypeItemAdapter = new GoodsTypeItemAdapter(getContext(), lists.get(position).getRowsBeans(), position);
            holder.rvChild.setAdapter(goodsTypeItemAdapter);

        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvTag;
            private TextView tvName;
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

    /**
     * Lists the rows of one level. parentIndex chooses the field that labels a row (itemDesc for
     * lines, dataName for goods, comments for environments), the icon, and what a tap does.
     */
    class GoodsTypeItemAdapter extends RecyclerView.Adapter<GoodsTypeItemAdapter.ViewHolder> {
        private Context context;
        private List<SysGoodsTypeBean.RowsBean> lists;
        private int parentIndex;

        public GoodsTypeItemAdapter(Context context, List<SysGoodsTypeBean.RowsBean> lists, int parentIndex) {
            this.context = context;
            this.lists = lists;
            this.parentIndex = parentIndex;
        }

        @Override
        public GoodsTypeItemAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_goodstype_item, viewGroup, false);
            GoodsTypeItemAdapter.ViewHolder holder = new GoodsTypeItemAdapter.ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(GoodsTypeItemAdapter.ViewHolder holder, final int position) {
            if (parentIndex == 0) {
                holder.itemName.setText(lists.get(position).getItemDesc());
                holder.itemIv.setImageResource(R.mipmap.img_freight_goodst2);
            } else if (parentIndex == 1) {
                holder.itemName.setText(lists.get(position).getDataName());
                holder.itemIv.setImageResource(R.mipmap.img_freight_goodst1);
            } else if (parentIndex == 2) {
                holder.itemName.setText(lists.get(position).getComments());
                holder.itemIv.setImageResource(R.mipmap.img_freight_goodst3);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any pick hides the next button; only the environment branch below shows it
                    // again.
                    fgLineTypeTvNext.setVisibility(View.GONE);
                    if (parentIndex == 0) {
                        itemDesc = lists.get(position).getItemDesc();
                        allList.get(parentIndex).setChoosedName(itemDesc);
                        // Picking a line again after later levels exist trims allList back to the
                        // line level and clears the goods and environment choices. For example,
                        // with three levels removeList(1) removes the environment level and then
                        // the goods level.
                        if (allList.size() != 1) {
                            removeList(1);
                            dataName = "";
                            weatherName = "";
                            otlSn = 0;
                        }
                        // The goods query is keyed by the itemDesc just set, and its reply appends
                        // level 1.
                        sysGoodsByLine();
                    } else if (parentIndex == 1) {
                        dataName = lists.get(position).getDataName();
                        allList.get(parentIndex).setChoosedName(dataName);
                        if (allList.size() != 2) {
                            removeList(2);
                            weatherName = "";
                            otlSn = 0;
                        }
                        // If the row's dataName is empty, sysTransitWeather sends nothing and no
                        // environment level appears.
                        sysTransitWeather();
                    } else if (parentIndex == 2) {
                        weatherName = lists.get(position).getComments();
                        // The environment row's itemName becomes the line name that onViewClicked
                        // passes on.
                        itemName = lists.get(position).getItemName();
                        allList.get(parentIndex).setChoosedName(weatherName);
                        fgLineTypeTvNext.setVisibility(View.VISIBLE);
                        otlSn = lists.get(position).getSn();
                        // No further query is sent; this only redraws, so the picked name shows
                        // and the last level stays open.
                        resetImgAdapter(allList.size()-1,true);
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

            public ViewHolder(View itemView) {
                super(itemView);
                itemIv = itemView.findViewById(R.id.item_goodsTypeItem_iv_img);
                itemName = itemView.findViewById(R.id.item_goodsTypeItem_tv_name);
                itemTypeName = itemView.findViewById(R.id.item_goodsTypeItem_tv_typename);
                bottonLl = itemView.findViewById(R.id.item_goodsTypeItem_ll);
            }
        }
    }

    // Drops trailing levels until only the given number of levels remains
    private void removeList(int size) {
        // Removes the last entry before checking the size, so each call drops at least one entry.
        // For example, removeList(1) on three levels removes two. The list must hold more than
        // size entries when this is called.
        allList.remove(allList.size() - 1);
        if (size == allList.size()) {
            return;
        }
        removeList(size);
    }


    private void sysTransitMedium() {
        // Its request code stays 1, with no query number, so onSuccess never discards a line reply
        // as stale.
        new Login().sysTransitMedium(orgId, examType, this, SYS_LINE_MEDIUM);
    }

    private void sysGoodsByLine() {
        // Incrementing before the request makes replies to every earlier goods or environment
        // request stop matching.
        queryNo++;
        new Login().sysGoodsByLine(orgId, examType, itemDesc, this, SYS_GOODS_BYLINE + 10 * queryNo);
    }

    private void sysTransitWeather() {
        // Returns before incrementing queryNo, so an empty goods name leaves the previous query
        // current.
        if (TextUtils.isEmpty(dataName)) {
            return;
        }
        queryNo++;
        new Login().sysTransitWeather(orgId, dataName, examType, itemDesc, this, SYS_TRANSIT_WEATHER + 10 * queryNo);
    }

    private void sysCommonLines(){
        // Builds a date range from three calendar months before now until today, with both ends
        // formatted as yyyy-MM-dd in the default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -3);
       SimpleDateFormat simpleDateFormat=new SimpleDateFormat ("yyyy-MM-dd");
       String startDate=simpleDateFormat.format(calendar.getTime());

        Date date = new Date();//取时间
        String currentDate = simpleDateFormat.format(date);//取时间

        Login login=new Login();
        login.sysCommonLines(orgId,userId,examType,startDate,currentDate,this,SYS_COMMON_LINE);
    }



    /**
     * Lists common lines with their name, goods and environment. Tapping one skips the three-level
     * pick and opens the next activity with that line's name and serial.
     */
    public class LineApt extends RecyclerView.Adapter<LineApt.ViewHolder> {

        private Context context;
        private List<SysCommonLineBean.RowsBean> lists;

        public LineApt(Context context, List<SysCommonLineBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public LineApt.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.line_item_layout1, viewGroup, false);
            LineApt.ViewHolder holder = new LineApt.ViewHolder(view);
            return holder;
        }
        @Override
        public void onBindViewHolder(LineApt.ViewHolder holder, final int position) {


            final SysCommonLineBean.RowsBean rowsBean=lists.get(position);
            holder.tvLineName.setText(rowsBean.getItemName());

            String weatherStr = HelpUtil.judgeStrNull(rowsBean.getComments());
            // This local dataName hides the fragment field of the same name, so binding never
            // changes the pick state. "无" is the fallback text passed for missing goods.
            String dataName = HelpUtil.judgeStrNull(rowsBean.getDataName(), "无");

            holder.llGoods.setVisibility(View.VISIBLE);
            holder.tvMeDium.setText(dataName);
            holder.tvWeather.setText(weatherStr);


            // A checked row gets the highlighted outline, divider and name colour; other rows get
            // the gray style.
            if (rowsBean.isChecked()){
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
                    // Writes lineName and otlSn into the fragment before they are sent, so these
                    // fields hold the last tapped common line.
                    lineName=rowsBean.getItemName();
                    otlSn=rowsBean.getSn();

                    Bundle bundle = new Bundle();
                    bundle.putInt("ftId", ftId);
                    bundle.putString("orgId", orgId);
                    bundle.putString("userPostStr", userPostStr);
                    bundle.putString("examType", examType);
                    bundle.putInt("otlSn", otlSn);
                    bundle.putString("lineName", lineName);
                    bundle.putInt("otlSn", otlSn);
                    bundle.putInt("data", 0);
                    bundle.putInt("freight", 1);
                    bundle.putString("signPicUrl", "");
                    bundle.putString("dateStr",dateStr);
                    startActivity(DoublePrevControlEmployeeActivity.class, bundle);
                    // Like onViewClicked, it finishes the host activity after starting the next
                    // one.
                    getActivity().finish();
                }});

        }


        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvLineName;
            private TextView tvMeDium;
            private TextView tvWeather;
            private LinearLayout llLayoutItem;
            private LinearLayout llGoods;
            private View viewLine;


            public ViewHolder(View itemView) {
                super(itemView);
                tvLineName = (TextView) itemView.findViewById(R.id.item_line_tv_lineName);
                tvMeDium = (TextView) itemView.findViewById(R.id.item_line_tv_medium);
                tvWeather = (TextView) itemView.findViewById(R.id.item_line_tv_weather);
                llLayoutItem = (LinearLayout) itemView.findViewById(R.id.item_line_ll_item);
                llGoods=itemView.findViewById(R.id.item_line_ll_goods);

                viewLine=itemView.findViewById(R.id.item_line_view);
            }
        }
    }
}
