/*
 * Wires BefDepartureFragment's view fields to the inflated layout and sends its clickable views to
 * the fragment's single onClick. bind looks up each id in source through the Finder, casts the
 * view to the field's type and assigns it straight into the target, so the fragment's fields
 * cannot be private. The description strings only feed the Finder's error messages. Thirteen views
 * also get a DebouncingOnClickListener that passes the clicked view on, so onClick must tell them
 * apart by id. unbind nulls every field bind set; the fragment calls bind in onCreateView and
 * unbind in onDestroyView.
 */
package com.garsalix.anpeibao.activity.onetimethreecards.driver.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.LinePathView;
import com.garsalix.anpeibao.view.NestedExpandaleListView;

/**
 * T is bounded to the fragment so bind and unbind can assign its package-private fields directly,
 * which compiles only while this binder stays in the fragment's package.
 */
public class BefDepartureFragment$$ViewBinder<T extends com.garsalix.anpeibao.activity.onetimethreecards.driver.fragment.BefDepartureFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; the listeners below use the clicked view passed to
    // doClick, not this variable, so reassigning it later does not change what they forward.
    View view;
    view = finder.findRequiredView(source, R.id.fg_departureBef_tv_year, "field 'fgDepartureBefTvYear'");
    target.fgDepartureBefTvYear = finder.<TextView>castView(view, R.id.fg_departureBef_tv_year, "field 'fgDepartureBefTvYear'");
    view = finder.findRequiredView(source, R.id.fg_departureBef_tv_day, "field 'fgDepartureBefTvDay'");
    target.fgDepartureBefTvDay = finder.<TextView>castView(view, R.id.fg_departureBef_tv_day, "field 'fgDepartureBefTvDay'");
    view = finder.findRequiredView(source, R.id.fg_departureBef_tv_orgName, "field 'fgDepartureBefTvOrgName'");
    target.fgDepartureBefTvOrgName = finder.<TextView>castView(view, R.id.fg_departureBef_tv_orgName, "field 'fgDepartureBefTvOrgName'");
    view = finder.findRequiredView(source, R.id.fg_departureBef_tv_plateNo, "field 'fgDepartureBefTvPlateNo'");
    target.fgDepartureBefTvPlateNo = finder.<TextView>castView(view, R.id.fg_departureBef_tv_plateNo, "field 'fgDepartureBefTvPlateNo'");
    view = finder.findRequiredView(source, R.id.fg_departureBef_tv_portName, "field 'fgDepartureBefTvPortName'");
    target.fgDepartureBefTvPortName = finder.<TextView>castView(view, R.id.fg_departureBef_tv_portName, "field 'fgDepartureBefTvPortName'");
    view = finder.findRequiredView(source, R.id.fg_departureBef_tv_transportMedium, "field 'fgDepartureBefTvTransportMedium'");
    target.fgDepartureBefTvTransportMedium = finder.<TextView>castView(view, R.id.fg_departureBef_tv_transportMedium, "field 'fgDepartureBefTvTransportMedium'");
    view = finder.findRequiredView(source, R.id.textView15, "field 'textView15'");
    target.textView15 = finder.<TextView>castView(view, R.id.textView15, "field 'textView15'");
    // The description mentions "method 'onClick'" because this view is both stored in a field and
    // given the click handler; the same pairing repeats for each view that gets a listener below.
    view = finder.findRequiredView(source, R.id.img_takephoto, "field 'imgTakephoto' and method 'onClick'");
    target.imgTakephoto = finder.<ImageView>castView(view, R.id.img_takephoto, "field 'imgTakephoto'");
    // The debouncing flag is shared by every DebouncingOnClickListener and is re-enabled by a step
    // posted to the main thread, so a fast double tap on a photo tile opens one camera screen, not
    // two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {

        // p0 is the clicked view; onClick switches on its id, so all these listeners are alike and
        // only the id decides the action.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_first, "field 'tvFirst' and method 'onClick'");
    target.tvFirst = finder.<TextView>castView(view, R.id.tv_first, "field 'tvFirst'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {

        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_takephoto1, "field 'imgTakephoto1' and method 'onClick'");
    target.imgTakephoto1 = finder.<ImageView>castView(view, R.id.img_takephoto1, "field 'imgTakephoto1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {

        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_second, "field 'tvSecond' and method 'onClick'");
    target.tvSecond = finder.<TextView>castView(view, R.id.tv_second, "field 'tvSecond'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {

        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_takephoto2, "field 'imgTakephoto2' and method 'onClick'");
    target.imgTakephoto2 = finder.<ImageView>castView(view, R.id.img_takephoto2, "field 'imgTakephoto2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {

        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more5, "field 'tvMore5' and method 'onClick'");
    target.tvMore5 = finder.<TextView>castView(view, R.id.tv_more5, "field 'tvMore5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {

        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_takephoto3, "field 'imgTakephoto3' and method 'onClick'");
    target.imgTakephoto3 = finder.<ImageView>castView(view, R.id.img_takephoto3, "field 'imgTakephoto3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {

        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more7, "field 'tvMore7' and method 'onClick'");
    target.tvMore7 = finder.<TextView>castView(view, R.id.tv_more7, "field 'tvMore7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {

        target.onClick(p0);
      }
    });
    // Containers such as this one get no listener; the fragment only changes their visibility.
    view = finder.findRequiredView(source, R.id.le_takephoto1, "field 'leTakephoto1'");
    target.leTakephoto1 = finder.<LinearLayout>castView(view, R.id.le_takephoto1, "field 'leTakephoto1'");
    view = finder.findRequiredView(source, R.id.img_takephoto4, "field 'imgTakephoto4' and method 'onClick'");
    target.imgTakephoto4 = finder.<ImageView>castView(view, R.id.img_takephoto4, "field 'imgTakephoto4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {

        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more6, "field 'tvMore6' and method 'onClick'");
    target.tvMore6 = finder.<TextView>castView(view, R.id.tv_more6, "field 'tvMore6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {

        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.le_takephoto2, "field 'leTakephoto2'");
    target.leTakephoto2 = finder.<LinearLayout>castView(view, R.id.le_takephoto2, "field 'leTakephoto2'");
    view = finder.findRequiredView(source, R.id.img_takephoto5, "field 'imgTakephoto5' and method 'onClick'");
    target.imgTakephoto5 = finder.<ImageView>castView(view, R.id.img_takephoto5, "field 'imgTakephoto5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {

        target.onClick(p0);
      }
    });
    // tv_more8 is bound without a listener, unlike tv_more5, tv_more6 and tv_more7, and onClick
    // has no case for its id; the fragment only sets its text and visibility.
    view = finder.findRequiredView(source, R.id.tv_more8, "field 'tvMore8'");
    target.tvMore8 = finder.<TextView>castView(view, R.id.tv_more8, "field 'tvMore8'");
    view = finder.findRequiredView(source, R.id.le_takephoto3, "field 'leTakephoto3'");
    target.leTakephoto3 = finder.<LinearLayout>castView(view, R.id.le_takephoto3, "field 'leTakephoto3'");
    view = finder.findRequiredView(source, R.id.le_takephoto, "field 'leTakephoto'");
    target.leTakephoto = finder.<LinearLayout>castView(view, R.id.le_takephoto, "field 'leTakephoto'");
    // The view is cast to NestedExpandaleListView itself, so the layout must declare that class
    // for this id; a plain ExpandableListView there would make castView fail.
    view = finder.findRequiredView(source, R.id.vehicles_expandablelistview, "field 'vehiclesExpandablelistview'");
    target.vehiclesExpandablelistview = finder.<NestedExpandaleListView>castView(view, R.id.vehicles_expandablelistview, "field 'vehiclesExpandablelistview'");
    view = finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNodata'");
    target.tvNodata = finder.<TextView>castView(view, R.id.tv_nodata, "field 'tvNodata'");
    view = finder.findRequiredView(source, R.id.textView25, "field 'textView25'");
    target.textView25 = finder.<TextView>castView(view, R.id.textView25, "field 'textView25'");
    view = finder.findRequiredView(source, R.id.textView26, "field 'textView26'");
    target.textView26 = finder.<TextView>castView(view, R.id.textView26, "field 'textView26'");
    view = finder.findRequiredView(source, R.id.tv_after1, "field 'tvAfter1' and method 'onClick'");
    target.tvAfter1 = finder.<TextView>castView(view, R.id.tv_after1, "field 'tvAfter1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {

        target.onClick(p0);
      }
    });
    // The fragment later reads this signature pad with getTouched and save and resets it with
    // clear.
    view = finder.findRequiredView(source, R.id.signatureview, "field 'signatureview'");
    target.signatureview = finder.<LinePathView>castView(view, R.id.signatureview, "field 'signatureview'");
    view = finder.findRequiredView(source, R.id.textView28, "field 'textView28'");
    target.textView28 = finder.<TextView>castView(view, R.id.textView28, "field 'textView28'");
    view = finder.findRequiredView(source, R.id.img_sign2, "field 'imgSign2'");
    target.imgSign2 = finder.<ImageView>castView(view, R.id.img_sign2, "field 'imgSign2'");
    view = finder.findRequiredView(source, R.id.le_sign, "field 'leSign'");
    target.leSign = finder.<LinearLayout>castView(view, R.id.le_sign, "field 'leSign'");
    // tv_vehicles is the submit button; its clicks reach the onClick branch that validates the
    // photos and check items and then saves.
    view = finder.findRequiredView(source, R.id.tv_vehicles, "field 'tvVehicles' and method 'onClick'");
    target.tvVehicles = finder.<TextView>castView(view, R.id.tv_vehicles, "field 'tvVehicles'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {

        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = finder.<ScrollView>castView(view, R.id.scrollview, "field 'scrollview'");
    // empty_view is kept as a plain View with no cast, since the fragment only passes it to
    // setEmptyView.
    view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_view = view;
  }

  @Override
  public void unbind(T target) {
    target.fgDepartureBefTvYear = null;
    target.fgDepartureBefTvDay = null;
    target.fgDepartureBefTvOrgName = null;
    target.fgDepartureBefTvPlateNo = null;
    target.fgDepartureBefTvPortName = null;
    target.fgDepartureBefTvTransportMedium = null;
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
    target.textView28 = null;
    target.imgSign2 = null;
    target.leSign = null;
    target.tvVehicles = null;
    target.scrollview = null;
    target.empty_view = null;
  }
}
