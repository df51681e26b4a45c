/*
 * Runs the staff home screen. It loads the signed-in user's profile and company list, keeps only
 * the companies whose mark is 1, 3 or 4, and picks one by a saved index. It then copies that
 * company's settings into fields and into the StaticData preferences. From the chosen company and
 * role it requests org config, module rights and the topic-learning list. A tap on a grid topic
 * routes to a screen decided by stId and the topic's marks. Most requests come back through
 * onSuccess, keyed by the request codes below, and each branch there starts the next step; the
 * fragment also uploads head photos and signatures and shows notice popups in a WebView.
 */
package com.garsalix.anpeibao.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.OkGoUtil;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.CertListActivity;
import com.garsalix.anpeibao.SubActivity.FaceLivenessExpNowmActivity;
import com.garsalix.anpeibao.SubActivity.IllegalLearningActivity;
import com.garsalix.anpeibao.SubActivity.MemberMsgActivity;
import com.garsalix.anpeibao.SubActivity.NewsList1Activity;
import com.garsalix.anpeibao.SubActivity.NoticeItemActivity;
import com.garsalix.anpeibao.SubActivity.NoticeListActivity;
import com.garsalix.anpeibao.SubActivity.ShanDongCheckActivity;
import com.garsalix.anpeibao.SubActivity.TakefacePhotoActivity;
import com.garsalix.anpeibao.SubActivity.TrainCycleActivity;
import com.garsalix.anpeibao.accident.training.AccidentTrainingActivity;
import com.garsalix.anpeibao.adapter.PopWindowApt;
import com.garsalix.anpeibao.application.VEApplication;
import com.garsalix.anpeibao.bean.AppModule;
import com.garsalix.anpeibao.bean.ContactBean;
import com.garsalix.anpeibao.bean.HomeNewsListViewBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.MineUseBean;
import com.garsalix.anpeibao.bean.NoticeBirthDayBean;
import com.garsalix.anpeibao.bean.OrgConfigBean;
import com.garsalix.anpeibao.bean.OrgIdBean;
import com.garsalix.anpeibao.bean.SpecifiedLearnAllBean;
import com.garsalix.anpeibao.bean.StrationCityBean;
import com.garsalix.anpeibao.bean.SysUserDeptQuerBean;
import com.garsalix.anpeibao.bean.TrainingIndvPriceCheckBean;
import com.garsalix.anpeibao.bean.UpPhotoBean;
import com.garsalix.anpeibao.bean.UserBean;
import com.garsalix.anpeibao.bean.UserVipCheckBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.header.WindmillHeader;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.prejobtraining.SubPreJobTrainingActivity1;
import com.garsalix.anpeibao.safelearn.SpecifiedLearningHomeActivity;
import com.garsalix.anpeibao.thematic.learning.NewPaymentActivity;
import com.garsalix.anpeibao.thematic.learning.ThematicLearnRecordActivity;
import com.garsalix.anpeibao.thematic.learning.ThematiclearningActivity;
import com.garsalix.anpeibao.thirdparty.facerecognition.manager.QualityConfigManager;
import com.garsalix.anpeibao.thirdparty.facerecognition.model.QualityConfig;
import com.garsalix.anpeibao.thirdparty.facerecognition.utils.SharedPreferencesUtil;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.ImageJavascriptInterface;
import com.garsalix.anpeibao.utils.ImageUtil;
import com.garsalix.anpeibao.utils.JSImgUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.MessageEvent;
import com.garsalix.anpeibao.utils.SharePerferenceUtils;
import com.garsalix.anpeibao.utils.TakePhotoDialog;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.garsalix.anpeibao.utils.marquee.LooperBean;
import com.garsalix.anpeibao.utils.marquee.LooperTextView;
import com.garsalix.anpeibao.view.LinePathView;
import com.garsalix.anpeibao.view.ShowGridView;
import com.bumptech.glide.Glide;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.squareup.picasso.Picasso;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/*
 * 管理人员： 安全模块
 * */
public class ManageFgt extends TwoBaseFgt {
    /**
     * Request codes are passed with each Login or HttpUtils call and matched in onSuccess, so
     * every value must stay distinct. The profile dialogs send GET_USERINFO + 1, which equals
     * GET_CURRENT_USERORGINFO. Its branch in onSuccess is empty, so saving an ID number or address
     * starts no profile reload.
     */
    private static final int GET_USERINFO = 1; //获取基本信息
    private static final int GET_CURRENT_USERORGINFO = 2;
    private static final int GET_USER_MODULE = 4;//获取用户模块
    private static final int GET_USER_DATA = 6;//获取用户企业信息
    private static final int GET_USER_POPORG = 7;//获取当前用户企业弹窗信息
    private static final int REFRESH_USER_DATA = 8;//刷新用户企业信息
    private static final int GET_SUBADID = 13;
    private static final int GET_SPEC_LIST = 10;//获取专题学习列表
    private static final int GET_PAYMENT_APP = 11;//获取支付
    private static final int CHECK_IS_BUY_MEMBER = 15;
    private static final int CHECK_BEHALF_CHARGE = 17;

    /**
     * These two codes are read only by onActivityResult. They identify the capture and gallery
     * screens started for a result, not network requests.
     */
    private static final int REQUEST_CAPTURE = 100;//请求拍照
    private static final int REQUEST_PICK = 101;//请求图片
    private static final int MOD_USER_SIGN = 18;//修改人员签名的url
    private static final int MOD_USER_PHOTO = 19;//修改人员照片
    private static final int MOD_USERMSG_HB = 20;//修改信息
    private static final int SYS_NOTICE_PMPTFORT = 21;//生日提醒
    private static final int MOD_USER_NOTICEMARK = 22;//用户确认通知接收完成
    private static final int SYS_USERDEPT_QUERY = 23;//根据userId查询所在所有机构部门
    private static final int SYS_NOTICE_NOMAL = 24;//普通通知弹窗
    private static final int SYS_NOTICE_ADVICE = 25;//合理化建议弹窗
    private static final int UPLOAD_SIGN_IMG = 26;//上传签名
    private static final int GET_NOTICE_LIST = 27;//获取通知

    private static final String TAG = "测试";

    TextView fgHomeTvSpecialRecord;
    private SpecifiedLearnGVAdapter specifiedLearnGVAdapter;
    /**
     * Holds the grid topic tapped last. The GET_PAYMENT_APP response and the type 12 purchase
     * event build their bundles from specInfo and specPosition, so a grid tap must have set them
     * before either arrives.
     */
    private SpecifiedLearnAllBean.RowsBean specInfo;
    private int specPosition;
    /**
     * Although the name ends in .jpg, save() treats this path as a directory: it creates it with
     * mkdirs and writes each signature file inside it.
     */
    private File fileDir;
    private LinePathView signatureview;
    private LinearLayout pwStatementLl;
    private TextView pwStatementTime;
    private WebView webViewMod;
    private int Mark;
    private int eeMark;
    private int eeExamPeriodMark;//从业人员从业培训是否按期
    private int eeExamPeriodMark2;
    private int adminExamPeriodMark;//管理人员从业培训是否按期
    private int feeType;
    private int eeFeeType;//从业培训收费方式
    private int mtPeriodMark;
    private int chNoMark;
    private int headMark;//是否企业负责人
    private int voMark;
    private int orgMark;
    /**
     * Copied from the selected company by getAndSaveOrgInfo. roleItemChoose then turns a 3 into 2
     * and sets eeMark from the role picked on screen, and appModule sends both values, so the
     * module request follows the on-screen role, not the raw company values.
     */
    private int userMark;//账号权限
    private int faceRecgMark;
    private int ihveMark;
    private int mtIndvPayWay;
    /**
     * Set by the CHECK_IS_BUY_MEMBER response to the request userMember sends for the current
     * company. It stays false until a response arrives, and buyMemberCheck reads it.
     */
    private boolean checkResult;//vip校验结果
    private int ftId;
    private int qnSn;
    private int reapplyMark;//补考标志
    private int examFreeMark;
    /**
     * Set to true when the CHECK_BEHALF_CHARGE response carries data greater than zero, and to
     * false otherwise.
     */
    private boolean behalfCharge;
    private int loginToActivity;
    /**
     * Written on the UI thread by the face SDK init callbacks in initLicense: true on success,
     * false on failure.
     */
    private boolean mIsInitSuccess;

    LooperTextView fgHomeLtv;
    ImageView fgHomeIvNews;
    TextView fgHomeTvChangeOrg, fgHomeTvOrgName, fgHomeTvUserName;
    ShowGridView fgHomeSgvSpecial;
    LinearLayout fgHomeLlSpec, fgHomeLlSeeMore, fgHomeLlNoSpecial;
    TextView fgHomeTvCarowner, fgHomeTvUnit, fgHomeTvPractitioner, fgHomeTvManager, fgHomeTvHeader;
    PtrClassicFrameLayout ptrMain;

    /**
     * Starts as true. The agree box in showDisClaimersDg toggles it, and confirming the statement
     * popup forces it back to true. The dialog opens a training screen only while it is true.
     */
    private boolean isReadStatement = true;
    private ImageView ivAgree;
    private int currentTextIndex = 0;
    private ArrayList<AppModule.RowsBean> studyModuleList = new ArrayList<>();
    private ArrayList<AppModule.RowsBean> mangeModuleList = new ArrayList<>();
    private ArrayList<AppModule.RowsBean> doubleMoudleList = new ArrayList<>();
    private ArrayList<AppModule.RowsBean> specMoudleList = new ArrayList<>();
    /**
     * In GET_USER_MODULE a module counts as double-control when indexOf finds the decimal text of
     * its moduleId in this string. That is a substring test, not an exact lookup in a list.
     */
    private String doubleControlStr = "20200042,20200038,20200009,20200001,20200010,20200003,20200041,20200002,20200022,20200039";
    private Handler permHandler;
    private Runnable permRunnable;
    private PopupWindow pwPermissDesc;
    private String[] citys;
    /**
     * A value of 0 makes gotoCamera open the face liveness screen and uploadFile receive the SDK
     * image; any other value uses the plain photo screen and a file path. initLicense sets this
     * from the outcome of the face SDK setup.
     */
    private int useSysCamera = 0;
    private List<HomeNewsListViewBean.RowsBean> newsListRowsBean;
    private List<LooperBean> looperBeans = new ArrayList<>();
    /**
     * Counts completed pull-to-refresh cycles; onRefreshBegin increments it each time.
     */
    private int ptrTimes;

    private String phoneSign = "";

    /**
     * cusList holds the companies with mark 1, 3 or 4 from the latest list, and orgListPosition
     * indexes into it. useList mirrors the server's full list and is written back through
     * UserManger. cusList1 applies the same mark filter to the GET_USER_POPORG response.
     */
    ArrayList<LoginUserBean.DataBean.CurUserOrgBean> cusList = new ArrayList<>();//弹窗list
    ArrayList<LoginUserBean.DataBean.CurUserOrgBean> useList = new ArrayList<>();
    ArrayList<LoginUserBean.DataBean.CurUserOrgBean> cusList1 = new ArrayList<>();//普通弹窗
    private LoginUserBean.DataBean.CurUserOrgBean orgInfo;
    /**
     * -1 means the index has not been restored yet. On the first onResume it is replaced by the
     * value saved in StaticData (default 0), and getAndSaveOrgInfo saves it again each time a
     * company is applied.
     */
    private int orgListPosition = -1;
    private StatementTimeCount statementTime;
    private String userId = "", idcNo = "", nation = "", address = "", photoUrl = "", signUrl = "", userName = "";//用户id,身份证号,民族,地址,照片url,签名url,用户名
    private String tmoName = "";
    /**
     * orgStatus quotes this number in its messages. getConnectPhone replaces it only when the
     * server returns a non-empty number for the current company.
     */
    private String contactPhone = "023-00000000";//咨询电话
    private String userRole = "";//当前用户角色
    private PopWindowApt popWindowApt;//公司列表弹窗
    private String orgId = "", orgName = "", adId = "";//当前公司id，公司名，adId
    private String channelId;//渠道号
    /**
     * Filled by the getOrgConfig response before that response reruns initroleData.
     * GET_USER_MODULE filters the double-control modules with it; the initial value 1 keeps them
     * all.
     */
    private int esiType = 1;
    private String roleName = "";
    ArrayList<SpecifiedLearnAllBean.RowsBean> speciledList = new ArrayList<>();
    ArrayList<OrgIdBean.RowsBean> orgidlist = new ArrayList<>();
    /**
     * Most popups here store themselves in this one field, and each new popup overwrites it.
     * Listeners that dismiss through the field therefore close whatever popup the field holds when
     * they are clicked.
     */
    private PopupWindow mPopWindow;//弹窗


    //线程处理webview数据
    public class runn implements Runnable {
        /**
         * The raw notice HTML taken from the server row; run() passes it on unchanged to handler.
         */
        String content;

        public runn(String content) {
            this.content = content;
        }

        @Override
        public void run() {

            // Wraps the fragment in a Message under the key "value" and sends it to handler. The
            // WebView is then touched only on the thread that created handler, not on the worker
            // thread running this.
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("value", content);
            msg.setData(bundle);
            handler.sendMessage(msg);
        }
    }

    /**
     * Created without an explicit Looper, so messages are handled on the thread that constructed
     * the fragment. Each message loads into webViewMod, which belongs to the notice or birthday
     * popup opened most recently.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle1 = msg.getData();
            String content1 = bundle1.getString("value");
            // The fragment is wrapped in html and body tags so that Jsoup and the WebView get a
            // whole page. getNewContent then sets every img to the full width.
            String text1 = "<html><body>" + content1 + "</body></html>";

            // A null base URL gives the page no base, so relative links or image paths inside the
            // notice have nothing to resolve against.
            webViewMod.loadDataWithBaseURL(null, getNewContent(text1), "text/html", "utf-8", null);
        }
    };

    @Override
    public void initData() {
        // Built once in initData, so every signature saved while this fragment lives goes under
        // the same timestamped path.
        fileDir = new File(FileUtil.checkDirPath(getActivity().getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        Glide.with(getContext()).load(Uri.parse("https://study-assets.example/app/imgs/img_news.png")).into(fgHomeIvNews);
        // 下拉刷新头部
        WindmillHeader header = new WindmillHeader(getActivity());
        ImageLoadingListener imageListener = new ImageLoadingListener() {

            public void onLoadingStarted(String imageUri, View view) {

            }

            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                ptrMain.refreshComplete();

            }

            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                ptrMain.refreshComplete();

            }

            public void onLoadingCancelled(String imageUri, View view) {
                ptrMain.refreshComplete();
            }
        };
        // The windmill header is both the pull header view and a UI handler, so it receives the
        // pull progress callbacks and animates with them.
        ptrMain.setHeaderView(header);
        ptrMain.addPtrUIHandler(header);
        ptrMain.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptruseData();
                        userInfo();
                        getOrgConfig();
                        sysUserDeptQuery();
                        ptrTimes++;
                        // 加载完成
                        ptrMain.refreshComplete();
                    }
                }, 2000);
            }
        });

        fgHomeSgvSpecial.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Utils.isFastClicker drops repeated taps before any state changes, so a double
                // tap cannot route twice.
                if (Utils.isFastClicker()) {
                    return;
                }
                //rolename：获取用户身份  adId：当前公司
                specInfo = specifiedLearnGVAdapter.getItem(position);
                specPosition = position;
                int stId = specInfo.getStId();
                int disabledMark = specInfo.getDisableMark();
                String disabledDesc = specInfo.getDisableDesc();
                String stName = specInfo.getStName();
                float price = specInfo.getPrice();
                int signMark = specInfo.getUschSn();
                String iconUrl = specInfo.getIconUrl2();
                int chargeMark = specInfo.getChargeMark();
                int payMark = specInfo.getPayMark();
                int tmenuMark = specInfo.getTmenuMark();
                int qmenuMark = specInfo.getQmenuMark();
                int peMenuMark = specInfo.getPeMenuMark();
                int emenuMark = specInfo.getEmenuMark();
                reapplyMark = specInfo.getReapplyMark();
                qnSn = specInfo.getQnSn();
                int faceRecgMark = specInfo.getFaceRecgMark();//是否需要考试人脸识别
                // The topic's face flag is stored under thematicFaceRecgMark before any check
                // below, so it changes even when the tap goes no further. The local faceRecgMark
                // hides the company-level field of the same name inside this method.
                SharePerferenceUtils.putInt(getContext(), "thematicFaceRecgMark", faceRecgMark);
                int seqTMark = specInfo.getSeqTMark();//是否需要顺序考试
                // isYCJT shows its own hint popup and returns true for one channel, and that ends
                // the tap here.
                if (isYCJT()) {
                    return;
                }

                // A disabledMark of 1 shows the description with its HTML tags removed and opens
                // nothing.
                if (disabledMark == 1) {
                    String trimFromHTML = Utils.removeHtmlTag(disabledDesc);
                    HelpUtil.showTiShiDialog(getContext(), trimFromHTML);
                } else {
                    // orgName and adId are read from orgInfo, so a company must already be
                    // selected (by initCompany, initSecondCompany or the company popup) before the
                    // grid can route.
                    Bundle bundle = new Bundle();
                    bundle.putString("userName", userName);
                    bundle.putString("orgId", orgId);
                    bundle.putInt("stId", stId);
                    bundle.putString("orgName", orgInfo.getOrgName());
                    bundle.putString("adId", orgInfo.getAdId());
                    bundle.putString("rolename", roleName);
                    bundle.putString("iconUrl", iconUrl);
                    bundle.putInt("position", position);
                    bundle.putInt("ihveMark", ihveMark);
                    bundle.putInt("tmenuMark", tmenuMark);
                    bundle.putInt("qmenuMark", qmenuMark);
                    bundle.putInt("peMenuMark", peMenuMark);
                    bundle.putInt("emenuMark", emenuMark);
                    bundle.putInt("seqTMark", seqTMark);
                    bundle.putInt("chargeMark", chargeMark);
                    bundle.putInt("paytag", 1);
                    bundle.putFloat("price", price);
                    bundle.putString("stName", stName);
                    bundle.putInt("reapplyMark", reapplyMark);
                    bundle.putInt("qnSn", qnSn);
                    bundle.putString("uqcSn", null);
                    bundle.putInt("payMark", payMark);
                    bundle.putString("idcNo", idcNo);
                    // bundleToString writes the same values into ThematicData as one comma-joined
                    // string before any routing takes place.
                    bundleToString(orgId, roleName, stId + "", orgName, iconUrl, adId, position + "", ihveMark + "", tmenuMark + "", qmenuMark + "", peMenuMark + "", emenuMark + "", seqTMark + "", reapplyMark + "");
                    // The checks run in a fixed order, and each failed one opens its dialog and
                    // ends the tap: head photo, then ID number, then idcNo, nation and address
                    // together. Topics in this first list need a photo whatever their face flag;
                    // any other topic needs one only when faceRecgMark > 0. Example: stId 150011
                    // with an empty photoUrl stops at the photo dialog, before the ID check is
                    // reached.
                    if (HelpUtil.moreEqu(stId, 150011, 150012, 150013, 150014, 150017, 150018, 150019, 150023, 150024, 150040, 250002, 250003, 250004, 250006, 320101, 320106, 420010, 420011, 420012, 420013, 510016, 510017, 510018, 510019, 630011, 630012, 630018, 730002, 730003, 730004, 750004, 750005, 750006)) {
                        if (TextUtils.isEmpty(photoUrl)) {
                            showTakePhotoPopupWindow();
                            return;
                        }
                    } else if (TextUtils.isEmpty(photoUrl) && faceRecgMark > 0) {
                        showTakePhotoPopupWindow();
                        return;
                    }
                    // The topics in this list also need a non-empty idcNo. showIdcNoDialog
                    // collects it, and the user must tap the topic again afterwards.
                    if (HelpUtil.moreEqu(stId, 630011, 630012, 630018, 150011, 150012, 150013, 150014, 150017, 150018, 150019, 150023, 150024, 150040, 250002, 250003, 250004, 420010, 420011, 420012, 420013, 500001, 730002, 730003, 730004, 320101, 320106, 750004, 750005, 750006)) {
                        if (HelpUtil.nullValue(idcNo)) {
                            showIdcNoDialog();
                            return;
                        }
                    }
                    // For these four topics showUserMsgDialog collects idcNo, nation and address
                    // together, whenever HelpUtil.nullValue reports them as missing.
                    if (HelpUtil.moreEqu(stId, 510016, 510017, 510018, 510019)) {
                        if (HelpUtil.nullValue(idcNo, nation, address)) {
                            showUserMsgDialog();
                            return;
                        }
                    }
                    // signMark is the topic's uschSn. With 0, fixed groups of topics go to
                    // dedicated screens with uschSn 0, and the 250022 group also gets themeType 1.
                    // Any other topic goes to NewPaymentActivity when chargeMark is 2. Otherwise
                    // it goes to initPayMent with price 0, and the GET_PAYMENT_APP response opens
                    // the learning screen.
                    if (signMark == 0) {
                        if (HelpUtil.moreEqu(stId, 630011, 630012, 630018)) {
                            bundle.putString("province", "青海");
                            bundle.putString("idcNo", idcNo);
                            startActivity(CertListActivity.class, bundle);
                            return;
                        }
                        if (HelpUtil.moreEqu(stId, 150011, 150012, 150013, 150014, 150019, 150023, 150024, 150040)) {
                            bundle.putString("idcNo", idcNo);
                            bundle.putInt("uschSn", 0);
                            startActivity(TrainCycleActivity.class, bundle);
                            return;
                        }
                        if (HelpUtil.moreEqu(stId, 250002, 250003, 250004)) {
                            bundle.putString("idcNo", idcNo);
                            bundle.putInt("uschSn", 0);
                            bundle.putInt("themeType", 0);
                            startActivity(ShanDongCheckActivity.class, bundle);
                            return;
                        }
                        if (HelpUtil.moreEqu(stId, 250022, 250023, 250024)) {
                            bundle.putString("idcNo", idcNo);
                            bundle.putInt("uschSn", 0);
                            bundle.putInt("themeType", 1);
                            startActivity(ShanDongCheckActivity.class, bundle);
                            return;
                        }
                        if (chargeMark == 2) {
                            startActivity(NewPaymentActivity.class, bundle);

                        } else {
                            initPayMent(userId, orgId, 0, phoneSign, stId);
                        }

                    } else {
                        // With a non-zero uschSn and chargeMark 2, payMark decides the route.
                        // Values 2 and 1 open the learning screen, 0 repeats the group routing
                        // (TrainCycleActivity now gets the real uschSn), and any other payMark
                        // opens nothing. Example: uschSn 7, chargeMark 2, payMark 0, stId 150019
                        // opens TrainCycleActivity with uschSn 7.
                        if (chargeMark == 2) {
                            if (payMark == 2) {
                                startActivity(ThematiclearningActivity.class, bundle);
                            } else if (payMark == 0) {
                                if (HelpUtil.moreEqu(stId, 630011, 630012, 630018)) {
                                    bundle.putString("province", "青海");
                                    bundle.putString("idcNo", idcNo);
                                    startActivity(CertListActivity.class, bundle);
                                    return;
                                }
                                if (HelpUtil.moreEqu(stId, 150011, 150012, 150013, 150014, 150019, 150023, 150024, 150040)) {
                                    bundle.putString("idcNo", idcNo);
                                    bundle.putInt("uschSn", signMark);
                                    startActivity(TrainCycleActivity.class, bundle);
                                    return;
                                }
                                if (HelpUtil.moreEqu(stId, 250002, 250003, 250004)) {
                                    bundle.putString("idcNo", idcNo);
                                    bundle.putInt("uschSn", 0);
                                    startActivity(ShanDongCheckActivity.class, bundle);
                                    return;
                                }
                                startActivity(NewPaymentActivity.class, bundle);
                            } else if (payMark == 1) {
                                startActivity(ThematiclearningActivity.class, bundle);
                            }
                        } else {
                            // With a non-zero uschSn, any chargeMark other than 2 opens the
                            // learning screen without a payment step.
                            startActivity(ThematiclearningActivity.class, bundle);
                        }
                    }

                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.main_manage_fgt1;
    }

    /**
     * Returning false leaves every touch event to the normal view handling.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The -1 sentinel marks the first resume. The saved company index is restored and the
        // company list is fetched through the refresh path, which selects the company. Later
        // resumes only reload the module rights for the current company and role.
        if (orgListPosition == -1) {
            SharedPreferences preferences = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
            orgListPosition = preferences.getInt("orgListPosition", 0);
            ptruseData();
        } else {

            appModule();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public void requestData() {
        // The registration here is paired with the unregister in onDestroy, so that the type 12
        // and type 25 events reach onEventMainThread.
        EventBus.getDefault().register(this);
        LoginUserBean userBean = UserManger.getUserInfo();
        LoginUserBean.DataBean data = userBean.getData();
        userName = data.getUserName();
        userId = data.getUserId();
        if (!TextUtils.isEmpty(userName)) {
            fgHomeTvUserName.setText("您好，" + userName);
        }
        userInfo();//查询当前用户基本信息
        useDatapop();//弹窗机构信息
        // judgeData fills orgidlist, getTottgal saves two server flags, and getSubAdid fills
        // citys, which the spinner in showUserMsgDialog needs. None of these requests depends on
        // another.
        judgeData();
        getTottgal();
        getSubAdid();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (permHandler != null || permRunnable != null) {
            permHandler.removeCallbacks(permRunnable);
            permHandler = null;
            permRunnable = null;
        }
        // The permission description popup returned by HelpUtil.checkPermission is dismissed and
        // dropped together with the fragment.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Type 12 confirms a purchase. It reads stName from StaticData, and its OK button reopens
        // the last tapped topic, so specInfo must be non-null. Type 25 refetches the company list
        // with REFRESH_USER_DATA, so initSecondCompany selects the company again.
        if (event.getType() == 12) {
            String stName = getContext().getSharedPreferences("StaticData", Context.MODE_PRIVATE).getString("stName", "");
            TiShiDialog.Builder builder = new TiShiDialog.Builder(getContext());
            builder.setMessage("您已成功购买 [专题学习]" + stName + "。");
            builder.setTitle("提示:");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("orgId", orgId);
                    bundle.putInt("stId", specInfo.getStId());
                    bundle.putInt("position", specPosition);
                    bundle.putString("orgName", orgName);
                    bundle.putString("adId", adId);
                    bundle.putString("rolename", roleName);
                    bundle.putString("iconUrl", specInfo.getIconUrl());
                    bundle.putInt("ihveMark", ihveMark);
                    bundle.putInt("tmenuMark", specInfo.getTmenuMark());
                    bundle.putInt("qmenuMark", specInfo.getQmenuMark());
                    bundle.putInt("peMenuMark", specInfo.getPeMenuMark());
                    bundle.putInt("emenuMark", specInfo.getEmenuMark());
                    bundle.putInt("seqTMark", specInfo.getSeqTMark());
                    bundle.putInt("reapplyMark", reapplyMark);
                    bundle.putInt("qnSn", qnSn);
                    startActivity(ThematiclearningActivity.class, bundle);
                }
            });
            builder.create().show();
        } else if (event.getType() == 25) {
            new Login().getUseData(userId, 1, this, REFRESH_USER_DATA);
        }
    }

    private void judgeIsShowBirthDayDg() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fg_home_iv_news:
                startActivity(NewsList1Activity.class, null);
                break;
            case R.id.fg_home_ll_seeMore:
                startActivity(NoticeListActivity.class, null);
                break;
            case R.id.fg_home_tv_changeOrg:
                // Switching company needs an adapter with more than one entry. popWindowApt is
                // built only after a non-empty filtered list has arrived.
                if (popWindowApt == null) {
                    return;
                }
                if (popWindowApt.getCount() == 1) {
                    return;
                }
                showPopupWindow();
                break;
            case R.id.fg_home_tv_header:
                // Each role button sets roleName first. roleItemChoose then restyles the buttons,
                // sets eeMark and userMark for that role, and requests the modules for it.
                roleName = "我是企业负责人";
                roleItemChoose();
                break;
            case R.id.fg_home_tv_manager:
                roleName = "我是企业管理人员";
                roleItemChoose();
                break;
            case R.id.fg_home_tv_practitioner:
                roleName = "我是从业人员";
                roleItemChoose();
                break;
            // The record screen receives the current role text and the adId of the selected
            // company.
            case R.id.fg_home_tv_specialRecord:
                Bundle bundle = new Bundle();
                bundle.putString("rolename", roleName);
                bundle.putString("adId", adId);
                startActivity(ThematicLearnRecordActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int requestCode) {
        super.onSuccess(json, call, response, requestCode);
        // Refreshes the profile fields that the grid checks read (photoUrl, idcNo, nation,
        // address). The photo URL is also saved as personphotoUrl in StaticData.
        if (requestCode == GET_USERINFO) {
            MineUseBean mineUseBean = JSON.parseObject(json, MineUseBean.class);
            MineUseBean.DataBean data = mineUseBean.getData();
            idcNo = data.getIdcNo();
            nation = data.getNation();
            address = data.getAddress();
            userName = data.getUserName();
            photoUrl = data.getPhotoUrl();
            signUrl = data.getSignUrl();
            tmoName = data.getTmoName();
            SharedPreferences preferences = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = preferences.edit();
            edit.putString("personphotoUrl", photoUrl);
            edit.commit();
            String lastLoginDate = data.getLastLoginDate();
            if (!TextUtils.isEmpty(lastLoginDate)) {
                return;
            }
        } else if (requestCode == GET_CURRENT_USERORGINFO) {
        } else if (requestCode == CHECK_IS_BUY_MEMBER) {
            UserVipCheckBean userVipCheckBean = JSON.parseObject(json, UserVipCheckBean.class);
            checkResult = userVipCheckBean.isResult();

        } else if (requestCode == CHECK_BEHALF_CHARGE) {
            TrainingIndvPriceCheckBean trainingIndvPriceCheckBean = JSON.parseObject(json, TrainingIndvPriceCheckBean.class);
            int data = trainingIndvPriceCheckBean.getData();
            if (data > 0)
                behalfCharge = true;
            else
                behalfCharge = false;
        } else if (requestCode == GET_USER_MODULE) {
            // Sorts the modules into three lists. moduleType 1 goes to the study list and
            // moduleType 2 to the manage list, unless the id is found in doubleControlStr; such
            // ids go to doubleMoudleList after the esiType filter. Any other moduleType is
            // dropped. All three lists are cleared first, so each response replaces the previous
            // one.
            AppModule appModule = JSON.parseObject(json, AppModule.class);
            List<AppModule.RowsBean> rows = appModule.getRows();
            studyModuleList.clear();
            mangeModuleList.clear();
            doubleMoudleList.clear();
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).getModuleType() == 1) {
                    if (doubleControlStr.indexOf(rows.get(i).getModuleId() + "") != -1) { //在此之中
                        // esiType 0 or 1 keeps every double-control module, 2 drops 20200001, 3
                        // drops 20200009, and any other value drops them all. Example: with
                        // esiType 2, a type 1 row with 20200001 is skipped and one with 20200009
                        // is kept.
                        if (esiType == 1 || esiType == 0) {
                            doubleMoudleList.add(rows.get(i));
                        } else if (esiType == 2) {
                            if (rows.get(i).getModuleId() != 20200001) {
                                doubleMoudleList.add(rows.get(i));
                            }
                        } else if (esiType == 3) {
                            if (rows.get(i).getModuleId() != 20200009) {
                                doubleMoudleList.add(rows.get(i));
                            }
                        }
                    } else {
                        studyModuleList.add(rows.get(i));
                    }
                } else if (rows.get(i).getModuleType() == 2) {
                    if (doubleControlStr.indexOf(rows.get(i).getModuleId() + "") != -1) { //在此之中

                        // For management modules in companies with ftId 100009 or 100007, the
                        // esiType filter applies only to the practitioner role. Every other role
                        // drops 20200009 whatever esiType is.
                        if (ftId == 100009 || ftId == 100007) {
                            if (roleName.equals("我是从业人员")) {
                                if (esiType == 1 || esiType == 0) {
                                    doubleMoudleList.add(rows.get(i));
                                } else if (esiType == 2) {
                                    if (rows.get(i).getModuleId() != 20200001) {
                                        doubleMoudleList.add(rows.get(i));
                                    }
                                } else if (esiType == 3) {
                                    if (rows.get(i).getModuleId() != 20200009) {
                                        doubleMoudleList.add(rows.get(i));
                                    }
                                }
                            } else {
                                if (rows.get(i).getModuleId() != 20200009) {
                                    doubleMoudleList.add(rows.get(i));
                                }
                            }
                        } else {
                            if (esiType == 1 || esiType == 0) {
                                doubleMoudleList.add(rows.get(i));
                            } else if (esiType == 2) {
                                if (rows.get(i).getModuleId() != 20200001) {
                                    doubleMoudleList.add(rows.get(i));
                                }
                            } else if (esiType == 3) {
                                if (rows.get(i).getModuleId() != 20200009) {
                                    doubleMoudleList.add(rows.get(i));
                                }
                            }
                        }
                    } else {
                        mangeModuleList.add(rows.get(i));
                    }

                }

            }

            // The topic list is requested only when exactly one study module is 20100011; with
            // none the section is hidden. When the study list is empty, both the section and
            // specMoudleList keep their previous state.
            if (studyModuleList.size() > 0) {
                specMoudleList.clear();
                for (int i = 0; i < studyModuleList.size(); i++) {
                    if (studyModuleList.get(i).getModuleId() == 20100011) {//专题学习权限判断
                        specMoudleList.add(studyModuleList.get(i));
                    }
                }
                // The role decides which of the three flags is "1": practitioner and car owner use
                // staffMark, head uses leaderMark, manager and unit use managerMark. Any other
                // roleName sends no request.
                if (specMoudleList.size() == 1) {
                    //专题学习
                    if (roleName.equals("我是从业人员") || roleName.equals("我是车主")) {
                        getSpecified("1", "", "");
                    } else if (roleName.equals("我是企业负责人")) {
                        getSpecified("", "1", "");
                    } else if (roleName.equals("我是企业管理人员") || roleName.equals("我是单位人员")) {
                        getSpecified("", "", "1");
                    }
                } else {
                    fgHomeLlSpec.setVisibility(View.GONE);
                }
            }
        } else if (requestCode == GET_USER_DATA) {
            // Replaces the stored company list in UserManger, then initCompany selects the
            // company. The server's lastLoginDate is merged in only when data is present and
            // loginToActivity is not 1.
            UserBean userBean = JSON.parseObject(json, UserBean.class);
            List<LoginUserBean.DataBean.CurUserOrgBean> rows = userBean.getRows();
            UserBean.DataBean data = userBean.getData();
            useList.clear();
            useList.addAll(rows);
            LoginUserBean userInfo = UserManger.getUserInfo();
            if (data != null && loginToActivity != 1) {
                userInfo.getData().setLastLoginDate(data.getLastLoginDate());
            }
            userInfo.getData().setCur_userOrg(useList);
            UserManger.setUserInfo(userInfo);

            initCompany(userInfo);
        } else if (requestCode == REFRESH_USER_DATA) {
            // Same storing as GET_USER_DATA but leaves lastLoginDate alone. initSecondCompany then
            // reselects the company for a pull-to-refresh or a type 25 event.
            UserBean userBean = JSON.parseObject(json, UserBean.class);
            List<LoginUserBean.DataBean.CurUserOrgBean> rows = userBean.getRows();
            useList.clear();
            useList.addAll(rows);
            LoginUserBean userInfo = UserManger.getUserInfo();
            userInfo.getData().setCur_userOrg(useList);
            UserManger.setUserInfo(userInfo);
            initSecondCompany(userInfo);
        } else if (requestCode == GET_USER_POPORG) {
            // Builds the switch-company adapter from the rows with mark 1, 3 or 4. An empty
            // response or an empty filtered list returns before anything changes, and initCompany
            // and initSecondCompany later replace this adapter.
            UserBean userBean = JSON.parseObject(json, UserBean.class);
            List<LoginUserBean.DataBean.CurUserOrgBean> rows = userBean.getRows();
            if (rows.size() == 0)
                return;
            cusList1.clear();
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).getMark() == 1 || rows.get(i).getMark() == 3 || rows.get(i).getMark() == 4) {
                    cusList1.add(rows.get(i));
                }
            }
            if (cusList1.size() == 0) return;
            popWindowApt = new PopWindowApt(getContext(), cusList1, R.layout.popwindow_item_layout);
            judgeIsShowBirthDayDg();
            userInfo();
        } else if (requestCode == SYS_USERDEPT_QUERY) {
            // Joins every deptSn with a trailing comma and saves the result as userDepts. Example:
            // rows with deptSn 5 and 9 give "5,9,", and no rows give "".
            SysUserDeptQuerBean bean = JSON.parseObject(json, SysUserDeptQuerBean.class);
            List<SysUserDeptQuerBean.RowsBean> rows = bean.getRows();
            String depts = "";
            for (int i = 0; i < rows.size(); i++) {
                depts += rows.get(i).getDeptSn() + ",";
            }
            SharedPreferences preferences = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = preferences.edit();
            edit.putString("userDepts", depts);
            edit.commit();

        } else if (requestCode == SYS_NOTICE_PMPTFORT) {
            // Only the first returned row is shown; any later rows are ignored.
            NoticeBirthDayBean noticeBirthDayBean = JSON.parseObject(json, NoticeBirthDayBean.class);
            List<NoticeBirthDayBean.RowsBean> rows = noticeBirthDayBean.getRows();
            if (rows.size() > 0) {
                showBirthDayDialog(rows.get(0));
            }

        } else if (requestCode == SYS_NOTICE_NOMAL) {
            NoticeBirthDayBean noticeBirthDayBean = JSON.parseObject(json, NoticeBirthDayBean.class);
            List<NoticeBirthDayBean.RowsBean> rows = noticeBirthDayBean.getRows();
            if (rows.size() > 0) {
                showNoticeDialog(rows.get(0));
            }

        } else if (requestCode == SYS_NOTICE_ADVICE) {
            NoticeBirthDayBean noticeBirthDayBean = JSON.parseObject(json, NoticeBirthDayBean.class);
            List<NoticeBirthDayBean.RowsBean> rows = noticeBirthDayBean.getRows();
            if (rows.size() > 0) {
                showNoticeDialog(rows.get(0));
            }

        } else if (requestCode == GET_NOTICE_LIST) {
            // Stores the rows first, because the marquee click listener in onStartMarceque reads
            // newsListRowsBean by index each time it is clicked.
            HomeNewsListViewBean newsListViewBean = JSON.parseObject(json, HomeNewsListViewBean.class);
            newsListRowsBean = newsListViewBean.getRows();
            onStartMarceque();
        } else if (requestCode == UPLOAD_SIGN_IMG) {
            // A true result passes the returned image URL to initModySign. Its MOD_USER_SIGN
            // response then reloads the profile, so signUrl is updated.
            UpPhotoBean upPhotoBean = JSON.parseObject(json, UpPhotoBean.class);
            boolean result = upPhotoBean.isResult();
            if (result) {
                showToast("上传成功");
                initModySign(upPhotoBean.getData());
            } else {
                showToast("请用楷书签名，重新上传");
            }
        } else if (requestCode == MOD_USER_SIGN) {
            // Each of these profile changes reloads the profile through userInfo, so the in-memory
            // fields show the saved values.
            userInfo();
        } else if (requestCode == MOD_USER_PHOTO) {
            userInfo();
        } else if (requestCode == MOD_USERMSG_HB) {
            userInfo();
        } else if (requestCode == MOD_USER_NOTICEMARK) {
        } else if (requestCode == GET_SUBADID) {
            // Index 0 of citys holds the "select city" prompt and the city names follow it, so the
            // array is one longer than nextList. Example: 3 cities give a length of 4.
            StrationCityBean strationCityBean = JSON.parseObject(json, StrationCityBean.class);
            StrationCityBean.DataBean data = strationCityBean.getData();
            List<StrationCityBean.DataBean.NextListBean> nextList = data.getNextList();
            citys = new String[nextList.size() + 1];
            citys[0] = "选择市";
            for (int i = 0; i < nextList.size(); i++) {
                citys[i + 1] = nextList.get(i).getNextAdName();
            }
        } else if (requestCode == GET_SPEC_LIST) {
            // The section is visible whenever rows exist, even if every row has showTrml 3 and the
            // grid ends up empty. A new adapter is built over speciledList for each response.
            SpecifiedLearnAllBean bean = JSON.parseObject(json, SpecifiedLearnAllBean.class);
            List<SpecifiedLearnAllBean.RowsBean> rows = bean.getRows();
            speciledList.clear();
            if (rows.size() == 0) {
                fgHomeLlSpec.setVisibility(View.GONE);
            } else {
                fgHomeLlSpec.setVisibility(View.VISIBLE);
                for (int i = 0; i < rows.size(); i++) {
                    //showTrml为3的不展示
                    int showTrml = rows.get(i).getShowTrml();
                    if (showTrml != 3) {
                        speciledList.add(rows.get(i));
                    }
                }
                specifiedLearnGVAdapter = new SpecifiedLearnGVAdapter(getContext(), speciledList, R.layout.alltopics_home_item_layout);
                fgHomeSgvSpecial.setAdapter(specifiedLearnGVAdapter);
            }

        } else if (requestCode == GET_PAYMENT_APP) {
            // The response body is not read. This only opens the learning screen for specInfo, and
            // iconUrl comes from getIconUrl, while the grid tap passes getIconUrl2.
            Bundle dataBundle = new Bundle();
            int stId = specInfo.getStId();
            int tmenuMark = specInfo.getTmenuMark();
            int qmenuMark = specInfo.getQmenuMark();
            int peMenuMark = specInfo.getPeMenuMark();
            int emenuMark = specInfo.getEmenuMark();
            int specPosition = this.specPosition;
            String iconUrl = specInfo.getIconUrl();
            int seqTMark = specInfo.getSeqTMark();
            dataBundle.putString("orgId", orgId);
            dataBundle.putInt("stId", stId);
            dataBundle.putString("orgName", orgName);
            dataBundle.putString("adId", adId);
            dataBundle.putString("rolename", roleName);
            dataBundle.putString("iconUrl", iconUrl);
            dataBundle.putInt("position", specPosition);
            dataBundle.putInt("ihveMark", ihveMark);
            dataBundle.putInt("tmenuMark", tmenuMark);
            dataBundle.putInt("qmenuMark", qmenuMark);
            dataBundle.putInt("peMenuMark", peMenuMark);
            dataBundle.putInt("emenuMark", emenuMark);
            dataBundle.putInt("seqTMark", seqTMark);
            dataBundle.putInt("reapplyMark", reapplyMark);
            dataBundle.putInt("qnSn", qnSn);
            bundleToString(orgId, roleName, stId + "", orgName, iconUrl, adId, specPosition + "", ihveMark + "", tmenuMark + "", qmenuMark + "", peMenuMark + "", emenuMark + "", seqTMark + "", reapplyMark + "");
            startActivity(ThematiclearningActivity.class, dataBundle);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission description popup is closed as soon as the system dialog returns,
        // whatever the result.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }

        // 1000 and 1001 are the codes for camera and gallery. The second argument of
        // HelpUtil.isGrantPermission uses the same 0 and 1 that showTakePhotoPopupWindow passes to
        // checkPermission.
        switch (requestCode) {
            case 1000://拍照
                if (HelpUtil.isGrantPermission(getContext(), 0)) {
                    gotoCamera();
                }
                break;
            case 1001://相册
                if (HelpUtil.isGrantPermission(getContext(), 1)) {
                    gotoPhoto();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CAPTURE:
                // The capture screens finish with result code 1, not Activity.RESULT_OK, so only
                // that value starts an upload.
                if (resultCode == 1) { //收到子activity结束通知
                    showLoadingDialog("头像上传中...");
                    // The plain photo screen returns a file path, which is compressed and sent as
                    // a file by uploadImg. The face liveness path instead takes the image string
                    // from the IntentUtils singleton and sends it to uploadFile with
                    // staticEventMark 0, so faceRecgMark goes out as "0".
                    if (useSysCamera != 0) {
                        String filePath = data.getStringExtra("filePath");
                        File file = new File(filePath);
                        try {
                            // The photo is decoded, scaled by ImageUtil and written back over the
                            // same file as JPEG at quality 100 before upload. Any exception here
                            // skips the upload and closes the loading dialog.
                            FileInputStream fileInputStream = new FileInputStream(file);
                            Bitmap safeBitmap;
                            try {
                                safeBitmap = ImageUtil.compressScale(BitmapFactory.decodeStream(fileInputStream));
                            } finally {
                                fileInputStream.close();
                            }
                            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
                            try {
                                safeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bufferedOutputStream);
                                bufferedOutputStream.flush();
                            } finally {
                                bufferedOutputStream.close();
                            }
                            uploadImg(file, userId);
                        } catch (Exception e) {
                            e.printStackTrace();
                            dismissLoadingDialog();
                            showToast("头像上传失败");
                        }
                    } else {
                        final String pictureUrl = IntentUtils.getInstance().getBitmap();
                        LogUtils.e(TAG, "onActivityResult: 获取头像URL");
                        uploadFile(pictureUrl, "", 0);
                    }


                }
                break;
            case REQUEST_PICK: //图库返回
                if (resultCode == Activity.RESULT_OK) {
                    showLoadingDialog("头像上传中...");
                    Uri uri = data.getData();
                    // If the URI gives no real path, new File(null) throws a NullPointerException.
                    // The catch below handles it, closing the loading dialog and showing a failure
                    // toast.
                    String url = FileUtil.getRealFilePathFromUri(getContext(), uri);
                    // This local userId comes from UserManger and hides the field of the same name
                    // within this branch.
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    try {
                        File file = new File(url);
                        //压缩
                        FileInputStream fileInputStream = new FileInputStream(file);
                        Bitmap safeBitmap;
                        try {
                            safeBitmap = ImageUtil.compressScale(BitmapFactory.decodeStream(fileInputStream));
                        } finally {
                            fileInputStream.close();
                        }
                        // The picked gallery file stays as it is; the scaled copy goes to the cache.
                        File out = new File(FileUtil.checkDirPath(getActivity().getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
                        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(out));
                        safeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bufferedOutputStream);
                        bufferedOutputStream.flush();
                        bufferedOutputStream.close();
                        uploadImg(out, userId);
                    } catch (Exception e) {
                        e.printStackTrace();
                        dismissLoadingDialog();
                        showToast("头像上传失败");
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * The shared client sends head photos from uploadImg; uploadFile creates its own client for
     * every call.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    private final OkHttpClient client = new OkHttpClient();

    private void uploadImg(File url, String id) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Both callers pass a file. With null no parts are added, and OkHttp's
        // MultipartBody.Builder throws when build() is called on a form without parts.
        if (null != url) {
            File file = url;
            String name = file.getName();
            RequestBody fileBody = RequestBody.create(MEDIA_TYPE_JPEG, file);
            builder.addFormDataPart("headPhoto", name, fileBody);
            builder.addFormDataPart("userId", id);
            builder.addFormDataPart("orgId", orgId);
        }
        MultipartBody body = builder.build();
        // Posts the headPhoto, userId and orgId form to the head-photo endpoint. The result comes
        // back in the callback below, not through onSuccess.
        String uploadUrl = AppInterfaceConfig.BASE_URL + "wx/" + "uploadOfHeadPhoto";
        Request request = new Request.Builder()
            .url(uploadUrl)
            .post(body)
            .build();

        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure the loading dialog is closed and the error is logged; the
                // user sees no message.
                dismissLoadingDialog();
                LogUtils.e("上传失败", e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                UpPhotoBean upPhotoBean = JSON.parseObject(string, UpPhotoBean.class);
                // photoUrl takes the returned data whether or not result is true, and it is
                // assigned on the OkHttp thread.
                photoUrl = upPhotoBean.getData();
                // The OkHttp callback runs on a worker thread, so the toast and dialog below are
                // posted to the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        if (upPhotoBean.isResult()) {
                            showToast("上传成功");
                            // A successful upload reloads the profile, so photoUrl and the saved
                            // personphotoUrl match what the server stored.
                            userInfo();
                        } else {
                            HelpUtil.showTiShiDialog(getContext(), "请上传本人头像照片（不能是拍摄照片、证件照的头像照片）");
                        }
                    }
                });
            }
        });
    }


    //上传图像
    public void uploadFile(String url, String item, int staticEventMark) {
        LogUtils.e(TAG, "uploadFile: 上传中");
        LogUtils.e(TAG, "onResponse: " + url);
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder()
            .setType(MultipartBody.FORM);
        // headImgStr carries the image as a text form field, not as a file part, and fromType is
        // sent as "2".
        builder.addFormDataPart("headImgStr", url);
        builder.addFormDataPart("fromType", 2 + "");
        // faceRecgMark is "1" only when the face SDK camera is in use and staticEventMark is
        // non-zero; otherwise it is staticEventMark as text. Examples: 0 gives "0", and with
        // useSysCamera 1 a value of 2 gives "2".
        if (useSysCamera == 0 && staticEventMark != 0) { //非系统相机且需人脸识别
            builder.addFormDataPart("faceRecgMark", "1");
        } else {
            builder.addFormDataPart("faceRecgMark", staticEventMark + "");
        }
        MultipartBody build = builder.build();
        String uploadPhotoUrl = AppInterfaceConfig.BASE_URL + "app/course/upload";
        Request request = new Request.Builder()
            .url(uploadPhotoUrl)
            .post(build)
            .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        HelpUtil.showTiShiDialog(getContext(), "图片上传失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtils.e(TAG, "onResponse: 上传成功");
                String string = response.body().string();
                UpPhotoBean upPhotoBean = JSON.parseObject(string, UpPhotoBean.class);
                LogUtils.e(TAG, "onResponse: " + upPhotoBean.getData());
                // As in uploadImg, the toast is posted to the main thread from the OkHttp
                // callback thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // A successful result stores photoUrl and saves it to the account through
                        // modUserPhoto. The MOD_USER_PHOTO response then reloads the profile.
                        if (upPhotoBean.isResult()) {
                            photoUrl = upPhotoBean.getData();
                            showToast("上传成功");
                            modUserPhoto(photoUrl);
                        } else {
                            HelpUtil.showTiShiDialog(getContext(), "请上传本人头像照片（不能是拍摄照片、证件照的头像照片）");
                        }
                    }
                });
            }
        });
    }

    private void onStartMarceque() {
        // Wrapped in runOnUiThread, so the marquee is updated on the main thread whichever thread
        // delivers the notice list.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fgHomeLtv.setTipList(newsListRowsBean, 0);
                fgHomeLtv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getNowTip is used as an index into newsListRowsBean. The list is read
                        // when the marquee is clicked, so a later GET_NOTICE_LIST changes what a
                        // click opens.
                        int nowTip = fgHomeLtv.getNowTip();
                        int sn = newsListRowsBean.get(nowTip).getSn();
                        int noticeSn = newsListRowsBean.get(nowTip).getNoticeSn();
                        int sendObject = newsListRowsBean.get(nowTip).getSendObject();
                        int viewMark = newsListRowsBean.get(nowTip).getViewMark();
                        int forceSignMark = newsListRowsBean.get(nowTip).getForceSignMark();
                        long creationDate = newsListRowsBean.get(nowTip).getCreationDate();
                        // creationDate is milliseconds since the epoch, formatted as "yyyy-MM-dd
                        // HH:mm" for the creatime extra.
                        String time = HelpUtil.getTime(new Date(creationDate), "yyyy-MM-dd HH:mm");
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("sn", sn);
                        bundle1.putInt("noticeSn", noticeSn);
                        bundle1.putInt("sendObject", sendObject);
                        bundle1.putInt("viewMark", viewMark);
                        bundle1.putInt("forceSignMark", forceSignMark);
                        bundle1.putString("creatime", time);
                        startActivity(NoticeItemActivity.class, bundle1);
                    }
                });
            }
        });
    }

    /**
     * 获取一些基本常量
     */
    private void getTottgal() {
        OkGoUtil.getInstance();
        GetRequest stringGetRequest = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "app/flag").tag(this);
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                // login_single and tc_anser are saved to StaticData as the strings the server
                // sent; an absent key is stored as null.
                JSONObject jsonObject = JSONObject.parseObject(json);
                String login_single = jsonObject.getString("login_single");
                String tc_anser = jsonObject.getString("tc_anser");
                SharedPreferences homeMainpage = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = homeMainpage.edit();
                edit.putString("login_single", login_single);
                edit.putString("tc_anser", tc_anser);
                edit.commit();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });


    }

    //===============================================设置百度人脸==========================================//
    private void initLicense() {
        SharedPreferences preferences = getContext().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        // If the quality config cannot be loaded, the fragment drops to the plain photo screen
        // (useSysCamera 1) and saves that choice as userSysCamera before returning.
        boolean success = setFaceConfig();
        if (!success) {
            showToast("初始化失败" + " = json配置文件解析出错");
            useSysCamera = 1;
            edit.putInt("userSysCamera", 1);
            edit.commit();
            return;
        }
        // SDK setup is asynchronous. Both callbacks move to the UI thread and write useSysCamera
        // and userSysCamera through the editor captured above: 0 on success, 1 on failure.
        FaceSDKManager.getInstance().initialize(getContext(), "YOUR_FACE_LICENSE_ID",
            "idl-license.faceexample-face-android-1", new IInitCallback() {
                @Override
                public void initSuccess() {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mIsInitSuccess = true;
                            useSysCamera = 0;
                            edit.putInt("userSysCamera", 0);
                            edit.commit();
                        }
                    });
                }

                @Override
                public void initFailure(final int errCode, final String errMsg) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mIsInitSuccess = false;
                            useSysCamera = 1;
                            edit.putInt("userSysCamera", 1);
                            edit.commit();
                        }
                    });
                }
            });
    }

    /**
     * 配置质量参数、活体动作、抠图参数等
     */
    private boolean setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();

        //读取保存的质量控制配置
        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(getActivity());
        // The saved quality level wins, and -1 means nothing has been saved, so the level falls
        // back to VEApplication.qualityLevel.
        int qualitySave = (int) sharedPreferencesUtil.getSharedPreference("quality_save", -1);
        //未存储过则使用默认难度等级
        if (qualitySave == -1) {
            qualitySave = VEApplication.qualityLevel;
        }

        //加载质量配置文件
        QualityConfigManager manager = QualityConfigManager.getInstance();
        manager.readQualityFile(getActivity().getApplicationContext(), qualitySave);
        QualityConfig qualityConfig = manager.getConfig();
        // A missing quality file or level makes this return false, and initLicense then switches
        // to the plain photo screen.
        if (qualityConfig == null) {
            return false;
        }

        // 模糊度
        config.setBlurnessValue(qualityConfig.getBlur());
        // 光照
        config.setBrightnessValue(qualityConfig.getMinIllum());
        config.setBrightnessMaxValue(qualityConfig.getMaxIllum());
        // 遮挡
        config.setOcclusionLeftEyeValue(qualityConfig.getLeftEyeOcclusion());
        config.setOcclusionRightEyeValue(qualityConfig.getRightEyeOcclusion());
        config.setOcclusionNoseValue(qualityConfig.getNoseOcclusion());
        config.setOcclusionMouthValue(qualityConfig.getMouseOcclusion());
        config.setOcclusionLeftContourValue(qualityConfig.getLeftContourOcclusion());
        config.setOcclusionRightContourValue(qualityConfig.getRightContourOcclusion());
        config.setOcclusionChinValue(qualityConfig.getChinOcclusion());
        // 头部姿态
        config.setHeadPitchValue(qualityConfig.getPitch());
        config.setHeadYawValue(qualityConfig.getYaw());
        config.setHeadRollValue(qualityConfig.getRoll());
        // The constants from here down are passed to the SDK as they stand. Only the occlusion,
        // blur, illumination and pose thresholds above come from the quality file.
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f);
        // 闭眼
        config.setEyeClosedValue(0.7f);
        config.setCacheImageNum(3);

        // Liveness actions are read from VEApplication.livenessList. gotoCamera narrows that
        // static list to the eye action before it opens the face screen.
        config.setLivenessTypeList(VEApplication.livenessList);
        config.setLivenessRandom(VEApplication.isLivenessRandom);

        // 设置提示音开关
        config.setSound(VEApplication.isOpenSound);
        //设置抠图的截取比例
        config.setScale(1f);

        config.setCropHeight(640);
        config.setCropWidth(480);
        // 抠图四周图像大小是截取人脸的1.5倍大小
        config.setEnlargeRatio(1.5f);
        config.setSecType(0);
        // 检测超时时间
        config.setTimeDetectModule(15000);
        config.setFaceFarRatio(0.4f);
        config.setFaceClosedRatio(1.0f);

        // 将自定义的配置种入SDK
        FaceSDKManager.getInstance().setFaceConfig(config);
        return true;
    }


    /**
     * 保存专题传递的字符串参数
     */
    private void bundleToString(String... sts) {
        // Joins the values with a comma after each one, trailing comma included, and saves them
        // under thematicStr. Example: ("a", "b") is stored as "a,b,".
        String thematicStr = "";
        for (int i = 0; i < sts.length; i++) {
            thematicStr += sts[i] + ",";
        }
        SharedPreferences thematicData = getActivity().getSharedPreferences("ThematicData", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit1 = thematicData.edit();
        edit1.putString("thematicStr", thematicStr);
        edit1.commit();

    }

    /**
     * 企业状态校验，状态异常时提示并返回false
     */
    private boolean orgStatus(int state, String name) {
        // States 0, 2, 3 and 4 each show a dialog with contactPhone and return false; any other
        // state returns true and shows nothing.
        if (state == 0) {
            HelpUtil.showTiShiDialog(getActivity(), "您所在的企业" + name + "是无效状态，请联系管理员或者平台管理员（" + contactPhone + "）");
        } else if (state == 2) {
            HelpUtil.showTiShiDialog(getActivity(), "您所在的企业" + name + "是待审核状态，请联系管理员或者平台管理员（" + contactPhone + "）");
        } else if (state == 3) {
            HelpUtil.showTiShiDialog(getActivity(), "您所在的企业" + name + "还未审核通过，请联系管理员或者平台管理员（" + contactPhone + "）");
        } else if (state == 4) {
            HelpUtil.showTiShiDialog(getActivity(), "您" + name + "“余额”或者“学时”不足，请联系企业管理员/平台管理员（" + contactPhone + "）,或者下拉刷新重试");
        } else {
            return true;
        }
        return false;
    }

    /**
     * 特定渠道用户弹出提示窗并拦截
     */
    private boolean isYCJT() {
        // Returns false at once unless channelId equals the one fixed channel. For that channel it
        // shows a full-screen hint and returns true, so the grid tap stops.
        if (TextUtils.isEmpty(channelId) || !channelId.equals("500118001")) {
            return false;
        }
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_hint, null);
        // -1 for width and height is MATCH_PARENT, and the true flag makes the popup focusable, so
        // a back press or tap goes to it first.
        mPopWindow = new PopupWindow(popView, -1, -1, true);
        mPopWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);
        ImageView hintImage = (ImageView) popView.findViewById(R.id.dg_hint_iv);
        ImageView close = (ImageView) popView.findViewById(R.id.dg_hint_iv_close);
        TextView mobile1 = (TextView) popView.findViewById(R.id.dg_hint_tv_mobile1);
        TextView mobile2 = (TextView) popView.findViewById(R.id.dg_hint_tv_mobile2);
        mobile1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:02300000001"));
                startActivity(intent);
            }
        });
        mobile2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:02300000000"));
                startActivity(intent);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        // The hint image's drawable must be a BitmapDrawable for this cast; its bitmap is the one
        // saved to the gallery.
        final Bitmap bitmap = ((BitmapDrawable) hintImage.getDrawable()).getBitmap();
        //长按保存图片到相册
        hintImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press asks for permission type 1, and once it is granted the bitmap is
                // saved to the gallery. Returning false lets the long press also go on to normal
                // click handling.
                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 1, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        FileUtil.saveImageToGallery(getContext(), bitmap);
                        showToast("保存相册成功");
                    }
                });
                return false;
            }
        });
        return true;
    }

    /**
     * 从业人员需企业购买会员时提示
     */
    private boolean buyMemberCheck() {
        // True only when all four hold: practitioner role, feeType 2, mtIndvPayWay 2, and no
        // membership in checkResult. In that case the buy-membership dialog is shown.
        if (roleName.equals("我是从业人员") && feeType == 2 && mtIndvPayWay == 2 && !checkResult) {
            TiShiDialog.Builder builder = new TiShiDialog.Builder(getContext());
            builder.setMessage("您所属企业需购买会员");
            builder.setTitle("提示:");
            builder.setPositiveButton("买会员", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    startActivity(MemberMsgActivity.class, null);
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
            return true;
        }
        return false;
    }


    /**
     * 获取用户模块权限
     */
    private void appModule() {
        // Sends the adId, orgId, userMark and eeMark in effect at call time, so roleItemChoose
        // must set the role fields before calling this.
        new Login().getAppModule(adId, orgId, userMark, eeMark, this, GET_USER_MODULE);
    }

    /**
     * 获取专题白名单企业
     */
    private void judgeData() {
        OkGoUtil.getInstance();
        GetRequest stringGetRequest = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "wx/specTWhiteOrg").tag(this);
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                // Each response replaces orgidlist as a whole.
                List<OrgIdBean.RowsBean> rows = JSON.parseObject(json, OrgIdBean.class).getRows();
                orgidlist.clear();
                orgidlist.addAll(rows);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * 获取通知
     */
    private void getNoticeList() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月");
        String nowDate = simpleDateFormat.format(new Date());
        // The "yyyy年MM月" text splits after its fifth character: the year digits with their suffix,
        // then the two month digits with theirs. Only the digit parts are parsed.
        String year = nowDate.substring(0, 5);
        String month = nowDate.substring(5, nowDate.length());
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, Integer.parseInt(year.substring(0, 4)));
        // Calendar.MONTH is zero-based, so the one-based month number points at the following
        // month. Setting day 1 and subtracting a day gives the last day of the current month. For
        // month 12 the lenient Calendar rolls into the next year and the result is still the last
        // day of month 12.
        calendar.set(Calendar.MONTH, Integer.parseInt(month.substring(0, 2)));
        calendar.set(Calendar.DATE, 1);
        calendar.add(Calendar.DATE, -1);
        Date time = calendar.getTime();
        // In this pattern 23:59:59 is literal text, so the end bound is always the last second of
        // that day.
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
        String endDate = simpleDateFormat1.format(time);
        String startDate = "2017-01-01 00:00:00";
        new Login().getNotice(3, orgId, userId, startDate, endDate, 1, 15, this, GET_NOTICE_LIST);
    }

    /**
     * 获取专题学习
     */
    private void getSpecified(String staffMark, String leaderMark, String managerMark) {
        new Login().getRolespecifiedlearn(adId, orgId, userId, staffMark, leaderMark, managerMark, this, GET_SPEC_LIST);
    }

    /**
     * 获取企业额外配置
     */
    private void getOrgConfig() {
        // Does nothing until a company is selected. On the first refresh initSecondCompany calls
        // this before getAndSaveOrgInfo sets orgId, so that first call returns here.
        if (TextUtils.isEmpty(orgId)) {
            return;
        }
        OkGoUtil.getInstance();
        GetRequest getRequest = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/orgExtraFunction/findByOrgId/" + orgId).tag(this);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                OrgConfigBean bean = JSON.parseObject(json, OrgConfigBean.class);
                OrgConfigBean.DataBean data = bean.getData();
                // esiType has to be set before initroleData below runs again, because the module
                // request it starts is filtered with esiType. After a company switch the modules
                // are therefore requested once from getAndSaveOrgInfo and again here.
                esiType = data.getEsiType();
                int mtqMark = data.getMtqMark();
                int siPhotoMark = data.getSiPhotoMark();
                int leMuMark = data.getLeMuMark();
                SharedPreferences homeMainpage = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = homeMainpage.edit();
                edit.putInt("siPhotoMark", siPhotoMark);
                edit.putInt("leMuMark", leMuMark);
                edit.putInt("mtqMark", mtqMark);
                edit.putInt("mobileFuMark", data.getMobileFuMark());
                edit.commit();
                initroleData();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * 获取登录人基本信息
     */
    private void userInfo() {
        // All four wrappers below call the same company-list endpoint with the same flag. Only the
        // request code differs, and onSuccess handles each code differently.
        new Login().getUser(userId, this, GET_USERINFO);
    }

    //下拉更新需要更新公司信息
    private void ptruseData() {
        new Login().getUseData(userId, 1, this, REFRESH_USER_DATA);
    }

    //获取用户企业信息
    private void useData() {
        new Login().getUseData(userId, 1, this, GET_USER_DATA);
    }

    //弹窗
    private void useDatapop() {
        LoginUserBean userBean = UserManger.getUserInfo();
        LoginUserBean.DataBean data = userBean.getData();
        // Unlike requestData, this checks for missing login data and sends no request if it is
        // missing.
        if (data == null)return;
        String userId = data.getUserId();
        new Login().getUseData(userId, 1, this, GET_USER_POPORG);
    }

    //查询该用户所在的所有部门
    private void sysUserDeptQuery() {
        new Login().sysUserDeptQuery(orgId, userId, "1", this, SYS_USERDEPT_QUERY);
    }

    //获取支付
    private void initPayMent(String userId, String orgId, float price, String phoneSign, int stId) {
        // Returns through GET_PAYMENT_APP, which opens the learning screen for specInfo; the grid
        // tap passes a price of 0.
        new Login().getPayMentApp(userId, orgId, 2, stId, "APP", price, phoneSign, "YOUR_WECHAT_APP_ID", null, this, GET_PAYMENT_APP);
    }

    /**
     * 获取省市
     */
    private void getSubAdid() {
        // The fixed division code selects the parent region. Its child list becomes the city
        // spinner entries stored in citys.
        new Login().getstrationDivision("510000", this, GET_SUBADID);
    }



    /*签名*/

    /**
     * 上传图片
     */
    private void upsignloadImg(File file) {
        // The signature JPEG goes out with the user name and id. HttpUtils delivers the result to
        // onSuccess under UPLOAD_SIGN_IMG.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            builder.addFormDataPart("signImg", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
            builder.addFormDataPart("userName ", userName);
            builder.addFormDataPart("userId ", userId);
        }
        new HttpUtils().uploadImg(AppInterfaceConfig.BASE_URL + "wx/uploadUserSign", builder, this, UPLOAD_SIGN_IMG);
    }

    /**
     * 修改签名
     *
     * @param url
     */
    private void initModySign(String url) {
        new Login().getmodySignUrl(userId, url, this, MOD_USER_SIGN);
    }


    /*获取企业联系电话*/
    private void getConnectPhone() {
        OkGoUtil.getInstance();
        GetRequest getRequest = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/config/findContact/" + orgId).tag(this);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                ContactBean bean = JSON.parseObject(json, ContactBean.class);
                // A blank number leaves the current contactPhone in place.
                if (!TextUtils.isEmpty(bean.getData().getContactPhone())) {
                    contactPhone = bean.getData().getContactPhone();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * 生日提醒
     */
    public void sysNoticePmptForT() {
        String userId = UserManger.getUserInfo().getData().getUserId();
        // The three notice requests share one Login call. The third argument selects the kind, the
        // advice request sends an empty orgId, and each response shows only its first row.
        new Login().sysNoticePmptForT(orgId, userId, "", this, SYS_NOTICE_PMPTFORT);
    }

    /**
     * 普通通知弹窗
     */
    public void sysNoticeNormal() {
        String userId = UserManger.getUserInfo().getData().getUserId();
        new Login().sysNoticePmptForT(orgId, userId, "116302", this, SYS_NOTICE_NOMAL);
    }

    /**
     * 合理化建议弹窗
     */
    public void sysNoticeAdvice() {
        String userId = UserManger.getUserInfo().getData().getUserId();
        new Login().sysNoticePmptForT("", userId, "116303", this, SYS_NOTICE_ADVICE);
    }

    /**
     * 用户确认通知接收完成
     *
     * @param noticeSn
     */
    private void modNoticeUserMark(int noticeSn) {
        // The MOD_USER_NOTICEMARK response is ignored, so the popup closes whether or not the mark
        // is saved.
        new Login().modNoticUserMark(noticeSn, null, this, MOD_USER_NOTICEMARK);
    }

    /**
     * 校验用户会员
     *
     * @param orgId
     */
    private void userMember(String orgId) {
        // The response sets checkResult. Until it arrives, buyMemberCheck uses the value left from
        // the previous company.
        new Login().userVipCheck(userId, orgId, "", "1", this, CHECK_IS_BUY_MEMBER);

    }

    /**
     * 修改人员照片
     */
    public void modUserPhoto(String url) {
        new Login().modUserPhotoUrl(userId, orgId, url, this, MOD_USER_PHOTO);
    }

    /**
     * Grid adapter for topic learning. convert reads each row from mList by position and sets the
     * cover image and the entry label.
     */
    public class SpecifiedLearnGVAdapter extends CommonAdapter<SpecifiedLearnAllBean.RowsBean> {
        private int index = -1;
        private Context context;
        private final List<SpecifiedLearnAllBean.RowsBean> mList;

        public SpecifiedLearnGVAdapter(Context context, List<SpecifiedLearnAllBean.RowsBean> mList, int itemLayoutId) {
            super(context, mList, itemLayoutId);
            this.context = context;
            this.mList = mList;
        }

        @Override
        public void convert(ViewHolder helper, SpecifiedLearnAllBean.RowsBean item, final int position) {
            ImageView img = (ImageView) helper.getView(R.id.img_alltop);
            TextView nameTv = (TextView) helper.getView(R.id.tv_name);
            TextView tvInside = (TextView) helper.getView(R.id.tv_inside);
            String iconUrl = mList.get(position).getIconUrl();
            if (!TextUtils.isEmpty(iconUrl)) {
                // The no_data2 placeholder shows while Picasso loads the cover; with an empty
                // iconUrl no load starts.
                Picasso.with(mContext).load(Uri.parse(iconUrl)).placeholder(R.mipmap.no_data2).into(img);
            }
            Integer mSignMark = mList.get(position).getUschSn();
            Integer mChargeMark = mList.get(position).getChargeMark();
            Integer mPayMark = mList.get(position).getPayMark();
            // With no uschSn, chargeMark 1 shows "进入" in blue and 2 or 3 shows "未参加" in red. With
            // a uschSn, chargeMark 1, 2 or 3 shows "进入" in blue. Any other chargeMark leaves the
            // label as it was.
            if (mSignMark == null) {
                if (mChargeMark.intValue() == 1) {
                    tvInside.setText("进入");
                    tvInside.setTextColor(getActivity().getResources().getColor(R.color.project_blue));
                } else if (mChargeMark.intValue() == 2 || mChargeMark.intValue() == 3) {
                    tvInside.setText("未参加");
                    tvInside.setTextColor(getActivity().getResources().getColor(R.color.project_redsecond));
                }
            } else {
                if (mChargeMark.intValue() == 1) {
                    tvInside.setText("进入");
                    tvInside.setTextColor(getActivity().getResources().getColor(R.color.project_blue));
                } else if (mChargeMark.intValue() == 3) {
                    tvInside.setText("进入");
                    tvInside.setTextColor(getActivity().getResources().getColor(R.color.project_blue));
                } else if (mChargeMark.intValue() == 2) {
                    if (mPayMark.intValue() == 2) {
                        tvInside.setText("进入");
                        tvInside.setTextColor(getActivity().getResources().getColor(R.color.project_blue));
                    } else {
                        tvInside.setText("进入");
                        tvInside.setTextColor(getActivity().getResources().getColor(R.color.project_blue));
                    }
                }
            }


        }
    }


    /**
     * 声明阅读倒计时
     */
    class StatementTimeCount extends CountDownTimer {


        public StatementTimeCount(long millisInFuture, long countDownInterval) {
            // showDisclaimersPw starts it with 15000 ms in 1000 ms steps. The confirm row stays
            // grey and unclickable until onFinish runs.
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            pwStatementTime.setText("");
            pwStatementLl.setClickable(true);//点击生效
            pwStatementLl.setBackgroundResource(R.drawable.shape_home);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division drops the fraction: 9500 ms left shows "(9s)".
            pwStatementTime.setText("(" + millisUntilFinished / 1000 + "s)");
            pwStatementLl.setClickable(false);//点击失效
            pwStatementLl.setBackgroundResource(R.drawable.shape_childehidden_gray);
        }
    }

    /**
     * 身份证
     */
    private void showIdcNoDialog() {
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_input_layout, null);
        mPopWindow = new PopupWindow(popView, -1, -1, true);
        mPopWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);
        EditText message = (EditText) popView.findViewById(R.id.message);
        TextView positiveButton = (TextView) popView.findViewById(R.id.positiveButton);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // idcNo is overwritten before validation, so a rejected entry stays in the field
                // until the next entry or profile reload.
                idcNo = message.getText().toString().trim();
                if (idcNo.length() == 0) {
                    showToast("请填写身份证号码");
                    return;
                }
                if (!HelpUtil.IsIDcard(idcNo)) {
                    showToast("身份证无效");
                    return;
                }

                // The reply comes back as GET_USERINFO + 1, which onSuccess ignores. The typed
                // idcNo is used from now on without a reload.
                new Login().getImputUserID(userId, idcNo, ManageFgt.this, GET_USERINFO + 1);
                mPopWindow.dismiss();
            }
        });

        // A tap on the dimmed area outside the form closes the dialog and clears idcNo, so the
        // next grid tap asks again.
        popView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
                idcNo = "";
            }
        });
    }

    /**
     * 驾驶员补充信息
     */
    private void showUserMsgDialog() {
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_moreinput_layout, null);
        mPopWindow = new PopupWindow(popView, -1, -1, true);
        mPopWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);

        EditText dialogEtIdcCardNo = (EditText) popView.findViewById(R.id.dg_moreInput_et_idcNo);
        EditText dialogEtMinZu = (EditText) popView.findViewById(R.id.dg_moreInput_et_nation);
        EditText dialogEtAddress = (EditText) popView.findViewById(R.id.dg_moreInput_et_address);

        TextView dgTvPositive = (TextView) popView.findViewById(R.id.positiveButton);
        TextView dgTvNeagative = (TextView) popView.findViewById(R.id.negativeButton);
        Spinner dgSpCity = (Spinner) popView.findViewById(R.id.dg_moreInput_rv_city);
        //数据回显
        if (!TextUtils.isEmpty(idcNo)) {
            dialogEtIdcCardNo.setText(idcNo);
        }

        if (!TextUtils.isEmpty(nation)) {
            dialogEtMinZu.setText(nation);
        }

        // The spinner lists citys, so GET_SUBADID must have answered before this dialog opens.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, citys);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dgSpCity.setAdapter(adapter);
        // A one-element array, because the anonymous listener cannot assign a local variable but
        // can change an array slot.
        final String[] city = {citys[0]};
        dgSpCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A Spinner reports its first item once it is laid out, so city holds "选择市"
                // until the user picks a city, and the submit check rejects that. The selection is
                // kept locally and reaches the address field only on submit.
                city[0] = citys[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        dgTvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String idcNoInput = dialogEtIdcCardNo.getText().toString().trim();
                String minzuInput = dialogEtMinZu.getText().toString().trim();
                String addressInput = dialogEtAddress.getText().toString().trim();
                if (idcNoInput.length() == 0) {
                    showToast("请填写身份证号码");
                    return;
                }
                if (!HelpUtil.IsIDcard(idcNoInput)) {
                    showToast("身份证无效");
                    return;
                }
                if (minzuInput.length() == 0) {
                    showToast("请填写民族");
                    return;
                }

                // Checks run in a fixed order and stop at the first failure: ID present, ID valid,
                // nation, city chosen, then address detail.
                if (city[0].equals("选择市")) {
                    showToast("请选择所在城市");
                    return;
                }

                if (addressInput.length() == 0) {
                    showToast("请填写详细地址");
                    return;
                }

                idcNo = idcNoInput;
                nation = minzuInput;
                // The stored address is the fixed province text, then the chosen city, then the
                // typed detail.
                address = "四川省" + city[0] + addressInput;
                LogUtils.e("测试", "onClick: " + address);
                // Like the ID dialog, this reply uses the ignored GET_USERINFO + 1 code, so the
                // fields assigned above stay without a reload.
                new Login().userAccountUpdateAddNation(userId, idcNo, nation, address, ManageFgt.this, GET_USERINFO + 1);
                mPopWindow.dismiss();
            }
        });

        dgTvNeagative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });
    }

    /***
     * 免责声明
     */
    private void showDisClaimersDg(final Bundle bundle, final int type) {
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_disclaimers, null);
        mPopWindow = new PopupWindow(popView, -1, -1, true);//宽高
        mPopWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);

        ImageView mCross = (ImageView) popView.findViewById(R.id.dg_disclaim_iv_cancel);
        ImageView mNoDrive = (ImageView) popView.findViewById(R.id.dg_disclaim_iv_noDrive);
        ImageView mDriving = (ImageView) popView.findViewById(R.id.dg_disclaim_iv_driving);
        ivAgree = (ImageView) popView.findViewById(R.id.dg_disclaim_iv_agree);
        TextView check = (TextView) popView.findViewById(R.id.dg_disclaim_tv_disclaimers);

        mCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });

        mNoDrive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                // The popup closes before the check, so an unread statement shows a hint and the
                // user must reopen the dialog.
                if (!isReadStatement) {
                    HelpUtil.showTiShiDialog(getContext(), "请先阅读并同意《安全培训声明》");
                    return;
                }
                // type 0 to 3 selects one of four training screens; any other type just closes the
                // popup.
                if (type == 0) {
                    startActivity(SpecifiedLearningHomeActivity.class, bundle);
                } else if (type == 1) {
                    startActivity(SubPreJobTrainingActivity1.class, bundle);
                } else if (type == 2) {
                    startActivity(IllegalLearningActivity.class, bundle);
                } else if (type == 3) {
                    startActivity(AccidentTrainingActivity.class, bundle);
                }
            }
        });

        mDriving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });


        ivAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips isReadStatement and swaps the checkbox image to match.
                isReadStatement = !isReadStatement;
                if (isReadStatement) {
                    ivAgree.setImageResource(R.mipmap.checkbox_on);
                } else {
                    ivAgree.setImageResource(R.mipmap.checkbox_off);
                }
            }
        });

        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDisclaimersPw();
            }
        });
    }

    /**
     * 免责声明
     */
    public void showDisclaimersPw() {
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_disclaimers, null);
        // This local popup hides the mPopWindow field, so the disclaimer dialog underneath stays
        // open while the statement is shown.
        final PopupWindow mPopWindow = new PopupWindow(popView, -1, -1, true);//宽高
        mPopWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);
        // Setting focusable to false after showing it does not affect the popup already on screen
        // until it is updated.
        mPopWindow.setFocusable(false);
        pwStatementLl = (LinearLayout) popView.findViewById(R.id.pw_regStatement_ll);
        pwStatementTime = (TextView) popView.findViewById(R.id.pw_regStatement_tv_time);
        //15秒倒计时
        statementTime = new StatementTimeCount(15000, 1000);
        statementTime.start();
        pwStatementLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming marks the statement as read and ticks ivAgree. ivAgree must already
                // be set by showDisClaimersDg, so this popup is opened only from there.
                mPopWindow.dismiss();
                isReadStatement = true;//点击后直接为已阅读
                ivAgree.setImageResource(R.mipmap.checkbox_on);
            }
        });
    }

    /***
     * 签名
     */
    private void showUserSignPopwindow() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.sign_popwindowlayout, null);
        final PopupWindow msignPopwindow = new PopupWindow(view, -1, -1, true);//宽高
        LinearLayout takePicture = (LinearLayout) view.findViewById(R.id.le_takepicture);
        msignPopwindow.setFocusable(false);
        // Neither focusable nor closed by outside touches, so it leaves only through the cancel or
        // confirm controls.
        msignPopwindow.setOutsideTouchable(false);//不可触摸
        msignPopwindow.showAtLocation(takePicture, Gravity.CENTER, 0, 0);

        signatureview = (LinePathView) view.findViewById(R.id.signatureview);
        TextView title = (TextView) view.findViewById(R.id.textView25);
        TextView message = (TextView) view.findViewById(R.id.textView26);
        TextView violation = (TextView) view.findViewById(R.id.tv_violation1);
        TextView sure = (TextView) view.findViewById(R.id.tv_sure);
        TextView gone = (TextView) view.findViewById(R.id.tv_gone);
        gone.setVisibility(View.VISIBLE);

        title.setText("请完善签名");
        message.setVisibility(View.GONE);
        gone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msignPopwindow.dismiss();

            }
        });

        violation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signatureview.clear();//清空
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before saving, and save() checks afterwards whether anything
                // was drawn.
                msignPopwindow.dismiss();
                save(fileDir);
            }
        });
    }

    private void save(File fileDir) {
        // fileDir is used as a directory here, and mkdirs creates it and any missing parents.
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");

        // The file name is the current time to the second, so two saves in the same second write
        // the same file.
        String fileName = simpleDateFormat.format(new Date()) + ".jpg";
        File file = new File(fileDir, fileName);
        String savePath = file.getAbsolutePath();
        // LinePathView reports whether any stroke was drawn; a blank pad shows a hint and uploads
        // nothing.
        boolean touched = signatureview.getTouched();
        if (!touched) { //是否已签名
            HelpUtil.showTiShiDialog(getContext(), "请先签名或修改签名");
            return;
        }
        try {
            // A failed write shows a toast and skips the upload; nothing is sent for an unsaved
            // file.
            signatureview.save(savePath);
        } catch (IOException e) {
            e.printStackTrace();
            showToast("签名保存失败");
            return;
        }
        upsignloadImg(file);
    }

    private String getFilePath(File fileDir) {
        // Builds the same time-to-the-second .jpg path as save() in the given directory, without
        // creating any directory.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String fileName = simpleDateFormat.format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + fileName);
        File file = new File(fileDir, fileName);
        return file.getAbsolutePath();
    }

    /**
     * 上传照片选择弹窗
     */
    private void showTakePhotoPopupWindow() {
        TakePhotoDialog.Builder builder = new TakePhotoDialog.Builder(getContext());
        builder.setTitle("为方便后台管理员审核您的日常培训");
        builder.setMessage("请上传您的个人照片");
        builder.setPositiveButton("从手机中选择照片", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Permission type 1 leads to the gallery. The returned popup is kept in
                // pwPermissDesc so onRequestPermissionsResult can close it, and code 1001 there
                // repeats the gallery step.
                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 1, new PermissionListener() {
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
                // Permission type 0 leads to the camera, and onRequestPermissionsResult repeats
                // that step for code 1000.
                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        gotoCamera();
                    }
                });
                dialog.dismiss();
            }
        });
        // Skipping only closes the dialog; the grid tap has already returned, so no topic opens.
        builder.setNegativeButton("跳过", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 拍照
     */
    private void gotoCamera() {
        LogUtils.e(TAG, "gotoCamera: 跳转到拍照页面");
        Bundle bundle = new Bundle();
        // faceRecgMark 0 tells the capture screen that this is a profile photo, not an exam check;
        // the current photoUrl is passed along.
        bundle.putInt("faceRecgMark", 0);//是否是人脸考试
        bundle.putString("photoUrl", photoUrl);
        // The face screen needs loadFaceToolsTimes reset to 0 and the static liveness list cut to
        // the eye action before it starts. Both screens return under REQUEST_CAPTURE with result
        // code 1.
        if (useSysCamera == 0) { //判断是否系统相机
            SharedPreferences preferences = getContext().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("loadFaceToolsTimes", 0);
            editor.commit();
            VEApplication.livenessList.clear();
            VEApplication.livenessList.add(LivenessTypeEnum.Eye);
            startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, REQUEST_CAPTURE);
        } else {
            startActivityForResult(TakefacePhotoActivity.class, bundle, REQUEST_CAPTURE);
        }
    }

    /**
     * 打开系统图库
     */
    private void gotoPhoto() {
        Log.d("gallery", "*****************打开图库********************");
        // 激活系统图库，选择一张图片
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);

    }

    private void showNoticeDialog(NoticeBirthDayBean.RowsBean rowsBean) {
        //普通通知-学习任务 合理化建议
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_notice, null);
        // This local popup hides the mPopWindow field, so dismissing it here leaves whatever popup
        // the field holds open.
        PopupWindow mPopWindow = new PopupWindow(popView, -1, -1, true);//宽高
        mPopWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);
        // webViewMod must be assigned before the runn thread's message arrives, because handler
        // loads into the field, not into this dialog's view.
        webViewMod = (WebView) popView.findViewById(R.id.dg_notice_wvm);
        TextView title = (TextView) popView.findViewById(R.id.dg_notice_tv_title);
        TextView btn = (TextView) popView.findViewById(R.id.dg_notice_tv_receive);
        webViewMod.getSettings().setAllowFileAccess(false);
        webViewMod.getSettings().setSavePassword(false);
        webViewMod.getSettings().setSaveFormData(false);
        webViewMod.removeJavascriptInterface("searchBoxJavaBridge_");
        webViewMod.removeJavascriptInterface("accessibility");
        webViewMod.removeJavascriptInterface("accessibilityTraversal");
        webViewMod.getSettings().setAllowFileAccessFromFileURLs(false);
        webViewMod.getSettings().setJavaScriptEnabled(true);
        //隐藏滚动条
        webViewMod.setHorizontalScrollBarEnabled(false);
        webViewMod.setVerticalScrollBarEnabled(false);

        String noticeTitle = rowsBean.getNoticeTitle();
        String content = rowsBean.getNoticeContent();
        title.setText(noticeTitle);
        webViewMod.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Once the page has loaded, the click script is injected for the images found by
                // returnImageUrlsFromHtml. It calls the jsCallJavaObj interface, which is added
                // only when the notice contains images.
                JSImgUtil.setWebImageClick(view, "jsCallJavaObj");
            }
        });
        webViewMod.setVisibility(View.VISIBLE);
        String[] images = JSImgUtil.returnImageUrlsFromHtml(content);
        if (images != null) {
            webViewMod.addJavascriptInterface(new ImageJavascriptInterface(getContext(), images), "jsCallJavaObj");
        }
        // The HTML goes through runn and handler instead of being loaded here directly, so it
        // reaches the WebView as a posted message on handler's thread.
        new Thread(new runn(content)).start();
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
    }

    /**
     * Unlike showNoticeDialog, this popup is stored in the shared mPopWindow field.
     */
    private void showBirthDayDialog(NoticeBirthDayBean.RowsBean rowsBean) {
        //生日通知
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_birthday, null);
        mPopWindow = new PopupWindow(popView, -1, -1, true);//宽高
        mPopWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);
        webViewMod = (WebView) popView.findViewById(R.id.dg_birthday_wvm);
        ImageView close = (ImageView) popView.findViewById(R.id.dg_birthday_receive);
        LinearLayout llClose = (LinearLayout) popView.findViewById(R.id.dg_birthday_ll_close);
        webViewMod.getSettings().setAllowFileAccess(false);
        webViewMod.getSettings().setSavePassword(false);
        webViewMod.getSettings().setSaveFormData(false);
        webViewMod.removeJavascriptInterface("searchBoxJavaBridge_");
        webViewMod.removeJavascriptInterface("accessibility");
        webViewMod.removeJavascriptInterface("accessibilityTraversal");
        webViewMod.getSettings().setAllowFileAccessFromFileURLs(false);
        webViewMod.getSettings().setJavaScriptEnabled(true);
        //隐藏滚动条
        webViewMod.setHorizontalScrollBarEnabled(false);
        webViewMod.setVerticalScrollBarEnabled(false);
        webViewMod.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                JSImgUtil.setWebImageClick(view, "jsCallJavaObj");

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });

        String content = rowsBean.getNoticeContent();
        int sn = rowsBean.getSn();
        webViewMod.setVisibility(View.VISIBLE);
        String[] images = JSImgUtil.returnImageUrlsFromHtml(content);
        if (images != null) {
            webViewMod.addJavascriptInterface(new ImageJavascriptInterface(getContext(), images), "jsCallJavaObj");
        }
        new Thread(new runn(content)).start();

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                // Both close controls mark this notice's sn as received before the popup goes
                // away.
                modNoticeUserMark(sn);
            }
        });

        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                modNoticeUserMark(sn);
            }
        });
    }

    /**
     * Jsoup parses the page and sets width="100%" height="auto" on every img. Example: <img
     * src="a.png"> becomes <img src="a.png" width="100%" height="auto">. The full document is
     * returned.
     */
    private String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        for (Element element : doc.getElementsByTag("img")) {
            element.attr("width", "100%").attr("height", "auto");
        }

        return doc.toString();
    }

    private void showPopupWindow() {
        //企业切换弹窗
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_layout, null);
        mPopWindow = new PopupWindow(popupView, -1, -1, true);
        ListView lv_company = (ListView) popupView.findViewById(R.id.lv_company);
        lv_company.setAdapter(popWindowApt);
        mPopWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        lv_company.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (popWindowApt != null) {
                    userInfo();
                    orgListPosition = position;
                    orgInfo = popWindowApt.getItem(position);
                    getAndSaveOrgInfo();
                    getOrgConfig();
                    sysUserDeptQuery();
                    getConnectPhone();
                    mPopWindow.dismiss();
                    fgHomeTvOrgName.setText(orgName);
                    userMember(orgId);
                    judgeIsShowBirthDayDg();
                }
            }
        });
    }

    /**
     * Copies the selected company's settings into fields and writes them, with userId, signUrl and
     * orgListPosition, to StaticData for other screens. It then applies the role buttons and
     * requests this company's notices.
     */
    private void getAndSaveOrgInfo() {
        orgId = orgInfo.getOrgId();
        orgName = orgInfo.getOrgName();
        ftId = orgInfo.getFtId();
        adId = orgInfo.getAdId();
        ihveMark = orgInfo.getIhveMark();
        feeType = orgInfo.getFeeType();
        Mark = orgInfo.getMark();
        mtIndvPayWay = orgInfo.getMtIndvPayWay();
        userMark = orgInfo.getUserMark();
        eeMark = orgInfo.getEeMark();
        headMark = orgInfo.getHeadMark();
        voMark = orgInfo.getVoMark();
        orgMark = orgInfo.getOrgMark();
        chNoMark = orgInfo.getChNoMark();
        channelId = orgInfo.getChannelId();
        faceRecgMark = orgInfo.getFaceRecgMark();
        examFreeMark = orgInfo.getExamFreeMark();
        adminExamPeriodMark = orgInfo.getAdminExamPeriodMark();//管理人员从业培训是否按期
        eeFeeType = orgInfo.getEeFeeType();//从业培训收费方式
        eeExamPeriodMark = orgInfo.getEeExamPeriodMark();//从业人员从业培训是否按期
        eeExamPeriodMark2 = orgInfo.getEeExamPeriodMark2();
        SharedPreferences preferences = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("userId", userId);
        edit.putInt("Mark", orgInfo.getMark());
        edit.putInt("eeMark", orgInfo.getEeMark());
        edit.putString("orgId", orgInfo.getOrgId());
        edit.putString("orgName", orgInfo.getOrgName());
        edit.putInt("minPer", orgInfo.getMinPer());
        edit.putInt("pjtMinPer", orgInfo.getPjtMinPer());
        edit.putInt("readInterval", orgInfo.getReadInterval());
        edit.putString("adId", orgInfo.getAdId());
        edit.putInt("mtPhotoNo", orgInfo.getMtPhotoNo());
        edit.putString("forbidHour", orgInfo.getForbidHour());
        edit.putInt("userMark", orgInfo.getUserMark());
        edit.putInt("orgMark", orgInfo.getOrgMark());
        edit.putInt("signMark", orgInfo.gettSignMark());
        edit.putInt("photoMark", orgInfo.gettPhotoMark());
        edit.putInt("headMark", orgInfo.getHeadMark());
        edit.putInt("faceRecgMark", orgInfo.getFaceRecgMark());
        edit.putInt("ihveMark", orgInfo.getIhveMark());
        edit.putInt("feeType", orgInfo.getFeeType());
        edit.putInt("voMark", orgInfo.getVoMark());
        edit.putInt("mtPeriodMark", orgInfo.getMtPeriodMark());
        edit.putInt("chNoMark", orgInfo.getChNoMark());
        edit.putInt("mtSeqMark", orgInfo.getMtSeqMark());
        edit.putInt("allowMuT", orgInfo.getAllowMuT());
        edit.putString("channelId", orgInfo.getChannelId());
        edit.putInt("ftId", orgInfo.getFtId());
        edit.putInt("uoSn", orgInfo.getUoSn());
        edit.putString("userId", userId);
        edit.putInt("repairMark", orgInfo.getRepairMark());
        edit.putInt("lmFeeType", orgInfo.getLmFeeType());
        edit.putInt("pjtPhotoNo", orgInfo.getPjtPhotoNo());
        edit.putInt("subMark", orgInfo.getSubMark());
        edit.putInt("mtIndvPayWay", orgInfo.getMtIndvPayWay());
        edit.putInt("orgListPosition",orgListPosition);
        edit.putString("signUrl", signUrl);
        edit.commit();

        // The orgId read back here is only logged; it hides the field and changes nothing.
        String orgId = preferences.getString("orgId", "");
        LogUtils.e("测试", "getAndSaveOrgInfo: "+orgId);

        initroleData();
        //获取通知
        getNoticeList();

    }

    private void roleItemChoose() {
        fgHomeTvCarowner.setBackgroundResource(R.drawable.stroke_gray_5);
        fgHomeTvCarowner.setTextColor(Color.parseColor("#FFFFFF"));

        fgHomeTvUnit.setBackgroundResource(R.drawable.stroke_gray_5);
        fgHomeTvUnit.setTextColor(Color.parseColor("#FFFFFF"));

        fgHomeTvPractitioner.setBackgroundResource(R.drawable.stroke_gray_5);
        fgHomeTvPractitioner.setTextColor(Color.parseColor("#FFFFFF"));

        fgHomeTvManager.setBackgroundResource(R.drawable.stroke_gray_5);
        fgHomeTvManager.setTextColor(Color.parseColor("#FFFFFF"));

        fgHomeTvHeader.setBackgroundResource(R.drawable.stroke_gray_5);
        fgHomeTvHeader.setTextColor(Color.parseColor("#FFFFFF"));

        // eeMark starts at 0 for every role and becomes 1 only for the practitioner role. A
        // userMark of 3 is lowered to 2 for good, so later calls see 2.
        eeMark = 0;
        if (userMark == 3) {
            userMark = 2;
        }
        // Only the chosen role's button is highlighted; the unit role keeps eeMark 0. Example:
        // userMark 3 with the manager role sends userMark 2 and eeMark 0 to appModule.
        if (roleName.equals("我是从业人员")) {
            fgHomeTvPractitioner.setBackgroundResource(R.drawable.corner_white_5);
            fgHomeTvPractitioner.setTextColor(Color.parseColor("#3C65D8"));
            eeMark = 1;
        } else if (roleName.equals("我是企业管理人员")) {

            fgHomeTvManager.setBackgroundResource(R.drawable.corner_white_5);
            fgHomeTvManager.setTextColor(Color.parseColor("#3C65D8"));
            eeMark = 0;
        } else if (roleName.equals("我是企业负责人")) {
            fgHomeTvHeader.setBackgroundResource(R.drawable.corner_white_5);
            fgHomeTvHeader.setTextColor(Color.parseColor("#3C65D8"));
            eeMark = 0;
        } else if (roleName.equals("我是单位人员")) {
            fgHomeTvUnit.setBackgroundResource(R.drawable.corner_white_5);
            fgHomeTvUnit.setTextColor(Color.parseColor("#3C65D8"));
        }
        appModule();
    }

    private void initroleData() {
        // All role buttons are hidden first; the branches below show only those the company
        // settings allow.
        fgHomeTvCarowner.setVisibility(View.GONE);
        fgHomeTvUnit.setVisibility(View.GONE);
        fgHomeTvPractitioner.setVisibility(View.GONE);
        fgHomeTvManager.setVisibility(View.GONE);
        fgHomeTvHeader.setVisibility(View.GONE);
        // userMark 0 means practitioner only; the method selects that role and returns without the
        // other checks.
        if (userMark == 0 && (eeMark == 0 || eeMark == 1)) {
            roleName = "我是从业人员";
            fgHomeTvPractitioner.setVisibility(View.VISIBLE);
            roleItemChoose();
            return;
        }
        // userMark 1 shows the unit button. userMark 2 or 3 with eeMark 0 shows the manager
        // button, plus the head button when headMark is 1. eeMark 1 defaults to practitioner but
        // also offers the manager button. Any other combination shows no buttons and keeps the
        // previous roleName.
        if (userMark == 1) { //单位人员
            fgHomeTvUnit.setVisibility(View.VISIBLE);
            roleName = "我是单位人员";
        } else if (userMark == 2 || userMark == 3) {
            //eeMark 判断从业人员还是管理
            if (eeMark == 0) {
                fgHomeTvManager.setVisibility(View.VISIBLE);
                roleName = "我是企业管理人员";
                if (headMark == 1) {
                    fgHomeTvHeader.setVisibility(View.VISIBLE);
                }
            } else if (eeMark == 1) { //既是从业人员又是管理人员
                roleName = "我是从业人员";
                fgHomeTvManager.setVisibility(View.VISIBLE);
                fgHomeTvPractitioner.setVisibility(View.VISIBLE);
                if (headMark == 1) {
                    fgHomeTvHeader.setVisibility(View.VISIBLE);
                }
            }
        }
        // eeMark is read above before roleItemChoose overwrites it. When this runs again from
        // getOrgConfig without getAndSaveOrgInfo in between, it sees the eeMark set by the last
        // chosen role.
        roleItemChoose();

    }

    /**
     * 初始化公司信息
     */
    private void initCompany(LoginUserBean loginUserBean) {
        // Used for the GET_USER_DATA path. It selects the company and also refreshes its config,
        // department list and contact number, and rebuilds the switch-company adapter over
        // cusList.
        LoginUserBean.DataBean data = loginUserBean.getData();
        if (data == null) return;
        List<LoginUserBean.DataBean.CurUserOrgBean> cur_userOrg = data.getCur_userOrg();
        cusList.clear();
        // With no companies at all only the switch control is hidden; the saved orgId and label
        // keep their old values.
        if (cur_userOrg.size() == 0) {
            fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
            return;
        }
        for (int i = 0; i < cur_userOrg.size(); i++) {
            if (cur_userOrg.get(i).getMark() == 1 || cur_userOrg.get(i).getMark() == 3 || cur_userOrg.get(i).getMark() == 4) {
                cusList.add(cur_userOrg.get(i));
            }
        }
        // When no company passes the mark filter, StaticData gets Mark 2 and an empty orgId, and
        // the label is cleared, so later screens see no company.
        if (cusList.size() == 0) {
            fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
            SharedPreferences preferences = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = preferences.edit();
            edit.putInt("Mark", 2);
            edit.putString("orgId", "");
            edit.commit();
            fgHomeTvOrgName.setText("");
            return;
        }
        // orgListPosition indexes the filtered cusList, not the server's full list. It comes
        // either from the company popup or from the value saved in StaticData and restored in
        // onResume; one that no longer fits falls back to the first company.
        if (orgListPosition >= cusList.size()) {
            orgListPosition = 0;
        }
        // The selected company comes from the filtered list, so the index matches what the switch
        // popup shows.
        orgInfo = cusList.get(orgListPosition);
        getAndSaveOrgInfo();

        getOrgConfig();
        sysUserDeptQuery();
        getConnectPhone();
        fgHomeTvOrgName.setText(orgName);
        userMember(orgId);
        // The switch control is visible only with at least two companies, and onClick also ignores
        // taps while exactly one exists.
        popWindowApt = new PopWindowApt(getContext(), cusList, R.layout.popwindow_item_layout);
        if (popWindowApt.getCount() == 1) //只有一个企业时不显示切换企业
            fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
        else
            fgHomeTvChangeOrg.setVisibility(View.VISIBLE);
    }

    /**
     * 下拉刷新时更新公司信息
     */
    private void initSecondCompany(LoginUserBean loginUserBean) {
        // Used on pull-to-refresh and for type 25 events.
        LoginUserBean.DataBean data = loginUserBean.getData();
        if (data == null) return;
        // getOrgConfig runs here with the orgId held before getAndSaveOrgInfo below updates it.
        getOrgConfig();
        List<LoginUserBean.DataBean.CurUserOrgBean> cur_userOrg = data.getCur_userOrg();
        cusList.clear();
        if (cur_userOrg.size() == 0) {
            fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
            return;
        }
        for (int i = 0; i < cur_userOrg.size(); i++) {
            if (cur_userOrg.get(i).getMark() == 1 || cur_userOrg.get(i).getMark() == 3 || cur_userOrg.get(i).getMark() == 4) {
                cusList.add(cur_userOrg.get(i));
            }
        }
        if (cusList.size() == 0) {
            fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
            SharedPreferences preferences = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = preferences.edit();
            edit.putInt("Mark", 2);
            edit.putString("orgId", "");
            edit.commit();
            fgHomeTvOrgName.setText("");
            return;
        }
        // Same index rule as initCompany, except that orgListPosition falls back to the first
        // company when it no longer fits the freshly filtered cusList after a pull-to-refresh.
        if (orgListPosition >= cusList.size()) {
            orgListPosition = 0;
        }
        orgInfo = cusList.get(orgListPosition);
        // Unlike initCompany, it does not refresh the department list or contact number here;
        // onRefreshBegin requests the department list itself.
        getAndSaveOrgInfo();
        fgHomeTvOrgName.setText(orgName);
        userMember(orgId);
        popWindowApt = new PopWindowApt(getContext(), cusList, R.layout.popwindow_item_layout);
        if (popWindowApt.getCount() == 1) //只有一个企业时不显示切换企业
            fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
        else
            fgHomeTvChangeOrg.setVisibility(View.VISIBLE);
    }
}
