/*
 * Fetches the data dictionary entries under code 120 and shows each as an image tile in a
 * two-column grid; tapping a tile opens PsychometricsListActivity for that entry. requestData
 * starts the request, and the grid is built only when the response arrives. Until then, or after a
 * failed request, the RecyclerView has no adapter. Each entry gets its image resource id before
 * the adapter is created, so binding only reads it.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.android.frame.ui.BaseActivity;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.CompanyDictBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class PsychometricsTypeActivity extends BaseActivity {
    TextView textView;
    ImageView imgBack;
    RecyclerView acPsychometricsRv;

    private String[] psyTypeStrs;

    @Override
    public int getLayoutId() {
        return R.layout.activity_psychometrics;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
    }

    @Override
    public void requestData() {
        getPsyTypeList();
    }

    /**
     * The binder calls this for the back icon, the only view it gives a listener.
     */
    public void onViewClicked() {
        finish();
    }

    //获取心理测评类型列表
    private void getPsyTypeList() {
        // The URL ends with the dictionary code 120. tag(this) marks the request with this
        // activity so OkGo can find or cancel it by tag.
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "sys/dataDict/" + "120")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Rows are read directly from the parsed CompanyDictBean, and each row
                        // becomes one tile.
                        List<CompanyDictBean.RowsBean> list = JSON.parseObject(s, CompanyDictBean.class).getRows();
                        // The twelve entries repeat the same six images, so tiles cycle through
                        // six pictures. The modulo keeps any index in range: for example, the 13th
                        // row (i = 12) gets pictures[0] and the 8th (i = 7) gets
                        // img_psychometrics2.
                        int[] pictures = new int[]{R.mipmap.img_psychometrics1, R.mipmap.img_psychometrics2,
                                R.mipmap.img_psychometrics3, R.mipmap.img_psychometrics4, R.mipmap.img_psychometrics5,
                                R.mipmap.img_psychometrics6, R.mipmap.img_psychometrics1, R.mipmap.img_psychometrics2,
                                R.mipmap.img_psychometrics3, R.mipmap.img_psychometrics4, R.mipmap.img_psychometrics5,
                                R.mipmap.img_psychometrics6};
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setImgResId(pictures[i % pictures.length]);
                        }
                        // Two columns; the layout manager and adapter are replaced on each
                        // successful response.
                        GridLayoutManager layoutManager = new GridLayoutManager(PsychometricsTypeActivity.this, 2);
                        acPsychometricsRv.setLayoutManager(layoutManager);
                        PsychometricsAdapter adapter = new PsychometricsAdapter(PsychometricsTypeActivity.this, list);
                        acPsychometricsRv.setAdapter(adapter);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // No message is shown on failure, and the grid simply stays empty.
                        super.onError(call, response, e);
                    }
                });
    }

    //适配器
    class PsychometricsAdapter extends RecyclerView.Adapter<PsychometricsAdapter.ViewHolder> {
        /**
         * Holds the rows, each with its image already set by getPsyTypeList before construction.
         */
        private Context context;
        private List<CompanyDictBean.RowsBean> lists;

        public PsychometricsAdapter(Context context, List<CompanyDictBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_psychometrics, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
            viewHolder.ivIcon.setImageResource(lists.get(i).getImgResId());
            viewHolder.tvTitle.setText(lists.get(i).getDname());
            // The whole tile is clickable. The bundle keys match what PsychometricsListActivity
            // reads, and ddId is turned into a string so it can be compared there with ids such as
            // "120004".
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("psyName", lists.get(i).getDname());
                    bundle.putString("psyId", lists.get(i).getDdId() + "");
                    startActivity(PsychometricsListActivity.class, bundle);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The tile count equals the number of dictionary rows returned.
            return lists.size();
        }

        /**
         * Finds the icon and title views once per inflated tile.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView ivIcon;
            private TextView tvTitle;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ivIcon = itemView.findViewById(R.id.item_psychometrics_iv);
                tvTitle = itemView.findViewById(R.id.item_psychometrics_tv);
            }
        }
    }
}
