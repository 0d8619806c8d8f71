/*
 * Binds popup_short_cuts to a holder for its RelativeLayout root and the one inner container the
 * layout must contain. Instances come only from bind, reached directly or through inflate, so the
 * container field is never null.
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

import com.drasazo.veldafen.R;

public final class PopupShortCutsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout shortCutsContainer;

  private PopupShortCutsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout shortCutsContainer) {
    this.rootView = rootView;
    this.shortCutsContainer = shortCutsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShortCutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShortCutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout parameters only. Attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_short_cuts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShortCutsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set, so the thrown message names
    // short_cuts_container.
    missingId: {
      id = R.id.short_cuts_container;
      RelativeLayout shortCutsContainer = ViewBindings.findChildViewById(rootView, id);
      if (shortCutsContainer == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a RelativeLayout.
      return new PopupShortCutsBinding((RelativeLayout) rootView, shortCutsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
