/*
 * Binds the thirty-four view fields of PreJobCourseDetailsActivity by resource id in the source.
 * They cover a web view, course labels and layouts, a video player, a surface, a play/pause image
 * with a seek bar and progress and total labels, a scroll view, star and chat panels, and a PDF
 * view. Eight of these views also forward clicks to the activity's one onClick, which must branch
 * on view id. Every view is required, so the layout must contain each id with a compatible type,
 * or bind throws partway through. unbind nulls all thirty-four fields.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.Video.MyJZVideoPlayerStandard;
import com.github.barteksc.pdfviewer.PDFView;

public class PreJobCourseDetailsActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.PreJobCourseDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for each click-bound lookup, so the same found view receives both the
        // cast and the listener.
        View view;
        // wb_course fills web; castView throws if the found view is not a WebView, and names the
        // field in the message.
        target.web = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.wb_course, "field 'web'"), R.id.wb_course, "field 'web'");
        // The id le_couse fills le_parement.
        target.le_parement = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.le_couse, "field 'le_parement'"), R.id.le_couse, "field 'le_parement'");
        view = finder.findRequiredView(source, R.id.img_Courseback, "field 'img_Courseback' and method 'onClick'");
        target.img_Courseback = (ImageView) finder.castView(view, R.id.img_Courseback, "field 'img_Courseback'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.img_course2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_course2, "field 'img_course2'"), R.id.img_course2, "field 'img_course2'");
        target.lv_coursedetail = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.lv_coursedetail, "field 'lv_coursedetail'"), R.id.lv_coursedetail, "field 'lv_coursedetail'");
        // The player field is typed MyJZVideoPlayerStandard, so the view at videoplayer must be
        // that class or a subclass.
        target.jcVideoPlayerStandard = (MyJZVideoPlayerStandard) finder.castView((View) finder.findRequiredView(source, R.id.videoplayer, "field 'jcVideoPlayerStandard'"), R.id.videoplayer, "field 'jcVideoPlayerStandard'");
        // The course name, length and cumulative length labels come from the ids tv_course,
        // tv_course2 and tv_course3, in that order.
        target.tv_courseName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_course, "field 'tv_courseName'"), R.id.tv_course, "field 'tv_courseName'");
        target.tv_courseLength = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_course2, "field 'tv_courseLength'"), R.id.tv_course2, "field 'tv_courseLength'");
        target.tv_cumulativeLength = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_course3, "field 'tv_cumulativeLength'"), R.id.tv_course3, "field 'tv_cumulativeLength'");
        target.le_course1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.le_course1, "field 'le_course1'"), R.id.le_course1, "field 'le_course1'");
        target.totalle_course = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.totalle_course, "field 'totalle_course'"), R.id.totalle_course, "field 'totalle_course'");
        // id_area_sv fills surfaceSv.
        target.surfaceSv = (SurfaceView) finder.castView((View) finder.findRequiredView(source, R.id.id_area_sv, "field 'surfaceSv'"), R.id.id_area_sv, "field 'surfaceSv'");
        // tv_course10 fills tv_sure and tv_course12 fills tv_save; onClick sees these ids, not the
        // field names.
        view = finder.findRequiredView(source, R.id.tv_course10, "field 'tv_sure' and method 'onClick'");
        target.tv_sure = (TextView) finder.castView(view, R.id.tv_course10, "field 'tv_sure'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_course12, "field 'tv_save' and method 'onClick'");
        target.tv_save = (TextView) finder.castView(view, R.id.tv_course12, "field 'tv_save'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.re_course = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_course, "field 're_course'"), R.id.re_course, "field 're_course'");
        // le_course fills re_course1 and is cast as a LinearLayout, unlike re_course and
        // re_course2, which are RelativeLayouts. The id also differs from le_course1 above.
        target.re_course1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.le_course, "field 're_course1'"), R.id.le_course, "field 're_course1'");
        view = finder.findRequiredView(source, R.id.img_course1, "field 'img_course' and method 'onClick'");
        // img_course1 fills img_course and is cast as a TextView, so that view must be a text
        // view, not an image.
        target.img_course = (TextView) finder.castView(view, R.id.img_course1, "field 'img_course'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_course11 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_course11, "field 'tv_course11'"), R.id.tv_course11, "field 'tv_course11'");
        target.re_course2 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_course2, "field 're_course2'"), R.id.re_course2, "field 're_course2'");
        // img_playorpause fills playOrPauseFab and is cast as an ImageView.
        view = finder.findRequiredView(source, R.id.img_playorpause, "field 'playOrPauseFab' and method 'onClick'");
        target.playOrPauseFab = (ImageView) finder.castView(view, R.id.img_playorpause, "field 'playOrPauseFab'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The seek bar and the tv_playorpause, progress_tv and total_tv labels are bound without
        // any listener.
        target.musicSeekBar = (SeekBar) finder.castView((View) finder.findRequiredView(source, R.id.music_seekbar, "field 'musicSeekBar'"), R.id.music_seekbar, "field 'musicSeekBar'");
        target.tv_playorpause = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_playorpause, "field 'tv_playorpause'"), R.id.tv_playorpause, "field 'tv_playorpause'");
        target.progress_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.progress_tv, "field 'progress_tv'"), R.id.progress_tv, "field 'progress_tv'");
        target.total_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.total_tv, "field 'total_tv'"), R.id.total_tv, "field 'total_tv'");
        // The id scrollView fills scroll_view.
        target.scroll_view = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scrollView, "field 'scroll_view'"), R.id.scrollView, "field 'scroll_view'");
        target.acMainRvStar = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.ac_main_rv_star, "field 'acMainRvStar'"), R.id.ac_main_rv_star, "field 'acMainRvStar'");
        target.acMainLlShowStar = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ac_main_ll_showStar, "field 'acMainLlShowStar'"), R.id.ac_main_ll_showStar, "field 'acMainLlShowStar'");
        // ac_main_ll_isShow is a clickable LinearLayout; it and the cancel image at
        // ac_main_iv_cancel both route to onClick.
        view = finder.findRequiredView(source, R.id.ac_main_ll_isShow, "field 'acMainLlIsShow' and method 'onClick'");
        target.acMainLlIsShow = (LinearLayout) finder.castView(view, R.id.ac_main_ll_isShow, "field 'acMainLlIsShow'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ac_main_iv_cancel, "field 'acMainIvCancel' and method 'onClick'");
        target.acMainIvCancel = (ImageView) finder.castView(view, R.id.ac_main_iv_cancel, "field 'acMainIvCancel'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The chat list and the input field are bound without listeners; only the send image at
        // ac_main_iv_send gets a click handler.
        target.acMainRvChat = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.ac_main_rv_chat, "field 'acMainRvChat'"), R.id.ac_main_rv_chat, "field 'acMainRvChat'");
        target.acMainEtInputStr = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ac_main_et_inputStr, "field 'acMainEtInputStr'"), R.id.ac_main_et_inputStr, "field 'acMainEtInputStr'");
        view = finder.findRequiredView(source, R.id.ac_main_iv_send, "field 'acMainIvSend' and method 'onClick'");
        target.acMainIvSend = (ImageView) finder.castView(view, R.id.ac_main_iv_send, "field 'acMainIvSend'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.acMainLlChatPanel = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ac_main_ll_chatPanel, "field 'acMainLlChatPanel'"), R.id.ac_main_ll_chatPanel, "field 'acMainLlChatPanel'");
        // pdfView is bound last, so a missing or mistyped earlier view throws before this
        // assignment and leaves the later fields unset.
        target.pdfView = (PDFView) finder.castView((View) finder.findRequiredView(source, R.id.pdfView, "field 'pdfView'"), R.id.pdfView, "field 'pdfView'");
    }

    @Override
    public void unbind(T target) {
        // unbind nulls the same fields in the order bind sets them, so each added binding needs a
        // matching line here.
        target.web = null;
        target.le_parement = null;
        target.img_Courseback = null;
        target.img_course2 = null;
        target.lv_coursedetail = null;
        target.jcVideoPlayerStandard = null;
        target.tv_courseName = null;
        target.tv_courseLength = null;
        target.tv_cumulativeLength = null;
        target.le_course1 = null;
        target.totalle_course = null;
        target.surfaceSv = null;
        target.tv_sure = null;
        target.tv_save = null;
        target.re_course = null;
        target.re_course1 = null;
        target.img_course = null;
        target.tv_course11 = null;
        target.re_course2 = null;
        target.playOrPauseFab = null;
        target.musicSeekBar = null;
        target.tv_playorpause = null;
        target.progress_tv = null;
        target.total_tv = null;
        target.scroll_view = null;
        target.acMainRvStar = null;
        target.acMainLlShowStar = null;
        target.acMainLlIsShow = null;
        target.acMainIvCancel = null;
        target.acMainRvChat = null;
        target.acMainEtInputStr = null;
        target.acMainIvSend = null;
        target.acMainLlChatPanel = null;
        target.pdfView = null;
    }
}
