/*
 * Holds the inflated patient tag layout and its bindable ChoosePatientTagViewModel. The root, tag
 * list, search field and search container are exposed as final fields so callers use them instead
 * of findViewById. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_patient_tag, and each bind overload ends in the library bind call. The
 * data-binding component picks the concrete subclass, which looks up the views and passes them to
 * the protected constructor.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.ChoosePatientTagViewModel;

public abstract class FragmentPatientTagBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView patientTagRv;

  @NonNull
  public final EditText tagSearchEt;

  @NonNull
  public final RelativeLayout tagSearchRl;

  /**
   * Backing field for getViewModel; the abstract parent never writes it, so only the subclass's
   * setViewModel fills it.
   */
  @Bindable
  protected ChoosePatientTagViewModel viewModel;

  /**
   * The views arrive already resolved by the subclass, and _localFieldCount tells the base class
   * how many observable fields it will track for change notifications.
   */
  protected FragmentPatientTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView patientTagRv, EditText tagSearchEt,
      RelativeLayout tagSearchRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.patientTagRv = patientTagRv;
    this.tagSearchEt = tagSearchEt;
    this.tagSearchRl = tagSearchRl;
  }

  public abstract void setViewModel(@Nullable ChoosePatientTagViewModel viewModel);

  @Nullable
  public ChoosePatientTagViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default component and reaches inflateInternal with a null parent and attachToRoot
   * false, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentPatientTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, a null root means no parent layout params are applied; with
   * attachToRoot true the inflated tree is added to root immediately.
   */
  @NonNull
  public static FragmentPatientTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPatientTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPatientTagBinding>inflateInternal(inflater, R.layout.fragment_patient_tag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPatientTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPatientTagBinding>inflateInternal(inflater, R.layout.fragment_patient_tag, null, false, component);
  }

  /**
   * The view must be the root of a fragment_patient_tag layout, since the default-component
   * overload looks it up under that layout id before the cast.
   */
  public static FragmentPatientTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPatientTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPatientTagBinding)bind(component, view, R.layout.fragment_patient_tag);
  }
}
