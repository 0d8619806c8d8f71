/*
 * Holds direct references to the views of the order detail bottom sheet layout so callers need not
 * look them up again. Either inflate overload inflates the layout and hands its root to bind. bind
 * looks up each required child by ID in a fixed order and builds the binding only when every one
 * is found. The first missing view ends the lookup with a NullPointerException naming that view's
 * resource, so a layout edit that drops or renames an ID fails at bind time instead of later. All
 * fields are final and set once by the private constructor.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.infobar.CommonStableInfoBar;

/**
 * Implements ViewBinding so that getRoot returns the same RelativeLayout that bind received and
 * cast from View.
 */
public final class OrderDetailBottomSheetFragmentLayoutBinding implements ViewBinding {
  /**
   * The inflated layout's outermost view. bind casts it to RelativeLayout, so a layout whose root
   * is another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView arrivedTv;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView cancelOrderTv;

  @NonNull
  public final ImageView closeOrderDetail;

  /**
   * Each of the eight CommonStableInfoBar fields is bound from an ID that begins with
   * order_detail_patient. The field names drop that prefix and end in Info instead.
   */
  @NonNull
  public final CommonStableInfoBar patientAgeInfo;

  @NonNull
  public final CommonStableInfoBar patientNameInfo;

  @NonNull
  public final CommonStableInfoBar patientOrderProjectInfo;

  @NonNull
  public final CommonStableInfoBar patientOrderTimeInfo;

  @NonNull
  public final CommonStableInfoBar patientOrderTypeInfo;

  @NonNull
  public final CommonStableInfoBar patientPhoneInfo;

  @NonNull
  public final CommonStableInfoBar patientRemarkInfo;

  @NonNull
  public final CommonStableInfoBar patientSexInfo;

  @NonNull
  public final RelativeLayout topTitle;

  @NonNull
  public final TextView updateTv;

  /**
   * Private, so instances come only from bind, which passes in views that have each passed a null
   * check.
   */
  private OrderDetailBottomSheetFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView arrivedTv, @NonNull RelativeLayout bottomBar,
      @NonNull TextView cancelOrderTv, @NonNull ImageView closeOrderDetail,
      @NonNull CommonStableInfoBar patientAgeInfo, @NonNull CommonStableInfoBar patientNameInfo,
      @NonNull CommonStableInfoBar patientOrderProjectInfo,
      @NonNull CommonStableInfoBar patientOrderTimeInfo,
      @NonNull CommonStableInfoBar patientOrderTypeInfo,
      @NonNull CommonStableInfoBar patientPhoneInfo,
      @NonNull CommonStableInfoBar patientRemarkInfo, @NonNull CommonStableInfoBar patientSexInfo,
      @NonNull RelativeLayout topTitle, @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.arrivedTv = arrivedTv;
    this.bottomBar = bottomBar;
    this.cancelOrderTv = cancelOrderTv;
    this.closeOrderDetail = closeOrderDetail;
    this.patientAgeInfo = patientAgeInfo;
    this.patientNameInfo = patientNameInfo;
    this.patientOrderProjectInfo = patientOrderProjectInfo;
    this.patientOrderTimeInfo = patientOrderTimeInfo;
    this.patientOrderTypeInfo = patientOrderTypeInfo;
    this.patientPhoneInfo = patientPhoneInfo;
    this.patientRemarkInfo = patientRemarkInfo;
    this.patientSexInfo = patientSexInfo;
    this.topTitle = topTitle;
    this.updateTv = updateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailBottomSheetFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailBottomSheetFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent. The parent is
    // still used to build layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.order_detail_bottom_sheet_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind behaves the same whether or not the root was attached, because its lookups search only
    // under the root.
    return bind(root);
  }

  @NonNull
  public static OrderDetailBottomSheetFragmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was
    // missing.
    missingId: {
      id = R.id.arrived_tv;
      // Searches the root's descendants. A null result means the layout has no view with this ID.
      TextView arrivedTv = ViewBindings.findChildViewById(rootView, id);
      // For example, if arrived_tv is absent, id still equals R.id.arrived_tv, the block is left
      // at once and the remaining thirteen lookups are skipped.
      if (arrivedTv == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.cancel_order_tv;
      TextView cancelOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderTv == null) {
        break missingId;
      }

      id = R.id.close_order_detail;
      ImageView closeOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (closeOrderDetail == null) {
        break missingId;
      }

      id = R.id.order_detail_patient_age;
      CommonStableInfoBar patientAgeInfo = ViewBindings.findChildViewById(rootView, id);
      if (patientAgeInfo == null) {
        break missingId;
      }

      id = R.id.order_detail_patient_name;
      CommonStableInfoBar patientNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (patientNameInfo == null) {
        break missingId;
      }

      id = R.id.order_detail_patient_order_project;
      CommonStableInfoBar patientOrderProjectInfo = ViewBindings.findChildViewById(rootView, id);
      if (patientOrderProjectInfo == null) {
        break missingId;
      }

      id = R.id.order_detail_patient_order_time;
      CommonStableInfoBar patientOrderTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (patientOrderTimeInfo == null) {
        break missingId;
      }

      id = R.id.order_detail_patient_order_type;
      CommonStableInfoBar patientOrderTypeInfo = ViewBindings.findChildViewById(rootView, id);
      if (patientOrderTypeInfo == null) {
        break missingId;
      }

      id = R.id.order_detail_patient_phone;
      CommonStableInfoBar patientPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (patientPhoneInfo == null) {
        break missingId;
      }

      id = R.id.order_detail_patient_remark;
      CommonStableInfoBar patientRemarkInfo = ViewBindings.findChildViewById(rootView, id);
      if (patientRemarkInfo == null) {
        break missingId;
      }

      id = R.id.order_detail_patient_sex;
      CommonStableInfoBar patientSexInfo = ViewBindings.findChildViewById(rootView, id);
      if (patientSexInfo == null) {
        break missingId;
      }

      id = R.id.top_title;
      RelativeLayout topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.update_tv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root cast here throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new OrderDetailBottomSheetFragmentLayoutBinding((RelativeLayout) rootView, arrivedTv,
          bottomBar, cancelOrderTv, closeOrderDetail, patientAgeInfo, patientNameInfo,
          patientOrderProjectInfo, patientOrderTimeInfo, patientOrderTypeInfo, patientPhoneInfo,
          patientRemarkInfo, patientSexInfo, topTitle, updateTv);
    }
    // Converts the last attempted ID into its full resource name, for example the
    // package-qualified entry for top_title, so the exception message states which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
