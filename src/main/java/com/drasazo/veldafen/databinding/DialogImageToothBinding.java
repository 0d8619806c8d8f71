/*
 * Binds the tooth image dialog layout, whose root is a LinearLayout holding a description TextView
 * and a ToothView. The inflate overloads produce the view tree and pass it to bind, which looks up
 * both children in order. bind either builds the binding or throws, naming the first view that is
 * absent. Since the constructor is private, each instance carries both views non-null.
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
import com.drasazo.veldafen.widget.ToothView;

public final class DialogImageToothBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogImageToothDescriptionTv;

  @NonNull
  public final ToothView dialogImageToothView;

  private DialogImageToothBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogImageToothDescriptionTv, @NonNull ToothView dialogImageToothView) {
    this.rootView = rootView;
    this.dialogImageToothDescriptionTv = dialogImageToothDescriptionTv;
    this.dialogImageToothView = dialogImageToothView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageToothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageToothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets the parent contribute layout
    // parameters, while keeping the inflated root, rather than the parent, as the value bind
    // receives.
    View root = inflater.inflate(R.layout.dialog_image_tooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageToothBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialog_image_tooth_description_tv;
      TextView dialogImageToothDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageToothDescriptionTv == null) {
        break missingId;
      }

      id = R.id.dialog_image_tooth_view;
      // The lookup result is assigned straight to ToothView. A view with this id that belongs to
      // another class fails with ClassCastException rather than being reported as missing.
      ToothView dialogImageToothView = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageToothView == null) {
        break missingId;
      }

      return new DialogImageToothBinding((LinearLayout) rootView, dialogImageToothDescriptionTv,
          dialogImageToothView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
