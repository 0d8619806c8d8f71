/*
 * Binds the re-clock-in application layout to a ReClockInApplyViewModel. Two click commands go to
 * the chooser bar and the submit button, and the view model's observable record fills a text view
 * and two info bars. Three dirty bits drive updates: 0x1 when the record's value changes, 0x2 when
 * a new view model is set and 0x4 for a full refresh. executeBindings snapshots these bits under
 * the instance lock. Each pass registers the current record at local slot 0, so a later change to
 * it comes back through onFieldChange and schedules another pass.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;

import app.constants.ClinicDisplayUtils;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ActivityReclockInApplyBindingImpl extends ActivityReclockInApplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_reClock_in_toolbar, 6);
        sViewsWithIds.put(R.id.activity_reClock_in_date_bar, 7);
        // The toolbar, the date bar and the reason layout have ids but no expressions; they fill
        // slots 6 to 8.
        sViewsWithIds.put(R.id.activity_reClock_in_reason_bar, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReclockInApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, five tagged bound views at 1 to 5 and three id-only views at
        // 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityReclockInApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that the record uses.
        super(bindingComponent, root, 1
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[7]
            , (com.drasazo.veldafen.widget.CustomEditLayout) bindings[8]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[1]
            , (android.widget.Button) bindings[5]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[6]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[3]
            );
        this.chooseInfoBar.setTag(null);
        this.alreadyCardText.setTag(null);
        this.shiftInfoBar.setTag(null);
        this.submitButton.setTag(null);
        this.exceptionInfoBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is a full refresh; it falls inside both masks 0x7 and 0x6, so every
                // expression and both commands are recomputed.
                mDirtyFlags = 0x4L;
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
        // 124 is the viewModel variable id, the same id setViewModel later passes to
        // notifyPropertyChanged.
        if (124 == variableId) {
            setViewModel((com.drasazo.veldafen.module.attendance.viewmodel.ReClockInApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.attendance.viewmodel.ReClockInApplyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, the record; any other slot returns
                // false.
                return onChangeRecord((androidx.databinding.ObservableField<com.drasazo.veldafen.bean.ReClockInRespBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecord(androidx.databinding.ObservableField<com.drasazo.veldafen.bean.ReClockInRespBean> RecordObservableField, int fieldId) {
        // Field id 0 means the ObservableField's whole value changed; any other id returns false
        // and schedules no rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<View> viewModelOnClickChooseShift = null;
        com.drasazo.veldafen.bean.ReClockInRespBean recordGetValue = null;
        java.lang.String viewModelExceptionType = null;
        java.lang.String alreadyCard = null;
        com.drasazo.veldafen.module.attendance.viewmodel.ReClockInApplyViewModel viewModel = mViewModel;
        java.lang.String recordShiftName = null;
        BindingCommand<View> viewModelOnClickCommit = null;
        androidx.databinding.ObservableField<com.drasazo.veldafen.bean.ReClockInRespBean> record = null;
        java.lang.String exceptionInfo = null;
        java.lang.String alreadyCardInfo = null;
        boolean recordIsNull = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // The commands depend only on the view model, so a change to the record alone (0x1)
            // neither refetches nor reapplies them.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        viewModelOnClickChooseShift = viewModel.onClickChooseShift();
                        viewModelOnClickCommit = viewModel.onClickCommit();
                    }
            }

                if (viewModel != null) {
                    record = viewModel.getRecord();
                }
                // Re-registering on each pass moves the listener to the current view model's
                // record; a null record leaves slot 0 with nothing to observe.
                updateRegistration(0, record);


                if (record != null) {
                    recordGetValue = record.get();
                }

                recordIsNull = recordGetValue == null;
            // These extra bits select which derived strings are built below; for a non-null
            // record, 0x8, 0x20 and 0x80 request the exception text, the shift name and the count
            // text.
            if((dirtyFlags & 0x7L) != 0) {
                // mark which derived values must be computed below
                if(recordIsNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // safeUnbox turns a null boxed value into the zero default before it goes to
            // getAttendanceStatusText.
            viewModelExceptionType = ClinicDisplayUtils.getAttendanceStatusText(ViewDataBinding.safeUnbox(recordGetValue != null ? recordGetValue.getExceptionType() : null));
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // For example, an alreadyCardNum of 3 produces the fixed prefix, then "3", then the
            // fixed suffix.
            java.lang.String stringValueOfRecordAlreadyCardNum = "本月已补卡" + java.lang.String.valueOf(recordGetValue != null ? recordGetValue.getAlreadyCardNum() : null);
            alreadyCard = stringValueOfRecordAlreadyCardNum + "次";
        }
        if ((dirtyFlags & 0x20L) != 0 && recordGetValue != null) {
            recordShiftName = recordGetValue.getShiftName();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null record blanks all three texts with "" instead of leaving the previous values
            // on screen.
            exceptionInfo = recordIsNull ? "" : viewModelExceptionType;
            if (recordIsNull) {
                recordShiftName = "";
            }
            alreadyCardInfo = recordIsNull ? "" : alreadyCard;
        } else {
            // With none of the three bits set, nothing below is applied, so this value is never
            // read.
            recordShiftName = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter2.onClickCommand(this.chooseInfoBar, viewModelOnClickChooseShift, false, 0);
            ViewBindingAdapter2.onClickCommand(this.submitButton, viewModelOnClickCommit, false, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // All three text targets are rewritten together whenever any of the bits 0x1, 0x2 or
            // 0x4 is set.
            TextViewBindingAdapter.setText(this.alreadyCardText, alreadyCardInfo);
            com.drasazo.veldafen.binding.StableInfoBindingAdapter.bindStableInfo(this.shiftInfoBar, recordShiftName);
            com.drasazo.veldafen.binding.StableInfoBindingAdapter.bindStableInfo(this.exceptionInfoBar, exceptionInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
