/*
 * Connects the four clickable views of the reset-new-password layout to one click command taken
 * from a ResetNewPasswordFragment. The public constructor maps the inflated tree into a nine-slot
 * array, passes eight of those views to the parent binding and keeps the root itself.
 * setPasswordFragment, or setVariable with id 63, stores the fragment, sets a dirty bit and
 * requests a rebind. executeBindings later reads the fragment's clickListener and gives it to
 * bindClick for each of the four views. A long bit field, guarded by the instance lock, records
 * what still needs binding.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public class FragmentResetNewPasswordLayoutBindingImpl extends FragmentResetNewPasswordLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 8 are filled by looking up these ids, slots 1 to 4 are tagged views and slot
        // 0 is the root, which gives the nine entries asked of mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.set_new_password_rl, 5);
        sViewsWithIds.put(R.id.set_new_password_et, 6);
        sViewsWithIds.put(R.id.reset_new_password_check_password_rl, 7);
        sViewsWithIds.put(R.id.check_reset_new_password_et, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction. The
     * constructor's invalidateAll then narrows it to 0x2, and bit 0x1 marks a new fragment.
     */
    private long dirtyFlags = -1L;

    public FragmentResetNewPasswordLayoutBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        9,
                        sIncludes,
                        sViewsWithIds));
    }

    private FragmentResetNewPasswordLayoutBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange always returns false.
        super(
                bindingComponent,
                root,
                0,
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[3],
                (android.widget.EditText) bindings[8],
                (android.widget.ImageView) bindings[2],
                (android.widget.RelativeLayout) bindings[7],
                (android.widget.EditText) bindings[6],
                (android.widget.RelativeLayout) bindings[5],
                (android.widget.ImageView) bindings[1]
        );
        // Clears the lookup tags that mapBindings used to find these views, so they are not left
        // on the views.
        this.messageText.setTag(null);
        this.hintText.setTag(null);
        this.showPasswordIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backIcon.setTag(null);
        setRootTag(root);
        // Queues the first pass, so bindClick runs once even if no fragment is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 63 is the only accepted variable. Any other id returns false and changes nothing.
        if (63 == variableId) {
            setPasswordFragment((com.drasazo.veldafen.module.mine.ResetNewPasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPasswordFragment(@Nullable com.drasazo.veldafen.module.mine.ResetNewPasswordFragment PasswordFragment) {
        this.mPasswordFragment = PasswordFragment;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags. notifyPropertyChanged(63) then reports the new fragment to listeners on this
        // binding.
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            // Snapshotting and clearing under the lock means a fragment set during this pass
            // leaves its bit for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        com.drasazo.veldafen.module.mine.ResetNewPasswordFragment passwordFragment = mPasswordFragment;
        com.veldafen.mvvm.binding.command.BindingCommand<android.view.View> passwordFragmentClickListenerAndroidxDatabindingViewAdaptersViewViewOnClickListener4 = null;

        // Mask 0x3 covers both the new-fragment bit and the invalidate bit, so either one causes
        // the listener to be read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no fragment the command stays null, and that null is what bindClick
                // receives for all four views.
                if (passwordFragment != null) {
                    // read passwordFragment.clickListener
                    passwordFragmentClickListenerAndroidxDatabindingViewAdaptersViewViewOnClickListener4 = passwordFragment.clickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindClick(this.messageText, passwordFragmentClickListenerAndroidxDatabindingViewAdaptersViewViewOnClickListener4, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindClick(this.hintText, passwordFragmentClickListenerAndroidxDatabindingViewAdaptersViewViewOnClickListener4, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindClick(this.showPasswordIcon, passwordFragmentClickListenerAndroidxDatabindingViewAdaptersViewViewOnClickListener4, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindClick(this.backIcon, passwordFragmentClickListenerAndroidxDatabindingViewAdaptersViewViewOnClickListener4, false, 0);
        }
    }
}
