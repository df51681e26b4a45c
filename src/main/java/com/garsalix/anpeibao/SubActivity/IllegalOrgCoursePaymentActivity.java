package com.garsalix.anpeibao.SubActivity;

/**
 * Pays for a violation training already applied for (extra sn: the training record) at the price
 * and balance IllegalLearningActivity passes; the order names that record instead of a type.
 */
public class IllegalOrgCoursePaymentActivity extends IllegalLearningPaymentActivity {

    @Override
    protected String orderedTraining() {
        return getIntent().getExtras().getInt("sn") + "";
    }

    @Override
    protected String orderedType() {
        return "";
    }
}
