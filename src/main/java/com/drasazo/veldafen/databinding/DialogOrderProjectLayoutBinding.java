/*
 * Binds dialog_order_project_layout, a RelativeLayout root with cancel and sure TextViews and a
 * LinearLayout container, to typed fields. Both inflate overloads build the tree and delegate to
 * bind. bind finds each child by ID in turn and either returns a binding with every field non-null
 * or throws, naming the first missing view. No listeners are set and the container is left as
 * inflated.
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

public final class DialogOrderProjectLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  /**
   * bind adds no children to this LinearLayout, so anything shown in it must be added by the code
   * holding the binding.
   */
  @NonNull
  public final LinearLayout projectContainerLl;

  @NonNull
  public final TextView sureTv;

  private DialogOrderProjectLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelTv, @NonNull LinearLayout projectContainerLl,
      @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.projectContainerLl = projectContainerLl;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderProjectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderProjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Adding to it is a separate
    // step that requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_order_project_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderProjectLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block to report the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the error message: cancel_tv is checked first, then
      // project_container_ll, then sure_tv.
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.project_container_ll;
      LinearLayout projectContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (projectContainerLl == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      // The root cast comes last, so a non-RelativeLayout root throws ClassCastException only
      // after all three children are found.
      return new DialogOrderProjectLayoutBinding((RelativeLayout) rootView, cancelTv,
          projectContainerLl, sureTv);
    }
    // id still holds the ID that failed. For example, with cancel_tv present and
    // project_container_ll absent, the message carries project_container_ll's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
