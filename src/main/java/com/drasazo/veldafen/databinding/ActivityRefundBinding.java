/*
 * Plain view binding for the refund layout, with no data variables. inflate builds the view tree,
 * and bind looks up five child views by ID and stores them in final fields. The lookup stops at
 * the first absent view and throws, so any instance that is returned holds all five views
 * non-null.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;

public final class ActivityRefundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout numLayout;

  @NonNull
  public final EditText reasonEdit;

  @NonNull
  public final TextView refundNumView;

  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final TextView refundTextView;

  private ActivityRefundBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout numLayout, @NonNull EditText reasonEdit,
      @NonNull TextView refundNumView, @NonNull CommonToolBar titleBar,
      @NonNull TextView refundTextView) {
    this.rootView = rootView;
    this.numLayout = numLayout;
    this.reasonEdit = reasonEdit;
    this.refundNumView = refundNumView;
    this.titleBar = titleBar;
    this.refundTextView = refundTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params from the XML root are resolved against it. Attaching
    // happens separately through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each failed lookup breaks out with id still holding the ID that was
    // not found.
    missingId: {
      id = R.id.num_rl;
      RelativeLayout numLayout = ViewBindings.findChildViewById(rootView, id);
      if (numLayout == null) {
        break missingId;
      }

      id = R.id.reason_et;
      EditText reasonEdit = ViewBindings.findChildViewById(rootView, id);
      if (reasonEdit == null) {
        break missingId;
      }

      id = R.id.refund_num;
      TextView refundNumView = ViewBindings.findChildViewById(rootView, id);
      if (refundNumView == null) {
        break missingId;
      }

      id = R.id.refund_title_bar;
      CommonToolBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.refund_tv;
      TextView refundTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundTextView == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ActivityRefundBinding((RelativeLayout) rootView, numLayout, reasonEdit,
          refundNumView, titleBar, refundTextView);
    }
    // Turns the failing ID into its resource name. For example, a missing reason_et gives a
    // message ending in that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
