/*
 * Holds direct references to ten views of a patient list row that sit under a RelativeLayout root.
 * inflate builds item_simple_patient_list_layout and hands the root to bind. bind looks up each
 * child by id in a fixed order and creates the binding only when every lookup succeeds. Every
 * field is final and set once, so a binding stays tied to the view tree it was built from.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.MaxLineFlexboxLayout;

public final class ItemSimplePatientListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView clinicText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView lastRegisterText;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView recordNoText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final MaxLineFlexboxLayout tagLayout;

  @NonNull
  public final ImageView warningImage;

  private ItemSimplePatientListLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView avatarImage, @NonNull TextView clinicText, @NonNull TextView infoText,
      @NonNull TextView lastRegisterText, @NonNull LinearLayout nameLayout,
      @NonNull TextView nameText, @NonNull TextView recordNoText, @NonNull TextView sourceText,
      @NonNull MaxLineFlexboxLayout tagLayout, @NonNull ImageView warningImage) {
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.clinicText = clinicText;
    this.infoText = infoText;
    this.lastRegisterText = lastRegisterText;
    this.nameLayout = nameLayout;
    this.nameText = nameText;
    this.recordNoText = recordNoText;
    this.sourceText = sourceText;
    this.tagLayout = tagLayout;
    this.warningImage = warningImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSimplePatientListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimplePatientListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but does not adopt the view. Attaching happens below, and
    // a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_simple_patient_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimplePatientListLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the code after the block can name the first view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this block to the throw. Only a complete set of ten views
    // reaches the return.
    missingId: {
      id = R.id.patient_avatar_iv;
      // findChildViewById searches the root's descendants, so the root's own id is never matched.
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.patient_clinic_tv;
      TextView clinicText = ViewBindings.findChildViewById(rootView, id);
      if (clinicText == null) {
        break missingId;
      }

      id = R.id.patient_info_tv;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.patient_last_register_tv;
      TextView lastRegisterText = ViewBindings.findChildViewById(rootView, id);
      if (lastRegisterText == null) {
        break missingId;
      }

      id = R.id.patient_name_ll;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.patient_name_tv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.patient_record_no_tv;
      TextView recordNoText = ViewBindings.findChildViewById(rootView, id);
      if (recordNoText == null) {
        break missingId;
      }

      id = R.id.patient_source_tv;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.patient_tag_fl;
      // The lookup is typed to MaxLineFlexboxLayout. A different view type under this id throws
      // ClassCastException rather than returning null.
      MaxLineFlexboxLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.patient_warning_iv;
      ImageView warningImage = ViewBindings.findChildViewById(rootView, id);
      if (warningImage == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout. Any other root type throws ClassCastException.
      return new ItemSimplePatientListLayoutBinding((RelativeLayout) rootView, avatarImage,
          clinicText, infoText, lastRegisterText, nameLayout, nameText, recordNoText, sourceText,
          tagLayout, warningImage);
    }
    // Turns the numeric id into its full resource name, such as
    // com.drasazo.veldafen:id/patient_tag_fl, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of returning a partly filled binding, so callers never see
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
