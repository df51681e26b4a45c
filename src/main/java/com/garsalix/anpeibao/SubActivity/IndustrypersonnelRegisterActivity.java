/*
 * Drives a registration screen. The user picks an organization type, searches organizations by
 * name keyword through Login.findOrgByOrgName with request code 1, and sees the matches in a list.
 * The orgType field is shared state: the two type buttons set it, and the search checks, the hint
 * texts, the bottom dialog and each list row read it. Results arrive later in onSuccess, which
 * rebuilds the list. Tapping a row, or confirming a typed full name in the bottom dialog when
 * nothing matched, opens IndustryRegistrationActivity with the organization data in a Bundle.
 */
package com.garsalix.anpeibao.SubActivity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.FindOrgByOrgNameBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class IndustrypersonnelRegisterActivity extends TwoBaseAty {

	/**
	 * These view fields are filled by the ViewBinder's bind and stay null until it runs.
	 */
	TextView acWhiteTitleTvTitle;
	ImageView acWhiteTitleIvBack;
	TextView acIndustryRegTvIndustry;
	TextView acIndustryRegTvOrgnization;
	TextView acIndustryRegTvSearch;
	TextView acIndustryRegTvCancel;
	RecyclerView acIndustryRegRv;
	TextView acIndustryRegTvHint;
	LinearLayout acIndustryRegLlHint;
	EditText acIndustryRegEtOrgName;
	TextView acIndustryRegTvText;
	/**
	 * orgType is 0 until a type button is tapped, 1 after the industry button and 2 after the
	 * organization button. It is sent to the search as the string "0", "1" or "2".
	 */
	private int orgType=0;
	@Override
	public int getLayoutId() {
		return R.layout.activity_industrypersonnel_register;
	}

	@Override
	public void initData() {
		StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"));
		acWhiteTitleTvTitle.setText("行业人员注册");
	}

	@Override
	public void requestData() {

	}

	@Override
	public void onClick(View v) {
		// The keyword is read and trimmed before the switch, so every case sees the current text,
		// and whitespace-only input counts as empty.
		String orgName = acIndustryRegEtOrgName.getText().toString().trim();
		switch (v.getId()) {

			case R.id.ac_whiteTitle_iv_back:
				finish();
				break;
			// Selecting a type highlights its button, clears the other, swaps the static text for
			// the input and sets matching hints.
			case R.id.ac_industryReg_tv_industry:
				acIndustryRegTvIndustry.setBackground(getResources().getDrawable(R.drawable.stroke_blue_20));
				acIndustryRegTvOrgnization.setBackground(null);
				acIndustryRegEtOrgName.setVisibility(View.VISIBLE);
				acIndustryRegTvText.setVisibility(View.GONE);
				acIndustryRegEtOrgName.setHint("请输入行业管理单位名称关键字");
				acIndustryRegTvHint.setText("点击填写行业管理单位全称");
				orgType = 1;
				// If a keyword is already typed, switching type re-runs the search at once under
				// the new type. No loading dialog is shown for this search.
				if (!TextUtils.isEmpty(orgName)){
					//调接口
					new Login().findOrgByOrgName(orgType+"",orgName,this,1);
				}
				break;
			case R.id.ac_industryReg_tv_orgnization:
				acIndustryRegTvIndustry.setBackground(null);
				acIndustryRegTvOrgnization.setBackground(getResources().getDrawable(R.drawable.stroke_blue_20));
				acIndustryRegEtOrgName.setVisibility(View.VISIBLE);
				acIndustryRegTvText.setVisibility(View.GONE);
				acIndustryRegEtOrgName.setHint("请输入企业名称关键字");
				acIndustryRegTvHint.setText("点击填写企业全称");
				orgType = 2;
				if (!TextUtils.isEmpty(orgName)){
					//调接口
					new Login().findOrgByOrgName(orgType+"",orgName,this,1);
				}
				break;
			case R.id.ac_industryReg_tv_search:
				// With an empty keyword, both the list and the no-match hint are hidden. A toast
				// appears only once a type is chosen, so with orgType 0 the tap only hides them.
				if (TextUtils.isEmpty(orgName)) {
					acIndustryRegRv.setVisibility(View.GONE);
					acIndustryRegLlHint.setVisibility(View.GONE);
					if (orgType==1){
						showToast("请填写行业管理单位名称关键字");
					}else if(orgType==2){
						showToast("请填写企业名称关键字");
					}
					return;
				}
				// onSuccess dismisses this dialog for request code 1.
				showLoadingDialog("");

				// With no type chosen yet, the request carries "0" as the type.
				new Login().findOrgByOrgName(orgType+"",orgName,this,1);
				break;
			case R.id.ac_industryReg_tv_cancel:
				// Clearing the text hides the list but leaves its adapter in place, so the old
				// rows return if it is shown again.
				acIndustryRegEtOrgName.setText("");
				acIndustryRegRv.setVisibility(View.GONE);
				acIndustryRegLlHint.setVisibility(View.GONE);
				break;
			case R.id.ac_industryReg_tv_hint:
				showBottomDialog();
				break;
			case R.id.ac_industryReg_tv_text:
				// This view is only visible before a type is chosen, because both type buttons
				// hide it. Here it only prompts for a type.
				if (orgType==0){
					HelpUtil.showTiShiDialog(IndustrypersonnelRegisterActivity.this,"请选择机构种类");
				}
				break;
		}
	}

	/**
	 * A new dialog is built on each call, and its input starts empty.
	 */
	private void showBottomDialog() {
		//创建dialog
		Dialog dialog = new Dialog(this, R.style.DialogTheme);
		//关联自定义好的布局
		View root = View.inflate(this, R.layout.popwindow_industryperson_register, null);
		dialog.setContentView(root);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.main_menu_animStyle);
		// The layout fills the screen width at the bottom and is as tall as its content.
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		dialog.show();
		// Back and outside taps cannot close the dialog. Only the confirm and cancel buttons
		// dismiss it.
		dialog.setCancelable(false);

		EditText etOrgName = root.findViewById(R.id.pw_industryReg_et_orgName);
		TextView tvConfirm = root.findViewById(R.id.pw_industryReg_tv_confirm);
		TextView tvCancel = root.findViewById(R.id.pw_industryReg_tv_cancel);
		tvConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//输入的内容
				String orgName = etOrgName.getText().toString().trim();
				// An empty name keeps the dialog open. As with the search, no toast appears when
				// orgType is 0.
				if (TextUtils.isEmpty(orgName)) {
					if (orgType==1){
						showToast("请填写行业管理单位名称");
					}else if (orgType==2){
						showToast("请填写企业名称");
					}
					return;
				}
				dialog.dismiss();
				Bundle bundle = new Bundle();
				//带上数据
				bundle.putString("orgName",orgName);
				// A typed name has no orgId, adId or ftId, so these keys carry null, an empty
				// string and 0. The receiving activity still gets the same five keys that a row
				// click sends.
				bundle.putString("orgId",null);
				bundle.putString("adId","");
				bundle.putInt("ftId",0);
				bundle.putInt("orgType",orgType);
				startActivity(IndustryRegistrationActivity.class,bundle);
			}
		});
		tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}

	/**
	 * 查询信息成功
	 *
	 * @param result 返回内容
	 */
	@Override
	public void onSuccess(String result, Call call, Response response, int requestCode) {
		super.onSuccess(result, call, response, requestCode);
		// Only request code 1 is handled, which is the code every search in this class uses.
		if (requestCode==1){
			// The dialog is dismissed here even for searches started by a type button, which never
			// showed it.
			dismissLoadingDialog();
			FindOrgByOrgNameBean bean = JSON.parseObject(result, FindOrgByOrgNameBean.class);
			List<FindOrgByOrgNameBean.RowsBean> rows = bean.getRows();
			// Non-empty rows show the list. No rows show the hint, with its text matching the
			// current type. With orgType 0, the hint text is left as it was.
			if (rows.size()!=0){
				acIndustryRegRv.setVisibility(View.VISIBLE);
				acIndustryRegLlHint.setVisibility(View.GONE);
			}else {
				if (orgType==1){
					acIndustryRegTvHint.setText("点击填写行业管理单位全称");
				}else if (orgType==2){
					acIndustryRegTvHint.setText("点击填写企业全称");
				}
				acIndustryRegRv.setVisibility(View.GONE);
				acIndustryRegLlHint.setVisibility(View.VISIBLE);
			}
			//显示列表
			LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
			acIndustryRegRv.setLayoutManager(mLayoutManager);

			CompanyRegListAdapter adapter = new CompanyRegListAdapter(IndustrypersonnelRegisterActivity.this,rows);
			acIndustryRegRv.setAdapter(adapter);
		}
	}

	@Override
	public void onFail(int code, String result, String url, String msg, int requestCode) {
		super.onFail(code, result, url, msg, requestCode);
		// Failures show the server message in a prompt dialog.
		HelpUtil.showTiShiDialog(IndustrypersonnelRegisterActivity.this,msg);
	}

	/**
	 * 显示列表
	 */
	class CompanyRegListAdapter extends RecyclerView.Adapter<CompanyRegListAdapter.ViewHolder>{
		private Context context;
		/**
		 * The adapter keeps the list from the response it was built with and does not copy it.
		 */
		private List<FindOrgByOrgNameBean.RowsBean> lists;
 		public CompanyRegListAdapter(Context context, List<FindOrgByOrgNameBean.RowsBean> lists){
			this.context = context;
			this.lists = lists;
		}
		@Override
		public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(context).inflate(R.layout.item_industrypersonnel_register, null);
			return new ViewHolder(view);
		}

		@Override
		public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
			// Each row shows only the organization name.
			holder.orgName.setText(lists.get(position).getOrgName());
			//点击事件
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Bundle bundle = new Bundle();
					// A row click sends the same five keys as the manual dialog, here filled from
					// the tapped row. adId is turned into a string by concatenation.
					bundle.putString("orgName",lists.get(position).getOrgName());
					bundle.putString("orgId",lists.get(position).getOrgId());
					bundle.putString("adId",lists.get(position).getAdId()+"");
					bundle.putInt("ftId",lists.get(position).getFtId());
					// orgType is read when the row is tapped. If the type changed after the
					// search, the new type is sent.
					bundle.putInt("orgType",orgType);
					startActivity(IndustryRegistrationActivity.class,bundle);
				}
			});
		}

		@Override
		public int getItemCount() {
			return lists.size();
		}

		public class ViewHolder extends RecyclerView.ViewHolder {
			TextView orgName;
			public ViewHolder(@NonNull View itemView) {
				super(itemView);
				// The name view is looked up once per holder and reused each time the holder is
				// bound to another row.
				orgName = itemView.findViewById(R.id.item_industryReg_tv_orgName);

			}
		}
	}


}
