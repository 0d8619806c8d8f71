/*
 * Wraps an inflated item layout whose root view is itself a RadioButton and exposes that button
 * through both getRoot and the radioButton field. The inflate overloads load the layout and hand
 * the result to bind, which rejects a null view and casts it.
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

public final class ItemClockInStatisticsRbBinding implements ViewBinding {
  @NonNull
  private final RadioButton root;

  @NonNull
  public final RadioButton radioButton;

  private ItemClockInStatisticsRbBinding(@NonNull RadioButton root,
      @NonNull RadioButton radioButton) {
    this.root = root;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return root;
  }

  @NonNull
  public static ItemClockInStatisticsRbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockInStatisticsRbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching happens
    // separately below; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_clock_in_statistics_rb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockInStatisticsRbBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the button, so one object fills both fields; a root of any other view type fails
    // here with ClassCastException.
    RadioButton radioButton = (RadioButton) rootView;

    return new ItemClockInStatisticsRbBinding((RadioButton) rootView, radioButton);
  }
}
