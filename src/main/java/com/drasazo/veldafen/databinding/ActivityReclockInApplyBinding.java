/*
 * Abstract binding for the re-clock-in application layout that holds eight views plus the bindable
 * view model. The views are a CommonChooseInfoBar, a text view, three CommonStableInfoBar rows, a
 * CustomEditLayout, a submit button and the toolbar. Callers get an instance from the inflate or
 * bind overloads, which use the activity_reclock_in_apply layout and the default component when
 * none is given. They then pass a ReClockInApplyViewModel to setViewModel, which the concrete
 * subclass implements.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.attendance.viewmodel.ReClockInApplyViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;
import com.drasazo.veldafen.widget.infobar.CommonStableInfoBar;

public abstract class ActivityReclockInApplyBinding extends ViewDataBinding {
  @NonNull
  public final CommonChooseInfoBar chooseInfoBar;

  @NonNull
  public final TextView alreadyCardText;

  @NonNull
  public final CommonStableInfoBar dateInfoBar;

  @NonNull
  public final CustomEditLayout reasonEditLayout;

  @NonNull
  public final CommonStableInfoBar shiftInfoBar;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final CommonStableInfoBar exceptionInfoBar;

  @Bindable
  protected ReClockInApplyViewModel mViewModel;

  /**
   * The parameter order must match the positional casts in the concrete constructor's super call;
   * two CommonStableInfoBar arguments in swapped order would still compile but would fill the
   * wrong row.
   */
  protected ActivityReclockInApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonChooseInfoBar chooseInfoBar, TextView alreadyCardText,
      CommonStableInfoBar dateInfoBar, CustomEditLayout reasonEditLayout,
      CommonStableInfoBar shiftInfoBar, Button submitButton, CommonToolBar titleBar,
      CommonStableInfoBar exceptionInfoBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseInfoBar = chooseInfoBar;
    this.alreadyCardText = alreadyCardText;
    this.dateInfoBar = dateInfoBar;
    this.reasonEditLayout = reasonEditLayout;
    this.shiftInfoBar = shiftInfoBar;
    this.submitButton = submitButton;
    this.titleBar = titleBar;
    this.exceptionInfoBar = exceptionInfoBar;
  }

  /**
   * The assignment goes through this setter so the concrete class can flag its state dirty and
   * schedule a rebind; writing mViewModel directly skips that refresh.
   */
  public abstract void setViewModel(@Nullable ReClockInApplyViewModel viewModel);

  @Nullable
  public ReClockInApplyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReclockInApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReclockInApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the root is returned detached.
    return ViewDataBinding.<ActivityReclockInApplyBinding>inflateInternal(inflater, R.layout.activity_reclock_in_apply, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityReclockInApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters; attachToRoot decides whether the view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReclockInApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityReclockInApplyBinding>inflateInternal(inflater, R.layout.activity_reclock_in_apply, root, attachToRoot, bindingComponent);
  }

  public static ActivityReclockInApplyBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReclockInApplyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the lookup is keyed to the activity_reclock_in_apply layout id.
    return (ActivityReclockInApplyBinding)bind(bindingComponent, view, R.layout.activity_reclock_in_apply);
  }
}
