/*
 * Lets a user pick one or two vehicles (slot 1 and slot 2) for a daily check, shows the check
 * records for the chosen date, and starts either a check or a not-driving record. initData reads
 * stored flags from the "StaticData" preferences and the vehicle and date extras. requestData
 * loads the bound plates and an unfiltered search, and onResume reloads the records. Every server
 * call goes through Login with a request-code constant, and onSuccess switches on that code, so
 * each step of the check flow (line query, then route choice or form query, then adding the check)
 * resumes there. The selection lives in the plateNo/vid/vtid fields, which the adapters write and
 * the click handlers and addDailyData read.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.CarBean;
import com.garsalix.anpeibao.bean.CheckUserVehExamBean;
import com.garsalix.anpeibao.bean.FindUserVehExamBean;
import com.garsalix.anpeibao.bean.FormBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.SysTransitLineQueryBean;
import com.garsalix.anpeibao.bean.ThreeVehiclesSureBean;
import com.garsalix.anpeibao.bean.VehThreeExamMessagesBean;
import com.garsalix.anpeibao.bean.VehicleFindForTBean;
import com.garsalix.anpeibao.hidden.trouble.investigation.NewHiddentroubleinvestigationChenckActivity;
import com.garsalix.anpeibao.hidden.trouble.investigation.NoDrivingActivity;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.Bind;
import butterknife.OnClick;
import okhttp3.Call;
import okhttp3.Response;

public class DailyChooseCarActivity extends TwoBaseAty {
	@Bind(R.id.ac_chooseCar_rv_bindCark)
	RecyclerView acChooseCarRvBindCark;
	@Bind(R.id.ac_chooseCar_et_carNum)
	EditText acChooseCarEtCarNum;
	@Bind(R.id.ac_chooseCar_tv_search)
	TextView acChooseCarTvSearch;
	@Bind(R.id.ac_chooseCar_rv_unBindCark)
	RecyclerView acChooseCarRvUnBindCark;
	@Bind(R.id.ac_chooseCar_ll)
	LinearLayout acChooseCarLl;
	@Bind(R.id.ac_plateNo_tv_choose1)
	TextView acPlateNoTvChoose1;
	@Bind(R.id.ac_plateNo_tv_choose2)
	TextView acPlateNoTvChoose2;
	@Bind(R.id.ac_plateNo_rl_choose1)
	RelativeLayout acPlateNoRlChoose1;
	@Bind(R.id.ac_plateNo_rl_choose2)
	RelativeLayout acPlateNoRlChoose2;
	@Bind(R.id.ac_chooseCar_rv_inspectList)
	RecyclerView acChooseCarRvInspectList;
	@Bind(R.id.back)
	ImageView back;
	@Bind(R.id.tv_hiddensure)
	TextView tvHiddensure;
	@Bind(R.id.ac_hidden_tv_notDriving)
	TextView acHiddenTvNotDriving;
	@Bind(R.id.ac_chooseCar_tv_noData)
	TextView acChooseCarTvNoData;
	@Bind(R.id.ac_chooseCar_tv_title)
	TextView acChooseCarTvTitle;

	/**
	 * Request codes passed to each Login call and compared with id in onSuccess to tell which
	 * response arrived. The values must stay distinct, or one response would be handled by another
	 * branch.
	 */
	private static final int USER_BIND_PLATENO_LIST = 1;    //获取绑定车牌号列表
	private static final int SEARCH_PLATENO_LIST = 2;        //查询车牌号列表
	private static final int GET_THREEVEH_LIST = 5;    //车辆排查
	private static final int ADD_DAILY_DATA = 4;    //普通的隐患排查
	private static final int ADD_NODRIVER_THREEVEH = 6;   //未出车排查
	private static final int SYS_TRANSIT_LINEQUERY = 7;//查询运营中途（线路）
	private static final int VEHICLE_ULE_CHECKUSEREXAM = 8;//车辆出车检查,查询车辆是否被检查
	private static final int VEH_ULE_FINDUSERVEHEXAM = 9;//根据车辆信息查询检查记录
	private static final int SYS_USERLOOP_DEL = 10;//删除检查记录
	private static final int GET_FORM_LIST = 11;//根据岗位查询检查表单


	/**
	 * Slot 1 is plateNo/vid/vtid/vcolor and slot 2 is the fields ending in 2. A null or empty vid
	 * means the slot is empty, which is what the confirm and duplicate checks test.
	 */
	private String orgId = "";
	private String userId = "";
	private String plateNo = "";
	private String vid = "";
	private String plateNo2 = "";
	private String vid2 = "";
	private String hintMsg1 = "主车车牌号";
	private String hintMsg2 = "挂车车牌号";
	private String vteType = "2";
	private int dpcMark;
	/**
	 * Line serial. It starts from the extras and is overwritten by an auto-chosen line or a tap in
	 * LineApt. The line popup's confirm refuses while it is 0.
	 */
	private int otlSn = 0;
	private String lineName = "";
	private String adId = "";
	private int noDrive = 0;
	private int ftId;
	private int leVehRuleMark;
	private String modeltype;
	private int vtid2;
	private int vtid;
	private int leMuMark;
	private String nowDateStr = "";
	private String examType = "";
	private String dateStr = "";
	private long choosedDateLong;
	private String vcolor = ""; //主车颜色
	private String vcolor2 = ""; //挂车颜色
	private String warningType = "0";
	/**
	 * formName and lefSn hold the chosen check form. They are set automatically when exactly one
	 * form exists, otherwise by FormTypeApt. The form popup's confirm refuses while lefSn is 0.
	 */
	private String formName;
	private int lefSn;
	/**
	 * Cleared and refilled on each GET_FORM_LIST response, and passed to the form popup as its
	 * backing list.
	 */
	private ArrayList<FormBean.RowsBean> formlist = new ArrayList<>();

	@Override
	public int getLayoutId() {
		return R.layout.activity_choose_twocar1;
	}

	@Override
	public void initData() {
		StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
		// Flags shared with other screens through this preferences file. Missing keys default to 0
		// or empty, which turns off the pairing rule and make-up checks.
		SharedPreferences sp = getSharedPreferences("StaticData", MODE_PRIVATE);
		dpcMark = sp.getInt("dpcMark", 0);
		leVehRuleMark = sp.getInt("leVehRuleMark", 0);//车辆检查三车出入场,主车辆要挂车或牵引车入场
		adId = sp.getString("adId", "");
		leMuMark = sp.getInt("leMuMark", 0);//是否补办隐患排查

		// The launching intent must carry extras, because bundle is used without a null check.
		Bundle bundle = getIntent().getExtras();
		orgId = bundle.getString("orgId");
		ftId = bundle.getInt("ftId");
		modeltype = bundle.getString("modeltype");
		otlSn = bundle.getInt("otlSn");
		lineName = bundle.getString("lineName");
		noDrive = bundle.getInt("noDrive", 0);
		dateStr = bundle.getString("dateStr", "");//检查时间
		examType = bundle.getString("examType", "");//安全检查类型
		// The extras use the keys "vId"/"vId2" and "vtId"/"vtId2", matching the keys this screen
		// itself writes for NoDrivingActivity.
		vid = bundle.getString("vId");
		vid2 = bundle.getString("vId2");
		plateNo = bundle.getString("plateNo");
		plateNo2 = bundle.getString("plateNo2");
		vtid = bundle.getInt("vtId");
		vtid2 = bundle.getInt("vtId2");
		choosedDateLong = bundle.getLong("chooseDateLong");

		// A slot box is shown only when a vehicle id arrived. Adapter taps fill slot 1 only while
		// its box is INVISIBLE, so a pre-filled slot 1 sends later taps to slot 2.
		if (!TextUtils.isEmpty(vid)) {
			acPlateNoRlChoose1.setVisibility(View.VISIBLE);
			acPlateNoTvChoose1.setText(plateNo);
		}
		if (!TextUtils.isEmpty(vid2)) {
			acPlateNoRlChoose2.setVisibility(View.VISIBLE);
			acPlateNoTvChoose2.setText(plateNo2);
		}
		// An empty dateStr gives the title "今日检查"; any other value gives dateStr followed by "检查".
		acChooseCarTvTitle.setText(TextUtils.isEmpty(dateStr) ? "今日检查" : dateStr + "检查");
		//今天时间
		nowDateStr = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
		// The confirm button is hidden only when make-up checks are off (leMuMark 0) and dateStr
		// differs from today's yyyy-MM-dd string. With leMuMark 0, an empty dateStr also differs
		// from today and hides it.
		if (leMuMark == 0 && !dateStr.equals(nowDateStr)) {//不可补办，且不是当天检查
			tvHiddensure.setVisibility(View.GONE);
		} else {
			tvHiddensure.setVisibility(View.VISIBLE);
		}

		// Stops before setting userId when no user data is stored. requestData repeats the same
		// lookup before any request uses userId.
		LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
		if (userInfo == null) {
			return;
		}
		userId = userInfo.getUserId();
	}

	@Override
	public void requestData() {
		//用户id
		LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
		if (userInfo == null) {
			return;
		}
		userId = userInfo.getUserId();
		getBindPlateNo();//获取绑定车牌号列表
		getSearchPlateNo("");//查询车牌号
	}

	@Override
	protected void onResume() {
		// Reloads the record list every time the screen becomes visible again, for example after
		// returning from a record's detail screen, so status changes show without a manual
		// refresh.
		super.onResume();
		vehicleULEFindUserVehExam(dateStr);
	}

	@OnClick({R.id.ac_chooseCar_tv_search, R.id.ac_hidden_tv_notDriving, R.id.back,
			R.id.ac_plateNo_rl_choose1, R.id.ac_plateNo_rl_choose2, R.id.tv_hiddensure})
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ac_chooseCar_tv_search://查询
				// An empty or blank keyword is rejected here. The unfiltered empty-keyword search
				// is issued only from requestData.
				String carNum = acChooseCarEtCarNum.getText().toString().trim();
				if (TextUtils.isEmpty(carNum)) {
					showToast("请输入车牌号关键字");
					return;
				}
				showLoadingDialog("");
				getSearchPlateNo(carNum);//查询车牌号
				break;
			case R.id.ac_hidden_tv_notDriving://未出车
				// Only slot 1 is required. Slot 2 may stay empty for a single vehicle.
				if (TextUtils.isEmpty(plateNo)) {
					HelpUtil.showTiShiDialog(this, "请选择未出车车辆");
					return;
				}
				// Pairing rule, active only when leVehRuleMark is 1. With slot 2 empty, a slot 1
				// type of 103006 prompts for a trailer and 103003 prompts for a tractor. With both
				// slots filled, 103006 in slot 1 passes only if slot 2 is 103003 or plate 1
				// contains "挂", and 103003 in slot 1 passes only if slot 2 is 103006. Any other
				// slot 1 type passes.
				if (leVehRuleMark == 1) {
					//选择的车辆是挂车或牵引车
					if (vtid2 == 0) {
						if (vtid == 103006) {
							HelpUtil.showTiShiDialog(this, "请选择挂车");
							return;
						} else if (vtid == 103003) {
							HelpUtil.showTiShiDialog(this, "请选择牵引车");
							return;
						}
					} else if (vtid == 103006) {
						//下面是校验车辆是否为主车或者挂车
						if (vtid2 == 103003 || plateNo.contains("挂")) {
							//选择的车辆是主车时不弹窗

						} else {
							HelpUtil.showTiShiDialog(this, "请选择挂车");
							return;
						}
					} else if (vtid == 103003) {
						if (vtid2 == 103006) {

						} else {
							HelpUtil.showTiShiDialog(this, "请选择牵引车");
							return;
						}
					}

				}
				//跳转未出车车辆
				Bundle bundle = new Bundle();
				bundle.putString("hiddentSn", "");//隐患排查单号
				bundle.putString("dateStr", dateStr);//隐患排查时间
				bundle.putString("orgId", orgId);//单位id
				bundle.putString("vId", vid);//车辆id
				bundle.putString("vId2", vid2);//车辆id2
				bundle.putString("plateNo", plateNo);
				bundle.putString("plateNo2", plateNo2);
				bundle.putInt("vtId", vtid);//车辆类型（主车）
				bundle.putInt("vtId2", vtid2);//车辆类型2(挂车)
				bundle.putString("vColor", vcolor);//主车颜色
				bundle.putString("vColor2", vcolor2);//挂车颜色
				bundle.putLong("choosedDateLong", choosedDateLong);//检查日期
				startActivity(NoDrivingActivity.class, bundle);
				finish();
				break;
			case R.id.ac_plateNo_rl_choose1:
				// Tapping a chosen plate empties that slot. Making the box INVISIBLE lets the next
				// adapter tap land in slot 1 again.
				plateNo = "";
				vid = "";
				vtid = 0;
				acPlateNoTvChoose1.setText("");
				acPlateNoRlChoose1.setVisibility(View.INVISIBLE);
				break;
			case R.id.ac_plateNo_rl_choose2:
				plateNo2 = "";
				vid2 = "";
				vtid2 = 0;
				acPlateNoTvChoose2.setText("");
				acPlateNoRlChoose2.setVisibility(View.INVISIBLE);
				break;
			case R.id.back:
				finish();
				break;
			case R.id.tv_hiddensure:
				// Ignores a repeat tap in quick succession, so one confirm cannot start the line
				// query twice.
				if (Utils.isFastDoubleClick()) {
					return;
				}
				LogUtils.e("测试", "onClick: " + plateNo + " " + plateNo2);
				// Slot 1 must hold a vehicle id; the message names the slot through hintMsg1.
				if (TextUtils.isEmpty(vid)) {
					showToast("请选择" + hintMsg1);
					return;
				}

				// Applies the same pairing rule as the not-driving path, with the same prompts and
				// outcomes.
				if (leVehRuleMark == 1) {
					//选择的车辆是挂车或牵引车
					if (vtid2 == 0) {
						if (vtid == 103006) {
							HelpUtil.showTiShiDialog(this, "请选择挂车");
							return;
						} else if (vtid == 103003) {
							HelpUtil.showTiShiDialog(this, "请选择牵引车");
							return;
						}
					} else if (vtid == 103006) {
						//下面是校验车辆是否为主车或者挂车
						if (vtid2 == 103003 || plateNo.contains("挂")) {
							//选择的车辆是主车时不弹窗
						} else {
							HelpUtil.showTiShiDialog(this, "请选择挂车");
							return;
						}
					} else if (vtid == 103003) {
						if (vtid2 == 103006) {

						} else {
							HelpUtil.showTiShiDialog(this, "请选择牵引车");
							return;
						}
					}
				}
				//查询运营路线
				sysTransitLineQuery();
				break;
			default:
				break;
		}
	}

	@Override
	public void onSuccess(String result, Call call, Response response, int id) {
		super.onSuccess(result, call, response, id);
		if (id == USER_BIND_PLATENO_LIST) {//车牌绑定列表
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
			CarBean carBean = JSON.parseObject(result, CarBean.class);
			List<CarBean.RowsBean> bindList = carBean.getRows();
			// Both plate lists use a three-column grid, and a new adapter replaces the old one on
			// each response.
			GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
			acChooseCarRvBindCark.setLayoutManager(layoutManager);
			BindCarListAdapter adapter = new BindCarListAdapter(this, bindList);
			acChooseCarRvBindCark.setAdapter(adapter);
		} else if (id == SEARCH_PLATENO_LIST) {//车牌查询列表
			// Closes the loading dialog that getSearchPlateNo opened before the request.
			dismissLoadingDialog();
			VehicleFindForTBean findForTBean = JSON.parseObject(result, VehicleFindForTBean.class);
			List<VehicleFindForTBean.RowsBean> searchList = findForTBean.getRows();

			GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
			acChooseCarRvUnBindCark.setLayoutManager(layoutManager);
			UnBindCarListAdapter adapter = new UnBindCarListAdapter(this, searchList);
			acChooseCarRvUnBindCark.setAdapter(adapter);
		} else if (id == ADD_DAILY_DATA) {//添加隐患排查数据
			// The response's data is the serial of the new check. The detail screen opens it with
			// passMark 0, and this screen finishes.
			ThreeVehiclesSureBean threeVehiclesSureBean = JSON.parseObject(result, ThreeVehiclesSureBean.class);
			Bundle bundle = new Bundle();
			bundle.putInt("data", threeVehiclesSureBean.getData());//排查sn
			bundle.putString("orgId", orgId);//单位id
			bundle.putString("type", "employee");//角色
			bundle.putInt("otlSn", otlSn);//线路sn
			bundle.putInt("passMark", 0);//隐患排查状态
			startActivity(NewHiddentroubleinvestigationChenckActivity.class, bundle);
			finish();
		} else if (id == GET_THREEVEH_LIST) {//查询车辆排查列表
			VehThreeExamMessagesBean messagesBean = JSON.parseObject(result, VehThreeExamMessagesBean.class);
			List<VehThreeExamMessagesBean.RowsBean> rows = messagesBean.getRows();
		} else if (id == ADD_NODRIVER_THREEVEH) {//添加未出车数据（三车点检）
			finish();
		} else if (id == SYS_TRANSIT_LINEQUERY) {
			// The number of lines decides the next step. With no rows (null or empty) it moves to
			// the form query. With one row that line is taken and the check screen opens directly.
			// With two to five rows a popup lets the user pick. With more than five it opens a
			// route screen chosen by ftId, passing the current otlSn and lineName.
			List<SysTransitLineQueryBean.RowsBean> rows = JSON.parseObject(result, SysTransitLineQueryBean.class).getRows();
			if (rows != null && rows.size() > 0) {
				//存值
				SharedPreferences.Editor editor = getSharedPreferences("dailyData", MODE_PRIVATE).edit();
				editor.putString("vteType", vteType);
				editor.putString("vid", vid);
				editor.putString("plateNo", plateNo);
				editor.putString("vid2", vid2);
				editor.putString("plateNo2", plateNo2);
				editor.putString("modeltype", modeltype);
				editor.commit();
				if (rows.size() == 1) {
					otlSn = rows.get(0).getSn();
					lineName = rows.get(0).getLineName();
					Bundle bundle = new Bundle();
					bundle.putInt("otlSn", otlSn);
					bundle.putString("lineName", lineName);
					bundle.putInt("data", 0);
					bundle.putInt("ftId", ftId);
					bundle.putString("examType", examType);
					bundle.putString("orgId", orgId);
					bundle.putInt("freight", 1);
					bundle.putString("signPicUrl", "");
					bundle.putString("dateStr", dateStr);
					startActivity(DoublePrevControlEmployeeActivity.class, bundle);
					finish();
				} else if (rows.size() <= 5) {
					showPopwindow(rows);
				} else {
					Bundle bundle = new Bundle();
					bundle.putInt("otlSn", otlSn);
					bundle.putString("lineName", lineName);
					bundle.putInt("data", 0);
					bundle.putInt("ftId", ftId);
					bundle.putString("examType", examType);
					bundle.putString("orgId", orgId);
					bundle.putString("dateStr", dateStr);
					// ftId 100002 and 100003 open FreightRouteActivity; every other ftId opens
					// FreightRouteActivity1. LineApt applies the same ftId split to show the goods
					// row.
					if (ftId == 100002 || ftId == 100003) {
						startActivity(FreightRouteActivity.class, bundle);
					} else {
						startActivity(FreightRouteActivity1.class, bundle);
					}
					finish();
				}
			} else {
				// With no operating line the flow goes to the form query, whose response may call
				// addDailyData directly.
				ExamFormData();
			}
		} else if (id == VEHICLE_ULE_CHECKUSEREXAM) {
			// If the response names an existing plate, the check is blocked with a dialog. For
			// example, plates P1 and P2 are shown as "P1,P2". Only when both plate fields are
			// empty does the flow continue to the line query.
			CheckUserVehExamBean examBean = JSON.parseObject(result, CheckUserVehExamBean.class);
			CheckUserVehExamBean.DataBean data = examBean.getData();
			String examPlateNo = data.getPlateNo();
			String examPlateNo2 = data.getPlateNo2();
			if (TextUtils.isEmpty(examPlateNo) && TextUtils.isEmpty(examPlateNo2)) {
				sysTransitLineQuery();
			} else {
				if (!TextUtils.isEmpty(examPlateNo2)) {
					examPlateNo = examPlateNo + "," + examPlateNo2;
				}
				HelpUtil.showTiShiDialog(this, "今日已存在“" + examPlateNo + "”的检查记录");
				return;
			}
		} else if (id == VEH_ULE_FINDUSERVEHEXAM) {
			FindUserVehExamBean examBean = JSON.parseObject(result, FindUserVehExamBean.class);
			List<FindUserVehExamBean.RowsBean> rows = examBean.getRows();
			// Shows the record list when rows exist, and otherwise hides it and shows the no-data
			// text.
			if (rows.size() > 0) {
				acChooseCarRvInspectList.setVisibility(View.VISIBLE);
				acChooseCarTvNoData.setVisibility(View.GONE);
				LinearLayoutManager layoutManager = new LinearLayoutManager(this);
				acChooseCarRvInspectList.setLayoutManager(layoutManager);
				InspectListAdapter inspectListAdapter = new InspectListAdapter(this, rows);
				acChooseCarRvInspectList.setAdapter(inspectListAdapter);
			} else {
				acChooseCarRvInspectList.setVisibility(View.GONE);
				acChooseCarTvNoData.setVisibility(View.VISIBLE);
			}

		} else if (id == SYS_USERLOOP_DEL) {//删除检查记录
			// After a delete, the records are fetched again for the same date instead of removing
			// the row locally.
			vehicleULEFindUserVehExam(dateStr);
		} else if (id == GET_FORM_LIST) {
			FormBean formBean = JSON.parseObject(result, FormBean.class);
			List<FormBean.RowsBean> rows = formBean.getRows();
			// Cleared first so the popup never shows forms from an earlier response. With zero
			// rows a dialog explains that no form exists for the user's post. With one row it is
			// selected and the check is added without a popup. With several rows the popup is
			// shown.
			formlist.clear();
			if (rows.size() == 0) {
				HelpUtil.showTiShiDialog(this, "未查询到您岗位的检查表单，请联系企业管理人员！");
				return;
			}
			formlist.addAll(rows);
			if (formlist.size() == 1) {
				lefSn = formlist.get(0).getSn();
				formName = formlist.get(0).getFormName();
				addDailyData();
			} else if (formlist.size() > 1) {
				showPopwindow(formlist);
			}

		}
	}

	@Override
	public void onFail(int code, String result, String url, String msg, int requestCode) {
		super.onFail(code, result, url, msg, requestCode);
		// Every failed request shows the server's message in a dialog, whatever its request code.
		HelpUtil.showTiShiDialog(this, msg);
	}

	/**
	 * 查询车辆运营线路弹窗
	 */
	private void showPopwindow(final List<SysTransitLineQueryBean.RowsBean> list) {
		View contentView = LayoutInflater.from(DailyChooseCarActivity.this).inflate(R.layout.secion_popwindow_line, null);
		final PopupWindow mPopWindow = new PopupWindow(contentView, RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT, true);
		TextView tvTitleTitle = (TextView) contentView.findViewById(R.id.tv_checkdate1);
		RecyclerView lv = (RecyclerView) contentView.findViewById(R.id.lv_car1);
		ImageView iv = (ImageView) contentView.findViewById(R.id.pw_section_iv_cancel);

		tvTitleTitle.setText("请选择线路");
		lv.setLayoutManager(new LinearLayoutManager(DailyChooseCarActivity.this));
		LineApt lineApt = new LineApt(DailyChooseCarActivity.this, list);
		lv.setAdapter(lineApt);

		// 设置好参数之后再show
		mPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
		TextView tvSure = (TextView) contentView.findViewById(R.id.tv_secion_sure);

		iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mPopWindow.dismiss();
			}
		});
		tvSure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Blocks confirm until a line is chosen, though an otlSn already nonzero from the
				// extras also passes.
				if (otlSn == 0) {
					Toast.makeText(DailyChooseCarActivity.this, "请选择线路", Toast.LENGTH_LONG).show();
					return;
				}
				mPopWindow.dismiss();
				Bundle bundle = new Bundle();
				bundle.putInt("otlSn", otlSn);
				bundle.putString("lineName", lineName);
				bundle.putInt("data", 0);
				bundle.putInt("ftId", ftId);
				bundle.putString("examType", examType);
				bundle.putString("orgId", orgId);
				bundle.putInt("freight", 1);
				bundle.putString("signPicUrl", "");
				bundle.putString("dateStr", dateStr);
				startActivity(DoublePrevControlEmployeeActivity.class, bundle);
				finish();
			}
		});
	}


	/**
	 * 隐患排查表单列表弹窗
	 */
	private void showPopwindow(final ArrayList<FormBean.RowsBean> list) {
		// The form-choice popup. FormTypeApt writes lefSn and formName on selection, and confirm
		// then calls addDailyData with them.
		View contentView = LayoutInflater.from(DailyChooseCarActivity.this).inflate(R.layout.secion_popwindow, null);
		final PopupWindow mPopWindow = new PopupWindow(contentView, RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT, true);
		ListView lv = (ListView) contentView.findViewById(R.id.lv_car1);
		ImageView iv = (ImageView) contentView.findViewById(R.id.pw_section_iv_cancel);
		FormTypeApt driverApt = new FormTypeApt(this, list, R.layout.car_item_layout);
		lv.setAdapter(driverApt);

		// 设置好参数之后再show
		mPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
		TextView tvSure = (TextView) contentView.findViewById(R.id.tv_secion_sure);
		iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mPopWindow.dismiss();
			}
		});
		tvSure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The debounce comes before the selection check, so a double tap cannot send
				// addDailyData twice.
				if (Utils.isFastDoubleClick()) {
					return;
				}
				if (lefSn == 0) {
					Toast.makeText(DailyChooseCarActivity.this, "请选中隐患排查表单项", Toast.LENGTH_LONG).show();
					return;
				}
				mPopWindow.dismiss();
				addDailyData();//隐患排查
			}
		});
	}


	/**
	 * 根据颜色判断车牌背景
	 */
	private void setPlateColor(String color, View view, TextView textView) {
		// Text is reset to dark first because recycled rows may still carry white text. "蓝色" gives
		// white text on a blue background, "绿色" and "黄绿色" get their own backgrounds, and any other
		// value, including empty, falls to yellow. color must not be null; callers pass it through
		// HelpUtil.judgeStrNull first.
		textView.setTextColor(Color.parseColor("#333333"));
		if (color.equals("蓝色")) {
			textView.setTextColor(Color.parseColor("#FFFFFF"));
			view.setBackgroundResource(R.drawable.choosecar_blue_swhite_r1);
		} else if (color.equals("绿色")) {
			view.setBackgroundResource(R.drawable.choosecar_greenlight_sblack_r1);
		} else if (color.equals("黄绿色")) {
			view.setBackgroundResource(R.drawable.choosecar_yellowgreen_sblack_r1);
		} else {
			view.setBackgroundResource(R.drawable.choosecar_yellow_sblack_r1);
		}
	}


	/**
	 * 获取绑定车牌号列表
	 */
	private void getBindPlateNo() {
		new Login().vehicleOrgFind(userId, orgId, this, USER_BIND_PLATENO_LIST);
	}

	/**
	 * 获取查询车牌号列表
	 */
	private void getSearchPlateNo(String plateNo) {
		// Opens the loading dialog that the SEARCH_PLATENO_LIST branch closes. The plateNo
		// parameter shadows the field and is only the search keyword.
		showLoadingDialog("");
		new Login().vehicleFindForT(plateNo, "1", orgId, "1", "30", null, null, "", this, SEARCH_PLATENO_LIST);
	}

	/**
	 * If slot 2 is filled and plate 1 contains "挂", the ids and plates of the two slots are
	 * swapped in the fields themselves. vtid and vcolor are not swapped. For example, plateNo "X挂"
	 * with plateNo2 "Y" becomes vid2's vehicle in slot 1 and sends "Y,X挂".
	 */
	private void addDailyData() {
		//主车位置选的是挂车时，将主车与挂车的位置交换
		if (!TextUtils.isEmpty(plateNo2)) {
			if (plateNo.contains("挂")) {
				String tempVid = vid;
				vid = vid2;
				vid2 = tempVid;
				String tempPlateNo = plateNo;
				plateNo = plateNo2;
				plateNo2 = tempPlateNo;
			}
		}
		// Builds the plate string sent to the server: "plate1" for one vehicle, or "plate1,plate2"
		// for two.
		String plateNos = plateNo2;
		if (TextUtils.isEmpty(plateNos)) {
			plateNos = plateNo;
		} else {
			plateNos = plateNo + "," + plateNos;
		}

		if (TextUtils.isEmpty(vid) || TextUtils.isEmpty(plateNos)) {
			HelpUtil.showTiShiDialog(this, "请选择车牌号");
			return;
		}
		// The response returns under ADD_DAILY_DATA, which opens the new check. lefSn is sent as a
		// string, and formName can be null if no form was ever chosen.
		new Login().vehicleAddForDrivier3(adId, userId, orgId, 2,
				otlSn, lineName, vid, vid2, plateNos, dateStr
				, lefSn + "", formName, this, ADD_DAILY_DATA);
	}

	/**
	 * 查询运营路线
	 */
	private void sysTransitLineQuery() {
		new Login().sysTransitLineQuery(orgId, "", examType, "", this, SYS_TRANSIT_LINEQUERY);
	}

	/**
	 * 根据车辆信息查询检查记录
	 */
	private void vehicleULEFindUserVehExam(String dateStr) {
		// The dateStr parameter shadows the field. Every shown caller passes the field, so the
		// list always matches the screen's check date.
		new Login().vehicleULEFindUserVehExam("2", orgId, userId, dateStr, this, VEH_ULE_FINDUSERVEHEXAM);
	}

	/**
	 * 删除检查记录
	 */
	private void getdeletSectionCourse(int sn) {
		// The record serial comes from the row's sn. The response triggers a refetch under
		// SYS_USERLOOP_DEL.
		new Login().getdeletSectionCourse(sn, this, SYS_USERLOOP_DEL);
	}

	/**
	 * 根据岗位查询检查表单
	 */
	private void ExamFormData() {
		// The form list depends on ftId and adId. The result goes to the GET_FORM_LIST branch.
		new Login().getSectionFormCourse(userId, orgId, 2, null, ftId + "", "0", adId, this, GET_FORM_LIST);
	}

	/**
	 * Grid of searched plates. A tap fills slot 1 while its box is INVISIBLE and otherwise writes
	 * slot 2, replacing any vehicle already there.
	 */
	class UnBindCarListAdapter extends RecyclerView.Adapter<UnBindCarListAdapter.ViewHolder> {

		private Context context;
		private List<VehicleFindForTBean.RowsBean> list;

		public UnBindCarListAdapter(Context context, List<VehicleFindForTBean.RowsBean> list) {
			this.context = context;
			this.list = list;
		}

		@NonNull
		@Override
		public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
			View view = LayoutInflater.from(context).inflate(R.layout.item_daily_colorcar, null);
			return new ViewHolder(view);
		}

		@Override
		public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
			viewHolder.carNum.setText(list.get(i).getPlateNo());
			setPlateColor(HelpUtil.judgeStrNull(list.get(i).getColor()), viewHolder.carNum, viewHolder.carNum);
			viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (Utils.isFastDoubleClick()) {
						return;
					}
					final String vid = list.get(i).getVid();
					final String plateNo = list.get(i).getPlateNo();
					final int vtId = list.get(i).getVtId();
					final String color = HelpUtil.judgeStrNull(list.get(i).getColor());
					// Slot 1 is free, so the tapped vehicle is rejected only if it already sits in
					// slot 2.
					if (acPlateNoRlChoose1.getVisibility() == View.INVISIBLE) {
						if (!TextUtils.isEmpty(vid2) && vid2.equals(vid)) {
							HelpUtil.showTiShiDialog(DailyChooseCarActivity.this, "该车牌号已选择");
							return;
						}
						acPlateNoRlChoose1.setVisibility(View.VISIBLE);
						DailyChooseCarActivity.this.plateNo = plateNo;
						DailyChooseCarActivity.this.vid = vid;
						DailyChooseCarActivity.this.vtid = vtId;
						vcolor = color;
						acPlateNoTvChoose1.setText(plateNo);
						setPlateColor(color, acPlateNoTvChoose1, acPlateNoTvChoose1);
					} else {
						// Slot 1 is visible here, so its vid was set by the extras or an earlier
						// tap. A vehicle equal to slot 1 is refused so both slots never hold the
						// same id.
						if (DailyChooseCarActivity.this.vid.equals(vid)) {
							HelpUtil.showTiShiDialog(DailyChooseCarActivity.this, "该车牌号已选择");
							return;
						}
						acPlateNoRlChoose2.setVisibility(View.VISIBLE);
						DailyChooseCarActivity.this.plateNo2 = plateNo;
						DailyChooseCarActivity.this.vid2 = vid;
						DailyChooseCarActivity.this.vtid2 = vtId;
						vcolor2 = color;
						acPlateNoTvChoose2.setText(plateNo);
						setPlateColor(color, acPlateNoTvChoose2, acPlateNoTvChoose2);
					}
				}
			});
		}

		@Override
		public int getItemCount() {
			return list.size();
		}

		public class ViewHolder extends RecyclerView.ViewHolder {
			private TextView carNum;

			public ViewHolder(View view) {
				super(view);
				carNum = (TextView) view.findViewById(R.id.item_chooseCar_tv_carNum);
			}
		}
	}

	/**
	 * Grid of plates bound to the user. Its tap handling matches UnBindCarListAdapter, and both
	 * write the same activity fields.
	 */
	class BindCarListAdapter extends RecyclerView.Adapter<BindCarListAdapter.ViewHolder> {

		private Context context;
		private List<CarBean.RowsBean> list;

		public BindCarListAdapter(Context context, List<CarBean.RowsBean> list) {
			this.context = context;
			this.list = list;
		}

		@NonNull
		@Override
		public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(context).inflate(R.layout.item_daily_colorcar, null);
			return new ViewHolder(view);
		}

		@Override
		public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
			holder.carNum.setText(list.get(position).getPlateNo());
			setPlateColor(HelpUtil.judgeStrNull(list.get(position).getColor()), holder.carNum, holder.carNum);
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (Utils.isFastDoubleClick()) {
						return;
					}
					final String plateNo = list.get(position).getPlateNo();
					final String vid = list.get(position).getVid();
					final int vtId = list.get(position).getVtId();
					final String color = HelpUtil.judgeStrNull(list.get(position).getColor());
					if (acPlateNoRlChoose1.getVisibility() == View.INVISIBLE) {
						if (!TextUtils.isEmpty(vid2) && vid2.equals(vid)) {
							HelpUtil.showTiShiDialog(DailyChooseCarActivity.this, "该车牌号已选择");
							return;
						}
						acPlateNoRlChoose1.setVisibility(View.VISIBLE);
						DailyChooseCarActivity.this.plateNo = plateNo;
						DailyChooseCarActivity.this.vid = vid;
						DailyChooseCarActivity.this.vtid = vtId;
						vcolor = color;
						acPlateNoTvChoose1.setText(plateNo);
						setPlateColor(color, acPlateNoTvChoose1, acPlateNoTvChoose1);
					} else {
						if (DailyChooseCarActivity.this.vid.equals(vid)) {
							HelpUtil.showTiShiDialog(DailyChooseCarActivity.this, "该车牌号已选择");
							return;
						}
						acPlateNoRlChoose2.setVisibility(View.VISIBLE);
						DailyChooseCarActivity.this.plateNo2 = plateNo;
						DailyChooseCarActivity.this.vid2 = vid;
						DailyChooseCarActivity.this.vtid2 = vtId;
						vcolor2 = color;
						acPlateNoTvChoose2.setText(plateNo);
						setPlateColor(color, acPlateNoTvChoose2, acPlateNoTvChoose2);
					}
				}
			});
		}

		@Override
		public int getItemCount() {
			return list.size();
		}

		public class ViewHolder extends RecyclerView.ViewHolder {
			private TextView carNum;

			public ViewHolder(View view) {
				super(view);
				carNum = (TextView) view.findViewById(R.id.item_chooseCar_tv_carNum);
			}
		}
	}

	/**
	 * Lists the check records for the date, with odd positions tinted and even ones white. Both
	 * option buttons are made visible on each bind, because recycled holders may keep a hidden
	 * state.
	 */
	class InspectListAdapter extends RecyclerView.Adapter<InspectListAdapter.ViewHolder> {

		private Context context;
		private List<FindUserVehExamBean.RowsBean> list;

		public InspectListAdapter(Context context, List<FindUserVehExamBean.RowsBean> list) {
			this.context = context;
			this.list = list;
		}

		@NonNull
		@Override
		public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
			View view = LayoutInflater.from(context).inflate(R.layout.item_daily_car1, viewGroup, false);
			return new ViewHolder(view);
		}

		@Override
		public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
			if (i % 2 == 1) {
				viewHolder.itemView.setBackgroundColor(Color.parseColor("#F4FAFF"));
			} else {
				viewHolder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
			}
			long creationDate = list.get(i).getCreationDate();
			String time = HelpUtil.getTime(new Date(creationDate), "HH:mm:ss");
			final int passMark = list.get(i).getPassMark();
			final int sn = list.get(i).getSn();
			final int otlSn = list.get(i).getOtlSn();
			list.get(i).getVId();
			list.get(i).getVId2();
			list.get(i).getVtId();
			list.get(i).getVtId2();
			final String plateNo = list.get(i).getPlateNo();
			String time1 = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
			viewHolder.tvTime.setText(time);
			if (!TextUtils.isEmpty(plateNo)) {
				viewHolder.tvPlateNo.setText(plateNo);
			}
			viewHolder.tvOption1.setVisibility(View.VISIBLE);//查看整改
			viewHolder.tvOption2.setVisibility(View.VISIBLE);//删除

			// A passMark outside 0–4 and 6 leaves the status text as the recycled holder had it.
			if (passMark == 0) {//未提交
				viewHolder.tvStatus.setTextColor(Color.parseColor("#F5B22C"));
				viewHolder.tvStatus.setText("未提交");
			} else if (passMark == 1 || passMark == 4) {//已完成
				viewHolder.tvStatus.setTextColor(Color.parseColor("#41CBA0"));
				viewHolder.tvStatus.setText("已完成");
			} else if (passMark == 6) {//未出车
				viewHolder.tvStatus.setTextColor(Color.parseColor("#E9AE6E"));
				viewHolder.tvStatus.setText("未出车");
			} else if (passMark == 2) {//待整改
				viewHolder.tvStatus.setTextColor(Color.parseColor("#F5949E"));
				viewHolder.tvStatus.setText("待整改");
			} else if (passMark == 3) {//待审核
				viewHolder.tvStatus.setTextColor(Color.parseColor("#F5949E"));
				viewHolder.tvStatus.setText("待审核");
			}
			// passMark 0 keeps both actions. passMark 6 hides view-rectify and keeps delete. Every
			// other value keeps view-rectify and hides delete.
			if (passMark != 0) {//未出车记录不可查看，其余已提交记录不可删除
				if (passMark == 6) {
					viewHolder.tvOption1.setVisibility(View.GONE);
				} else {
					viewHolder.tvOption2.setVisibility(View.GONE);
				}
			}
			//点击查看整改,跳转隐患排查详情
			viewHolder.tvOption1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Bundle bundle = new Bundle();
					bundle.putInt("data", sn);//隐患排查sn
					bundle.putString("orgId", orgId);
					bundle.putString("type", "employee");
					bundle.putInt("otlSn", otlSn);
					bundle.putInt("passMark", passMark);
					startActivity(NewHiddentroubleinvestigationChenckActivity.class, bundle);
				}
			});
			//点击删除
			viewHolder.tvOption2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Deletes only after the user confirms; onSure sends the row's sn, and the
					// dialog's onFail does nothing.
					HelpUtil.showTiShiDialog(DailyChooseCarActivity.this, "是否删除该检查记录", "是", "否", new DialogListener() {
						@Override
						public void onSure() {
							//调用删除
							getdeletSectionCourse(sn);
						}

						@Override
						public void onFail() {

						}
					});
				}
			});

		}

		@Override
		public int getItemCount() {
			return list.size();
		}

		public class ViewHolder extends RecyclerView.ViewHolder {
			private TextView tvTime;
			private TextView tvPlateNo;
			private TextView tvStatus;
			private TextView tvOption1;
			private TextView tvOption2;

			public ViewHolder(View view) {
				super(view);
				tvTime = (TextView) view.findViewById(R.id.item_dailyCar_tv_time);
				tvPlateNo = (TextView) view.findViewById(R.id.item_dailyCar_tv_plateNo);
				tvStatus = (TextView) view.findViewById(R.id.item_dailyCar_tv_status);
				tvOption1 = (TextView) view.findViewById(R.id.item_dailyCar_tv_option1);
				tvOption2 = (TextView) view.findViewById(R.id.item_dailyCar_tv_option2);
			}
		}
	}

	/**
	 * Line list for the popup. The selection is kept in each row's checked flag, and a tap copies
	 * the row's sn and line name into the activity's otlSn and lineName.
	 */
	public class LineApt extends RecyclerView.Adapter<LineApt.ViewHolder> {

		private Context context;
		private List<SysTransitLineQueryBean.RowsBean> lists;

		public LineApt(Context context, List<SysTransitLineQueryBean.RowsBean> lists) {
			this.context = context;
			this.lists = lists;

		}

		@NonNull
		@Override
		public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, final int i) {
			final View view = LayoutInflater.from(context).inflate(R.layout.line_item_layout1, viewGroup, false);
			return new ViewHolder(view);
		}

		@Override
		public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
			SysTransitLineQueryBean.RowsBean rowsBean = lists.get(i);
			viewHolder.tvLineName.setText(rowsBean.getLineName());
			// Missing goods or environment values are shown as "无". The goods row appears only for
			// ftId 100002 and 100003.
			String goodsName = HelpUtil.judgeStrNull(rowsBean.getGoodsName(), "无");
			String environment = HelpUtil.judgeStrNull(rowsBean.getEnvironment(), "无");
			if (ftId == 100002 || ftId == 100003) {
				viewHolder.llGoods.setVisibility(View.VISIBLE);
				viewHolder.tvMeDium.setText(goodsName);
			} else {
				viewHolder.llGoods.setVisibility(View.GONE);
			}
			viewHolder.tvWeather.setText(environment);
			if (rowsBean.isChecked()) {
				viewHolder.llLayoutItem.setBackgroundResource(R.drawable.stroke_light_blue);
				viewHolder.viewLine.setBackgroundColor(Color.parseColor("#1F80C4"));
				viewHolder.tvLineName.setTextColor(Color.parseColor("#1F80C4"));
			} else {
				viewHolder.llLayoutItem.setBackgroundResource(R.drawable.corner_graywhite1_5);
				viewHolder.viewLine.setBackgroundColor(Color.parseColor("#ABABAB"));
				viewHolder.tvLineName.setTextColor(Color.parseColor("#666666"));
			}
			viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Unchecks every other row so exactly one line is marked, then redraws all
					// rows to update their styles.
					for (int i1 = 0; i1 < lists.size(); i1++) {
						if (i1 == i) {
							lists.get(i1).setChecked(true);
						} else {
							lists.get(i1).setChecked(false);
						}
					}
					lineName = lists.get(i).getLineName();
					otlSn = lists.get(i).getSn();
					notifyDataSetChanged();
				}
			});
		}

		@Override
		public int getItemCount() {
			return lists.size();
		}

		public class ViewHolder extends RecyclerView.ViewHolder {
			private TextView tvLineName;
			private TextView tvMeDium;
			private TextView tvWeather;
			private LinearLayout llLayoutItem;
			private LinearLayout llGoods;
			private View viewLine;

			public ViewHolder(View view) {
				super(view);
				tvLineName = (TextView) view.findViewById(R.id.item_line_tv_lineName);
				tvMeDium = (TextView) view.findViewById(R.id.item_line_tv_medium);
				tvWeather = (TextView) view.findViewById(R.id.item_line_tv_weather);
				llLayoutItem = (LinearLayout) view.findViewById(R.id.item_line_ll_item);
				llGoods = (LinearLayout) view.findViewById(R.id.item_line_ll_goods);
				viewLine = view.findViewById(R.id.item_line_view);
			}
		}
	}


	/**
	 * Radio list of check forms. index is the chosen position, and -1 means none, so every row
	 * starts unchecked.
	 */
	public class FormTypeApt extends CommonAdapter<FormBean.RowsBean> {
		private int index = -1;
		private Context context;
		private final List<FormBean.RowsBean> mList;
		private RadioButton tv_cartype;

		public FormTypeApt(Context context, List<FormBean.RowsBean> mList, int layoutId) {
			super(context, mList, layoutId);
			this.context = context;
			this.mList = mList;
		}

		@Override
		public void convert(com.android.frame.adapter.ViewHolder holder, final FormBean.RowsBean bean, final int position) {
			tv_cartype = (RadioButton) holder.getView(R.id.tv_car);
			tv_cartype.setText(mList.get(position).getFormName());
			tv_cartype.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// Only a check event acts. Storing index and redrawing makes every other row
					// render unchecked, which keeps a single choice across the list.
					if (isChecked) {
						formName = mList.get(position).getFormName();
						lefSn = mList.get(position).getSn();
						index = position;
						notifyDataSetChanged();
					}
				}
			});

			// The style follows index instead of the button's own state, so recycled rows show the
			// right selection.
			if (index == position) {
				tv_cartype.setChecked(true);
				tv_cartype.setBackgroundResource(R.drawable.carbtnpress);
				tv_cartype.setTextColor(context.getResources().getColor(R.color.white_name));
			} else {
				tv_cartype.setChecked(false);
				tv_cartype.setBackgroundResource(R.drawable.carbtn);
				tv_cartype.setTextColor(context.getResources().getColor(R.color.project_blue));
			}
		}
	}

}
