/*
 * Binds the patient source detail row, an icon and a name text inflated from
 * item_patient_source_detail_layout, to a PatientSourceDetailRespBean. The static factories either
 * inflate that layout or attach to a view already inflated from it. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the overload
 * that takes one, which does the work through inflateInternal or bind. The subclass implements
 * setPatientSourceDetail so that storing a bean also schedules the views to refresh.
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
import com.drasazo.veldafen.bean.PatientSourceDetailRespBean;

public abstract class ItemPatientSourceDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameText;

  /**
   * Written only by the subclass setter and returned as is by getPatientSourceDetail, so it reads
   * null until a bean is set.
   */
  @Bindable
  protected PatientSourceDetailRespBean mPatientSourceDetail;

  protected ItemPatientSourceDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.nameText = nameText;
  }

  public abstract void setPatientSourceDetail(
      @Nullable PatientSourceDetailRespBean patientSourceDetail);

  @Nullable
  public PatientSourceDetailRespBean getPatientSourceDetail() {
    return mPatientSourceDetail;
  }

  @NonNull
  public static ItemPatientSourceDetailLayoutBinding inflateView(
      @NonNull LayoutInflater inflater) {
    // Ends up inflating with no parent and detached, because the component overload it reaches
    // passes null and false.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPatientSourceDetailLayoutBinding inflateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatientSourceDetailLayoutBinding inflateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal hands the layout id, parent and attach flag to the library inflater and
    // returns the binding registered for that layout, typed as this class.
    return ViewDataBinding.<ItemPatientSourceDetailLayoutBinding>inflateInternal(inflater, R.layout.item_patient_source_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPatientSourceDetailLayoutBinding inflateView(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPatientSourceDetailLayoutBinding>inflateInternal(inflater, R.layout.item_patient_source_detail_layout, null, false, component);
  }

  public static ItemPatientSourceDetailLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatientSourceDetailLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for this layout id on the given view; the cast presumes the view
    // was inflated from this same layout.
    return (ItemPatientSourceDetailLayoutBinding)bind(component, view, R.layout.item_patient_source_detail_layout);
  }
}
