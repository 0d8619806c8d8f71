/*
 * Wraps an inflated staff-classification row, a RelativeLayout holding one TextView, behind typed
 * fields. inflateView builds the view and passes it to bindView, which finds the single child by
 * id and throws if it is absent. A returned binding therefore always holds both views.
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

public final class ItemChooseStaffClassificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView staffClassificationTv;

  private ItemChooseStaffClassificationBinding(@NonNull RelativeLayout root,
      @NonNull TextView staffClassificationTv) {
    this.root = root;
    this.staffClassificationTv = staffClassificationTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChooseStaffClassificationBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static ItemChooseStaffClassificationBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when requested, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_staff_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static ItemChooseStaffClassificationBinding bindView(@NonNull View rootView) {
    int id;
    missingId: {
      // The field name differs from the id used to find the view, choose_staff_classification_tv.
      // That id is what the missing-view message reports.
      id = R.id.choose_staff_classification_tv;
      TextView staffClassificationTv = ViewBindings.findChildViewById(rootView, id);
      if (staffClassificationTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemChooseStaffClassificationBinding((RelativeLayout) rootView,
          staffClassificationTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
