package com.garsalix.anpeibao.fragment;

import com.garsalix.anpeibao.specifiedLearning.business.SpecifiedLearningBusinessFragment;

/**
 * The specified-learning page of SubSafeLearnActivity: the company's study plans for the user, as
 * SpecifiedLearningBusinessFragment lists them, read from the arguments the screen passes.
 */
public class SpecifiedLearningHomeFragment extends SpecifiedLearningBusinessFragment {
}
