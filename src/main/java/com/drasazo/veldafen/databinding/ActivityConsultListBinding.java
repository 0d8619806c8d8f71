/*
 * Exposes typed references to the button, patient info view, tool bar, refresh layout and recycler
 * view of activity_consult_list. It also holds two bindable inputs, an Integer LiveData and a
 * ConsultListViewModel. The static factories all end in inflateInternal or bind with
 * R.layout.activity_consult_list, and the concrete subclass created there passes the views to the
 * protected constructor. Views are final and fixed once built; the two inputs change only through
 * the abstract setters.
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
import com.drasazo.veldafen.module.patient.viewmodel.ConsultListViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityConsultListBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final PatientInfoView patientInfoView;

  @NonNull
  public final CommonToolBar toolBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The Integer state for the screen; the subclass's setter also registers it for observation, so
   * later changes to its value schedule a rebind.
   */
  @Bindable
  protected MutableLiveData<Integer> liveData;

  /**
   * The screen's model, read on each bind pass for the button command, the patient info and the
   * list adapter; it is null until setViewModel is called.
   */
  @Bindable
  protected ConsultListViewModel viewModel;

  /**
   * Views must be passed in this parameter order; _localFieldCount reserves the observable slots
   * the subclass registers into.
   */
  protected ActivityConsultListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, PatientInfoView patientInfoView, CommonToolBar toolBar,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.patientInfoView = patientInfoView;
    this.toolBar = toolBar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the subclass to register the LiveData as well as store it.
   */
  public abstract void setLiveData(@Nullable MutableLiveData<Integer> liveData);

  public abstract void setViewModel(@Nullable ConsultListViewModel viewModel);

  @Nullable
  public MutableLiveData<Integer> getLiveData() {
    return liveData;
  }

  @Nullable
  public ConsultListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityConsultListBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConsultListBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view itself.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityConsultListBinding bindLayout(@NonNull View view) {
    // Binds a view tree already inflated from activity_consult_list instead of inflating a new
    // one.
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsultListBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultListBinding>inflateInternal(inflater, R.layout.activity_consult_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConsultListBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultListBinding>inflateInternal(inflater, R.layout.activity_consult_list, null, false, component);
  }

  @Deprecated
  public static ActivityConsultListBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // The result of bind is cast to this type, so the view must come from this layout.
    return (ActivityConsultListBinding)bind(component, view, R.layout.activity_consult_list);
  }
}
