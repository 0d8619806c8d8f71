/*
 * Binds the avatar detail screen's views to fields, with no bound data. The constructor resolves
 * the root RelativeLayout and three id-mapped views into a four-slot array. It hands slots 3, 2
 * and 1 to the parent as the progress view, the photo view and the title bar, then schedules one
 * binding pass. With no variable to read, that pass only clears the dirty flag that invalidateAll
 * set.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;

public class ActivityUserInfoAvatarDetailBindingImpl extends ActivityUserInfoAvatarDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to its slot in the array that mapBindings fills; slot 0 is kept for the
        // root, so the ids start at 1.
        sViewsWithIds.put(R.id.user_info_avatar_title_bar, 1);
        sViewsWithIds.put(R.id.user_avatar_photo_view, 2);
        sViewsWithIds.put(R.id.progress_view, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityUserInfoAvatarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoAvatarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.drasazo.veldafen.widget.CircleProgressView) bindings[3]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[2]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the single flag, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // The class keeps no variables, so the value is not stored and every id is
                // reported as set, whatever its number.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing reads the flags here, so clearing them under the lock is all a binding pass
        // does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
