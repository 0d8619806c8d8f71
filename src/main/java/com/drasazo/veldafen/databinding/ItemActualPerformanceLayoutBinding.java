/*
 * Gives typed access to the four content views of the item_actual_performance_layout layout and
 * holds the staff record bound to them. An instance comes from inflate, which builds the tree, or
 * from bind, which wraps an existing one, and the library supplies the concrete subclass in both
 * cases. Callers then pass a StaffResVO through setStaffInfo, and the subclass refreshes the name,
 * income, rank icon and percent bar from it.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ActualPerformanceInfoRespBean;
import com.drasazo.veldafen.widget.PercentBar;

public abstract class ItemActualPerformanceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView incomeText;

  @NonNull
  public final PercentBar percentBar;

  @NonNull
  public final ImageView rankImage;

  @NonNull
  public final TextView staffNameText;

  @Bindable
  protected ActualPerformanceInfoRespBean.StaffResVO mStaffInfo;

  /**
   * The parameters arrive in the order staffNameText, incomeText, rankImage, percentBar, which
   * differs from the field order above. The subclass's super call relies on this order.
   */
  protected ItemActualPerformanceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView staffNameText, TextView incomeText, ImageView rankImage,
      PercentBar percentBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incomeText = incomeText;
    this.percentBar = percentBar;
    this.rankImage = rankImage;
    this.staffNameText = staffNameText;
  }

  /**
   * The subclass stores the record, sets dirty bit 0x1 and requests a rebind. Writing mStaffInfo
   * directly would leave the views unchanged.
   */
  public abstract void setStaffInfo(@Nullable ActualPerformanceInfoRespBean.StaffResVO staffInfo);

  @Nullable
  public ActualPerformanceInfoRespBean.StaffResVO getStaffInfo() {
    return mStaffInfo;
  }

  @NonNull
  public static ItemActualPerformanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActualPerformanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActualPerformanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemActualPerformanceLayoutBinding>inflateInternal(inflater, R.layout.item_actual_performance_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemActualPerformanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemActualPerformanceLayoutBinding>inflateInternal(inflater, R.layout.item_actual_performance_layout, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout, such as a recycled list item's root, instead
   * of inflating it again.
   */
  public static ItemActualPerformanceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActualPerformanceLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemActualPerformanceLayoutBinding)bind(bindingComponent, view, R.layout.item_actual_performance_layout);
  }
}
