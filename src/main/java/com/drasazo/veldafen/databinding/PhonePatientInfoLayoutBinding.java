/*
 * Turns the phone_patient_info_layout layout into a typed object with a RelativeLayout root and
 * twelve child views. These are several image views, an EditText with hint and state views, text
 * labels, a plain divider view and two LinearLayouts. inflate creates the tree and passes it to
 * bind. bind resolves the twelve ids one after another, in the same order as the fields, and stops
 * at the first null. That order decides which id the NullPointerException reports. The private
 * constructor is reached only when all twelve are found, so every public field is non-null.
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

public final class PhonePatientInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addSubPhoneIv;

  @NonNull
  public final ImageView chooseInfoArrowIv;

  /**
   * Typed as a plain View, so bind accepts any view class under R.id.divider, and callers get only
   * View methods.
   */
  @NonNull
  public final View divider;

  /**
   * Typed as EditText, so a view with R.id.edit_phone_et that is not an EditText makes bind throw
   * ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final EditText editPhoneEt;

  @NonNull
  public final TextView editPhoneHintTv;

  @NonNull
  public final ImageView editPhoneStateIv;

  @NonNull
  public final TextView leftNameTv;

  /**
   * Obtained by its own id lookup in bind, unlike the private rootView, which bind takes by
   * casting the view it was given.
   */
  @NonNull
  public final RelativeLayout mainPhoneRootRl;

  @NonNull
  public final LinearLayout phoneOwnerLl;

  @NonNull
  public final TextView phoneOwnerTv;

  @NonNull
  public final ImageView redStartIv;

  @NonNull
  public final LinearLayout subPhoneLl;

  private PhonePatientInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addSubPhoneIv, @NonNull ImageView chooseInfoArrowIv,
      @NonNull View divider, @NonNull EditText editPhoneEt, @NonNull TextView editPhoneHintTv,
      @NonNull ImageView editPhoneStateIv, @NonNull TextView leftNameTv,
      @NonNull RelativeLayout mainPhoneRootRl, @NonNull LinearLayout phoneOwnerLl,
      @NonNull TextView phoneOwnerTv, @NonNull ImageView redStartIv,
      @NonNull LinearLayout subPhoneLl) {
    this.rootView = rootView;
    this.addSubPhoneIv = addSubPhoneIv;
    this.chooseInfoArrowIv = chooseInfoArrowIv;
    this.divider = divider;
    this.editPhoneEt = editPhoneEt;
    this.editPhoneHintTv = editPhoneHintTv;
    this.editPhoneStateIv = editPhoneStateIv;
    this.leftNameTv = leftNameTv;
    this.mainPhoneRootRl = mainPhoneRootRl;
    this.phoneOwnerLl = phoneOwnerLl;
    this.phoneOwnerTv = phoneOwnerTv;
    this.redStartIv = redStartIv;
    this.subPhoneLl = subPhoneLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhonePatientInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhonePatientInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is false. The explicit addView
    // below attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.phone_patient_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhonePatientInfoLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_sub_phone_iv;
      // First of twelve checks. For example, if this lookup succeeds but edit_phone_et is later
      // missing, bind breaks with id equal to R.id.edit_phone_et, and the three views already
      // found are discarded.
      ImageView addSubPhoneIv = ViewBindings.findChildViewById(rootView, id);
      if (addSubPhoneIv == null) {
        break missingId;
      }

      id = R.id.choose_info_arrow_iv;
      ImageView chooseInfoArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (chooseInfoArrowIv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_phone_et;
      EditText editPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneEt == null) {
        break missingId;
      }

      id = R.id.edit_phone_hint_tv;
      TextView editPhoneHintTv = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneHintTv == null) {
        break missingId;
      }

      id = R.id.edit_phone_state_iv;
      ImageView editPhoneStateIv = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneStateIv == null) {
        break missingId;
      }

      id = R.id.left_name_tv;
      TextView leftNameTv = ViewBindings.findChildViewById(rootView, id);
      if (leftNameTv == null) {
        break missingId;
      }

      id = R.id.main_phone_root_rl;
      RelativeLayout mainPhoneRootRl = ViewBindings.findChildViewById(rootView, id);
      if (mainPhoneRootRl == null) {
        break missingId;
      }

      id = R.id.phone_owner_ll;
      LinearLayout phoneOwnerLl = ViewBindings.findChildViewById(rootView, id);
      if (phoneOwnerLl == null) {
        break missingId;
      }

      id = R.id.phone_owner_tv;
      TextView phoneOwnerTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneOwnerTv == null) {
        break missingId;
      }

      id = R.id.red_start_iv;
      ImageView redStartIv = ViewBindings.findChildViewById(rootView, id);
      if (redStartIv == null) {
        break missingId;
      }

      id = R.id.sub_phone_ll;
      LinearLayout subPhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (subPhoneLl == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several share a type (four
      // ImageViews, three TextViews, two LinearLayouts), so a swap would compile but wire the
      // wrong view to a field.
      return new PhonePatientInfoLayoutBinding((RelativeLayout) rootView, addSubPhoneIv,
          chooseInfoArrowIv, divider, editPhoneEt, editPhoneHintTv, editPhoneStateIv, leftNameTv,
          mainPhoneRootRl, phoneOwnerLl, phoneOwnerTv, redStartIv, subPhoneLl);
    }
    // Reached only after a break; id is the first of the twelve ids whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
