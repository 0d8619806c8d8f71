/*
 * Binds clock_in_statistics_radio_group_only_mine_statistics_layout, a RadioGroup root with only
 * the mine statistics RadioButton. bind casts the root to use as statisticsGroup and then requires
 * the button by id. getRoot and statisticsGroup therefore return the same RadioGroup. A missing
 * button produces a NullPointerException naming its resource, and inflate simply creates the tree
 * and calls bind.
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

public final class ClockInStatisticsRadioGroupOnlyMineStatisticsLayoutBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * Holds the same object as rootView; it comes from the root, not from an id lookup.
   */
  @NonNull
  public final RadioGroup statisticsGroup;

  @NonNull
  public final RadioButton mineStatisticsRadio;

  private ClockInStatisticsRadioGroupOnlyMineStatisticsLayoutBinding(@NonNull RadioGroup rootView,
      @NonNull RadioGroup statisticsGroup, @NonNull RadioButton mineStatisticsRadio) {
    this.rootView = rootView;
    this.statisticsGroup = statisticsGroup;
    this.mineStatisticsRadio = mineStatisticsRadio;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockInStatisticsRadioGroupOnlyMineStatisticsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached tree: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockInStatisticsRadioGroupOnlyMineStatisticsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.clock_in_statistics_radio_group_only_mine_statistics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockInStatisticsRadioGroupOnlyMineStatisticsLayoutBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before the lookup, so a root that is not a RadioGroup throws
      // ClassCastException even if the button exists.
      RadioGroup statisticsGroup = (RadioGroup) rootView;
      // This is the only required lookup, and id keeps its value for the error path.
      id = R.id.mine_clock_in_statistics_rb;
      RadioButton mineStatisticsRadio = ViewBindings.findChildViewById(rootView, id);
      if (mineStatisticsRadio == null) {
        break missingId;
      }

      // The root is passed both as rootView and as statisticsGroup.
      return new ClockInStatisticsRadioGroupOnlyMineStatisticsLayoutBinding(
          (RadioGroup) rootView, statisticsGroup, mineStatisticsRadio);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
