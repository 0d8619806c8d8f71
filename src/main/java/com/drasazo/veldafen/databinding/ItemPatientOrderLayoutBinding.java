/*
 * View binding for item_patient_order_layout. inflate inflates the layout and may attach it to a
 * parent, then bind casts the root and finds the scheduling scroll view and the scheduling view by
 * id. The root LinearLayout also serves as containerLayout. A missing child stops bind with a
 * NullPointerException that names the first absent id.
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
import com.drasazo.veldafen.widget.BlockNestedScrollView;
import com.drasazo.veldafen.widget.order.SchedulingParentView;

public final class ItemPatientOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final BlockNestedScrollView schedulingScrollView;

  @NonNull
  public final SchedulingParentView schedulingView;

  private ItemPatientOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull BlockNestedScrollView schedulingScrollView,
      @NonNull SchedulingParentView schedulingView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.schedulingScrollView = schedulingScrollView;
    this.schedulingView = schedulingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies the parent's layout params, but it returns
    // the layout's own root; the explicit addView then does the attaching, so bind always receives
    // that root.
    View root = inflater.inflate(R.layout.item_patient_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientOrderLayoutBinding bind(@NonNull View rootView) {
    // containerLayout is the root view itself cast to LinearLayout, so a root of any other type
    // fails here with a ClassCastException.
    LinearLayout containerLayout = (LinearLayout) rootView;

    int id;
    // id is set before each lookup, so a break out of this labeled block leaves id holding the
    // first missing view for the error message.
    missingId: {
      id = R.id.scheduling_scroll_view;
      BlockNestedScrollView schedulingScrollView = ViewBindings.findChildViewById(rootView, id);
      if (schedulingScrollView == null) {
        break missingId;
      }

      id = R.id.scheduling_view;
      SchedulingParentView schedulingView = ViewBindings.findChildViewById(rootView, id);
      if (schedulingView == null) {
        break missingId;
      }

      return new ItemPatientOrderLayoutBinding((LinearLayout) rootView, containerLayout,
          schedulingScrollView, schedulingView);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
