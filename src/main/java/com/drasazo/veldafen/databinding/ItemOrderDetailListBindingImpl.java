/*
 * Fills the four text views of item_order_detail_list from an OrderDetailListRespBean.
 * setOrderDetail and invalidateAll set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock, reads the bean once and writes all four
 * views. Bit 0x1 marks a new order detail and 0x2 a full invalidate; either one, tested with mask
 * 0x3, rewrites every view.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.bean.OrderDetailListRespBean;

public class ItemOrderDetailListBindingImpl extends ItemOrderDetailListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemOrderDetailListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views from the layout's binding tags: slot 0 is the root and
        // slots 1 to 4 are the text views; with sIncludes and sViewsWithIds null there are no
        // included layouts and no views found only by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetailListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout's tag numbering, not field order: slot 3 is the doctor
        // name, 4 the project, 2 the status, 1 the appointment. The 0 means no observable fields
        // are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used, and setRootTag lets the binding
        // be found again from its root view.
        this.mboundView0.setTag(null);
        this.doctorNameTv.setTag(null);
        this.projectNameTv.setTag(null);
        this.patientStatusTv.setTag(null);
        this.appointmentTv.setTag(null);
        setRootTag(root);
        // Makes the first pass write every view even before any order detail is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so a pending 0x1 bit is replaced; 0x2 alone still
                // passes the 0x3 mask in executeBindings.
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
        // 110 is the same ID passed to notifyPropertyChanged below; any other ID leaves the
        // binding unchanged and returns false.
        if (110 == variableId) {
            setOrderDetail((OrderDetailListRespBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetail(@Nullable OrderDetailListRespBean OrderDetail) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setOrderDetail during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field values
        java.lang.String orderDetailPatientStatus = null;
        java.lang.String appointmentTimeEndTime = null;
        java.lang.String orderDetailProjectName = null;
        java.lang.String appointmentTimeAppointmentTime = null;
        // The two times are joined with no separator: appointmentTime "09:00" and endTime "-10:00"
        // give "09:00-10:00", and a null part is joined as the text null.
        java.lang.String orderDetailTimeText = null;
        boolean orderDetailDoctorNameIsEmpty = false;
        java.lang.String orderDetailDoctorName = null;
        com.drasazo.veldafen.bean.OrderDetailListRespBean orderDetail = mOrderDetail;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order detail every read string stays null, so the doctor text takes
                // the placeholder below and the time text becomes nullnull.
                if (orderDetail != null) {
                    // read orderDetail.patientStatus
                    orderDetailPatientStatus = orderDetail.getPatientStatus();
                    // read orderDetail.doctorName
                    orderDetailDoctorName = orderDetail.getDoctorName();
                    // read orderDetail.appointmentTime
                    appointmentTimeAppointmentTime = orderDetail.getAppointmentTime();
                    // read orderDetail.projectName
                    orderDetailProjectName = orderDetail.getProjectName();
                    // read orderDetail.endTime
                    appointmentTimeEndTime = orderDetail.getEndTime();
                }


                // read TextUtils.isEmpty(orderDetail.doctorName)
                orderDetailDoctorNameIsEmpty = android.text.TextUtils.isEmpty(orderDetailDoctorName);
                // read (orderDetail.appointmentTime) + (orderDetail.endTime)
                orderDetailTimeText = (appointmentTimeAppointmentTime) + (appointmentTimeEndTime);
            // TextUtils.isEmpty treats null and an empty string alike, so both lead to the fixed
            // placeholder string replacing the doctor name.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderDetailDoctorNameIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(orderDetail.doctorName) ? "未指定医生" : orderDetail.doctorName
                orderDetailDoctorName = ((orderDetailDoctorNameIsEmpty) ? ("未指定医生") : (orderDetailDoctorName));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorNameTv, orderDetailDoctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectNameTv, orderDetailProjectName);
            // The raw status string goes to the app's StatusTextBindAdapter instead of being set
            // directly, so how it is shown depends on that adapter.
            com.drasazo.veldafen.binding.StatusTextBindAdapter.bindStatusText(this.patientStatusTv, orderDetailPatientStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appointmentTv, orderDetailTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
