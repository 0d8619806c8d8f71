/*
 * Turns the multi_state_loading_no_scheduling_view layout into a typed object holding its
 * LinearLayout root and one image view. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up the image view by id and builds the binding only if it is found; otherwise
 * it throws a NullPointerException that names the missing id.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class MultiStateLoadingNoSchedulingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once, in the private constructor, and only from bind after a successful lookup of
   * R.id.load_no_net_iv, so it is never null.
   */
  @NonNull
  public final ImageView loadNoNetIv;

  private MultiStateLoadingNoSchedulingViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView loadNoNetIv) {
    this.rootView = rootView;
    this.loadNoNetIv = loadNoNetIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiStateLoadingNoSchedulingViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiStateLoadingNoSchedulingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching,
    // when requested, is done by the addView call below, and bind sees the same root in both
    // cases.
    View root = inflater.inflate(R.layout.multi_state_loading_no_scheduling_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStateLoadingNoSchedulingViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.load_no_net_iv;
      ImageView loadNoNetIv = ViewBindings.findChildViewById(rootView, id);
      if (loadNoNetIv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new MultiStateLoadingNoSchedulingViewBinding((LinearLayout) rootView, loadNoNetIv);
    }
    // Reached only through the break. id still holds R.id.load_no_net_iv, and getResourceName
    // turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
