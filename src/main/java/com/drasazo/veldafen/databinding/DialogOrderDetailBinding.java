/*
 * Binds the eleven required children of the dialog_order_detail layout to public final fields.
 * These are patient name, info, status and record TextViews, avatar and treatment-style
 * ImageViews, a label flexbox, a patient RelativeLayout, and a SlidingTabLayout with a ViewPager.
 * Both inflate overloads end in bind, which finds each child by ID in a fixed order and either
 * builds the binding or throws a NullPointerException naming the first ID not found. The
 * constructor is private and only bind calls it, so every field of a returned instance is
 * non-null. Nothing here connects the tab layout to the pager or fills any view.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.MaxLineFlexboxLayout;

public final class DialogOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView medicalRecordNumTv;

  @NonNull
  public final TextView moreActionTv;

  /**
   * SlidingTabLayout comes from the flyco tab library and ViewPager from AndroidX. bind only finds
   * both views and does not link them to each other.
   */
  @NonNull
  public final SlidingTabLayout orderDetailLayout;

  @NonNull
  public final ViewPager orderDetailVp;

  /**
   * Despite the Tv suffix, this is an ImageView, found under R.id.patient_avatar_tv.
   */
  @NonNull
  public final ImageView patientAvatarTv;

  @NonNull
  public final TextView patientInfoTv;

  /**
   * MaxLineFlexboxLayout comes from the app's widget package. bind requires the view under
   * R.id.patient_label_fl to be of that class, or the assignment throws ClassCastException.
   */
  @NonNull
  public final MaxLineFlexboxLayout patientLabelFl;

  @NonNull
  public final TextView patientNameTv;

  /**
   * This RelativeLayout is found by ID among the root's children, so it is a separate view from
   * the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout patientRl;

  @NonNull
  public final TextView patientStatusTv;

  @NonNull
  public final ImageView patientTreatmentStyleIv;

  private DialogOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView medicalRecordNumTv, @NonNull TextView moreActionTv,
      @NonNull SlidingTabLayout orderDetailLayout, @NonNull ViewPager orderDetailVp,
      @NonNull ImageView patientAvatarTv, @NonNull TextView patientInfoTv,
      @NonNull MaxLineFlexboxLayout patientLabelFl, @NonNull TextView patientNameTv,
      @NonNull RelativeLayout patientRl, @NonNull TextView patientStatusTv,
      @NonNull ImageView patientTreatmentStyleIv) {
    this.rootView = rootView;
    this.medicalRecordNumTv = medicalRecordNumTv;
    this.moreActionTv = moreActionTv;
    this.orderDetailLayout = orderDetailLayout;
    this.orderDetailVp = orderDetailVp;
    this.patientAvatarTv = patientAvatarTv;
    this.patientInfoTv = patientInfoTv;
    this.patientLabelFl = patientLabelFl;
    this.patientNameTv = patientNameTv;
    this.patientRl = patientRl;
    this.patientStatusTv = patientStatusTv;
    this.patientTreatmentStyleIv = patientTreatmentStyleIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout parameters here; adding to it is done separately
    // below. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block to report the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. The first null stops the
      // rest, so only one missing ID is reported even when several are absent.
      id = R.id.medical_record_num_tv;
      TextView medicalRecordNumTv = ViewBindings.findChildViewById(rootView, id);
      if (medicalRecordNumTv == null) {
        break missingId;
      }

      id = R.id.more_action_tv;
      TextView moreActionTv = ViewBindings.findChildViewById(rootView, id);
      if (moreActionTv == null) {
        break missingId;
      }

      id = R.id.order_detail_layout;
      // findChildViewById has a generic return type, so the result is cast on assignment. A view
      // of another class under this ID throws ClassCastException rather than reaching the null
      // check.
      SlidingTabLayout orderDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_vp;
      ViewPager orderDetailVp = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailVp == null) {
        break missingId;
      }

      id = R.id.patient_avatar_tv;
      ImageView patientAvatarTv = ViewBindings.findChildViewById(rootView, id);
      if (patientAvatarTv == null) {
        break missingId;
      }

      id = R.id.patient_info_tv;
      TextView patientInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (patientInfoTv == null) {
        break missingId;
      }

      id = R.id.patient_label_fl;
      MaxLineFlexboxLayout patientLabelFl = ViewBindings.findChildViewById(rootView, id);
      if (patientLabelFl == null) {
        break missingId;
      }

      id = R.id.patient_name_tv;
      TextView patientNameTv = ViewBindings.findChildViewById(rootView, id);
      if (patientNameTv == null) {
        break missingId;
      }

      id = R.id.patient_rl;
      RelativeLayout patientRl = ViewBindings.findChildViewById(rootView, id);
      if (patientRl == null) {
        break missingId;
      }

      id = R.id.patient_status_tv;
      TextView patientStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (patientStatusTv == null) {
        break missingId;
      }

      id = R.id.patient_treatment_style_iv;
      ImageView patientTreatmentStyleIv = ViewBindings.findChildViewById(rootView, id);
      if (patientTreatmentStyleIv == null) {
        break missingId;
      }

      // The root cast is the last check, so a layout whose root is not a RelativeLayout fails here
      // only after all eleven children were found.
      return new DialogOrderDetailBinding((RelativeLayout) rootView, medicalRecordNumTv,
          moreActionTv, orderDetailLayout, orderDetailVp, patientAvatarTv, patientInfoTv,
          patientLabelFl, patientNameTv, patientRl, patientStatusTv, patientTreatmentStyleIv);
    }
    // id holds the ID of the lookup that broke out of the block. For example, if every view
    // through patient_info_tv is found but patient_label_fl is not, the message names
    // patient_label_fl's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
