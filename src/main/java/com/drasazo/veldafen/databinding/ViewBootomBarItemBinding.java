/*
 * Binds a RelativeLayout-rooted item with an icon, a MaterialBadgeTextView count and a title. bind
 * checks the three ids in a fixed order, stopping at the first missing one and throwing with its
 * resource name; both inflate overloads feed their freshly inflated root into the same bind.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.MaterialBadgeTextView;

public final class ViewBootomBarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final MaterialBadgeTextView messageItemCount;

  @NonNull
  public final TextView title;

  private ViewBootomBarItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView homeIcon,
      @NonNull MaterialBadgeTextView messageItemCount, @NonNull TextView title) {
    this.rootView = rootView;
    this.homeIcon = homeIcon;
    this.messageItemCount = messageItemCount;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBootomBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBootomBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root instead of parent; parent still supplies layout
    // params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_bootom_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBootomBarItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it still names the view that was
      // missing; a null home_icon, for example, leaves id at home_icon and the later two are never
      // searched.
      id = R.id.home_icon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.message_item_count;
      MaterialBadgeTextView messageItemCount = ViewBindings.findChildViewById(rootView, id);
      if (messageItemCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ViewBootomBarItemBinding((RelativeLayout) rootView, homeIcon, messageItemCount,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
