/*
 * Binds the views of a MidlleCarFragment layout to the fragment's fields and sends taps on chosen
 * views to the fragment's single onClick(View) method. bind looks up each id in the given source
 * through the ButterKnife Finder, casts the view to the field's type and stores it on the target.
 * For clickable views it also sets a listener on the same view instance. unbind nulls the same
 * fields in the same order, so bind has to run before any of these fields is read and unbind after
 * their last use.
 */
package com.garsalix.anpeibao.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.NestedExpandaleListView;

/**
 * T may be MidlleCarFragment or a subclass; the direct assignments like target.tv_year require
 * every bound field to be at least package-visible in the fragment.
 */
public class MidlleCarFragment$$ViewBinder<T extends MidlleCarFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView converts the found View to the declared field type; the id and description are
        // passed again so a type mismatch can name the field.
        target.tv_year = finder.castView(finder.findRequiredView(source, R.id.tv_year, "field 'tv_year'"), R.id.tv_year, "field 'tv_year'");
        target.tv_month = finder.castView(finder.findRequiredView(source, R.id.tv_month, "field 'tv_month'"), R.id.tv_month, "field 'tv_month'");
        // One local is reused for each clickable view, so the listener is attached to exactly the
        // instance that was just stored in the field.
        View view;
        // The field tv_sure is bound to the id tv_vehicles, so taps on it reach onClick with
        // R.id.tv_vehicles, which the fragment treats as the submit button.
        view = finder.findRequiredView(source, R.id.tv_vehicles, "field 'tv_sure' and method 'onClick'");
        target.tv_sure = finder.castView(view, R.id.tv_vehicles, "field 'tv_sure'");
        // ButterKnife's debouncing listener filters rapid repeat taps before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every handler forwards the tapped view unchanged, and the fragment tells the
                // sources apart by switching on v.getId().
                target.onClick(v);
            }
        });
        target.tv_car = finder.castView(finder.findRequiredView(source, R.id.tv_car, "field 'tv_car'"), R.id.tv_car, "field 'tv_car'");
        view = finder.findRequiredView(source, R.id.tv_more7, "field 'tv_more7' and method 'onClick'");
        target.tv_more7 = finder.castView(view, R.id.tv_more7, "field 'tv_more7'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_more6, "field 'tv_more6' and method 'onClick'");
        target.tv_more6 = finder.castView(view, R.id.tv_more6, "field 'tv_more6'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_more8 gets a field but no click listener, so taps on it reach no handler bound here.
        target.tv_more8 = finder.castView(finder.findRequiredView(source, R.id.tv_more8, "field 'tv_more8'"), R.id.tv_more8, "field 'tv_more8'");
        view = finder.findRequiredView(source, R.id.tv_more5, "field 'tv_more5' and method 'onClick'");
        target.tv_more5 = finder.castView(view, R.id.tv_more5, "field 'tv_more5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Field names and ids differ here: tv_address is the view with id tv_check3, and
        // tv_adress1 on the next lines is the view with id tv_adress.
        target.tv_address = finder.castView(finder.findRequiredView(source, R.id.tv_check3, "field 'tv_address'"), R.id.tv_check3, "field 'tv_address'");
        target.ed_vehicle = finder.castView(finder.findRequiredView(source, R.id.ed_vehicle, "field 'ed_vehicle'"), R.id.ed_vehicle, "field 'ed_vehicle'");
        target.tv_adress1 = finder.castView(finder.findRequiredView(source, R.id.tv_adress, "field 'tv_adress1'"), R.id.tv_adress, "field 'tv_adress1'");
        target.re_adress = finder.castView(finder.findRequiredView(source, R.id.re_adress, "field 're_adress'"), R.id.re_adress, "field 're_adress'");
        // The expandable checklist is bound under the id vehicles_expandablelistview and cast to
        // the project's NestedExpandaleListView type.
        target.lv_vehicles = finder.castView(finder.findRequiredView(source, R.id.vehicles_expandablelistview, "field 'lv_vehicles'"), R.id.vehicles_expandablelistview, "field 'lv_vehicles'");
        // empty_view is stored as a plain View with no cast, since the field is declared as View.
        target.empty_view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        // The six image slots img_takephoto to img_takephoto5 all get click listeners; the
        // fragment's onClick maps the first five to photo positions 0 to 4.
        view = finder.findRequiredView(source, R.id.img_takephoto, "field 'img_takephoto' and method 'onClick'");
        target.img_takephoto = finder.castView(view, R.id.img_takephoto, "field 'img_takephoto'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_takephoto1, "field 'img_takephoto1' and method 'onClick'");
        target.img_takephoto1 = finder.castView(view, R.id.img_takephoto1, "field 'img_takephoto1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_takephoto2, "field 'img_takephoto2' and method 'onClick'");
        target.img_takephoto2 = finder.castView(view, R.id.img_takephoto2, "field 'img_takephoto2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_takephoto3, "field 'img_takephoto3' and method 'onClick'");
        target.img_takephoto3 = finder.castView(view, R.id.img_takephoto3, "field 'img_takephoto3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_takephoto4, "field 'img_takephoto4' and method 'onClick'");
        target.img_takephoto4 = finder.castView(view, R.id.img_takephoto4, "field 'img_takephoto4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_takephoto5, "field 'img_takephoto5' and method 'onClick'");
        target.img_takephoto5 = finder.castView(view, R.id.img_takephoto5, "field 'img_takephoto5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // le_takephoto is a layout container without a listener; the fragment only toggles its
        // visibility.
        target.le_takephoto = finder.castView(finder.findRequiredView(source, R.id.le_takephoto, "field 'le_takephoto'"), R.id.le_takephoto, "field 'le_takephoto'");
        view = finder.findRequiredView(source, R.id.tv_first, "field 'tv_first' and method 'onClick'");
        target.tv_first = finder.castView(view, R.id.tv_first, "field 'tv_first'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_second, "field 'tv_second' and method 'onClick'");
        target.tv_second = finder.castView(view, R.id.tv_second, "field 'tv_second'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvCar1 = finder.castView(finder.findRequiredView(source, R.id.tv_car1, "field 'tvCar1'"), R.id.tv_car1, "field 'tvCar1'");
        // llRelocation is clickable; its tap restarts the location lookup in the fragment.
        view = finder.findRequiredView(source, R.id.ll_relocation, "field 'llRelocation' and method 'onClick'");
        target.llRelocation = finder.castView(view, R.id.ll_relocation, "field 'llRelocation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The add-content text view opens the fragment's dialog for adding a checklist item.
        view = finder.findRequiredView(source, R.id.ac_subSecurityCheck_tv_addContent, "field 'acSubSecurityCheckTvAddContent' and method 'onClick'");
        target.acSubSecurityCheckTvAddContent = finder.castView(view, R.id.ac_subSecurityCheck_tv_addContent, "field 'acSubSecurityCheckTvAddContent'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The location info row is bound last and only shown or hidden by the fragment.
        target.fgInspectRlLocationInfo = finder.castView(finder.findRequiredView(source, R.id.fg_inspect_rl_locationInfo, "field 'fgInspectRlLocationInfo'"), R.id.fg_inspect_rl_locationInfo, "field 'fgInspectRlLocationInfo'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; listeners set in bind stay on the views, which are dropped
        // along with the fragment's view hierarchy.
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
        target.lv_vehicles = null;
        target.empty_view = null;
        target.img_takephoto = null;
        target.img_takephoto1 = null;
        target.img_takephoto2 = null;
        target.img_takephoto3 = null;
        target.img_takephoto4 = null;
        target.img_takephoto5 = null;
        target.le_takephoto = null;
        target.tv_first = null;
        target.tv_second = null;
        target.tvCar1 = null;
        target.llRelocation = null;
        target.acSubSecurityCheckTvAddContent = null;
        target.fgInspectRlLocationInfo = null;
    }
}
