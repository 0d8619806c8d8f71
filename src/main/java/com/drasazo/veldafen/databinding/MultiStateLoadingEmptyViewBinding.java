/*
 * Gives typed access to the views of the multi_state_loading_empty_view layout: the root
 * LinearLayout and the hint TextView. inflate inflates the layout without attaching it and adds
 * the root to the parent itself when asked. It then calls bind, which looks up the hint view and
 * throws if it is absent.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class MultiStateLoadingEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyHintTv;

  /**
   * The same object as rootView; bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final LinearLayout container;

  private MultiStateLoadingEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyHintTv, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.emptyHintTv = emptyHintTv;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiStateLoadingEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiStateLoadingEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches, so the root picks up the parent's layout params.
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.multi_state_loading_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStateLoadingEmptyViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.empty_hint_tv;
      TextView emptyHintTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyHintTv == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      return new MultiStateLoadingEmptyViewBinding((LinearLayout) rootView, emptyHintTv, container);
    }
    // Turns the id of the absent view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
