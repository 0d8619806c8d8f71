/*
 * Declares the typed binding for the emoji layout. It exposes an ImageView and a RecyclerView as
 * final fields and holds an EmojiViewModel variable. Its static factories inflate
 * R.layout.fragment_emoji or bind a view that is already inflated. The public overloads pass
 * DataBindingUtil's default component to the deprecated component-taking variants, which do the
 * actual inflateInternal or bind call. The subclass provides setViewModel and the rebind logic.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.communication.viewModel.EmojiViewModel;

public abstract class FragmentEmojiBinding extends ViewDataBinding {
  /**
   * Assigned only by the subclass's setViewModel; getViewModel returns it unchanged, null until a
   * model is set.
   */
  @Bindable
  protected EmojiViewModel viewModel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The order of the views matters: ImageView first, then RecyclerView, as the subclass passes
   * them from its bindings array.
   */
  protected FragmentEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable EmojiViewModel viewModel);

  @Nullable
  public EmojiViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentEmojiBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmojiBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, its layout params apply to the inflated view even if attachToRoot is
    // false.
    return inflateViewToParentWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmojiBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_emoji, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentEmojiBinding inflateViewToParentWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_emoji, root, attachToRoot, bindingComponent);
  }

  public static FragmentEmojiBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmojiBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentEmojiBinding)bind(bindingComponent, view, R.layout.fragment_emoji);
  }
}
