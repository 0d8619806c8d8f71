/*
 * Wraps an inflated doctor-list row whose root is a RelativeLayout and gives typed access to its
 * eight child views: seven TextViews and one ImageView. Both inflateView overloads inflate the
 * layout and then pass it to bindView, and callers holding an existing tree can call bindView
 * directly. bindView looks up every child by id and either returns a binding that holds all of
 * them or throws. The fields are set once in the private constructor and never reassigned, so a
 * binding stays tied to the single view tree it was built from.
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

public final class ItemChooseDoctorListLayoutBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it already typed as the RelativeLayout that
   * bindView cast the root view to.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView acceptedPersonTv;

  @NonNull
  public final TextView acceptingPersonTv;

  @NonNull
  public final TextView acceptingTv;

  @NonNull
  public final ImageView chooseDoctorIv;

  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final TextView doctorStatusTv;

  @NonNull
  public final TextView seeDoctorTimeTv;

  @NonNull
  public final TextView waitAcceptingTv;

  private ItemChooseDoctorListLayoutBinding(@NonNull RelativeLayout root,
      @NonNull TextView acceptedPersonTv, @NonNull TextView acceptingPersonTv,
      @NonNull TextView acceptingTv, @NonNull ImageView chooseDoctorIv,
      @NonNull TextView doctorNameTv, @NonNull TextView doctorStatusTv,
      @NonNull TextView seeDoctorTimeTv, @NonNull TextView waitAcceptingTv) {
    this.root = root;
    this.acceptedPersonTv = acceptedPersonTv;
    this.acceptingPersonTv = acceptingPersonTv;
    this.acceptingTv = acceptingTv;
    this.chooseDoctorIv = chooseDoctorIv;
    this.doctorNameTv = doctorNameTv;
    this.doctorStatusTv = doctorStatusTv;
    this.seeDoctorTimeTv = seeDoctorTimeTv;
    this.waitAcceptingTv = waitAcceptingTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChooseDoctorListLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated row gets no layout params from a container and is not attached
    // to anything.
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static ItemChooseDoctorListLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the addView below does the attaching. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_choose_doctor_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static ItemChooseDoctorListLayoutBinding bindView(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view. For example, if doctor_name_tv is absent, the four earlier lookups succeed and id
    // holds R.id.doctor_name_tv when control reaches the throw.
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

      id = R.id.choose_doctor_iv;
      ImageView chooseDoctorIv = ViewBindings.findChildViewById(rootView, id);
      if (chooseDoctorIv == null) {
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

      // Reached only when all eight lookups returned non-null. The cast throws ClassCastException
      // if the root view is not a RelativeLayout.
      return new ItemChooseDoctorListLayoutBinding((RelativeLayout) rootView, acceptedPersonTv,
          acceptingPersonTv, acceptingTv, chooseDoctorIv, doctorNameTv, doctorStatusTv,
          seeDoctorTimeTv, waitAcceptingTv);
    }
    // Converts the failing id into its full resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
