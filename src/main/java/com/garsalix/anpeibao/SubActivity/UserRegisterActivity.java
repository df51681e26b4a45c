/*
 * Shows an organization picker for user registration: a fixed row of nine organization labels,
 * plus a parent label that toggles a list of sixteen named entries. Tapping a label or a list row
 * fills a Bundle with adId, orgType, ftId and orgId, opens OrgAndDepartActivity with it and closes
 * this screen. initData builds the orgs array, the label listeners and the list adapter, so it
 * must run after the view fields are bound. showToggle and the label listeners share orgs and the
 * parent label's colors to mark which choice is currently highlighted.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * @function 用户注册
 */

public class UserRegisterActivity extends TwoBaseAty {

    @Bind(R.id.ac_whiteTitle_tv_title)
    TextView acWhiteTitleTvTitle;
    @Bind(R.id.ac_whiteTitle_iv_back)
    ImageView acWhiteTitleIvBack;
    @Bind(R.id.ac_userReg_tv_parent)
    TextView acUserRegTvParent;
    @Bind(R.id.ac_userReg_rv)
    RecyclerView acUserRegRv;
    @Bind(R.id.ac_userReg_tv_org0)
    TextView acUserRegTvOrg0;
    @Bind(R.id.ac_userReg_tv_org1)
    TextView acUserRegTvOrg1;
    @Bind(R.id.ac_userReg_tv_org2)
    TextView acUserRegTvOrg2;
    @Bind(R.id.ac_userReg_tv_org3)
    TextView acUserRegTvOrg3;
    @Bind(R.id.ac_userReg_tv_org4)
    TextView acUserRegTvOrg4;
    @Bind(R.id.ac_userReg_tv_org5)
    TextView acUserRegTvOrg5;
    @Bind(R.id.ac_userReg_tv_org6)
    TextView acUserRegTvOrg6;
    @Bind(R.id.ac_userReg_tv_org7)
    TextView acUserRegTvOrg7;
    @Bind(R.id.ac_userReg_iv_parent)
    ImageView acUserRegIvParent;
    @Bind(R.id.ac_userReg_tv_org8)
    TextView acUserRegTvOrg8;


    /**
     * Holds the nine organization labels in index order 0 to 8, matching orgIds by index; it stays
     * null until initData runs.
     */
    private TextView[] orgs;

    /**
     * Backs the list adapter, which keeps this same reference; initData fills it with the sixteen
     * names.
     */
    private List<String> orgList = new ArrayList<>();
    /**
     * Starts false, so the first tap on the parent label shows the list.
     */
    private boolean showChildOrg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_register;
    }

    /**
     * Left empty because every choice on this screen is fixed in initData.
     */
    @Override
    public void requestData() {

    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"));
        acWhiteTitleTvTitle.setText("用户注册");

        // The array order defines the position each listener captures and the orgIds entry it
        // sends, so reorder both together.
        orgs = new TextView[]{acUserRegTvOrg0, acUserRegTvOrg1, acUserRegTvOrg2, acUserRegTvOrg3, acUserRegTvOrg4, acUserRegTvOrg5, acUserRegTvOrg6, acUserRegTvOrg7, acUserRegTvOrg8};


        // orgIds[i] is sent when orgs[i] is tapped, so it needs at least orgs.length entries; it
        // has exactly nine.
        final String[] orgIds = {"EBA8622E-B798-785C-0690-EA9FC90A0C16",
                "C6E886D9-0C0D-BAC7-8800-A74DC21700AA",
                "B1688D49-D2AB-D5EC-2F81-E3CCCFDC07D0",
                "178E3CAB-5DD9-80CC-1AF8-DB792B778B50",
                "CEEAFFAC-1EA5-114D-4B8F-262F8CBAEF60",
                "294CE774-7AD2-F7A3-689B-E9D097470C4D",
                "F81ED987-0D5E-7B46-C225-8401D3B09EB2",
                "2BA13AF8-E6FC-5DEA-9471-7E0A00245438",
                "0347E4A5-BB3B-9E09-A096-3D19C09389D3"
        };

        // A single Bundle is created once and shared by all nine label listeners; it starts with
        // the defaults 620000, 1 and 0.
        final Bundle bundle = new Bundle();
        bundle.putInt("adId", 620000);
        bundle.putInt("orgType", 1);
        bundle.putInt("ftId", 0);

        // The index is copied to a final local so each anonymous listener captures its own
        // iteration's value.
        for (int i = 0; i < orgs.length; i++) {
            final int position = i;
            orgs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping any label resets the parent label to black on white, undoing the
                    // highlight that showToggle applies.
                    acUserRegTvParent.setTextColor(getResources().getColor(R.color.black));
                    acUserRegTvParent.setBackgroundColor(getResources().getColor(R.color.white));

                    // Exactly one label ends up highlighted; for example, tapping orgs[3] makes it
                    // white on light_blue and leaves the other eight black on white.
                    for (int j = 0; j < orgs.length; j++) {
                        if (position == j) {
                            orgs[j].setTextColor(getResources().getColor(R.color.white));
                            orgs[j].setBackgroundColor(getResources().getColor(R.color.light_blue));
                        } else {
                            orgs[j].setTextColor(getResources().getColor(R.color.black));
                            orgs[j].setBackgroundColor(getResources().getColor(R.color.white));
                        }
                    }

                    // Only positions 6 and 7 change these three keys: 6 sends 620102, 2, 100004
                    // and 7 sends 620102, 2, 100001, while every other position keeps 620000, 1,
                    // 0.
                    if (position == 6) {
                        bundle.putInt("adId", 620102);
                        bundle.putInt("orgType", 2);
                        bundle.putInt("ftId", 100004);
                    } else if (position == 7) {
                        bundle.putInt("adId", 620102);
                        bundle.putInt("orgType", 2);
                        bundle.putInt("ftId", 100001);
                    }
                    // orgId is written on every tap, replacing any earlier value stored under the
                    // same key.
                    bundle.putString("orgId", orgIds[position]);
                    startActivity(OrgAndDepartActivity.class, bundle);
                    // Finishing right after the launch means Back from the next screen does not
                    // return here.
                    finish();
                }
            });
        }

        // These sixteen names pair by index with the adapter's adIds, so both arrays must keep the
        // same length and order.
        String[] orgNames = {"兰州市", "兰州新区", "嘉峪关市", "金昌市", "白银市"
                , "天水市", "武威市", "张掖市", "平凉市", "酒泉市", "庆阳市","定西市", "甘南藏族自治州", "陇南市", "临夏回族自治州", "甘肃省矿区交通运输局"};

        // orgList is not cleared first, so a second call to initData would append the sixteen
        // names again.
        for (int i = 0; i < orgNames.length; i++) {
            orgList.add(orgNames[i]);
        }

        // A LinearLayoutManager built with only a context lays the rows out vertically.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        acUserRegRv.setLayoutManager(manager);
        ChildOrgListAdapter adapter = new ChildOrgListAdapter(this, orgList);
        acUserRegRv.setAdapter(adapter);
    }

    /**
     * Adapter for the collapsible list: each row shows one name, and a tap sends adIds[position]
     * with orgType 1 and ftId 0.
     */
    class ChildOrgListAdapter extends RecyclerView.Adapter<ChildOrgListAdapter.ViewHolder> {

        /**
         * Indexed in parallel with lists; there are sixteen entries for the sixteen names.
         */
        private int[] adIds = {620100, 620106, 620200, 620300, 620400, 620500, 620600, 620700
                , 620800, 620900, 621000, 621100, 623000, 621200, 622900, 621200};

        private Context context;
        private List<String> lists;

        public ChildOrgListAdapter(Context context, List<String> lists) {

            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_user_register, null);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            // The bind-time position is used directly in the listener; this list is filled once
            // and never reordered.
            holder.orgName.setText(lists.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Each row tap builds a fresh Bundle, unlike the single Bundle shared by the
                    // fixed labels.
                    Bundle bundle = new Bundle();
                    bundle.putInt("adId", adIds[position]);
                    bundle.putInt("orgType", 1);
                    bundle.putInt("ftId", 0);

                    // Only the last row (index 15) gets a different orgId; rows 0 to 14 all send
                    // the other one. For example, tapping row 15 sends adId 621200 with the
                    // distinct orgId.
                    if (position == adIds.length-1){
                        bundle.putString("orgId","0204CCC3-7A0F-D03C-2BFE-632B65677F5A");
                    }else{
                        bundle.putString("orgId","FA48BECF-9E8F-B970-E502-664408AAB35C");
                    }

                    startActivity(OrgAndDepartActivity.class, bundle);
                    // This calls the enclosing activity's finish, since the adapter is an inner
                    // class.
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count follows lists, so adIds must be at least as long as lists to avoid an
            // index error on tap.
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView orgName;

            public ViewHolder(View itemView) {
                super(itemView);

                // The cast assumes the item layout's item_userReg_tv_orgName view is a TextView.
                orgName = (TextView) itemView.findViewById(R.id.item_userReg_tv_orgName);
            }
        }
    }


    /**
     * The ViewBinder calls this for the back icon and the parent label only; any other id falls
     * through the switch without action.
     */
    @Override
    @OnClick({R.id.ac_whiteTitle_iv_back, R.id.ac_userReg_tv_parent})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ac_whiteTitle_iv_back:
                finish();
                break;
            case R.id.ac_userReg_tv_parent:
                showToggle();
                break;
        }
    }

    /**
     * In both directions, this highlights the parent label light blue on white and clears every
     * organization label's highlight.
     */
    private void showToggle() {
        showChildOrg = !showChildOrg;

        acUserRegTvParent.setBackgroundColor(getResources().getColor(R.color.white));
        acUserRegTvParent.setTextColor(getResources().getColor(R.color.light_blue));

        for (int i = 0; i < orgs.length; i++) {
            orgs[i].setTextColor(getResources().getColor(R.color.black));
            orgs[i].setBackgroundColor(getResources().getColor(R.color.white));
        }

        // When true, the list becomes visible and the icon switches to top; when false, the list
        // is GONE, taking no space, and the icon switches to bottom.
        if (showChildOrg) {
            acUserRegRv.setVisibility(View.VISIBLE);
            acUserRegIvParent.setImageResource(R.mipmap.top);
        } else {
            acUserRegRv.setVisibility(View.GONE);
            acUserRegIvParent.setImageResource(R.mipmap.bottom);
        }

    }
}
