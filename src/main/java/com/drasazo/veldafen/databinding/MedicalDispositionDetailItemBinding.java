/*
 * Abstract base binding for medical_disposition_detail_item. It keeps the bindable
 * PatientDisposalItemViewModel and fifteen views: nine HorizontalItemLayout rows, a FrameLayout, a
 * ToothView, a RelativeLayout, two text views and a separator. A subclass passes these views to
 * the constructor and implements setViewModel. The static inflate and bind methods all route to
 * ViewDataBinding.inflateInternal or bind with the medical_disposition_detail_item id, using
 * DataBindingUtil.getDefaultComponent() where no component is given.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.PatientDisposalItemViewModel;
import com.drasazo.veldafen.widget.HorizontalItemLayout;
import com.drasazo.veldafen.widget.ToothView;

public abstract class MedicalDispositionDetailItemBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected PatientDisposalItemViewModel viewModel;

  @NonNull
  public final HorizontalItemLayout item1;

  @NonNull
  public final HorizontalItemLayout item2;

  @NonNull
  public final HorizontalItemLayout item3;

  @NonNull
  public final HorizontalItemLayout item4;

  @NonNull
  public final HorizontalItemLayout item5;

  @NonNull
  public final HorizontalItemLayout item6;

  @NonNull
  public final HorizontalItemLayout item7;

  @NonNull
  public final HorizontalItemLayout item8;

  @NonNull
  public final HorizontalItemLayout item9;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ToothView toothView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView textSecondary;

  /**
   * Views arrive by position. Swapping two arguments of the same type, such as item3 and item4,
   * still compiles but stores each view under the other's field.
   */
  protected MedicalDispositionDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalItemLayout item1, HorizontalItemLayout item2,
      HorizontalItemLayout item3, HorizontalItemLayout item4, HorizontalItemLayout item5,
      HorizontalItemLayout item6, HorizontalItemLayout item7, HorizontalItemLayout item8,
      HorizontalItemLayout item9, FrameLayout frameLayout, ToothView toothView,
      RelativeLayout relativeLayout, TextView textPrimary, View separatorView,
      TextView textSecondary) {
    // The local field count sets how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
    this.frameLayout = frameLayout;
    this.toothView = toothView;
    this.relativeLayout = relativeLayout;
    this.textPrimary = textPrimary;
    this.separatorView = separatorView;
    this.textSecondary = textSecondary;
  }

  public abstract void setViewModel(@Nullable PatientDisposalItemViewModel viewModel);

  @Nullable
  public PatientDisposalItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MedicalDispositionDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MedicalDispositionDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is added to root only when attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MedicalDispositionDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MedicalDispositionDetailItemBinding>inflateInternal(inflater, R.layout.medical_disposition_detail_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MedicalDispositionDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root null and attachToRoot false, so the view comes back unattached.
    return ViewDataBinding.<MedicalDispositionDetailItemBinding>inflateInternal(inflater, R.layout.medical_disposition_detail_item, null, false, component);
  }

  public static MedicalDispositionDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedicalDispositionDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated medical_disposition_detail_item.
    return (MedicalDispositionDetailItemBinding)bind(component, view, R.layout.medical_disposition_detail_item);
  }
}
