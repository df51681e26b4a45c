/*
 * Home fragment with a news banner, a fixed 2x2 grid of step images, and a grid of app modules
 * whose clicks open module screens. initData loads org and user values from SPUtils and sets the
 * grid click handler. requestData starts the banner request and builds the module grid either from
 * the stored "offlineModel" JSON or from a server request. Server replies come back through
 * onSuccess, told apart by the GET_NEW_TOP and GET_APPMODULE request codes. onHiddenChanged
 * rebuilds the module grid when the fragment is shown again, sharing moduleList and
 * appModuleAdapter with the other build paths.
 */
package com.garsalix.anpeibao.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.ui.BaseFragment;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.H5PageActivity;
import com.garsalix.anpeibao.SubActivity.OnlineEducationActivity;
import com.garsalix.anpeibao.SubActivity.SecurityCheckActivity;
import com.garsalix.anpeibao.SubActivity.SecurityCheckDangerActivity;
import com.garsalix.anpeibao.SubActivity.SecurityCheckOfflineActivity;
import com.garsalix.anpeibao.SubActivity.SubCompanyLearnActivity;
import com.garsalix.anpeibao.SubActivity.UnitToEnterpriseCheckActivity;
import com.garsalix.anpeibao.activity.BannerItemAty;
import com.garsalix.anpeibao.adapter.CommonRvAdapter;
import com.garsalix.anpeibao.adapter.RvViewHolder;
import com.garsalix.anpeibao.bean.AppModule;
import com.garsalix.anpeibao.bean.QueryNewsBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.SPUtils;
import com.garsalix.anpeibao.view.GlideImageLoader;
import com.garsalix.anpeibao.view.ShowGridView;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MainSafeFg extends BaseFragment {
    /**
     * MainSafeFg$$ViewBinder assigns these during onCreateView and nulls them in onDestroyView, so
     * they are package-private rather than private.
     */
    Banner fgMainSafeBannerTop;
    ShowGridView fgMainSafeGvCourse;
    RecyclerView fgMainSafeRvOptionStep;

    private int userMark = 1;

    private static final String TAG = "测试";
    private int eeMark = 0;
    private String adId;
    private int mark;
    private String orgId;
    /**
     * Cached copy of the stored "isOffline" flag; AppModuleAdapter also reads it to pick the
     * fallback icon.
     */
    private boolean isOffline;
    /**
     * Request code for the banner news query, matched in onSuccess.
     */
    private static final int GET_NEW_TOP = 5;
    private String orgName;

    @Override
    public int getLayoutId() {
        return R.layout.fg_main_safe1;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(getActivity(), Color.parseColor("#FFFFFF"));
        // Needs only the bound step RecyclerView, so it can run before the stored values are
        // loaded.
        getOptionStep();

        // The click listener below reads these fields when a click happens, and getAppModule sends
        // adId and orgId as loaded here.
        isOffline = SPUtils.getBoolean(getActivity(), "isOffline");
        orgId = SPUtils.getString(getActivity(), "orgId");
        adId = SPUtils.getString(getContext(), "adId");
        orgName = SPUtils.getString(getContext(), "orgName");
        mark = SPUtils.getInt(getContext(), "mark");
        photoMark = SPUtils.getInt(getContext(), "photoMark");
        fgMainSafeGvCourse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The module is looked up by position in the current adapter, so whichever of
                // requestData, onHiddenChanged or onSuccess built the grid last decides what a
                // click means.
                int moduleId = appModuleAdapter.getItem(position).getModuleId();
                // Every module screen gets the same extras; mark is stored under the key "Mark".
                Bundle bundle = new Bundle();
                bundle.putString("orgId", orgId);
                bundle.putInt("Mark", mark);
                bundle.putString("orgId", orgId);
                bundle.putString("adId", adId);
                bundle.putInt("photoMark",photoMark);
                bundle.putString("orgName",orgName);
                // A module id with no case here does nothing on click; for example, id 20100004
                // opens OnlineEducationActivity.
                switch (moduleId) {
                    case 20100007://子公司学习
                        startActivity(SubCompanyLearnActivity.class, bundle);
                        break;
                    case 20200015://双体系部门自检自查
                        startActivity(SecurityCheckActivity.class, bundle);
                        break;
                    case 20200023://安全隐患排查
                        startActivity(SecurityCheckDangerActivity.class, bundle);
                        break;
                    case 30000000://离线
                        startActivity(SecurityCheckOfflineActivity.class, bundle);
                        break;
                    case 20200024://分部对公司安全制度落实情况检查
                        startActivity(UnitToEnterpriseCheckActivity.class, bundle);
                        break;
                    case 20100004:
                        startActivity(OnlineEducationActivity.class, bundle);
                        break;
                }
            }
        });
    }

    @Override
    public void requestData() {
        queryNewsTop();
        // Offline mode builds the grid from the JSON stored under "offlineModel" with no network
        // call. Its filter also admits id 30000000, which the online filter in onSuccess leaves
        // out.
        if (isOffline) {
            String offlineModel = SPUtils.getString(getActivity(), "offlineModel");
            // Clearing the shared list first stops repeated rebuilds from duplicating entries.
            moduleList.clear();
            AppModule appModule = JSON.parseObject(offlineModel, AppModule.class);
            List<AppModule.RowsBean> rows = appModule.getRows();
            for (AppModule.RowsBean bean : rows) {
                if (bean.getModuleId() == 20100007 || bean.getModuleId() == 20100004||bean.getModuleId()==20200015||bean.getModuleId()==30000000) {
                    moduleList.add(bean);
                }
            }
            // A fresh adapter is attached on each rebuild instead of refreshing the old one.
            appModuleAdapter = new AppModuleAdapter(getActivity(), moduleList, R.layout.main_gridview_item);
            fgMainSafeGvCourse.setAdapter(appModuleAdapter);

        } else {
            getAppModule();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible. The offline flag is read again so the grid
        // follows the flag's current stored value.
        if (!hidden) {
            StatusBarCompat.setStatusBarColor(getActivity(), Color.parseColor("#FFFFFF"));
            isOffline = SPUtils.getBoolean(getActivity(), "isOffline");
            if (isOffline) {
                String offlineModel = SPUtils.getString(getActivity(), "offlineModel");
                moduleList.clear();
                AppModule appModule = JSON.parseObject(offlineModel, AppModule.class);
                List<AppModule.RowsBean> rows = appModule.getRows();
                for (AppModule.RowsBean bean : rows) {
                    if (bean.getModuleId() == 20100007 || bean.getModuleId() == 20100004||bean.getModuleId()==20200015||bean.getModuleId()==30000000) {
                        moduleList.add(bean);
                    }
                }
                appModuleAdapter = new AppModuleAdapter(getActivity(), moduleList, R.layout.main_gridview_item);
                fgMainSafeGvCourse.setAdapter(appModuleAdapter);

            } else {
                getAppModule();
            }

        }
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }


    @Override
    public void onUserVisible() {

    }

    /**
     * 轮播新闻
     *
     * @param mBanner
     * @param list
     */
    private void initBanner(Banner mBanner, List<QueryNewsBean.RowsBean> list) {
        // Only rows 0 to 4 feed the banner; with 8 rows, images gets 5 entries and rows 5 to 7 are
        // skipped.
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            QueryNewsBean.RowsBean rowsBean = list.get(i);
            if (i < 5) {
                images.add(rowsBean.getTopPicUrl());
                titles.add(rowsBean.getNewsTitle());
            }
        }
        mBanner.setBannerStyle(0);
        mBanner.setIndicatorGravity(6);
        //设置图片加载器
        mBanner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        mBanner.setImages(images);
        mBanner.setBannerAnimation(Transformer.DepthPage);
        // Outline clipping needs API 21, so older devices show square corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewOutlineProvider viewOutlineProvider = new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // Rounds the corners with a 14-pixel radius over the banner's current width
                    // and height.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 14);
                }
            };
            mBanner.setOutlineProvider(viewOutlineProvider);
            mBanner.setClipToOutline(true);
        }
        mBanner.isAutoPlay(true);
        mBanner.setDelayTime(3000);
        mBanner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The banner page index is used directly on the full list. This lines up because
                // the images were taken from the list's first entries in order.
                int type = list.get(position).getType();
                String jumpUrl = list.get(position).getJumpUrl();
                String title = list.get(position).getNewsTitle();
                String picUrl = list.get(position).getTopPicUrl();
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("url", jumpUrl);
                bundle.putInt("sn", list.get(position).getSn());
                bundle.putInt("topMark", list.get(position).getTopMark());
                // Type 2 opens the jump URL in H5PageActivity, but only when it is non-null. Type
                // 1 opens BannerItemAty, and any other type does nothing.
                if (type == 2) {
                    if (jumpUrl != null) {
                        startActivity(H5PageActivity.class, bundle);
                    }
                } else if (type == 1) {
                    //封面地址
                    if (picUrl == null) {
                        // An empty string is sent when there is no cover picture, so the extra is
                        // always present.
                        bundle.putString("topPicUrl", "");
                    } else {
                        bundle.putString("topPicUrl", picUrl);
                    }
                    startActivity(BannerItemAty.class, bundle);
                }
            }
        });
    }

    private void getOptionStep() {
        // Four fixed drawables, two per row, giving a 2x2 grid.
        int[] img = {R.drawable.option_step1, R.drawable.option_step2, R.drawable.option_step3, R.drawable.option_step4};
        List<Integer> lists = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            lists.add(img[i]);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        fgMainSafeRvOptionStep.setLayoutManager(gridLayoutManager);
        OptionStepAdapter optionStepAdapter = new OptionStepAdapter(getContext(), lists, R.layout.item_safe_step);
        fgMainSafeRvOptionStep.setAdapter(optionStepAdapter);
    }

    /**
     * Shows one step image per item; every image opens the same operation-flow page in
     * H5PageActivity.
     */
    class OptionStepAdapter extends CommonRvAdapter<Integer> {
        private Context context;
        private List<Integer> lists;

        public OptionStepAdapter(Context context, List<Integer> data, int layoutId) {
            super(context, data, layoutId);
            this.context = context;
            this.lists = data;
        }

        @Override
        protected void bindData(RvViewHolder viewHolder, Integer item, int position) {
            ImageView imageView = (ImageView) viewHolder.getView(R.id.item_mainCourse_iv_img);
            // Reads the drawable id by position from its own reference to the list passed to the
            // superclass.
            imageView.setImageResource(lists.get(position));
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "操作流程");
                    bundle.putString("url", "https://study-assets.example/app/imgs/options.png");
                    startActivity(H5PageActivity.class, bundle);
                }
            });
        }
    }

    /**
     * Grid adapter for the filtered modules; it reads the enclosing fragment's isOffline field.
     */
    public class AppModuleAdapter extends CommonAdapter<AppModule.RowsBean> {
        private Context context;

        private final List<AppModule.RowsBean> mList;
        private int index = -1;//声明选择item的下标

        public AppModuleAdapter(Context context, List<AppModule.RowsBean> dataList, int mLayoutId) {
            super(context, dataList, mLayoutId);
            this.context = context;
            this.mList = dataList;
        }

        @Override
        public void convert(final ViewHolder holder, AppModule.RowsBean bean, final int position) {
            ImageView imageView = (ImageView) holder.getView(R.id.img_main);
            TextView tv_gridView = (TextView) holder.getView(R.id.tv_main);

            // Reads the row by position from mList, the same list the superclass holds.
            String iconUrl = mList.get(position).getIconUrl();
            tv_gridView.setText(mList.get(position).getModuleName());
            // Remote icons load through Picasso with a placeholder. Without a URL, the offline
            // drawable is set only in offline mode; otherwise the image view is left unchanged.
            if (iconUrl != null) {
                Uri uri = Uri.parse(iconUrl);
                Picasso.with(mContext).load(uri).placeholder(R.mipmap.nophoto).into(imageView);
            } else {
                if (isOffline) {
                    imageView.setImageResource(R.drawable.safe_offline);
                }
            }


        }
    }

    /**
     * 获取banner
     */
    private void queryNewsTop() {
        // The reply comes back to onSuccess tagged with GET_NEW_TOP.
        new Login().queryNewsTop(3, 302, 1, 1000, MainSafeFg.this, GET_NEW_TOP);
    }

    private int photoMark;
    private AppModuleAdapter appModuleAdapter;

    /**
     * 获取应用模块
     */
    private void getAppModule() {
        // Sends adId and orgId as loaded in initData; the reply comes back to onSuccess tagged
        // with GET_APPMODULE.
        new Login().getAppModule(adId, orgId, 1, 0, MainSafeFg.this, GET_APPMODULE);
    }

    private static final int GET_APPMODULE = 1;

    /**
     * Shared backing list for AppModuleAdapter, cleared and refilled by every grid build path.
     */
    private List<AppModule.RowsBean> moduleList = new ArrayList<>();

    /**
     * 响应成功
     *
     * @param json
     * @param call
     * @param response
     * @param requestCode
     */
    @Override
    public void onSuccess(String json, Call call, Response response, int requestCode) {
        // The superclass handler runs first, then the request code picks the branch; any other
        // code is ignored here.
        super.onSuccess(json, call, response, requestCode);
        if (requestCode == GET_APPMODULE) {
            moduleList.clear();
            AppModule appModule = JSON.parseObject(json, AppModule.class);
            List<AppModule.RowsBean> rows = appModule.getRows();
            for (AppModule.RowsBean bean : rows) {
                // The online filter keeps three module ids; 30000000 is admitted only in offline
                // mode.
                if (bean.getModuleId() == 20100007 || bean.getModuleId() == 20100004||bean.getModuleId()==20200015) {
                    moduleList.add(bean);
                }
            }
            appModuleAdapter = new AppModuleAdapter(getActivity(), moduleList, R.layout.main_gridview_item);
            fgMainSafeGvCourse.setAdapter(appModuleAdapter);
        } else if (requestCode == GET_NEW_TOP) {
            // All rows go to initBanner, which caps the images at five.
            QueryNewsBean bean = JSON.parseObject(json, QueryNewsBean.class);
            List<QueryNewsBean.RowsBean> rows = bean.getRows();
            initBanner(fgMainSafeBannerTop, rows);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields through MainSafeFg$$ViewBinder.unbind once the view is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding the view returned by the base class makes the three view fields non-null from
        // here until onDestroyView.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, inflate);
        return inflate;
    }
}
