/*
 * Shows and edits the signed-in user's profile: name, sex, phone, ID and driving licence numbers,
 * birthday, bcNo, head photo and signature, plus a list of the user's companies and vehicles.
 * requestData starts the profile request through Login.getUser with id 1 and the vehicle list
 * through OkGo, and onResume asks for the profile again with id 2. Both profile replies land in
 * onSuccess, which fills the text views and the raw fields that the edit screens are later given.
 * Tapping a row opens an edit activity with the current value, the photo chooser or viewer, or a
 * signature popup. Photos and signatures are posted as multipart forms with OkHttp, whose
 * callbacks return to runOnUiThread before touching views.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.application.BaseApplication;
import com.android.frame.http.OkGoUtil;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.CarBean;
import com.garsalix.anpeibao.bean.CheckBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.MineUseBean;
import com.garsalix.anpeibao.bean.UpPhotoBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.thirdparty.ocr.demo.OcrTypeIdCardActivity;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.ImageUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.MessageEventPhoto;
import com.garsalix.anpeibao.utils.TakePhotoDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.garsalix.anpeibao.view.LinePathView;
import com.garsalix.anpeibao.view.MyListView;
import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.squareup.picasso.Picasso;
import com.tencent.ocr.sdk.common.OcrModeType;
import com.tencent.ocr.sdk.common.OcrSDKConfig;
import com.tencent.ocr.sdk.common.OcrSDKKit;
import com.tencent.ocr.sdk.common.OcrType;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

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

public class PersonalInformationActivity extends TwoBaseAty {
	/**
	 * Content type of the file part in both the head photo and the signature uploads.
	 */
	private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
	/**
	 * A single OkHttp client shared by both upload methods, so they share its connection pool and
	 * dispatcher.
	 */
	private final OkHttpClient client = new OkHttpClient();
	/**
	 * These view fields are filled by the generated ViewBinder and nulled on unbind, so read them
	 * only after binding.
	 */
	ImageView img_back;
	ImageView circleview;
	RelativeLayout re_person;
	RelativeLayout re_person1;
	RelativeLayout re_person2;
	RelativeLayout re_person3;
	RelativeLayout re_person4;
	RelativeLayout re_person5;
	RelativeLayout re_person7;//签名
	TextView tv_username;
	TextView tv_sex;
	TextView tv_phone;
	TextView tv_id;
	TextView tv_jiasiid;
	TextView tv_birth;
	TextView tv_person17;
	MyListView lv_person;
	TextView tv_nodata;
	/**
	 * Starts from the cached login in initData, is replaced by the id 1 profile reply, and is sent
	 * with each signature upload.
	 */
	private String userName;
	/**
	 * Built once in initData from the cache image folder and a millisecond timestamp; save creates
	 * it as a directory and writes each signature file inside it.
	 */
	private File fileDir;
	/**
	 * Empty until requestData reads it from the cached login; the vehicle URL is built from it.
	 */
	private String userId = "";
	/**
	 * Request codes passed to startActivityForResult; onActivityResult handles only the capture
	 * and pick codes.
	 */
	private static final int REQUEST_CAPTURE = 100;
	private static final int REQUEST_PICK = 101;
	private static final int REQUEST_CROP_PHOTO = 102;

	private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104; //申请写取内存卡权限回调的唯一标识码
	/**
	 * The path the camera writes to. It is saved and restored across recreation so the capture
	 * result can still find the picture.
	 */
	private File tempFile;
	/**
	 * Holds the popup returned by HelpUtil.checkPermission, dismissed when the permission result
	 * arrives or the activity is destroyed.
	 */
	private PopupWindow pwPermissDesc; //权限说明PopupWindow
	/**
	 * Raw values from the last profile reply, passed unmasked to the edit screens; all start as
	 * empty strings.
	 */
	private String sex = "";
	private String idcNo = "";
	private String dlNo = "";
	private String bcNo = "";

	/**
	 * A server path or full URL of the signature, set by profile replies and by a successful
	 * signature upload.
	 */
	private String signUrl = "";
	/**
	 * Birthday as yyyy-MM-dd text; stays null until a profile with a positive birthday arrives,
	 * and is passed to BirthDayActivity as is.
	 */
	private String birthdate;

	/**
	 * The popup and its drawing view are recreated on every showUserSignPopwindow; save reads
	 * signatureview.
	 */
	private PopupWindow msignPopwindow;
	private LinePathView signatureview;
	/**
	 * Read from the mobileFuMark preference in initData. The value 0, also the default, blocks
	 * opening the photo viewer once a photo is shown.
	 */
	private int checkphoto;
	/**
	 * Current head photo URL, set by profile replies, photo uploads and MessageEventPhoto, and
	 * handed to NewPhotoActivity.
	 */
	private String photoUrl = "";
	private int type;
	/**
	 * From the orgId preference; sent with head photo uploads.
	 */
	private String orgId = "";
	private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103; //申请权限回调的唯一标识码

	/**
	 * Single handler for every clickable row bound by the ViewBinder; the view id selects the
	 * action. Edit screens receive the current raw value. Most cases first return on
	 * Utils.isFastClicker, so a double tap opens only one screen.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.img_back:
				finish();
				break;

			case R.id.re_person:
				Drawable drawable = circleview.getDrawable();
				Drawable defaultHead = getResources().getDrawable(R.mipmap.my_head);
				// Drawables loaded from the same resource share a constant state, so equality
				// means circleview still shows the my_head default. That default is set when the
				// profile has no photo URL.
				if (drawable.getCurrent().getConstantState() == defaultHead.getConstantState()) {//没有上传过头像
					//上传头像
					showTakePhotoPopupWindow();
				} else {
					// checkphoto blocks only the viewer path; uploading while the default head is
					// shown stays open.
					if (checkphoto == 0) {
						showToast("已禁止修改头像功能");
						return;
					}
					//查看头像
					Bundle bundle1 = new Bundle();
					bundle1.putString("photoUrl1", photoUrl);
					startActivity(NewPhotoActivity.class, bundle1);


				}
				break;
			case R.id.re_person1:
				// 性别
				if (Utils.isFastClicker()) return;
				Bundle bundle = new Bundle();
				bundle.putString("sex", sex);
				startActivity(SexActivity.class, bundle);
				break;

			case R.id.re_person2:
				// ID
				if (Utils.isFastClicker()) return;
				// initSdk, run in initData, has already configured the OCR SDK for the ID card
				// front before this screen opens.
				Intent intent = new Intent(this, OcrTypeIdCardActivity.class);
				intent.putExtra("typeName", "id_card");
				intent.putExtra("idcNo", idcNo);
				startActivity(intent);
				break;

			case R.id.re_person3:
				// 驾驶证
				if (Utils.isFastClicker()) return;
				Bundle bundle3 = new Bundle();
				bundle3.putString("dlno", dlNo);
				startActivity(DlNoActivity.class, bundle3);
				break;

			case R.id.re_person4:
				// 生日
				if (Utils.isFastClicker()) return;
				Bundle bundl4 = new Bundle();
				bundl4.putString("birthdate", birthdate);
				startActivity(BirthDayActivity.class, bundl4);
				break;

			case R.id.re_person5:
				if (Utils.isFastClicker()) return;
				Bundle bundle5 = new Bundle();
				bundle5.putString("bcNo", bcNo);
				startActivity(bcNoActivity.class, bundle5);
				break;
			case R.id.re_person7:
				//个人签名
				if (Utils.isFastClicker()) return;
				// Passes the last known signUrl so the popup can show the existing signature above
				// the drawing pad.
				showUserSignPopwindow(signUrl);
				break;

			default:
				break;

		}
	}

	//签名
	private void showUserSignPopwindow(String urlsign) {
		// Each call builds a new full-screen, focusable popup, replacing msignPopwindow and
		// signatureview. The confirm button hands off to save with fileDir.
		final View view = LayoutInflater.from(this).inflate(R.layout.sign_popwindowlayout, null);
		msignPopwindow = new PopupWindow(view,  LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
		LinearLayout le_photo = view.findViewById(R.id.le_takepicture);

		msignPopwindow.showAtLocation(le_photo, Gravity.CENTER, 0, 0);
		final ImageView img_sign2 = view.findViewById(R.id.img_sign2);
		if (TextUtils.isEmpty(urlsign)) {
			img_sign2.setVisibility(View.GONE);
		} else {
			img_sign2.setVisibility(View.VISIBLE);
			// URLs containing that host are loaded as given; any other value is treated as a
			// server path and resolved through AppInterfaceConfig.getRequestUrl first.
			if (urlsign.contains("aliyuncs.com")) {
				Picasso.with(PersonalInformationActivity.this).load(Uri.parse(urlsign)).placeholder(R.mipmap.no_data2).into(img_sign2);
			} else {
				Picasso.with(PersonalInformationActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(urlsign))).placeholder(R.mipmap.no_data2).into(img_sign2);
			}
		}
		signatureview = view.findViewById(R.id.signatureview);
		TextView violation = view.findViewById(R.id.tv_violation1);
		TextView progressNote = view.findViewById(R.id.tv_sure);

		TextView img_gone = view.findViewById(R.id.tv_gone);
		img_gone.setVisibility(View.VISIBLE);
		img_gone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				msignPopwindow.dismiss();
			}
		});
		violation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				signatureview.clear();
				// Clearing also hides the old signature image, so only the empty pad remains.
				img_sign2.setVisibility(View.GONE);
			}
		});
		progressNote.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// save stops with a prompt if the pad has not been drawn on; otherwise it writes
				// the file and uploads it.
				save(fileDir);
			}
		});
	}

	private String getFilePath(File fileDirsign) {
		// Names the file by the current time to the second inside the given folder, so two saves
		// within one second produce the same path.
		String dateFormat = "yyyyMMddHHmmss";
		SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
		String filename = sdf.format(new Date()) + ".jpg";
		LogUtils.e("filename" , "---" +filename);
		File file = new File(fileDirsign, filename);
		return file.getAbsolutePath();
	}


	/**
	 * 保存画布
	 */
	private void save(File fileDirsign) {

		// mkdirs also creates any missing parent folders of the signature directory.
		if (!fileDirsign.exists()) {
			fileDirsign.mkdirs();
		}
		String dateFormat = "yyyyMMddHHmmss";
		SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
		String filename = sdf.format(new Date()) + ".jpg";
		String fileString = getFilePath(fileDirsign);
		File file = new File(fileString);
		// Nothing is written or uploaded until the pad has been drawn on.
		if (!signatureview.getTouched()) {
			HelpUtil.showTiShiDialog(this, "请先签名或修改签名");
			return;
		}
		// A write error ends the save here, so no upload starts.
		try {
			signatureview.save(fileString);

		} catch (IOException e) {
			e.printStackTrace();
			return;
		}

		// file and fileString name the same path, so the upload sends exactly what
		// signatureview.save just wrote.
		upsignloadImg(file);
	}

	private void upsignloadImg(File file) {
		// The user id comes from the cached login; with no cached data the method returns before
		// building any request.
		LoginUserBean loginUserBean = UserManger.getUserInfo();
		LoginUserBean.DataBean data = loginUserBean.getData();
		if (data==null){
			return;
		}
		// Final so the success callback can reload the profile for this same id.
		final String userId = data.getUserId();
		MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
		if (file != null) {
			// MediaType.parse() 里面是上传的文件类型。
			RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, file);
			String filename = file.getName();
			// 参数分别为， 请求key ，文件名称 ， RequestBody
			requestBody.addFormDataPart("signImg", filename, body);
			requestBody.addFormDataPart("userName",userName);
			requestBody.addFormDataPart("userId",userId);
		}
		RequestBody requestBodyBuild = requestBody.build();
		// The loading dialog is dismissed in both the failure and the response callback.
		showLoadingDialog("");
		Request request = new Request.Builder()
				.url(AppInterfaceConfig.BASE_URL + "wx/uploadUserSign")
				.post(requestBodyBuild)
				.build();
		// enqueue runs the call on OkHttp's dispatcher threads, so both callbacks run off the main
		// thread and view work goes through runOnUiThread.
		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				// 异步请求 不在主线程的  注意Ui操作 提示失败
				LogUtils.e("上传失败", e.getLocalizedMessage());
				dismissLoadingDialog();
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// 异步请求 不在主线程的  注意Ui操作 提示成功
				dismissLoadingDialog();
				// string() reads the whole reply and closes the body; the body can be read only
				// once.
				String s = response.body().string();
				LogUtils.e("上传成功", s);

				// fastjson maps the reply onto UpPhotoBean: result tells success and data carries
				// the stored signature URL.
				final UpPhotoBean upPhotoBean = JSON.parseObject(s, UpPhotoBean.class);
				// signUrl takes the response data only when result is true, so a failed reply
				// keeps it.
				if (upPhotoBean.isResult()) {
					signUrl = upPhotoBean.getData();
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							msignPopwindow.dismiss();
							showToast("上传成功");
							// Reloads the profile tagged 2, so signUrl and the text fields follow
							// what the server now holds.
							getUserInfo(userId);
						}
					});

				} else {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							showToast(upPhotoBean.getMsg());
						}
					});
				}
			}
		});
	}

	/**
	 * Asks Login for the profile of the given user id, tagged 2; onSuccess branches on that tag.
	 */
	private void getUserInfo(String mobile) {
		Login http_login = new Login();
		http_login.getUser(mobile, this, 2);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_personal_information;
	}

	@Override
	public void initData() {
		// fileDir is fixed here for the activity's lifetime, so every signature of this session is
		// saved under it.
		fileDir = new File(FileUtil.checkDirPath(this.getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
		initSdk();
		// Registers for MessageEventPhoto; onDestroy unregisters, and the pair must stay balanced.
		EventBus.getDefault().register(this);
		StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
		SharedPreferences sharedPreferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
		// Both values come from the StaticData preferences; a missing mobileFuMark reads as 0.
		checkphoto = sharedPreferences.getInt("mobileFuMark", 0);
		orgId = sharedPreferences.getString("orgId", "");
		userName = UserManger.getUserInfo().getData().getUserName();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregistering keeps EventBus from holding on to the destroyed activity.
		EventBus.getDefault().unregister(this);
		// Dismisses a permission explanation popup that is still showing, so it does not outlive
		// the window.
		if (pwPermissDesc != null) {
			pwPermissDesc.dismiss();
			pwPermissDesc = null;
		}
	}

	/**
	 * Runs on the main thread when a MessageEventPhoto is posted. It stores the new URL in
	 * photoUrl and redraws the head image, showing my_head while it loads.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(MessageEventPhoto event) {
		photoUrl = event.getPhotourl();
		Picasso.with(this).load(Uri.parse(photoUrl)).placeholder(R.mipmap.my_head).into(circleview);
	}

	/**
	 * 弹出选择框
	 */
	private void showTakePhotoPopupWindow() {
		// Offers gallery or camera. Each option goes through HelpUtil.checkPermission, type 1 for
		// the gallery and 0 for the camera, and opens the picker from its grant callback.
		TakePhotoDialog.Builder builder = new TakePhotoDialog.Builder(this);
		builder.setTitle("为方便后台管理员审核您的安全学习");
		builder.setMessage("请上传您的个人照片");
		builder.setPositiveButton("从手机中选择照片", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				//打开本地相册
				pwPermissDesc = HelpUtil.checkPermission(PersonalInformationActivity.this, 1, new PermissionListener() {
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
				//打开相机
				pwPermissDesc = HelpUtil.checkPermission(PersonalInformationActivity.this, 0, new PermissionListener() {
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

	//打开图库
	private void gotoPhoto() {
		// The result comes back to onActivityResult under REQUEST_PICK, with the chosen image's
		// content Uri in data.
		Log.d("evan", "*****************打开图库********************");
		// 激活系统图库，选择一张图片
		Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		// 返回一个已命名的 activity 选择器。
		startActivityForResult(Intent.createChooser(photoPickerIntent, "请选择图片"), REQUEST_PICK);
	}

	//打开相机
	private void gotoCamera() {
		// tempFile is set just before the capture and names the file the camera writes;
		// onActivityResult reads it back under REQUEST_CAPTURE.
		Log.d("evan", "*****************打开相机********************");
		// 激活相机
		tempFile = new File(FileUtil.checkDirPath(this.getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){   //如果在Android7.0以上,使用FileProvider获取Uri
			cameraIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
			cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.garsalix.anpeibao.fileProvider", tempFile));
		}else {
			cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
		}
		startActivityForResult(cameraIntent, REQUEST_CAPTURE);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The activity can be recreated while the camera is open; keeping the path lets the
		// capture result still locate the file.
		if (tempFile != null)
			outState.putString("tempFile", tempFile.getAbsolutePath());
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		String path = savedInstanceState.getString("tempFile");
		if (path != null)
			tempFile = new File(path);
	}

	/**
	 * Both handled cases decode the image, scale it with ImageUtil.compressScale, write it as JPEG
	 * at quality 100 and upload it. A result other than RESULT_OK does nothing.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Bitmap bitmap = null;
		switch (requestCode) {
			case REQUEST_CAPTURE: //调用系统相机返回
				if (resultCode == RESULT_OK) {
					// The camera case writes the scaled image back over the tempFile path,
					// replacing the full-size capture.
					String photoPath = FileUtil.getRealFilePathFromUri(this, Uri.fromFile(tempFile));
					Bitmap bm1 = BitmapFactory.decodeFile(photoPath);
					File outputImage = new File(photoPath);
					String userId = UserManger.getUserInfo().getData().getUserId();
					try {
						FileInputStream fis = new FileInputStream(outputImage);
						bitmap = BitmapFactory.decodeStream(fis);
						fis.close();
						bitmap = ImageUtil.compressScale(bitmap); //压缩图片大小
						BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(outputImage));
						bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
						bos.flush();
						bos.close();
						uploadImg(outputImage, userId);
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
						// FileNotFoundException is caught first and only logged; other I/O errors
						// also show the failure toast.
						showToast("上传失败");
					}
				}
				break;
			case REQUEST_PICK: //调用系统图库返回
				if (resultCode == RESULT_OK) {
					// data.getData() is the content Uri picked in the gallery, resolved to a file
					// path by FileUtil.
					String photoPath = FileUtil.getRealFilePathFromUri(this, data.getData());
					Bitmap bm = BitmapFactory.decodeFile(photoPath);
					File outputImage = new File(photoPath);
					String userId = UserManger.getUserInfo().getData().getUserId();
					try {
						FileInputStream fis = new FileInputStream(outputImage);
						bitmap = BitmapFactory.decodeStream(fis);
						fis.close();
						bitmap = ImageUtil.compressScale(bitmap); //压缩图片大小
						// The gallery's own file is left as it is; the scaled copy goes to the cache.
						outputImage = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
						BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(outputImage));
						bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
						bos.flush();
						bos.close();
						uploadImg(outputImage, userId);
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
						showToast("上传失败");
					}

				}
				break;

		}
	}


	private void uploadImg(File file, String userIid) {
		// Posts the head photo with userId and orgId as a multipart form. Unlike the signature
		// upload, it shows no loading dialog, and a failed call is only logged.
		MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
		if (file != null) {
			// MediaType.parse() 里面是上传的文件类型。
			RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, file);
			String filename = file.getName();
			// 参数分别为， 请求key ，文件名称 ， RequestBody
			requestBody.addFormDataPart("headPhoto", filename, body);
			requestBody.addFormDataPart("userId", userIid);
			requestBody.addFormDataPart("orgId", orgId);
		}
		RequestBody requestBodyBuild = requestBody.build();
		Request request = new Request.Builder()
				.url(AppInterfaceConfig.BASE_URL + "wx/uploadOfHeadPhoto")
				.post(requestBodyBuild)
				.build();
		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				// 异步请求 不在主线程的  注意Ui操作 提示失败
				LogUtils.e("上传失败", e.getLocalizedMessage());
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// 异步请求 不在主线程的  注意Ui操作 提示成功

				String s = response.body().string();
				final UpPhotoBean upPhotoBean = JSON.parseObject(s, UpPhotoBean.class);
				if (upPhotoBean.isResult()) {
					// photoUrl is written on the OkHttp thread, then read on the main thread when
					// Glide loads it.
					photoUrl = upPhotoBean.getData();
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Glide.with(PersonalInformationActivity.this).load(Uri.parse(photoUrl)).into(circleview);
						}
					});
				} else {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// A false result shows the server's message in a dialog, and photoUrl
							// keeps its old value.
							HelpUtil.showTiShiDialog(PersonalInformationActivity.this, upPhotoBean.getMsg());
						}
					});
				}


			}
		});
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The explanation popup is dismissed whatever the outcome.
		if (pwPermissDesc != null) {
			pwPermissDesc.dismiss();
		}
		// Codes 1000 and 1001 are passed on to HelpUtil.isGrantPermission as types 0 and 1, the
		// same types the camera and gallery options pass to checkPermission.
		if (requestCode == 1000) {
			HelpUtil.isGrantPermission(this, 0);
		} else if (requestCode == 1001) {
			HelpUtil.isGrantPermission(this, 1);
		}
	}

	@Override
	public void requestData() {
		// Returns before any request if the cached login has no data. Otherwise it stores userId,
		// then starts the profile request tagged 1 and the vehicle request.
		LoginUserBean loginUserBean = UserManger.getUserInfo();
		LoginUserBean.DataBean data = loginUserBean.getData();
		if (data == null) {
			return;
		}
		userId = data.getUserId();

		//个人信息
		showLoadingDialog("");
		Login http_login = new Login();
		http_login.getUser(userId, this, 1);
		//车辆信息
		OkGoUtil.getInstance();
		// Tagging the request with the activity lets OkGo cancel it by that tag.
		GetRequest get = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/vehicleOrg/getVehicles/" + userId).tag(this);
		get.execute(new StringCallback() {
			@Override
			public void onSuccess(String s, Call call, Response response) {
				CarBean carBean = JSON.parseObject(s, CarBean.class);
				List<CarBean.RowsBean> rows = carBean.getRows();
				LogUtils.e("测试", "onSuccess: " + rows);
				// An empty rows list shows tv_nodata; the adapter is set in both cases.
				if (rows.size() == 0) {
					tv_nodata.setVisibility(View.VISIBLE);
				} else {
					tv_nodata.setVisibility(View.GONE);
				}
				// A new adapter per reply replaces whatever the list showed before.
				CompanyandcarAdapter datasAdapter = new CompanyandcarAdapter(PersonalInformationActivity.this, rows, R.layout.companyandcar_item_layout);
				lv_person.setAdapter(datasAdapter);

			}

			@Override
			public void onError(Call call, Response response, Exception e) {
				super.onError(call, response, e);
			}
		});
	}


	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to the screen, including after the edit activities, so their
		// changes are shown; the reply takes the id 2 branch.
		String mobile = UserManger.getUserInfo().getData().getUserId();
		showLoadingDialog("");
		Login http_login = new Login();
		http_login.getUser(mobile, this, 2);
	}

	//是否关闭留影功能
	private void ModyPhotoUrl() {
		// Fetches the flag for this user and stores the reply's data in checkphoto, replacing the
		// value read from preferences.
		String mobile = UserManger.getUserInfo().getData().getUserId();
		RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/orgExtraFunction/findMobileFuMark/" + mobile);
		XUtil.http().get(params, new Callback1.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {

				CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
				checkphoto = checkBean.getData();
			}

			@Override
			public void onError(Throwable ex, boolean b) {
				showToast("网络连接错误");
			}

			@Override
			public void onCancelled(Callback1.CancelledException cex) {
			}


			@Override
			public void onFinished() {
			}
		});
	}

	@Override
	public void onSuccess(String result, Call call, Response response, int id) {
		// Handles profile replies: id 1 from requestData, and id 2 from onResume and after a
		// signature upload. Both fill the same views. Only id 1 updates the userName field and
		// turns empty sex, ID and licence values into empty strings.
		super.onSuccess(result, call, response, id);
		if (id == 1) {
			MineUseBean mineUseBean = JSON.parseObject(result, MineUseBean.class);
			MineUseBean.DataBean data = mineUseBean.getData();
			userName = data.getUserName();
			String userMobile = data.getUserMobile();
			long birthday = data.getBirthday();
			// A birthday of 0 or below counts as unset and clears the text. A positive millisecond
			// value is formatted as yyyy-MM-dd in the device's time zone.
			if (birthday > 0) {
				Date date = new Date(birthday);
				try {
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					birthdate = sdf.format(date);
				} catch (Exception e) {
					e.printStackTrace();
				}
				tv_birth.setText(birthdate);
			} else {
				tv_birth.setText("");
			}

			tv_username.setText(TextUtils.isEmpty(userName) ? "" : userName);

			tv_phone.setText(TextUtils.isEmpty(userMobile) ? "" : userMobile);

			sex = data.getSex();
			if (TextUtils.isEmpty(sex)) {
				sex = "";
				tv_sex.setText("");
			} else {
				// Only M and F are mapped; any other code leaves tv_sex showing its previous text.
				if (sex.equals("M")) {
					tv_sex.setText("男");
				} else if (sex.equals("F")) {
					tv_sex.setText("女");
				}
			}

			idcNo = data.getIdcNo();

			if (TextUtils.isEmpty(idcNo)) {
				idcNo = "";
				tv_id.setText("");
			} else {
				// Numbers of 18 or more characters are masked: the first 5 characters and
				// everything from index 15 on stay, and eight asterisks stand in between. For
				// example, abcdefghijklmnopqr shows as abcde********pqr, while shorter numbers
				// show in full.
				if (idcNo.length() < 18) {
					tv_id.setText(idcNo);
				} else {
					String prefix = idcNo.substring(0, 5);
					String suffix = idcNo.substring(15);
					String newIdCardNo = prefix + "********" + suffix;
					tv_id.setText(newIdCardNo);
				}


			}

			dlNo = data.getDlNo();
			if (TextUtils.isEmpty(dlNo)) {
				dlNo = "";
				tv_jiasiid.setText("");
			} else {
				// The licence number follows the same masking rule as the ID number, while dlNo
				// keeps the full value for DlNoActivity.
				if (dlNo.length() < 18) {
					tv_jiasiid.setText(dlNo);
				} else {
					String prefix = dlNo.substring(0, 5);
					String suffix = dlNo.substring(15);
					String newDlNo = prefix + "********" + suffix;
					tv_jiasiid.setText(newDlNo);
				}

			}

			bcNo = data.getBcNo();
			// bcNo is shown unmasked; null becomes empty text.
			tv_person17.setText(bcNo == null ? "" : bcNo);

			photoUrl = data.getPhotoUrl();
			// An empty photoUrl restores the my_head default, which onClick then treats as no
			// photo uploaded.
			if (TextUtils.isEmpty(photoUrl)) {
				circleview.setImageResource(R.mipmap.my_head);
			} else {
				Picasso.with(this).load(Uri.parse(photoUrl)).placeholder(R.mipmap.my_head).into(circleview);
			}

			// The server's signUrl replaces any value kept from an earlier upload.
			signUrl = data.getSignUrl();
		} else if (id == 2) {

			MineUseBean mineUseBean = JSON.parseObject(result, MineUseBean.class);
			MineUseBean.DataBean data = mineUseBean.getData();
			// This branch keeps the name in a local variable and leaves empty sex, ID and licence
			// values exactly as returned.
			String userName = data.getUserName();
			String userMobile = data.getUserMobile();
			long birthday = data.getBirthday();
			if (birthday > 0) {
				Date date = new Date(birthday);
				try {
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					birthdate = sdf.format(date);
				} catch (Exception e) {
					e.printStackTrace();
				}
				tv_birth.setText(birthdate);
			} else {
				tv_birth.setText("");
			}

			tv_username.setText(TextUtils.isEmpty(userName) ? "" : userName);

			tv_phone.setText(TextUtils.isEmpty(userMobile) ? "" : userMobile);

			sex = data.getSex();
			if (TextUtils.isEmpty(sex)) {
				tv_sex.setText("");
			} else {
				if (sex.equals("M")) {
					tv_sex.setText("男");
				} else if (sex.equals("F")) {
					tv_sex.setText("女");
				}
			}

			idcNo = data.getIdcNo();

			if (TextUtils.isEmpty(idcNo)) {
				tv_id.setText("");
			} else {
				if (idcNo.length() < 18) {
					tv_id.setText(idcNo);
				} else {
					String prefix = idcNo.substring(0, 5);
					String suffix = idcNo.substring(15);
					String newIdCardNo = prefix + "********" + suffix;
					tv_id.setText(newIdCardNo);
				}
			}

			dlNo = data.getDlNo();

			if (TextUtils.isEmpty(dlNo)) {
				tv_jiasiid.setText("");
			} else {
				if (dlNo.length() < 18) {
					tv_jiasiid.setText(dlNo);
				} else {
					String prefix = dlNo.substring(0, 5);
					String suffix = dlNo.substring(15);
					String newDlNo = prefix + "********" + suffix;
					tv_jiasiid.setText(newDlNo);
				}
			}

			bcNo = data.getBcNo();
			tv_person17.setText(bcNo == null ? "" : bcNo);

			photoUrl = data.getPhotoUrl();
			if (TextUtils.isEmpty(photoUrl)) {
				circleview.setImageResource(R.mipmap.my_head);
			} else {
				Picasso.with(this).load(Uri.parse(photoUrl)).placeholder(R.mipmap.my_head).into(circleview);
			}

			signUrl = data.getSignUrl();
		}
	}

	/**
	 * Called from initData, so the OCR screen opened by the ID row finds the SDK configured for
	 * the card front, initialised with the application context from BaseApplication.
	 */
	private void initSdk() {
		// 识别模式
		OcrModeType modeType = OcrModeType.OCR_DETECT_AUTO_MANUAL;

		// 识别卡证类型：居民身份证人像面
		OcrType ocrType = OcrType.IDCardOCR_FRONT;

		String tencentOrgName = null;

		OcrSDKConfig ocrSDKConfig = OcrSDKConfig.newBuilder("YOUR_SECRET_ID", "YOUR_SECRET_KEY", tencentOrgName)
				.setOcrType(ocrType)  // 卡证类型
				.setModeType(modeType) // 模式类型
				.setReflectWarn(true) // 开启反光检测
				.setAutoTimeout(20000) // 设置自动拍摄超时时间
				.setReshootWarn(true) // 开启翻拍检测
				.setCopyWarn(true)    // 开启复印件检测
				.setBorderCheckWarn(true) // 开启边框遮挡检测
				.build();
		OcrSDKKit.getInstance().initWithConfig(BaseApplication.mContext, ocrSDKConfig);
	}

	/**
	 * Adapter for the company and vehicle list. It keeps its own reference to the rows, so convert
	 * reads each row by position.
	 */
	public class CompanyandcarAdapter extends CommonAdapter<CarBean.RowsBean> {
		private List<CarBean.RowsBean> mList;
		private Context context;

		public CompanyandcarAdapter(Context context, List<CarBean.RowsBean> list, int layoutId) {
			super(context, list, layoutId);
			this.context = context;
			this.mList = list;
		}


		@Override
		public void convert(ViewHolder holder, CarBean.RowsBean orgBean, final int position) {
			TextView tv_company = (TextView) holder.getView(R.id.tv_company);
			TextView tv_car = (TextView) holder.getView(R.id.tv_car);
			// mList is the same list given to the superclass; a missing company name or plate
			// number shows as empty text.
			String orgName = mList.get(position).getOrgName();
			String plateNo = mList.get(position).getPlateNo();
			if (TextUtils.isEmpty(orgName)) {
				tv_company.setText("");
			} else {
				tv_company.setText(orgName);
			}
			if (TextUtils.isEmpty(plateNo)) {
				tv_car.setText("");
			} else {
				tv_car.setText(plateNo);
			}


		}
	}
}
