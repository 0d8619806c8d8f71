/*
 * Holds typed references to the views of R.layout.drawer_layout_user_center: an avatar image, name
 * and phone text, a nested user-info RelativeLayout, a clinic RecyclerView and five OptionLayout
 * rows. inflate builds the view tree and passes it to bind, which finds all ten children by ID
 * beneath the root. bind calls the private constructor only when every child is present; otherwise
 * it throws a NullPointerException naming the first absent ID, so a returned binding never has a
 * null field.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.OptionLayout;

public final class DrawerLayoutUserCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final OptionLayout appVersionOl;

  @NonNull
  public final RecyclerView clinicRv;

  @NonNull
  public final ImageView userAvatarIv;

  /**
   * A child RelativeLayout found by ID. It is a separate view from the private root, even though
   * both have the same type.
   */
  @NonNull
  public final RelativeLayout userInfoRl;

  @NonNull
  public final TextView userName;

  @NonNull
  public final OptionLayout userOptionAdvice;

  @NonNull
  public final OptionLayout userOptionMyTeam;

  @NonNull
  public final OptionLayout userOptionPrivacy;

  @NonNull
  public final OptionLayout userOptionSetting;

  @NonNull
  public final TextView userPhone;

  /**
   * Private, so the only way to get an instance is through bind, which rejects null children
   * before calling this.
   */
  private DrawerLayoutUserCenterBinding(@NonNull RelativeLayout root,
      @NonNull OptionLayout appVersionOl, @NonNull RecyclerView clinicRv,
      @NonNull ImageView userAvatarIv, @NonNull RelativeLayout userInfoRl,
      @NonNull TextView userName, @NonNull OptionLayout userOptionAdvice,
      @NonNull OptionLayout userOptionMyTeam, @NonNull OptionLayout userOptionPrivacy,
      @NonNull OptionLayout userOptionSetting, @NonNull TextView userPhone) {
    this.root = root;
    this.appVersionOl = appVersionOl;
    this.clinicRv = clinicRv;
    this.userAvatarIv = userAvatarIv;
    this.userInfoRl = userInfoRl;
    this.userName = userName;
    this.userOptionAdvice = userOptionAdvice;
    this.userOptionMyTeam = userOptionMyTeam;
    this.userOptionPrivacy = userOptionPrivacy;
    this.userOptionSetting = userOptionSetting;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DrawerLayoutUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params. Attaching is done by addView, so the view
    // handed to bind is always this layout's own root.
    View root = inflater.inflate(R.layout.drawer_layout_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutUserCenterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // IDs are checked in ASCII order. user_Avatar_iv, with its capital A, sorts before
    // user_info_rl and is tried third, after app_version_ol and clinic_rv.
    missingId: {
      id = R.id.app_version_ol;
      OptionLayout appVersionOl = ViewBindings.findChildViewById(rootView, id);
      if (appVersionOl == null) {
        break missingId;
      }

      id = R.id.clinic_rv;
      RecyclerView clinicRv = ViewBindings.findChildViewById(rootView, id);
      if (clinicRv == null) {
        break missingId;
      }

      // The ID keeps its capital letter; R.id.user_avatar_iv would be a different identifier,
      // since Java names are case-sensitive.
      id = R.id.user_Avatar_iv;
      ImageView userAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarIv == null) {
        break missingId;
      }

      id = R.id.user_info_rl;
      RelativeLayout userInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRl == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_option_advice;
      OptionLayout userOptionAdvice = ViewBindings.findChildViewById(rootView, id);
      if (userOptionAdvice == null) {
        break missingId;
      }

      id = R.id.user_option_my_team;
      OptionLayout userOptionMyTeam = ViewBindings.findChildViewById(rootView, id);
      if (userOptionMyTeam == null) {
        break missingId;
      }

      id = R.id.user_option_privacy;
      OptionLayout userOptionPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (userOptionPrivacy == null) {
        break missingId;
      }

      id = R.id.user_option_setting;
      OptionLayout userOptionSetting = ViewBindings.findChildViewById(rootView, id);
      if (userOptionSetting == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      // The outer view is cast to RelativeLayout, so a root of any other type fails here with
      // ClassCastException, even after all ten lookups succeed.
      return new DrawerLayoutUserCenterBinding((RelativeLayout) rootView, appVersionOl, clinicRv,
          userAvatarIv, userInfoRl, userName, userOptionAdvice, userOptionMyTeam, userOptionPrivacy,
          userOptionSetting, userPhone);
    }
    // The message carries the full resource name, e.g. "com.drasazo.veldafen:id/user_phone" when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
