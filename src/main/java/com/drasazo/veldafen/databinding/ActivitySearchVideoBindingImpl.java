/*
 * Wires one click command, taken from the bound activity, onto three views of the search-video
 * layout. The constructor collects the views into an array, hands them to the parent, clears their
 * tags and calls invalidateAll. setActivity and invalidateAll each set a dirty bit under the
 * instance lock. executeBindings later takes and clears those bits and applies the activity's
 * clickListener to the first image, the second image and the title text.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.communication.SearchVideoActivity;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ActivitySearchVideoBindingImpl extends ActivitySearchVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids fill slots 4 to 6 of the bindings array. Slots 1 to 3 are the views whose tags are
    // cleared in the constructor, and slot 0 is the outer RelativeLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_fl, 4);
    sViewsWithIds.put(R.id.search_video_et, 5);
    sViewsWithIds.put(R.id.search_video_result_rv, 6);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * Bit 0x1 means the activity changed and bit 0x2 means a full invalidation. The constructor's
   * call to invalidateAll replaces this all-ones start value with 0x2 before any binding pass.
   */
  private long mDirtyFlags = -1L;

  public ActivitySearchVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover the outer layout plus the six views stored by the parent; mapBindings
    // fills the array from the root before the private constructor runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivitySearchVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (RelativeLayout) bindings[4]
        , (EditText) bindings[5]
        , (RecyclerView) bindings[6]
        );
    // Clears the marker tags used to locate these views, so the tags do not stay on the views
    // after mapping.
    this.firstImage.setTag(null);
    this.secondImage.setTag(null);
    this.titleText.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so DataBindingUtil can find it again from the view.
    setRootTag(root);
    // Forces a first pass even if setActivity is never called; click commands are then applied as
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough, because 0x2 alone passes the 0x3 mask in executeBindings and
        // refreshes every bound view.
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
    // Only variable id 2 is recognised, the same id setActivity reports. Any other id returns
    // false and changes nothing, and a value of the wrong type fails the cast with
    // ClassCastException.
    if (2 == variableId) {
      setActivity((SearchVideoActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable SearchVideoActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      // ORing keeps a pending 0x2 bit intact; listeners are then notified before the rebind is
      // requested.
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
      // Copying and zeroing under the lock means a setActivity arriving during this pass sets a
      // fresh bit and gets its own later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchVideoActivity AndroidXDataBindingCommandActivity = null;
    BindingCommand<View> AndroidXDataBindingCommandActivityClickListener = null;

    // Either bit triggers the refresh, for example flags 0x2 gives 0x2 & 0x3 = 2. With a null
    // activity the listener stays null, and null is passed for all three views.
    if ((dirtyFlags & 0x3L) != 0) {
      if (activity != null) {
        AndroidXDataBindingCommandActivity = activity;
        AndroidXDataBindingCommandActivityClickListener = AndroidXDataBindingCommandActivity .clickListener;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter2.onClickCommand(this.firstImage, AndroidXDataBindingCommandActivityClickListener, false, 0);
      ViewBindingAdapter2.onClickCommand(this.secondImage, AndroidXDataBindingCommandActivityClickListener, false, 0);
      ViewBindingAdapter2.onClickCommand(this.titleText, AndroidXDataBindingCommandActivityClickListener, false, 0);
    }
  }
}
