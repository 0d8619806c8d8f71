/*
 * Declares the typed view fields and a @Bindable charge-detail view-model slot for the
 * activity_charge_detail data-binding layout. The view-model setter is left to a concrete
 * subclass. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * this layout's id. When no component is given, the default component from DataBindingUtil is
 * used.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.ChargeDetailViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.PatientInfoView;

public abstract class ActivityChargeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView chargeDetailTitle;

  @NonNull
  public final TextView chargeDetailText;

  @NonNull
  public final PatientInfoView itemPatientInfo;

  @NonNull
  public final TextView itemTvChargePayMode;

  @NonNull
  public final CommonToolBar itemToolbar;

  @NonNull
  public final TextView itemTvChargeRemark;

  @NonNull
  public final TextView itemTvChargeTime;

  @NonNull
  public final TextView itemTvTotalCharges;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @Bindable
  protected ChargeDetailViewModel mChargeDetailViewModel;

  /**
   * Receives views already resolved by the subclass. _localFieldCount is passed to ViewDataBinding
   * as the number of observable slots the subclass will track.
   */
  protected ActivityChargeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chargeDetailTitle, TextView chargeDetailText, PatientInfoView itemPatientInfo,
      TextView itemTvChargePayMode, CommonToolBar itemToolbar, TextView itemTvChargeRemark,
      TextView itemTvChargeTime, TextView itemTvTotalCharges, RecyclerView itemsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargeDetailTitle = chargeDetailTitle;
    this.chargeDetailText = chargeDetailText;
    this.itemPatientInfo = itemPatientInfo;
    this.itemTvChargePayMode = itemTvChargePayMode;
    this.itemToolbar = itemToolbar;
    this.itemTvChargeRemark = itemTvChargeRemark;
    this.itemTvChargeTime = itemTvChargeTime;
    this.itemTvTotalCharges = itemTvTotalCharges;
    this.itemsRecyclerView = itemsRecyclerView;
  }

  /**
   * A concrete subclass decides how a new model reaches the views; the getter below only returns
   * the stored field.
   */
  public abstract void setChargeDetailViewModel(@Nullable ChargeDetailViewModel chargeDetailViewModel);

  @Nullable
  public ChargeDetailViewModel getChargeDetailViewModel() {
    return mChargeDetailViewModel;
  }

  @NonNull
  public static ActivityChargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Whatever component is currently set as the default on DataBindingUtil is used here, and it
    // may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same defaulting as the single-argument form, but with an optional parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it. The component
    // is typed as Object here.
    return ViewDataBinding.<ActivityChargeDetailBinding>inflateInternal(inflater, R.layout.activity_charge_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, with an explicit component.
    return ViewDataBinding.<ActivityChargeDetailBinding>inflateInternal(inflater, R.layout.activity_charge_detail, null, false, component);
  }

  public static ActivityChargeDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind creates the binding for this layout id, and the cast narrows
    // the result to this type.
    return (ActivityChargeDetailBinding)bind(component, view, R.layout.activity_charge_detail);
  }
}
