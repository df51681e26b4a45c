/*
 * Connects a DangerCheckActivity, or a subclass of it, to the views of its layout. bind asks the
 * supplied finder for each view by resource id, casts it to the type of the matching target field
 * and stores it there. For many of these views it also attaches a click listener that forwards to
 * the target's one onViewClicked method. unbind later writes null into the same fields. Apart from
 * the static flag inside the library's debouncing listener, the only state involved is the
 * target's fields, and bind needs every listed id to be present in source because each lookup is
 * required.
 */
package com.garsalix.anpeibao.dangerlogbook;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * T lets one binder serve DangerCheckActivity and any subclass of it, since every write goes
 * through target. The fields it assigns are reached directly from this class in the same package,
 * so they cannot be private on the target, and renaming one there means renaming it here too.
 */
public class DangerCheckActivity$$ViewBinder<T extends DangerCheckActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs one lookup per field in a fixed order. findRequiredView fetches the view with the given
   * id from source and throws when it is missing. castView then hands the view back typed as the
   * field, and a view of another class makes that assignment fail. Nothing is rolled back, so a
   * failure part way leaves the earlier fields set and their listeners attached, while every later
   * field keeps whatever value it had before.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for all lookups. The listeners below capture target, not view, so
    // reassigning view for the next id does not change where an earlier listener sends its clicks.
    View view;
    // The last argument is only a label for error messages. It names the field, so an exception
    // for a missing or mistyped view points at acWhiteTitleTvTitle, and it has no effect when the
    // lookup succeeds.
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    target.acWhiteTitleTvTitle = finder.castView(view, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    // When one view both fills a field and takes a click handler, the label names both uses, as in
    // field 'acWhiteTitleIvBack' and method 'onViewClicked'. The cast on the next line carries
    // only the field part, since only the field depends on the view's class.
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
    // The listener goes on view, the object just found, which is the same instance as the field
    // set on the line above; attaching it there keeps the click hookup free of the field's
    // declared type.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener passes a click on to doClick only while its shared enabled flag
      // is set. It clears the flag, posts a task on the view that sets the flag again, and then
      // calls doClick. The flag is static, so after a tap on one debounced view here, a tap on any
      // other debounced view is dropped until that posted task has run on the main thread.
      @Override
      public void doClick(View p0) {
        // Every click handler in bind forwards to this same onViewClicked with the tapped view as
        // p0, so that method has to tell the sources apart from p0, for example by its id. Making
        // another id clickable here only has an effect if onViewClicked also handles it.
        target.onViewClicked(p0);
      }
    });
    // The before, middle and after ids each come as iv_, v_ and rl_ lookups, in that order. Only
    // the rl_ lookup of each group gets a listener, so taps on the iv_ and v_ views do not reach
    // onViewClicked through this binder.
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_iv_before, "field 'acDangerCheckIvBefore'");
    target.acDangerCheckIvBefore = finder.castView(view, R.id.ac_dangerCheck_iv_before, "field 'acDangerCheckIvBefore'");
    // Unlike the others, this view is stored without castView, so acDangerCheckVBefore must be
    // declared as View. Narrowing the field to a subclass of View would make this assignment fail
    // to compile rather than fail at run time.
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_v_before, "field 'acDangerCheckVBefore'");
    target.acDangerCheckVBefore = view;
    // rl_before is the clickable member of its group; onViewClicked receives it with the same id
    // used here, and that id is what the handler can match on.
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_rl_before, "field 'acDangerCheckRlBefore' and method 'onViewClicked'");
    target.acDangerCheckRlBefore = finder.castView(view, R.id.ac_dangerCheck_rl_before, "field 'acDangerCheckRlBefore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // In lookup order, iv_process1 lies between the before and middle groups. Like iv_process2
    // further down, it gets no listener, and the field is all this binder provides for it.
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_iv_process1, "field 'acDangerCheckIvProcess1'");
    target.acDangerCheckIvProcess1 = finder.castView(view, R.id.ac_dangerCheck_iv_process1, "field 'acDangerCheckIvProcess1'");
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_iv_middle, "field 'acDangerCheckIvMiddle'");
    target.acDangerCheckIvMiddle = finder.castView(view, R.id.ac_dangerCheck_iv_middle, "field 'acDangerCheckIvMiddle'");
    // Bound the same way as v_before: no cast, no listener, and the same rule that the field be
    // declared as View.
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_v_middle, "field 'acDangerCheckVMiddle'");
    target.acDangerCheckVMiddle = view;
    // This is the middle group's clickable view. Its label names the onViewClicked method, so a
    // missing id also reports that the click handler lost this source.
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_rl_middle, "field 'acDangerCheckRlMiddle' and method 'onViewClicked'");
    target.acDangerCheckRlMiddle = finder.castView(view, R.id.ac_dangerCheck_rl_middle, "field 'acDangerCheckRlMiddle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_iv_process2, "field 'acDangerCheckIvProcess2'");
    target.acDangerCheckIvProcess2 = finder.castView(view, R.id.ac_dangerCheck_iv_process2, "field 'acDangerCheckIvProcess2'");
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_iv_after, "field 'acDangerCheckIvAfter'");
    target.acDangerCheckIvAfter = finder.castView(view, R.id.ac_dangerCheck_iv_after, "field 'acDangerCheckIvAfter'");
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_v_after, "field 'acDangerCheckVAfter'");
    target.acDangerCheckVAfter = view;
    // rl_after is the last of the three clickable group views; together with rl_before and
    // rl_middle, these are the only views in this stretch that reach the handler.
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_rl_after, "field 'acDangerCheckRlAfter' and method 'onViewClicked'");
    target.acDangerCheckRlAfter = finder.castView(view, R.id.ac_dangerCheck_rl_after, "field 'acDangerCheckRlAfter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A run of ids with b after the type prefix starts here, as in tv_bCheckDate, and runs with m
    // and a follow later. The b, m and a runs each open with CheckDate, AddressAuto, dingwei and
    // AddressInput lookups, and in each run only the dingwei id gets a click listener.
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_bCheckDate, "field 'acDangerCheckTvBCheckDate'");
    target.acDangerCheckTvBCheckDate = finder.castView(view, R.id.ac_dangerCheck_tv_bCheckDate, "field 'acDangerCheckTvBCheckDate'");
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_bAddressAuto, "field 'acDangerCheckTvBAddressAuto'");
    target.acDangerCheckTvBAddressAuto = finder.castView(view, R.id.ac_dangerCheck_tv_bAddressAuto, "field 'acDangerCheckTvBAddressAuto'");
    // This is the only clickable lookup of the date and address block. Its counterparts in the m
    // and a runs are tv_mdingwei and tv_adingwei, which reach the same handler.
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_bdingwei, "field 'acDangerCheckTvBdingwei' and method 'onViewClicked'");
    target.acDangerCheckTvBdingwei = finder.castView(view, R.id.ac_dangerCheck_tv_bdingwei, "field 'acDangerCheckTvBdingwei'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_bAddressInput is a plain field with no listener, so any reaction to typing into it is not
    // set up by this binder and would have to come from the target.
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_et_bAddressInput, "field 'acDangerCheckEtBAddressInput'");
    target.acDangerCheckEtBAddressInput = finder.castView(view, R.id.ac_dangerCheck_et_bAddressInput, "field 'acDangerCheckEtBAddressInput'");
    // Each Plano field is bound without a listener, while the Choose id after it is clickable:
    // tv_bChooseMainCar follows tv_bMainPlano, and tv_bChooseTrailerCar follows tv_bTrailerPlano.
    // onViewClicked therefore gets the Choose view as p0, never the Plano one.
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_bMainPlano, "field 'acDangerCheckTvBMainPlano'");
    target.acDangerCheckTvBMainPlano = finder.castView(view, R.id.ac_dangerCheck_tv_bMainPlano, "field 'acDangerCheckTvBMainPlano'");
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_bChooseMainCar, "field 'acDangerCheckTvBChooseMainCar' and method 'onViewClicked'");
    target.acDangerCheckTvBChooseMainCar = finder.castView(view, R.id.ac_dangerCheck_tv_bChooseMainCar, "field 'acDangerCheckTvBChooseMainCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_bTrailerPlano, "field 'acDangerCheckTvBTrailerPlano'");
    target.acDangerCheckTvBTrailerPlano = finder.castView(view, R.id.ac_dangerCheck_tv_bTrailerPlano, "field 'acDangerCheckTvBTrailerPlano'");
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_bChooseTrailerCar, "field 'acDangerCheckTvBChooseTrailerCar' and method 'onViewClicked'");
    target.acDangerCheckTvBChooseTrailerCar = finder.castView(view, R.id.ac_dangerCheck_tv_bChooseTrailerCar, "field 'acDangerCheckTvBChooseTrailerCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five et_b lookups from StanTon to MiddlePlace are field-only. If a later lookup throws,
    // these stay assigned even though bind did not complete.
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_et_bStanTon, "field 'acDangerCheckEtBStanTon'");
    target.acDangerCheckEtBStanTon = finder.castView(view, R.id.ac_dangerCheck_et_bStanTon, "field 'acDangerCheckEtBStanTon'");
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_et_bActTon, "field 'acDangerCheckEtBActTon'");
    target.acDangerCheckEtBActTon = finder.castView(view, R.id.ac_dangerCheck_et_bActTon, "field 'acDangerCheckEtBActTon'");
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_et_bStartPlace, "field 'acDangerCheckEtBStartPlace'");
    target.acDangerCheckEtBStartPlace = finder.castView(view, R.id.ac_dangerCheck_et_bStartPlace, "field 'acDangerCheckEtBStartPlace'");
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_et_bEndPlace, "field 'acDangerCheckEtBEndPlace'");
    target.acDangerCheckEtBEndPlace = finder.castView(view, R.id.ac_dangerCheck_et_bEndPlace, "field 'acDangerCheckEtBEndPlace'");
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_et_bMiddlePlace, "field 'acDangerCheckEtBMiddlePlace'");
    target.acDangerCheckEtBMiddlePlace = finder.castView(view, R.id.ac_dangerCheck_et_bMiddlePlace, "field 'acDangerCheckEtBMiddlePlace'");
    // bPicture1 through bPicture5 each get their own listener, and all of them call the same
    // handler. The delete ids that pair with them by number, tv_bPicDel1 through tv_bPicDel5, are
    // looked up much later in this method, after ll_showDriveLog.
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_iv_bPicture1, "field 'acDangerCheckIvBPicture1' and method 'onViewClicked'");
    target.acDangerCheckIvBPicture1 = finder.castView(view, R.id.ac_dangerCheck_iv_bPicture1, "field 'acDangerCheckIvBPicture1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_iv_bPicture2, "field 'acDangerCheckIvBPicture2' and method 'onViewClicked'");
    target.acDangerCheckIvBPicture2 = finder.castView(view, R.id.ac_dangerCheck_iv_bPicture2, "field 'acDangerCheckIvBPicture2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_iv_bPicture3, "field 'acDangerCheckIvBPicture3' and method 'onViewClicked'");
    target.acDangerCheckIvBPicture3 = finder.castView(view, R.id.ac_dangerCheck_iv_bPicture3, "field 'acDangerCheckIvBPicture3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_iv_bPicture4, "field 'acDangerCheckIvBPicture4' and method 'onViewClicked'");
    target.acDangerCheckIvBPicture4 = finder.castView(view, R.id.ac_dangerCheck_iv_bPicture4, "field 'acDangerCheckIvBPicture4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_iv_bPicture5, "field 'acDangerCheckIvBPicture5' and method 'onViewClicked'");
    target.acDangerCheckIvBPicture5 = finder.castView(view, R.id.ac_dangerCheck_iv_bPicture5, "field 'acDangerCheckIvBPicture5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // nel_bCheck and ll_beforeShow close the b run with no listeners; ll_beforeShow and its m and
    // a counterparts are fields only.
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_nel_bCheck, "field 'acDangerCheckNelBCheck'");
    target.acDangerCheckNelBCheck = finder.castView(view, R.id.ac_dangerCheck_nel_bCheck, "field 'acDangerCheckNelBCheck'");
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_ll_beforeShow, "field 'acDangerCheckLlBeforeShow'");
    target.acDangerCheckLlBeforeShow = finder.castView(view, R.id.ac_dangerCheck_ll_beforeShow, "field 'acDangerCheckLlBeforeShow'");
    // The m run opens with the same four-lookup shape as the b run: date, auto address, dingwei
    // and address input, with tv_mdingwei as its clickable view.
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_mCheckDate, "field 'acDangerCheckTvMCheckDate'");
    target.acDangerCheckTvMCheckDate = finder.castView(view, R.id.ac_dangerCheck_tv_mCheckDate, "field 'acDangerCheckTvMCheckDate'");
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_mAddressAuto, "field 'acDangerCheckTvMAddressAuto'");
    target.acDangerCheckTvMAddressAuto = finder.castView(view, R.id.ac_dangerCheck_tv_mAddressAuto, "field 'acDangerCheckTvMAddressAuto'");
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_mdingwei, "field 'acDangerCheckTvMdingwei' and method 'onViewClicked'");
    target.acDangerCheckTvMdingwei = finder.castView(view, R.id.ac_dangerCheck_tv_mdingwei, "field 'acDangerCheckTvMdingwei'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_et_mAddressInput, "field 'acDangerCheckEtMAddressInput'");
    target.acDangerCheckEtMAddressInput = finder.castView(view, R.id.ac_dangerCheck_et_mAddressInput, "field 'acDangerCheckEtMAddressInput'");
    // llv_mDriveRecord and the fields after it up to et_mStopPlace are each bound once. Of these,
    // only tv_mStartTime and tv_mStopTime get listeners; tv_mDrivers, et_mActTon, et_mStartPlace
    // and et_mStopPlace are fields only. tv_mAddDriveRecord, bound next, is clickable too.
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_llv_mDriveRecord, "field 'acDangerCheckLlvMDriveRecord'");
    target.acDangerCheckLlvMDriveRecord = finder.castView(view, R.id.ac_dangerCheck_llv_mDriveRecord, "field 'acDangerCheckLlvMDriveRecord'");
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_mStartTime, "field 'acDangerCheckTvMStartTime' and method 'onViewClicked'");
    target.acDangerCheckTvMStartTime = finder.castView(view, R.id.ac_dangerCheck_tv_mStartTime, "field 'acDangerCheckTvMStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_mDrivers, "field 'acDangerCheckTvMDrivers'");
    target.acDangerCheckTvMDrivers = finder.castView(view, R.id.ac_dangerCheck_tv_mDrivers, "field 'acDangerCheckTvMDrivers'");
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_et_mActTon, "field 'acDangerCheckEtMActTon'");
    target.acDangerCheckEtMActTon = finder.castView(view, R.id.ac_dangerCheck_et_mActTon, "field 'acDangerCheckEtMActTon'");
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_et_mStartPlace, "field 'acDangerCheckEtMStartPlace'");
    target.acDangerCheckEtMStartPlace = finder.castView(view, R.id.ac_dangerCheck_et_mStartPlace, "field 'acDangerCheckEtMStartPlace'");
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_mStopTime, "field 'acDangerCheckTvMStopTime' and method 'onViewClicked'");
    target.acDangerCheckTvMStopTime = finder.castView(view, R.id.ac_dangerCheck_tv_mStopTime, "field 'acDangerCheckTvMStopTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_et_mStopPlace, "field 'acDangerCheckEtMStopPlace'");
    target.acDangerCheckEtMStopPlace = finder.castView(view, R.id.ac_dangerCheck_et_mStopPlace, "field 'acDangerCheckEtMStopPlace'");
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_mAddDriveRecord, "field 'acDangerCheckTvMAddDriveRecord' and method 'onViewClicked'");
    target.acDangerCheckTvMAddDriveRecord = finder.castView(view, R.id.ac_dangerCheck_tv_mAddDriveRecord, "field 'acDangerCheckTvMAddDriveRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The m pictures follow the b pattern: five ids, numbered 1 to 5, each with its own listener.
    // Their delete views, tv_mPicDel1 to tv_mPicDel5, are bound later, after the b deletes.
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_iv_mPicture1, "field 'acDangerCheckIvMPicture1' and method 'onViewClicked'");
    target.acDangerCheckIvMPicture1 = finder.castView(view, R.id.ac_dangerCheck_iv_mPicture1, "field 'acDangerCheckIvMPicture1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_iv_mPicture2, "field 'acDangerCheckIvMPicture2' and method 'onViewClicked'");
    target.acDangerCheckIvMPicture2 = finder.castView(view, R.id.ac_dangerCheck_iv_mPicture2, "field 'acDangerCheckIvMPicture2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_iv_mPicture3, "field 'acDangerCheckIvMPicture3' and method 'onViewClicked'");
    target.acDangerCheckIvMPicture3 = finder.castView(view, R.id.ac_dangerCheck_iv_mPicture3, "field 'acDangerCheckIvMPicture3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_iv_mPicture4, "field 'acDangerCheckIvMPicture4' and method 'onViewClicked'");
    target.acDangerCheckIvMPicture4 = finder.castView(view, R.id.ac_dangerCheck_iv_mPicture4, "field 'acDangerCheckIvMPicture4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_iv_mPicture5, "field 'acDangerCheckIvMPicture5' and method 'onViewClicked'");
    target.acDangerCheckIvMPicture5 = finder.castView(view, R.id.ac_dangerCheck_iv_mPicture5, "field 'acDangerCheckIvMPicture5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // nel_mCheck and ll_middleShow end the m run. Both are bound as fields with no listener,
    // mirroring the end of the b run.
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_nel_mCheck, "field 'acDangerCheckNelMCheck'");
    target.acDangerCheckNelMCheck = finder.castView(view, R.id.ac_dangerCheck_nel_mCheck, "field 'acDangerCheckNelMCheck'");
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_ll_middleShow, "field 'acDangerCheckLlMiddleShow'");
    target.acDangerCheckLlMiddleShow = finder.castView(view, R.id.ac_dangerCheck_ll_middleShow, "field 'acDangerCheckLlMiddleShow'");
    // The a run starts like the other two, with tv_aCheckDate, tv_aAddressAuto, a clickable
    // tv_adingwei and et_aAddressInput, in that order.
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_aCheckDate, "field 'acDangerCheckTvACheckDate'");
    target.acDangerCheckTvACheckDate = finder.castView(view, R.id.ac_dangerCheck_tv_aCheckDate, "field 'acDangerCheckTvACheckDate'");
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_aAddressAuto, "field 'acDangerCheckTvAAddressAuto'");
    target.acDangerCheckTvAAddressAuto = finder.castView(view, R.id.ac_dangerCheck_tv_aAddressAuto, "field 'acDangerCheckTvAAddressAuto'");
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_adingwei, "field 'acDangerCheckTvAdingwei' and method 'onViewClicked'");
    target.acDangerCheckTvAdingwei = finder.castView(view, R.id.ac_dangerCheck_tv_adingwei, "field 'acDangerCheckTvAdingwei'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_et_aAddressInput, "field 'acDangerCheckEtAAddressInput'");
    target.acDangerCheckEtAAddressInput = finder.castView(view, R.id.ac_dangerCheck_et_aAddressInput, "field 'acDangerCheckEtAAddressInput'");
    // aPicture1 to aPicture5 repeat the same five-picture pattern; their deletes, tv_aPicDel1 to
    // tv_aPicDel5, are the last of the fifteen delete lookups below.
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_iv_aPicture1, "field 'acDangerCheckIvAPicture1' and method 'onViewClicked'");
    target.acDangerCheckIvAPicture1 = finder.castView(view, R.id.ac_dangerCheck_iv_aPicture1, "field 'acDangerCheckIvAPicture1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_iv_aPicture2, "field 'acDangerCheckIvAPicture2' and method 'onViewClicked'");
    target.acDangerCheckIvAPicture2 = finder.castView(view, R.id.ac_dangerCheck_iv_aPicture2, "field 'acDangerCheckIvAPicture2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_iv_aPicture3, "field 'acDangerCheckIvAPicture3' and method 'onViewClicked'");
    target.acDangerCheckIvAPicture3 = finder.castView(view, R.id.ac_dangerCheck_iv_aPicture3, "field 'acDangerCheckIvAPicture3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_iv_aPicture4, "field 'acDangerCheckIvAPicture4' and method 'onViewClicked'");
    target.acDangerCheckIvAPicture4 = finder.castView(view, R.id.ac_dangerCheck_iv_aPicture4, "field 'acDangerCheckIvAPicture4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_iv_aPicture5, "field 'acDangerCheckIvAPicture5' and method 'onViewClicked'");
    target.acDangerCheckIvAPicture5 = finder.castView(view, R.id.ac_dangerCheck_iv_aPicture5, "field 'acDangerCheckIvAPicture5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Before the sign views come three field-only lookups: nel_aCheck, et_aSimpleRecord and
    // tv_aDriverSign. tv_aResign after them is the one clickable view in this stretch.
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_nel_aCheck, "field 'acDangerCheckNelACheck'");
    target.acDangerCheckNelACheck = finder.castView(view, R.id.ac_dangerCheck_nel_aCheck, "field 'acDangerCheckNelACheck'");
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_et_aSimpleRecord, "field 'acDangerCheckEtASimpleRecord'");
    target.acDangerCheckEtASimpleRecord = finder.castView(view, R.id.ac_dangerCheck_et_aSimpleRecord, "field 'acDangerCheckEtASimpleRecord'");
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_aDriverSign, "field 'acDangerCheckTvADriverSign'");
    target.acDangerCheckTvADriverSign = finder.castView(view, R.id.ac_dangerCheck_tv_aDriverSign, "field 'acDangerCheckTvADriverSign'");
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_aResign, "field 'acDangerCheckTvAResign' and method 'onViewClicked'");
    target.acDangerCheckTvAResign = finder.castView(view, R.id.ac_dangerCheck_tv_aResign, "field 'acDangerCheckTvAResign'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lpv_aSignPanel and iv_aSignImg are fields with no listeners. Both casts depend on the layout
    // holding views of the declared field types under these ids. A mismatch stops bind here,
    // leaving tv_employeeSave and every field after it unassigned by this call.
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_lpv_aSignPanel, "field 'acDangerCheckLpvASignPanel'");
    target.acDangerCheckLpvASignPanel = finder.castView(view, R.id.ac_dangerCheck_lpv_aSignPanel, "field 'acDangerCheckLpvASignPanel'");
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_iv_aSignImg, "field 'acDangerCheckIvASignImg'");
    target.acDangerCheckIvASignImg = finder.castView(view, R.id.ac_dangerCheck_iv_aSignImg, "field 'acDangerCheckIvASignImg'");
    // tv_employeeSave is a field only, while rl_employeeSave is clickable, so the handler sees the
    // rl_ view as p0 and never the tv_ one. The same split appears later with tv_cargoSave and
    // rl_cargoSave.
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_employeeSave, "field 'acDangerCheckTvEmployeeSave'");
    target.acDangerCheckTvEmployeeSave = finder.castView(view, R.id.ac_dangerCheck_tv_employeeSave, "field 'acDangerCheckTvEmployeeSave'");
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_rl_employeeSave, "field 'acDangerCheckRlEmployeeSave' and method 'onViewClicked'");
    target.acDangerCheckRlEmployeeSave = finder.castView(view, R.id.ac_dangerCheck_rl_employeeSave, "field 'acDangerCheckRlEmployeeSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_ll_afterShow, "field 'acDangerCheckLlAfterShow'");
    target.acDangerCheckLlAfterShow = finder.castView(view, R.id.ac_dangerCheck_ll_afterShow, "field 'acDangerCheckLlAfterShow'");
    // ll_beforeConfirm, ll_middleConfirm and ll_afterConfirm are clickable, and all three call
    // onViewClicked. Nothing in this binder records which one was tapped or in what order, so any
    // required order among them would have to be kept by the target.
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_ll_beforeConfirm, "field 'acDangerCheckLlBeforeConfirm' and method 'onViewClicked'");
    target.acDangerCheckLlBeforeConfirm = finder.castView(view, R.id.ac_dangerCheck_ll_beforeConfirm, "field 'acDangerCheckLlBeforeConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_ll_middleConfirm, "field 'acDangerCheckLlMiddleConfirm' and method 'onViewClicked'");
    target.acDangerCheckLlMiddleConfirm = finder.castView(view, R.id.ac_dangerCheck_ll_middleConfirm, "field 'acDangerCheckLlMiddleConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_ll_afterConfirm, "field 'acDangerCheckLlAfterConfirm' and method 'onViewClicked'");
    target.acDangerCheckLlAfterConfirm = finder.castView(view, R.id.ac_dangerCheck_ll_afterConfirm, "field 'acDangerCheckLlAfterConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_editLog, tv_delLog and rl_showEditOpt are fields without listeners, unlike tv_addLog
    // right after them. Clicks on the edit and delete views therefore reach no handler through
    // this binder, and the target would have to attach one.
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_editLog, "field 'acDangerCheckTvEditLog'");
    target.acDangerCheckTvEditLog = finder.castView(view, R.id.ac_dangerCheck_tv_editLog, "field 'acDangerCheckTvEditLog'");
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_delLog, "field 'acDangerCheckTvDelLog'");
    target.acDangerCheckTvDelLog = finder.castView(view, R.id.ac_dangerCheck_tv_delLog, "field 'acDangerCheckTvDelLog'");
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_rl_showEditOpt, "field 'acDangerCheckRlShowEditOpt'");
    target.acDangerCheckRlShowEditOpt = finder.castView(view, R.id.ac_dangerCheck_rl_showEditOpt, "field 'acDangerCheckRlShowEditOpt'");
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_addLog, "field 'acDangerCheckTvAddLog' and method 'onViewClicked'");
    target.acDangerCheckTvAddLog = finder.castView(view, R.id.ac_dangerCheck_tv_addLog, "field 'acDangerCheckTvAddLog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_aSaveComment is clickable, while ll_showDriveLog after it is a field only.
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_aSaveComment, "field 'acDangerCheckTvASaveComment' and method 'onViewClicked'");
    target.acDangerCheckTvASaveComment = finder.castView(view, R.id.ac_dangerCheck_tv_aSaveComment, "field 'acDangerCheckTvASaveComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_ll_showDriveLog, "field 'acDangerCheckLlShowDriveLog'");
    target.acDangerCheckLlShowDriveLog = finder.castView(view, R.id.ac_dangerCheck_ll_showDriveLog, "field 'acDangerCheckLlShowDriveLog'");
    // Fifteen delete lookups follow, five each for the b, m and a pictures, numbered to match
    // them. All of them go to onViewClicked, so pairing a delete with its picture, for example
    // tv_mPicDel3 with iv_mPicture3, is left to that handler. The binder itself only requires all
    // fifteen ids to exist in the layout with the declared field types.
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_bPicDel1, "field 'acDangerCheckTvBPicDel1' and method 'onViewClicked'");
    target.acDangerCheckTvBPicDel1 = finder.castView(view, R.id.ac_dangerCheck_tv_bPicDel1, "field 'acDangerCheckTvBPicDel1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_bPicDel2, "field 'acDangerCheckTvBPicDel2' and method 'onViewClicked'");
    target.acDangerCheckTvBPicDel2 = finder.castView(view, R.id.ac_dangerCheck_tv_bPicDel2, "field 'acDangerCheckTvBPicDel2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_bPicDel3, "field 'acDangerCheckTvBPicDel3' and method 'onViewClicked'");
    target.acDangerCheckTvBPicDel3 = finder.castView(view, R.id.ac_dangerCheck_tv_bPicDel3, "field 'acDangerCheckTvBPicDel3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_bPicDel4, "field 'acDangerCheckTvBPicDel4' and method 'onViewClicked'");
    target.acDangerCheckTvBPicDel4 = finder.castView(view, R.id.ac_dangerCheck_tv_bPicDel4, "field 'acDangerCheckTvBPicDel4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_bPicDel5, "field 'acDangerCheckTvBPicDel5' and method 'onViewClicked'");
    target.acDangerCheckTvBPicDel5 = finder.castView(view, R.id.ac_dangerCheck_tv_bPicDel5, "field 'acDangerCheckTvBPicDel5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The m deletes, numbered 1 to 5 like iv_mPicture1 to iv_mPicture5 bound earlier.
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_mPicDel1, "field 'acDangerCheckTvMPicDel1' and method 'onViewClicked'");
    target.acDangerCheckTvMPicDel1 = finder.castView(view, R.id.ac_dangerCheck_tv_mPicDel1, "field 'acDangerCheckTvMPicDel1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_mPicDel2, "field 'acDangerCheckTvMPicDel2' and method 'onViewClicked'");
    target.acDangerCheckTvMPicDel2 = finder.castView(view, R.id.ac_dangerCheck_tv_mPicDel2, "field 'acDangerCheckTvMPicDel2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_mPicDel3, "field 'acDangerCheckTvMPicDel3' and method 'onViewClicked'");
    target.acDangerCheckTvMPicDel3 = finder.castView(view, R.id.ac_dangerCheck_tv_mPicDel3, "field 'acDangerCheckTvMPicDel3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_mPicDel4, "field 'acDangerCheckTvMPicDel4' and method 'onViewClicked'");
    target.acDangerCheckTvMPicDel4 = finder.castView(view, R.id.ac_dangerCheck_tv_mPicDel4, "field 'acDangerCheckTvMPicDel4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_mPicDel5, "field 'acDangerCheckTvMPicDel5' and method 'onViewClicked'");
    target.acDangerCheckTvMPicDel5 = finder.castView(view, R.id.ac_dangerCheck_tv_mPicDel5, "field 'acDangerCheckTvMPicDel5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The a deletes, the last five of the fifteen, matching iv_aPicture1 to iv_aPicture5.
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_aPicDel1, "field 'acDangerCheckTvAPicDel1' and method 'onViewClicked'");
    target.acDangerCheckTvAPicDel1 = finder.castView(view, R.id.ac_dangerCheck_tv_aPicDel1, "field 'acDangerCheckTvAPicDel1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_aPicDel2, "field 'acDangerCheckTvAPicDel2' and method 'onViewClicked'");
    target.acDangerCheckTvAPicDel2 = finder.castView(view, R.id.ac_dangerCheck_tv_aPicDel2, "field 'acDangerCheckTvAPicDel2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_aPicDel3, "field 'acDangerCheckTvAPicDel3' and method 'onViewClicked'");
    target.acDangerCheckTvAPicDel3 = finder.castView(view, R.id.ac_dangerCheck_tv_aPicDel3, "field 'acDangerCheckTvAPicDel3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_aPicDel4, "field 'acDangerCheckTvAPicDel4' and method 'onViewClicked'");
    target.acDangerCheckTvAPicDel4 = finder.castView(view, R.id.ac_dangerCheck_tv_aPicDel4, "field 'acDangerCheckTvAPicDel4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_aPicDel5, "field 'acDangerCheckTvAPicDel5' and method 'onViewClicked'");
    target.acDangerCheckTvAPicDel5 = finder.castView(view, R.id.ac_dangerCheck_tv_aPicDel5, "field 'acDangerCheckTvAPicDel5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Six rb lookups follow in Ton and Kg pairs: bStanTon with bStanKg, bActTon with bActKg, and
    // mActTon with mActKg. Each member has its own listener on the shared handler. This binder
    // does nothing to keep a pair exclusive, so that rests on the views' own behaviour or on
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_rb_bStanTon, "field 'acDangerCheckRbBStanTon' and method 'onViewClicked'");
    target.acDangerCheckRbBStanTon = finder.castView(view, R.id.ac_dangerCheck_rb_bStanTon, "field 'acDangerCheckRbBStanTon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_rb_bStanKg, "field 'acDangerCheckRbBStanKg' and method 'onViewClicked'");
    target.acDangerCheckRbBStanKg = finder.castView(view, R.id.ac_dangerCheck_rb_bStanKg, "field 'acDangerCheckRbBStanKg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_rb_bActTon, "field 'acDangerCheckRbBActTon' and method 'onViewClicked'");
    target.acDangerCheckRbBActTon = finder.castView(view, R.id.ac_dangerCheck_rb_bActTon, "field 'acDangerCheckRbBActTon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_rb_bActKg, "field 'acDangerCheckRbBActKg' and method 'onViewClicked'");
    target.acDangerCheckRbBActKg = finder.castView(view, R.id.ac_dangerCheck_rb_bActKg, "field 'acDangerCheckRbBActKg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The m run's single pair is ActTon and ActKg, matching its one et_mActTon field. The b run
    // has both Stan and Act pairs, matching et_bStanTon and et_bActTon.
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_rb_mActTon, "field 'acDangerCheckRbMActTon' and method 'onViewClicked'");
    target.acDangerCheckRbMActTon = finder.castView(view, R.id.ac_dangerCheck_rb_mActTon, "field 'acDangerCheckRbMActTon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_rb_mActKg, "field 'acDangerCheckRbMActKg' and method 'onViewClicked'");
    target.acDangerCheckRbMActKg = finder.castView(view, R.id.ac_dangerCheck_rb_mActKg, "field 'acDangerCheckRbMActKg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_getWeather is clickable and, like every other listener here, goes to onViewClicked with
    // itself as p0.
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_getWeather, "field 'acDangerCheckTvGetWeather' and method 'onViewClicked'");
    target.acDangerCheckTvGetWeather = finder.castView(view, R.id.ac_dangerCheck_tv_getWeather, "field 'acDangerCheckTvGetWeather'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_nodata and the fg_inCar ids use prefixes other than ac_dangerCheck, yet they are still
    // required lookups against the same source. The layout that source holds has to contain them
    // too, or bind throws at this point with all the earlier fields already set.
    view = finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNodata'");
    target.tvNodata = finder.castView(view, R.id.tv_nodata, "field 'tvNodata'");
    // Among the fg_inCar ids, tv_yes, tv_cancelCargo, tv_cargoReSign and rl_cargoSave get
    // listeners. rl_chooseCargo, tv_cargoName, lpv_cargoPanel, iv_cargoSignPic, tv_cargoSave,
    // ll_cargoSign and ll_showCargo are fields only.
    view = finder.findRequiredView(source, R.id.fg_inCar_tv_yes, "field 'fgInCarTvYes' and method 'onViewClicked'");
    target.fgInCarTvYes = finder.castView(view, R.id.fg_inCar_tv_yes, "field 'fgInCarTvYes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_chooseCargo is a field only, so, unlike the rl_ group views near the top, taps on it are
    // not routed to onViewClicked here.
    view = finder.findRequiredView(source, R.id.fg_inCar_rl_chooseCargo, "field 'fgInCarRlChooseCargo'");
    target.fgInCarRlChooseCargo = finder.castView(view, R.id.fg_inCar_rl_chooseCargo, "field 'fgInCarRlChooseCargo'");
    view = finder.findRequiredView(source, R.id.fg_inCar_tv_cargoName, "field 'fgInCarTvCargoName'");
    target.fgInCarTvCargoName = finder.castView(view, R.id.fg_inCar_tv_cargoName, "field 'fgInCarTvCargoName'");
    view = finder.findRequiredView(source, R.id.fg_inCar_tv_cancelCargo, "field 'fgInCarTvCancelCargo' and method 'onViewClicked'");
    target.fgInCarTvCancelCargo = finder.castView(view, R.id.fg_inCar_tv_cancelCargo, "field 'fgInCarTvCancelCargo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fg_inCar_tv_cargoReSign, "field 'fgInCarTvCargoReSign' and method 'onViewClicked'");
    target.fgInCarTvCargoReSign = finder.castView(view, R.id.fg_inCar_tv_cargoReSign, "field 'fgInCarTvCargoReSign'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lpv_cargoPanel and iv_cargoSignPic follow the same pattern as lpv_aSignPanel and
    // iv_aSignImg: both are fields, neither has a listener, and each cast fails if the layout
    // holds a different view class under its id.
    view = finder.findRequiredView(source, R.id.fg_inCar_lpv_cargoPanel, "field 'fgInCarLpvCargoPanel'");
    target.fgInCarLpvCargoPanel = finder.castView(view, R.id.fg_inCar_lpv_cargoPanel, "field 'fgInCarLpvCargoPanel'");
    view = finder.findRequiredView(source, R.id.fg_inCar_iv_cargoSignPic, "field 'fgInCarIvCargoSignPic'");
    target.fgInCarIvCargoSignPic = finder.castView(view, R.id.fg_inCar_iv_cargoSignPic, "field 'fgInCarIvCargoSignPic'");
    view = finder.findRequiredView(source, R.id.fg_inCar_tv_cargoSave, "field 'fgInCarTvCargoSave'");
    target.fgInCarTvCargoSave = finder.castView(view, R.id.fg_inCar_tv_cargoSave, "field 'fgInCarTvCargoSave'");
    view = finder.findRequiredView(source, R.id.fg_inCar_rl_cargoSave, "field 'fgInCarRlCargoSave' and method 'onViewClicked'");
    target.fgInCarRlCargoSave = finder.castView(view, R.id.fg_inCar_rl_cargoSave, "field 'fgInCarRlCargoSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fg_inCar_ll_cargoSign, "field 'fgInCarLlCargoSign'");
    target.fgInCarLlCargoSign = finder.castView(view, R.id.fg_inCar_ll_cargoSign, "field 'fgInCarLlCargoSign'");
    view = finder.findRequiredView(source, R.id.fg_inCar_ll_showCargo, "field 'fgInCarLlShowCargo'");
    target.fgInCarLlShowCargo = finder.castView(view, R.id.fg_inCar_ll_showCargo, "field 'fgInCarLlShowCargo'");
    // The last four lookups, tv_driveTime and the three ac_inspect location containers, have no
    // listeners. locationInfo, locationInfo1 and locationInfo2 are separate ids and each one is
    // required, so dropping any of them from the layout makes bind throw at that lookup after
    // every earlier field is set.
    view = finder.findRequiredView(source, R.id.ac_dangerCheck_tv_driveTime, "field 'acDangerCheckTvDriveTime'");
    target.acDangerCheckTvDriveTime = finder.castView(view, R.id.ac_dangerCheck_tv_driveTime, "field 'acDangerCheckTvDriveTime'");
    view = finder.findRequiredView(source, R.id.ac_inspect_ll_locationInfo, "field 'acInspectLlLocationInfo'");
    target.acInspectLlLocationInfo = finder.castView(view, R.id.ac_inspect_ll_locationInfo, "field 'acInspectLlLocationInfo'");
    view = finder.findRequiredView(source, R.id.ac_inspect_ll_locationInfo1, "field 'acInspectLlLocationInfo1'");
    target.acInspectLlLocationInfo1 = finder.castView(view, R.id.ac_inspect_ll_locationInfo1, "field 'acInspectLlLocationInfo1'");
    view = finder.findRequiredView(source, R.id.ac_inspect_ll_locationInfo2, "field 'acInspectLlLocationInfo2'");
    target.acInspectLlLocationInfo2 = finder.castView(view, R.id.ac_inspect_ll_locationInfo2, "field 'acInspectLlLocationInfo2'");
  }

  /**
   * Writes null into 117 target fields, so the target no longer holds these views. It only clears
   * fields: the listeners that bind attached stay on the views and still point at target, so a tap
   * on one of them would still call onViewClicked, which would then see these fields as null.
   * Writing null twice does nothing more, so a second call changes nothing.
   */
  @Override
  public void unbind(T target) {
    // Fields are cleared in the order bind assigned them, so the two lists can be compared line by
    // line. A field added to bind but not here would keep its view after unbind.
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acDangerCheckIvBefore = null;
    target.acDangerCheckVBefore = null;
    target.acDangerCheckRlBefore = null;
    target.acDangerCheckIvProcess1 = null;
    target.acDangerCheckIvMiddle = null;
    target.acDangerCheckVMiddle = null;
    target.acDangerCheckRlMiddle = null;
    target.acDangerCheckIvProcess2 = null;
    target.acDangerCheckIvAfter = null;
    target.acDangerCheckVAfter = null;
    target.acDangerCheckRlAfter = null;
    // From here the b, m and a runs are cleared with the same grouping bind used, each field once.
    target.acDangerCheckTvBCheckDate = null;
    target.acDangerCheckTvBAddressAuto = null;
    target.acDangerCheckTvBdingwei = null;
    target.acDangerCheckEtBAddressInput = null;
    target.acDangerCheckTvBMainPlano = null;
    target.acDangerCheckTvBChooseMainCar = null;
    target.acDangerCheckTvBTrailerPlano = null;
    target.acDangerCheckTvBChooseTrailerCar = null;
    target.acDangerCheckEtBStanTon = null;
    target.acDangerCheckEtBActTon = null;
    target.acDangerCheckEtBStartPlace = null;
    target.acDangerCheckEtBEndPlace = null;
    target.acDangerCheckEtBMiddlePlace = null;
    target.acDangerCheckIvBPicture1 = null;
    target.acDangerCheckIvBPicture2 = null;
    target.acDangerCheckIvBPicture3 = null;
    target.acDangerCheckIvBPicture4 = null;
    target.acDangerCheckIvBPicture5 = null;
    target.acDangerCheckNelBCheck = null;
    target.acDangerCheckLlBeforeShow = null;
    target.acDangerCheckTvMCheckDate = null;
    target.acDangerCheckTvMAddressAuto = null;
    target.acDangerCheckTvMdingwei = null;
    target.acDangerCheckEtMAddressInput = null;
    target.acDangerCheckLlvMDriveRecord = null;
    target.acDangerCheckTvMStartTime = null;
    target.acDangerCheckTvMDrivers = null;
    target.acDangerCheckEtMActTon = null;
    target.acDangerCheckEtMStartPlace = null;
    target.acDangerCheckTvMStopTime = null;
    target.acDangerCheckEtMStopPlace = null;
    target.acDangerCheckTvMAddDriveRecord = null;
    target.acDangerCheckIvMPicture1 = null;
    target.acDangerCheckIvMPicture2 = null;
    target.acDangerCheckIvMPicture3 = null;
    target.acDangerCheckIvMPicture4 = null;
    target.acDangerCheckIvMPicture5 = null;
    target.acDangerCheckNelMCheck = null;
    target.acDangerCheckLlMiddleShow = null;
    target.acDangerCheckTvACheckDate = null;
    target.acDangerCheckTvAAddressAuto = null;
    target.acDangerCheckTvAdingwei = null;
    target.acDangerCheckEtAAddressInput = null;
    target.acDangerCheckIvAPicture1 = null;
    target.acDangerCheckIvAPicture2 = null;
    target.acDangerCheckIvAPicture3 = null;
    target.acDangerCheckIvAPicture4 = null;
    target.acDangerCheckIvAPicture5 = null;
    target.acDangerCheckNelACheck = null;
    target.acDangerCheckEtASimpleRecord = null;
    target.acDangerCheckTvADriverSign = null;
    target.acDangerCheckTvAResign = null;
    target.acDangerCheckLpvASignPanel = null;
    target.acDangerCheckIvASignImg = null;
    target.acDangerCheckTvEmployeeSave = null;
    target.acDangerCheckRlEmployeeSave = null;
    target.acDangerCheckLlAfterShow = null;
    target.acDangerCheckLlBeforeConfirm = null;
    target.acDangerCheckLlMiddleConfirm = null;
    target.acDangerCheckLlAfterConfirm = null;
    target.acDangerCheckTvEditLog = null;
    target.acDangerCheckTvDelLog = null;
    target.acDangerCheckRlShowEditOpt = null;
    target.acDangerCheckTvAddLog = null;
    target.acDangerCheckTvASaveComment = null;
    target.acDangerCheckLlShowDriveLog = null;
    // The fifteen delete fields and the six rb fields are cleared here, each matching exactly one
    // lookup in bind.
    target.acDangerCheckTvBPicDel1 = null;
    target.acDangerCheckTvBPicDel2 = null;
    target.acDangerCheckTvBPicDel3 = null;
    target.acDangerCheckTvBPicDel4 = null;
    target.acDangerCheckTvBPicDel5 = null;
    target.acDangerCheckTvMPicDel1 = null;
    target.acDangerCheckTvMPicDel2 = null;
    target.acDangerCheckTvMPicDel3 = null;
    target.acDangerCheckTvMPicDel4 = null;
    target.acDangerCheckTvMPicDel5 = null;
    target.acDangerCheckTvAPicDel1 = null;
    target.acDangerCheckTvAPicDel2 = null;
    target.acDangerCheckTvAPicDel3 = null;
    target.acDangerCheckTvAPicDel4 = null;
    target.acDangerCheckTvAPicDel5 = null;
    target.acDangerCheckRbBStanTon = null;
    target.acDangerCheckRbBStanKg = null;
    target.acDangerCheckRbBActTon = null;
    target.acDangerCheckRbBActKg = null;
    target.acDangerCheckRbMActTon = null;
    target.acDangerCheckRbMActKg = null;
    target.acDangerCheckTvGetWeather = null;
    // tv_nodata and the fg_inCar fields belong to the same target and are cleared with it, even
    // though their ids carry other prefixes.
    target.tvNodata = null;
    target.fgInCarTvYes = null;
    target.fgInCarRlChooseCargo = null;
    target.fgInCarTvCargoName = null;
    target.fgInCarTvCancelCargo = null;
    target.fgInCarTvCargoReSign = null;
    target.fgInCarLpvCargoPanel = null;
    target.fgInCarIvCargoSignPic = null;
    target.fgInCarTvCargoSave = null;
    target.fgInCarRlCargoSave = null;
    target.fgInCarLlCargoSign = null;
    target.fgInCarLlShowCargo = null;
    target.acDangerCheckTvDriveTime = null;
    // The three location containers are the last fields cleared, just as they were the last bound.
    target.acInspectLlLocationInfo = null;
    target.acInspectLlLocationInfo1 = null;
    target.acInspectLlLocationInfo2 = null;
  }
}
