/*
 * Holds the filter-name row, a RelativeLayout whose single required child is filterNameTv. inflate
 * inflates detached, adds the view to the parent if asked, and then calls bind. bind finds the
 * text view or throws a NullPointerException that carries the missing view's resource name.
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

public final class ItemVideoFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView filterNameTv;

  private ItemVideoFilterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView filterNameTv) {
    this.rootView = rootView;
    this.filterNameTv = filterNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout parameters from that
    // parent, while the add is left to attachToParent. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_video_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoFilterLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labelled block lets a missing view jump straight to the error path with id still set to
    // the view that was searched for.
    missingId: {
      id = R.id.filter_name_tv;
      TextView filterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (filterNameTv == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ItemVideoFilterLayoutBinding((RelativeLayout) rootView, filterNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
