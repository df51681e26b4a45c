/*
 * Empty abstract subclass of BaseFragment that SubMiddleCarFragment extends, adding no members.
 */
package com.garsalix.anpeibao.fragment;

import com.android.frame.ui.BaseFragment;

public abstract class TwoBaseFgt extends BaseFragment {
}
