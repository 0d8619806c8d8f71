/*
 * Binds the today-statistics widget layout, a RelativeLayout root holding a name text view and a
 * round-number text view. inflate builds the tree from the layout resource and passes it to bind.
 * bind resolves both children by ID and returns the holder, or throws naming whichever ID it could
 * not find first.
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

public final class WorkBenchTodayStatisticsWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView widgetName;

  @NonNull
  public final TextView widgetRoundNumTv;

  private WorkBenchTodayStatisticsWidgetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView widgetName, @NonNull TextView widgetRoundNumTv) {
    this.rootView = rootView;
    this.widgetName = widgetName;
    this.widgetRoundNumTv = widgetRoundNumTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkBenchTodayStatisticsWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkBenchTodayStatisticsWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params; the view is attached by the addView call below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.work_bench_today_statistics_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkBenchTodayStatisticsWidgetLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource ID that was not found.
    int id;
    // widget_name is checked before widget_round_num_tv, so if both are missing only widget_name
    // appears in the exception message.
    missingId: {
      id = R.id.widget_name;
      TextView widgetName = ViewBindings.findChildViewById(rootView, id);
      if (widgetName == null) {
        break missingId;
      }

      id = R.id.widget_round_num_tv;
      TextView widgetRoundNumTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetRoundNumTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise the cast throws ClassCastException.
      return new WorkBenchTodayStatisticsWidgetLayoutBinding((RelativeLayout) rootView, widgetName,
          widgetRoundNumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
