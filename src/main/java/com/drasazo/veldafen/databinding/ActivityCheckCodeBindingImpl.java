/*
 * Concrete binding for the check code layout. Assigning the activity sets a dirty bit and requests
 * a rebind, and executeBindings then attaches the activity's debouncedClick command to the resend
 * text. There are no observed fields, so the bits change only through setActivity and
 * invalidateAll.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ActivityCheckCodeBindingImpl extends ActivityCheckCodeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The logo goes to slot 2 and the code view to slot 3; slots 0 and 1, the root layout and the
    // resend text, come from layout tags.
    sViewsWithIds.put(R.id.log_in_logo, 2);
    sViewsWithIds.put(R.id.check_code_view, 3);
  }

  public ActivityCheckCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityCheckCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (com.drasazo.veldafen.widget.checkcode.VerificationCodeView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout.setTag(null);
    this.tvResendSms.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies within mask 0x3, so a full pass also attaches the click command.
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
    // Only id 2 is accepted; any other id returns false.
    if (2 == variableId) {
      setActivity((com.drasazo.veldafen.module.login.CheckCodeActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.drasazo.veldafen.module.login.CheckCodeActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Example: after setActivity, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the next pass
      // rereads debouncedClick.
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
      // Copy-and-clear under the lock keeps any bit set during binding for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.drasazo.veldafen.module.login.CheckCodeActivity activity = mActivity;
    BindingCommand activityDebouncedClick = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // Without an activity, null is passed as the command.
            if (activity != null) {
              // read activity.debouncedClick
              activityDebouncedClick = activity.debouncedClick;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.tvResendSms, activityDebouncedClick, false, 0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): activity
      flag 1 (0x2L): null
    flag mapping end*/
}
