/*
 * Wraps an inflated project-choice row, a RelativeLayout holding one TextView, behind typed
 * fields. inflateView builds the view and hands it to bindView, which looks up the single child by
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

public final class ItemChooseProjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView chooseProjectTv;

  private ItemChooseProjectBinding(@NonNull RelativeLayout root,
      @NonNull TextView chooseProjectTv) {
    this.root = root;
    this.chooseProjectTv = chooseProjectTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChooseProjectBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static ItemChooseProjectBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when requested, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static ItemChooseProjectBinding bindView(@NonNull View rootView) {
    int id;
    missingId: {
      // If choose_project_tv is missing, id still holds it after the break and the exception
      // message reports its resource name.
      id = R.id.choose_project_tv;
      TextView chooseProjectTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseProjectTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemChooseProjectBinding((RelativeLayout) rootView, chooseProjectTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
