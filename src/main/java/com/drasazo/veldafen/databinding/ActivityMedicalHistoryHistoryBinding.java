/*
 * Holds typed references to the activity_medical_history_history layout's refresh layout, toolbar,
 * empty layout and history list, with no bindable variables. Overloads without a component use
 * DataBindingUtil's default component and delegate to ones that call
 * ViewDataBinding.inflateInternal or bind with this layout's id.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMedicalHistoryHistoryBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout historyRefresh;

  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView historyList;

  /**
   * Views arrive already resolved by the subclass from the inflated layout; _localFieldCount is
   * how many observable fields that subclass tracks.
   */
  protected ActivityMedicalHistoryHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout historyRefresh, CommonToolBar titleBar,
      LinearLayout emptyLayout, RecyclerView historyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyRefresh = historyRefresh;
    this.titleBar = titleBar;
    this.emptyLayout = emptyLayout;
    this.historyList = historyList;
  }

  @NonNull
  public static ActivityMedicalHistoryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMedicalHistoryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedicalHistoryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for
    // R.layout.activity_medical_history_history.
    return (ActivityMedicalHistoryHistoryBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_medical_history_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMedicalHistoryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMedicalHistoryHistoryBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_medical_history_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityMedicalHistoryHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicalHistoryHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMedicalHistoryHistoryBinding)bind(component, view, R.layout.activity_medical_history_history);
  }
}
