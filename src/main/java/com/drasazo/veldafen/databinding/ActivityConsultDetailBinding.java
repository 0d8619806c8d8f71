/*
 * Declares the abstract binding for the consult detail layout, exposing its five views as fields
 * along with two bindable variables: the selected-index LiveData and the ConsultDetailViewModel.
 * Every static inflate and bind factory goes through the data-binding library with
 * R.layout.activity_consult_detail, so that library chooses the concrete subclass returned. The
 * setters are abstract so the subclass can record dirty state and request a rebind when a variable
 * changes. The getters only read the protected fields.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.ConsultDetailViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityConsultDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final PatientInfoView patientInfo;

  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by the subclass setter, so getSelectedIndex returns null before setSelectedIndex
   * has been called.
   */
  @Bindable
  protected MutableLiveData<Integer> mSelectedIndex;

  @Bindable
  protected ConsultDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observer slots to reserve for watched fields.
   * The view references arrive already resolved from the inflated hierarchy.
   */
  protected ActivityConsultDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, PatientInfoView patientInfo, CommonToolBar titleBar,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.patientInfo = patientInfo;
    this.titleBar = titleBar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setSelectedIndex(@Nullable MutableLiveData<Integer> selectedIndex);

  @Nullable
  public MutableLiveData<Integer> getSelectedIndex() {
    return mSelectedIndex;
  }

  public abstract void setViewModel(@Nullable ConsultDetailViewModel viewModel);

  @Nullable
  public ConsultDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated root joins the
   * given parent.
   */
  @NonNull
  public static ActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultDetailBinding>inflateInternal(inflater, R.layout.activity_consult_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultDetailBinding>inflateInternal(inflater, R.layout.activity_consult_detail, null, false, component);
  }

  public static ActivityConsultDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view passed in should be the root inflated from
   * activity_consult_detail.
   */
  @Deprecated
  public static ActivityConsultDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConsultDetailBinding)bind(component, view, R.layout.activity_consult_detail);
  }
}
