/*
 * Holds direct references to the charge screen's views, each found once by id in the
 * activity_charge layout. inflate creates the layout and passes its root to bind. bind looks up
 * each of the fifteen required child views in turn. It then either builds the holder through the
 * private constructor or throws, naming the resource of the first view it could not find.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.CouponView;

public final class ActivityChargeBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchButton changePayBtn;

  @NonNull
  public final TextView chargeMode;

  @NonNull
  public final RecyclerView chargeModeRv;

  @NonNull
  public final CommonToolBar chargeTitleBar;

  @NonNull
  public final CouponView couponView;

  @NonNull
  public final TextView discountNumTv;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final EditText firstModeEt;

  @NonNull
  public final TextView firstModeTv;

  @NonNull
  public final RelativeLayout multiModeOne;

  @NonNull
  public final RelativeLayout multiModeTwo;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final EditText secondModeEt;

  @NonNull
  public final TextView secondModeTv;

  @NonNull
  public final TextView totalBillTv;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the view fields is
   * null.
   */
  private ActivityChargeBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchButton changePayBtn, @NonNull TextView chargeMode,
      @NonNull RecyclerView chargeModeRv, @NonNull CommonToolBar chargeTitleBar,
      @NonNull CouponView couponView, @NonNull TextView discountNumTv,
      @NonNull TextView discountTv, @NonNull EditText firstModeEt, @NonNull TextView firstModeTv,
      @NonNull RelativeLayout multiModeOne, @NonNull RelativeLayout multiModeTwo,
      @NonNull TextView payTv, @NonNull EditText secondModeEt, @NonNull TextView secondModeTv,
      @NonNull TextView totalBillTv) {
    this.rootView = rootView;
    this.changePayBtn = changePayBtn;
    this.chargeMode = chargeMode;
    this.chargeModeRv = chargeModeRv;
    this.chargeTitleBar = chargeTitleBar;
    this.couponView = couponView;
    this.discountNumTv = discountNumTv;
    this.discountTv = discountTv;
    this.firstModeEt = firstModeEt;
    this.firstModeTv = firstModeTv;
    this.multiModeOne = multiModeOne;
    this.multiModeTwo = multiModeTwo;
    this.payTv = payTv;
    this.secondModeEt = secondModeEt;
    this.secondModeTv = secondModeTv;
    this.totalBillTv = totalBillTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout parameters are inflated without a parent and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent, and bind needs that root. Attachment is done by hand below.
    View root = inflater.inflate(R.layout.activity_charge, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeBinding bind(@NonNull View rootView) {
    // id is set before each search, so when the labeled block is left early it still holds the id
    // of the view that was not found.
    int id;
    // The labeled block is the single failure exit: any break skips the return and falls through
    // to the exception below.
    missingId: {
      id = R.id.change_pay_btn;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the id. Lookups run in field order, so only the first missing view is reported.
      SwitchButton changePayBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePayBtn == null) {
        break missingId;
      }

      id = R.id.charge_mode;
      TextView chargeMode = ViewBindings.findChildViewById(rootView, id);
      if (chargeMode == null) {
        break missingId;
      }

      id = R.id.charge_mode_rv;
      RecyclerView chargeModeRv = ViewBindings.findChildViewById(rootView, id);
      if (chargeModeRv == null) {
        break missingId;
      }

      id = R.id.charge_title_bar;
      CommonToolBar chargeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (chargeTitleBar == null) {
        break missingId;
      }

      id = R.id.coupon_view;
      CouponView couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.discount_num_tv;
      TextView discountNumTv = ViewBindings.findChildViewById(rootView, id);
      if (discountNumTv == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.first_mode_Et;
      EditText firstModeEt = ViewBindings.findChildViewById(rootView, id);
      if (firstModeEt == null) {
        break missingId;
      }

      id = R.id.first_mode_tv;
      TextView firstModeTv = ViewBindings.findChildViewById(rootView, id);
      if (firstModeTv == null) {
        break missingId;
      }

      id = R.id.multi_mode_one;
      RelativeLayout multiModeOne = ViewBindings.findChildViewById(rootView, id);
      if (multiModeOne == null) {
        break missingId;
      }

      id = R.id.multi_mode_two;
      RelativeLayout multiModeTwo = ViewBindings.findChildViewById(rootView, id);
      if (multiModeTwo == null) {
        break missingId;
      }

      id = R.id.pay_tv;
      TextView payTv = ViewBindings.findChildViewById(rootView, id);
      if (payTv == null) {
        break missingId;
      }

      id = R.id.second_mode_et;
      EditText secondModeEt = ViewBindings.findChildViewById(rootView, id);
      if (secondModeEt == null) {
        break missingId;
      }

      id = R.id.second_mode_tv;
      TextView secondModeTv = ViewBindings.findChildViewById(rootView, id);
      if (secondModeTv == null) {
        break missingId;
      }

      id = R.id.total_bill_tv;
      TextView totalBillTv = ViewBindings.findChildViewById(rootView, id);
      if (totalBillTv == null) {
        break missingId;
      }

      // Example: if only total_bill_tv is absent, the first fourteen lookups succeed and id still
      // holds R.id.total_bill_tv when the break leaves the block. The cast here also requires the
      // root to be a RelativeLayout, or a ClassCastException is thrown.
      return new ActivityChargeBinding((RelativeLayout) rootView, changePayBtn, chargeMode,
          chargeModeRv, chargeTitleBar, couponView, discountNumTv, discountTv, firstModeEt,
          firstModeTv, multiModeOne, multiModeTwo, payTv, secondModeEt, secondModeTv, totalBillTv);
    }
    // getResourceName yields the full package:type/entry name, which makes the exception message
    // point at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
