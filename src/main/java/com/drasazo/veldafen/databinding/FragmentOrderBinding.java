/*
 * Declares the typed view handle for the order screen layout: calendar widgets, a time line inside
 * a scroll view, a patient order list, title texts, image buttons and two relative layouts, all as
 * final public fields, plus a bindable fragment reference. The constructor stores views that the
 * subclass has already located. The static inflate and bind methods create or attach the binding
 * for the fixed order layout, and the short forms delegate to overloads that take an explicit
 * component. setFragment is abstract so that the subclass can flag the change and request a
 * rebind.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.calendar_view.CooperateCalenderLinearLayout;
import com.drasazo.veldafen.widget.BlockNestedScrollView;
import com.drasazo.veldafen.widget.order.TimeLineView;

public abstract class FragmentOrderBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final com.haibin.calendarview.CalendarLayout calendarLayout;

  @NonNull
  public final com.haibin.calendarview.CalendarView calendarView;

  @NonNull
  public final android.widget.TextView clinicInNodeText;

  @NonNull
  public final com.haibin.calendarview.calendar_view.CooperateCalenderLinearLayout customLinearLayout;

  @NonNull
  public final android.widget.ImageView imageViewOne;

  /**
   * The subclass passes the layout's root view here, so this field is the root of the whole
   * screen.
   */
  @NonNull
  public final android.widget.RelativeLayout linearLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView patientOrderRecyclerView;

  @NonNull
  public final android.widget.ImageView plusOrderIv;

  @NonNull
  public final android.widget.ImageView quoteNumberIv;

  @NonNull
  public final android.widget.TextView showTimeText;

  @NonNull
  public final com.drasazo.veldafen.widget.BlockNestedScrollView timeLineScrollView;

  @NonNull
  public final com.drasazo.veldafen.widget.order.TimeLineView timeLineView;

  @NonNull
  public final android.widget.RelativeLayout topTitleLayout;

  /**
   * Set through setFragment and returned by getFragment; the subclass's binding pass reads the
   * fragment's click command from it.
   */
  @Bindable
  protected com.drasazo.veldafen.module.order.OrderFragment mFragment;

  /**
   * The view arguments are stored in the order listed, so the subclass must pass them in exactly
   * this order.
   */
  protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarLayout calendarLayout, CalendarView calendarView, TextView clinicInNodeText,
      CooperateCalenderLinearLayout customLinearLayout, ImageView imageViewOne,
      RelativeLayout linearLayout, RecyclerView patientOrderRecyclerView, ImageView plusOrderIv,
      ImageView quoteNumberIv, TextView showTimeText,
      BlockNestedScrollView timeLineScrollView, TimeLineView timeLineView,
      RelativeLayout topTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.clinicInNodeText = clinicInNodeText;
    this.customLinearLayout = customLinearLayout;
    this.imageViewOne = imageViewOne;
    this.linearLayout = linearLayout;
    this.patientOrderRecyclerView = patientOrderRecyclerView;
    this.plusOrderIv = plusOrderIv;
    this.quoteNumberIv = quoteNumberIv;
    this.showTimeText = showTimeText;
    this.timeLineScrollView = timeLineScrollView;
    this.timeLineView = timeLineView;
    this.topTitleLayout = topTitleLayout;
  }

  public abstract void setFragment(
      @Nullable com.drasazo.veldafen.module.order.OrderFragment fragment);

  @Nullable
  public com.drasazo.veldafen.module.order.OrderFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the order layout into root, attaching it only when attachToRoot is
    // true, and returns its binding cast to this type.
    return ((FragmentOrderBinding)androidx.databinding.ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, com.drasazo.veldafen.R.layout.fragment_order, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and gets no layout params from a
    // container.
    return ((FragmentOrderBinding)androidx.databinding.ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, com.drasazo.veldafen.R.layout.fragment_order, null, false, component));
  }

  public static FragmentOrderBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from the order layout.
    return (FragmentOrderBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.drasazo.veldafen.R.layout.fragment_order);
  }
}
