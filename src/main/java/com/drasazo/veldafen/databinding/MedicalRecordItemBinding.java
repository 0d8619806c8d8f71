/*
 * Declares the data-binding class for the medical_record_item layout, exposing fifteen child views
 * as public final fields plus a bindable ConsultationItemViewModel. A concrete subclass supplies
 * setViewModel. The static inflateView and bindView methods hand the layout id to
 * ViewDataBinding's inflateInternal or bind. The overloads that take no component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking forms.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.ConsultationItemViewModel;
import com.drasazo.veldafen.widget.HorizontalItemLayout;

public abstract class MedicalRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final HorizontalItemLayout firstItem;

  @NonNull
  public final HorizontalItemLayout secondItem;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final HorizontalItemLayout thirdItem;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final HorizontalItemLayout fourthItem;

  @NonNull
  public final HorizontalItemLayout fifthItem;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final HorizontalItemLayout sixthItem;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView footerText;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel. It stays null
   * until a view model is set.
   */
  @Bindable
  protected ConsultationItemViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The view
   * arguments are stored as given, with no null checks here.
   */
  protected MedicalRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, HorizontalItemLayout firstItem, HorizontalItemLayout secondItem,
      View firstDivider, HorizontalItemLayout thirdItem, ImageView arrowIcon,
      HorizontalItemLayout fourthItem, HorizontalItemLayout fifthItem,
      RelativeLayout headerLayout, FrameLayout contentFrame, HorizontalItemLayout sixthItem,
      TextView valueText, TextView subtitleText, View secondDivider, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.firstDivider = firstDivider;
    this.thirdItem = thirdItem;
    this.arrowIcon = arrowIcon;
    this.fourthItem = fourthItem;
    this.fifthItem = fifthItem;
    this.headerLayout = headerLayout;
    this.contentFrame = contentFrame;
    this.sixthItem = sixthItem;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.secondDivider = secondDivider;
    this.footerText = footerText;
  }

  /**
   * Abstract, so each concrete binding decides how a new view model is stored in mViewModel and
   * reflected in the views.
   */
  public abstract void setViewModel(@Nullable ConsultationItemViewModel viewModel);

  @Nullable
  public ConsultationItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MedicalRecordItemBinding inflateView(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, using the default
    // binding component.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MedicalRecordItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, so whether the inflated layout is attached
    // is left to the inflation call.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicalRecordItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id picks which layout is inflated. The result is cast to this type, so the layout
    // must map to a MedicalRecordItemBinding subclass.
    return (MedicalRecordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.medical_record_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MedicalRecordItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as above, except that the caller's root and attachToRoot decide the layout params and
    // whether the view is attached.
    return (MedicalRecordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.medical_record_item, root, attachToRoot, component);
  }

  public static MedicalRecordItemBinding bindView(@NonNull View view) {
    // Binds an already-inflated view instead of inflating a new one, using the default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedicalRecordItemBinding bindView(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind receives the layout id so it can create the matching binding for the
    // given view. The cast assumes that binding is of this type.
    return (MedicalRecordItemBinding)bind(component, view, R.layout.medical_record_item);
  }
}
