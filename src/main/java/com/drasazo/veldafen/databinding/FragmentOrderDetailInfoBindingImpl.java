/*
 * Keeps ten info bars in step with the OrderDetailRespBean held by a view model's SingleLiveEvent.
 * Calling setViewModel, or a change to the observed event, sets a bit in mDirtyFlags and asks the
 * base class for a rebind. executeBindings then takes and clears those bits, reads view model,
 * event and value in turn, and passes each property into its bar through InfoBarBindingAdapter.
 * The event is the only local field observed, and it is registered again on every pass, so
 * replacing the view model or its event moves the observer with it.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentOrderDetailInfoBindingImpl extends FragmentOrderDetailInfoBinding  {

    /**
     * Null because no included layouts are merged into this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view here is mapped by id alone, so all eleven slots come from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x4. Bit 0x1
     * means the observed event changed, 0x2 means the view model was replaced, and 0x4 means a
     * full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentOrderDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: index 0 is the root RelativeLayout, and indexes 1 to 10 are the info bars
        // handed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields; that slot is the event registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[6]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[9]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[8]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[5]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[2]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[3]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[4]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[7]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[10]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[1]
            );
        // The binding tags were only needed to locate the views during mapBindings, so each bar
        // and the root get their tag cleared.
        this.infoBarOne.setTag(null);
        this.infoBarTen.setTag(null);
        this.infoBarThree.setTag(null);
        this.infoBarTwo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.infoBarEight.setTag(null);
        this.infoBarFive.setTag(null);
        this.infoBarFour.setTag(null);
        this.infoBarNine.setTag(null);
        this.infoBarSeven.setTag(null);
        this.infoBarSix.setTag(null);
        // Marks the root with this binding so the same binding can be found again from the view.
        setRootTag(root);
        // Schedules the first pass, so the bars are written once even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already makes executeBindings reread
                // everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 109 is accepted, the same id setViewModel announces. Any other id
        // returns false and changes nothing, and a value of the wrong type fails the cast.
        if (109 == variableId) {
            setViewModel((com.drasazo.veldafen.module.order.viewmodel.OrderDetailInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.order.viewmodel.OrderDetailInfoViewModel ViewModel) {
        // Stored before the flag is set, so the pass this schedules reads the new model. A null
        // model is allowed and leaves every bar fed null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that the view model changed, using the same id
        // 109.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the event, exists; a report for any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onEventChanged((com.veldafen.mvvm.bus.event.SingleLiveEvent<com.drasazo.veldafen.bean.OrderDetailRespBean>) object, fieldId);
        }
        return false;
    }
    private boolean onEventChanged(com.veldafen.mvvm.bus.event.SingleLiveEvent<com.drasazo.veldafen.bean.OrderDetailRespBean> EventPropertyId, int fieldId) {
        // Only field id 0 marks the event dirty. Returning true lets the base class schedule a
        // rebind, and other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during the pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each read value starts null, so a missing view model, event or value pushes null to the
        // bars rather than leaving stale text.
        java.lang.String javaLangStringViewModelOrderDetailDataConsultantName = null;
        java.lang.String viewModelOrderDetailDataPhysicianAssistantName = null;
        java.lang.String viewModelOrderDetailDataCreateTime = null;
        com.veldafen.mvvm.bus.event.SingleLiveEvent<com.drasazo.veldafen.bean.OrderDetailRespBean> viewModelOrderDetailData = null;
        java.lang.String viewModelOrderDetailDataDoctorName = null;
        java.lang.String viewModelOrderDetailDataDepartmentName = null;
        java.lang.String viewModelOrderDetailDataConsultingRoomName = null;
        java.lang.String viewModelOrderDetailDataRemark = null;
        com.drasazo.veldafen.bean.OrderDetailRespBean viewModelOrderDetailDataValue = null;
        java.lang.String viewModelOrderDetailDataAppointmentTime = null;
        java.lang.String javaLangStringViewModelOrderDetailDataWhoCreatedName = null;
        com.drasazo.veldafen.module.order.viewmodel.OrderDetailInfoViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three bits, so any cause rereads the whole chain. For example, after
        // setViewModel the flags are 0x2, and 0x2 & 0x7 = 2, which is non-zero.
        if ((dirtyFlags & 0x7
) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderDetailData
                    viewModelOrderDetailData = viewModel.getOrderDetailData();
                }
                // Runs even when the event is null. This drops the observer from a previous event,
                // or attaches it to the new one so that its updates arrive in onFieldChange as
                // local field 0.
                updateLiveDataRegistration(0, viewModelOrderDetailData);


                // getValue can still be null when nothing has been posted yet; every bar then
                // receives null.
                if (viewModelOrderDetailData != null) {
                    // read viewModel.orderDetailData.value
                    viewModelOrderDetailDataValue = viewModelOrderDetailData.getValue();
                }


                // Nine string properties are read only when a value exists. The bean itself is
                // also kept for the eighth bar.
                if (viewModelOrderDetailDataValue != null) {
                    // read viewModel.orderDetailData.value.consultantName
                    javaLangStringViewModelOrderDetailDataConsultantName = viewModelOrderDetailDataValue.getConsultantName();
                    // read viewModel.orderDetailData.value.createTime
                    viewModelOrderDetailDataCreateTime = viewModelOrderDetailDataValue.getCreateTime();
                    // read viewModel.orderDetailData.value.physicianAssistantName
                    viewModelOrderDetailDataPhysicianAssistantName = viewModelOrderDetailDataValue.getPhysicianAssistantName();
                    // read viewModel.orderDetailData.value.doctorName
                    viewModelOrderDetailDataDoctorName = viewModelOrderDetailDataValue.getDoctorName();
                    // read viewModel.orderDetailData.value.appointmentTime
                    viewModelOrderDetailDataAppointmentTime = viewModelOrderDetailDataValue.getAppointmentTime();
                    // read viewModel.orderDetailData.value.departmentName
                    viewModelOrderDetailDataDepartmentName = viewModelOrderDetailDataValue.getDepartmentName();
                    // read viewModel.orderDetailData.value.consultingRoomName
                    viewModelOrderDetailDataConsultingRoomName = viewModelOrderDetailDataValue.getConsultingRoomName();
                    // read viewModel.orderDetailData.value.whoCreatedName
                    javaLangStringViewModelOrderDetailDataWhoCreatedName = viewModelOrderDetailDataValue.getWhoCreatedName();
                    // read viewModel.orderDetailData.value.remark
                    viewModelOrderDetailDataRemark = viewModelOrderDetailDataValue.getRemark();
                }
        }
        // Same mask as above, so whenever values were reread all ten bars are rewritten, even with
        // null.
        if ((dirtyFlags & 0x7
) != 0) {

            com.drasazo.veldafen.binding.InfoBarBindingAdapter.bindStableText(this.infoBarOne, javaLangStringViewModelOrderDetailDataConsultantName);
            com.drasazo.veldafen.binding.InfoBarBindingAdapter.bindStableText(this.infoBarTwo, viewModelOrderDetailDataCreateTime);
            com.drasazo.veldafen.binding.InfoBarBindingAdapter.bindStableText(this.infoBarThree, javaLangStringViewModelOrderDetailDataWhoCreatedName);
            // Bars four to seven use bindStableAndDefaultText with an empty string as the extra
            // argument; the other bars use bindStableText or the list variant.
            com.drasazo.veldafen.binding.InfoBarBindingAdapter.bindStableAndDefaultText(this.infoBarFour, viewModelOrderDetailDataPhysicianAssistantName, "");
            com.drasazo.veldafen.binding.InfoBarBindingAdapter.bindStableAndDefaultText(this.infoBarFive, viewModelOrderDetailDataDoctorName, "");
            com.drasazo.veldafen.binding.InfoBarBindingAdapter.bindStableAndDefaultText(this.infoBarSix, viewModelOrderDetailDataDepartmentName, "");
            com.drasazo.veldafen.binding.InfoBarBindingAdapter.bindStableAndDefaultText(this.infoBarSeven, viewModelOrderDetailDataConsultingRoomName, "");
            // The eighth bar is passed the whole bean rather than one property, so the adapter
            // chooses what to read from it. It gets null when there is no value.
            com.drasazo.veldafen.binding.InfoBarBindingAdapter.bindStableTextByList(this.infoBarEight, viewModelOrderDetailDataValue);
            com.drasazo.veldafen.binding.InfoBarBindingAdapter.bindStableText(this.infoBarNine, viewModelOrderDetailDataRemark);
            com.drasazo.veldafen.binding.InfoBarBindingAdapter.bindStableText(this.infoBarTen, viewModelOrderDetailDataAppointmentTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.orderDetailData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
