/*
 * Typed handle for the activity_follow_up layout, exposing its two images, two radio buttons, the
 * radio group and the view pager as final fields, plus one bindable FollowUpActivity variable. The
 * inflate overloads create the views and the binding together, and bind attaches to a view already
 * inflated from this layout. The subclass implements setActivity and fills the fields through the
 * protected constructor.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.followup.FollowUpActivity;

public abstract class ActivityFollowUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setActivity runs; getActivity returns it as stored.
   */
  @Bindable
  protected FollowUpActivity mActivity;

  /**
   * The parameter order differs from the field declaration order, with viewPager before
   * secondImage, so callers must pass arguments in this order.
   */
  protected ActivityFollowUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, RadioButton firstRadio, RadioGroup radioGroup, RadioButton secondRadio,
      ViewPager viewPager, ImageView secondImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.firstRadio = firstRadio;
    this.radioGroup = radioGroup;
    this.secondRadio = secondRadio;
    this.viewPager = viewPager;
    this.secondImage = secondImage;
  }

  /**
   * The subclass implements this by storing the activity, flagging it dirty and scheduling a
   * rebind.
   */
  public abstract void setActivity(@Nullable FollowUpActivity activity);

  @Nullable
  public FollowUpActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowUpBinding>inflateInternal(inflater, R.layout.activity_follow_up, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is left unattached.
    return ViewDataBinding.<ActivityFollowUpBinding>inflateInternal(inflater, R.layout.activity_follow_up, null, false, component);
  }

  public static ActivityFollowUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_follow_up.
    return (ActivityFollowUpBinding)bind(component, view, R.layout.activity_follow_up);
  }
}
