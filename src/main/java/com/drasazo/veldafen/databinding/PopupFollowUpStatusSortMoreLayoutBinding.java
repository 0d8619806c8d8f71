/*
 * Binds popup_follow_up_status_sort_more_layout, a LinearLayout root holding six text views
 * exposed as public final fields. The private constructor sets each field once. bind is the only
 * path that builds an instance, so every instance has all six views present.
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

public final class PopupFollowUpStatusSortMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allStatusTv;

  @NonNull
  public final TextView finishFollowUpStatusTv;

  @NonNull
  public final TextView inFollowUpStatusTv;

  @NonNull
  public final TextView noFollowUpStatusTv;

  @NonNull
  public final TextView noResultFollowUpStatusTv;

  @NonNull
  public final TextView timeOutFollowUpStatusTv;

  private PopupFollowUpStatusSortMoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allStatusTv, @NonNull TextView finishFollowUpStatusTv,
      @NonNull TextView inFollowUpStatusTv, @NonNull TextView noFollowUpStatusTv,
      @NonNull TextView noResultFollowUpStatusTv, @NonNull TextView timeOutFollowUpStatusTv) {
    this.rootView = rootView;
    this.allStatusTv = allStatusTv;
    this.finishFollowUpStatusTv = finishFollowUpStatusTv;
    this.inFollowUpStatusTv = inFollowUpStatusTv;
    this.noFollowUpStatusTv = noFollowUpStatusTv;
    this.noResultFollowUpStatusTv = noResultFollowUpStatusTv;
    this.timeOutFollowUpStatusTv = timeOutFollowUpStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFollowUpStatusSortMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFollowUpStatusSortMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without attaching the
    // view. The branch below attaches explicitly and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.popup_follow_up_status_sort_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFollowUpStatusSortMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for all six null checks: any failed lookup breaks to the
    // code after it, with id set to the view just searched.
    missingId: {
      // Order matters for error reporting. If both in_follow_up_status_tv and
      // time_out_follow_up_status_tv are absent, the third lookup breaks first, so only
      // in_follow_up_status_tv is named.
      id = R.id.all_status_tv;
      TextView allStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (allStatusTv == null) {
        break missingId;
      }

      id = R.id.finish_follow_up_status_tv;
      TextView finishFollowUpStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (finishFollowUpStatusTv == null) {
        break missingId;
      }

      id = R.id.in_follow_up_status_tv;
      TextView inFollowUpStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (inFollowUpStatusTv == null) {
        break missingId;
      }

      id = R.id.no_follow_up_status_tv;
      TextView noFollowUpStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (noFollowUpStatusTv == null) {
        break missingId;
      }

      id = R.id.no_result_follow_up_status_tv;
      TextView noResultFollowUpStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (noResultFollowUpStatusTv == null) {
        break missingId;
      }

      id = R.id.time_out_follow_up_status_tv;
      TextView timeOutFollowUpStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (timeOutFollowUpStatusTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new PopupFollowUpStatusSortMoreLayoutBinding((LinearLayout) rootView, allStatusTv,
          finishFollowUpStatusTv, inFollowUpStatusTv, noFollowUpStatusTv, noResultFollowUpStatusTv,
          timeOutFollowUpStatusTv);
    }
    // The integer id is turned back into its resource name for a readable message. The local
    // String shares the label's name, which Java allows because labels and variables live in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
