/*
 * Connects the views of the activity_history_new layout to the base binding's fields and wires one
 * click command from the bound activity onto nine of them. The static id table and mapBindings
 * fill a 27-slot view array, and the private constructor casts those slots into the base
 * constructor. setNewMedicalHistoryActivity sets dirty bit 0x1 and invalidateAll sets bit 0x2, and
 * both request a rebind. executeBindings later takes and clears mDirtyFlags under the object lock.
 * If either bit was set, it hands the activity's clickDispatcher to every clickable view.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public class ActivityMedicalHistoryNewBindingImpl extends ActivityMedicalHistoryNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings is given null and only walks this layout's own
        // views.
        sIncludes = null;
        // Views located by id take slots 10 to 26. Slots 0 to 9 are the views that mapBindings
        // finds by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_history_new_title_rl, 10);
        sViewsWithIds.put(R.id.activity_history_new_tool_bar_title, 11);
        sViewsWithIds.put(R.id.activity_history_new_sv, 12);
        sViewsWithIds.put(R.id.activity_history_new_main_suit_el, 13);
        sViewsWithIds.put(R.id.activity_history_new_current_present_illness_el, 14);
        sViewsWithIds.put(R.id.activity_history_new_history_present_illness_el, 15);
        sViewsWithIds.put(R.id.activity_history_new_history_family_history_el, 16);
        sViewsWithIds.put(R.id.activity_history_new_history_allergic_history_el, 17);
        sViewsWithIds.put(R.id.activity_history_new_inspect_ll, 18);
        sViewsWithIds.put(R.id.activity_history_new_auxiliary_inspect_ll, 19);
        sViewsWithIds.put(R.id.activity_history_new_diagnose_ll, 20);
        sViewsWithIds.put(R.id.activity_history_new_treatment_plan_ll, 21);
        sViewsWithIds.put(R.id.activity_history_new_treatment_ll, 22);
        sViewsWithIds.put(R.id.activity_history_new_medical_advice_el, 23);
        sViewsWithIds.put(R.id.activity_history_new_medical_remark_el, 24);
        sViewsWithIds.put(R.id.activity_history_new_title_tv, 25);
        sViewsWithIds.put(R.id.activity_history_new_image_gd, 26);
    }

    public ActivityMedicalHistoryNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 is the slot count, one more than the highest index 26. If a view is added at slot
        // 27, this number must grow to 28 or the array will be too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityMedicalHistoryNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must line up with the base constructor's parameter order. A local field
        // count of 0 means no observable fields are tracked, which is why onFieldChange can simply
        // return false.
        super(bindingComponent, root, 0
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (com.drasazo.veldafen.widget.CustomEditLayout) bindings[14]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[6]
            , (com.drasazo.veldafen.widget.CustomEditLayout) bindings[17]
            , (com.drasazo.veldafen.widget.CustomEditLayout) bindings[16]
            , (com.drasazo.veldafen.widget.CustomEditLayout) bindings[15]
            , (com.drasazo.veldafen.widget.NoScrollGridView) bindings[26]
            , (android.widget.LinearLayout) bindings[18]
            , (com.drasazo.veldafen.widget.CustomEditLayout) bindings[13]
            , (com.drasazo.veldafen.widget.CustomEditLayout) bindings[23]
            , (com.drasazo.veldafen.widget.CustomEditLayout) bindings[24]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[5]
            );
        // Clearing the tags on the slot 0 to 9 views removes the markers mapBindings used to find
        // them. This leaves the views' tags free for other use.
        this.chooseInfoOne.setTag(null);
        this.chooseInfoTwo.setTag(null);
        this.chooseInfoThree.setTag(null);
        this.chooseInfoFour.setTag(null);
        this.textOne.setTag(null);
        this.relativeOne.setTag(null);
        this.textTwo.setTag(null);
        this.submitButton.setTag(null);
        this.imageView.setTag(null);
        this.chooseInfoFive.setTag(null);
        // setRootTag links the root view to this binding so that a later bind on the same root can
        // find it.
        setRootTag(root);
        // This forces a first full pass, so that even with no activity set the click views receive
        // a null command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned, not ORed, which replaces the all-ones value the field
                // starts with by the single invalidate bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, any remaining dirty bit alone means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout accepts only this one variable id. For any other id, false tells the caller
        // that the variable does not belong to this layout.
        if (2 == variableId) {
            setNewMedicalHistoryActivity((com.drasazo.veldafen.module.patient.NewMedicalHistoryActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewMedicalHistoryActivity(@Nullable com.drasazo.veldafen.module.patient.NewMedicalHistoryActivity NewMedicalHistoryActivity) {
        // The reference is stored before the dirty bit is set, so the pass that this bit triggers
        // reads the new activity.
        this.mNewMedicalHistoryActivity = NewMedicalHistoryActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's properties under the same id that setVariable
        // accepts, then schedules the pass.
        notifyPropertyChanged(2);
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
            // Copying and then zeroing the flags in one locked step means that a setter running
            // during the pass sets a fresh bit and triggers another pass, instead of its change
            // being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // newMedicalHistoryActivity
        com.drasazo.veldafen.module.patient.NewMedicalHistoryActivity newMedicalHistoryActivity = mNewMedicalHistoryActivity;
        // newMedicalHistoryActivity != null
        boolean newMedicalHistoryActivityJavaLangObjectNull = false;
        // newMedicalHistoryActivity.clickDispatcher
        com.veldafen.mvvm.binding.command.BindingCommand newMedicalHistoryActivityClickDispatcher = null;



        // A null activity leaves the command null, and that null is then passed to every click
        // view.
        newMedicalHistoryActivityJavaLangObjectNull = (newMedicalHistoryActivity) != (null);
        if (newMedicalHistoryActivityJavaLangObjectNull) {


            newMedicalHistoryActivityClickDispatcher = newMedicalHistoryActivity.clickDispatcher;
        }

        // The mask 0x3 covers both bits. After setNewMedicalHistoryActivity alone, the flags are
        // 0x1 and 0x1 & 0x3 = 1, so the pass runs. After invalidateAll, the flags are 0x2 and the
        // pass runs too. With flags of 0, nothing is reapplied.
        if ((dirtyFlags & 0x3L) != 0) {



                // The same command object is given to each of the nine views with identical extra
                // arguments, so all their clicks go to one handler.
                com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.chooseInfoOne, newMedicalHistoryActivityClickDispatcher, false, 0);
                com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.chooseInfoTwo, newMedicalHistoryActivityClickDispatcher, false, 0);
                com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.chooseInfoThree, newMedicalHistoryActivityClickDispatcher, false, 0);
                com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.chooseInfoFour, newMedicalHistoryActivityClickDispatcher, false, 0);
                com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.textOne, newMedicalHistoryActivityClickDispatcher, false, 0);
                com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.textTwo, newMedicalHistoryActivityClickDispatcher, false, 0);
                com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.submitButton, newMedicalHistoryActivityClickDispatcher, false, 0);
                com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.imageView, newMedicalHistoryActivityClickDispatcher, false, 0);
                com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.chooseInfoFive, newMedicalHistoryActivityClickDispatcher, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newMedicalHistoryActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
