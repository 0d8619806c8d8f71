/*
 * Exposes the clinic scheduling screen's views as public final fields. It offers static ways to
 * get an instance, either by inflating R.layout.activity_clinic_scheduling or by wrapping a view
 * already inflated from it. Each short method forwards to its WithComponent form with
 * DataBindingUtil.getDefaultComponent(), and that form casts what ViewDataBinding returns.
 * ActivityClinicSchedulingBindingImpl sets the fields once, in the constructor, from its binding
 * array.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.BlockNestedScrollView;
import com.drasazo.veldafen.widget.CommonToolBar;

public abstract class ActivityClinicSchedulingBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's binding array, the view with id
   * activity_clinic_scheduling_title_bar.
   */
  @NonNull
  public final CommonToolBar titleBar;

  /**
   * Slot 6 (id clinic_scheduling_rv), even though it is the second view parameter of the
   * constructor.
   */
  @NonNull
  public final RecyclerView clinicSchedulingRecycler;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout dateHintLayout;

  @NonNull
  public final LinearLayout leftDateLayout;

  @NonNull
  public final BlockNestedScrollView schedulingDateScrollView;

  /**
   * Takes the views in field order, not in slot order, so a subclass must pass them in exactly
   * this sequence. _localFieldCount goes to ViewDataBinding, and the shown subclass passes 0.
   */
  protected ActivityClinicSchedulingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBar titleBar, RecyclerView clinicSchedulingRecycler, RelativeLayout contentLayout,
      LinearLayout dateHintLayout, LinearLayout leftDateLayout, BlockNestedScrollView schedulingDateScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.clinicSchedulingRecycler = clinicSchedulingRecycler;
    this.contentLayout = contentLayout;
    this.dateHintLayout = dateHintLayout;
    this.leftDateLayout = leftDateLayout;
    this.schedulingDateScrollView = schedulingDateScrollView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes have no parent
   * to resolve against until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityClinicSchedulingBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent supplies layout params for the root; when attachToParent is true, the root
   * is also added to that parent.
   */
  @NonNull
  public static ActivityClinicSchedulingBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view instead of inflating a new one.
   */
  public static ActivityClinicSchedulingBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClinicSchedulingBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // component is passed through as a plain Object. The cast relies on inflateInternal returning
    // a binding of this type for this layout id.
    return (ActivityClinicSchedulingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_clinic_scheduling, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityClinicSchedulingBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ActivityClinicSchedulingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_clinic_scheduling, parent, attachToParent, component);
  }

  @Deprecated
  public static ActivityClinicSchedulingBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityClinicSchedulingBinding)bind(component, view, R.layout.activity_clinic_scheduling);
  }
}
