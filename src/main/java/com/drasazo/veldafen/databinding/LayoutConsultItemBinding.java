/*
 * Declares the data-binding API for the consult list item: eight view fields filled by the
 * generated subclass and a bindable view-model slot. The static inflate and bind methods all route
 * to the data-binding library with this layout id. They use the default binding component unless
 * one is given, and the library produces the concrete binding. Setting the view model on that
 * binding is what drives the item's texts and click handling.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.ConsultItemViewModel;

public abstract class LayoutConsultItemBinding extends ViewDataBinding {
  @NonNull
  public final View consultDividerView;

  @NonNull
  public final View consultDivider2View;

  @NonNull
  public final LinearLayout consultLl;

  @NonNull
  public final TextView classicCaseListTv;

  @NonNull
  public final TextView consultInfoTv;

  @NonNull
  public final TextView projectListTv;

  @NonNull
  public final TextView patientInfoTv;

  @NonNull
  public final TextView doctorInfoTv;

  /**
   * Set by the implementation's setViewModel. It stays null until a view model is given, so
   * getViewModel may return null.
   */
  @Bindable
  protected ConsultItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass can register listeners on.
   */
  protected LayoutConsultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View consultDividerView, View consultDivider2View, LinearLayout consultLl,
      TextView classicCaseListTv, TextView consultInfoTv, TextView projectListTv,
      TextView patientInfoTv, TextView doctorInfoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consultDividerView = consultDividerView;
    this.consultDivider2View = consultDivider2View;
    this.consultLl = consultLl;
    this.classicCaseListTv = classicCaseListTv;
    this.consultInfoTv = consultInfoTv;
    this.projectListTv = projectListTv;
    this.patientInfoTv = patientInfoTv;
    this.doctorInfoTv = doctorInfoTv;
  }

  /**
   * Implementations store the view model and schedule a rebind rather than updating views right
   * away.
   */
  public abstract void setViewModel(@Nullable ConsultItemViewModel viewModel);

  @Nullable
  public ConsultItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutConsultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutConsultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutConsultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutConsultItemBinding>inflateInternal(inflater, R.layout.layout_consult_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutConsultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutConsultItemBinding>inflateInternal(inflater, R.layout.layout_consult_item, null, false, component);
  }

  public static LayoutConsultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConsultItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the binding created for this layout id, and the cast narrows it
    // to this type.
    return (LayoutConsultItemBinding)bind(component, view, R.layout.layout_consult_item);
  }
}
