/*
 * Gives typed access to the workbench today-cash item: a RelativeLayout root with a
 * WorkbenchTodayStatisticsWidget child. inflate always inflates without attaching and adds the
 * view to parent only when attachToParent is true. It then returns bind, which finds the widget by
 * id or throws with the resource name of the missing id.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.WorkbenchTodayStatisticsWidget;

public final class ItemWorkBenchTodayCashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WorkbenchTodayStatisticsWidget todayStatisticsWidget;

  private ItemWorkBenchTodayCashBinding(@NonNull RelativeLayout rootView,
      @NonNull WorkbenchTodayStatisticsWidget todayStatisticsWidget) {
    this.rootView = rootView;
    this.todayStatisticsWidget = todayStatisticsWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkBenchTodayCashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters come from the layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkBenchTodayCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout parameters; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_work_bench_today_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkBenchTodayCashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.today_statistics_cash_widget;
      // findChildViewById searches the children of rootView, so the widget must sit inside this
      // root rather than be the root itself.
      WorkbenchTodayStatisticsWidget todayStatisticsWidget = ViewBindings.findChildViewById(rootView, id);
      if (todayStatisticsWidget == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemWorkBenchTodayCashBinding((RelativeLayout) rootView, todayStatisticsWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its full resource name, for example one ending in
    // today_statistics_cash_widget.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
