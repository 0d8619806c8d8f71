/*
 * Implements the item_aggregation_code_detail binding by filling an avatar, a patient name, a
 * pay-way-and-time line, a money amount and a view whose visibility follows the trade money. A
 * setter call or invalidateAll sets a dirty bit and requests a rebind. executeBindings then
 * snapshots and clears the bits, reads every getter of the TradeDetail once, derives the combined
 * text and visibility, and writes all five views. Only the TradeDetail variable is tracked, so
 * onFieldChange reports nothing.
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

import com.drasazo.veldafen.bean.AggregationCodeRespBean;
import com.drasazo.veldafen.binding.PatientInfoBindingAdapters;

import com.drasazo.veldafen.binding.CashFlowBindingAdapter;

public class ItemAggregationCodeDetailBindingImpl extends ItemAggregationCodeDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Holds six views in slots 0 to 5. All are found by tag because sViewsWithIds is null, and none
   * is exposed outside this class.
   */
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;

  public ItemAggregationCodeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 6 matches the highest slot, 5, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemAggregationCodeDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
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
    // Only id 152 is accepted. Other ids return false, and an object that is not a TradeDetail
    // throws ClassCastException.
    if (152 == variableId) {
      setTradeDetail((com.drasazo.veldafen.bean.AggregationCodeRespBean.TradeDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTradeDetail(@Nullable AggregationCodeRespBean.TradeDetail TradeDetail) {
    this.mTradeDetail = TradeDetail;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding with the same id that setVariable accepts, then schedules
    // executeBindings.
    notifyPropertyChanged(152);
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
    // The field is read once, so one pass works from a single TradeDetail even if the setter runs
    // again.
    AggregationCodeRespBean.TradeDetail tradeDetail = mTradeDetail;
    String payPatientName = null;
    int payTradeMoneyGtInt0View8View0 = 0;
    String tradeDetailPayWayName = null;
    String tradeDetailOssId = null;
    String tradeDetailPayWayNameCspandDotTradeDetailPayTradeTime = null;
    Integer tradeDetailAge = null;
    // Holds the raw trade money and stays 0.0 when tradeDetail is null.
    double payTradeMoneyGtInt0 = 0.0;
    Integer tradeDetailSex = null;
    String payTradeTime = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // When tradeDetail is null, every value keeps its default: the strings and boxed age and sex
      // stay null, and the money stays 0.0.
      if (tradeDetail != null) {
        // read tradeDetail.getOssId()
        tradeDetailOssId = tradeDetail.getOssId();
        // read tradeDetail.getTradeTime()
        payTradeTime = tradeDetail.getTradeTime();
        // read tradeDetail.getTradeMoney()
        payTradeMoneyGtInt0 = tradeDetail.getTradeMoney();
        // read tradeDetail.getAge()
        tradeDetailAge = tradeDetail.getAge();
        // read tradeDetail.getSex()
        tradeDetailSex = tradeDetail.getSex();
        // read tradeDetail.getPayWayName()
        tradeDetailPayWayName = tradeDetail.getPayWayName();
        // read tradeDetail.getPatientName()
        payPatientName = tradeDetail.getPatientName();
      }

      // read (tradeDetail.getTradeMoney()) > (0)
      boolean payTradeMoneyPositive = (payTradeMoneyGtInt0) > (0);
      // read (tradeDetail.getPayWayName()) + (" | ")
      String payWayNameCspandDot = (tradeDetailPayWayName) + (" | ");
      // The branch bits are set only on the local copy, so they are gone once this call returns.
      if((dirtyFlags & 0x3L) != 0) {
        if(payTradeMoneyPositive) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }

      // read (tradeDetail.getTradeMoney()) > (0) ? View.GONE : View.VISIBLE
      payTradeMoneyGtInt0View8View0 = (payTradeMoneyPositive) ? View.GONE : View.VISIBLE;
      // read (tradeDetail.getPayWayName()) + (" | ") + (tradeDetail.getTradeTime())
      tradeDetailPayWayNameCspandDotTradeDetailPayTradeTime = (payWayNameCspandDot) + (payTradeTime);
    }
    // Runs after a setter call (bit 0x1) or invalidateAll (bit 0x2), and rewrites all five views
    // together.
    if ((dirtyFlags & 0x3L) != 0) {
      // Sex, age and oss id pass through unchanged and may be null when the detail or a getter
      // yields none.
      PatientInfoBindingAdapters.loadPatientAvatar(this.mboundView1, "", tradeDetailSex, tradeDetailAge, tradeDetailOssId);
      TextViewBindingAdapter.setText(this.mboundView2, payPatientName);
      // Shows the pay way name, then " | ", then the trade time. Java concatenation renders a null
      // part as "null", so pay way A with time B gives "A | B", while a missing detail gives "null
      // | null".
      TextViewBindingAdapter.setText(this.mboundView3, tradeDetailPayWayNameCspandDotTradeDetailPayTradeTime);
      // Receives the raw double, for example 0.0 when no detail is bound.
      CashFlowBindingAdapter.setMoney(this.mboundView4, payTradeMoneyGtInt0, false);
      // Money that is strictly positive hides this view. For example, 12.5 gives GONE, while 0.0,
      // any negative amount or a missing detail gives VISIBLE.
      this.mboundView5.setVisibility(payTradeMoneyGtInt0View8View0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tradeDetail
      flag 1 (0x2L): null
      flag 2 (0x4L): tradeDetail.getTradeMoney() > 0 ? View.GONE : View.VISIBLE
      flag 3 (0x8L): tradeDetail.getTradeMoney() > 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
