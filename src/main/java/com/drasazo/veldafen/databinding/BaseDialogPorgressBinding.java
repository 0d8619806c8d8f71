/*
 * Holds the progress bar and message text of the base_dialog_porgress layout, whose root is a
 * RelativeLayout. inflate creates the tree, attaches it if asked, and hands the root to bind. bind
 * requires both children and throws, naming the first missing id, before any holder is built.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class BaseDialogPorgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbLoadingProgressBar;

  /**
   * Callers reach the loading message through this field and the spinner through
   * pbLoadingProgressBar.
   */
  @NonNull
  public final TextView tvLoadingMessage;

  private BaseDialogPorgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbLoadingProgressBar, @NonNull TextView tvLoadingMessage) {
    this.rootView = rootView;
    this.pbLoadingProgressBar = pbLoadingProgressBar;
    this.tvLoadingMessage = tvLoadingMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogPorgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogPorgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.base_dialog_porgress, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogPorgressBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so that its id can be reported.
    int id;
    missingId: {
      // The progress bar is checked first. If both views are absent, only its id appears in the
      // message.
      id = R.id.pb_loading_progress_bar;
      ProgressBar pbLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_loading_message;
      TextView tvLoadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingMessage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new BaseDialogPorgressBinding((RelativeLayout) rootView, pbLoadingProgressBar,
          tvLoadingMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
