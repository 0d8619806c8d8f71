package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.order.NewOrderActivity;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

/**
 * Holds one final reference per view of R.layout.activity_new_order that has an id or a binding
 * expression, plus the bound NewOrderActivity variable.
 */
public abstract class ActivityNewOrderBinding extends ViewDataBinding {
  @NonNull
  public final CommonChooseInfoBar doctorInfoBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CommonChooseInfoBar sexInfoBar;

  @NonNull
  public final CommonChooseInfoBar ageInfoBar;

  @NonNull
  public final CommonChooseInfoBar departmentInfoBar;

  @NonNull
  public final PatientInfoView patientInfoView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final CommonChooseInfoBar typeInfoBar;

  @NonNull
  public final CustomEditLayout customEditLayout;

  @NonNull
  public final CommonChooseInfoBar feeInfoBar;

  @NonNull
  public final CommonChooseInfoBar sourceInfoBar;

  @NonNull
  public final CommonChooseInfoBar priorityInfoBar;

  @NonNull
  public final CommonChooseInfoBar clinicInfoBar;

  @NonNull
  public final CommonChooseInfoBar remarkInfoBar;

  @Bindable
  protected NewOrderActivity activity;

  /**
   * The views arrive already resolved by the subclass. _localFieldCount is the number of
   * observable fields watched; the subclass passes 0.
   */
  protected ActivityNewOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonChooseInfoBar doctorInfoBar, ImageView imageView, CommonChooseInfoBar sexInfoBar,
      CommonChooseInfoBar ageInfoBar, CommonChooseInfoBar departmentInfoBar,
      PatientInfoView patientInfoView, NestedScrollView scrollView, CommonToolBar titleBar,
      TextView textView, CommonChooseInfoBar typeInfoBar, CustomEditLayout customEditLayout,
      CommonChooseInfoBar feeInfoBar, CommonChooseInfoBar sourceInfoBar,
      CommonChooseInfoBar priorityInfoBar, CommonChooseInfoBar clinicInfoBar,
      CommonChooseInfoBar remarkInfoBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorInfoBar = doctorInfoBar;
    this.imageView = imageView;
    this.sexInfoBar = sexInfoBar;
    this.ageInfoBar = ageInfoBar;
    this.departmentInfoBar = departmentInfoBar;
    this.patientInfoView = patientInfoView;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.textView = textView;
    this.typeInfoBar = typeInfoBar;
    this.customEditLayout = customEditLayout;
    this.feeInfoBar = feeInfoBar;
    this.sourceInfoBar = sourceInfoBar;
    this.priorityInfoBar = priorityInfoBar;
    this.clinicInfoBar = clinicInfoBar;
    this.remarkInfoBar = remarkInfoBar;
  }

  /**
   * A null activity is accepted; the subclass then hands a null click listener to every clickable
   * view on the next pass.
   */
  public abstract void setActivity(@Nullable NewOrderActivity activity);

  @Nullable
  public NewOrderActivity getActivity() {
    return activity;
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static ActivityNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here with the fixed layout id. With a non-null root and
   * attachToRoot true, the inflated tree is added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewOrderBinding>inflateInternal(inflater, R.layout.activity_new_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewOrderBinding>inflateInternal(inflater, R.layout.activity_new_order, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_new_order, because the result is cast to
   * this type.
   */
  public static ActivityNewOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewOrderBinding)bind(component, view, R.layout.activity_new_order);
  }
}
