/*
 * Pages a caller-supplied fragment list in a ViewPager, giving each page the title at the same
 * index.
 */
package com.drasazo.veldafen.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ToothPositionAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private final List<Fragment> fragments;

    public ToothPositionAdapter(@NonNull FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // The page count comes from titles, not fragments, so the fragment list must hold at least
        // as many entries; a null titles array gives zero pages.
        return titles == null ? 0 : titles.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance. FragmentPagerAdapter only asks for it when it holds no
        // fragment for this position.
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
