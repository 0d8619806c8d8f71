/*
 * Declares the two views of activity_sms_template that callers use after inflating or binding it:
 * the toolbar and the RecyclerView. The inflate overloads end in ViewDataBinding.inflateInternal
 * and the bind overloads in ViewDataBinding.bind, both with R.layout.activity_sms_template. The
 * constructor stores only the views the subclass passes in.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;

/**
 * Base binding for activity_sms_template: its views with ids, as public fields. There are no
 * bindable variables.
 */
public abstract class ActivitySmsTemplateBinding extends ViewDataBinding {

  @NonNull
  public final CommonToolBar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views arrive in slot order 1 and 2; the root LinearLayout at slot 0 is kept by the
   * subclass.
   */
  protected ActivitySmsTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBar toolbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySmsTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySmsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only lends layout parameters to the inflated view.
    return ViewDataBinding.<ActivitySmsTemplateBinding>inflateInternal(inflater, R.layout.activity_sms_template, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySmsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is attached nowhere.
    return ViewDataBinding.<ActivitySmsTemplateBinding>inflateInternal(inflater, R.layout.activity_sms_template, null, false, component);
  }

  public static ActivitySmsTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmsTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against activity_sms_template and casts the result to this type.
    return (ActivitySmsTemplateBinding)bind(component, view, R.layout.activity_sms_template);
  }
}
