/*
 * Supplies the two pages of the new-patient screen, basic info and more info, to a ViewPager. It
 * also tracks the fragments the pager has live so callers can reach them. instantiateItem stores
 * each fragment by position, and destroyItem clears that slot, so getFragment yields null for a
 * page that was destroyed. The titles array sets both the page count and the labels, so it must
 * not have more than two entries, because getItem throws for any other position.
 */
package com.drasazo.veldafen.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drasazo.veldafen.bean.PatientBean;
import com.drasazo.veldafen.module.patient.NewPatientBasicInfoFragment;
import com.drasazo.veldafen.module.patient.NewPatientMoreInfoFragment;

import java.util.ArrayList;

public class NewPatientAdapter extends FragmentPagerAdapter {
    /**
     * Indexed by pager position, with an initial capacity of the title count.
     */
    private final SparseArray<Fragment> fragments;
    private String[] titles;
    private final int patientId;
    private final PatientBean patient;

    public NewPatientAdapter(@NonNull FragmentManager fm, String[] titles, int patientId, PatientBean patient) {
        super(fm);
        this.titles = titles;
        this.patientId = patientId;
        this.patient = patient;
        fragments = new SparseArray<>(titles.length);
    }

    public Fragment getFragment(int index) {
        // Throws for a negative index or one at or past the number of stored slots. A stored slot
        // may still hold null.
        if (index < 0 || index > fragments.size() - 1) {
            throw new IllegalArgumentException("index out of mFragments range");
        }

        return fragments.get(index);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // The slot is nulled rather than removed, so getFragment gives null instead of a destroyed
        // fragment.
        fragments.put(position, null);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Position 0 is basic info and position 1 is more info. Both get the same patientId (as
        // their type) and patient (under "extra", where the fragments read it), and no field list.
        switch (position) {
            case 0:
                fragment = NewPatientBasicInfoFragment.newInstance(this.patientId, new ArrayList<>(), NewPatientBasicInfoFragment.TYPE_CREATE);
                break;
            case 1:
                fragment = NewPatientMoreInfoFragment.newInstance(this.patientId, new ArrayList<>());
            default:
                break;
        }
        if (fragment != null) {
            fragment.getArguments().putSerializable("extra", this.patient);
        }

        // Any position other than 0 or 1 ends in an exception instead of returning null, which the
        // @NonNull return forbids.
        if (fragment == null) {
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
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // super returns either an existing fragment it found or a new one from getItem, and
        // storing the result here records both cases.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);

        return fragment;
    }
}
