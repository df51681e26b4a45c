/*
 * Shows a finished test. Its header comes from intent extras: date, paper name, total, pass score,
 * own score and a pass icon. It then requests the question rows for sn and lists each row with its
 * options, right answer, the user's choice, its score and a right or wrong icon. initData reads
 * sn, which requestData sends. onSuccess fills rowslist, numbers the rows and builds the adapter.
 * The side index view reads those rows to jump to a question and shows the touched number in an
 * overlay, which hides 1.5 s after the finger lifts.
 */
package com.garsalix.anpeibao.thematic.learning.test;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.DaikaoAndHavetestCourseBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.view.CustomView;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HaveTestthematiclearnActivity extends TwoBaseAty {


    ImageView img_testback;
    ListView listview_havetesttest;
    TextView tv_creatdate;
    TextView tv_name;
    //总分数
    TextView tv_total;
    TextView tv_jigescore;
    //得分数
    TextView tv_score;
    //是否及格
    ImageView tv_jige;

    /**
     * Null until onSuccess parses the reply, then the list shared by the adapter and the index
     * touch handler.
     */
    private List<DaikaoAndHavetestCourseBean.RowsBean> rowslist;

    private CustomView customView;
    private TextView mTextView;

    private SubHaveTestAdapter subHaveTestAdapter;
    private Long testEndDate;

    /**
     * Read from the "havesn" extra in initData and sent with the request in requestData.
     */
    private int sn;
    private int qpsn;

    @Override
    public void onClick(View v) {
        // Only the back image is handled, and it closes the screen.
        if (v.getId()==R.id.img_testback)
        {
            finish();
        }
    }
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt gives 0 when a key is missing, so a missing "havesn" sends sn 0.
        sn = bundle.getInt("havesn");
        Long creation = bundle.getLong("havecreation");
        testEndDate = bundle.getLong("testEndDate");
        qpsn = bundle.getInt("haveqpsn");
        //将时间搓转换成时间
        Date creatdate = new Date(creation);
        String time = "";
        // If formatting throws, time stays empty and the label shows only its prefix.
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
            time = format.format(creatdate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_creatdate.setText("发布日期:" + time);
        String qptName = bundle.getString("haveqptName");
        String qpName = bundle.getString("haveqpName");
        int totalScore = bundle.getInt("havetotalScore");
        int passScore = bundle.getInt("havepassScore");
        //分数
        int score = bundle.getInt("havescore");
        //0代表不及格//1代表及格
        int passMark = bundle.getInt("havepassMark");
        tv_name.setText("试卷名称：" + qpName);
        // The extra unary plus leaves the int unchanged, so a total of 100 reads "总分数：100".
        tv_total.setText("总分数：" + +totalScore);

        tv_jigescore.setText("及格分数：" + passScore);
        // Appending "" turns the int into text; setText with a bare int would be taken as a string
        // resource id.
        tv_score.setText(score + "");
        // Only 1 shows the pass image; 0, a missing extra or any other value shows the fail image.
        if (passMark == 1) {
            tv_jige.setImageResource(R.mipmap.jige);
        } else {
            tv_jige.setImageResource(R.mipmap.nojige);
        }

        customView = (CustomView) findViewById(R.id.customView);
        mTextView = (TextView) findViewById(R.id.letter_Tv);
        customView.setOnTouchMyLister(new CustomView.OnTouchLister() {
            @Override
            public void onTouch(int position) {
                // Cancels a pending hide so the overlay stays up while the finger moves along the
                // index.
                mTextView.removeCallbacks(action);
                mTextView.setText(position + "");
                mTextView.setVisibility(View.VISIBLE);
                if (1 == position) {
                    listview_havetesttest.setSelection(0);
                }
                // Rows are numbered seqNo = index + 1, so touching 3 matches i = 2. The adapter is
                // set again, then focus and selection move to that row.
                for (int i = 0; i < rowslist.size(); i++) {
                    if (rowslist.get(i).getSeqNo() == position) {
                        listview_havetesttest.setAdapter(subHaveTestAdapter);
                        listview_havetesttest.requestFocusFromTouch();
                        listview_havetesttest.setSelection(i);
                        break;
                    }
                }
            }

            @Override
            public void up() {
                // Hides the overlay 1500 ms after lift unless a new touch cancels it first.
                mTextView.postDelayed(action, 1500);
            }
        });

    }

    @Override
    public void requestData() {
        Login login = new Login();
        // This activity is passed as the callback, and the trailing 1 matches the id that
        // onSuccess checks.
        login.getHavecourse(sn, 1, 1000, this, 1);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        // Only replies with id 1 are parsed here; every id still reaches super.onSuccess.
        if (id == 1) {
            DaikaoAndHavetestCourseBean daikaoAndHavetestCourseBean = JSON.parseObject(result, DaikaoAndHavetestCourseBean.class);
            rowslist = daikaoAndHavetestCourseBean.getRows();
            // Numbers rows from 1, so three rows get 1, 2, 3. The item title shows these numbers
            // and the index touch matches against them.
            for (int i = 0; i < rowslist.size(); i++) {
                DaikaoAndHavetestCourseBean.RowsBean bean = rowslist.get(i);
                bean.setSeqNo(i + 1);
            }

            // The index shows one position per row.
            customView.setCount(rowslist.size());
            subHaveTestAdapter = new SubHaveTestAdapter(this, rowslist, R.layout.subhavetest_item);
            listview_havetesttest.setAdapter(subHaveTestAdapter);
        }
        super.onSuccess(result, call, response, id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_have_testthematiclearn;
    }

    /**
     * One shared instance, so removeCallbacks in onTouch can cancel the hide that up posted.
     */
    Runnable action = new Runnable() {
        @Override
        public void run() {
            mTextView.setVisibility(View.GONE);
        }
    };

    //试卷集条目
    public class SubHaveTestAdapter extends CommonAdapter<DaikaoAndHavetestCourseBean.RowsBean> {

        private Context context;

        private List<DaikaoAndHavetestCourseBean.RowsBean> mList;

        /**
         * The same list goes to super and to mList, and convert reads rows from mList by position.
         */
        public SubHaveTestAdapter(Context context, List<DaikaoAndHavetestCourseBean.RowsBean> mList, int layoutId) {
            super(context, mList, layoutId);
            this.context = context;
            this.mList = mList;
        }

        @Override
        public void convert(ViewHolder holder, DaikaoAndHavetestCourseBean.RowsBean rowsBean, int position) {

            //题目
            TextView radioButton = (TextView) holder.getView(R.id.tv_havetest_test);
            //案例题的描述
            TextView tv_havetest_test1=(TextView) holder.getView(R.id.tv_havetest_test1);
            TextView tv_questions=(TextView) holder.getView(R.id.tv_questions);
            TextView tv_type = (TextView) holder.getView(R.id.tv_type);
            //选项A
            TextView radioButton_havetest = (TextView) holder.getView(R.id.radioButton_havetest);
            //选项B
            TextView radioButton_havetest1 = (TextView) holder.getView(R.id.radioButton_havetest1);
            //C
            TextView radioButton_havetest2 = (TextView) holder.getView(R.id.radioButton_havetest2);
            TextView radioButton_havetest3 = (TextView) holder.getView(R.id.radioButton_havetest3);
            TextView radioButton_havetest4 = (TextView) holder.getView(R.id.radioButton_havetest4);
            TextView radioButton_havetest5 = (TextView) holder.getView(R.id.radioButton_havetest5);
            ImageView img_daikao_test_item = (ImageView) holder.getView(R.id.img_daikao_test_item);
            // A null or empty URL hides the image. The visibility is set in both branches because
            // a recycled row keeps the state of the row it last showed.
            if (TextUtils.isEmpty(mList.get(position).getUrl()))
            {
                img_daikao_test_item.setVisibility(View.GONE);
            }else
            {
                img_daikao_test_item.setVisibility(View.VISIBLE);
                // A URL that contains this host is loaded as given; any other is first passed
                // through AppInterfaceConfig.getRequestUrl. The placeholder shows while the image
                // loads.
                if(mList.get(position).getUrl().contains("aliyuncs.com"))
                {
                    Picasso.with(context).load(Uri.parse(mList.get(position).getUrl())).placeholder(R.mipmap.no_data2).into(img_daikao_test_item);
                }else
                {
                    Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(mList.get(position).getUrl()))).placeholder(R.mipmap.no_data2).into(img_daikao_test_item);
                }
            }
            //正确的选项
            TextView tv_havetest7 = (TextView) holder.getView(R.id.tv_havetest7);
            //用户的选择
            TextView tv_havetest8 = (TextView) holder.getView(R.id.tv_havetest8);

            TextView tv_havetest9 = (TextView) holder.getView(R.id.tv_havetest9);

            ImageView tv_havetest10 = (ImageView) holder.getView(R.id.tv_havetest10);
            //relSn 为0 时不显示案例描述；不为0 时只在 qSn 等于 relSn 的题目上显示描述
            int taskPointId = mList.get(position).getRelSn();
            String questionDesc=mList.get(position).getQuestionDesc2();
            int qSn=mList.get(position).getqSn();
            if (taskPointId==0)
            {
                tv_havetest_test1.setVisibility(View.GONE);
                tv_questions.setVisibility(View.GONE);
            }else {
                if (qSn==taskPointId)
                {
                    tv_havetest_test1.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(questionDesc))
                    {
                        tv_havetest_test1.setText("");
                        tv_questions.setVisibility( View.VISIBLE);

                    }else
                    {

                        tv_questions.setVisibility(View.VISIBLE);

                        tv_havetest_test1.setText("案例题描述："+questionDesc);
                    }
                }else
                {

                    tv_questions.setVisibility( View.VISIBLE);
                    tv_havetest_test1.setVisibility(View.GONE);
                }
            }

            tv_type.setVisibility( View.VISIBLE);

            // The numeric qtype is mapped to its display label by
            // DaikaoAndHavetestCourseBean.getQuestionTypeStr.
            String questionType = DaikaoAndHavetestCourseBean.getQuestionTypeStr(mList.get(position).getQtype());

            tv_type.setText(questionType);

            radioButton.setText(mList.get(position).getSeqNo() + ". " + mList.get(position).getQuestionDesc());

            // Each of options A to F is hidden when empty and otherwise shown with its letter
            // prefix; both branches set visibility because rows are recycled.
            if (TextUtils.isEmpty(mList.get(position).getOptionA())) {
                radioButton_havetest.setVisibility(View.GONE);
            } else {
                radioButton_havetest.setVisibility( View.VISIBLE);
                radioButton_havetest.setText("A. " + mList.get(position).getOptionA());
            }

            if (TextUtils.isEmpty(mList.get(position).getOptionB())) {
                radioButton_havetest1.setVisibility(View.GONE);
            } else {
                radioButton_havetest1.setVisibility( View.VISIBLE);
                radioButton_havetest1.setText("B. " + mList.get(position).getOptionB());
            }

            if (TextUtils.isEmpty(mList.get(position).getOptionC())) {
                radioButton_havetest2.setVisibility(View.GONE);
            } else {
                radioButton_havetest2.setVisibility( View.VISIBLE);
                radioButton_havetest2.setText("C. " + mList.get(position).getOptionC());
            }

            if (TextUtils.isEmpty(mList.get(position).getOptionD())) {
                radioButton_havetest3.setVisibility(View.GONE);
            } else {
                radioButton_havetest3.setVisibility( View.VISIBLE);
                radioButton_havetest3.setText("D. " + mList.get(position).getOptionD());
            }

            if (TextUtils.isEmpty(mList.get(position).getOptionE())) {
                radioButton_havetest4.setVisibility(View.GONE);
            } else {
                radioButton_havetest4.setVisibility( View.VISIBLE);
                radioButton_havetest4.setText("E. " + mList.get(position).getOptionE());
            }

            if (TextUtils.isEmpty(mList.get(position).getOptionF())) {
                radioButton_havetest5.setVisibility(View.GONE);
            } else {
                radioButton_havetest5.setVisibility( View.VISIBLE);
                radioButton_havetest5.setText("F. " + mList.get(position).getOptionF());
            }
            //正确的选项
            if (!TextUtils.isEmpty(mList.get(position).getRightOption())) {
                tv_havetest7.setText("正确选项：" + mList.get(position).getRightOption());
            } else {
                tv_havetest7.setText("正确选项：");
            }

            // An empty user option leaves only the label, as for the right option.
            if (!TextUtils.isEmpty(mList.get(position).getUserOption())) {
                tv_havetest8.setText("您的选择：" + mList.get(position).getUserOption());
            } else {
                tv_havetest8.setText("您的选择：");
            }

            tv_havetest9.setText("分数：" + mList.get(position).getScore() + "分");

            // rightMark 1 shows the right icon and 0 the wrong icon; any other value leaves the
            // image as it was.
            if (mList.get(position).getRightMark() == 1) {
                tv_havetest10.setImageResource(R.mipmap.sure);
            } else if (mList.get(position).getRightMark() == 0) {
                tv_havetest10.setImageResource(R.mipmap.wrong);
            }
        }
    }

}
