/*
 * Wraps the view tree inflated from layout_medical_record_charge_item so that callers get typed
 * references to its nine HorizontalItemLayout children instead of looking each one up by id. Both
 * inflate overloads end in bind, which resolves every child once, in a fixed order, and passes
 * them to the private constructor. The resulting object only holds those references. A binding can
 * only come from inflate or bind, and a missing child stops construction with a
 * NullPointerException that names the first absent id.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.HorizontalItemLayout;

public final class LayoutMedicalRecordChargeItemBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which narrows the ViewBinding return
   * type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final HorizontalItemLayout chargeAmountItem;

  @NonNull
  public final HorizontalItemLayout chargeAssistantDoctorItem;

  @NonNull
  public final HorizontalItemLayout chargeCountItem;

  @NonNull
  public final HorizontalItemLayout chargeDiscountItem;

  @NonNull
  public final HorizontalItemLayout chargeDoctorItem;

  @NonNull
  public final HorizontalItemLayout chargeNurseItem;

  @NonNull
  public final HorizontalItemLayout chargePriceItem;

  @NonNull
  public final HorizontalItemLayout chargeProjectItem;

  @NonNull
  public final HorizontalItemLayout chargeTypeItem;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null and none is
   * reassigned.
   */
  private LayoutMedicalRecordChargeItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull HorizontalItemLayout chargeAmountItem,
      @NonNull HorizontalItemLayout chargeAssistantDoctorItem,
      @NonNull HorizontalItemLayout chargeCountItem,
      @NonNull HorizontalItemLayout chargeDiscountItem,
      @NonNull HorizontalItemLayout chargeDoctorItem, @NonNull HorizontalItemLayout chargeNurseItem,
      @NonNull HorizontalItemLayout chargePriceItem,
      @NonNull HorizontalItemLayout chargeProjectItem,
      @NonNull HorizontalItemLayout chargeTypeItem) {
    this.rootLayout = rootLayout;
    this.chargeAmountItem = chargeAmountItem;
    this.chargeAssistantDoctorItem = chargeAssistantDoctorItem;
    this.chargeCountItem = chargeCountItem;
    this.chargeDiscountItem = chargeDiscountItem;
    this.chargeDoctorItem = chargeDoctorItem;
    this.chargeNurseItem = chargeNurseItem;
    this.chargePriceItem = chargePriceItem;
    this.chargeProjectItem = chargeProjectItem;
    this.chargeTypeItem = chargeTypeItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutMedicalRecordChargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own XML layout params are not applied, so callers that will
    // place the view in a container should pass it to the other overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedicalRecordChargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that the inflater uses parent only to build layout params and
    // returns the inflated root rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_medical_record_charge_item, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedicalRecordChargeItemBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.charge_amount_item;
      // Because the lookups run in a fixed order, id holds the first missing child; with both
      // charge_count_item and charge_type_item absent, the break at the count check reports only
      // charge_count_item.
      HorizontalItemLayout chargeAmountItem = ViewBindings.findChildViewById(rootView, id);
      if (chargeAmountItem == null) {
        break missingId;
      }

      id = R.id.charge_assistant_doctor_item;
      HorizontalItemLayout chargeAssistantDoctorItem = ViewBindings.findChildViewById(rootView, id);
      if (chargeAssistantDoctorItem == null) {
        break missingId;
      }

      id = R.id.charge_count_item;
      HorizontalItemLayout chargeCountItem = ViewBindings.findChildViewById(rootView, id);
      if (chargeCountItem == null) {
        break missingId;
      }

      id = R.id.charge_discount_item;
      HorizontalItemLayout chargeDiscountItem = ViewBindings.findChildViewById(rootView, id);
      if (chargeDiscountItem == null) {
        break missingId;
      }

      id = R.id.charge_doctor_item;
      HorizontalItemLayout chargeDoctorItem = ViewBindings.findChildViewById(rootView, id);
      if (chargeDoctorItem == null) {
        break missingId;
      }

      id = R.id.charge_nurse_item;
      HorizontalItemLayout chargeNurseItem = ViewBindings.findChildViewById(rootView, id);
      if (chargeNurseItem == null) {
        break missingId;
      }

      id = R.id.charge_price_item;
      HorizontalItemLayout chargePriceItem = ViewBindings.findChildViewById(rootView, id);
      if (chargePriceItem == null) {
        break missingId;
      }

      id = R.id.charge_project_item;
      HorizontalItemLayout chargeProjectItem = ViewBindings.findChildViewById(rootView, id);
      if (chargeProjectItem == null) {
        break missingId;
      }

      id = R.id.charge_type_item;
      HorizontalItemLayout chargeTypeItem = ViewBindings.findChildViewById(rootView, id);
      if (chargeTypeItem == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout; any other root type fails here
      // with a ClassCastException even though every child was found.
      return new LayoutMedicalRecordChargeItemBinding((RelativeLayout) rootView, chargeAmountItem,
          chargeAssistantDoctorItem, chargeCountItem, chargeDiscountItem, chargeDoctorItem,
          chargeNurseItem, chargePriceItem, chargeProjectItem, chargeTypeItem);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
