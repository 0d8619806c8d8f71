/*
 * Turns the new_patient_custom_for_new_patient layout into a typed object holding three text views
 * and its RelativeLayout root, which is exposed both through getRoot and as contentLayout. inflate
 * builds the view tree and passes it to bind. bind looks up newPatientAndOrderTv,
 * newPatientAndRegisterTv and newPatientTv in that order and stops at the first one missing,
 * throwing a NullPointerException with its name. Only when all three are found does the
 * constructor receive them.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class NewPatientCustomForNewPatientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView newPatientAndOrderTv;

  @NonNull
  public final TextView newPatientAndRegisterTv;

  /**
   * Refers to the same object as the root returned by getRoot, because bind casts the root for it
   * rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView newPatientTv;

  private NewPatientCustomForNewPatientBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView newPatientAndOrderTv, @NonNull TextView newPatientAndRegisterTv,
      @NonNull RelativeLayout contentLayout, @NonNull TextView newPatientTv) {
    this.rootView = rootView;
    this.newPatientAndOrderTv = newPatientAndOrderTv;
    this.newPatientAndRegisterTv = newPatientAndRegisterTv;
    this.contentLayout = contentLayout;
    this.newPatientTv = newPatientTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPatientCustomForNewPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPatientCustomForNewPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, since attachToRoot is false. The addView call below
    // attaches the root when requested.
    View root = inflater.inflate(R.layout.new_patient_custom_for_new_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPatientCustomForNewPatientBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.newPatientAndOrderTv;
      TextView newPatientAndOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (newPatientAndOrderTv == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps the error message in step with the view that
      // failed. For example, if the order text view is found but this one is not, the message
      // names newPatientAndRegisterTv.
      id = R.id.newPatientAndRegisterTv;
      TextView newPatientAndRegisterTv = ViewBindings.findChildViewById(rootView, id);
      if (newPatientAndRegisterTv == null) {
        break missingId;
      }

      // There is no lookup or null check here, so this step cannot cause the missing-view error
      // and id keeps its previous value. The cast fails with ClassCastException if the root is not
      // a RelativeLayout.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.newPatientTv;
      TextView newPatientTv = ViewBindings.findChildViewById(rootView, id);
      if (newPatientTv == null) {
        break missingId;
      }

      // The root was already cast successfully for contentLayout, so this cast cannot fail. The
      // first and fourth constructor arguments are the same instance.
      return new NewPatientCustomForNewPatientBinding((RelativeLayout) rootView,
          newPatientAndOrderTv, newPatientAndRegisterTv, contentLayout, newPatientTv);
    }
    // id holds whichever of the three text view ids was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
