/*
 * Declares the binding for the patient search screen. It holds six views of
 * R.layout.activity_patient_search: a search bar with its text field and clear icon, a cancel
 * label, a SmartRefreshLayout and a result RecyclerView. Two bindable values, an integer page
 * state held in MutableLiveData and a PatientSearchViewModel, are exposed through getters, and
 * their setters are left to a subclass. Static inflate and bind methods load or attach the layout,
 * and the non-deprecated ones supply DataBindingUtil's default component.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.drasazo.veldafen.module.patient.viewmodel.PatientSearchViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPatientSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RelativeLayout searchBar;

  /**
   * The page state is carried as an Integer inside LiveData. getPageState reads it back, and it
   * stays null until setPageState is called.
   */
  @Bindable
  protected MutableLiveData<Integer> mPageState;

  /**
   * getViewModel reads this back, and only a subclass setter assigns it.
   */
  @Bindable
  protected PatientSearchViewModel mViewModel;

  /**
   * The views arrive already located in the inflated tree. _localFieldCount is the number of
   * observable slots a subclass may register.
   */
  protected ActivityPatientSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelText, SmartRefreshLayout refreshLayout,
      RecyclerView resultList, ImageView clearIcon, EditText searchEdit,
      RelativeLayout searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.refreshLayout = refreshLayout;
    this.resultList = resultList;
    this.clearIcon = clearIcon;
    this.searchEdit = searchEdit;
    this.searchBar = searchBar;
  }

  /**
   * Implementations store the LiveData instance itself, and null is accepted.
   */
  public abstract void setPageState(@Nullable MutableLiveData<Integer> pageState);

  @Nullable
  public MutableLiveData<Integer> getPageState() {
    return mPageState;
  }

  public abstract void setViewModel(@Nullable PatientSearchViewModel viewModel);

  @Nullable
  public PatientSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPatientSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the layout to root as well as returning it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPatientSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatientSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatientSearchBinding>inflateInternal(inflater, R.layout.activity_patient_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPatientSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<ActivityPatientSearchBinding>inflateInternal(inflater, R.layout.activity_patient_search, null, false, component);
  }

  public static ActivityPatientSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for a view inflated from the search layout.
    return (ActivityPatientSearchBinding)bind(component, view, R.layout.activity_patient_search);
  }
}
