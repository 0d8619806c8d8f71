/*
 * Holds the typed view references and bindable variables for the activity_return_visit_patient
 * layout. It exposes a refresh layout, a recycler view, a title bar and four text views. Two
 * bindable variables hold a patient return-visit view model and a page index stored as
 * MutableLiveData<Integer>. Every inflate and bind overload resolves through ViewDataBinding using
 * this same layout resource, and the concrete subclass implements the setters.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.PatientReturnVisitViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Callers reach the widgets through these public final fields and supply data through setViewModel
 * and setPageIndex.
 */
public abstract class ActivityReturnVisitPatientBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  /**
   * Read by the concrete subclass when it binds; null until setViewModel is called.
   */
  @Bindable
  protected PatientReturnVisitViewModel viewModel;

  /**
   * A live-data holder rather than a plain Integer, so the subclass can react to later value
   * changes without a new setPageIndex call.
   */
  @Bindable
  protected MutableLiveData<Integer> pageIndex;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ActivityReturnVisitPatientBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
      CommonToolBar titleBar, TextView firstTextView, TextView secondTextView,
      TextView thirdTextView, TextView fourthTextView) {
    // The base class is set up before the widget fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  public abstract void setViewModel(@Nullable PatientReturnVisitViewModel viewModel);

  @Nullable
  public PatientReturnVisitViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setPageIndex(@Nullable MutableLiveData<Integer> pageIndex);

  @Nullable
  public MutableLiveData<Integer> getPageIndex() {
    return pageIndex;
  }

  @NonNull
  public static ActivityReturnVisitPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the two-argument overload, which inflates with
    // no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReturnVisitPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReturnVisitPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_return_visit_patient into root, attaching it only when attachToRoot is
    // true, and casts the result to this type.
    return ViewDataBinding.<ActivityReturnVisitPatientBinding>inflateInternal(inflater, R.layout.activity_return_visit_patient, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReturnVisitPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReturnVisitPatientBinding>inflateInternal(inflater, R.layout.activity_return_visit_patient, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_return_visit_patient layout for the cast
   * below to produce this type.
   */
  public static ActivityReturnVisitPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReturnVisitPatientBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree and uses the layout resource to choose the binding type.
    return (ActivityReturnVisitPatientBinding)bind(component, view, R.layout.activity_return_visit_patient);
  }
}
