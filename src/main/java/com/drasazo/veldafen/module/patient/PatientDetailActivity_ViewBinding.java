/*
 * Binds PatientDetailActivity's title bar, patient header, detail grid and action rows from its
 * layout. Four of the views, the detail row and the call, email and share rows, are stored both as
 * activity fields and as binding fields. Their clicks all go to one onViewClicked. unbind first
 * clears target and the activity's fields, then removes the four listeners, and it may run only
 * once.
 */
package com.drasazo.veldafen.module.patient;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;

public class PatientDetailActivity_ViewBinding implements Unbinder {
  private PatientDetailActivity target;

  /**
   * These keep the clickable views independently of the activity's fields, so unbind can still
   * detach listeners after those fields are nulled.
   */
  private View detailRlView;

  private View callView;

  private View emailView;

  private View shareView;

  @UiThread
  public PatientDetailActivity_ViewBinding(PatientDetailActivity target) {
    // Uses the decor view as root, so the activity must have set its content view first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientDetailActivity_ViewBinding(final PatientDetailActivity target, View source) {
    this.target = target;

    target.patientDetailTitleBar = Utils.findRequiredViewAsType(source, R.id.activity_patient_detail_title_bar, "field 'patientDetailTitleBar'", CommonToolBar.class);
    View view;
    // The detail row is both a field and a click target, so its description names both uses for
    // the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.activity_patient_detail_rl, "field 'detailRl' and method 'onViewClicked'");
    // castView throws if the view found is not a RelativeLayout, so changing that element's type
    // in the layout breaks binding.
    target.detailRl = Utils.castView(view, R.id.activity_patient_detail_rl, "field 'detailRl'", RelativeLayout.class);
    detailRlView = view;
    // Debouncing keeps a quick double tap on a row from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.patient_avatar_iv, "field 'avatarIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.patient_name_tv, "field 'nameTv'", TextView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.patient_info_tv, "field 'infoTv'", TextView.class);
    target.detailGv = Utils.findRequiredViewAsType(source, R.id.activity_patient_detail_gv, "field 'detailGv'", GridView.class);
    // The call, email and share rows follow the same pattern, and onViewClicked tells them apart
    // by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.activity_patient_call, "field 'callLl' and method 'onViewClicked'");
    target.callLl = Utils.castView(view, R.id.activity_patient_call, "field 'callLl'", LinearLayout.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_patient_email, "field 'emailLl' and method 'onViewClicked'");
    target.emailLl = Utils.castView(view, R.id.activity_patient_email, "field 'emailLl'", LinearLayout.class);
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_patient_share, "field 'shareLl' and method 'onViewClicked'");
    target.shareLl = Utils.castView(view, R.id.activity_patient_share, "field 'shareLl'", LinearLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind throws before touching the already cleared views.
    this.target = null;

    target.patientDetailTitleBar = null;
    target.detailRl = null;
    target.avatarIv = null;
    target.nameTv = null;
    target.infoTv = null;
    target.detailGv = null;
    target.callLl = null;
    target.emailLl = null;
    target.shareLl = null;

    // Each listener captures the activity, so removing them lets it be released even if the row
    // views outlive it.
    detailRlView.setOnClickListener(null);
    detailRlView = null;
    callView.setOnClickListener(null);
    callView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
