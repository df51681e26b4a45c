/*
 * Connects SecurityCheckManagerActivity to its layout through ButterKnife's ViewBinder contract.
 * bind finds thirty-six views by id in the given source, casts each one to its field's type and
 * stores it on the target. Twenty-one of those views also get debounced click listeners. All of
 * them forward to the target's single onClick, which must tell them apart by view id. unbind sets
 * the same thirty-six fields back to null. Each lookup is required and they run in order, so a
 * missing or wrongly typed view stops bind at that point and leaves every later field unset.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.LinePathView;

public class SecurityCheckManagerActivity$$ViewBinder<T extends SecurityCheckManagerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused throughout. Each listener is attached right after its view is found,
        // before the variable moves on to the next lookup.
        View view;
        // The description string appears only in the error raised when the id is absent from the
        // layout. It names the field and the handler tied to it.
        view = (View) finder.findRequiredView(source, R.id.img_hiddenback, "field 'img_hiddenback' and method 'onClick'");
        target.img_hiddenback = (ImageView) finder.castView(view, R.id.img_hiddenback, "field 'img_hiddenback'");
        // Each listener captures the final target, so the views keep a reference to the activity.
        // The debouncing base class suppresses rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // img_hole is stored without a listener, unlike the numbered photo images that follow it.
        view = (View) finder.findRequiredView(source, R.id.img_hole, "field 'img_hole'");
        target.img_hole = (ImageView) finder.castView(view, R.id.img_hole, "field 'img_hole'");
        // From here the photo images and tv_use texts alternate in clickable pairs. In this block
        // onClick receives the ids img_takephoto3 to img_takephoto5 and tv_use10 to tv_use12.
        view = (View) finder.findRequiredView(source, R.id.img_takephoto3, "field 'img_takephoto3' and method 'onClick'");
        target.img_takephoto3 = (ImageView) finder.castView(view, R.id.img_takephoto3, "field 'img_takephoto3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_use10, "field 'tv_use10' and method 'onClick'");
        target.tv_use10 = (TextView) finder.castView(view, R.id.tv_use10, "field 'tv_use10'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_takephoto4, "field 'img_takephoto4' and method 'onClick'");
        target.img_takephoto4 = (ImageView) finder.castView(view, R.id.img_takephoto4, "field 'img_takephoto4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_use11, "field 'tv_use11' and method 'onClick'");
        target.tv_use11 = (TextView) finder.castView(view, R.id.tv_use11, "field 'tv_use11'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_takephoto5, "field 'img_takephoto5' and method 'onClick'");
        target.img_takephoto5 = (ImageView) finder.castView(view, R.id.img_takephoto5, "field 'img_takephoto5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_use12, "field 'tv_use12' and method 'onClick'");
        target.tv_use12 = (TextView) finder.castView(view, R.id.tv_use12, "field 'tv_use12'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The field name differs from its id. Clicks reach onClick carrying R.id.tv_yinghuosure1,
        // so a switch there must use that id and not the field name.
        view = (View) finder.findRequiredView(source, R.id.tv_yinghuosure1, "field 'tv_yinghuobaocun' and method 'onClick'");
        target.tv_yinghuobaocun = (TextView) finder.castView(view, R.id.tv_yinghuosure1, "field 'tv_yinghuobaocun'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_yinghuotime is only stored. The clickable time text is tv_yinghuotime2, bound further
        // down.
        view = (View) finder.findRequiredView(source, R.id.tv_yinghuotime, "field 'tv_yinghuotime'");
        target.tv_yinghuotime = (TextView) finder.castView(view, R.id.tv_yinghuotime, "field 'tv_yinghuotime'");
        view = (View) finder.findRequiredView(source, R.id.lv_hidden, "field 'lv_hidden'");
        // LinearListView comes from a library package and is cast like any platform view. A layout
        // element of another type makes bind fail with this field named in the message.
        target.lv_hidden = (LinearListView) finder.castView(view, R.id.lv_hidden, "field 'lv_hidden'");
        view = (View) finder.findRequiredView(source, R.id.ed_yinghuo, "field 'ed_yinghuo'");
        target.ed_yinghuo = (EditText) finder.castView(view, R.id.ed_yinghuo, "field 'ed_yinghuo'");
        view = (View) finder.findRequiredView(source, R.id.le_hole, "field 'le_hole'");
        target.le_hole = (LinearLayout) finder.castView(view, R.id.le_hole, "field 'le_hole'");
        // A second clickable photo block: img_takephoto9 to img_takephoto11 paired with tv_use13
        // to tv_use15, all forwarding to onClick.
        view = (View) finder.findRequiredView(source, R.id.img_takephoto9, "field 'img_takephoto9' and method 'onClick'");
        target.img_takephoto9 = (ImageView) finder.castView(view, R.id.img_takephoto9, "field 'img_takephoto9'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_use13, "field 'tv_use13' and method 'onClick'");
        target.tv_use13 = (TextView) finder.castView(view, R.id.tv_use13, "field 'tv_use13'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_takephoto10, "field 'img_takephoto10' and method 'onClick'");
        target.img_takephoto10 = (ImageView) finder.castView(view, R.id.img_takephoto10, "field 'img_takephoto10'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_use14, "field 'tv_use14' and method 'onClick'");
        target.tv_use14 = (TextView) finder.castView(view, R.id.tv_use14, "field 'tv_use14'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_takephoto11, "field 'img_takephoto11' and method 'onClick'");
        target.img_takephoto11 = (ImageView) finder.castView(view, R.id.img_takephoto11, "field 'img_takephoto11'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_use15, "field 'tv_use15' and method 'onClick'");
        target.tv_use15 = (TextView) finder.castView(view, R.id.tv_use15, "field 'tv_use15'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The two further edit fields and tv_zhengai1 are stored without listeners; their contents
        // are read only by the activity's own code.
        view = (View) finder.findRequiredView(source, R.id.ed_yinghuo2, "field 'ed_yinghuo2'");
        target.ed_yinghuo2 = (EditText) finder.castView(view, R.id.ed_yinghuo2, "field 'ed_yinghuo2'");
        view = (View) finder.findRequiredView(source, R.id.ed_yinghuo3, "field 'ed_yinghuo3'");
        target.ed_yinghuo3 = (EditText) finder.castView(view, R.id.ed_yinghuo3, "field 'ed_yinghuo3'");
        view = (View) finder.findRequiredView(source, R.id.tv_zhengai1, "field 'tv_zhengai1'");
        target.tv_zhengai1 = (TextView) finder.castView(view, R.id.tv_zhengai1, "field 'tv_zhengai1'");
        // tv_yinghuotime2 is the clickable one of the two time texts, and onClick receives it
        // under R.id.tv_yinghuotime2.
        view = (View) finder.findRequiredView(source, R.id.tv_yinghuotime2, "field 'tv_yinghuotime2' and method 'onClick'");
        target.tv_yinghuotime2 = (TextView) finder.castView(view, R.id.tv_yinghuotime2, "field 'tv_yinghuotime2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_yinghuosure3 gets no listener, unlike tv_yinghuosure1 and tv_yinghuosure4. Taps on it
        // never reach onClick through this binder.
        view = (View) finder.findRequiredView(source, R.id.tv_yinghuosure3, "field 'tv_yinghuosure3'");
        target.tv_yinghuosure3 = (TextView) finder.castView(view, R.id.tv_yinghuosure3, "field 'tv_yinghuosure3'");
        // re_hidden is a clickable container, so onClick can receive a RelativeLayout as well as
        // images and texts.
        view = (View) finder.findRequiredView(source, R.id.re_hidden, "field 're_hidden' and method 'onClick'");
        target.re_hidden = (RelativeLayout) finder.castView(view, R.id.re_hidden, "field 're_hidden'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Another renamed binding: the id tv_user1 fills the field tv_yinghuo, and both it and
        // tv_num1 are display-only here.
        view = (View) finder.findRequiredView(source, R.id.tv_user1, "field 'tv_yinghuo'");
        target.tv_yinghuo = (TextView) finder.castView(view, R.id.tv_user1, "field 'tv_yinghuo'");
        view = (View) finder.findRequiredView(source, R.id.tv_num1, "field 'tv_num1'");
        target.tv_num1 = (TextView) finder.castView(view, R.id.tv_num1, "field 'tv_num1'");
        // imgJige and imgNojige both forward to the same onClick, which separates them only by
        // R.id.img_jige and R.id.img_nojige.
        view = (View) finder.findRequiredView(source, R.id.img_jige, "field 'imgJige' and method 'onClick'");
        target.imgJige = (ImageView) finder.castView(view, R.id.img_jige, "field 'imgJige'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_nojige, "field 'imgNojige' and method 'onClick'");
        target.imgNojige = (ImageView) finder.castView(view, R.id.img_nojige, "field 'imgNojige'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tvAfter1 is clickable and arrives at onClick as R.id.tv_after1.
        view = (View) finder.findRequiredView(source, R.id.tv_after1, "field 'tvAfter1' and method 'onClick'");
        target.tvAfter1 = (TextView) finder.castView(view, R.id.tv_after1, "field 'tvAfter1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // signatureview is cast to the app's LinePathView, so the layout must declare that class
        // for this id. imgSign2, next to it, is display-only.
        view = (View) finder.findRequiredView(source, R.id.signatureview, "field 'signatureview'");
        target.signatureview = (LinePathView) finder.castView(view, R.id.signatureview, "field 'signatureview'");
        view = (View) finder.findRequiredView(source, R.id.img_sign2, "field 'imgSign2'");
        target.imgSign2 = (ImageView) finder.castView(view, R.id.img_sign2, "field 'imgSign2'");
        view = (View) finder.findRequiredView(source, R.id.tv_yinghuosure4, "field 'tvYinghuosure4' and method 'onClick'");
        target.tvYinghuosure4 = (TextView) finder.castView(view, R.id.tv_yinghuosure4, "field 'tvYinghuosure4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // leHole2 and leHole3 are stored without listeners, while tvShenhe between them is
        // clickable as R.id.tv_shenhe.
        view = (View) finder.findRequiredView(source, R.id.le_hole2, "field 'leHole2'");
        target.leHole2 = (LinearLayout) finder.castView(view, R.id.le_hole2, "field 'leHole2'");
        view = (View) finder.findRequiredView(source, R.id.tv_shenhe, "field 'tvShenhe' and method 'onClick'");
        target.tvShenhe = (TextView) finder.castView(view, R.id.tv_shenhe, "field 'tvShenhe'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.le_hole3, "field 'leHole3'");
        target.leHole3 = (LinearLayout) finder.castView(view, R.id.le_hole3, "field 'leHole3'");
    }

    @Override
    public void unbind(T target) {
        // Only references are cleared; listeners stay on their views. Any field added to bind
        // needs a matching null assignment here.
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
        target.ed_yinghuo3 = null;
        target.tv_zhengai1 = null;
        target.tv_yinghuotime2 = null;
        target.tv_yinghuosure3 = null;
        target.re_hidden = null;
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
    }
}
