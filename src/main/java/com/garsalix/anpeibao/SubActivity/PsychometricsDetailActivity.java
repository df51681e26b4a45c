/*
 * Screen for stepping through assessment questions, with a QuestionViewPager and previous and next
 * labels. Its view fields are filled by its binder, while initData and requestData do nothing, so
 * nothing is loaded here. onViewClicked handles back, previous and next. initReadViewPager sets up
 * the pager with one QuestionFragment per row of a given list.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.frame.ui.BaseActivity;
import com.garsalix.anpeibao.R;
import com.example.mylibrary.paper.view.QuestionViewPager;
import com.garsalix.anpeibao.bean.DaikaoAndHavetestCourseBean;
import com.garsalix.anpeibao.examination.fragment.QuestionFragment;
import com.garsalix.anpeibao.utils.Utils;
import com.example.mylibrary.paper.view.QuestionViewPager;

import java.util.ArrayList;

public class PsychometricsDetailActivity extends BaseActivity {

    TextView textView;
    ImageView imgBack;
    TextView acPsyDetailTvTopTitle;
    QuestionViewPager readerViewPager;
    TextView acPsyDetailTvPre;
    TextView acPsyDetailTvNext;

    private QuestionViewPager questionViewPager;
    @Override
    public int getLayoutId() {
        return R.layout.activity_psychometrics_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_psyDetail_tv_pre:
                // Utils.isFastClicker guards both navigation labels against repeated taps.
                if (Utils.isFastClicker()) {// 防止双击事件
                    return;
                }

                // Going to the previous question sets the next label's text back to "下一题" (next
                // question).
                acPsyDetailTvNext.setText("下一题");
                break;
            case R.id.ac_psyDetail_tv_next:
                if (Utils.isFastClicker()) {// 防止双击事件
                    return;
                }

                break;
        }
    }
    /**
     * Installs a FragmentPagerAdapter whose page count is the list size and whose page i is a
     * QuestionFragment built from row i and its index. The list must not change size while the
     * adapter is in use, since getCount and getItem both read it.
     */
    private void initReadViewPager(final ArrayList<DaikaoAndHavetestCourseBean.RowsBean> testlist) {
        // Looks up the pager by id into questionViewPager, a field separate from the bound
        // readerViewPager, although both refer to the same id.
        questionViewPager = (QuestionViewPager) findViewById(R.id.readerViewPager);
        questionViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return QuestionFragment.newInstance(testlist.get(position), position);
            }

            @Override
            public int getCount() {
                return testlist.size();
            }
        });
        questionViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {

            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
