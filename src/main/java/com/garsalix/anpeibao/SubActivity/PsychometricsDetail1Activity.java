/*
 * Shows the details of one completed assessment record, identified by the integer sn passed in the
 * launching intent. requestData reads sn and psyName, shows the type label, starts a loading
 * dialog and calls getPsychomeDetail. That request fetches course/userPEval/{sn}, keeps the
 * signature URL, fills in the date, and hands the numbered question list to SubHaveTestAdapter for
 * the ListView. onClick then serves the header buttons: the photo button makes its own request to
 * course/userQpPhoto/{sn} and shows the first photo in a dialog, while the signature button shows
 * the URL saved by the detail request. sn and signPicUrl are the state shared between the request
 * callbacks and the click handler.
 */
package com.garsalix.anpeibao.SubActivity;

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
import com.garsalix.anpeibao.bean.ExaminationPhotosBean;
import com.garsalix.anpeibao.bean.PsychomeDetailBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.view.CustomView;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.squareup.picasso.Picasso;

import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class PsychometricsDetail1Activity extends TwoBaseAty {

    /**
     * These ten fields are assigned directly by PsychometricsDetail1Activity$$ViewBinder, so they
     * cannot be private, and renaming one means updating the binder too.
     */
    ImageView img_examback;//返回
    ListView listview_havetesttest;//list练习题
    TextView  tv_creatdate;//测评日期
    TextView  tv_name;//测评类型
    TextView  tv_total;
    TextView  tv_jigescore;//合格分数
    TextView  tv_score;//考试总分
    TextView  tv_havetest8;//考试照片
    TextView tv_havetest9;//考试签名
    ImageView tv_jige;//是否合格

    private TextView mTextView;
    private CustomView customView;
    private SubHaveTestAdapter subHaveTestAdapter;
    private Long testEndDate;
    private int qpsn;
    /**
     * Set only by the detail request callback. It stays null until that request succeeds, and
     * until then the signature button just shows the no-signature toast.
     */
    private String signPicUrl;
    /**
     * Filled from the intent extra in requestData and shown as the assessment type.
     */
    private String psyName = "";
    /**
     * 考试记录Sn编号
     */
    private int sn;

    @Override
    public void onClick(View v) {
        // Cases are dispatched by view id; the three ids handled are the ones the binder attaches
        // to this method.
        switch (v.getId()){
            case R.id.img_examback:
                finish();
                break;
            case R.id.tv_havetest8:  //考试照片
                // The double-click check runs before the network call, so a quick second tap does
                // not start a second request and open a second dialog.
                if (Utils.isFastDoubleClick()) {  // 防止双击事件
                    return;
                }
                OkGoUtil.getInstance();
                OkGoUtil.get(AppInterfaceConfig.BASE_URL +"course/userQpPhoto/" + sn)     //请求方式和请求url
                        .tag(this)                       //请求的 tag, 主要用于取消对应的请求
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                ExaminationPhotosBean examinationPhotosBean = JSON.parseObject(s, ExaminationPhotosBean.class);
                                List<ExaminationPhotosBean.RowsBean> rows = examinationPhotosBean.getRows();
                                // A null or empty rows list means no photo was recorded, so a
                                // toast is shown instead of the dialog.
                                if (rows == null || rows.size() == 0) {
                                    showToast("暂无考试照片");
                                    return;
                                }
                                // Only the first row's URL is shown, even if the response lists
                                // several photos.
                                String      imgPhotoUrl = rows.get(0).getUrl();
                                showpohotowindow(imgPhotoUrl);
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                // Failures of the photo request go only to the base StringCallback
                                // handling; unlike the detail request, no toast is shown here.
                                super.onError(call, response, e);
                            }
                        });
                break;
            case R.id.tv_havetest9:  //考试签名
                if (Utils.isFastDoubleClick()) {  // 防止双击事件
                    return;
                }
                // signPicUrl is null or empty when the detail request has not finished, failed, or
                // returned no signature, and all of these cases end in the same toast.
                if (TextUtils.isEmpty(signPicUrl)) {
                    showToast("暂无考试签名");
                    return;
                }
                showsignwindow(signPicUrl);
                break;
        }
    }

    /**
     * Builds a one-button dialog from diolog_learn_layout to show the signature image: the message
     * label gets a title, the negative button is hidden, and the positive button dismisses. It
     * differs from showpohotowindow only in using the img_erweima1 image view and the no_data1
     * placeholder.
     */
    private void showsignwindow(String signPicUrl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.diolog_learn_layout, null);
        TextView cancelEt = view.findViewById(R.id.message);
        ImageView iamgeView = view.findViewById(R.id.img_erweima1);
        cancelEt.setText("考试签名：");
        TextView positiveButton = view.findViewById(R.id.positiveButton);
        TextView negativeButton = view.findViewById(R.id.negativeButton);
        positiveButton.setText("我知道");
        negativeButton.setVisibility(View.GONE);
        iamgeView.setVisibility(View.VISIBLE);
        // Picasso shows the placeholder until the image at the URL has loaded into the view
        // asynchronously.
        Picasso.with(this).load(Uri.parse(signPicUrl))
                .placeholder(R.mipmap.no_data1)
                .into(iamgeView);
        final AlertDialog dialog = builder.create();
        dialog.show();
        // The custom view is installed after show() because AlertDialog builds its own content
        // when first shown and would replace anything set earlier.
        dialog.getWindow().setContentView(view);
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout is drawn, without
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(true);         //点击外部可取消
        // dialog is final so this listener can close it; the same pattern appears in
        // showpohotowindow.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Same dialog as showsignwindow, but it uses the img_erweima image view and the no_data
     * placeholder to show the exam photo.
     */
    private void showpohotowindow(String imgPhotoUrl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.diolog_learn_layout, null);
        TextView cancelEt = view.findViewById(R.id.message);
        ImageView iamgeView = view.findViewById(R.id.img_erweima);
        cancelEt.setText("考试照片：");
        TextView positiveButton = view.findViewById(R.id.positiveButton);
        TextView negativeButton = view.findViewById(R.id.negativeButton);
        positiveButton.setText("我知道");
        negativeButton.setVisibility(View.GONE);
        iamgeView.setVisibility(View.VISIBLE);
        Picasso.with(this).load(Uri.parse(imgPhotoUrl))
                .placeholder(R.mipmap.no_data)
                .into(iamgeView);
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(true);         //点击外部可取消
        positiveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void initData() {
        // Only tints the status bar; data loading starts in requestData.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

    }

    @Override
    public void requestData() {
        // The loading dialog is closed in the success and error callbacks of getPsychomeDetail.
        showLoadingDialog("");
        // The extras must carry "sn" and "psyName". getInt returns 0 when sn is absent, and a
        // missing psyName appears as the text "null" in the label.
        Bundle bundle = getIntent().getExtras();
        sn = bundle.getInt("sn");
        psyName = bundle.getString("psyName");
        tv_name.setText("测评类型：" + psyName);
        getPsychomeDetail();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
    }
    /**
     * Holds the question list from the last successful detail response, and the adapter is built
     * over this same list.
     */
    private List<PsychomeDetailBean.DataBean.QuestionListBean> rowslist;
    /**
     * Sends a GET to course/userPEval/{sn} with this activity as the request tag and fills the
     * header and list from the response. It needs sn to be set first, which requestData does just
     * before the call.
     */
    private void getPsychomeDetail() {
        OkGoUtil.getInstance();
        OkGoUtil.get(AppInterfaceConfig.BASE_URL +"course/userPEval/" + sn)     //请求方式和请求url
                .tag(this)                       //请求的 tag, 主要用于取消对应的请求
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The loading dialog is dismissed before parsing, so it is already closed
                        // even if the later parsing or view updates throw.
                        dismissLoadingDialog();
                        PsychomeDetailBean examinationDetailBean = JSON.parseObject(s, PsychomeDetailBean.class);
                        PsychomeDetailBean.DataBean data = examinationDetailBean.getData();
                        // toString is applied only when getSignPicUrl is non-null, so a missing
                        // signature leaves signPicUrl null.
                        signPicUrl = data.getSignPicUrl() == null ? null : data.getSignPicUrl().toString();
                        tv_creatdate.setText("测评日期："+HelpUtil.getTime(new Date(data.getCreationDate()),"yyyy-MM-dd"));
                        rowslist = examinationDetailBean.getData().getQuestionList();
                        // Questions are numbered from 1 in response order. With three questions
                        // the seqNo values become 1, 2 and 3, and the adapter prints each number
                        // before its question text.
                        for (int m = 0; m < rowslist.size(); m++) {
                            rowslist.get(m).setSeqNo(m+1);
                        }
                        // A new adapter is created for each successful response rather than
                        // updating an existing one.
                        subHaveTestAdapter = new SubHaveTestAdapter(PsychometricsDetail1Activity.this, rowslist, R.layout.item_psychometrics_detail1);
                        listview_havetesttest.setAdapter(subHaveTestAdapter);
                    }
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // On failure the dialog is closed and a load-failure toast is shown. The
                        // list stays without an adapter and signPicUrl keeps its previous value.
                        dismissLoadingDialog();
                        showToast("加载失败");
                    }
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_psychometrics_detail1;
    }

    /**
     * Renders one answered question per row: the numbered text, up to six options labelled A to F,
     * and the user's chosen option. convert reads from mList, the list passed to the constructor,
     * by position rather than using item.
     */
    public class SubHaveTestAdapter extends CommonAdapter<PsychomeDetailBean.DataBean.QuestionListBean>{
        private Context context;
        private List<PsychomeDetailBean.DataBean.QuestionListBean> mList;
        public SubHaveTestAdapter(Context context, List<PsychomeDetailBean.DataBean.QuestionListBean> mList, int layoutId) {
            super(context, mList, layoutId);
            this.context = context;
            this.mList = mList;
        }

        @Override
        public void convert(ViewHolder holder, final PsychomeDetailBean.DataBean.QuestionListBean item, final int position) {
            TextView   choice_havetest =  holder.getView(R.id.tv_havetest_test);
            TextView   radioButton_havetest =  holder.getView(R.id.radioButton_havetest);
            TextView   radioButton_havetest1  =  holder.getView(R.id.radioButton_havetest1);
            TextView   radioButton_havetest2 =  holder.getView(R.id.radioButton_havetest2);
            TextView   radioButton_havetest3  =  holder.getView(R.id.radioButton_havetest3);
            TextView   radioButton_havetest4  =  holder.getView(R.id.radioButton_havetest4);
            TextView   radioButton_havetest5  =  holder.getView(R.id.radioButton_havetest5);
            ImageView  tv_piyue =  holder.getView(R.id.img_daikao_test_item);
            TextView    question_total  =  holder.getView(R.id.tv_havetest7);
            TextView    tv_myanswser =  holder.getView(R.id.tv_havetest8);
            TextView    tv_piyuerName  =  holder.getView(R.id.tv_havetest9);
            ImageView   tv_havetest10  =  holder.getView(R.id.tv_havetest10);

            // The number shown is the seqNo assigned in getPsychomeDetail.
            choice_havetest.setText(mList.get(position).getSeqNo() + ". " + mList.get(position).getQuestionDesc());
            // Each option row is shown only when its text is non-empty. Both branches set
            // visibility because ListView reuses row views, and a row hidden for one question
            // would otherwise stay hidden for the next. For example, a question with only options
            // A to D leaves E and F gone.
            if (TextUtils.isEmpty(mList.get(position).getOptionA())) {
                radioButton_havetest.setVisibility(View.GONE);
            } else {
                radioButton_havetest.setVisibility(View.VISIBLE);
                radioButton_havetest.setText("A. " + mList.get(position).getOptionA());
            }
            if (TextUtils.isEmpty(mList.get(position).getOptionB())) {
                radioButton_havetest1.setVisibility(View.GONE);
            } else {
                radioButton_havetest1.setVisibility(View.VISIBLE);
                radioButton_havetest1.setText("B. " + mList.get(position).getOptionB());
            }
            if (TextUtils.isEmpty(mList.get(position).getOptionC())) {
                radioButton_havetest2.setVisibility(View.GONE);
            } else {
                radioButton_havetest2.setVisibility(View.VISIBLE);
                radioButton_havetest2.setText("C. " + mList.get(position).getOptionC());
            }
            if (TextUtils.isEmpty(mList.get(position).getOptionD())) {
                radioButton_havetest3.setVisibility(View.GONE);
            } else {
                radioButton_havetest3.setVisibility(View.VISIBLE);
                radioButton_havetest3.setText("D. " + mList.get(position).getOptionD());
            }
            if (TextUtils.isEmpty(mList.get(position).getOptionE())) {
                radioButton_havetest4.setVisibility(View.GONE);
            } else {
                radioButton_havetest4.setVisibility(View.VISIBLE);
                radioButton_havetest4.setText("E. " + mList.get(position).getOptionE());
            }
            if (TextUtils.isEmpty(mList.get(position).getOptionF())) {
                radioButton_havetest5.setVisibility(View.GONE);
            } else {
                radioButton_havetest5.setVisibility(View.VISIBLE);
                radioButton_havetest5.setText("F. " + mList.get(position).getOptionF());
            }

            // A null or empty userOption still sets the label with nothing after it, so a reused
            // row never keeps the previous question's answer.
            if (!TextUtils.isEmpty(mList.get(position).getUserOption())) {
                tv_myanswser.setText("您的选择：" + mList.get(position).getUserOption());
            } else {
                tv_myanswser.setText("您的选择：");
            }



        }
    }
}
