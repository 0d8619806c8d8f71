/*
 * Implements the item_actual_performance_layout binding by collecting its five views by tag and
 * copying values from the bound StaffResVO into them. setStaffInfo or invalidateAll sets a dirty
 * bit and requests a rebind, and executeBindings clears the bits under the lock. It then reads the
 * name, rank, each percent, percent and income total, and applies them through the text adapter
 * and the CashFlowBindingAdapter helpers. No observable fields are watched.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drasazo.veldafen.bean.ActualPerformanceInfoRespBean;
import com.drasazo.veldafen.widget.PercentBar;

import com.drasazo.veldafen.binding.CashFlowBindingAdapter;

public class ItemActualPerformanceLayoutBindingImpl extends ItemActualPerformanceLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final RelativeLayout mboundView0;

  public ItemActualPerformanceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // sViewsWithIds is null, so every slot comes from a view tagged in the layout, and 5 covers
    // the root plus four content views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemActualPerformanceLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 becomes staffNameText, 4 becomes incomeText, 1 becomes rankImage and 3 becomes
    // percentBar.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (ImageView) bindings[1]
        , (PercentBar) bindings[3]
        );
    // Clears the binding tags once the views have been captured, leaving the tag slots free for
    // other uses.
    this.staffNameText.setTag(null);
    this.incomeText.setTag(null);
    this.rankImage.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.percentBar.setTag(null);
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
    // Any id other than 140 returns false, so the caller knows this layout has no such variable.
    // Passing an object of the wrong type for 140 throws ClassCastException at the cast.
    if (140 == variableId) {
      setStaffInfo((com.drasazo.veldafen.bean.ActualPerformanceInfoRespBean.StaffResVO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStaffInfo(@Nullable ActualPerformanceInfoRespBean.StaffResVO StaffInfo) {
    this.mStaffInfo = StaffInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(140);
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
    // Reads the field once, so the whole pass uses one object even if setStaffInfo runs again on
    // another thread.
    ActualPerformanceInfoRespBean.StaffResVO staffInfo = mStaffInfo;
    String staffStaffInfoGetStaffName = null;
    // These defaults apply when staffInfo is null: name null, rank 0, each percent 0, income 0.0
    // and percent null.
    int staffInfoGetRankIndex = 0;
    double staffStaffInfoGetIncomeTotal = 0.0;
    int staffInfoGetEachPercent = 0;
    String staffStaffInfoGetPercent = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if (staffInfo != null) {
        // read staffInfo.getRankIndex()
        staffInfoGetRankIndex = staffInfo.getRankIndex();
        // read staffInfo.getEachPercent()
        staffInfoGetEachPercent = staffInfo.getEachPercent();
        // read staffInfo.getPercent()
        staffStaffInfoGetPercent = staffInfo.getPercent();
        // read staffInfo.getStaffName()
        staffStaffInfoGetStaffName = staffInfo.getStaffName();
        // read staffInfo.getIncomeTotal()
        staffStaffInfoGetIncomeTotal = staffInfo.getIncomeTotal();
      }
    }
    // Runs after a setter call (bit 0x1) or invalidateAll (bit 0x2), and rewrites all four views
    // each time.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.staffNameText, staffStaffInfoGetStaffName);
      // The income view is built from both the percent string and the income total, so a change to
      // either getter affects this one view.
      CashFlowBindingAdapter.setIncomeText(this.incomeText, staffStaffInfoGetPercent, staffStaffInfoGetIncomeTotal);
      CashFlowBindingAdapter.setRankIcon(this.rankImage, staffInfoGetRankIndex);
      CashFlowBindingAdapter.setPercent(this.percentBar, staffInfoGetEachPercent);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): staffInfo
      flag 1 (0x2L): null
    flag mapping end*/
}
