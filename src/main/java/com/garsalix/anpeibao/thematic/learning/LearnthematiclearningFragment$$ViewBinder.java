/*
 * Fills the fragment's view fields from its inflated layout and clears them again. bind looks up
 * each required view by id through the Finder and casts it to the field's type. For three of the
 * views (tv_sign, the see-certificate text and the reapply layout) it also attaches a click
 * listener that forwards to the fragment's single onClick, which then branches on the view id.
 * unbind sets all eight fields back to null.
 */
package com.garsalix.anpeibao.thematic.learning;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.MyListView;

public class LearnthematiclearningFragment$$ViewBinder<T extends LearnthematiclearningFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.lv_course = (MyListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_course, "field 'lv_course'"),R.id.lv_course,"field 'lv_course'");
        target.empty_view = (View) finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        // The view is kept in a local so the same lookup can be cast into the field and can also
        // receive the click listener.
        View view = (View) finder.findRequiredView(source, R.id.tv_sign, "field 'tv_sign' and method 'onClick'");
        target.tv_sign = (TextView) finder.castView(view,R.id.tv_sign,"field 'tv_sign'");
        // DebouncingOnClickListener drops a click that arrives too soon after the previous one and
        // passes the rest to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_learn = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_learn, "field 'tv_learn'"),R.id.tv_learn,"field 'tv_learn'");
        target.tv_learn6 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_learn6, "field 'tv_learn6'"),R.id.tv_learn6,"field 'tv_learn6'");
        target.fgLearnthematicTvHintMsg = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fg_learnthematic_tv_hintMsg, "field 'fgLearnthematicTvHintMsg'"),R.id.fg_learnthematic_tv_hintMsg,"field 'fgLearnthematicTvHintMsg'");
        View view2 = (View) finder.findRequiredView(source, R.id.fg_learnThematic_tv_seeCert, "field 'fgLearnThematicTvSeeCert' and method 'onClick'");
        target.fgLearnThematicTvSeeCert = (TextView) finder.castView(view2,R.id.fg_learnThematic_tv_seeCert,"field 'fgLearnThematicTvSeeCert'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view3 = (View) finder.findRequiredView(source, R.id.fg_learnthematic_ll_reapply, "field 'fgLearnthematicLlReapply' and method 'onClick'");
        target.fgLearnthematicLlReapply = (LinearLayout) finder.castView(view3,R.id.fg_learnthematic_ll_reapply,"field 'fgLearnthematicLlReapply'");
        view3.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

    }

    @Override
    public void unbind(T target) {
        // Each null here matches one field assigned in bind, so a field added to bind needs a
        // matching line here.
        target.lv_course = null;
        target.empty_view = null;
        target.tv_sign = null;
        target.tv_learn = null;
        target.tv_learn6 = null;
        target.fgLearnthematicTvHintMsg = null;
        target.fgLearnThematicTvSeeCert = null;
        target.fgLearnthematicLlReapply = null;
    }
}
