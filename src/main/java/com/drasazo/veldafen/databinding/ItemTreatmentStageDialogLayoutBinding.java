/*
 * Binds item_treatment_stage_dialog_layout, a RelativeLayout root with one required TextView kept
 * in treatmentStageName. inflate builds the layout and gives its root to bind. bind returns a new
 * instance when that TextView is found and otherwise throws a NullPointerException naming it.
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

public final class ItemTreatmentStageDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView treatmentStageName;

  private ItemTreatmentStageDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView treatmentStageName) {
    this.rootView = rootView;
    this.treatmentStageName = treatmentStageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreatmentStageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreatmentStageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Doing it separately keeps root pointing at the item, which bind
    // needs.
    View root = inflater.inflate(R.layout.item_treatment_stage_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreatmentStageDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.treatment_stage_name;
      TextView treatmentStageName = ViewBindings.findChildViewById(rootView, id);
      if (treatmentStageName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new ItemTreatmentStageDialogLayoutBinding((RelativeLayout) rootView,
          treatmentStageName);
    }
    // getResourceName gives a readable name for the missing ID in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
