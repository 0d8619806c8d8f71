/*
 * Declares the data-binding contract for a patient tag row: an ImageView icon, a TextView name and
 * one bindable TagRespBean variable. How setting the bean changes the views is left to the
 * concrete subclass. This class only stores the view fields and routes inflation and binding
 * through ViewDataBinding and DataBindingUtil. Every overload that takes no component falls back
 * to DataBindingUtil.getDefaultComponent().
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.TagRespBean;

public abstract class ItemChoosePatientTagLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final TextView tagName;

  /**
   * Written only by the subclass's setter. getTagRespBean reads it directly, so it stays null
   * until a bean has been set.
   */
  @Bindable
  protected TagRespBean tagRespBean;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0.
   */
  protected ItemChoosePatientTagLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView tagIcon, TextView tagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagIcon = tagIcon;
    this.tagName = tagName;
  }

  public abstract void setTagRespBean(@Nullable TagRespBean tagRespBean);

  @Nullable
  public TagRespBean getTagRespBean() {
    return tagRespBean;
  }

  @NonNull
  public static ItemChoosePatientTagLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChoosePatientTagLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChoosePatientTagLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding mapped to it, attaching it to
    // parent only when attachToParent is true.
    return ViewDataBinding.<ItemChoosePatientTagLayoutBinding>inflateInternal(inflater, R.layout.item_choose_patient_tag_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemChoosePatientTagLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChoosePatientTagLayoutBinding>inflateInternal(inflater, R.layout.item_choose_patient_tag_layout, null, false, component);
  }

  public static ItemChoosePatientTagLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChoosePatientTagLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind returns the binding that DataBindingUtil associates with this layout id, cast here to
    // the abstract type.
    return (ItemChoosePatientTagLayoutBinding)bind(component, view, R.layout.item_choose_patient_tag_layout);
  }
}
