/*
 * Implements the check-old-password binding: it routes clicks on the check text, the
 * forget-password text and pwdView to the fragment's clickHandler command. The password EditText
 * and its RelativeLayout are only looked up by id. setFragment stores the fragment and marks bit
 * 0x1, and invalidateAll sets bit 0x2; both then request a rebind. executeBindings copies and
 * clears the flags and binds the one command to all three views whenever either bit was set.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class FragmentCheckOldPasswordLayoutBindingImpl extends FragmentCheckOldPasswordLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the container and the edit text are found by id, in slots 4 and 5. Slots 1 to 3 are
        // the three clickable views and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.check_password_rl, 4);
        sViewsWithIds.put(R.id.check_password_et, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCheckOldPasswordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are allocated: the root, three bound views and two views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCheckOldPasswordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // passwordEdit takes slot 5, the view with id check_password_et, and checkPasswordRl takes
        // slot 4. The other arguments follow the base parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags are cleared on the three clickable views and the root once they are mapped; the two
        // views looked up by id are left as they are.
        this.check.setTag(null);
        this.forgetPassword.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pwdView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwriting with 0x2 is enough for a full pass, because executeBindings tests the mask
        // 0x3.
        synchronized(this) {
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
        // 63 is the binding variable id of the fragment
        if (63 == variableId) {
            setFragment((com.drasazo.veldafen.module.mine.CheckOldPasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.drasazo.veldafen.module.mine.CheckOldPasswordFragment Fragment) {
        // The field is stored before the flag is raised, so the pass that sees bit 0x1 reads this
        // fragment. Null is allowed and leaves null commands on all three views.
        this.fragment = Fragment;
        // This shares the lock with the copy-and-clear in executeBindings, so a bit set during a
        // pass carries over to the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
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
            mDirtyFlags = 0;
        }
        com.drasazo.veldafen.module.mine.CheckOldPasswordFragment fragment = this.fragment;
        BindingCommand<android.view.View> forgetPasswordClickHandler = null;
        BindingCommand<android.view.View> checkClickHandler = null;
        BindingCommand<android.view.View> pwdViewClickHandler = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All three locals receive the same command, so the three views share one handler.
                // A null fragment leaves all three null.
                if (fragment != null) {
                    // read fragment.clickHandler
                    forgetPasswordClickHandler = fragment.clickHandler;
                    checkClickHandler = fragment.clickHandler;
                    pwdViewClickHandler = fragment.clickHandler;
                }
        }
        // This uses the same mask as the read, so the three views are rebound in exactly the
        // passes where the command was read.
        if ((dirtyFlags & 0x3L) != 0) {

            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindCommand(this.check, checkClickHandler, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindCommand(this.forgetPassword, forgetPasswordClickHandler, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindCommand(this.pwdView, pwdViewClickHandler, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
