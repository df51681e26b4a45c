/*
 * Fills two text views with the midway stops and the problem description of one logbook record.
 * initData looks up the views. requestData asks Login for the record whose sn is the int argument
 * "data", and onSuccess parses the LogBookDetalisBean reply into the views. initData must run
 * before a reply arrives, because onSuccess writes to the fields it sets.
 */
package com.garsalix.anpeibao.log.book.fragment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.LogBookDetalisBean;
import com.garsalix.anpeibao.fragment.TwoBaseFgt;
import com.garsalix.anpeibao.http.Login;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The logbook's "while driving" page (written from CheckLogbookActivity, its only caller): shows the
 * record's midway stops and the problems met on the way, for the record sn that arrives as "data".
 */
public class MidlleLogbookFragment extends TwoBaseFgt {

    TextView tvMidwayStop;
    TextView tvProblemDesc;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_midlle_logbook;
    }

    @Override
    public void initData() {
        tvMidwayStop = getView().findViewById(R.id.fg_midLogBook_tv_midwayStop);
        tvProblemDesc = getView().findViewById(R.id.fg_midLogBook_tv_problemDesc);
    }

    @Override
    public void requestData() {
        // Request code 1 comes back as requestCode. onSuccess does not check it because this is
        // the page's only request.
        new Login().userLoopholeExamFindBySnForDriveLog(getArguments().getInt("data"), this, 1);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        LogBookDetalisBean.DataBean bean = JSON.parseObject(result, LogBookDetalisBean.class).getData();
        // When data is null the views keep their previous text.
        if (bean != null) {
            tvMidwayStop.setText(bean.getMidwayStop());
            tvProblemDesc.setText(bean.getDProblemDesc());
        }
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
