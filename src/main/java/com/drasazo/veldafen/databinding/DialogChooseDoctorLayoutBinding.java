/*
 * Binds the choose-doctor dialog layout to typed fields: a RelativeLayout root, two buttons, two
 * RecyclerViews and a NestedScrollView. inflate builds the view tree from
 * R.layout.dialog_choose_doctor_layout and hands it to bind, which resolves each child by id and
 * fails fast if any one is absent. The constructor is private, so these factories are the only way
 * to get an instance.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class DialogChooseDoctorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button chooseDoctorButton;

  @NonNull
  public final RecyclerView doctorList;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Button resetDoctorButton;

  @NonNull
  public final RecyclerView statusList;

  private DialogChooseDoctorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button chooseDoctorButton, @NonNull RecyclerView doctorList,
      @NonNull NestedScrollView nestedScrollView, @NonNull Button resetDoctorButton,
      @NonNull RecyclerView statusList) {
    this.rootView = rootView;
    this.chooseDoctorButton = chooseDoctorButton;
    this.doctorList = doctorList;
    this.nestedScrollView = nestedScrollView;
    this.resetDoctorButton = resetDoctorButton;
    this.statusList = statusList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout parameters are not resolved against a container
    // and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the view
    // itself. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_doctor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseDoctorLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so when a break leaves the block, id names the first view
    // not found. The checks run in field order and stop at the first miss.
    missingId: {
      id = R.id.choose_doctor_btn;
      Button chooseDoctorButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseDoctorButton == null) {
        break missingId;
      }

      id = R.id.doctor_list_flex_layout;
      RecyclerView doctorList = ViewBindings.findChildViewById(rootView, id);
      if (doctorList == null) {
        break missingId;
      }

      id = R.id.nested_sv;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.reset_doctor_btn;
      Button resetDoctorButton = ViewBindings.findChildViewById(rootView, id);
      if (resetDoctorButton == null) {
        break missingId;
      }

      id = R.id.status_list_flex_layout;
      RecyclerView statusList = ViewBindings.findChildViewById(rootView, id);
      if (statusList == null) {
        break missingId;
      }

      // The cast needs the root passed in to be a RelativeLayout; any other view type throws
      // ClassCastException here.
      return new DialogChooseDoctorLayoutBinding((RelativeLayout) rootView, chooseDoctorButton,
          doctorList, nestedScrollView, resetDoctorButton, statusList);
    }
    // Turns the failing id into its resource name; for example, a missing reset button reports the
    // name of R.id.reset_doctor_btn. It then throws NullPointerException with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
