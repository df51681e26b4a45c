/*
 * Drives one hazard record of an inspection item through its report, its rectification and its
 * review. requestData looks the hazard up (requestCode 3). A server refusal with code 3017 adds a
 * blank record instead (requestCode 1); otherwise the answer fills the report and starts the
 * chained history queries LoopholeReformData and LoopholeInspectorReformData, which fill the
 * rectification form, the reviewed-history list and the review panel. Photo URLs and the signature
 * URL pass between camera results, delete labels and the save and submit buttons through the
 * SharedPreferences files "DangerLogBookActivity" and "signPicUrl1", which onDestroy clears. Save,
 * submit and review each show a non-cancellable progress dialog, which the onSuccess, onFail or
 * onFailure branch for requestCode 2, 4 or 5 dismisses; the review first uploads the drawn
 * signature with OkHttp and then posts the review request back to the main thread.
 */
package com.garsalix.anpeibao.SubActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.OkGoUtil;
import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.CheckBean;
import com.garsalix.anpeibao.bean.CheckUserIdBean;
import com.garsalix.anpeibao.bean.FindByLoopholeBean;
import com.garsalix.anpeibao.bean.LoopholeReformBean;
import com.garsalix.anpeibao.bean.SignByBean;
import com.garsalix.anpeibao.bean.SysUserLExamItemFindBean;
import com.garsalix.anpeibao.bean.WriterBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.entity.UnitInspectStd;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.thirdparty.oss.OSSUpFileListener;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.MessageEvent;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.garsalix.anpeibao.view.LinePathView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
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
import org.litepal.crud.DataSupport;

/**
 *  隐患整改页面
 */
public class UTEHiddenManageActivity extends TwoBaseAty {
    @Override
    public int getLayoutId() {
        return R.layout.activity_ute_hiddenmanage;
    }
    /**
     * Request code for the system file picker. onActivityResult tells it apart from the photo
     * slots 0-5 and the level picker 6 by this value. The same number 1001 is also a permission
     * request code, but that one arrives in onRequestPermissionsResult, a separate callback.
     */
    private static final int CHOOSE_FILE = 1001;
    /**
     * Content type of the signature image part built by each of the three multipart upload
     * methods.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    /**
     * Copied from the server record. It stays 0 until the lookup (requestCode 3) succeeds, so edits
     * are allowed before that.
     */
    private int lastRMark;
    /**
     * Shows examItemDesc1 from the intent, or the server's value from sysUserLexamItemFind when
     * the intent had none; its container acHiddentLl is hidden when there is no text.
     */
    @BindView(R.id.ac_hiddent_tv_standard)
    TextView acHiddentTvStandard;
    @BindView(R.id.ac_hiddent_ll)
    LinearLayout acHiddentLl;
    /**
     * Rectification advice. The hazard save requires it; the import button, the lookup answer or
     * the user fill it, and the clear button empties it.
     */
    @BindView(R.id.ac_uteHidden_et_rectAdvise)
    EditText acUteHiddenEtRectAdvise;
    @BindView(R.id.ac_uteHidden_tv_chooseFile)
    TextView acUteHiddenTvChooseFile;
    @BindView(R.id.ac_uteHidden_tv_fileName)
    TextView acUteHiddenTvFileName;
    @BindView(R.id.ac_uteHidden_tv_importSuggest)
    TextView acUteHiddenTvImportSuggest;
    @BindView(R.id.ac_uteHidden_tv_clear)
    TextView acUteHiddenTvClear;

    /**
     * Slot index i runs 0-5 in the order of imageViews and is also the startActivityForResult
     * request code, which is how onActivityResult knows which slot a new photo belongs to. A slot
     * still showing the photo_more placeholder starts a capture; any other slot opens a preview of
     * the address held in the view's tag.
     */
    private void itemTakePhoto(int i) {
        // Comparing ConstantState matches only a drawable created from the photo_more resource, so
        // a slot showing a loaded photo or a decoded bitmap falls through to the preview branch.
        if (imageViews[i].getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(this, R.mipmap.photo_more).getConstantState())) {
            // Slots 0-2 are the hazard photos and open the capture screen directly with
            // takePhotoType 0. Slots 3-5 are rectification photos and first show a choice dialog:
            // onSure leads to type 0 with permission type 0, onFail to type 1 with permission type
            // 1.
            if (i < 3) {
                // The returned popup is kept in pwPermissDesc so that onRequestPermissionsResult
                // and onDestroy can close it.
                pwPermissDesc = HelpUtil.checkPermission(UTEHiddenManageActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        Bundle bundle = new Bundle();
                        bundle.putInt("takePhotoType", 0);
                        bundle.putString("choosedDate", "");
                        startActivityForResult(TakePhotoLoopholeActivity.class, bundle, i);
                    }
                });

            } else {
                HelpUtil.showTakePhotoDialog(this, new DialogListener() {
                    @Override
                    public void onSure() {
                        pwPermissDesc = HelpUtil.checkPermission(UTEHiddenManageActivity.this, 0, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                Bundle bundle = new Bundle();
                                bundle.putInt("takePhotoType", 0);
                                bundle.putString("choosedDate", "");
                                startActivityForResult(TakePhotoLoopholeActivity.class, bundle, i);
                            }
                        });

                    }

                    @Override
                    public void onFail() {
                        pwPermissDesc = HelpUtil.checkPermission(UTEHiddenManageActivity.this, 1, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                Bundle bundle = new Bundle();
                                bundle.putInt("takePhotoType", 1);
                                bundle.putString("choosedDate", "");
                                startActivityForResult(TakePhotoLoopholeActivity.class, bundle, i);
                            }
                        });

                    }
                });

            }

        } else {
            // The tag is the server URL for a photo loaded from a record, or the local path for
            // one just taken, as set by the lookup answer, LoopholeReformData and
            // onActivityResult.
            HelpUtil.showPopwindow(UTEHiddenManageActivity.this, (String) imageViews[i].getTag());
        }
    }

    /**
     * Handles the screen's clicks by view id. Cases that change the hazard report return at once
     * when lastRMark is 1, which the lookup sets for a record that has passed review.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_hiddenback:
                finish();
                break;
            case R.id.ac_uteHidden_tv_importSuggest:
                // 导入整改建议
                UnitInspectStd first = DataSupport.where("content = ?", String.valueOf(examItem)).findFirst(UnitInspectStd.class);
                if (first != null) {
                    acUteHiddenEtRectAdvise.setText(first.getSuggest());
                } else {
                    HelpUtil.showTiShiDialog(UTEHiddenManageActivity.this, "暂未查到相关结果");
                }
                break;
            case R.id.ac_uteHidden_tv_clear:
                acUteHiddenEtRectAdvise.setText("");
                break;
            case R.id.ac_uteHidden_tv_chooseFile:
                // Any MIME type may be picked; the choice comes back to onActivityResult under
                // CHOOSE_FILE.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                startActivityForResult(intent, CHOOSE_FILE);
                break;
            case R.id.tv_use10:
                // A passed hazard keeps its photos: the three hazard delete labels do nothing once
                // lastRMark is 1.
                if (lastRMark == 1) {
                    return;
                }
                // The label acts only while it shows the delete text that onActivityResult puts on
                // it after a capture.
                if (tv_use10.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(UTEHiddenManageActivity.this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // Deleting hazard photo 1 keeps the filled slots packed from the
                            // front: the keys of slots 2 and 3 move down one and the views are
                            // redrawn so the first empty slot shows the placeholder. Example: with
                            // photos A, B, C, deleting A leaves photoUrl1=B, photoUrl2=C, no
                            // slot-3 keys, and slot 3 showing the placeholder.
                            SharedPreferences sharedPreferences = getSharedPreferences("DangerLogBookActivity", 0);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.remove("photoUrl1");
                            edit.remove("localurl1");
                            edit.commit();
                            String photoUrl2 = sharedPreferences.getString("photoUrl2", "");
                            String photoUrl3 = sharedPreferences.getString("photoUrl3", "");
                            String localurl2 = sharedPreferences.getString("localurl2", "");
                            String localurl3 = sharedPreferences.getString("localurl3", "");
                            // Three cases by what is left after slot 1: slots 2 and 3 both filled
                            // move both down; only slot 2 filled moves it down and hides slot 3;
                            // nothing left resets slot 1 to the placeholder.
                            if (!TextUtils.isEmpty(photoUrl2) && !TextUtils.isEmpty(photoUrl3)) {
                                SharedPreferences sharedPreferences1 = getSharedPreferences("DangerLogBookActivity", 0);
                                SharedPreferences.Editor edit1 = sharedPreferences1.edit();
                                edit1.putString("photoUrl1", photoUrl2);
                                edit1.putString("photoUrl2", photoUrl3);
                                edit1.putString("localurl1", localurl2);
                                edit1.putString("localurl2", localurl3);
                                edit1.remove("photoUrl3");
                                edit1.remove("localurl3");
                                edit1.commit();
                                img_takephoto3.setContentDescription(localurl2);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto3.setImageBitmap(bitmap2);

                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setContentDescription(localurl3);
                                Bitmap bitmap3 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto4.setImageBitmap(bitmap3);

                                img_takephoto5.setVisibility(View.VISIBLE);
                                img_takephoto5.setImageResource(R.mipmap.photo_more);
                                tv_use12.setVisibility(View.INVISIBLE);
                            } else if (!TextUtils.isEmpty(photoUrl2)) {

                                SharedPreferences sharedPreferences1 = getSharedPreferences("DangerLogBookActivity", 0);
                                SharedPreferences.Editor edit1 = sharedPreferences1.edit();
                                edit1.putString("photoUrl1", photoUrl2);
                                edit1.putString("localurl1", localurl2);
                                edit1.remove("photoUrl2");
                                edit1.remove("localurl2");
                                edit1.commit();
                                img_takephoto3.setContentDescription(localurl2);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto3.setImageBitmap(bitmap2);

                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.photo_more);
                                tv_use11.setVisibility(View.INVISIBLE);
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_use12.setVisibility(View.INVISIBLE);
                            } else {
                                // Nothing to move: slot 1 goes back to the placeholder and the
                                // later slots and their labels are hidden.
                                img_takephoto3.setImageResource(R.mipmap.photo_more);
                                tv_use10.setVisibility(View.INVISIBLE);
                                img_takephoto4.setVisibility(View.INVISIBLE);
                                tv_use11.setVisibility(View.INVISIBLE);
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_use12.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onFail() {
                        }
                    });

                }
                break;
            case R.id.tv_use11:
                if (lastRMark == 1) {
                    return;
                }
                if (tv_use11.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(UTEHiddenManageActivity.this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // Same packing as for slot 1, one step shorter: if slot 3 is filled
                            // its keys and image move into slot 2 and slot 3 shows the
                            // placeholder.
                            SharedPreferences sharedPreferences = getSharedPreferences("DangerLogBookActivity", 0);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.remove("photoUrl2");
                            edit.remove("localurl2");

                            edit.commit();
                            String photoUrl3 = sharedPreferences.getString("photoUrl3", "");
                            String localurl3 = sharedPreferences.getString("localurl3", "");
                            // Only the server URL key decides whether slot 3 is filled; the image
                            // is drawn from the local path key.
                            if (!TextUtils.isEmpty(photoUrl3)) {
                                SharedPreferences sharedPreferences1 = getSharedPreferences("DangerLogBookActivity", 0);
                                SharedPreferences.Editor edit1 = sharedPreferences1.edit();
                                edit1.putString("photoUrl2", photoUrl3);
                                edit1.putString("localurl2", localurl3);
                                edit1.remove("photoUrl3");
                                edit1.remove("localurl3");
                                edit1.commit();
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setContentDescription(localurl3);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto4.setImageBitmap(bitmap2);

                                img_takephoto5.setVisibility(View.VISIBLE);
                                img_takephoto5.setImageResource(R.mipmap.photo_more);
                                tv_use12.setVisibility(View.INVISIBLE);

                            } else {
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.photo_more);

                                tv_use11.setVisibility(View.INVISIBLE);
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_use12.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onFail() {
                        }
                    });

                }
                break;
            case R.id.tv_use12:
                if (lastRMark == 1) {
                    return;
                }
                if (tv_use12.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(UTEHiddenManageActivity.this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // Slot 3 is last, so deleting it only removes its keys and shows the
                            // placeholder again.
                            SharedPreferences sharedPreferences = getSharedPreferences("DangerLogBookActivity", 0);

                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.remove("photoUrl3");
                            edit.remove("localurl3");
                            edit.commit();
                            img_takephoto5.setVisibility(View.VISIBLE);
                            img_takephoto5.setImageResource(R.mipmap.photo_more);
                            tv_use12.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onFail() {
                        }
                    });

                }
                break;
            case R.id.tv_use13:
                // The three rectification delete labels pack keys rPhotoUrl1-3 with localurl4-6
                // and views img_takephoto9-11 in the same way as the hazard labels; these cases
                // run without the lastRMark check.
                if (tv_use13.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(UTEHiddenManageActivity.this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sharedPreferences = getSharedPreferences("DangerLogBookActivity", 0);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.remove("rPhotoUrl1");
                            edit.remove("localurl4");
                            edit.commit();
                            String rPhotoUrl2 = sharedPreferences.getString("rPhotoUrl2", "");
                            String rPhotoUrl3 = sharedPreferences.getString("rPhotoUrl3", "");
                            String localurl5 = sharedPreferences.getString("localurl5", "");
                            String localurl6 = sharedPreferences.getString("localurl6", "");
                            if (!TextUtils.isEmpty(rPhotoUrl2) && !TextUtils.isEmpty(rPhotoUrl3)) {
                                SharedPreferences sharedPreferences1 = getSharedPreferences("DangerLogBookActivity", 0);
                                SharedPreferences.Editor edit1 = sharedPreferences1.edit();
                                edit1.putString("rPhotoUrl1", rPhotoUrl2);
                                edit1.putString("rPhotoUrl2", rPhotoUrl3);
                                edit1.putString("localurl4", localurl5);
                                edit1.putString("localurl5", localurl6);
                                edit1.remove("rPhotoUrl3");
                                edit1.remove("localurl6");
                                edit1.commit();
                                img_takephoto9.setContentDescription(localurl5);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(localurl5);
                                img_takephoto9.setImageBitmap(bitmap2);

                                img_takephoto10.setVisibility(View.VISIBLE);
                                img_takephoto10.setContentDescription(localurl6);
                                Bitmap bitmap3 = HelpUtil.getBitmapByUrl(localurl6);
                                img_takephoto10.setImageBitmap(bitmap3);
                                img_takephoto11.setVisibility(View.VISIBLE);
                                img_takephoto11.setImageResource(R.mipmap.photo_more);
                                tv_use15.setVisibility(View.INVISIBLE);
                            } else if (!TextUtils.isEmpty(rPhotoUrl2)) {
                                SharedPreferences sharedPreferences1 = getSharedPreferences("DangerLogBookActivity", 0);
                                SharedPreferences.Editor edit1 = sharedPreferences1.edit();
                                edit1.putString("rPhotoUrl1", rPhotoUrl2);
                                edit1.putString("localurl4", localurl5);
                                edit1.remove("rPhotoUrl2");
                                edit1.remove("localurl5");
                                edit1.commit();
                                img_takephoto9.setContentDescription(localurl5);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(localurl5);
                                img_takephoto9.setImageBitmap(bitmap2);
                                img_takephoto10.setVisibility(View.VISIBLE);
                                img_takephoto10.setImageResource(R.mipmap.photo_more);
                                tv_use14.setVisibility(View.INVISIBLE);
                                img_takephoto11.setVisibility(View.INVISIBLE);
                                tv_use15.setVisibility(View.INVISIBLE);

                            } else {
                                img_takephoto9.setImageResource(R.mipmap.photo_more);
                                tv_use13.setVisibility(View.INVISIBLE);
                                img_takephoto10.setVisibility(View.INVISIBLE);
                                tv_use14.setVisibility(View.INVISIBLE);
                                img_takephoto11.setVisibility(View.INVISIBLE);
                                tv_use15.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onFail() {
                        }
                    });

                }
                break;
            case R.id.tv_use14:
                if (tv_use14.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(UTEHiddenManageActivity.this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {


                            SharedPreferences sharedPreferences = getSharedPreferences("DangerLogBookActivity", 0);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.remove("rPhotoUrl2");
                            edit.remove("localurl5");
                            edit.commit();
                            String rPhotoUrl3 = sharedPreferences.getString("rPhotoUrl3", "");
                            String localurl6 = sharedPreferences.getString("localurl6", "");
                            if (!TextUtils.isEmpty(rPhotoUrl3)) {
                                SharedPreferences sharedPreferences1 = getSharedPreferences("DangerLogBookActivity", 0);
                                SharedPreferences.Editor edit1 = sharedPreferences1.edit();
                                edit1.putString("rPhotoUrl2", rPhotoUrl3);
                                edit1.putString("localurl5", localurl6);
                                edit1.remove("rPhotoUrl3");
                                edit1.remove("localurl6");
                                edit1.commit();
                                img_takephoto10.setVisibility(View.VISIBLE);
                                img_takephoto10.setContentDescription(localurl6);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(localurl6);
                                img_takephoto10.setImageBitmap(bitmap2);

                                img_takephoto11.setVisibility(View.VISIBLE);
                                img_takephoto11.setImageResource(R.mipmap.photo_more);
                                tv_use15.setVisibility(View.INVISIBLE);

                            } else {
                                img_takephoto10.setVisibility(View.VISIBLE);
                                img_takephoto10.setImageResource(R.mipmap.photo_more);

                                tv_use14.setVisibility(View.INVISIBLE);
                                img_takephoto11.setVisibility(View.INVISIBLE);
                                tv_use15.setVisibility(View.INVISIBLE);
                            }


                        }

                        @Override
                        public void onFail() {
                        }
                    });

                }
                break;
            case R.id.tv_use15:
                if (tv_use15.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(UTEHiddenManageActivity.this, "确认要删除照片?", "确定", "", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sharedPreferences = getSharedPreferences("DangerLogBookActivity", 0);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.remove("rPhotoUrl3");
                            edit.remove("localurl6");
                            edit.commit();
                            img_takephoto11.setVisibility(View.VISIBLE);
                            img_takephoto11.setImageResource(R.mipmap.photo_more);
                            tv_use15.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onFail() {
                        }
                    });

                }
                break;
            // The six photo views map to slot indexes 0-5 in the same order as imageViews.
            case R.id.img_takephoto3:
                itemTakePhoto(0);
                break;
            case R.id.img_takephoto4:
                itemTakePhoto(1);
                break;
            case R.id.img_takephoto5:
                itemTakePhoto(2);
                break;
            case R.id.img_takephoto9:
                itemTakePhoto(3);
                break;
            case R.id.img_takephoto10:
                itemTakePhoto(4);
                break;
            case R.id.img_takephoto11:
                itemTakePhoto(5);
                break;

            case R.id.tv_yinghuosure1:
                if (lastRMark == 1) {
                    return;
                }
                // The hazard save sends whatever hazard photo URLs the preferences hold: server
                // URLs from the lookup or addresses returned by the capture screen. A missing key
                // is sent as the empty string.
                SharedPreferences sharedPreferences0 = getSharedPreferences("DangerLogBookActivity", 0);
                String photoUrl1 = sharedPreferences0.getString("photoUrl1", "");
                String photoUrl2 = sharedPreferences0.getString("photoUrl2", "");
                String photoUrl3 = sharedPreferences0.getString("photoUrl3", "");
                String yinghuo = ed_yinghuo.getText().toString().trim();
                String rectAdvise = acUteHiddenEtRectAdvise.getText().toString().trim();
                // Description and advice are required, checked in that order; photos are optional.
                if (TextUtils.isEmpty(yinghuo)) {
                    HelpUtil.showTiShiDialog(UTEHiddenManageActivity.this, "请完善隐患描述");
                    return;
                }
                if (TextUtils.isEmpty(rectAdvise)) {
                    HelpUtil.showTiShiDialog(UTEHiddenManageActivity.this, "请完善整改建议");
                    return;
                }
                // The dialog cannot be cancelled. It closes only through onSuccess (requestCode 2),
                // onFail or onFailure.
                mProgressDialog = new ProgressDialog(UTEHiddenManageActivity.this, ProgressDialog.THEME_HOLO_DARK);
                mProgressDialog.setMessage("保存中...");//设置进度条的提示信息
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);//设置进度条的样式
                mProgressDialog.setCancelable(false);//设置是否可以关闭进度条
                mProgressDialog.show();
                // userLoopholeMod adds today's date and the current loopholeLevel and sends the
                // modify request for yhsn as requestCode 2.
                userLoopholeMod(yinghuo, photoUrl1, photoUrl2, photoUrl3, rectAdvise);
                break;
            case R.id.tv_after1:
                /*先清除，再别写*/
                signatureview.clear();
                break;
            case R.id.img_jige:
                // 审核通过
                imgJige.setImageResource(R.mipmap.zhenggaijige1);
                imgNojige.setImageResource(R.mipmap.zhenggainojige);
                // checkMark 1 (pass) or 2 (fail) is the review result sent by initsureData; the
                // review submit refuses while it is still 0.
                checkMark = 1;
                leHole3.setVisibility(View.VISIBLE);
                break;
            case R.id.img_nojige:
                // 审核不通过
                imgJige.setImageResource(R.mipmap.zhenggaijige);
                imgNojige.setImageResource(R.mipmap.zhenggainojige1);
                checkMark = 2;
                leHole3.setVisibility(View.GONE);
                break;
            case R.id.re_hidden:
                if (lastRMark == 1) {
                    return;
                }
                // HiddendangerActivity returns the chosen level and its name to onActivityResult
                // under requestCode 6.
                startActivityForResult(HiddendangerActivity.class, null, 6);
                break;
            case R.id.tv_shenhe:
                // Uses the same signature pad as the review submit, but the uploaded signature is
                // passed to SuperiorLeaderActivity instead of being sent as a review.
                saveshangji(fileDir);
                break;
            case R.id.tv_yinghuosure4:
                //签名提交按钮
                /*整改复查*/
                if (checkMark == 0) {
                    showToast("请对整改信息进行审核");
                    return;
                }
                // save writes the pad to a file and uploads it; only after the upload answers does
                // initsureData send the review with this checkMark.
                save(fileDir, checkMark);
                break;
        }
    }

    //审核结果：0 未选择，1 通过，2 不通过
        private int checkMark;

        @BindView(R.id.tv_yinghuotime)
        TextView tv_yinghuotime;//隐患上报时间
        @BindView(R.id.ed_yinghuo2)
        EditText ed_yinghuo2;//隐患整改描述
        @BindView(R.id.tv_yinghuo)
        TextView tv_yinghuo;//隐患分类
        @BindView(R.id.tv_zhengai1)
        TextView tv_zhengai1;//隐患签名
        @BindView(R.id.re_hidden)
        RelativeLayout re_hidden;
        /**
         * Shown after the pass choice and hidden after the fail choice.
         */
        @BindView(R.id.le_hole3)
        LinearLayout leHole3;
        @BindView(R.id.img_nojige)
        ImageView imgNojige;
        @BindView(R.id.img_jige)
        ImageView imgJige;
        @BindView(R.id.img_hiddenback)
        ImageView img_hiddenback;

        @BindView(R.id.img_takephoto3)
        ImageView img_takephoto3;
        @BindView(R.id.img_takephoto4)
        ImageView img_takephoto4;
        @BindView(R.id.img_takephoto5)
        ImageView img_takephoto5;
        /**
         * Rectification form container, shown or hidden by the lookup answer and by
         * LoopholeReformData.
         */
        @BindView(R.id.les_hole)
        LinearLayout le_hole;
        @BindView(R.id.img_takephoto9)
        ImageView img_takephoto9;
        @BindView(R.id.img_takephoto10)
        ImageView img_takephoto10;  //三张隐患整改照片
        @BindView(R.id.img_takephoto11)
        ImageView img_takephoto11;

        @BindView(R.id.tv_use10)
        TextView tv_use10;
        @BindView(R.id.tv_use11)
        TextView tv_use11;
        @BindView(R.id.tv_use12)
        TextView tv_use12;//三张隐患照片的删除功能
        @BindView(R.id.tv_use13)
        TextView tv_use13;
        @BindView(R.id.tv_use14)
        TextView tv_use14;
        @BindView(R.id.tv_use15)
        TextView tv_use15;

        /**
         * Review panel. The lookup answer, LoopholeReformData and LoopholeInspectorReformData each
         * set its visibility in turn, so the last callback to run decides it.
         */
        @BindView(R.id.le_hole2)
        LinearLayout leHole2;

        /**
         * Hazard save button; the lookup shows it only to the record's own user while the record
         * has not passed.
         */
        @BindView(R.id.tv_yinghuosure1)
        TextView tv_yinghuobaocun;
        @BindView(R.id.tv_yinghuosure3)
        TextView tv_yinghuosure3;
        /**
         * Rectification time as shown; the submit sends this text unchanged.
         */
        @BindView(R.id.tv_yinghuotime2)
        TextView tv_yinghuotime2;
        @BindView(R.id.tv_yinghuosure4)
        TextView tvYinghuosure4;  //签名提交按钮
        @BindView(R.id.img_sign2)
        ImageView imgSign2;
        @BindView(R.id.tv_shenhe)
        TextView tvShenhe;
        /**
         * Signature pad shared by the review submit and the superior-leader path; tv_after1 clears
         * it.
         */
        @BindView(R.id.sign)
        LinePathView signatureview;
        @BindView(R.id.tv_after1)
        TextView tvAfter1;
        @BindView(R.id.tv_num1)
        TextView tv_num1;
        @BindView(R.id.img_hole)
        ImageView img_hole;
        @BindView(R.id.ed_yinghuo1)
        EditText ed_yinghuo;//隐患描述
        @BindView(R.id.ed_yinghuo3)
        EditText ed_yinghuo3;//隐患整改时的费用
        /**
         * List of reviewed rectifications, bound to a new HoleReformApt on each history answer.
         */
        @BindView(R.id.lv_hidden)
        LinearListView lv_hidden;

        @BindView(R.id.tv_examItem)
        TextView tv_examItem;

    /**
     * Filled at the end of initData. itemTakePhoto indexes it by slot 0-5, so it has to be set
     * before any photo view is clicked.
     */
    private ImageView[] imageViews;
    /**
     * reformlist holds history rows not yet reviewed (lastCMark 0), and its first row is the
     * rectification being edited. reformsublist holds the reviewed rows and backs the
     * HoleReformApt list. Both are emptied and rebuilt on every history answer.
     */
    private ArrayList<LoopholeReformBean.RowsBean> reformlist = new ArrayList<>();
    private ArrayList<LoopholeReformBean.RowsBean> reformsublist = new ArrayList<>();
    /**
     * Hazard level sent as text by the add and modify requests. The lookup keeps 1 or 3 and turns
     * any other value into 1; the level picker may set any integer it returns.
     */
    private int loopholeLevel = 1;

    /**
     * Built once in initData as the image cache path plus a millisecond timestamp and .jpg. save
     * and saveshangji create this path with mkdirs and write the signature image as a file inside
     * it.
     */
    private File fileDir;
    /**
     * Current user's id, compared with the record owner and the review assignee to decide which
     * buttons appear.
     */
    private String userId = "";
    /**
     * Unit id from the intent; it has to equal inspectOrgId for the review panel to show.
     */
    private String orgId;
    /**
     * Unit of the hazard record, set from the lookup answer before LoopholeReformData starts, so
     * both history callbacks can compare it with orgId.
     */
    private String inspectOrgId;
    /**
     * Owner of the hazard record, from the lookup answer; compared with userId to decide whether
     * the save button shows.
     */
    private String checkUserId = "";
    private String examItem;
    private String plateNo;
    private String examItemType;
    /**
     * Exam item sn from the intent. It keys the hazard lookup and the item query and is a
     * parameter of the add request.
     */
    private int sn;
    private String examItemDesc1 = "";
    private String examItemDesc2 = "";
    /**
     * sn of the rectification row being edited, the first unreviewed history row. The submit sends
     * it, and the inspector query is keyed on it.
     */
    private int sn1;
    /**
     * sn of the first review record of row sn1. The review request and the superior-leader screen
     * both use it; it keeps its last value (0 at start) when the inspector query returns no rows.
     */
    private int snShenhe;
    /**
     * Holds the save, submit or review dialog shown last; the result callbacks close it through
     * this reference.
     */
    private ProgressDialog mProgressDialog;
    private String reformSuggestion="";
    /**
     * True when the lookup found lastRMark 1; it keeps the hazard delete labels hidden and stops
     * the description from taking focus.
     */
    private boolean isloop;
    /**
     * HoleReformApt.convert overwrites this field for every row it binds, so it holds the date of
     * the last row bound. showDateYearpopwindow rejects times earlier than it.
     */
    private long reformDate;
    /**
     * Explanation popup returned by HelpUtil.checkPermission; closed on a permission result and in
     * onDestroy.
     */
    private PopupWindow pwPermissDesc;
    /**
     * sn of the hazard record: taken from the lookup answer, or from the add answer when the
     * lookup reported none. The modify request and the history query use it.
     */
    private int yhsn;
    /**
     * One OkHttp client for the three signature upload methods.
     */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Clears both scratch preference files so no photo or signature URL outlives this screen, then
     * closes any permission popup still showing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        SharedPreferences sharedPreferences = getSharedPreferences("DangerLogBookActivity", 0);
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.clear();
            edit.commit();
        }
        // The signature URL file is cleared too, so the next opening reads no signature until
        // LoopholeReformData stores the row's one.
        SharedPreferences sharedPreferences1 = getSharedPreferences("signPicUrl1", 0);
        if (sharedPreferences1 != null) {
            SharedPreferences.Editor edit = sharedPreferences1.edit();
            edit.clear();
            edit.commit();
        }
        if (pwPermissDesc != null){
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    /**
     * Reacts only to the "Activityfinishsn" message: it clears five preference files and closes
     * the screen. Any other message changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.getMessage() == "Activityfinishsn") {
            SharedPreferences sharedPreferences = getSharedPreferences("userId2", 0);
            if (sharedPreferences != null) {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.clear();
                edit.commit();
            }
            SharedPreferences sharedPreferences5 = getSharedPreferences("VehTeeUrl7", 0);
            if (sharedPreferences5 != null) {
                SharedPreferences.Editor edit = sharedPreferences5.edit();
                edit.clear();
                edit.commit();
            }
            SharedPreferences sharedPreferences6 = getSharedPreferences("signPicUrl1", 0);
            if (sharedPreferences6 != null) {
                SharedPreferences.Editor edit = sharedPreferences6.edit();
                edit.clear();
                edit.commit();
            }
            SharedPreferences sharedPreferences3 = getSharedPreferences("VehTeeUrl8", 0);
            if (sharedPreferences3 != null) {
                SharedPreferences.Editor edit = sharedPreferences3.edit();
                edit.clear();
                edit.commit();
            }
            SharedPreferences sharedPreferences4 = getSharedPreferences("VehTeeUrl9", 0);
            if (sharedPreferences4 != null) {
                SharedPreferences.Editor edit = sharedPreferences4.edit();
                edit.clear();
                edit.commit();
            }
            finish();
        }
    }

    /**
     * Answers of the Login requests arrive here by requestCode: 1 add, 2 hazard modify, 3 lookup,
     * 4 rectification submit, 5 review. Codes 2, 4 and 5 close the dialog, show a toast and finish
     * the screen.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // The add call returns the new record's sn. Storing it in yhsn makes the later modify call
        // (requestCode 2) target that record.
        if (requestCode == 1) {
            CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
            yhsn = checkBean.getData();
        } else if (requestCode == 2) {
            //修改隐患
            mProgressDialog.dismiss();
            showToast("保存成功");
            finish();
        }  else if (requestCode == 3) {
            //隐患查询
            FindByLoopholeBean findNoByLoopholeBean = JSON.parseObject(result, FindByLoopholeBean.class);
            // lastRMark is set before LoopholeReformData starts, so the history callback reads the
            // value for this record.
            FindByLoopholeBean.DataBean data = findNoByLoopholeBean.getData();
            lastRMark = data.getLastRMark();
            checkUserId = data.getUserId();
            if (lastRMark == 1) {  // 已经审核通过
                isloop = true;
                tv_yinghuobaocun.setVisibility(View.GONE);
            } else {
                isloop = false;
                // While the record has not passed, only the record's own user gets the save
                // button.
                if (userId.equals(checkUserId)) {
                    tv_yinghuobaocun.setVisibility(View.VISIBLE);
                } else {
                    tv_yinghuobaocun.setVisibility(View.GONE);
                }
            }
            inspectOrgId = data.getOrgId();
            int lastCMark = data.getLastCMark();
            int lastRMark1 = data.getLastRMark();
            yhsn = data.getSn();
            LoopholeReformData(yhsn);
            long lSubmitDate = data.getLSubmitDate();
            String loopholeDesc = data.getLoopholeDesc();
            String reformSuggestion = data.getReformSuggestion();
            String lPhotoUrl1 = data.getLPhotoUrl1();
            String lPhotoUrl2 = data.getLPhotoUrl2();
            String lPhotoUrl3 = data.getLPhotoUrl3();
            // The server URLs replace the stored hazard photo URLs, so a save without edits sends
            // them back unchanged. putString with a null URL removes that key, and a later read
            // returns the empty default. The local path keys are not written here.
            SharedPreferences sharedPreferences1 = getSharedPreferences("DangerLogBookActivity", 0);
            SharedPreferences.Editor edit = sharedPreferences1.edit();
            edit.putString("photoUrl1", lPhotoUrl1);
            edit.putString("photoUrl2", lPhotoUrl2);
            edit.putString("photoUrl3", lPhotoUrl3);
            edit.commit();
            // A submit time of 0 or less leaves the field empty; any other value is shown in local
            // time as year-month-day hour:minute, e.g. 09:05 for five past nine.
            if (lSubmitDate > 0) {
                String s = "";
                Date date = new Date(lSubmitDate);
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat(
                            "yyyy-MM-dd HH:mm");
                    s = sdf.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_yinghuotime.setText(s);
            } else {
                tv_yinghuotime.setText("");
            }
            // Hazard photos fill from the front. With no first URL, slot 1 keeps the placeholder
            // and le_hole is hidden. Each filled slot loads its image, takes its URL as tag for
            // the preview, shows its delete label unless passed, and hides the next slot when that
            // one's URL is empty.
            if (TextUtils.isEmpty(lPhotoUrl1)) {
                le_hole.setVisibility(View.GONE);
                img_takephoto3.setImageResource(R.mipmap.photo_more);
                le_hole.setVisibility(View.GONE);
            } else {
                le_hole.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(lPhotoUrl2)) {
                    img_takephoto4.setVisibility(View.INVISIBLE);
                }

                // For a passed record the delete label stays hidden and the description stops
                // taking focus.
                if (isloop) {
                    tv_use10.setVisibility(View.INVISIBLE);
                    ed_yinghuo.setFocusable(false);
                } else {
                    tv_use10.setVisibility(View.VISIBLE);
                }
                Picasso.with(UTEHiddenManageActivity.this).load(Uri.parse(lPhotoUrl1)).placeholder(R.mipmap.no_data).into(img_takephoto3);
                img_takephoto3.setTag(lPhotoUrl1);
            }

            if (!TextUtils.isEmpty(lPhotoUrl2)) {
                if (TextUtils.isEmpty(lPhotoUrl3)) {
                    img_takephoto5.setVisibility(View.INVISIBLE);
                }
                if (isloop) {
                    tv_use11.setVisibility(View.INVISIBLE);
                } else {
                    tv_use11.setVisibility(View.VISIBLE);
                }
                img_takephoto4.setVisibility(View.VISIBLE);
                Picasso.with(UTEHiddenManageActivity.this).load(Uri.parse(lPhotoUrl2)).placeholder(R.mipmap.no_data).into(img_takephoto4);
                img_takephoto4.setTag(lPhotoUrl2);
            }

            if (!TextUtils.isEmpty(lPhotoUrl3)) {
                if (isloop) {
                    tv_use12.setVisibility(View.INVISIBLE);
                } else {
                    tv_use12.setVisibility(View.VISIBLE);
                }
                //图片不为空
                img_takephoto5.setVisibility(View.VISIBLE);
                Picasso.with(UTEHiddenManageActivity.this).load(Uri.parse(lPhotoUrl3)).placeholder(R.mipmap.no_data).into(img_takephoto5);
                img_takephoto5.setTag(lPhotoUrl3);
            }
            loopholeLevel = data.getLoopholeLevel();
            // Only 1 and 3 are known. Example: a level of 2 shows the general label and is stored
            // as 1, so the next save sends "1".
            if (loopholeLevel == 1) {
                tv_yinghuo.setText("一般隐患");
            } else if (loopholeLevel == 3){
                tv_yinghuo.setText("重大隐患");
            } else {
                tv_yinghuo.setText("一般隐患");
                loopholeLevel = 1;
            }
            if (!TextUtils.isEmpty(loopholeDesc)) {
                ed_yinghuo.setText(loopholeDesc);
                // The cursor goes to the length of the trimmed text, which is the end of the text
                // when it has no leading or trailing spaces.
                CharSequence substring = loopholeDesc.toString().substring(0, loopholeDesc.length()).trim();
                ed_yinghuo.setSelection(substring.length());
            } else {
                ed_yinghuo.setText("");
            }

            if (!TextUtils.isEmpty(reformSuggestion)) {
                acUteHiddenEtRectAdvise.setText(reformSuggestion);
            } else {
                acUteHiddenEtRectAdvise.setText("");
            }

            // Here the review panel needs no review yet (lastCMark 0 or less), the same unit and a
            // passed record. The history callbacks started above may set it again when they
            // answer.
            if (lastCMark <= 0 && inspectOrgId.equals(orgId) && lastRMark1 == 1) {
                /*只有本单位才能查看*/
                leHole2.setVisibility(View.VISIBLE);
            }else {
                //无需操作按钮
                leHole2.setVisibility(View.GONE);
            }
        }else if (requestCode == 4) {
            //保存并提交后的回调
            mProgressDialog.dismiss();
            showToast("提交成功");
            finish();
        } else if (requestCode == 5) {
            //审核的回调
            mProgressDialog.dismiss();
            showToast("审核成功");
            finish();
        }
        // The base handler runs after each branch, including those that have already called
        // finish().
        super.onSuccess(result, call, response, requestCode);
    }

    /**
     * Server refusals by requestCode. Code 3017 on the lookup means no hazard exists yet, so a
     * blank record is added and the general level label is shown instead of an error.
     */
    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        if (requestCode == 3 && code == 3017){
            /*没有隐患 走新增的方法*/
            tv_yinghuo.setText("一般隐患");
            userLoopholeAdd();
        }else {
            // Any other refusal closes the progress dialog for the request kinds listed and shows
            // the server's message.
            if ((requestCode == 1 || requestCode == 2 || requestCode == 4 || requestCode == 5) && mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
            HelpUtil.showTiShiDialog(UTEHiddenManageActivity.this, msg);
        }
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        // A request that gets no answer takes its progress dialog down as a refused one does.
        if ((requestCode == 1 || requestCode == 2 || requestCode == 4 || requestCode == 5) && mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Codes 0-5 are the photo slots from itemTakePhoto, 6 is the level picker and CHOOSE_FILE the
     * file picker. For a slot, resultCode 1 with a non-empty url stores url and localurl under the
     * slot's keys, draws the local image, shows the delete label and reveals the next slot with
     * the placeholder when there is one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                // url is the uploaded address that save and submit send; localurl is the device
                // path drawn now and kept as tag for the preview.
                String url = data.getStringExtra("url");
                String localurl = data.getStringExtra("localurl");

                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences sharedPreferences = getSharedPreferences("DangerLogBookActivity", 0);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("photoUrl1", url);
                    edit.putString("localurl1", localurl);
                    edit.commit();

                    img_takephoto3.setTag(localurl);
                    img_takephoto3.setContentDescription(localurl);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto3.setImageBitmap(bitmap);
                    img_takephoto4.setVisibility(View.VISIBLE);
                    img_takephoto4.setImageResource(R.mipmap.photo_more);
                    tv_use10.setVisibility(View.VISIBLE);
                    tv_use10.setText("删除");
                }
            } else if (resultCode == 2) {
                // resultCode 2 shows the retry toast only when no data came back.
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 1) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String url = data.getStringExtra("url");
                String localurl = data.getStringExtra("localurl");

                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences sharedPreferences = getSharedPreferences("DangerLogBookActivity", 0);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("photoUrl2", url);
                    edit.putString("localurl2", localurl);
                    edit.commit();

                    img_takephoto4.setTag(localurl);
                    img_takephoto4.setContentDescription(localurl);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto4.setImageBitmap(bitmap);
                    img_takephoto5.setVisibility(View.VISIBLE);
                    tv_use11.setVisibility(View.VISIBLE);

                    tv_use11.setText("删除");
                    img_takephoto5.setImageResource(R.mipmap.photo_more);
                }
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String url = data.getStringExtra("url");
                String localurl = data.getStringExtra("localurl");

                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences sharedPreferences = getSharedPreferences("DangerLogBookActivity", 0);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("photoUrl3", url);
                    edit.putString("localurl3", localurl);
                    edit.commit();

                    img_takephoto5.setTag(localurl);
                    img_takephoto5.setContentDescription(localurl);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto5.setImageBitmap(bitmap);
                    tv_use12.setVisibility(View.VISIBLE);
                    tv_use12.setText("删除");

                }
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 3) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String url = data.getStringExtra("url");
                String localurl = data.getStringExtra("localurl");

                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences sharedPreferences = getSharedPreferences("DangerLogBookActivity", 0);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("rPhotoUrl1", url);
                    edit.putString("localurl4", localurl);
                    edit.commit();

                    img_takephoto9.setTag(localurl);
                    img_takephoto9.setContentDescription(localurl);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto9.setImageBitmap(bitmap);
                    img_takephoto10.setVisibility(View.VISIBLE);
                    tv_use13.setVisibility(View.VISIBLE);
                    tv_use13.setText("删除");

                    img_takephoto10.setImageResource(R.mipmap.photo_more);
                }
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 4) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String url = data.getStringExtra("url");
                String localurl = data.getStringExtra("localurl");

                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences sharedPreferences = getSharedPreferences("DangerLogBookActivity", 0);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("rPhotoUrl2", url);
                    edit.putString("localurl5", localurl);
                    edit.commit();

                    img_takephoto10.setTag(localurl);
                    img_takephoto10.setContentDescription(localurl);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto10.setImageBitmap(bitmap);
                    img_takephoto11.setVisibility(View.VISIBLE);
                    tv_use14.setVisibility(View.VISIBLE);
                    tv_use14.setText("删除");

                    img_takephoto11.setImageResource(R.mipmap.photo_more);
                }
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 5) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String url = data.getStringExtra("url");
                String localurl = data.getStringExtra("localurl");

                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences sharedPreferences = getSharedPreferences("DangerLogBookActivity", 0);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("rPhotoUrl3", url);
                    edit.putString("localurl6", localurl);
                    edit.commit();

                    img_takephoto11.setTag(localurl);
                    img_takephoto11.setContentDescription(localurl);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto11.setImageBitmap(bitmap);
                    tv_use15.setVisibility(View.VISIBLE);
                    tv_use15.setText("删除");
                }
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 6) {
            // Level picker: resultCode 1 with data sets the level and, when a name came back, the
            // label.
            if (resultCode == 1){
                if (data == null){
                    return;
                }
                String name = data.getStringExtra("loopholeLevelname");
                String level = data.getStringExtra("loopholeLevel");

                // level has to be an integer string; a null or non-numeric value makes
                // Integer.parseInt throw NumberFormatException.
                loopholeLevel = Integer.parseInt(level);
                if (!TextUtils.isEmpty(name)) {
                    tv_yinghuo.setText(name);
                }
            }
        } else if (requestCode == CHOOSE_FILE) {
            // The file picker reports RESULT_OK (-1), unlike the photo screen, which answers with
            // 1 or 2.
            if (resultCode == RESULT_OK) {
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    // The picked file is uploaded with type 2. Both outcomes only close the
                    // loading dialog and write a log line; the returned address is not stored or
                    // shown.
                    String realFilePathFromUri = FileUtil.getRealFilePathFromUri(this, uri);
                    // 上传文件获取url
                    showLoadingDialog("上传中...");
                    HelpUtil.uploadFile(this, new File(realFilePathFromUri), 2, new OSSUpFileListener() {
                        @Override
                        public void onSuccess(WriterBean bean) {
                            dismissLoadingDialog();
                            LogUtils.e("测试","onSuccess: "+bean.getData());
                        }

                        @Override
                        public void onFail(String message, WriterBean bean) {
                            dismissLoadingDialog();
                            LogUtils.e("测试","onSuccess: "+bean.getData());
                        }
                    });
                }
            }
        }
    }

    /**
     * Sets up state and listeners before the requests start. The intent must carry an extras
     * bundle, and a user must be logged in, since both are read without a check.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));//此处使用三方库直接修改状态栏颜色
        EventBus.getDefault().register(this);
        // The millisecond timestamp makes the path different on each opening; save and saveshangji
        // later create it as a directory.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        userId = UserManger.getUserInfo().getData().getUserId();
        //得到前一个activity 传过来的值
        Bundle bundle = getIntent().getExtras();
        // sn, orgId, examItemType, examItem and the two descriptions come from the calling screen;
        // examItemDesc1 decides at once whether the standard text shows.
        sn = bundle.getInt("sn");
        orgId = bundle.getString("orgId");
        examItemType = bundle.getString("examItemType");
        examItem = bundle.getString("examItem");
        examItemDesc1 = bundle.getString("examItemDesc1");
        examItemDesc2 = bundle.getString("examItemDesc2");
        tv_examItem.setText(examItem);

        if (!TextUtils.isEmpty(examItemDesc1)){
            acHiddentLl.setVisibility(View.VISIBLE);
            acHiddentTvStandard.setText(examItemDesc1);
        }else {
            acHiddentLl.setVisibility(View.GONE);
        }

        //隐患描述
        ed_yinghuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // For a passed record the lookup sets lastRMark before it fills this field, so
                // that fill itself triggers this watcher and disables the field. Before the lookup
                // answers, lastRMark is 0 and editing is allowed.
                if (lastRMark == 1) {
                    ed_yinghuo.setEnabled(false);
                    ed_yinghuo.setFocusable(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        acUteHiddenEtRectAdvise.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The advice box is locked the same way once a passed record's answer fills it.
                if (lastRMark == 1) {
                    acUteHiddenEtRectAdvise.setEnabled(false);
                    acUteHiddenEtRectAdvise.setFocusable(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //整改描述
        ed_yinghuo2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text over 40 characters is cut to the first 40 and trimmed. The setText
                // re-enters this watcher with at most 40 characters, which passes.
                if (s.length() > 40) {
                    Toast.makeText(UTEHiddenManageActivity.this, "输入汉字不允许超过40个字", Toast.LENGTH_LONG).show();
                    CharSequence substring = s.toString().substring(0, 40).trim();
                    ed_yinghuo2.setText(substring.toString());
                    ed_yinghuo2.setSelection(substring.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //隐患描述 加一个光标监听
        ed_yinghuo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching shows the cursor again; returning false leaves the touch to the
                // EditText's own handling. The listeners on the advice, rectification description
                // and cost fields work the same way.
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    ed_yinghuo.setCursorVisible(true);
                }
                return false;
            }
        });
        acUteHiddenEtRectAdvise.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    acUteHiddenEtRectAdvise.setCursorVisible(true);
                }
                return false;
            }
        });

        //整改描述 加一个光标监听
        ed_yinghuo2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    ed_yinghuo2.setCursorVisible(true);
                }
                return false;
            }
        });
        //整改费用 加一个光标监听
        ed_yinghuo3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    ed_yinghuo3.setCursorVisible(true);
                }
                return false;
            }
        });
        //整改费用
        ed_yinghuo3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the cost a plain decimal with at most DECIMAL_DIGITS places. Example:
                // 12.345 has the point at index 2 and three digits after it, so it is cut to
                // 2+2+1=5 characters, 12.34. A lone point becomes 0. with the cursor at 2. A
                // leading 0 followed by anything but a point is cut to 0, e.g. 05 becomes 0. Each
                // setText re-enters this watcher with text that already passes.
                CharSequence string = s;
                /*已经输入了小数点的情况下只能输入数字*/
                if (string.toString().contains(".")) {
                    if (string.length() - 1 - string.toString().indexOf(".") > DECIMAL_DIGITS) {
                        string = string.toString().subSequence(0, string.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                        ed_yinghuo3.setText(string);
                        ed_yinghuo3.setSelection(string.length());
                    }
                }
                if (string.toString().trim().substring(0).equals(".")) {
                    string = "0" + string;
                    ed_yinghuo3.setText(string);
                    ed_yinghuo3.setSelection(2);
                }
                if (string.toString().startsWith("0") && string.toString().trim().length() > 1) {
                    if (!string.toString().substring(1, 2).equals(".")) {
                        ed_yinghuo3.setText(string.subSequence(0, 1));
                        ed_yinghuo3.setSelection(1);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tv_zhengai1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // With no stored signature URL the signing screen opens; with one, the viewer
                // opens on it. The submit below reads the same key.
                SharedPreferences sharedPreferences2 = getSharedPreferences("signPicUrl1", 0);
                String signPicUrl = sharedPreferences2.getString("signPicUrl", "");
                if (TextUtils.isEmpty(signPicUrl)) {
                    startActivity(RectificationSignActivity.class, null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("signPicUrl", signPicUrl);
                    startActivity(SignCourseActivity.class, bundle);
                }
            }
        });
        tv_yinghuosure3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rectification submit checks, in this order: first rectification photo, cost,
                // description, stored signature URL. Each missing item stops with a notice. The
                // time is sent exactly as tv_yinghuotime2 shows it.
                String myyinghuosureTime99 = tv_yinghuotime2.getText().toString().trim();
                SharedPreferences sharedPreferences3 = getSharedPreferences("DangerLogBookActivity", 0);
                String rPhotoUrl1 = sharedPreferences3.getString("rPhotoUrl1", "");
                String rPhotoUrl2 = sharedPreferences3.getString("rPhotoUrl2", "");
                String rPhotoUrl3 = sharedPreferences3.getString("rPhotoUrl3", "");
                if (TextUtils.isEmpty(rPhotoUrl1)) {
                    HelpUtil.showTiShiDialog(UTEHiddenManageActivity.this,"请至少拍一张照片,再提交");
                    return;
                }
                String yinghuosureCost = ed_yinghuo3.getText().toString().trim();
                if (TextUtils.isEmpty(yinghuosureCost)) {
                    HelpUtil.showTiShiDialog(UTEHiddenManageActivity.this,"请完善整改费用");
                    return;
                }
                String yinghuosure = ed_yinghuo2.getText().toString().trim();
                if (TextUtils.isEmpty(yinghuosure)) {
                    HelpUtil.showTiShiDialog(UTEHiddenManageActivity.this,"请完善整改描述");
                    return;
                }
                SharedPreferences sharedPreferences1 = getSharedPreferences("signPicUrl1", 0);
                String signPicUrl1 = sharedPreferences1.getString("signPicUrl", "");
                if (TextUtils.isEmpty(signPicUrl1)) {
                    HelpUtil.showTiShiDialog(UTEHiddenManageActivity.this,"请签名再提交,再提交");
                    return;
                }
                mProgressDialog = new ProgressDialog(UTEHiddenManageActivity.this, ProgressDialog.THEME_HOLO_DARK);
                mProgressDialog.setMessage("保存中...");//设置进度条的提示信息
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);//设置进度条的样式
                mProgressDialog.setCancelable(false);//设置是否可以关闭进度条
                mProgressDialog.show();
                // The request goes to row sn1, and the answer arrives as requestCode 4, where the
                // dialog above is closed.
                String userId = UserManger.getUserInfo().getData().getUserId();
                new Login().getUsermodReformBySn(sn1, userId, yinghuosureCost, yinghuosure, rPhotoUrl1, rPhotoUrl2, rPhotoUrl3, signPicUrl1, 1, myyinghuosureTime99, UTEHiddenManageActivity.this, 4);
            }
        });

        // Slot order 0-5: three hazard photos, then three rectification photos.
        imageViews = new ImageView[6];
        imageViews[0] = img_takephoto3;
        imageViews[1] = img_takephoto4;
        imageViews[2] = img_takephoto5;
        imageViews[3] = img_takephoto9;
        imageViews[4] = img_takephoto10;
        imageViews[5] = img_takephoto11;
    }

    @Override
    public void requestData() {
        // Two independent requests. The item query only fills the standard text. The lookup
        // (requestCode 3) drives the rest of the screen.
        sysUserLexamItemFind();
        new Login().getUserfindByLoophole(5, sn, this, 3);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation popup is closed whatever the result. Request code 1000 is passed on as
        // type 0 and 1001 as type 1, the two types itemTakePhoto checks.
        if (pwPermissDesc != null){
            pwPermissDesc.dismiss();
        }
        //动态权限处理结果
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(this,0);
        } else if (requestCode == 1001){
            HelpUtil.isGrantPermission(this,1);
        }
    }




    public class HoleReformApt extends CommonAdapter<LoopholeReformBean.RowsBean> {
        /**
         * The same list object given to the base adapter; convert reads rows from it by position.
         */
        private final List<LoopholeReformBean.RowsBean> mList;
        private Context context;

        public HoleReformApt(Context context, List<LoopholeReformBean.RowsBean> data, int layoutId) {
            super(context, data, layoutId);
            this.context = context;
            this.mList = data;
        }

        @Override
        public void convert(ViewHolder holder, final LoopholeReformBean.RowsBean rowsBean, int pos) {
            final ImageView img_takephoto6 = holder.getView(R.id.img_takephoto6);
            final ImageView img_takephoto7 = holder.getView(R.id.img_takephoto7);
            final ImageView img_takephoto8 = holder.getView(R.id.img_takephoto8);
            RelativeLayout re_hole = holder.getView(R.id.re_hole);
            ImageView img_hole = holder.getView(R.id.img_hole);
            EditText ed_yinghuo1 = holder.getView(R.id.ed_yinghuo1);
            TextView tv_zhengai = holder.getView(R.id.tv_zhengai);
            TextView tv_yinghuo3 = holder.getView(R.id.tv_yinghuo3);//隐患整改费用
            TextView tv_yinghuotime1 = holder.getView(R.id.tv_yinghuotime1);//隐患整改时间
            TextView tv_num = holder.getView(R.id.tv_num);
            if (mList == null) {
                return;
            }

            // Rows are numbered from the end: position p of n rows is rectification n-p, and
            // numbers above three share the four-or-more label. Example: with 5 rows, positions 0
            // and 1 (fifth and fourth) get four-or-more, position 2 third, position 4 first. A
            // list longer than six rows gets no label from this code.
            if (mList.size() == 1) {
                if (pos == 0) {
                    tv_num.setText("第一次整改");
                }
            } else if (mList.size() == 2) {
                if (pos == 0) {
                    tv_num.setText("第二次整改");
                } else if (pos == 1) {
                    tv_num.setText("第一次整改");
                }
            } else if (mList.size() == 3) {
                if (pos == 0) {
                    tv_num.setText("第三次整改");
                } else if (pos == 1) {
                    tv_num.setText("第二次整改");
                } else if (pos == 2) {
                    tv_num.setText("第一次整改");
                }
            } else if (mList.size() == 4) {
                if (pos == 0) {
                    tv_num.setText("四次及以上整改");
                } else if (pos == 1) {
                    tv_num.setText("第三次整改");
                } else if (pos == 2) {
                    tv_num.setText("第二次整改");
                } else if (pos == 3) {
                    tv_num.setText("第一次整改");
                }
            } else if (mList.size() == 5) {
                if (pos == 0) {
                    tv_num.setText("四次及以上整改");
                } else if (pos == 1) {
                    tv_num.setText("四次及以上整改");
                } else if (pos == 2) {
                    tv_num.setText("第三次整改");
                } else if (pos == 3) {
                    tv_num.setText("第二次整改");
                } else if (pos == 4) {
                    tv_num.setText("第一次整改");
                }
            } else if (mList.size() == 6) {
                if (pos == 0) {
                    tv_num.setText("四次及以上整改");
                } else if (pos == 1) {
                    tv_num.setText("四次及以上整改");
                } else if (pos == 2) {
                    tv_num.setText("四次及以上整改");
                } else if (pos == 3) {
                    tv_num.setText("第三次整改");
                } else if (pos == 4) {
                    tv_num.setText("第二次整改");
                } else if (pos == 5) {
                    tv_num.setText("第一次整改");
                }
            }
            // lastCMark 1 shows the bj_09 image, any other positive value bj_21; 0 or less hides
            // re_hole and leaves the description editable.
            int lastCMark = mList.get(pos).getLastCMark();
            if (lastCMark > 0) {
                ed_yinghuo1.setEnabled(false);
                // 已审核：按审核结果显示背景
                re_hole.setVisibility(View.VISIBLE);
                if (lastCMark == 1) {
                    img_hole.setImageResource(R.mipmap.bj_09);
                } else {
                    img_hole.setImageResource(R.mipmap.bj_21);

                }
            } else {
                ed_yinghuo1.setEnabled(true);
                re_hole.setVisibility(View.GONE);
            }

            // Writes the activity field rather than a local, so the date of the last row bound
            // stays in reformDate.
            reformDate = mList.get(pos).getReformDate();
            if (reformDate > 0) {
                String s = "";
                Date date = new Date(reformDate);
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat(
                            "yyyy-MM-dd HH:mm");
                    s = sdf.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_yinghuotime1.setText(s);
            } else {
                tv_yinghuotime1.setText("");
            }
            String reformDesc = mList.get(pos).getReformDesc();
            if (!TextUtils.isEmpty(reformDesc)) {
                ed_yinghuo1.setText(reformDesc);
                CharSequence substring = reformDesc.toString().substring(0, reformDesc.length()).trim();
                ed_yinghuo1.setSelection(substring.length());
            } else {
                ed_yinghuo1.setText("");
            }

            // The float is shown as text plus the yuan sign, e.g. a cost of 150 shows as 150.0元.
            float reformCost = mList.get(pos).getReformCost();
            tv_yinghuo3.setText(reformCost + "元");

            final String rPhotoUrl1 = mList.get(pos).getRPhotoUrl1();
            final String rPhotoUrl2 = mList.get(pos).getRPhotoUrl2();
            final String rPhotoUrl3 = mList.get(pos).getRPhotoUrl3();

            // Each photo opens a preview of the URL captured in its own final local, so rebinding
            // a reused row view replaces the listener with the new row's URL.
            img_takephoto6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HelpUtil.showPopwindow(UTEHiddenManageActivity.this, rPhotoUrl1);
                }
            });
            img_takephoto7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HelpUtil.showPopwindow(UTEHiddenManageActivity.this, rPhotoUrl2);
                }
            });
            img_takephoto8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HelpUtil.showPopwindow(UTEHiddenManageActivity.this, rPhotoUrl3);
                }
            });
            // A view is hidden only when the URL before it is set and its own is empty: url1 set
            // and url2 empty hides the second view, url2 set and url3 empty hides the third.
            if (!TextUtils.isEmpty(rPhotoUrl1)) {

                if (TextUtils.isEmpty(rPhotoUrl2)) {
                    img_takephoto7.setVisibility(View.INVISIBLE);
                }
                Picasso.with(UTEHiddenManageActivity.this).load(Uri.parse(rPhotoUrl1)).placeholder(R.mipmap.no_data).into(img_takephoto6);

            }
            if (!TextUtils.isEmpty(rPhotoUrl2)) {
                if (TextUtils.isEmpty(rPhotoUrl3)) {
                    img_takephoto8.setVisibility(View.INVISIBLE);
                }
                Picasso.with(UTEHiddenManageActivity.this).load(Uri.parse(rPhotoUrl2)).placeholder(R.mipmap.no_data).into(img_takephoto7);
            }
            if (!TextUtils.isEmpty(rPhotoUrl3)) {
                //图片不为空
                Picasso.with(UTEHiddenManageActivity.this).load(Uri.parse(rPhotoUrl3)).placeholder(R.mipmap.no_data).into(img_takephoto8);
            }
            final String signPicUrl = mList.get(pos).getSignPicUrl();
            // Without a signature the label reads 签名 and no listener is set here; with one, it
            // opens the viewer, guarded against fast double clicks.
            if (TextUtils.isEmpty(signPicUrl)) {
                tv_zhengai.setText("签名");
            } else {
                tv_zhengai.setText("查看签名");
                tv_zhengai.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Utils.isFastDoubleClick()) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("signPicUrl", signPicUrl);
                        startActivity(SignCourseActivity.class, bundle);
                    }
                });

            }
        }
    }

    /*查询隐患整改历史记录*/
    public void LoopholeReformData(int sn) {

        // Fetches the rectification history of hazard record sn (yhsn), splits it and fills the
        // list and the form. An error only reaches the base callback.
        OkGoUtil.getInstance();
        GetRequest getRequest = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeReform/findByUlSn/" + sn).tag(this);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String result, Call call, Response response) {

                List<LoopholeReformBean.RowsBean> rows = JSON.parseObject(result, LoopholeReformBean.class).getRows();
                reformsublist.clear();
                reformlist.clear();
                // Rows with lastCMark other than 0 are reviewed and go to the adapter list; the
                // others go to reformlist. le_hole follows the last row that sets it: a passed row
                // hides it, an unreviewed row shows it.
                for (int i = 0; i < rows.size(); i++) {
                    if (rows.get(i).getLastCMark() != 0){
                        if (rows.get(i).getLastCMark() == 1) {
                            le_hole.setVisibility(View.GONE);
                        }
                        reformsublist.add(rows.get(i));
                    } else {
                        le_hole.setVisibility(View.VISIBLE);
                        reformlist.add(rows.get(i));
                    }
                }
                // The form is labelled with the next rectification's number from the count of
                // reviewed rows, e.g. 2 reviewed rows label it third. With none, the label keeps
                // its layout text.
                if (reformsublist.size() == 1) {
                    tv_num1.setText("第二次整改");
                } else if (reformsublist.size() == 2) {
                    tv_num1.setText("第三次整改");
                } else if (reformsublist.size() >= 3) {
                    tv_num1.setText("四次及以上整改");
                }
                // A new adapter is created and set on every answer.
                HoleReformApt holeReformApt = new HoleReformApt(UTEHiddenManageActivity.this, reformsublist, R.layout.holereform_item_layout);
                lv_hidden.setAdapter(holeReformApt);
                // Without an unreviewed row the form, sn1 and the stored rectification keys stay
                // as they were.
                if (reformlist.size() == 0) {
                    return;
                }
                // For a passed record the review panel shows only for the record's own unit;
                // otherwise it is hidden here, and later steps may show it again.
                if (lastRMark == 1) {
                    /*已经是审核通过的*/
                    /*只有本单位才能查看*/
                    if (orgId.equals(inspectOrgId)) {
                        leHole2.setVisibility(View.VISIBLE);
                    } else {
                        leHole2.setVisibility(View.GONE);
                    }
                } else {
                    //无需操作按钮
                    leHole2.setVisibility(View.GONE);
                }


                // Only the first unreviewed row fills the form.
                final long reformDate = reformlist.get(0).getReformDate();
                String reformDesc = reformlist.get(0).getReformDesc();
                float reformCost = reformlist.get(0).getReformCost();

                String rPhotoUrl1 = reformlist.get(0).getRPhotoUrl1();
                String rPhotoUrl2 = reformlist.get(0).getRPhotoUrl2();
                String rPhotoUrl3 = reformlist.get(0).getRPhotoUrl3();
                // Stored so the submit and the rectification delete labels work on this row's
                // URLs. A null URL removes its key, so later reads give the empty default.
                SharedPreferences sharedPreferences1 = getSharedPreferences("DangerLogBookActivity", 0);
                SharedPreferences.Editor edit = sharedPreferences1.edit();
                edit.putString("rPhotoUrl1", rPhotoUrl1);
                edit.putString("rPhotoUrl2", rPhotoUrl2);
                edit.putString("rPhotoUrl3", rPhotoUrl3);
                edit.commit();

                String signPicUrl = reformlist.get(0).getSignPicUrl();
                // The submit and the sign label read this key; an existing signature makes the
                // label open the viewer.
                SharedPreferences sharedPreferences2 = getSharedPreferences("signPicUrl1", 0);
                SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                edit2.putString("signPicUrl", signPicUrl);
                edit2.commit();

                if (TextUtils.isEmpty(signPicUrl)) {
                    tv_zhengai1.setText("签名");
                } else {
                    tv_zhengai1.setText("查看签名");

                }

                // sn1 is set before the inspector query that is keyed on it.
                sn1 = reformlist.get(0).getSn();
                LoopholeInspectorReformData(sn1);


                // With no stored date the field shows the current time, which the submit then
                // sends.
                if (reformDate > 0) {
                    String s = "";
                    Date date = new Date(reformDate);
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat(
                                "yyyy-MM-dd HH:mm");
                        s = sdf.format(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_yinghuotime2.setText(s);
                } else {
                    tv_yinghuotime2.setText(HelpUtil.getTime(new Date(), "yyyy-MM-dd HH:mm"));
                }
                // No first photo gives img_hole the daigai image. A first photo means the row was
                // already submitted: the bj_03 image is shown, the rectification photos and fields
                // are locked and the submit button is hidden.
                if (TextUtils.isEmpty(rPhotoUrl1)) {
                    img_hole.setImageResource(R.mipmap.daigai);
                } else {
                    // For the record's own unit a submitted row also shows the form and the review
                    // panel.
                    if (orgId.equals(inspectOrgId)) {
                        le_hole.setVisibility(View.VISIBLE);
                        leHole2.setVisibility(View.VISIBLE);
                    }

                    img_hole.setImageResource(R.mipmap.bj_03);
                    img_takephoto9.setEnabled(false);
                    img_takephoto10.setEnabled(false);
                    img_takephoto11.setEnabled(false);
                    ed_yinghuo2.setFocusable(false);
                    ed_yinghuo3.setFocusable(false);

                    tv_yinghuosure3.setVisibility(View.GONE);
                    tv_use13.setVisibility(View.INVISIBLE);
                    //否则有数据
                    if (TextUtils.isEmpty(rPhotoUrl2)) {
                        img_takephoto10.setVisibility(View.INVISIBLE);
                    }
                    Picasso.with(UTEHiddenManageActivity.this).load(Uri.parse(rPhotoUrl1)).placeholder(R.mipmap.no_data).into(img_takephoto9);
                    img_takephoto9.setTag(rPhotoUrl1);
                }

                // The second and third rectification photos load the same way with their delete
                // labels hidden; a missing third photo hides its view.
                if (!TextUtils.isEmpty(rPhotoUrl2)) {

                    if (TextUtils.isEmpty(rPhotoUrl3)) {
                        img_takephoto11.setVisibility(View.INVISIBLE);
                    }
                    img_takephoto10.setVisibility(View.VISIBLE);
                    tv_use14.setVisibility(View.INVISIBLE);
                    Picasso.with(UTEHiddenManageActivity.this).load(Uri.parse(rPhotoUrl2)).placeholder(R.mipmap.no_data).into(img_takephoto10);
                    img_takephoto10.setTag(rPhotoUrl2);
                }

                if (!TextUtils.isEmpty(rPhotoUrl3)) {
                    //图片不为空
                    img_takephoto11.setVisibility(View.VISIBLE);
                    tv_use15.setVisibility(View.INVISIBLE);
                    Picasso.with(UTEHiddenManageActivity.this).load(Uri.parse(rPhotoUrl3)).placeholder(R.mipmap.no_data).into(img_takephoto11);
                    img_takephoto11.setTag(rPhotoUrl3);
                }
                if (!TextUtils.isEmpty(reformDesc)) {
                    ed_yinghuo2.setText(reformDesc);
                    CharSequence substring = reformDesc.toString().substring(0, reformDesc.length()).trim();
                    ed_yinghuo2.setSelection(substring.length());
                } else {
                    ed_yinghuo2.setText("");
                }

                // Cost 0.0 shows as 0; any other value as its float text, e.g. 12.5. The cost
                // watcher accepts both forms.
                if (reformCost != 0.0) {
                    ed_yinghuo3.setText(reformCost + "");
                } else {
                    ed_yinghuo3.setText("0");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }
    /**
     * Decimal places kept in the cost field; the watcher cuts the text to indexOf('.') +
     * DECIMAL_DIGITS + 1 characters.
     */
    private static final int DECIMAL_DIGITS = 2;
    /**
     * Picker for the rectification time. It accepts a time from reformDate up to now and writes it
     * to tv_yinghuotime2, which the submit sends; a later or earlier choice only shows a notice
     * and keeps the old text.
     */
    private void showDateYearpopwindow() {
        TimePickerView pvTime = new TimePickerBuilder(UTEHiddenManageActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (date.getTime() > new Date().getTime()) {
                    HelpUtil.showTiShiDialog(UTEHiddenManageActivity.this,"整改时间不得大于当前时间");
                } else if (date.getTime() < reformDate) {
                    HelpUtil.showTiShiDialog(UTEHiddenManageActivity.this,"整改时间不得小于隐患发现时间");
                } else {
                    tv_yinghuotime2.setText(HelpUtil.getTime(date, "yyyy-MM-dd HH:mm"));
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.parseColor("#767676"))
                .setTitleColor(Color.parseColor("#767676"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#1F80C4"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#1F80C4"))//取消按钮文字颜色
                .isCenterLabel(false)
                .build();
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);//弹出时定位到当前时间
        pvTime.show();
    }

    /**
     * Review submit: a touched pad is written to a file under fileDir and handed to uploadImg with
     * the chosen checkMark. An untouched pad only shows a notice and sends nothing.
     */
    private void save(File fileDir, int checkMark) {
        // fileDir is the .jpg-named path from initData; mkdirs makes it a directory so the
        // signature file can be created inside it.
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // The uploaded file and the signature path are one file, named from the current time to
        // the second, in the format yyyyMMddHHmmss.
        String filename = new SimpleDateFormat("yyyyMMddHHmmss")
                .format(new Date()) + ".jpg";
        File file = new File(fileDir, filename);
        String filePath = file.getAbsolutePath();

        boolean used = signatureview.getTouched();
        if (used) {
            try {
                signatureview.save(filePath);
            } catch (IOException e) {
                e.printStackTrace();
            }
            //把图片路径保存好，然后 上传进去
            uploadImg(file, checkMark);
        } else {
            HelpUtil.showTiShiDialog(UTEHiddenManageActivity.this, "请完善签名");
        }
    }
    /**
     * Same steps as save, but the file goes to uploadImgshangji and no review result is involved.
     */
    private void saveshangji(File fileDir) {
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        String filename = new SimpleDateFormat("yyyyMMddHHmmss")
                .format(new Date()) + ".jpg";
        File file = new File(fileDir, filename);
        String filePath = file.getAbsolutePath();

        boolean used = signatureview.getTouched();
        if (used) {
            try {
                signatureview.save(filePath);
            } catch (IOException e) {
                e.printStackTrace();
            }
            //把图片路径保存好，然后 上传进去
            uploadImgshangji(file);
        } else {
            HelpUtil.showTiShiDialog(UTEHiddenManageActivity.this, "请完善签名");
        }
    }

    /**
     * Posts the signature as part vehExamImg with oprType 8 to the upload endpoint. The answer's
     * data field is the signature URL handed to initsurenextData. A failed call is only logged and
     * the screen stays as it was.
     */
    private void uploadImgshangji(File fileNameToSave) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        // A null file gives a form with neither part.
        if (fileNameToSave != null) {
            // Read file and write it into form...
            builder.addFormDataPart("vehExamImg", fileNameToSave.getName(), RequestBody.create(MEDIA_TYPE_JPEG, fileNameToSave));
            builder.addFormDataPart("oprType", "8");
        }
        MultipartBody build = builder.build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(build)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // body().string() reads the whole answer on this worker thread, and an OkHttp body
                // can be read only once.
                String string = response.body().string();
                LogUtils.e("上传成功", string);
                SignByBean signByBean = JSON.parseObject(string, SignByBean.class);
                final String signshenPicUrl = signByBean.getData();
                // The callback runs on an OkHttp worker thread; the next screen is opened from the
                // main thread.
                UTEHiddenManageActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //上传成功
                        initsurenextData(signshenPicUrl);
                    }
                });



            }
        });
    }
    /**
     * Same upload as uploadImg, ending in initsureData with the given checkMark.
     */
    private void uploadFile(File fileNameToSave, final int checkMark) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        if (fileNameToSave != null) {
            // Read file and write it into form...
            builder.addFormDataPart("vehExamImg", fileNameToSave.getName(), RequestBody.create(MEDIA_TYPE_JPEG, fileNameToSave));
            builder.addFormDataPart("oprType", "8");
        }
        MultipartBody build = builder.build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(build)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                LogUtils.e("上传成功", string);
                SignByBean signByBean = JSON.parseObject(string, SignByBean.class);
                final String signshenPicUrl = signByBean.getData();
                // As in the other upload callbacks, initsureData builds its ProgressDialog on the
                // main thread.
                UTEHiddenManageActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //上传成功
                        initsureData(signshenPicUrl, checkMark);
                    }
                });

            }
        });
    }
    /**
     * Review upload. On success initsureData sends the review with the returned URL. On failure
     * only a log line is written, and no progress dialog has been shown yet for this path.
     */
    private void uploadImg(File fileNameToSave, final int checkMark) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        if (fileNameToSave != null) {
            // Read file and write it into form...
            builder.addFormDataPart("vehExamImg", fileNameToSave.getName(), RequestBody.create(MEDIA_TYPE_JPEG, fileNameToSave));
            builder.addFormDataPart("oprType", "8");
        }
        MultipartBody build = builder.build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(build)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                LogUtils.e("上传成功", string);
                SignByBean signByBean = JSON.parseObject(string, SignByBean.class);
                final String signshenPicUrl = signByBean.getData();
                // This callback runs on an OkHttp worker thread, not the main thread. initsureData
                // creates and shows its dialog, so it runs on the main thread.
                UTEHiddenManageActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //上传成功
                        initsureData(signshenPicUrl, checkMark);
                    }
                });

            }
        });
    }
    /**
     * Opens SuperiorLeaderActivity with review record snShenhe, the current user as checkUserId,
     * the unit and the uploaded signature URL; this screen stays open.
     */
    private void initsurenextData(String signshenPicUrl) {
        String userId = UserManger.getUserInfo().getData().getUserId();
        Bundle bundle = new Bundle();
        bundle.putInt("snShenhe", snShenhe);
        bundle.putString("checkUserId", userId);
        bundle.putString("orgId", orgId);
        bundle.putString("signshenPicUrl", signshenPicUrl);

        startActivity(SuperiorLeaderActivity.class, bundle);
    }

    //获取签名路径
    private String getFilePath(File fileDir) {
        // Uses the same yyyyMMddHHmmss name as save and only returns the path; no file or
        // directory is created.
        String filename = new SimpleDateFormat("yyyyMMddHHmmss")
                .format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + filename);
        File file = new File(fileDir, filename);
        return file.getAbsolutePath();
    }

    /*查询隐患检查整改历史记录*/
    private void LoopholeInspectorReformData(int sn1) {

        // Fetches the review records of rectification row sn1; only the first row is read.
        OkGoUtil.getInstance();
        GetRequest getRequest = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLReformCheck/findByUlrSn/" + sn1).tag(this);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                List<CheckUserIdBean.RowsBean> rows = JSON.parseObject(result, CheckUserIdBean.class).getRows();
                // No review record leaves snShenhe and the review panel as they were.
                if (rows.size() == 0) {
                    return;
                }
                snShenhe = rows.get(0).getSn();
                String checkUserId = rows.get(0).getCheckUserId();
                // The review panel shows for the record's own unit when the review is unassigned
                // or assigned to the current user, and stays hidden otherwise.
                if (inspectOrgId.equals(orgId)) {
                    if (TextUtils.isEmpty(checkUserId)) {
                        leHole2.setVisibility(View.VISIBLE);
                    } else if (checkUserId.equals(userId)) {
                        leHole2.setVisibility(View.VISIBLE);
                    } else {
                        leHole2.setVisibility(View.GONE);
                    }
                } else {
                    /*不是指定的单位就看不了*/
                    leHole2.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }
    private void initsureData(String signshenPicUrl, int checkMark) {
        // This dialog is created on the calling thread. The upload callbacks post this call to
        // the main thread.
        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("审核中...");//设置进度条的提示信息
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);//设置进度条的样式
        mProgressDialog.setCancelable(false);//设置是否可以关闭进度条
        mProgressDialog.show();
        String userId = UserManger.getUserInfo().getData().getUserId();
        // Sent as requestCode 5; onSuccess, onFail or onFailure closes the dialog above.
        new Login().getUserfindByLoopholeExamine(snShenhe, signshenPicUrl, checkMark, userId, "", this, 5);
    }
    /**
     * Fetches the exam item for sn. Its answer is used only when the intent had no examItemDesc1,
     * and then only to fill the standard text.
     */
    private void sysUserLexamItemFind() {
        OkGoUtil.getInstance();
        GetRequest stringGetRequest = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/userLExamItem/find/" + sn).tag(this);
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                SysUserLExamItemFindBean object = JSON.parseObject(result, SysUserLExamItemFindBean.class);
                SysUserLExamItemFindBean.DataBean data = object.getData();
                if (TextUtils.isEmpty(examItemDesc1)){
                    // The local hides the field, so the field examItemDesc1 keeps the intent's
                    // value, and userLoopholeAdd sends that value.
                    String examItemDesc1 = data.getExamItemDesc1();
                    if (!TextUtils.isEmpty(examItemDesc1)){
                        acHiddentLl.setVisibility(View.VISIBLE);
                        acHiddentTvStandard.setText(examItemDesc1);
                    }else {
                        acHiddentLl.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    private void userLoopholeAdd() {
        // Creates a blank record with only the level, unit, user and exam item data. Its sn comes
        // back in onSuccess (requestCode 1).
        new Login().getUserAddLoophole(loopholeLevel + "", orgId, userId, plateNo, 5, sn, examItemType, examItem,
                "", "", "", "",
                "", "", examItemDesc1, examItemDesc2, "", "1", this, 1);

    }

    /**
     * Modify request for record yhsn with the current loopholeLevel as text, e.g. level 3 sent as
     * "3"; the answer arrives as requestCode 2.
     */
    private void userLoopholeMod(String loopholeDesc,
                                 String lPhotoUrl1, String lPhotoUrl2, String lPhotoUrl3,
                                 String reformSuggestion) {

        // Only the date is sent, as yyyy-MM-dd of the device's current day.
        String dateTime = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
        new Login().getUserModLoophole(loopholeLevel + "", yhsn, loopholeDesc, lPhotoUrl1,
                lPhotoUrl2, lPhotoUrl3, 5, dateTime, "", reformSuggestion, "1", this, 2);
    }


}
