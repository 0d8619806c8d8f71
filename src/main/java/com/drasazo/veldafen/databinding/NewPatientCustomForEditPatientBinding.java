/*
 * Turns the new_patient_custom_for_edit_patient layout into a typed object with a FrameLayout root
 * and one text view, updatePatientTv. The inflate overloads create the tree and delegate to bind.
 * bind returns a binding only when the lookup of R.id.updatePatientTv finds a view; otherwise it
 * throws a NullPointerException that names that id.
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

public final class NewPatientCustomForEditPatientBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set only by the private constructor, which bind calls after a non-null lookup, so callers can
   * use it without a null check.
   */
  @NonNull
  public final TextView updatePatientTv;

  private NewPatientCustomForEditPatientBinding(@NonNull FrameLayout rootView,
      @NonNull TextView updatePatientTv) {
    this.rootView = rootView;
    this.updatePatientTv = updatePatientTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPatientCustomForEditPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The view is neither given parent layout params
    // nor attached, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPatientCustomForEditPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater only uses the parent to build layout params.
    // Attaching is decided on the following lines.
    View root = inflater.inflate(R.layout.new_patient_custom_for_edit_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPatientCustomForEditPatientBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.updatePatientTv;
      TextView updatePatientTv = ViewBindings.findChildViewById(rootView, id);
      if (updatePatientTv == null) {
        break missingId;
      }

      // Requires the root element to be a FrameLayout; otherwise this cast throws
      // ClassCastException before any binding is made.
      return new NewPatientCustomForEditPatientBinding((FrameLayout) rootView, updatePatientTv);
    }
    // Reached only after the break; the single id checked becomes its resource name in the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
