/*
 * Binds the widgets of UTEHiddenManageActivity's layout to the activity's fields and routes their
 * clicks back to it, using ButterKnife's ViewBinder contract. bind looks up each id in the given
 * source and casts the found view to the declared type of the field it fills. For the clickable
 * widgets, bind also attaches a debouncing listener that forwards the click to the single
 * target.onClick(View). unbind later clears the same fields in the same order. bind has to run
 * after the layout is in the source, because every lookup is required and fails if the view is
 * missing.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * The bound T lets this binder serve the activity or any subclass. Because it assigns target's
 * fields directly, each of those fields must be visible from this package rather than private.
 */
public class UTEHiddenManageActivity$$ViewBinder<T extends UTEHiddenManageActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup throws on the first absent id or wrongly typed view. When that happens, fields
     * assigned before the failing entry stay set and every field after it stays null, so a partly
     * bound activity shows which entry failed.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // This one local is reused for every clickable widget. Each widget must get its listener
        // before the next findRequiredView overwrites the local, which is why each find, cast and
        // setOnClickListener are kept together as a block.
        View view;
        // The description string only matters on failure, where it becomes the exception message.
        // It names the field and the click method that expected this id, not the id itself.
        view = finder.findRequiredView(source, R.id.img_hiddenback, "field 'img_hiddenback' and method 'onClick'");
        // castView returns whatever type the assignment expects, so the class declared for
        // img_hiddenback in the activity decides the cast. If the layout's view is not that class,
        // castView throws with the description as its message.
        target.img_hiddenback = finder.castView(view, R.id.img_hiddenback, "field 'img_hiddenback'");
        // Clicks go through DebouncingOnClickListener, whose enabled flag is shared by all its
        // instances and is re-enabled by a posted task. For example, if img_hiddenback and then
        // tv_use10 are tapped before that task runs, only the first tap reaches onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable widget below forwards to this same method with the view that was
                // clicked. target.onClick therefore has to tell the widgets apart by the view it
                // receives.
                target.onClick(v);
            }
        });
        // Display-only fields are found and cast in a single expression with no listener. Clicks
        // on img_hole are therefore not routed to onClick by this binder.
        target.img_hole = finder.castView(finder.findRequiredView(source, R.id.img_hole, "field 'img_hole'"), R.id.img_hole, "field 'img_hole'");
        view = finder.findRequiredView(source, R.id.img_takephoto3, "field 'img_takephoto3' and method 'onClick'");
        target.img_takephoto3 = finder.castView(view, R.id.img_takephoto3, "field 'img_takephoto3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_use10, "field 'tv_use10' and method 'onClick'");
        target.tv_use10 = finder.castView(view, R.id.tv_use10, "field 'tv_use10'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view =  finder.findRequiredView(source, R.id.img_takephoto4, "field 'img_takephoto4' and method 'onClick'");
        target.img_takephoto4 =  finder.castView(view,  R.id.img_takephoto4, "field 'img_takephoto4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view =  finder.findRequiredView(source, R.id.tv_use11, "field 'tv_use11' and method 'onClick'");
        target.tv_use11 =  finder.castView(view,  R.id.tv_use11, "field 'tv_use11'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view =  finder.findRequiredView(source, R.id.img_takephoto5, "field 'img_takephoto5' and method 'onClick'");
        target.img_takephoto5 =  finder.castView(view,  R.id.img_takephoto5, "field 'img_takephoto5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view =  finder.findRequiredView(source, R.id.tv_use12, "field 'tv_use12' and method 'onClick'");
        target.tv_use12 =  finder.castView(view,  R.id.tv_use12, "field 'tv_use12'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The id tv_yinghuosure1 fills the field tv_yinghuobaocun, so the two names differ. The
        // description quotes the field name, so a failure at this entry reports tv_yinghuobaocun
        // even though the layout is searched for tv_yinghuosure1.
        view =  finder.findRequiredView(source, R.id.tv_yinghuosure1, "field 'tv_yinghuobaocun' and method 'onClick'");
        target.tv_yinghuobaocun =  finder.castView(view,  R.id.tv_yinghuosure1, "field 'tv_yinghuobaocun'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here to le_hole the entries only store views. They need to exist in the layout with
        // a matching type, but they take part in no click handling.
        target.tv_yinghuotime =  finder.castView(finder.findRequiredView(source,  R.id.tv_yinghuotime, "field 'tv_yinghuotime'"),  R.id.tv_yinghuotime, "field 'tv_yinghuotime'");
        target.lv_hidden =  finder.castView(finder.findRequiredView(source,  R.id.lv_hidden, "field 'lv_hidden'"),  R.id.lv_hidden, "field 'lv_hidden'");
        target.ed_yinghuo =  finder.castView(finder.findRequiredView(source,  R.id.ed_yinghuo, "field 'ed_yinghuo'"),  R.id.ed_yinghuo, "field 'ed_yinghuo'");
        target.le_hole =  finder.castView(finder.findRequiredView(source,  R.id.le_hole, "field 'le_hole'"),  R.id.le_hole, "field 'le_hole'");
        view =  finder.findRequiredView(source, R.id.img_takephoto9, "field 'img_takephoto9' and method 'onClick'");
        target.img_takephoto9 =  finder.castView(view,  R.id.img_takephoto9, "field 'img_takephoto9'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view =  finder.findRequiredView(source, R.id.tv_use13, "field 'tv_use13' and method 'onClick'");
        target.tv_use13 =  finder.castView(view,  R.id.tv_use13, "field 'tv_use13'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view =  finder.findRequiredView(source, R.id.img_takephoto10, "field 'img_takephoto10' and method 'onClick'");
        target.img_takephoto10 =  finder.castView(view,  R.id.img_takephoto10, "field 'img_takephoto10'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view =  finder.findRequiredView(source, R.id.tv_use14, "field 'tv_use14' and method 'onClick'");
        target.tv_use14 =  finder.castView(view,  R.id.tv_use14, "field 'tv_use14'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view =  finder.findRequiredView(source, R.id.img_takephoto11, "field 'img_takephoto11' and method 'onClick'");
        target.img_takephoto11 =  finder.castView(view,  R.id.img_takephoto11, "field 'img_takephoto11'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view =  finder.findRequiredView(source, R.id.tv_use15, "field 'tv_use15' and method 'onClick'");
        target.tv_use15 =  finder.castView(view,  R.id.tv_use15, "field 'tv_use15'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The three ed_yinghuo fields and acUteHiddenEtRectAdvise are only stored. Any reading of
        // their contents happens in the activity through these fields, so they must stay bound
        // until unbind runs.
        target.ed_yinghuo2 =  finder.castView(finder.findRequiredView(source,  R.id.ed_yinghuo2, "field 'ed_yinghuo2'"),  R.id.ed_yinghuo2, "field 'ed_yinghuo2'");
        target.acUteHiddenEtRectAdvise =  finder.castView(finder.findRequiredView(source,  R.id.ac_uteHidden_et_rectAdvise, "field 'acUteHiddenEtRectAdvise'"),  R.id.ac_uteHidden_et_rectAdvise, "field 'acUteHiddenEtRectAdvise'");
        target.ed_yinghuo3 =  finder.castView(finder.findRequiredView(source,  R.id.ed_yinghuo3, "field 'ed_yinghuo3'"),  R.id.ed_yinghuo3, "field 'ed_yinghuo3'");
        target.tv_zhengai1 =  finder.castView(finder.findRequiredView(source,  R.id.tv_zhengai1, "field 'tv_zhengai1'"),  R.id.tv_zhengai1, "field 'tv_zhengai1'");
        target.tv_yinghuotime2 =  finder.castView(finder.findRequiredView(source,  R.id.tv_yinghuotime2, "field 'tv_yinghuotime2'"),  R.id.tv_yinghuotime2, "field 'tv_yinghuotime2'");
        target.tv_yinghuosure3 =  finder.castView(finder.findRequiredView(source,  R.id.tv_yinghuosure3, "field 'tv_yinghuosure3'"),  R.id.tv_yinghuosure3, "field 'tv_yinghuosure3'");
        // re_hidden is both stored and made clickable. Its clicks reach the same onClick as the
        // image and text widgets, identified by its own id.
        view =  finder.findRequiredView(source, R.id.re_hidden, "field 're_hidden' and method 'onClick'");
        target.re_hidden =  finder.castView(view,  R.id.re_hidden, "field 're_hidden'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


        // The layout id tv_user1 fills the field tv_yinghuo. A layout that renames tv_user1 breaks
        // this entry even though no view called tv_yinghuo is involved.
        target.tv_yinghuo =  finder.castView(finder.findRequiredView(source,  R.id.tv_user1, "field 'tv_yinghuo'"),  R.id.tv_user1, "field 'tv_yinghuo'");
    target.tv_num1 =  finder.castView(finder.findRequiredView(source,  R.id.tv_num1, "field 'tv_num1'"),  R.id.tv_num1, "field 'tv_num1'");

        // imgJige and imgNojige are wired identically and both forward to onClick. Any choice
        // between them is decided by onClick from the id of the view it receives, not by anything
        // in this binder.
        view =  finder.findRequiredView(source,  R.id.img_jige, "field 'imgJige' and method 'onClick'");
        target.imgJige =  finder.castView(view,  R.id.img_jige, "field 'imgJige'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view =  finder.findRequiredView(source,  R.id.img_nojige, "field 'imgNojige' and method 'onClick'");
        target.imgNojige =  finder.castView(view,  R.id.img_nojige, "field 'imgNojige'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view =  finder.findRequiredView(source,  R.id.tv_after1, "field 'tvAfter1' and method 'onClick'");
        target.tvAfter1 =  finder.castView(view,  R.id.tv_after1, "field 'tvAfter1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // signatureview and imgSign2 receive no listener from this binder. Whatever interaction
        // they have comes from their own classes or from setup the activity does on these fields
        // after bind returns.
        target.signatureview =  finder.castView(finder.findRequiredView(source,  R.id.signatureview, "field 'signatureview'"),  R.id.signatureview, "field 'signatureview'");
        target.imgSign2 =  finder.castView(finder.findRequiredView(source,  R.id.img_sign2, "field 'imgSign2'"),  R.id.img_sign2, "field 'imgSign2'");
        view =  finder.findRequiredView(source,  R.id.tv_yinghuosure4, "field 'tvYinghuosure4' and method 'onClick'");
        target.tvYinghuosure4 =  finder.castView(view,  R.id.tv_yinghuosure4, "field 'tvYinghuosure4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.leHole2 =  finder.castView(finder.findRequiredView(source,  R.id.le_hole2, "field 'leHole2'"),  R.id.le_hole2, "field 'leHole2'");
        // tvShenhe follows the same find, cast and listen pattern as the other clickable text
        // views. It sits between leHole2 and leHole3 only by the order of the entries, which has
        // no effect beyond which field a failure leaves unset.
        view =  finder.findRequiredView(source,  R.id.tv_shenhe, "field 'tvShenhe' and method 'onClick'");
        target.tvShenhe =  finder.castView(view,  R.id.tv_shenhe, "field 'tvShenhe'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.leHole3 =  finder.castView(finder.findRequiredView(source,  R.id.le_hole3, "field 'leHole3'"),  R.id.le_hole3, "field 'leHole3'");

        target.acHiddentTvStandard =  finder.castView(finder.findRequiredView(source,  R.id.ac_hiddent_tv_standard, "field 'acHiddentTvStandard'"),  R.id.ac_hiddent_tv_standard, "field 'acHiddentTvStandard'");
        target.acHiddentLl =  finder.castView(finder.findRequiredView(source,  R.id.ac_hiddent_ll, "field 'acHiddentLl'"),  R.id.ac_hiddent_ll, "field 'acHiddentLl'");
        // The layout id tv_user9 fills the field tv_examItem, so a failure here is reported under
        // the field's name rather than the id.
        target.tv_examItem =  finder.castView(finder.findRequiredView(source,  R.id.tv_user9, "field 'tv_examItem'"),  R.id.tv_user9, "field 'tv_examItem'");


        target.acUteHiddenTvFileName =  finder.castView(finder.findRequiredView(source,  R.id.ac_uteHidden_tv_fileName, "field 'acUteHiddenTvFileName'"),  R.id.ac_uteHidden_tv_fileName, "field 'acUteHiddenTvFileName'");
        // The file-related entries follow the same split: acUteHiddenTvFileName is display-only,
        // while the choose, import and clear views all forward to onClick through the shared
        // target.
        view =  finder.findRequiredView(source,  R.id.ac_uteHidden_tv_chooseFile, "field 'acUteHiddenTvChooseFile' and method 'onClick'");
        target.acUteHiddenTvChooseFile =  finder.castView(view,  R.id.ac_uteHidden_tv_chooseFile, "field 'acUteHiddenTvChooseFile'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view =  finder.findRequiredView(source,  R.id.ac_uteHidden_tv_importSuggest, "field 'acUteHiddenTvImportSuggest' and method 'onClick'");
        target.acUteHiddenTvImportSuggest =  finder.castView(view,  R.id.ac_uteHidden_tv_importSuggest, "field 'acUteHiddenTvImportSuggest'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This is the last entry. Once it returns without throwing, every field that unbind clears
        // holds a view from the current layout.
        view =  finder.findRequiredView(source,  R.id.ac_uteHidden_tv_clear, "field 'acUteHiddenTvClear' and method 'onClick'");
        target.acUteHiddenTvClear =  finder.castView(view,  R.id.ac_uteHidden_tv_clear, "field 'acUteHiddenTvClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * unbind sets each field assigned in bind back to null so the activity stops holding those
     * views. It does not remove the click listeners, so the views still refer to target through
     * them for as long as the views themselves are kept.
     */
    @Override
    public void unbind(T target) {

    // Fields are cleared in the same order bind assigns them. Any field added to bind needs a
    // matching line here, or it keeps its view after unbind.
    target.img_hiddenback = null;
    target.img_hole = null;
    target.img_takephoto3 = null;
    target.tv_use10 = null;
    target.img_takephoto4 = null;
    target.tv_use11 = null;
    target.img_takephoto5 = null;
    target.tv_use12 = null;
    target.tv_yinghuobaocun = null;
    target.tv_yinghuotime = null;
    target.lv_hidden = null;
    target.ed_yinghuo = null;
    target.le_hole = null;
    target.img_takephoto9 = null;
    target.tv_use13 = null;
    target.img_takephoto10 = null;
    target.tv_use14 = null;
    target.img_takephoto11 = null;
    target.tv_use15 = null;
    target.ed_yinghuo2 = null;
    target.acUteHiddenEtRectAdvise = null;
    target.ed_yinghuo3 = null;
    target.tv_zhengai1 = null;
    target.tv_yinghuotime2 = null;
    target.tv_yinghuosure3 = null;
    target.re_hidden = null;
    // The fields filled from tv_user1 and tv_user9 are cleared by field name like the rest. Here
    // the mismatch between layout id and field name plays no part.
    target.tv_yinghuo = null;
    target.tv_num1 = null;
    target.imgJige = null;
    target.imgNojige = null;
    target.tvAfter1 = null;
    target.signatureview = null;
    target.imgSign2 = null;
    target.tvYinghuosure4 = null;
    target.leHole2 = null;
    target.tvShenhe = null;
    target.leHole3 = null;
    target.acHiddentTvStandard = null;
    target.acHiddentLl = null;
    target.tv_examItem = null;
    target.acUteHiddenTvFileName = null;
    target.acUteHiddenTvChooseFile = null;
    target.acUteHiddenTvImportSuggest = null;
    // This is the final field, and it matches the last entry in bind, so bind and unbind cover the
    // same set of fields.
    target.acUteHiddenTvClear = null;
    }
}
