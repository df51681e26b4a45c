/*
 * Wires the views of MainMineFg's layout into the fragment's fields. bind looks up fourteen ids in
 * the source, casts each view to its field's type and stores it on the target. For eight of them
 * it also installs a click listener that forwards to the target's single onClick, which switches
 * on the view id. unbind sets the same fourteen fields back to null. bind must therefore run
 * before the fragment reads any of these fields, and after unbind they are unusable until bind
 * runs again.
 */
package com.garsalix.anpeibao.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The type parameter lets the binder fill MainMineFg or any subclass of it, since every access
 * goes through target.
 */
public class MainMineFg$$ViewBinder<T extends MainMineFg> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws, with the quoted description in its message, when an id is absent
     * from the source. A renamed or missing id therefore fails at bind time instead of leaving a
     * null field. castView likewise fails if the found view cannot be cast to the field's type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.fgMainMineRivHeadImg = finder.castView((View) finder.findRequiredView(source, R.id.fg_mainMine_riv_headImg, "field 'fgMainMineRivHeadImg'"), R.id.fg_mainMine_riv_headImg, "field 'fgMainMineRivHeadImg'");
        target.fgMainMineTvUserName = finder.castView((View) finder.findRequiredView(source, R.id.fg_mainMine_tv_userName, "field 'fgMainMineTvUserName'"), R.id.fg_mainMine_tv_userName, "field 'fgMainMineTvUserName'");
        target.fgMainMineTvOrgName = finder.castView((View) finder.findRequiredView(source, R.id.fg_mainMine_tv_orgName, "field 'fgMainMineTvOrgName'"), R.id.fg_mainMine_tv_orgName, "field 'fgMainMineTvOrgName'");
        // For clickable views the found View is kept in a local, so the same instance gets both
        // the field assignment and the listener. The description names the method too, so a lookup
        // failure mentions both bindings.
        View view0 = (View) finder.findRequiredView(source, R.id.fg_mainMine_tv_modifyHeadImg, "field 'fgMainMineTvModifyHeadImg' and method 'onClick'");
        target.fgMainMineTvModifyHeadImg = finder.castView(view0, R.id.fg_mainMine_tv_modifyHeadImg, "field 'fgMainMineTvModifyHeadImg'");
        // DebouncingOnClickListener ignores further clicks until the main thread has moved past
        // the current one, and that gate is shared by all such listeners. The fragment's onClick
        // adds its own Utils.isFastClicker check on top.
        view0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view1 = (View) finder.findRequiredView(source, R.id.fg_mainMine_ll_idMsg, "field 'fgMainMineLlIdMsg' and method 'onClick'");
        target.fgMainMineLlIdMsg = finder.castView(view1, R.id.fg_mainMine_ll_idMsg, "field 'fgMainMineLlIdMsg'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view2 = (View) finder.findRequiredView(source, R.id.fg_mainMine_ll_modifyPwd, "field 'fgMainMineLlModifyPwd' and method 'onClick'");
        target.fgMainMineLlModifyPwd = finder.castView(view2, R.id.fg_mainMine_ll_modifyPwd, "field 'fgMainMineLlModifyPwd'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view3 = (View) finder.findRequiredView(source, R.id.fg_mainMine_ll_about, "field 'fgMainMineLlAbout' and method 'onClick'");
        target.fgMainMineLlAbout = finder.castView(view3, R.id.fg_mainMine_ll_about, "field 'fgMainMineLlAbout'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view4 = (View) finder.findRequiredView(source, R.id.fg_mainMine_ll_exit, "field 'fgMainMineLlExit' and method 'onClick'");
        target.fgMainMineLlExit = finder.castView(view4, R.id.fg_mainMine_ll_exit, "field 'fgMainMineLlExit'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view5 = (View) finder.findRequiredView(source, R.id.fg_mainMine_ll_checkUpdate, "field 'fgMainMineLlCheckUpdate' and method 'onClick'");
        target.fgMainMineLlCheckUpdate = finder.castView(view5, R.id.fg_mainMine_ll_checkUpdate, "field 'fgMainMineLlCheckUpdate'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The version label, the offline row and the switch are bound without listeners; the
        // switch gets its change listener in MainMineFg.initData.
        target.fgMainMineTvVersion = finder.castView((View) finder.findRequiredView(source, R.id.fg_mainMine_tv_version, "field 'fgMainMineTvVersion'"), R.id.fg_mainMine_tv_version, "field 'fgMainMineTvVersion'");
        target.fgMainMineLlOffline = finder.castView((View) finder.findRequiredView(source, R.id.fg_mainMine_ll_offline, "field 'fgMainMineLlOffline'"), R.id.fg_mainMine_ll_offline, "field 'fgMainMineLlOffline'");
        target.fgMainMineSwitch = finder.castView((View) finder.findRequiredView(source, R.id.fg_mainMine_switch1, "field 'fgMainMineSwitch'"), R.id.fg_mainMine_switch1, "field 'fgMainMineSwitch'");
        View view6 = (View) finder.findRequiredView(source, R.id.fg_mainMine_ll_accountDel, "field 'fgMainMineLlAccountDel' and method 'onClick'");
        target.fgMainMineLlAccountDel = finder.castView(view6, R.id.fg_mainMine_ll_accountDel, "field 'fgMainMineLlAccountDel'");
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The filing link is bound like the fgMainMine views and routes to the same onClick.
        View view7 = (View) finder.findRequiredView(source, R.id.tv_icp_filing, "field 'tvIcpFiling' and method 'onClick'");
        target.tvIcpFiling = finder.castView(view7, R.id.tv_icp_filing, "field 'tvIcpFiling'");
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears exactly the fields bind set. The listeners stay attached to the views; only the
     * fragment's references to the views are dropped.
     */
    @Override
    public void unbind(T target) {
        target.fgMainMineRivHeadImg = null;
        target.fgMainMineTvUserName = null;
        target.fgMainMineTvOrgName = null;
        target.fgMainMineTvModifyHeadImg = null;
        target.fgMainMineLlIdMsg = null;
        target.fgMainMineLlModifyPwd = null;
        target.fgMainMineLlAbout = null;
        target.fgMainMineLlExit = null;
        target.fgMainMineLlCheckUpdate = null;
        target.fgMainMineTvVersion = null;
        target.fgMainMineLlOffline = null;
        target.fgMainMineSwitch = null;
        target.fgMainMineLlAccountDel = null;
        target.tvIcpFiling = null;
    }
}
