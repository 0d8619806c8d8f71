/*
 * Binds the sub_phone_patient_info_layout views: it inflates the layout, finds its eight child
 * views by id and holds them as final fields next to the RelativeLayout root. inflate always
 * inflates without attaching, adds the root to the parent itself if asked, and passes the result
 * to bind. bind looks the ids up in a fixed order and stops at the first one that is missing,
 * throwing a NullPointerException that names that id.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class SubPhonePatientInfoLayoutBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so a root that is not a RelativeLayout fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chooseInfoArrowIv;

  @NonNull
  public final ImageView deleteSubPhoneIv;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView editPhoneStateIv;

  /**
   * Looked up by R.id.edit_sub_phone_et, so the field name and the id differ.
   */
  @NonNull
  public final EditText editSubPhoneField;

  @NonNull
  public final TextView editSubPhoneHintTv;

  @NonNull
  public final LinearLayout subPhoneOwnerLl;

  @NonNull
  public final TextView subPhoneOwnerTv;

  /**
   * Private so instances come only from bind, after every view has been found, which keeps each
   * field non-null.
   */
  private SubPhonePatientInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chooseInfoArrowIv, @NonNull ImageView deleteSubPhoneIv,
      @NonNull View divider, @NonNull ImageView editPhoneStateIv,
      @NonNull EditText editSubPhoneField, @NonNull TextView editSubPhoneHintTv,
      @NonNull LinearLayout subPhoneOwnerLl, @NonNull TextView subPhoneOwnerTv) {
    this.rootView = rootView;
    this.chooseInfoArrowIv = chooseInfoArrowIv;
    this.deleteSubPhoneIv = deleteSubPhoneIv;
    this.divider = divider;
    this.editPhoneStateIv = editPhoneStateIv;
    this.editSubPhoneField = editSubPhoneField;
    this.editSubPhoneHintTv = editSubPhoneHintTv;
    this.subPhoneOwnerLl = subPhoneOwnerLl;
    this.subPhoneOwnerTv = subPhoneOwnerTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubPhonePatientInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubPhonePatientInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets its layout params shape the root while attaching stays
    // here; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.sub_phone_patient_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubPhonePatientInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so on break the variable id holds the first
    // missing one. Example: if delete_sub_phone_iv is absent, id is R.id.delete_sub_phone_iv and
    // the later six lookups are skipped.
    missingId: {
      id = R.id.choose_info_arrow_iv;
      // findChildViewById searches the descendants of rootView, not the whole window.
      ImageView chooseInfoArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (chooseInfoArrowIv == null) {
        break missingId;
      }

      id = R.id.delete_sub_phone_iv;
      ImageView deleteSubPhoneIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteSubPhoneIv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_phone_state_iv;
      ImageView editPhoneStateIv = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneStateIv == null) {
        break missingId;
      }

      id = R.id.edit_sub_phone_et;
      EditText editSubPhoneField = ViewBindings.findChildViewById(rootView, id);
      if (editSubPhoneField == null) {
        break missingId;
      }

      id = R.id.edit_sub_phone_hint_tv;
      TextView editSubPhoneHintTv = ViewBindings.findChildViewById(rootView, id);
      if (editSubPhoneHintTv == null) {
        break missingId;
      }

      id = R.id.sub_phone_owner_ll;
      LinearLayout subPhoneOwnerLl = ViewBindings.findChildViewById(rootView, id);
      if (subPhoneOwnerLl == null) {
        break missingId;
      }

      id = R.id.sub_phone_owner_tv;
      TextView subPhoneOwnerTv = ViewBindings.findChildViewById(rootView, id);
      if (subPhoneOwnerTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed.
      return new SubPhonePatientInfoLayoutBinding((RelativeLayout) rootView, chooseInfoArrowIv,
          deleteSubPhoneIv, divider, editPhoneStateIv, editSubPhoneField, editSubPhoneHintTv,
          subPhoneOwnerLl, subPhoneOwnerTv);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
