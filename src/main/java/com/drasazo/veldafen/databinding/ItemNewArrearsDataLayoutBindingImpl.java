/*
 * Fills one arrears row from a Patients bean. setPatient stores the bean, raises dirty bit 0x1,
 * notifies listeners of property 119 and requests a rebind; executeBindings later copies the
 * bean's fields into the avatar, name, phone and arrears views. The constructor pulls five views
 * out of the inflated layout by position, clears their tags and calls invalidateAll, so the first
 * pass runs even before a patient is set. mDirtyFlags is shared between the setter and the binding
 * pass and is read or written only inside synchronized(this).
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.binding.CashFlowBindingAdapter;

public class ItemNewArrearsDataLayoutBindingImpl extends ItemNewArrearsDataLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: there are no included layouts and no views looked up by id, so all five
        // views are located through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView genderIcon;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView phoneView;
    @NonNull
    private final android.widget.TextView arrearsView;

    public ItemNewArrearsDataLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the RelativeLayout root at index 0, then the gender icon, name, phone and
        // arrears views at indexes 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNewArrearsDataLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings read to find that view.
        this.rootLayout.setTag(null);
        this.genderIcon = (android.widget.ImageView) bindings[1];
        this.genderIcon.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.phoneView = (android.widget.TextView) bindings[3];
        this.phoneView.setTag(null);
        this.arrearsView = (android.widget.TextView) bindings[4];
        this.arrearsView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules a pass, so the row is drawn once even with no patient.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. A pending 0x1 is lost, which does no harm because
                // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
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
        // Only id 119 is accepted; any other id returns false and leaves the patient unchanged.
        if (119 == variableId) {
            setPatient((com.drasazo.veldafen.bean.NewArrearsPatientListRespBean.Patients) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPatient(@Nullable com.drasazo.veldafen.bean.NewArrearsPatientListRespBean.Patients Patient) {
        this.patient = Patient;
        synchronized(this) {
            // Example: after construction the flags are 0x2. setPatient makes them 0x3, and the
            // next executeBindings finds 0x3 & 0x3 != 0 and rewrites all four views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable accepts.
        notifyPropertyChanged(119);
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
            // The flags are copied and zeroed under the lock. A setPatient that lands during the
            // pass therefore sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer patientSex = null;
        java.lang.Integer patientAge = null;
        com.drasazo.veldafen.bean.NewArrearsPatientListRespBean.Patients patient = this.patient;
        java.lang.String patientOssId = null;
        java.lang.String patientPhone = null;
        // These are the defaults when the patient is null: null sex, age, id, phone and name, and
        // arrears of 0.
        double arrearsPatientArrears = 0;
        java.lang.String patientPatientName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null patient skips every getter, so the adapters below receive the defaults
                // instead of the code dereferencing null.
                if (patient != null) {
                    // read patient.sex
                    patientSex = patient.getSex();
                    // read patient.age
                    patientAge = patient.getAge();
                    // read patient.ossId
                    patientOssId = patient.getOssId();
                    // read patient.phone
                    patientPhone = patient.getPhone();
                    // read patient.arrears
                    arrearsPatientArrears = patient.getArrears();
                    // read patient.patientName
                    patientPatientName = patient.getPatientName();
                }
        }
        // Both blocks test the same mask: bit 0x1 from setPatient or bit 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            com.drasazo.veldafen.binding.PatientInfoBindingAdapters.loadPatientAvatar(this.genderIcon, "", patientSex, patientAge, patientOssId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, patientPatientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, patientPhone);
            // The arrears double goes to the shared amount adapter with the flag true, the same
            // call the expenditure row makes for its total.
            CashFlowBindingAdapter.setAmount(this.arrearsView, arrearsPatientArrears, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): patient
        flag 1 (0x2L): null
    flag mapping end*/
}
