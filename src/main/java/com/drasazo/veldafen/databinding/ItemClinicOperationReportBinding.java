/*
 * Gives typed access to the operation-report row layout: seven views (text, image and container)
 * plus a bindable ClinicOperationReportRespBean. The no-component overloads fill in
 * DataBindingUtil's default component and forward to the overloads that take one. Those in turn
 * call ViewDataBinding.inflateInternal or the base bind with this layout id, and the runtime
 * returns the matching concrete subclass. The bean is set through the abstract setBean and read
 * back through getBean.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ClinicOperationReportRespBean;

public abstract class ItemClinicOperationReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RelativeLayout reportLayout;

  @NonNull
  public final TextView typeView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView createTimeView;

  /**
   * Holds what the subclass stored on the last setBean; it starts null.
   */
  @Bindable
  protected ClinicOperationReportRespBean bean;

  /**
   * The subclass supplies all seven views already located in the tree, plus the observable-field
   * count, which is 0 in the implementation shown.
   */
  protected ItemClinicOperationReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionView, ImageView bgView, ImageView iconView,
      RelativeLayout reportLayout, TextView typeView, TextView detailView,
      TextView createTimeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionView = descriptionView;
    this.bgView = bgView;
    this.iconView = iconView;
    this.reportLayout = reportLayout;
    this.typeView = typeView;
    this.detailView = detailView;
    this.createTimeView = createTimeView;
  }

  public abstract void setBean(@Nullable ClinicOperationReportRespBean bean);

  @Nullable
  public ClinicOperationReportRespBean getBean() {
    return bean;
  }

  @NonNull
  public static ItemClinicOperationReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClinicOperationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ItemClinicOperationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged; with false, root only supplies layout
    // parameters for the inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClinicOperationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal's result come back as this class without a
    // caller-side cast.
    return ViewDataBinding.<ItemClinicOperationReportBinding>inflateInternal(inflater, R.layout.item_clinic_operation_report, root, attachToRoot, component);
  }

  public static ItemClinicOperationReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClinicOperationReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general type for this layout id, so the result is cast here.
    return (ItemClinicOperationReportBinding)bind(component, view, R.layout.item_clinic_operation_report);
  }
}
