/*
 * Exposes a RelativeLayout list item, inflated from dialog_diagnosis_project_item_layout, through
 * typed fields for a FlexboxLayout and a TextView. Both inflate overloads end in bind. bind looks
 * up each required child by id and builds the holder only when every lookup succeeds. Otherwise it
 * throws with the resource name of the view it could not find.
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

import com.google.android.flexbox.FlexboxLayout;
import com.drasazo.veldafen.R;

public final class DialogDiagnosisProjectItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout childProjectFl;

  @NonNull
  public final TextView parentProjectNameTv;

  /**
   * Private, so a holder comes only from bind, after both children were found; each field is final
   * and set once here.
   */
  private DialogDiagnosisProjectItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout childProjectFl, @NonNull TextView parentProjectNameTv) {
    this.rootView = rootView;
    this.childProjectFl = childProjectFl;
    this.parentProjectNameTv = parentProjectNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiagnosisProjectItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiagnosisProjectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params, then adds the view
    // by hand; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_diagnosis_project_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiagnosisProjectItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.child_project_fl;
      FlexboxLayout childProjectFl = ViewBindings.findChildViewById(rootView, id);
      if (childProjectFl == null) {
        // Breaking out keeps id at the lookup that failed, which the code after the block turns
        // into the error message.
        break missingId;
      }

      id = R.id.parent_project_name_tv;
      TextView parentProjectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (parentProjectNameTv == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogDiagnosisProjectItemLayoutBinding((RelativeLayout) rootView, childProjectFl,
          parentProjectNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
