/*
 * Binds the patient source row, an icon and a name text inflated from item_patient_source_layout,
 * to a PatientSourceTreeRespBean. Static factories inflate the layout or attach to a view already
 * inflated from it. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one. The subclass
 * implements setPatientSourceTree so that storing the bean also schedules a refresh of the views.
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
import com.drasazo.veldafen.bean.PatientSourceTreeRespBean;

public abstract class ItemPatientSourceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameText;

  /**
   * Set only through the subclass setter and read back unchanged by getPatientSourceTree; null
   * until a bean is set.
   */
  @Bindable
  protected PatientSourceTreeRespBean mPatientSourceTree;

  protected ItemPatientSourceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.nameText = nameText;
  }

  public abstract void setPatientSourceTree(
      @Nullable PatientSourceTreeRespBean patientSourceTree);

  @Nullable
  public PatientSourceTreeRespBean getPatientSourceTree() {
    return mPatientSourceTree;
  }

  @NonNull
  public static ItemPatientSourceLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    // Reaches the component overload that passes a null parent and false, so the row comes back
    // detached.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPatientSourceLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatientSourceLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal passes the layout id, parent and attach flag to the library inflater and
    // returns the binding registered for that layout.
    return ViewDataBinding.<ItemPatientSourceLayoutBinding>inflateInternal(inflater, R.layout.item_patient_source_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPatientSourceLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPatientSourceLayoutBinding>inflateInternal(inflater, R.layout.item_patient_source_layout, null, false, component);
  }

  public static ItemPatientSourceLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatientSourceLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast presumes the view was inflated from item_patient_source_layout, since bind looks
    // the binding up by that id.
    return (ItemPatientSourceLayoutBinding)bind(component, view, R.layout.item_patient_source_layout);
  }
}
