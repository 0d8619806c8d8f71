/*
 * Declares the typed holder for the fragment_show_amap_clock_in_fragment layout, whose only
 * exposed view is a FrameLayout. Every inflate and bind overload ends in inflateInternal or bind
 * with that layout id, using the default binding component when none is given. A concrete subclass
 * supplies the mapped root as frameLayout.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public abstract class FragmentShowAmapClockInFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  protected FragmentShowAmapClockInFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the constructor argument, which the subclass takes from slot 0 of its mapped
    // array, the layout's root.
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static FragmentShowAmapClockInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root. Otherwise root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static FragmentShowAmapClockInFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowAmapClockInFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShowAmapClockInFragmentBinding>inflateInternal(inflater, R.layout.fragment_show_amap_clock_in_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShowAmapClockInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShowAmapClockInFragmentBinding>inflateInternal(inflater, R.layout.fragment_show_amap_clock_in_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout. The cast in the overload below relies on the
   * view coming from that layout id.
   */
  public static FragmentShowAmapClockInFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowAmapClockInFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentShowAmapClockInFragmentBinding)bind(component, view, R.layout.fragment_show_amap_clock_in_fragment);
  }
}
