/*
 * Binds the tel_phone_patient_info_layout views: it inflates the layout, finds its nine child
 * views by id and keeps them as final fields beside the RelativeLayout root. Both inflate
 * overloads inflate without attaching, optionally add the root to the parent, then call bind. bind
 * checks ids in declaration order and throws a NullPointerException naming the first id it cannot
 * find, so no field of a built instance is ever null.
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

public final class TelPhonePatientInfoLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind is cast to RelativeLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chooseInfoArrowIv;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView editPhoneStateIv;

  /**
   * Found under R.id.edit_tel_phone_et.
   */
  @NonNull
  public final EditText editTelPhoneEt;

  @NonNull
  public final TextView leftNameTv;

  @NonNull
  public final ImageView redStartIv;

  @NonNull
  public final LinearLayout telOwnerLl;

  @NonNull
  public final TextView telOwnerTv;

  @NonNull
  public final TextView telPhoneHintTv;

  /**
   * Private so construction happens only in bind once each view is known to exist.
   */
  private TelPhonePatientInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chooseInfoArrowIv, @NonNull View divider,
      @NonNull ImageView editPhoneStateIv, @NonNull EditText editTelPhoneEt,
      @NonNull TextView leftNameTv, @NonNull ImageView redStartIv, @NonNull LinearLayout telOwnerLl,
      @NonNull TextView telOwnerTv, @NonNull TextView telPhoneHintTv) {
    this.rootView = rootView;
    this.chooseInfoArrowIv = chooseInfoArrowIv;
    this.divider = divider;
    this.editPhoneStateIv = editPhoneStateIv;
    this.editTelPhoneEt = editTelPhoneEt;
    this.leftNameTv = leftNameTv;
    this.redStartIv = redStartIv;
    this.telOwnerLl = telOwnerLl;
    this.telOwnerTv = telOwnerTv;
    this.telPhoneHintTv = telPhoneHintTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelPhonePatientInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelPhonePatientInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false applies its layout params without attaching; a true
    // attachToParent with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.tel_phone_patient_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelPhonePatientInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    // Example: if red_start_iv is missing, the first five lookups succeed, id ends as
    // R.id.red_start_iv, and the last three are never tried.
    missingId: {
      id = R.id.choose_info_arrow_iv;
      // Only descendants of rootView are searched.
      ImageView chooseInfoArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (chooseInfoArrowIv == null) {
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

      id = R.id.edit_tel_phone_et;
      EditText editTelPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (editTelPhoneEt == null) {
        break missingId;
      }

      id = R.id.left_name_tv;
      TextView leftNameTv = ViewBindings.findChildViewById(rootView, id);
      if (leftNameTv == null) {
        break missingId;
      }

      id = R.id.red_start_iv;
      ImageView redStartIv = ViewBindings.findChildViewById(rootView, id);
      if (redStartIv == null) {
        break missingId;
      }

      id = R.id.tel_owner_ll;
      LinearLayout telOwnerLl = ViewBindings.findChildViewById(rootView, id);
      if (telOwnerLl == null) {
        break missingId;
      }

      id = R.id.tel_owner_tv;
      TextView telOwnerTv = ViewBindings.findChildViewById(rootView, id);
      if (telOwnerTv == null) {
        break missingId;
      }

      id = R.id.tel_phone_hint_tv;
      TextView telPhoneHintTv = ViewBindings.findChildViewById(rootView, id);
      if (telPhoneHintTv == null) {
        break missingId;
      }

      // Reached only when all nine views were found.
      return new TelPhonePatientInfoLayoutBinding((RelativeLayout) rootView, chooseInfoArrowIv,
          divider, editPhoneStateIv, editTelPhoneEt, leftNameTv, redStartIv, telOwnerLl, telOwnerTv,
          telPhoneHintTv);
    }
    // The numeric id becomes a resource name so the message points at the missing view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
