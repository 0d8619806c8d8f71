/*
 * Binds a RelativeLayout-rooted time picker to two TextViews, timeTv and timeUnitTv. Inflation and
 * binding follow one path: inflate the layout unattached, optionally add it to parent, then bind,
 * which checks time_tv before time_unit_tv and throws naming the first missing id.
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

public final class WidgetDigitalOperationTimePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView timeUnitTv;

  private WidgetDigitalOperationTimePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView timeTv, @NonNull TextView timeUnitTv) {
    this.rootView = rootView;
    this.timeTv = timeTv;
    this.timeUnitTv = timeUnitTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDigitalOperationTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDigitalOperationTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps inflate returning the picker root for bind; attachToParent true needs
    // parent non-null.
    View root = inflater.inflate(R.layout.widget_digital_operation_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDigitalOperationTimePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only if time_tv was found, so a failure here reports time_unit_tv.
      id = R.id.time_unit_tv;
      TextView timeUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (timeUnitTv == null) {
        break missingId;
      }

      // The root cast happens last; a root that is not a RelativeLayout throws ClassCastException
      // after both lookups succeed.
      return new WidgetDigitalOperationTimePickerBinding((RelativeLayout) rootView, timeTv,
          timeUnitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
