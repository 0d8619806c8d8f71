/*
 * Typed handle for the activity_follow_up_new layout, exposing two edit layouts, two choose info
 * bars, the patient info view and the toolbar as final fields, plus a bindable NewFollowUpActivity
 * variable. The inflate overloads create the views and the binding together, and bind wraps a view
 * already inflated from this layout. Subclasses fill the fields through the protected constructor
 * and implement setActivity.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.followup.NewFollowUpActivity;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

public abstract class ActivityFollowUpNewBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditLayout firstEditLayout;

  @NonNull
  public final CustomEditLayout secondEditLayout;

  @NonNull
  public final CommonChooseInfoBar firstChooseBar;

  @NonNull
  public final PatientInfoView patientInfo;

  @NonNull
  public final CommonToolBar toolbar;

  @NonNull
  public final CommonChooseInfoBar secondChooseBar;

  /**
   * This field is named activity, not mActivity as in the sibling bindings. getActivity reads it
   * directly, so it stays null until something assigns it.
   */
  @Bindable
  protected NewFollowUpActivity activity;

  protected ActivityFollowUpNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditLayout firstEditLayout, CustomEditLayout secondEditLayout,
      CommonChooseInfoBar firstChooseBar, PatientInfoView patientInfo, CommonToolBar toolbar,
      CommonChooseInfoBar secondChooseBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstEditLayout = firstEditLayout;
    this.secondEditLayout = secondEditLayout;
    this.firstChooseBar = firstChooseBar;
    this.patientInfo = patientInfo;
    this.toolbar = toolbar;
    this.secondChooseBar = secondChooseBar;
  }

  /**
   * Declared abstract here, so the stored value and any rebind depend on the concrete subclass.
   */
  public abstract void setActivity(@Nullable NewFollowUpActivity activity);

  @Nullable
  public NewFollowUpActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityFollowUpNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is not attached to any view
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFollowUpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowUpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowUpNewBinding>inflateInternal(inflater, R.layout.activity_follow_up_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFollowUpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates activity_follow_up_new and returns its binding; the component argument may be null.
    return ViewDataBinding.<ActivityFollowUpNewBinding>inflateInternal(inflater, R.layout.activity_follow_up_new, null, false, component);
  }

  public static ActivityFollowUpNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowUpNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_follow_up_new.
    return (ActivityFollowUpNewBinding)bind(component, view, R.layout.activity_follow_up_new);
  }
}
