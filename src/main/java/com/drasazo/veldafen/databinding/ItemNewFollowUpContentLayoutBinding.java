/*
 * Wraps one inflated item_new_follow_up_content_layout row and keeps direct references to its root
 * RelativeLayout and its two text views. Both inflate overloads inflate the layout, optionally add
 * it to the parent, and then pass the root to bind. bind looks up each child by resource ID and
 * fails fast with a NullPointerException naming the first ID it cannot find.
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

public final class ItemNewFollowUpContentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView referenceTv;

  @NonNull
  public final TextView titleTv;

  private ItemNewFollowUpContentLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView referenceTv, @NonNull TextView titleTv) {
    this.rootLayout = rootLayout;
    this.referenceTv = referenceTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemNewFollowUpContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFollowUpContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself instead of the
    // parent, while a non-null parent still supplies its layout parameters; attaching is then done
    // by hand, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_follow_up_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFollowUpContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still holding the ID just searched, so the message below
    // names the first missing view.
    missingId: {
      id = R.id.reference_tv;
      TextView referenceTv = ViewBindings.findChildViewById(rootView, id);
      if (referenceTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemNewFollowUpContentLayoutBinding((RelativeLayout) rootView, referenceTv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
