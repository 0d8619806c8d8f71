/*
 * Typed handle for the activity_follow_up_detail layout that exposes the toolbar, the patient info
 * view, three stable info bars and two edit layouts as final fields. It declares no bindable
 * variable, so it only provides view lookup. The inflate overloads build the views and the binding
 * together, and bind wraps a view already inflated from this layout.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.drasazo.veldafen.widget.infobar.CommonStableInfoBar;

public abstract class ActivityFollowUpDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditLayout contentEl;

  @NonNull
  public final CommonStableInfoBar followUpDateBar;

  @NonNull
  public final CommonStableInfoBar registerDateBar;

  @NonNull
  public final CustomEditLayout resultEl;

  @NonNull
  public final CommonToolBar toolbar;

  @NonNull
  public final CommonStableInfoBar followUpTypeItem;

  @NonNull
  public final PatientInfoView patientInfo;

  /**
   * The subclass passes each view already cast to its widget type, and the final fields keep those
   * views for the life of the binding.
   */
  protected ActivityFollowUpDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEditLayout contentEl, CommonStableInfoBar followUpDateBar,
      CommonStableInfoBar registerDateBar, CustomEditLayout resultEl, CommonToolBar toolbar,
      CommonStableInfoBar followUpTypeItem, PatientInfoView patientInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEl = contentEl;
    this.followUpDateBar = followUpDateBar;
    this.registerDateBar = registerDateBar;
    this.resultEl = resultEl;
    this.toolbar = toolbar;
    this.followUpTypeItem = followUpTypeItem;
    this.patientInfo = patientInfo;
  }

  @NonNull
  public static ActivityFollowUpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload with the default component, which gives an
    // unattached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFollowUpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowUpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, but the returned object is still the
    // binding.
    return ViewDataBinding.<ActivityFollowUpDetailBinding>inflateInternal(inflater, R.layout.activity_follow_up_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFollowUpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowUpDetailBinding>inflateInternal(inflater, R.layout.activity_follow_up_detail, null, false, component);
  }

  public static ActivityFollowUpDetailBinding bind(@NonNull View view) {
    // Binds with the default component. The cast in the overload below requires a view inflated
    // from activity_follow_up_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowUpDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFollowUpDetailBinding)bind(component, view, R.layout.activity_follow_up_detail);
  }
}
