/*
 * Shows the user's completion certificates for a province and leads from a chosen certificate to
 * payment. requestData reads the launch extras and, for Qinghai or Sichuan, fires one network
 * query; onSuccess and onFail receive every reply and branch on the integer tag passed with the
 * request (1 Qinghai list, 2 certificate add, 3 payment order, 4 Sichuan list). Each province has
 * its own adapter, whose row taps mark exactly one row checked; the Sichuan one also stores the
 * row in validUserOfSCBean for the confirm button. The province, chargeMark and bundle fields set
 * in requestData steer both the confirm button and the later replies.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.GetECertInfoQHBean;
import com.garsalix.anpeibao.bean.UserQualCertaAddTBean;
import com.garsalix.anpeibao.bean.ValidUserOfSCBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.thematic.learning.NewPaymentActivity;
import com.garsalix.anpeibao.thematic.learning.ThematiclearningActivity;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The view fields further down are package-private, so CertListActivity$$ViewBinder in the same
 * package can assign them.
 */
public class CertListActivity extends TwoBaseAty {
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // userId from the stored login is sent with every certificate-add and payment request made
        // by this screen.
        userId = UserManger.getUserInfo().getData().getUserId();
        acWhiteTitleTvTitle.setText("结业证列表");
    }

    @Override
    public void requestData() {
        // The extras must carry province, userName, idcNo and orgId as strings and chargeMark and
        // stId as ints; province must be present because equals is called on it directly.
        bundle = getIntent().getExtras();
        userName = bundle.getString("userName");
        idcNo = bundle.getString("idcNo");
        province = bundle.getString("province");
        chargeMark = bundle.getInt("chargeMark");
        stId = bundle.getInt("stId");
        // The loading dialog is dismissed in the tag 1 or tag 4 success branch, or right away for
        // any other province, where no request is sent.
        showLoadingDialog("加载中...");
        // Tag 1 marks the Qinghai query and tag 4 the Sichuan one, so onSuccess can tell the two
        // reply formats apart; the contact hint is shown only for Sichuan.
        if (province.equals("青海")) {
            new Login().getECertInfoQH(userName, idcNo, this, 1);
            acCertListLlHint.setVisibility(View.GONE);
        } else if (province.equals("四川")) {
            new Login().contiEduUtilValidUserOfSC(userName, idcNo, this, 4);
            acCertListLlHint.setVisibility(View.VISIBLE);
        } else {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ac_whiteTitle_iv_back:
                finish();
                break;
            case R.id.ac_certList_tv_confirm:
                // For Qinghai the confirm does not look at the tapped row: chargeMark 2 hands the
                // launch bundle to NewPaymentActivity, while any other value asks for a payment
                // order with total 0, whose tag 3 reply opens the learning screen.
                if (province.equals("青海")) {
                    if (chargeMark == 2) {
                        startActivity(NewPaymentActivity.class, bundle);
                    } else {
                        String orgId = bundle.getString("orgId");
                        int stId = bundle.getInt("stId");
                        String phoneSign = getPhoneSign();
                        initPayMent(userId, orgId, 0, phoneSign, stId);
                    }
                } else if (province.equals("四川")) {
                    // Sichuan needs a tapped row first; validUserOfSCBean stays null until a row
                    // in SiChuanCertListAdapter is clicked.
                    if (validUserOfSCBean == null) {
                        HelpUtil.showTiShiDialog(CertListActivity.this, "请选择结业证");
                        return;
                    }
                    String qcNo = validUserOfSCBean.getQcNo();
                    String qtype = validUserOfSCBean.getQtype();
                    String issuanceOrgNo = validUserOfSCBean.getIssuanceOrgNo();
                    String issuanceDate = validUserOfSCBean.getIssuanceDate();
                    String validityDate = validUserOfSCBean.getValidityDate();
                    String issuanceOrgNo1 = validUserOfSCBean.getIssuanceOrgNo();
                    // The selected certificate's fields go to the server under tag 2, and that
                    // reply continues to payment in onSuccess.
                    new Login().userQualCertAddT(userId, qcNo, qtype, issuanceOrgNo, issuanceDate, validityDate, issuanceOrgNo1, null, null, null, this, 2);
                }
                break;
            case R.id.ac_certList_tv_mobile1:
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "10000000001");
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.ac_certList_tv_mobile2:
                intent = new Intent(Intent.ACTION_DIAL);
                data = Uri.parse("tel:" + "10000000002");
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.ac_certList_tv_mobile3:
                intent = new Intent(Intent.ACTION_DIAL);
                data = Uri.parse("tel:" + "10000000003");
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.ac_certList_tv_mobile4:
                intent = new Intent(Intent.ACTION_DIAL);
                data = Uri.parse("tel:" + "10000000004");
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.ac_certList_tv_mobile5:
                intent = new Intent(Intent.ACTION_DIAL);
                data = Uri.parse("tel:" + "10000000005");
                intent.setData(data);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onSuccess(String response, Call call, Response qhResponse, int tag) {
        super.onSuccess(response, call, qhResponse, tag);
        if (tag == 1) {
            dismissLoadingDialog();
            GetECertInfoQHBean bean = JSON.parseObject(response, GetECertInfoQHBean.class);
            List<GetECertInfoQHBean.RowsBean> rows = bean.getRows();
            // Which view is visible follows the row count returned by the server, before the stId
            // filter below is applied.
            if (rows.size() > 0) {
                acCertListRv.setVisibility(View.VISIBLE);
                acCertListRvNoCert.setVisibility(View.GONE);
            } else {
                acCertListRv.setVisibility(View.GONE);
                acCertListRvNoCert.setVisibility(View.VISIBLE);
            }
            // certLists is cleared first so a repeated reply does not append to the old rows; a
            // new adapter is then built over this same list object.
            certLists.clear();
            for (int i = 0; i < rows.size(); i++) {
                // stId 630011 keeps rows whose CYZGLB category lacks "出租", 630012 keeps only rows
                // that contain it, and any other stId keeps all; e.g. categories [X出租, Y] give
                // [Y], [X出租] and both, respectively.
                if (stId == 630011) {
                    if (!rows.get(i).getCYZGLB().contains("出租")) {
                        certLists.add(rows.get(i));
                    }
                } else if (stId == 630012) {
                    if (rows.get(i).getCYZGLB().contains("出租")) {
                        certLists.add(rows.get(i));
                    }
                } else {
                    certLists.add(rows.get(i));
                }
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            acCertListRv.setLayoutManager(linearLayoutManager);
            CertListAdapter certListAdapter = new CertListAdapter(this, certLists);
            acCertListRv.setAdapter(certListAdapter);
        } else if (tag == 2) {
            // Tag 2 is the certificate-add reply; its integer data becomes the uqcSn string, or
            // null when the reply has none.
            UserQualCertaAddTBean bean = JSON.parseObject(response, UserQualCertaAddTBean.class);
            Integer data = bean.getData();
            // getExtras returns a copy, so uqcSn is written back with putExtras; the tag 3 branch
            // reads the intent extras again and so carries uqcSn along to the learning screen.
            Bundle extras = getIntent().getExtras();
            String uqcSn = data == null ? null : data + "";
            extras.putString("uqcSn", uqcSn);
            getIntent().putExtras(extras);
            // Same chargeMark split as the Qinghai confirm, but using extras that now include
            // uqcSn.
            if (chargeMark == 2) {
                startActivity(NewPaymentActivity.class, extras);
            } else {
                String orgId = extras.getString("orgId");
                int stId = extras.getInt("stId");
                String phoneSign = getPhoneSign();
                initPayMent(userId, orgId, 0, phoneSign, stId);
            }
        } else if (tag == 3) {
            // Tag 3 is the payment-order reply; it opens the learning screen with the current
            // extras and does not read the response body.
            startActivity(ThematiclearningActivity.class, getIntent().getExtras());
        } else if (tag == 4) {
            dismissLoadingDialog();
            // Tag 4 is the Sichuan reply; its rows go straight to the adapter with no stId filter,
            // and the adapter marks checked flags on these same row objects.
            ValidUserOfSCBean scBean = JSON.parseObject(response, ValidUserOfSCBean.class);
            List<ValidUserOfSCBean.RowsBean> rows = scBean.getRows();
            if (rows.size() > 0) {
                acCertListRv.setVisibility(View.VISIBLE);
                acCertListRvNoCert.setVisibility(View.GONE);
            } else {
                acCertListRv.setVisibility(View.GONE);
                acCertListRvNoCert.setVisibility(View.VISIBLE);
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            acCertListRv.setLayoutManager(linearLayoutManager);
            SiChuanCertListAdapter adapter = new SiChuanCertListAdapter(this, rows);
            acCertListRv.setAdapter(adapter);
        }
    }

    /**
     * Qinghai row last tapped in CertListAdapter.
     */
    private GetECertInfoQHBean.RowsBean bean = null;
    /**
     * Filtered Qinghai rows, shared by reference with CertListAdapter, which sets the checked
     * flags on these objects.
     */
    List<GetECertInfoQHBean.RowsBean> certLists = new ArrayList<>();
    private Bundle bundle;
    private String userName;
    private String idcNo;
    /**
     * 2 routes confirm to NewPaymentActivity; any other value requests a payment order directly.
     */
    private int chargeMark;
    private int stId;
    private String userId;
    private String province;

    @Override
    public void onFail(int errorCode, String errorMessage, String exception,String response, int tag) {
        super.onFail(errorCode, errorMessage, exception,response, tag);
        if (tag == 1) {
            TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
            builder.setMessage(response);
            builder.setTitle("提示:");
            builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            });
            builder.create().show();
        } else if (tag == 4) {
            TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
            builder.setMessage(response);
            builder.setTitle("提示:");
            builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            });
            builder.create().show();
        } else {
            HelpUtil.showTiShiDialog(this, response);
        }
    }

    /**
     * Cached install id, filled by getUUID.
     */
    private String uuid;

    private void initPayMent(String userId, String orgIdsStr, float totalPrice, String phoneSign, int paymentStandardId) {
        // Sends the order under tag 3 so that its success lands in the branch that opens the
        // learning screen; both callers pass a totalPrice of 0.
        new Login().getPayMentApp(userId, orgIdsStr, 2, paymentStandardId, "APP", totalPrice, phoneSign, "YOUR_WECHAT_APP_ID", null, this, 3);
    }

    /**
     * Builds a device tag: "a" followed by the first available of "imei" plus the IMEI, "sn" plus
     * the SIM serial, or "id" plus the stored UUID; e.g. no IMEI and SIM serial 123 give "asn123".
     */
    public String getPhoneSign() {
        StringBuilder deviceId = new StringBuilder();
        deviceId.append("a");
        try {
            TelephonyManager telephonyManager = (TelephonyManager) this
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // imei
            String imei = telephonyManager.getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                deviceId.append("imei");
                deviceId.append(imei);
                return deviceId.toString();
            }

            // sn
            String sn = telephonyManager.getSimSerialNumber();
            if (!TextUtils.isEmpty(sn)) {
                deviceId.append("sn");
                deviceId.append(sn);
                return deviceId.toString();
            }
            // 如果上面都没有， 则生成一个id：随机码
            String uuid = getUUID();
            if (!TextUtils.isEmpty(uuid)) {
                deviceId.append("id");
                deviceId.append(uuid);
                return deviceId.toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
            deviceId.append("id").append(getUUID());
        }

        return deviceId.toString();
    }

    /**
     * Returns one id per install: it is read from the "uuid" preferences file, and on first use a
     * random UUID is created and committed synchronously so that later calls return the same
     * value.
     */
    public String getUUID() {
        SharedPreferences mShare = getSharedPreferences("uuid", MODE_PRIVATE);
        if (mShare != null) {
            uuid = mShare.getString("uuid", "");
        }
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            mShare.edit().putString("uuid", uuid).commit();
        }
        return uuid;
    }

    /**
     * Qinghai adapter over certLists, with single-choice selection kept in each row's checked
     * flag.
     */
    class CertListAdapter extends RecyclerView.Adapter<CertListAdapter.ViewHolder> {
        private Context context;
        private List<GetECertInfoQHBean.RowsBean> list;

        public CertListAdapter(Context context, List<GetECertInfoQHBean.RowsBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public CertListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_cert_layout, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.name.setText(list.get(position).getXM());
            holder.idcNo.setText(list.get(position).getSFZH());
            holder.certNum.setText(list.get(position).getCYZGZH());
            holder.certType.setText(list.get(position).getCYZGLB());
            // The background is taken from the checked flag rather than from the holder, so the
            // highlight follows the row through view recycling.
            if (list.get(position).isChecked()) {
                holder.itemView.setBackground(getResources().getDrawable(R.drawable.corner_blue_8));
            } else {
                holder.itemView.setBackground(getResources().getDrawable(R.drawable.corner_white_5));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is captured at bind time while pos is read live from the holder;
                    // the loop checks only the row at pos and clears every other one, e.g. tapping
                    // the third of four rows leaves only index 2 checked.
                    bean = list.get(position);
                    int pos = holder.getLayoutPosition();
                    for (int i = 0; i < list.size(); i++) {
                        if (i == pos) {
                            list.get(i).setChecked(true);
                        } else {
                            list.get(i).setChecked(false);
                        }
                    }
                    // A full refresh rebinds every row so the previously selected row's background
                    // returns to white.
                    notifyDataSetChanged();
                }
            });

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView name, idcNo, certNum, certType;

            public ViewHolder(View view) {
                super(view);
                name = view.findViewById(R.id.item_cert_tv_name);
                idcNo = view.findViewById(R.id.item_cert_tv_idcNo);
                certNum = view.findViewById(R.id.item_cert_tv_certNum);
                certType = view.findViewById(R.id.item_cert_tv_certType);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_certlist;
    }

    /**
     * Set by CertListActivity$$ViewBinder; these are null before bind and after unbind.
     */
    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;
    RecyclerView acCertListRv;
    TextView acCertListTvConfirm;
    TextView acCertListRvNoCert;
    LinearLayout acCertListLlHint;
    TextView acCertListTvMobile1;
    TextView acCertListTvMobile2;
    TextView acCertListTvMobile3;
    TextView acCertListTvMobile4;
    TextView acCertListTvMobile5;

    private ValidUserOfSCBean.RowsBean validUserOfSCBean = null;




    /**
     * Sichuan adapter with the same selection pattern, except that the tapped row is also stored
     * in validUserOfSCBean, which the confirm button requires.
     */
    class SiChuanCertListAdapter extends RecyclerView.Adapter<SiChuanCertListAdapter.ViewHolder> {
        private Context context;
        private List<ValidUserOfSCBean.RowsBean> list;

        public SiChuanCertListAdapter(Context context, List<ValidUserOfSCBean.RowsBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_sichuancert_layout, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.name.setText(list.get(position).getUserName());
            holder.idcNo.setText(list.get(position).getIdcNo());
            holder.certNum.setText(list.get(position).getQcNo());
            holder.certType.setText(list.get(position).getQtype());
            holder.mobile.setText(list.get(position).getUserMobile());
            holder.issuanceDate.setText(list.get(position).getIssuanceDate());
            holder.validityDate.setText(list.get(position).getValidityDate());
            if (list.get(position).isChecked()) {
                holder.itemView.setBackground(getResources().getDrawable(R.drawable.corner_blue_8));
            } else {
                holder.itemView.setBackground(getResources().getDrawable(R.drawable.corner_white_5));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This assignment is what lets the Sichuan confirm path get past its null
                    // check.
                    validUserOfSCBean = list.get(position);
                    int pos = holder.getLayoutPosition();
                    for (int i = 0; i < list.size(); i++) {
                        if (i == pos) {
                            list.get(i).setChecked(true);
                        } else {
                            list.get(i).setChecked(false);
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Seven views are looked up in item_sichuancert_layout, reusing the item_cert_tv_ id
             * prefix for the four fields that the Qinghai row also shows.
             */
            TextView name, idcNo, certNum, certType, mobile, issuanceDate, validityDate;

            public ViewHolder(View view) {
                super(view);
                name = view.findViewById(R.id.item_cert_tv_name);
                idcNo = view.findViewById(R.id.item_cert_tv_idcNo);
                certNum = view.findViewById(R.id.item_cert_tv_certNum);
                certType = view.findViewById(R.id.item_cert_tv_certType);
                mobile = view.findViewById(R.id.item_cert_tv_mobile);
                issuanceDate = view.findViewById(R.id.item_cert_tv_issuanceDate);
                validityDate = view.findViewById(R.id.item_cert_tv_validityDate);
            }
        }
    }
}
