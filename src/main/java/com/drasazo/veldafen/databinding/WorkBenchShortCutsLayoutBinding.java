/*
 * Wraps the shortcuts layout, a LinearLayout root with three RelativeLayout children for new
 * order, new patient and scan. inflate builds the tree from the layout resource and delegates to
 * bind. bind fetches each child by ID in a fixed order and stops at the first one that is absent,
 * reporting it by resource name. The resulting holder exposes the three children as public final
 * fields alongside getRoot.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class WorkBenchShortCutsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout newOrderRL;

  @NonNull
  public final RelativeLayout newPatientRL;

  @NonNull
  public final RelativeLayout scanRl;

  private WorkBenchShortCutsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout newOrderRL, @NonNull RelativeLayout newPatientRL,
      @NonNull RelativeLayout scanRl) {
    this.rootView = rootView;
    this.newOrderRL = newOrderRL;
    this.newPatientRL = newPatientRL;
    this.scanRl = scanRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkBenchShortCutsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkBenchShortCutsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the addView call below controls attachment; a
    // null parent with attachToParent true throws from parent.addView.
    View root = inflater.inflate(R.layout.work_bench_short_cuts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkBenchShortCutsLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource ID that was not found.
    int id;
    // Lookups run in the order new_order_RL, new_patient_RL, scan_Rl. For example, if the first is
    // found but new_patient_RL is absent, the break leaves id at R.id.new_patient_RL, scan_Rl is
    // never searched, and the message names new_patient_RL.
    missingId: {
      id = R.id.new_order_RL;
      RelativeLayout newOrderRL = ViewBindings.findChildViewById(rootView, id);
      if (newOrderRL == null) {
        break missingId;
      }

      id = R.id.new_patient_RL;
      RelativeLayout newPatientRL = ViewBindings.findChildViewById(rootView, id);
      if (newPatientRL == null) {
        break missingId;
      }

      id = R.id.scan_Rl;
      RelativeLayout scanRl = ViewBindings.findChildViewById(rootView, id);
      if (scanRl == null) {
        break missingId;
      }

      return new WorkBenchShortCutsLayoutBinding((LinearLayout) rootView, newOrderRL, newPatientRL,
          scanRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
