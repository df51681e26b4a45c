/*
 * Lets the user pick an organization and hands its name and id back to the screen that opened it.
 * On start it fetches a data dictionary, fills the spinner with its rows and preselects the row
 * with a fixed name. It then loads the organization list, filtered by the stored adId, the
 * selected ddId and a keyword. The search button reloads the list with the typed keyword, and
 * tapping a row returns result code 1 with orgName and orgId. The dictionary comes through an OkGo
 * callback, while the list comes back through onSuccess/onFail tagged GET_ORGLIST.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.ChoiceCompayApt;
import com.garsalix.anpeibao.bean.CompanyDictBean;
import com.garsalix.anpeibao.bean.CompanyDriverRegistrationBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class OrgListActivity extends TwoBaseAty {

    ImageView img_section_back;
    TextView tv_search;
    TextView tv_sectionsure;
    EditText ed_secion1;
    ListView lv_search;
    View empty_view;
    Spinner acOrgListSp;

    /**
     * Adapter over the latest organization list; item clicks read their row from it, so it has to
     * match what the ListView shows.
     */
    private SubCompanyDriverApt subCompanyDriverApt;
    /**
     * Read from the StaticData preferences in initData, it stays empty when the key is absent and
     * is sent unchanged with every list request.
     */
    private String adId = "";
    private static final int GET_ORGLIST = 1;
    /**
     * Dictionary id sent with each list request; it is set first from the matching dictionary row
     * and then again on each spinner selection.
     */
    private int ddId;
    private ChoiceCompayApt choiceCompayApt;
    ImageView tvNodata;
    ArrayList<CompanyDictBean.RowsBean> companydictlist = new ArrayList<>();
    /**
     * Index of the dictionary row to preselect; it stays 0, the first row, when no row name
     * matches.
     */
    private int orgTypePosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_orglist;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = this.getSharedPreferences("StaticData", 0);
        adId = prefs.getString("adId", "");


        /**
         *
         *设置点击事件
         *
         */
        lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked row is read from the adapter built in onSuccess, and setResult(1,
                // ...) passes its name and id back before finish closes the screen.
                String orgName = subCompanyDriverApt.getItem(position).getOrgName();
                String orgId = subCompanyDriverApt.getItem(position).getOrgId();
                Intent resultIntent = new Intent();
                resultIntent.putExtra("orgName", orgName);
                resultIntent.putExtra("orgId", orgId);
                setResult(1, resultIntent);
                finish();
            }
        });

        acOrgListSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only ddId changes here; the list is not reloaded, so a new type takes effect the
                // next time search is pressed.
                ddId = choiceCompayApt.getItem(position).getDdId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    @Override
    public void requestData() {
        // The spinner adapter is built only in this callback, so the spinner has no items until
        // this request succeeds. On error only a dialog is shown and no organization list is
        // requested.
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "sys/dataDict/100").tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                CompanyDictBean companyDictBean = JSON.parseObject(s, CompanyDictBean.class);
                List<CompanyDictBean.RowsBean> companyDictBeanRows = companyDictBean.getRows();

                // Scans every row, and a later match overwrites an earlier one: matches at rows 1
                // and 3 leave orgTypePosition at 3.
                for (int i = 0; i < companyDictBeanRows.size(); i++) {
                    if (companyDictBeanRows.get(i).getDname().equals("道路危货运输")) {
                        ddId = companyDictBeanRows.get(i).getDdId();
                        orgTypePosition=i;
                    }
                }


                choiceCompayApt = new ChoiceCompayApt(OrgListActivity.this, companyDictBeanRows, R.layout.bussness_item_layout);
                acOrgListSp.setAdapter(choiceCompayApt);
                // The first list load, with an empty keyword, starts only after the spinner is
                // filled, so ddId already holds the preselected row's id. setSelection may also
                // fire onItemSelected, which writes the same ddId again.
                acOrgListSp.setSelection(orgTypePosition,true);
                getOrgList("");
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                HelpUtil.showTiShiDialog(OrgListActivity.this, "加载失败，请检查网络");
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_section_back:
                finish();
                break;
            case R.id.tv_search:
                getOrgList(ed_secion1.getText().toString().trim());
                break;
        }
    }


    /**
     * keywords is the trimmed search text, or empty for the first load. ddId becomes a string by
     * concatenation, so 7 is sent as "7". The loading dialog shown here is dismissed in onSuccess.
     */
    private void getOrgList(String keywords) {
        showLoadingDialog("");
        new Login().getBussinessmanagementlist(null,adId,ddId+"",keywords,1,"",1,100,this,GET_ORGLIST);

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // The base class runs first for every code, and only GET_ORGLIST responses are handled
        // here.
        if (requestCode == GET_ORGLIST) {
            dismissLoadingDialog();
            CompanyDriverRegistrationBean companyDriverRegistrationBean = JSON.parseObject(result, CompanyDriverRegistrationBean.class);
            List<CompanyDriverRegistrationBean.RowsBean> rows = companyDriverRegistrationBean.getRows();
            // An empty result shows empty_view and removes the adapter, while subCompanyDriverApt
            // keeps its previous value.
            if (rows.size() == 0) {
                empty_view.setVisibility(View.VISIBLE);
                lv_search.setAdapter(null);
                return;
            }
            empty_view.setVisibility(View.GONE);
            // A new adapter is built for each response rather than updating the old one.
            subCompanyDriverApt = new SubCompanyDriverApt(this, rows, R.layout.item_industrypersonnel_register);
            lv_search.setAdapter(subCompanyDriverApt);
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        HelpUtil.showTiShiDialog(this, msg);
    }

    /**
     * Shows one organization name per row, using the layout id it is given. It keeps its own
     * reference to the row list and reads names from it by position.
     */
    public class SubCompanyDriverApt extends CommonAdapter<CompanyDriverRegistrationBean.RowsBean> {
        private final List<CompanyDriverRegistrationBean.RowsBean> mList;
        private Context context;

        public SubCompanyDriverApt(Context context, final List<CompanyDriverRegistrationBean.RowsBean> list, int layoutId) {
            super(context, list, layoutId);
            this.context = context;
            this.mList = list;
        }

        @Override
        public void convert(ViewHolder holder, CompanyDriverRegistrationBean.RowsBean item, int position) {
            // The text comes from mList at this position rather than from item.
            TextView item_industryReg_tv_time = holder.getView(R.id.item_industryReg_tv_orgName);
            item_industryReg_tv_time.setText(mList.get(position).getOrgName());

        }
    }
}
