/*
 * Wraps the FrameLayout root of item_simple_charge_detail_head_layout in a ViewBinding that keeps
 * no child views. Both inflate overloads end in bind, which only checks for null and casts the
 * root.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasazo.veldafen.R;

public final class ItemSimpleChargeDetailHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  private ItemSimpleChargeDetailHeadLayoutBinding(@NonNull FrameLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSimpleChargeDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleChargeDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_simple_charge_detail_head_layout, parent, false);
    // A true flag with a null parent throws NullPointerException on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleChargeDetailHeadLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new ItemSimpleChargeDetailHeadLayoutBinding((FrameLayout) rootView);
  }
}
