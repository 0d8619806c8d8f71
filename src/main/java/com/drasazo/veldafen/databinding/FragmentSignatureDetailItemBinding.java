/*
 * Holds the views of one signature-detail row: the title block, the status and type text views,
 * the dot and the title text are final fields, and the SignatureDetailItem shown in the row is the
 * bound variable. The static inflate overloads fill in DataBindingUtil's default component and end
 * in inflateInternal with the row layout id. The bind overloads wrap an existing row view the same
 * way. The subclass implements setViewModel and turns the item into view content.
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
import com.drasazo.veldafen.module.mine.viewmodel.SignatureDetailItem;

public abstract class FragmentSignatureDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout patientCorpTitleLl;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final View titleDot;

  @NonNull
  public final TextView titleTv;

  /**
   * Holds the item last passed to setViewModel; getViewModel returns it unchanged, or null before
   * the first call.
   */
  @Bindable
  protected SignatureDetailItem mViewModel;

  /**
   * The order of the view parameters must match what the subclass passes from its slot array;
   * statusTv, typeTv and titleTv are all TextView, so a swap would still compile.
   */
  protected FragmentSignatureDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout patientCorpTitleLl, TextView statusTv, TextView typeTv,
      View titleDot, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.patientCorpTitleLl = patientCorpTitleLl;
    this.statusTv = statusTv;
    this.typeTv = typeTv;
    this.titleDot = titleDot;
    this.titleTv = titleTv;
  }

  /**
   * Implementations record the item and mark the row for a rebind; nothing is read from the item
   * until executeBindings runs.
   */
  public abstract void setViewModel(@Nullable SignatureDetailItem viewModel);

  @Nullable
  public SignatureDetailItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignatureDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: it ends in inflateInternal with a null root, attachToRoot false and
    // the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSignatureDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignatureDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is not added to root, which only supplies layout parameters.
    return ViewDataBinding.<FragmentSignatureDetailItemBinding>inflateInternal(inflater, R.layout.fragment_signature_detail_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSignatureDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignatureDetailItemBinding>inflateInternal(inflater, R.layout.fragment_signature_detail_item, null, false, component);
  }

  public static FragmentSignatureDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignatureDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class the library creates, so the cast matches only for
    // a root of the row layout.
    return (FragmentSignatureDetailItemBinding)bind(component, view, R.layout.fragment_signature_detail_item);
  }
}
