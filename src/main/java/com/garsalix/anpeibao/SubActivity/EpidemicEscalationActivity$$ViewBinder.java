/*
 * Connects the epidemic report screen's layout to its activity. bind finds each view by resource
 * ID in source, casts it to the type of the matching field on target and stores it there. For
 * seven of these views it also installs a debounced click listener that forwards to the target's
 * single onViewClicked handler. unbind sets every bound field back to null. The activity's view
 * fields stay null until bind has run, so bind must run after the layout is inflated and before
 * any code reads those fields.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * The binder is typed on the activity or any subclass of it. It writes the target's
 * package-private view fields directly, which is why those fields carry no access modifier in the
 * activity.
 */
public class EpidemicEscalationActivity$$ViewBinder<T extends EpidemicEscalationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each pair of lines first finds a view in
    // source and then casts and stores it, so any listener code that follows a pair attaches to
    // the view that was just stored.
    View view;
    // findRequiredView fails with an error that quotes this description string when the ID is
    // missing from source. A layout edit that drops or renames one of these IDs therefore breaks
    // at bind time, rather than later through a null field.
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    // castView checks the found view against the field's declared type, TextView here. Changing a
    // view's class in the layout without also changing the field's type fails at this point.
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    // The description names both a field and a method because this view also gets a click listener
    // below.
    view = finder.findRequiredView(source, R.id.img_back2, "field 'imgBack2' and method 'onViewClicked'");
    target.imgBack2 = finder.castView(view, R.id.img_back2, "field 'imgBack2'");
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so rapid taps on this view or on another debounced view produce a single call. All seven
    // listeners in this method forward to the same onViewClicked, which tells the views apart by
    // their IDs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged. onViewClicked switches on its ID, so every
        // clickable view here must keep a distinct ID.
        target.onViewClicked(p0);
      }
    });
    // Field names and resource IDs are linked only through these lines, not by their spelling.
    // Renaming either side therefore means editing both names here.
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_tv_date, "field 'acEscalationTvDate'");
    target.acEscalationTvDate = finder.castView(view, R.id.ac_epidmicEscalation_tv_date, "field 'acEscalationTvDate'");
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_tv_orgName, "field 'acEscalationTvOrgName'");
    target.acEscalationTvOrgName = finder.castView(view, R.id.ac_epidmicEscalation_tv_orgName, "field 'acEscalationTvOrgName'");
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_tv_userName, "field 'acEscalationTvUserName'");
    target.acEscalationTvUserName = finder.castView(view, R.id.ac_epidmicEscalation_tv_userName, "field 'acEscalationTvUserName'");
    // The RecyclerView is only bound here. The activity sets its layout manager and adapter once
    // the vehicle list has loaded.
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_rv, "field 'acEscalationRv'");
    target.acEscalationRv = finder.castView(view, R.id.ac_epidmicEscalation_rv, "field 'acEscalationRv'");
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_et_plateNo, "field 'acEscalationEtPlateNo'");
    target.acEscalationEtPlateNo = finder.castView(view, R.id.ac_epidmicEscalation_et_plateNo, "field 'acEscalationEtPlateNo'");
    // This image view is both the display target for the uploaded screenshot and a click target
    // that opens the photo chooser through onViewClicked.
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_iv_tripCode, "field 'acEscalationIvTripCode' and method 'onViewClicked'");
    target.acEscalationIvTripCode = finder.castView(view, R.id.ac_epidmicEscalation_iv_tripCode, "field 'acEscalationIvTripCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Health-color icons and their row layouts are bound in pairs. The activity groups them into
    // parallel arrays by number, so icon N and row N must belong to the same option.
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_iv_healthColor1, "field 'acEscalationIvHealthColor1'");
    target.acEscalationIvHealthColor1 = finder.castView(view, R.id.ac_epidmicEscalation_iv_healthColor1, "field 'acEscalationIvHealthColor1'");
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_ll_healthColor1, "field 'acEscalationLlHealthColor1'");
    target.acEscalationLlHealthColor1 = finder.castView(view, R.id.ac_epidmicEscalation_ll_healthColor1, "field 'acEscalationLlHealthColor1'");
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_iv_healthColor2, "field 'acEscalationIvHealthColor2'");
    target.acEscalationIvHealthColor2 = finder.castView(view, R.id.ac_epidmicEscalation_iv_healthColor2, "field 'acEscalationIvHealthColor2'");
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_ll_healthColor2, "field 'acEscalationLlHealthColor2'");
    target.acEscalationLlHealthColor2 = finder.castView(view, R.id.ac_epidmicEscalation_ll_healthColor2, "field 'acEscalationLlHealthColor2'");
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_iv_healthColor3, "field 'acEscalationIvHealthColor3'");
    target.acEscalationIvHealthColor3 = finder.castView(view, R.id.ac_epidmicEscalation_iv_healthColor3, "field 'acEscalationIvHealthColor3'");
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_ll_healthColor3, "field 'acEscalationLlHealthColor3'");
    target.acEscalationLlHealthColor3 = finder.castView(view, R.id.ac_epidmicEscalation_ll_healthColor3, "field 'acEscalationLlHealthColor3'");
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_iv_healthColor4, "field 'acEscalationIvHealthColor4'");
    target.acEscalationIvHealthColor4 = finder.castView(view, R.id.ac_epidmicEscalation_iv_healthColor4, "field 'acEscalationIvHealthColor4'");
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_ll_healthColor4, "field 'acEscalationLlHealthColor4'");
    target.acEscalationLlHealthColor4 = finder.castView(view, R.id.ac_epidmicEscalation_ll_healthColor4, "field 'acEscalationLlHealthColor4'");
    // Like the trip-code image, the health-code image is both clickable and the place where the
    // uploaded picture is shown.
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_iv_healthCode, "field 'acEscalationIvHealthCode' and method 'onViewClicked'");
    target.acEscalationIvHealthCode = finder.castView(view, R.id.ac_epidmicEscalation_iv_healthCode, "field 'acEscalationIvHealthCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both date text views are clickable and open a date picker. The activity writes the chosen
    // date back into the same view.
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_tv_samplingTime, "field 'acEscalationTvSamplingTime' and method 'onViewClicked'");
    target.acEscalationTvSamplingTime = finder.castView(view, R.id.ac_epidmicEscalation_tv_samplingTime, "field 'acEscalationTvSamplingTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_tv_resultTime, "field 'acEscalationTvResultTime' and method 'onViewClicked'");
    target.acEscalationTvResultTime = finder.castView(view, R.id.ac_epidmicEscalation_tv_resultTime, "field 'acEscalationTvResultTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The result, path, check and filing options follow the same icon-and-row pairing as the
    // health colors. Their rows get click listeners from the activity, not from this binder.
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_iv_result1, "field 'acEscalationIvResult1'");
    target.acEscalationIvResult1 = finder.castView(view, R.id.ac_epidmicEscalation_iv_result1, "field 'acEscalationIvResult1'");
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_ll_result1, "field 'acEscalationLlResult1'");
    target.acEscalationLlResult1 = finder.castView(view, R.id.ac_epidmicEscalation_ll_result1, "field 'acEscalationLlResult1'");
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_iv_result2, "field 'acEscalationIvResult2'");
    target.acEscalationIvResult2 = finder.castView(view, R.id.ac_epidmicEscalation_iv_result2, "field 'acEscalationIvResult2'");
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_ll_result2, "field 'acEscalationLlResult2'");
    target.acEscalationLlResult2 = finder.castView(view, R.id.ac_epidmicEscalation_ll_result2, "field 'acEscalationLlResult2'");
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_iv_result3, "field 'acEscalationIvResult3'");
    target.acEscalationIvResult3 = finder.castView(view, R.id.ac_epidmicEscalation_iv_result3, "field 'acEscalationIvResult3'");
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_ll_result3, "field 'acEscalationLlResult3'");
    target.acEscalationLlResult3 = finder.castView(view, R.id.ac_epidmicEscalation_ll_result3, "field 'acEscalationLlResult3'");
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_iv_path1, "field 'acEscalationIvPath1'");
    target.acEscalationIvPath1 = finder.castView(view, R.id.ac_epidmicEscalation_iv_path1, "field 'acEscalationIvPath1'");
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_ll_path1, "field 'acEscalationLlPath1'");
    target.acEscalationLlPath1 = finder.castView(view, R.id.ac_epidmicEscalation_ll_path1, "field 'acEscalationLlPath1'");
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_iv_path2, "field 'acEscalationIvPath2'");
    target.acEscalationIvPath2 = finder.castView(view, R.id.ac_epidmicEscalation_iv_path2, "field 'acEscalationIvPath2'");
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_ll_path2, "field 'acEscalationLlPath2'");
    target.acEscalationLlPath2 = finder.castView(view, R.id.ac_epidmicEscalation_ll_path2, "field 'acEscalationLlPath2'");
    // The path-name text field is read at save time. The row bound further down as
    // acEscalationLlPathName is shown or hidden by the activity's path radio group.
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_et_pathName, "field 'acEscalationEtPathName'");
    target.acEscalationEtPathName = finder.castView(view, R.id.ac_epidmicEscalation_et_pathName, "field 'acEscalationEtPathName'");
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_iv_check1, "field 'acEscalationIvCheck1'");
    target.acEscalationIvCheck1 = finder.castView(view, R.id.ac_epidmicEscalation_iv_check1, "field 'acEscalationIvCheck1'");
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_ll_check1, "field 'acEscalationLlCheck1'");
    target.acEscalationLlCheck1 = finder.castView(view, R.id.ac_epidmicEscalation_ll_check1, "field 'acEscalationLlCheck1'");
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_iv_check2, "field 'acEscalationIvCheck2'");
    target.acEscalationIvCheck2 = finder.castView(view, R.id.ac_epidmicEscalation_iv_check2, "field 'acEscalationIvCheck2'");
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_ll_check2, "field 'acEscalationLlCheck2'");
    target.acEscalationLlCheck2 = finder.castView(view, R.id.ac_epidmicEscalation_ll_check2, "field 'acEscalationLlCheck2'");
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_iv_filing1, "field 'acEscalationIvFiling1'");
    target.acEscalationIvFiling1 = finder.castView(view, R.id.ac_epidmicEscalation_iv_filing1, "field 'acEscalationIvFiling1'");
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_ll_filing1, "field 'acEscalationLlFiling1'");
    target.acEscalationLlFiling1 = finder.castView(view, R.id.ac_epidmicEscalation_ll_filing1, "field 'acEscalationLlFiling1'");
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_iv_filing2, "field 'acEscalationIvFiling2'");
    target.acEscalationIvFiling2 = finder.castView(view, R.id.ac_epidmicEscalation_iv_filing2, "field 'acEscalationIvFiling2'");
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_ll_filing2, "field 'acEscalationLlFiling2'");
    target.acEscalationLlFiling2 = finder.castView(view, R.id.ac_epidmicEscalation_ll_filing2, "field 'acEscalationLlFiling2'");
    // Remarks field; its trimmed text is read only when save is tapped.
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_et_remarks, "field 'acEscalationEtRemarks'");
    target.acEscalationEtRemarks = finder.castView(view, R.id.ac_epidmicEscalation_et_remarks, "field 'acEscalationEtRemarks'");
    // Save button; this is the one click path that validates the form and sends it.
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_tv_save, "field 'acEscalationTvSave' and method 'onViewClicked'");
    target.acEscalationTvSave = finder.castView(view, R.id.ac_epidmicEscalation_tv_save, "field 'acEscalationTvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row is bound after save even though it belongs with the path fields. The order here
    // does not matter because each lookup is independent of the others.
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_ll_pathName, "field 'acEscalationLlPathName'");
    target.acEscalationLlPathName = finder.castView(view, R.id.ac_epidmicEscalation_ll_pathName, "field 'acEscalationLlPathName'");
    // The check-code image is the seventh and last click target bound in this method.
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_iv_checkCode, "field 'acEscalationIvCheckCode' and method 'onViewClicked'");
    target.acEscalationIvCheckCode = finder.castView(view, R.id.ac_epidmicEscalation_iv_checkCode, "field 'acEscalationIvCheckCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_epidmicEscalation_ll_checkCode, "field 'acEscalationLlCheckCode'");
    target.acEscalationLlCheckCode = finder.castView(view, R.id.ac_epidmicEscalation_ll_checkCode, "field 'acEscalationLlCheckCode'");
  }

  /**
   * Clears each of the 43 fields bound above, so the activity stops holding view references. The
   * click listeners set on the views themselves are not removed.
   */
  @Override
  public void unbind(T target) {
    // The order mirrors bind. Any field added to bind needs a matching null assignment here.
    target.textView = null;
    target.imgBack2 = null;
    target.acEscalationTvDate = null;
    target.acEscalationTvOrgName = null;
    target.acEscalationTvUserName = null;
    target.acEscalationRv = null;
    target.acEscalationEtPlateNo = null;
    target.acEscalationIvTripCode = null;
    target.acEscalationIvHealthColor1 = null;
    target.acEscalationLlHealthColor1 = null;
    target.acEscalationIvHealthColor2 = null;
    target.acEscalationLlHealthColor2 = null;
    target.acEscalationIvHealthColor3 = null;
    target.acEscalationLlHealthColor3 = null;
    target.acEscalationIvHealthColor4 = null;
    target.acEscalationLlHealthColor4 = null;
    target.acEscalationIvHealthCode = null;
    target.acEscalationTvSamplingTime = null;
    target.acEscalationTvResultTime = null;
    target.acEscalationIvResult1 = null;
    target.acEscalationLlResult1 = null;
    target.acEscalationIvResult2 = null;
    target.acEscalationLlResult2 = null;
    target.acEscalationIvResult3 = null;
    target.acEscalationLlResult3 = null;
    target.acEscalationIvPath1 = null;
    target.acEscalationLlPath1 = null;
    target.acEscalationIvPath2 = null;
    target.acEscalationLlPath2 = null;
    target.acEscalationEtPathName = null;
    target.acEscalationIvCheck1 = null;
    target.acEscalationLlCheck1 = null;
    target.acEscalationIvCheck2 = null;
    target.acEscalationLlCheck2 = null;
    target.acEscalationIvFiling1 = null;
    target.acEscalationLlFiling1 = null;
    target.acEscalationIvFiling2 = null;
    target.acEscalationLlFiling2 = null;
    target.acEscalationEtRemarks = null;
    target.acEscalationTvSave = null;
    target.acEscalationLlPathName = null;
    target.acEscalationIvCheckCode = null;
    target.acEscalationLlCheckCode = null;
  }
}
