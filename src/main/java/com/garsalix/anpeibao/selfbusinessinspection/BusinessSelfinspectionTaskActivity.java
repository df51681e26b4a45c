/*
 * A form that either creates or edits one directive transport task of a self-inspection, chosen by
 * whether the taskId extra is empty. In edit mode requestData fetches the task and onSuccess fills
 * the text fields, the completion date and the deleted flag; in add mode everything starts empty.
 * The date picker and the two radio buttons keep completeDate and isDeleted in fields, and commit
 * checks the inputs before calling the add or the update request, whose successful reply closes
 * the screen.
 */
package com.garsalix.anpeibao.selfbusinessinspection;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.OwnerTaskFindByIdBean;
import com.garsalix.anpeibao.http.Login;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 自检-指令性运输任务: adds (empty "taskId") or edits one task of the self-inspection
 * "selfCheckId", as the reward and commendation forms do for theirs.
 */
public class BusinessSelfinspectionTaskActivity extends TwoBaseAty {

    private EditText etTaskName;
    private EditText etDispatchOrg;
    private EditText etCompletion;
    private TextView tvCompleteDate;
    private RadioButton rbDelete;
    private RadioButton rbUnDelete;
    private TextView tvCommit;

    /**
     * Read from the extras once in initData; an empty taskId means add mode everywhere it is
     * tested.
     */
    private String selfCheckId;
    private String taskId;
    /**
     * Held in yyyy-MM-dd form from the picker, or as the backend sent it when editing; commit
     * refuses to send while it is empty.
     */
    private String completeDate;
    /**
     * 0 not deleted, 1 deleted; it starts at 0, which is the value sent for a new task when
     * neither radio button is tapped.
     */
    private int isDeleted = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_busselfins_task;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        ((TextView) findViewById(R.id.title)).setText("指令性运输任务");
        etTaskName = (EditText) findViewById(R.id.ac_selfIns_et_taskName);
        etDispatchOrg = (EditText) findViewById(R.id.ac_selfIns_et_dispatchOrg);
        etCompletion = (EditText) findViewById(R.id.ac_selfIns_et_completion);
        tvCompleteDate = (TextView) findViewById(R.id.ac_selfIns_tv_completeDate);
        rbDelete = (RadioButton) findViewById(R.id.ac_selfIns_rb_taskDelete);
        rbUnDelete = (RadioButton) findViewById(R.id.ac_selfIns_rb_taskUnDelete);
        tvCommit = (TextView) findViewById(R.id.ac_selfIns_tv_taskCommit);
        findViewById(R.id.img_back).setOnClickListener(this);
        tvCompleteDate.setOnClickListener(this);
        rbDelete.setOnClickListener(this);
        rbUnDelete.setOnClickListener(this);
        tvCommit.setOnClickListener(this);

        Bundle extras = getIntent().getExtras();
        selfCheckId = extras.getString("selfCheckId");
        taskId = extras.getString("taskId");
    }

    @Override
    public void requestData() {
        if (TextUtils.isEmpty(taskId)) {
            // Add mode needs no load; only the button label changes.
            tvCommit.setText("提  交");
        } else {
            // Request code 1 routes the loaded task to the fill-in branch of onSuccess.
            new Login().ownerTaskFindById(taskId, this, 1);
            tvCommit.setText("修  改");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_selfIns_tv_completeDate:
                showDatePicker();
                break;
            case R.id.ac_selfIns_rb_taskDelete:
                // The radio clicks only set isDeleted; it is sent as a string on commit.
                isDeleted = 1;
                break;
            case R.id.ac_selfIns_rb_taskUnDelete:
                isDeleted = 0;
                break;
            case R.id.ac_selfIns_tv_taskCommit:
                commit();
                break;
        }
    }

    /** 1 the task loaded, 2 added, 3 changed. */
    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        switch (id) {
            case 1:
                OwnerTaskFindByIdBean.DataBean data = JSON.parseObject(result, OwnerTaskFindByIdBean.class).getData();
                etTaskName.setText(judgeNull(data.getTaskName()));
                etDispatchOrg.setText(judgeNull(data.getDispatchOrg()));
                etCompletion.setText(judgeNull(data.getCompletion()));
                // Keeping the loaded date means an edit that leaves the date alone still passes
                // the date check in commit.
                completeDate = data.getCompleteDate();
                tvCompleteDate.setText(judgeNull(completeDate));
                isDeleted = data.getIsDeleted();
                // Any value other than 0 checks the deleted button.
                if (isDeleted == 0) {
                    rbUnDelete.setChecked(true);
                } else {
                    rbDelete.setChecked(true);
                }
                break;
            case 2:
                showToast("自检指令性运输任务添加成功");
                finish();
                break;
            case 3:
                showToast("自检指令性运输任务提交成功");
                finish();
                break;
        }
    }

    /** The first empty field shows its message and nothing is sent. */
    private void commit() {
        // orgId comes from the StaticData preferences with an empty fallback, and is sent only
        // when adding.
        SharedPreferences sharePreferences = getSharedPreferences("StaticData", MODE_PRIVATE);
        String orgId = sharePreferences.getString("orgId", "");
        String taskName = etTaskName.getText().toString().trim();
        String dispatchOrg = etDispatchOrg.getText().toString().trim();
        String completion = etCompletion.getText().toString().trim();
        // Checks run in form order (name, dispatching organisation, completion, date); the trimmed
        // texts are what gets sent, so input of only spaces counts as empty.
        if (TextUtils.isEmpty(taskName)) {
            showToast("请填写任务名称");
            return;
        }
        if (TextUtils.isEmpty(dispatchOrg)) {
            showToast("请填写派单机构");
            return;
        }
        if (TextUtils.isEmpty(completion)) {
            showToast("请填写完成情况");
            return;
        }
        if (TextUtils.isEmpty(completeDate)) {
            showToast("请选择完成日期");
            return;
        }
        // Same test as requestData: a new task goes with selfCheckId and orgId under code 2, an
        // edit with taskId under code 3.
        if (TextUtils.isEmpty(taskId)) {
            new Login().ownerTaskAdd(selfCheckId, orgId, taskName, dispatchOrg, completion, completeDate, isDeleted + "", this, 2);
        } else {
            new Login().ownerTaskUpdate(taskId, taskName, dispatchOrg, completion, completeDate, isDeleted + "", this, 3);
        }
    }

    private void showDatePicker() {
        // Only year, month and day are pickable, per the setType flags.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                completeDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
                tvCompleteDate.setText(completeDate);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleText("请选择日期")
                .build();
        // The picker opens on today each time, not on a date already chosen.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Maps null to an empty string for the loaded fields.
     */
    private String judgeNull(String s) {
        return s == null ? "" : s;
    }
}
