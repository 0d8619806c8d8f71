/*
 * Binds the dialog_attendance_go_work_after_work_tip_layout layout, a RelativeLayout root holding
 * four TextViews, to final, typed fields. inflate creates the view tree and passes its root to
 * bind. bind resolves the four ids in order and either builds the instance or throws a
 * NullPointerException naming the first id that is absent.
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

public final class DialogAttendanceGoWorkAfterWorkTipLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attendanceTipContentText;

  @NonNull
  public final TextView attendanceTipTitleText;

  @NonNull
  public final TextView clockInText;

  @NonNull
  public final TextView discardClockInText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogAttendanceGoWorkAfterWorkTipLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attendanceTipContentText, @NonNull TextView attendanceTipTitleText,
      @NonNull TextView clockInText, @NonNull TextView discardClockInText) {
    this.rootView = rootView;
    this.attendanceTipContentText = attendanceTipContentText;
    this.attendanceTipTitleText = attendanceTipTitleText;
    this.clockInText = clockInText;
    this.discardClockInText = discardClockInText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttendanceGoWorkAfterWorkTipLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the XML root are not applied and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttendanceGoWorkAfterWorkTipLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the call returns the layout root. Attaching,
    // if requested, happens in the next step.
    View root = inflater.inflate(R.layout.dialog_attendance_go_work_after_work_tip_layout, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttendanceGoWorkAfterWorkTipLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each null result jumps past the constructor call to the throw below, with id naming that
    // view. For example, a missing clock_in leaves discard_clock_in unchecked.
    missingId: {
      id = R.id.attendance_tip_content_tv;
      TextView attendanceTipContentText = ViewBindings.findChildViewById(rootView, id);
      if (attendanceTipContentText == null) {
        break missingId;
      }

      id = R.id.attendance_tip_title_tv;
      TextView attendanceTipTitleText = ViewBindings.findChildViewById(rootView, id);
      if (attendanceTipTitleText == null) {
        break missingId;
      }

      id = R.id.clock_in;
      TextView clockInText = ViewBindings.findChildViewById(rootView, id);
      if (clockInText == null) {
        break missingId;
      }

      id = R.id.discard_clock_in;
      TextView discardClockInText = ViewBindings.findChildViewById(rootView, id);
      if (discardClockInText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException, after all four
      // lookups have passed.
      return new DialogAttendanceGoWorkAfterWorkTipLayoutBinding((RelativeLayout) rootView,
          attendanceTipContentText, attendanceTipTitleText, clockInText, discardClockInText);
    }
    // getResourceName expands the failing id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
