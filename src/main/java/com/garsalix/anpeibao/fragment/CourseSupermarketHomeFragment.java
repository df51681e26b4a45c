package com.garsalix.anpeibao.fragment;

import com.garsalix.anpeibao.specifiedLearning.business.CourseSupermarketBusinessFragment;

/**
 * The course-supermarket page of SubSafeLearnActivity: the user's company courses, as
 * CourseSupermarketBusinessFragment lists them, read from the arguments the screen passes.
 */
public class CourseSupermarketHomeFragment extends CourseSupermarketBusinessFragment {
}
