/*
 * Wraps clock_in_statistics_radio_group_layout, whose root is itself a RadioGroup holding a clinic
 * RadioButton and a mine RadioButton. bind finds both buttons by id and throws a
 * NullPointerException naming whichever id was missing first. It exposes the root twice, through
 * getRoot and as statisticsGroup. inflate creates the tree and hands it to bind.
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

public final class ClockInStatisticsRadioGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton clinicStatisticsRadio;

  /**
   * Holds the same object as rootView; it is taken from the root rather than found by id.
   */
  @NonNull
  public final RadioGroup statisticsGroup;

  @NonNull
  public final RadioButton mineStatisticsRadio;

  private ClockInStatisticsRadioGroupLayoutBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton clinicStatisticsRadio, @NonNull RadioGroup statisticsGroup,
      @NonNull RadioButton mineStatisticsRadio) {
    this.rootView = rootView;
    this.clinicStatisticsRadio = clinicStatisticsRadio;
    this.statisticsGroup = statisticsGroup;
    this.mineStatisticsRadio = mineStatisticsRadio;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockInStatisticsRadioGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockInStatisticsRadioGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.clock_in_statistics_radio_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockInStatisticsRadioGroupLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both buttons are missing the message names
      // clinic_clock_in_statistics_rb.
      id = R.id.clinic_clock_in_statistics_rb;
      RadioButton clinicStatisticsRadio = ViewBindings.findChildViewById(rootView, id);
      if (clinicStatisticsRadio == null) {
        break missingId;
      }

      // The root is cast without a lookup; a root that is not a RadioGroup throws
      // ClassCastException here, before the second button is checked.
      RadioGroup statisticsGroup = (RadioGroup) rootView;
      // Reassigning id keeps the error message pointing at this button if it is absent.
      id = R.id.mine_clock_in_statistics_rb;
      RadioButton mineStatisticsRadio = ViewBindings.findChildViewById(rootView, id);
      if (mineStatisticsRadio == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through statisticsGroup, as the public group
      // field.
      return new ClockInStatisticsRadioGroupLayoutBinding((RadioGroup) rootView,
          clinicStatisticsRadio, statisticsGroup, mineStatisticsRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
