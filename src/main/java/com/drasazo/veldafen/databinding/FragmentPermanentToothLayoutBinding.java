/*
 * Gives typed access to fragment_permanent_tooth_layout: thirty-six tooth ImageViews in four
 * groups of nine, the toothFrame FrameLayout, and one bindable PermanentToothPositionFragment. A
 * subclass pulls the views from the inflated tree and passes them, in order, to the protected
 * constructor, which only stores them. Setting the fragment goes through the abstract setter so
 * the subclass can react. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and use the
 * default component when the caller passes none.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.PermanentToothPositionFragment;

/**
 * Base binding for fragment_permanent_tooth_layout: the tooth frame and its 36 permanent-tooth
 * views. The position fragment is the only bindable variable; its click command goes to every
 * tooth.
 */
public abstract class FragmentPermanentToothLayoutBinding extends ViewDataBinding {

  /**
   * The tooth fields are numbered in four blocks: 11 to 19, 21 to 29, 31 to 39 and 41 to 49. No
   * suffix ends in 0, so a loop over 11 to 49 covers 39 numbers, and three of them (20, 30, 40)
   * have no field.
   */
  @NonNull
  public final ImageView toothImage11;

  @NonNull
  public final ImageView toothImage12;

  @NonNull
  public final ImageView toothImage13;

  @NonNull
  public final ImageView toothImage14;

  @NonNull
  public final ImageView toothImage15;

  @NonNull
  public final ImageView toothImage16;

  @NonNull
  public final ImageView toothImage17;

  @NonNull
  public final ImageView toothImage18;

  @NonNull
  public final ImageView toothImage19;

  /**
   * The second block starts here; with nine views per block, the four blocks give the 36 tooth
   * fields.
   */
  @NonNull
  public final ImageView toothImage21;

  @NonNull
  public final ImageView toothImage22;

  @NonNull
  public final ImageView toothImage23;

  @NonNull
  public final ImageView toothImage24;

  @NonNull
  public final ImageView toothImage25;

  @NonNull
  public final ImageView toothImage26;

  @NonNull
  public final ImageView toothImage27;

  @NonNull
  public final ImageView toothImage28;

  @NonNull
  public final ImageView toothImage29;

  @NonNull
  public final ImageView toothImage31;

  @NonNull
  public final ImageView toothImage32;

  @NonNull
  public final ImageView toothImage33;

  @NonNull
  public final ImageView toothImage34;

  @NonNull
  public final ImageView toothImage35;

  @NonNull
  public final ImageView toothImage36;

  @NonNull
  public final ImageView toothImage37;

  @NonNull
  public final ImageView toothImage38;

  @NonNull
  public final ImageView toothImage39;

  @NonNull
  public final ImageView toothImage41;

  @NonNull
  public final ImageView toothImage42;

  @NonNull
  public final ImageView toothImage43;

  @NonNull
  public final ImageView toothImage44;

  @NonNull
  public final ImageView toothImage45;

  @NonNull
  public final ImageView toothImage46;

  @NonNull
  public final ImageView toothImage47;

  @NonNull
  public final ImageView toothImage48;

  @NonNull
  public final ImageView toothImage49;

  /**
   * The only field that is not an ImageView, and the last constructor parameter.
   */
  @NonNull
  public final FrameLayout toothFrame;

  /**
   * Read through getPositionFragment and written only by the subclass's setPositionFragment; it
   * stays null until that setter runs.
   */
  @Bindable
  protected PermanentToothPositionFragment mPositionFragment;

  /**
   * All 36 ImageView parameters share a type, so the compiler cannot catch a swapped pair. Their
   * order must match the subclass's slot casts, or a tooth view lands in another tooth's field.
   * Adding a tooth means adding a field, a parameter and an assignment in matching positions.
   */
  protected FragmentPermanentToothLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView toothImage11, ImageView toothImage12, ImageView toothImage13,
      ImageView toothImage14, ImageView toothImage15, ImageView toothImage16,
      ImageView toothImage17, ImageView toothImage18, ImageView toothImage19,
      ImageView toothImage21, ImageView toothImage22, ImageView toothImage23,
      ImageView toothImage24, ImageView toothImage25, ImageView toothImage26,
      ImageView toothImage27, ImageView toothImage28, ImageView toothImage29,
      ImageView toothImage31, ImageView toothImage32, ImageView toothImage33,
      ImageView toothImage34, ImageView toothImage35, ImageView toothImage36,
      ImageView toothImage37, ImageView toothImage38, ImageView toothImage39,
      ImageView toothImage41, ImageView toothImage42, ImageView toothImage43,
      ImageView toothImage44, ImageView toothImage45, ImageView toothImage46,
      ImageView toothImage47, ImageView toothImage48, ImageView toothImage49,
      FrameLayout toothFrame) {
    // Only stores the references; the views get no listeners or state here.
    super(_bindingComponent, _root, _localFieldCount);
    this.toothImage11 = toothImage11;
    this.toothImage12 = toothImage12;
    this.toothImage13 = toothImage13;
    this.toothImage14 = toothImage14;
    this.toothImage15 = toothImage15;
    this.toothImage16 = toothImage16;
    this.toothImage17 = toothImage17;
    this.toothImage18 = toothImage18;
    this.toothImage19 = toothImage19;
    this.toothImage21 = toothImage21;
    this.toothImage22 = toothImage22;
    this.toothImage23 = toothImage23;
    this.toothImage24 = toothImage24;
    this.toothImage25 = toothImage25;
    this.toothImage26 = toothImage26;
    this.toothImage27 = toothImage27;
    this.toothImage28 = toothImage28;
    this.toothImage29 = toothImage29;
    this.toothImage31 = toothImage31;
    this.toothImage32 = toothImage32;
    this.toothImage33 = toothImage33;
    this.toothImage34 = toothImage34;
    this.toothImage35 = toothImage35;
    this.toothImage36 = toothImage36;
    this.toothImage37 = toothImage37;
    this.toothImage38 = toothImage38;
    this.toothImage39 = toothImage39;
    this.toothImage41 = toothImage41;
    this.toothImage42 = toothImage42;
    this.toothImage43 = toothImage43;
    this.toothImage44 = toothImage44;
    this.toothImage45 = toothImage45;
    this.toothImage46 = toothImage46;
    this.toothImage47 = toothImage47;
    this.toothImage48 = toothImage48;
    this.toothImage49 = toothImage49;
    this.toothFrame = toothFrame;
  }

  /**
   * Abstract so the concrete binding decides how a new fragment is applied, for example by marking
   * itself dirty and requesting a rebind as the corp-id binding does.
   */
  public abstract void setPositionFragment(@Nullable PermanentToothPositionFragment positionFragment);

  @Nullable
  public PermanentToothPositionFragment getPositionFragment() {
    return mPositionFragment;
  }

  @NonNull
  public static FragmentPermanentToothLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, through the two-argument overload and the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPermanentToothLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root at once; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPermanentToothLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPermanentToothLayoutBinding>inflateInternal(inflater, R.layout.fragment_permanent_tooth_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPermanentToothLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPermanentToothLayoutBinding>inflateInternal(inflater, R.layout.fragment_permanent_tooth_layout, null, false, component);
  }

  public static FragmentPermanentToothLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view tree, so no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPermanentToothLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id.
    return (FragmentPermanentToothLayoutBinding)bind(component, view, R.layout.fragment_permanent_tooth_layout);
  }
}
