/*
 * Builds a typed holder for the banner layout, whose root is a RelativeLayout containing one
 * ShapeableImageView. Both inflate overloads create the view tree from the layout resource and
 * hand it to bind. bind looks up the image child and either returns the holder or throws naming
 * the missing ID, after which callers read workBenchBannerIv and getRoot.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasazo.veldafen.R;

public final class WorkBenchBannerImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView workBenchBannerIv;

  private WorkBenchBannerImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView workBenchBannerIv) {
    this.rootView = rootView;
    this.workBenchBannerIv = workBenchBannerIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkBenchBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkBenchBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without attaching the view. Attaching is done separately below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.work_bench_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkBenchBannerImageBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource ID that was not found.
    int id;
    missingId: {
      id = R.id.work_bench_banner_iv;
      ShapeableImageView workBenchBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (workBenchBannerIv == null) {
        break missingId;
      }

      // The cast assumes the bound view is a RelativeLayout; any other root type fails here with a
      // ClassCastException.
      return new WorkBenchBannerImageBinding((RelativeLayout) rootView, workBenchBannerIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
