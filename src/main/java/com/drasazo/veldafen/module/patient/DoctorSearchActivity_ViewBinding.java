/*
 * Binds the doctor search screen's name field, doctor list, content and empty containers, and
 * three clickable controls into DoctorSearchActivity, and sends all three clicks to its
 * onClick(View). The one-argument constructor binds against the window's decor view, so the
 * activity's content view must already be set. unbind nulls the activity's eight fields and then
 * detaches the three listeners. It may run once per instance.
 */
package com.drasazo.veldafen.module.patient;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;

public class DoctorSearchActivity_ViewBinding implements Unbinder {
  private DoctorSearchActivity target;

  private View finishTvView;

  private View deleteDoctorNameIvView;

  private View sureTvView;

  @UiThread
  public DoctorSearchActivity_ViewBinding(DoctorSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorSearchActivity_ViewBinding(final DoctorSearchActivity target, View source) {
    this.target = target;

    target.doctorNameEt = Utils.findRequiredViewAsType(source, R.id.doctor_name_et, "field 'doctorNameEt'", EditText.class);
    View view;
    // Each view that is both a field and a click target is looked up once, cast to its declared
    // type for the field, and also kept privately so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.finish_tv, "field 'finishTv' and method 'onClick'");
    target.finishTv = Utils.castView(view, R.id.finish_tv, "field 'finishTv'", TextView.class);
    finishTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // contentLl is cast to RelativeLayout and emptyLl to LinearLayout, so a layout that declares
    // other types for these ids fails at bind time with the field named in the message.
    target.searchFl = Utils.findRequiredViewAsType(source, R.id.search_fl, "field 'searchFl'", RelativeLayout.class);
    target.doctorListRv = Utils.findRequiredViewAsType(source, R.id.doctor_list_rv, "field 'doctorListRv'", RecyclerView.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", RelativeLayout.class);
    // The id empty_Ll keeps its mixed case and must match the layout exactly.
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_Ll, "field 'emptyLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.doctor_name_delete_iv, "field 'deleteDoctorNameIv' and method 'onClick'");
    target.deleteDoctorNameIv = Utils.castView(view, R.id.doctor_name_delete_iv, "field 'deleteDoctorNameIv'", ImageView.class);
    deleteDoctorNameIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorSearchActivity target = this.target;
    // Throws if the bindings have already been cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled first; the private view references below still reach the
    // three controls so their listeners can be removed.
    target.doctorNameEt = null;
    target.finishTv = null;
    target.searchFl = null;
    target.doctorListRv = null;
    target.contentLl = null;
    target.emptyLl = null;
    target.deleteDoctorNameIv = null;
    target.sureTv = null;

    finishTvView.setOnClickListener(null);
    finishTvView = null;
    deleteDoctorNameIvView.setOnClickListener(null);
    deleteDoctorNameIvView = null;
    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
