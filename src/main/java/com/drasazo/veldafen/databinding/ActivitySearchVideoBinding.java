/*
 * Declares typed handles for the search-video layout's views and its one activity variable, plus
 * static entry points that inflate R.layout.activity_search_video or attach to a root that is
 * already inflated. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil's default component and forwards to an overload that asks ViewDataBinding to
 * build the binding. A concrete subclass must implement setActivity, and getActivity reads back
 * the value it stores.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.communication.SearchVideoActivity;

public abstract class ActivitySearchVideoBinding extends ViewDataBinding {

  /**
   * Views are matched to fields by position, not by name, so a subclass must pass them in exactly
   * this order. firstImage and secondImage share a type, so swapping them still compiles but wires
   * the wrong view.
   */
  protected ActivitySearchVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView firstImage, ImageView secondImage, TextView titleText,
      RelativeLayout searchFrame, EditText searchVideoEdit, RecyclerView searchVideoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
    this.searchFrame = searchFrame;
    this.searchVideoEdit = searchVideoEdit;
    this.searchVideoResult = searchVideoResult;
  }

  @Bindable
  protected SearchVideoActivity activity;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout searchFrame;

  @NonNull
  public final EditText searchVideoEdit;

  @NonNull
  public final RecyclerView searchVideoResult;

  /**
   * Abstract so the concrete binding decides how a new activity marks its views for rebinding; the
   * parameter may be null.
   */
  public abstract void setActivity(@Nullable SearchVideoActivity activity);

  @Nullable
  public SearchVideoActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivitySearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ActivitySearchVideoBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout attributes on the root are not turned
    // into layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_video, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_video, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the deprecated two-argument overload, so it also inflates detached from any
    // parent.
    return ActivitySearchVideoBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchVideoBinding bind(@NonNull View view) {
    return ActivitySearchVideoBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of activity_search_video, because that is the
    // layout id passed to the library.
    return (ActivitySearchVideoBinding)ViewDataBinding.bind(component, view, R.layout.activity_search_video);
  }
}
