/*
 * Abstract data binding for the agreement-detail activity layout. It holds the toolbar, a page
 * container with a zoomable PhotoView, a progress overlay with a CircleProgressView, an ImageView
 * and a footer, together with the bindable AgreementDocumentDetailViewModel. All static factories
 * go through ViewDataBinding with R.layout.activity_agreement_detail, and a concrete subclass
 * supplies setViewModel.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.AgreementDocumentDetailViewModel;
import com.drasazo.veldafen.widget.CircleProgressView;
import com.drasazo.veldafen.widget.CommonToolBar;

public abstract class ActivityAgreementDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final RelativeLayout pageLayout;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * Only the subclass's setViewModel assigns it; getViewModel returns it unchanged, null before
   * assignment.
   */
  @Bindable
  protected AgreementDocumentDetailViewModel viewModel;

  /**
   * Called by the concrete binding once the view array is mapped; each reference is stored once
   * and never reassigned.
   */
  protected ActivityAgreementDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolBar titleBar, RelativeLayout pageLayout, PhotoView photoView,
      RelativeLayout progressLayout, CircleProgressView progressView, ImageView imageView,
      RelativeLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.pageLayout = pageLayout;
    this.photoView = photoView;
    this.progressLayout = progressLayout;
    this.progressView = progressView;
    this.imageView = imageView;
    this.footerLayout = footerLayout;
  }

  /**
   * Implemented by the concrete binding, which decides whether a new view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable AgreementDocumentDetailViewModel viewModel);

  @Nullable
  public AgreementDocumentDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityAgreementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAgreementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the parent's layout params; the view joins root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgreementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step, returning the typed binding.
    return ViewDataBinding.<ActivityAgreementDetailBinding>inflateInternal(inflater, R.layout.activity_agreement_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAgreementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root with attachToRoot false.
    return ViewDataBinding.<ActivityAgreementDetailBinding>inflateInternal(inflater, R.layout.activity_agreement_detail, null, false, component);
  }

  public static ActivityAgreementDetailBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view.
    return (ActivityAgreementDetailBinding)bind(component, view, R.layout.activity_agreement_detail);
  }
}
