/*
 * Feeds a pager two fixed pages by position, WorkBenchTodayRegisterFragment at 0 and
 * WorkBenchTodayFollowVisitFragment at 1, while the page count and tab titles come from the array
 * given to the constructor. Each fragment the pager instantiates is recorded by position in a
 * SparseArray, and that slot is nulled when the pager destroys the page.
 */
package com.drasazo.veldafen.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drasazo.veldafen.module.workbench.WorkBenchTodayFollowVisitFragment;
import com.drasazo.veldafen.module.workbench.WorkBenchTodayRegisterFragment;

public class WorkBenchTodayInfoAdapter extends FragmentPagerAdapter {
    private static final String TAG = "WorkBenchTodayInfoAdapt";
    private String[] titles;
    private final SparseArray<Fragment> registeredFragments;

    public WorkBenchTodayInfoAdapter(@NonNull FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
        registeredFragments = new SparseArray<>(titles.length);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // The entry is nulled rather than removed, so lookups for a destroyed page return null.
        registeredFragments.put(position, null);
    }

    @Override
    public int getCount() {
        // Must not exceed two: with three titles, paging to position 2 makes getItem throw.
        return titles.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;

        switch (position) {
            case 0:
                fragment = new WorkBenchTodayRegisterFragment();
                break;
            case 1:
                fragment = new WorkBenchTodayFollowVisitFragment();
                break;
            default:
                throw new IllegalArgumentException("position only 0 and 1 >>>");
        }
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super may return a fragment the FragmentManager already holds and calls getItem only
        // when none exists, so the recorded fragment can be a restored instance.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }
}
