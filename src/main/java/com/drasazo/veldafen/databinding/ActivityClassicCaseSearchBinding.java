/*
 * Holds the view references for the classic-case search layout and a bindable
 * ClassicCaseSearchViewModel, and leaves the setter to a concrete subclass. The static inflate and
 * bind overloads supply the default binding component and a missing root where not given. They
 * then reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_classic_case_search and cast the result.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.communication.viewModel.ClassicCaseSearchViewModel;

public abstract class ActivityClassicCaseSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout caseSearchContainer;

  @NonNull
  public final LinearLayout caseSearchLayout;

  @NonNull
  public final TextView caseSearchTitle;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ImageView searchCloseIv;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RelativeLayout searchRl;

  /**
   * Returned by getViewModel; only the subclass setter changes it.
   */
  @Bindable
  protected ClassicCaseSearchViewModel mViewModel;

  /**
   * The views must be passed in this positional order; _localFieldCount is the number of
   * observable slots the subclass will track.
   */
  protected ActivityClassicCaseSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout caseSearchContainer, LinearLayout caseSearchLayout,
      TextView caseSearchTitle, RecyclerView itemList, ImageView searchCloseIv, EditText searchInput,
      RelativeLayout searchRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caseSearchContainer = caseSearchContainer;
    this.caseSearchLayout = caseSearchLayout;
    this.caseSearchTitle = caseSearchTitle;
    this.itemList = itemList;
    this.searchCloseIv = searchCloseIv;
    this.searchInput = searchInput;
    this.searchRl = searchRl;
  }

  @Nullable
  public ClassicCaseSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so the implementation can record the change and request a rebind.
   */
  public abstract void setViewModel(@Nullable ClassicCaseSearchViewModel viewModel);

  @NonNull
  public static ActivityClassicCaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClassicCaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassicCaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding registered for this layout.
    return (ActivityClassicCaseSearchBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_classic_case_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityClassicCaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityClassicCaseSearchBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_classic_case_search, root, attachToRoot, component);
  }

  /**
   * Binds to a view tree already inflated from this layout rather than creating a new one.
   */
  public static ActivityClassicCaseSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassicCaseSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityClassicCaseSearchBinding) ViewDataBinding.bind(component, view, R.layout.activity_classic_case_search);
  }
}
