/*
 * Binds dialog_order_project_item_layout, a RelativeLayout holding a FlexboxLayout and a TextView,
 * to typed fields. inflate builds the tree and calls bind. bind requires both children and throws
 * a NullPointerException naming the first one it cannot find. Because the constructor is private
 * and only bind calls it, both fields of any instance are non-null.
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

import com.google.android.flexbox.FlexboxLayout;
import com.drasazo.veldafen.R;

public final class DialogOrderProjectItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * FlexboxLayout comes from Google's flexbox library. bind only finds it and adds no children to
   * it.
   */
  @NonNull
  public final FlexboxLayout childProjectFl;

  @NonNull
  public final TextView parentProjectNameTv;

  private DialogOrderProjectItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout childProjectFl, @NonNull TextView parentProjectNameTv) {
    this.rootView = rootView;
    this.childProjectFl = childProjectFl;
    this.parentProjectNameTv = parentProjectNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderProjectItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderProjectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters here. Attaching happens below, and a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_order_project_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderProjectItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block to report the first required view that is missing.
    int id;
    missingId: {
      // child_project_fl is looked up before parent_project_name_tv, so when both are absent the
      // exception names child_project_fl.
      id = R.id.child_project_fl;
      FlexboxLayout childProjectFl = ViewBindings.findChildViewById(rootView, id);
      if (childProjectFl == null) {
        break missingId;
      }

      id = R.id.parent_project_name_tv;
      TextView parentProjectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (parentProjectNameTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both children
      // were found.
      return new DialogOrderProjectItemLayoutBinding((RelativeLayout) rootView, childProjectFl,
          parentProjectNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
