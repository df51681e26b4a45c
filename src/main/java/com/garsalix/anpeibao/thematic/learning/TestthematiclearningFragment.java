/*
 * Lists the mock papers of one thematic topic. A tap creates the user's own copy of the chosen
 * paper and then opens the exam screen on it. The tap stores the paper's sn in addingQpSn and
 * sends the add request. The ADD_MOCK_PAPER answer supplies the new record's sn, and both numbers
 * go to ExaminationthematiclearningActivity together with orgId and stId. stId, orgId and adId are
 * read once from the fragment arguments in initData.
 */
package com.garsalix.anpeibao.thematic.learning;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.fragment.TwoBaseFgt;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.thematic.learning.examiantion.ExaminationthematiclearningActivity;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 专题学习---模拟。列出本专题的模拟试卷；点一张试卷，把它加为自己的试卷（course/userQp/addPaper，
 * data 为新试卷记录 sn），再用专题考试的答题页作答。参数与其他页签共用 ThematiclearningActivity 的
 * Bundle（stId、orgId、adId …）。
 */
public class TestthematiclearningFragment extends TwoBaseFgt {

    private static final int MOCK_PAPER_LIST = 1;
    private static final int ADD_MOCK_PAPER = 2;

    ListView lv_mock_paper;
    TextView empty_view;

    /**
     * Changed in place by onSuccess and onFail; the adapter is built on this list.
     */
    private final List<MockPaperBean.RowsBean> paperList = new ArrayList<>();
    private MockPaperAdapter paperAdapter;
    private int stId;
    private String orgId;
    private String adId;
    /**
     * 正在加入的试卷编号，加入成功后带给答题页。
     */
    private int addingQpSn;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_testthematiclearning;
    }

    @Override
    public void initData() {
        View view = getView();
        lv_mock_paper = (ListView) view.findViewById(R.id.lv_mock_paper);
        empty_view = (TextView) view.findViewById(R.id.empty_view);

        Bundle arguments = getArguments();
        if (arguments != null) {
            stId = arguments.getInt("stId");
            orgId = arguments.getString("orgId");
            adId = arguments.getString("adId");
        }

        paperAdapter = new MockPaperAdapter(paperList);
        lv_mock_paper.setAdapter(paperAdapter);
        // The empty view appears whenever paperList is empty, including after a failed list
        // request.
        lv_mock_paper.setEmptyView(empty_view);
        lv_mock_paper.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Drops repeated taps, so one tap sends one add request.
                if (Utils.isFastClicker()) {
                    return;
                }
                // Kept in a field because the add answer carries only the new record's sn, not the
                // paper it was made from. A later tap before the answer arrives replaces this
                // value.
                addingQpSn = paperAdapter.getItem(position).getSn();
                // Needs a logged-in user, because the user data is read without a check.
                String userId = UserManger.getUserInfo().getData().getUserId();
                showLoadingDialog("");
                // The paper sn is sent as a string, and the fifth argument is sent empty.
                new Login().courseUserPaperAddPaper(adId, orgId, userId, addingQpSn + "", "",
                        TestthematiclearningFragment.this, ADD_MOCK_PAPER);
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingDialog("");
        // Asks only for page 1 with up to 100 rows; this screen has no load-more.
        new Login().getThematicMockPaperList(orgId, stId, 1, 100, this, MOCK_PAPER_LIST);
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

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // Closed for both request codes, before any parsing.
        dismissLoadingDialog();
        if (requestCode == MOCK_PAPER_LIST) {
            List<MockPaperBean.RowsBean> rows = JSON.parseObject(result, MockPaperBean.class).getRows();
            paperList.clear();
            // Null rows leave the list empty.
            if (rows != null) {
                paperList.addAll(rows);
            }
            paperAdapter.notifyDataSetChanged();
        } else if (requestCode == ADD_MOCK_PAPER) {
            // fastjson's getIntValue returns 0 when "data" is missing or null, which leads into
            // the failure branch below.
            int uqpSn = JSON.parseObject(result).getIntValue("data");
            if (uqpSn == 0) {
                HelpUtil.showTiShiDialog(getContext(), "试卷生成失败，请稍后重试");
                return;
            }
            // sn is the newly created record; qpsn is the paper it was made from.
            Bundle bundle = new Bundle();
            bundle.putInt("sn", uqpSn);
            bundle.putString("orgId", orgId);
            bundle.putInt("qpsn", addingQpSn);
            bundle.putInt("apromptMark", 0);
            bundle.putInt("stId", stId);
            bundle.putInt("questionQnSn", 0);
            startActivity(ExaminationthematiclearningActivity.class, bundle);
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        if (requestCode == MOCK_PAPER_LIST) {
            // 没有模拟试卷时只显示空视图。
            paperList.clear();
            paperAdapter.notifyDataSetChanged();
        } else {
            HelpUtil.showTiShiDialog(getContext(), msg);
        }
    }

    /**
     * 模拟试卷条目：名称、题数、总分/及格分、时长（分钟）。
     */
    private class MockPaperAdapter extends CommonAdapter<MockPaperBean.RowsBean> {

        MockPaperAdapter(List<MockPaperBean.RowsBean> datas) {
            super(getActivity(), datas, R.layout.item_thematic_mock_paper);
        }

        @Override
        public void convert(ViewHolder holder, MockPaperBean.RowsBean row, int position) {
            TextView name = holder.getView(R.id.tv_mock_paper_name);
            TextView info = holder.getView(R.id.tv_mock_paper_info);
            // A null name shows as empty. For example, 50 questions, total 100, pass 60 and 90
            // minutes give "共50题  总分100  及格60  时长90分钟".
            name.setText(row.getQpName() == null ? "" : row.getQpName());
            info.setText("共" + row.getQuestionNo() + "题  总分" + row.getTotalScore() + "  及格" + row.getPassScore()
                    + "  时长" + row.getQpLength() + "分钟");
        }
    }

    /**
     * 模拟试卷列表应答。
     */
    public static class MockPaperBean {
        /**
         * Filled by fastjson through the public setters. It stays null when the answer has no
         * "rows" field, which is why the callers check for null.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * 一张试卷，sn 即试卷编号 qpSn。
         */
        public static class RowsBean {
            /**
             * Sent as the paper number in the add request and passed to the exam screen as "qpsn".
             */
            private int sn;
            private String qpName;
            private int questionNo;
            private int totalScore;
            private int passScore;
            /**
             * Length in minutes, as the adapter labels it.
             */
            private int qpLength;

            public int getSn() {
                return sn;
            }

            public void setSn(int sn) {
                this.sn = sn;
            }

            public String getQpName() {
                return qpName;
            }

            public void setQpName(String qpName) {
                this.qpName = qpName;
            }

            public int getQuestionNo() {
                return questionNo;
            }

            public void setQuestionNo(int questionNo) {
                this.questionNo = questionNo;
            }

            public int getTotalScore() {
                return totalScore;
            }

            public void setTotalScore(int totalScore) {
                this.totalScore = totalScore;
            }

            public int getPassScore() {
                return passScore;
            }

            public void setPassScore(int passScore) {
                this.passScore = passScore;
            }

            public int getQpLength() {
                return qpLength;
            }

            public void setQpLength(int qpLength) {
                this.qpLength = qpLength;
            }
        }
    }
}
