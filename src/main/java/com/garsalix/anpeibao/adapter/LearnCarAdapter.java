/*
 * FragmentPagerAdapter keeps the fragments it has created in the manager and calls getItem only
 * when it holds none for a position, so the list's fragment objects are used directly.
 */
package com.garsalix.anpeibao.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 专题学习各栏目（学习、考试、调查…）的翻页适配器：一页一个 Fragment，标题给 TabLayout 显示。
 */
public class LearnCarAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    public LearnCarAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives no pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles is shorter than fragments, the extra tabs get an empty title instead of an
        // index error.
        return titles != null && position < titles.size() ? titles.get(position) : "";
    }
}
