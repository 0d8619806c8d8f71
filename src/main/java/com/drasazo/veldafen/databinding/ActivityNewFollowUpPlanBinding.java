/*
 * Abstract binding for the new follow-up plan layout. It holds five typed views and a
 * NewFollowUpPlanActivity as its only variable. Its static inflate and bind methods create a
 * binding for R.layout.activity_new_follow_up_plan, or attach one to an existing view, through
 * ViewDataBinding. Layout expressions read members of the bound activity, such as the click
 * command the subclass attaches.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.followup.NewFollowUpPlanActivity;

public abstract class ActivityNewFollowUpPlanBinding extends ViewDataBinding {

    @Bindable
    protected NewFollowUpPlanActivity mActivity;

    @NonNull
    public final com.drasazo.veldafen.widget.PatientInfoView patientInfo;
    @NonNull
    public final com.drasazo.veldafen.widget.CommonToolBar toolBar;
    @NonNull
    public final android.widget.TextView planTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView planList;
    @NonNull
    public final com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar chooseInfoBar;
    /**
     * _localFieldCount goes to the parent, which sizes its listener slots from it. The subclass
     * passes 0.
     */
    protected ActivityNewFollowUpPlanBinding(Object _bindingComponent, View _root,
            int _localFieldCount, com.drasazo.veldafen.widget.PatientInfoView patientInfo,
            com.drasazo.veldafen.widget.CommonToolBar toolBar, android.widget.TextView planTv,
            androidx.recyclerview.widget.RecyclerView planList,
            com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar chooseInfoBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.patientInfo = patientInfo;
        this.toolBar = toolBar;
        this.planTv = planTv;
        this.planList = planList;
        this.chooseInfoBar = chooseInfoBar;
    }
    /**
     * The implementation stores the activity and schedules a rebind that attaches the click
     * handlers again.
     */
    public abstract void setActivity(@Nullable NewFollowUpPlanActivity activity);

    @Nullable
    public NewFollowUpPlanActivity getActivity() {
        return mActivity;
    }

    /**
     * Inflates with no parent, using the default binding component.
     */
    @NonNull
    public static ActivityNewFollowUpPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewFollowUpPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewFollowUpPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal builds the binding tied to activity_new_follow_up_plan. The cast expects
        // that layout's binding type.
        return (ActivityNewFollowUpPlanBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_follow_up_plan, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityNewFollowUpPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityNewFollowUpPlanBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_follow_up_plan, null, false, component);
    }

    /**
     * Wraps a root of this layout that is already inflated, instead of inflating it again.
     */
    public static ActivityNewFollowUpPlanBinding bind(@NonNull View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewFollowUpPlanBinding bind(@NonNull View root,
            @Nullable Object component) {
        // The root must belong to activity_new_follow_up_plan for the framework to pick this
        // binding class.
        return (ActivityNewFollowUpPlanBinding) ViewDataBinding.bind(component, root, R.layout.activity_new_follow_up_plan);
    }
}
