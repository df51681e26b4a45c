/*
 * Binds the views of the logbook screen's layout to the matching fields of a SiLogbookActivity,
 * and sends clicks on the back icon, the date row and the search text to its onClick. bind must
 * run after the layout is inflated, because every lookup is required and fails when the id is
 * absent. unbind then clears the same ten fields so the activity no longer holds the views.
 */
package com.garsalix.anpeibao.superinspect;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class SiLogbookActivity$$ViewBinder<T extends SiLogbookActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
        // The description string is used only in the error raised when the id is missing or the
        // view has a different type.
        target.acWhiteTitleTvTitle = finder.castView(finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'"), R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
        View view;
        view = finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onClick'");
        target.acWhiteTitleIvBack = finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
        // A DebouncingOnClickListener drops a repeat click that arrives before the previous one
        // has been dispatched, so a double tap on back cannot finish twice. All three listeners
        // forward to the same onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ac_siLogBook_ll_date, "field 'acSiLogBookLlDate' and method 'onClick'");
        target.acSiLogBookLlDate = finder.castView(view, R.id.ac_siLogBook_ll_date, "field 'acSiLogBookLlDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.acSiLogBookEtName = finder.castView(finder.findRequiredView(source, R.id.ac_siLogBook_et_name, "field 'acSiLogBookEtName'"), R.id.ac_siLogBook_et_name, "field 'acSiLogBookEtName'");
        target.acSiLogBookEtPlateNo = finder.castView(finder.findRequiredView(source, R.id.ac_siLogBook_et_plateNo, "field 'acSiLogBookEtPlateNo'"), R.id.ac_siLogBook_et_plateNo, "field 'acSiLogBookEtPlateNo'");
        view = finder.findRequiredView(source, R.id.ac_siLogBook_tv_search, "field 'acSiLogBookTvSearch' and method 'onClick'");
        target.acSiLogBookTvSearch = finder.castView(view, R.id.ac_siLogBook_tv_search, "field 'acSiLogBookTvSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.acSiLogBookLrv = finder.castView(finder.findRequiredView(source, R.id.ac_siLogBook_lrv, "field 'acSiLogBookLrv'"), R.id.ac_siLogBook_lrv, "field 'acSiLogBookLrv'");
        target.acSiLogBookTvDate = finder.castView(finder.findRequiredView(source, R.id.ac_siLogBook_tv_date, "field 'acSiLogBookTvDate'"), R.id.ac_siLogBook_tv_date, "field 'acSiLogBookTvDate'");
        // empty_view is kept as a plain View, so it needs no cast.
        target.empty_view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.acSiDailyEtDepart = finder.castView(finder.findRequiredView(source, R.id.ac_siDaily_et_depart, "field 'acSiDailyEtDepart'"), R.id.ac_siDaily_et_depart, "field 'acSiDailyEtDepart'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field bound above, the same set as in bind. The listeners attached in bind
        // stay on the views.
        target.acWhiteTitleTvTitle = null;
        target.acWhiteTitleIvBack = null;
        target.acSiLogBookLlDate = null;
        target.acSiLogBookEtName = null;
        target.acSiLogBookEtPlateNo = null;
        target.acSiLogBookTvSearch = null;
        target.acSiLogBookLrv = null;
        target.acSiLogBookTvDate = null;
        target.empty_view = null;
        target.acSiDailyEtDepart = null;
    }
}
