/*
 * Links the vacation apply layout to a VacationApplyViewModel by giving four views the model's
 * submit, type, start-time and end-time click commands. The constructor resolves eight views,
 * clears the tags on the four clickable ones and calls invalidateAll. setViewModel stores the
 * model, sets flag 0x1 and requests a rebind. executeBindings takes the flags under the lock. If
 * either flag is set, it reads all four commands from the model and passes each to
 * ViewBindingAdapter2.onClickCommand, using null commands when no model is set.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;

public class ActivityVacationApplyBindingImpl extends ActivityVacationApplyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 to 7 are found by id. Slots 1 to 4 belong to the four clickable views, which are
        // found by tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.activity_vacation_title_bar, 5);
        sViewsWithIds.put(R.id.vacation_content_ll, 6);
        sViewsWithIds.put(R.id.activity_reClock_in_reason_bar, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVacationApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, four tagged views and three id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVacationApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow parameter order: for example, typeBar is slot 1, endTimeBar
        // 2, startTimeBar 3 and submitText 4, while reasonEdit, the first parameter, is slot 7.
        super(bindingComponent, root, 0
            , (com.drasazo.veldafen.widget.CustomEditLayout) bindings[7]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[2]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-located views and the root have their tags cleared; the id-mapped views are
        // left as they are.
        this.submitText.setTag(null);
        this.startTimeBar.setTag(null);
        this.typeBar.setTag(null);
        this.endTimeBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 157 is handled, matching setViewModel's notifyPropertyChanged; other ids return
        // false and change nothing.
        if (157 == variableId) {
            setViewModel((com.drasazo.veldafen.module.attendance.viewmodel.VacationApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.attendance.viewmodel.VacationApplyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any invalidateAll flag that is still pending, so both flags can be set
            // at once (0x3).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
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
            // The snapshot and the reset happen together, so a setViewModel call during the pass
            // sets a fresh flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasazo.veldafen.module.attendance.viewmodel.VacationApplyViewModel viewModel = this.viewModel;
        com.veldafen.mvvm.binding.command.BindingCommand<android.view.View> viewModelSubmitCommand = null;
        com.veldafen.mvvm.binding.command.BindingCommand<android.view.View> viewModelTypeCommand = null;
        com.veldafen.mvvm.binding.command.BindingCommand<android.view.View> viewModelStartTimeCommand = null;
        com.veldafen.mvvm.binding.command.BindingCommand<android.view.View> viewModelEndTimeCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every command stays null, and each view is still passed to
                // onClickCommand with null.
                if (viewModel != null) {
                    // read viewModel::getSubmitClickCommand
                    viewModelSubmitCommand = viewModel.getSubmitClickCommand();
                    // read viewModel::getTypeClickCommand
                    viewModelTypeCommand = viewModel.getTypeClickCommand();
                    // read viewModel::getStartTimeClickCommand
                    viewModelStartTimeCommand = viewModel.getStartTimeClickCommand();
                    // read viewModel::getEndTimeClickCommand
                    viewModelEndTimeCommand = viewModel.getEndTimeClickCommand();
                }
        }
        // Same mask as above, so the commands just read are always applied in the same pass: with
        // dirtyFlags 0x1, 0x2 or 0x3 both blocks run, and with 0 neither does.
        if ((dirtyFlags & 0x3L) != 0) {

            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.submitText, viewModelSubmitCommand, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.startTimeBar, viewModelStartTimeCommand, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.endTimeBar, viewModelEndTimeCommand, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.typeBar, viewModelTypeCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
