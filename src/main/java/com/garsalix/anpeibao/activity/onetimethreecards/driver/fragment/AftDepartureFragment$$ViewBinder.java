/*
 * Connects the fragment's layout to its view fields and its click handling. For each id, bind asks
 * the Finder for the view in source, casts it to the declared type of the matching field, and
 * stores it on the target. For the ids that take clicks, bind also installs a debounced listener
 * that forwards to target.onClick. unbind sets the same fields back to null. The fragment reaches
 * this class through ButterKnife.bind(this, rootView) in onCreateView and ButterKnife.unbind(this)
 * in onDestroyView, so the fields are only non-null between those two calls.
 */
package com.garsalix.anpeibao.activity.onetimethreecards.driver.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.LinePathView;
import com.garsalix.anpeibao.view.NestedExpandaleListView;

/**
 * The class sits in the fragment's package because it assigns the fragment's package-private
 * fields directly. The bound T extends AftDepartureFragment, so one binder also serves a subclass
 * of the fragment.
 */
public class AftDepartureFragment$$ViewBinder<T extends AftDepartureFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One View variable is reused for every lookup. It always holds the view found most
        // recently, and the listener installed next is attached to that view.
        View view;
        // findRequiredView throws when source has no view with this id, and the quoted description
        // becomes part of the error message. Every id used below must therefore exist in the
        // fragment's layout, or binding fails before any field is set.
        view = finder.findRequiredView(source, R.id.fg_departureAft_tv_year, "field 'fgDepartureAftTvYear'");
        // castView converts the found view to the type of the field it is assigned to. If the
        // layout's widget has a different type, the cast fails and the error names the field from
        // the description string.
        target.fgDepartureAftTvYear = finder.castView(view, R.id.fg_departureAft_tv_year, "field 'fgDepartureAftTvYear'");
        view = finder.findRequiredView(source, R.id.fg_departureAft_tv_day, "field 'fgDepartureAftTvDay'");
        target.fgDepartureAftTvDay = finder.castView(view, R.id.fg_departureAft_tv_day, "field 'fgDepartureAftTvDay'");
        view = finder.findRequiredView(source, R.id.fg_departureAft_tv_orgName, "field 'fgDepartureAftTvOrgName'");
        target.fgDepartureAftTvOrgName = finder.castView(view, R.id.fg_departureAft_tv_orgName, "field 'fgDepartureAftTvOrgName'");
        view = finder.findRequiredView(source, R.id.fg_departureAft_tv_plateNo, "field 'fgDepartureAftTvPlateNo'");
        target.fgDepartureAftTvPlateNo = finder.castView(view, R.id.fg_departureAft_tv_plateNo, "field 'fgDepartureAftTvPlateNo'");
        view = finder.findRequiredView(source, R.id.fg_departureAft_tv_portName, "field 'fgDepartureAftTvPortName'");
        target.fgDepartureAftTvPortName = finder.castView(view, R.id.fg_departureAft_tv_portName, "field 'fgDepartureAftTvPortName'");
        view = finder.findRequiredView(source, R.id.fg_departureAft_tv_transportMedium, "field 'fgDepartureAftTvTransportMedium'");
        target.fgDepartureAftTvTransportMedium = finder.castView(view, R.id.fg_departureAft_tv_transportMedium, "field 'fgDepartureAftTvTransportMedium'");
        view = finder.findRequiredView(source, R.id.textView15, "field 'textView15'");
        target.textView15 = finder.castView(view, R.id.textView15, "field 'textView15'");
        // The description names both the field and onClick because this view is stored and also
        // given a listener. castView still names only the field, since the cast concerns only the
        // assignment.
        view = finder.findRequiredView(source, R.id.img_takephoto, "field 'imgTakephoto' and method 'onClick'");
        target.imgTakephoto = finder.castView(view, R.id.img_takephoto, "field 'imgTakephoto'");
        // DebouncingOnClickListener ignores a second click that arrives before it re-enables
        // itself. A quick double tap therefore reaches onClick once, which matters for taps that
        // open a photo screen or a dialog.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        // Every listener in bind calls the same target.onClick with the clicked
                        // view. The fragment's switch on v.getId() decides what happens, so an id
                        // that gets a listener here must have a case there, or the tap does
                        // nothing.
                        target.onClick(p0);
                    }
                });
        // The label views tvFirst, tvSecond, tvMore5, tvMore7 and tvMore6 are clickable so the
        // fragment can act on their text. Their clicks are forwarded every time, whatever the
        // label reads.
        view = finder.findRequiredView(source, R.id.tv_first, "field 'tvFirst' and method 'onClick'");
        target.tvFirst = finder.castView(view, R.id.tv_first, "field 'tvFirst'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.img_takephoto1, "field 'imgTakephoto1' and method 'onClick'");
        target.imgTakephoto1 = finder.castView(view, R.id.img_takephoto1, "field 'imgTakephoto1'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_second, "field 'tvSecond' and method 'onClick'");
        target.tvSecond = finder.castView(view, R.id.tv_second, "field 'tvSecond'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.img_takephoto2, "field 'imgTakephoto2' and method 'onClick'");
        target.imgTakephoto2 = finder.castView(view, R.id.img_takephoto2, "field 'imgTakephoto2'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_more5, "field 'tvMore5' and method 'onClick'");
        target.tvMore5 = finder.castView(view, R.id.tv_more5, "field 'tvMore5'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.img_takephoto3, "field 'imgTakephoto3' and method 'onClick'");
        target.imgTakephoto3 = finder.castView(view, R.id.img_takephoto3, "field 'imgTakephoto3'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_more7, "field 'tvMore7' and method 'onClick'");
        target.tvMore7 = finder.castView(view, R.id.tv_more7, "field 'tvMore7'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // leTakephoto1 and the other le-prefixed layouts are bound without a listener. The
        // fragment only changes their visibility and never handles a click on them.
        view = finder.findRequiredView(source, R.id.le_takephoto1, "field 'leTakephoto1'");
        target.leTakephoto1 = finder.castView(view, R.id.le_takephoto1, "field 'leTakephoto1'");
        view = finder.findRequiredView(source, R.id.img_takephoto4, "field 'imgTakephoto4' and method 'onClick'");
        target.imgTakephoto4 = finder.castView(view, R.id.img_takephoto4, "field 'imgTakephoto4'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_more6, "field 'tvMore6' and method 'onClick'");
        target.tvMore6 = finder.castView(view, R.id.tv_more6, "field 'tvMore6'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.le_takephoto2, "field 'leTakephoto2'");
        target.leTakephoto2 = finder.castView(view, R.id.le_takephoto2, "field 'leTakephoto2'");
        // imgTakephoto5 has a click listener, but tvMore8 below is bound as a field only. A tap on
        // that label does not reach onClick.
        view = finder.findRequiredView(source, R.id.img_takephoto5, "field 'imgTakephoto5' and method 'onClick'");
        target.imgTakephoto5 = finder.castView(view, R.id.img_takephoto5, "field 'imgTakephoto5'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_more8, "field 'tvMore8'");
        target.tvMore8 = finder.castView(view, R.id.tv_more8, "field 'tvMore8'");
        view = finder.findRequiredView(source, R.id.le_takephoto3, "field 'leTakephoto3'");
        target.leTakephoto3 = finder.castView(view, R.id.le_takephoto3, "field 'leTakephoto3'");
        view = finder.findRequiredView(source, R.id.le_takephoto, "field 'leTakephoto'");
        target.leTakephoto = finder.castView(view, R.id.le_takephoto, "field 'leTakephoto'");
        // The expandable list is cast to NestedExpandaleListView because that is the field's
        // declared type. A plain ExpandableListView in the layout under this id would fail the
        // cast.
        view = finder.findRequiredView(source, R.id.vehicles_expandablelistview, "field 'vehiclesExpandablelistview'");
        target.vehiclesExpandablelistview = finder.castView(view, R.id.vehicles_expandablelistview, "field 'vehiclesExpandablelistview'");
        view = finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNodata'");
        target.tvNodata = finder.castView(view, R.id.tv_nodata, "field 'tvNodata'");
        view = finder.findRequiredView(source, R.id.textView25, "field 'textView25'");
        target.textView25 = finder.castView(view, R.id.textView25, "field 'textView25'");
        view = finder.findRequiredView(source, R.id.textView26, "field 'textView26'");
        target.textView26 = finder.castView(view, R.id.textView26, "field 'textView26'");
        view = finder.findRequiredView(source, R.id.tv_after1, "field 'tvAfter1' and method 'onClick'");
        target.tvAfter1 = finder.castView(view, R.id.tv_after1, "field 'tvAfter1'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.signatureview, "field 'signatureview'");
        target.signatureview = finder.castView(view, R.id.signatureview, "field 'signatureview'");
        view = finder.findRequiredView(source, R.id.img_sign2, "field 'imgSign2'");
        target.imgSign2 = finder.castView(view, R.id.img_sign2, "field 'imgSign2'");
        // The fg_inCar ids belong to the two signature areas of this layout and are bound into
        // this fragment's fields like every other id. Renaming one in the layout means renaming it
        // here as well.
        view = finder.findRequiredView(source, R.id.fg_inCar_tv_checkerSave, "field 'fgInCarTvCheckerSave'");
        target.fgInCarTvCheckerSave = finder.castView(view, R.id.fg_inCar_tv_checkerSave, "field 'fgInCarTvCheckerSave'");
        // The click is attached to the RelativeLayout around the save label, not to the TextView.
        // setSignPanel later turns clicks on this container on and off with setClickable.
        view = finder.findRequiredView(source, R.id.fg_inCar_rl_checkerSave, "field 'fgInCarRlCheckerSave' and method 'onClick'");
        target.fgInCarRlCheckerSave = finder.castView(view, R.id.fg_inCar_rl_checkerSave, "field 'fgInCarRlCheckerSave'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.le_sign, "field 'leSign'");
        target.leSign = finder.castView(view, R.id.le_sign, "field 'leSign'");
        view = finder.findRequiredView(source, R.id.textView1, "field 'textView1'");
        target.textView1 = finder.castView(view, R.id.textView1, "field 'textView1'");
        view = finder.findRequiredView(source, R.id.fg_inCar_tv_manageReSign, "field 'fgInCarTvManageReSign' and method 'onClick'");
        target.fgInCarTvManageReSign = finder.castView(view, R.id.fg_inCar_tv_manageReSign, "field 'fgInCarTvManageReSign'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.fg_inCar_lpv_managePanel, "field 'fgInCarLpvManagePanel'");
        target.fgInCarLpvManagePanel = finder.castView(view, R.id.fg_inCar_lpv_managePanel, "field 'fgInCarLpvManagePanel'");
        view = finder.findRequiredView(source, R.id.fg_inCar_iv_manageSignPic, "field 'fgInCarIvManageSignPic'");
        target.fgInCarIvManageSignPic = finder.castView(view, R.id.fg_inCar_iv_manageSignPic, "field 'fgInCarIvManageSignPic'");
        view = finder.findRequiredView(source, R.id.fg_inCar_tv_manageSave, "field 'fgInCarTvManageSave'");
        target.fgInCarTvManageSave = finder.castView(view, R.id.fg_inCar_tv_manageSave, "field 'fgInCarTvManageSave'");
        view = finder.findRequiredView(source, R.id.fg_inCar_rl_manageSave, "field 'fgInCarRlManageSave' and method 'onClick'");
        target.fgInCarRlManageSave = finder.castView(view, R.id.fg_inCar_rl_manageSave, "field 'fgInCarRlManageSave'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.fg_inCar_ll_managerSign, "field 'fgInCarLlManagerSign'");
        target.fgInCarLlManagerSign = finder.castView(view, R.id.fg_inCar_ll_managerSign, "field 'fgInCarLlManagerSign'");
        view = finder.findRequiredView(source, R.id.tv_vehicles, "field 'tvVehicles' and method 'onClick'");
        target.tvVehicles = finder.castView(view, R.id.tv_vehicles, "field 'tvVehicles'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // empty_view is stored without castView because its field is a plain View. Any widget type
        // under this id is accepted.
        view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_view = view;
    }

    /**
     * unbind nulls every field that bind assigned, in the same order. Any fragment code that reads
     * a view field after unbind, such as a network callback that arrives late, sees null.
     * Listeners that were attached to the views are not removed here.
     */
    @Override
    public void unbind(T target) {
        target.fgDepartureAftTvYear = null;
        target.fgDepartureAftTvDay = null;
        target.fgDepartureAftTvOrgName = null;
        target.fgDepartureAftTvPlateNo = null;
        target.fgDepartureAftTvPortName = null;
        target.fgDepartureAftTvTransportMedium = null;
        target.textView15 = null;
        target.imgTakephoto = null;
        target.tvFirst = null;
        target.imgTakephoto1 = null;
        target.tvSecond = null;
        target.imgTakephoto2 = null;
        target.tvMore5 = null;
        target.imgTakephoto3 = null;
        target.tvMore7 = null;
        target.leTakephoto1 = null;
        target.imgTakephoto4 = null;
        target.tvMore6 = null;
        target.leTakephoto2 = null;
        target.imgTakephoto5 = null;
        target.tvMore8 = null;
        target.leTakephoto3 = null;
        target.leTakephoto = null;
        target.vehiclesExpandablelistview = null;
        target.tvNodata = null;
        target.textView25 = null;
        target.textView26 = null;
        target.tvAfter1 = null;
        target.signatureview = null;
        target.imgSign2 = null;
        target.fgInCarTvCheckerSave = null;
        target.fgInCarRlCheckerSave = null;
        target.leSign = null;
        target.textView1 = null;
        target.fgInCarTvManageReSign = null;
        target.fgInCarLpvManagePanel = null;
        target.fgInCarIvManageSignPic = null;
        target.fgInCarTvManageSave = null;
        target.fgInCarRlManageSave = null;
        target.fgInCarLlManagerSign = null;
        target.tvVehicles = null;
        target.empty_view = null;
    }
}
