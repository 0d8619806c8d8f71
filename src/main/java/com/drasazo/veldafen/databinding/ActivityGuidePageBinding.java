/*
 * Holds typed handles for the guide page layout's banner, circle indicator and skip text, and
 * provides the static inflate and bind entry points for R.layout.activity_guide_page. It declares
 * no variables, so nothing has to be set before or after inflation. Overloads without a component
 * forward to those that use DataBindingUtil's default component.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public abstract class ActivityGuidePageBinding extends ViewDataBinding {

  @NonNull
  public final Banner gpActivityBanner;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final TextView skip;

  /**
   * Views must arrive in this order; the local field count is passed to the base class unchanged.
   */
  protected ActivityGuidePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner gpActivityBanner, CircleIndicator indicator, TextView skip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpActivityBanner = gpActivityBanner;
    this.indicator = indicator;
    this.skip = skip;
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the inflated view to root, while false uses
    // root only for layout params.
    return ViewDataBinding.<ActivityGuidePageBinding>inflateInternal(inflater, R.layout.activity_guide_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuidePageBinding>inflateInternal(inflater, R.layout.activity_guide_page, null, false, component);
  }

  public static ActivityGuidePageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuidePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuidePageBinding)bind(component, view, R.layout.activity_guide_page);
  }
}
