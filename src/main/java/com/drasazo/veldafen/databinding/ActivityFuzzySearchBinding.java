/*
 * Declares the view handles and two bindable variables for the fuzzy search layout: a page index
 * held in MutableLiveData<Integer> and a FuzzySearchViewModel. It also provides the static inflate
 * and bind entry points. Each overload without a component forwards to one that uses
 * DataBindingUtil's default component, ending in inflateInternal or bind with
 * R.layout.activity_fuzzy_search. The concrete subclass implements both setters, observes the
 * LiveData and runs the binding pass, while this class only stores the views and exposes the
 * current variable values.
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
import androidx.lifecycle.MutableLiveData;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.FuzzySearchViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFuzzySearchBinding extends ViewDataBinding {

  /**
   * The subclass observes this LiveData, so a new value set on it triggers a rebind of the refresh
   * layout's loading state.
   */
  @Bindable
  protected MutableLiveData<Integer> mPageIndex;

  /**
   * Supplies the list adapter, the item binding and the clear and cancel click commands that the
   * subclass reads during a binding pass.
   */
  @Bindable
  protected FuzzySearchViewModel mViewModel;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchClearIcon;

  /**
   * searchNameEt and searchParentFl are found by id only and receive no bindings from the
   * subclass.
   */
  @NonNull
  public final EditText searchNameEt;

  @NonNull
  public final RelativeLayout searchParentFl;

  protected ActivityFuzzySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, SmartRefreshLayout refreshLayout, ImageView searchClearIcon,
      EditText searchNameEt, RelativeLayout searchParentFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.refreshLayout = refreshLayout;
    this.searchClearIcon = searchClearIcon;
    this.searchNameEt = searchNameEt;
    this.searchParentFl = searchParentFl;
  }

  /**
   * Implementations move the observation from the old LiveData to the new one before storing it.
   */
  public abstract void setPageIndex(@Nullable MutableLiveData<Integer> pageIndex);

  @Nullable
  public MutableLiveData<Integer> getPageIndex() {
    return mPageIndex;
  }

  /**
   * Implementations store the view model and schedule a pass that re-reads its adapter, list and
   * commands.
   */
  public abstract void setViewModel(@Nullable FuzzySearchViewModel viewModel);

  @Nullable
  public FuzzySearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFuzzySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFuzzySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFuzzySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFuzzySearchBinding>inflateInternal(inflater, R.layout.activity_fuzzy_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFuzzySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFuzzySearchBinding>inflateInternal(inflater, R.layout.activity_fuzzy_search, null, false, component);
  }

  public static ActivityFuzzySearchBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFuzzySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFuzzySearchBinding)bind(component, view, R.layout.activity_fuzzy_search);
  }
}
