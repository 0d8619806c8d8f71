/*
 * Applies the bound activity's click command to six settings views: the about, feedback, password
 * and privacy bars and the version and logout texts. The title bar gets no binding. The
 * constructor maps eight slots, hands seven views to the parent, clears tags on the bound views
 * and the outer layout, then calls invalidateAll. setActivity sets dirty bit 0x1 and invalidateAll
 * sets 0x2, both under the instance lock. executeBindings drains those bits and re-applies the
 * command to all six views when either bit is set.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.mine.SettingActivity;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only slot 7, the title bar, is found by id. Slots 1 to 6 are the clickable views whose tags
    // the constructor clears, and slot 0 is the outer RelativeLayout.
    sViewsWithIds.put(R.id.setting_title_bar, 7);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * Bit 0x1 marks an activity change and bit 0x2 a full invalidation. invalidateAll in the
   * constructor replaces this all-ones start value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots hold the outer layout plus the seven views stored by the parent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow parameter order, not slot order. For example, aboutBar comes from slot 3,
    // passwordBar from slot 1 and titleBar from slot 7.
    super(bindingComponent, root, 0
        , (CommonChooseInfoBar) bindings[3]
        , (CommonChooseInfoBar) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (CommonChooseInfoBar) bindings[1]
        , (CommonChooseInfoBar) bindings[4]
        , (CommonToolBar) bindings[7]
        );
    // Tags are cleared only on the views found by tag; titleBar, found by id, keeps its tag
    // untouched.
    this.aboutBar.setTag(null);
    this.feedbackBar.setTag(null);
    this.versionText.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.logoutText.setTag(null);
    this.passwordBar.setTag(null);
    this.privacyBar.setTag(null);
    setRootTag(root);
    // Forces a first pass even without setActivity, in which case the six views receive a null
    // command.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment suffices because 0x2 alone passes the 0x3 mask and refreshes every bound
        // view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is the same id setActivity reports. Any other id returns false without changing state,
    // and a wrong-typed value throws ClassCastException.
    if (2 == variableId) {
      setActivity((SettingActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable SettingActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      // ORing keeps a pending 0x2 bit; listeners are notified before the rebind is requested.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the bits under the lock means a setActivity arriving mid-pass sets a
      // new bit and is handled by a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SettingActivity AndroidXDataBindingCommandActivity = null;
    BindingCommand<View> AndroidXDataBindingCommandActivityClickListener = null;

    // For example, flags 0x3 after both calls gives 0x3 & 0x3 = 3 and reads the listener once. A
    // null activity leaves it null for all six views.
    if ((dirtyFlags & 0x3L) != 0) {
      if (activity != null) {
        AndroidXDataBindingCommandActivity = activity;
        AndroidXDataBindingCommandActivityClickListener = AndroidXDataBindingCommandActivity .clickListener;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // All six views share one command object, so the activity must tell them apart itself.
      ViewBindingAdapter2.onClickCommand(this.aboutBar, AndroidXDataBindingCommandActivityClickListener, false, 0);
      ViewBindingAdapter2.onClickCommand(this.feedbackBar, AndroidXDataBindingCommandActivityClickListener, false, 0);
      ViewBindingAdapter2.onClickCommand(this.versionText, AndroidXDataBindingCommandActivityClickListener, false, 0);
      ViewBindingAdapter2.onClickCommand(this.logoutText, AndroidXDataBindingCommandActivityClickListener, false, 0);
      ViewBindingAdapter2.onClickCommand(this.passwordBar, AndroidXDataBindingCommandActivityClickListener, false, 0);
      ViewBindingAdapter2.onClickCommand(this.privacyBar, AndroidXDataBindingCommandActivityClickListener, false, 0);
    }
  }
}
