/*
 * The page count follows titles.length, while getItem only tells position 0 apart from the rest.
 * Every position other than 0 gets the patient's record list.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen pages out of the resumed state. The state
 * adapter may destroy them and recreate them from saved state.
 */
package com.drasazo.veldafen.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.drasazo.veldafen.module.order.OrderDetailInfoFragment;
import com.drasazo.veldafen.module.order.OrderDetailListFragment;

/**
 * 预约详情弹窗的两个页签：0 预约详情，1 预约记录
 */
public class OrderDetailDialogAdapter extends FragmentStatePagerAdapter {
    private final String[] titles;
    private final String appointmentId;
    private final String patientId;

    public OrderDetailDialogAdapter(String[] titles, String appointmentId, String patientId, @NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.appointmentId = appointmentId;
        this.patientId = patientId;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // appointmentId is needed only by the detail page; the record list is keyed by patient
        // alone.
        return position == 0 ? OrderDetailInfoFragment.newInstance(appointmentId, patientId)
                : OrderDetailListFragment.newInstance(patientId);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
