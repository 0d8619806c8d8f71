/*
 * Concrete feed-back binding that finds the layout's views, keeps dirty bits for the activity
 * variable, and pushes the activity's submitAction command onto the submit view. setActivity and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and, if either bit is set, reads the command and binds it. Bit
 * 0x1 means the activity changed, and bit 0x2 means everything must be rebound.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.mine.FeedBackActivity;
import com.drasazo.veldafen.widget.CommonToolBar;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps layout ids to slots in the bindings array. Slot 0 is the root, and slot 1 is submitTv,
    // which has no entry here and is found by its binding tag instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.feed_back_title_bar, 2);
    sViewsWithIds.put(R.id.content_et, 3);
    sViewsWithIds.put(R.id.content_text_num_tv, 4);
    sViewsWithIds.put(R.id.divider_line, 5);
    sViewsWithIds.put(R.id.image_num_tv, 6);
    sViewsWithIds.put(R.id.feed_back_image_rv, 7);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts with every bit set, so the binding reports pending work until invalidateAll narrows it
   * to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityFeedBackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root, submitTv and the six ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityFeedBackBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[3]
        , (TextView) bindings[4]
        , (View) bindings[5]
        , (RecyclerView) bindings[7]
        , (CommonToolBar) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the binding tags that mapBindings matched on for these two views.
    this.rootLayout.setTag(null);
    this.submitTv.setTag(null);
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
      setActivity((FeedBackActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable FeedBackActivity Activity) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FeedBackActivity activity = mActivity;
    BindingCommand activitySubmitActionCommand = null;

    // Example: after only setActivity, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the command
    // is read again. A pass with no bits set skips both blocks.
    if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // read activity.submitAction
                    activitySubmitActionCommand = activity.submitAction;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // When activity is null the command stays null, and null is what gets bound to submitTv.
        ViewBindingAdapter2.bindCommand(this.submitTv, activitySubmitActionCommand, false, 0);
    }
  }
}
