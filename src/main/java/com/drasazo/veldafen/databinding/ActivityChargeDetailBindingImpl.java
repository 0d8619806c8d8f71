/*
 * Binds a charge-record detail screen to a ChargeDetailViewModel. It reads the view model's
 * observable chargeRecord and turns its fields into labelled strings, formatted amounts and status
 * views, and it attaches the view model's backCommand to one view. Setters and observer callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * those bits and updates only the views they cover. Bit 1 means the record changed, bit 2 means a
 * new view model was set, and bit 4, set by invalidateAll, forces every view to be written,
 * including one whose arguments are constants.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ChargeRecordRespBean;
import com.drasazo.veldafen.binding.ChargeRecordBindings;
import com.drasazo.veldafen.binding.ScaleTextBindings;
import com.drasazo.veldafen.module.patient.viewmodel.ChargeDetailViewModel;
import com.drasazo.veldafen.util.DateUtils;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.PatientInfoView;

import java.util.Locale;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ActivityChargeDetailBindingImpl extends ActivityChargeDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These ids fill slots 15 to 17 of the bindings array built by mapBindings. Slots 0 to 14
        // are found through the views' binding tags, so every index used in the private
        // constructor must match the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.charge_record_detail_title_bar, 15);
        sViewsWithIds.put(R.id.charge_detail_patient_info_detail_rl, 16);
        sViewsWithIds.put(R.id.simple_charge_detail_rv, 17);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView bizTimeView;
    @NonNull
    private final TextView chargeTimeView;
    @NonNull
    private final TextView remarkView;
    @NonNull
    private final TextView appointmentTimeView;
    @NonNull
    private final TextView clinicNameView;
    @NonNull
    private final TextView amountView;
    @NonNull
    private final TextView operatorView;
    @NonNull
    private final TextView receiverView;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityChargeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is the size of the bindings array, one slot for each index from 0 to 17 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityChargeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields and matches the single chargeRecord
        // registration at index 0. The casts must follow the parent constructor's parameter order.
        super(bindingComponent, root, 1,
                (TextView) bindings[7],
                (TextView) bindings[1],
                (PatientInfoView) bindings[16],
                (TextView) bindings[14],
                (CommonToolBar) bindings[15],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[12],
                (RecyclerView) bindings[17]
        );
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        chargeDetailTitle.setTag(null);
        chargeDetailText.setTag(null);
        itemTvTotalCharges.setTag(null);
        itemTvChargeTime.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        bizTimeView = (TextView) bindings[10];
        bizTimeView.setTag(null);
        chargeTimeView = (TextView) bindings[11];
        chargeTimeView.setTag(null);
        remarkView = (TextView) bindings[13];
        remarkView.setTag(null);
        appointmentTimeView = (TextView) bindings[4];
        appointmentTimeView.setTag(null);

        clinicNameView = (TextView) bindings[5];
        clinicNameView.setTag(null);
        amountView = (TextView) bindings[6];
        amountView.setTag(null);

        operatorView = (TextView) bindings[8];
        operatorView.setTag(null);

        receiverView = (TextView) bindings[9];
        receiverView.setTag(null);

        itemTvChargePayMode.setTag(null);
        itemTvChargeRemark.setTag(null);

        // setRootTag links this binding to the root so it can be found from the view.
        // invalidateAll then sets bit 4 so the first executeBindings writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, including the initial -1 that invalidateAll replaces
        // with 4 in the constructor.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops the narrower bits, because every guarded block in
            // executeBindings (masks 7, 6 and 4) already runs when bit 4 is set.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @SuppressWarnings("RedundantIfStatement")
    private boolean onRecordChanged(ObservableField<ChargeRecordRespBean> record, int fieldId) {
        // Only fieldId 0, the whole-object notification that ObservableField.set sends, marks the
        // record dirty. Any other id is ignored and reported as not handled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the chargeRecord observable registered in executeBindings, and it is
        // the only index registered here.
        switch (localFieldId) {
            case 0:
                return onRecordChanged((ObservableField<ChargeRecordRespBean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 21 is the only variable this binding accepts. Any other id returns false so the
        // caller knows the value was not applied.
        if (21 == variableId) {
            setChargeDetailViewModel((ChargeDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChargeDetailViewModel(@Nullable ChargeDetailViewModel viewModel) {
        // Stores the reference and sets bit 2 so both the command block and the record block
        // rerun. It then notifies listeners of id 21 and schedules executeBindings.
        this.mChargeDetailViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlag = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ChargeDetailViewModel chargeDetailViewModel = this.mChargeDetailViewModel;

        // All values start as null or zero. With a null view model or an empty record, every text
        // below is built from these defaults.
        Double arrears = null;
        Double origin = null;
        Integer billStatus = null;
        String chargePerson = null;
        String bizTime = null;
        String billNo = null;
        String clinicName = null;
        String operator = null;
        String chargeTime = null;
        String appointmentTime = null;

        Double reciepts = null;
        Integer refundStatus = null;
        String latestRemark = null;
        Double total = null;
        ObservableField<ChargeRecordRespBean> chargeRecord1 = null;
        BindingCommand backCommand = null;

        double origin_v = 0.0;
        double total_v = 0.0;

        // Mask 7 covers all three bits, so record-derived views refresh on a record change, a new
        // view model or a full invalidation.
        if ((dirtyFlag & 7L) != 0) {


            // backCommand is read only under mask 6, the same mask that guards its use below. A
            // record-only change (bit 1) neither reads nor rebinds it.
            if ((dirtyFlag & 6) != 0) {
                // read chargeDetailViewModel.backCommand
                if (chargeDetailViewModel != null) {
                    backCommand = chargeDetailViewModel.backCommand;
                }
            }

            // chargeRecord is read and registered as local field 0 on every pass, so the observer
            // follows whichever observable the current view model holds. A null view model
            // registers null, which drops any earlier observer.
            if (chargeDetailViewModel != null) {
                // read chargeDetailViewModel.chargeRecord
                chargeRecord1 = chargeDetailViewModel.chargeRecord;
            }

            // observe chargeRecord as local field 0
            updateRegistration(0, chargeRecord1);

            // The observable may itself hold no record, and in that case every field read below is
            // skipped.
            ChargeRecordRespBean recordValue = (chargeRecord1 != null) ? chargeRecord1.get() : null;

            if (recordValue != null) {

                origin = recordValue.getOriginAmount();

                billStatus = recordValue.getBillStatus();
                chargePerson = recordValue.getChargePerson();
                reciepts = recordValue.getReceipts();

                bizTime = recordValue.getBizTime();
                total = recordValue.getTotalAmount();
                billNo = recordValue.getBillNo();

                clinicName = recordValue.getClinicShortName();

                operator = recordValue.getOperator();
                chargeTime = recordValue.getChargeTime();
                appointmentTime = recordValue.getAppointmentTime();

                refundStatus = recordValue.getRefundStatus();
                latestRemark = recordValue.getLatestRemark();
                arrears = recordValue.getArrears();
            }
        }

        if ((dirtyFlag & 7L) != 0) {
            // safeUnbox turns a null Double or Integer into 0, so missing amounts and statuses
            // reach the bindings as 0 instead of failing on unboxing.
            origin_v = ViewDataBinding.safeUnbox(origin);
            billStatus = ViewDataBinding.safeUnbox(billStatus);
            chargePerson = "收费人：" + chargePerson;
            bizTime = "开单时间：" + bizTime;
            total_v = ViewDataBinding.safeUnbox(total);
            billNo = "账单编号：" + billNo;
            clinicName = "诊所：" + clinicName;
            operator = "开单人：" + operator;
            chargeTime = "收费时间：" + chargeTime;
            // DateUtils receives a source pattern with seconds and a target pattern without them,
            // so the visit time is shown to the minute.
            String s = DateUtils.convertDateFormat(appointmentTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");

            refundStatus = ViewDataBinding.safeUnbox(refundStatus);
            appointmentTime = "就诊时间：" + s;

            // Locale.CHINA keeps the decimal separator a dot whatever the device locale. For
            // example, receipts of 12.5 become "12.50" and arrears of 3.0 become "3.00".
            ChargeRecordBindings.bindArrearsBillText(
                    this.chargeDetailTitle,
                    String.format(Locale.CHINA, "%.2f", reciepts),
                    String.format(Locale.CHINA, "%.2f", arrears)
            );
            // 账单编号
            TextViewBindingAdapter.setText(this.chargeDetailText, billNo);

            // Bill status and refund status together drive this view and the refund-status view
            // below. Both are 0 when the record lacks them.
            ChargeRecordBindings.bindBillStatus(this.itemTvChargeTime, billStatus, refundStatus);
            // 开单时间
            TextViewBindingAdapter.setText(this.bizTimeView, bizTime);

            // 收费时间
            TextViewBindingAdapter.setText(this.chargeTimeView, chargeTime);

            // 备注
            TextViewBindingAdapter.setText(this.remarkView, latestRemark);

            // 就诊时间
            TextViewBindingAdapter.setText(this.appointmentTimeView, appointmentTime);

            // 诊所
            TextViewBindingAdapter.setText(this.clinicNameView, clinicName);
            // 原始金额与总金额
            ChargeRecordBindings.bindThisBillTotal(this.amountView, origin_v, total_v);

            // 开单人
            TextViewBindingAdapter.setText(this.operatorView, operator);

            // 收费人
            TextViewBindingAdapter.setText(this.receiverView, chargePerson);

            // 退款状态
            ChargeRecordBindings.bindRefundStatusForRefundTv(this.itemTvChargePayMode, billStatus, refundStatus);
        }

        // Mask 6 skips the command binding on record-only changes. With a null view model,
        // backCommand stays null and is passed on as null.
        if ((dirtyFlag & 6L) != 0) {
            ViewBindingAdapter2.bindCommand(this.itemTvTotalCharges, backCommand, false, 0);
        }
        // 备注
        if ((dirtyFlag & 4L) != 0) {
            // The arguments are constants, so this runs only under bit 4, that is, after
            // construction or an explicit invalidateAll.
            ScaleTextBindings.bindScaleText(this.itemTvChargeRemark, 4, "备注", "：");
        }
    }
}
