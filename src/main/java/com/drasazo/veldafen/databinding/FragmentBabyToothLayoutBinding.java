/*
 * Exposes a RelativeLayout and 24 tooth ImageViews of fragment_baby_tooth_layout as final fields,
 * and keeps the fragment that the layout's expressions read. The static inflate and bind factories
 * resolve R.layout.fragment_baby_tooth_layout through ViewDataBinding and return the concrete
 * subclass that the data binding runtime creates. That subclass passes each looked-up view to the
 * protected constructor and implements setFragment. getFragment only reads mFragment, so it
 * reflects the last value given to setFragment and is null before any call.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.BabyToothPositionFragment;

/**
 * Base binding for fragment_baby_tooth_layout: the tooth row and its 24 baby-tooth views. The
 * fragment is the only bindable variable; its click handler goes to every tooth.
 */
public abstract class FragmentBabyToothLayoutBinding extends ViewDataBinding {

  /**
   * Field names keep the numbers of the ids as they stand. Rows 5, 6, 7 and 8 each have positions
   * 1 to 5 plus 9.
   */
  @NonNull
  public final ImageView tooth61;

  @NonNull
  public final ImageView tooth62;

  @NonNull
  public final ImageView tooth63;

  @NonNull
  public final ImageView tooth64;

  @NonNull
  public final ImageView tooth65;

  @NonNull
  public final ImageView tooth71;

  @NonNull
  public final ImageView tooth72;

  @NonNull
  public final ImageView tooth73;

  @NonNull
  public final ImageView tooth74;

  @NonNull
  public final ImageView tooth75;

  @NonNull
  public final ImageView tooth81;

  @NonNull
  public final ImageView tooth82;

  @NonNull
  public final ImageView tooth83;

  @NonNull
  public final ImageView tooth84;

  @NonNull
  public final ImageView tooth85;

  @NonNull
  public final ImageView tooth51;

  @NonNull
  public final ImageView tooth52;

  @NonNull
  public final ImageView tooth53;

  @NonNull
  public final ImageView tooth54;

  @NonNull
  public final ImageView tooth55;

  /**
   * toothContainer is the only field that is not an ImageView.
   */
  @NonNull
  public final RelativeLayout toothContainer;

  @NonNull
  public final ImageView tooth59;

  @NonNull
  public final ImageView tooth69;

  @NonNull
  public final ImageView tooth79;

  @NonNull
  public final ImageView tooth89;

  @Bindable
  protected BabyToothPositionFragment mFragment;

  /**
   * The arguments are positional and mostly of one type, so a subclass that swaps two ImageViews
   * still compiles but puts the wrong view in a field. toothContainer sits between tooth55 and
   * tooth59, not at the end, and callers must keep that order.
   */
  protected FragmentBabyToothLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tooth61, ImageView tooth62, ImageView tooth63, ImageView tooth64, ImageView tooth65,
      ImageView tooth71, ImageView tooth72, ImageView tooth73, ImageView tooth74, ImageView tooth75,
      ImageView tooth81, ImageView tooth82, ImageView tooth83, ImageView tooth84, ImageView tooth85,
      ImageView tooth51, ImageView tooth52, ImageView tooth53, ImageView tooth54, ImageView tooth55,
      RelativeLayout toothContainer, ImageView tooth59, ImageView tooth69, ImageView tooth79,
      ImageView tooth89) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tooth61 = tooth61;
    this.tooth62 = tooth62;
    this.tooth63 = tooth63;
    this.tooth64 = tooth64;
    this.tooth65 = tooth65;
    this.tooth71 = tooth71;
    this.tooth72 = tooth72;
    this.tooth73 = tooth73;
    this.tooth74 = tooth74;
    this.tooth75 = tooth75;
    this.tooth81 = tooth81;
    this.tooth82 = tooth82;
    this.tooth83 = tooth83;
    this.tooth84 = tooth84;
    this.tooth85 = tooth85;
    this.tooth51 = tooth51;
    this.tooth52 = tooth52;
    this.tooth53 = tooth53;
    this.tooth54 = tooth54;
    this.tooth55 = tooth55;
    this.toothContainer = toothContainer;
    this.tooth59 = tooth59;
    this.tooth69 = tooth69;
    this.tooth79 = tooth79;
    this.tooth89 = tooth89;
  }

  public abstract void setFragment(@Nullable BabyToothPositionFragment fragment);

  @Nullable
  public BabyToothPositionFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentBabyToothLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBabyToothLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root given and attachToRoot false, root only supplies the layout params and the view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBabyToothLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here. The layout id is fixed, so the result always matches the
    // fields above.
    return ViewDataBinding.<FragmentBabyToothLayoutBinding>inflateInternal(inflater, R.layout.fragment_baby_tooth_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBabyToothLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, the same as the detached single-argument form but with an
    // explicit component.
    return ViewDataBinding.<FragmentBabyToothLayoutBinding>inflateInternal(inflater, R.layout.fragment_baby_tooth_layout, null, false, component);
  }

  public static FragmentBabyToothLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBabyToothLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_baby_tooth_layout inflation, or the cast to this type
    // does not hold.
    return (FragmentBabyToothLayoutBinding)bind(component, view, R.layout.fragment_baby_tooth_layout);
  }
}
