package com.garsalix.anpeibao.SubActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.CompareFaceBean;
import com.garsalix.anpeibao.bean.WriterBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.thirdparty.oss.OSSUpFileListener;
import com.garsalix.anpeibao.utils.FileParseUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.view.CircularProgressView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import net.frakbot.jumpingbeans.JumpingBeans;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity showing the details of an accident training course.
 */
public class AccidentTrainingCourseDetalisActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener
		, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {
	private PopupWindow mDownloadPopWindow;
	private JumpingBeans jumpingBeans2;
	private Camera mCamera;
	private SurfaceHolder mHolder;
	SurfaceView surfaceSv;
	private static final String TAG = AccidentTrainingCourseDetalisActivity.class.getSimpleName();


	private void showTakePhotoPopupWindow() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View mView2 = View.inflate(this, R.layout.diolog_photo_layout, null);
		String userId = UserManger.getUserInfo().getData().getUserId();
		SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
		String photoUrl = sp.getString("photoUrl", "");
		ImageView imgPhoto = (ImageView) mView2.findViewById(R.id.img_photo2);
		if (!TextUtils.isEmpty(photoUrl)) {
			Picasso.with(this).load(Uri.parse(photoUrl)).placeholder(R.mipmap.my_head).into(imgPhoto);
		}
		TextView btn_truely_photo2 = (TextView) mView2.findViewById(R.id.tv_photo6);
		TextView tv_photo5 = (TextView) mView2.findViewById(R.id.tv_photo5);
		final AlertDialog dialog = builder.create();
		dialog.show();
		dialog.getWindow().setContentView(mView2);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCancelable(false);
		btn_truely_photo2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String userId = UserManger.getUserInfo().getData().getUserId();
				SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				int otcSn = sp.getInt("otcSn", 0);
				editor.putInt("tag" + otcSn, 1);
				editor.commit();
				startActivityForResult(TakePersonPictureActivity.class, null, 1);
				dialog.dismiss();
			}
		});


	}

	private void releaseCamera() {
		if (mCamera != null) {
			mCamera.setPreviewCallback(null);
			mCamera.stopPreview();
			mCamera.release();
			mCamera = null;
		}
	}


	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		setStartPreview(mCamera, mHolder);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		if (mHolder.getSurface() == null) {
			return;
		}
		try {
			mCamera.stopPreview();
		} catch (Exception e) {

		}
		setStartPreview(mCamera, mHolder);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		releaseCamera();
		surfaceSv = null;
	}

	private boolean checkCameraHardware(Context context) {
		if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
			return true;
		} else {
			return false;
		}
	}

	private String photoUrl;
	private int faceRecgMark;


	private int resultRequestCode;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		resultRequestCode = requestCode;
		String userId = UserManger.getUserInfo().getData().getUserId();
		SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
		int otcSn = sp.getInt("otcSn", 0);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("tag" + otcSn, 1);
		editor.commit();//提交修改
		if (requestCode == 0) {
			if (resultCode == 1) {//配合弹窗提示层,如果点击了弹窗上的重新拍照
				String url = data.getStringExtra("url");
				File file = new File(url);
				uploadFile(AccidentTrainingCourseDetalisActivity.this, file, 0, url, faceRecgMark, photoUrl);
			}
		} else if (requestCode == 1) {
			if (resultCode == 1) {
				String url = data.getStringExtra("url");
				SharedPreferences.Editor edit = sp.edit();
				edit.putString("photoUrl", url);
				edit.commit();
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				View mView2 = View.inflate(this, R.layout.diolog_learn_person_layout, null);
				TextView sure = (TextView) mView2.findViewById(R.id.positiveButton);
				TextView cancel = (TextView) mView2.findViewById(R.id.negativeButton);
				TextView messageTxt = (TextView) mView2.findViewById(R.id.message);
				TextView titleTxt = (TextView) mView2.findViewById(R.id.title);
				titleTxt.setVisibility(View.INVISIBLE);
				messageTxt.setText("您已重新上传了个人头像，可点击“重新拍照”再次认证");
				cancel.setText("我的头像");
				final AlertDialog dialog = builder.create();
				dialog.show();
				dialog.getWindow().setContentView(mView2);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog.setCancelable(false);
				//弹窗-人脸识别认证开启.重新拍照.我的头像
				sure.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						String userId = UserManger.getUserInfo().getData().getUserId();
						SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
						int faceRecgMark = sp.getInt("faceRecgMark", 0);
						Bundle bundle = new Bundle();
						bundle.putInt("faceRecgMark", faceRecgMark);
						bundle.putString("photoUrl", url);
						startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
					}
				});
				cancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						showTakePhotoPopupWindow();
					}
				});
			} else if (resultCode == 2) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				View mView2 = View.inflate(this, R.layout.diolog_learn_person_layout, null);
				TextView sure = (TextView) mView2.findViewById(R.id.positiveButton);
				TextView cancel = (TextView) mView2.findViewById(R.id.negativeButton);
				TextView messageTxt = (TextView) mView2.findViewById(R.id.message);
				TextView titleTxt = (TextView) mView2.findViewById(R.id.title);
				TextView titleTxt1 = (TextView) mView2.findViewById(R.id.title1);
				titleTxt.setVisibility(View.INVISIBLE);
				titleTxt1.setText("请点我的头像！");
				messageTxt.setText("您上传了个人头像失败，可点击“我的头像”再次上传");
				cancel.setText("我的头像");
				final AlertDialog dialog = builder.create();
				dialog.show();
				dialog.getWindow().setContentView(mView2);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog.setCancelable(false);
				//弹窗-人脸识别认证开启.重新拍照.我的头像
				sure.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						String userId = UserManger.getUserInfo().getData().getUserId();
						SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
						int faceRecgMark = sp.getInt("faceRecgMark", 0);
						String photoUrl = sp.getString("photoUrl", "");
						Bundle bundle = new Bundle();
						bundle.putInt("faceRecgMark", faceRecgMark);
						bundle.putString("photoUrl", photoUrl);
						startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
					}
				});
				cancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						showTakePhotoPopupWindow();
					}
				});
			}

		} else if (requestCode == 2) {
			if (resultCode == 1) {
				if (data == null) {
					return;
				}
				String url = data.getStringExtra("url");
				File file = new File(url);
				uploadFile(AccidentTrainingCourseDetalisActivity.this, file, 0, url, faceRecgMark, photoUrl);
			}
		} else if (requestCode == 3) {
			if (resultCode == 1) {
				if (data == null) {
					return;
				}
				String url = data.getStringExtra("url");
				File file = new File(url);
				uploadFile(AccidentTrainingCourseDetalisActivity.this, file, 0, url, faceRecgMark, photoUrl);
			}
		} else if (requestCode == 4) {
			if (resultCode == 1) {
				if (data == null) {
					return;
				}
				String url = data.getStringExtra("url");
				File file = new File(url);
				uploadFile(AccidentTrainingCourseDetalisActivity.this, file, 0, url, faceRecgMark, photoUrl);
			}
		} else if (requestCode == 5) {
			if (resultCode == 1) {
				if (data == null) {
					return;
				}
				String url = data.getStringExtra("url");
				File file = new File(url);
				uploadFile(AccidentTrainingCourseDetalisActivity.this, file, 0, url, faceRecgMark, photoUrl);
			}
		}
	}

	private void setStartPreview(Camera camera, SurfaceHolder holder) {
		try {
			camera.setPreviewDisplay(holder);
			camera.setDisplayOrientation(90);
			camera.startPreview();
		} catch (IOException e) {
			Log.d(TAG, "Error starting camera preview: " + e.getMessage());
		}
	}

	private void showAlertDialog(String url) {
		//创建Popupwindow对象
		View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_circle, null);
		mDownloadPopWindow = new PopupWindow(contentView,
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT, true);
		mDownloadPopWindow.setContentView(contentView);
		mDownloadPopWindow.setFocusable(false);
		mDownloadPopWindow.setOutsideTouchable(false);
		mDownloadPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0); //显示Popupwindow弹窗
		CircularProgressView circularProgressView = contentView.findViewById(R.id.circleProgress);
		TextView progressTxt = contentView.findViewById(R.id.progressTxt);//下载进度百分比
		TextView hintTxt = contentView.findViewById(R.id.hintTxt);
		jumpingBeans2 = JumpingBeans.with(hintTxt).makeTextJump(0, hintTxt.getText().length()).
				setIsWave(true).setLoopDuration(3000).build();
		//开始加载网络资源
		downLoadFromNet(url, circularProgressView, progressTxt);
	}

	private void downLoadFromNet(final String url, final CircularProgressView circularProgressView, final TextView textView) {
		//下载函数
		File cacheFile = FileParseUtil.getCacheFile(AccidentTrainingCourseDetalisActivity.this, url);
		//将网络资源转成文件
		if (cacheFile.exists() && cacheFile.length() <= 0) {
			cacheFile.delete();
			return;
		}
		//获取OkHttpClient对象
		OkHttpClient httpClient = new OkHttpClient.Builder()
				.connectTimeout(20, TimeUnit.SECONDS)//设置连接超时时间
				.readTimeout(20, TimeUnit.SECONDS)//设置读取超时时间
				.build();
		//新建一个请求对象
		Request request = new Request.Builder()
				.get()
				.url(url)//下载地址
				.build();
		Call call = httpClient.newCall(request);
		call.enqueue(new okhttp3.Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				//下载失败
				TiShiDialog.Builder dialogBuilder = new TiShiDialog.Builder(AccidentTrainingCourseDetalisActivity.this);
				dialogBuilder.setMessage("文件下载失败");
				dialogBuilder.setTitle("提示:");
				dialogBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						mDownloadPopWindow.dismiss();
					}
				});
				dialogBuilder.create().show();
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				//下载成功
				//1、将获取到的结果转成文件  （ResponseBody --> File）
				ResponseBody responseBody = response.body();//得到body
				int totalLength = (int) responseBody.contentLength();//文件总大小
				InputStream inputStream = responseBody.byteStream();//将body转输入流
				//得到文件
				final File file = FileParseUtil.getCacheFile(AccidentTrainingCourseDetalisActivity.this, url);
				FileOutputStream fileOutputStream = new FileOutputStream(file);//创建文件的输出流对象
				int len = 0;
				//写文件的过程
				byte[] buffer = new byte[1024];
				int sum = 0;
				double index = 0;
				//1.2 循环读取inputStream里面所有内容
				while ((len = inputStream.read(buffer)) != -1) {
					fileOutputStream.write(buffer, 0, len);
					sum += len; //读取之后，得到下载的进度
					index = sum;
					index = index * 100d;
					index = index / totalLength;
					//在循环里更新进度条
					final int progress = (int) index;
					//更新进度
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							circularProgressView.setProgress(progress);
							textView.setText(progress + "%");
						}
					});
					try {
						Thread.sleep(1);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				//循环结束，表示下载完毕
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mDownloadPopWindow.dismiss();
						displayFromFile(file);//显示下载好的pdf文件
					}
				});
			}
		});
	}

	public void uploadFile(Context context, File file, int what, String url, int faceRecgMark, String photoUrl) {
		LogUtils.e("测试", "uploadFile: " + context + " " + faceRecgMark);
		HelpUtil.uploadFile(context, file, what, new OSSUpFileListener() {
			@Override
			public void onSuccess(WriterBean bean) {
				String objectAcsUrl = bean.getData().getObjectAcsUrl();
				if (faceRecgMark == 0) {
					LogUtils.e("测试", "onSuccess: ");
					judgeIsUpload(objectAcsUrl, url, true, bean.getCode(), bean.getMsg());
				} else {
					compareFace(objectAcsUrl, photoUrl, faceRecgMark, url);
				}
			}

			@Override
			public void onFail(String message, WriterBean writerBean) {
				LogUtils.e("测试", "onFail: 上传图片失败");
			}
		});
	}

	public void compareFace(String imgUrl, String header, int faceRecgMark, String url) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("imgPath", imgUrl);
			jsonObject.put("headImg", header);
			jsonObject.put("faceRecgMark", faceRecgMark);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "app/compareFace");
		params.setAsJsonContent(true);
		params.setBodyContent(jsonObject.toString());
		XUtil.http().post(params, new Callback1.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				LogUtils.e("测试", "onSuccess: " + result);
				CompareFaceBean compareFaceBean = JSON.parseObject(result, CompareFaceBean.class);
				judgeIsUpload(compareFaceBean.getData(), url, compareFaceBean.isResult(), compareFaceBean.getCode(), compareFaceBean.getMsg());
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				judgeIsUpload("", url, true, 4, "请确保拍照面部完整，五官清晰，如您多次人脸失败，请在“我的”中检查您的个人头像是否正常且且清晰。");
				LogUtils.e("测试", "onError: ");
			}

			@Override
			public void onCancelled(Callback1.CancelledException cex) {
				LogUtils.e("测试", "onCancelled: ");
			}

			@Override
			public void onFinished() {
				LogUtils.e("测试", "onFinished: ");
			}
		});
	}
}
