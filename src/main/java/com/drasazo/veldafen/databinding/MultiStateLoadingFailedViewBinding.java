/*
 * Gives typed access to the views of the multi_state_loading_failed_view layout: the root
 * LinearLayout, a failure icon and a refresh TextView. inflate creates the view, optionally adds
 * it to the given parent, and passes it to bind. bind looks up both children in order and throws
 * NullPointerException naming the first one that is missing.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class MultiStateLoadingFailedViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView failedIcon;

  @NonNull
  public final TextView failedRefreshTv;

  private MultiStateLoadingFailedViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView failedIcon, @NonNull TextView failedRefreshTv) {
    this.rootView = rootView;
    this.failedIcon = failedIcon;
    this.failedRefreshTv = failedRefreshTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiStateLoadingFailedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiStateLoadingFailedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by a separate addView, so parent must be non-null when it is true.
    // Passing parent still lets the inflater build its layout params.
    View root = inflater.inflate(R.layout.multi_state_loading_failed_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStateLoadingFailedViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it still holds the id of the view that
      // was not found.
      id = R.id.load_failed_iv;
      ImageView failedIcon = ViewBindings.findChildViewById(rootView, id);
      if (failedIcon == null) {
        break missingId;
      }

      id = R.id.load_failed_refresh;
      TextView failedRefreshTv = ViewBindings.findChildViewById(rootView, id);
      if (failedRefreshTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new MultiStateLoadingFailedViewBinding((LinearLayout) rootView, failedIcon,
          failedRefreshTv);
    }
    // The resource name makes the error point to the exact child id missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
