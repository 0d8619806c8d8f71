/*
 * Concrete consult-item binding: it captures the item's views, listens to the view model's consult
 * field and to the Consult object that field holds, and copies their data into the views. Each
 * change sets a bit in dirtyFlags under a lock, and requestRebind schedules executeBindings. That
 * method takes and clears the bits, reads viewModel.consult.get() once, and updates only the views
 * whose inputs the set bits cover. Bits: 0x1 Consult changed as a whole, 0x2 consult field value
 * replaced, 0x4 view model set, 0x8 Consult property 80 changed, 0x10 full invalidation.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.BR;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.Consult;
import com.drasazo.veldafen.module.patient.viewmodel.ConsultItemViewModel;

public class LayoutConsultItemBindingImpl extends LayoutConsultItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids but no binding expressions are located by id and land at array slots 7 to
        // 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.consult_divide, 7);
        sViewsWithIds.put(R.id.consult_ll, 8);
        sViewsWithIds.put(R.id.consult_divide2, 9);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView medicalTypeTv;
    private long dirtyFlags = -1L;

    public LayoutConsultItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array: the root at 0, the expression views at 1 to 6, and
        // the id-only views at 7 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutConsultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables can be registered: local id 0 is the Consult object, and local id 1 is
        // the ObservableField holding it.
        super(bindingComponent, root, 2, (View) bindings[7], (View) bindings[9], (LinearLayout) bindings[8], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[3]);
        // Clears the tags that were used to locate the expression views during mapping.
        classicCaseListTv.setTag(null);
        consultInfoTv.setTag(null);
        projectListTv.setTag(null);
        patientInfoTv.setTag(null);
        doctorInfoTv.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        medicalTypeTv = (TextView) bindings[2];
        medicalTypeTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed. 0x10 lies in every mask executeBindings
            // tests, so the next pass refreshes all views.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 75 is the only variable id accepted; any other id returns false.
        if (75 == variableId) {
            setViewModel((ConsultItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConsultItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 lies in masks 0x14 and 0x17, so a new view model rebinds the click command and
            // every text.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the library schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeConsult((Consult) object, fieldId);
            case 1:
                return onChangeConsultObservable((ObservableField<Consult>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeConsult(Consult Consult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 80) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConsultObservable(ObservableField<Consult> ConsultObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared inside the lock, so changes that arrive during the
            // pass queue another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        java.lang.String medicalTypeName = null;
        java.util.List<com.drasazo.veldafen.bean.ClassicCaseProjectListRespBean> betterMedicalList = null;
        com.drasazo.veldafen.bean.Consult consultGet = null;
        java.util.List<com.drasazo.veldafen.bean.ConsultProjectRespBean> projectList = null;
        com.veldafen.mvvm.binding.command.BindingCommand itemClickCommand = null;
        com.drasazo.veldafen.module.patient.viewmodel.ConsultItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.drasazo.veldafen.bean.Consult> consult = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x14L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemClickCommand
                    itemClickCommand = viewModel.itemClickCommand;
                }
            }

            if (viewModel != null) {
                // read viewModel.consult
                consult = viewModel.consult;
            }
            // Listens on the current consult field as local id 1, replacing any earlier
            // registration.
            updateRegistration(1, consult);


            if (consult != null) {
                // read viewModel.consult.get()
                consultGet = consult.get();
            }
            // Also listens on the Consult object itself as local id 0, so its property changes
            // reach onChangeConsult.
            updateRegistration(0, consultGet);


            if (consultGet != null) {
                // read viewModel.consult.get().medicalTypeName
                medicalTypeName = consultGet.getMedicalTypeName();
            }


            // With only 0x8 set, the lists are not read, and the block below that uses them is
            // skipped as well.
            if ((dirtyFlags & 0x17L) != 0 && consultGet != null) {
                // read viewModel.consult.get().betterMedicalList
                betterMedicalList = consultGet.getBetterMedicalList();
                // read viewModel.consult.get().projectList
                projectList = consultGet.getProjectList();
            }
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // Formatting is delegated to ConsultBindings; a null consult or null lists are passed
            // through unchanged.
            com.drasazo.veldafen.binding.ConsultBindings.bindMainSuit(this.classicCaseListTv, betterMedicalList);
            com.drasazo.veldafen.binding.ConsultBindings.bindConsultantName(this.consultInfoTv, consultGet);
            com.drasazo.veldafen.binding.ConsultBindings.bindProject(this.projectListTv, projectList);
            com.drasazo.veldafen.binding.ConsultBindings.bindConsultItemTitle(this.patientInfoTv, consultGet);
            com.drasazo.veldafen.binding.ConsultBindings.bindConsultItemType(this.doctorInfoTv, consultGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs only for a new view model or a full invalidation, the only tracked changes that
            // can alter the command.
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.rootLayout, itemClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Runs for any dirty bit; medicalTypeTv gets null when no consult is available.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medicalTypeTv, medicalTypeName);
        }
    }
}
