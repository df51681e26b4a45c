package com.garsalix.anpeibao.prejobtraining;

import com.garsalix.anpeibao.safelearn.DailyTrainingExaminationActivity;

/**
 * Sits one try of a pre-job training paper: PrejobApplyExamActivity sends the try (daikaosn),
 * the paper (daikaoqpsn), the training (learnsn), faceRecgMark and the user's photo as
 * "photoUrl", as the daily training exam screen reads them.
 */
public class PrejobExamingActivity extends DailyTrainingExaminationActivity {
}
