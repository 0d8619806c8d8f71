/*
 * Concrete binding for the follow-up start layout. It maps eleven slots from the inflated tree,
 * passes the typed views to the base class and keeps the root LinearLayout itself. One variable,
 * the FollowUpStartActivity, is stored by setActivity, which sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock, reads
 * the activity's typeClickListener and attaches it to chatTypeBar, the only bound view. Nothing is
 * observed, so a later change inside the activity does not reach the views until setActivity or
 * invalidateAll runs again.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public class ActivityFollowUpStartBindingImpl extends ActivityFollowUpStartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views occupy slots 2 to 10; slot 0 is the root and slot 1 is chatTypeBar, which
        // is filled from the layout's own tag.
        sViewsWithIds.put(R.id.activity_follow_up_start_toolbar, 2);
        sViewsWithIds.put(R.id.activity_follow_up_start_patient_info, 3);
        sViewsWithIds.put(R.id.activity_follow_up_start_register_date_bar, 4);
        sViewsWithIds.put(R.id.activity_follow_up_start_plan_date_bar, 5);
        sViewsWithIds.put(R.id.activity_follow_up_start_doctor_bar, 6);
        sViewsWithIds.put(R.id.activity_follow_up_start_person_bar, 7);
        sViewsWithIds.put(R.id.activity_follow_up_start_content_el, 8);
        sViewsWithIds.put(R.id.activity_follow_up_start_follow_date_bar, 9);
        sViewsWithIds.put(R.id.activity_follow_up_start_chat_type_result_et, 10);
    }
    // views
    @NonNull
     private final android.widget.LinearLayout rootLayout;
    // dirty flags, all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    public ActivityFollowUpStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFollowUpStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameters: for example, slot 10 goes to
        // chatTypeResult and slot 1 to chatTypeBar.
        super(bindingComponent, root, 0
            , (com.drasazo.veldafen.widget.CustomEditLayout) bindings[10]
            , (com.drasazo.veldafen.widget.CustomEditLayout) bindings[8]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[6]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[9]
            , (com.drasazo.veldafen.widget.PatientInfoView) bindings[3]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[7]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[5]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[4]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[2]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[1]
            );
        // Only chatTypeBar and the root were found through layout tags, so only those tags are
        // cleared.
        this.chatTypeBar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: a fresh binding starts at -1, this replaces it with 0x2, and a
                // following setActivity makes it 0x3; the pass masks with 0x3 and clears the word
                // to 0.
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
        // Only id 2 is accepted; a value of the wrong type for that id throws ClassCastException
        // from the cast.
        if (2 == variableId) {
            setActivity((com.drasazo.veldafen.module.followup.FollowUpStartActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields are registered (local field count 0).
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    public void setActivity(@Nullable com.drasazo.veldafen.module.followup.FollowUpStartActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the activity change before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setter racing with this pass set a new
            // bit and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasazo.veldafen.module.followup.FollowUpStartActivity activity = this.mActivity;
        final long activityBindings = dirtyFlags & 0x3L;
        com.veldafen.mvvm.binding.command.BindingCommand<android.view.View> ActivityClickDispatcher = null;
        // With a null activity the command stays null and is still applied when the bits are
        // dirty.
        if ((activityBindings != 0)&&(activity != null)) {
            // read activity.typeClickListener
            ActivityClickDispatcher = activity.typeClickListener;
        }
        if ((activityBindings != 0)) {
            // The false and 0 arguments are passed unchanged to
            // ViewBindingAdapter2.onClickCommand, which defines what they mean.
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.chatTypeBar, ActivityClickDispatcher, false, 0);
        }
    }
}
