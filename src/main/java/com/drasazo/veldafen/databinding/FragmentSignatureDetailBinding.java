/*
 * Holds the views of the signature-detail screen: the list view and the pull-to-refresh container
 * are final fields, and the bound view model is reached through an abstract setter and a plain
 * getter. Every static inflate or bind overload ends in the data binding library's inflateInternal
 * or bind call with this layout's resource id. The shorter overloads only fill in
 * DataBindingUtil's default component. The concrete subclass supplies setViewModel and decides how
 * a new model becomes view updates.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.mine.viewmodel.SignatureDetailViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSignatureDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected SignatureDetailViewModel mViewModel;

  protected FragmentSignatureDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable SignatureDetailViewModel viewModel);

  @Nullable
  public SignatureDetailViewModel getViewModel() {
    // Returns whatever was last passed to setViewModel, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static FragmentSignatureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: it goes through the component overload, which inflates with a null
    // root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSignatureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignatureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSignatureDetailBinding>inflateInternal(inflater, R.layout.fragment_signature_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSignatureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignatureDetailBinding>inflateInternal(inflater, R.layout.fragment_signature_detail, null, false, component);
  }

  public static FragmentSignatureDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignatureDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated root of this layout; the layout id tells the library which binding
    // class to build, which is why the cast matches.
    return (FragmentSignatureDetailBinding)bind(component, view, R.layout.fragment_signature_detail);
  }
}
