/*
 * Abstract binding for the re-clock-in detail layout that exposes fifteen views and a bindable
 * ReClockInDetailViewModel. Nine of the views are CommonStableInfoBar rows, four are text views,
 * and the rest are the toolbar and a RelativeLayout. The static inflate and bind overloads use the
 * activity_reclock_in_detail layout and fall back to the default binding component when none is
 * passed. The concrete subclass supplies the view mapping and implements setViewModel.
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

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.attendance.viewmodel.ReClockInDetailViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.infobar.CommonStableInfoBar;

public abstract class ActivityReclockInDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null; it is assigned once in the constructor, so
   * holders of the binding reach views directly without looking them up by id.
   */
  @NonNull
  public final CommonStableInfoBar startTimeBar;

  @NonNull
  public final CommonStableInfoBar endTimeBar;

  @NonNull
  public final CommonStableInfoBar applyTimeBar;

  @NonNull
  public final CommonStableInfoBar reasonBar;

  @NonNull
  public final CommonStableInfoBar shiftBar;

  @NonNull
  public final CommonStableInfoBar exceptionTypeBar;

  @NonNull
  public final CommonStableInfoBar statusBar;

  @NonNull
  public final TextView exceptionText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final TextView auditText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final CommonStableInfoBar approverBar;

  @NonNull
  public final CommonStableInfoBar cardBar;

  @NonNull
  public final TextView stateText;

  @Bindable
  protected ReClockInDetailViewModel mViewModel;

  /**
   * Fifteen view parameters in a fixed order; the concrete class must pass its mapped views in
   * this same order, because nine of them share the CommonStableInfoBar type and a swap would
   * still compile.
   */
  protected ActivityReclockInDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonStableInfoBar startTimeBar, CommonStableInfoBar endTimeBar,
      CommonStableInfoBar applyTimeBar, CommonStableInfoBar reasonBar,
      CommonStableInfoBar shiftBar, CommonStableInfoBar exceptionTypeBar,
      CommonStableInfoBar statusBar, TextView exceptionText, TextView remarkText,
      CommonToolBar titleBar, TextView auditText, RelativeLayout contentLayout,
      CommonStableInfoBar approverBar, CommonStableInfoBar cardBar, TextView stateText) {
    // The base class receives the root and the observable-slot count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.startTimeBar = startTimeBar;
    this.endTimeBar = endTimeBar;
    this.applyTimeBar = applyTimeBar;
    this.reasonBar = reasonBar;
    this.shiftBar = shiftBar;
    this.exceptionTypeBar = exceptionTypeBar;
    this.statusBar = statusBar;
    this.exceptionText = exceptionText;
    this.remarkText = remarkText;
    this.titleBar = titleBar;
    this.auditText = auditText;
    this.contentLayout = contentLayout;
    this.approverBar = approverBar;
    this.cardBar = cardBar;
    this.stateText = stateText;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model is recorded and refreshed;
   * reading it back goes through getViewModel.
   */
  public abstract void setViewModel(@Nullable ReClockInDetailViewModel viewModel);

  @Nullable
  public ReClockInDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReclockInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever DataBindingUtil holds as the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReclockInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root comes back detached.
    return ViewDataBinding.<ActivityReclockInDetailBinding>inflateInternal(inflater, R.layout.activity_reclock_in_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityReclockInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides the layout parameters, and attachToRoot decides whether the view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReclockInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate paths end here, with the same layout id.
    return ViewDataBinding.<ActivityReclockInDetailBinding>inflateInternal(inflater, R.layout.activity_reclock_in_detail, root, attachToRoot, bindingComponent);
  }

  public static ActivityReclockInDetailBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReclockInDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the lookup is keyed to the activity_reclock_in_detail layout id.
    return (ActivityReclockInDetailBinding)bind(bindingComponent, view, R.layout.activity_reclock_in_detail);
  }
}
