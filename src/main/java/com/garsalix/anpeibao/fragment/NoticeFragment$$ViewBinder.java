/*
 * Binds the notice screen's unread-badge frame, tab strip and pager into NoticeFragment fields,
 * failing with the quoted field name when a required id is missing or the cast fails, and clears
 * all three fields in unbind.
 */
package com.garsalix.anpeibao.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.garsalix.anpeibao.R;
import com.google.android.material.tabs.TabLayout;

public class NoticeFragment$$ViewBinder<T extends NoticeFragment> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.rlMsgCountFrame = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_msg_countFrame, "field 'rlMsgCountFrame'"), R.id.rl_msg_countFrame, "field 'rlMsgCountFrame'");
        // The tab layout field is bound from the tab_FindFragment_title1 id, so the notice layout
        // must declare its tab strip under that id.
        target.TabLayout1 = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tab_FindFragment_title1, "field 'TabLayout1'"), R.id.tab_FindFragment_title1, "field 'TabLayout1'");
        target.myviewpager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.myviewpager, "field 'myviewpager'"), R.id.myviewpager, "field 'myviewpager'");
    }

    @Override
    public void unbind(T target) {
        target.rlMsgCountFrame = null;
        target.TabLayout1 = null;
        target.myviewpager = null;
    }
}
