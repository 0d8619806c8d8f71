/*
 * Holds typed references to the views of the activity_medical_history_new layout, such as choice
 * bars, edit layouts, containers, an image grid, text views, a submit button and a scroll view,
 * plus a bindable NewMedicalHistoryActivity. Static inflate and bind overloads without a component
 * fill in DataBindingUtil's default component and delegate to versions that call
 * ViewDataBinding.inflateInternal or bind with this layout's id. The setter and the binding logic
 * come from a subclass.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.NewMedicalHistoryActivity;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.NoScrollGridView;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

/**
 * Every view field is final and assigned once in the constructor, so none can be swapped after the
 * binding is built.
 */
public abstract class ActivityMedicalHistoryNewBinding extends ViewDataBinding {
  @NonNull
  public final CommonChooseInfoBar chooseInfoOne;

  @NonNull
  public final LinearLayout containerOne;

  @NonNull
  public final CustomEditLayout editLayoutOne;

  @NonNull
  public final CommonChooseInfoBar chooseInfoTwo;

  @NonNull
  public final LinearLayout containerTwo;

  @NonNull
  public final CommonChooseInfoBar chooseInfoThree;

  @NonNull
  public final CustomEditLayout editLayoutTwo;

  @NonNull
  public final CustomEditLayout editLayoutThree;

  @NonNull
  public final CustomEditLayout editLayoutFour;

  @NonNull
  public final NoScrollGridView imageGridView;

  @NonNull
  public final LinearLayout containerThree;

  @NonNull
  public final CustomEditLayout editLayoutFive;

  @NonNull
  public final CustomEditLayout editLayoutSix;

  @NonNull
  public final CustomEditLayout editLayoutSeven;

  @NonNull
  public final CommonChooseInfoBar chooseInfoFour;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final RelativeLayout relativeOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout relativeTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final LinearLayout containerFour;

  @NonNull
  public final LinearLayout containerFive;

  @NonNull
  public final CommonChooseInfoBar chooseInfoFive;

  /**
   * Returned by getNewMedicalHistoryActivity; this class never writes it and leaves that to
   * implementations of setNewMedicalHistoryActivity.
   */
  @Bindable
  protected NewMedicalHistoryActivity mNewMedicalHistoryActivity;

  /**
   * The view arguments arrive already resolved from the inflated layout, in the same order as the
   * fields they fill; _localFieldCount tells the base class how many observable fields the
   * implementation tracks.
   */
  protected ActivityMedicalHistoryNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonChooseInfoBar chooseInfoOne, LinearLayout containerOne,
      CustomEditLayout editLayoutOne, CommonChooseInfoBar chooseInfoTwo, LinearLayout containerTwo,
      CommonChooseInfoBar chooseInfoThree, CustomEditLayout editLayoutTwo,
      CustomEditLayout editLayoutThree, CustomEditLayout editLayoutFour,
      NoScrollGridView imageGridView, LinearLayout containerThree,
      CustomEditLayout editLayoutFive, CustomEditLayout editLayoutSix,
      CustomEditLayout editLayoutSeven, CommonChooseInfoBar chooseInfoFour, TextView textOne,
      RelativeLayout relativeOne, TextView textTwo, Button submitButton, NestedScrollView scrollView,
      RelativeLayout relativeTwo, TextView textThree, ImageView imageView, TextView textFour,
      LinearLayout containerFour, LinearLayout containerFive, CommonChooseInfoBar chooseInfoFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseInfoOne = chooseInfoOne;
    this.containerOne = containerOne;
    this.editLayoutOne = editLayoutOne;
    this.chooseInfoTwo = chooseInfoTwo;
    this.containerTwo = containerTwo;
    this.chooseInfoThree = chooseInfoThree;
    this.editLayoutTwo = editLayoutTwo;
    this.editLayoutThree = editLayoutThree;
    this.editLayoutFour = editLayoutFour;
    this.imageGridView = imageGridView;
    this.containerThree = containerThree;
    this.editLayoutFive = editLayoutFive;
    this.editLayoutSix = editLayoutSix;
    this.editLayoutSeven = editLayoutSeven;
    this.chooseInfoFour = chooseInfoFour;
    this.textOne = textOne;
    this.relativeOne = relativeOne;
    this.textTwo = textTwo;
    this.submitButton = submitButton;
    this.scrollView = scrollView;
    this.relativeTwo = relativeTwo;
    this.textThree = textThree;
    this.imageView = imageView;
    this.textFour = textFour;
    this.containerFour = containerFour;
    this.containerFive = containerFive;
    this.chooseInfoFive = chooseInfoFive;
  }

  /**
   * Declared abstract, so the concrete binding decides how the activity reaches the views.
   */
  public abstract void setNewMedicalHistoryActivity(
      @Nullable NewMedicalHistoryActivity newMedicalHistoryActivity);

  @Nullable
  public NewMedicalHistoryActivity getNewMedicalHistoryActivity() {
    return mNewMedicalHistoryActivity;
  }

  @NonNull
  public static ActivityMedicalHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMedicalHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedicalHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for
    // R.layout.activity_medical_history_new.
    return (ActivityMedicalHistoryNewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_medical_history_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMedicalHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument version with a null root and attachToRoot false.
    return (ActivityMedicalHistoryNewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_medical_history_new, null, false, component);
  }

  public static ActivityMedicalHistoryNewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicalHistoryNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Goes through the base class's static bind with this layout's id, so the cast holds only for
    // a view inflated from this layout.
    return (ActivityMedicalHistoryNewBinding)bind(component, view, R.layout.activity_medical_history_new);
  }
}
