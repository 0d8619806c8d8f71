/*
 * Declares the data-bound view holder for a charge record row, exposing seven TextViews, a
 * LinearLayout and a RelativeLayout plus one bindable ChargeRecordRespBean. All static inflate and
 * bind methods pass this row's layout id to the ViewDataBinding helpers, using DataBindingUtil's
 * default component when the caller gives none. The concrete subclass supplies setRecord.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ChargeRecordRespBean;

public abstract class ItemChargeRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView patientText;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView remarkText;

  /**
   * Set through the subclass's setRecord and returned as is by getRecord.
   */
  @Bindable
  protected ChargeRecordRespBean mRecord;

  /**
   * The nine view arguments must arrive in this parameter order; the constructor only stores them,
   * leaving root and component to the base class.
   */
  protected ItemChargeRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView valueText, LinearLayout recordLayout,
      TextView timeText, TextView amountText, TextView statusText, TextView patientText,
      RelativeLayout footerLayout, TextView remarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
    this.recordLayout = recordLayout;
    this.timeText = timeText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.patientText = patientText;
    this.footerLayout = footerLayout;
    this.remarkText = remarkText;
  }

  public abstract void setRecord(@Nullable ChargeRecordRespBean record);

  @Nullable
  public ChargeRecordRespBean getRecord() {
    return mRecord;
  }

  @NonNull
  public static ItemChargeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean decides whether the new row is added to root, and the default component is
    // filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChargeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChargeRecordLayoutBinding>inflateInternal(inflater, R.layout.item_charge_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChargeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChargeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root gets no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<ItemChargeRecordLayoutBinding>inflateInternal(inflater, R.layout.item_charge_record_layout, null, false, component);
  }

  public static ItemChargeRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChargeRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout; the cast narrows the
    // general ViewDataBinding result.
    return (ItemChargeRecordLayoutBinding)bind(component, view, R.layout.item_charge_record_layout);
  }
}
