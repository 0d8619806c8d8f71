/*
 * Holds the views of the activity_choose_triage_staff layout: a recycler view, a back image, a
 * search input and its layout, a toolbar, and an empty layout with its text. It also holds one
 * bindable ChooseTriageStaffViewModel. Every static inflate and bind path ends in
 * ViewDataBinding's inflateInternal or bind for that layout and returns the concrete subclass,
 * which locates the views and implements setViewModel. getViewModel returns the stored model or
 * null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.ChooseTriageStaffViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;

public abstract class ActivityChooseTriageStaffBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final CommonToolBar toolBar;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Written only by setViewModel in the subclass and read back by getViewModel.
   */
  @Bindable
  protected ChooseTriageStaffViewModel viewModel;

  /**
   * All seven views arrive already located; the constructor only stores them and forwards
   * _localFieldCount to the base class.
   */
  protected ActivityChooseTriageStaffBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ImageView backImage, EditText searchInput,
      RelativeLayout searchLayout, CommonToolBar toolBar, RelativeLayout emptyLayout,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.backImage = backImage;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.toolBar = toolBar;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(@Nullable ChooseTriageStaffViewModel viewModel);

  @Nullable
  public ChooseTriageStaffViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Default component; root and attachToRoot are passed on unchanged.
   */
  @NonNull
  public static ActivityChooseTriageStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit component; the layout id fixes which layout is inflated.
   */
  @NonNull
  @Deprecated
  public static ActivityChooseTriageStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseTriageStaffBinding>inflateInternal(inflater, R.layout.activity_choose_triage_staff, root, attachToRoot, component);
  }

  /**
   * No parent is given and the view is not attached.
   */
  @NonNull
  public static ActivityChooseTriageStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseTriageStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseTriageStaffBinding>inflateInternal(inflater, R.layout.activity_choose_triage_staff, null, false, component);
  }

  /**
   * Wraps an existing view; the cast assumes it belongs to this layout.
   */
  public static ActivityChooseTriageStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseTriageStaffBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChooseTriageStaffBinding)bind(component, view, R.layout.activity_choose_triage_staff);
  }
}
