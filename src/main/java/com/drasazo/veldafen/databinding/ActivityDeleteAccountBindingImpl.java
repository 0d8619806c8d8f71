/*
 * Binds the delete-account layout and attaches the activity's clickHandler as the click command of
 * the confirm and send-code text views. In mDirtyFlags, bit 0x1 records an activity change and bit
 * 0x2 records a full invalidation. setActivity sets its bit and requests a rebind. executeBindings
 * later reads and clears the flags, and it rewires both views whenever either bit is set.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ActivityDeleteAccountBindingImpl extends ActivityDeleteAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots in the 11-entry bindings array. Slots 1 and 2 (confirmTv, deleteAccountSendCodeTv) are not
        // listed because mapBindings finds those views by their tags, which the constructor then
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delete_account_title_bar, 3);
        sViewsWithIds.put(R.id.delete_account_rl, 4);
        sViewsWithIds.put(R.id.user_phone, 5);
        sViewsWithIds.put(R.id.check_code_rl, 6);
        sViewsWithIds.put(R.id.check_code_et, 7);
        sViewsWithIds.put(R.id.cancel_delete_account_tv, 8);
        sViewsWithIds.put(R.id.success_rl, 9);
        sViewsWithIds.put(R.id.hint_time_tv, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots hold the root in slot 0, the two tagged text views in slots 1 and 2, and
        // the id-listed views in slots 3 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched. The casts must follow the
        // superclass parameter order; for example, slot 8 (cancel_delete_account_tv) is the first
        // view argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these two views, and the root below in the
        // same way.
        this.confirmTv.setTag(null);
        this.deleteAccountSendCodeTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pass wires the click
        // commands, even with a null activity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x2 falls inside the 0x3 mask that
                // executeBindings tests.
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
        // Variable id 2 is the only one this layout accepts; it is also the id passed to
        // notifyPropertyChanged in setActivity.
        if (2 == variableId) {
            setActivity((com.drasazo.veldafen.module.mine.DeleteAccountActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.drasazo.veldafen.module.mine.DeleteAccountActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost to a concurrent executeBindings,
            // which reads and clears the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change listeners first; requestRebind then schedules the pass that
        // reads the new activity.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step; a flag set while
        // binding runs therefore triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasazo.veldafen.module.mine.DeleteAccountActivity activity = this.activity;
        BindingCommand<View> activityClickHandler = null;

        // 0x3 covers the activity bit and the full-invalidation bit; with a null activity the
        // handler stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (activity != null) {
                    // read activity.clickHandler
                    activityClickHandler = activity.clickHandler;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both text views receive the same command object; when the activity is null, null is
            // passed to both.
            ViewBindingAdapter2.onClickCommand(this.confirmTv, activityClickHandler, false, 0);
            ViewBindingAdapter2.onClickCommand(this.deleteAccountSendCodeTv, activityClickHandler, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
