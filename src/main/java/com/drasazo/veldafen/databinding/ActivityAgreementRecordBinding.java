/*
 * Declares the typed view handles and view-model slot for the agreement-record screen, along with
 * the static entry points that build them. Each inflate and bind overload routes through
 * ViewDataBinding with R.layout.activity_agreement_record, which returns the layout's concrete
 * binding. That binding fills the final view fields through the protected constructor. The
 * overloads without a component supply DataBindingUtil's default one. Callers then hand over an
 * AgreementRecordViewModel through setViewModel, whose implementation schedules the rebind.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.AgreementRecordViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAgreementRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout holderLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final PatientInfoView patientInfoView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final RelativeLayout rootLayout;

  @Bindable
  protected AgreementRecordViewModel viewModel;

  /**
   * The views arrive already found and cast by the subclass; _localFieldCount is the number of
   * observed fields and goes straight to ViewDataBinding.
   */
  protected ActivityAgreementRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout holderLayout, SmartRefreshLayout refreshLayout, PatientInfoView patientInfoView,
      RecyclerView recyclerView, CommonToolBar titleBar, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holderLayout = holderLayout;
    this.refreshLayout = refreshLayout;
    this.patientInfoView = patientInfoView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.rootLayout = rootLayout;
  }

  /**
   * Abstract so the implementation can flag the change and schedule a rebind instead of only
   * storing the value.
   */
  public abstract void setViewModel(@Nullable AgreementRecordViewModel viewModel);

  @Nullable
  public AgreementRecordViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityAgreementRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAgreementRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityAgreementRecordBinding>inflateInternal(inflater, R.layout.activity_agreement_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view takes no layout parameters from a container.
    return ViewDataBinding.<ActivityAgreementRecordBinding>inflateInternal(inflater, R.layout.activity_agreement_record, null, false, component);
  }

  public static ActivityAgreementRecordBinding bind(@NonNull View view) {
    // Meant for a view already inflated from activity_agreement_record; the layout id lets
    // ViewDataBinding return the matching binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding resolves the binding class from this layout id.
    return (ActivityAgreementRecordBinding)bind(component, view, R.layout.activity_agreement_record);
  }
}
