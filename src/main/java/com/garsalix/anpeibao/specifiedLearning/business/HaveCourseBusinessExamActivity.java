/*
 * Shows the result of one finished exam: the header comes from Intent extras, and the answered
 * questions come from a network request. initData fills the header labels and pass/fail image from
 * the extras and stores the exam id, end time and signature URL in fields. requestData asks for up
 * to 1000 question rows, and onSuccess numbers them and hands them to the inner adapter. The
 * adapter shows each row's options and score, and shows the correct option only once the stored
 * end time has passed. Two buttons open a dialog with either the exam photo, fetched on demand, or
 * the signature image taken from the extras.
 */
package com.garsalix.anpeibao.specifiedLearning.business;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.DaikaoAndHavetestCourseBean;
import com.garsalix.anpeibao.bean.ExaminationPhotosBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.view.CustomView;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HaveCourseBusinessExamActivity extends TwoBaseAty {

    ImageView img_examback;
    ListView listview_havetesttest;
    TextView tv_creatdate;
    TextView tv_name;
    TextView tv_total;
    TextView tv_jigescore;
    TextView tv_score;
    TextView tv_havetest8;
    TextView tv_havetest9;
    ImageView tv_jige;


    /**
     * Exam id from the "havesn" extra; it is used both in the question request and in the photo
     * URL path.
     */
    private int sn;
    private List<DaikaoAndHavetestCourseBean.RowsBean> rowslist;
    private SubHaveTestAdapter subHaveTestAdapter;
    /**
     * End time in epoch milliseconds from the "testEndDate" extra; the adapter compares it with
     * the current time to decide whether correct answers are shown.
     */
    private Long testEndDate;
    private String signPicUrl;
    private CustomView customView;
    private TextView mTextView;
    private int qpsn;

    /**
     * Reads all extras before any request is made, so sn and testEndDate are set before
     * requestData and the adapter use them; getExtras() must return a bundle or the first get call
     * fails.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle bundle = getIntent().getExtras();
        // A missing int or long extra reads as 0, so a missing creation time shows the 1970 epoch
        // date and a missing end time makes correct answers visible at once.
        sn = bundle.getInt("havesn");
        Long creation = bundle.getLong("havecreation");
        testEndDate = bundle.getLong("testEndDate");
        signPicUrl = bundle.getString("signPicUrl");
        qpsn = bundle.getInt("haveqpsn");
        // The pattern gives year, month and day with Chinese unit characters, and the date is
        // formatted in the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date(creation);
        String time = "";
        try {
            time = format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_creatdate.setText("发布日期:" + time);
        // The returned value is not kept, so this call has no effect on the screen.
        bundle.getString("haveqptName");
        String haveqpName = bundle.getString("haveqpName");
        int havetotalScore = bundle.getInt("havetotalScore");
        int havepassScore = bundle.getInt("havepassScore");
        int havescore = bundle.getInt("havescore");
        int havepassMark = bundle.getInt("havepassMark");

        tv_name.setText("试卷名称：" + haveqpName);
        tv_total.setText("总分数：" + havetotalScore);
        tv_jigescore.setText("及格分数：" + havepassScore);
        tv_score.setText(havescore + "");
        // Only a pass mark of exactly 1 shows the pass image; 0 or any other value shows the fail
        // image.
        if (havepassMark == 1) {
            tv_jige.setImageResource(R.mipmap.jige);
        } else {
            tv_jige.setImageResource(R.mipmap.nojige);
        }


    }


    @Override
    public void requestData() {
        showLoadingDialog("");
        Login login = new Login();
        // Requests page 1 with a page size of 1000 for this exam; the last argument is 1, the same
        // value onSuccess checks before handling a result.
        login.getHavecourse(sn, 1, 1000, this, 1);
    }

    /**
     * Only results for request code 1 are handled here, and the loading dialog shown in
     * requestData is dismissed only on that path; every result is still passed to the base class
     * afterwards.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        if (requestCode == 1) {
            dismissLoadingDialog();
            DaikaoAndHavetestCourseBean json = JSON.parseObject(result, DaikaoAndHavetestCourseBean.class);
            rowslist = json.getRows();
            // Sequence numbers start at 1 and follow list order, so the third row returned is
            // shown as question "3. ".
            for (int i = 0; i < rowslist.size(); i++) {
                rowslist.get(i).setSeqNo(i + 1);
            }
            // A new adapter is built on every successful response, and it shares rowslist by
            // reference rather than copying it.
            subHaveTestAdapter = new SubHaveTestAdapter(HaveCourseBusinessExamActivity.this, rowslist, R.layout.subhavetest_item);
            listview_havetesttest.setAdapter(subHaveTestAdapter);
        }
        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_have_course_training_examination;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_examback:
                finish();
                break;
            case R.id.tv_havetest8:
                // Both buttons return early when Utils.isFastDoubleClick reports true, on top of
                // the debouncing done by the binder.
                if (Utils.isFastDoubleClick()){
                    return;
                }
                // The photo is fetched on every tap, not cached; the request is tagged with this
                // activity so it can be found and cancelled by that tag.
                OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "course/userQpPhoto/" + sn)     // 请求方式和请求url
                        .tag(this)                       // 请求的 tag, 主要用于取消对应的请求
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                ExaminationPhotosBean bean = JSON.parseObject(s, ExaminationPhotosBean.class);
                                List<ExaminationPhotosBean.RowsBean> rows = bean.getRows();
                                if (rows == null || rows.size() == 0) {
                                    showToast("暂无考试照片");
                                } else {
                                    // Only the first returned photo is shown, even when the
                                    // response holds several rows.
                                    String url = rows.get(0).getUrl();

                                    showpohotowindow(url);
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                            }
                        });
                break;
            case R.id.tv_havetest9:
                if (Utils.isFastDoubleClick()){
                    return;
                }
                // The signature URL comes straight from the "signPicUrl" extra read in initData,
                // so no request is made for it.
                showsignwindow(signPicUrl);
                break;
        }
    }

    /**
     * Builds a one-button dialog from the shared learn layout, hides the negative button, and
     * loads the signature into img_erweima1 with a placeholder that shows until the image arrives.
     */
    private void showsignwindow(String signPicUrl) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(HaveCourseBusinessExamActivity.this);
        View dialog_view = View.inflate(HaveCourseBusinessExamActivity.this, R.layout.diolog_learn_layout, null);

        TextView title = (TextView) dialog_view.findViewById(R.id.message);
        ImageView img_erweima1 = (ImageView) dialog_view.findViewById(R.id.img_erweima1);
        title.setText("考试签名：");
        TextView posibutton = (TextView) dialog_view.findViewById(R.id.positiveButton);
        TextView negativeButton = (TextView) dialog_view.findViewById(R.id.negativeButton);
        posibutton.setText("我知道");
        negativeButton.setVisibility(View.GONE);
        img_erweima1.setVisibility(View.VISIBLE);




        String url = signPicUrl;
        Picasso.with(HaveCourseBusinessExamActivity.this).load(Uri.parse(url)).placeholder(R.mipmap.no_data1).into(img_erweima1);
        final AlertDialog finaldialog = dialog.create();
        finaldialog.show();
        // setContentView runs after show(), so the inflated layout replaces the dialog's own
        // content; the views were looked up from dialog_view beforehand, so their references stay
        // valid.
        finaldialog.getWindow().setContentView(dialog_view);

        // Color 0 is fully transparent, so only the custom layout's own background is visible.
        finaldialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        finaldialog.setCancelable(true);

        posibutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finaldialog.dismiss();

            }
        });
    }

    /**
     * Same dialog as the signature one, but it titles it as the exam photo and loads the URL into
     * img_erweima with a different placeholder.
     */
    private void showpohotowindow(String url) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(HaveCourseBusinessExamActivity.this);
        View dialog_view = View.inflate(HaveCourseBusinessExamActivity.this, R.layout.diolog_learn_layout, null);

        TextView title = (TextView) dialog_view.findViewById(R.id.message);
        ImageView img_erweima = (ImageView) dialog_view.findViewById(R.id.img_erweima);
        title.setText("考试照片：");
        TextView posibutton = (TextView) dialog_view.findViewById(R.id.positiveButton);
        TextView negativeButton = (TextView) dialog_view.findViewById(R.id.negativeButton);
        posibutton.setText("我知道");
        negativeButton.setVisibility(View.GONE);
        img_erweima.setVisibility(View.VISIBLE);
        Picasso.with(HaveCourseBusinessExamActivity.this).load(Uri.parse(url)).placeholder(R.mipmap.no_data).into(img_erweima);
        final AlertDialog finaldialog = dialog.create();
        finaldialog.show();
        finaldialog.getWindow().setContentView(dialog_view);

        finaldialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        finaldialog.setCancelable(true);

        posibutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finaldialog.dismiss();

            }
        });

    }

    /**
     * Inner class so convert can read the activity's testEndDate; each row gets question text, up
     * to six lettered options, an optional image, the correct and chosen options, a score, and a
     * right or wrong image.
     */
    public class SubHaveTestAdapter extends CommonAdapter<DaikaoAndHavetestCourseBean.RowsBean> {

        private List<DaikaoAndHavetestCourseBean.RowsBean> mList;
        private Context context;


        /**
         * Keeps its own reference to the list passed to the base adapter, so convert reads the
         * same objects by position.
         */
        public SubHaveTestAdapter(Context context, List<DaikaoAndHavetestCourseBean.RowsBean> list, int layoutId) {
            super(context, list, layoutId);
            this.context = context;
            mList = list;
        }

        @Override
        public void convert(ViewHolder holder, DaikaoAndHavetestCourseBean.RowsBean item, int position) {
            TextView title = holder.getView(R.id.tv_havetest_test);
            TextView radioButton = holder.getView(R.id.radioButton_havetest);
            TextView radioButton1 = holder.getView(R.id.radioButton_havetest1);
            TextView radioButton2 = holder.getView(R.id.radioButton_havetest2);
            TextView radioButton3 = holder.getView(R.id.radioButton_havetest3);
            TextView radioButton4 = holder.getView(R.id.radioButton_havetest4);
            TextView radioButton5 = holder.getView(R.id.radioButton_havetest5);
            ImageView morentu = holder.getView(R.id.img_daikao_test_item);

            // An empty or null image URL hides the image view; with views reused between rows,
            // visibility has to be set in both branches.
            if (TextUtils.isEmpty(mList.get(position).getUrl())) {
                morentu.setVisibility(View.GONE);
            } else {
                morentu.setVisibility(View.VISIBLE);
                // URLs containing this host are loaded as they are; any other URL is passed
                // through AppInterfaceConfig.getRequestUrl before loading.
                if (mList.get(position).getUrl().contains("aliyuncs.com")){
                    Picasso.with(context).load(Uri.parse(mList.get(position).getUrl())).placeholder(R.mipmap.no_data2).into(morentu);
                }else {
                    Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(mList.get(position).getUrl()))).placeholder(R.mipmap.no_data2).into(morentu);
                }
            }
            TextView rightAnswer = holder.getView(R.id.tv_havetest7);
            TextView myAnswer = holder.getView(R.id.tv_havetest8);
            TextView fenshu = holder.getView(R.id.tv_havetest9);
            ImageView zhengqueortwrong = holder.getView(R.id.tv_havetest10);

            title.setText(mList.get(position).getSeqNo() + ". " + mList.get(position).getQuestionDesc());
            // Each option letter is hidden when its text is empty, so a two-option question shows
            // only A and B.
            if (TextUtils.isEmpty(mList.get(position).getOptionA())) {
                radioButton.setVisibility(View.GONE);
            } else {
                radioButton.setVisibility(View.VISIBLE);
                radioButton.setText("A. " + mList.get(position).getOptionA());
            }
            if (TextUtils.isEmpty(mList.get(position).getOptionB())) {
                radioButton1.setVisibility(View.GONE);
            } else {
                radioButton1.setVisibility(View.VISIBLE);
                radioButton1.setText("B. " + mList.get(position).getOptionB());
            }
            if (TextUtils.isEmpty(mList.get(position).getOptionC())) {
                radioButton2.setVisibility(View.GONE);
            } else {
                radioButton2.setVisibility(View.VISIBLE);
                radioButton2.setText("C. " + mList.get(position).getOptionC());
            }
            if (TextUtils.isEmpty(mList.get(position).getOptionD())) {
                radioButton3.setVisibility(View.GONE);
            } else {
                radioButton3.setVisibility(View.VISIBLE);
                radioButton3.setText("D. " + mList.get(position).getOptionD());
            }
            if (TextUtils.isEmpty(mList.get(position).getOptionE())) {
                radioButton4.setVisibility(View.GONE);
            } else {
                radioButton4.setVisibility(View.VISIBLE);
                radioButton4.setText("E. " + mList.get(position).getOptionE());
            }
            if (TextUtils.isEmpty(mList.get(position).getOptionF())) {
                radioButton5.setVisibility(View.GONE);
            } else {
                radioButton5.setVisibility(View.VISIBLE);
                radioButton5.setText("F. " + mList.get(position).getOptionF());
            }

            // The correct option is shown only after the exam end time; when the row has no
            // correct option, the label is shown with nothing after it, whatever the time.
            if (!TextUtils.isEmpty(mList.get(position).getRightOption())) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // Both times are formatted and parsed back at one-second precision, so
                // milliseconds are dropped; with an end time of 12:00:00.900 and now 12:00:00.950,
                // both become 12:00:00, the times are equal, and the answer stays hidden.
                String testenddate = simpleDateFormat.format(new Date(testEndDate));

                String nowDate = simpleDateFormat.format(new Date());

                try {
                    Date testEnd = simpleDateFormat.parse(testenddate);

                    Date now = simpleDateFormat.parse(nowDate);
                    if (now.getTime() > testEnd.getTime()) {
                        rightAnswer.setVisibility(View.VISIBLE);
                        rightAnswer.setText("正确选项：" + mList.get(position).getRightOption());
                    } else {
                        rightAnswer.setVisibility(View.GONE);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                rightAnswer.setVisibility(View.VISIBLE);
                rightAnswer.setText("正确选项：");
            }

            if (!TextUtils.isEmpty(mList.get(position).getUserOption())) {
                myAnswer.setText("您的选择：" + mList.get(position).getUserOption());
            } else {
                myAnswer.setText("您的选择：");
            }
            // The score is put into the label as it is, so a score of 5 shows the label followed
            // by "5" and the points unit.
            fenshu.setText("分数：" + mList.get(position).getScore() + "分");
            // Only 1 and 0 change the image; any other right mark leaves whatever image the reused
            // view last showed.
            if (mList.get(position).getRightMark() == 1) {
                zhengqueortwrong.setImageResource(R.mipmap.sure);
            }
            if (mList.get(position).getRightMark() == 0) {
                zhengqueortwrong.setImageResource(R.mipmap.wrong);
            }
        }
    }
}
