package com.garsalix.anpeibao.safelearn;

import com.garsalix.anpeibao.SubActivity.HaveTestActivity;

/**
 * A sat try of a daily, pre-job or violation training paper: the review screen of HaveTestActivity,
 * which reads the same extras (havesn, haveqpsn, havescore, havepassMark, signPicUrl…).
 */
public class HaveDailyTrainingExaminationActivity extends HaveTestActivity {
}
