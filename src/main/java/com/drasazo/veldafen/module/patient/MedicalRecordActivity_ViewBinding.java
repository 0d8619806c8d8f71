/*
 * Binds MedicalRecordActivity's toolbar, patient header, record list, refresh layout and empty
 * view from its layout, and resets them to null in unbind. Only the target reference is kept,
 * because no listeners are attached. The header and empty view ids are the same as on the other
 * patient screens, while the toolbar, list and refresh ids are specific to this screen.
 */
package com.drasazo.veldafen.module.patient;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MedicalRecordActivity_ViewBinding implements Unbinder {
  private MedicalRecordActivity target;

  @UiThread
  public MedicalRecordActivity_ViewBinding(MedicalRecordActivity target) {
    // With only the activity given, the decor view is searched, so the content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicalRecordActivity_ViewBinding(MedicalRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class, and the
    // quoted field name is used in that error.
    target.backToolBar = Utils.findRequiredViewAsType(source, R.id.activity_patient_record_title_bar, "field 'backToolBar'", CommonToolBar.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.patient_avatar_iv, "field 'avatarIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.patient_name_tv, "field 'nameTv'", TextView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.patient_info_tv, "field 'infoTv'", TextView.class);
    target.recordNoTv = Utils.findRequiredViewAsType(source, R.id.patient_record_no_tv, "field 'recordNoTv'", TextView.class);
    target.recordRv = Utils.findRequiredViewAsType(source, R.id.medical_record_rv, "field 'recordRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.patient_medical_record_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_Ll, "field 'emptyLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalRecordActivity target = this.target;
    // Nulling target first makes any later unbind call fail, instead of clearing the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backToolBar = null;
    target.avatarIv = null;
    target.nameTv = null;
    target.infoTv = null;
    target.recordNoTv = null;
    target.recordRv = null;
    target.refreshLayout = null;
    target.emptyLl = null;
  }
}
