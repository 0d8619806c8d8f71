/*
 * Abstract binding for the symptom list screen. It holds the info bar, refresh layout and toolbar
 * views, plus two bindable inputs: an index LiveData and the screen's view model, whose setters a
 * subclass supplies. The static inflate and bindView methods build or attach the binding for the
 * activity_symptom_list layout. The shorter overloads fill in the default binding component and
 * delegate to the longer ones.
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
import androidx.lifecycle.MutableLiveData;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.returnvisit.viewmodel.SymptomListViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySymptomListBinding extends ViewDataBinding {
  @NonNull
  public final CommonChooseInfoBar infoBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonToolBar toolBar;

  /**
   * Backing field for the index LiveData; the subclass setter stores it here and getIndexLiveData
   * reads it back, so it is null until set.
   */
  @Bindable
  protected MutableLiveData<Integer> mIndexLiveData;

  @Bindable
  protected SymptomListViewModel mSymptomListViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass can register;
   * ActivitySymptomListBindingImpl passes 3.
   */
  protected ActivitySymptomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonChooseInfoBar infoBar, SmartRefreshLayout refreshLayout, CommonToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoBar = infoBar;
    this.refreshLayout = refreshLayout;
    this.toolBar = toolBar;
  }

  public abstract void setIndexLiveData(@Nullable MutableLiveData<Integer> indexLiveData);

  @Nullable
  public MutableLiveData<Integer> getIndexLiveData() {
    return mIndexLiveData;
  }

  public abstract void setSymptomListViewModel(@Nullable SymptomListViewModel symptomListViewModel);

  @Nullable
  public SymptomListViewModel getSymptomListViewModel() {
    return mSymptomListViewModel;
  }

  /**
   * Forwards to the four-argument overload with the default component; when attachToRoot is true,
   * the inflated layout is added to root.
   */
  @NonNull
  public static ActivitySymptomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static ActivitySymptomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySymptomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySymptomListBinding>inflateInternal(inflater, R.layout.activity_symptom_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySymptomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySymptomListBinding>inflateInternal(inflater, R.layout.activity_symptom_list, null, false, component);
  }

  /**
   * Wraps an already inflated view; bind is given this layout's id, so the view should be the root
   * of activity_symptom_list.
   */
  @Deprecated
  public static ActivitySymptomListBinding bindView(@NonNull View view, @Nullable Object component) {
    return (ActivitySymptomListBinding)bind(component, view, R.layout.activity_symptom_list);
  }

  public static ActivitySymptomListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }
}
