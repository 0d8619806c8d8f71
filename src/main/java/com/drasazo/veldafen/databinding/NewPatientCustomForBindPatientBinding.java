/*
 * Turns the new_patient_custom_for_bind_patient layout into a typed object with a FrameLayout root
 * and a single text view. inflate produces the tree and bind looks up new_patient_and_bind_tv
 * beneath it. If that view is absent, bind throws a NullPointerException carrying the id's
 * resource name instead of returning a binding.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class NewPatientCustomForBindPatientBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Never null once constructed, because the only constructor call in bind happens after the
   * lookup succeeded.
   */
  @NonNull
  public final TextView newPatientAndBindTv;

  private NewPatientCustomForBindPatientBinding(@NonNull FrameLayout rootView,
      @NonNull TextView newPatientAndBindTv) {
    this.rootView = rootView;
    this.newPatientAndBindTv = newPatientAndBindTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPatientCustomForBindPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPatientCustomForBindPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes the layout params. Attaching is then
    // done explicitly with addView when attachToParent is true.
    View root = inflater.inflate(R.layout.new_patient_custom_for_bind_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPatientCustomForBindPatientBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.new_patient_and_bind_tv;
      TextView newPatientAndBindTv = ViewBindings.findChildViewById(rootView, id);
      if (newPatientAndBindTv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is any other type throws
      // ClassCastException at this point.
      return new NewPatientCustomForBindPatientBinding((FrameLayout) rootView, newPatientAndBindTv);
    }
    // id still holds R.id.new_patient_and_bind_tv at this point, and it is turned into its
    // readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
