/*
 * Declares the typed view holder for the settings screen layout: thirteen public views plus a
 * bindable SettingViewModel. Every static inflate and bind entry point resolves to
 * R.layout.fragment_setting and fills in the default binding component where the caller passes
 * none. A concrete subclass supplies the mapped views to the constructor and implements
 * setViewModel, which stores the model in mViewModel. getViewModel returns whatever was last
 * stored, or null.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.mine.viewmodel.SettingViewModel;
import com.drasazo.veldafen.widget.OptionLayout;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final OptionLayout clinicOption;

  @NonNull
  public final ImageView signImage;

  @NonNull
  public final RelativeLayout signLayout;

  @NonNull
  public final FrameLayout clinicSignLayout;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final OptionLayout passwordOption;

  @NonNull
  public final OptionLayout logoutOption;

  @NonNull
  public final OptionLayout feedbackOption;

  @NonNull
  public final OptionLayout upgradeOption;

  @NonNull
  public final OptionLayout messageBadge;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final RelativeLayout vipLayout;

  /**
   * The subclass's setViewModel writes this before it requests a rebind, and executeBindings reads
   * it to fill every bound view.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * Views arrive already cast from the subclass's mapped array. The parameter order differs from
   * the field order (messageBadge comes last here), so a call site must follow this signature and
   * not the field list.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OptionLayout clinicOption, ImageView signImage, RelativeLayout signLayout,
      FrameLayout clinicSignLayout, RelativeLayout infoLayout, TextView nameText,
      OptionLayout passwordOption, OptionLayout logoutOption, OptionLayout feedbackOption,
      OptionLayout upgradeOption, TextView versionText, RelativeLayout vipLayout, OptionLayout messageBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clinicOption = clinicOption;
    this.signImage = signImage;
    this.signLayout = signLayout;
    this.clinicSignLayout = clinicSignLayout;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.passwordOption = passwordOption;
    this.logoutOption = logoutOption;
    this.feedbackOption = feedbackOption;
    this.upgradeOption = upgradeOption;
    this.messageBadge = messageBadge;
    this.versionText = versionText;
    this.vipLayout = vipLayout;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the component overload, which inflates with no parent, so the root view gets no
   * layout parameters from a container.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_setting. The cast in the overload below relies on
   * that layout id matching the view.
   */
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
