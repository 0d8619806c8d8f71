/*
 * Binds the dialog_new_patient_image_type view tree to typed fields: a RelativeLayout root, two
 * TextViews and an EditText. Both inflate overloads build the tree and pass it to bind. bind looks
 * up each child by ID and either returns a fully populated instance or throws, naming the first
 * view it could not find.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class DialogNewPatientImageTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final EditText imageTypeNameEt;

  @NonNull
  public final TextView rejectTv;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes each
   * reference only after its null check succeeds.
   */
  private DialogNewPatientImageTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agreeTv, @NonNull EditText imageTypeNameEt, @NonNull TextView rejectTv) {
    this.rootView = rootView;
    this.agreeTv = agreeTv;
    this.imageTypeNameEt = imageTypeNameEt;
    this.rejectTv = rejectTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPatientImageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPatientImageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can use it for layout
    // parameters without adding the view. If attachToParent is true, parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_new_patient_image_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewPatientImageTypeBinding bind(@NonNull View rootView) {
    // Breaks out of the block to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.agree;
      TextView agreeTv = ViewBindings.findChildViewById(rootView, id);
      if (agreeTv == null) {
        break missingId;
      }

      // The EditText is looked up under R.id.image_type_name_tv. findChildViewById is generic, so
      // a view of another class under that ID throws ClassCastException on assignment instead of
      // reaching the null check.
      id = R.id.image_type_name_tv;
      EditText imageTypeNameEt = ViewBindings.findChildViewById(rootView, id);
      if (imageTypeNameEt == null) {
        break missingId;
      }

      id = R.id.reject;
      TextView rejectTv = ViewBindings.findChildViewById(rootView, id);
      if (rejectTv == null) {
        break missingId;
      }

      return new DialogNewPatientImageTypeBinding((RelativeLayout) rootView, agreeTv,
          imageTypeNameEt, rejectTv);
    }
    // id still holds the ID whose lookup failed. For example, if agree is found but
    // image_type_name_tv is not, the message carries the full resource name of image_type_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
