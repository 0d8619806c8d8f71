/*
 * Exposes the dialog_edit_patient_image layout, whose root is a LinearLayout, through fields for
 * two TextViews. Both inflate overloads delegate to bind. bind finds both views by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class DialogEditPatientImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deletePatientImageTv;

  @NonNull
  public final TextView editPatientImageTv;

  /**
   * Private, so instances come only from bind after both TextViews were found.
   */
  private DialogEditPatientImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deletePatientImageTv, @NonNull TextView editPatientImageTv) {
    this.rootView = rootView;
    this.deletePatientImageTv = deletePatientImageTv;
    this.editPatientImageTv = editPatientImageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditPatientImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attachment; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditPatientImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the manual addView on true needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_edit_patient_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditPatientImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in a fixed order, so when both views are absent the error names
    // delete_patient_image_tv.
    missingId: {
      id = R.id.delete_patient_image_tv;
      TextView deletePatientImageTv = ViewBindings.findChildViewById(rootView, id);
      if (deletePatientImageTv == null) {
        break missingId;
      }

      id = R.id.edit_patient_image_tv;
      TextView editPatientImageTv = ViewBindings.findChildViewById(rootView, id);
      if (editPatientImageTv == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout, the type getRoot returns.
      return new DialogEditPatientImageBinding((LinearLayout) rootView, deletePatientImageTv,
          editPatientImageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
