/*
 * Copies the widgets of the departure layout into the fields of a MidDepartureFragment and wires
 * the clickable ones to that fragment's single onClick method. bind runs once per inflated view.
 * It looks up each id in turn, casts the view to the field's type and stores it. Twelve views also
 * get a click listener. unbind sets the same 24 fields back to null, so the fragment must not
 * touch them after its view is torn down.
 */
package com.garsalix.anpeibao.activity.onetimethreecards.driver.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.NestedExpandaleListView;

/**
 * Parameterised on the fragment type so that the same binder also serves subclasses of
 * MidDepartureFragment and can write their package-visible fields directly.
 */
public class MidDepartureFragment$$ViewBinder<T extends MidDepartureFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view passed in by ButterKnife.bind(this, view) in onCreateView. Every
   * lookup uses findRequiredView, so a layout that lacks any of these ids fails here with the
   * quoted field description, not later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines is find-then-cast. castView checks that the found view matches the
    // declared field type, so changing a widget type in the layout without changing the field
    // breaks binding at this point.
    view = finder.findRequiredView(source, R.id.fg_departureMid_tv_year, "field 'fgDepartureMidTvYear'");
    target.fgDepartureMidTvYear = finder.castView(view, R.id.fg_departureMid_tv_year, "field 'fgDepartureMidTvYear'");
    view = finder.findRequiredView(source, R.id.fg_departureMid_tv_day, "field 'fgDepartureMidTvDay'");
    target.fgDepartureMidTvDay = finder.castView(view, R.id.fg_departureMid_tv_day, "field 'fgDepartureMidTvDay'");
    view = finder.findRequiredView(source, R.id.fg_departureMid_tv_orgName, "field 'fgDepartureMidTvOrgName'");
    target.fgDepartureMidTvOrgName = finder.castView(view, R.id.fg_departureMid_tv_orgName, "field 'fgDepartureMidTvOrgName'");
    view = finder.findRequiredView(source, R.id.fg_departureMid_tv_plateNo, "field 'fgDepartureMidTvPlateNo'");
    target.fgDepartureMidTvPlateNo = finder.castView(view, R.id.fg_departureMid_tv_plateNo, "field 'fgDepartureMidTvPlateNo'");
    view = finder.findRequiredView(source, R.id.fg_departureMid_tv_portName, "field 'fgDepartureMidTvPortName'");
    target.fgDepartureMidTvPortName = finder.castView(view, R.id.fg_departureMid_tv_portName, "field 'fgDepartureMidTvPortName'");
    view = finder.findRequiredView(source, R.id.fg_departureMid_tv_transportMedium, "field 'fgDepartureMidTvTransportMedium'");
    target.fgDepartureMidTvTransportMedium = finder.castView(view, R.id.fg_departureMid_tv_transportMedium, "field 'fgDepartureMidTvTransportMedium'");
    view = finder.findRequiredView(source, R.id.textView15, "field 'textView15'");
    target.textView15 = finder.castView(view, R.id.textView15, "field 'textView15'");
    // The description names both the field and the onClick method, so the error text points at
    // both uses if this id is missing.
    view = finder.findRequiredView(source, R.id.img_takephoto, "field 'imgTakephoto' and method 'onClick'");
    target.imgTakephoto = finder.castView(view, R.id.img_takephoto, "field 'imgTakephoto'");
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled. A quick double tap therefore cannot open the camera screen twice or post the
    // submit request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Every listener forwards to the one onClick, which tells the views apart by their id. A
        // new clickable view needs both a listener here and a case in that switch.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_first, "field 'tvFirst' and method 'onClick'");
    target.tvFirst = finder.castView(view, R.id.tv_first, "field 'tvFirst'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_takephoto1, "field 'imgTakephoto1' and method 'onClick'");
    target.imgTakephoto1 = finder.castView(view, R.id.img_takephoto1, "field 'imgTakephoto1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_second, "field 'tvSecond' and method 'onClick'");
    target.tvSecond = finder.castView(view, R.id.tv_second, "field 'tvSecond'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_takephoto2, "field 'imgTakephoto2' and method 'onClick'");
    target.imgTakephoto2 = finder.castView(view, R.id.img_takephoto2, "field 'imgTakephoto2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more5, "field 'tvMore5' and method 'onClick'");
    target.tvMore5 = finder.castView(view, R.id.tv_more5, "field 'tvMore5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_takephoto3, "field 'imgTakephoto3' and method 'onClick'");
    target.imgTakephoto3 = finder.castView(view, R.id.img_takephoto3, "field 'imgTakephoto3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more7, "field 'tvMore7' and method 'onClick'");
    target.tvMore7 = finder.castView(view, R.id.tv_more7, "field 'tvMore7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_takephoto4, "field 'imgTakephoto4' and method 'onClick'");
    target.imgTakephoto4 = finder.castView(view, R.id.img_takephoto4, "field 'imgTakephoto4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more6, "field 'tvMore6' and method 'onClick'");
    target.tvMore6 = finder.castView(view, R.id.tv_more6, "field 'tvMore6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_takephoto5, "field 'imgTakephoto5' and method 'onClick'");
    target.imgTakephoto5 = finder.castView(view, R.id.img_takephoto5, "field 'imgTakephoto5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvMore8 is bound without a click listener, so taps on the label under the sixth tile do
    // nothing. Only img_takephoto5 reacts there.
    view = finder.findRequiredView(source, R.id.tv_more8, "field 'tvMore8'");
    target.tvMore8 = finder.castView(view, R.id.tv_more8, "field 'tvMore8'");
    view = finder.findRequiredView(source, R.id.le_takephoto, "field 'leTakephoto'");
    target.leTakephoto = finder.castView(view, R.id.le_takephoto, "field 'leTakephoto'");
    view = finder.findRequiredView(source, R.id.vehicles_expandablelistview, "field 'vehiclesExpandablelistview'");
    target.vehiclesExpandablelistview = finder.castView(view, R.id.vehicles_expandablelistview, "field 'vehiclesExpandablelistview'");
    view = finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNodata'");
    target.tvNodata = finder.castView(view, R.id.tv_nodata, "field 'tvNodata'");
    view = finder.findRequiredView(source, R.id.tv_vehicles, "field 'tvVehicles' and method 'onClick'");
    target.tvVehicles = finder.castView(view, R.id.tv_vehicles, "field 'tvVehicles'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // empty_view is declared as a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_view = view;
  }

  /**
   * Runs from the fragment's onDestroyView. Clearing the fields lets the old view tree be
   * collected, and it is also why async callbacks in the fragment check the list view for null
   * before using it.
   */
  @Override public void unbind(T target) {
    target.fgDepartureMidTvYear = null;
    target.fgDepartureMidTvDay = null;
    target.fgDepartureMidTvOrgName = null;
    target.fgDepartureMidTvPlateNo = null;
    target.fgDepartureMidTvPortName = null;
    target.fgDepartureMidTvTransportMedium = null;
    target.textView15 = null;
    target.imgTakephoto = null;
    target.tvFirst = null;
    target.imgTakephoto1 = null;
    target.tvSecond = null;
    target.imgTakephoto2 = null;
    target.tvMore5 = null;
    target.imgTakephoto3 = null;
    target.tvMore7 = null;
    target.imgTakephoto4 = null;
    target.tvMore6 = null;
    target.imgTakephoto5 = null;
    target.tvMore8 = null;
    target.leTakephoto = null;
    target.vehiclesExpandablelistview = null;
    target.tvNodata = null;
    target.tvVehicles = null;
    target.empty_view = null;
  }
}
