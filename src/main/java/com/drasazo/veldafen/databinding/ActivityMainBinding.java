/*
 * Declares the views of activity_main that callers reach after inflating or binding that layout:
 * the root RelativeLayout, the content container, the bottom bar and five bar items. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_main. The bind overloads
 * end in ViewDataBinding.bind with the same layout id. The library picks the concrete binding, and
 * the constructor only stores the views it is handed.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.DefaultBottomBarItemView;
import com.drasazo.veldafen.widget.NewBottomBarLayout;

/**
 * Base binding for activity_main: its views with ids, as public fields. There are no bindable
 * variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

  /**
   * Slot 0 of the mapped bindings, which is the layout root itself.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout contentPageContainer;

  @NonNull
  public final NewBottomBarLayout bottomBar;

  @NonNull
  public final DefaultBottomBarItemView workbenchItem;

  @NonNull
  public final DefaultBottomBarItemView orderItem;

  @NonNull
  public final DefaultBottomBarItemView messageItem;

  @NonNull
  public final DefaultBottomBarItemView settingItem;

  @NonNull
  public final DefaultBottomBarItemView mallItem;

  /**
   * The views arrive in slot order from the subclass. _localFieldCount is the number of observable
   * fields the subclass tracks, and ActivityMainBindingImpl passes 0.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, FrameLayout contentPageContainer, NewBottomBarLayout bottomBar,
      DefaultBottomBarItemView workbenchItem, DefaultBottomBarItemView orderItem,
      DefaultBottomBarItemView messageItem, DefaultBottomBarItemView settingItem,
      DefaultBottomBarItemView mallItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentPageContainer = contentPageContainer;
    this.bottomBar = bottomBar;
    this.workbenchItem = workbenchItem;
    this.orderItem = orderItem;
    this.messageItem = messageItem;
    this.settingItem = settingItem;
    this.mallItem = mallItem;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-taking overload with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container's layout parameters apply to the root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against activity_main and casts the result to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
