/*
 * Exposes the dialog_diagnosis_setting layout, whose root is a RelativeLayout, through fields for
 * two buttons, a LinearLayout container and an inner RelativeLayout. Inflation always goes through
 * bind. bind checks the four children in a fixed order and returns a holder only when all are
 * present. The first id it cannot find is turned into its resource name and thrown in a
 * NullPointerException.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class DialogDiagnosisSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelTv;

  @NonNull
  public final LinearLayout diagnosisSettingContainer;

  @NonNull
  public final RelativeLayout diagnosisSettingOperate;

  @NonNull
  public final Button sureTv;

  /**
   * Private, so instances exist only after bind has resolved all four children.
   */
  private DialogDiagnosisSettingBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelTv,
      @NonNull LinearLayout diagnosisSettingContainer,
      @NonNull RelativeLayout diagnosisSettingOperate, @NonNull Button sureTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.diagnosisSettingContainer = diagnosisSettingContainer;
    this.diagnosisSettingOperate = diagnosisSettingOperate;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiagnosisSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiagnosisSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added afterwards,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_diagnosis_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiagnosisSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup stores its id first. For example, if cancel, container and operate views are
    // found but sure_tv is not, id is left at R.id.sure_tv, and that name is what the exception
    // reports.
    missingId: {
      id = R.id.cancel_tv;
      Button cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.diagnosis_setting_container_ll;
      LinearLayout diagnosisSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisSettingContainer == null) {
        break missingId;
      }

      id = R.id.diagnosis_setting_operate_rl;
      RelativeLayout diagnosisSettingOperate = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisSettingOperate == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      Button sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a RelativeLayout, matching the type getRoot
      // returns.
      return new DialogDiagnosisSettingBinding((RelativeLayout) rootView, cancelTv,
          diagnosisSettingContainer, diagnosisSettingOperate, sureTv);
    }
    // getResourceName converts the int id back into its package:type/name form, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
