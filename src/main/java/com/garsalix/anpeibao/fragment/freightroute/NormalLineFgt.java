/*
 * Lists the route rows returned by the sysCommonLines request for the last three months, and
 * passes the chosen route on to DoublePrevControlEmployeeActivity. initData reads the user id and
 * the ftId, orgId, examType and dateStr arguments that the request uses. The reply arrives in
 * onSuccess under SYS_COMMON_LINE and either fills the RecyclerView through LineApt or shows the
 * hint text instead. Tapping a row or the next button packs the fragment's fields into a Bundle,
 * starts the next activity and finishes the host. The view fields are bound in onCreateView and
 * cleared in onDestroyView.
 */
package com.garsalix.anpeibao.fragment.freightroute;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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

public class NormalLineFgt extends TwoBaseFgt {
    TextView fgGoodsTypeTvNext;
    RecyclerView fgGoodsTypeNormalRv;
    TextView fgGoodsTypeTvHint;

    /**
     * Request id given to sysCommonLines and matched in onSuccess to recognise this request's
     * reply.
     */
    private static final int SYS_COMMON_LINE = 0x01;
    private String examType;
    private ArrayList<AllGoodsTypeBean> allList;
    private int selectTag = -1;
    private int ftId = 0;
    private String orgId = "";
    private String userPostStr = "";
    private String dataName = "";
    private String weatherName = "";
    private String itemDesc = "";
    private String itemName = "";
    /**
     * otlSn and lineName are overwritten from the tapped row just before being forwarded.
     */
    private int otlSn = 0;
    private String lineName = "";
    private String userId = "";
    private String dateStr = "";

    /**
     * Returning false leaves the touch unconsumed, so other handlers still receive it.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_normalline;
    }

    @Override
    public void initData() {
        userId = UserManger.getUserInfo().getData().getUserId();
        // Without arguments the defaults stay: ftId 0, orgId and dateStr empty, examType null.
        if (getArguments() != null) {
            ftId = getArguments().getInt("ftId");
            orgId = getArguments().getString("orgId");
            examType = getArguments().getString("examType");
            dateStr = getArguments().getString("dateStr");
        }
    }

    @Override
    public void requestData() {
        sysCommonLines();
    }

    /**
     * Runs from the binder's debounced click on the next button and forwards whatever the fields
     * currently hold, with dateStr added.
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
        // Finishing the host right after starting the next activity takes this screen off the back
        // stack.
        startActivity(DoublePrevControlEmployeeActivity.class, bundle);
        getActivity().finish();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestId) {
        super.onSuccess(result, call, response, requestId);
        // The views are unbound at onDestroyView, so a reply that arrives after it is dropped.
        if (getView() == null) {
            return;
        }
        switch (requestId) {
            case SYS_COMMON_LINE:
                List<SysCommonLineBean.RowsBean> rows = JSON.parseObject(result, SysCommonLineBean.class).getRows();
                // A null list and an empty list both take the hint branch.
                if (rows != null && rows.size() != 0) {
                    fgGoodsTypeNormalRv.setVisibility(View.VISIBLE);
                    fgGoodsTypeTvHint.setVisibility(View.GONE);
                    // Each reply builds a new layout manager and adapter, replacing any earlier
                    // ones, and the adapter keeps the parsed rows list itself.
                    LinearLayoutManager manager = new LinearLayoutManager(getContext());
                    fgGoodsTypeNormalRv.setLayoutManager(manager);
                    LineApt apt = new LineApt(getContext(), rows);
                    fgGoodsTypeNormalRv.setAdapter(apt);
                } else {
                    //显示暂无数据
                    fgGoodsTypeNormalRv.setVisibility(View.GONE);
                    fgGoodsTypeTvHint.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super .onFail(code,result,url,msg,requestCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binding to the view returned by the base class fills the three view fields through
        // NormalLineFgt$$ViewBinder before any reply can use them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fields set in onCreateView, after the base teardown has run.
        ButterKnife.unbind(this);
    }

    /**
     * An inner, non-static class, so its click handler can write the fragment's lineName and otlSn
     * and read ftId, orgId and the other fields.
     */
    public class LineApt extends RecyclerView.Adapter<LineApt.ViewHolder> {
        private List<SysCommonLineBean.RowsBean> lists;
        private Context context;

        public LineApt(Context content, List<SysCommonLineBean.RowsBean> lists) {
            this.context = content;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.line_item_layout1,
                    viewGroup, false);
            ViewHolder holder = new ViewHolder(inflate);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            SysCommonLineBean.RowsBean rowsBean = lists.get(i);
            viewHolder.tvLineName.setText(rowsBean.getItemName());
            // The comments text is passed through HelpUtil.judgeStrNull before it is shown in the
            // weather view.
            String comments = HelpUtil.judgeStrNull(rowsBean.getComments());
            // The goods row is hidden on every bind, so recycled holders never show it.
            viewHolder.llGoods.setVisibility(View.GONE);
            viewHolder.tvWeather.setText(comments);
            // Both branches set all three styles, because a recycled holder may still carry
            // another row's colours.
            if (rowsBean.isChecked()) {
                viewHolder.llLayoutItem.setBackgroundResource(R.drawable.stroke_light_blue);
                viewHolder.viewLine.setBackgroundColor(Color.parseColor("#1F80C4"));
                viewHolder.tvLineName.setTextColor(Color.parseColor("#1F80C4"));
            } else {
                viewHolder.llLayoutItem.setBackgroundResource(R.drawable.corner_graywhite1_5);
                viewHolder.viewLine.setBackgroundColor(Color.parseColor("#ABABAB"));
                viewHolder.tvLineName.setTextColor(Color.parseColor("#666666"));
            }
            // A new listener per bind captures this position's bean, so a recycled holder sends
            // the row it shows now.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the tapped row's name and sn in the fragment before building the
                    // Bundle; unlike onViewClicked, no dateStr is added.
                    lineName = rowsBean.getItemName();
                    otlSn = rowsBean.getSn();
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
                    startActivity(DoublePrevControlEmployeeActivity.class, bundle);
                    getActivity().finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            // lists is not null here because the adapter is only built after the non-null,
            // non-empty check in onSuccess.
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvLineName;
            private TextView tvMeDium;
            private TextView tvWeather;
            private LinearLayout llLayoutItem;
            private LinearLayout llGoods;
            private View viewLine;

            /**
             * Looks up the row's views once per holder so onBindViewHolder can reuse them.
             */
            public ViewHolder(View itemView) {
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

    /**
     * Requests a window from three months before today up to today, both as yyyy-MM-dd; when run
     * on the 31st and the month three back has 30 days, Calendar.add clamps the start day to the
     * 30th.
     */
    private void sysCommonLines() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -3);
        String startTime = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        String endTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The fragment is passed as the callback together with SYS_COMMON_LINE, which onSuccess
        // matches to handle the reply.
        new Login().sysCommonLines(orgId, userId, examType, startTime, endTime, this, SYS_COMMON_LINE);
    }
}
