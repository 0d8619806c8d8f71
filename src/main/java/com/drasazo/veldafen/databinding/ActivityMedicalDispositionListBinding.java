/*
 * Gives typed access to the views of the activity_medical_disposition_list layout: a patient info
 * view, a toolbar, a RecyclerView and a SmartRefreshLayout. It holds two bindable variables, a
 * DispositionListViewModel and a MutableLiveData<Integer> page index. Each has a getter here and
 * an abstract setter left to the concrete subclass. Instances come from the inflate overloads or
 * from bind on an existing view tree, all resolved against the same layout resource.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.DispositionListViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMedicalDispositionListBinding extends ViewDataBinding {
  @NonNull
  public final PatientInfoView patientInfo;

  @NonNull
  public final CommonToolBar toolbar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected DispositionListViewModel mViewModel;

  /**
   * Holds the LiveData container itself, so getPageIndex returns the holder rather than the number
   * it carries.
   */
  @Bindable
  protected MutableLiveData<Integer> mPageIndex;

  /**
   * Views are assigned positionally; the argument order must match the field order.
   */
  protected ActivityMedicalDispositionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PatientInfoView patientInfo, CommonToolBar toolbar,
      RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.patientInfo = patientInfo;
    this.toolbar = toolbar;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable DispositionListViewModel viewModel);

  @Nullable
  public DispositionListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Annotated nullable, so callers may clear the page index holder.
   */
  public abstract void setPageIndex(@Nullable MutableLiveData<Integer> pageIndex);

  @Nullable
  public MutableLiveData<Integer> getPageIndex() {
    return mPageIndex;
  }

  @NonNull
  public static ActivityMedicalDispositionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMedicalDispositionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicalDispositionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_medical_disposition_list with an explicit component; the three-argument
    // overload forwards here with the default component.
    return ViewDataBinding.<ActivityMedicalDispositionListBinding>inflateInternal(inflater, R.layout.activity_medical_disposition_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMedicalDispositionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicalDispositionListBinding>inflateInternal(inflater, R.layout.activity_medical_disposition_list, null, false, component);
  }

  public static ActivityMedicalDispositionListBinding bind(@NonNull View view) {
    // Binds an existing view tree inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicalDispositionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base binding result to this type for a view tree built from this layout.
    return (ActivityMedicalDispositionListBinding)bind(component, view, R.layout.activity_medical_disposition_list);
  }
}
