/*
 * Gives typed access to a tool-kit item's badge text, icon and name views under a RelativeLayout
 * root. Inflating goes through bind, which resolves the three children in a fixed order. It either
 * returns a binding that holds all of them or throws with the first id it could not find.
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

public final class ItemWorkBenchToolKitsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialBadgeTextView badgeCountTv;

  @NonNull
  public final ImageView toolKitIv;

  @NonNull
  public final TextView toolKitNameTv;

  private ItemWorkBenchToolKitsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialBadgeTextView badgeCountTv, @NonNull ImageView toolKitIv,
      @NonNull TextView toolKitNameTv) {
    this.rootView = rootView;
    this.badgeCountTv = badgeCountTv;
    this.toolKitIv = toolKitIv;
    this.toolKitNameTv = toolKitNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkBenchToolKitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkBenchToolKitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned view is the item root rather than the
    // parent. The parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.item_work_bench_tool_kits, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkBenchToolKitsBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run badge, then icon, then name. For example, if the badge and icon exist but the
      // name does not, id ends as R.id.tool_kit_name_tv, and that name is the one reported.
      id = R.id.badge_count;
      MaterialBadgeTextView badgeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeCountTv == null) {
        break missingId;
      }

      id = R.id.tool_kit_iv;
      ImageView toolKitIv = ViewBindings.findChildViewById(rootView, id);
      if (toolKitIv == null) {
        break missingId;
      }

      id = R.id.tool_kit_name_tv;
      TextView toolKitNameTv = ViewBindings.findChildViewById(rootView, id);
      if (toolKitNameTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout.
      return new ItemWorkBenchToolKitsBinding((RelativeLayout) rootView, badgeCountTv, toolKitIv,
          toolKitNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
