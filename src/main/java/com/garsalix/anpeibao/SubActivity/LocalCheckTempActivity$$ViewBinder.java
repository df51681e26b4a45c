/*
 * Connects the activity's layout views to its fields and sends their clicks to the activity. bind
 * looks up eight views by resource id in the given source, casts each one to its field's type and
 * stores it on the target. Four of them, the back icon, the right title text, the search text and
 * the add text, also get a listener that forwards to target.onClick. unbind clears the same eight
 * fields, so it must follow bind, and the fields are null once it has run.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class LocalCheckTempActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.LocalCheckTempActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for every lookup, so each setOnClickListener below attaches to the view
        // found just before it.
        View view;
        view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
        target.acWhiteTitleTvTitle = (TextView) finder.castView(view, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
        view = finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onClick'");
        target.acWhiteTitleIvBack = (ImageView) finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
        // DebouncingOnClickListener drops a click that arrives before the main thread has
        // re-enabled it after the previous one, so a quick double tap calls target.onClick only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight' and method 'onClick'");
        target.acWhiteTitleTvRight = (TextView) finder.castView(view, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The content EditText, the RecyclerView and the no-data text get no listener; the
        // activity only reads or shows them.
        view = finder.findRequiredView(source, R.id.ac_localcheckTemp_et_content, "field 'acLocalcheckTempEtContent'");
        target.acLocalcheckTempEtContent = (EditText) finder.castView(view, R.id.ac_localcheckTemp_et_content, "field 'acLocalcheckTempEtContent'");
        view = finder.findRequiredView(source, R.id.ac_localcheckTemp_tv_search, "field 'acLocalcheckTempTvSearch' and method 'onClick'");
        target.acLocalcheckTempTvSearch = (TextView) finder.castView(view, R.id.ac_localcheckTemp_tv_search, "field 'acLocalcheckTempTvSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ac_localcheckTemp_tv_addData, "field 'acLocalcheckTempTvAddData' and method 'onClick'");
        target.acLocalcheckTempTvAddData = (TextView) finder.castView(view, R.id.ac_localcheckTemp_tv_addData, "field 'acLocalcheckTempTvAddData'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ac_localcheckTemp_rv, "field 'acLocalcheckTempRv'");
        target.acLocalcheckTempRv = (RecyclerView) finder.castView(view, R.id.ac_localcheckTemp_rv, "field 'acLocalcheckTempRv'");
        view = finder.findRequiredView(source, R.id.ac_localcheckTemp_tv_noData, "field 'acLocalcheckTempTvNoData'");
        target.acLocalcheckTempTvNoData = (TextView) finder.castView(view, R.id.ac_localcheckTemp_tv_noData, "field 'acLocalcheckTempTvNoData'");
    }
    @Override
    public void unbind(T target) {
        target.acWhiteTitleTvTitle = null;
        target.acWhiteTitleIvBack = null;
        target.acWhiteTitleTvRight = null;
        target.acLocalcheckTempEtContent = null;
        target.acLocalcheckTempTvSearch = null;
        target.acLocalcheckTempTvAddData = null;
        target.acLocalcheckTempRv = null;
        target.acLocalcheckTempTvNoData = null;
    }
}
