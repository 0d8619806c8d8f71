/*
 * Pages through follow-up item fragments, titling each page with the status at the same index.
 */
package com.drasazo.veldafen.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drasazo.veldafen.bean.FollowUpStatusBean;
import com.drasazo.veldafen.module.followup.FollowUpItemFragment;

import java.util.List;

public class FollowUpFragmentAdapter extends FragmentPagerAdapter {
    private final List<FollowUpStatusBean> statuses;
    private final List<FollowUpItemFragment> fragments;

    public FollowUpFragmentAdapter(@NonNull FragmentManager fm, List<FollowUpStatusBean> statuses,
                                           List<FollowUpItemFragment> fragments) {
        super(fm);
        this.statuses = statuses;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public FollowUpItemFragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the fragment list, so statuses needs at least as many entries as
        // fragments or getPageTitle goes out of range.
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Pairing is by position: fragment i is titled with the name of status i.
        return statuses.get(position).getStatusName();
    }
}
