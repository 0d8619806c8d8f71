/*
 * Binds the item_clock_in_rb layout, whose root is itself a RadioButton, so there are no child
 * views to look up. inflate builds the view and passes it to bind, which checks for null and casts
 * the root.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasazo.veldafen.R;

public final class ItemClockInRbBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * radioButton and rootView refer to the same object, since the layout consists of that single
   * view.
   */
  @NonNull
  public final RadioButton radioButton;

  private ItemClockInRbBinding(@NonNull RadioButton rootView, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockInRbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockInRbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_clock_in_rb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockInRbBinding bind(@NonNull View rootView) {
    // With no id lookups to fail, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a RadioButton.
    RadioButton radioButton = (RadioButton) rootView;

    return new ItemClockInRbBinding((RadioButton) rootView, radioButton);
  }
}
