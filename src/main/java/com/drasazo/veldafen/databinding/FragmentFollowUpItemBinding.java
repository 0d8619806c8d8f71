/*
 * Declares the typed binding for the follow-up item layout, which exposes its RecyclerView and
 * SmartRefreshLayout as final fields and has no bound variables. Its static factories inflate
 * R.layout.fragment_follow_up_item or bind a view that is already inflated. The public inflateView
 * and bindView overloads supply DataBindingUtil's default component to the deprecated variants,
 * which do the actual inflateInternal or bind call.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFollowUpItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The subclass finds both views in the inflated tree before calling this; with no variables it
   * passes zero local fields.
   */
  protected FragmentFollowUpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentFollowUpItemBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the XML root's layout params are not resolved
    // against a container.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFollowUpItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewToParentWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFollowUpItemBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_follow_up_item, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentFollowUpItemBinding inflateViewToParentWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_follow_up_item, root, attachToRoot, bindingComponent);
  }

  public static FragmentFollowUpItemBinding bindView(@NonNull View view) {
    // Binds a view already inflated from this layout, going through the same default component as
    // the inflate paths.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowUpItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentFollowUpItemBinding)bind(bindingComponent, view, R.layout.fragment_follow_up_item);
  }
}
