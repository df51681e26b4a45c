/*
 * Screen for choosing meeting participants, with name and mobile inputs, a search action, a
 * select-all toggle, a list and a confirm button. initData colours the status bar and sets the
 * title. Clicks from the bound views all arrive in onViewClicked, where the back arrow finishes
 * the activity. Network results come through the BaseAty callbacks, and a failure's message is
 * shown in a dialog. ChooseUserAdapter builds list rows from a list of strings.
 */
package com.garsalix.anpeibao.activity.onetimethreecards.manager;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.BaseAty;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class TcmanageCUserActivity extends BaseAty {
    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;
    TextView acWhiteTitleTvRight;
    RelativeLayout acThemeRl;
    EditText acTcmanageCUEtName;
    EditText acTcmanageCUEtMobile;
    TextView acTcmanageCUTvSearch;
    ImageView acTcmanageCUIvAllChoose;
    RecyclerView acTcmanageCURv;
    TextView acTcmanageCUTvConfirm;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tcmanage_cuser;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("选择参会人员");
    }

    public void onViewClicked(View view) {
        // The view passed in is the one the binder's listener received, so getId matches the IDs
        // bound there.
        switch (view.getId()) {
            case R.id.ac_whiteTitle_iv_back:
                finish();
                break;

            case R.id.ac_tcmanageCU_tv_search:
                break;

            case R.id.ac_tcmanageCU_iv_allChoose:
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public void onFail(int code, String result, String url,
                       String msg, int requestCode) {
        // Base handling runs first, then msg is shown in a prompt dialog.
        super.onFail(code, result, url, msg, requestCode);
        HelpUtil.showTiShiDialog(this, msg);
    }

    /**
     * Adapter over a list of strings. The list must be non-null because getItemCount reads its
     * size, and an empty list shows no rows.
     */
    class ChooseUserAdapter extends RecyclerView.Adapter<ChooseUserAdapter.ViewHolder> {
        private List<String> lists;
        private Context context;

        public ChooseUserAdapter(Context context, List<String> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passes parent for layout parameters but attachToRoot false, because RecyclerView
            // attaches the row itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_tcmanagecm, parent, false);
            ViewHolder vh = new ViewHolder(view);
            return vh;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.ivChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvName;
            private TextView tvMobile;
            private ImageView ivChoose;

            /**
             * Looks up the three row views once per holder, so later bindings reuse them without
             * calling findViewById again.
             */
            public ViewHolder(View view) {
                super(view);
                tvName = (TextView) view.findViewById(R.id.item_tcmanagecm_tv_name);
                tvMobile = (TextView) view.findViewById(R.id.item_tcmanagecm_tv_mobile);
                ivChoose = (ImageView) view.findViewById(R.id.item_tcmanagecm_iv_choose);
            }

        }

    }
}
