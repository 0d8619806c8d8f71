/*
 * Connects each fragment to the multi-version view rules at the moment its view is created; the
 * other two overrides only delegate to the base class. A new MultiVersionManager is used for each
 * fragment, so targets are never shared between fragments.
 */
package com.drasazo.veldafen.multiversion;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Applies MultiVersionViews actions once each fragment's view exists, so id lookups inside that
 * view can succeed.
 */
public class MultiVersionFragmentLifecycleCallback extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment) {
        super.onFragmentDestroyed(fragmentManager, fragment);
    }

    @Override
    public void onFragmentDetached(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment) {
        super.onFragmentDetached(fragmentManager, fragment);
    }

    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, @NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onFragmentViewCreated(fragmentManager, fragment, v, savedInstanceState);
        // Called after the base method, once the fragment's view has been created, because
        // findViewByViewId searches inside that view.
        new MultiVersionManager().applyFragmentAnnotation(fragment);
    }
}
