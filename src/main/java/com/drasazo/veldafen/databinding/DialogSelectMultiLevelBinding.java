/*
 * Declares the typed base for the dialog_select_multi_level data binding: four required views plus
 * two bindable variables, a MultiLevelSelectViewModel and a level MutableLiveData. The setters are
 * abstract, so a subclass such as DialogSelectMultiLevelBindingImpl stores the values and
 * schedules a rebind, while the getters here only read the stored fields. Every inflate and bind
 * overload funnels into ViewDataBinding with this layout id and a binding component, which
 * defaults to DataBindingUtil's.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.MultiLevelSelectViewModel;

public abstract class DialogSelectMultiLevelBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  /**
   * Written only by the subclass setter; it stays null until setViewModel is called.
   */
  @Bindable
  protected MultiLevelSelectViewModel mViewModel;

  /**
   * Also written by the subclass setter, which registers an observer on it as well, so replace it
   * through setLevelLiveData rather than by assignment.
   */
  @Bindable
  protected MutableLiveData<Integer> mLevelLiveData;

  protected DialogSelectMultiLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, TextView sureTv, RecyclerView recyclerView, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.sureTv = sureTv;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable MultiLevelSelectViewModel viewModel);

  @Nullable
  public MultiLevelSelectViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLevelLiveData(@Nullable MutableLiveData<Integer> levelLiveData);

  @Nullable
  public MutableLiveData<Integer> getLevelLiveData() {
    return mLevelLiveData;
  }

  @NonNull
  public static DialogSelectMultiLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the root stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectMultiLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectMultiLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_select_multi_level and builds the binding through
    // DataBindingUtil's mapper, with root used as the parent when attachToRoot is true.
    return ViewDataBinding.<DialogSelectMultiLevelBinding>inflateInternal(inflater, R.layout.dialog_select_multi_level, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSelectMultiLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectMultiLevelBinding>inflateInternal(inflater, R.layout.dialog_select_multi_level, null, false, component);
  }

  public static DialogSelectMultiLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectMultiLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed explicitly, so view must be the root of a dialog_select_multi_level
    // tree for the cast to hold.
    return (DialogSelectMultiLevelBinding)bind(component, view, R.layout.dialog_select_multi_level);
  }
}
