/*
 * Shows the topics open to the user's role as a list. When one is tapped, it checks the topic's
 * state, the company's status and the user's photo, ID number and other details before it opens
 * the matching next screen or sends a payment request. requestData runs on each resume: it copies
 * the launch extras into the "AlltopicsActivity" preferences and requests the user record and the
 * role's topic list. The replies come back through onSuccess, told apart by the index passed with
 * each request. A tap saves the topic's fields to the same preferences, so the later payment reply
 * or the purchase event from EventBus can rebuild the launch bundle. A missing photo is taken or
 * picked, scaled and uploaded, and the user is then reloaded to pick up the new photo URL.
 */
package com.garsalix.anpeibao.thematic.learning;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.CertListActivity;
import com.garsalix.anpeibao.SubActivity.ShanDongCheckActivity;
import com.garsalix.anpeibao.SubActivity.TrainCycleActivity;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.MineUseBean;
import com.garsalix.anpeibao.bean.OrgIdBean;
import com.garsalix.anpeibao.bean.SpecifiedLearnAllBean;
import com.garsalix.anpeibao.bean.StrationCityBean;
import com.garsalix.anpeibao.bean.UpPhotoBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.ImageUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.MessageEvent;
import com.garsalix.anpeibao.utils.SharePerferenceUtils;
import com.garsalix.anpeibao.utils.TakePhotoDialog;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.squareup.picasso.Picasso;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlltopicsActivity extends TwoBaseAty {
    @Bind(R.id.img_allback)
    ImageView img_allback;
    @Bind(R.id.gv_alltopics)
    ListView lv_alltopics;
    @Bind(R.id.empty_view)
    View empty_view;
    /**
     * 拍照的照片
     */
    private File tempFile;
    /**
     * Each successful whitelist reply in judgeData replaces the contents of this list.
     */
    ArrayList<OrgIdBean.RowsBean> orgidlist = new ArrayList<>();
    ArrayList<OrgIdBean.RowsBean> orgidsublist = new ArrayList<>();
    /**
     * Backs the list adapter and is refilled on each topic-list reply, keeping only rows whose
     * showTrml is not 3.
     */
    ArrayList<SpecifiedLearnAllBean.RowsBean> slgvlist = new ArrayList<>();
    private SpecifiedLearnGVAdapter specifiedLearnGVAdapter;
    /**
     * This orgId is read from the "StaticData" preferences in initData and is the one uploadImg
     * sends. The item click uses its own orgId from the "AlltopicsActivity" preferences instead.
     */
    private String userId, orgId = "";
    private Bundle certListBundle;
    /**
     * idcNo, nation and address come from the user reply (index 3) and are overwritten by the
     * input popups. photoUrl comes from the launch extras on each resume. idcNo and photoUrl are
     * refreshed again after a photo upload (index 12).
     */
    private String idcNo, nation, address, photoUrl;
    /**
     * reapplyMark and qnSn hold the last tapped item's values. The payment reply and the purchase
     * event reuse them when they rebuild the bundle.
     */
    private int stIdFlag, reapplyMark, qnSn;
    /**
     * The popup last opened by showUserMsgDialog or showIdcNoDialog; each call replaces it.
     */
    private PopupWindow mPopWindow;
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * Same value as the index that modUserInfo passes with its update request.
     */
    private static final int MOD_USERMSG_HB = 7;
    /**
     * One client shared by all photo uploads.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Index 0 holds the "选择市" prompt and the later slots hold the city names from the division
     * reply. showUserMsgDialog needs this array filled before it builds its spinner.
     */
    private String[] citys;
    private String userName;
    private int tmoIndex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_alltopics;
    }

    /**
     * Only the back image is wired to this method, through the view binder, and a click on it
     * closes the screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_allback:
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        // This userId is the one the popups send with their update requests.
        userId = UserManger.getUserInfo().getData().getUserId();
        SharedPreferences static_data = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        orgId = static_data.getString("orgId", "");
        // The reply arrives as index 5 and fills citys.
        new Login().getstrationDivision("510000", this, 5);
        // Paired with the unregister in onDestroy. Registration is what delivers purchase results
        // to onEventMainThread.
        EventBus.getDefault().register(this);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        //对应类型的专题学习
        lv_alltopics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (Utils.isFastClicker()) return;
                // Every value below comes from the tapped row's bean in slgvlist.
                int stId = specifiedLearnGVAdapter.getItem(position).getStId();
                Integer disableMark = specifiedLearnGVAdapter.getItem(position).getDisableMark();
                String disableDesc = specifiedLearnGVAdapter.getItem(position).getDisableDesc();
                String stName = specifiedLearnGVAdapter.getItem(position).getStName();
                Float price = specifiedLearnGVAdapter.getItem(position).getPrice();
                Integer uschSn = specifiedLearnGVAdapter.getItem(position).getUschSn();
                String iconUrl = specifiedLearnGVAdapter.getItem(position).getIconUrl2();
                Integer chargeMark = specifiedLearnGVAdapter.getItem(position).getChargeMark();
                Integer payMark = specifiedLearnGVAdapter.getItem(position).getPayMark();
                Integer tmenuMark = specifiedLearnGVAdapter.getItem(position).getTmenuMark();
                Integer qmenuMark = specifiedLearnGVAdapter.getItem(position).getQmenuMark();
                Integer peMenuMark = specifiedLearnGVAdapter.getItem(position).getPeMenuMark();
                Integer emenuMark = specifiedLearnGVAdapter.getItem(position).getEmenuMark();
                Integer seqTMark = specifiedLearnGVAdapter.getItem(position).getSeqTMark();
                // Kept in fields rather than locals because the payment reply and the purchase
                // event read them after this method returns.
                reapplyMark = specifiedLearnGVAdapter.getItem(position).getReapplyMark();
                qnSn = specifiedLearnGVAdapter.getItem(position).getQnSn();

                Integer faceRecgMark = specifiedLearnGVAdapter.getItem(position).getFaceRecgMark();//判断是否需要上传照片过人脸识别
                // Saved under "thematicFaceRecgMark" before any check runs, so even a tap that is
                // blocked below updates it.
                SharePerferenceUtils.putInt(AlltopicsActivity.this, "thematicFaceRecgMark", faceRecgMark);

                // requestData writes these keys, and it runs on each resume before the list can be
                // tapped. Missing keys read as 0 or the empty string.
                SharedPreferences static_data = getSharedPreferences("AlltopicsActivity", Context.MODE_PRIVATE);
                int orgMark = static_data.getInt("orgMark", 0);
                int ihveMark = static_data.getInt("ihveMark", 0);
                String orgName = static_data.getString("orgName", "");
                String orgId = static_data.getString("orgId", "");
                String adId = static_data.getString("adId", "");
                String rolename = static_data.getString("rolename", "");
                // A disabled topic only shows its description, with HTML tags removed, in a
                // one-button dialog. Nothing is saved and no screen opens.
                if (disableMark == 1) {
                    String removedesc = Utils.removeHtmlTag(disableDesc);
                    final AlertDialog.Builder builder = new AlertDialog.Builder(AlltopicsActivity.this);
                    View view1 = View.inflate(AlltopicsActivity.this, R.layout.diolog_learn_layout, null);
                    final TextView message = view1.findViewById(R.id.message);
                    final TextView title = view1.findViewById(R.id.title);
                    title.setVisibility(View.VISIBLE);
                    title.setText("温馨提示");
                    message.setText(removedesc);
                    final TextView yes = view1.findViewById(R.id.positiveButton);
                    final TextView no = view1.findViewById(R.id.negativeButton);
                    //只保留一个关闭按钮
                    yes.setText("取消");
                    no.setVisibility(View.GONE);
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                    dialog.getWindow().setContentView(view1);                                     //用此函数定制外观
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCancelable(true);                                                   //如果为false，则只能点击按钮才能消失此对话框
                    yes.setOnClickListener(new View.OnClickListener() {                            //为yes按钮增加监听方法
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    return;
                }
                // orgMark 0, 2 and 3 each stop the tap with a message naming the company. Any
                // other value, such as 1, lets it through. A missing key reads as 0, so it blocks.
                if (orgMark == 0) {
                    HelpUtil.showTiShiDialog(AlltopicsActivity.this,
                            "您所在的企业" + orgName + "是无效状态，请联系管理员");
                    return;
                } else if (orgMark == 2) {
                    HelpUtil.showTiShiDialog(AlltopicsActivity.this,
                            "您所在的企业" + orgName + "是待审核状态，请联系管理员");
                    return;
                } else if (orgMark == 3) {
                    HelpUtil.showTiShiDialog(AlltopicsActivity.this,
                            "您所在的企业" + orgName + "是还未审核通过，请联系管理员");
                    return;
                }

                // commit writes synchronously, so these values are stored before the payment
                // request below can reply as index 2. That handler and the purchase event rebuild
                // the bundle from them.
                SharedPreferences.Editor editor = static_data.edit();
                editor.putInt("stId", stId);
                editor.putInt("tmenuMark", tmenuMark);
                editor.putInt("qmenuMark", qmenuMark);
                editor.putInt("peMenuMark", peMenuMark);
                editor.putInt("emenuMark", emenuMark);
                editor.putInt("position", position);
                editor.putString("stName", stName);
                editor.putString("iconUrl", iconUrl);
                editor.putInt("seqTMark", seqTMark);
                editor.commit();

                // The bundle is built before the photo and ID checks. If one of those checks
                // returns, this tap uses the bundle no further.
                Bundle bundle = new Bundle();
                bundle.putString("userName", userName);
                bundle.putString("orgId", orgId);
                bundle.putInt("stId", stId);
                bundle.putString("orgName", orgName);
                bundle.putString("adId", adId);
                bundle.putString("rolename", rolename);
                bundle.putString("iconUrl", iconUrl);
                bundle.putInt("position", position);
                bundle.putInt("ihveMark", ihveMark);
                bundle.putInt("tmenuMark", tmenuMark);
                bundle.putInt("qmenuMark", qmenuMark);
                bundle.putInt("peMenuMark", peMenuMark);
                bundle.putInt("emenuMark", emenuMark);
                bundle.putInt("seqTMark", seqTMark);
                bundle.putInt("chargeMark", chargeMark);
                bundle.putInt("paytag", 2);
                bundle.putFloat("price", price);
                bundle.putString("stName", stName);
                bundle.putInt("reapplyMark", reapplyMark);
                bundle.putInt("qnSn", qnSn);
                bundle.putString("uqcSn", null);
                bundle.putString("idcNo", idcNo);
                // certListBundle refers to this same object, so keys added to the bundle further
                // down also appear in it.
                certListBundle = bundle;

                // The fourteen values are stored in this order as one comma-joined string.
                bundleToString(orgId, rolename, stId + "", orgName, iconUrl, adId, position + "", ihveMark + "", tmenuMark + ""
                        , qmenuMark + "", peMenuMark + "", emenuMark + "", seqTMark + "", reapplyMark + "");

                // For these topic IDs, an empty photoUrl opens the photo popup unless tmenuMark is
                // 1.
                if (stId == 150011 || stId == 150012 || stId == 150013
                        || stId == 150014 || stId == 150017 || stId == 150018
                        || stId == 150019 || stId == 150023 || stId == 150024
                        || stId == 150040
                        || stId == 250002 || stId == 250003 || stId == 250004
                        || stId == 250006
                        || stId == 320101 || stId == 320106
                        || stId == 420010 || stId == 420011 || stId == 420012 || stId == 420013
                        || stId == 510016 || stId == 510017 || stId == 510018 || stId == 510019
                        || stId == 630011 || stId == 630012 || stId == 630018
                        || stId == 730002 || stId == 730003 || stId == 730004
                        || stId == 750004 || stId == 750005 || stId == 750006) {
                    if (TextUtils.isEmpty(photoUrl) && tmenuMark != 1) {
                        showTakePhotoPopupWindow();
                        return;
                    }
                }
                // Unlike the list above, this check covers every topic. For example, faceRecgMark
                // 1 with an empty photoUrl stops here even when tmenuMark is 1.
                if (TextUtils.isEmpty(photoUrl) && faceRecgMark > 0) {
                    showTakePhotoPopupWindow();
                    return;
                }
                // For these topics an empty idcNo opens the ID-number popup. Compared with the
                // photo list, this one adds 500001 and lacks 250006 and 510016 to 510019.
                if (stId == 630011 || stId == 630012 || stId == 630018 || stId == 150011 || stId == 150012 || stId == 150013
                        || stId == 150014 || stId == 150017 || stId == 150018
                        || stId == 150019 || stId == 150023 || stId == 150024
                        || stId == 150040
                        || stId == 250002 || stId == 250003 || stId == 250004
                        || stId == 320101 || stId == 320106
                        || stId == 500001
                        || stId == 730002 || stId == 730003 || stId == 730004
                        || stId == 420010 || stId == 420011 || stId == 420012 || stId == 420013
                        || stId == 750004 || stId == 750005 || stId == 750006) {
                    if (TextUtils.isEmpty(idcNo)) {
                        showIdcNoDialog();
                        return;
                    }
                }
                // These four topics need idcNo, nation and address all filled. Any one empty opens
                // the combined details popup.
                if (stId == 510016 || stId == 510017 || stId == 510018 || stId == 510019) {
                    if (TextUtils.isEmpty(idcNo) || TextUtils.isEmpty(nation) || TextUtils.isEmpty(address)) {
                        showUserMsgDialog();
                        return;
                    }
                }
                // With no uschSn (null or 0), some topic IDs go straight to their own screens with
                // uschSn 0, and the rest are decided by chargeMark.
                if (uschSn == null || uschSn == 0) {
                    if (stId == 630011 || stId == 630012 || stId == 630018) {
                        bundle.putString("province", "青海");
                        bundle.putString("idcNo", idcNo);
                        startActivity(CertListActivity.class, bundle);
                    } else if (stId == 150011 || stId == 150012 || stId == 150013 || stId == 150014 ||
                            stId == 150019 || stId == 150023 || stId == 150024
                            || stId == 150040
                    ) {
                        bundle.putString("idcNo", idcNo);
                        bundle.putInt("uschSn", 0);
                        startActivity(TrainCycleActivity.class, bundle);
                    } else if (stId == 250002 || stId == 250003 || stId == 250004) {
                        bundle.putInt("uschSn", 0);
                        bundle.putInt("themeType", 0);
                        startActivity(ShanDongCheckActivity.class, bundle);
                    } else if (stId == 250022 || stId == 250023 || stId == 250024) {
                        bundle.putInt("uschSn", 0);
                        bundle.putInt("themeType", 1);
                        startActivity(ShanDongCheckActivity.class, bundle);
                    } else {
                        // chargeMark 1 and 3 both send a payment request with price 0, and its
                        // reply (index 2) opens the learning screen. chargeMark 2 opens
                        // NewPaymentActivity, and any other value does nothing. With 1, the next
                        // if is false and its else-if skips 2, so only one action runs.
                        if (chargeMark == 1) {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            String phoneSign = getPhoneSign();
                            initPayMent(userId, orgId,  0, phoneSign, stId);
                        }
                        if (chargeMark == 3) {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            String phoneSign = getPhoneSign();
                            initPayMent(userId, orgId, 0,phoneSign, stId);
                        } else if (chargeMark == 2) {
                            startActivity(NewPaymentActivity.class, bundle);
                        }
                    }
                } else {
                    // With a uschSn, chargeMark 1 or 3 opens the learning screen directly, while 2
                    // is decided by payMark. Other chargeMark values open nothing.
                    if (chargeMark == 1) {
                        startActivity(ThematiclearningActivity.class, bundle);
                    } else if (chargeMark == 3) {
                        startActivity(ThematiclearningActivity.class, bundle);
                    } else if (chargeMark == 2) {
                        if (payMark == 2) {
                            bundle.putInt("reapplyMark", reapplyMark);
                            bundle.putInt("qnSn", qnSn);
                            startActivity(ThematiclearningActivity.class, bundle);
                        } else if (payMark == 0) {
                            if (stId == 630011 || stId == 630012 || stId == 630018) {
                                bundle.putString("province", "青海");
                                bundle.putString("idcNo", idcNo);
                                startActivity(CertListActivity.class, bundle);
                                return;
                            }
                            if (stId == 150011 || stId == 150012 || stId == 150013
                                    || stId == 150014) {
                                bundle.putString("idcNo", idcNo);
                                bundle.putInt("uschSn", uschSn);
                                startActivity(TrainCycleActivity.class, bundle);
                            } else if (stId == 250002 || stId == 250003 || stId == 250004) {
                                bundle.putInt("uschSn", uschSn);
                                startActivity(ShanDongCheckActivity.class, bundle);
                            } else if (stId == 250022 || stId == 250023 || stId == 250024) {
                                bundle.putInt("uschSn", 0);
                                bundle.putInt("themeType", 1);
                                startActivity(ShanDongCheckActivity.class, bundle);
                            } else {
                                startActivity(NewPaymentActivity.class, bundle);
                            }
                        } else if (payMark == 1) {
                            startActivity(ThematiclearningActivity.class, bundle);
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends the app payment request with callback index 2. Every caller in this class passes price
     * 0.
     */
    private void initPayMent(String userId, String orgId, float price, String phoneSign, int stId){
        new Login().getPayMentApp(userId, orgId, 2, stId, "APP", price, phoneSign, "YOUR_WECHAT_APP_ID"
                    , null, this, 2);
    }


    /**
     * Requests the whitelist with the activity as the request tag. Each success replaces the
     * contents of orgidlist, and errors get only the callback's default handling.
     */
    private void judgeData() {
        OkGoUtil.getInstance();
        GetRequest request = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "wx/specTWhiteOrg").tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                OrgIdBean orgIdBean = JSON.parseObject(s, OrgIdBean.class);
                List<OrgIdBean.RowsBean> rows = orgIdBean.getRows();
                orgidlist.clear();
                orgidlist.addAll(rows);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    @Override
    public void requestData() {
        Bundle extras = getIntent().getExtras();
        String adId = extras.getString("adId");
        String orgId = extras.getString("orgId");
        String rolename = extras.getString("rolename");
        String orgName = extras.getString("orgName");
        photoUrl = extras.getString("photoUrl");
        int orgMark = extras.getInt("orgMark");
        int ihveMark = extras.getInt("ihveMark");

        // The item click, the adapter and the purchase handlers read these keys back. commit
        // stores them before any request below can reply.
        SharedPreferences static_data = getSharedPreferences("AlltopicsActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = static_data.edit();
        editor.putString("rolename", rolename);
        editor.putString("orgId", orgId);
        editor.putString("adId", adId);
        editor.putString("orgName", orgName);
        editor.putInt("orgMark", orgMark);
        editor.putInt("ihveMark", ihveMark);
        editor.commit();

        String userId = UserManger.getUserInfo().getData().getUserId();
        // Reply index 3 refreshes idcNo, nation, address and userName.
        new Login().getUser(userId, this, 3);
        // Each role group sets a different one of the last three flags to "1". A role outside
        // these five names sends no list request, so the list keeps its current rows.
        if (rolename.equals("我是从业人员") || rolename.equals("我是车主")) {
            new Login().getRolespecifiedlearn(adId, orgId, userId, "1", "", "",
                    AlltopicsActivity.this, 1);
        } else if (rolename.equals("我是企业负责人")) {
            new Login().getRolespecifiedlearn(adId, orgId, userId, "", "1", "",
                    AlltopicsActivity.this, 1);
        } else if (rolename.equals("我是企业管理人员") || rolename.equals("我是单位人员")) {
            new Login().getRolespecifiedlearn(adId, orgId, userId, "", "", "1",
                    AlltopicsActivity.this, 1);
        }

        //白名单
        judgeData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here keeps the list current after any screen opened from this one closes.
        requestData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a permission popup that is still showing, so it does not outlive the activity.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread, so the dialogs can be shown directly. Type 13 reports a
     * successful purchase and type 2 a failed one; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final MessageEvent messageEvent) {
        if (messageEvent.getType() == 13) {
            //购买成功
            String stName = getSharedPreferences("AlltopicsActivity", MODE_PRIVATE).getString("stName", "");
            TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
            builder.setMessage("你已成功购买 [专题学习]" + stName + "。");
            builder.setTitle("提示:");
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    // Rebuilds the launch bundle from the values saved by the last tap, plus the
                    // reapplyMark and qnSn fields.
                    SharedPreferences static_data = getSharedPreferences("AlltopicsActivity", Context.MODE_PRIVATE);
                    String orgId = static_data.getString("orgId", "");
                    String orgName = static_data.getString("orgName", "");
                    String rolename = static_data.getString("rolename", "");
                    String iconUrl = static_data.getString("iconUrl", "");
                    int stId = static_data.getInt("stId", 0);
                    String adId = static_data.getString("adId", "");
                    int position = static_data.getInt("position", 0);
                    int ihveMark = static_data.getInt("ihveMark", 0);
                    int tmenuMark = static_data.getInt("tmenuMark", 0);
                    int qmenuMark = static_data.getInt("qmenuMark", 0);
                    int peMenuMark = static_data.getInt("peMenuMark", 0);
                    int emenuMark = static_data.getInt("emenuMark", 0);
                    int seqTMark = static_data.getInt("seqTMark", 0);
                    Bundle bundle = new Bundle();
                    bundle.putString("orgId", orgId);
                    bundle.putString("rolename", rolename);
                    bundle.putInt("stId", stId);
                    bundle.putString("orgName", orgName);
                    bundle.putString("adId", adId);
                    bundle.putString("iconUrl", iconUrl);
                    bundle.putInt("position", position);
                    bundle.putInt("ihveMark", ihveMark);
                    bundle.putInt("tmenuMark", tmenuMark);
                    bundle.putInt("qmenuMark", qmenuMark);
                    bundle.putInt("peMenuMark", peMenuMark);
                    bundle.putInt("emenuMark", emenuMark);
                    bundle.putInt("seqTMark", seqTMark);
                    bundle.putInt("reapplyMark", reapplyMark);
                    bundle.putInt("qnSn", qnSn);

                    bundleToString(orgId, rolename, stId + "", orgName, iconUrl, adId, position + "", ihveMark + "", tmenuMark + ""
                            , qmenuMark + "", peMenuMark + "", emenuMark + "", seqTMark + "", reapplyMark + "");
                    startActivity(ThematiclearningActivity.class, bundle);
                }
            });
            builder.create().show();
        } else if (messageEvent.getType() == 2) {
            TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
            builder.setMessage("你购买失败");
            builder.setTitle("提示:");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }


    @Override
    public void onSuccess(String data, Call call, Response response, int index) {
        super.onSuccess(data, call, response, index);
        // The index is the one passed with each request: 1 is the topic list, 2 the payment, 3 the
        // user, 5 the cities and 12 the user after an upload. Indexes 4 and 7 take no action.
        if (index == 1) {
            SpecifiedLearnAllBean specifiedLearnGVBean = JSON.parseObject(data, SpecifiedLearnAllBean.class);
            List<SpecifiedLearnAllBean.RowsBean> rows = specifiedLearnGVBean.getRows();
            slgvlist.clear();

            // An empty reply attaches the empty view and leaves the old adapter in place. The
            // empty view is attached only when the reply has no rows at all, not when every row is
            // filtered out.
            if (rows.size() == 0) {
                lv_alltopics.setEmptyView(empty_view);
                return;
            }
            // Rows with showTrml 3 are skipped. For example, rows with showTrml 1, 3 and 2 leave
            // two rows in the list.
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).getShowTrml() != 3) {
                    slgvlist.add(rows.get(i));
                }
            }
            // Each reply gets a new adapter built over the same slgvlist.
            specifiedLearnGVAdapter = new SpecifiedLearnGVAdapter(this, slgvlist,
                    R.layout.alltopics_item_layout);
            lv_alltopics.setAdapter(specifiedLearnGVAdapter);
        } else if (index == 2) {
            // The same rebuild as in the purchase-success handler: values saved by the tap, plus
            // the reapplyMark and qnSn fields.
            SharedPreferences static_data = getSharedPreferences("AlltopicsActivity", Context.MODE_PRIVATE);
            String orgId = static_data.getString("orgId", "");
            String orgName = static_data.getString("orgName", "");
            String rolename = static_data.getString("rolename", "");
            String iconUrl = static_data.getString("iconUrl", "");
            int stId = static_data.getInt("stId", 0);
            String adId = static_data.getString("adId", "");
            int position = static_data.getInt("position", 0);
            int ihveMark = static_data.getInt("ihveMark", 0);
            int tmenuMark = static_data.getInt("tmenuMark", 0);
            int qmenuMark = static_data.getInt("qmenuMark", 0);
            int peMenuMark = static_data.getInt("peMenuMark", 0);
            int emenuMark = static_data.getInt("emenuMark", 0);
            int seqTMark = static_data.getInt("seqTMark", 0);
            Bundle bundle = new Bundle();
            bundle.putString("orgId", orgId);
            bundle.putString("rolename", rolename);
            bundle.putInt("stId", stId);
            bundle.putString("orgName", orgName);
            bundle.putString("adId", adId);
            bundle.putString("iconUrl", iconUrl);
            bundle.putInt("position", position);
            bundle.putInt("ihveMark", ihveMark);
            bundle.putInt("tmenuMark", tmenuMark);
            bundle.putInt("qmenuMark", qmenuMark);
            bundle.putInt("peMenuMark", peMenuMark);
            bundle.putInt("emenuMark", emenuMark);
            bundle.putInt("seqTMark", seqTMark);
            bundle.putInt("reapplyMark", reapplyMark);
            bundle.putInt("qnSn", qnSn);

            bundleToString(orgId, rolename, stId + "", orgName, iconUrl, adId, position + "", ihveMark + "", tmenuMark + ""
                    , qmenuMark + "", peMenuMark + "", emenuMark + "", seqTMark + "", reapplyMark + "");
            startActivity(ThematiclearningActivity.class, bundle);
        } else if (index == 3) {
            // The values from this reply feed the photo, ID and details checks of the next tap.
            MineUseBean mbu = JSON.parseObject(data, MineUseBean.class);
            MineUseBean.DataBean mData = mbu.getData();
            idcNo = mData.getIdcNo();
            nation = mData.getNation();
            address = mData.getAddress();
            userName = mData.getUserName();
        } else if (index == 4) {

        } else if (index == 5) {
            //获得市列表
            StrationCityBean stringBean = JSON.parseObject(data, StrationCityBean.class);
            StrationCityBean.DataBean dataBean = stringBean.getData();
            List<StrationCityBean.DataBean.NextListBean> nextList = dataBean.getNextList();
            // The array has one slot more than there are cities, for the prompt. Three cities give
            // an array of four, with the names at 1 to 3.
            citys = new String[nextList.size() + 1];
            citys[0] = "选择市";
            for (int i = 0; i < nextList.size(); i++) {
                citys[i + 1] = nextList.get(i).getNextAdName();
            }
        } else if (index == 7) {

        } else if (index == 12) {
            // The uploaded photo is kept in the extras too, as requestData reads it on each resume.
            MineUseBean.DataBean data1 = JSON.parseObject(data, MineUseBean.class).getData();
            idcNo = data1.getIdcNo();
            photoUrl = data1.getPhotoUrl();
            getIntent().putExtra("photoUrl", photoUrl);
        }
    }


    @Override
    public void onFail(int index, String error, String errorCode, String msg, int TokenStatus) {
        super.onFail(index, error, errorCode, msg, TokenStatus);
        // Shows the server message for a failure from any request index.
        HelpUtil.showTiShiDialog(this, msg);
    }


    /**
     * Builds an ID string that starts with "a". It adds "imei" plus the IMEI if one is returned,
     * otherwise "sn" plus the SIM serial, otherwise "id" plus the stored UUID.
     */
    public String getPhoneSign() {
        StringBuilder deviceId = new StringBuilder();
        // Only "a" is appended before the returns, so after an exception the result is "aid"
        // followed by the stored UUID.
        deviceId.append("a");
        try {
            //IMEI（imei）
            TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                deviceId.append("imei");
                deviceId.append(imei);
                return deviceId.toString();
            }
            //序列号（sn）
            String sn = tm.getSimSerialNumber();
            if (!TextUtils.isEmpty(sn)) {
                deviceId.append("sn");
                deviceId.append(sn);
                return deviceId.toString();
            }
            //如果上面都没有， 则生成一个id：随机码
            String uuid = getUUID();
            if (!TextUtils.isEmpty(uuid)) {
                deviceId.append("id").append(uuid);
                return deviceId.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            deviceId.append("id").append(getUUID());
        }
        // Reached only after the catch, because getUUID never returns an empty string.
        return deviceId.toString();
    }


    /**
     * Caches the last value read or generated by getUUID.
     */
    private String uuid;

    /**
     * 得到uuid
     *
     * @return
     */
    public String getUUID() {

        // The first call stores a random UUID under "uuid". Later calls, including after a
        // restart, return that same value.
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
     * Needs citys filled by the division reply before it runs. On confirm, the inputs are checked
     * in this order: ID present, ID format, nation, city chosen, detail address. The first failure
     * shows a toast and keeps the popup open.
     */
    private void showUserMsgDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_moreinput_layout, null);
        mPopWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);
        EditText et_IdCard = inflate.findViewById(R.id.dg_moreInput_et_idcNo);
        EditText et_mz = inflate.findViewById(R.id.dg_moreInput_et_nation);
        EditText et_address = inflate.findViewById(R.id.dg_moreInput_et_address);
        TextView yes = inflate.findViewById(R.id.positiveButton);   //”确定“按钮实例对象
        TextView no = inflate.findViewById(R.id.negativeButton);    //”取消“按钮实例对象
        Spinner spinner = (Spinner) inflate.findViewById(R.id.dg_moreInput_rv_city);
        // Only the ID number and nation are prefilled.
        if (!TextUtils.isEmpty(idcNo)) {
            et_IdCard.setText(idcNo);
        }
        if (!TextUtils.isEmpty(nation)) {
            et_mz.setText(nation);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(AlltopicsActivity.this,
                android.R.layout.simple_spinner_item, citys);

        adapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(adapter);

        // Selection writes the city name straight into address, so leaving position 0 selected
        // keeps the prompt, which the confirm check rejects.
        spinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {
                        address = citys[position];
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
        yes.setOnClickListener(new View.OnClickListener() {                          // 为yes按钮增加监听方法
            @Override
            public void onClick(View v) {
                String idcNo1 = et_IdCard.getText().toString().trim();
                String nation1 = et_mz.getText().toString().trim();
                String address1 = et_address.getText().toString().trim();
                if (idcNo1.length() == 0) {
                    showToast("请填写身份证号码");
                    return;
                } else if (!(IsIDcard(idcNo1))) {
                    showToast("身份证无效");
                    return;
                } else if (nation1.length() == 0) {
                    showToast("请填写民族");
                    return;
                } else if (address.equals("选择市")) {
                    showToast("请选择所在城市");
                    return;
                } else if (address1.length() == 0) {
                    showToast("请填写详细地址");
                    return;
                }
                idcNo = idcNo1;
                nation = nation1;
                // The stored address joins the fixed province prefix, the chosen city and the
                // detail with no separators. For a city C and detail D it becomes 四川省 followed by
                // C and then D.
                address = "四川省" + address + address1;
                //修改后台的信息
                new Login().userAccountUpdateAddNation(userId, idcNo, nation, address,
                        AlltopicsActivity.this, 4);
                // Dismissed right after sending. The update's reply (index 4) triggers no action,
                // so the fields set above hold the new values.
                mPopWindow.dismiss();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {                            // 为no按钮增加监听方法
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
    }

    /**
     * Asks only for the ID number. A tap on the popup's root view dismisses it without saving.
     */
    private void showIdcNoDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_input_layout, null);
        mPopWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);
        final EditText tv_message = (EditText) inflate.findViewById(R.id.message);
        final TextView yes = (TextView) inflate.findViewById(R.id.positiveButton);//”确定“按钮实例对象
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // idcNo is assigned before the checks, so a rejected entry still replaces the held
                // value until the next user reply.
                idcNo = tv_message.getText().toString().trim();
                if (idcNo.length() == 0) {
                    showToast("请填写身份证号码");
                    return;
                } else if (!(IsIDcard(idcNo))) {
                    showToast("身份证无效");
                    return;
                }
                // Sends the ID number with index 4, whose reply onSuccess ignores.
                new Login().getImputUserID(userId, idcNo, AlltopicsActivity.this, 4);
                mPopWindow.dismiss();
            }
        });
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
    }

    /**
     * 身份证验证
     */
    public boolean IsIDcard(String IDcard) {
        // Accepts two forms. The first has 18 characters: a six-digit code starting 1-9, a year
        // 18xx, 19xx, 2xxx or 3xxx, month, day, three digits, then a digit or X. The second has
        // 15: six digits, a two-digit year, month, day, two digits, then a digit or X. Month and
        // day are checked by digit ranges only, and the last character is not checked as a
        // checksum.
        String regex = "(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|" +
                "(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}[0-9Xx]$)";
        return match(regex, IDcard);
    }

    /**
     * 判断字符串是否完整匹配正则表达式
     */
    private boolean match(String regex, String str) {
        // Compiles the pattern on every call, and matches() requires the whole string to match.
        Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(str).matches();
    }

    /**
     * 选择图片或者拍照权限验证
     */
    private PopupWindow pwPermissDesc;
    /**
     * Request codes for the camera and gallery results handled in onActivityResult.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;

    /**
     * 选择照片来源的弹窗
     */
    private void showTakePhotoPopupWindow() {
        // The gallery and camera buttons pass 1 and 0 to checkPermission, the same values
        // onRequestPermissionsResult checks for codes 1001 and 1000. Skipping leaves photoUrl
        // empty, so the next tap on a topic that needs a photo shows this popup again.
        TakePhotoDialog.Builder builder = new TakePhotoDialog.Builder(this);
        builder.setTitle("为方便后台管理员审核您的日常培训");
        builder.setMessage("请上传您的个人照片");
        builder.setPositiveButton("从手机中选择照片", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The returned popup is kept so it can be dismissed when the permission result
                // arrives or the activity is destroyed.
                pwPermissDesc = HelpUtil.checkPermission(AlltopicsActivity.this,
                        1,
                        new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                gotoPhoto();
                            }
                        });
                dialog.dismiss();

            }
        });
        builder.setPositiveButton1("拍摄照片", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                pwPermissDesc = HelpUtil.checkPermission(AlltopicsActivity.this,
                        0,
                        new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                gotoCamera();
                            }
                        });
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("跳过", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    private void gotoPhoto() {
        Log.d("morgan", "*****************打开图库********************");
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The chooser's result comes back under REQUEST_PICK, with the picked image's URI in the
        // result data.
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);

    }

    private void gotoCamera() {
        Log.d("morgan", "*****************打开相机********************");

        // The file name is the current time in milliseconds. The file is kept in tempFile because
        // the camera writes to it and onActivityResult reads it back.
        tempFile = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"),
                System.currentTimeMillis() + ".jpg");
        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {  //如果在Android7.0以上,使用FileProvider获取Uri
            // The camera app needs write access to the content URI to store the picture. From API
            // 24 a file URI in an intent is rejected, which is why the provider URI is used.
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.garsalix.anpeibao.fileProvider", tempFile));
        } else {    //否则使用Uri.fromFile(file)方法获取Uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, REQUEST_CAPTURE);


    }

    /**
     * Keeps the camera target path if the activity is recreated while the camera is open. Without
     * it, tempFile would be null when the result arrives.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tempFile != null)
            outState.putString("tempFile", tempFile.getAbsolutePath());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the camera target path saved above.
        String path = savedInstanceState.getString("tempFile");
        if (path != null)
            tempFile = new File(path);
    }

    /**
     * The image is decoded, scaled by compressScale and re-encoded as JPEG at quality 100 (over the
     * camera's file, or into a cache copy of a picked one), and then uploaded. I/O errors end the
     * flow without an upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 拍照
            case REQUEST_CAPTURE:
                if (resultCode == RESULT_OK) {
                    // The camera wrote to tempFile, so that file is read, scaled and overwritten
                    // before the upload.
                    String realFilePath = FileUtil.getRealFilePathFromUri(this, Uri.fromFile(tempFile));
                    File file = new File(realFilePath);
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    try {
                        //用BitmapFactory.decodeStream得到bitmap流
                        Bitmap bmp = BitmapFactory.decodeStream(new FileInputStream(file));
                        bmp = ImageUtil.compressScale(bmp);
                        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                        bos.flush();
                        bos.close();
                        uploadImg(file, userId);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();

                    } catch (IOException e) {
                    }
                }
                break;
            // 相册选取
            case REQUEST_PICK:
                if (resultCode == RESULT_OK) {
                    // The chooser returns the picked image's URI in the result intent.
                    Uri uri = data.getData();
                    String realFilePath = FileUtil.getRealFilePathFromUri(this, uri);
                    // The scaled copy is written under the picked image's name in the cache, so
                    // the picked image itself is left as it was.
                    File file = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), new File(realFilePath).getName());
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    try {
                        //用BitmapFactory.decodeStream得到bitmap流
                        Bitmap photo = BitmapFactory.decodeStream(new FileInputStream(realFilePath));
                        photo = ImageUtil.compressScale(photo);
                        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                        photo.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                        bos.flush();
                        bos.close();
                        uploadImg(file, userId);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();

                    } catch (IOException e) {
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null)
            pwPermissDesc.dismiss();
        switch (requestCode) {
            case 1000:
                // Codes 1000 and 1001 open the camera or gallery once the permission is found
                // granted. Any other code only dismisses the permission popup.
                if (HelpUtil.isGrantPermission(this, 0)) {
                    gotoCamera();
                }
                break;
            case 1001:
                if (HelpUtil.isGrantPermission(this, 1)) {
                    gotoPhoto();
                }
                break;
        }

    }

    /**
     * Posts a multipart form with the JPEG as "headPhoto", plus userId and the orgId field read
     * from "StaticData". A failed upload is only logged.
     */
    private void uploadImg(File file, String userId) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //添加图片
        if (file != null) {
            builder.addFormDataPart("headPhoto", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            builder.addFormDataPart("userId", userId);
            builder.addFormDataPart("orgId", orgId);
        }
        MultipartBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "wx/uploadOfHeadPhoto")
                .post(requestBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once here, and the parsed data is only logged.
                String string = response.body().string();
                LogUtils.e("上传成功", string);
                UpPhotoBean upPhotoBean = JSON.parseObject(string, UpPhotoBean.class);
                String data = upPhotoBean.getData();
                // OkHttp runs this callback off the main thread, so the user reload is posted to
                // the UI thread.
                AlltopicsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        usefacephoto();
                    }
                });
                LogUtils.e("上传图片", data);

            }
        });
    }

    /**
     * Reloads the user with index 12 so idcNo and photoUrl are refreshed after an upload. It does
     * nothing when no user data is held.
     */
    private void usefacephoto() {
        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        if (userInfo == null) {
            return;
        }
        String userId = userInfo.getUserId();
        new Login().getUser(userId, this, 12);
    }

    /**
     * 将参数以逗号拼接后存入SharedPreferences中
     *
     * @param arr
     */
    private void bundleToString(String... arr) {
        // Each value, with null written as "null", is followed by a comma: values a and b give
        // "a,b,". The string under "thematicStr" is replaced on every call.
        String arg = "";
        for (int i = 0; i < arr.length; i++) {
            arg += arr[i] + ",";
        }
        SharedPreferences static_data = getSharedPreferences("ThematicData", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = static_data.edit();
        editor.putString("thematicStr", arg);
        editor.commit();
    }

    /**
     * 修改用户信息
     */
    public void modUserInfo(String content, String type) {
        // Sends the update with index 7, the value of MOD_USERMSG_HB. onSuccess takes no action
        // for that index.
        Login updateUser = new Login();
        updateUser.getupdateUser(userId, content, null,
                null, null, type, this, 7);
    }


    //专题适配器
    public class SpecifiedLearnGVAdapter extends CommonAdapter<SpecifiedLearnAllBean.RowsBean> {
        private Context context;
        private final List<SpecifiedLearnAllBean.RowsBean> mList;
        private int index = -1;

        public SpecifiedLearnGVAdapter(Context context, List<SpecifiedLearnAllBean.RowsBean> datas, int layoutId) {
            super(context, datas, layoutId);
            this.context = context;
            this.mList = datas;
        }

        @Override
        public void convert(ViewHolder holder, final SpecifiedLearnAllBean.RowsBean bean, final int position) {
            ImageView img = holder.getView(R.id.img_alltop);
            TextView tv_name = holder.getView(R.id.tv_name);
            TextView insidetv = holder.getView(R.id.tv_inside);
            // The row shows getIconUrl, while a tap saves getIconUrl2.
            String iconUrl = mList.get(position).getIconUrl();
            // The role label comes from the preferences that requestData writes. Any other role
            // leaves the text unchanged.
            SharedPreferences static_data = getSharedPreferences("AlltopicsActivity", Context.MODE_PRIVATE);
            String rolename = static_data.getString("rolename", "");
            if (rolename.equals("我是从业人员")) {
                tv_name.setText("驾驶员");
            } else if (rolename.equals("我是企业负责人")) {
                tv_name.setText("负责人");
            } else if (rolename.equals("我是企业管理人员") || rolename.equals("我是单位人员")) {
                tv_name.setText("安全员");
            } else if (rolename.equals("我是车主")) {
                tv_name.setText("车主");
            }
            // An empty URL skips loading and leaves the image view as it is.
            if (!TextUtils.isEmpty(iconUrl)) {
                Picasso.with(mContext).load(Uri.parse(iconUrl))
                        .placeholder(R.mipmap.no_data2)
                        .into(img);
            }
            Integer uschSn = mList.get(position).getUschSn();

            Integer chargeMark = mList.get(position).getChargeMark();
            Integer payMark = mList.get(position).getPayMark();
            // With no uschSn, chargeMark 1 shows "进入" in blue and 2 or 3 show "未参加" in red. With a
            // uschSn, chargeMark 1, 2 and 3 all show "进入" in blue, whatever payMark is. Other
            // chargeMark values leave the text unchanged.
            if (uschSn == null) {
                if (chargeMark == 1) {
                    insidetv.setText("进入");
                    insidetv.setTextColor(getResources().getColor(R.color.project_blue));
                } else if (chargeMark == 2 || chargeMark == 3){
                    insidetv.setText("未参加");
                    insidetv.setTextColor(getResources().getColor(R.color.project_redsecond));
                }
            } else {
                if (chargeMark == 1) {
                    insidetv.setText("进入");
                    insidetv.setTextColor(getResources().getColor(R.color.project_blue));
                } else if (chargeMark == 3) {
                    insidetv.setText("进入");
                    insidetv.setTextColor(getResources().getColor(R.color.project_blue));
                } else if (chargeMark == 2) {
                    if (payMark == 2) {
                        insidetv.setText("进入");
                        insidetv.setTextColor(getResources().getColor(R.color.project_blue));
                    } else {
                        insidetv.setText("进入");
                        insidetv.setTextColor(getResources().getColor(R.color.project_blue));
                    }
                }
            }
        }
    }
}
