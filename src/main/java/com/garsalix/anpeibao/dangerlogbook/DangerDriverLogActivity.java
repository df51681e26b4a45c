/*
 * Lists records for one organisation month by month, with pull-to-refresh and paging. initData and
 * the month picker both write the month's first and last day as begin and end strings into the
 * "beginTime2" preferences, and getDangerLogbookList reads them back for every request, so that
 * file is the state they share. firstIndex is a row offset: refresh resets it to 1, load-more adds
 * pageSize, a failed list request subtracts it again, and onSuccess replaces or appends rows
 * depending on it. The inner adapter draws each row's date span and three check marks, opens
 * DangerCheckActivity with a check index, and deletes rows that have no mark.
 */
package com.garsalix.anpeibao.dangerlogbook;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.HttpListener;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.ThreeInspectChooseCarActivity;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.CarApt;
import com.garsalix.anpeibao.adapter.CarTypeApt;
import com.garsalix.anpeibao.adapter.ListBaseAdapter;
import com.garsalix.anpeibao.adapter.SuperViewHolder;
import com.garsalix.anpeibao.bean.CarBean;
import com.garsalix.anpeibao.bean.VehThreeExamMessagesBean;
import com.garsalix.anpeibao.bean.VehicleOrgTypeBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import butterknife.Bind;
import butterknife.OnClick;
import okhttp3.Call;
import okhttp3.Response;

public class DangerDriverLogActivity extends TwoBaseAty {
	@Bind(R.id.listview_message)
	LRecyclerView lv_vehicles;
	@Bind(R.id.tv_vehicles)
	TextView tv_vehicles;		
	@Bind(R.id.tv_vehicles1)
	TextView tv_year;
	@Bind(R.id.empty_view)
	View empty_view;	
	private VehiciclesApt vehiciclesApt;
	private CarApt carApt;
	private CarTypeApt carTypeApt;
	ArrayList<VehThreeExamMessagesBean.RowsBean> vehiclesList = new ArrayList<>();
	ArrayList<CarBean.RowsBean> carList = new ArrayList<>();
	ArrayList<VehicleOrgTypeBean.RowsBean> carTypeList = new ArrayList<>();
	/**
	 * Row offset sent to the server, starting at 1 and moving in steps of pageSize, so it runs 1,
	 * 11, 21 with pageSize 10. A value of 1 makes the next list response replace the rows instead
	 * of appending them.
	 */
	private int firstIndex = 1;
	private int pageSize = 10;
	private int ftId=0;
	private String orgId;
	private String userId;
	private LRecyclerViewAdapter lRecyclerViewAdapter;
	private PopupWindow mPopWindow;



	@Override
	public int getLayoutId() {
		return R.layout.activity_danger_driverlog;
	}


	/**
	 * Reached through the ViewBinder's debouncing listener; only the year/month label is handled.
	 */
	@OnClick({R.id.tv_vehicles1})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_vehicles1:
				showDateYearpopwindow();
				break;
		}
	}

	// 分年月的弹窗
	private void showDateYearpopwindow() {
		// Month-only picker; on confirm it shows the chosen month, stores that month's bounds and
		// reloads the list.
		TimePickerView mYearTimePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
			@SuppressLint("SimpleDateFormat")
			@Override
			public void onTimeSelect(Date date, View v) {//选中事件回调
				String mTime = getTime(date);
				// getTime yields "yyyy年MM月", so the first five characters are the year plus 年 and
				// the rest is the two-digit month plus 月; the parses below take only the digits.
				String str_year = mTime.substring(0, 5);
				String str_month = mTime.substring(5, mTime.length());
				tv_year.setText(mTime);
				//根据上面年月拼出的时间字符串取出最后一天的日期
				Calendar cal = Calendar.getInstance();
				// 设置年份
				cal.set(Calendar.YEAR, Integer.parseInt(str_year.substring(0, 4)));
				// 设置月份
				cal.set(Calendar.MONTH, Integer.parseInt(str_month.substring(0, 2)));  //正常月份0-11 +1
				// 获取某月最大天数
				cal.set(Calendar.DAY_OF_MONTH, 1);
				// Calendar months are zero-based, so setting MONTH to the parsed month lands on
				// the following month. For month 03 the value 3 is the fourth month, and its day 1
				// minus one day is the last day of month 03. For month 12 the value rolls into the
				// next year, and stepping back still gives the last day of month 12.
				cal.add(Calendar.DAY_OF_MONTH, -1);
				Date monthEnd = cal.getTime();
				// Back to day 1 of the same month for the start. The time of day left in cal does
				// not matter, because both formats print a fixed time.
				cal.set(Calendar.DAY_OF_MONTH, 1);
				Date monthStart = cal.getTime();
				SimpleDateFormat endFormat = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
				SimpleDateFormat beginFormat = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
				String	str_endTime = endFormat.format(monthEnd);
				String str_BeginTime = beginFormat.format(monthStart);

				// Committed synchronously before requestData, because getDangerLogbookList reads
				// the range back from this same file.
				SharedPreferences sp = getSharedPreferences("beginTime2", Context.MODE_PRIVATE);
				Editor editor = sp.edit();
				editor.putString("beginTime", str_BeginTime);
				editor.putString("endTime", str_endTime);
				editor.commit();
				lv_vehicles.refresh();
				requestData();
			}
		}).setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
				.setCancelText("取消")//取消按钮文字
				.setSubmitText("确定")//确认按钮文字
				.setTitleSize(20)//标题文字大小
				.setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
				.isCyclic(true)//是否循环滚动
				.setTextColorCenter(Color.parseColor("#767676"))//设置选中项的颜色
				.setTitleColor(Color.parseColor("#767676"))//标题文字颜色
				.setSubmitColor(Color.parseColor("#1F80C4"))//确定按钮文字颜色
				.setCancelColor(Color.parseColor("#1F80C4"))//取消按钮文字颜色
				.isCenterLabel(false)
				.build();

		// The picker always opens on the current month, not on the last choice.
		Calendar calendar = Calendar.getInstance();
		mYearTimePickerView.setDate(calendar);
		mYearTimePickerView.show();
	}

	/**
	 * Gives the label text that the month bounds are parsed from; initData formats with the same
	 * pattern on its own, so the two must stay in step.
	 */
	public String getTime(Date date) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");

		return format.format(date);
	}



	@Override
	public void onBackPressed() {
		// Clears the whole "MessageEvent" preference file when leaving by the back key; the
		// img_back button calls finish() directly and skips this.
		Editor edit = getSharedPreferences("MessageEvent", MODE_PRIVATE).edit();
		edit.clear();
		edit.commit();
		super.onBackPressed();
	}

	@Override
	public void initData() {
		StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
		// Needs a logged-in user; userId goes out with every list request.
		userId=UserManger.getUserInfo().getData().getUserId();
		// The caller must pass extras with orgId and ftId, and a missing bundle throws here. ftId
		// is only forwarded to the vehicle chooser.
		Bundle bundle=getIntent().getExtras();
		orgId = bundle.getString("orgId");
		ftId = bundle.getInt("ftId");
		bundle.getString("orgName");

		initUi();
		ImageView img_back = (ImageView)findViewById(R.id.img_back);
		img_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		// Same month-bounds calculation as the picker callback, applied to the current month so
		// the first load covers it.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
		String mTime = sdf.format(new Date());
		String str_year = mTime.substring(0, 5);
		String str_month = mTime.substring(5, mTime.length());
		tv_year.setText(mTime);
		//根据上面年月拼出的时间字符串取出最后一天的日期
		Calendar cal = Calendar.getInstance();
		// 设置年份
		cal.set(Calendar.YEAR, Integer.parseInt(str_year.substring(0, 4)));
		// 设置月份
		cal.set(Calendar.MONTH, Integer.parseInt(str_month.substring(0, 2)));  //正常月份0-11 +1
		// 获取某月最大天数
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.add(Calendar.DAY_OF_MONTH, -1);
		Date monthEnd = cal.getTime();
		cal.set(Calendar.DAY_OF_MONTH, 1);
		Date monthStart = cal.getTime();
		SimpleDateFormat endFormat = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
		SimpleDateFormat beginFormat = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
		String	str_endTime = endFormat.format(monthEnd);
		String str_BeginTime = beginFormat.format(monthStart);

		final SharedPreferences sp = getSharedPreferences("beginTime2", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putString("beginTime", str_BeginTime);
		editor.putString("endTime", str_endTime);
		editor.commit();

		// Opens the vehicle chooser with blank or zero vehicle fields, today's date and fixed
		// modeltype and examType values. Utils.isFastDoubleClick drops a repeated tap.
		tv_vehicles.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (Utils.isFastDoubleClick()) {
					return;
				}
				SimpleDateFormat simpldf = new SimpleDateFormat("yyyy-MM-dd");
				String dateStr = simpldf.format(new Date());


				Bundle bundle = new Bundle();
				bundle.putString("orgId", orgId);
				bundle.putInt("ftId", ftId);
				bundle.putInt("otlSn", 0); //轨迹编号
				bundle.putString("lineName", "");   //线路名称
				bundle.putString("modeltype", "dangerVehicle");
				bundle.putInt("noDrive",0);
				bundle.putString("vId", "");
				bundle.putString("vId2", "");
				bundle.putString("plateNo", "");
				bundle.putString("plateNo2", "");
				bundle.putInt("vtId", 0);
				bundle.putInt("vtId2", 0);
				bundle.putString("dateStr", dateStr);
				bundle.putString("examType", "2");
				startActivity(ThreeInspectChooseCarActivity.class, bundle);
			}
		});

	}

	private void initUi() {
		// Sets up paging: refresh restarts at offset 1, load-more advances by pageSize, and both
		// go through requestData.
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		lv_vehicles.setLayoutManager(layoutManager);
		vehiciclesApt = new VehiciclesApt(this);
		// The list holds the wrapper, so onSuccess notifies lRecyclerViewAdapter rather than the
		// inner adapter.
		lRecyclerViewAdapter = new LRecyclerViewAdapter(vehiciclesApt);
		lv_vehicles.setAdapter(lRecyclerViewAdapter);
		lv_vehicles.setFooterViewColor(R.color.colorAccent, R.color.dark, android.R.color.white);
		lv_vehicles.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
		lv_vehicles.setOnRefreshListener(new OnRefreshListener() {//刷新
			@Override
			public void onRefresh() {
				firstIndex = 1;
				requestData();
			}
		});

		lv_vehicles.setOnLoadMoreListener(new OnLoadMoreListener() {//加载更多
			@Override
			public void onLoadMore() {
				// An offset, not a page number: 1 becomes 11 with pageSize 10. listFailed undoes
				// this step if the request fails.
				firstIndex += pageSize;
				requestData();
			}
		});
		//点击空白布局重新刷新
		empty_view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				lv_vehicles.refresh();
			}
		});
		//刷新
		lv_vehicles.refresh();
	}


	@Override
	protected void onResume() {
		super.onResume();
		// Reloads each time the screen returns to the front, so changes made in
		// DangerCheckActivity or by a deletion show up.
		lv_vehicles.refresh();
		requestData();
	}

	@Override
	public void requestData() {
		getDangerLogbookList();
	}

	@Override
	public void onSuccess(String result, Call call, Response response, int what) {
		// what matches the request code given to Login: 1 for the list in getDangerLogbookList, 3
		// for the delete in the adapter.
		switch (what) {
			case 1:
				VehThreeExamMessagesBean vehiclesListBean = JSON.parseObject(result, VehThreeExamMessagesBean.class);
				// A null parse result stops here, before refreshComplete and the notify below.
				if (vehiclesListBean == null) {
					break;
				}
				try {
					if (vehiclesListBean.getRows() != null && vehiclesListBean.getRows().size() > 0) {
						lv_vehicles.setVisibility(View.VISIBLE);
						// firstIndex 1 means a refresh or first page, so the rows replace the
						// list; any later offset appends them.
						if (firstIndex == 1) {
							vehiciclesApt.clear();
							vehiciclesApt.setDataList(vehiclesListBean.getRows());
						} else {
							vehiciclesApt.addAll(vehiclesListBean.getRows());
						}

						// A short page ends paging, so 7 rows with pageSize 10 set noMore. A full
						// page of 10 leaves load-more on even if nothing follows, and the next
						// empty response sets noMore then.
						if (vehiclesListBean.getRows().size() < pageSize) {
							lv_vehicles.setNoMore(true);
						}
					} else {
						// An empty first page shows empty_view and clears old rows; an empty later
						// page only ends paging.
						if (firstIndex == 1) {
							lv_vehicles.setEmptyView(empty_view);
							vehiciclesApt.clear();
						} else {
							lv_vehicles.setNoMore(true);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Runs whether or not the try block threw, so the pull or load indicator stops
				// once a response has parsed.
				lv_vehicles.refreshComplete((vehiclesListBean.getRows() != null) ? vehiclesListBean.getRows().size() : 0);
				lRecyclerViewAdapter.notifyDataSetChanged();
				break;
			// Result of a delete; the row was already removed from the list before the request
			// went out.
			case 3:
				Toast.makeText(DangerDriverLogActivity.this, "删除成功", Toast.LENGTH_LONG).show();
				break;
		}
		super.onSuccess(result,call,response,what);
	}


	@Override
	public void onFail(int code, String result, String url, String msg, int requestCode) {
		// Server-reported failure: undo the paging step and show the server's msg in a dialog.
		super.onFail(code, result, url, msg, requestCode);
		listFailed(requestCode);
		HelpUtil.showTiShiDialog(DangerDriverLogActivity.this, msg);
	}

	@Override
	public void onFailure(Call call, String errorMsg, int what) {
		super.onFailure(call, errorMsg, what);
		// Transport failure: undo the paging step only, with no dialog here.
		listFailed(what);
	}

	/** A failed list request ends the refresh or load-more and steps back to the page it asked for. */
	private void listFailed(int what) {
		// Only the list request, code 1, touches paging, and at offset 1 there is nothing to step
		// back. A failed load-more at 21 returns to 11, so the next load-more asks for 21 again.
		if (what == 1) {
			if (firstIndex > 1) {
				firstIndex -= pageSize;
			}
			lv_vehicles.refreshComplete(0);
		}
	}

	private void getDangerLogbookList() {
		SharedPreferences beginTime = getSharedPreferences("beginTime2", Context.MODE_PRIVATE);
		// Empty strings when no range has been stored yet.
		String begin = beginTime.getString("beginTime", "");
		String end = beginTime.getString("endTime", "");

		Login login = new Login();
		// Request code 1 routes the reply to case 1 of onSuccess; firstIndex and pageSize pick the
		// slice of rows.
		login.getThreeVehiclesCourse("2", orgId, userId, null, null, "", begin, end,  firstIndex, pageSize,"",DangerDriverLogActivity.this,1);
	}

	/**
	 * 检查记录列表适配器
	 */
	public class VehiciclesApt extends ListBaseAdapter<VehThreeExamMessagesBean.RowsBean> {
		/**
		 * Cast to HttpListener for the delete request, so it must be the activity; initUi passes
		 * this.
		 */
		protected Context context = null;
		/**
		 * Shared across binds: begin is reset for every row, while end is only set when the row
		 * has an end date and is only read then.
		 */
		private String begin;
		private String end;
		public VehiciclesApt(Context paramContext) {
			super(paramContext);
			this.context = paramContext;
		}

		@Override
		public int getLayoutId() {
			return R.layout.vehicles_item_layout;
		}

		@Override
		public void onBindItemHolder(final SuperViewHolder holder, final int position) {
			TextView tv_msgdate = holder.getView(R.id.tv_vehicles3);
			TextView tv_msgdate2 = holder.getView(R.id.tv_vehicles7);
			TextView tv_checkGo = holder.getView(R.id.tv_vehicles4);
			TextView tv_checkOn = holder.getView(R.id.tv_vehicles5);
			TextView tv_checkOff = holder.getView(R.id.tv_vehicles6);
			TextView tv_del = holder.getView(R.id.tv_vehicles_del);

			long beginDate = getDataList().get(position).getBeginDate();
			long endDate = getDataList().get(position).getEndDate();
			final String plateNo = getDataList().get(position).getPlateNo();
			final String plateNo2 = getDataList().get(position).getPlateNo2();
			final String vid = getDataList().get(position).getVId();
			final String vid2 = getDataList().get(position).getVId2();
			final int  sn = getDataList().get(position).getSn();
			final int eTimeMark1 = getDataList().get(position).getETimeMark1();
			final int eTimeMark2 = getDataList().get(position).getETimeMark2();
			final int eTimeMark3 = getDataList().get(position).getETimeMark3();
			begin = "";
			// Dates are epoch milliseconds; 0 or less counts as unset and leaves that part blank.
			if(beginDate>0){
				Date beDate = new Date(beginDate);
				try {
					SimpleDateFormat sf = new SimpleDateFormat("MM月dd日");
					begin = sf.format(beDate);
				} catch (Exception e) {
					e.printStackTrace();
				}}
			if(endDate>0) {
				Date enDate = new Date(endDate);
				try {
					SimpleDateFormat sf = new SimpleDateFormat("MM月dd日");
					end = sf.format(enDate);
					// The same day shows one date, otherwise "begin-end". With no begin date but
					// an end date, the text starts with "-".
					if(begin.equals(end)) {
						tv_msgdate.setText(begin);
					}else {
						tv_msgdate.setText(begin+"-"+end);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}else{
				// Without an end date only the begin date shows, which can be empty; tv_msgdate2
				// is written only on this path.
				tv_msgdate.setText(begin);
				tv_msgdate2.setText("");
			}

			// One bundle per row, shared by the four listeners. Each listener sets "index" just
			// before starting: 0 for the row and the first check, 1 and 2 for the other two.
			final Bundle  bundle = new Bundle();
			bundle.putInt("sn", sn);
			bundle.putString("plateNo", plateNo);
			bundle.putString("plateNo2", plateNo2);
			bundle.putString("vid", vid);
			bundle.putString("vid2", vid2);
			bundle.putString("orgId", orgId);
			bundle.putString("type", "employee");
			bundle.putInt("eTimeMark1", eTimeMark1);
			bundle.putInt("eTimeMark2", eTimeMark2);
			bundle.putInt("eTimeMark3", eTimeMark3);

			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					bundle.putInt("index", 0);
					startActivity(DangerCheckActivity.class,bundle);
				}
			});
			tv_checkGo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					bundle.putInt("index", 0);
					startActivity(DangerCheckActivity.class,bundle);
				}
			});
			tv_checkOn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					bundle.putInt("index", 1);
					startActivity(DangerCheckActivity.class,bundle);
				}
			});
			tv_checkOff.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					bundle.putInt("index", 2);
					startActivity(DangerCheckActivity.class,bundle);
				}
			});
			// Delete is offered only when none of the three checks is marked.
			if(getDataList().get(position).getETimeMark1()==0&&getDataList().get(position).getETimeMark2()==0&&getDataList().get(position).getETimeMark3()==0){
				tv_del.setVisibility(View.VISIBLE);
				tv_del.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						HelpUtil.showTiShiDialog(DangerDriverLogActivity.this, "是否删除该记录", "删除", "取消", new DialogListener() {
							@Override
							public void onSure() {
								// Removes the row locally first, then asks the server. The context
								// is the activity, so its onSuccess case 3 shows the result toast,
								// or onFail shows the error.
								getDataList().remove(position);
								vehiciclesApt.notifyDataSetChanged();
								Login login = new Login();
								login.getdeletThreeVehiclesCourse(sn, (HttpListener) context,3);
							}
							@Override
							public void onFail() {
							}
						});
					}
				});
			}else{
				tv_del.setVisibility(View.GONE);
			}
			// Only a mark of exactly 1 counts as checked; any other value shows the unchecked
			// text, colour and icon. The two blocks below apply the same rule to the other marks.
			if(getDataList().get(position).getETimeMark1()==1){
				tv_checkGo.setTextColor(Color.parseColor("#41CBA0"));
				tv_checkGo.setText("已检");
				tv_checkGo.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.have_check),null, null);
			}else{
				tv_checkGo.setTextColor(Color.parseColor("#F5949E"));
				tv_checkGo.setText("未检");
				tv_checkGo.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.no_check),null, null);
			}
			if(getDataList().get(position).getETimeMark2()==1){
				tv_checkOn.setTextColor(Color.parseColor("#41CBA0"));
				tv_checkOn.setText("已检");
				tv_checkOn.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.have_check),null, null);
			}else{
				tv_checkOn.setTextColor(Color.parseColor("#F5949E"));
				tv_checkOn.setText("未检");
				tv_checkOn.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.no_check),null, null);
			}
			if(getDataList().get(position).getETimeMark3()==1){
				tv_checkOff.setTextColor(Color.parseColor("#41CBA0"));
				tv_checkOff.setText("已检");
				tv_checkOff.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.have_check),null, null);
			}else{
				tv_checkOff.setTextColor(Color.parseColor("#F5949E"));
				tv_checkOff.setText("未检");
				tv_checkOff.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.no_check),null, null);
			}
		}
	}
}
