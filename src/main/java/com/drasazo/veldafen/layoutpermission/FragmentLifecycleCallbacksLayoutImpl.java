/*
 * Watches fragment lifecycle events, and only for fragments whose class carries the
 * PermissionModule annotation it runs a new LayoutPermissionHelper. It calls applyEffect when the
 * fragment's view is created and injectPermission each time the fragment resumes. Because view
 * creation comes before resume in the fragment lifecycle, applyEffect runs first.
 */
package com.drasazo.veldafen.layoutpermission;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentLifecycleCallbacksLayoutImpl extends FragmentManager.FragmentLifecycleCallbacks {


    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        PermissionModule permissionModule = f.getClass().getAnnotation(PermissionModule.class);
        if (permissionModule!=null) {
            new LayoutPermissionHelper(f).injectPermission();
        }
    }
    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
        PermissionModule permissionModule = f.getClass().getAnnotation(PermissionModule.class);
        if (permissionModule!=null) {
            new LayoutPermissionHelper(f).applyEffect();
        }
    }





}
