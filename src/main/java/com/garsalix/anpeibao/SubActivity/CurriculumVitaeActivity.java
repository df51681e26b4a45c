/*
 * Shows the logged-in user's history with organizations as a list. requestData sends the user id
 * through Login with request code 1 and shows a loading dialog. onSuccess parses the JSON result
 * into CurriculumVitaeBean, refills vitaelist, and then shows either the empty view or a new
 * CurriculumVitaeApt. Each row shows the organization name, a label for the record type and a
 * formatted date. Each row also has two buttons that open learning and exam record screens for
 * that row's orgId. onSuccess uses the bound views, so the binder must have run before a response
 * arrives.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.CurriculumVitaeBean;
import com.garsalix.anpeibao.curriulum.OnlineEducationRecordActivity;
import com.garsalix.anpeibao.curriulum.SpecifiedLearnRecordActivity;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CurriculumVitaeActivity extends TwoBaseAty {

    /**
     * These three fields are package-private so the view binder in the same package can assign and
     * clear them.
     */
    ImageView img_curriculumback;
    ListView lv_curriculum;
    View empty_view;

    private CurriculumVitaeApt curriculumVitaeApt;
    /**
     * The adapter receives this same list object. It is cleared and refilled on every response to
     * request 1.
     */
    ArrayList<CurriculumVitaeBean.RowsBean> vitaelist = new ArrayList<>();




    /**
     * Receives the clicks that the binder forwards. Only the back image is handled here, and it
     * closes the activity.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_curriculumback) {
            finish();
        }
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
    }

    @Override
    public void requestData() {
        // Needs stored user info with a data object. The user id is the only value sent, and the
        // first argument is an empty string.
        String userId = UserManger.getUserInfo().getData().getUserId();
        // The loading dialog opened here is closed in case 1 of onSuccess.
        showLoadingDialog("");
        // Request code 1 sends the response to case 1 in onSuccess.
        new Login().getCurriculumVitaeData("", userId, this, 1);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        switch (requestCode) {

            case 1:
                dismissLoadingDialog();
                CurriculumVitaeBean curriculumVitaeBean = JSON.parseObject(result, CurriculumVitaeBean.class);
                List<CurriculumVitaeBean.RowsBean> listBean = curriculumVitaeBean.getRows();
                // Clearing before the size check means an empty response leaves nothing of the
                // previous rows in the list.
                vitaelist.clear();
                // An empty result shows empty_view and removes the adapter. The return then skips
                // the call to super.onSuccess.
                if (listBean.size() == 0) {
                    lv_curriculum.setEmptyView(empty_view);
                    lv_curriculum.setAdapter(null);
                    return;
                }
                vitaelist.addAll(listBean);
                // A new adapter is created for every non-empty response instead of refreshing the
                // old one.
                curriculumVitaeApt = new CurriculumVitaeApt(this, vitaelist);
                lv_curriculum.setAdapter(curriculumVitaeApt);
                break;
        }
        // Reached for a non-empty result in case 1 and for any other request code.
        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_curriculum_vitae;
    }


    /**
     * The adapter is an inner, non-static class so its click handlers can call the activity's
     * startActivity(Class, Bundle).
     */
    public class CurriculumVitaeApt extends BaseAdapter {

        /**
         * dateText is kept on the adapter across rows. If formatting throws, the row shows the
         * text formatted for an earlier row.
         */
        private String dateText;
        private Context ctx;
        private LayoutInflater li;
        private ArrayList<CurriculumVitaeBean.RowsBean> dataList;

        public CurriculumVitaeApt(Context ctx, ArrayList<CurriculumVitaeBean.RowsBean> dataList) {

            this.ctx = ctx;
            this.li = LayoutInflater.from(ctx);
            this.dataList = dataList;


        }

        @Override
        public int getCount() {

            return dataList.size();
        }

        @Override
        public CurriculumVitaeBean.RowsBean getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int i) {
            // The row's position is used as its id.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The holder always comes from the view's tag. For a new view, the ViewHolder
            // constructor has just set that tag, and a recycled view keeps its earlier tag.
            ViewHolder holder = null;
            if (convertView == null) {

                convertView = View.inflate(ctx, R.layout.curriulum_item_layout, null);
                holder = new ViewHolder(convertView);
            }
            holder = (ViewHolder) convertView.getTag();

            final String orgName = getItem(position).getOrgName();
            final String orgId = getItem(position).getOrgId();
            final int resumeType = getItem(position).getResumeType();
            long creationDate = getItem(position).getCreationDate();

            if (TextUtils.isEmpty(orgName)) {
                holder.tv_orgname.setText("");
            } else {
                holder.tv_orgname.setText(orgName);
            }

            // Type codes map to labels: 1 registration, 2 deletion, 3 resignation and 4
            // reinstatement. Any other code shows an empty label.
            if (resumeType == 1) {
                holder.tv_type.setText("注册");
            } else if (resumeType == 2) {
                holder.tv_type.setText("删除");
            } else if (resumeType == 3) {
                holder.tv_type.setText("离职");
            } else if (resumeType == 4) {
                holder.tv_type.setText("复职");
            } else {
                holder.tv_type.setText("");
            }


            // creationDate is taken as epoch milliseconds. Zero or a negative value shows a blank
            // date.
            if (creationDate > 0) {
                Date date = new Date(creationDate);
                try {
                    // The pattern gives a four-digit year and a two-digit month and day, each
                    // followed by its Chinese unit character. It uses the default locale and time
                    // zone.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                    dateText = sdf.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                holder.tv_date.setText(dateText);
            } else {
                holder.tv_date.setText("");
            }

            // New listeners are set on every getView call, so a recycled row opens the screen for
            // its current orgId.
            holder.tv_learn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the learning button skips fast repeat clicks. The exam button below has
                    // no such check.
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    Bundle bu = new Bundle();
                    bu.putString("orgId",orgId);
                    startActivity(SpecifiedLearnRecordActivity.class, bu);
                }
            });

            holder.tv_test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bu = new Bundle();
                    bu.putString("orgId",orgId);
                    startActivity(OnlineEducationRecordActivity.class, bu);
                }
            });

            return convertView;
        }

        class ViewHolder {

            TextView tv_orgname,tv_date,tv_type,tv_learn,tv_test;

            /**
             * The constructor stores the holder as the view's tag. getView depends on this tag
             * being set.
             */
            public ViewHolder(View v) {

                tv_orgname = v.findViewById(R.id.tv_cuuriulum);
                tv_date = v.findViewById(R.id.tv_cuuriulum4);
                tv_type = v.findViewById(R.id.tv_cuuriulum5);
                tv_learn = v.findViewById(R.id.tv_cuuriulum6);
                tv_test = v.findViewById(R.id.tv_cuuriulum7);

                v.setTag(this);
            }
        }
    }

}
