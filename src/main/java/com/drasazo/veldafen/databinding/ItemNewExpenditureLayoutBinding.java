/*
 * Binding base for the expenditure ranking row. It exposes the name text, total amount text, rank
 * icon and PercentBar as public final fields, plus one bindable ExpendsRanking. The protected
 * constructor receives those four views already located by the subclass. The static inflateView
 * and bindView overloads all reach inflateInternal or bind with item_new_expenditure_layout, using
 * the default component when none is given.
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
import com.drasazo.veldafen.bean.NewExpendRankRespBean;
import com.drasazo.veldafen.widget.PercentBar;

public abstract class ItemNewExpenditureLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView expendsNameView;

  @NonNull
  public final TextView totalAmountView;

  @NonNull
  public final ImageView rankIcon;

  /**
   * A widget from the app's own widget package; the subclass feeds it the ranking's eachPercent.
   */
  @NonNull
  public final PercentBar percentBar;

  /**
   * Null until setExpendsRanking runs; getExpendsRanking hands back the same reference.
   */
  @Bindable
  protected NewExpendRankRespBean.ExpendsRanking expendsRanking;

  protected ItemNewExpenditureLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView expendsNameView, TextView totalAmountView, ImageView rankIcon,
      PercentBar percentBar) {
    // The caller must supply the views in this parameter order, which differs from their slot
    // order in the inflated layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.expendsNameView = expendsNameView;
    this.totalAmountView = totalAmountView;
    this.rankIcon = rankIcon;
    this.percentBar = percentBar;
  }

  public abstract void setExpendsRanking(
      @Nullable NewExpendRankRespBean.ExpendsRanking expendsRanking);

  @Nullable
  public NewExpendRankRespBean.ExpendsRanking getExpendsRanking() {
    return expendsRanking;
  }

  /**
   * Inflates with the default component, with no parent and unattached.
   */
  @NonNull
  public static ItemNewExpenditureLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewExpenditureLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component through unchanged; the annotation permits null.
   */
  @Deprecated
  @NonNull
  public static ItemNewExpenditureLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemNewExpenditureLayoutBinding)inflateInternal(inflater, R.layout.item_new_expenditure_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemNewExpenditureLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemNewExpenditureLayoutBinding)inflateInternal(inflater, R.layout.item_new_expenditure_layout, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new row.
   */
  public static ItemNewExpenditureLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewExpenditureLayoutBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemNewExpenditureLayoutBinding)bind(bindingComponent, view, R.layout.item_new_expenditure_layout);
  }
}
