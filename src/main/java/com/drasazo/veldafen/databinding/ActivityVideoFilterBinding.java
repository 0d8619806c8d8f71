/*
 * Holds typed references to the toolbar and the RecyclerView of activity_video_filter, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_video_filter. The data binding runtime then builds the concrete subclass,
 * whose constructor fills both fields.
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
 * Base binding for activity_video_filter: its views with ids, as public fields. There are no
 * bindable variables.
 */
public abstract class ActivityVideoFilterBinding extends ViewDataBinding {

  @NonNull
  public final CommonToolBar toolBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass in the views they looked up. The fields are final, so they are fixed here and
   * never change for the life of the binding.
   */
  protected ActivityVideoFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBar toolBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityVideoFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload with the default component, so the layout
    // is inflated with no parent and is attached to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With root null, the layout
    // params of its top view are not applied.
    return ViewDataBinding.<ActivityVideoFilterBinding>inflateInternal(inflater, R.layout.activity_video_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoFilterBinding>inflateInternal(inflater, R.layout.activity_video_filter, null, false, component);
  }

  public static ActivityVideoFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to activity_video_filter, so view must
    // come from that layout.
    return (ActivityVideoFilterBinding)bind(component, view, R.layout.activity_video_filter);
  }
}
