/*
 * Gives typed access to the four views with ids in fragment_today_patient and the ways to create a
 * binding for it. Every inflate overload ends in inflateInternal with that fixed layout id, and
 * the overloads without a component pass DataBindingUtil's default one. bind instead wraps a view
 * tree that was already inflated. The concrete subclass fills the fields once through the
 * protected constructor, so they never change for the life of the binding.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for fragment_today_patient: its views with ids, as public fields. There are no
 * bindable variables.
 */
public abstract class FragmentTodayPatientBinding extends ViewDataBinding {

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView fragmentPatientListRv;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final FrameLayout lackUserPermissionLayout;

  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * FragmentTodayPatientBindingImpl passes 0, so nothing here is observed.
   */
  protected FragmentTodayPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView fragmentPatientListRv, LinearLayout emptyLl,
      FrameLayout lackUserPermissionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.fragmentPatientListRv = fragmentPatientListRv;
    this.emptyLl = emptyLl;
    this.lackUserPermissionLayout = lackUserPermissionLayout;
  }

  @NonNull
  public static FragmentTodayPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTodayPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTodayPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTodayPatientBinding>inflateInternal(inflater, R.layout.fragment_today_patient, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTodayPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* attributes on the layout's root view are not applied.
    return ViewDataBinding.<FragmentTodayPatientBinding>inflateInternal(inflater, R.layout.fragment_today_patient, null, false, component);
  }

  public static FragmentTodayPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTodayPatientBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_today_patient.
    return (FragmentTodayPatientBinding)bind(component, view, R.layout.fragment_today_patient);
  }
}
