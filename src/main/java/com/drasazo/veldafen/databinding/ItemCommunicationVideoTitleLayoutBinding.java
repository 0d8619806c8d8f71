/*
 * Binds the title row of a video list: a RelativeLayout root holding an inner RelativeLayout and a
 * title TextView. inflate builds the layout and calls bind. bind finds the two children by id and
 * throws naming the first one missing; otherwise it returns a binding holding the root and both
 * views.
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

public final class ItemCommunicationVideoTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout videoTitleRl;

  @NonNull
  public final TextView videoTypeTitleName;

  private ItemCommunicationVideoTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout videoTitleRl, @NonNull TextView videoTypeTitleName) {
    this.rootView = rootView;
    this.videoTitleRl = videoTitleRl;
    this.videoTypeTitleName = videoTypeTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunicationVideoTitleLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent given, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunicationVideoTitleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_communication_video_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunicationVideoTitleLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.video_title_rl;
      RelativeLayout videoTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleRl == null) {
        break missingId;
      }

      id = R.id.video_type_title_name;
      TextView videoTypeTitleName = ViewBindings.findChildViewById(rootView, id);
      if (videoTypeTitleName == null) {
        break missingId;
      }

      // This is reached only when both lookups succeed; the unchecked cast requires the root
      // itself to be a RelativeLayout.
      return new ItemCommunicationVideoTitleLayoutBinding((RelativeLayout) rootView, videoTitleRl,
          videoTypeTitleName);
    }
    // getResourceName turns the integer id into its name, so the exception message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
