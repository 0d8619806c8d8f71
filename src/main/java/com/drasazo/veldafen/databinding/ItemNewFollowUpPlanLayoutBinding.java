/*
 * Wraps one item_new_follow_up_plan_layout row, exposing its three CommonChooseInfoBar pickers,
 * its CustomEditLayout and two text views next to the root RelativeLayout. Inflation always goes
 * through bind, which checks the six children in a fixed order and builds the binding only when
 * all are present; otherwise it throws a NullPointerException naming the first missing resource.
 * Callers then use the public fields directly, and the class keeps no other state.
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
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

public final class ItemNewFollowUpPlanLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final CommonChooseInfoBar chooseDoctorBar;

  @NonNull
  public final CommonChooseInfoBar chooseMemberBar;

  @NonNull
  public final CustomEditLayout contentLayout;

  @NonNull
  public final TextView deletePlanTv;

  @NonNull
  public final CommonChooseInfoBar planDateBar;

  @NonNull
  public final TextView planNameTv;

  private ItemNewFollowUpPlanLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull CommonChooseInfoBar chooseDoctorBar, @NonNull CommonChooseInfoBar chooseMemberBar,
      @NonNull CustomEditLayout contentLayout, @NonNull TextView deletePlanTv,
      @NonNull CommonChooseInfoBar planDateBar, @NonNull TextView planNameTv) {
    this.rootLayout = rootLayout;
    this.chooseDoctorBar = chooseDoctorBar;
    this.chooseMemberBar = chooseMemberBar;
    this.contentLayout = contentLayout;
    this.deletePlanTv = deletePlanTv;
    this.planDateBar = planDateBar;
    this.planNameTv = planNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemNewFollowUpPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFollowUpPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the row root, not the parent, is returned; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_new_follow_up_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFollowUpPlanLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID the error reports when several are missing: the doctor bar
    // is checked first and the plan name text last.
    missingId: {
      id = R.id.choose_doctor_bar;
      CommonChooseInfoBar chooseDoctorBar = ViewBindings.findChildViewById(rootView, id);
      if (chooseDoctorBar == null) {
        break missingId;
      }

      id = R.id.choose_member_bar;
      CommonChooseInfoBar chooseMemberBar = ViewBindings.findChildViewById(rootView, id);
      if (chooseMemberBar == null) {
        break missingId;
      }

      // The resource ID content_el differs from the field name contentLayout, so renaming one in
      // the layout or here does not rename the other.
      id = R.id.content_el;
      CustomEditLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.delete_plan_tv;
      TextView deletePlanTv = ViewBindings.findChildViewById(rootView, id);
      if (deletePlanTv == null) {
        break missingId;
      }

      id = R.id.plan_date_bar;
      CommonChooseInfoBar planDateBar = ViewBindings.findChildViewById(rootView, id);
      if (planDateBar == null) {
        break missingId;
      }

      // The resource ID here is plan_name, not plan_name_tv, even though the field is planNameTv.
      id = R.id.plan_name;
      TextView planNameTv = ViewBindings.findChildViewById(rootView, id);
      if (planNameTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemNewFollowUpPlanLayoutBinding((RelativeLayout) rootView, chooseDoctorBar,
          chooseMemberBar, contentLayout, deletePlanTv, planDateBar, planNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
