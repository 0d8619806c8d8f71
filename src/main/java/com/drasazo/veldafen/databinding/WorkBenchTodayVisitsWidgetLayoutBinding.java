/*
 * Binds the today-visits widget layout, a RelativeLayout root with text views for repeat visits,
 * total visits and the widget name. inflate builds the tree and delegates to bind. bind resolves
 * the three children by ID in turn and constructs the holder only after all of them are found. A
 * missing child ends binding with a NullPointerException naming its resource.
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

public final class WorkBenchTodayVisitsWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView repeatVisitText;

  @NonNull
  public final TextView totalVisitText;

  /**
   * Looked up through R.id.widget_name, the same ID the statistics widget binding uses for its own
   * widgetName.
   */
  @NonNull
  public final TextView widgetName;

  private WorkBenchTodayVisitsWidgetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView repeatVisitText, @NonNull TextView totalVisitText,
      @NonNull TextView widgetName) {
    this.rootView = rootView;
    this.repeatVisitText = repeatVisitText;
    this.totalVisitText = totalVisitText;
    this.widgetName = widgetName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkBenchTodayVisitsWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkBenchTodayVisitsWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so that parent can still shape the layout params;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.work_bench_today_visits_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkBenchTodayVisitsWidgetLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource ID that was not found.
    int id;
    // With repeat_visit_tv present and total_visit_tv missing, id equals R.id.total_visit_tv at
    // the break and widget_name is never searched. getResourceName then turns that ID into the
    // message text.
    missingId: {
      id = R.id.repeat_visit_tv;
      TextView repeatVisitText = ViewBindings.findChildViewById(rootView, id);
      if (repeatVisitText == null) {
        break missingId;
      }

      id = R.id.total_visit_tv;
      TextView totalVisitText = ViewBindings.findChildViewById(rootView, id);
      if (totalVisitText == null) {
        break missingId;
      }

      id = R.id.widget_name;
      TextView widgetName = ViewBindings.findChildViewById(rootView, id);
      if (widgetName == null) {
        break missingId;
      }

      return new WorkBenchTodayVisitsWidgetLayoutBinding((RelativeLayout) rootView, repeatVisitText,
          totalVisitText, widgetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
