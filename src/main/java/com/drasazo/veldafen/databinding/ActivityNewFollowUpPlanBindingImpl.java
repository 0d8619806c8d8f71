/*
 * Binds a NewFollowUpPlanActivity to its layout by attaching the activity's clickCommand to the
 * patient info view, the plan text and the choose info bar. No observable fields are tracked.
 * mDirtyFlags therefore uses only bit 0x1 for a new activity and 0x2 for a full invalidation, and
 * executeBindings attaches the three click handlers again whenever either bit is set.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ActivityNewFollowUpPlanBindingImpl extends ActivityNewFollowUpPlanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar and the list have no bindings and sit in slots 4 and 5. Slots 1 to 3 are the
        // patient info view, the choose info bar and the plan text.
        sViewsWithIds.put(R.id.activity_new_follow_up_plan_title_bar, 4);
        sViewsWithIds.put(R.id.new_follow_up_plan_rv, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityNewFollowUpPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, with index 0 being the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNewFollowUpPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so no slot is ever registered for onFieldChange.
        super(bindingComponent, root, 0
            , (com.drasazo.veldafen.widget.PatientInfoView) bindings[1]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[2]
            );
        this.patientInfo.setTag(null);
        this.planTv.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chooseInfoBar.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2 and schedules the first pass. That pass attaches the handlers even
        // before an activity is set, passing a null command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // 2 is the id of the activity variable. Any other id returns false.
        if (2 == variableId) {
            setActivity((com.drasazo.veldafen.module.followup.NewFollowUpPlanActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.drasazo.veldafen.module.followup.NewFollowUpPlanActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateRegistration, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<View> activityDebouncedClickListener = null;
        com.drasazo.veldafen.module.followup.NewFollowUpPlanActivity activity = mActivity;

        if ((dirtyFlags & 0x3L) != 0) {



                // clickCommand is read from the field only during a pass. If the field is assigned
                // a new value on the activity later, the views keep the old command until
                // setActivity or invalidateAll runs again.
                if (activity != null) {
                    // read activity.clickCommand
                    activityDebouncedClickListener = activity.clickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views share one command. With no activity, the command passed is null.
            ViewBindingAdapter2.onClick(this.patientInfo, activityDebouncedClickListener, false, 0);
            ViewBindingAdapter2.onClick(this.planTv, activityDebouncedClickListener, false, 0);
            ViewBindingAdapter2.onClick(this.chooseInfoBar, activityDebouncedClickListener, false, 0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
