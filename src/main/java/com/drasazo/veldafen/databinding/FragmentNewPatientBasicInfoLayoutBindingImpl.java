/*
 * Binds the fragment's click command onto all twelve choose bars of the new-patient basic-info
 * layout. The public constructor maps the tree into 27 slots, the private one casts them into the
 * base fields and clears their tags, and invalidateAll schedules a first pass. setFragment, also
 * reached through setVariable with id 63, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then snapshots the flags, reads the fragment's onClickCommand and passes that
 * one command to every choose bar. The flag word is only read or changed inside
 * synchronized(this).
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class FragmentNewPatientBasicInfoLayoutBindingImpl extends FragmentNewPatientBasicInfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the fourteen views without a binding expression are found by id, in slots 13 to 26.
        // Slot 0 and the choose bars in slots 1 to 12 are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_patient_title, 13);
        sViewsWithIds.put(R.id.basic_info_ll, 14);
        sViewsWithIds.put(R.id.name_bar, 15);
        sViewsWithIds.put(R.id.edit_phone_rl, 16);
        sViewsWithIds.put(R.id.tel_phone_bar, 17);
        sViewsWithIds.put(R.id.patient_no_bar, 18);
        sViewsWithIds.put(R.id.patient_id_card_bar, 19);
        sViewsWithIds.put(R.id.patient_address_detail_bar, 20);
        sViewsWithIds.put(R.id.patient_email_bar, 21);
        sViewsWithIds.put(R.id.patient_professional_bar, 22);
        sViewsWithIds.put(R.id.patient_work_address_bar, 23);
        sViewsWithIds.put(R.id.patient_allergic_history_bar, 24);
        sViewsWithIds.put(R.id.patient_history_presentIllness_bar, 25);
        sViewsWithIds.put(R.id.patient_note_bar, 26);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentNewPatientBasicInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one more than the highest slot, 26, which holds the note bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentNewPatientBasicInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow the field names: chooseBar11 is slot 1, chooseBar12 slot 2,
        // chooseBar1 slot 3 and chooseBar3 slot 10. Any change to the slot map must keep these
        // casts in step.
        super(bindingComponent, root, 0
            ,(com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[3]
            ,(android.widget.LinearLayout) bindings[14]
            ,(com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[4]
            ,(com.drasazo.veldafen.widget.PhonePatientInfoWidget) bindings[16]
            ,(com.drasazo.veldafen.widget.infobar.CommonInputInfoBar) bindings[15]
            ,(android.widget.TextView) bindings[13]
            ,(com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[10]
            ,(com.drasazo.veldafen.widget.infobar.CommonInputInfoBar) bindings[20]
            ,(com.drasazo.veldafen.widget.infobar.CommonInputInfoBar) bindings[24]
            ,(com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[9]
            ,(com.drasazo.veldafen.widget.infobar.CommonInputInfoBar) bindings[21]
            ,(com.drasazo.veldafen.widget.infobar.CommonInputInfoBar) bindings[25]
            ,(com.drasazo.veldafen.widget.infobar.CommonInputInfoBar) bindings[19]
            ,(com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[12]
            ,(com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[11]
            ,(com.drasazo.veldafen.widget.infobar.CommonInputInfoBar) bindings[18]
            ,(com.drasazo.veldafen.widget.infobar.CommonInputInfoBar) bindings[26]
            ,(com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[7]
            ,(com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[8]
            ,(com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[6]
            ,(com.drasazo.veldafen.widget.infobar.CommonInputInfoBar) bindings[22]
            ,(com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[5]
            ,(com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[1]
            ,(com.drasazo.veldafen.widget.infobar.CommonInputInfoBar) bindings[23]
            ,(com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[2]
            ,(com.drasazo.veldafen.widget.TelPhonePatientInfoWidget) bindings[17]
            );
        // Each tag-located view has its binding tag cleared after mapping. That is why the twelve
        // choose bars and the root appear here but the id-located views do not.
        this.chooseBar1.setTag(null);
        this.chooseBar2.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chooseBar3.setTag(null);
        this.chooseBar4.setTag(null);
        this.chooseBar5.setTag(null);
        this.chooseBar6.setTag(null);
        this.chooseBar7.setTag(null);
        this.chooseBar8.setTag(null);
        this.chooseBar9.setTag(null);
        this.chooseBar10.setTag(null);
        this.chooseBar11.setTag(null);
        this.chooseBar12.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. Together with bit 0x1 from setFragment, it makes up
                // the 0x3 mask that executeBindings tests.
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
        // Any other id returns false. An object that is not a NewPatientBasicInfoFragment fails at
        // the cast instead of being ignored.
        if (63 == variableId) {
            setFragment((com.drasazo.veldafen.module.patient.NewPatientBasicInfoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.drasazo.veldafen.module.patient.NewPatientBasicInfoFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll: flags of 0x2 become 0x3, and either
            // bit passes the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that the fragment property
        // changed. The following rebind request makes the bars pick up the new command on a later
        // pass.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setFragment that arrives during
        // this pass leaves 0x1 set. That triggers another pass instead of the change being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasazo.veldafen.module.patient.NewPatientBasicInfoFragment fragment = this.fragment;
        // Stays null when the fragment is null, so the bars are then given null instead of keeping
        // the previous command.
        BindingCommand<View> viewClickCommand = null;

        // Both checks use the same 0x3 mask. After either setFragment (0x1) or invalidateAll (0x2)
        // the command is re-read and reapplied, and with flags of 0 nothing runs.
        if ((dirtyFlags & 0x3L) != 0) {
                if (fragment != null) {
                    // read fragment::clickListener
                    viewClickCommand = fragment.onClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same command instance, or null, reaches all twelve bars, so after a pass they
            // never hold different commands.
            ViewBindingAdapter2.onClickCommand(this.chooseBar1, viewClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.chooseBar2, viewClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.chooseBar3, viewClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.chooseBar4, viewClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.chooseBar5, viewClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.chooseBar6, viewClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.chooseBar7, viewClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.chooseBar8, viewClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.chooseBar9, viewClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.chooseBar10, viewClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.chooseBar11, viewClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.chooseBar12, viewClickCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
