/*
 * Concrete binding for fragment_login_with_sms_code. mapBindings fills a two-slot array: slot 0 is
 * the root LinearLayout, and slot 1 is the phone EditText, which goes to the base. The binding
 * accepts the fragment variable but applies nothing to the views. Its only live state is
 * mDirtyFlags, which invalidateAll sets, hasPendingBindings reports and executeBindings clears
 * under the instance lock.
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
 * Maps the views of fragment_login_with_sms_code by id into the fields of its base; the layout
 * binds no expressions, so executeBindings has nothing to apply.
 */
public class FragmentLoginWithSmsCodeBindingImpl extends FragmentLoginWithSmsCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.log_in_phone_et, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLoginWithSmsCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentLoginWithSmsCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the layout-wide bit from the flag map; the setter never sets the
                // fragment's bit 0x1.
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
        // The corp-id binding uses 77; this layout answers only to 78 and returns false for any
        // other id.
        if (78 == variableId) {
            setLogInWithSmsCodeFragment((com.drasazo.veldafen.module.login.LogInWithSmsCodeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogInWithSmsCodeFragment(@Nullable com.drasazo.veldafen.module.login.LogInWithSmsCodeFragment LogInWithSmsCodeFragment) {
        // Unlike the corp-id setter, this only stores the reference: no dirty bit, no
        // notifyPropertyChanged and no rebind request. That matches an executeBindings that reads
        // nothing.
        this.mLogInWithSmsCodeFragment = LogInWithSmsCodeFragment;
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
            // Clearing here is what makes hasPendingBindings return false after each pass.
            mDirtyFlags = 0;
        }
        // The layout binds no expressions; its views are only mapped.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): logInWithSmsCodeFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
