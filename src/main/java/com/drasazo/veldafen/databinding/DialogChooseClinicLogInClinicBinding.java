/*
 * Binds the dialog_choose_clinic_log_in_clinic layout to final, typed fields: a TextView, a
 * RecyclerView and the root RelativeLayout, which also appears as a field. inflate produces the
 * root and hands it to bind. bind looks up two ids and throws a NullPointerException naming the
 * first one absent.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class DialogChooseClinicLogInClinicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreeText;

  /**
   * Not found by id. bind assigns it the root view, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout chooseClinicRootLayout;

  @NonNull
  public final RecyclerView chooseClinicLogInClinicList;

  private DialogChooseClinicLogInClinicBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agreeText, @NonNull RelativeLayout chooseClinicRootLayout,
      @NonNull RecyclerView chooseClinicLogInClinicList) {
    this.rootView = rootView;
    this.agreeText = agreeText;
    this.chooseClinicRootLayout = chooseClinicRootLayout;
    this.chooseClinicLogInClinicList = chooseClinicLogInClinicList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseClinicLogInClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseClinicLogInClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. The parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_choose_clinic_log_in_clinic, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseClinicLogInClinicBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.agree;
      TextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      // Cast between the two lookups, so a root that is not a RelativeLayout throws a
      // ClassCastException before choose_clinic_log_in_clinic_rv is checked.
      RelativeLayout chooseClinicRootLayout = (RelativeLayout) rootView;

      id = R.id.choose_clinic_log_in_clinic_rv;
      RecyclerView chooseClinicLogInClinicList = ViewBindings.findChildViewById(rootView, id);
      if (chooseClinicLogInClinicList == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as chooseClinicRootLayout.
      return new DialogChooseClinicLogInClinicBinding((RelativeLayout) rootView, agreeText,
          chooseClinicRootLayout, chooseClinicLogInClinicList);
    }
    // Only reached by a break. id then holds either agree or choose_clinic_log_in_clinic_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
