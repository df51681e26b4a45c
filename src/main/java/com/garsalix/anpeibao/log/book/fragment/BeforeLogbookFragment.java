/*
 * Shows and edits one driving-log record identified by the integer SN in the fragment arguments.
 * requestData fetches the record and fills the date, address, vehicle, up to five photos, the
 * passenger and route fields, the inspector list and an expandable pass/fail checklist. Photo URLs
 * and the chosen vehicle are kept in the "BeforeLogbookFragment" preference file, which the photo
 * slots, the delete handlers, the pickers and submission all read and rewrite. Submission checks
 * the fields, photos and checklist, then sends everything through Login with request code 1. When
 * the "type" argument is "manager", editing is disabled and most click handlers do nothing.
 */
package com.garsalix.anpeibao.log.book.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.http.HttpListener;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.PlateNo2Activity;
import com.garsalix.anpeibao.SubActivity.TakePhotoVehTeeActivity;
import com.garsalix.anpeibao.adapter.PopWindowcarApt;
import com.garsalix.anpeibao.bean.CarBean;
import com.garsalix.anpeibao.bean.LogBookDetalisBean;
import com.garsalix.anpeibao.bean.VehicleFindForTBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.fragment.TwoBaseFgt;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.log.book.DangerLogBookActivity;
import com.garsalix.anpeibao.log.book.DriverUserActivity;
import com.garsalix.anpeibao.service.LocationService;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LocationUtils;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.MessageEvent;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.garsalix.anpeibao.view.MyListView;
import com.garsalix.anpeibao.view.NestedExpandaleListView;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class BeforeLogbookFragment extends TwoBaseFgt {
    /**
     * ButterKnife fills these views in onCreateView and clears them in onDestroyView. Asynchronous
     * callbacks test tv_date or lv_checkUser for null to find out whether the view is still bound.
     */
    @Bind(R.id.tv_date)
    TextView tv_date;
    @Bind(R.id.tv_log6)
    TextView tv_log6;
    @Bind(R.id.tv_adress)
    TextView tv_adress;
    @Bind(R.id.img_takephoto)
    ImageView img_takephoto;
    @Bind(R.id.img_takephoto1)
    ImageView img_takephoto1;
    @Bind(R.id.img_takephoto2)
    ImageView img_takephoto2;
    @Bind(R.id.img_takephoto3)
    ImageView img_takephoto3;
    @Bind(R.id.img_takephoto4)
    ImageView img_takephoto4;
    @Bind(R.id.img_takephoto5)
    ImageView img_takephoto5;
    @Bind(R.id.log_expandablelistview)
    NestedExpandaleListView log_expandablelistview;
    @Bind(R.id.tv_logbefore)
    TextView tv_logbefore;
    @Bind(R.id.ed_log1)
    EditText ed_log1;
    @Bind(R.id.ed_log2)
    EditText ed_log2;
    @Bind(R.id.ed_log3)
    EditText ed_log3;
    @Bind(R.id.ed_log4)
    EditText ed_log4;
    @Bind(R.id.ed_log5)
    EditText ed_log5;
    @Bind(R.id.le_takephoto)
    LinearLayout le_takephoto;
    @Bind(R.id.lv_checkUser)
    MyListView lv_checkUser;
    @Bind(R.id.tv_check4)
    TextView tv_check4;
    @Bind(R.id.tv_check5)
    TextView tv_check5;
    @Bind(R.id.tv_check6)
    TextView tv_check6;
    @Bind(R.id.tv_check7)
    TextView tv_check7;
    @Bind(R.id.tv_check8)
    TextView tv_check8;
    @Bind(R.id.tv_check9)
    TextView tv_check9;
    @Bind(R.id.tv_checkuser2)
    TextView tv_checkuser2;
    @Bind(R.id.ll_relocation)
    LinearLayout llRelocation;
    @Bind(R.id.fg_inspect_rl_locationInfo)
    RelativeLayout fgInspectRlLocationInfo;
    @Bind(R.id.fg_logbokAfter_tv_chooseCar)
    TextView fgLogbokAfterTvChooseCar;
    private PopupWindow mPopWindow;
    /**
     * Holds the five photo slots in order, indexes 0 to 4, as used by itemTakePhoto.
     * img_takephoto5 is not in it, because that slot only shows a limit message.
     */
    private ImageView[] imageViews;
    /**
     * Rebuilt on each requestData success. It reads ParentList and dataset directly, so those two
     * collections must stay in step with it.
     */
    private MyExpandableListViewAdapter adapter;
    private Integer[] drawableImgs;
    /**
     * Request code passed to Login for the batch pass call in vehUserLexamItemModBatchPassMark.
     * onSuccess and onFail receive it back.
     */
    private static final int VEH_USERLE_MOD_BATCHPASSMARK = 4;
    /**
     * The same list object is handed to AddUserApt. A delete in that adapter therefore removes
     * rows from this list as well.
     */
    private List<LogBookDetalisBean.DataBean.UserLExamUsersBean> ExamUsersList = new ArrayList<>();
    /**
     * The group beans in server order. Together with dataset they feed MyExpandableListViewAdapter
     * and the unanswered-item check on submit.
     */
    private List<LogBookDetalisBean.DataBean.UserLExamItemDtoBean> ParentList = new ArrayList<>();
    /**
     * Maps each group bean to its item list. It is cleared and refilled together with ParentList,
     * so every group in ParentList has an entry.
     */
    Map<LogBookDetalisBean.DataBean.UserLExamItemDtoBean, List<LogBookDetalisBean.DataBean.UserLExamItemDtoBean.ItemListBean>> dataset = new HashMap<>();
    private AddUserApt addUserApt;
    /**
     * The log SN read from the arguments. It appears in the record URL, in the submit and batch
     * calls, and in the bundle for the inspector screen.
     */
    private int data;
    private String orgId;
    /**
     * Filled by showpatopopwindow with only the vehicles whose orgId matches this fragment's
     * orgId.
     */
    ArrayList<CarBean.RowsBean> carList = new ArrayList<>();
    private PopWindowcarApt popWindowApt;
    /**
     * The vehicle used on submit. vid may hold "first,second" and is split in the submit branch.
     * requestData and the PlateNo2Activity result set these fields; the pop-up pickers write the
     * preferences instead.
     */
    private String plateNo = "", vid = "";
    private String type;
    /**
     * Set to true only after a location lookup returns a non-empty address. The relocate click
     * resets it to false before asking again.
     */
    private boolean localLocation;
    private LocationService locationService;
    /**
     * Read from the "StaticData" preferences, default 0. With 0, photos are optional on submit.
     * With 2, the photo slots offer a camera-or-gallery dialog. Any other value goes straight to
     * the camera flow with extra extras.
     */
    private int siPhotoMark;
    /**
     * The permission explanation pop-up returned by HelpUtil.checkPermission. It is kept so
     * onRequestPermissionsResult can dismiss it, and it is dropped in onDestroyView.
     */
    private PopupWindow pwPermissDesc;
    /**
     * These views exist only after showChooseCarWindow has inflated its pop-up. The onSuccess
     * branches for codes 2 and 3 use them, so those replies must arrive after the window is built.
     */
    private EditText pw_chooseCar_et_carNum;
    private RecyclerView pw_chooseCar_rv_bindCark;
    private RecyclerView pw_chooseCar_rv_unBindCark;
    private TextView pw_chooseCar_tv_search;
    private LinearLayout pw_chooseCar_ll;
    private TextView pw_chooseCar_tv_noCar;
    private TextView pw_chooseCar_tv_noResult;
    /**
     * From "StaticData", default 1. With 1, the location block is shown, an address is required to
     * submit, and requestData looks the address up when the server has none.
     */
    private int leLocMark;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the view that the base class inflated from getLayoutId.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views. The null checks in the network callbacks depend on
        // this.
        ButterKnife.unbind(this);
        if (pwPermissDesc != null) pwPermissDesc = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_before_logbook;
    }

    @Override
    public void initData() {
        // A separate preference file from the photo and vehicle file. It only supplies the two
        // mode flags read here.
        SharedPreferences sp = getContext().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        siPhotoMark = sp.getInt("siPhotoMark", 0);
        leLocMark = sp.getInt("leLocMark", 1);
        // With the default of 1, the location block stays visible. Any other value hides it, and
        // the address check on submit is skipped.
        if (leLocMark == 1) {
            fgInspectRlLocationInfo.setVisibility(View.VISIBLE);
        } else {
            fgInspectRlLocationInfo.setVisibility(View.GONE);
        }
        orgId = getArguments().getString("orgId");   //公司ID
        data = getArguments().getInt("data");   //SN
        // type is dereferenced here and in nearly every handler, so the arguments are expected to
        // carry "type".
        type = getArguments().getString("type");

        List<EditText> paramEd = new ArrayList<>();
        paramEd.add(ed_log1);
        paramEd.add(ed_log2);
        paramEd.add(ed_log3);
        paramEd.add(ed_log4);
        paramEd.add(ed_log5);
        // In manager mode the submit button is hidden and the five text fields are made read-only
        // through HelpUtil, so the record can only be viewed.
        if (type.equals("manager")) {
            tv_logbefore.setVisibility(View.GONE);
            HelpUtil.setUnEditAble(paramEd);
        }
        // Shows the cursor on the first press. Returning false lets the EditText still handle the
        // touch, so focus and the keyboard behave as normal. The four listeners below do the same
        // for their own field.
        ed_log1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    ed_log1.setCursorVisible(true);
                return false;
            }
        });

        ed_log2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    ed_log2.setCursorVisible(true);
                return false;
            }
        });

        ed_log3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    ed_log3.setCursorVisible(true);
                return false;
            }
        });

        ed_log4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    ed_log4.setCursorVisible(true);
                return false;
            }
        });

        ed_log5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    ed_log5.setCursorVisible(true);
                return false;
            }
        });
        // The order must match the request codes: slot index i launches the photo screen with
        // request code i + 1, and onActivityResult maps that code back to the slot's preference
        // keys.
        imageViews = new ImageView[]{img_takephoto, img_takephoto1, img_takephoto2, img_takephoto3, img_takephoto4};
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }

    @Override
    public void onUserVisible() {

    }

    /**
     * Every branch except relocation and submit first checks for manager mode and does nothing
     * there. Photo and inspector taps also drop repeated fast clicks through Utils.isFastClicker.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Slot 0 either starts a new photo or previews the existing one. itemTakePhoto decides
            // which by looking at the image shown.
            case R.id.img_takephoto:
                //拍照
                if (type.equals("manager")) {

                } else {
                    //防止重复点击
                    if (Utils.isFastClicker()) {
                        return;
                    } else {
                        itemTakePhoto(0);
                    }
                }
                break;
            // Opens the plate picker with the company id. The result comes back with request code
            // 6 and sets plateNo and vid.
            case R.id.fg_logbokAfter_tv_chooseCar: {//更换车辆
                if (type.equals("manager")) //安全管理员过来看不弹
                    return;
                Bundle bundle = new Bundle();
                bundle.putString("orgId", orgId);
                startActivityForResult(PlateNo2Activity.class, bundle, 6);
                break;
            }
            case R.id.img_takephoto1:
                //拍照
                if (type.equals("manager")) {

                } else {
                    //防止重复点击
                    if (Utils.isFastClicker()) {
                        return;
                    } else {
                        itemTakePhoto(1);
                    }
                }
                break;
            case R.id.img_takephoto2:
                //拍照
                if (type.equals("manager")) {

                } else {
                    //防止重复点击
                    if (Utils.isFastClicker()) {
                        return;
                    } else {
                        itemTakePhoto(2);
                    }
                }
                break;
            case R.id.img_takephoto3:
                //拍照
                if (type.equals("manager")) {

                } else {
                    //防止重复点击
                    if (Utils.isFastClicker()) {
                        return;
                    } else {
                        itemTakePhoto(3);
                    }
                }
                break;
            case R.id.img_takephoto4:
                //拍照
                if (type.equals("manager")) {

                } else {
                    //防止重复点击
                    if (Utils.isFastClicker()) {
                        return;
                    } else {
                        itemTakePhoto(4);
                    }
                }
                break;
            // The sixth image only shows a limit message and never starts a capture. At most five
            // photos, slots 0 to 4, are stored.
            case R.id.img_takephoto5:
                //拍照
                if (type.equals("manager")) {

                } else {
                    //防止重复点击
                    if (Utils.isFastClicker()) {
                        return;
                    } else {
                        Toast.makeText(getActivity(), "上传照片最多五张", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            // Deleting works only while the label reads "删除". Photo slot 0 uses the keys
            // "photoUrl" and "localurl"; slot n (1 to 4) uses "photoUrlN" and "localurlN". After a
            // confirmed delete, the later photos move down one slot so no gap is left.
            case R.id.tv_check4:
                if (type.equals("manager")) {

                } else {
                    if (tv_check4.getText().toString().equals("删除")) {
                        HelpUtil.showTiShiDialog(getActivity(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                            @Override
                            public void onSure() {
                                // The removal is committed first, then the later keys are read
                                // back. The branches below test how many of the following slots
                                // are filled, starting with all four.
                                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.remove("photoUrl");
                                editor.remove("localurl");
                                editor.commit();

                                String photoUrl1 = sharedPreferences.getString("photoUrl1", "");
                                String photoUrl2 = sharedPreferences.getString("photoUrl2", "");
                                String photoUrl3 = sharedPreferences.getString("photoUrl3", "");
                                String photoUrl4 = sharedPreferences.getString("photoUrl4", "");

                                String localurl1 = sharedPreferences.getString("localurl1", "");
                                String localurl2 = sharedPreferences.getString("localurl2", "");
                                String localurl3 = sharedPreferences.getString("localurl3", "");
                                String localurl4 = sharedPreferences.getString("localurl4", "");

                                // Example: with slots 0 to 4 all filled, deleting slot 0 takes
                                // this branch. Keys 1 to 4 move to keys 0 to 3, key 4 is removed,
                                // views 0 to 3 redraw the moved photos, and view 4 becomes the add
                                // placeholder.
                                if (!TextUtils.isEmpty(photoUrl1) && !TextUtils.isEmpty(photoUrl2) && !TextUtils.isEmpty(photoUrl3) && !TextUtils.isEmpty(photoUrl4)) {

                                    SharedPreferences edPhoto = getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE);
                                    SharedPreferences.Editor editPhoto = edPhoto.edit();
                                    editPhoto.putString("photoUrl", photoUrl1);
                                    editPhoto.putString("photoUrl1", photoUrl2);
                                    editPhoto.putString("photoUrl2", photoUrl3);
                                    editPhoto.putString("photoUrl3", photoUrl4);

                                    editPhoto.putString("localurl", localurl1);
                                    editPhoto.putString("localurl1", localurl2);
                                    editPhoto.putString("localurl2", localurl3);
                                    editPhoto.putString("localurl3", localurl4);

                                    editPhoto.remove("photoUrl4");
                                    editPhoto.remove("localurl4");
                                    editPhoto.commit();
                                    le_takephoto.setVisibility(View.VISIBLE);

                                    // A slot with a local file path decodes it straight from disk
                                    // and uses the path as tag and description. Otherwise Picasso
                                    // loads the remote URL with the no_data placeholder and the
                                    // URL becomes the tag. itemTakePhoto later reads the tag to
                                    // preview the photo.
                                    if (!TextUtils.isEmpty(localurl1)) {
                                        img_takephoto.setContentDescription(localurl1);
                                        img_takephoto.setTag(localurl1);
                                        Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl1);
                                        img_takephoto.setImageBitmap(bitmapByUrl);
                                    } else {
                                        Picasso.with(getActivity()).load(Uri.parse(photoUrl1)).placeholder(R.mipmap.no_data).into(img_takephoto);
                                        img_takephoto.setTag(photoUrl1);
                                    }

                                    img_takephoto1.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(localurl2)) {
                                        img_takephoto1.setContentDescription(localurl2);
                                        img_takephoto1.setTag(localurl2);
                                        Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl2);
                                        img_takephoto1.setImageBitmap(bitmapByUrl);
                                    } else {
                                        Picasso.with(getActivity()).load(Uri.parse(photoUrl2)).placeholder(R.mipmap.no_data).into(img_takephoto1);
                                        img_takephoto1.setTag(photoUrl2);
                                    }


                                    img_takephoto2.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(localurl3)) {
                                        img_takephoto2.setContentDescription(localurl3);
                                        img_takephoto2.setTag(localurl3);
                                        Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl3);
                                        img_takephoto2.setImageBitmap(bitmapByUrl);
                                    } else {
                                        Picasso.with(getActivity()).load(Uri.parse(photoUrl3)).placeholder(R.mipmap.no_data).into(img_takephoto2);
                                        img_takephoto2.setTag(photoUrl3);
                                    }


                                    img_takephoto3.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(localurl4)) {
                                        img_takephoto3.setContentDescription(localurl4);
                                        img_takephoto3.setTag(localurl4);
                                        Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl4);
                                        img_takephoto3.setImageBitmap(bitmapByUrl);
                                    } else {
                                        Picasso.with(getActivity()).load(Uri.parse(photoUrl4)).placeholder(R.mipmap.no_data).into(img_takephoto3);
                                        img_takephoto3.setTag(photoUrl4);
                                    }

                                    // The slot just after the last photo becomes the add
                                    // placeholder labelled "检查照片". The slot after that is hidden,
                                    // so only one empty slot is offered at a time.
                                    img_takephoto4.setVisibility(View.VISIBLE);
                                    img_takephoto4.setImageResource(R.mipmap.photo_more);
                                    tv_check8.setVisibility(View.VISIBLE);
                                    tv_check8.setText("检查照片");

                                    img_takephoto5.setVisibility(View.INVISIBLE);
                                    tv_check9.setVisibility(View.INVISIBLE);

                                } else if (!TextUtils.isEmpty(photoUrl1) && !TextUtils.isEmpty(photoUrl2) && !TextUtils.isEmpty(photoUrl3)) {

                                    SharedPreferences edPhoto = getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE);
                                    SharedPreferences.Editor editPhoto = edPhoto.edit();
                                    editPhoto.putString("photoUrl", photoUrl1);
                                    editPhoto.putString("photoUrl1", photoUrl2);
                                    editPhoto.putString("photoUrl2", photoUrl3);
                                    editPhoto.putString("localurl", localurl1);
                                    editPhoto.putString("localurl1", localurl2);
                                    editPhoto.putString("localurl2", localurl3);
                                    editPhoto.remove("photoUrl3");
                                    editPhoto.remove("localurl3");
                                    editPhoto.commit();

                                    if (!TextUtils.isEmpty(localurl1)) {
                                        img_takephoto.setContentDescription(localurl1);
                                        img_takephoto.setTag(localurl1);
                                        Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl1);
                                        img_takephoto.setImageBitmap(bitmapByUrl);
                                    } else {
                                        Picasso.with(getActivity()).load(Uri.parse(photoUrl1)).placeholder(R.mipmap.no_data).into(img_takephoto);
                                        img_takephoto.setTag(photoUrl1);
                                    }

                                    img_takephoto1.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(localurl2)) {
                                        img_takephoto1.setContentDescription(localurl2);
                                        img_takephoto1.setTag(localurl2);
                                        Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl2);
                                        img_takephoto1.setImageBitmap(bitmapByUrl);
                                    } else {
                                        Picasso.with(getActivity()).load(Uri.parse(photoUrl2)).placeholder(R.mipmap.no_data).into(img_takephoto1);
                                        img_takephoto1.setTag(photoUrl2);
                                    }

                                    img_takephoto2.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(localurl3)) {
                                        img_takephoto2.setContentDescription(localurl3);
                                        img_takephoto2.setTag(localurl3);
                                        Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl3);
                                        img_takephoto2.setImageBitmap(bitmapByUrl);
                                    } else {
                                        Picasso.with(getActivity()).load(Uri.parse(photoUrl3)).placeholder(R.mipmap.no_data).into(img_takephoto2);
                                        img_takephoto2.setTag(photoUrl3);
                                    }

                                    img_takephoto3.setVisibility(View.VISIBLE);
                                    img_takephoto3.setImageResource(R.mipmap.photo_more);
                                    tv_check7.setVisibility(View.VISIBLE);
                                    tv_check7.setText("检查照片");

                                    img_takephoto4.setVisibility(View.INVISIBLE);
                                    tv_check8.setVisibility(View.INVISIBLE);

                                    img_takephoto5.setVisibility(View.INVISIBLE);
                                    tv_check9.setVisibility(View.INVISIBLE);

                                } else if (!TextUtils.isEmpty(photoUrl1) && !TextUtils.isEmpty(photoUrl2)) {

                                    SharedPreferences edPhoto = getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE);
                                    SharedPreferences.Editor editPhoto = edPhoto.edit();
                                    editPhoto.putString("photoUrl", photoUrl1);
                                    editPhoto.putString("photoUrl1", photoUrl2);
                                    editPhoto.putString("localurl", localurl1);
                                    editPhoto.putString("localurl1", localurl2);
                                    editPhoto.remove("photoUrl2");
                                    editPhoto.remove("localurl2");
                                    editPhoto.commit();

                                    le_takephoto.setVisibility(View.GONE);

                                    if (!TextUtils.isEmpty(localurl1)) {
                                        img_takephoto.setContentDescription(localurl1);
                                        img_takephoto.setTag(localurl1);
                                        Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl1);
                                        img_takephoto.setImageBitmap(bitmapByUrl);
                                    } else {
                                        Picasso.with(getActivity()).load(Uri.parse(photoUrl1)).placeholder(R.mipmap.no_data).into(img_takephoto);
                                        img_takephoto.setTag(photoUrl1);
                                    }

                                    img_takephoto1.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(localurl2)) {
                                        img_takephoto1.setContentDescription(localurl2);
                                        img_takephoto1.setTag(localurl2);
                                        Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl2);
                                        img_takephoto1.setImageBitmap(bitmapByUrl);
                                    } else {
                                        Picasso.with(getActivity()).load(Uri.parse(photoUrl2)).placeholder(R.mipmap.no_data).into(img_takephoto1);
                                        img_takephoto1.setTag(photoUrl2);
                                    }

                                    img_takephoto2.setVisibility(View.VISIBLE);
                                    img_takephoto2.setImageResource(R.mipmap.photo_more);
                                    tv_check6.setVisibility(View.VISIBLE);
                                    tv_check6.setText("检查照片");

                                    img_takephoto3.setVisibility(View.INVISIBLE);
                                    tv_check7.setVisibility(View.INVISIBLE);
                                } else if (!TextUtils.isEmpty(photoUrl1)) {

                                    SharedPreferences edPhoto = getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE);
                                    SharedPreferences.Editor editPhoto = edPhoto.edit();
                                    editPhoto.putString("photoUrl", photoUrl1);
                                    editPhoto.putString("localurl", localurl1);
                                    editPhoto.remove("photoUrl1");
                                    editPhoto.remove("localurl1");
                                    editPhoto.commit();
                                    le_takephoto.setVisibility(View.GONE);

                                    if (!TextUtils.isEmpty(localurl1)) {
                                        img_takephoto.setContentDescription(localurl1);
                                        img_takephoto.setTag(localurl1);
                                        Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl1);
                                        img_takephoto.setImageBitmap(bitmapByUrl);
                                    } else {
                                        Picasso.with(getActivity()).load(Uri.parse(photoUrl1)).placeholder(R.mipmap.no_data).into(img_takephoto);
                                        img_takephoto.setTag(photoUrl1);
                                    }

                                    img_takephoto1.setVisibility(View.VISIBLE);
                                    img_takephoto1.setImageResource(R.mipmap.photo_more);
                                    tv_check5.setVisibility(View.VISIBLE);
                                    tv_check5.setText("检查照片");

                                    img_takephoto2.setVisibility(View.INVISIBLE);
                                    tv_check6.setVisibility(View.INVISIBLE);

                                } else {
                                    le_takephoto.setVisibility(View.GONE);
                                    img_takephoto.setVisibility(View.VISIBLE);
                                    img_takephoto.setImageResource(R.mipmap.photo_more);
                                    tv_check4.setVisibility(View.VISIBLE);
                                    tv_check4.setText("检查照片");

                                    img_takephoto1.setVisibility(View.INVISIBLE);
                                    tv_check5.setVisibility(View.INVISIBLE);

                                    img_takephoto2.setVisibility(View.INVISIBLE);
                                    tv_check6.setVisibility(View.INVISIBLE);
                                }
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    }
                }
                break;
            // The same shifting, starting at slot 1. Example: slots 0 to 3 filled, delete slot 1.
            // photoUrl2 and photoUrl3 are set and photoUrl4 is empty, so the second branch runs:
            // keys 2 and 3 move to 1 and 2, key 3 is removed, and view 3 becomes the placeholder.
            // Slot 0 is not touched.
            case R.id.tv_check5:
                if (type.equals("manager")) {

                } else {
                    if (tv_check5.getText().toString().equals("删除")) {
                        HelpUtil.showTiShiDialog(getActivity(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                            @Override
                            public void onSure() {
                                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.remove("photoUrl1");
                                editor.remove("localurl1");
                                editor.commit();

                                String photoUrl2 = sharedPreferences.getString("photoUrl2", "");
                                String photoUrl3 = sharedPreferences.getString("photoUrl3", "");
                                String photoUrl4 = sharedPreferences.getString("photoUrl4", "");

                                String localurl2 = sharedPreferences.getString("localurl2", "");
                                String localurl3 = sharedPreferences.getString("localurl3", "");
                                String localurl4 = sharedPreferences.getString("localurl4", "");

                                if (!TextUtils.isEmpty(photoUrl2) && !TextUtils.isEmpty(photoUrl3) && !TextUtils.isEmpty(photoUrl4)) {

                                    SharedPreferences edPhoto = getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE);
                                    SharedPreferences.Editor editPhoto = edPhoto.edit();
                                    editPhoto.putString("photoUrl1", photoUrl2);
                                    editPhoto.putString("photoUrl2", photoUrl3);
                                    editPhoto.putString("photoUrl3", photoUrl4);

                                    editPhoto.putString("localurl1", localurl2);
                                    editPhoto.putString("localurl2", localurl3);
                                    editPhoto.putString("localurl3", localurl4);

                                    editPhoto.remove("photoUrl4");
                                    editPhoto.remove("localurl4");
                                    editPhoto.commit();

                                    le_takephoto.setVisibility(View.VISIBLE);


                                    img_takephoto1.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(localurl2)) {
                                        img_takephoto1.setContentDescription(localurl2);
                                        img_takephoto1.setTag(localurl2);
                                        Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl2);
                                        img_takephoto1.setImageBitmap(bitmapByUrl);
                                    } else {
                                        Picasso.with(getActivity()).load(Uri.parse(photoUrl2)).placeholder(R.mipmap.no_data).into(img_takephoto1);
                                        img_takephoto1.setTag(photoUrl2);
                                    }


                                    img_takephoto2.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(localurl3)) {
                                        img_takephoto2.setContentDescription(localurl3);
                                        img_takephoto2.setTag(localurl3);
                                        Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl3);
                                        img_takephoto2.setImageBitmap(bitmapByUrl);
                                    } else {
                                        Picasso.with(getActivity()).load(Uri.parse(photoUrl3)).placeholder(R.mipmap.no_data).into(img_takephoto2);
                                        img_takephoto2.setTag(photoUrl3);
                                    }


                                    img_takephoto3.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(localurl4)) {
                                        img_takephoto3.setContentDescription(localurl4);
                                        img_takephoto3.setTag(localurl4);
                                        Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl4);
                                        img_takephoto3.setImageBitmap(bitmapByUrl);
                                    } else {
                                        Picasso.with(getActivity()).load(Uri.parse(photoUrl4)).placeholder(R.mipmap.no_data).into(img_takephoto3);
                                        img_takephoto3.setTag(photoUrl4);
                                    }

                                    img_takephoto4.setVisibility(View.VISIBLE);
                                    img_takephoto4.setImageResource(R.mipmap.photo_more);
                                    tv_check8.setVisibility(View.VISIBLE);
                                    tv_check8.setText("检查照片");

                                    img_takephoto5.setVisibility(View.INVISIBLE);
                                    tv_check9.setVisibility(View.INVISIBLE);

                                } else if (!TextUtils.isEmpty(photoUrl2) && !TextUtils.isEmpty(photoUrl3)) {

                                    SharedPreferences edPhoto = getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE);
                                    SharedPreferences.Editor editPhoto = edPhoto.edit();
                                    editPhoto.putString("photoUrl1", photoUrl2);
                                    editPhoto.putString("photoUrl2", photoUrl3);
                                    editPhoto.putString("localurl1", localurl2);
                                    editPhoto.putString("localurl2", localurl3);
                                    editPhoto.remove("photoUrl3");
                                    editPhoto.remove("localurl3");
                                    editPhoto.commit();

                                    le_takephoto.setVisibility(View.VISIBLE);


                                    img_takephoto1.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(localurl2)) {
                                        img_takephoto1.setContentDescription(localurl2);
                                        img_takephoto1.setTag(localurl2);
                                        Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl2);
                                        img_takephoto1.setImageBitmap(bitmapByUrl);
                                    } else {
                                        Picasso.with(getActivity()).load(Uri.parse(photoUrl2)).placeholder(R.mipmap.no_data).into(img_takephoto1);
                                        img_takephoto1.setTag(photoUrl2);
                                    }


                                    img_takephoto2.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(localurl3)) {
                                        img_takephoto2.setContentDescription(localurl3);
                                        img_takephoto2.setTag(localurl3);
                                        Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl3);
                                        img_takephoto2.setImageBitmap(bitmapByUrl);
                                    } else {
                                        Picasso.with(getActivity()).load(Uri.parse(photoUrl3)).placeholder(R.mipmap.no_data).into(img_takephoto2);
                                        img_takephoto2.setTag(photoUrl3);
                                    }

                                    img_takephoto3.setVisibility(View.VISIBLE);
                                    img_takephoto3.setImageResource(R.mipmap.photo_more);
                                    tv_check7.setVisibility(View.VISIBLE);
                                    tv_check7.setText("检查照片");

                                    img_takephoto4.setVisibility(View.INVISIBLE);
                                    tv_check8.setVisibility(View.INVISIBLE);

                                    img_takephoto5.setVisibility(View.INVISIBLE);
                                    tv_check9.setVisibility(View.INVISIBLE);

                                } else if (!TextUtils.isEmpty(photoUrl2)) {

                                    SharedPreferences edPhoto = getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE);
                                    SharedPreferences.Editor editPhoto = edPhoto.edit();
                                    editPhoto.putString("photoUrl1", photoUrl2);
                                    editPhoto.putString("localurl1", localurl2);
                                    editPhoto.remove("photoUrl2");
                                    editPhoto.remove("localurl2");
                                    editPhoto.commit();
                                    le_takephoto.setVisibility(View.GONE);


                                    img_takephoto1.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(localurl2)) {
                                        img_takephoto1.setContentDescription(localurl2);
                                        img_takephoto1.setTag(localurl2);
                                        Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl2);
                                        img_takephoto1.setImageBitmap(bitmapByUrl);
                                    } else {
                                        Picasso.with(getActivity()).load(Uri.parse(photoUrl2)).placeholder(R.mipmap.no_data).into(img_takephoto1);
                                        img_takephoto1.setTag(photoUrl2);
                                    }

                                    img_takephoto2.setVisibility(View.VISIBLE);
                                    img_takephoto2.setImageResource(R.mipmap.photo_more);
                                    tv_check6.setVisibility(View.VISIBLE);
                                    tv_check6.setText("检查照片");

                                } else {
                                    le_takephoto.setVisibility(View.GONE);

                                    img_takephoto1.setVisibility(View.VISIBLE);
                                    img_takephoto1.setImageResource(R.mipmap.photo_more);
                                    tv_check5.setVisibility(View.VISIBLE);
                                    tv_check5.setText("检查照片");


                                    img_takephoto2.setVisibility(View.INVISIBLE);
                                    tv_check6.setVisibility(View.INVISIBLE);
                                }
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    }
                }
                break;
            // Shifting from slot 2. Only slots 3 and 4 can move down, so there are three outcomes:
            // two photos move, one photo moves, or slot 2 itself becomes the placeholder.
            case R.id.tv_check6:
                if (type.equals("manager")) {

                } else {
                    if (tv_check6.getText().toString().equals("删除")) {
                        HelpUtil.showTiShiDialog(getActivity(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                            @Override
                            public void onSure() {
                                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.remove("photoUrl2");
                                editor.remove("localurl2");
                                editor.commit();

                                String photoUrl3 = sharedPreferences.getString("photoUrl3", "");
                                String photoUrl4 = sharedPreferences.getString("photoUrl4", "");

                                String localurl3 = sharedPreferences.getString("localurl3", "");
                                String localurl4 = sharedPreferences.getString("localurl4", "");

                                if (!TextUtils.isEmpty(photoUrl3) && !TextUtils.isEmpty(photoUrl4)) {

                                    SharedPreferences edPhoto = getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE);
                                    SharedPreferences.Editor editPhoto = edPhoto.edit();
                                    editPhoto.putString("photoUrl2", photoUrl3);
                                    editPhoto.putString("photoUrl3", photoUrl4);

                                    editPhoto.putString("localurl2", localurl3);
                                    editPhoto.putString("localurl3", localurl4);

                                    editPhoto.remove("photoUrl4");
                                    editPhoto.remove("localurl4");
                                    editPhoto.commit();

                                    le_takephoto.setVisibility(View.VISIBLE);

                                    img_takephoto2.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(localurl3)) {
                                        img_takephoto2.setContentDescription(localurl3);
                                        img_takephoto2.setTag(localurl3);
                                        Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl3);
                                        img_takephoto2.setImageBitmap(bitmapByUrl);
                                    } else {
                                        Picasso.with(getActivity()).load(Uri.parse(photoUrl3)).placeholder(R.mipmap.no_data).into(img_takephoto2);
                                        img_takephoto2.setTag(photoUrl3);
                                    }


                                    img_takephoto3.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(localurl4)) {
                                        img_takephoto3.setContentDescription(localurl4);
                                        img_takephoto3.setTag(localurl4);
                                        Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl4);
                                        img_takephoto3.setImageBitmap(bitmapByUrl);
                                    } else {
                                        Picasso.with(getActivity()).load(Uri.parse(photoUrl4)).placeholder(R.mipmap.no_data).into(img_takephoto3);
                                        img_takephoto3.setTag(photoUrl4);
                                    }

                                    img_takephoto4.setVisibility(View.VISIBLE);
                                    img_takephoto4.setImageResource(R.mipmap.photo_more);
                                    tv_check8.setVisibility(View.VISIBLE);
                                    tv_check8.setText("检查照片");

                                    img_takephoto5.setVisibility(View.INVISIBLE);
                                    tv_check9.setVisibility(View.INVISIBLE);

                                } else if (!TextUtils.isEmpty(photoUrl3)) {

                                    SharedPreferences edPhoto = getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE);
                                    SharedPreferences.Editor editPhoto = edPhoto.edit();
                                    editPhoto.putString("photoUrl2", photoUrl3);
                                    editPhoto.putString("localurl2", localurl3);
                                    editPhoto.remove("photoUrl3");
                                    editPhoto.remove("localurl3");
                                    editPhoto.commit();

                                    le_takephoto.setVisibility(View.VISIBLE);

                                    img_takephoto2.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(localurl3)) {
                                        img_takephoto2.setContentDescription(localurl3);
                                        img_takephoto2.setTag(localurl3);
                                        Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl3);
                                        img_takephoto2.setImageBitmap(bitmapByUrl);
                                    } else {
                                        Picasso.with(getActivity()).load(Uri.parse(photoUrl3)).placeholder(R.mipmap.no_data).into(img_takephoto2);
                                        img_takephoto2.setTag(photoUrl3);
                                    }

                                    img_takephoto3.setVisibility(View.VISIBLE);
                                    img_takephoto3.setImageResource(R.mipmap.photo_more);
                                    tv_check7.setVisibility(View.VISIBLE);
                                    tv_check7.setText("检查照片");

                                    img_takephoto4.setVisibility(View.INVISIBLE);
                                    tv_check8.setVisibility(View.INVISIBLE);

                                    img_takephoto5.setVisibility(View.INVISIBLE);
                                    tv_check9.setVisibility(View.INVISIBLE);

                                } else {
                                    le_takephoto.setVisibility(View.GONE);

                                    img_takephoto2.setVisibility(View.VISIBLE);
                                    img_takephoto2.setImageResource(R.mipmap.photo_more);
                                    tv_check6.setVisibility(View.VISIBLE);
                                    tv_check6.setText("检查照片");

                                }
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    }
                }
                break;
            // Shifting from slot 3. Only slot 4 can move down. If it is empty, slot 3 becomes the
            // placeholder and slot 4 is hidden.
            case R.id.tv_check7:
                if (type.equals("manager")) {

                } else {
                    if (tv_check7.getText().toString().equals("删除")) {
                        HelpUtil.showTiShiDialog(getActivity(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                            @Override
                            public void onSure() {
                                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.remove("photoUrl3");
                                editor.remove("localurl3");
                                editor.commit();

                                String photoUrl4 = sharedPreferences.getString("photoUrl4", "");

                                String localurl4 = sharedPreferences.getString("localurl4", "");

                                if (!TextUtils.isEmpty(photoUrl4)) {

                                    SharedPreferences edPhoto = getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE);
                                    SharedPreferences.Editor editPhoto = edPhoto.edit();
                                    editPhoto.putString("photoUrl3", photoUrl4);
                                    editPhoto.putString("localurl3", localurl4);

                                    editPhoto.remove("photoUrl4");
                                    editPhoto.remove("localurl4");
                                    editPhoto.commit();

                                    le_takephoto.setVisibility(View.VISIBLE);

                                    img_takephoto3.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(localurl4)) {
                                        img_takephoto3.setContentDescription(localurl4);
                                        img_takephoto3.setTag(localurl4);
                                        Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl4);
                                        img_takephoto3.setImageBitmap(bitmapByUrl);
                                    } else {
                                        Picasso.with(getActivity()).load(Uri.parse(photoUrl4)).placeholder(R.mipmap.no_data).into(img_takephoto3);
                                        img_takephoto3.setTag(photoUrl4);
                                    }

                                    img_takephoto4.setVisibility(View.VISIBLE);
                                    img_takephoto4.setImageResource(R.mipmap.photo_more);
                                    tv_check8.setVisibility(View.VISIBLE);
                                    tv_check8.setText("检查照片");

                                    img_takephoto5.setVisibility(View.INVISIBLE);
                                    tv_check9.setVisibility(View.INVISIBLE);

                                } else {
                                    le_takephoto.setVisibility(View.VISIBLE);

                                    img_takephoto3.setVisibility(View.VISIBLE);
                                    img_takephoto3.setImageResource(R.mipmap.photo_more);
                                    tv_check7.setVisibility(View.VISIBLE);
                                    tv_check7.setText("检查照片");

                                    img_takephoto4.setVisibility(View.INVISIBLE);
                                    tv_check8.setVisibility(View.INVISIBLE);

                                    img_takephoto5.setVisibility(View.INVISIBLE);
                                    tv_check9.setVisibility(View.INVISIBLE);

                                }
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    }
                }
                break;
            // Slot 4 is the last stored slot, so nothing moves. Its keys are removed, the view
            // goes back to the placeholder, and the sixth image is hidden.
            case R.id.tv_check8:
                if (type.equals("manager")) {

                } else {
                    if (tv_check8.getText().toString().equals("删除")) {
                        HelpUtil.showTiShiDialog(getActivity(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                            @Override
                            public void onSure() {
                                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.remove("photoUrl4");
                                editor.remove("localurl4");
                                editor.commit();
                                le_takephoto.setVisibility(View.VISIBLE);

                                img_takephoto4.setImageResource(R.mipmap.photo_more);
                                tv_check8.setText("检查照片");

                                img_takephoto5.setVisibility(View.GONE);
                                tv_check9.setVisibility(View.GONE);
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    }
                }
                break;
            // Opens the inspector picker with request code 0. A result code of 1 makes
            // onActivityResult reload the inspector list through findBySnData.
            case R.id.tv_checkuser2:
                //检查人员
                if (type.equals("manager")) {

                } else {
                    if (Utils.isFastClicker()) {
                        return;
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("orgId", orgId);
                        bundle.putInt("data", data);
                        startActivityForResult(DriverUserActivity.class, bundle, 0);
                    }
                }
                break;
            // Not gated by manager mode. The permission pop-up is kept in pwPermissDesc. The
            // lookup runs only after HelpUtil reports the permission as granted.
            case R.id.ll_relocation://重新获取定位
                localLocation = false;
                //获取定位的权限判断
                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() { //权限申请完
                        initAllLocation(getContext());
                    }
                });
                break;
            // The checks run in a fixed order and stop at the first failure with a toast or
            // dialog. Nothing is sent unless every check passes.
            case R.id.tv_logbefore:
                //提交
                if (Utils.isFastClicker()) {
                    return;
                } else {
                    String address = tv_adress.getText().toString().trim();
                    // The address is required only when leLocMark is 1. It may come from the
                    // server record or from a location lookup.
                    if (TextUtils.isEmpty(address) && leLocMark == 1) {
                        showToast("请输入地址后再提交");
                        return;
                    }
                    // vid comes from the arguments, from the server record or from the plate
                    // picker result. The pop-up pickers write only the preferences, so they do not
                    // satisfy this check.
                    if (TextUtils.isEmpty(vid)) {
                        showToast("请选择车辆");
                        return;
                    }
                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE);

                    // The passenger counts are sent as the trimmed text. Nothing here checks that
                    // they are numbers.
                    String approvedPassenger = ed_log1.getText().toString().trim();
                    if (TextUtils.isEmpty(approvedPassenger)) {
                        showToast("请输入核定载客人数");
                        return;
                    }
                    String actualPassenger = ed_log2.getText().toString().trim();
                    if (TextUtils.isEmpty(actualPassenger)) {
                        showToast("请输入实际载客人数");
                        return;
                    }
                    String fromAddr = ed_log3.getText().toString().trim();
                    if (TextUtils.isEmpty(fromAddr)) {
                        showToast("请输入起始地");
                        return;
                    }
                    String toAddr = ed_log4.getText().toString().trim();
                    if (TextUtils.isEmpty(toAddr)) {
                        showToast("请输入目的地");
                        return;
                    }
                    String midwayStop = ed_log5.getText().toString().trim();
                    if (TextUtils.isEmpty(midwayStop)) {
                        showToast("请输入中途站点");
                        return;
                    }

                    // The five preference keys, photoUrl and photoUrl1 to photoUrl4, become the
                    // submit arguments photoUrl1 to photoUrl5 in that order. Only the remote URLs
                    // are sent; the local paths are used only for display.
                    String photoUrl1 = sharedPreferences.getString("photoUrl", "");
                    String photoUrl2 = sharedPreferences.getString("photoUrl1", "");
                    String photoUrl3 = sharedPreferences.getString("photoUrl2", "");
                    String photoUrl4 = sharedPreferences.getString("photoUrl3", "");
                    String photoUrl5 = sharedPreferences.getString("photoUrl4", "");
                    // With photos required (siPhotoMark not 0), the check passes if either of the
                    // first two slots holds a URL. Slots 2 to 4 are not consulted.
                    if (siPhotoMark != 0 && TextUtils.isEmpty(photoUrl1) && TextUtils.isEmpty(photoUrl2)) {
                        HelpUtil.showTiShiDialog(getContext(), "请上传照片");
                        return;
                    }
                    // A pass mark of 0 means the item has not been answered. The first such item,
                    // in group and item order, is named in the toast and stops the submit. Items
                    // marked 1 or 2 are accepted.
                    for (int i = 0; i < ParentList.size(); i++) {
                        List<LogBookDetalisBean.DataBean.UserLExamItemDtoBean.ItemListBean> itemList = ParentList.get(i).getItemList();
                        for (int j = 0; j < itemList.size(); j++) {
                            int passMark = itemList.get(j).getPassMark();
                            String examItem = itemList.get(j).getExamItem();
                            if (passMark == 0) {
                                showToast("请检查: " + examItem);
                                return;
                            }
                        }
                    }

                    // vid may carry two parts separated by a comma. The first part is sent as vId
                    // and the trimmed second part as vId2, which is empty when there is no comma.
                    // For example, "12, 34" gives "12" and "34", and "12" gives "12" and "". A
                    // null vid never reaches here because of the emptiness check above.
                    String[] split = vid.split(",");
                    String vId = split[0];
                    String vId2 = "";
                    if (split.length > 1) {
                        vId2 = split[1].trim();
                    }
                    // The reply goes to onSuccess or onFail with request code 1. Only the success
                    // path dismisses this loading dialog here.
                    showLoadingDialog("");
                    new Login().getUserloginformation(data, vId, vId2, plateNo, address, photoUrl1, photoUrl2, photoUrl3, photoUrl4, photoUrl5, approvedPassenger, actualPassenger, fromAddr, toAddr, midwayStop, this, 1);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Request codes 0 to 6 are handled: 0 is the inspector picker, 1 to 5 are photo slots 0 to 4
     * from itemTakePhoto, and 6 is the plate picker. A result code of 1 means success; for photos,
     * 2 means the upload failed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (resultCode == 1) {
                findBySnData();
            }
        } else if (requestCode == 1) {
            // A successful upload stores the remote URL and the local path under slot 0's keys and
            // shows the local file. The slot's label changes to "删除", and slot 1 appears as the
            // add placeholder. A missing or empty url leaves everything unchanged.
            if (resultCode == 1) {
                if (data == null) return;
                String localUrl = data.getStringExtra("localurl");
                String url = data.getStringExtra("url");
                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences sp = getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("photoUrl", url);
                    edit.putString("localurl", localUrl);
                    edit.commit();
                    img_takephoto.setTag(localUrl);
                    img_takephoto.setContentDescription(localUrl);
                    Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localUrl);
                    img_takephoto.setImageBitmap(bitmapByUrl);
                    tv_check4.setText("删除");
                    img_takephoto1.setVisibility(View.VISIBLE);
                    img_takephoto1.setImageResource(R.mipmap.photo_more);
                    tv_check5.setVisibility(View.VISIBLE);
                    tv_check5.setText("检查照片");
                }
            } else if (resultCode == 2) {
                // Only a failure result without data shows the retry toast. A failure result that
                // carries data is ignored.
                if (data == null) {
                    Toast.makeText(getActivity(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        } else if (requestCode == 2) {
            // Same as request code 1, for slot 1 with keys photoUrl1 and localurl1. Slot 2 becomes
            // the next placeholder.
            if (resultCode == 1) {
                if (data == null) return;
                String localUrl = data.getStringExtra("localurl");
                String url = data.getStringExtra("url");
                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences sp = getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("photoUrl1", url);
                    edit.putString("localurl1", localUrl);
                    edit.commit();
                    img_takephoto1.setTag(localUrl);
                    img_takephoto1.setContentDescription(localUrl);
                    Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localUrl);
                    img_takephoto1.setImageBitmap(bitmapByUrl);
                    tv_check5.setText("删除");
                    img_takephoto2.setVisibility(View.VISIBLE);
                    img_takephoto2.setImageResource(R.mipmap.photo_more);
                    tv_check6.setVisibility(View.VISIBLE);
                    tv_check6.setText("检查照片");
                }
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(getActivity(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }

        } else if (requestCode == 3) {
            // Slot 2, keys photoUrl2 and localurl2. From this slot on, the lower row le_takephoto
            // is made visible, because the next placeholder, slot 3, is inside it.
            if (resultCode == 1) {
                if (data == null) return;
                String localUrl = data.getStringExtra("localurl");
                String url = data.getStringExtra("url");
                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences sp = getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("photoUrl2", url);
                    edit.putString("localurl2", localUrl);
                    edit.commit();
                    le_takephoto.setVisibility(View.VISIBLE);
                    img_takephoto2.setTag(localUrl);
                    img_takephoto2.setContentDescription(localUrl);
                    Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localUrl);
                    img_takephoto2.setImageBitmap(bitmapByUrl);
                    tv_check6.setText("删除");
                    img_takephoto3.setVisibility(View.VISIBLE);
                    img_takephoto3.setImageResource(R.mipmap.photo_more);
                    tv_check7.setVisibility(View.VISIBLE);
                    tv_check7.setText("检查照片");
                }
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(getActivity(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        } else if (requestCode == 4) {
            // Slot 3, keys photoUrl3 and localurl3. Slot 4 becomes the placeholder.
            if (resultCode == 1) {
                if (data == null) return;
                String localUrl = data.getStringExtra("localurl");
                String url = data.getStringExtra("url");
                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences sp = getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("photoUrl3", url);
                    edit.putString("localurl3", localUrl);
                    edit.commit();
                    le_takephoto.setVisibility(View.VISIBLE);
                    img_takephoto3.setTag(localUrl);
                    img_takephoto3.setContentDescription(localUrl);
                    Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localUrl);
                    img_takephoto3.setImageBitmap(bitmapByUrl);
                    tv_check7.setText("删除");
                    img_takephoto4.setVisibility(View.VISIBLE);
                    img_takephoto4.setImageResource(R.mipmap.photo_more);
                    tv_check8.setVisibility(View.VISIBLE);
                    tv_check8.setText("检查照片");
                }
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(getActivity(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        } else if (requestCode == 5) {
            // Slot 4, keys photoUrl4 and localurl4. Revealing img_takephoto5 afterwards only
            // offers the limit message, since that view never captures.
            if (resultCode == 1) {
                if (data == null) return;
                String localUrl = data.getStringExtra("localurl");
                String url = data.getStringExtra("url");

                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences sp = getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("photoUrl4", url);
                    edit.putString("localurl4", localUrl);
                    edit.commit();
                    le_takephoto.setVisibility(View.VISIBLE);
                    img_takephoto4.setTag(localUrl);
                    img_takephoto4.setContentDescription(localUrl);
                    Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localUrl);
                    img_takephoto4.setImageBitmap(bitmapByUrl);
                    tv_check8.setText("删除");
                    img_takephoto5.setVisibility(View.VISIBLE);
                    img_takephoto5.setImageResource(R.mipmap.photo_more);
                    tv_check9.setVisibility(View.VISIBLE);
                    tv_check9.setText("检查照片");
                }
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(getActivity(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        } else if (requestCode == 6) {
            // Sets the fields that submission reads, and does not write the preferences. vid is
            // stored even when plateNo is empty; only the label update depends on plateNo.
            if (resultCode == 1) {//选择车辆
                if (data == null) return;
                plateNo = data.getStringExtra("plateNo");
                vid = data.getStringExtra("vid");
                if (!TextUtils.isEmpty(plateNo)) {
                    tv_log6.setText(plateNo);
                }
            }
            return;

        }
    }

    /**
     * Decides between capture and preview for one slot. Capture results come back with request
     * code index + 1. Example: slot 2 uses code 3, and onActivityResult stores it under photoUrl2.
     */
    private void itemTakePhoto(int index) {
        // The slot counts as empty only while it shows the photo_more resource. It is compared by
        // drawable constant state with a freshly loaded copy. A slot showing Picasso's no_data
        // placeholder or a photo counts as filled.
        if (imageViews[index].getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(getContext(), R.mipmap.photo_more).getConstantState())) {
            Bundle bundle = new Bundle();
            // Mode 2 lets the user choose. Confirming asks for permission type 0 and sends
            // takePhotoType 0; the other button asks for type 1 and sends takePhotoType 1.
            if (siPhotoMark == 2) {
                HelpUtil.showTakePhotoDialog(getContext(), new DialogListener() {
                    @Override
                    public void onSure() { //点击照相
                        pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                            @Override
                            public void isGrantPermission() { //获取照相权限
                                Bundle bundle = new Bundle();
                                bundle.putInt("takePhotoType", 0);
                                startActivityForResult(TakePhotoVehTeeActivity.class, bundle, index + 1);
                            }
                        });
                    }

                    @Override
                    public void onFail() { //点击选取照片
                        pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 1, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                Bundle bundle = new Bundle();
                                bundle.putInt("takePhotoType", 1);
                                startActivityForResult(TakePhotoVehTeeActivity.class, bundle, index + 1);
                            }
                        });
                    }
                });
            } else {
                // The other modes always use the camera. They also pass the slot index, the log SN
                // and an operation type to the photo screen through the bundle created above.
                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        bundle.putInt("index", index);
                        bundle.putInt("sn", data);
                        bundle.putString("oprType", "7");
                        bundle.putInt("takePhotoType", 0);
                        startActivityForResult(TakePhotoVehTeeActivity.class, bundle, index + 1);
                    }
                });
            }
        } else {
            // A filled slot previews the path or URL stored in its tag by the code that drew it.
            String localUrl = (String) imageViews[index].getTag();
            HelpUtil.showPopwindow(getContext(), localUrl);
        }
    }

    /**
     * 重新获取检查人员列表
     */
    public void findBySnData() {

        OkGoUtil.getInstance();
        GetRequest findBySnData = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeExam/findBySnForDriveLog/" + data).tag(this);

        findBySnData.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The view may have been unbound while the request ran. Then nothing is updated.
                if (lv_checkUser == null) return;
                LogBookDetalisBean logBookDetalisBean = JSON.parseObject(s, LogBookDetalisBean.class);
                List<LogBookDetalisBean.DataBean.UserLExamUsersBean> userLExamUsers = logBookDetalisBean.getData().getUserLExamUsers();
                // An empty inspector list from the server keeps the rows already on screen.
                if (userLExamUsers.size() == 0)
                    return;
                ExamUsersList.clear();
                ExamUsersList.addAll(userLExamUsers);
                addUserApt = new AddUserApt(getActivity(), ExamUsersList, R.layout.adduser_item_layout);
                lv_checkUser.setAdapter(addUserApt);
                // Event 18 is posted after each inspector list change, both here and on delete.
                // Which listeners react is decided elsewhere.
                EventBus.getDefault().post(new MessageEvent(18));
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }


    //弹出车辆列表框
    private void showpatopopwindow() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_layout, null, false);
        mPopWindow = new PopupWindow(view, -1, -1, true);
        ListView lv_company = (ListView) view.findViewById(R.id.lv_company);
        TextView tv_company = (TextView) view.findViewById(R.id.tv_company);
        tv_company.setText("请选择车辆牌照");
        mPopWindow.showAtLocation(tv_log6, Gravity.CENTER, 0, 0);
        String userId = UserManger.getUserInfo().getData().getUserId();
        OkGoUtil.getInstance();
        GetRequest orgData = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/vehicleOrg/getVehicles/" + userId).tag(this);
        orgData.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                CarBean carBean = JSON.parseObject(s, CarBean.class);
                List<CarBean.RowsBean> rows = carBean.getRows();
                carList.clear();
                for (int i = 0; i < rows.size(); i++) {
                    // Rows from other companies are dropped. getOrgId is called on every row, so
                    // each row is expected to carry an orgId.
                    if (rows.get(i).getOrgId().equals(orgId)) {
                        carList.add(rows.get(i));
                    }
                }
                popWindowApt = new PopWindowcarApt(getActivity(), carList, R.layout.popwindow_item_layout);
                lv_company.setAdapter(popWindowApt);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });

        lv_company.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter exists only after the vehicle list has loaded. A tap before that
                // does nothing.
                if (popWindowApt != null) {
                    String numberPlate = popWindowApt.getItem(position).getPlateNo();
                    String vId = popWindowApt.getItem(position).getVid();
                    SharedPreferences sp = getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("plateNo", numberPlate);
                    edit.putString("vid", vId);
                    edit.commit();
                    mPopWindow.dismiss();
                    tv_log6.setText(numberPlate);
                }
            }
        });


    }

    //新选车弹窗
    private void showChooseCarWindow() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pw_choose_car, null, false);
        mPopWindow = new PopupWindow(view, -1, -1, true);
        mPopWindow.showAtLocation(tv_log6, Gravity.CENTER, 0, 0);
        pw_chooseCar_ll = (LinearLayout) view.findViewById(R.id.pw_chooseCar_ll);
        pw_chooseCar_rv_bindCark = (RecyclerView) view.findViewById(R.id.pw_chooseCar_rv_bindCark);
        pw_chooseCar_rv_unBindCark = (RecyclerView) view.findViewById(R.id.pw_chooseCar_rv_unBindCark);
        pw_chooseCar_tv_noCar = (TextView) view.findViewById(R.id.pw_chooseCar_tv_noCar);
        pw_chooseCar_tv_noResult = (TextView) view.findViewById(R.id.pw_chooseCar_tv_noResult);
        pw_chooseCar_tv_search = (TextView) view.findViewById(R.id.pw_chooseCar_tv_search);
        pw_chooseCar_et_carNum = (EditText) view.findViewById(R.id.pw_chooseCar_et_carNum);
        ImageView canCelIv = (ImageView) view.findViewById(R.id.pw_chooseCar_iv_cancel);
        pw_chooseCar_tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String carNum = pw_chooseCar_et_carNum.getText().toString().trim();
                if (TextUtils.isEmpty(carNum)) {
                    showToast("请输入车牌号关键字");
                    return;
                }
                showLoadingDialog("");
                // The keyword and orgId are passed with fixed extra arguments to Login. The reply
                // comes back on this fragment with request code 3.
                new Login().vehicleFindForT(carNum, "1", orgId, "1", "30", null, null, "", BeforeLogbookFragment.this, 3);
            }
        });
        canCelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) pwPermissDesc.dismiss();
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(getContext(), 0);
        } else if (requestCode == 1001) {
            HelpUtil.isGrantPermission(getContext(), 1);
        }
    }

    private void startLocation() {
        if (localLocation) return;
    }

    private void stopLocation() {
        if (localLocation) return;
    }

    /**
     * The lookup reports an address string through the listener. The result is applied on the UI
     * thread, because it updates a view.
     */
    private void initAllLocation(Context context) {
        LocationUtils.getInstance().getLocations(context, new LocationUtils.LocationResultListener() {
            @Override
            public void onSure(final String s) {
                Activity activity = getActivity();
                // The fragment may be detached by the time the result arrives. Then the result is
                // dropped.
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty result leaves the address text as it was and marks the lookup
                        // as not done.
                        if (!TextUtils.isEmpty(s)) {
                            localLocation = true;
                            tv_adress.setText(s);
                        } else {
                            localLocation = false;
                        }
                    }
                });
            }
        });
    }

    /**
     * 修改驾驶人员批量通过检查项
     */
    private void vehUserLexamItemModBatchPassMark(String examItemType) {
        // Asks the server to pass every item of one group. The local beans are updated beforehand
        // by the group view's "all" click.
        new Login().vehUserLexamItemModBatchPassMark(data + "", examItemType, this, VEH_USERLE_MOD_BATCHPASSMARK);
    }

    @Override
    public void requestData() {

        showLoadingDialog("加载中...");
        // The arguments seed the vehicle so that vid is set even if the response below returns
        // early. A response with a stored vehicle overwrites both values further down.
        plateNo = getArguments().getString("plateNo");
        vid = getArguments().getString("vid");

        OkGoUtil.getInstance();
        GetRequest stringGetRequest = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeExam/findBySnForDriveLog/" + data).tag(this);


        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                dismissLoadingDialog();
                // The loading dialog is dismissed before this check, so an unbound view still
                // loses its spinner. After that, nothing is written to views that ButterKnife has
                // cleared.
                if (tv_date == null) return;
                LogBookDetalisBean logBookDetalisBean = JSON.parseObject(s, LogBookDetalisBean.class);
                LogBookDetalisBean.DataBean logData = logBookDetalisBean.getData();
                if (logData == null) return;
                long creationDate = logData.getCreationDate();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                Date date;
                // A creation time of 0 or below is shown as today's date, formatted like the
                // pattern, for example 2024年05月01日.
                if (creationDate > 0) {
                    date = new Date(creationDate);
                } else {
                    date = new Date();
                }
                String format = simpleDateFormat.format(date);
                tv_date.setText(format);
                String examAddress = logData.getExamAddress();
                // When the server has an address, the relocate button is hidden and the server
                // text is shown. Otherwise a lookup runs only when location is enabled.
                if (TextUtils.isEmpty(examAddress)) {
                    if (leLocMark == 1) initAllLocation(getContext());
                } else {
                    llRelocation.setVisibility(View.GONE);
                    tv_adress.setText(examAddress);
                }
                List<LogBookDetalisBean.DataBean.UserLExamUsersBean> userLExamUsers = logData.getUserLExamUsers();

                // When the server lists no inspectors, the inspector list keeps its previous
                // state; vehicle, photos, passenger fields and checklist are still loaded below.
                if (userLExamUsers.size() != 0) {
                    ExamUsersList.clear();
                    ExamUsersList.addAll(userLExamUsers);

                    addUserApt = new AddUserApt(getContext(), ExamUsersList, R.layout.adduser_item_layout);
                    lv_checkUser.setAdapter(addUserApt);
                    EventBus.getDefault().post(new MessageEvent(18));
                }

                // A log with no stored vehicle keeps the one from the fragment arguments.
                if (!TextUtils.isEmpty(logData.getVId())) {
                    plateNo = logData.getPlateNo();
                    vid = logData.getVId();
                }
                tv_log6.setText(plateNo);
                String photoUrl1 = logData.getPhotoUrl1();
                String photoUrl2 = logData.getPhotoUrl2();
                String photoUrl3 = logData.getPhotoUrl3();
                String photoUrl4 = logData.getPhotoUrl4();
                String photoUrl5 = logData.getPhotoUrl5();
                // Server values replace whatever the preferences held from earlier sessions. An
                // empty server field writes "" instead of removing the key, which
                // TextUtils.isEmpty treats the same way. The "localurl" keys from earlier sessions
                // are removed, so only the remote "photoUrl" keys describe these photos.
                SharedPreferences localSp = getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE);
                SharedPreferences.Editor localEdit = localSp.edit();
                localEdit.remove("localurl");
                localEdit.remove("localurl1");
                localEdit.remove("localurl2");
                localEdit.remove("localurl3");
                localEdit.remove("localurl4");
                localEdit.commit();
                // Server field photoUrlN goes to preference key N-1. Example: getPhotoUrl3 is
                // stored under "photoUrl2" and shown in img_takephoto2. Slot 0 always stays
                // visible, showing the placeholder when empty; slots 1 to 4 are hidden when their
                // server field is empty.
                if (TextUtils.isEmpty(photoUrl1)) {
                    img_takephoto.setImageResource(R.mipmap.photo_more);
                    tv_check4.setText("检查照片");
                    SharedPreferences sp = getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("photoUrl", "");
                    edit.commit();
                } else {
                    SharedPreferences sp = getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("photoUrl", photoUrl1);
                    edit.commit();
                    tv_check4.setText("删除");
                    Picasso.with(getContext()).load(Uri.parse(photoUrl1)).placeholder(R.mipmap.no_data).into(img_takephoto);
                    img_takephoto.setTag(photoUrl1);
                }
                if (TextUtils.isEmpty(photoUrl2)) {

                    SharedPreferences sp = getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("photoUrl1", "");
                    edit.commit();
                    img_takephoto1.setVisibility(View.GONE);
                    tv_check5.setVisibility(View.GONE);
                } else {
                    SharedPreferences sp = getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("photoUrl1", photoUrl2);
                    edit.commit();
                    tv_check5.setText("删除");
                    img_takephoto1.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl2)).placeholder(R.mipmap.no_data).into(img_takephoto1);
                    img_takephoto1.setTag(photoUrl2);
                }
                if (TextUtils.isEmpty(photoUrl3)) {
                    SharedPreferences sp = getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("photoUrl2", "");
                    edit.commit();
                    img_takephoto2.setVisibility(View.GONE);
                    tv_check6.setVisibility(View.GONE);
                } else {
                    SharedPreferences sp = getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("photoUrl2", photoUrl3);
                    edit.commit();
                    tv_check6.setText("删除");
                    img_takephoto2.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl3)).placeholder(R.mipmap.no_data).into(img_takephoto2);
                    img_takephoto2.setTag(photoUrl3);
                }
                if (TextUtils.isEmpty(photoUrl4)) {
                    SharedPreferences sp = getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("photoUrl3", "");
                    edit.commit();
                    // le_takephoto ends up visible exactly when the fourth or the fifth server
                    // photo exists. Example: fourth empty and fifth present hides the row here,
                    // and the fifth check below shows it again.
                    le_takephoto.setVisibility(View.GONE);
                    img_takephoto3.setVisibility(View.GONE);
                    tv_check7.setVisibility(View.GONE);
                } else {
                    SharedPreferences sp = getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("photoUrl3", photoUrl4);
                    edit.commit();
                    le_takephoto.setVisibility(View.VISIBLE);
                    tv_check7.setText("删除");
                    img_takephoto3.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl4)).placeholder(R.mipmap.no_data).into(img_takephoto3);
                    img_takephoto3.setTag(photoUrl4);
                }
                if (TextUtils.isEmpty(photoUrl5)) {
                    SharedPreferences sp = getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("photoUrl4", "");
                    edit.commit();
                    img_takephoto4.setVisibility(View.GONE);
                    tv_check8.setVisibility(View.GONE);
                } else {
                    SharedPreferences sp = getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("photoUrl4", photoUrl5);
                    edit.commit();
                    le_takephoto.setVisibility(View.VISIBLE);
                    tv_check8.setText("删除");
                    img_takephoto4.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl5)).placeholder(R.mipmap.no_data).into(img_takephoto4);
                    img_takephoto4.setTag(photoUrl5);
                }

                int approvedPassenger = logData.getApprovedPassenger();
                int actualPassenger = logData.getActualPassenger();
                String fromAddr = logData.getFromAddr();
                String toAddr = logData.getToAddr();
                String midwayStop = logData.getMidwayStop();
                // A count of 0 shows an empty field, so the submit check asks for it again instead
                // of accepting 0.
                if (approvedPassenger == 0) {
                    ed_log1.setText("");
                } else {
                    ed_log1.setText(approvedPassenger + "");
                }
                if (actualPassenger == 0) {
                    ed_log2.setText("");
                } else {
                    ed_log2.setText(actualPassenger + "");
                }
                ed_log3.setText(fromAddr);
                ed_log4.setText(toAddr);
                ed_log5.setText(midwayStop);

                // Replaces the checklist completely. Every group is expanded so all items are
                // visible without taps.
                List<LogBookDetalisBean.DataBean.UserLExamItemDtoBean> userLExamItemDto = logData.getUserLExamItemDto();
                ParentList.clear();
                dataset.clear();
                ParentList.addAll(userLExamItemDto);
                for (int i = 0; i < ParentList.size(); i++) {
                    List<LogBookDetalisBean.DataBean.UserLExamItemDtoBean.ItemListBean> itemList = ParentList.get(i).getItemList();
                    dataset.put(ParentList.get(i), itemList);
                }
                adapter = new MyExpandableListViewAdapter(getContext(), ParentList, dataset);
                // The view can be unbound by now. Then the adapter is built but not attached.
                if (log_expandablelistview != null) {
                    log_expandablelistview.setAdapter(adapter);
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        log_expandablelistview.expandGroup(i);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                showToast("网络连接错误");
                dismissLoadingDialog();
            }
        });
    }

    private void destroyLocation() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyLocation();
    }

    /**
     * Shows the checklist: groups are item types and children are items with a pass mark. Tapping
     * the tick or cross changes the mark locally and sends it to the server. Mark 0 is unanswered,
     * 1 is pass and 2 is fail.
     */
    private class MyExpandableListViewAdapter extends BaseExpandableListAdapter {
        private Context context;
        private List<LogBookDetalisBean.DataBean.UserLExamItemDtoBean> ParentList = new ArrayList<>();
        private Map<LogBookDetalisBean.DataBean.UserLExamItemDtoBean, List<LogBookDetalisBean.DataBean.UserLExamItemDtoBean.ItemListBean>> dataset;


        public MyExpandableListViewAdapter(Context context, List<LogBookDetalisBean.DataBean.UserLExamItemDtoBean> parents, Map<LogBookDetalisBean.DataBean.UserLExamItemDtoBean, List<LogBookDetalisBean.DataBean.UserLExamItemDtoBean.ItemListBean>> dataset) {
            this.context = context;
            this.ParentList = parents;
            this.dataset = dataset;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // Looks up the item list through the map, keyed by the group bean at that position.
            return dataset.get(ParentList.get(groupPosition)).get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE) instanceof LayoutInflater ? ((LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE)).inflate(
                        R.layout.child_spectionveheel_item, null, false) : ((LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE)).inflate(
                        R.layout.child_spectionveheel_item, null, false);
            }
            // The group and child positions are stored on the row under the two layout ids as
            // keys. Group rows store -1 as the child position.
            convertView.setTag(R.layout.parent_veheel_item, groupPosition);
            convertView.setTag(R.layout.child_spectionveheel_item, childPosition);

            TextView tv_veheel_child = convertView.findViewById(R.id.tv_veheel_child);

            final ImageView img_no = convertView.findViewById(R.id.img_no);
            final ImageView img_yes = convertView.findViewById(R.id.img_yes);
            ImageView iv_help = convertView.findViewById(R.id.item_childSpection_iv_help);
            iv_help.setVisibility(View.GONE);
            final LogBookDetalisBean.DataBean.UserLExamItemDtoBean.ItemListBean itemListBean = dataset.get(ParentList.get(groupPosition)).get(childPosition);
            tv_veheel_child.setText(itemListBean.getExamItem());

            // The tick and cross images are redrawn from the mark on each bind, because recycled
            // rows keep the previous item's images.
            if (itemListBean.getPassMark() == 0) {
                img_yes.setImageResource(R.mipmap.check_right_off);
                img_no.setImageResource(R.mipmap.check_error_off);
            } else if (itemListBean.getPassMark() == 1) {
                img_yes.setImageResource(R.mipmap.check_right_on);
                img_no.setImageResource(R.mipmap.check_error_off);
            } else if (itemListBean.getPassMark() == 2) {
                img_yes.setImageResource(R.mipmap.check_right_off);
                img_no.setImageResource(R.mipmap.check_error_on);
            }

            img_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passing an item that was marked failed first shows a warning. Confirming
                    // sends the pass with an extra "1" argument; an unfailed item is passed at
                    // once with "".
                    if (type.equals("manager")) {

                    } else {
                        final int sn = itemListBean.getSn();
                        if (itemListBean.getPassMark() > 1) { //若该检查项提交了隐患信息，将会被删除
                            HelpUtil.showTiShiDialog(getContext(), "若该检查项提交了隐患信息，将会被删除", "我知道", "取消", new DialogListener() {
                                @Override
                                public void onSure() { //确认删除
                                    // The reply goes to the context given to the adapter, with
                                    // request code 1, so that context must implement HttpListener.
                                    // The local mark and images change right away, without waiting
                                    // for the reply.
                                    new Login().getUserLExamItem(sn, 1, "1", (HttpListener) context, 1);
                                    itemListBean.setPassMark(1);
                                    img_yes.setImageResource(R.mipmap.check_right_on);
                                    img_no.setImageResource(R.mipmap.check_error_off);
                                }

                                @Override
                                public void onFail() {

                                }
                            });
                        } else {
                            new Login().getUserLExamItem(sn, 1, "", (HttpListener) context, 1);
                            itemListBean.setPassMark(1);
                            img_yes.setImageResource(R.mipmap.check_right_on);
                            img_no.setImageResource(R.mipmap.check_error_off);
                        }
                    }

                }
            });

            img_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type.equals("manager")) {

                    } else {
                        // The fail mark is sent and shown before the fast-click check. A quick
                        // repeat tap still sends the mark but does not open the hazard screen.
                        int sn = itemListBean.getSn();
                        new Login().getUserLExamItem(sn, 2, "", (HttpListener) context, 1);
                        itemListBean.setPassMark(2);
                        img_yes.setImageResource(R.mipmap.check_right_off);
                        img_no.setImageResource(R.mipmap.check_error_on);
                        if (Utils.isFastClicker()) {
                            return;
                        } else {
                            String examItemType = ParentList.get(groupPosition).getExamItemType();
                            String examItem = itemListBean.getExamItem();
                            Bundle bundle = new Bundle();
                            bundle.putInt("sn", sn);
                            // The plate is read from the preferences, which the pop-up pickers
                            // write. The plateNo field set by requestData or the plate picker is
                            // not used here.
                            bundle.putString("plateNo", getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE).getString("plateNo", ""));
                            bundle.putString("orgId", orgId);
                            bundle.putString("examItemType", examItemType);
                            bundle.putString("examItem", examItem);
                            startActivity(DangerLogBookActivity.class, bundle);
                        }
                    }
                }
            });

            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Same lookup as getChild. The item list's size is the child count.
            return dataset.get(ParentList.get(groupPosition)).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            // Returns the group's item list, not the group bean.
            return dataset.get(ParentList.get(groupPosition));
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public int getGroupCount() {
            // Counts map entries. This matches ParentList.size() only while every group bean is a
            // distinct key under its equals and hashCode.
            return dataset.size();
        }

        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE) instanceof LayoutInflater ? ((LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE)).inflate(
                        R.layout.parent_veheel_item, null, false) : ((LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE)).inflate(
                        R.layout.parent_veheel_item, null, false);
            }
            convertView.setTag(R.layout.parent_veheel_item, groupPosition);
            convertView.setTag(R.layout.child_spectionveheel_item, -1);
            final ImageView img_parent = convertView.findViewById(R.id.img_parent);
            TextView tv_all = convertView.findViewById(R.id.tv_all);
            TextView tv_veheel_parent = convertView.findViewById(R.id.tv_veheel_parent);
            ImageView iv_help = convertView.findViewById(R.id.item_parent_iv);
            iv_help.setVisibility(View.GONE);
            // Guards against a position past the end of ParentList. If that happens, the row keeps
            // its recycled text and listener.
            if (null != ParentList && groupPosition < ParentList.size()) {
                final LogBookDetalisBean.DataBean.UserLExamItemDtoBean parentItem = ParentList.get(groupPosition);

                tv_veheel_parent.setText(parentItem.getExamItemType());

                tv_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (type.equals("manager")) {

                        } else {
                            // Only unanswered items (mark 0) become passes. Failed items keep mark
                            // 2. Example: marks [0, 2, 1] become [1, 2, 1].
                            List<LogBookDetalisBean.DataBean.UserLExamItemDtoBean.ItemListBean> itemList = parentItem.getItemList();
                            for (int i = 0; i < itemList.size(); i++) {
                                if (itemList.get(i).getPassMark() == 0) {
                                    itemList.get(i).setPassMark(1);
                                }
                            }
                            vehUserLexamItemModBatchPassMark(ParentList.get(groupPosition).getExamItemType());
                            // Collapsing and expanding the group redraws its children with the new
                            // marks.
                            log_expandablelistview.collapseGroup(groupPosition);
                            log_expandablelistview.expandGroup(groupPosition);
                        }
                    }
                });
                if (isExpanded) {
                    img_parent.setImageResource(R.mipmap.jianhao1);
                } else {
                    img_parent.setImageResource(R.mipmap.jiahao1);
                }
            }


            return convertView;

        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == 1) {
            dismissLoadingDialog();
            showToast("保存成功");
        } else if (requestCode == 2) {
            LogUtils.e("测试", "onSuccess: " + result);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, 0);
            List<CarBean.RowsBean> rows = JSON.parseObject(result, CarBean.class).getRows();
            // The weight of the bound-vehicle area depends on how many rows came back: 0 rows
            // gives 2 with the "no car" text, 1 or 2 rows gives 1.5, and 3 or more gives 2.
            if (rows.size() <= 0) { //无绑定车辆
                layoutParams.weight = 2;
                pw_chooseCar_rv_bindCark.setVisibility(View.GONE);
                pw_chooseCar_tv_noCar.setVisibility(View.VISIBLE);
            } else { //有绑定车辆
                pw_chooseCar_rv_bindCark.setVisibility(View.VISIBLE);
                pw_chooseCar_tv_noCar.setVisibility(View.GONE);
                if (rows.size() <= 2) {
                    layoutParams.weight = 1.5f;
                } else {
                    layoutParams.weight = 2f;
                }
            }
            pw_chooseCar_ll.setLayoutParams(layoutParams);
            // Bound vehicles are laid out two per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            pw_chooseCar_rv_bindCark.setLayoutManager(gridLayoutManager);
            BindCarListAdapter bindCarListAdapter = new BindCarListAdapter(getContext(), rows);
            pw_chooseCar_rv_bindCark.setAdapter(bindCarListAdapter);
        } else if (requestCode == 3) {
            dismissLoadingDialog();
            List<VehicleFindForTBean.RowsBean> rows = JSON.parseObject(result, VehicleFindForTBean.class).getRows();
            // An empty search result shows the "no result" text. The adapter is still set with the
            // empty list.
            if (rows.size() <= 0) {
                pw_chooseCar_rv_unBindCark.setVisibility(View.GONE);
                pw_chooseCar_tv_noResult.setVisibility(View.VISIBLE);
            } else {
                pw_chooseCar_rv_unBindCark.setVisibility(View.VISIBLE);
                pw_chooseCar_tv_noResult.setVisibility(View.GONE);
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            pw_chooseCar_rv_unBindCark.setLayoutManager(linearLayoutManager);
            UnBindCarListAdapter unBindCarListAdapter = new UnBindCarListAdapter(getContext(), rows);
            pw_chooseCar_rv_unBindCark.setAdapter(unBindCarListAdapter);
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Every failing request shows url in a dialog.
        HelpUtil.showTiShiDialog(getContext(), url);
    }

    /**
     * Grid items for vehicles bound to the user. A tap highlights the item, stores plate and vid
     * in the preferences, closes the window and updates the plate label.
     */
    class BindCarListAdapter extends RecyclerView.Adapter<BindCarListAdapter.ViewHolder> {

        private Context context;
        private List<CarBean.RowsBean> list;

        public BindCarListAdapter(Context context, List<CarBean.RowsBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_choose_car, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
            viewHolder.carNum.setText(list.get(position).getPlateNo());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The highlight is drawn on the tapped view only. A rebound view keeps
                    // whatever colours it was given before.
                    viewHolder.carNum.setTextColor(getResources().getColor(R.color.white));
                    viewHolder.carNum.setBackground(getResources().getDrawable(R.drawable.corner_blue_20));
                    String numberPlate = list.get(position).getPlateNo();
                    String vId = list.get(position).getVid();
                    SharedPreferences sp = getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("plateNo", numberPlate);
                    edit.putString("vid", vId);
                    edit.commit();
                    mPopWindow.dismiss();
                    tv_log6.setText(numberPlate);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView carNum;

            public ViewHolder(View itemView) {
                super(itemView);
                carNum = itemView.findViewById(R.id.item_chooseCar_tv_carNum);
            }
        }
    }

    /**
     * Search-result rows. A tap stores plate and vid in the preferences, closes the window and
     * shows the plate, with no highlight.
     */
    class UnBindCarListAdapter extends RecyclerView.Adapter<UnBindCarListAdapter.ViewHolder> {

        private Context context;
        private List<VehicleFindForTBean.RowsBean> list;

        public UnBindCarListAdapter(Context context, List<VehicleFindForTBean.RowsBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_industrypersonnel_register, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {
            viewHolder.carNum.setText(list.get(position).getPlateNo());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String numberPlate = list.get(position).getPlateNo();
                    String vId = list.get(position).getVid();
                    SharedPreferences sp = getActivity().getSharedPreferences("BeforeLogbookFragment", getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("plateNo", numberPlate);
                    edit.putString("vid", vId);
                    edit.commit();
                    mPopWindow.dismiss();
                    tv_log6.setText(numberPlate);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView carNum;

            public ViewHolder(View itemView) {
                super(itemView);
                carNum = itemView.findViewById(R.id.item_industryReg_tv_orgName);
            }
        }
    }

    /**
     * Lists the inspectors of this log. Each row has a delete action that calls the server by the
     * row's SN; the first row cannot be deleted.
     */
    public class AddUserApt extends CommonAdapter<LogBookDetalisBean.DataBean.UserLExamUsersBean> {
        private final List<LogBookDetalisBean.DataBean.UserLExamUsersBean> mList;
        private Context context;

        public AddUserApt(Context context, List<LogBookDetalisBean.DataBean.UserLExamUsersBean> list, int layoutItemId) {
            super(context, list, layoutItemId);
            this.context = context;
            this.mList = list;

        }


        @Override
        public void convert(com.android.frame.adapter.ViewHolder holder, final LogBookDetalisBean.DataBean.UserLExamUsersBean item, final int position) {
            TextView tv_name = (TextView) holder.getView(R.id.tv_name2);
            TextView tv_qcNo = (TextView) holder.getView(R.id.tv_name3);
            TextView tv_delete = (TextView) holder.getView(R.id.tv_delete);
            // Name and certificate number come from mList by position; the delete action uses the
            // bound item's SN.
            final String qcNo = mList.get(position).getQcNo();
            tv_name.setText(mList.get(position).getUserName());
            tv_qcNo.setText(qcNo);

            final int sn = item.getSn();
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type.equals("manager")) {

                    } else {
                        if (position == 0) {//第一条为当前用户，禁止删除
                            HelpUtil.showTiShiDialog(getActivity(), "不能删除当前用户");
                            return;
                        }

                        // mList is the same list object as the fragment's ExamUsersList, so this
                        // removal changes both once the server replies with success; an error is
                        // shown as a toast and the row stays.
                        OkGoUtil.getInstance();
                        GetRequest userLExamUser = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLExamUser/delBySn/" + sn).tag(this);

                        userLExamUser.execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                // The item is removed by object rather than by index, so the right
                                // row goes even if positions changed while the request ran.
                                mList.remove(item);
                                addUserApt.notifyDataSetChanged();
                                Toast.makeText(context, "删除成功", Toast.LENGTH_LONG).show();
                                EventBus.getDefault().post(new MessageEvent(18));
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                Toast.makeText(context, "删除失败", Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }
            });
        }
    }

}
