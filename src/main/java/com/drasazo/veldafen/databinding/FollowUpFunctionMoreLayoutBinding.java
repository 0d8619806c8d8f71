/*
 * View binding for follow_up_function_more_layout that finds two required LinearLayout children
 * under a LinearLayout root. The inflater never attaches the root itself; the root is added to the
 * parent afterwards only when attachToParent is true. Both inflate overloads end in bind. bind
 * looks up each id in order and throws NullPointerException naming the first one it cannot find.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class FollowUpFunctionMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout newFollowUpLayout;

  @NonNull
  public final LinearLayout newPlanLayout;

  /**
   * Private, so instances come only from bind, after both children have been found.
   */
  private FollowUpFunctionMoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout newFollowUpLayout, @NonNull LinearLayout newPlanLayout) {
    this.rootView = rootView;
    this.newFollowUpLayout = newFollowUpLayout;
    this.newPlanLayout = newPlanLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowUpFunctionMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowUpFunctionMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from that parent. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.follow_up_function_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowUpFunctionMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the missing view's id. For
    // example, if new_follow_up_ll is found but new_plan_ll is not, id ends as new_plan_ll.
    missingId: {
      id = R.id.new_follow_up_ll;
      LinearLayout newFollowUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (newFollowUpLayout == null) {
        break missingId;
      }

      id = R.id.new_plan_ll;
      LinearLayout newPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPlanLayout == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new FollowUpFunctionMoreLayoutBinding((LinearLayout) rootView, newFollowUpLayout,
          newPlanLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
