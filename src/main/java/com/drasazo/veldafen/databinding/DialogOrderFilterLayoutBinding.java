/*
 * Binds the thirteen required children of dialog_order_filter_layout to typed fields under a
 * RelativeLayout root. These are two RecyclerViews, a RadioGroup and four RadioButtons, choose and
 * reset Buttons, two expand ImageViews, a position TextView and a NestedScrollView. inflate
 * creates the tree and passes it to bind. bind looks up each ID, returns the binding once all are
 * found, and otherwise throws a NullPointerException naming the first missing one. Callers reach
 * views only through these fields; no listeners, adapters or checked state are set here.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class DialogOrderFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button chooseDoctorBtn;

  @NonNull
  public final TextView choosePositionTv;

  /**
   * Despite the FlexLayout suffix, this is a RecyclerView. bind sets no layout manager or adapter
   * on it, so the code using the binding must supply both before it shows items.
   */
  @NonNull
  public final RecyclerView doctorListFlexLayout;

  @NonNull
  public final ImageView expandDoctorIv;

  @NonNull
  public final ImageView expandStatusIv;

  @NonNull
  public final NestedScrollView nestedSv;

  /**
   * Each of the four RadioButtons is looked up from the root on its own, separately from
   * orderPositionRg. The binding itself does not depend on which parent each button has in the
   * layout.
   */
  @NonNull
  public final RadioButton orderForConsultantRb;

  @NonNull
  public final RadioButton orderForDepartmentRb;

  @NonNull
  public final RadioButton orderForDoctorRb;

  @NonNull
  public final RadioButton orderForDoctorRoomRb;

  @NonNull
  public final RadioGroup orderPositionRg;

  @NonNull
  public final Button resetDoctorBtn;

  /**
   * This second RecyclerView is also left as inflated, with no layout manager or adapter set by
   * bind.
   */
  @NonNull
  public final RecyclerView statusListFlexLayout;

  private DialogOrderFilterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button chooseDoctorBtn, @NonNull TextView choosePositionTv,
      @NonNull RecyclerView doctorListFlexLayout, @NonNull ImageView expandDoctorIv,
      @NonNull ImageView expandStatusIv, @NonNull NestedScrollView nestedSv,
      @NonNull RadioButton orderForConsultantRb, @NonNull RadioButton orderForDepartmentRb,
      @NonNull RadioButton orderForDoctorRb, @NonNull RadioButton orderForDoctorRoomRb,
      @NonNull RadioGroup orderPositionRg, @NonNull Button resetDoctorBtn,
      @NonNull RecyclerView statusListFlexLayout) {
    this.rootView = rootView;
    this.chooseDoctorBtn = chooseDoctorBtn;
    this.choosePositionTv = choosePositionTv;
    this.doctorListFlexLayout = doctorListFlexLayout;
    this.expandDoctorIv = expandDoctorIv;
    this.expandStatusIv = expandStatusIv;
    this.nestedSv = nestedSv;
    this.orderForConsultantRb = orderForConsultantRb;
    this.orderForDepartmentRb = orderForDepartmentRb;
    this.orderForDoctorRb = orderForDoctorRb;
    this.orderForDoctorRoomRb = orderForDoctorRoomRb;
    this.orderPositionRg = orderPositionRg;
    this.resetDoctorBtn = resetDoctorBtn;
    this.statusListFlexLayout = statusListFlexLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the view is added to it below and only when
    // attachToParent is true. That case needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_order_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderFilterLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block to report the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order, and the first one that returns null ends
      // the search.
      id = R.id.choose_doctor_btn;
      Button chooseDoctorBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseDoctorBtn == null) {
        break missingId;
      }

      id = R.id.choose_position_tv;
      TextView choosePositionTv = ViewBindings.findChildViewById(rootView, id);
      if (choosePositionTv == null) {
        break missingId;
      }

      id = R.id.doctor_list_flex_layout;
      RecyclerView doctorListFlexLayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorListFlexLayout == null) {
        break missingId;
      }

      id = R.id.expand_doctor_iv;
      ImageView expandDoctorIv = ViewBindings.findChildViewById(rootView, id);
      if (expandDoctorIv == null) {
        break missingId;
      }

      id = R.id.expand_status_iv;
      ImageView expandStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (expandStatusIv == null) {
        break missingId;
      }

      id = R.id.nested_sv;
      NestedScrollView nestedSv = ViewBindings.findChildViewById(rootView, id);
      if (nestedSv == null) {
        break missingId;
      }

      // The four radio button lookups run before the group lookup, so a missing button is reported
      // ahead of a missing RadioGroup.
      id = R.id.order_for_consultant_rb;
      RadioButton orderForConsultantRb = ViewBindings.findChildViewById(rootView, id);
      if (orderForConsultantRb == null) {
        break missingId;
      }

      id = R.id.order_for_department_rb;
      RadioButton orderForDepartmentRb = ViewBindings.findChildViewById(rootView, id);
      if (orderForDepartmentRb == null) {
        break missingId;
      }

      id = R.id.order_for_doctor_rb;
      RadioButton orderForDoctorRb = ViewBindings.findChildViewById(rootView, id);
      if (orderForDoctorRb == null) {
        break missingId;
      }

      id = R.id.order_for_doctor_room_rb;
      RadioButton orderForDoctorRoomRb = ViewBindings.findChildViewById(rootView, id);
      if (orderForDoctorRoomRb == null) {
        break missingId;
      }

      id = R.id.order_position_rg;
      // Because findChildViewById is generic, a view under order_position_rg that is not a
      // RadioGroup throws ClassCastException here instead of reaching the null check.
      RadioGroup orderPositionRg = ViewBindings.findChildViewById(rootView, id);
      if (orderPositionRg == null) {
        break missingId;
      }

      id = R.id.reset_doctor_btn;
      Button resetDoctorBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetDoctorBtn == null) {
        break missingId;
      }

      id = R.id.status_list_flex_layout;
      RecyclerView statusListFlexLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusListFlexLayout == null) {
        break missingId;
      }

      // This line is reached only after all thirteen lookups return non-null. The root cast still
      // throws ClassCastException if the root is not a RelativeLayout.
      return new DialogOrderFilterLayoutBinding((RelativeLayout) rootView, chooseDoctorBtn,
          choosePositionTv, doctorListFlexLayout, expandDoctorIv, expandStatusIv, nestedSv,
          orderForConsultantRb, orderForDepartmentRb, orderForDoctorRb, orderForDoctorRoomRb,
          orderPositionRg, resetDoctorBtn, statusListFlexLayout);
    }
    // id keeps the ID of the failed lookup. For example, if choose_doctor_btn and
    // choose_position_tv are found but doctor_list_flex_layout is not, the message holds
    // doctor_list_flex_layout's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
