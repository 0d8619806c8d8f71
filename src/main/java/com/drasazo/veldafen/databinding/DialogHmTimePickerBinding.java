/*
 * Binds the time picker dialog layout, whose only required child is a FrameLayout container.
 * inflate builds the view tree and hands it to bind, which checks for that container and wraps it
 * together with the RelativeLayout root.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class DialogHmTimePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout pickerContainerFl;

  private DialogHmTimePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout pickerContainerFl) {
    this.rootView = rootView;
    this.pickerContainerFl = pickerContainerFl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHmTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHmTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching happens in the next
    // step, so bind always receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_hm_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHmTimePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.picker_container_fl;
      FrameLayout pickerContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (pickerContainerFl == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException even when the container exists.
      return new DialogHmTimePickerBinding((RelativeLayout) rootView, pickerContainerFl);
    }
    // Reached only when the container lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
