/*
 * Connects the fragment's annotated fields and its click handler to the views under a given root,
 * and undoes that in unbind. The constructor looks up each id under source, casts the view to the
 * field's type and stores it in the target. The four button views also get a
 * DebouncingOnClickListener that forwards to target.onClick, which then switches on the view id.
 * unbind nulls every field and removes the listeners, and calling it a second time throws.
 */
package com.drasazo.veldafen.module.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.infobar.CommonStableInfoBar;

public class OrderDetailBottomSheetFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private OrderDetailBottomSheetFragment target;

  /**
   * Button views are kept so unbind can remove their listeners after the target's fields are
   * nulled.
   */
  private View viewCloseOrderDetail;

  private View viewCancelOrder;

  private View viewArrived;

  private View viewUpdate;

  @UiThread
  public OrderDetailBottomSheetFragment_ViewBinding(final OrderDetailBottomSheetFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.close_order_detail, "field 'closeOrderDetail' and method 'onClick'");
    target.closeOrderDetail = Utils.castView(view, R.id.close_order_detail, "field 'closeOrderDetail'", ImageView.class);
    viewCloseOrderDetail = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, so a
    // double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are found and cast in one step.
    target.orderDetailPatientName = Utils.findRequiredViewAsType(source, R.id.order_detail_patient_name, "field 'orderDetailPatientName'", CommonStableInfoBar.class);
    target.orderDetailPatientPhone = Utils.findRequiredViewAsType(source, R.id.order_detail_patient_phone, "field 'orderDetailPatientPhone'", CommonStableInfoBar.class);
    target.orderDetailPatientSex = Utils.findRequiredViewAsType(source, R.id.order_detail_patient_sex, "field 'orderDetailPatientSex'", CommonStableInfoBar.class);
    target.orderDetailPatientAge = Utils.findRequiredViewAsType(source, R.id.order_detail_patient_age, "field 'orderDetailPatientAge'", CommonStableInfoBar.class);
    target.orderDetailPatientOrderType = Utils.findRequiredViewAsType(source, R.id.order_detail_patient_order_type, "field 'orderDetailPatientOrderType'", CommonStableInfoBar.class);
    target.orderDetailPatientOrderTime = Utils.findRequiredViewAsType(source, R.id.order_detail_patient_order_time, "field 'orderDetailPatientOrderTime'", CommonStableInfoBar.class);
    target.orderDetailPatientOrderProject = Utils.findRequiredViewAsType(source, R.id.order_detail_patient_order_project, "field 'orderDetailPatientOrderProject'", CommonStableInfoBar.class);
    target.orderDetailPatientRemark = Utils.findRequiredViewAsType(source, R.id.order_detail_patient_remark, "field 'orderDetailPatientRemark'", CommonStableInfoBar.class);
    view = Utils.findRequiredView(source, R.id.cancel_order_tv, "field 'cancelOrderTv' and method 'onClick'");
    target.cancelOrderTv = Utils.castView(view, R.id.cancel_order_tv, "field 'cancelOrderTv'", TextView.class);
    viewCancelOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arrived_tv, "field 'arrivedTv' and method 'onClick'");
    target.arrivedTv = Utils.castView(view, R.id.arrived_tv, "field 'arrivedTv'", TextView.class);
    viewArrived = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_tv, "field 'updateTv' and method 'onClick'");
    target.updateTv = Utils.castView(view, R.id.update_tv, "field 'updateTv'", TextView.class);
    viewUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bottom bar is bound here, and the fragment later sets its visibility from the order
    // status.
    target.mBottomBarRl = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBottomBarRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so the checks and nulling below
    // still reach it.
    OrderDetailBottomSheetFragment target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeOrderDetail = null;
    target.orderDetailPatientName = null;
    target.orderDetailPatientPhone = null;
    target.orderDetailPatientSex = null;
    target.orderDetailPatientAge = null;
    target.orderDetailPatientOrderType = null;
    target.orderDetailPatientOrderTime = null;
    target.orderDetailPatientOrderProject = null;
    target.orderDetailPatientRemark = null;
    target.cancelOrderTv = null;
    target.arrivedTv = null;
    target.updateTv = null;
    target.mBottomBarRl = null;

    // Removing the listeners drops the references they hold to the target fragment.
    viewCloseOrderDetail.setOnClickListener(null);
    viewCloseOrderDetail = null;
    viewCancelOrder.setOnClickListener(null);
    viewCancelOrder = null;
    viewArrived.setOnClickListener(null);
    viewArrived = null;
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
  }
}
