/*
 * Turns the multi_state_loading_view layout into a typed object holding its RelativeLayout root, a
 * ShimmerLayout and a text view. inflate creates the tree and hands it to bind. bind resolves
 * loading_shimmer first and loading_tv second, stopping at the first one it cannot find. A binding
 * therefore exists only when both children are present; otherwise a NullPointerException names the
 * absent id.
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

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class MultiStateLoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShimmerLayout loadingShimmer;

  @NonNull
  public final TextView loadingTv;

  private MultiStateLoadingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ShimmerLayout loadingShimmer, @NonNull TextView loadingTv) {
    this.rootView = rootView;
    this.loadingShimmer = loadingShimmer;
    this.loadingTv = loadingTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiStateLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent, so the root's layout_ attributes get no
    // parent to build params from, and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiStateLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to create matching layout params, since attachToRoot is
    // false. Attaching happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.multi_state_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStateLoadingViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loading_shimmer;
      ShimmerLayout loadingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (loadingShimmer == null) {
        break missingId;
      }

      // Runs only after loading_shimmer was found. Reassigning id here means that, if loading_tv
      // is missing, the error names loading_tv and not the shimmer.
      id = R.id.loading_tv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; another root type fails with
      // ClassCastException.
      return new MultiStateLoadingViewBinding((RelativeLayout) rootView, loadingShimmer, loadingTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
