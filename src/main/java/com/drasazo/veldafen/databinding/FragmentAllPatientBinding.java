/*
 * Abstract data binding for fragment_all_patient. It exposes four views as final fields (a status
 * TextView, the patient RecyclerView, a SmartRefreshLayout and a FrameLayout container) plus a
 * bindable AllPatientViewModel slot. A subclass passes the mapped views into the protected
 * constructor, which stores them after the base class is set up. The plain bind and inflate
 * methods pass DataBindingUtil's default component to the deprecated component variants. Those
 * variants call the ViewDataBinding helpers with R.layout.fragment_all_patient and cast the
 * result. The subclass implements setViewModel.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.AllPatientViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAllPatientBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusText;

  @NonNull
  public final RecyclerView patientRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout contentContainer;

  @Bindable
  protected AllPatientViewModel mViewModel;

  protected FragmentAllPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusText, RecyclerView patientRecyclerView, SmartRefreshLayout refreshLayout,
      FrameLayout contentContainer) {
    // The base constructor runs first with the local field count, which sets how many observable
    // slots the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
    this.patientRecyclerView = patientRecyclerView;
    this.refreshLayout = refreshLayout;
    this.contentContainer = contentContainer;
  }

  public static FragmentAllPatientBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllPatientBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base helper binds the view for R.layout.fragment_all_patient; the cast narrows its
    // ViewDataBinding result to this type.
    return (FragmentAllPatientBinding)bind(bindingComponent, view, R.layout.fragment_all_patient);
  }

  @NonNull
  public static FragmentAllPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAllPatientBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllPatientBinding inflateWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When root is given, it supplies layout params for the inflated view; attachToRoot decides
    // whether the view is also added to root.
    return (FragmentAllPatientBinding)inflateInternal(inflater, R.layout.fragment_all_patient, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentAllPatientBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // There is no parent and no attaching, so the caller must add the returned root to a view
    // tree.
    return (FragmentAllPatientBinding)inflateInternal(inflater, R.layout.fragment_all_patient, null, false, bindingComponent);
  }

  @Nullable
  public AllPatientViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete subclass defines how the view model reaches the four views.
   */
  public abstract void setViewModel(@Nullable AllPatientViewModel viewModel);
}
