/*
 * Declares the typed view handles and the activity variable for the follow-up start layout, along
 * with the static entry points that inflate or attach that layout. Each inflate overload without a
 * component forwards to one that takes DataBindingUtil's default component, ending in
 * ViewDataBinding.inflateInternal with R.layout.activity_follow_up_start. bind does the same for a
 * view that is already inflated. The concrete subclass supplies setActivity and the binding pass,
 * while the constructor only stores the views it is given, in its parameter order.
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
import com.drasazo.veldafen.module.followup.FollowUpStartActivity;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;
import com.drasazo.veldafen.widget.infobar.CommonStableInfoBar;

public abstract class ActivityFollowUpStartBinding extends ViewDataBinding {

  @Bindable
  protected FollowUpStartActivity mActivity;

  @NonNull
  public final CustomEditLayout chatTypeResult;

  @NonNull
  public final CustomEditLayout contentLayout;

  /**
   * Of the views held here, the subclass attaches a binding only to chatTypeBar; the info bars,
   * edit layouts, patient view and toolbar are plain handles for code that sets them directly.
   */
  @NonNull
  public final CommonStableInfoBar activityFollowUpStartDoctorBar;

  @NonNull
  public final CommonStableInfoBar activityFollowUpStartFollowDateBar;

  @NonNull
  public final PatientInfoView activityFollowUpStartPatientInfo;

  @NonNull
  public final CommonStableInfoBar activityFollowUpStartPersonBar;

  @NonNull
  public final CommonStableInfoBar activityFollowUpStartPlanDateBar;

  @NonNull
  public final CommonStableInfoBar activityFollowUpStartRegisterDateBar;

  @NonNull
  public final CommonToolBar activityFollowUpStartToolbar;

  @NonNull
  public final CommonChooseInfoBar chatTypeBar;

  /**
   * The subclass passes these views by position from its bindings array, so their order must match
   * it; _localFieldCount is the number of observable slots the subclass may register.
   */
  protected ActivityFollowUpStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditLayout chatTypeResult,
      CustomEditLayout contentLayout,
      CommonStableInfoBar activityFollowUpStartDoctorBar,
      CommonStableInfoBar activityFollowUpStartFollowDateBar,
      PatientInfoView activityFollowUpStartPatientInfo,
      CommonStableInfoBar activityFollowUpStartPersonBar,
      CommonStableInfoBar activityFollowUpStartPlanDateBar,
      CommonStableInfoBar activityFollowUpStartRegisterDateBar,
      CommonToolBar activityFollowUpStartToolbar, CommonChooseInfoBar chatTypeBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTypeResult = chatTypeResult;
    this.contentLayout = contentLayout;
    this.activityFollowUpStartDoctorBar = activityFollowUpStartDoctorBar;
    this.activityFollowUpStartFollowDateBar = activityFollowUpStartFollowDateBar;
    this.activityFollowUpStartPatientInfo = activityFollowUpStartPatientInfo;
    this.activityFollowUpStartPersonBar = activityFollowUpStartPersonBar;
    this.activityFollowUpStartPlanDateBar = activityFollowUpStartPlanDateBar;
    this.activityFollowUpStartRegisterDateBar = activityFollowUpStartRegisterDateBar;
    this.activityFollowUpStartToolbar = activityFollowUpStartToolbar;
    this.chatTypeBar = chatTypeBar;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind so the click binding
   * follows the new activity.
   */
  public abstract void setActivity(@Nullable FollowUpStartActivity activity);

  @Nullable
  public FollowUpStartActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityFollowUpStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFollowUpStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater: with attachToRoot true the inflated view is added to root, and with
    // false root is used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFollowUpStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding class inflateInternal returns.
    return ViewDataBinding.<ActivityFollowUpStartBinding>inflateInternal(inflater, R.layout.activity_follow_up_start, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFollowUpStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowUpStartBinding>inflateInternal(inflater, R.layout.activity_follow_up_start, null, false, component);
  }

  public static ActivityFollowUpStartBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowUpStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete binding class for the given view.
    return (ActivityFollowUpStartBinding)bind(component, view, R.layout.activity_follow_up_start);
  }
}
