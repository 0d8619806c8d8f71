/*
 * Exposes typed references to the twenty-six views of activity_consult_new: twelve
 * CustomEditLayout fields, eleven CommonChooseInfoBar fields, a relative layout, a tool bar and a
 * PatientTagView, plus a nullable NewConsultViewModel. The static factories end in inflateInternal
 * or bind with R.layout.activity_consult_new, and the concrete subclass created there hands the
 * views to the protected constructor. All view fields are final and set once, so after
 * construction only the view model changes, through the abstract setViewModel.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.PatientTagView;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

public abstract class ActivityConsultNewBinding extends ViewDataBinding {
  /**
   * The numeric suffixes do not pair edit layouts with info bars; only the constructor position
   * decides which view lands in which field.
   */
  @NonNull
  public final CustomEditLayout editLayout1;

  @NonNull
  public final CommonChooseInfoBar chooseInfoBar1;

  @NonNull
  public final CustomEditLayout editLayout2;

  @NonNull
  public final CommonChooseInfoBar chooseInfoBar2;

  @NonNull
  public final CustomEditLayout editLayout3;

  @NonNull
  public final CommonChooseInfoBar chooseInfoBar3;

  @NonNull
  public final CustomEditLayout editLayout4;

  @NonNull
  public final CommonChooseInfoBar chooseInfoBar4;

  @NonNull
  public final CommonChooseInfoBar chooseInfoBar5;

  /**
   * The only plain RelativeLayout reference, passed tenth, between chooseInfoBar5 and
   * chooseInfoBar6.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CommonChooseInfoBar chooseInfoBar6;

  @NonNull
  public final CommonToolBar toolBar;

  @NonNull
  public final CustomEditLayout editLayout5;

  @NonNull
  public final CustomEditLayout editLayout6;

  /**
   * The patient tag view is passed fifteenth, right after editLayout6.
   */
  @NonNull
  public final PatientTagView tagView;

  @NonNull
  public final CommonChooseInfoBar chooseInfoBar7;

  @NonNull
  public final CommonChooseInfoBar chooseInfoBar8;

  @NonNull
  public final CustomEditLayout editLayout7;

  @NonNull
  public final CustomEditLayout editLayout8;

  @NonNull
  public final CommonChooseInfoBar chooseInfoBar9;

  @NonNull
  public final CustomEditLayout editLayout9;

  @NonNull
  public final CustomEditLayout editLayout10;

  @NonNull
  public final CommonChooseInfoBar chooseInfoBar10;

  @NonNull
  public final CustomEditLayout editLayout11;

  @NonNull
  public final CustomEditLayout editLayout12;

  @NonNull
  public final CommonChooseInfoBar chooseInfoBar11;

  /**
   * Named mViewModel, unlike the viewModel fields of the sibling bindings; only the subclass's
   * setViewModel writes it, so it stays null until then.
   */
  @Bindable
  protected NewConsultViewModel mViewModel;

  /**
   * Subclasses must pass all twenty-six views in exactly this order, because each argument is
   * stored into the field of the same name. For example editLayout5 comes right after toolBar, and
   * chooseInfoBar5 comes before relativeLayout. Swapping two arguments of the same type compiles
   * but puts the views in the wrong fields.
   */
  protected ActivityConsultNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditLayout editLayout1, CommonChooseInfoBar chooseInfoBar1,
      CustomEditLayout editLayout2, CommonChooseInfoBar chooseInfoBar2,
      CustomEditLayout editLayout3, CommonChooseInfoBar chooseInfoBar3,
      CustomEditLayout editLayout4, CommonChooseInfoBar chooseInfoBar4,
      CommonChooseInfoBar chooseInfoBar5, RelativeLayout relativeLayout,
      CommonChooseInfoBar chooseInfoBar6, CommonToolBar toolBar, CustomEditLayout editLayout5,
      CustomEditLayout editLayout6, PatientTagView tagView, CommonChooseInfoBar chooseInfoBar7,
      CommonChooseInfoBar chooseInfoBar8, CustomEditLayout editLayout7,
      CustomEditLayout editLayout8, CommonChooseInfoBar chooseInfoBar9,
      CustomEditLayout editLayout9, CustomEditLayout editLayout10,
      CommonChooseInfoBar chooseInfoBar10, CustomEditLayout editLayout11,
      CustomEditLayout editLayout12, CommonChooseInfoBar chooseInfoBar11) {
    // _localFieldCount reserves the observable slots the subclass registers into.
    super(_bindingComponent, _root, _localFieldCount);
    this.editLayout1 = editLayout1;
    this.chooseInfoBar1 = chooseInfoBar1;
    this.editLayout2 = editLayout2;
    this.chooseInfoBar2 = chooseInfoBar2;
    this.editLayout3 = editLayout3;
    this.chooseInfoBar3 = chooseInfoBar3;
    this.editLayout4 = editLayout4;
    this.chooseInfoBar4 = chooseInfoBar4;
    this.chooseInfoBar5 = chooseInfoBar5;
    this.relativeLayout = relativeLayout;
    this.chooseInfoBar6 = chooseInfoBar6;
    this.toolBar = toolBar;
    this.editLayout5 = editLayout5;
    this.editLayout6 = editLayout6;
    this.tagView = tagView;
    this.chooseInfoBar7 = chooseInfoBar7;
    this.chooseInfoBar8 = chooseInfoBar8;
    this.editLayout7 = editLayout7;
    this.editLayout8 = editLayout8;
    this.chooseInfoBar9 = chooseInfoBar9;
    this.editLayout9 = editLayout9;
    this.editLayout10 = editLayout10;
    this.chooseInfoBar10 = chooseInfoBar10;
    this.editLayout11 = editLayout11;
    this.editLayout12 = editLayout12;
    this.chooseInfoBar11 = chooseInfoBar11;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable NewConsultViewModel viewModel);

  @Nullable
  public NewConsultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConsultNewBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConsultNewBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach the returned root view itself.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityConsultNewBinding bindLayout(@NonNull View view) {
    // Wraps a view tree already inflated from activity_consult_new instead of inflating a new one.
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsultNewBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultNewBinding>inflateInternal(inflater, R.layout.activity_consult_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConsultNewBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultNewBinding>inflateInternal(inflater, R.layout.activity_consult_new, null, false, component);
  }

  @Deprecated
  public static ActivityConsultNewBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // The result of bind is cast to this type, so the view must come from this layout.
    return (ActivityConsultNewBinding)bind(component, view, R.layout.activity_consult_new);
  }
}
