/*
 * Binds return_visit_function_more_layout to a holder exposing two LinearLayout children of its
 * LinearLayout root. inflate builds the views and always ends in bind. bind finds new_plan_ll and
 * then new_return_visit_ll, so any instance has both fields non-null.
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

public final class ReturnVisitFunctionMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout newPlanLl;

  @NonNull
  public final LinearLayout newReturnVisitLl;

  private ReturnVisitFunctionMoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout newPlanLl, @NonNull LinearLayout newReturnVisitLl) {
    this.rootView = rootView;
    this.newPlanLl = newPlanLl;
    this.newReturnVisitLl = newReturnVisitLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnVisitFunctionMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnVisitFunctionMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout parameters during inflation. Attaching is left to addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.return_visit_function_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnVisitFunctionMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so the error path can name it. With both views absent,
    // only new_plan_ll is reported, since the first failure breaks out.
    missingId: {
      id = R.id.new_plan_ll;
      LinearLayout newPlanLl = ViewBindings.findChildViewById(rootView, id);
      if (newPlanLl == null) {
        break missingId;
      }

      id = R.id.new_return_visit_ll;
      LinearLayout newReturnVisitLl = ViewBindings.findChildViewById(rootView, id);
      if (newReturnVisitLl == null) {
        break missingId;
      }

      return new ReturnVisitFunctionMoreLayoutBinding((LinearLayout) rootView, newPlanLl,
          newReturnVisitLl);
    }
    // Converts the numeric id into its resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
