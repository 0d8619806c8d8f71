/*
 * Exposes the tomography image page's views: a ViewPager, two arrow images and a page label. It
 * also holds the ToothTomographyImageFragment that the layout's click expressions read from. The
 * static inflate and bind overloads all route to the base ViewDataBinding with the
 * fragment_tooth_tomography_image_layout id. The concrete subclass implements setFragment and
 * wires the arrows. Callers inflate, then set the fragment.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.ToothTomographyImageFragment;

public abstract class FragmentToothTomographyImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager imageViewPager;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView pageText;

  /**
   * The fragment itself is the binding variable rather than a view model. getFragment returns null
   * until setFragment has run.
   */
  @Bindable
  protected ToothTomographyImageFragment fragment;

  /**
   * Only four views are passed in. The layout's root is not among them, so no root field exists
   * here.
   */
  protected FragmentToothTomographyImageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager imageViewPager, ImageView firstImage, ImageView secondImage,
      TextView pageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewPager = imageViewPager;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.pageText = pageText;
  }

  public abstract void setFragment(@Nullable ToothTomographyImageFragment fragment);

  @Nullable
  public ToothTomographyImageFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentToothTomographyImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and then follows the deprecated two-argument path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToothTomographyImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToothTomographyImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflation reaches this call, with the layout id fixed to the tomography image layout.
    return ViewDataBinding.<FragmentToothTomographyImageLayoutBinding>inflateInternal(inflater, R.layout.fragment_tooth_tomography_image_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentToothTomographyImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Neither a parent nor attachment, so the caller is responsible for placing the returned root
    // view.
    return ViewDataBinding.<FragmentToothTomographyImageLayoutBinding>inflateInternal(inflater, R.layout.fragment_tooth_tomography_image_layout, null, false, component);
  }

  public static FragmentToothTomographyImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToothTomographyImageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated; the cast assumes it came from this layout.
    return (FragmentToothTomographyImageLayoutBinding)bind(component, view, R.layout.fragment_tooth_tomography_image_layout);
  }
}
