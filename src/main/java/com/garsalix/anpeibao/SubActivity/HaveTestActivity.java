/*
 * Shows one finished exam paper: a header built from Intent extras, and a list of the paper's
 * questions with their options, correct and chosen answers and per-question score. initData fills
 * the header and sets up a side index whose touches scroll the list to a question number.
 * requestData and onResume both ask for the questions, and onSuccess parses the JSON into
 * rowslist, numbers the rows, sizes the index and installs the adapter. The index handler reads
 * rowslist and subHaveTestAdapter, which only onSuccess fills. The two text links open the
 * exam-photo or signature screen with the paper's sn.
 */
package com.garsalix.anpeibao.SubActivity;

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
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.view.CustomView;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import butterknife.Bind;
import butterknife.OnClick;
import okhttp3.Call;
import okhttp3.Response;

/**
 * 已考试卷页面
 */

public class HaveTestActivity extends TwoBaseAty {

    @Bind(R.id.img_havetestback)
    ImageView img_havetestback;
    @Bind(R.id.listview_havetesttest)
    ListView listview_havetesttest;
    @Bind(R.id.tv_havetest)
    TextView tv_creatdate;
    @Bind(R.id.tv_havetest1)
    TextView tv_type;
    @Bind(R.id.tv_havetest2)
    TextView tv_name;
    @Bind(R.id.tv_havetest3)
    TextView tv_total;
    @Bind(R.id.tv_havetest7)
    TextView tv_jigescore;
    @Bind(R.id.tv_havetest5)
    TextView tv_score;
    @Bind(R.id.tv_havetest8)
    TextView tv_havetest8;
    @Bind(R.id.tv_havetest9)
    TextView tv_havetest9;
    @Bind(R.id.tv_havetest6)
    ImageView tv_jige;
    /**
     * Read from extra "havesn". It is sent to the question request and passed on to both follow-up
     * screens.
     */
    private int sn;
    private int qpsn;
    private Long testEndDate;
    /**
     * Read from the extras and passed unchanged to SignActivity.
     */
    private String signPicUrl;
    private CustomView customView;
    /**
     * Bubble that shows the question number currently touched on the side index.
     */
    private TextView mTextView;
    /**
     * Rows from the last successful response. onSuccess renumbers them from 1, and both the
     * adapter and the side-index handler read them.
     */
    private List<DaikaoAndHavetestCourseBean.RowsBean> rowslist;
    private SubHaveTestAdapter subHaveTestAdapter;

    /**
     * Hides the number bubble. It is posted when the finger lifts and removed on each new touch,
     * so the bubble stays up while the user is touching.
     */
    Runnable action = new Runnable()
    {
        public void run() {
            mTextView.setVisibility(View.GONE);
        }
    };

    @Override
    @OnClick({R.id.img_havetestback, R.id.tv_havetest8, R.id.tv_havetest9})
    public void onClick(View view)
    {
        Bundle bundle;
        switch (view.getId())
        {
            case R.id.img_havetestback:
                finish();
                break;
            case R.id.tv_havetest8: //查看所有考试照片
                if (Utils.isFastDoubleClick())
                {
                    return;
                }
                bundle = new Bundle();
                // The photo screen receives this paper's sn under the key "uqpSn".
                bundle.putInt("uqpSn",sn);
                startActivity(ExaminationPhotosActivity.class,bundle);
                break;
            case R.id.tv_havetest9: //进入签名页面
                if (Utils.isFastDoubleClick())
                {
                    return;
                }
                bundle = new Bundle();
                bundle.putInt("sn",sn);
                bundle.putInt("signMark",3);
                bundle.putString("signPicUrl",signPicUrl);
                startActivity(SignActivity.class,bundle);
                break;
        }
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_have_test;
    }

    @Override
    public void initData()
    {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle bundle = getIntent().getExtras();
        // getExtras must not be null here, and absent keys fall back to 0 for numbers and null for
        // strings.
        sn = bundle.getInt("havesn");
        // 发布日期
        Long havecreation = bundle.getLong("havecreation");
        testEndDate = bundle.getLong("testEndDate");
        signPicUrl = bundle.getString("signPicUrl");
        qpsn = bundle.getInt("haveqpsn");
        Date date = new Date(havecreation);
        // Formats year, two-digit month and day with Chinese unit suffixes.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        // If formatting throws, creationDate stays empty and the label shows only its prefix.
        String creationDate = "";
        try
        {
            creationDate = simpleDateFormat.format(date);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        tv_creatdate.setText("发布日期:" + creationDate);
        String haveqptName = bundle.getString("haveqptName");
        String haveqpName = bundle.getString("haveqpName");
        int havetotalScore = bundle.getInt("havetotalScore");
        int havepassScore = bundle.getInt("havepassScore");
        int havescore = bundle.getInt("havescore");
        int havepassMark = bundle.getInt("havepassMark");

        tv_type.setText("试卷种类：" + haveqptName);
        tv_name.setText("试卷名称：" + haveqpName);
        tv_total.setText("总分数：" + havetotalScore);
        tv_jigescore.setText("及格分数：" + havepassScore);
        // The user's score is shown bare, with no label prefix.
        tv_score.setText("" + havescore);
        // Only a pass mark of 1 shows the pass badge; any other value, including a missing extra
        // (0), shows the fail badge.
        if (havepassMark == 1)
        {
            tv_jige.setImageResource(R.mipmap.jige);
        }
        else
        {
            tv_jige.setImageResource(R.mipmap.nojige);
        }

        // These two views are looked up here rather than bound, so they are available before the
        // touch listener uses them.
        customView = (CustomView) findViewById(R.id.customView);
        mTextView = (TextView) findViewById(R.id.letter_Tv);
        customView.setOnTouchMyLister(new CustomView.OnTouchLister() {
            @Override
            public void up() {
                // Hides the bubble 1500 ms after the finger leaves the index.
                mTextView.postDelayed(action, 1500);
            }
            @Override
            public void onTouch(int seqNo) {
                // Cancels a pending hide so that a new touch within 1.5 s keeps the bubble
                // visible.
                mTextView.removeCallbacks(action);
                mTextView.setText(""+seqNo);
                mTextView.setVisibility(View.VISIBLE);

                int currentId = 1;
                // Number 1 jumps straight to the top, before the search loop runs.
                if(1 == seqNo) {
                    listview_havetesttest.setSelection(0);
                }
                // Finds the first row whose seqNo matches. Because onSuccess numbers rows as index
                // + 1, touching 5 selects index 4. If nothing matches, the list is left where it
                // is.
                for (int i = 0; i < rowslist.size(); i++)
                {
                    if(rowslist.get(i).getSeqNo() == seqNo)
                    {
                        currentId = i;
                        // Re-sets the adapter and requests touch focus before setSelection, then
                        // stops at the first match.
                        listview_havetesttest.setAdapter(subHaveTestAdapter);
                        listview_havetesttest.requestFocusFromTouch();
                        listview_havetesttest.setSelection(currentId);
                        break;
                    }
                }

            }
        });

    }

    @Override
    public void requestData()
    {
        // onSuccess handles only the request it receives with code 1.
        new Login().getHavecourse(sn,1,1000,this,1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the same question request each time the screen returns to the foreground, for
        // example after coming back from the signature screen.
        new Login().getHavecourse(sn,1,1000,this,1);
    }

    /**
     * For code 1, it replaces rowslist and builds a fresh adapter. Other codes go straight to the
     * superclass.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode)
    {
        switch (requestCode)
        {
            case 1:
                DaikaoAndHavetestCourseBean daikaoAndHavetestCourseBean = JSON.parseObject(result, DaikaoAndHavetestCourseBean.class);
                rowslist = daikaoAndHavetestCourseBean.getRows();

                // seqNo is assigned by position and overrides any value from the response: rows 0,
                // 1 and 2 become 1, 2 and 3. The side index matches against these numbers.
                for (int i =0; i < rowslist.size(); i++)
                {
                    rowslist.get(i).setSeqNo(i+1);
                }
                // The index shows one entry per question.
                customView.setCount(rowslist.size());
                subHaveTestAdapter = new SubHaveTestAdapter(this, rowslist,R.layout.subhavetest_item);
                listview_havetesttest.setAdapter(subHaveTestAdapter);
                break;
        }
        super.onSuccess(result, call, response, requestCode);
    }

    /**
     * Keeps its own reference to the row list so convert can read rows by position.
     */
    public class SubHaveTestAdapter extends CommonAdapter<DaikaoAndHavetestCourseBean.RowsBean> {

        private Context context;
        private List<DaikaoAndHavetestCourseBean.RowsBean> mList;

        public SubHaveTestAdapter(Context context, List<DaikaoAndHavetestCourseBean.RowsBean> mList, int layoutItemId) {
            super(context, mList, layoutItemId);
            this.context = context;
            this.mList = mList;
        }

        @Override
        public void convert(ViewHolder holder, DaikaoAndHavetestCourseBean.RowsBean rowsBean, int position) {
            TextView tv_havetest_test = holder.getView(R.id.tv_havetest_test);
            TextView radioButton_havetest = holder.getView(R.id.radioButton_havetest);
            TextView radioButton_havetest1 = holder.getView(R.id.radioButton_havetest1);
            TextView radioButton_havetest2 = holder.getView(R.id.radioButton_havetest2);
            TextView radioButton_havetest3 = holder.getView(R.id.radioButton_havetest3);
            TextView radioButton_havetest4 = holder.getView(R.id.radioButton_havetest4);
            TextView radioButton_havetest5 = holder.getView(R.id.radioButton_havetest5);
            ImageView img_daikao_test_item = holder.getView(R.id.img_daikao_test_item);
            // Both branches set visibility because a list item view can be reused for another row.
            if (TextUtils.isEmpty(mList.get(position).getUrl()))
            {
                img_daikao_test_item.setVisibility(View.GONE);
            }
            else
            {
                img_daikao_test_item.setVisibility(View.VISIBLE);
                // URLs containing "aliyuncs.com" are loaded as given. All others first go through
                // AppInterfaceConfig.getRequestUrl. The no_data2 image shows while loading.
                if(mList.get(position).getUrl().contains("aliyuncs.com"))
                {
                    Picasso.with(context).load(Uri.parse(mList.get(position).getUrl())).placeholder(R.mipmap.no_data2).into(img_daikao_test_item);
                }
                else
                {
                    Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(mList.get(position).getUrl()))).placeholder(R.mipmap.no_data2).into(img_daikao_test_item);
                }
            }
            TextView tv_havetest7 = holder.getView(R.id.tv_havetest7);
            TextView tv_havetest8 = holder.getView(R.id.tv_havetest8);
            TextView tv_havetest9 = holder.getView(R.id.tv_havetest9);
            ImageView iv = holder.getView(R.id.tv_havetest10);
            // Produces "seqNo. question text", for example "3. " followed by the description.
            tv_havetest_test.setText(mList.get(position).getSeqNo() + ". " + mList.get(position).getQuestionDesc());
            // Each of the options A to F is shown with its letter prefix only when non-empty. A
            // question with only A and B filled hides the other four rows.
            if (TextUtils.isEmpty(mList.get(position).getOptionA()))
            {
                radioButton_havetest.setVisibility(View.GONE);
            }
            else
            {
                radioButton_havetest.setVisibility(View.VISIBLE);
                radioButton_havetest.setText("A. " + mList.get(position).getOptionA());
            }
            if (TextUtils.isEmpty(mList.get(position).getOptionB()))
            {
                radioButton_havetest1.setVisibility(View.GONE);
            }
            else
            {
                radioButton_havetest1.setVisibility(View.VISIBLE);
                radioButton_havetest1.setText("B. " + mList.get(position).getOptionB());
            }
            if (TextUtils.isEmpty(mList.get(position).getOptionC()))
            {
                radioButton_havetest2.setVisibility(View.GONE);
            }
            else
            {
                radioButton_havetest2.setVisibility(View.VISIBLE);
                radioButton_havetest2.setText("C. " + mList.get(position).getOptionC());
            }
            if (TextUtils.isEmpty(mList.get(position).getOptionD()))
            {
                radioButton_havetest3.setVisibility(View.GONE);
            }
            else
            {
                radioButton_havetest3.setVisibility(View.VISIBLE);
                radioButton_havetest3.setText("D. " + mList.get(position).getOptionD());
            }
            if (TextUtils.isEmpty(mList.get(position).getOptionE()))
            {
                radioButton_havetest4.setVisibility(View.GONE);
            }
            else
            {
                radioButton_havetest4.setVisibility(View.VISIBLE);
                radioButton_havetest4.setText("E. " + mList.get(position).getOptionE());
            }
            if (TextUtils.isEmpty(mList.get(position).getOptionF()))
            {
                radioButton_havetest5.setVisibility(View.GONE);
            }
            else
            {
                radioButton_havetest5.setVisibility(View.VISIBLE);
                radioButton_havetest5.setText("F. " + mList.get(position).getOptionF());
            }
            // The label prefix is always shown, even when the correct option or the user's option
            // is empty.
            if (!TextUtils.isEmpty(mList.get(position).getRightOption()))
            {
                tv_havetest7.setText("正确选项：" + mList.get(position).getRightOption());
            }
            else
            {
                tv_havetest7.setText("正确选项：");
            }
            if (!TextUtils.isEmpty(mList.get(position).getUserOption()))
            {
                tv_havetest8.setText("您的选择：" + mList.get(position).getUserOption());
            }
            else
            {
                tv_havetest8.setText("您的选择：");
            }
            tv_havetest9.setText("分数：" + mList.get(position).getScore() + "分");
            // A right mark of 1 sets the tick icon and 0 sets the cross; any other value sets no
            // icon.
            if (mList.get(position).getRightMark() == 1)
            {
                iv.setImageResource(R.mipmap.sure);
            }
            else if (mList.get(position).getRightMark() == 0)
            {
                iv.setImageResource(R.mipmap.wrong);
            }
        }
    }
}
