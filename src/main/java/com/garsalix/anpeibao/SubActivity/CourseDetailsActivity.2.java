package com.garsalix.anpeibao.SubActivity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.CourseDetailSubjectBean;
import com.garsalix.anpeibao.bean.UserTcPhoto;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.UserManger;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Times a course session in one-second ticks and keeps the elapsed time in the
 * "CourseDetailsActivity" prefs, so a session can resume. It prompts for photos at set offsets and
 * auto-submits when the course length is reached.
 */
public class CourseDetailsActivity extends TwoBaseAty implements SurfaceHolder.Callback,MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,MediaPlayer.OnPreparedListener,OnPageChangeListener,OnLoadCompleteListener {

	/**
	 * One Timer serves every case. Tasks are cancelled one by one, and the Timer itself is never
	 * cancelled here.
	 */
	private Timer timer1;
	private TimerTask timerTask;
	/**
	 * firsttime is the first photo checkpoint, counted in seconds from the start of the course.
	 */
	private int firsttime;
	/**
	 * firsttime1 is the second checkpoint, used only by the resumed branch of case 0.
	 */
	private int firsttime1;
	/**
	 * An empty setYm means view-only: checkpoints don't prompt and completion doesn't submit.
	 */
	private String setYm;
	/**
	 * The resume counter, seeded from the parsed "format" value and advanced once per tick.
	 */
	private int formattimecnt;
	/**
	 * Quiz rows. Each must report isSelect and isLOOP as true before an auto-submit.
	 */
	private List<CourseDetailSubjectBean.RowsBean> rowsList;
	TextView tv_cumulativeLength;
	WebView web;

	/**
	 * mHandler is created with the implicit-Looper constructor, so it binds to the Looper of the
	 * thread that builds this activity, normally the main thread. The msg.what value picks how
	 * many photo checkpoints the session has. Every branch either starts counting from zero or
	 * resumes from the saved "format".
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			// Handled codes are 2 (no photos), 0 (one photo with up to two checkpoints) and 3–6
			// (two to five photos). Any other value does nothing.
			switch (msg.what) {
				case 2:
					SharedPreferences mySharedPreferences2 = getSharedPreferences("CourseDetailsActivity",
							Activity.MODE_PRIVATE);
					String format = mySharedPreferences2.getString("format", "");
					if (TextUtils.isEmpty(format)) {
						// Fresh start with no saved "format": the counter begins at 1, so the
						// first displayed value is "00:00:01". Cases 0 and 3–6 begin at 0.
						timerTask = new TimerTask() {
							int cnt = 1;

							@Override
							public void run() {
								// TimerTask.run executes on the Timer's background thread. The
								// TextView update, and the cnt / formattimecnt increments, are
								// posted to the UI thread, so all of them happen on that one
								// thread.
								runOnUiThread(new Runnable() {//可对UI控件修改

									@Override
									public void run() {


										String time = getStringTime(cnt++);
										tv_cumulativeLength.setText(time);

										LogUtils.e("format", time);
										SharedPreferences mySharedPreferences = getSharedPreferences(
												"CourseDetailsActivity", Activity.MODE_PRIVATE);
										Editor editor2 = mySharedPreferences.edit();
										// Elapsed time is saved on every tick with a synchronous
										// commit, so that a later message resumes from it through
										// the else-branch parser.
										editor2.putString("format", time);
										editor2.commit();

										int courseLength = mySharedPreferences.getInt("courseLength",0);


										// Completion target is courseLength minutes, e.g. 45 gives
										// getStringTime(2700) = "00:45:00". A counter that starts
										// past this value never equals it, so the task never ends.
										String stringtime = getStringTime(courseLength*60);


										// Equal strings mean equal second counts, since both sides
										// come from getStringTime.
										if (time.equals(stringtime)) {
											// cancel() acts on the timerTask field, not on this
											// anonymous task. The field holds whatever the most
											// recent schedule call in this handler assigned.
											timerTask.cancel();


											// With no setYm, completion only shows the view-only
											// notice ("仅查看,不能自动提交") and submits nothing. The task
											// is already cancelled at this point.
											if (TextUtils.isEmpty(setYm)) {
												HelpUtil.showTiShiDialog(CourseDetailsActivity.this,"仅查看,不能自动提交");
												return;
											}
											// An empty rowsList skips quiz validation and goes
											// straight to submission with the same photo list.
											if (rowsList.size()!=0){
												// Every question must be both answered (isSelect)
												// and correct (isLOOP). The first failure stops
												// submission and is reported with a 1-based number.
												for (int i = 0; i < rowsList.size(); i++) {
													boolean isSelect = rowsList.get(i).isSelect();
													if (!isSelect){
														HelpUtil.showTiShiDialog(CourseDetailsActivity.this,"第"+(i+1)+"测验题未答，请答题");
														return;
													}
													boolean isloop = rowsList.get(i).isLOOP();
													if (!isloop){
														HelpUtil.showTiShiDialog(CourseDetailsActivity.this,"第"+(i+1)+"测验题回答错误，请重新答题");
														return;
													}
												}

												String id = UserManger.getUserInfo().getData().getUserId();
												SharedPreferences mSharedPreferences1 = getSharedPreferences(
														"CourseDetailsActivity", Activity.MODE_PRIVATE);
												int ecosn = mSharedPreferences1.getInt("tcsn",0);
												int shosn = mSharedPreferences1.getInt("learnsn",0);
												String college = mSharedPreferences1.getString("orgId","");
												String firsttimestr = mSharedPreferences1.getString("firsttime", "");
												String imgurl = mSharedPreferences1.getString("imgurl", "");

												List<UserTcPhoto> photoList = new ArrayList<>();
												UserTcPhoto userTcPhoto = new UserTcPhoto();
												userTcPhoto.setUrl(imgurl);
												// In this case the saved "firsttime" string is the
												// snap time as it stands. The resumed branches of
												// cases 0 and 3–6 pass it through
												// HelpUtil.subStringFn(…, 3, 8) first.
												userTcPhoto.setSnapTime(firsttimestr);
												photoList.add(userTcPhoto);
												Gson gson = new Gson();
												String strphotoList = gson.toJson(photoList);
												LogUtils.e("strphotoList",strphotoList);


												// Sent only after the timer hits the course length,
												// setYm is non-empty and every quiz row passes.
												initsuredata(id,college,ecosn,shosn,courseLength,photoList);
											}else{
												String id = UserManger.getUserInfo().getData().getUserId();
												SharedPreferences mSharedPreferences1 = getSharedPreferences(
														"CourseDetailsActivity", Activity.MODE_PRIVATE);
												int ecosn = mSharedPreferences1.getInt("tcsn",0);
												int shosn = mSharedPreferences1.getInt("learnsn",0);
												String college = mSharedPreferences1.getString("orgId","");
												String firsttimestr = mSharedPreferences1.getString("firsttime", "");
												String imgurl = mSharedPreferences1.getString("imgurl", "");

												List<UserTcPhoto> photoList = new ArrayList<>();
												UserTcPhoto userTcPhoto = new UserTcPhoto();
												userTcPhoto.setUrl(imgurl);
												userTcPhoto.setSnapTime(firsttimestr);
												photoList.add(userTcPhoto);
												Gson gson = new Gson();
												String strphotoList = gson.toJson(photoList);
												LogUtils.e("strphotoList",strphotoList);


												initsuredata(id,college,ecosn,shosn,courseLength,photoList);
											}



										}
									}
								});
							}
						};
						// The first tick runs at once, then once per second. A cancelled TimerTask
						// cannot be scheduled again, which is why every branch builds a fresh
						// anonymous task before calling schedule.
						timer1.schedule(timerTask, 0, 1000);
					} else {
						// Resume path: parse the saved "HH:MM:SS" back into seconds, e.g.
						// "00:12:30" gives 0*3600 + 12*60 + 30 = 750. A value not written by
						// getStringTime makes this throw, either ArrayIndexOutOfBounds or
						// NumberFormatException.
						String formatfirsttime = format;
						String[] formatfirsttimecnt = formatfirsttime.split(":");
						String strHour = formatfirsttimecnt[0];
						String strMou = formatfirsttimecnt[1];
						String strSeon = formatfirsttimecnt[2];
						int timesecondHour = Integer.valueOf(strHour) * 60 * 60;// 时
						int timesecondMin = Integer.valueOf(strMou) * 60;// 分
						int timesecondSeon = Integer.valueOf(strSeon) * 1;// 1秒
						int firsttimesecondall = timesecondHour + timesecondMin + timesecondSeon;
						// formattimecnt is a field, shared by every resumed task in this handler,
						// unlike the per-task cnt of the fresh branches.
						formattimecnt = firsttimesecondall;
						timerTask = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {//可对UI控件修改

									@Override
									public void run() {

										String time = getStringTime(formattimecnt++);
										tv_cumulativeLength.setText(time);

										LogUtils.e("format", time);
										SharedPreferences mySharedPreferences = getSharedPreferences(
												"CourseDetailsActivity", Activity.MODE_PRIVATE);
										Editor editor2 = mySharedPreferences.edit();
										editor2.putString("format", time);
										editor2.commit();

										int courseLength = mySharedPreferences.getInt("courseLength",0);


										String stringtime = getStringTime(courseLength*60);


										if (time.equals(stringtime)) {
											timerTask.cancel();


											if (TextUtils.isEmpty(setYm)) {
												HelpUtil.showTiShiDialog(CourseDetailsActivity.this,"仅查看,不能自动提交");
												return;
											}
											if (rowsList.size()!=0){
												for (int i = 0; i < rowsList.size(); i++) {
													boolean isSelect = rowsList.get(i).isSelect();
													if (!isSelect){
														HelpUtil.showTiShiDialog(CourseDetailsActivity.this,"第"+(i+1)+"测验题未答，请答题");
														return;
													}
													boolean isloop = rowsList.get(i).isLOOP();
													if (!isloop){
														HelpUtil.showTiShiDialog(CourseDetailsActivity.this,"第"+(i+1)+"测验题回答错误，请重新答题");
														return;
													}
												}

												String id = UserManger.getUserInfo().getData().getUserId();
												SharedPreferences mSharedPreferences1 = getSharedPreferences(
														"CourseDetailsActivity", Activity.MODE_PRIVATE);
												int ecosn = mSharedPreferences1.getInt("tcsn",0);
												int shosn = mSharedPreferences1.getInt("learnsn",0);
												String college = mSharedPreferences1.getString("orgId","");
												String firsttimestr = mSharedPreferences1.getString("firsttime", "");
												String imgurl = mSharedPreferences1.getString("imgurl", "");

												List<UserTcPhoto> photoList = new ArrayList<>();
												UserTcPhoto userTcPhoto = new UserTcPhoto();
												userTcPhoto.setUrl(imgurl);
												userTcPhoto.setSnapTime(firsttimestr);
												photoList.add(userTcPhoto);
												Gson gson = new Gson();
												String strphotoList = gson.toJson(photoList);
												LogUtils.e("strphotoList",strphotoList);


												initsuredata(id,college,ecosn,shosn,courseLength,photoList);
											}else{
												String id = UserManger.getUserInfo().getData().getUserId();
												SharedPreferences mSharedPreferences1 = getSharedPreferences(
														"CourseDetailsActivity", Activity.MODE_PRIVATE);
												int ecosn = mSharedPreferences1.getInt("tcsn",0);
												int shosn = mSharedPreferences1.getInt("learnsn",0);
												String college = mSharedPreferences1.getString("orgId","");
												String firsttimestr = mSharedPreferences1.getString("firsttime", "");
												String imgurl = mSharedPreferences1.getString("imgurl", "");

												List<UserTcPhoto> photoList = new ArrayList<>();
												UserTcPhoto userTcPhoto = new UserTcPhoto();
												userTcPhoto.setUrl(imgurl);
												userTcPhoto.setSnapTime(firsttimestr);
												photoList.add(userTcPhoto);
												Gson gson = new Gson();
												String strphotoList = gson.toJson(photoList);
												LogUtils.e("strphotoList",strphotoList);


												initsuredata(id,college,ecosn,shosn,courseLength,photoList);
											}



										}
									}
								});
							}
						};
						timer1.schedule(timerTask, 0, 1000);
					}
					break;
				// Case 0 on a fresh start only runs up to the first photo checkpoint (firsttime
				// seconds) and never checks for course completion.
				case 0:

					SharedPreferences mySharedPreferences1 = getSharedPreferences("CourseDetailsActivity",
							Activity.MODE_PRIVATE);
					String format1 = mySharedPreferences1.getString("format", "");
					if (TextUtils.isEmpty(format1)) {
						timerTask = new TimerTask() {
							int cnt = 0;

							@Override
							public void run() {
								runOnUiThread(new Runnable() {//可对UI控件修改

									@Override
									public void run() {


										String time = getStringTime(cnt++);
										tv_cumulativeLength.setText(time);

										SharedPreferences mySharedPreferences = getSharedPreferences(
												"CourseDetailsActivity", Activity.MODE_PRIVATE);
										// firsttime is in seconds, formatted the same way as the
										// counter so the two strings can be compared.
										String firsttimeormat = getStringTime(firsttime);
										LogUtils.e("format", time);
										LogUtils.e("firsttime", firsttimeormat);

										Editor editor2 = mySharedPreferences.edit();
										editor2.putString("format", time);
										// "firsttime" is rewritten on every tick, so the stored
										// snap time is always the checkpoint string, not the
										// moment of capture.
										editor2.putString("firsttime", firsttimeormat);
										editor2.commit();

										if (time.equals(firsttimeormat)) {

											// The guard comes before cancel(): with an empty setYm
											// the checkpoint is passed silently and the timer
											// keeps counting.
											if (TextUtils.isEmpty(setYm))return;

											timerTask.cancel();
											initDialog();
										}
									}
								});
							}
						};
						// Each fresh branch schedules on the same timer1. A cancelled Timer would
						// make schedule throw IllegalStateException.
						timer1.schedule(timerTask, 0, 1000);
					} else {
						String formatfirsttime = format1;
						String[] formatfirsttimecnt = formatfirsttime.split(":");
						String strHour = formatfirsttimecnt[0];
						String strMou = formatfirsttimecnt[1];
						String strSeon = formatfirsttimecnt[2];
						int timesecondHour = Integer.valueOf(strHour) * 60 * 60;// 时
						int timesecondMin = Integer.valueOf(strMou) * 60;// 分
						int timesecondSeon = Integer.valueOf(strSeon) * 1;// 1秒
						int firsttimesecondall = timesecondHour + timesecondMin + timesecondSeon;
						formattimecnt = firsttimesecondall;
						timerTask = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {//可对UI控件修改

									@Override
									public void run() {

										String time = getStringTime(formattimecnt++);
										tv_cumulativeLength.setText(time);
										SharedPreferences mySharedPreferences = getSharedPreferences(
												"CourseDetailsActivity", Activity.MODE_PRIVATE);
										String firsttimeormat = getStringTime(firsttime);
										// firsttime1 is a second checkpoint in seconds, checked
										// only while no photo has been saved.
										String firsttimeormat1 = getStringTime(firsttime1);
										LogUtils.e("format", time);
										LogUtils.e("firsttimestr", firsttimeormat);
										LogUtils.e("firsttimestr1", firsttimeormat1);

										Editor editor2 = mySharedPreferences.edit();
										editor2.putString("format", time);
										editor2.putString("firsttime", firsttimeormat);
										editor2.commit();

										// A saved "imgurl" marks the checkpoint photo as taken.
										// Until then, only the two checkpoints are checked. After
										// it, only course completion is checked.
										String preexisturl = mySharedPreferences.getString("imgurl","");
										if (TextUtils.isEmpty(preexisturl)){
											if (time.equals(firsttimeormat)) {

												if (TextUtils.isEmpty(setYm))return;

												editor2.putString("firsttime", firsttimeormat);
												editor2.commit();
												timerTask.cancel();
												initDialog();
											} else if (time.equals(firsttimeormat1)) {

												if (TextUtils.isEmpty(setYm))return;

												editor2.putString("firsttime", firsttimeormat1);
												editor2.commit();
												timerTask.cancel();
												initDialog();
											}
										}else {

									int courseLength = mySharedPreferences.getInt("courseLength",0);
									int num = mySharedPreferences.getInt("num",0);

									// Converts the display string back to seconds for an integer
									// comparison with courseLength*60. It gives the same count as
									// formattimecnt-1.
									String[] split = time.split(":");
									String strHour = split[0];
									String strMou = split[1];
									String strSeon = split[2];

									int timesecondHour = Integer.valueOf(strHour) * 60 * 60;// 时
									int timesecondMin = Integer.valueOf(strMou) * 60;// 分
									int timesecondSeon = Integer.valueOf(strSeon) * 1;// 1秒
									int secondall = timesecondHour + timesecondMin + timesecondSeon;
									LogUtils.e("退出拍照后计时", time + "/" + num);

									// The completion check is exact equality, so it fires on one
									// tick only. With courseLength 0 it matches only a counter
									// value of 0.
									if (secondall == (courseLength*60)){
										timerTask.cancel();

										if (TextUtils.isEmpty(setYm)) {
											HelpUtil.showTiShiDialog(CourseDetailsActivity.this,"仅查看,不能自动提交");
											return;
										}

										if (rowsList.size()!=0){
											for (int i = 0; i < rowsList.size(); i++) {
												boolean isSelect = rowsList.get(i).isSelect();
												if (!isSelect){
													HelpUtil.showTiShiDialog(CourseDetailsActivity.this,"第"+(i+1)+"测验题未答，请答题");
													return;
												}
												boolean isloop = rowsList.get(i).isLOOP();
												if (!isloop){
													HelpUtil.showTiShiDialog(CourseDetailsActivity.this,"第"+(i+1)+"测验题回答错误，请重新答题");
													return;
												}
											}


											String id = UserManger.getUserInfo().getData().getUserId();
											SharedPreferences mSharedPreferences1 = getSharedPreferences(
													"CourseDetailsActivity", Activity.MODE_PRIVATE);
											int ecosn = mSharedPreferences1.getInt("tcsn",0);
											int shosn = mSharedPreferences1.getInt("learnsn",0);
											String college = mSharedPreferences1.getString("orgId","");
											String firsttimestr = mSharedPreferences1.getString("firsttime", "");
											String imgurl = mSharedPreferences1.getString("imgurl", "");

											// The snap time passed is HelpUtil.subStringFn applied
											// to the saved "HH:MM:SS" with positions 3 and 8.
											String snapTime = HelpUtil.subStringFn(firsttimestr, 3,8);

											List<UserTcPhoto> photoList = new ArrayList<>();
											UserTcPhoto userTcPhoto = new UserTcPhoto();
											userTcPhoto.setUrl(imgurl);
											userTcPhoto.setSnapTime(snapTime);
											photoList.add(userTcPhoto);


											Gson gson = new Gson();
											String strphotoList = gson.toJson(photoList);
											LogUtils.e("strphotoList",strphotoList);

											initsuredata(id,college,ecosn,shosn,courseLength,photoList);
										}else{
											String id = UserManger.getUserInfo().getData().getUserId();
											SharedPreferences mSharedPreferences1 = getSharedPreferences(
													"CourseDetailsActivity", Activity.MODE_PRIVATE);
											int ecosn = mSharedPreferences1.getInt("tcsn",0);
											int shosn = mSharedPreferences1.getInt("learnsn",0);
											String college = mSharedPreferences1.getString("orgId","");
											String firsttimestr = mSharedPreferences1.getString("firsttime", "");
											String imgurl = mSharedPreferences1.getString("imgurl", "");

											String snapTime = HelpUtil.subStringFn(firsttimestr, 3,8);

											List<UserTcPhoto> photoList = new ArrayList<>();
											UserTcPhoto userTcPhoto = new UserTcPhoto();
											userTcPhoto.setUrl(imgurl);
											userTcPhoto.setSnapTime(snapTime);
											photoList.add(userTcPhoto);


											Gson gson = new Gson();
											String strphotoList = gson.toJson(photoList);
											LogUtils.e("strphotoList",strphotoList);

											initsuredata(id,college,ecosn,shosn,courseLength,photoList);
										}

									}
										}

									}
								});
							}
						};
						timer1.schedule(timerTask, 0, 1000);
					}
					break;
				// Case 3 checks two photo checkpoints: firsttime, then the stored "numFifthpart"
				// seconds.
				case 3:

					SharedPreferences mySharedPreferences4 = getSharedPreferences("CourseDetailsActivity",
							Activity.MODE_PRIVATE);
					String format4 = mySharedPreferences4.getString("format", "");
					if (TextUtils.isEmpty(format4)) {

						timerTask = new TimerTask() {
							int cnt = 0;

							@Override
							public void run() {
								runOnUiThread(new Runnable() {//可对UI控件修改

									@Override
									public void run() {


										String time = getStringTime(cnt++);
										tv_cumulativeLength.setText(time);

										SharedPreferences mySharedPreferences = getSharedPreferences(
												"CourseDetailsActivity", Activity.MODE_PRIVATE);
										String firsttimeormat = getStringTime(firsttime);
										LogUtils.e("format", time);
										LogUtils.e("firsttime", firsttimeormat);

										Editor editor2 = mySharedPreferences.edit();
										editor2.putString("format", time);
										editor2.putString("firsttime", firsttimeormat);
										editor2.commit();

										if (time.equals(firsttimeormat)) {

											if (TextUtils.isEmpty(setYm))return;

											timerTask.cancel();
											initDialog();
										}
									}
								});
							}
						};
						timer1.schedule(timerTask, 0, 1000);
					} else {
						String formatfirsttime = format4;
						String[] formatfirsttimecnt = formatfirsttime.split(":");
						String strHour = formatfirsttimecnt[0];
						String strMou = formatfirsttimecnt[1];
						String strSeon = formatfirsttimecnt[2];
						int timesecondHour = Integer.valueOf(strHour) * 60 * 60;// 时
						int timesecondMin = Integer.valueOf(strMou) * 60;// 分
						int timesecondSeon = Integer.valueOf(strSeon) * 1;// 1秒
						int firsttimesecondall = timesecondHour + timesecondMin + timesecondSeon;
						formattimecnt = firsttimesecondall;
						timerTask = new TimerTask() {

							@Override
							public void run() {
								runOnUiThread(new Runnable() {//可对UI控件修改

									@Override
									public void run() {

										// timecnt is taken before the increment, so the checkpoint
										// comparisons and the displayed time refer to the same
										// second.
										int timecnt = formattimecnt++;

										String time = getStringTime(timecnt);
										tv_cumulativeLength.setText(time);
										SharedPreferences mySharedPreferences = getSharedPreferences(
												"CourseDetailsActivity", Activity.MODE_PRIVATE);
										String firsttimeormat = getStringTime(firsttime);
										// Checkpoint offsets in seconds are read from prefs on
										// every tick. A missing key reads as 0, which can only
										// match on a tick whose counter is 0.
										int fifthtime = mySharedPreferences.getInt("numFifthpart", 0);
										String fifthtimestr = getStringTime(fifthtime);

										LogUtils.e("format", time);
										LogUtils.e("firsttime1", firsttimeormat);
										LogUtils.e("numFifthpartstr", fifthtimestr);


										Editor editor = mySharedPreferences.edit();
										editor.putString("format", time);
										editor.putString("firsttime", firsttimeormat);
										// All checkpoint strings are re-saved each tick, so the
										// submission code can read them back later without this
										// task's locals.
										editor.putString("numFifthpartstr", fifthtimestr);
										editor.commit();

										// 判断终止时间
										if (timecnt == firsttime) {

											// A checkpoint only prompts if its preview ImageView
											// has no drawable yet. A checkpoint whose photo is
											// already shown is passed without cancelling.
											if (show_camera_iv.getDrawable() == null) {

												if (TextUtils.isEmpty(setYm))return;

												editor.putString("firsttime", firsttimeormat);
												editor.commit();
												timerTask.cancel();
												initDialog();
											}

										} else if (timecnt == fifthtime) {

											// The later checkpoint pairs with show_camera_iv1 and
											// initDialog3. The ImageView index follows the
											// checkpoint order, not the pref key name.
											if (show_camera_iv1.getDrawable() == null) {

												if (TextUtils.isEmpty(setYm))return;

												editor.putString("numFifthpartstr", fifthtimestr);
												editor.commit();
												timerTask.cancel();
												initDialog3();
											}
										} else {

											// The completion check runs only on ticks that match
											// no checkpoint. If a checkpoint equals
											// courseLength*60, completion is skipped on that exact
											// tick.
											String id = UserManger.getUserInfo().getData().getUserId();
											int courseLength = mySharedPreferences.getInt("courseLength",0);
											LogUtils.e("退出拍照后计时", time + "/" );
											String[] formatfirsttimecnt = time.split(":");
											String strHour = formatfirsttimecnt[0];
											String strMou = formatfirsttimecnt[1];
											String strSeon = formatfirsttimecnt[2];
											int timesecondHour = Integer.valueOf(strHour) * 60 * 60;// 时
											int timesecondMin = Integer.valueOf(strMou) * 60;// 分
											int timesecondSeon = Integer.valueOf(strSeon) * 1;// 1秒
											int secondall = timesecondHour + timesecondMin + timesecondSeon;
											// Same exact-second completion rule as case 0. setYm
											// is checked after cancel(), so the timer stops even
											// in view-only mode.
											if (secondall == (courseLength*60)) {
												timerTask.cancel();
												if (TextUtils.isEmpty(setYm)) {
													HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "仅查看,不能自动提交");
													return;
												}
													if (rowsList.size()!=0){
														for (int i = 0; i < rowsList.size(); i++) {
															boolean isSelect = rowsList.get(i).isSelect();
															if (!isSelect){
																HelpUtil.showTiShiDialog(CourseDetailsActivity.this,"第"+(i+1)+"测验题未答，请答题");
																return;
															}
															boolean isloop = rowsList.get(i).isLOOP();
															if (!isloop){
																HelpUtil.showTiShiDialog(CourseDetailsActivity.this,"第"+(i+1)+"测验题回答错误，请重新答题");
																return;
															}
														}
														SharedPreferences mSharedPreferences1 = getSharedPreferences(
																"CourseDetailsActivity", Activity.MODE_PRIVATE);
														int ecosn = mSharedPreferences1.getInt("tcsn",0);
														String college = mSharedPreferences1.getString("orgId","");
														int shosn = mSharedPreferences1.getInt("learnsn",0);
														String firsttimestr = mSharedPreferences1.getString("firsttime", "");
														String fifthtimestr1 = mSharedPreferences1.getString("numFifthpartstr", "");
														String imgurl = mSharedPreferences1.getString("imgurl", "");
														String imgurl1 = mSharedPreferences1.getString("imgurl1", "");


														// Each snap time is HelpUtil.subStringFn applied to
														// the stored checkpoint string with positions 3 and
														// 8.
														String snapTime = HelpUtil.subStringFn(firsttimestr, 3,8);
														String snapTime1 = HelpUtil.subStringFn(fifthtimestr1, 3,8);

														List<UserTcPhoto> photoList = new ArrayList<>();
														UserTcPhoto userTcPhoto = new UserTcPhoto();
														userTcPhoto.setUrl(imgurl);
														userTcPhoto.setSnapTime(snapTime);
														UserTcPhoto userTcPhoto1 = new UserTcPhoto();
														userTcPhoto1.setUrl(imgurl1);
														userTcPhoto1.setSnapTime(snapTime1);
														// List order pairs imgurl with firsttime and imgurl1
														// with numFifthpartstr. The last photo always pairs
														// with the fifth-part checkpoint in every case.
														photoList.add(userTcPhoto);
														photoList.add(userTcPhoto1);

														Gson gson = new Gson();
														String strphotoList = gson.toJson(photoList);
														LogUtils.e("strphotoList",strphotoList);


														initsuredata(id,college,ecosn,shosn,courseLength,photoList);
													}else{
														SharedPreferences mSharedPreferences1 = getSharedPreferences(
																"CourseDetailsActivity", Activity.MODE_PRIVATE);
														int ecosn = mSharedPreferences1.getInt("tcsn",0);
														String college = mSharedPreferences1.getString("orgId","");
														int shosn = mSharedPreferences1.getInt("learnsn",0);
														String firsttimestr = mSharedPreferences1.getString("firsttime", "");
														String fifthtimestr1 = mSharedPreferences1.getString("numFifthpartstr", "");
														String imgurl = mSharedPreferences1.getString("imgurl", "");
														String imgurl1 = mSharedPreferences1.getString("imgurl1", "");


														String snapTime = HelpUtil.subStringFn(firsttimestr, 3,8);
														String snapTime1 = HelpUtil.subStringFn(fifthtimestr1, 3,8);

														List<UserTcPhoto> photoList = new ArrayList<>();
														UserTcPhoto userTcPhoto = new UserTcPhoto();
														userTcPhoto.setUrl(imgurl);
														userTcPhoto.setSnapTime(snapTime);
														UserTcPhoto userTcPhoto1 = new UserTcPhoto();
														userTcPhoto1.setUrl(imgurl1);
														userTcPhoto1.setSnapTime(snapTime1);
														photoList.add(userTcPhoto);
														photoList.add(userTcPhoto1);


														Gson gson = new Gson();
														String strphotoList = gson.toJson(photoList);
														LogUtils.e("strphotoList",strphotoList);

														initsuredata(id,college,ecosn,shosn,courseLength,photoList);
													}

											}
										}
									}

								});
							}
						};
						timer1.schedule(timerTask, 0, 1000);
					}
					break;
				// Case 4 has three checkpoints: firsttime, "numsecondpart" and "numFifthpart",
				// with previews show_camera_iv to show_camera_iv2.
				case 4:
					SharedPreferences mySharedPreferences5 = getSharedPreferences("CourseDetailsActivity",
							Activity.MODE_PRIVATE);
					String format5 = mySharedPreferences5.getString("format", "");
					if (TextUtils.isEmpty(format5)) {

						timerTask = new TimerTask() {
							int cnt = 0;

							@Override
							public void run() {
								runOnUiThread(new Runnable() {//可对UI控件修改

									@Override
									public void run() {


										String time = getStringTime(cnt++);
										tv_cumulativeLength.setText(time);

										SharedPreferences mySharedPreferences = getSharedPreferences(
												"CourseDetailsActivity", Activity.MODE_PRIVATE);
										String firsttimeormat = getStringTime(firsttime);
										LogUtils.e("format", time);
										LogUtils.e("firsttime", firsttimeormat);

										Editor editor2 = mySharedPreferences.edit();
										editor2.putString("format", time);
										editor2.putString("firsttime", firsttimeormat);
										editor2.commit();

										if (time.equals(firsttimeormat)) {

											if (TextUtils.isEmpty(setYm))return;

											timerTask.cancel();
											initDialog();
										}
									}
								});
							}
						};
						timer1.schedule(timerTask, 0, 1000);
					} else {
						String formatfirsttime = format5;
						String[] formatfirsttimecnt = formatfirsttime.split(":");
						String strHour = formatfirsttimecnt[0];
						String strMou = formatfirsttimecnt[1];
						String strSeon = formatfirsttimecnt[2];
						int timesecondHour = Integer.valueOf(strHour) * 60 * 60;// 时
						int timesecondMin = Integer.valueOf(strMou) * 60;// 分
						int timesecondSeon = Integer.valueOf(strSeon) * 1;// 1秒
						int firsttimesecondall = timesecondHour + timesecondMin + timesecondSeon;
						formattimecnt = firsttimesecondall;
						timerTask = new TimerTask() {

							@Override
							public void run() {
								runOnUiThread(new Runnable() {//可对UI控件修改

									@Override
									public void run() {

										int timecnt = formattimecnt++;

										String time = getStringTime(timecnt);
										tv_cumulativeLength.setText(time);
										SharedPreferences mySharedPreferences = getSharedPreferences(
												"CourseDetailsActivity", Activity.MODE_PRIVATE);
										// Checkpoints are tested in the order first, second,
										// fifth. If two stored offsets are equal, only the first
										// match on that tick can prompt.
										int secondtime = mySharedPreferences.getInt("numsecondpart", 0);
										int fivetimeint = mySharedPreferences.getInt("numFifthpart", 0);
										String firsttimeormat = getStringTime(firsttime);
										String firsttimeormat1 = getStringTime(secondtime);
										String fivetimestr = getStringTime(fivetimeint);

										LogUtils.e("format", time);
										LogUtils.e("firsttime1", firsttimeormat);
										LogUtils.e("numsecondpartstr", firsttimeormat1);
										LogUtils.e("numFifthpartstr", fivetimestr);


										Editor editor = mySharedPreferences.edit();
										editor.putString("format", time);
										editor.putString("firsttime", firsttimeormat);
										editor.putString("numsecondpartstr", firsttimeormat1);
										editor.putString("numFifthpartstr", fivetimestr);
										editor.commit();

										// 判断终止时间
										if (timecnt == firsttime) {

											if (show_camera_iv.getDrawable() == null) {

												if (TextUtils.isEmpty(setYm))return;

												editor.putString("firsttime", firsttimeormat);
												editor.commit();
												timerTask.cancel();
												initDialog();
											}

										} else if (timecnt == secondtime) {

											if (show_camera_iv1.getDrawable() == null) {

												if (TextUtils.isEmpty(setYm))return;

												editor.putString("numsecondpartstr", firsttimeormat1);
												editor.commit();
												timerTask.cancel();
												initDialog3();
											}
										} else if (timecnt == fivetimeint) {

												// The third prompt uses show_camera_iv2 and
												// initDialog4, although its pref key is
												// "numFifthpart".
												if (show_camera_iv2.getDrawable() == null) {

													if (TextUtils.isEmpty(setYm))return;

													editor.putString("numFifthpartstr", fivetimestr);
													editor.commit();
													timerTask.cancel();
													initDialog4();
												}
										} else {

											String id = UserManger.getUserInfo().getData().getUserId();
											int courseLength = mySharedPreferences.getInt("courseLength",0);
											LogUtils.e("退出拍照后计时", time + "/");
											String[] formatfirsttimecnt = time.split(":");
											String strHour = formatfirsttimecnt[0];
											String strMou = formatfirsttimecnt[1];
											String strSeon = formatfirsttimecnt[2];
											int timesecondHour = Integer.valueOf(strHour) * 60 * 60;// 时
											int timesecondMin = Integer.valueOf(strMou) * 60;// 分
											int timesecondSeon = Integer.valueOf(strSeon) * 1;// 1秒
											int secondall = timesecondHour + timesecondMin + timesecondSeon;
											if (secondall == (courseLength*60)) {
												timerTask.cancel();
												if (TextUtils.isEmpty(setYm)) {
													HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "仅查看,不能自动提交");
													return;
												}
													if (rowsList.size()!=0){
														for (int i = 0; i < rowsList.size(); i++) {
															boolean isSelect = rowsList.get(i).isSelect();
															if (!isSelect){
																HelpUtil.showTiShiDialog(CourseDetailsActivity.this,"第"+(i+1)+"测验题未答，请答题");
																return;
															}
															boolean isloop = rowsList.get(i).isLOOP();
															if (!isloop){
																HelpUtil.showTiShiDialog(CourseDetailsActivity.this,"第"+(i+1)+"测验题回答错误，请重新答题");
																return;
															}
														}
														SharedPreferences mSharedPreferences1 = getSharedPreferences(
																"CourseDetailsActivity", Activity.MODE_PRIVATE);
														int ecosn = mSharedPreferences1.getInt("tcsn",0);
														String college = mSharedPreferences1.getString("orgId","");
														int shosn = mSharedPreferences1.getInt("learnsn",0);
														String firsttimestr = mSharedPreferences1.getString("firsttime", "");
														String secondstimestr = mSharedPreferences1.getString("numsecondpartstr", "");
														String fifthtimestr1 = mSharedPreferences1.getString("numFifthpartstr", "");
														String imgurl = mSharedPreferences1.getString("imgurl", "");
														String imgurl1 = mSharedPreferences1.getString("imgurl1", "");
														String imgurl2 = mSharedPreferences1.getString("imgurl2", "");


														String snapTime = HelpUtil.subStringFn(firsttimestr, 3,8);
														String snapTime1 = HelpUtil.subStringFn(secondstimestr, 3,8);
														String snapTime2 = HelpUtil.subStringFn(fifthtimestr1, 3,8);

														// Photos map as imgurl→firsttime,
														// imgurl1→numsecondpartstr, imgurl2→numFifthpartstr.
														// Submitting keeps that order.
														List<UserTcPhoto> photoList = new ArrayList<>();
														UserTcPhoto userTcPhoto = new UserTcPhoto();
														userTcPhoto.setUrl(imgurl);
														userTcPhoto.setSnapTime(snapTime);
														UserTcPhoto userTcPhoto1 = new UserTcPhoto();
														userTcPhoto1.setUrl(imgurl1);
														userTcPhoto1.setSnapTime(snapTime1);
														UserTcPhoto userTcPhoto2 = new UserTcPhoto();
														userTcPhoto2.setUrl(imgurl2);
														userTcPhoto2.setSnapTime(snapTime2);
														photoList.add(userTcPhoto);
														photoList.add(userTcPhoto1);
														photoList.add(userTcPhoto2);

														Gson gson = new Gson();
														String strphotoList = gson.toJson(photoList);
														LogUtils.e("strphotoList",strphotoList);


														initsuredata(id,college,ecosn,shosn,courseLength,photoList);
													}else{
														SharedPreferences mSharedPreferences1 = getSharedPreferences(
																"CourseDetailsActivity", Activity.MODE_PRIVATE);
														int ecosn = mSharedPreferences1.getInt("tcsn",0);
														String college = mSharedPreferences1.getString("orgId","");
														int shosn = mSharedPreferences1.getInt("learnsn",0);
														String firsttimestr = mSharedPreferences1.getString("firsttime", "");
														String secondstimestr = mSharedPreferences1.getString("numsecondpartstr", "");
														String fifthtimestr1 = mSharedPreferences1.getString("numFifthpartstr", "");
														String imgurl = mSharedPreferences1.getString("imgurl", "");
														String imgurl1 = mSharedPreferences1.getString("imgurl1", "");
														String imgurl2 = mSharedPreferences1.getString("imgurl2", "");


														String snapTime = HelpUtil.subStringFn(firsttimestr, 3,8);
														String snapTime1 = HelpUtil.subStringFn(secondstimestr, 3,8);
														String snapTime2 = HelpUtil.subStringFn(fifthtimestr1, 3,8);

														List<UserTcPhoto> photoList = new ArrayList<>();
														UserTcPhoto userTcPhoto = new UserTcPhoto();
														userTcPhoto.setUrl(imgurl);
														userTcPhoto.setSnapTime(snapTime);
														UserTcPhoto userTcPhoto1 = new UserTcPhoto();
														userTcPhoto1.setUrl(imgurl1);
														userTcPhoto1.setSnapTime(snapTime1);
														UserTcPhoto userTcPhoto2 = new UserTcPhoto();
														userTcPhoto2.setUrl(imgurl2);
														userTcPhoto2.setSnapTime(snapTime2);
														photoList.add(userTcPhoto);
														photoList.add(userTcPhoto1);
														photoList.add(userTcPhoto2);

														Gson gson = new Gson();
														String strphotoList = gson.toJson(photoList);
														LogUtils.e("strphotoList",strphotoList);


														initsuredata(id,college,ecosn,shosn,courseLength,photoList);
													}

											}
										}
									}

								});
							}
						};
						timer1.schedule(timerTask, 0, 1000);
					}
					break;
				// Case 5 adds "numthirdpart", giving four checkpoints with previews show_camera_iv
				// to show_camera_iv3.
				case 5:
					SharedPreferences mySharedPreferences6 = getSharedPreferences("CourseDetailsActivity",
							Activity.MODE_PRIVATE);
					String format6 = mySharedPreferences6.getString("format", "");
					if (TextUtils.isEmpty(format6)) {

						timerTask = new TimerTask() {
							int cnt = 0;

							@Override
							public void run() {
								runOnUiThread(new Runnable() {//可对UI控件修改

									@Override
									public void run() {


										String time = getStringTime(cnt++);
										tv_cumulativeLength.setText(time);

										SharedPreferences mySharedPreferences = getSharedPreferences(
												"CourseDetailsActivity", Activity.MODE_PRIVATE);
										String firsttimeormat = getStringTime(firsttime);
										LogUtils.e("format", time);
										LogUtils.e("firsttime", firsttimeormat);

										Editor editor2 = mySharedPreferences.edit();
										editor2.putString("format", time);
										editor2.putString("firsttime", firsttimeormat);
										editor2.commit();

										if (time.equals(firsttimeormat)) {

											if (TextUtils.isEmpty(setYm))return;

											timerTask.cancel();
											initDialog();
										}
									}
								});
							}
						};
						timer1.schedule(timerTask, 0, 1000);
					} else {
						String formatfirsttime = format6;
						String[] formatfirsttimecnt = formatfirsttime.split(":");
						String strHour = formatfirsttimecnt[0];
						String strMou = formatfirsttimecnt[1];
						String strSeon = formatfirsttimecnt[2];
						int timesecondHour = Integer.valueOf(strHour) * 60 * 60;// 时
						int timesecondMin = Integer.valueOf(strMou) * 60;// 分
						int timesecondSeon = Integer.valueOf(strSeon) * 1;// 1秒
						int firsttimesecondall = timesecondHour + timesecondMin + timesecondSeon;
						formattimecnt = firsttimesecondall;
						timerTask = new TimerTask() {

							@Override
							public void run() {
								runOnUiThread(new Runnable() {//可对UI控件修改

									@Override
									public void run() {

										int timecnt = formattimecnt++;

										String time = getStringTime(timecnt);
										tv_cumulativeLength.setText(time);
										SharedPreferences mySharedPreferences = getSharedPreferences(
												"CourseDetailsActivity", Activity.MODE_PRIVATE);
										// Offsets are in seconds. "numthirdpart" is the third
										// checkpoint, and "numFifthpart" stays the last one.
										int secondtime = mySharedPreferences.getInt("numsecondpart", 0);
										int thirdtime = mySharedPreferences.getInt("numthirdpart", 0);
										int fifthtimeint = mySharedPreferences.getInt("numFifthpart", 0);
										String firsttimeormat = getStringTime(firsttime);
										String firsttimeormat1 = getStringTime(secondtime);
										String thirdtimestr = getStringTime(thirdtime);
										String fifthtimestr = getStringTime(fifthtimeint);

										LogUtils.e("format", time);
										LogUtils.e("firsttime1", firsttimeormat);
										LogUtils.e("numsecondpartstr", firsttimeormat1);
										LogUtils.e("numthirdpartstr", thirdtimestr);
										LogUtils.e("numFifthpartstr", fifthtimestr);

										Editor editor = mySharedPreferences.edit();
										editor.putString("format", time);
										editor.putString("firsttime", firsttimeormat);
										editor.putString("numsecondpartstr", firsttimeormat1);
										editor.putString("numthirdpartstr", thirdtimestr);
										editor.putString("numFifthpartstr", fifthtimestr);
										editor.commit();

										// 判断终止时间
										if (timecnt == firsttime) {

											if (show_camera_iv.getDrawable() == null) {

												if (TextUtils.isEmpty(setYm))return;

												editor.putString("firsttime", firsttimeormat);
												editor.commit();
												timerTask.cancel();
												initDialog();
											}

										} else if (timecnt == secondtime) {

											if (show_camera_iv1.getDrawable() == null) {

												if (TextUtils.isEmpty(setYm))return;

												editor.putString("numsecondpartstr", firsttimeormat1);
												editor.commit();
												timerTask.cancel();
												initDialog3();
											}
										} else if (timecnt == thirdtime) {

											if (show_camera_iv2.getDrawable() == null) {

												if (TextUtils.isEmpty(setYm))return;

												editor.putString("numthirdpartstr", thirdtimestr);
												editor.commit();
												timerTask.cancel();
												initDialog4();
											}
										} else if (timecnt == fifthtimeint) {

												// The fourth prompt uses show_camera_iv3 and
												// initDialog5.
												if (show_camera_iv3.getDrawable() == null) {

													if (TextUtils.isEmpty(setYm))return;

													editor.putString("numFifthpartstr", fifthtimestr);
													editor.commit();
													timerTask.cancel();
													initDialog5();
												}
										} else {

											String id = UserManger.getUserInfo().getData().getUserId();
											int courseLength = mySharedPreferences.getInt("courseLength",0);
											LogUtils.e("退出拍照后计时", time + "/");
											String[] formatfirsttimecnt = time.split(":");
											String strHour = formatfirsttimecnt[0];
											String strMou = formatfirsttimecnt[1];
											String strSeon = formatfirsttimecnt[2];
											int timesecondHour = Integer.valueOf(strHour) * 60 * 60;// 时
											int timesecondMin = Integer.valueOf(strMou) * 60;// 分
											int timesecondSeon = Integer.valueOf(strSeon) * 1;// 1秒
											int secondall = timesecondHour + timesecondMin + timesecondSeon;
											if (secondall == (courseLength*60)) {
												timerTask.cancel();
												if (TextUtils.isEmpty(setYm)) {
													HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "仅查看,不能自动提交");
													return;
												}
													if (rowsList.size()!=0){
														for (int i = 0; i < rowsList.size(); i++) {
															boolean isSelect = rowsList.get(i).isSelect();
															if (!isSelect){
																HelpUtil.showTiShiDialog(CourseDetailsActivity.this,"第"+(i+1)+"测验题未答，请答题");
																return;
															}
															boolean isloop = rowsList.get(i).isLOOP();
															if (!isloop){
																HelpUtil.showTiShiDialog(CourseDetailsActivity.this,"第"+(i+1)+"测验题回答错误，请重新答题");
																return;
															}
														}
														SharedPreferences mSharedPreferences1 = getSharedPreferences(
																"CourseDetailsActivity", Activity.MODE_PRIVATE);
														int ecosn = mSharedPreferences1.getInt("tcsn",0);
														String college = mSharedPreferences1.getString("orgId","");
														int shosn = mSharedPreferences1.getInt("learnsn",0);
														String firsttimestr = mSharedPreferences1.getString("firsttime", "");
														String secondstimestr = mSharedPreferences1.getString("numsecondpartstr", "");
														String thirdstimestr = mSharedPreferences1.getString("numthirdpartstr", "");
														String fifthtimestr1 = mSharedPreferences1.getString("numFifthpartstr", "");
														String imgurl = mSharedPreferences1.getString("imgurl", "");
														String imgurl1 = mSharedPreferences1.getString("imgurl1", "");
														String imgurl2 = mSharedPreferences1.getString("imgurl2", "");
														String imgurl3 = mSharedPreferences1.getString("imgurl3", "");


														String snapTime = HelpUtil.subStringFn(firsttimestr, 3,8);
														String snapTime1 = HelpUtil.subStringFn(secondstimestr, 3,8);
														String snapTime2 = HelpUtil.subStringFn(thirdstimestr, 3,8);
														String snapTime3 = HelpUtil.subStringFn(fifthtimestr1, 3,8);

														// Order is imgurl, imgurl1, imgurl2, imgurl3, paired
														// with the first, second, third and fifth-part
														// times.
														List<UserTcPhoto> photoList = new ArrayList<>();
														UserTcPhoto userTcPhoto = new UserTcPhoto();
														userTcPhoto.setUrl(imgurl);
														userTcPhoto.setSnapTime(snapTime);
														UserTcPhoto userTcPhoto1 = new UserTcPhoto();
														userTcPhoto1.setUrl(imgurl1);
														userTcPhoto1.setSnapTime(snapTime1);
														UserTcPhoto userTcPhoto2 = new UserTcPhoto();
														userTcPhoto2.setUrl(imgurl2);
														userTcPhoto2.setSnapTime(snapTime2);
														UserTcPhoto userTcPhoto3 = new UserTcPhoto();
														userTcPhoto3.setUrl(imgurl3);
														userTcPhoto3.setSnapTime(snapTime3);
														photoList.add(userTcPhoto);
														photoList.add(userTcPhoto1);
														photoList.add(userTcPhoto2);
														photoList.add(userTcPhoto3);

														Gson gson = new Gson();
														String strphotoList = gson.toJson(photoList);
														LogUtils.e("strphotoList",strphotoList);


														initsuredata(id,college,ecosn,shosn,courseLength,photoList);
													}else{
														SharedPreferences mSharedPreferences1 = getSharedPreferences(
																"CourseDetailsActivity", Activity.MODE_PRIVATE);
														int ecosn = mSharedPreferences1.getInt("tcsn",0);
														String college = mSharedPreferences1.getString("orgId","");
														int shosn = mSharedPreferences1.getInt("learnsn",0);
														String firsttimestr = mSharedPreferences1.getString("firsttime", "");
														String secondstimestr = mSharedPreferences1.getString("numsecondpartstr", "");
														String thirdstimestr = mSharedPreferences1.getString("numthirdpartstr", "");
														String fifthtimestr1 = mSharedPreferences1.getString("numFifthpartstr", "");
														String imgurl = mSharedPreferences1.getString("imgurl", "");
														String imgurl1 = mSharedPreferences1.getString("imgurl1", "");
														String imgurl2 = mSharedPreferences1.getString("imgurl2", "");
														String imgurl3 = mSharedPreferences1.getString("imgurl3", "");


														String snapTime = HelpUtil.subStringFn(firsttimestr, 3,8);
														String snapTime1 = HelpUtil.subStringFn(secondstimestr, 3,8);
														String snapTime2 = HelpUtil.subStringFn(thirdstimestr, 3,8);
														String snapTime3 = HelpUtil.subStringFn(fifthtimestr1, 3,8);

														List<UserTcPhoto> photoList = new ArrayList<>();
														UserTcPhoto userTcPhoto = new UserTcPhoto();
														userTcPhoto.setUrl(imgurl);
														userTcPhoto.setSnapTime(snapTime);
														UserTcPhoto userTcPhoto1 = new UserTcPhoto();
														userTcPhoto1.setUrl(imgurl1);
														userTcPhoto1.setSnapTime(snapTime1);
														UserTcPhoto userTcPhoto2 = new UserTcPhoto();
														userTcPhoto2.setUrl(imgurl2);
														userTcPhoto2.setSnapTime(snapTime2);
														UserTcPhoto userTcPhoto3 = new UserTcPhoto();
														userTcPhoto3.setUrl(imgurl3);
														userTcPhoto3.setSnapTime(snapTime3);
														photoList.add(userTcPhoto);
														photoList.add(userTcPhoto1);
														photoList.add(userTcPhoto2);
														photoList.add(userTcPhoto3);

														Gson gson = new Gson();
														String strphotoList = gson.toJson(photoList);
														LogUtils.e("strphotoList",strphotoList);


														initsuredata(id,college,ecosn,shosn,courseLength,photoList);
													}

											}
										}
									}

								});
							}
						};
						timer1.schedule(timerTask, 0, 1000);
					}
					break;
				// Case 6 has five checkpoints, using every show_camera_iv field and initDialog to
				// initDialog6.
				case 6:
					SharedPreferences mySharedPreferences7 = getSharedPreferences("CourseDetailsActivity",
							Activity.MODE_PRIVATE);
					String format7 = mySharedPreferences7.getString("format", "");
					if (TextUtils.isEmpty(format7)) {

						timerTask = new TimerTask() {
							int cnt = 0;

							@Override
							public void run() {
								runOnUiThread(new Runnable() {//可对UI控件修改

									@Override
									public void run() {


										String time = getStringTime(cnt++);
										tv_cumulativeLength.setText(time);

										SharedPreferences mySharedPreferences = getSharedPreferences(
												"CourseDetailsActivity", Activity.MODE_PRIVATE);
										String firsttimeormat = getStringTime(firsttime);
										LogUtils.e("format", time);
										LogUtils.e("firsttime", firsttimeormat);

										Editor editor2 = mySharedPreferences.edit();
										editor2.putString("format", time);
										editor2.putString("firsttime", firsttimeormat);
										editor2.commit();

										if (time.equals(firsttimeormat)) {

											if (TextUtils.isEmpty(setYm))return;

											timerTask.cancel();
											initDialog();
										}
									}
								});
							}
						};
						timer1.schedule(timerTask, 0, 1000);
					} else {
						String formatfirsttime = format7;
						String[] formatfirsttimecnt = formatfirsttime.split(":");
						String strHour = formatfirsttimecnt[0];
						String strMou = formatfirsttimecnt[1];
						String strSeon = formatfirsttimecnt[2];
						int timesecondHour = Integer.valueOf(strHour) * 60 * 60;// 时
						int timesecondMin = Integer.valueOf(strMou) * 60;// 分
						int timesecondSeon = Integer.valueOf(strSeon) * 1;// 1秒
						int firsttimesecondall = timesecondHour + timesecondMin + timesecondSeon;
						formattimecnt = firsttimesecondall;
						timerTask = new TimerTask() {

							@Override
							public void run() {
								runOnUiThread(new Runnable() {//可对UI控件修改

									@Override
									public void run() {

										int timecnt = formattimecnt++;

										String time = getStringTime(timecnt);
										tv_cumulativeLength.setText(time);
										SharedPreferences mySharedPreferences = getSharedPreferences(
												"CourseDetailsActivity", Activity.MODE_PRIVATE);
										// Five offsets in seconds, tested strictly in this order
										// each tick.
										int secondtime = mySharedPreferences.getInt("numsecondpart", 0);
										int thirdtime = mySharedPreferences.getInt("numthirdpart", 0);
										int fourtime = mySharedPreferences.getInt("numfourpart", 0);
										int fivetime = mySharedPreferences.getInt("numFifthpart", 0);
										String firsttimeormat = getStringTime(firsttime);
										String firsttimeormat1 = getStringTime(secondtime);
										String thirdtimestr = getStringTime(thirdtime);
										String fourtimestr = getStringTime(fourtime);
										String fivetimestr = getStringTime(fivetime);

										LogUtils.e("format", time);
										LogUtils.e("firsttime1", firsttimeormat);
										LogUtils.e("numsecondpartstr", firsttimeormat1);
										LogUtils.e("numthirdpartstr", thirdtimestr);
										LogUtils.e("numfourpartstr", fourtimestr);
										LogUtils.e("numFifthpartstr", fivetimestr);
										Editor editor = mySharedPreferences.edit();
										editor.putString("format", time);
										editor.putString("firsttime", firsttimeormat);
										editor.putString("numsecondpartstr", firsttimeormat1);
										editor.putString("numthirdpartstr", thirdtimestr);
										editor.putString("numfourpartstr", fourtimestr);
										editor.putString("numFifthpartstr", fivetimestr);
										editor.commit();

										// 判断终止时间
										if (timecnt == firsttime) {

											if (show_camera_iv.getDrawable() == null) {

												if (TextUtils.isEmpty(setYm))return;

												editor.putString("firsttime", firsttimeormat);
												editor.commit();
												timerTask.cancel();
												initDialog();
											}

										} else if (timecnt == secondtime) {

											if (show_camera_iv1.getDrawable() == null) {


												if (TextUtils.isEmpty(setYm))return;

												editor.putString("numsecondpartstr", firsttimeormat1);
												editor.commit();
												timerTask.cancel();
												initDialog3();
											}
										} else if (timecnt == thirdtime) {
											if (show_camera_iv2.getDrawable() == null) {

												if (TextUtils.isEmpty(setYm))return;

												editor.putString("numthirdpartstr", thirdtimestr);
												editor.commit();
												timerTask.cancel();
												initDialog4();
											}
										} else if (timecnt == fourtime) {
												if (show_camera_iv3.getDrawable() == null) {

													if (TextUtils.isEmpty(setYm))return;

													editor.putString("numfourpartstr", fourtimestr);
													editor.commit();
													timerTask.cancel();
													initDialog5();
												}
										} else if (timecnt == fivetime) {
												// The last checkpoint pairs with show_camera_iv4 and
												// initDialog6.
												if (show_camera_iv4.getDrawable() == null) {

													if (TextUtils.isEmpty(setYm))return;

													editor.putString("numFifthpartstr", fivetimestr);
													editor.commit();
													timerTask.cancel();
													initDialog6();
												}
										} else {

										// Reached only on ticks that match none of the five
										// checkpoints.
										String id = UserManger.getUserInfo().getData().getUserId();
										int courseLength = mySharedPreferences.getInt("courseLength",0);
										LogUtils.e("退出拍照后计时", time + "/");
										String[] formatfirsttimecnt = time.split(":");
										String strHour = formatfirsttimecnt[0];
										String strMou = formatfirsttimecnt[1];
										String strSeon = formatfirsttimecnt[2];
										int timesecondHour = Integer.valueOf(strHour) * 60 * 60;// 时
										int timesecondMin = Integer.valueOf(strMou) * 60;// 分
										int timesecondSeon = Integer.valueOf(strSeon) * 1;// 1秒
										int secondall = timesecondHour + timesecondMin + timesecondSeon;
										if (secondall == (courseLength*60)) {
											timerTask.cancel();
											if (TextUtils.isEmpty(setYm)) {
												HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "仅查看,不能自动提交");
												return;
											}
													if (rowsList.size()!=0){
														for (int i = 0; i < rowsList.size(); i++) {
															boolean isSelect = rowsList.get(i).isSelect();
															if (!isSelect){
																HelpUtil.showTiShiDialog(CourseDetailsActivity.this,"第"+(i+1)+"测验题未答，请答题");
																return;
															}
															boolean isloop = rowsList.get(i).isLOOP();
															if (!isloop){
																HelpUtil.showTiShiDialog(CourseDetailsActivity.this,"第"+(i+1)+"测验题回答错误，请重新答题");
																return;
															}
														}
														SharedPreferences mSharedPreferences1 = getSharedPreferences(
																"CourseDetailsActivity", Activity.MODE_PRIVATE);
														int ecosn = mSharedPreferences1.getInt("tcsn",0);
														String college = mSharedPreferences1.getString("orgId","");
														int shosn = mSharedPreferences1.getInt("learnsn",0);
														String firsttimestr = mSharedPreferences1.getString("firsttime", "");
														String secondstimestr = mSharedPreferences1.getString("numsecondpartstr", "");
														String thirdstimestr = mSharedPreferences1.getString("numthirdpartstr", "");
														String fourstimestr = mSharedPreferences1.getString("numfourpartstr", "");
														String fifthtimestr1 = mSharedPreferences1.getString("numFifthpartstr", "");
														String imgurl = mSharedPreferences1.getString("imgurl", "");
														String imgurl1 = mSharedPreferences1.getString("imgurl1", "");
														String imgurl2 = mSharedPreferences1.getString("imgurl2", "");
														String imgurl3 = mSharedPreferences1.getString("imgurl3", "");
														String imgurl4 = mSharedPreferences1.getString("imgurl4", "");


														String snapTime = HelpUtil.subStringFn(firsttimestr, 3,8);
														String snapTime1 = HelpUtil.subStringFn(secondstimestr, 3,8);
														String snapTime2 = HelpUtil.subStringFn(thirdstimestr, 3,8);
														String snapTime3 = HelpUtil.subStringFn(fourstimestr, 3,8);
														String snapTime4 = HelpUtil.subStringFn(fifthtimestr1, 3,8);

														// Five photos in checkpoint order: imgurl to imgurl4
														// paired with the first, second, third, four-part
														// and fifth-part times.
														List<UserTcPhoto> photoList = new ArrayList<>();
														UserTcPhoto userTcPhoto = new UserTcPhoto();
														userTcPhoto.setUrl(imgurl);
														userTcPhoto.setSnapTime(snapTime);
														UserTcPhoto userTcPhoto1 = new UserTcPhoto();
														userTcPhoto1.setUrl(imgurl1);
														userTcPhoto1.setSnapTime(snapTime1);
														UserTcPhoto userTcPhoto2 = new UserTcPhoto();
														userTcPhoto2.setUrl(imgurl2);
														userTcPhoto2.setSnapTime(snapTime2);
														UserTcPhoto userTcPhoto3 = new UserTcPhoto();
														userTcPhoto3.setUrl(imgurl3);
														userTcPhoto3.setSnapTime(snapTime3);
														UserTcPhoto userTcPhoto4 = new UserTcPhoto();
														userTcPhoto4.setUrl(imgurl4);
														userTcPhoto4.setSnapTime(snapTime4);
														photoList.add(userTcPhoto);
														photoList.add(userTcPhoto1);
														photoList.add(userTcPhoto2);
														photoList.add(userTcPhoto3);
														photoList.add(userTcPhoto4);

														Gson gson = new Gson();
														String strphotoList = gson.toJson(photoList);
														LogUtils.e("strphotoList",strphotoList);


														initsuredata(id,college,ecosn,shosn,courseLength,photoList);
													}else{
														SharedPreferences mSharedPreferences1 = getSharedPreferences(
																"CourseDetailsActivity", Activity.MODE_PRIVATE);
														int ecosn = mSharedPreferences1.getInt("tcsn",0);
														String college = mSharedPreferences1.getString("orgId","");
														int shosn = mSharedPreferences1.getInt("learnsn",0);
														String firsttimestr = mSharedPreferences1.getString("firsttime", "");
														String secondstimestr = mSharedPreferences1.getString("numsecondpartstr", "");
														String thirdstimestr = mSharedPreferences1.getString("numthirdpartstr", "");
														String fourstimestr = mSharedPreferences1.getString("numfourpartstr", "");
														String fifthtimestr1 = mSharedPreferences1.getString("numFifthpartstr", "");
														String imgurl = mSharedPreferences1.getString("imgurl", "");
														String imgurl1 = mSharedPreferences1.getString("imgurl1", "");
														String imgurl2 = mSharedPreferences1.getString("imgurl2", "");
														String imgurl3 = mSharedPreferences1.getString("imgurl3", "");
														String imgurl4 = mSharedPreferences1.getString("imgurl4", "");


														String snapTime = HelpUtil.subStringFn(firsttimestr, 3,8);
														String snapTime1 = HelpUtil.subStringFn(secondstimestr, 3,8);
														String snapTime2 = HelpUtil.subStringFn(thirdstimestr, 3,8);
														String snapTime3 = HelpUtil.subStringFn(fourstimestr, 3,8);
														String snapTime4 = HelpUtil.subStringFn(fifthtimestr1, 3,8);


														List<UserTcPhoto> photoList = new ArrayList<>();
														UserTcPhoto userTcPhoto = new UserTcPhoto();
														userTcPhoto.setUrl(imgurl);
														userTcPhoto.setSnapTime(snapTime);
														UserTcPhoto userTcPhoto1 = new UserTcPhoto();
														userTcPhoto1.setUrl(imgurl1);
														userTcPhoto1.setSnapTime(snapTime1);
														UserTcPhoto userTcPhoto2 = new UserTcPhoto();
														userTcPhoto2.setUrl(imgurl2);
														userTcPhoto2.setSnapTime(snapTime2);
														UserTcPhoto userTcPhoto3 = new UserTcPhoto();
														userTcPhoto3.setUrl(imgurl3);
														userTcPhoto3.setSnapTime(snapTime3);
														UserTcPhoto userTcPhoto4 = new UserTcPhoto();
														userTcPhoto4.setUrl(imgurl4);
														userTcPhoto4.setSnapTime(snapTime4);
														photoList.add(userTcPhoto);
														photoList.add(userTcPhoto1);
														photoList.add(userTcPhoto2);
														photoList.add(userTcPhoto3);
														photoList.add(userTcPhoto4);

														Gson gson = new Gson();
														String strphotoList = gson.toJson(photoList);
														LogUtils.e("strphotoList",strphotoList);

														initsuredata(id,college,ecosn,shosn,courseLength,photoList);
													}

										}
										}
									}

								});
							}
						};
						timer1.schedule(timerTask, 0, 1000);
					}
					break;
			}
		}
	};

	/**
	 * Converts a count of seconds to "HH:MM:SS", e.g. 3725 gives "01:02:05". Hours are not wrapped
	 * at 24, and past 99 they take three digits. Every "format" value saved below comes from here,
	 * so the split(":") parsers can rely on exactly three numeric parts.
	 */
	private String getStringTime(int cnt) {
		int hour = cnt / 3600;
		int min = cnt % 3600 / 60;
		int second = cnt % 60;
		// A fixed locale keeps the digits ASCII, so the string comparisons against targets built
		// by this same method stay exact.
		return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);
	}

	/**
	 * Photo previews, one per checkpoint. A null drawable means that checkpoint's photo is still
	 * missing.
	 */
	ImageView show_camera_iv;
	ImageView show_camera_iv1;
	ImageView show_camera_iv2;
	ImageView show_camera_iv3;
	ImageView show_camera_iv4;
	private boolean isloob = true;
	private boolean ishave = false;
	private String utcSn = "0";
	/**
	 * Renders HTML sent in the message's "value" extra. A missing extra is concatenated as the
	 * text "null".
	 */
	Handler handler = new Handler() {

	    public void handleMessage(Message msg) {
	    	super.handleMessage(msg);
	    	String val = "<html><body>"+msg.getData().getString("value")+"</body></html>";

	    	// A null base URL means relative links in the content have no base to resolve against.
	    	// The body is passed through getNewContent before loading.
	    	web.loadDataWithBaseURL(null, getNewContent(val), "text/html", "utf-8", null);
	    }
	};
	private int pageNumber = 0;
}
