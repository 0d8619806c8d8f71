/*
 * Concrete follow-up binding that finds the layout's views, tracks whether the activity variable
 * changed, and hands the activity's clickListener command to four views. setActivity and
 * invalidateAll record bits in mDirtyFlags and request a rebind. executeBindings swaps the bits
 * out under the lock and rebinds when 0x1 (activity changed) or 0x2 (full invalidate) is set. All
 * four views receive the same command object.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.followup.FollowUpActivity;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ActivityFollowUpBindingImpl extends ActivityFollowUpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the radio group and the view pager are found by id, at slots 5 and 6. Slots 1 to 4 hold
    // the images and radio buttons found by binding tag, and slot 0 holds the root.
    sViewsWithIds.put(R.id.activity_follow_up_rg, 5);
    sViewsWithIds.put(R.id.activity_follow_up_vp, 6);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ActivityFollowUpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityFollowUpBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 6 goes in the viewPager position and slot 4 in the secondImage position, matching the
    // superclass constructor's parameter order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RadioButton) bindings[3]
        , (RadioGroup) bindings[5]
        , (RadioButton) bindings[2]
        , (ViewPager) bindings[6]
        , (ImageView) bindings[4]
        );
    // Only the tag-located views have their tags cleared; the views found by id keep theirs.
    this.firstImage.setTag(null);
    this.firstRadio.setTag(null);
    this.secondRadio.setTag(null);
    this.secondImage.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (2 == variableId) {
      setActivity((FollowUpActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable FollowUpActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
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
    // Copying and zeroing the flags under the lock means that a setActivity arriving mid-bind sets
    // fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FollowUpActivity activity = mActivity;
    BindingCommand<View> activityClickListenerCommand = null;

    if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // read activity.clickListener
                    activityClickListenerCommand = activity.clickListener;
                }
    }
    // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is 2, so all four views are rebound, with a
    // null command if no activity is set.
    if ((dirtyFlags & 0x3L) != 0) {
        ViewBindingAdapter2.bindCommand(this.firstImage, activityClickListenerCommand, false, 0);
        ViewBindingAdapter2.bindCommand(this.firstRadio, activityClickListenerCommand, false, 0);
        ViewBindingAdapter2.bindCommand(this.secondRadio, activityClickListenerCommand, false, 0);
        ViewBindingAdapter2.bindCommand(this.secondImage, activityClickListenerCommand, false, 0);
    }
  }
}
