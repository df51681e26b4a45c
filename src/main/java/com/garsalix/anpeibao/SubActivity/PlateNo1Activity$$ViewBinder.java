/*
 * Wires the plate-selection activity's fields and click handling to the inflated layout through
 * Butter Knife. bind looks up each view by id, casts it to the field's type and assigns it to the
 * target activity. Every clickable view gets a debouncing listener that forwards to the activity's
 * single onClick, which switches on the view id. unbind clears the same fields, so the activity
 * must not touch them after unbinding.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class PlateNo1Activity$$ViewBinder<T extends PlateNo1Activity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// findRequiredView throws when the id is absent from the source, and the quoted
		// description becomes part of that error message, which is why it names both the field and
		// the click method.
		View backView = (View) finder.findRequiredView(source, R.id.img_section_back,
				"field 'imgSectionBack' and method 'onClick'");
		// castView fails if the found view is not an ImageView; the same View object is then
		// reused for the listener so the lookup happens once.
		target.imgSectionBack = (ImageView) finder.castView(backView, R.id.img_section_back, "field 'imgSectionBack'");
		// Butter Knife's debouncing listener ignores further clicks until the main thread
		// re-enables it, so a quick double tap runs target.onClick only once.
		backView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// Fields without a click handler are found and cast in one nested call and get no
		// listener.
		target.acPlateNoEtCarNum = (EditText) finder.castView((View) finder.findRequiredView(source,
				R.id.ac_plateNo_et_carNum, "field 'acPlateNoEtCarNum'"), R.id.ac_plateNo_et_carNum,
				"field 'acPlateNoEtCarNum'");
		View searchView = (View) finder.findRequiredView(source, R.id.ac_plateNo_tv_search,
				"field 'acPlateNoTvSearch' and method 'onClick'");
		target.acPlateNoTvSearch = (TextView) finder.castView(searchView, R.id.ac_plateNo_tv_search,
				"field 'acPlateNoTvSearch'");
		searchView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// Only the list view is bound here; the activity later installs its layout manager,
		// adapter and refresh listeners on it.
		target.acPlateNoLrvUnBindCark = (LRecyclerView) finder.castView((View) finder.findRequiredView(source,
				R.id.ac_plateNo_lrv_unBindCark, "field 'acPlateNoLrvUnBindCark'"), R.id.ac_plateNo_lrv_unBindCark,
				"field 'acPlateNoLrvUnBindCark'");
		target.acPlateNoTvNoResult = (TextView) finder.castView((View) finder.findRequiredView(source,
				R.id.ac_plateNo_tv_noResult, "field 'acPlateNoTvNoResult'"), R.id.ac_plateNo_tv_noResult,
				"field 'acPlateNoTvNoResult'");
		View commitView = (View) finder.findRequiredView(source, R.id.ac_plateNo_tv_commit,
				"field 'acPlateNoTvCommit' and method 'onClick'");
		target.acPlateNoTvCommit = (TextView) finder.castView(commitView, R.id.ac_plateNo_tv_commit,
				"field 'acPlateNoTvCommit'");
		commitView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.acPlateNoTvChoose1 = (TextView) finder.castView((View) finder.findRequiredView(source,
				R.id.ac_plateNo_tv_choose1, "field 'acPlateNoTvChoose1'"), R.id.ac_plateNo_tv_choose1,
				"field 'acPlateNoTvChoose1'");
		target.acPlateNoTvChoose2 = (TextView) finder.castView((View) finder.findRequiredView(source,
				R.id.ac_plateNo_tv_choose2, "field 'acPlateNoTvChoose2'"), R.id.ac_plateNo_tv_choose2,
				"field 'acPlateNoTvChoose2'");
		View choose1View = (View) finder.findRequiredView(source, R.id.ac_plateNo_rl_choose1,
				"field 'acPlateNoRlChoose1' and method 'onClick'");
		target.acPlateNoRlChoose1 = (RelativeLayout) finder.castView(choose1View, R.id.ac_plateNo_rl_choose1,
				"field 'acPlateNoRlChoose1'");
		choose1View.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		View choose2View = (View) finder.findRequiredView(source, R.id.ac_plateNo_rl_choose2,
				"field 'acPlateNoRlChoose2' and method 'onClick'");
		target.acPlateNoRlChoose2 = (RelativeLayout) finder.castView(choose2View, R.id.ac_plateNo_rl_choose2,
				"field 'acPlateNoRlChoose2'");
		choose2View.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// Both radio buttons use click listeners rather than checked-change listeners, so tapping
		// an already checked button still reaches onClick and triggers another request.
		View unCheckView = (View) finder.findRequiredView(source, R.id.ac_plateNo_rb_unCheck,
				"field 'acPlateNoRbUnCheck' and method 'onClick'");
		target.acPlateNoRbUnCheck = (RadioButton) finder.castView(unCheckView, R.id.ac_plateNo_rb_unCheck,
				"field 'acPlateNoRbUnCheck'");
		unCheckView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		View checkedView = (View) finder.findRequiredView(source, R.id.ac_plateNo_rb_checked,
				"field 'acPlateNoRbChecked' and method 'onClick'");
		target.acPlateNoRbChecked = (RadioButton) finder.castView(checkedView, R.id.ac_plateNo_rb_checked,
				"field 'acPlateNoRbChecked'");
		checkedView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		View noDepartureView = (View) finder.findRequiredView(source, R.id.ac_plateNo_tv_noDeparture1,
				"field 'acPlateNoTvNoDeparture1' and method 'onClick'");
		target.acPlateNoTvNoDeparture1 = (TextView) finder.castView(noDepartureView, R.id.ac_plateNo_tv_noDeparture1,
				"field 'acPlateNoTvNoDeparture1'");
		noDepartureView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// The spinner is bound empty; its adapter is set only when the form-list reply reaches the
		// activity.
		target.acPlateNo1SpForm = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.ac_plateNo1_sp_form,
				"field 'acPlateNo1SpForm'"), R.id.ac_plateNo1_sp_form, "field 'acPlateNo1SpForm'");
	}

	/**
	 * Only the field references are released; the listeners installed in bind stay attached to the
	 * views.
	 */
	@Override
	public void unbind(T target) {
		target.imgSectionBack = null;
		target.acPlateNoEtCarNum = null;
		target.acPlateNoTvSearch = null;
		target.acPlateNoLrvUnBindCark = null;
		target.acPlateNoTvNoResult = null;
		target.acPlateNoTvCommit = null;
		target.acPlateNoTvChoose1 = null;
		target.acPlateNoTvChoose2 = null;
		target.acPlateNoRlChoose1 = null;
		target.acPlateNoRlChoose2 = null;
		target.acPlateNoRbUnCheck = null;
		target.acPlateNoRbChecked = null;
		target.acPlateNoTvNoDeparture1 = null;
		target.acPlateNo1SpForm = null;
	}
}
