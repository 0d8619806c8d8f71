/*
 * Holds references to the attendance_statistics_item_layout views: two text views and four
 * edge-line views under a RelativeLayout root. inflate builds the tree without attaching it,
 * optionally adds it to the parent, then calls bind. bind looks up all six children in a fixed
 * order and throws on the first that is missing, naming its resource. The holder is built only
 * when every lookup succeeds.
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

public final class AttendanceStatisticsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomEdgeLine;

  /**
   * Looked up under an id with an attendance_statistics_ prefix that the field name does not
   * carry.
   */
  @NonNull
  public final TextView bottomHintTv;

  /**
   * The edge lines are held as plain Views, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View leftEdgeLine;

  @NonNull
  public final View rightEdgeLine;

  @NonNull
  public final View topEdgeLine;

  /**
   * Also found under a prefixed id, attendance_statistics_top_num_tv.
   */
  @NonNull
  public final TextView topNumTv;

  private AttendanceStatisticsItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomEdgeLine, @NonNull TextView bottomHintTv, @NonNull View leftEdgeLine,
      @NonNull View rightEdgeLine, @NonNull View topEdgeLine, @NonNull TextView topNumTv) {
    this.rootView = rootView;
    this.bottomEdgeLine = bottomEdgeLine;
    this.bottomHintTv = bottomHintTv;
    this.leftEdgeLine = leftEdgeLine;
    this.rightEdgeLine = rightEdgeLine;
    this.topEdgeLine = topEdgeLine;
    this.topNumTv = topNumTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceStatisticsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceStatisticsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself. The parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.attendance_statistics_item_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceStatisticsItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so that its id can be reported.
    int id;
    missingId: {
      // The two text views are checked first, then the edge lines. A layout missing both a text
      // view and a line reports only the text view.
      id = R.id.attendance_statistics_bottom_hint_tv;
      TextView bottomHintTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomHintTv == null) {
        break missingId;
      }

      id = R.id.attendance_statistics_top_num_tv;
      TextView topNumTv = ViewBindings.findChildViewById(rootView, id);
      if (topNumTv == null) {
        break missingId;
      }

      id = R.id.bottom_edge_line;
      View bottomEdgeLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomEdgeLine == null) {
        break missingId;
      }

      id = R.id.left_edge_line;
      View leftEdgeLine = ViewBindings.findChildViewById(rootView, id);
      if (leftEdgeLine == null) {
        break missingId;
      }

      id = R.id.right_edge_line;
      View rightEdgeLine = ViewBindings.findChildViewById(rootView, id);
      if (rightEdgeLine == null) {
        break missingId;
      }

      id = R.id.top_edge_line;
      View topEdgeLine = ViewBindings.findChildViewById(rootView, id);
      if (topEdgeLine == null) {
        break missingId;
      }

      // The constructor takes its arguments in a different order from the lookups, so a new view
      // must be added both to the lookup sequence and in the right constructor position.
      return new AttendanceStatisticsItemLayoutBinding((RelativeLayout) rootView, bottomEdgeLine,
          bottomHintTv, leftEdgeLine, rightEdgeLine, topEdgeLine, topNumTv);
    }
    // The numeric id is turned into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
