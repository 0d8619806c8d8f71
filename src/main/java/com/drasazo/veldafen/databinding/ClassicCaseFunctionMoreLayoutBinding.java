/*
 * Holds the delete and edit rows of the classic_case_function_more_layout, whose root is a
 * LinearLayout. inflate builds the tree and calls bind. bind looks up both rows and throws, naming
 * the first missing id, before anything is built.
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

public final class ClassicCaseFunctionMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both actions are LinearLayouts, so a click listener is set on the whole row rather than on a
   * single child.
   */
  @NonNull
  public final LinearLayout deleteLl;

  @NonNull
  public final LinearLayout editLl;

  private ClassicCaseFunctionMoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deleteLl, @NonNull LinearLayout editLl) {
    this.rootView = rootView;
    this.deleteLl = deleteLl;
    this.editLl = editLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassicCaseFunctionMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassicCaseFunctionMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the layout root. Any attach happens just below
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.classic_case_function_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassicCaseFunctionMoreLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so that its id can be reported.
    int id;
    missingId: {
      // The delete row is checked before the edit row, so a layout lacking both reports delete_ll.
      id = R.id.delete_ll;
      LinearLayout deleteLl = ViewBindings.findChildViewById(rootView, id);
      if (deleteLl == null) {
        break missingId;
      }

      id = R.id.edit_ll;
      LinearLayout editLl = ViewBindings.findChildViewById(rootView, id);
      if (editLl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ClassicCaseFunctionMoreLayoutBinding((LinearLayout) rootView, deleteLl, editLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
