/*
 * Lists the class courses of one violation training as plain text rows. initData reads uvtSn and
 * binds an ArrayAdapter that has an empty view. requestData GETs
 * course/userViolationTCourse/query/{uvtSn}. On success it rebuilds both the rows list and the
 * adapter from the parsed ClassLearningBean. onUserVisible re-runs that request, so the list is
 * fetched again each time that hook fires; initData must run first, since the URL uses uvtSn and
 * the callback writes to adapter.
 */
package com.garsalix.anpeibao.illegallearningfragment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.ClassLearningBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.fragment.TwoBaseFgt;
import com.android.frame.http.OkGoUtil;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The class courses of a violation training (argument uvtSn): each with its length, the minutes
 * learned and whether it is learned.
 */
public class ClassLearningFragment extends TwoBaseFgt {

    private final List<ClassLearningBean.RowsBean> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private int uvtSn;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_class_learning;
    }

    @Override
    public void initData() {
        // Bundle.getInt gives 0 when "uvtSn" is absent, so the query would then go to .../query/0.
        uvtSn = getArguments().getInt("uvtSn");
        ListView list = (ListView) getView().findViewById(R.id.fg_classLearning_lv);
        // The text view shows while the adapter holds no items, for example before the first reply
        // or when the reply has no rows.
        list.setEmptyView(getView().findViewById(R.id.fg_classLearning_tv_empty));
        // The backing list is a fresh ArrayList because onSuccess calls clear and add on the
        // adapter, which need a mutable list.
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
    }

    @Override
    public void requestData() {
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "course/userViolationTCourse/query/" + uvtSn).tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        ClassLearningBean bean = JSON.parseObject(s, ClassLearningBean.class);
                        // Both are cleared before refilling, so a second reply replaces the rows
                        // instead of appending duplicates.
                        rows.clear();
                        adapter.clear();
                        // A null bean or null rows leaves the list empty, which brings up the
                        // empty view.
                        if (bean != null && bean.getRows() != null) {
                            rows.addAll(bean.getRows());
                        }
                        for (ClassLearningBean.RowsBean row : rows) {
                            // For example, name A, length 45, learned 30 and finishMark 0 gives
                            // "A（45分钟，已学30分钟，未学完）". Only finishMark 1 shows 已学完.
                            adapter.add(row.getCourseName() + "（" + row.getCourseLength() + "分钟，已学" + row.getHavedLength()
                                    + "分钟，" + (row.getFinishMark() == 1 ? "已学完" : "未学完") + "）");
                        }
                    }
                });
    }

    @Override
    public void onUserVisible() {
        requestData();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
