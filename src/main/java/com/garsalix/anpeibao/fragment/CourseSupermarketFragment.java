package com.garsalix.anpeibao.fragment;

import android.content.Context;

/**
 * The course-supermarket page of SafeLearnFgt. The tab passes no arguments, so the page lists the
 * courses of the company kept in "StaticData", like SpecifiedLearningFragment.
 */
public class CourseSupermarketFragment extends CourseSupermarketHomeFragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() == null) {
            setArguments(SpecifiedLearningFragment.companyArguments(context));
        }
    }
}
