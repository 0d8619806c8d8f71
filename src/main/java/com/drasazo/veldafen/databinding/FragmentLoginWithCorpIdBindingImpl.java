/*
 * Concrete binding for fragment_login_with_corp_id that maps a five-slot view array into the base
 * fields and keeps one binding live: the fragment's onClickCommand on logInIcon. Two dirty bits
 * drive it: 0x1 for a new fragment and 0x2 for a full invalidation. setLogInWithCorpIdFragment and
 * invalidateAll each set a bit and request a rebind. executeBindings clears the bits and reapplies
 * the command when either bit is set.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

/**
 * Maps the views of fragment_login_with_corp_id by id into the fields of its base; the
 * fragment's onClickCommand is bound to the password visibility icon.
 */
public class FragmentLoginWithCorpIdBindingImpl extends FragmentLoginWithCorpIdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.log_in_icon, 1);
        sViewsWithIds.put(R.id.log_in_corp_id_et, 2);
        sViewsWithIds.put(R.id.log_in_account_et, 3);
        sViewsWithIds.put(R.id.log_in_password_et, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLoginWithCorpIdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLoginWithCorpIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, since 0x2 alone already forces every binding in
                // executeBindings.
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
        // Variable id 77 is the fragment, and any other id is rejected with false; the cast throws
        // if a different type is passed under 77.
        if (77 == variableId) {
            setLogInWithCorpIdFragment((com.drasazo.veldafen.module.login.LogInWithCorpIdFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogInWithCorpIdFragment(@Nullable com.drasazo.veldafen.module.login.LogInWithCorpIdFragment LogInWithCorpIdFragment) {
        this.mLogInWithCorpIdFragment = LogInWithCorpIdFragment;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so a fragment set before the first
            // pass still gets the full pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under the same id 77 that setVariable accepts.
        notifyPropertyChanged(77);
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
        com.drasazo.veldafen.module.login.LogInWithCorpIdFragment fragment = mLogInWithCorpIdFragment;
        com.veldafen.mvvm.binding.command.BindingCommand fragmentOnClickCommand = null;
        // 0x3 covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the
        // command is applied. After only a fragment change they are 0x1, so it is applied too.
        // With 0, logInIcon is not touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null fragment the command stays null, and the adapter is called with that
            // null command.
            if (fragment != null) {
                // read logInWithCorpIdFragment.onClickCommand
                fragmentOnClickCommand = fragment.getOnClickCommand();
            }
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.logInIcon, fragmentOnClickCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): logInWithCorpIdFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
