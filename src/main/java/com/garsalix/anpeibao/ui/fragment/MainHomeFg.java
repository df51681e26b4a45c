/*
 * Runs the home screen. It sets the login-dependent header, the scroll-linked status bar colour,
 * pull-to-refresh and the fixed course grid, then sends network requests tagged with request-id
 * constants. onSuccess sends each JSON reply, by that id, to fill the expert grid, the top news
 * banner, the centre ad banner, the organisation header or the training list. The field data, null
 * when no user is logged in, decides which training endpoint is called and whether organisations
 * are loaded. Choosing an organisation saves its settings to preferences and reloads the logged-in
 * training list. A training item tap checks disable, organisation, enrolment and charge flags to
 * pick a dialog, a payment request or the learning screen.
 */
package com.garsalix.anpeibao.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.ui.BaseFragment;
import com.garsalix.anpeibao.LoginActivity1;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.H5PageActivity;
import com.garsalix.anpeibao.activity.BannerItemAty;
import com.garsalix.anpeibao.adapter.CommonRvAdapter;
import com.garsalix.anpeibao.adapter.RvViewHolder;
import com.garsalix.anpeibao.bean.AdverseBean;
import com.garsalix.anpeibao.bean.ExpertBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.QueryNewsBean;
import com.garsalix.anpeibao.bean.SpecifiedLearnAllBean;
import com.garsalix.anpeibao.bean.UserBean;
import com.garsalix.anpeibao.header.WindmillHeader;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.thematic.learning.ThematicLearnRecordActivity;
import com.garsalix.anpeibao.thematic.learning.ThematiclearningActivity;
import com.garsalix.anpeibao.ui.activity.ExpertInfoDetailActivity;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.SPUtils;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.view.GlideImageLoader;
import com.garsalix.anpeibao.view.MyBanner;
import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.squareup.picasso.Picasso;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

public class MainHomeFg extends BaseFragment {
    MyBanner fgMainHomeBannerTop;
    LinearLayout fgMainHomeLlCourseMore;
    RecyclerView fgMainHomeGvCourse;
    LinearLayout fgMainHomeLlSpecialMore;
    RecyclerView fgMainHomeRvSpecial;
    MyBanner fgMainHomeBannerCenter;
    RecyclerView fgMainHomeGvExpert;
    NestedScrollView fgMainHomeNsv;
    RelativeLayout fgMainHomeRlTitle;
    TextView fgMainHomeTvOrgName;
    //切换机构
    TextView fgMainHomeTvChangeOrg;
    /**
     * Set from the chosen organisation in initOrgInfo and checked on each training item tap before
     * anything opens.
     */
    private int orgMark;//机构标记:0禁用，2待审核，3审核未通过
    RelativeLayout fgMainHomeRlShowOrg;
    LinearLayout fgMainHomeLlLoginHint;
    /**
     * Empty until initOrgInfo stores the chosen organisation's id; it goes into training-list and
     * payment requests.
     */
    private String orgId;
    /**
     * Built when the organisation list reply arrives; the popup lists its items, so it is null
     * until that reply.
     */
    private OrgListAdapter orgListAdapter;
    PtrClassicFrameLayout fgMainHomePfl;
    /**
     * Each request passes one of these ids, and onSuccess gets it back as requestId to choose how
     * to parse the reply.
     */
    private static final int GET_ORGLIST = 1;
    private static final int GET_UNLOGIN_SPECIALLIST = 2;
    private static final int GET_LOGIN_SPECIALLIST = 3;
    private static final int GET_EXPERTLIST = 4;
    private static final int GET_NEW_TOP = 5;
    private static final int GET_ADVERSE_CENTER = 6;
    /**
     * Starting value sent with training queries and the "more" screen; initOrgInfo replaces it
     * with the chosen organisation's value.
     */
    private String adId = "620000";
    /**
     * One list shared by both training replies; each reply clears and refills it before a new
     * adapter is built over it.
     */
    private List<SpecifiedLearnAllBean.RowsBean> specialList = new ArrayList<>();
    TextView fgMainHomeTvHint;
    /**
     * Stays null when no user is logged in; the banner and training click handlers send users with
     * an empty id to login.
     */
    private String userId;
    /**
     * Null means no user is logged in, which picks the logged-out training query and skips the
     * organisation list.
     */
    private LoginUserBean.DataBean data;
    RoundedImageView fgMainHomeRivPre;
    RoundedImageView fgMainHomeRivNext;
    ViewGroup viewgroup;
    /**
     * Holds the indicator dots currently shown in viewgroup; buildTips clears and rebuilds it.
     */
    private List<ImageView> tips = new ArrayList<>();
    private List<QueryNewsBean.RowsBean> newsLists;
    /**
     * Cached copy of the persisted random id that getUUID reads or creates.
     */
    private String uuid;


    @Override
    public int getLayoutId() {
        return R.layout.fg_main_home;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fg_mainHome_tv_changeOrg:
                showOrgPopwindow();
                break;
            case R.id.fg_mainHome_ll_specialMore:
                // The record screen gets the current adId, so after an organisation is chosen it
                // shows that organisation's records.
                Bundle bundle = new Bundle();
                bundle.putString("rolename", "我是单位人员");
                bundle.putString("adId", adId);
                startActivity(ThematicLearnRecordActivity.class, bundle);
                break;
            case R.id.fg_mainHome_ll_loginHint:
                startActivity(LoginActivity1.class, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarCompat.setStatusBarColor(getActivity(), Color.parseColor("#00000000"));
        }
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(getActivity(), Color.parseColor("#00000000"));
        data = UserManger.getUserInfo().getData();
        // With no user, the organisation row is hidden and the login hint is shown; with a user,
        // the reverse, and the "more" link is shown.
        if (data == null) {
            fgMainHomeRlShowOrg.setVisibility(View.GONE);
            fgMainHomeLlLoginHint.setVisibility(View.VISIBLE);
        } else {
            userId = data.getUserId();
            fgMainHomeRlShowOrg.setVisibility(View.VISIBLE);
            fgMainHomeLlLoginHint.setVisibility(View.GONE);
            fgMainHomeLlSpecialMore.setVisibility(View.VISIBLE);
        }
        //改变滚动顶部的颜色
        fgMainHomeNsv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY >= 200) {
                    StatusBarCompat.setStatusBarColor(getActivity(), Color.parseColor("#1F80C4"));
                }
                if (scrollY < 200) {
                    StatusBarCompat.setStatusBarColor(getActivity(), Color.parseColor("#00000000"));
                }

            }
        });
        final WindmillHeader header = new WindmillHeader(getActivity());
        new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }
            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                fgMainHomePfl.refreshComplete();
            }
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                fgMainHomePfl.refreshComplete();
            }
            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                fgMainHomePfl.refreshComplete();
            }
        };
        // The windmill header is both the pull view and a UI handler, so it gets the pull progress
        // and refresh state.
        fgMainHomePfl.setHeaderView(header);
        fgMainHomePfl.addPtrUIHandler(header);
        fgMainHomePfl.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getExpert();
                        queryNewsTop();
                        queryAdverseCenter();
                        if (data == null) {
                            getUnLoginSpecialList();
                        } else {
                            getLoginSpecialList();
                        }
                        // The header is closed as soon as the requests are sent, not when their
                        // replies arrive.
                        fgMainHomePfl.refreshComplete();

                    }
                }, 2000);
            }
        });
        // Course images are local resources, so they need no request.
        getCourse();
    }

    @Override
    public void requestData() {
        //获取专家
        getExpert();
        //获取头部轮播

        queryNewsTop();
        //获取中心tap
        queryAdverseCenter();
        if (data == null) {
            getUnLoginSpecialList();
        } else {

            getLoginSpecialList();
            //获取机构列表
            getOrgList();
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestId) {
        super.onSuccess(result, call, response, requestId);
        if (requestId == GET_ORGLIST) {//正常登录查看机构
            UserBean userBean = JSON.parseObject(result, UserBean.class);
            List<LoginUserBean.DataBean.CurUserOrgBean> rows = userBean.getRows();
            List<LoginUserBean.DataBean.CurUserOrgBean> orgLists = new ArrayList<>();
            for (int i = 0; i < rows.size(); i++) {
                // Only organisations whose mark is 1, 3 or 4 are offered; other marks are dropped.
                if (rows.get(i).getMark() == 1 || rows.get(i).getMark() == 3 || rows.get(i).getMark() == 4) {
                    orgLists.add(rows.get(i));
                }
            }
            orgListAdapter = new OrgListAdapter(getContext(), orgLists, R.layout.popwindow_item_layout);
            // Two or more organisations show the switch button, exactly one hides it, and none
            // hides the whole organisation row.
            if (orgListAdapter.getCount() > 1) {
                fgMainHomeRlShowOrg.setVisibility(View.VISIBLE);
                fgMainHomeTvChangeOrg.setVisibility(View.VISIBLE);
                // The first organisation becomes the current one, which saves its settings and
                // requests its training list.
                initOrgInfo(orgListAdapter.getItem(0));
            } else if (orgListAdapter.getCount() == 1) {
                fgMainHomeRlShowOrg.setVisibility(View.VISIBLE);
                fgMainHomeTvChangeOrg.setVisibility(View.GONE);
                initOrgInfo(orgListAdapter.getItem(0));
            } else {
                fgMainHomeRlShowOrg.setVisibility(View.GONE);
            }
        } else if (requestId == GET_LOGIN_SPECIALLIST) {
            SpecifiedLearnAllBean spanChoiceBean = JSON.parseObject(result, SpecifiedLearnAllBean.class);
            List<SpecifiedLearnAllBean.RowsBean> rows = spanChoiceBean.getRows();
            specialList.clear();
            // Example: rows with showTrml 1, 2 and 3 leave two items; if none remain, the list is
            // hidden and the hint text is shown.
            for (int i = 0; i < rows.size(); i++) {//只保留showTrml为1或3的培训
                if (rows.get(i).getShowTrml() == 1 || rows.get(i).getShowTrml() == 3) {
                    specialList.add(rows.get(i));
                }
            }
            if (specialList.size() > 0) {
                fgMainHomeRvSpecial.setVisibility(View.VISIBLE);
                fgMainHomeTvHint.setVisibility(View.GONE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                fgMainHomeRvSpecial.setLayoutManager(linearLayoutManager);
                SpecialAdapter specialAdapter = new SpecialAdapter(getContext(), specialList, R.layout.item_main_special);
                fgMainHomeRvSpecial.setAdapter(specialAdapter);
            } else {
                fgMainHomeRvSpecial.setVisibility(View.GONE);
                fgMainHomeTvHint.setVisibility(View.VISIBLE);
            }
        } else if (requestId == GET_UNLOGIN_SPECIALLIST) {
            SpecifiedLearnAllBean spanChoiceBean = JSON.parseObject(result, SpecifiedLearnAllBean.class);
            List<SpecifiedLearnAllBean.RowsBean> rows = spanChoiceBean.getRows();
            specialList.clear();

            // The logged-out list takes the first three rows without filtering; five rows give
            // rows 0 to 2.
            for (int i = 0; i < rows.size(); i++) {
                if (i < 3) {
                    specialList.add(rows.get(i));
                }
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            fgMainHomeRvSpecial.setLayoutManager(linearLayoutManager);
            SpecialAdapter specialAdapter = new SpecialAdapter(getContext(), specialList, R.layout.item_main_special);
            fgMainHomeRvSpecial.setAdapter(specialAdapter);
        } else if (requestId == GET_EXPERTLIST) {
            ExpertBean expertBean = JSON.parseObject(result, ExpertBean.class);
            List<ExpertBean.RowsBean> rows = expertBean.getRows();
            // Experts fill a three-column grid in reply order.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            fgMainHomeGvExpert.setLayoutManager(gridLayoutManager);
            ExpertAdapter expertAdapter = new ExpertAdapter(getContext(), rows, R.layout.item_main_expert);
            fgMainHomeGvExpert.setAdapter(expertAdapter);
        } else if (requestId == GET_NEW_TOP) {
            QueryNewsBean queryNewsBean = JSON.parseObject(result, QueryNewsBean.class);
            List<QueryNewsBean.RowsBean> rows = queryNewsBean.getRows();
            topBanner(fgMainHomeBannerTop, rows);
        } else if (requestId == GET_ADVERSE_CENTER) {
            AdverseBean adverseBean = JSON.parseObject(result, AdverseBean.class);
            List<AdverseBean.RowsBean> rows = adverseBean.getRows();
            centerBanner(fgMainHomeBannerCenter, rows);
        }

    }

    @Override
    public void onError(String result, Call call, Response response, int requestCode) {
        super.onError(result, call, response, requestCode);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void topBanner(MyBanner myBanner, final List<QueryNewsBean.RowsBean> rows) {
        // Uses up to the first five news rows, in order, so a banner position matches the same
        // index in rows.
        final List<String> imgs = new ArrayList<>();
        final List<String> title = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            QueryNewsBean.RowsBean rowsBean = rows.get(i);
            if (i < 5) {
                // A null picture URL is stored as an empty string so that Uri.parse is not given
                // null.
                imgs.add(rowsBean.getTopPicUrl() == null ? "" : rowsBean.getTopPicUrl());
                title.add(rowsBean.getNewsTitle());
            }
        }

        // Draws one dot per image, with the first one selected.
        buildTips(imgs, 0);
        myBanner.setBannerStyle(0);
        myBanner.setIndicatorGravity(6);
        //设置图片加载器
        myBanner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        myBanner.setImages(imgs);
        myBanner.setBannerAnimation(Transformer.DepthPage);
        //将图片圆角化
        if (Build.VERSION.SDK_INT >= 21) {
            myBanner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 14);
                }
            });
            myBanner.setClipToOutline(true);
        }
        myBanner.isAutoPlay(true);
        myBanner.setDelayTime(3000);
        myBanner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        myBanner.start();
        //这里可以根据自己的需求把监听器暴露出来，需要的就是当前条目的索引
        if (!imgs.isEmpty()) {
            // The side previews start at the neighbours of image 0: with five images, the previous
            // one is image 4 and the next one is image 1; with one image, both show image 0.
            Glide.with(getActivity()).load(Uri.parse(imgs.get(imgs.size() - 1))).into(fgMainHomeRivPre);
            Glide.with(getActivity()).load(Uri.parse(imgs.get(1 % imgs.size()))).into(fgMainHomeRivNext);
        }
        // Each reported index is shifted by 2. With five images and index 3, cIndex is 1, the
        // previous preview shows image 1, the next preview shows image 3 and dot 2 is selected.
        // Index 1 gives cIndex -1 and is skipped.
        myBanner.setItemIndex(new MyBanner.ItemIndexListener() {
            @Override
            public void getItemIndex(int index) {
                int cIndex = index - 2;
                if (cIndex != -1) {
                    // Skipped once the fragment is detached, since Glide is given the activity.
                    if (getActivity() != null) {
                        Glide.with(getActivity()).load(Uri.parse(imgs.get(cIndex))).into(fgMainHomeRivPre);
                        Glide.with(getActivity()).load(Uri.parse(imgs.get((cIndex + 2) % imgs.size()))).into(fgMainHomeRivNext);
                        buildTips(imgs, (cIndex + 1) % imgs.size());
                    }
                }
            }
        });
        //设置图片点击事件
        myBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A user who is not logged in goes to login instead of the news item.
                if (TextUtils.isEmpty(userId)) {
                    startActivity(LoginActivity1.class, null);
                    return;
                }
                int type = rows.get(position).getType();
                String jumpUrl = rows.get(position).getJumpUrl();
                String newsTitle = rows.get(position).getNewsTitle();
                String topPicUrl = rows.get(position).getTopPicUrl();
                Bundle bundle = new Bundle();
                bundle.putString("title", newsTitle);
                bundle.putString("url", jumpUrl);
                bundle.putInt("sn", rows.get(position).getSn());
                bundle.putInt("topMark", rows.get(position).getTopMark());
                // Type 2 with a jump URL opens the web page; anything else opens the banner item
                // screen with the picture URL, or an empty string when it is null.
                if (type == 2 && jumpUrl != null) {
                    startActivity(H5PageActivity.class, bundle);
                } else {
                    if (topPicUrl == null) {
                        bundle.putString("topPicUrl", "");
                    } else {
                        bundle.putString("topPicUrl", topPicUrl);
                    }
                    startActivity(BannerItemAty.class, bundle);
                }
            }
        });
    }

    private void centerBanner(MyBanner myBanner, List<AdverseBean.RowsBean> rows) {
        // Compares the current time in milliseconds against each ad's start and end, excluding
        // both ends, and stops after five images.
        List<String> imgs = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            AdverseBean.RowsBean rowsBean = rows.get(i);
            //只显示有效期内的广告，最多5条
            if (new Date().getTime() > rowsBean.getEffBeginDate() && new Date().getTime() < rowsBean.getEffEndDate()
                    && imgs.size() < 5) {
                imgs.add(rowsBean.getPicUrl());
                titles.add(rowsBean.getAdName());
            }
        }
        // With no current ads the banner is hidden but still set up and started with an empty
        // list.
        if (imgs.size() > 0) {
            myBanner.setVisibility(View.VISIBLE);
        } else {
            myBanner.setVisibility(View.GONE);
        }
        myBanner.setBannerStyle(0);
        myBanner.setIndicatorGravity(6);
        //设置图片加载器
        myBanner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        myBanner.setImages(imgs);
        myBanner.setBannerAnimation(Transformer.DepthPage);
        //将图片圆角化
        if (Build.VERSION.SDK_INT >= 21) {
            myBanner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 14);
                }
            });
            myBanner.setClipToOutline(true);
        }
        // Taps on centre ads are accepted but do nothing.
        myBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
        myBanner.isAutoPlay(true);
        myBanner.setDelayTime(3000);
        myBanner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        myBanner.start();
    }

    /**
     * 改变机构
     */
    private void showOrgPopwindow() {
        // Opens a full-screen, focusable popup that lists orgListAdapter; it can only be shown
        // after the organisation reply has built that adapter.
        final View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_layout, null);
        final PopupWindow mPopWindow = new PopupWindow(popupView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, true);
        ListView listView = (ListView) popupView.findViewById(R.id.lv_company);
        listView.setAdapter(orgListAdapter);
        mPopWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        //listview监听事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // 隐藏弹窗
                mPopWindow.dismiss();
                // The tapped organisation is read from the adapter by position and becomes the
                // current one after the popup closes.
                LoginUserBean.DataBean.CurUserOrgBean bean = orgListAdapter.getItem(position);
                initOrgInfo(bean);
            }
        });
    }

    private void initOrgInfo(LoginUserBean.DataBean.CurUserOrgBean bean) {
        // Copies the organisation's ids and flags into fields and two preference stores, then
        // reloads the training list for it.
        fgMainHomeTvOrgName.setText(bean.getOrgName());
        adId = bean.getAdId();
        orgId = bean.getOrgId();
        orgMark = bean.getOrgMark();
        final int ftId = bean.getFtId();
        int mark = bean.getMark();
        String orgName = bean.getOrgName();
        int faceRecgMark = bean.getFaceRecgMark();
        int gettPhotoMark = bean.gettPhotoMark();
        // The SPUtils keys hold a short subset for callers that read through SPUtils; the bundle
        // built on a training tap reads orgName back from here.
        SPUtils.putString(getContext(), "adId", adId);
        SPUtils.putString(getContext(), "orgId", orgId);
        SPUtils.putString(getContext(), "orgName", orgName);
        SPUtils.putInt(getContext(), "faceRecgMark", faceRecgMark);
        SPUtils.putInt(getContext(), "mark", mark);
        SPUtils.putInt(getContext(), "ftId", ftId);
        SPUtils.putInt(getContext(), "photoMark", gettPhotoMark);
        // The screens that read the current organisation from "StaticData" find it there too, with
        // its settings and the user's id and photo, under the keys and types of fragment.ManageFgt.
        getContext().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit().putString("adId", adId)
                .putString("orgId", orgId).putString("orgName", orgName).putString("userId", userId)
                .putString("personphotoUrl", data.getPhotoUrl()).putInt("Mark", mark).putInt("eeMark", bean.getEeMark())
                .putInt("minPer", bean.getMinPer()).putInt("pjtMinPer", bean.getPjtMinPer())
                .putInt("readInterval", bean.getReadInterval()).putInt("mtPhotoNo", bean.getMtPhotoNo())
                .putString("forbidHour", bean.getForbidHour()).putInt("userMark", bean.getUserMark())
                .putInt("orgMark", orgMark).putInt("signMark", bean.gettSignMark())
                .putInt("photoMark", gettPhotoMark).putInt("headMark", bean.getHeadMark())
                .putInt("faceRecgMark", faceRecgMark).putInt("ihveMark", bean.getIhveMark())
                .putInt("feeType", bean.getFeeType()).putInt("voMark", bean.getVoMark())
                .putInt("mtPeriodMark", bean.getMtPeriodMark()).putInt("chNoMark", bean.getChNoMark())
                .putInt("mtSeqMark", bean.getMtSeqMark()).putInt("allowMuT", bean.getAllowMuT())
                .putString("channelId", bean.getChannelId()).putInt("ftId", ftId).putInt("uoSn", bean.getUoSn())
                .putInt("repairMark", bean.getRepairMark()).putInt("lmFeeType", bean.getLmFeeType())
                .putInt("pjtPhotoNo", bean.getPjtPhotoNo()).putInt("subMark", bean.getSubMark())
                .putInt("mtIndvPayWay", bean.getMtIndvPayWay()).putInt("leVehRuleMark", bean.getLeVehRuleMark())
                .putInt("leLocMark", bean.getLeLocMark()).putInt("dpcMark", bean.getDpcMark()).apply();
        // Uses the adId and orgId just assigned, so the list always matches the organisation now
        // shown.
        getLoginSpecialList();

    }

    /**
     * Shows one icon per training and decides on tap what the user may do with it.
     */
    class SpecialAdapter extends CommonRvAdapter<SpecifiedLearnAllBean.RowsBean> {
        private Context context;
        private List<SpecifiedLearnAllBean.RowsBean> lists;

        public SpecialAdapter(Context context, List<SpecifiedLearnAllBean.RowsBean> lists, int resId) {
            super(context, lists, resId);
            this.context = context;
            this.lists = lists;
        }

        @Override
        protected void bindData(RvViewHolder holder, final SpecifiedLearnAllBean.RowsBean data, final int position) {
            ImageView iconUrl = (ImageView) holder.getView(R.id.item_mainSpecial_iv_iconUrl);
            // No image request is made when the icon URL is null or empty.
            if (data.getIconUrl() != null && !data.getIconUrl().isEmpty()) {
                Picasso.with(context).load(Uri.parse(data.getIconUrl())).into(iconUrl);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(userId)) {
                        startActivity(LoginActivity1.class, null);
                        return;
                    }
                    // Reads the organisation name that initOrgInfo saved.
                    String orgName = SPUtils.getString(getActivity(), "orgName");
                    final int stId = data.getStId();
                    int tmenuMark = data.getTmenuMark();
                    int qmenuMark = data.getQmenuMark();
                    int peMenuMark = data.getPeMenuMark();
                    int emenuMark = data.getEmenuMark();
                    int seqTMark = data.getSeqTMark();
                    int disableMark = data.getDisableMark();
                    String disableDesc = data.getDisableDesc();
                    final Integer uschSn = data.getUschSn();
                    final String iconUrl2 = data.getIconUrl2();
                    final String stName = data.getStName();
                    final float courseFee = data.getPrice();
                    final Integer chargeMark = data.getChargeMark();
                    Integer payMark = data.getPayMark();

                    Bundle bundle = new Bundle();
                    bundle.putString("orgId", orgId);
                    bundle.putInt("stId", stId);
                    bundle.putInt("position", position);
                    bundle.putString("orgName", orgName);
                    bundle.putString("adId", adId);
                    bundle.putString("rolename", "我是单位人员");
                    bundle.putString("iconUrl", "");
                    bundle.putInt("ihveMark", 0);
                    bundle.putInt("tmenuMark", tmenuMark);
                    bundle.putInt("qmenuMark", qmenuMark);
                    bundle.putInt("peMenuMark", peMenuMark);
                    bundle.putInt("emenuMark", emenuMark);
                    bundle.putInt("seqTMark", seqTMark);
                    // This second put replaces the empty iconUrl set above, so the learning screen
                    // gets iconUrl2.
                    bundle.putString("iconUrl", iconUrl2);
                    bundle.putInt("paytag", 1);
                    bundle.putFloat("price", courseFee);
                    bundle.putString("stName", stName);

                    //培训被禁用时弹出说明
                    if (disableMark == 1) {
                        String btnCall = Utils.removeHtmlTag(disableDesc);
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        final AlertDialog alertDialog;
                        final View view = View.inflate(getContext(), R.layout.diolog_learn_layout, null);
                        final TextView title = (TextView) view.findViewById(R.id.message);
                        final TextView titleTv = (TextView) view.findViewById(R.id.title);
                        titleTv.setVisibility(View.VISIBLE);
                        titleTv.setText("温馨提示");
                        title.setText(btnCall);
                        final TextView mQuickAccess = (TextView) view.findViewById(R.id.positiveButton);
                        final TextView close = (TextView) view.findViewById(R.id.negativeButton);
                        mQuickAccess.setText("取消");
                        close.setVisibility(View.GONE);
                        alertDialog = builder.create();
                        alertDialog.show();
                        // The custom layout is set after show(), once the dialog's window has been
                        // created.
                        alertDialog.getWindow().setContentView(view);
                        alertDialog.getWindow().setBackgroundDrawable(
                                new ColorDrawable(Color.TRANSPARENT));
                        alertDialog.setCancelable(true);
                        mQuickAccess.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismiss();
                            }
                        });
                        return;
                    }

                    //审核状态，0禁用企业，2待审核，3审核未通过
                    if (orgMark == 0) {
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(getActivity());
                        builder.setMessage("您所在的企业" + orgName + "是无效状态，请联系管理员");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    } else if (orgMark == 2) {
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(getActivity());
                        builder.setMessage("您所在的企业" + orgName + "是待审核状态，请联系管理员");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    } else if (orgMark == 3) {
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(getActivity());
                        builder.setMessage("您所在的企业" + orgName + "是还未审核通过，请联系管理员");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    } else {
                        // With no uschSn, charge marks 1 and 3 send a payment request with fee 0
                        // and the device id, mark 2 shows a notice, and other marks do nothing.
                        if (uschSn == null) {
                            if (chargeMark == 1) {
                                String androidId = getPhoneSign();
                                initPayMent(userId, orgId, 0, androidId, stId);
                            } else if (chargeMark == 3) {
                                String androidId = getPhoneSign();
                                initPayMent(userId, orgId, 0, androidId, stId);
                            } else if (chargeMark == 2) {
                                HelpUtil.showTiShiDialog(getContext(), "您无需参加该培训");
                            }

                        } else {
                            // With a uschSn, charge marks 1 and 3 open the learning screen; mark 2
                            // opens it when payMark is 1 or 2 and shows a notice when it is 0.
                            if (chargeMark == 1) {
                                startActivity(ThematiclearningActivity.class, bundle);
                            } else if (chargeMark == 3) {
                                startActivity(ThematiclearningActivity.class, bundle);
                            } else if (chargeMark == 2) {
                                if (payMark == 2) {
                                    startActivity(ThematiclearningActivity.class, bundle);
                                } else if (payMark == 0) {
                                    HelpUtil.showTiShiDialog(getContext(), "您无需参加该培训");
                                } else if (payMark == 1) {
                                    startActivity(ThematiclearningActivity.class, bundle);
                                }
                            }
                        }
                    }
                }
            });
        }

    }

    private void getCourse() {
        // Builds six image resource ids by adding 1 to 6 to a fixed base; a three-column grid
        // shows them in two rows.
        List<Integer> lists = new ArrayList<>();
        List<Integer> lists2 = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            int sn = i + 1;
            //连续的课程图片资源id
            lists.add(2131231167 + sn);
            if (i < 3) {
                lists2.add(2131231167 + sn);
            }
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        fgMainHomeGvCourse.setLayoutManager(gridLayoutManager);
        CourseAdapter courseAdapter = new CourseAdapter(getContext(), lists, R.layout.item_main_course);
        fgMainHomeGvCourse.setAdapter(courseAdapter);
    }

    class CourseAdapter extends CommonRvAdapter<Integer> {
        private Context context;
        private List<Integer> lists;

        public CourseAdapter(Context context, List<Integer> lists, int resId) {
            super(context, lists, resId);
            this.context = context;
            this.lists = lists;
        }

        @Override
        protected void bindData(RvViewHolder holder, Integer data, int position) {
            ImageView imageView = (ImageView) holder.getView(R.id.item_mainCourse_iv_img);
            // Shows the resource id stored at this position.
            imageView.setImageResource(lists.get(position));
        }
    }

    class ExpertAdapter extends CommonRvAdapter<ExpertBean.RowsBean> {
        private Context context;
        private List<ExpertBean.RowsBean> lists;

        public ExpertAdapter(Context context, List<ExpertBean.RowsBean> lists, int resId) {
            super(context, lists, resId);
            this.context = context;
        }

        @Override
        protected void bindData(RvViewHolder holder, ExpertBean.RowsBean data, int position) {
            ImageView mImageView = (ImageView) holder.getView(R.id.item_mainExpert_iv);
            TextView mTextViewName = (TextView) holder.getView(R.id.item_mainExpert_tv_name);
            TextView mTextViewDesc = (TextView) holder.getView(R.id.item_mainExpert_tv_desc);
            // Shows a placeholder image until the photo loads.
            Picasso.with(context).load(Uri.parse(data.getPhotoUrl())).placeholder(R.mipmap.no_data).into(mImageView);
            mTextViewName.setText(data.getExpertName());
            mTextViewDesc.setText(data.getExpertDesc1());
            //跳转专家信息详情界面
            final int sn = data.getSn();
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("sn", sn);
                    startActivity(ExpertInfoDetailActivity.class, bundle);
                }
            });
        }
    }


    private void getOrgList() {
        // Requests the first page of the user's organisations; the reply is handled under
        // GET_ORGLIST.
        int pageIndex = 1;
        new Login().getUseData(userId, pageIndex, this, GET_ORGLIST);
    }

    private void getLoginSpecialList() {
        // Empty dates and type "1" go with the current adId, orgId and userId.
        String dateBegin = "";
        String dateEnd = "";
        String stTypp = "1";
        new Login().getRolespecifiedlearn(adId, orgId, userId, dateBegin, dateEnd, stTypp, this, GET_LOGIN_SPECIALLIST);
    }

    private void getUnLoginSpecialList() {
        // A null keyword goes with the current adId.
        String keyword = null;
        new Login().specTrainAdListByAdId(adId, keyword, this, GET_UNLOGIN_SPECIALLIST);
    }

    /**
     * 获取专家
     */
    private void getExpert() {
        // Asks for the first page with a page size of 1000.
        int adType = 3;
        int pageIndex = 1;
        int pageSum = 1000;
        new Login().queryExpert(adType, pageIndex, pageSum, this, GET_EXPERTLIST);
    }

    private void queryNewsTop() {
        int adType = 3;
        int newsType = 302;//头部栏轮播
        int pageIndex = 1;
        int pageSum = 1000;
        new Login().queryNewsTop(adType, newsType, pageIndex, pageSum, this, GET_NEW_TOP);
    }

    private void queryAdverseCenter() {
        int adType = 3;
        int adPosition = 303;//中间栏
        int pageIndex = 1;
        int pageSum = 1000;
        new Login().queryAdverse(adType, adPosition, pageIndex, pageSum, this, GET_ADVERSE_CENTER);
    }

    public class OrgListAdapter extends CommonAdapter<LoginUserBean.DataBean.CurUserOrgBean> {
        private List<LoginUserBean.DataBean.CurUserOrgBean> mList;
        private Context mContext;

        public OrgListAdapter(Context context, List<LoginUserBean.DataBean.CurUserOrgBean> mList, int layoutId) {
            super(context, mList, layoutId);
            this.mContext = context;
            this.mList = mList;
        }

        @Override
        public void convert(ViewHolder helper, LoginUserBean.DataBean.CurUserOrgBean item, int position) {
            TextView tv = (TextView) helper.getView(R.id.tv_company);
            // Reads the name from the adapter's own list by position, the same list that getItem
            // serves to the popup.
            tv.setText(mList.get(position).getOrgName());
        }
    }


    public void buildTips(List<String> list, int index) {
        // Removes the old dots before adding new ones, so calling this on each page change never
        // adds extra dots.
        tips.clear();
        viewgroup.removeAllViews();
        // With three images and index 1 the row reads small, wide, small: the selected dot is 40
        // by 10 pixels and the others are 10 by 10, each with 5 pixels of margin on both sides.
        for (int i = 0; i < list.size(); i++) {
            ImageView tip = new ImageView(getContext());
            ViewGroup.MarginLayoutParams mParams;
            // 当前选中项
            if (i == index) {
                tip.setLayoutParams(new FrameLayout.LayoutParams(40, 10));
                tip.setBackgroundResource(R.drawable.corner_them_200);
                mParams = new LinearLayout.LayoutParams(
                        new ViewGroup.LayoutParams(40, 10));
            } else {
                tip.setLayoutParams(new FrameLayout.LayoutParams(10, 10));
                tip.setBackgroundResource(R.drawable.corner_gray_200);
                mParams = new LinearLayout.LayoutParams(
                        new ViewGroup.LayoutParams(10, 10));
            }

            mParams.leftMargin = 5;
            mParams.rightMargin = 5;
            tips.add(tip);

            // The margin params passed here replace the FrameLayout params set on the dot above.
            viewgroup.addView(tip, mParams);
        }
    }



    public String getPhoneSign() {
        // Builds "a" followed by a tagged id: "imei" and the IMEI, otherwise "sn" and the SIM
        // serial, otherwise "id" and the stored random id. For example, an empty IMEI and serial
        // "123" give "asn123".
        StringBuilder deviceId = new StringBuilder();
        // 渠道标志
        deviceId.append("a");
        try {

            // IMEI（imei）
            TelephonyManager tm = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                deviceId.append("imei");
                deviceId.append(imei);
                return deviceId.toString();
            }

            // 序列号（sn）
            String sn = tm.getSimSerialNumber();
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
     * 得到全局唯一UUID
     */
    public String getUUID() {
        // Reads the stored id and creates and saves a new random UUID only when none is stored, so
        // the same id comes back on later calls.
        SharedPreferences mShare = getActivity().getSharedPreferences("uuid", Context.MODE_PRIVATE);
        if (mShare != null) {
            uuid = mShare.getString("uuid", "");
        }
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            // commit writes the new id to storage before returning.
            mShare.edit().putString("uuid", uuid).commit();
        }
        return uuid;
    }
    //支付

    private void initPayMent(String userId, String orgId, float courseFee, String androidId, final int stId) {
        int payType = 2;
        String orderSource = "APP";//订单支付端
        String wxMark = "YOUR_WECHAT_APP_ID";
        new Login().getPayMentApp(userId, orgId, payType, stId, orderSource, courseFee, androidId, wxMark, null, this, 11);

    }
}
