package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.ChoiceCompayApt;
import com.garsalix.anpeibao.bean.CompanyDictBean;
import com.garsalix.anpeibao.bean.WarningDangerBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.lzy.okgo.callback.StringCallback;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HoleStatisticsActivity extends TwoBaseAty {

    TextView tv_holetotal2;



    private ChoiceCompayApt choiceCompayApt;

    ArrayList<CompanyDictBean.RowsBean> companydictlist = new ArrayList<>();
    private void initstrationDivision(String locationcode) {
        new Login().getstrationDivision(locationcode,HoleStatisticsActivity.this,2);
    }
    private void initdataDict() {


        OkGoUtil.getInstance();
        // The activity tag groups this request with the others it starts.
        OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/dataDict/" + 100).tag(HoleStatisticsActivity.this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {


                        CompanyDictBean obj = JSON.parseObject(s, CompanyDictBean.class);
                        List<CompanyDictBean.RowsBean> companydicttmp = obj.getRows();

                        // Clearing first keeps a repeated response from duplicating the rows.
                        companydictlist.clear();
                        companydictlist.addAll(companydicttmp);
                        // Reverse, append, reverse puts the "全部行业" entry first while keeping the
                        // server order, e.g. rows [A, B] become [全部行业, A, B].
                        Collections.reverse(companydictlist);
                        CompanyDictBean.RowsBean companyDictBean = new CompanyDictBean.RowsBean();
                        companyDictBean.setDname("全部行业");
                        companyDictBean.setDdId(0);
                        companydictlist.add(companyDictBean);
                        Collections.reverse(companydictlist);
                        // Index 0 always exists and is the added entry, so the default selection
                        // is ftId 0 with that name.
                        String dname = companydictlist.get(0).getDname();
                        int ddid = companydictlist.get(0).getDdId();

                        // Mode 0 is MODE_PRIVATE; commit() writes synchronously, so ftId is saved
                        // before the label changes.
                        SharedPreferences sp = getSharedPreferences("subftId", 0);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putInt("ftId", ddid);
                        editor.commit();


                        tv_holetotal2.setText(dname);

                        choiceCompayApt = new ChoiceCompayApt(HoleStatisticsActivity.this, companydictlist, R.layout.holecompany_item_layout);



                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);

                    }
                });
	}


    @Override
    public int getLayoutId() {
        return R.layout.activity_hole_statistics;
    }



    /*
	 * list适配器
	 */
    public class SubWarnHoleApt extends BaseAdapter {

        private Context mContext;
        private List<WarningDangerBean.RowsBean> mDatas;

        public SubWarnHoleApt(Context mContext,
                              List<WarningDangerBean.RowsBean> mDatas) {
            this.mContext = mContext;
            this.mDatas = mDatas;
        }

        @Override
        public int getCount() {

            // A null list shows zero rows instead of failing.
            return mDatas == null ? 0 : mDatas.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null when no list is set.
            return mDatas == null ? null : mDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A view is inflated and given its holder only when none is recycled, so a reused view
            // always carries a ViewHolder tag.
            if (convertView == null) {
                LayoutInflater mInflater = LayoutInflater.from(mContext);
                convertView = mInflater.inflate(R.layout.warndanger_item_layout,
                        parent, false);
                ViewHolder holder = new ViewHolder();
                holder.nameView = (TextView) convertView.findViewById(R.id.tv_warn);
                holder.nameView1 = (TextView) convertView.findViewById(R.id.tv_warn1);
                convertView.setTag(holder);
            }
            ViewHolder vHolder = (ViewHolder) convertView.getTag();

            String loopholename=mDatas.get(position).getLoopholeItem();

            int hole=mDatas.get(position).getLiNo();

            vHolder.nameView.setText(loopholename);
            // Concatenating makes the int a string; setText(int) would read it as a resource id.
            vHolder.nameView1.setText(""+hole);
            return convertView;
        }

        /**
         * Replaces the list reference rather than copying it, then redraws the rows.
         */
        public void setData(List<WarningDangerBean.RowsBean> mDatas) {
            this.mDatas = mDatas;
            notifyDataSetChanged();
        }

        class ViewHolder {
            public TextView nameView;
            public TextView nameView1;
        }

    }
}
