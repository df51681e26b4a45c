package com.garsalix.anpeibao.thematic.learning.examiantion;

import com.garsalix.anpeibao.SubActivity.HaveTestActivity;

/**
 * 专题学习---已完成的考试（试卷回看）。
 * The thematic exam tab opens it for a finished exam record with the same extras as the finished
 * online exam screen: "havesn", "havecreation", "haveqpsn", "haveqptName", "haveqpName",
 * "havetotalScore", "havepassScore", "havescore", "havepassMark", "testEndDate" and "signPicUrl".
 * A thematic exam record is the same kind of user paper, so the paper is shown by that screen as
 * it is: score, pass mark, every question with the user's and the right answer, the exam photos
 * and the signature.
 */
public class HaveExaminationthematiclearningActivity extends HaveTestActivity {
}
