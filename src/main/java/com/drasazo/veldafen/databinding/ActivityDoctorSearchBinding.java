/*
 * Declares ten view fields of the activity_doctor_search layout and one bindable variable, the
 * DoctorSearchActivity whose members the layout reads. Subclasses receive the views through the
 * protected constructor and implement setActivity to store the variable and schedule a rebind. The
 * static inflate and bind methods build the binding from a LayoutInflater or from an existing
 * view. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.DoctorSearchActivity;
import com.drasazo.veldafen.widget.CustomEditLayout;

public abstract class ActivityDoctorSearchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView doctorList;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText doctorName;

  @NonNull
  public final CustomEditLayout doctorRemark;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView actionTv;

  /**
   * Written only through the subclass's setActivity; getActivity returns it unchanged, so it is
   * null until a caller sets it.
   */
  @Bindable
  protected DoctorSearchActivity activity;

  /**
   * Views are assigned strictly by position. Because three arguments are TextViews and two are
   * RelativeLayouts, passing them in a different order would put views in the wrong fields without
   * any type error.
   */
  protected ActivityDoctorSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentLayout, RecyclerView doctorList, ImageView searchIcon,
      EditText doctorName, CustomEditLayout doctorRemark, LinearLayout emptyLayout, TextView hintTv,
      TextView infoTv, RelativeLayout searchLayout, TextView actionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.doctorList = doctorList;
    this.searchIcon = searchIcon;
    this.doctorName = doctorName;
    this.doctorRemark = doctorRemark;
    this.emptyLayout = emptyLayout;
    this.hintTv = hintTv;
    this.infoTv = infoTv;
    this.searchLayout = searchLayout;
    this.actionTv = actionTv;
  }

  /**
   * The implementation stores the value and marks the binding dirty, so the next executeBindings
   * picks up the new activity's listener.
   */
  public abstract void setActivity(@Nullable DoctorSearchActivity activity);

  @Nullable
  public DoctorSearchActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityDoctorSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, which leaves placing the root to the caller.
    return ViewDataBinding.<ActivityDoctorSearchBinding>inflateInternal(inflater, R.layout.activity_doctor_search, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDoctorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates into the given parent; attachToRoot decides whether the root is added to it at
    // once.
    return ViewDataBinding.<ActivityDoctorSearchBinding>inflateInternal(inflater, R.layout.activity_doctor_search, root, attachToRoot, bindingComponent);
  }

  public static ActivityDoctorSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityDoctorSearchBinding)bind(bindingComponent, view, R.layout.activity_doctor_search);
  }
}
