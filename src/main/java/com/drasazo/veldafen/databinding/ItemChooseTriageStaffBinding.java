/*
 * Declares the data-binding contract for a triage staff row: eight TextViews, one ImageView and
 * one bindable DoctorListRespBean. How the bean fills these views is decided by the concrete
 * subclass. This class holds the view references and routes inflation and binding through
 * ViewDataBinding and DataBindingUtil. Wherever no component is passed, it uses
 * DataBindingUtil.getDefaultComponent().
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.DoctorListRespBean;

public abstract class ItemChooseTriageStaffBinding extends ViewDataBinding {
  @NonNull
  public final TextView acceptingTv;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final TextView receivingNumTv;

  @NonNull
  public final TextView receptionPeriodsTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView unReceivedNumTv;

  @NonNull
  public final TextView waitAcceptingTv;

  /**
   * Set only by the subclass's setter and read directly by getDoctorListRespBean, so it is null
   * until a bean has been set.
   */
  @Bindable
  protected DoctorListRespBean doctorListRespBean;

  /**
   * Parameter order differs from field declaration order. The subclass passes views by array index
   * in this parameter order, so reordering the parameters would wire views to the wrong fields.
   */
  protected ItemChooseTriageStaffBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView receivingNumTv, TextView unReceivedNumTv,
      TextView acceptingTv, ImageView checkIv, TextView statusTv, TextView receptionPeriodsTv,
      TextView doctorNameTv, TextView timeTv, TextView waitAcceptingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receivingNumTv = receivingNumTv;
    this.unReceivedNumTv = unReceivedNumTv;
    this.acceptingTv = acceptingTv;
    this.checkIv = checkIv;
    this.statusTv = statusTv;
    this.receptionPeriodsTv = receptionPeriodsTv;
    this.doctorNameTv = doctorNameTv;
    this.timeTv = timeTv;
    this.waitAcceptingTv = waitAcceptingTv;
  }

  public abstract void setDoctorListRespBean(@Nullable DoctorListRespBean doctorListRespBean);

  @Nullable
  public DoctorListRespBean getDoctorListRespBean() {
    return doctorListRespBean;
  }

  @NonNull
  public static ItemChooseTriageStaffBinding inflateView(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and does not attach.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChooseTriageStaffBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseTriageStaffBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the mapped binding, attaching it to parent
    // only when attachToParent is true.
    return ViewDataBinding.<ItemChooseTriageStaffBinding>inflateInternal(inflater, R.layout.item_choose_triage_staff, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemChooseTriageStaffBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChooseTriageStaffBinding>inflateInternal(inflater, R.layout.item_choose_triage_staff, null, false, component);
  }

  public static ItemChooseTriageStaffBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseTriageStaffBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind returns the binding that DataBindingUtil associates with this layout id, cast here to
    // the abstract type.
    return (ItemChooseTriageStaffBinding)bind(component, view, R.layout.item_choose_triage_staff);
  }
}
