/*
 * Holds typed references to the views of R.layout.dialog_treatment_time_layout: a close image, a
 * SmartRefreshLayout and a RecyclerView, all found by ID under a RelativeLayout root. inflate
 * builds the tree and passes it to bind, which checks each child and either constructs the binding
 * or throws, naming the first absent ID.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogTreatmentTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView closeTreatmentTime;

  @NonNull
  public final SmartRefreshLayout treatmentStageDialogRefresh;

  /**
   * Refers to the same object as root, giving a public handle on the outer RelativeLayout, since
   * root itself is private.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView treatmentTimeRv;

  private DialogTreatmentTimeLayoutBinding(@NonNull RelativeLayout root,
      @NonNull ImageView closeTreatmentTime,
      @NonNull SmartRefreshLayout treatmentStageDialogRefresh,
      @NonNull RelativeLayout container, @NonNull RecyclerView treatmentTimeRv) {
    this.root = root;
    this.closeTreatmentTime = closeTreatmentTime;
    this.treatmentStageDialogRefresh = treatmentStageDialogRefresh;
    this.container = container;
    this.treatmentTimeRv = treatmentTimeRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogTreatmentTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static DialogTreatmentTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_treatment_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTreatmentTimeLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.close_treatment_time;
      ImageView closeTreatmentTime = ViewBindings.findChildViewById(rootView, id);
      if (closeTreatmentTime == null) {
        break missingId;
      }

      id = R.id.treatment_stage_dialog_refresh;
      SmartRefreshLayout treatmentStageDialogRefresh = ViewBindings.findChildViewById(rootView, id);
      if (treatmentStageDialogRefresh == null) {
        break missingId;
      }

      // rootView is cast rather than searched, so no null check is needed. A root that is not a
      // RelativeLayout throws ClassCastException here, before treatment_time_rv is looked up.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.treatment_time_rv;
      RecyclerView treatmentTimeRv = ViewBindings.findChildViewById(rootView, id);
      if (treatmentTimeRv == null) {
        break missingId;
      }

      return new DialogTreatmentTimeLayoutBinding((RelativeLayout) rootView, closeTreatmentTime,
          treatmentStageDialogRefresh, container, treatmentTimeRv);
    }
    // If close_treatment_time is present but treatment_stage_dialog_refresh is absent, id still
    // holds the second ID, so the message names treatment_stage_dialog_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
