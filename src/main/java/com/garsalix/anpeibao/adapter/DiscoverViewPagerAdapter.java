/*
 * Supplies the pages from the fragments list and the tab titles from the titles list at the same
 * index. FragmentStatePagerAdapter may remove far-off pages and later asks getItem again, which
 * here returns the same stored fragment objects.
 */
package com.garsalix.anpeibao.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of a TabLayout + ViewPager: one fragment a page, the title of the same index on its tab.
 */
public class DiscoverViewPagerAdapter extends FragmentStatePagerAdapter {

    private final Context context;
    private final List<String> titles;
    private final List<Fragment> fragments;

    public DiscoverViewPagerAdapter(FragmentManager fm, Context context, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.context = context;
        this.titles = titles;
        this.fragments = fragments;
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
