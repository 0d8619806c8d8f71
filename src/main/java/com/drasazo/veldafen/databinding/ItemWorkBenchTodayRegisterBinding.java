/*
 * Binds the inflated today-register item layout, whose root is a RelativeLayout, to its one visits
 * widget child. Both inflate paths inflate the layout and pass the root to bind, which looks the
 * child up once and keeps it in a final field, so callers reach the view without repeated lookups.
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
import com.drasazo.veldafen.widget.WorkbenchTodayVisitsWidget;

public final class ItemWorkBenchTodayRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WorkbenchTodayVisitsWidget todayVisitWidget;

  private ItemWorkBenchTodayRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull WorkbenchTodayVisitsWidget todayVisitWidget) {
    this.rootView = rootView;
    this.todayVisitWidget = todayVisitWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkBenchTodayRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkBenchTodayRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, because LayoutInflater
    // would otherwise return the parent instead of the item root. The parent is still passed so
    // the root gets layout params from it.
    View root = inflater.inflate(R.layout.item_work_bench_today_register, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkBenchTodayRegisterBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.today_visit_widget;
      WorkbenchTodayVisitsWidget todayVisitWidget = ViewBindings.findChildViewById(rootView, id);
      if (todayVisitWidget == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemWorkBenchTodayRegisterBinding((RelativeLayout) rootView, todayVisitWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
