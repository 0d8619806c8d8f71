/*
 * Declares the typed view holder for fragment_replace_tooth_layout. It has one public final field
 * per tooth ImageView, the toothFrame FrameLayout, and a bindable ReplaceToothPositionFragment
 * that a subclass sets. The protected constructor copies each view argument into its field, so a
 * subclass must pass the views in exactly the parameter order declared here. The static inflate
 * and bind factories fill in the default DataBindingComponent when none is given and pass this
 * layout's resource id to ViewDataBinding, which produces the concrete binding.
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
import com.drasazo.veldafen.module.patient.ReplaceToothPositionFragment;

public abstract class FragmentReplaceToothLayoutBinding extends ViewDataBinding {
  /**
   * The first group of tooth fields runs in four rows of nine: 11–19, 21–29, 31–39 and 41–49.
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
   * toothFrame sits between the two tooth groups, both in the field list and in the constructor's
   * parameter list.
   */
  @NonNull
  public final FrameLayout toothFrame;

  /**
   * The second group runs 61–65, 71–75, 81–85 and then 51–55. The constructor expects the views in
   * this same order, not in numeric order.
   */
  @NonNull
  public final ImageView toothImage61;

  @NonNull
  public final ImageView toothImage62;

  @NonNull
  public final ImageView toothImage63;

  @NonNull
  public final ImageView toothImage64;

  @NonNull
  public final ImageView toothImage65;

  @NonNull
  public final ImageView toothImage71;

  @NonNull
  public final ImageView toothImage72;

  @NonNull
  public final ImageView toothImage73;

  @NonNull
  public final ImageView toothImage74;

  @NonNull
  public final ImageView toothImage75;

  @NonNull
  public final ImageView toothImage81;

  @NonNull
  public final ImageView toothImage82;

  @NonNull
  public final ImageView toothImage83;

  @NonNull
  public final ImageView toothImage84;

  @NonNull
  public final ImageView toothImage85;

  @NonNull
  public final ImageView toothImage51;

  @NonNull
  public final ImageView toothImage52;

  @NonNull
  public final ImageView toothImage53;

  @NonNull
  public final ImageView toothImage54;

  @NonNull
  public final ImageView toothImage55;

  /**
   * Stays null until a subclass assigns it through setPositionFragment. getPositionFragment
   * returns it with no locking.
   */
  @Bindable
  protected ReplaceToothPositionFragment mPositionFragment;

  /**
   * Takes 56 ImageViews plus toothFrame as the 37th view argument, in field declaration order, and
   * forwards the component, root and _localFieldCount to ViewDataBinding unchanged. A subclass
   * that swaps two arguments of the same type compiles, but puts a view into the wrong field.
   */
  protected FragmentReplaceToothLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView toothImage11, ImageView toothImage12, ImageView toothImage13,
      ImageView toothImage14, ImageView toothImage15, ImageView toothImage16, ImageView toothImage17,
      ImageView toothImage18, ImageView toothImage19, ImageView toothImage21,
      ImageView toothImage22, ImageView toothImage23, ImageView toothImage24,
      ImageView toothImage25, ImageView toothImage26, ImageView toothImage27,
      ImageView toothImage28, ImageView toothImage29, ImageView toothImage31,
      ImageView toothImage32, ImageView toothImage33, ImageView toothImage34,
      ImageView toothImage35, ImageView toothImage36, ImageView toothImage37,
      ImageView toothImage38, ImageView toothImage39, ImageView toothImage41,
      ImageView toothImage42, ImageView toothImage43, ImageView toothImage44,
      ImageView toothImage45, ImageView toothImage46, ImageView toothImage47,
      ImageView toothImage48, ImageView toothImage49, FrameLayout toothFrame,
      ImageView toothImage61, ImageView toothImage62, ImageView toothImage63,
      ImageView toothImage64, ImageView toothImage65, ImageView toothImage71,
      ImageView toothImage72, ImageView toothImage73, ImageView toothImage74,
      ImageView toothImage75, ImageView toothImage81, ImageView toothImage82,
      ImageView toothImage83, ImageView toothImage84, ImageView toothImage85,
      ImageView toothImage51, ImageView toothImage52, ImageView toothImage53,
      ImageView toothImage54, ImageView toothImage55) {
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
    this.toothImage61 = toothImage61;
    this.toothImage62 = toothImage62;
    this.toothImage63 = toothImage63;
    this.toothImage64 = toothImage64;
    this.toothImage65 = toothImage65;
    this.toothImage71 = toothImage71;
    this.toothImage72 = toothImage72;
    this.toothImage73 = toothImage73;
    this.toothImage74 = toothImage74;
    this.toothImage75 = toothImage75;
    this.toothImage81 = toothImage81;
    this.toothImage82 = toothImage82;
    this.toothImage83 = toothImage83;
    this.toothImage84 = toothImage84;
    this.toothImage85 = toothImage85;
    this.toothImage51 = toothImage51;
    this.toothImage52 = toothImage52;
    this.toothImage53 = toothImage53;
    this.toothImage54 = toothImage54;
    this.toothImage55 = toothImage55;
  }

  /**
   * FragmentReplaceToothLayoutBindingImpl implements this by storing the fragment in
   * mPositionFragment, setting its dirty bit 0 and requesting a rebind.
   */
  public abstract void setPositionFragment(@Nullable ReplaceToothPositionFragment positionFragment);

  @Nullable
  public ReplaceToothPositionFragment getPositionFragment() {
    return mPositionFragment;
  }

  /**
   * Uses the default component and no parent. The overload it reaches passes a null root and
   * false, so the returned view is not attached anywhere.
   */
  @NonNull
  public static FragmentReplaceToothLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fills in the default component. root may be null, and attachToRoot decides whether the
   * inflated view is added to it.
   */
  @NonNull
  public static FragmentReplaceToothLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the next one are where every inflate call ends. Both fix the layout to
   * R.layout.fragment_replace_tooth_layout and forward the given component, which may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentReplaceToothLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentReplaceToothLayoutBinding>inflateInternal(inflater, R.layout.fragment_replace_tooth_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, whatever component is passed.
   */
  @NonNull
  @Deprecated
  public static FragmentReplaceToothLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentReplaceToothLayoutBinding>inflateInternal(inflater, R.layout.fragment_replace_tooth_layout, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static FragmentReplaceToothLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of ViewDataBinding.bind for the fragment_replace_tooth_layout id is cast to this
   * type. A binding of any other type makes the cast throw ClassCastException.
   */
  @Deprecated
  public static FragmentReplaceToothLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentReplaceToothLayoutBinding)bind(bindingComponent, view, R.layout.fragment_replace_tooth_layout);
  }
}
