/*
 * Connects an OutCarFragment's layout to its view fields and routes its taps to a single handler.
 * bind finds each view by resource ID inside source through the Finder, casts it to the field's
 * type and stores it on target, and for fifteen of those views also installs a debouncing listener
 * that calls target.onClick. unbind clears the same thirty-two fields that bind sets. The fields
 * are null before bind has run and again after unbind.
 */
package com.garsalix.anpeibao.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.LinePathView;
import com.garsalix.anpeibao.view.NestedExpandaleListView;

/**
 * The type bound T lets one binder serve OutCarFragment or any subclass of it, and the interface
 * gives a caller one bind and unbind pair per target.
 */
public class OutCarFragment$$ViewBinder<T extends OutCarFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup uses findRequiredView, which in ButterKnife throws IllegalStateException when
     * the ID is absent from source, so one missing view stops the binding at that point. Fields
     * set before it remain set and later ones stay null.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView checks the found view against the field's declared type and fails with a
        // message naming the field when they don't match, rather than leaving a wrong-typed
        // reference behind.
        target.tv_year = finder.castView((finder.findRequiredView(source, R.id.tv_year, "field 'tv_year'")), R.id.tv_year, "field 'tv_year'");
        target.tv_month = finder.castView((finder.findRequiredView(source, R.id.tv_month, "field 'tv_month'")), R.id.tv_month, "field 'tv_month'");
        // The local is needed because the one found view is used twice: it is cast into the field
        // and it also gets a click listener.
        View view;
        // The field tv_sure is filled from R.id.tv_vehicles, not from an ID named after it. If
        // that ID is missing, the error text reads field 'tv_sure' and method 'onClick', which is
        // the string to search for.
        view = finder.findRequiredView(source, R.id.tv_vehicles, "field 'tv_sure' and method 'onClick'");
        target.tv_sure = finder.castView(view, R.id.tv_vehicles, "field 'tv_sure'");
        // DebouncingOnClickListener drops later clicks until its re-enable runnable runs on the
        // main thread, so a fast double tap reaches onClick once. The flag is shared by every such
        // listener, so two taps on different views within that window also yield one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All fifteen listeners forward to the same target.onClick with the tapped view,
                // so that method must tell the sources apart by v, for example by its ID.
                target.onClick(v);
            }
        });
        target.tv_car = finder.castView((finder.findRequiredView(source, R.id.tv_car, "field 'tv_car'")), R.id.tv_car, "field 'tv_car'");
        View view3;
        view3 = finder.findRequiredView(source, R.id.tv_more7, "field 'tv_more7' and method 'onClick'");
        target.tv_more7 = finder.castView(view3, R.id.tv_more7, "field 'tv_more7'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view2;
        view2 = finder.findRequiredView(source, R.id.tv_more6,"field 'tv_more6' and method 'onClick'");
        target.tv_more6 = finder.castView(view2, R.id.tv_more6, "field 'tv_more6'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_more8 sits next to tv_more5, tv_more6 and tv_more7 but is bound without a listener,
        // so taps on it never reach onClick.
        target.tv_more8 = finder.castView((finder.findRequiredView(source, R.id.tv_more8, "field 'tv_more8'")), R.id.tv_more8, "field 'tv_more8'");
        View view1;
        view1 = finder.findRequiredView(source, R.id.tv_more5,"field 'tv_more5' and method 'onClick'");
        target.tv_more5 = finder.castView(view1, R.id.tv_more5, "field 'tv_more5'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The field tv_address takes the view with ID R.id.tv_check3, while tv_adress1 below takes
        // R.id.tv_adress. A layout change to either ID has to follow this mapping, not the field
        // names.
        target.tv_address = finder.castView((finder.findRequiredView(source, R.id.tv_check3, "field 'tv_address'")), R.id.tv_check3, "field 'tv_address'");
        target.ed_vehicle = finder.castView((finder.findRequiredView(source, R.id.ed_vehicle, "field 'ed_vehicle'")), R.id.ed_vehicle, "field 'ed_vehicle'");
        target.tv_adress1 = finder.castView((finder.findRequiredView(source, R.id.tv_adress, "field 'tv_adress1'")), R.id.tv_adress, "field 'tv_adress1'");
        target.re_adress = finder.castView((finder.findRequiredView(source, R.id.re_adress, "field 're_adress'")), R.id.re_adress, "field 're_adress'");
        View view4;
        view4 = finder.findRequiredView(source, R.id.tv_first, "field 'tv_first' and method 'onClick'");
        target.tv_first = finder.castView(view4, R.id.tv_first, "field 'tv_first'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view5;
        view5 = finder.findRequiredView(source, R.id.tv_second,"field 'tv_second' and method 'onClick'");
        target.tv_second= finder.castView(view5, R.id.tv_second, "field 'tv_second'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The field name and the resource ID differ here: lv_vehicles is filled from
        // R.id.vehicles_expandablelistview.
        target.lv_vehicles = finder.castView((finder.findRequiredView(source, R.id.vehicles_expandablelistview, "field 'lv_vehicles'")), R.id.vehicles_expandablelistview, "field 'lv_vehicles'");
        target.tvCar1 = finder.castView((finder.findRequiredView(source, R.id.tv_car1, "field 'tvCar1'")), R.id.tv_car1, "field 'tvCar1'");
        View view6;
        // The listener goes on the layout container itself, so a tap anywhere inside it that no
        // child consumes arrives at onClick with this container as v.
        view6 = finder.findRequiredView(source, R.id.ll_relocation,"field 'llRelocation' and method 'onClick'");
        target.llRelocation = finder.castView(view6, R.id.ll_relocation, "field 'llRelocation'");
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view7;
        view7 = finder.findRequiredView(source, R.id.ac_subSecurityCheck_tv_addContent,"field 'acSubSecurityCheckTvAddContent' and method 'onClick'");
        target.acSubSecurityCheckTvAddContent = finder.castView(view7, R.id.ac_subSecurityCheck_tv_addContent, "field 'acSubSecurityCheckTvAddContent'");
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.fgInspectRlLocationInfo = finder.castView((finder.findRequiredView(source, R.id.fg_inspect_rl_locationInfo, "field 'fgInspectRlLocationInfo'")), R.id.fg_inspect_rl_locationInfo, "field 'fgInspectRlLocationInfo'");
        // empty_view is the one field stored without castView, so it takes the found View as it is
        // and no type check is made.
        target.empty_view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.mScrollview = finder.castView((finder.findRequiredView(source, R.id.scrollview, "field 'mScrollview'")), R.id.scrollview, "field 'mScrollview'");
        View view8;
        // The six photo views, from img_takephoto through img_takephoto5, are bound in the same
        // way, each with its own listener. A shared onClick can separate them only through v.
        view8 = finder.findRequiredView(source, R.id.img_takephoto,"field 'img_takephoto' and method 'onClick'");
        target.img_takephoto = finder.castView(view8, R.id.img_takephoto, "field 'img_takephoto'");
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view13;
        view13 = finder.findRequiredView(source, R.id.img_takephoto1,"field 'img_takephoto1' and method 'onClick'");
        target.img_takephoto1 = finder.castView(view13, R.id.img_takephoto1, "field 'img_takephoto1'");
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view12;
        view12 = finder.findRequiredView(source, R.id.img_takephoto2,"field 'img_takephoto2' and method 'onClick'");
        target.img_takephoto2 = finder.castView(view12, R.id.img_takephoto2, "field 'img_takephoto2'");
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view11;
        view11 = finder.findRequiredView(source, R.id.img_takephoto3,"field 'img_takephoto3' and method 'onClick'");
        target.img_takephoto3 = finder.castView(view11, R.id.img_takephoto3, "field 'img_takephoto3'");
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view10;
        view10 = finder.findRequiredView(source, R.id.img_takephoto4,"field 'img_takephoto4' and method 'onClick'");
        target.img_takephoto4 = finder.castView(view10, R.id.img_takephoto4, "field 'img_takephoto4'");
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view9;
        view9 = finder.findRequiredView(source, R.id.img_takephoto5,"field 'img_takephoto5' and method 'onClick'");
        target.img_takephoto5 = finder.castView(view9, R.id.img_takephoto5, "field 'img_takephoto5'");
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // le_takephoto and le_sign get no listener, so their taps are not routed to onClick.
        target.le_takephoto = finder.castView((finder.findRequiredView(source, R.id.le_takephoto, "field 'le_takephoto'")), R.id.le_takephoto, "field 'le_takephoto'");
        target.le_sign = finder.castView((finder.findRequiredView(source, R.id.le_sign, "field 'le_sign'")), R.id.le_sign, "field 'le_sign'");
        View view14;
        // tv_after1 is the last view given a listener. The signature view and img_sign2 after it
        // are only stored.
        view14 = finder.findRequiredView(source, R.id.tv_after1,"field 'tv_after1' and method 'onClick'");
        target.tv_after1 = finder.castView(view14, R.id.tv_after1, "field 'tv_after1'");
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.signatureview = finder.castView((finder.findRequiredView(source, R.id.signatureview, "field 'signatureview'")), R.id.signatureview, "field 'signatureview'");
        target.img_sign2 = finder.castView((finder.findRequiredView(source, R.id.img_sign2, "field 'img_sign2'")), R.id.img_sign2, "field 'img_sign2'");
    }

    /**
     * unbind sets to null each field that bind assigned. It does not remove the click listeners,
     * which stay on the views and still hold target until those views are released.
     */
    @Override
    public void unbind(T target) {
        // The fields are cleared in the same order bind set them, so a field added to bind should
        // be added here at the matching point.
        target.tv_year = null;
        target.tv_month = null;
        target.tv_sure = null;
        target.tv_car = null;
        target.tv_more7 = null;
        target.tv_more6 = null;
        target.tv_more8 = null;
        target.tv_more5 = null;
        target.tv_address = null;
        target.ed_vehicle = null;
        target.tv_adress1 = null;
        target.re_adress = null;
        target.tv_first = null;
        target.tv_second = null;
        target.lv_vehicles = null;
        target.tvCar1 = null;
        target.llRelocation=null;
        target.acSubSecurityCheckTvAddContent=null;
        target.fgInspectRlLocationInfo = null;
        target.empty_view = null;
        target.mScrollview = null;
        target.img_takephoto = null;
        target.img_takephoto1 = null;
        target.img_takephoto2 = null;
        target.img_takephoto3 = null;
        target.img_takephoto4 = null;
        target.img_takephoto5 = null;
        target.le_takephoto = null;
        target.le_sign = null;
        target.tv_after1 = null;
        target.signatureview = null;
        // After this line every bound field is null, so code that runs after unbind and reads any
        // of them without a null check would throw.
        target.img_sign2 = null;
    }
}
