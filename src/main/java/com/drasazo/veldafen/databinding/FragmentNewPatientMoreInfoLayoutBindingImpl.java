/*
 * Concrete binding for the patient extra-information layout. The constructor fills fifteen view
 * slots, passes them to the base class in that class's parameter order, clears the lookup tags and
 * queues a first pass. setFragment and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears the flags; if either bit was set, it reads the
 * fragment's click command and attaches it to the four choose bars.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class FragmentNewPatientMoreInfoLayoutBindingImpl extends FragmentNewPatientMoreInfoLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 14 are found by view id. Slots 1 to 4 hold the four choose bars, which are
        // absent from this table and located by their binding tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.new_patient_title, 5);
        sViewsWithIds.put(R.id.patient_id_card_bar, 6);
        sViewsWithIds.put(R.id.patient_address_detail_bar, 7);
        sViewsWithIds.put(R.id.patient_references_bar, 8);
        sViewsWithIds.put(R.id.patient_email_bar, 9);
        sViewsWithIds.put(R.id.patient_professional_bar, 10);
        sViewsWithIds.put(R.id.patient_work_address_bar, 11);
        sViewsWithIds.put(R.id.patient_allergic_history_bar, 12);
        sViewsWithIds.put(R.id.patient_history_presentIllness_bar, 13);
        sViewsWithIds.put(R.id.patient_note_bar, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentNewPatientMoreInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is one more than the highest slot index, which is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentNewPatientMoreInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // patientAddressBar is slot 2 and patientAvatarBar is slot 1, while Three is slot 4 and
        // Four is slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[2]
            , (com.drasazo.veldafen.widget.infobar.CommonInputInfoBar) bindings[7]
            , (com.drasazo.veldafen.widget.infobar.CommonInputInfoBar) bindings[12]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[1]
            , (com.drasazo.veldafen.widget.infobar.CommonInputInfoBar) bindings[9]
            , (com.drasazo.veldafen.widget.infobar.CommonInputInfoBar) bindings[13]
            , (com.drasazo.veldafen.widget.infobar.CommonInputInfoBar) bindings[6]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[4]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[3]
            , (com.drasazo.veldafen.widget.infobar.CommonInputInfoBar) bindings[14]
            , (com.drasazo.veldafen.widget.infobar.CommonInputInfoBar) bindings[10]
            , (com.drasazo.veldafen.widget.infobar.CommonInputInfoBar) bindings[8]
            , (com.drasazo.veldafen.widget.infobar.CommonInputInfoBar) bindings[11]
            );
        // The root layout is kept in a private field here because the base class exposes no field
        // for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These four bars carry binding expressions, and their lookup tags are cleared once
        // mapBindings has used them.
        this.patientAddressBar.setTag(null);
        this.patientAvatarBar.setTag(null);
        this.patientMarryBar.setTag(null);
        this.patientNationBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value with the full-refresh bit
                // 0x2; the binding pass only tests bits 0x1 and 0x2.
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
        // Only id 63 is accepted. Other ids return false, so a caller can tell that the variable
        // does not belong to this layout.
        if (63 == variableId) {
            setFragment((com.drasazo.veldafen.module.patient.NewPatientMoreInfoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.drasazo.veldafen.module.patient.NewPatientMoreInfoFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed. It is set before the rebind request so that
            // the coming pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setFragment that arrives after
            // the snapshot sets the bit again, and the next pass handles it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasazo.veldafen.module.patient.NewPatientMoreInfoFragment fragment = mFragment;
        BindingCommand<android.view.View> fragmentClickHandlerCommand = null;

        // Mask 0x3 covers both bits. For example, the flags are 0x2 after invalidateAll, and 0x2 &
        // 0x3 = 0x2, so the command is read even if setFragment was never called.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no fragment, the command stays null, and null is what the four bars
                // receive.
                if (fragment != null) {
                    // read fragment.clickHandler
                    fragmentClickHandlerCommand = fragment.clickHandler;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four choose bars receive the same command object, and they are rebound together
            // whenever either dirty bit is set.
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.patientAddressBar, fragmentClickHandlerCommand, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.patientAvatarBar, fragmentClickHandlerCommand, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.patientMarryBar, fragmentClickHandlerCommand, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.patientNationBar, fragmentClickHandlerCommand, false, 0);
        }
    }
    // dirty flag; every bit is set until the first binding pass
    private long mDirtyFlags = -1L;
}
