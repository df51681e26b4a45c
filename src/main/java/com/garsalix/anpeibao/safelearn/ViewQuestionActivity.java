/*
 * Shows a scrollable list of exam questions with their answer options and the letters the user
 * chose. initData reads relSn and orgId from the launching Intent. requestData calls
 * Login.getHavecourse with a fixed sn, passing this activity and request code 1. When onSuccess
 * sees code 1, it parses the JSON text written in the method into rows, renumbers them 1..n and
 * hands the list to the inner SubHaveTestAdapter. The adapter reads each row by position from that
 * same list and shows or hides the option, image and case-description views. Tapping the back
 * image closes the screen.
 */
package com.garsalix.anpeibao.safelearn;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.DaikaoAndHavetestCourseBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import java.util.List;

import butterknife.Bind;
import butterknife.OnClick;
import okhttp3.Call;
import okhttp3.Response;

public class ViewQuestionActivity extends TwoBaseAty {
    private static final int USER_QUESTION_DETAIL = 1;
    /**
     * Back image; its click handler is onClick, through the listener the binder installs.
     */
    @Bind(R.id.img_examback)
    ImageView imgExamback;
    @Bind(R.id.tv_test)
    TextView tvTest;
    @Bind(R.id.re_havetest1)
    RelativeLayout reHavetest1;
    @Bind(R.id.le_havetest)
    LinearLayout leHavetest;
    /**
     * List that receives a new SubHaveTestAdapter on every code-1 reply.
     */
    @Bind(R.id.listview_havetesttest)
    ListView listviewHavetesttest;
    /**
     * Boxed first argument of getHavecourse. It is assigned only here, so every request from this
     * screen sends the same value.
     */
    private Integer sn = 8586;
    /**
     * Replaced by a new instance on every code-1 reply, so the list view shows only the most
     * recently parsed rows.
     */
    private SubHaveTestAdapter subHaveTestAdapter;
    /**
     * Rows from the last parse. After onSuccess their seqNo values run 1..n in list order. The
     * adapter holds this same list object, so changes to its elements appear in the rows it
     * renders.
     */
    private List<DaikaoAndHavetestCourseBean.RowsBean> rowslist;
    /**
     * Filled from the Intent extras in initData. The adapter's local variable relSn is a different
     * value, taken from each row.
     */
    private int relSn;
    /**
     * Filled from the Intent extras in initData, as a String; null when the extra is absent.
     */
    private String orgId;

    @Override
    public void initData() {
        // Color.parseColor turns the hex RGB string into an opaque color int for the status bar. A
        // malformed string would make parseColor throw.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // getExtras returns null when the Intent carries no extras, so this screen has to be
        // started with a Bundle. Inside that Bundle, a missing relSn key reads as 0 and a missing
        // orgId key reads as null.
        Bundle bundle = getIntent().getExtras();
        relSn = bundle.getInt("relSn");
        orgId = bundle.getString("orgId");
    }

    @Override
    public void requestData() {
        // Only the course request is sent from here. Its reply is expected at onSuccess with
        // request code 1, the only code that builds the list.
        getDaiKaoList();
    }


    @OnClick(R.id.img_examback)
    public void onClick() {
        // Closes this activity and returns to whatever screen started it. The list data is not
        // saved anywhere.
        finish();
    }


    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // The superclass sees every reply first. Only request code 1 builds the list here; any
        // other code changes nothing on this screen.
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == 1) {
            // The loading dialog is closed before the long parse and adapter setup, so it does not
            // stay up while the rows are built.
            dismissLoadingDialog();
            // The list is built from this literal JSON, not from result. It has a result flag,
            // null data and msg, a rows array of 50 question objects with seqNo 1 to 50, total 50
            // and a code field. Every row has relSn 0, qtype 1, 2 or 3, six option slots A to F
            // with null for unused ones, the chosen letters in userOption, the expected letters in
            // rightOption, and rightMark 0 or 1. Multi-answer rows (qtype 2) hold several letters,
            // e.g. userOption ABC.
            String s = "{\n" +
                    "    \"result\": true,\n" +
                    "    \"data\": null,\n" +
                    "    \"msg\": null,\n" +
                    "    \"rows\": [\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4670,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 1,\n" +
                    "            \"userOption\": \"B\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218509,\n" +
                    "            \"questionDesc\": \"职业驾驶员要树立“三个意识”：即安全意识、（）、服务意识。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": null,\n" +
                    "            \"optionB\":null,\n" +
                    "            \"optionC\": null,\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"B\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 1,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4898,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 1,\n" +
                    "            \"userOption\": \"A\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218510,\n" +
                    "            \"questionDesc\": \"驾驶员驾驶装有ABS的汽车在行驶过程中突然发现转向失控，恰逢前方是傍山险路，他应该（）。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"果断制动停车\",\n" +
                    "            \"optionB\": \"减速减挡配合驻车制动\",\n" +
                    "            \"optionC\": \"马上组织乘客跳车\",\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"A\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 2,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4821,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 1,\n" +
                    "            \"userOption\": \"C\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218511,\n" +
                    "            \"questionDesc\": \"激情是一种迅猛爆发、激动而（）的情绪状态。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": null,\n" +
                    "            \"optionB\": null,\n" +
                    "            \"optionC\": null,\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"C\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 3,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4787,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 1,\n" +
                    "            \"userOption\": \"D\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218512,\n" +
                    "            \"questionDesc\": \"客运站内，行车速速一般控制在（）km/h之内。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": null,\n" +
                    "            \"optionB\": null,\n" +
                    "            \"optionC\": null,\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"D\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 4,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4941,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 1,\n" +
                    "            \"userOption\": \"A\",\n" +
                    "            \"rightMark\": 0,\n" +
                    "            \"sn\": 218513,\n" +
                    "            \"questionDesc\": \"驾驶汽车低速行驶，突然发现前方有障碍物时，在道路交通条件允许的前提下，应该（）。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"紧急制动\",\n" +
                    "            \"optionB\": \"转向避让同时减速\",\n" +
                    "            \"optionC\": \"控制方向\",\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"B\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 5,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4781,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 1,\n" +
                    "            \"userOption\": \"B\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218514,\n" +
                    "            \"questionDesc\": \"重大事故，是指造成，或者50人以上100人以下重伤，或者5000万元以上1亿元以下直接经济损失的事故。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"30人以上死亡\",\n" +
                    "            \"optionB\": \"10人以上30人以下死亡\",\n" +
                    "            \"optionC\": \"3人以上10人以下死亡\",\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"B\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 6,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4774,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 1,\n" +
                    "            \"userOption\": \"A\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218515,\n" +
                    "            \"questionDesc\": \"挂车行车制动在储气筒充气状态下处于（）状态，是一项安全保护功能。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"制动\",\n" +
                    "            \"optionB\": \"解除制动\",\n" +
                    "            \"optionC\": \"不工作\",\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"A\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 7,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4831,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 1,\n" +
                    "            \"userOption\": \"A\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218516,\n" +
                    "            \"questionDesc\": \"车辆行至交叉路口，遇有转弯的车辆抢行，按照防御性驾驶技术要求，要顾全大局、留有余地，应()。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"主动停车避让\",\n" +
                    "            \"optionB\": \"保持正常车速行驶\",\n" +
                    "            \"optionC\": \"提高车速抢先通过\",\n" +
                    "            \"optionD\": \"鸣喇叭抢先通过\",\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"A\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 8,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4918,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 1,\n" +
                    "            \"userOption\": \"C\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218517,\n" +
                    "            \"questionDesc\": \"汽车在转弯时引起侧滑，驾驶员如何修正方向（）\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"向侧滑的相反方向适当修正\",\n" +
                    "            \"optionB\": \"向侧滑的相反方向猛打方向\",\n" +
                    "            \"optionC\": \"向侧滑的一方适当修正方向盘\",\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"C\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 9,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4866,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 1,\n" +
                    "            \"userOption\": \"C\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218518,\n" +
                    "            \"questionDesc\": \"汽车在行驶中容易出现侧滑的路况叙述错误的是（）\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"油污路面\",\n" +
                    "            \"optionB\": \"冰雪路面\",\n" +
                    "            \"optionC\": \"干燥路面\",\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"C\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 10,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4899,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 1,\n" +
                    "            \"userOption\": \"C\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218519,\n" +
                    "            \"questionDesc\": \"汽车行驶中发生侧翻，有逃生可能时，应该怎么做？（）\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"任何情况下都不跳车\",\n" +
                    "            \"optionB\": \"蹲在座位旁等待\",\n" +
                    "            \"optionC\": \"向翻车相反的方向跳车\",\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"C\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 11,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4716,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 1,\n" +
                    "            \"userOption\": \"A\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218520,\n" +
                    "            \"questionDesc\": \"爱岗敬业是（）的前提。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"优质服务\",\n" +
                    "            \"optionB\": \"争取荣誉\",\n" +
                    "            \"optionC\": \"获得盈利\",\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"A\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 12,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4721,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 1,\n" +
                    "            \"userOption\": \"C\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218521,\n" +
                    "            \"questionDesc\": \"（）性格的人员,较适合做驾驶员。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"顺从型\",\n" +
                    "            \"optionB\": \"理智型\",\n" +
                    "            \"optionC\": \"独立型\",\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"C\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 13,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4893,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 1,\n" +
                    "            \"userOption\": \"C\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218522,\n" +
                    "            \"questionDesc\": \"在运营过程中遇到交通事故、公共安全事件、车辆燃爆、恶劣天气和自然灾害等突发事件，驾驶员的应对措施不包括（\\t\\t）。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"停车报警\",\n" +
                    "            \"optionB\": \"疏散乘客\",\n" +
                    "            \"optionC\": \"自行撤离\",\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"C\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 14,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4910,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 1,\n" +
                    "            \"userOption\": \"C\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218523,\n" +
                    "            \"questionDesc\": \"事故现场有伤员被压于车轮或货物下时，你应该（）。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"用力将伤员拉出\",\n" +
                    "            \"optionB\": \"保持伤员不动\",\n" +
                    "            \"optionC\": \"移动车辆或搬掉货物\",\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"C\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 15,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4757,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 1,\n" +
                    "            \"userOption\": \"D\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218524,\n" +
                    "            \"questionDesc\": \"灭火器应在车辆（客厢）内按前、后，或前、中、后进行分布，其中一个应靠近驾驶员座椅。驾驶员应（）检查一次灭火器压力，查看标注的有效期，及时更换失效的灭火器。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"每周\",\n" +
                    "            \"optionB\": \"每天\",\n" +
                    "            \"optionC\": \"每年\",\n" +
                    "            \"optionD\": \"每月\",\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"D\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 16,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4878,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 1,\n" +
                    "            \"userOption\": \"A\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218525,\n" +
                    "            \"questionDesc\": \"汽车油箱着火后，灭火叙述错误的是（）\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"用水灭火\",\n" +
                    "            \"optionB\": \"用干粉灭火器灭火\",\n" +
                    "            \"optionC\": \"用沙土灭火\",\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"A\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 17,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4741,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 1,\n" +
                    "            \"userOption\": \"D\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218526,\n" +
                    "            \"questionDesc\": \"客货运车辆车身长、轴距较大，转弯时要特别注意内轮差可能带来的风险，最好留有（）以上的横向距离。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"0.5M\",\n" +
                    "            \"optionB\": \"1M\",\n" +
                    "            \"optionC\": \"1.5M\",\n" +
                    "            \"optionD\": \"2M\",\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"D\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 18,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4792,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 1,\n" +
                    "            \"userOption\": \"D\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218527,\n" +
                    "            \"questionDesc\": \"《道路运输车辆动态监督管理办法》（中华人民共和国交通运输部\u2002中华人民共和国公安部\u2002国家安全生产监督管理总局令2014年第5号）规定，公路营运的（）必须安装或加装符合标准要求的卫星定位装置。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"载客汽车、危险货物运输车辆\",\n" +
                    "            \"optionB\": \"半挂牵引车以及重型载货汽车\",\n" +
                    "            \"optionC\": \"危险货物运输车辆\",\n" +
                    "            \"optionD\": \"载客汽车、危险货物运输车辆、半挂牵引车以及重型载货汽车（总质量为12吨及以上的普通货运车辆）\",\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"D\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 19,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4832,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 1,\n" +
                    "            \"userOption\": \"C\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218528,\n" +
                    "            \"questionDesc\": \"汽车底盘是由（）、转向、制动、行驶等四个系统组成的。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"钢板弹簧\",\n" +
                    "            \"optionB\": \"传动轴\",\n" +
                    "            \"optionC\": \"传动\",\n" +
                    "            \"optionD\": \"变速器\",\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"C\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 20,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4894,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 2,\n" +
                    "            \"userOption\": \"ABC\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218529,\n" +
                    "            \"questionDesc\": \"行车中遇到紧急情况时的处置原则是（）。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"沉着冷静，迅速果断\",\n" +
                    "            \"optionB\": \"及时减速，控制方向\",\n" +
                    "            \"optionC\": \"优先避人，避重就轻\",\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"ABC\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 21,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4785,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 2,\n" +
                    "            \"userOption\": \"ACD\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218530,\n" +
                    "            \"questionDesc\": \"进出站，要做到以下哪几点（）\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"控制车速在5km/h以内\",\n" +
                    "            \"optionB\": \"控制车速在10km/h以内\",\n" +
                    "            \"optionC\": \"礼让先行\",\n" +
                    "            \"optionD\": \"客车进出站鸣喇叭\",\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"ACD\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 22,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4732,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 2,\n" +
                    "            \"userOption\": \"ABC\",\n" +
                    "            \"rightMark\": 0,\n" +
                    "            \"sn\": 218531,\n" +
                    "            \"questionDesc\": \"注意是人的心理活动对一定对象有选择地（）\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"指向\",\n" +
                    "            \"optionB\": \"靠拢\",\n" +
                    "            \"optionC\": \"集中\",\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"AC\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 23,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4855,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 2,\n" +
                    "            \"userOption\": \"ABC\",\n" +
                    "            \"rightMark\": 0,\n" +
                    "            \"sn\": 218532,\n" +
                    "            \"questionDesc\": \"安全驾驶的核心理念包括下面那几条（）\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"安全第一\",\n" +
                    "            \"optionB\": \"降低风险\",\n" +
                    "            \"optionC\": \"提高应对\",\n" +
                    "            \"optionD\": \"文明行车\",\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"ABCD\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 24,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4798,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 2,\n" +
                    "            \"userOption\": \"ABC\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218533,\n" +
                    "            \"questionDesc\": \"根据GB/T18344—2016的要求，以下说法正确的是（）。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"一级维护周期可按行驶里程间隔或行驶时间间隔进行。\",\n" +
                    "            \"optionB\": \"二级维护周期可按行驶里程间隔或行驶时间间隔进行。\",\n" +
                    "            \"optionC\": \"一、二级维护周期均可按行驶里程间隔或行驶时间间隔进行。\",\n" +
                    "            \"optionD\": \"以上说法都不对。\",\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"ABC\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 25,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4896,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 3,\n" +
                    "            \"userOption\": \"A\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218534,\n" +
                    "            \"questionDesc\": \"焦虑、烦躁、愤怒等不良情绪会使驾驶员的判断和分析能力下降，容易失去理智和自制力，直接影响到行车的安全。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"正确\",\n" +
                    "            \"optionB\": \"错误\",\n" +
                    "            \"optionC\": null,\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"A\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 26,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4810,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 3,\n" +
                    "            \"userOption\": \"A\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218535,\n" +
                    "            \"questionDesc\": \"职业道德是指从事一定职业的人们在职业活动中应遵循的行为规范的总和。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"正确\",\n" +
                    "            \"optionB\": \"错误\",\n" +
                    "            \"optionC\": null,\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"A\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 27,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4803,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 3,\n" +
                    "            \"userOption\": \"B\",\n" +
                    "            \"rightMark\": 0,\n" +
                    "            \"sn\": 218536,\n" +
                    "            \"questionDesc\": \"途中停车时，驾驶员应检查车轮制动器应无拖滞、发热现象，驻车制动器作用可靠。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"正确\",\n" +
                    "            \"optionB\": \"错误\",\n" +
                    "            \"optionC\": null,\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"A\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 28,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4829,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 3,\n" +
                    "            \"userOption\": \"A\",\n" +
                    "            \"rightMark\": 0,\n" +
                    "            \"sn\": 218537,\n" +
                    "            \"questionDesc\": \"多血质的驾驶员在复杂的道路交通条件下,表现良好;而在道路景观单调时,情绪稳定。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"正确\",\n" +
                    "            \"optionB\": \"错误\",\n" +
                    "            \"optionC\": null,\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"B\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 29,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4905,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 3,\n" +
                    "            \"userOption\": \"B\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218538,\n" +
                    "            \"questionDesc\": \"行车中遇乘客抢夺方向盘时，驾驶员应尽全力将其制服。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"正确\",\n" +
                    "            \"optionB\": \"错误\",\n" +
                    "            \"optionC\": null,\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"B\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 30,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4665,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 3,\n" +
                    "            \"userOption\": \"A\",\n" +
                    "            \"rightMark\": 0,\n" +
                    "            \"sn\": 218539,\n" +
                    "            \"questionDesc\": \"心境是一种比较短暂和微弱的,能影响一个人整个精神活动的情绪状态。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"正确\",\n" +
                    "            \"optionB\": \"错误\",\n" +
                    "            \"optionC\": null,\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"B\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 31,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4702,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 3,\n" +
                    "            \"userOption\": \"A\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218540,\n" +
                    "            \"questionDesc\": \"罐装车辆在起步时应确保灌装软管已拆除，阀门已关闭；客货车运输车辆起步前特别注意关好车门，提醒并确保乘客坐好，车辆周围人员远离车辆。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"正确\",\n" +
                    "            \"optionB\": \"错误\",\n" +
                    "            \"optionC\": null,\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"A\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 32,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4726,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 3,\n" +
                    "            \"userOption\": \"B\",\n" +
                    "            \"rightMark\": 0,\n" +
                    "            \"sn\": 218541,\n" +
                    "            \"questionDesc\": \"只有极少数的驾驶员属于四种典型的气质类型,而多数驾驶员属于复合型。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"正确\",\n" +
                    "            \"optionB\": \"错误\",\n" +
                    "            \"optionC\": null,\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"A\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 33,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4730,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 3,\n" +
                    "            \"userOption\": \"B\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218542,\n" +
                    "            \"questionDesc\": \"在行驶活动中,其他车辆突然穿插,情绪型驾驶员很少采取报复性行为,而是依旧正常行驶。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"正确\",\n" +
                    "            \"optionB\": \"错误\",\n" +
                    "            \"optionC\": null,\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"B\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 34,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4811,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 3,\n" +
                    "            \"userOption\": \"A\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218551,\n" +
                    "            \"questionDesc\": \"在交通参与者调节彼此间通行关系的过程中,要求任何一方必须在最短的时间内决定自己的行为方案,并以确定的姿态展现给其相关的交通参与者\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"正确\",\n" +
                    "            \"optionB\": \"错误\",\n" +
                    "            \"optionC\": null,\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"A\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 35,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4686,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 3,\n" +
                    "            \"userOption\": \"B\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218543,\n" +
                    "            \"questionDesc\": \"运输途中，低温液化气体的瓶体及设备受损，真空度遭破坏时，驾驶人员、押运人员应站在下风处操作打开放空阀泄压。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"正确\",\n" +
                    "            \"optionB\": \"错误\",\n" +
                    "            \"optionC\": null,\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"B\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 36,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4876,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 3,\n" +
                    "            \"userOption\": \"B\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218552,\n" +
                    "            \"questionDesc\": \"汽车如果在转弯处出现侧滑，应立即松开加速踏板降低车速，同时向侧滑相反的一方修正方向盘。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"正确\",\n" +
                    "            \"optionB\": \"错误\",\n" +
                    "            \"optionC\": null,\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"B\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 37,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4884,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 3,\n" +
                    "            \"userOption\": \"A\",\n" +
                    "            \"rightMark\": 0,\n" +
                    "            \"sn\": 218553,\n" +
                    "            \"questionDesc\": \"制动器的主要作用就是根据行驶的需要来降低车速。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"正确\",\n" +
                    "            \"optionB\": \"错误\",\n" +
                    "            \"optionC\": null,\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"B\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 38,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4862,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 3,\n" +
                    "            \"userOption\": \"A\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218554,\n" +
                    "            \"questionDesc\": \"驾驶汽车行驶中制动突然失效，一次拉紧驻车制动器容易将驻车制动盘“抱死”，损坏传动机件，丧失制动力。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"正确\",\n" +
                    "            \"optionB\": \"错误\",\n" +
                    "            \"optionC\": null,\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"A\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 39,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4749,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 3,\n" +
                    "            \"userOption\": \"B\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218544,\n" +
                    "            \"questionDesc\": \"有机过氧化物应无需加入稳定剂即可运输。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"正确\",\n" +
                    "            \"optionB\": \"错误\",\n" +
                    "            \"optionC\": null,\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"B\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 40,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4945,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 3,\n" +
                    "            \"userOption\": \"B\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218545,\n" +
                    "            \"questionDesc\": \"汽车行驶中后轮爆胎比前轮爆胎的危险性大。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"正确\",\n" +
                    "            \"optionB\": \"错误\",\n" +
                    "            \"optionC\": null,\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"B\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 41,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4861,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 3,\n" +
                    "            \"userOption\": \"A\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218546,\n" +
                    "            \"questionDesc\": \"为了避免和乘客发生不必要的纠纷，更好地赢得乘客的尊重，驾驶员要努力提升文明服务水平。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"正确\",\n" +
                    "            \"optionB\": \"错误\",\n" +
                    "            \"optionC\": null,\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"A\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 42,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4684,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 3,\n" +
                    "            \"userOption\": \"A\",\n" +
                    "            \"rightMark\": 0,\n" +
                    "            \"sn\": 218547,\n" +
                    "            \"questionDesc\": \"意志型驾驶员主要表现为行为目的明确,自我控制能力差,积极主动,果断,顽强。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"正确\",\n" +
                    "            \"optionB\": \"错误\",\n" +
                    "            \"optionC\": null,\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"B\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 43,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4680,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 3,\n" +
                    "            \"userOption\": \"A\",\n" +
                    "            \"rightMark\": 0,\n" +
                    "            \"sn\": 218548,\n" +
                    "            \"questionDesc\": \"每天收车后，驾驶员应检查风窗玻璃刮水器工作是否正常。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"正确\",\n" +
                    "            \"optionB\": \"错误\",\n" +
                    "            \"optionC\": null,\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"B\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 44,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4828,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 3,\n" +
                    "            \"userOption\": \"A\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218549,\n" +
                    "            \"questionDesc\": \"驾驶员的职业道德除了社会教育、单位培养、法律、制度的约束外，更重要的是靠本人自律和自觉。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"正确\",\n" +
                    "            \"optionB\": \"错误\",\n" +
                    "            \"optionC\": null,\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"A\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 45,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4924,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 3,\n" +
                    "            \"userOption\": \"B\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218550,\n" +
                    "            \"questionDesc\": \"运输感染性物品，无需有关的卫生检疫机构的特许。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"正确\",\n" +
                    "            \"optionB\": \"错误\",\n" +
                    "            \"optionC\": null,\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"B\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 46,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4692,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 3,\n" +
                    "            \"userOption\": \"A\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218555,\n" +
                    "            \"questionDesc\": \"情绪稳定,是一个人最好的教养,控制好自己的情绪,不要让情绪控制了自己。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"正确\",\n" +
                    "            \"optionB\": \"错误\",\n" +
                    "            \"optionC\": null,\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"A\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 47,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4658,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 3,\n" +
                    "            \"userOption\": \"A\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218556,\n" +
                    "            \"questionDesc\": \"道路运输经营者应及时将车辆的二级维护情况记入车辆技术档案，并将《机动车维修记录》、《机动车维修竣工出厂合格证〉等存入车辆技术档案。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"正确\",\n" +
                    "            \"optionB\": \"错误\",\n" +
                    "            \"optionC\": null,\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"A\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 48,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4663,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 3,\n" +
                    "            \"userOption\": \"A\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218557,\n" +
                    "            \"questionDesc\": \"多血质驾驶员兴趣广泛而不稳定;注意力易转移也易分散;思维灵活,富于机智,但思考问题易受情绪影响。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"正确\",\n" +
                    "            \"optionB\": \"错误\",\n" +
                    "            \"optionC\": null,\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"A\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 49,\n" +
                    "            \"resultCode\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"userId\": null,\n" +
                    "            \"uqpSn\": 8586,\n" +
                    "            \"qSn\": 4837,\n" +
                    "            \"relSn\": 0,\n" +
                    "            \"qtype\": 3,\n" +
                    "            \"userOption\": \"A\",\n" +
                    "            \"rightMark\": 1,\n" +
                    "            \"sn\": 218558,\n" +
                    "            \"questionDesc\": \"ABS系统不能直接减少制动距离。因此，在车辆运行过程中，驾驶员仍应保持足够的安全距离。\",\n" +
                    "            \"questionDesc2\": null,\n" +
                    "            \"url\": null,\n" +
                    "            \"optionA\": \"正确\",\n" +
                    "            \"optionB\": \"错误\",\n" +
                    "            \"optionC\": null,\n" +
                    "            \"optionD\": null,\n" +
                    "            \"optionE\": null,\n" +
                    "            \"optionF\": null,\n" +
                    "            \"rightOption\": \"A\",\n" +
                    "            \"score\": 2,\n" +
                    "            \"seqNo\": 50,\n" +
                    "            \"resultCode\": null\n" +
                    "        }\n" +
                    "    ],\n" +
                    "    \"total\": 50,\n" +
                    "    \"code\": -1\n" +
                    "}";
            // fastjson maps the JSON keys onto DaikaoAndHavetestCourseBean properties by name, and
            // the rows array becomes the list that getRows returns. Keys such as result, msg,
            // total and code are parsed but not read afterwards in this method.
            DaikaoAndHavetestCourseBean rowslist2 = JSON.parseObject(s, DaikaoAndHavetestCourseBean.class);
            // The list from the bean is kept in the field, so the loop below and the adapter work
            // on the same objects.
            rowslist = rowslist2.getRows();
            // Overwrites each row's seqNo with its 1-based position, so the numbering follows list
            // order whatever the source held. For example, rows arriving with seqNo 3, 7, 9 would
            // show as 1, 2, 3. For the literal above, whose seqNo already run 1 to 50 in order,
            // the values stay the same. This must run before the adapter is set, because convert
            // prints seqNo.
            for (int i = 0; i < rowslist.size(); i++) {
                rowslist.get(i).setSeqNo(i + 1);
            }

            // Passes this activity as the Context used for Picasso, and passes the rowslist object
            // itself, which the adapter then reads by position in convert.
            // R.layout.subhavetest_item must contain every id that convert looks up.
            subHaveTestAdapter = new SubHaveTestAdapter(this, rowslist, R.layout.subhavetest_item);
            // Setting a fresh adapter replaces the earlier one, so a second code-1 reply rebuilds
            // the whole list rather than adding rows to it.
            listviewHavetesttest.setAdapter(subHaveTestAdapter);
        }
    }

    //获取用户试卷详情
    private void getUserQuestionDetail() {
        LoginUserBean loginBean = UserManger.getUserInfo();
        LoginUserBean.DataBean data = loginBean.getData();
        new Login().userQuestionFindDetail(relSn, data.getUserId(), orgId, this, USER_QUESTION_DETAIL);
    }

    /**
     * Sends the fixed sn, then 1 and 1000 as the next two arguments, this activity as the receiver
     * of the reply, and request code 1. Request code 1 is the literal that onSuccess tests, so
     * changing either one alone would leave the list empty.
     */
    private void getDaiKaoList() {
        new Login().getHavecourse(sn, 1, 1000, this, 1);
    }

    @Override
    public int getLayoutId() {
        // Layout inflated for this screen. It must hold the five ids the binder looks up, or
        // binding throws.
        return R.layout.activity_viewquestion;
    }

    /**
     * Non-static inner adapter, so each instance keeps a reference to the enclosing activity. It
     * renders one question per row from the list it was given, using the row layout passed in.
     */
    public class SubHaveTestAdapter extends CommonAdapter<DaikaoAndHavetestCourseBean.RowsBean> {
        /**
         * The same list instance that is passed to super. convert indexes it with the position
         * argument instead of using its rowsBean parameter, so this field and the list given to
         * CommonAdapter must stay the same list, or rows would show data from a different
         * position.
         */
        private List<DaikaoAndHavetestCourseBean.RowsBean> mList;
        /**
         * The Context handed to Picasso.with for every image load. Here it is the activity passed
         * from onSuccess.
         */
        private Context context;

        public SubHaveTestAdapter(Context context, List<DaikaoAndHavetestCourseBean.RowsBean> mList, int layoutId) {
            super(context, mList, layoutId);
            this.context = context;
            // Both fields point at what the caller passed; the list is not copied, so the
            // activity's rowslist and this mList are one object.
            this.mList = mList;
        }

        @Override
        public void convert(ViewHolder viewHolder, DaikaoAndHavetestCourseBean.RowsBean rowsBean, int i) {
            // Main question line, filled below as seqNo, a dot and space, then questionDesc.
            TextView tv_havetest_test = viewHolder.getView(R.id.tv_havetest_test);
            // Case-description line. It is visible only for a row whose qSn equals its nonzero
            // relSn.
            TextView tv_havetest_test1 = viewHolder.getView(R.id.tv_havetest_test1);
            // Shown or hidden by the relSn test below; convert never sets its text.
            TextView tv_questions = viewHolder.getView(R.id.tv_questions);
            // Question-type label, always made visible below.
            TextView tv_type = viewHolder.getView(R.id.tv_type);
            // The six option views for A to F are cast to TextView, so convert uses only their
            // text and visibility.
            TextView radioButton_havetest = viewHolder.getView(R.id.radioButton_havetest);
            TextView radioButton_havetest1 = viewHolder.getView(R.id.radioButton_havetest1);
            TextView radioButton_havetest2 = viewHolder.getView(R.id.radioButton_havetest2);
            TextView radioButton_havetest3 = viewHolder.getView(R.id.radioButton_havetest3);
            TextView radioButton_havetest4 = viewHolder.getView(R.id.radioButton_havetest4);
            TextView radioButton_havetest5 = viewHolder.getView(R.id.radioButton_havetest5);
            // Question image, hidden for rows that have no URL.
            ImageView img_daikao_test_item = viewHolder.getView(R.id.img_daikao_test_item);
            // TextUtils.isEmpty treats null and the empty string alike. So a null url, which every
            // row in the literal has, hides the image and skips Picasso entirely.
            if (TextUtils.isEmpty(mList.get(i).getUrl())) {
                img_daikao_test_item.setVisibility(View.GONE);
            } else {
                img_daikao_test_item.setVisibility(View.VISIBLE);
                // A URL containing that domain string is loaded exactly as given. Any other value
                // is first passed through AppInterfaceConfig.getRequestUrl. In both cases the
                // no_data2 image is shown until Picasso has the picture.
                if (mList.get(i).getUrl().contains("aliyuncs.com")) {
                    Picasso.with(context).load(Uri.parse(mList.get(i).getUrl())).placeholder(R.mipmap.no_data2).into(img_daikao_test_item);
                } else {
                    Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(mList.get(i).getUrl()))).placeholder(R.mipmap.no_data2).into(img_daikao_test_item);
                }

            }
            // Four more views, all cleared or hidden for every row at the end of convert, whatever
            // the row holds.
            TextView havetest7 = viewHolder.getView(R.id.tv_havetest7);
            TextView havetest8 = viewHolder.getView(R.id.tv_havetest8);
            TextView havetest9 = viewHolder.getView(R.id.tv_havetest9);
            ImageView havetest10 = viewHolder.getView(R.id.tv_havetest10);
            // This local relSn shadows the activity field of the same name, so the tests below use
            // each row's own value, not the one from the Intent.
            int relSn=mList.get(i).getRelSn();
            String questionDesc2 = mList.get(i).getQuestionDesc2();
            // The row's own question number, compared with its relSn to decide whether this row is
            // the one that carries the case text.
            int qSn = mList.get(i).getqSn();
            // relSn 0 hides both case views. With the literal data, where every row has relSn 0,
            // this branch runs for all 50 rows.
            if(relSn==0){
                tv_havetest_test1.setVisibility(View.GONE);
                tv_questions.setVisibility(View.GONE);
            }else {
                // A row whose qSn equals its relSn shows the case line. For example, qSn 4670 with
                // relSn 4670 takes this path, while a row with relSn 4670 and qSn 4898 takes the
                // else path and shows only tv_questions.
                if(qSn == relSn){
                    tv_havetest_test1.setVisibility(View.VISIBLE);
                    // With no questionDesc2 the case line stays visible but empty. Otherwise it
                    // shows the fixed prefix label followed by questionDesc2. tv_questions is
                    // visible either way.
                    if(TextUtils.isEmpty(questionDesc2)){
                        tv_havetest_test1.setText("");
                        tv_questions.setVisibility(View.VISIBLE);
                    }else {
                        tv_questions.setVisibility(View.VISIBLE);
                        tv_havetest_test1.setText("案例题描述："+questionDesc2);
                    }
                }else {
                    // A row linked to another question through relSn shows tv_questions but not
                    // the case line, so the case text appears only once, on the row whose qSn
                    // matches.
                    tv_questions.setVisibility(View.VISIBLE);
                    tv_havetest_test1.setVisibility(View.GONE);
                }
            }

            // Made visible for every row, so no earlier state can leave it hidden.
            tv_type.setVisibility(View.VISIBLE);
            // The label text comes from the static getQuestionTypeStr for the row's qtype; the
            // literal uses the values 1, 2 and 3.
            tv_type.setText(DaikaoAndHavetestCourseBean.getQuestionTypeStr(mList.get(i).getQtype()));
            // For example, seqNo 1 with a description d shows "1. d". Because onSuccess renumbered
            // the rows, this number is the row's position plus one.
            tv_havetest_test.setText(mList.get(i).getSeqNo() + ". " + mList.get(i).getQuestionDesc());

            // Each option view is hidden when its text is null or empty. Otherwise it shows its
            // letter, a dot and a space, then the text. In the literal, the first row has all six
            // options null, so all six views are hidden. The true/false rows (qtype 3) fill only A
            // and B, so C to F are hidden for them.
            if (TextUtils.isEmpty(mList.get(i).getOptionA())) {
                radioButton_havetest.setVisibility(View.GONE);
            } else {
                radioButton_havetest.setVisibility(View.VISIBLE);
                radioButton_havetest.setText("A. " + mList.get(i).getOptionA());
            }
            // Same rule for B; a row can show B while A is hidden if only A is empty, since each
            // letter is tested on its own.
            if (TextUtils.isEmpty(mList.get(i).getOptionB())) {
                radioButton_havetest1.setVisibility(View.GONE);
            } else {
                radioButton_havetest1.setVisibility(View.VISIBLE);
                radioButton_havetest1.setText("B. " + mList.get(i).getOptionB());
            }
            // Same rule for C. Most rows in the literal have C filled, except the true/false rows
            // and three qtype 1 rows whose options are all null.
            if (TextUtils.isEmpty(mList.get(i).getOptionC())) {
                radioButton_havetest2.setVisibility(View.GONE);
            } else {
                radioButton_havetest2.setVisibility(View.VISIBLE);
                radioButton_havetest2.setText("C. " + mList.get(i).getOptionC());
            }
            // Same rule for D. Only some rows in the literal fill D, e.g. the four-option rows.
            if (TextUtils.isEmpty(mList.get(i).getOptionD())) {
                radioButton_havetest3.setVisibility(View.GONE);
            } else {
                radioButton_havetest3.setVisibility(View.VISIBLE);
                radioButton_havetest3.setText("D. " + mList.get(i).getOptionD());
            }
            // E and F follow the same rule, and no row in the literal fills either one, so both
            // stay hidden for every row.
            if (TextUtils.isEmpty(mList.get(i).getOptionE())) {
                radioButton_havetest4.setVisibility(View.GONE);
            } else {
                radioButton_havetest4.setVisibility(View.VISIBLE);
                radioButton_havetest4.setText("E. " + mList.get(i).getOptionE());
            }
            if (TextUtils.isEmpty(mList.get(i).getOptionF())) {
                radioButton_havetest5.setVisibility(View.GONE);
            } else {
                radioButton_havetest5.setVisibility(View.VISIBLE);
                radioButton_havetest5.setText("F. " + mList.get(i).getOptionF());
            }
            // A non-empty userOption is appended after one label, e.g. "ABC" for a multi-answer
            // row. When it is null or empty, a different label is shown with nothing after it.
            if (!TextUtils.isEmpty(mList.get(i).getUserOption())) {
                havetest8.setText("您的回答：" + mList.get(i).getUserOption());
            } else {
                havetest8.setText("您的选择：");
            }
            // Reset on every row regardless of its data: tv_havetest7 and the image tv_havetest10
            // are hidden, and tv_havetest9 is emptied, so no row view carries over content in
            // these three.
            havetest7.setVisibility(View.GONE);
            havetest10.setVisibility(View.GONE);
            havetest9.setText("");
        }

    }
}
