/*
 * Binds popup_order_detail_more_action to a holder for its LinearLayout root and one inner
 * container. inflate creates the views and delegates to bind. bind throws, with the resource name
 * in the message, when the container is absent rather than return a binding with a null field.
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

public final class PopupOrderDetailMoreActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout orderDetailContainerLl;

  private PopupOrderDetailMoreActionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout orderDetailContainerLl) {
    this.rootView = rootView;
    this.orderDetailContainerLl = orderDetailContainerLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrderDetailMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderDetailMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. The addView call below does the attaching and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_order_detail_more_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderDetailMoreActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.order_detail_container_ll;
      LinearLayout orderDetailContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailContainerLl == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout throws
      // ClassCastException.
      return new PopupOrderDetailMoreActionBinding((LinearLayout) rootView, orderDetailContainerLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
