/*
 * Serves a fixed set of fragments with matching titles to a ViewPager, tracking by position which
 * fragments have been instantiated. instantiateItem records each fragment under its position and
 * destroyItem sets the entry to null. removeInstantiatedFragments uses those positions to rebuild
 * the pager's fragment tags and remove the fragments from the FragmentManager.
 * removeFragmentsByTitles does the same removal without an adapter instance, using title indexes
 * as item ids.
 */
package com.drasazo.veldafen.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class FixedSizeFragmentPagerAdapter extends FragmentPagerAdapter {
    private final String titles[];
    private final FragmentManager fragmentManager;
    private final List<Fragment> fragments;
    private final SparseArray<Fragment> instantiatedFragments;

    public FixedSizeFragmentPagerAdapter(@NonNull FragmentManager fm, String titles[], List<Fragment> fragments) {
        // Only the current page's fragment is moved to RESUMED; the other pages are held at
        // STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        // Mismatched lengths are rejected up front because getCount uses the titles while getItem
        // indexes the fragment list.
        if (titles.length != fragments.size()) {
            throw new IllegalArgumentException("titles length does not fit with sourceFragments size!");
        }

        this.titles = titles;
        this.fragments = fragments;
        this.fragmentManager = fm;
        // The title count is only an initial capacity; the map starts empty.
        this.instantiatedFragments = new SparseArray<>(titles.length);
    }

    /**
     * Remove previously initialized fragments.
     *
     * @param fm the FragmentManager
     * @param viewPager view pager
     * @param titles titles array used by the view pager
     */
    public static void removeFragmentsByTitles(@NonNull final FragmentManager fm,
                                               final ViewGroup viewPager,
                                               final String titles[]) {
        final FragmentTransaction transaction = fm.beginTransaction();
        // Tags are built from each index because the default item id equals the position; indexes
        // whose fragment was never added find nothing and are skipped.
        for (int i = 0; i < titles.length; ++i) {
            final Fragment fragment = fm.findFragmentByTag(makeFragmentName(viewPager.getId(), i));
            if (fragment != null) transaction.remove(fragment);
        }
        // commitNow applies the removals before returning, so a new adapter can be set right away
        // without meeting stale fragments.
        transaction.commitNow();
    }
    public static String makeFragmentName(int viewId, long id) {
        // Builds the tag FragmentPagerAdapter gives its fragments; view id 5 and id 2 give
        // "android:switcher:5:2".
        return "android:switcher:" + viewId + ":" + id;
    }

    /**
     * Remove previously initialized fragments.
     *
     * @param viewPager view pager
     */
    public void removeInstantiatedFragments(final ViewGroup viewPager) {
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Walks every position key of the tracked map and uses getItemId for each one.
        // Positions cleared by destroyItem still count toward the size.
        for (int i = 0; i < instantiatedFragments.size(); ++i) {
            // keyAt yields a stored position and getItemId turns it into the id used in the tag,
            // matching how the superclass named that fragment.
            final long itemId = getItemId(instantiatedFragments.keyAt(i));
            final String name = makeFragmentName(viewPager.getId(), itemId);
            final Fragment fragment = fragmentManager.findFragmentByTag(name);
            if (fragment != null) transaction.remove(fragment);
        }
        transaction.commitNow();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        // The key stays with a null value, so this position is still visited by
        // removeInstantiatedFragments.
        instantiatedFragments.put(position, null);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        // The superclass returns the fragment already tagged for this position if one exists,
        // otherwise the one from getItem, so the map records the fragment actually attached.
        final Fragment fragment = (Fragment) super.instantiateItem(container, position);
        instantiatedFragments.put(position, fragment);
        return fragment;
    }
}
