/*
 * Holds the views of the bound patient list layout as typed fields: a refresh layout, a recycler
 * view, a tool bar, a count text and a bottom bar. It also declares two bindable variables, the
 * list view model and a MutableLiveData<Integer> page value. The static factories inflate or bind
 * R.layout.activity_bound_patient_list through the data binding runtime. Overloads without a
 * component use DataBindingUtil's default component. The subclass supplies the views and
 * implements both setters, including how each change triggers a rebind.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.communication.viewModel.BoundPatientListViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBoundPatientListBinding extends ViewDataBinding {
  /**
   * The views are assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final RelativeLayout boundPatientBottomRl;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPatientList;

  @NonNull
  public final CommonToolBar boundPatientTitleBar;

  @NonNull
  public final TextView tvPatientListCount;

  /**
   * Set only through setViewModel and read by getViewModel; it is null until a model is supplied.
   */
  @Bindable
  protected BoundPatientListViewModel mViewModel;

  /**
   * The subclass registers this LiveData for observation, so changes to its value, not only
   * replacing it, lead to a rebind.
   */
  @Bindable
  protected MutableLiveData<Integer> mPageLiveData;

  /**
   * The views must be passed in this parameter order, which differs from the order of the field
   * declarations.
   */
  protected ActivityBoundPatientListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout boundPatientBottomRl, SmartRefreshLayout refreshLayout,
      RecyclerView rvPatientList, CommonToolBar boundPatientTitleBar, TextView tvPatientListCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boundPatientBottomRl = boundPatientBottomRl;
    this.refreshLayout = refreshLayout;
    this.rvPatientList = rvPatientList;
    this.boundPatientTitleBar = boundPatientTitleBar;
    this.tvPatientListCount = tvPatientListCount;
  }

  public abstract void setViewModel(@Nullable BoundPatientListViewModel viewModel);

  @Nullable
  public BoundPatientListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation must also move LiveData observation to the new instance, so setting null
   * stops updates from the old one.
   */
  public abstract void setPageLiveData(@Nullable MutableLiveData<Integer> pageLiveData);

  @Nullable
  public MutableLiveData<Integer> getPageLiveData() {
    return mPageLiveData;
  }

  @NonNull
  public static ActivityBoundPatientListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBoundPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated component overload so every inflation path ends in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoundPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityBoundPatientListBinding>inflateInternal(inflater, R.layout.activity_bound_patient_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBoundPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityBoundPatientListBinding>inflateInternal(inflater, R.layout.activity_bound_patient_list, null, false, component);
  }

  public static ActivityBoundPatientListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoundPatientListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime building this binding type for the layout id.
    return (ActivityBoundPatientListBinding)bind(component, view, R.layout.activity_bound_patient_list);
  }
}
