/*
 * Abstract data-binding base for the item_signature_todo layout. It exposes five views as public
 * final fields set by the constructor. The bound SignatureRespBean lives in the @Bindable field
 * mSignature, which the subclass writes through setSignature and getSignature reads back. Static
 * inflate and bind overloads create or attach the binding through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.SignatureRespBean;

public abstract class ItemSignatureTodoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView signTypeTv;

  @NonNull
  public final TextView bizTypeTv;

  @NonNull
  public final View titleDot;

  @NonNull
  public final TextView titleTv;

  /**
   * Protected so the implementation class can assign it before requesting a rebind; it stays null
   * until a signature is set.
   */
  @Bindable
  protected SignatureRespBean mSignature;

  /**
   * The subclass passes these views in this parameter order, taken from its mapped binding array.
   */
  protected ItemSignatureTodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TextView signTypeTv, TextView bizTypeTv, View titleDot,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.signTypeTv = signTypeTv;
    this.bizTypeTv = bizTypeTv;
    this.titleDot = titleDot;
    this.titleTv = titleTv;
  }

  /**
   * ItemSignatureTodoBindingImpl stores the bean, marks it dirty and schedules a rebind.
   */
  public abstract void setSignature(@Nullable SignatureRespBean signature);

  @Nullable
  public SignatureRespBean getSignature() {
    return mSignature;
  }

  @NonNull
  public static ItemSignatureTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignatureTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemSignatureTodoBinding>inflateInternal(inflater, R.layout.item_signature_todo, null, false, component);
  }

  @NonNull
  public static ItemSignatureTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignatureTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemSignatureTodoBinding>inflateInternal(inflater, R.layout.item_signature_todo, root, attachToRoot, component);
  }

  public static ItemSignatureTodoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignatureTodoBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding that is cast down to this type.
    return (ItemSignatureTodoBinding)bind(component, view, R.layout.item_signature_todo);
  }
}
