/*
 * Declares the view references and bindable variables for the classic-case activity layout, and
 * leaves both setters to a concrete subclass that tracks what changed. Every static inflate and
 * bind overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_classic_case. They use the default binding component unless one is supplied,
 * and cast the result back to this type. The view fields are final and assigned once in the
 * constructor, so callers can use them directly after inflation.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.viewmodel.CommonImageViewModel;
import com.drasazo.veldafen.module.communication.viewModel.ClassicCaseViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.drasazo.veldafen.widget.VerticalItemLayout;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

public abstract class ActivityClassicCaseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityClassicCaseConfirmRl;

  @NonNull
  public final View activityClassicCaseEditFill;

  @NonNull
  public final CommonChooseInfoBar registerProjectBar;

  @NonNull
  public final NestedScrollView activityClassicCaseSv;

  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final VerticalItemLayout firstItemLayout;

  @NonNull
  public final VerticalItemLayout fourthItemLayout;

  @NonNull
  public final VerticalItemLayout secondItemLayout;

  @NonNull
  public final VerticalItemLayout thirdItemLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final PatientInfoView patientInfoView;

  /**
   * Stored here and read through the getter; whether changing it refreshes any view depends
   * entirely on the subclass setter.
   */
  @Bindable
  protected BindingViewPagerAdapter<CommonImageViewModel> pagerAdapter;

  /**
   * Current screen view model; the subclass setter stores it here and schedules a rebind.
   */
  @Bindable
  protected ClassicCaseViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers for change tracking.
   * The view arguments are positional, so the subclass must pass them in exactly this order.
   */
  protected ActivityClassicCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityClassicCaseConfirmRl, View activityClassicCaseEditFill,
      CommonChooseInfoBar registerProjectBar, NestedScrollView activityClassicCaseSv,
      CommonToolBar titleBar, VerticalItemLayout firstItemLayout,
      VerticalItemLayout secondItemLayout, VerticalItemLayout thirdItemLayout,
      VerticalItemLayout fourthItemLayout, RecyclerView itemList, PatientInfoView patientInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityClassicCaseConfirmRl = activityClassicCaseConfirmRl;
    this.activityClassicCaseEditFill = activityClassicCaseEditFill;
    this.registerProjectBar = registerProjectBar;
    this.activityClassicCaseSv = activityClassicCaseSv;
    this.titleBar = titleBar;
    this.firstItemLayout = firstItemLayout;
    this.fourthItemLayout = fourthItemLayout;
    this.secondItemLayout = secondItemLayout;
    this.thirdItemLayout = thirdItemLayout;
    this.itemList = itemList;
    this.patientInfoView = patientInfoView;
  }

  @Nullable
  public ClassicCaseViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract so the implementation can set its dirty bit and request a rebind along with storing
   * the value.
   */
  public abstract void setViewModel(@Nullable ClassicCaseViewModel viewModel);

  @Nullable
  public BindingViewPagerAdapter<CommonImageViewModel> getPagerAdapter() {
    return pagerAdapter;
  }

  public abstract void setPagerAdapter(@Nullable BindingViewPagerAdapter<CommonImageViewModel> pagerAdapter);

  @NonNull
  public static ActivityClassicCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClassicCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassicCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it, hence the
    // cast.
    return (ActivityClassicCaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_classic_case,
        null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityClassicCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityClassicCaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_classic_case,
        root, attachToRoot, component);
  }

  /**
   * Binds to a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivityClassicCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassicCaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityClassicCaseBinding) ViewDataBinding.bind(component, view, R.layout.activity_classic_case);
  }
}
