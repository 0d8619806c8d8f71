/*
 * Gives the version-hint text view the click command from the bound activity. mapBindings fills
 * three slots: the root at 0, the text view at 1 by tag, and the toolbar at 2 by id. setActivity
 * sets bit 0x1 and invalidateAll sets bit 0x2, and both request a rebind. executeBindings then
 * takes and clears the flags under the lock. If either bit was set, it reapplies the activity's
 * clickCommand, or null when no activity has been set.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public class ActivityNewAppVersionHintBindingImpl extends ActivityNewAppVersionHintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id. The root and the text view carry binding tags, which
        // places them in slots 0 and 1.
        sViewsWithIds.put(R.id.activity_new_app_title_bar, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNewAppVersionHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, matching the highest index, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNewAppVersionHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both tagged views have their tags cleared once their slots are filled.
        this.textView.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the text view gets a command (null if no activity yet) right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones starting value with the single
                // full-invalidate bit.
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
        // Only this variable id is accepted. Any other id returns false and leaves the state
        // unchanged.
        if (2 == variableId) {
            setActivity((com.drasazo.veldafen.module.message.NewAppVersionHintActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.drasazo.veldafen.module.message.NewAppVersionHintActivity Activity) {
        // The field is stored before the bit is set, so the scheduled pass sees the new activity.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property observers and then schedules the pass that applies the new command.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock keeps a concurrent setActivity
            // from being lost: its bit survives into the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activity
        com.drasazo.veldafen.module.message.NewAppVersionHintActivity activity = this.activity;
        // activity.clickCommand
        com.veldafen.mvvm.binding.command.BindingCommand activityClickCommand = null;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // With a null activity, activityClickCommand stays null and the adapter receives null.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activityClickCommand = activity.clickCommand;
        }

        // For example, after setActivity alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // click command is reapplied. After invalidateAll, 0x2 also passes the mask.
        if ((dirtyFlags & 0x3L) != 0) {



                // The text view is the only view in this layout that has a click command.
                com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.textView, activityClickCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
