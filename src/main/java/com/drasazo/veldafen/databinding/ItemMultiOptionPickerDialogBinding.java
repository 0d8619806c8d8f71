/*
 * Wraps the item_multi_option_picker_dialog row, a layout with one TextView, as a binding object.
 * A caller inflates the layout or binds an existing view through the static factories, then passes
 * an OptionItem to setOption and reads it back with getOption. Every factory ends in one of two
 * base-class calls, inflateInternal or bind, with the same layout id. The overloads that take no
 * component argument fill in DataBindingUtil.getDefaultComponent().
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

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.ui.MultiOptionPickerDialogFragment;

public abstract class ItemMultiOptionPickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView multiOptionTv;

  /**
   * Holds the last item passed to setOption. It is null until one is set, and getOption returns
   * the same reference.
   */
  @Bindable
  protected MultiOptionPickerDialogFragment.OptionItem option;

  protected ItemMultiOptionPickerDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView multiOptionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiOptionTv = multiOptionTv;
  }

  /**
   * The Impl subclass implements this by storing the item in the field above.
   */
  public abstract void setOption(@Nullable MultiOptionPickerDialogFragment.OptionItem option);

  @Nullable
  public MultiOptionPickerDialogFragment.OptionItem getOption() {
    return option;
  }

  /**
   * Inflates with no parent and without attaching, by way of the overload that takes a component.
   */
  @NonNull
  public static ItemMultiOptionPickerDialogBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemMultiOptionPickerDialogBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultiOptionPickerDialogBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemMultiOptionPickerDialogBinding)inflateInternal(inflater, R.layout.item_multi_option_picker_dialog, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemMultiOptionPickerDialogBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemMultiOptionPickerDialogBinding)inflateInternal(inflater, R.layout.item_multi_option_picker_dialog, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemMultiOptionPickerDialogBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiOptionPickerDialogBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemMultiOptionPickerDialogBinding)bind(bindingComponent, view, R.layout.item_multi_option_picker_dialog);
  }
}
