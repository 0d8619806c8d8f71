/*
 * Binds the dialog_change_clinic layout, a RelativeLayout root with a nested RelativeLayout, a
 * RecyclerView and two Buttons, to final, typed fields. inflate produces the root and passes it to
 * bind. bind looks up the four ids in order, stops at the first that is absent with a
 * NullPointerException naming it, and otherwise returns a new instance.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class DialogChangeClinicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final RecyclerView changeLogInClinicList;

  @NonNull
  public final Button ensureButton;

  @NonNull
  public final Button resetButton;

  /**
   * Reachable only from bind, whose null checks make every argument non-null.
   */
  private DialogChangeClinicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionLayout, @NonNull RecyclerView changeLogInClinicList,
      @NonNull Button ensureButton, @NonNull Button resetButton) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.changeLogInClinicList = changeLogInClinicList;
    this.ensureButton = ensureButton;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeClinicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the XML root are discarded and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the method returns the layout root itself, not the parent.
    View root = inflater.inflate(R.layout.dialog_change_clinic, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeClinicBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A break leaves id at the failing lookup. For example, a missing ensure_btn means reset_btn
    // is never checked.
    missingId: {
      id = R.id.action_rl;
      RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.change_log_in_clinic_rv;
      RecyclerView changeLogInClinicList = ViewBindings.findChildViewById(rootView, id);
      if (changeLogInClinicList == null) {
        break missingId;
      }

      id = R.id.ensure_btn;
      Button ensureButton = ViewBindings.findChildViewById(rootView, id);
      if (ensureButton == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // The final cast throws a ClassCastException if the root is not a RelativeLayout.
      return new DialogChangeClinicBinding((RelativeLayout) rootView, actionLayout,
          changeLogInClinicList, ensureButton, resetButton);
    }
    // Only reached through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
