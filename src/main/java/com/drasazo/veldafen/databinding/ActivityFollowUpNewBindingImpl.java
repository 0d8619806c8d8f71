/*
 * Binds the follow-up creation screen's views to a NewFollowUpActivity. The constructor maps the
 * inflated layout into seven slots, hands the typed views to the base class and schedules a first
 * pass. Setting the activity marks dirty bit 0x1 and requests a rebind; invalidateAll marks 0x2
 * instead. executeBindings then reads the activity's clickDispatcher and attaches that one command
 * to both choose bars and the patient info view. The dirty-flag word is the only mutable state
 * shared between setters and the binding pass, and both sides touch it only under the object's
 * lock.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public class ActivityFollowUpNewBindingImpl extends ActivityFollowUpNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id take slots 4 to 6 of the bindings array; slots 0 to 3 are filled
        // from the layout's own tags, with 0 being the root LinearLayout, so the two ranges must
        // stay apart.
        sViewsWithIds.put(R.id.activity_follow_up_new_toolbar, 4);
        sViewsWithIds.put(R.id.activity_follow_up_new_content_el, 5);
        sViewsWithIds.put(R.id.activity_follow_up_new_chat_type_result_et, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flags, all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    public ActivityFollowUpNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array length, one slot for each index 0 through 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFollowUpNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing on this screen is observed, so only setActivity
        // or invalidateAll can schedule a pass.
        super(bindingComponent, root, 0
            , (com.drasazo.veldafen.widget.CustomEditLayout) bindings[6]
            , (com.drasazo.veldafen.widget.CustomEditLayout) bindings[5]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[2]
            , (com.drasazo.veldafen.widget.PatientInfoView) bindings[1]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[4]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[3]
            );
        // Clears the layout tags that mapBindings used to locate these views, leaving each view's
        // tag free for other use.
        this.firstChooseBar.setTag(null);
        this.patientInfo.setTag(null);
        this.secondChooseBar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the click command is applied even before setActivity runs;
        // with no activity the views are handed a null command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; executeBindings masks with 0x3, so either this bit
                // or the activity bit 0x1 re-applies all three click commands.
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
        // 2 is the id for the activity variable; any other id returns false so the caller knows
        // the variable is not part of this layout, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setActivity((com.drasazo.veldafen.module.followup.NewFollowUpActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is no change to handle and false is returned.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    public void setActivity(@Nullable com.drasazo.veldafen.module.followup.NewFollowUpActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and schedules another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasazo.veldafen.module.followup.NewFollowUpActivity activity = this.activity;
        final long activityBindings = dirtyFlags & 0x3L;
        com.veldafen.mvvm.binding.command.BindingCommand<android.view.View> ActivityClickDispatcher = null;
        // With a null activity the command stays null and is still passed to the adapter below.
        if ((activityBindings != 0)&&(activity != null)) {
            // read activity.clickDispatcher
            ActivityClickDispatcher = activity.clickDispatcher;
        }
        if ((activityBindings != 0)) {
            // Example: after setActivity the flags are 0x1, and 0x1 & 0x3 = 1, so all three views
            // are rebound with the same clickDispatcher; the false and 0 arguments are passed
            // unchanged to ViewBindingAdapter2.
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.firstChooseBar, ActivityClickDispatcher, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.patientInfo, ActivityClickDispatcher, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.secondChooseBar, ActivityClickDispatcher, false, 0);
        }
    }
}
