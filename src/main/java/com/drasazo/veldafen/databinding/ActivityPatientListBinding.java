/*
 * Declares the patient list screen's view holder. It has four final view references from
 * activity_patient_list: a RecyclerView, a SmartRefreshLayout, a CommonToolBar and a search
 * FrameLayout, all filled by the subclass constructor. Its static inflate and bind overloads all
 * end in inflateInternal or bind with that same layout. They pass DataBindingUtil's default
 * component when none is given.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPatientListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView patientListRv;

  @NonNull
  public final SmartRefreshLayout patientListSmartRefresh;

  @NonNull
  public final CommonToolBar patientListTitleBar;

  @NonNull
  public final FrameLayout searchFl;

  /**
   * _localFieldCount is how many observable slots the subclass may register; it goes straight to
   * ViewDataBinding.
   */
  protected ActivityPatientListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView patientListRv, SmartRefreshLayout patientListSmartRefresh,
      CommonToolBar patientListTitleBar, FrameLayout searchFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.patientListRv = patientListRv;
    this.patientListSmartRefresh = patientListSmartRefresh;
    this.patientListTitleBar = patientListTitleBar;
    this.searchFl = searchFl;
  }

  @NonNull
  public static ActivityPatientListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPatientListBinding>inflateInternal(inflater, R.layout.activity_patient_list, null, false, component);
  }

  @NonNull
  public static ActivityPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatientListBinding>inflateInternal(inflater, R.layout.activity_patient_list, root, attachToRoot, component);
  }

  public static ActivityPatientListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_patient_list.
    return (ActivityPatientListBinding)bind(component, view, R.layout.activity_patient_list);
  }
}
