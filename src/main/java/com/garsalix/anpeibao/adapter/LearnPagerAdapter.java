package com.garsalix.anpeibao.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The pages of a tab strip with their titles: the same pager as LearnCarAdapter, under the name
 * the tabbed screens use.
 */
public class LearnPagerAdapter extends LearnCarAdapter {

    public LearnPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
