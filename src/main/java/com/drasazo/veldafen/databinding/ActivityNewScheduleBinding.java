/*
 * Abstract binding for the new-schedule layout. It exposes ten view references as final fields,
 * set once by a subclass constructor, and holds the bindable view model that the subclass's
 * setViewModel assigns. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_new_schedule. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(), and those taking an Object component
 * are deprecated. Callers get a concrete instance by inflating or binding, then supply the model
 * through setViewModel.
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
import com.drasazo.veldafen.module.order.viewmodel.NewScheduleViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;
import com.drasazo.veldafen.widget.infobar.CommonInputInfoBar;

public abstract class ActivityNewScheduleBinding extends ViewDataBinding {
  @NonNull
  public final CommonChooseInfoBar firstChooseInfoBar;

  @NonNull
  public final CommonChooseInfoBar secondChooseInfoBar;

  @NonNull
  public final CustomEditLayout backendEditLayout;

  @NonNull
  public final ImageView scheduleImage;

  @NonNull
  public final TextView scheduleText;

  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final CommonInputInfoBar topicInfoBar;

  @NonNull
  public final RelativeLayout switchLayout;

  @NonNull
  public final CommonChooseInfoBar thirdChooseInfoBar;

  @NonNull
  public final CommonChooseInfoBar fourthChooseInfoBar;

  @Bindable
  protected NewScheduleViewModel viewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views arrive in this parameter order,
   * which the subclass must match when casting its bindings array.
   */
  protected ActivityNewScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonChooseInfoBar firstChooseInfoBar, CommonChooseInfoBar secondChooseInfoBar,
      CustomEditLayout backendEditLayout, ImageView scheduleImage, TextView scheduleText,
      CommonToolBar titleBar, CommonInputInfoBar topicInfoBar, RelativeLayout switchLayout,
      CommonChooseInfoBar thirdChooseInfoBar, CommonChooseInfoBar fourthChooseInfoBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstChooseInfoBar = firstChooseInfoBar;
    this.secondChooseInfoBar = secondChooseInfoBar;
    this.backendEditLayout = backendEditLayout;
    this.scheduleImage = scheduleImage;
    this.scheduleText = scheduleText;
    this.titleBar = titleBar;
    this.topicInfoBar = topicInfoBar;
    this.switchLayout = switchLayout;
    this.thirdChooseInfoBar = thirdChooseInfoBar;
    this.fourthChooseInfoBar = fourthChooseInfoBar;
  }

  /**
   * ActivityNewScheduleBindingImpl stores the model, sets its dirty bit, notifies property 105 and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable NewScheduleViewModel viewModel);

  @Nullable
  public NewScheduleViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityNewScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return (ActivityNewScheduleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_schedule, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityNewScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // root and attachToRoot pass straight through, so a given root can supply layout params and
    // can also receive the view.
    return (ActivityNewScheduleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_schedule, root, attachToRoot, _bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_new_schedule instead of inflating a new one.
   */
  public static ActivityNewScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewScheduleBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Calls the inherited static ViewDataBinding.bind, which takes the component first, then the
    // view and the layout id.
    return (ActivityNewScheduleBinding)bind(_bindingComponent, view, R.layout.activity_new_schedule);
  }
}
