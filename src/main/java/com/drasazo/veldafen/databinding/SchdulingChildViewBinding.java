/*
 * Holds direct references to the views of one scheduling child layout. inflate passes the new root
 * to bind, which looks up the required children by ID in order. If a child is missing, bind throws
 * a NullPointerException that names the first missing one. contentLayout is the one view that is
 * not looked up: it is the root itself, so contentLayout and getRoot return the same
 * RelativeLayout.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class SchdulingChildViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for this element without breaking
   * the binding.
   */
  @NonNull
  public final View markView;

  @NonNull
  public final TextView patientNameTv;

  @NonNull
  public final TextView patientOrderProjectSingleTv;

  @NonNull
  public final TextView patientOrderProjectTv;

  @NonNull
  public final TextView patientOrderRemarkTv;

  /**
   * The same object as rootView, assigned from the root in bind rather than found by ID.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout topNameLayout;

  private SchdulingChildViewBinding(@NonNull RelativeLayout rootView, @NonNull View markView,
      @NonNull TextView patientNameTv, @NonNull TextView patientOrderProjectSingleTv,
      @NonNull TextView patientOrderProjectTv, @NonNull TextView patientOrderRemarkTv,
      @NonNull RelativeLayout contentLayout, @NonNull LinearLayout topNameLayout) {
    this.rootView = rootView;
    this.markView = markView;
    this.patientNameTv = patientNameTv;
    this.patientOrderProjectSingleTv = patientOrderProjectSingleTv;
    this.patientOrderProjectTv = patientOrderProjectTv;
    this.patientOrderRemarkTv = patientOrderRemarkTv;
    this.contentLayout = contentLayout;
    this.topNameLayout = topNameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchdulingChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchdulingChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root is returned. The parent, if given, only
    // supplies layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.schduling_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchdulingChildViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after any break it holds the ID that was not found.
    missingId: {
      id = R.id.mark_view;
      View markView = ViewBindings.findChildViewById(rootView, id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.patient_name_tv;
      TextView patientNameTv = ViewBindings.findChildViewById(rootView, id);
      if (patientNameTv == null) {
        break missingId;
      }

      id = R.id.patient_order_project_single_tv;
      TextView patientOrderProjectSingleTv = ViewBindings.findChildViewById(rootView, id);
      if (patientOrderProjectSingleTv == null) {
        break missingId;
      }

      id = R.id.patient_order_project_tv;
      TextView patientOrderProjectTv = ViewBindings.findChildViewById(rootView, id);
      if (patientOrderProjectTv == null) {
        break missingId;
      }

      id = R.id.patient_order_remark_tv;
      TextView patientOrderRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (patientOrderRemarkTv == null) {
        break missingId;
      }

      // No ID lookup or null check is done here because the root is reused. A layout whose root is
      // not a RelativeLayout throws ClassCastException at this cast, not a missing-view error.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // Checked after the root assignment, yet a missing top_name_ll is still reported by name,
      // because id is set just before the lookup.
      id = R.id.top_name_ll;
      LinearLayout topNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topNameLayout == null) {
        break missingId;
      }

      return new SchdulingChildViewBinding((RelativeLayout) rootView, markView, patientNameTv,
          patientOrderProjectSingleTv, patientOrderProjectTv, patientOrderRemarkTv, contentLayout,
          topNameLayout);
    }
    // id holds the last attempted ID. For example, if only the top_name_ll view is absent, the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
