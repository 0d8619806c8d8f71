/*
 * Inflates or binds the item_clock_in_error layout and keeps a typed reference to its single
 * required TextView. Both inflate overloads end in bind, which looks the view up by id and either
 * returns a binding or throws a NullPointerException naming the missing id resource.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class ItemClockInErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clockInErrorTv;

  private ItemClockInErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clockInErrorTv) {
    this.rootView = rootView;
    this.clockInErrorTv = clockInErrorTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockInErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockInErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply parent's layout parameters while still
    // returning the layout's own root, which bind needs; attaching happens separately, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_clock_in_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockInErrorBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the resource that was not found.
    int id;
    // A null lookup breaks out of this block, skipping the return and falling through to the throw
    // below.
    missingId: {
      id = R.id.clock_in_error_tv;
      TextView clockInErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (clockInErrorTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemClockInErrorBinding((RelativeLayout) rootView, clockInErrorTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
