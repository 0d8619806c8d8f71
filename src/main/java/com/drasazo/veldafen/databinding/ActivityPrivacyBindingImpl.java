/*
 * Binds the privacy screen's layout to a PrivacyActivity and wires a single click command from
 * that activity onto four info bars. The constructor maps the inflated views into a seven-slot
 * array, hands six of them to the base binding, clears their tags and calls invalidateAll to
 * schedule a first pass. Later changes come through setVariable or setActivity, which set a dirty
 * bit and request a rebind. executeBindings then reads and clears the bits under the instance lock
 * and reapplies the command only when one of the two relevant bits was set.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ActivityPrivacyBindingImpl extends ActivityPrivacyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at the given
        // slot; slots 5 and 6 become the toolbar and the extra info bar passed to the base
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.privacy_title_bar, 5);
        sViewsWithIds.put(R.id.simple_privacy_policy_bar_bar, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 plus six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[2]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[5]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[4]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[6]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[1]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags were needed only to locate these views while mapping; clearing them leaves each
        // view's tag free for other use.
        this.mboundView0.setTag(null);
        this.firstInfoBar.setTag(null);
        this.secondInfoBar.setTag(null);
        this.fourthInfoBar.setTag(null);
        this.fifthInfoBar.setTag(null);
        // Stores this binding on the root, so a later bind call on the same view can find it
        // instead of mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and overwrites the flags rather than ORing them;
                // because the field starts as all ones, hasPendingBindings is true until the first
                // pass runs.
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
        // Only variable id 2 is accepted; any other id returns false, which tells the caller the
        // variable was not used.
        if (2 == variableId) {
            setActivity((com.drasazo.veldafen.module.mine.PrivacyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.drasazo.veldafen.module.mine.PrivacyActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 records a new activity, and notifyPropertyChanged(2) tells observers of this
            // binding that variable 2 changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields (its local field count is 0), so it never
        // acts on a field-change callback.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setActivity that runs
            // during this pass sets its bit again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<View> activityClickCommand = null;
        com.drasazo.veldafen.module.mine.PrivacyActivity activity = mActivity;

        // Mask 0x3 matches after setActivity (0x1) or invalidateAll (0x2); when the activity is
        // null the command stays null and is still passed to every bar.
        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    activityClickCommand = activity.clickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // all four info bars share the activity's click command
            ViewBindingAdapter2.onClickCommand(this.firstInfoBar, activityClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.secondInfoBar, activityClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.fourthInfoBar, activityClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.fifthInfoBar, activityClickCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
