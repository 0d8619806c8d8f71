/*
 * Binds a LoginWithPassWordActivity to the password log-in screen. The constructor maps the root
 * and six views with ids through mapBindings, then calls invalidateAll to schedule a first pass.
 * setActivity stores the activity, sets dirty bit 0x1 and asks for a rebind. executeBindings later
 * takes and clears the flags under the lock and, if either known bit is set, passes the activity's
 * clickListener to three views. The flags word is the only state shared between the setters and
 * the binding pass, and it is only touched inside synchronized(this).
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
 * Maps the views of activity_login_with_pass_word by id into the fields of its base; the
 * activity's clickListener is bound to the agreement mark, the one-key and the log-in buttons.
 */
public class ActivityLoginWithPassWordBindingImpl extends ActivityLoginWithPassWordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so these six ids
        // need 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.content_fl, 2);
        sViewsWithIds.put(R.id.agree_protocol_iv, 3);
        sViewsWithIds.put(R.id.protocol_tv, 4);
        sViewsWithIds.put(R.id.one_key_log_in_tv, 5);
        sViewsWithIds.put(R.id.password_log_in_tv, 6);
    }

    public ActivityLoginWithPassWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginWithPassWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order and must match the view types in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.flyco.tablayout.CommonTabLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.loginWithPasswordActivityRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings wires the
        // clicks even before any activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still
                // passes the 0x3 mask in executeBindings.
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
        // Any other id leaves the binding unchanged and returns false.
        if (2 == variableId) {
            setActivity((com.drasazo.veldafen.module.login.LoginWithPassWordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.drasazo.veldafen.module.login.LoginWithPassWordActivity Activity) {
        // The field write is outside the lock; only the flag update is synchronized.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 2, that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setActivity that arrives during this pass
            // sets a fresh bit and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasazo.veldafen.module.login.LoginWithPassWordActivity activity = mActivity;
        com.veldafen.mvvm.binding.command.BindingCommand activityClickListener = null;
        // Example: after setActivity alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // three views are rewired.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no activity the listener stays null, and null is what all three views receive.
            if (activity != null) {
                // read activity.clickListener
                activityClickListener = activity.clickListener;
            }
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.agreeProtocolIv, activityClickListener, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.oneKeyLogInTv, activityClickListener, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.passwordLogInTv, activityClickListener, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
