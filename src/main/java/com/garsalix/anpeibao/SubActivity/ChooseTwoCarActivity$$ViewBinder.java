/*
 * Finds each view the activity needs in the given source by resource id, casts it to the field's
 * type and stores it on the target activity. Six of those views also get a click listener that
 * forwards the clicked view to the activity's one onClick method, which then branches on the view
 * id. unbind later sets the same sixteen fields back to null. bind has to run before the
 * activity's initData, which reads these fields directly to set text and visibility.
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
 * The type bound on ChooseTwoCarActivity lets bind assign the activity's package-private view
 * fields directly, since both classes share a package.
 */
public class ChooseTwoCarActivity$$ViewBinder<T extends ChooseTwoCarActivity> implements ButterKnife.ViewBinder<T> {

    public ChooseTwoCarActivity$$ViewBinder() {
    }

    /**
     * Per ButterKnife's Finder contract, findRequiredView fails with the quoted description when
     * the id is absent from source. castView uses the field text when the view is not of the
     * expected class. Any of these failures stops bind part way, so fields after the failing one
     * stay unset.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The local view is reused for each clickable view. It holds the found view just long
        // enough to assign the field and attach the listener, then the next clickable lookup
        // overwrites it.
        View view = (View)finder.findRequiredView(source, R.id.back, "field \'back\' and method \'onClick\'");
        target.back = (ImageView)finder.castView(view, R.id.back, "field \'back\'");
        // ButterKnife's debouncing listener drops rapid repeat clicks and passes the rest to
        // doClick. That keeps a double tap from running the activity's handler twice for one
        // gesture.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views that need no click handling are found and cast in one expression, with no listener
        // attached.
        target.acChooseCarRvBindCark = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.ac_chooseCar_rv_bindCark, "field 'acChooseCarRvBindCark'"), R.id.ac_chooseCar_rv_bindCark, "field 'acChooseCarRvBindCark'");
        target.acChooseCarEtCarNum = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.ac_chooseCar_et_carNum, "field 'acChooseCarEtCarNum'"), R.id.ac_chooseCar_et_carNum, "field 'acChooseCarEtCarNum'");
        view = (View)finder.findRequiredView(source, R.id.ac_chooseCar_tv_search, "field 'acChooseCarTvSearch' and method 'onClick'");
        target.acChooseCarTvSearch = (TextView)finder.castView(view, R.id.ac_chooseCar_tv_search, "field 'acChooseCarTvSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.acChooseCarRvUnBindCark = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.ac_chooseCar_rv_unBindCark, "field 'acChooseCarRvUnBindCark'"), R.id.ac_chooseCar_rv_unBindCark, "field 'acChooseCarRvUnBindCark'");
        target.acChooseCarTvNoCar = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.ac_chooseCar_tv_noCar, "field 'acChooseCarTvNoCar'"), R.id.ac_chooseCar_tv_noCar, "field 'acChooseCarTvNoCar'");
        target.acChooseCarTvNoResult = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.ac_chooseCar_tv_noResult, "field 'acChooseCarTvNoResult'"), R.id.ac_chooseCar_tv_noResult, "field 'acChooseCarTvNoResult'");
        target.acChooseCarLl = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ac_chooseCar_ll, "field 'acChooseCarLl'"), R.id.ac_chooseCar_ll, "field 'acChooseCarLl'");
        target.acPlateNoTvChoose1 = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.ac_plateNo_tv_choose1, "field 'acPlateNoTvChoose1'"), R.id.ac_plateNo_tv_choose1, "field 'acPlateNoTvChoose1'");
        // The first-selection row is clickable because tapping it clears that selection in the
        // activity. The second-selection row below works the same way for the second slot.
        view = (View)finder.findRequiredView(source, R.id.ac_plateNo_ll_choose1, "field 'acPlateNoLlChoose1' and method 'onClick'");
        target.acPlateNoLlChoose1 = (LinearLayout)finder.castView(view, R.id.ac_plateNo_ll_choose1, "field 'acPlateNoLlChoose1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.acPlateNoTvChoose2 = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.ac_plateNo_tv_choose2, "field 'acPlateNoTvChoose2'"), R.id.ac_plateNo_tv_choose2, "field 'acPlateNoTvChoose2'");
        view = (View)finder.findRequiredView(source, R.id.ac_plateNo_ll_choose2, "field 'acPlateNoLlChoose2' and method 'onClick'");
        target.acPlateNoLlChoose2 = (LinearLayout)finder.castView(view, R.id.ac_plateNo_ll_choose2, "field 'acPlateNoLlChoose2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The commit button forwards to onClick like the others. The activity adds its own
        // fast-click check on top of this debounce.
        view = (View)finder.findRequiredView(source, R.id.ac_chooseTwoCar_tv_commit, "field 'acChooseTwoCarTvCommit' and method 'onClick'");
        target.acChooseTwoCarTvCommit = (TextView)finder.castView(view, R.id.ac_chooseTwoCar_tv_commit, "field 'acChooseTwoCarTvCommit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.acChooseTwoCarTvHintMsg1 = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.ac_chooseTwoCar_tv_hintMsg1, "field 'acChooseTwoCarTvHintMsg1'"), R.id.ac_chooseTwoCar_tv_hintMsg1, "field 'acChooseTwoCarTvHintMsg1'");
        target.acChooseTwoCarTvHintMsg2 = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.ac_chooseTwoCar_tv_hintMsg2, "field 'acChooseTwoCarTvHintMsg2'"), R.id.ac_chooseTwoCar_tv_hintMsg2, "field 'acChooseTwoCarTvHintMsg2'");
        // The no-drive date label keeps its listener even while the activity hides it with GONE.
        // Clicks only reach it when it is visible.
        view = (View)finder.findRequiredView(source, R.id.ac_chooseCar_tv_noDriveDate, "field 'acChooseCarTvNoDriveDate' and method 'onClick'");
        target.acChooseCarTvNoDriveDate = (TextView)finder.castView(view, R.id.ac_chooseCar_tv_noDriveDate, "field 'acChooseCarTvNoDriveDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears exactly the sixteen fields bind assigned, so the activity drops its view references.
     * Listeners already set on those views are not removed here.
     */
    public void unbind(T target) {
        target.back = null;
        target.acChooseCarRvBindCark = null;
        target.acChooseCarEtCarNum = null;
        target.acChooseCarTvSearch = null;
        target.acChooseCarRvUnBindCark = null;
        target.acChooseCarTvNoCar = null;
        target.acChooseCarTvNoResult = null;
        target.acChooseCarLl = null;
        target.acPlateNoTvChoose1 = null;
        target.acPlateNoLlChoose1 = null;
        target.acPlateNoTvChoose2 = null;
        target.acPlateNoLlChoose2 = null;
        target.acChooseTwoCarTvCommit = null;
        target.acChooseTwoCarTvHintMsg1 = null;
        target.acChooseTwoCarTvHintMsg2 = null;
        target.acChooseCarTvNoDriveDate = null;
    }
}
