/*
 * Binds clock_in_statistics_radio_group_only_clinic_statistics_layout, a RadioGroup root with only
 * the clinic statistics RadioButton. bind requires that button by id and reuses the root as
 * clinicStatisticsGroup, so getRoot and that field return the same RadioGroup. A view reaches bind
 * either directly or through inflate, and a missing button produces a NullPointerException that
 * carries its resource name.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class ClockInStatisticsRadioGroupOnlyClinicStatisticsLayoutBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton clinicStatisticsRadio;

  /**
   * Holds the same object as rootView; it is taken from the root, not looked up.
   */
  @NonNull
  public final RadioGroup clinicStatisticsGroup;

  private ClockInStatisticsRadioGroupOnlyClinicStatisticsLayoutBinding(
      @NonNull RadioGroup rootView, @NonNull RadioButton clinicStatisticsRadio,
      @NonNull RadioGroup clinicStatisticsGroup) {
    this.rootView = rootView;
    this.clinicStatisticsRadio = clinicStatisticsRadio;
    this.clinicStatisticsGroup = clinicStatisticsGroup;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockInStatisticsRadioGroupOnlyClinicStatisticsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached tree: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockInStatisticsRadioGroupOnlyClinicStatisticsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.clock_in_statistics_radio_group_only_clinic_statistics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockInStatisticsRadioGroupOnlyClinicStatisticsLayoutBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required lookup, and id keeps its value for the error path.
      id = R.id.clinic_clock_in_statistics_rb;
      RadioButton clinicStatisticsRadio = ViewBindings.findChildViewById(rootView, id);
      if (clinicStatisticsRadio == null) {
        break missingId;
      }

      // Cast after the button check; a root that is not a RadioGroup throws ClassCastException.
      RadioGroup clinicStatisticsGroup = (RadioGroup) rootView;

      return new ClockInStatisticsRadioGroupOnlyClinicStatisticsLayoutBinding(
          (RadioGroup) rootView, clinicStatisticsRadio, clinicStatisticsGroup);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
