/*
 * Binds an option row rooted in a RelativeLayout with seven children: bottomLine, arrow and icon
 * ImageViews, a MaterialBadgeTextView count, and three TextViews for title, second title and
 * summary. bind looks up each id in the declared order and passes the results to the constructor
 * once all are found, throwing with the resource name of the first id that is absent. Every child
 * is required, so a layout without one of them, such as item_arrow, fails at bind time rather than
 * later.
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

public final class ViewLayoutOptionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView itemArrow;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final MaterialBadgeTextView itemMessageCount;

  @NonNull
  public final TextView itemSecondTitle;

  @NonNull
  public final TextView itemSummary;

  @NonNull
  public final TextView itemTitle;

  private ViewLayoutOptionItemBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView itemArrow, @NonNull ImageView itemIcon,
      @NonNull MaterialBadgeTextView itemMessageCount, @NonNull TextView itemSecondTitle,
      @NonNull TextView itemSummary, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.itemArrow = itemArrow;
    this.itemIcon = itemIcon;
    this.itemMessageCount = itemMessageCount;
    this.itemSecondTitle = itemSecondTitle;
    this.itemSummary = itemSummary;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the row itself rather than parent;
    // attachToParent true then adds it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_layout_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutOptionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottom_line is checked first, so if several ids are missing the error names whichever
      // comes earliest in this sequence.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.item_arrow;
      ImageView itemArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemArrow == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      // The view under this id is cast to MaterialBadgeTextView on assignment, so a view of
      // another class carrying the id throws ClassCastException here rather than the missing-id
      // exception.
      id = R.id.item_message_count;
      MaterialBadgeTextView itemMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageCount == null) {
        break missingId;
      }

      id = R.id.item_second_title;
      TextView itemSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSecondTitle == null) {
        break missingId;
      }

      id = R.id.item_summary;
      TextView itemSummary = ViewBindings.findChildViewById(rootView, id);
      if (itemSummary == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after all seven lookups; a root that is not a
      // RelativeLayout throws ClassCastException.
      return new ViewLayoutOptionItemBinding((RelativeLayout) rootView, bottomLine, itemArrow,
          itemIcon, itemMessageCount, itemSecondTitle, itemSummary, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
