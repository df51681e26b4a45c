/*
 * Fills a BeforeLogbookFragment's view fields from a layout and routes clicks on many of those
 * views to its onClick. bind looks up each id through the ButterKnife Finder on source, casts the
 * view to the field's declared type and stores it on target. Seventeen of the twenty-eight views
 * also get a DebouncingOnClickListener. unbind sets the same twenty-eight fields back to null, so
 * they are null before bind and again after unbind.
 */
package com.garsalix.anpeibao.log.book.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.MyListView;
import com.garsalix.anpeibao.view.NestedExpandaleListView;

/**
 * T is bounded by BeforeLogbookFragment so the binder can write that class's view fields and call
 * its onClick directly; the fields it touches cannot be private.
 */
public class BeforeLogbookFragment$$ViewBinder<T extends BeforeLogbookFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Steps run top to bottom with no rollback: if a required id is missing or has the wrong view
     * type, ButterKnife throws and the fields and listeners already set stay in place, while later
     * fields stay unassigned.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws when source has no view with this id, and castView throws when
        // the view is not a TextView; both messages quote the "field 'tv_date'" text passed here.
        target.tv_date = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'"), R.id.tv_date, "field 'tv_date'");
        // The field and the id differ here: tv_adress gets the view whose id is tv_check3, so
        // renaming either one does not affect the other.
        target.tv_adress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_check3, "field 'tv_adress'"), R.id.tv_check3, "field 'tv_adress'");
        target.lv_checkUser = (MyListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_checkUser, "field 'lv_checkUser'"), R.id.lv_checkUser, "field 'lv_checkUser'");
        // The view is first held in the shared local "view" so the same object can be both stored
        // in the field and given a listener; the description names the method too, so an error
        // message shows that the lookup also served onClick.
        View view = (View) finder.findRequiredView(source, R.id.tv_checkuser2, "field 'tv_checkuser2' and method 'onClick'");
        target.tv_checkuser2 = (TextView) finder.castView(view, R.id.tv_checkuser2, "field 'tv_checkuser2'");
        // DebouncingOnClickListener shares one enabled flag across every instance and re-enables
        // it by posting to the main thread, so a second click on this or any other debounced view
        // before that post runs is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every listener here forwards the clicked view to the same target.onClick, so
                // that method must tell the seventeen views apart, for example by checking the
                // clicked view's id.
                target.onClick(clicked);
            }
        });
        // "view" is reassigned for each clickable entry, and each anonymous listener reads only
        // its clicked argument and target, so reusing the local does not change which view a
        // listener serves.
        view = (View) finder.findRequiredView(source, R.id.tv_log6, "field 'tv_log6' and method 'onClick'");
        target.tv_log6 = (TextView) finder.castView(view, R.id.tv_log6, "field 'tv_log6'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The five EditText fields are only looked up and cast, with no listener, so any reading
        // of their text is left to the fragment.
        target.ed_log1 = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ed_log1, "field 'ed_log1'"), R.id.ed_log1, "field 'ed_log1'");
        target.ed_log2 = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ed_log2, "field 'ed_log2'"), R.id.ed_log2, "field 'ed_log2'");
        target.ed_log3 = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ed_log3, "field 'ed_log3'"), R.id.ed_log3, "field 'ed_log3'");
        target.ed_log4 = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ed_log4, "field 'ed_log4'"), R.id.ed_log4, "field 'ed_log4'");
        target.ed_log5 = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ed_log5, "field 'ed_log5'"), R.id.ed_log5, "field 'ed_log5'");
        // The photo ImageViews and the tv_check TextViews alternate, each bound and given a click
        // listener in turn: img_takephoto, tv_check4, img_takephoto1, tv_check5, and so on up to
        // img_takephoto5 and tv_check9.
        view = (View) finder.findRequiredView(source, R.id.img_takephoto, "field 'img_takephoto' and method 'onClick'");
        target.img_takephoto = (ImageView) finder.castView(view, R.id.img_takephoto, "field 'img_takephoto'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_check4, "field 'tv_check4' and method 'onClick'");
        target.tv_check4 = (TextView) finder.castView(view, R.id.tv_check4, "field 'tv_check4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_takephoto1, "field 'img_takephoto1' and method 'onClick'");
        target.img_takephoto1 = (ImageView) finder.castView(view, R.id.img_takephoto1, "field 'img_takephoto1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_check5, "field 'tv_check5' and method 'onClick'");
        target.tv_check5 = (TextView) finder.castView(view, R.id.tv_check5, "field 'tv_check5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_takephoto2, "field 'img_takephoto2' and method 'onClick'");
        target.img_takephoto2 = (ImageView) finder.castView(view, R.id.img_takephoto2, "field 'img_takephoto2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_check6, "field 'tv_check6' and method 'onClick'");
        target.tv_check6 = (TextView) finder.castView(view, R.id.tv_check6, "field 'tv_check6'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_takephoto3, "field 'img_takephoto3' and method 'onClick'");
        target.img_takephoto3 = (ImageView) finder.castView(view, R.id.img_takephoto3, "field 'img_takephoto3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_check7, "field 'tv_check7' and method 'onClick'");
        target.tv_check7 = (TextView) finder.castView(view, R.id.tv_check7, "field 'tv_check7'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_takephoto4, "field 'img_takephoto4' and method 'onClick'");
        target.img_takephoto4 = (ImageView) finder.castView(view, R.id.img_takephoto4, "field 'img_takephoto4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_check8, "field 'tv_check8' and method 'onClick'");
        target.tv_check8 = (TextView) finder.castView(view, R.id.tv_check8, "field 'tv_check8'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_takephoto5, "field 'img_takephoto5' and method 'onClick'");
        target.img_takephoto5 = (ImageView) finder.castView(view, R.id.img_takephoto5, "field 'img_takephoto5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_check9, "field 'tv_check9' and method 'onClick'");
        target.tv_check9 = (TextView) finder.castView(view, R.id.tv_check9, "field 'tv_check9'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // le_takephoto is bound as a LinearLayout without a click listener; a view with this id
        // that is not a LinearLayout makes castView throw.
        target.le_takephoto = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.le_takephoto, "field 'le_takephoto'"), R.id.le_takephoto, "field 'le_takephoto'");
        // The cast target is the project's NestedExpandaleListView, so the layout must declare
        // that class for this id and not a plain ExpandableListView.
        target.log_expandablelistview = (NestedExpandaleListView) finder.castView((View) finder.findRequiredView(source, R.id.log_expandablelistview, "field 'log_expandablelistview'"), R.id.log_expandablelistview, "field 'log_expandablelistview'");
        view = (View) finder.findRequiredView(source, R.id.tv_logbefore, "field 'tv_logbefore' and method 'onClick'");
        target.tv_logbefore = (TextView) finder.castView(view, R.id.tv_logbefore, "field 'tv_logbefore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The field name fgLogbokAfterTvChooseCar is the camel-case form of the id
        // fg_logbokAfter_tv_chooseCar; both keep the same spelling.
        view = (View) finder.findRequiredView(source, R.id.fg_logbokAfter_tv_chooseCar, "field 'fgLogbokAfterTvChooseCar' and method 'onClick'");
        target.fgLogbokAfterTvChooseCar = (TextView) finder.castView(view, R.id.fg_logbokAfter_tv_chooseCar, "field 'fgLogbokAfterTvChooseCar'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // A LinearLayout is made clickable here as a whole, so taps on any of its children that do
        // not handle clicks themselves reach onClick with llRelocation as the clicked view.
        view = (View) finder.findRequiredView(source, R.id.ll_relocation, "field 'llRelocation' and method 'onClick'");
        target.llRelocation = (LinearLayout) finder.castView(view, R.id.ll_relocation, "field 'llRelocation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // This is the last lookup and has no listener; once it returns, all twenty-eight fields
        // are set.
        target.fgInspectRlLocationInfo = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.fg_inspect_rl_locationInfo, "field 'fgInspectRlLocationInfo'"), R.id.fg_inspect_rl_locationInfo, "field 'fgInspectRlLocationInfo'");
    }

    /**
     * unbind clears only the fields; it does not remove the click listeners that bind set on the
     * views.
     */
    @Override
    public void unbind(T target) {
        // Fields are cleared in the same order bind assigns them, so an entry added to bind needs
        // a matching line here to be released.
        target.tv_date = null;
        target.tv_adress = null;
        target.lv_checkUser = null;
        target.tv_checkuser2 = null;
        target.tv_log6 = null;
        target.ed_log1 = null;
        target.ed_log2 = null;
        target.ed_log3 = null;
        target.ed_log4 = null;
        target.ed_log5 = null;
        target.img_takephoto = null;
        target.tv_check4 = null;
        target.img_takephoto1 = null;
        target.tv_check5 = null;
        target.img_takephoto2 = null;
        target.tv_check6 = null;
        target.img_takephoto3 = null;
        target.tv_check7 = null;
        target.img_takephoto4 = null;
        target.tv_check8 = null;
        target.img_takephoto5 = null;
        target.tv_check9 = null;
        target.le_takephoto = null;
        target.log_expandablelistview = null;
        target.tv_logbefore = null;
        target.fgLogbokAfterTvChooseCar = null;
        target.llRelocation = null;
        // After this line every field bind assigned is null, and a fragment method that reads one
        // of them before the next bind gets null.
        target.fgInspectRlLocationInfo = null;
    }
}
