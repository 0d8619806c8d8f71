/*
 * Binds the tooth tomography image layout to a ToothTomographyImageActivity variable, and attaches
 * that activity's viewClickListener field as the click command of infoBar. setActivity, or
 * setVariable with id 2, stores the activity, sets dirty bit 0x1 and asks for a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings later copies and clears the flags under the
 * object lock, and rebinds infoBar when either bit is set. No observable fields are watched, so
 * the listener is read again only when the activity is set again or everything is invalidated.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ActivityToothTomographyImageBindingImpl extends ActivityToothTomographyImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views get fixed slots 2 to 5 in the bindings array. Slot 0 is the root and slot
        // 1 is infoBar, the only view that receives a bound value.
        sViewsWithIds.put(R.id.charge_record_title_bar, 2);
        sViewsWithIds.put(R.id.patient_info_rl, 3);
        sViewsWithIds.put(R.id.tooth_tomography_type_title, 4);
        sViewsWithIds.put(R.id.tooth_tomography_type_vp, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityToothTomographyImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 6 has to cover the highest index used, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityToothTomographyImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[2]
            , (com.drasazo.veldafen.widget.PatientInfoView) bindings[3]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the markers used to find these views, now that the views are
        // held in fields.
        this.rootLayout.setTag(null);
        this.infoBar.setTag(null);
        setRootTag(root);
        // Schedules a first bind so infoBar gets a listener, possibly null, even if no activity is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 on its own already passes the 0x3 mask
                // in executeBindings.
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
        // Id 2 is the activity variable. Any other id returns false to report that it was not
        // handled here.
        if (2 == variableId) {
            setActivity((com.drasazo.veldafen.module.patient.ToothTomographyImageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.drasazo.veldafen.module.patient.ToothTomographyImageActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The bit is set before the rebind is requested, so the pending executeBindings pass
            // sees 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a flag set during binding is not lost; it
            // triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasazo.veldafen.module.patient.ToothTomographyImageActivity activity = mActivity;
        BindingCommand activityViewClickListener = null;

        // Mask 0x3 covers both the activity bit and the invalidate bit. For example, after
        // setActivity dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity the listener stays null, and that null is still passed to
                // infoBar below.
                if (activity != null) {
                    // read activity.viewClickListener
                    activityViewClickListener = activity.viewClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same 0x3 test as the read above, so infoBar always receives the
            // listener value that was just read.
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindViewCommand(this.infoBar, activityViewClickListener, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
