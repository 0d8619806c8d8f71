/*
 * Gives typed access to the single PhotoView of the fragment_image_gallery_item layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and every bind
 * overload ends in ViewDataBinding.bind, with the default component filled in when none is passed.
 * The concrete subclass supplies the view through the protected constructor.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Base binding for fragment_image_gallery_item: its views with ids, as public fields. There are no
 * bindable variables.
 */
public abstract class FragmentImageGalleryItemBinding extends ViewDataBinding {

  @NonNull
  public final PhotoView photoView;

  /**
   * Called only by a subclass, which passes the PhotoView it pulled out of the inflated tree;
   * _localFieldCount is the number of observable fields the base class tracks for change
   * callbacks.
   */
  protected FragmentImageGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  @NonNull
  public static FragmentImageGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, because the two-argument overload passes a null root
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImageGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageGalleryItemBinding>inflateInternal(inflater, R.layout.fragment_image_gallery_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentImageGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImageGalleryItemBinding>inflateInternal(inflater, R.layout.fragment_image_gallery_item, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, so no new views are created, and uses the default
   * component.
   */
  public static FragmentImageGalleryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageGalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImageGalleryItemBinding)bind(component, view, R.layout.fragment_image_gallery_item);
  }
}
