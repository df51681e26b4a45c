/*
 * Displays one person's profile and the vehicles linked to them, for the userId passed in the
 * intent. requestData sends two independent requests. The profile goes through Login with
 * USERINFO_DATA and returns in onSuccess, which fills the header views and keeps dataBean. The
 * vehicle list is fetched directly with OkGo and fills a RecyclerView or shows an empty-state
 * text. The dial row reads the stored profile, so it does nothing until the profile response has
 * arrived.
 */
package com.garsalix.anpeibao.enterpricelearningaudit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.CarBean;
import com.garsalix.anpeibao.bean.MineUseBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class UserInfoActivity extends TwoBaseAty {

    ImageView imgBack;
    ImageView acUserInfoIvPhotoUrl;
    TextView acUserInfoTvUserName;
    TextView acUserInfoTvSex;
    TextView acUserInfoTvUserMobile;
    RelativeLayout acUserInfoRlDial;
    TextView acUserInfoTvIdcNo;
    TextView acUserInfoTvDlNo;
    TextView acUserInfoTvBirthday;
    TextView acUserInfoTvBcNo;
    RecyclerView acUserInfoRv;
    TextView acUserInfoTvNoMsg;

    private String userId;
    private static final int USERINFO_DATA = 1;
    /**
     * Stored when the profile response arrives so the dial click can read the mobile number; null
     * before that.
     */
    private MineUseBean.DataBean dataBean;

    @Override
    public void initData() {

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The caller must supply a "userId" extra; both requests are built from it.
        userId = getIntent().getExtras().getString("userId");
    }

    @Override
    public void requestData() {
        // The two requests are not ordered: either response may arrive first, and each one updates
        // only its own views.
        getUserInfo();
        getCarList();
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int id) {
        super.onSuccess(json, call, response, id);

        // Only the profile request uses this callback and id; the vehicle request has its own
        // inline callback.
        if (id == USERINFO_DATA) {
            MineUseBean bean = JSON.parseObject(json, MineUseBean.class);
            dataBean = bean.getData();

            String photoUrl = dataBean.getPhotoUrl();
            // A null or empty photo URL hides the image entirely rather than showing the
            // placeholder.
            if (TextUtils.isEmpty(photoUrl)) {
                acUserInfoIvPhotoUrl.setVisibility(View.GONE);
            } else {
                acUserInfoIvPhotoUrl.setVisibility(View.VISIBLE);
                // URLs containing this host substring are loaded as given; any other value is
                // first passed through AppInterfaceConfig.getRequestUrl.
                if (photoUrl.contains("aliyuncs.com")) {
                    Picasso.with(this)
                            .load(Uri.parse(photoUrl))
                            .placeholder(R.mipmap.no_data2)
                            .into(acUserInfoIvPhotoUrl);

                } else {
                    Picasso.with(this)
                            .load(Uri.parse(AppInterfaceConfig.getRequestUrl(photoUrl)))
                            .placeholder(R.mipmap.no_data2)
                            .into(acUserInfoIvPhotoUrl);

                }
            }
            acUserInfoTvUserName.setText(dataBean.getUserName());
            acUserInfoTvUserMobile.setText(dataBean.getUserMobile());
            // Null maps to blank and "M" to the first label; any other value, including lowercase
            // "m", gets the second label.
            acUserInfoTvSex.setText(dataBean.getSex() == null ? "" : dataBean.getSex().equals("M") ? "男" : "女");
            acUserInfoTvIdcNo.setText(dataBean.getIdcNo());
            acUserInfoTvDlNo.setText(dataBean.getDlNo());

            // Long.valueOf turns the birthday into a Long, which format treats as epoch
            // milliseconds in the device time zone. For example, 86400000 prints as 1970-01-02 in
            // UTC.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            acUserInfoTvBirthday.setText(sdf.format(Long.valueOf(dataBean.getBirthday())));
            acUserInfoTvBcNo.setText(dataBean.getBcNo());
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.img_back:

                finish();
                break;
            case R.id.ac_userInfo_rl_dial:

                // Before the profile response there is no number to dial, so the click is ignored.
                if (dataBean == null) {
                    break;
                }
                Intent intent = new Intent();
                // Builds the tel: URI from the stored mobile number.
                intent.setData(Uri.parse("tel:" + dataBean.getUserMobile()));
                startActivity(intent);
                break;
        }
    }

    private void getUserInfo() {
        new Login().getUser(userId, this, USERINFO_DATA);
    }

    //查询司机下的车辆
    private void getCarList() {
        // Requests are tagged with this activity so OkGo can cancel them as a group; the URL ends
        // with the user id.
        OkGoUtil.getInstance()
                .get(AppInterfaceConfig.BASE_URL + "vehicle/vehicleOrg/getVehicles/" + userId)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String o, Call call, okhttp3.Response response) {
                        // The response is parsed here rather than in onSuccess, so USERINFO_DATA
                        // plays no part in it.
                        List<CarBean.RowsBean> rows = JSON.parseObject(o, CarBean.class).getRows();
                        // With no vehicles, the empty-state text is shown and any earlier adapter
                        // stays on the list. Otherwise the text is hidden and a new adapter
                        // replaces the list.
                        if (rows.size() == 0) {
                            acUserInfoTvNoMsg.setVisibility(View.VISIBLE);
                        } else {
                            acUserInfoTvNoMsg.setVisibility(View.GONE);
                            LinearLayoutManager manager = new LinearLayoutManager(UserInfoActivity.this);
                            acUserInfoRv.setLayoutManager(manager);
                            CarListAdapter adapter = new CarListAdapter(UserInfoActivity.this, rows);
                            acUserInfoRv.setAdapter(adapter);
                        }
                    }

                    @Override
                    public void onError(Call call, okhttp3.Response response, Exception e) {
                        // Errors go only to the base callback; the list and the empty-state text
                        // keep whatever state they had.
                        super.onError(call, response, e);
                    }
                });
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_user_info;
    }

    /**
     * Shows each vehicle as its organisation name and plate number, reading from the list
     * reference it is given.
     */
    class CarListAdapter extends RecyclerView.Adapter<CarListAdapter.ViewHolder> {
        private Context context;
        private List<CarBean.RowsBean> lists;

        public CarListAdapter(Context context, List<CarBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public CarListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View inflate = LayoutInflater.from(context).inflate(R.layout.companyandcar_item_layout, parent, false);
            CarListAdapter.ViewHolder viewHolder = new CarListAdapter.ViewHolder(inflate);

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull CarListAdapter.ViewHolder holder, int position) {

            // Each row reads its entry from the list by position, so the list must not shrink
            // while the adapter is attached.
            holder.tv_company.setText(lists.get(position).getOrgName());
            holder.tv_car.setText(lists.get(position).getPlateNo());
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_company;
            private TextView tv_car;


            public ViewHolder(View itemView) {
                super(itemView);
                tv_company = (TextView) itemView.findViewById(R.id.tv_company);
                tv_car = (TextView) itemView.findViewById(R.id.tv_car);

            }
        }
    }
}
