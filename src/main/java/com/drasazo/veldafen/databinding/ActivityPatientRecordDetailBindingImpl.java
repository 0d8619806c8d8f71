/*
 * Fills the abstract record detail binding from an inflated view tree and pushes the view model's
 * historical consultation into the consultation layout. The constructor maps views into a 12-slot
 * array by index, passes them to the base, and calls invalidateAll. setViewModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings then reads and clears those bits
 * under the lock and calls HistoricalConsultationBinder when either bit is set. No other view
 * receives bound values, and observable field changes are ignored.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bindingadapter.HistoricalConsultationBinder;

public class ActivityPatientRecordDetailBindingImpl extends ActivityPatientRecordDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array the private constructor reads, for example
        // title bar to 2 and consult view to 11. Slots 0 and 1 have no entry here but are still
        // read, as the root and consultation layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_patient_record_detail_title_bar, 2);
        sViewsWithIds.put(R.id.medical_record_charge_ll, 3);
        sViewsWithIds.put(R.id.medical_record_history, 4);
        sViewsWithIds.put(R.id.medical_record_disposition_rl, 5);
        sViewsWithIds.put(R.id.medical_record_disposition_iv, 6);
        sViewsWithIds.put(R.id.medical_record_time_tv, 7);
        sViewsWithIds.put(R.id.medical_record_doctor_tv, 8);
        sViewsWithIds.put(R.id.medical_record_disposition_ll, 9);
        sViewsWithIds.put(R.id.medical_record_appointment, 10);
        sViewsWithIds.put(R.id.medical_record_consult, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout consultationLayout;

    public ActivityPatientRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills one slot for each index from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPatientRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[2]
            , (com.drasazo.veldafen.widget.RecordAppointmentView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.drasazo.veldafen.widget.RecordConsultView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.drasazo.veldafen.widget.RecordHistoryView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.consultationLayout = (android.widget.LinearLayout) bindings[1];
        this.consultationLayout.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Sets the invalidateAll bit, so the first binding pass calls bindConsultation even if no
        // view model is ever set. In that case null is passed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the all-ones starting value becomes exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setViewModel or invalidateAll call until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the one notifyPropertyChanged uses for viewModel. Any other id returns false and
        // changes nothing. A value of the wrong type throws ClassCastException.
        if (7 == variableId) {
            setViewModel((com.drasazo.veldafen.module.patient.viewmodel.RecordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.patient.viewmodel.RecordDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0 (viewModel) without clearing a pending invalidateAll bit, so the next
            // pass still runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Schedules executeBindings for later rather than running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step. A setViewModel that
        // lands during the pass therefore sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasazo.veldafen.bean.HistoricalConsultation viewModelConsultation = null;
        com.drasazo.veldafen.module.patient.viewmodel.RecordDetailViewModel viewModel = this.viewModel;

        // The 0x3 mask covers both bits. After construction the flags are 0x2 and the branch runs.
        // After setViewModel they are at least 0x1 and it runs again.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model yields a null consultation, which is still passed on to the
            // binder.
            viewModelConsultation = ((viewModel) != null) ? viewModel.getHistoricalConsultation() : null;

            HistoricalConsultationBinder.bindConsultation(this.consultationLayout, viewModelConsultation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
