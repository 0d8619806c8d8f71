/*
 * Holds typed references to the nine child views of a list item layout, so callers can reach them
 * without repeated id lookups. Both inflate overloads create the layout and hand the new root to
 * bind. bind can also be called on a view that is already inflated. It looks up each child by id
 * in a fixed order and throws, naming the first id it cannot find. The root is kept privately and
 * returned by getRoot, while each child is a public final field set once in the constructor.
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

public final class ItemDoctorListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acceptedPersonTv;

  @NonNull
  public final TextView acceptingPersonTv;

  @NonNull
  public final TextView acceptingTv;

  @NonNull
  public final ImageView chooseStatusIv;

  @NonNull
  public final TextView currentDoctorTv;

  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final TextView doctorStatusTv;

  @NonNull
  public final TextView seeDoctorTimeTv;

  @NonNull
  public final TextView waitAcceptingTv;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is a
   * non-null view under rootView.
   */
  private ItemDoctorListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acceptedPersonTv, @NonNull TextView acceptingPersonTv,
      @NonNull TextView acceptingTv, @NonNull ImageView chooseStatusIv,
      @NonNull TextView currentDoctorTv, @NonNull TextView doctorNameTv,
      @NonNull TextView doctorStatusTv, @NonNull TextView seeDoctorTimeTv,
      @NonNull TextView waitAcceptingTv) {
    this.rootView = rootView;
    this.acceptedPersonTv = acceptedPersonTv;
    this.acceptingPersonTv = acceptingPersonTv;
    this.acceptingTv = acceptingTv;
    this.chooseStatusIv = chooseStatusIv;
    this.currentDoctorTv = currentDoctorTv;
    this.doctorNameTv = doctorNameTv;
    this.doctorStatusTv = doctorStatusTv;
    this.seeDoctorTimeTv = seeDoctorTimeTv;
    this.waitAcceptingTv = waitAcceptingTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved, and attach is false
    // here. Attaching is done by hand below, so bind sees the same root either way. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_doctor_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout with all nine ids somewhere beneath it. If the root
   * is another type, the cast on the return throws ClassCastException instead of the missing-id
   * error.
   */
  @NonNull
  public static ItemDoctorListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block reaches the return only when every lookup succeeds, and id keeps the last id
    // tried. For example, if choose_status_iv is absent, the first three lookups pass, id becomes
    // R.id.choose_status_iv, and the break skips the last five.
    missingId: {
      id = R.id.accepted_person_tv;
      TextView acceptedPersonTv = ViewBindings.findChildViewById(rootView, id);
      if (acceptedPersonTv == null) {
        break missingId;
      }

      id = R.id.accepting_person_tv;
      TextView acceptingPersonTv = ViewBindings.findChildViewById(rootView, id);
      if (acceptingPersonTv == null) {
        break missingId;
      }

      id = R.id.accepting_tv;
      TextView acceptingTv = ViewBindings.findChildViewById(rootView, id);
      if (acceptingTv == null) {
        break missingId;
      }

      id = R.id.choose_status_iv;
      ImageView chooseStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (chooseStatusIv == null) {
        break missingId;
      }

      id = R.id.current_doctor_tv;
      TextView currentDoctorTv = ViewBindings.findChildViewById(rootView, id);
      if (currentDoctorTv == null) {
        break missingId;
      }

      id = R.id.doctor_name_tv;
      TextView doctorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (doctorNameTv == null) {
        break missingId;
      }

      id = R.id.doctor_status_tv;
      TextView doctorStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (doctorStatusTv == null) {
        break missingId;
      }

      id = R.id.see_doctor_time_tv;
      TextView seeDoctorTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (seeDoctorTimeTv == null) {
        break missingId;
      }

      id = R.id.wait_accepting_tv;
      TextView waitAcceptingTv = ViewBindings.findChildViewById(rootView, id);
      if (waitAcceptingTv == null) {
        break missingId;
      }

      return new ItemDoctorListLayoutBinding((RelativeLayout) rootView, acceptedPersonTv,
          acceptingPersonTv, acceptingTv, chooseStatusIv, currentDoctorTv, doctorNameTv,
          doctorStatusTv, seeDoctorTimeTv, waitAcceptingTv);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. A
    // missing view is reported as an exception and never as a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
