/*
 * Holds typed references to the six views of the search-by-key layout plus the bindable activity
 * reference, and provides static factories that inflate or bind that layout. Overloads without a
 * binding component pass DataBindingUtil.getDefaultComponent() on. The overloads that take a
 * component call inflateInternal or bind with R.layout.activity_patient_search_by_key and cast the
 * result to this type. The view fields are final and set once in the constructor, while the
 * activity is stored by the subclass's setActivity.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.drasazo.veldafen.R;

public abstract class ActivityPatientSearchByKeyBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ImageView clearIcon;
    @NonNull
    public final android.widget.EditText nameEdit;
    @NonNull
    public final android.widget.RelativeLayout searchContainer;
    /**
     * Read by getActivity and written only through setActivity, whose implementation also sets a
     * dirty bit and requests a rebind.
     */
    @Bindable
    protected com.drasazo.veldafen.module.patient.PatientSearchByKeyActivity mActivity;
    /**
     * The views arrive already located by the subclass, and _localFieldCount tells the base class
     * how many observable fields the subclass will register.
     */
    protected ActivityPatientSearchByKeyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.ImageView clearIcon
        , android.widget.EditText nameEdit
        , android.widget.RelativeLayout searchContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.clearIcon = clearIcon;
        this.nameEdit = nameEdit;
        this.searchContainer = searchContainer;
    }
    public abstract void setActivity(@Nullable com.drasazo.veldafen.module.patient.PatientSearchByKeyActivity Activity);
    @Nullable
    public com.drasazo.veldafen.module.patient.PatientSearchByKeyActivity getActivity() {
        return mActivity;
    }
    @NonNull
    public static ActivityPatientSearchByKeyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPatientSearchByKeyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return (ActivityPatientSearchByKeyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient_search_by_key, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPatientSearchByKeyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPatientSearchByKeyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container
        // until it is added somewhere.
        return (ActivityPatientSearchByKeyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient_search_by_key, null, false, bindingComponent);
    }
    public static ActivityPatientSearchByKeyBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPatientSearchByKeyBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from activity_patient_search_by_key.
        return (ActivityPatientSearchByKeyBinding)bind(bindingComponent, view, R.layout.activity_patient_search_by_key);
    }
}
