/*
 * Binds the views of PersonalInformationActivity's layout to the activity's fields, wires its
 * click handling, and clears those fields again on unbind. bind looks up each view by resource id
 * through the Finder and casts it to the field's type. For eight of the views (img_back, re_person
 * through re_person5, and re_person7) it also attaches a DebouncingOnClickListener that forwards
 * to the activity's single onClick, where the view id picks the action. unbind nulls every field
 * that bind set.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.MyListView;

/**
 * The binder accepts the activity or any subclass and writes the fields directly, so those fields
 * must stay non-private and in this package.
 */
public class PersonalInformationActivity$$ViewBinder<T extends PersonalInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each clickable view, because the same view receives both the field assignment and
    // the listener.
    View view;
    // findRequiredView fails rather than returning null when the id is missing from the layout;
    // the description string names the field and method for that error.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, before onClick is even reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The circleview field binds to the circleview1 id; here and for the text fields below, field
    // names and ids differ.
    target.circleview = finder.castView(finder.findRequiredView(source, R.id.circleview1, "field 'circleview'"), R.id.circleview1, "field 'circleview'");
    view = finder.findRequiredView(source, R.id.re_person, "field 're_person' and method 'onClick'");
    target.re_person = finder.castView(view, R.id.re_person, "field 're_person'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.re_person1, "field 're_person1' and method 'onClick'");
    target.re_person1 = finder.castView(view, R.id.re_person1, "field 're_person1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.re_person2, "field 're_person2' and method 'onClick'");
    target.re_person2 = finder.castView(view, R.id.re_person2, "field 're_person2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.re_person3, "field 're_person3' and method 'onClick'");
    target.re_person3 = finder.castView(view, R.id.re_person3, "field 're_person3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.re_person4, "field 're_person4' and method 'onClick'");
    target.re_person4 = finder.castView(view, R.id.re_person4, "field 're_person4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.re_person5, "field 're_person5' and method 'onClick'");
    target.re_person5 = finder.castView(view, R.id.re_person5, "field 're_person5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Text fields map to odd-numbered tv_person ids, e.g. tv_username to tv_person3 and tv_birth
    // to tv_person13; keep this pairing in step with the layout.
    target.tv_username = finder.castView(finder.findRequiredView(source, R.id.tv_person3, "field 'tv_username'"), R.id.tv_person3, "field 'tv_username'");
    target.tv_sex = finder.castView(finder.findRequiredView(source, R.id.tv_person5, "field 'tv_sex'"), R.id.tv_person5, "field 'tv_sex'");
    target.tv_phone = finder.castView(finder.findRequiredView(source, R.id.tv_person7, "field 'tv_phone'"), R.id.tv_person7, "field 'tv_phone'");
    target.tv_id = finder.castView(finder.findRequiredView(source, R.id.tv_person9, "field 'tv_id'"), R.id.tv_person9, "field 'tv_id'");
    target.tv_jiasiid = finder.castView(finder.findRequiredView(source, R.id.tv_person11, "field 'tv_jiasiid'"), R.id.tv_person11, "field 'tv_jiasiid'");
    target.tv_birth = finder.castView(finder.findRequiredView(source, R.id.tv_person13, "field 'tv_birth'"), R.id.tv_person13, "field 'tv_birth'");
    target.tv_nodata = finder.castView(finder.findRequiredView(source, R.id.tv_nodata, "field 'tv_nodata'"), R.id.tv_nodata, "field 'tv_nodata'");
    target.tv_person17 = finder.castView(finder.findRequiredView(source, R.id.tv_person17, "field 'tv_person17'"), R.id.tv_person17, "field 'tv_person17'");
    // re_person7 is bound after the text fields but forwards to the same onClick as the other
    // rows.
    view = finder.findRequiredView(source, R.id.re_person7, "field 're_person7' and method 'onClick'");
    target.re_person7 = finder.castView(view, R.id.re_person7, "field 're_person7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lv_person gets its MyListView type through the field; no listener is attached here.
    target.lv_person = finder.castView(finder.findRequiredView(source, R.id.lv_person, "field 'lv_person'"), R.id.lv_person, "field 'lv_person'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the set of fields that bind filled; the click listeners stay on the views
    // themselves.
    target.img_back = null;
    target.circleview = null;
    target.re_person = null;
    target.re_person1 = null;
    target.re_person2 = null;
    target.re_person3 = null;
    target.re_person4 = null;
    target.re_person5 = null;
    target.tv_username = null;
    target.tv_sex = null;
    target.tv_phone = null;
    target.tv_id = null;
    target.tv_jiasiid = null;
    target.tv_birth = null;
    target.tv_nodata = null;
    target.tv_person17 = null;
    target.re_person7 = null;
    target.lv_person = null;
  }
}
