/*
 * Wires the tomography image layout: it finds five views, keeps the root RelativeLayout privately,
 * and makes both arrow images run the fragment's arrowClickListener. setFragment and invalidateAll
 * set bits in a lock-guarded dirty word and request a rebind. executeBindings then snapshots and
 * clears those bits and attaches the listener to both images in the same pass. The listener is
 * read as a plain field, not observed, so reassigning it only takes effect on the next setFragment
 * or invalidateAll.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.ToothTomographyImageFragment;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class FragmentToothTomographyImageLayoutBindingImpl extends FragmentToothTomographyImageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the pager (slot 3) and the page label (slot 4) are located by id. Slots 0 to 2, the
        // root and both images, are found by binding tags.
        sViewsWithIds.put(R.id.image_vp, 3);
        sViewsWithIds.put(R.id.page_tv, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentToothTomographyImageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, matching the highest index cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentToothTomographyImageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        setRootTag(root);
        // Sets 0x2, so both images get a click binding on the first pass even without a fragment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because 0x2 passes the 0x3 mask with or without
                // bit 0x1.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 63 is the only variable accepted here; any other id returns false and leaves state
        // unchanged.
        if (63 == variableId) {
            setFragment((ToothTomographyImageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable ToothTomographyImageFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // For example, flags 0x2 from construction become 0x3, and one pass then covers both
            // causes.
            mDirtyFlags |= 0x1L;
        }
        // Fires change id 63, matching the id that setVariable checks.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the parent was given 0 local fields and nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a setFragment that arrives mid-pass from being lost;
            // it sets a fresh bit instead.
            mDirtyFlags = 0;
        }
        ToothTomographyImageFragment fragment = this.fragment;
        BindingCommand<View> fragmentArrowClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (fragment != null) {
                // read fragment.arrowClickListener
                fragmentArrowClickListener = fragment.arrowClickListener;
            }


            // Both images receive the same listener object, and a null fragment passes null to
            // both.
            ViewBindingAdapter2.onClickCommand(this.firstImage, fragmentArrowClickListener, false, 0);
            ViewBindingAdapter2.onClickCommand(this.secondImage, fragmentArrowClickListener, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
