/*
 * Concrete binding that pushes an EmojiItemViewModel into a FrameLayout root and the ImageView
 * inside it. Setters and observable callbacks only set bits in mDirtyFlags under a lock and then
 * request a rebind. executeBindings later copies and clears those bits, reads the view model
 * again, subscribes to its emoji resource id field, and applies the click command to the root and
 * the drawable to the image. Bit 0x1 tracks the resource id field, 0x2 tracks the view model, and
 * 0x4 marks a full invalidation.
 */
package com.drasazo.veldafen.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.module.communication.viewModel.EmojiItemViewModel;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class EmojiItemBindingImpl extends EmojiItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final ImageView emojiImage;

  /**
   * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public EmojiItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views are mapped: the root FrameLayout at index 0 and the image at index 1. The local
    // field count of 1 passed below reserves the single observable slot, which holds the emoji
    // resource id field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private EmojiItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
    );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.emojiImage = (ImageView) bindings[1];
    this.emojiImage.setTag(null);
    setRootTag(root);
    // Schedules the first full binding pass only after both view fields have been assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 4 is the full-invalidation bit, and it falls inside both the 0x7 and the 0x6 masks in
        // executeBindings, so every view is refreshed.
        mDirtyFlags = 4;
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
    // Only the id that setViewModel also passes to notifyPropertyChanged is accepted; any other id
    // returns false and leaves the binding unchanged.
    if (75 == variableId) {
      setViewModel((EmojiItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EmojiItemViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 falls under both masks, so the next pass reapplies the click command as well as
      // the drawable.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the registration that executeBindings makes for the view model's emoji
        // resource id field.
        return onChangeViewModelEmojiResId((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEmojiResId(ObservableField<Integer> viewModelEmojiResId, int fieldId) {
    // Field id 0 means the whole observable changed. Only then is bit 0x1 set, which refreshes the
    // drawable but not the click command.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change that arrives during this pass sets fresh
    // bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      EmojiItemViewModel viewModel = this.viewModel;
      Drawable viewModelEmojiDrawable = null;
      ObservableField<Integer> viewModelEmojiResId = null;
      BindingCommand viewModelItemClickCommand = null;

      if ((dirtyFlags & 0x7L) != 0) {

          // The click command is read only for bits 0x2 or 0x4. A change to the resource id alone
          // (dirtyFlags 0x1) leaves it null, but it also skips the click update below, so the null
          // is never applied.
          if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
              viewModelItemClickCommand = viewModel.itemClickCommand;
          }

          if (viewModel != null) {
              viewModelEmojiResId = viewModel.getEmojiResId();
          }
          // Ties slot 0 to the current view model's field, so later changes to that field reach
          // onFieldChange.
          updateRegistration(0, viewModelEmojiResId);

          // a missing resource id unboxes to 0
          viewModelEmojiDrawable = ContextCompat.getDrawable(getRoot().getContext(),
                  ViewDataBinding.safeUnbox(viewModelEmojiResId != null ? viewModelEmojiResId.get() : null));
      }
      if ((dirtyFlags & 0x6L) != 0) {
          // Runs only for the view model or full-invalidation bits. For example, dirtyFlags 0x1
          // skips this call and keeps the existing click handling.
          ViewBindingAdapter2.setOnClickCommand(this.mboundView0, viewModelItemClickCommand, false, 0);
      }
      if ((dirtyFlags & 0x7L) != 0) {
          // The 0x7 mask covers all three bits, so any rebind resets the image, even when the
          // drawable resolved to null.
          ImageViewBindingAdapter.setImageDrawable(this.emojiImage, viewModelEmojiDrawable);
      }
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.getEmojiResId()
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
