/*
 * Gives typed access to the toolbar and the RecyclerView of activity_video_filter_resulty, and
 * offers static factories that inflate that layout or wrap a view already inflated from it. Each
 * factory resolves R.layout.activity_video_filter_resulty through ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. The runtime builds the concrete subclass, which passes the two views it
 * looked up to the protected constructor.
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
 * Base binding for activity_video_filter_resulty: its views with ids, as public fields. There are
 * no bindable variables.
 */
public abstract class ActivityVideoFilterResultyBinding extends ViewDataBinding {

  @NonNull
  public final CommonToolBar toolBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views are passed positionally, toolbar first, and stored in final fields. They stay fixed
   * for the life of the binding.
   */
  protected ActivityVideoFilterResultyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBar toolBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityVideoFilterResultyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the inflated layout is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoFilterResultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form, with DataBindingUtil's default component filled
    // in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoFilterResultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here. The layout id is fixed, so the result always matches the two
    // fields above.
    return ViewDataBinding.<ActivityVideoFilterResultyBinding>inflateInternal(inflater, R.layout.activity_video_filter_resulty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoFilterResultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoFilterResultyBinding>inflateInternal(inflater, R.layout.activity_video_filter_resulty, null, false, component);
  }

  public static ActivityVideoFilterResultyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoFilterResultyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_video_filter_resulty inflation for this cast to hold.
    return (ActivityVideoFilterResultyBinding)bind(component, view, R.layout.activity_video_filter_resulty);
  }
}
