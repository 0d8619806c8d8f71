/*
 * Binds the today-income widget layout: a RelativeLayout root holding text views for receivable,
 * cash, owed and paid-in amounts, a permission image, a show/hide image and a LinearLayout
 * container. bind resolves seven children by ID, in the order the fields are declared, and throws
 * on the first one missing. The root is then reused as widgetContent. Callers obtain the holder
 * through inflate or bind and update the exposed views directly.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class WorkBenchTodayIncomeWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountsReceivableText;

  @NonNull
  public final TextView cashText;

  /**
   * Found through R.id.lack_user_permission_iv, the same ID that the today-info binding resolves
   * into lackPermissionIv.
   */
  @NonNull
  public final ImageView lackPermissionIcon;

  @NonNull
  public final TextView oweText;

  @NonNull
  public final TextView paidInText;

  @NonNull
  public final ImageView showHideIcon;

  @NonNull
  public final LinearLayout todayIncomeLL;

  /**
   * Holds the root view itself rather than a separate child, so widgetContent and getRoot() return
   * the same object.
   */
  @NonNull
  public final RelativeLayout widgetContent;

  private WorkBenchTodayIncomeWidgetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountsReceivableText, @NonNull TextView cashText,
      @NonNull ImageView lackPermissionIcon, @NonNull TextView oweText,
      @NonNull TextView paidInText, @NonNull ImageView showHideIcon,
      @NonNull LinearLayout todayIncomeLL, @NonNull RelativeLayout widgetContent) {
    this.rootView = rootView;
    this.accountsReceivableText = accountsReceivableText;
    this.cashText = cashText;
    this.lackPermissionIcon = lackPermissionIcon;
    this.oweText = oweText;
    this.paidInText = paidInText;
    this.showHideIcon = showHideIcon;
    this.todayIncomeLL = todayIncomeLL;
    this.widgetContent = widgetContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkBenchTodayIncomeWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkBenchTodayIncomeWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation while attachment is deferred to
    // addView. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.work_bench_today_income_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkBenchTodayIncomeWidgetLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource ID that was not found.
    int id;
    // Each step reassigns id before its lookup, so after any break id names exactly the view that
    // failed. For example, with cash_tv missing, accounts_receivable_tv has already passed, the
    // exception message carries the cash_tv resource name, and the remaining five lookups never
    // run.
    missingId: {
      id = R.id.accounts_receivable_tv;
      TextView accountsReceivableText = ViewBindings.findChildViewById(rootView, id);
      if (accountsReceivableText == null) {
        break missingId;
      }

      id = R.id.cash_tv;
      TextView cashText = ViewBindings.findChildViewById(rootView, id);
      if (cashText == null) {
        break missingId;
      }

      id = R.id.lack_user_permission_iv;
      ImageView lackPermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (lackPermissionIcon == null) {
        break missingId;
      }

      id = R.id.owe_tv;
      TextView oweText = ViewBindings.findChildViewById(rootView, id);
      if (oweText == null) {
        break missingId;
      }

      id = R.id.paid_in_tv;
      TextView paidInText = ViewBindings.findChildViewById(rootView, id);
      if (paidInText == null) {
        break missingId;
      }

      id = R.id.show_hide_income_iv;
      ImageView showHideIcon = ViewBindings.findChildViewById(rootView, id);
      if (showHideIcon == null) {
        break missingId;
      }

      id = R.id.today_income_ll;
      LinearLayout todayIncomeLL = ViewBindings.findChildViewById(rootView, id);
      if (todayIncomeLL == null) {
        break missingId;
      }

      // No lookup is needed here, so id is not updated; the cast still fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout widgetContent = (RelativeLayout) rootView;

      return new WorkBenchTodayIncomeWidgetLayoutBinding((RelativeLayout) rootView,
          accountsReceivableText, cashText, lackPermissionIcon, oweText, paidInText, showHideIcon,
          todayIncomeLL, widgetContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
