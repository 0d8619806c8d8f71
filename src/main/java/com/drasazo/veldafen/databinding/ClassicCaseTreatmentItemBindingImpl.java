/*
 * Drives one row of the treatment stage list from a ClassicCaseTreatmentItemViewModel. The
 * selected field picks the name text's background drawable and text color, the text field fills
 * it, and the click command is attached to it. Listeners and setViewModel set bits in mDirtyFlags
 * and request a rebind. executeBindings snapshots and clears those bits under the lock, then reads
 * and applies only the parts that the bits affect.
 */
package com.drasazo.veldafen.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.communication.viewModel.ClassicCaseTreatmentItemViewModel;

import com.veldafen.mvvm.binding.command.BindingCommand;

/**
 * 治疗阶段选择列表中的每个子项
 */
public class ClassicCaseTreatmentItemBindingImpl extends ClassicCaseTreatmentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 selected, 0x2 text, 0x4 view model, 0x8 invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView nameText;

    public ClassicCaseTreatmentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views are mapped: index 0 is the root RelativeLayout and 1 is the name text,
        // which receives every binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ClassicCaseTreatmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed field slots: 0 for the selected flag and 1 for the text.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // The invalidate-all bit makes the first pass fill the text, the style and the click
        // command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidate-all bit alone, because it already satisfies every mask in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // Any id other than the view model's returns false without changing the binding.
        if (75 == variableId) {
            setViewModel((ClassicCaseTreatmentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClassicCaseTreatmentItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of the view model property are told before the rebind is scheduled.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 is the selected field and 1
        // the text field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(ObservableField<Boolean> ViewModelSelected, int fieldId) {
        // ObservableField.set reports property id 0, so a new selected value sets 0x1 and restyles
        // the row without rereading the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ObservableField<Boolean> viewModelSelected = null;
        ClassicCaseTreatmentItemViewModel viewModel = this.viewModel;
        String viewModelTextGet = null;
        ObservableField<String> viewModelText = null;
        BindingCommand<View> viewModelClickCommand = null;
        Drawable textViewAndroidBackgroundRootLayoutContextViewModelSelectedGetBooleanTrueRootLayoutContextViewModelSelectedGetBooleanTrueDrawableShapeClassicCaseTeatmentItemBgSelectedRootLayoutContextViewModelSelectedGetBooleanFalseDrawableShapeClassicCaseTreatmentItemBgUnselected = null;
        Boolean viewModelSelectedGet = null;
        boolean viewModelSelectedGetBooleanTrue = false;
        int textViewAndroidTextColorRootLayoutContextViewModelSelectedGetBooleanTrueAndroidColorCommonResColorPrimaryRootLayoutContextViewModelSelectedGetBooleanFalseAndroidColorGlobalBlackFF333333 = 0;
        synchronized(this) {
            // Copying and clearing under one lock lets changes that arrive during the pass set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((0xfL & dirtyFlags) != 0) {


            // Mask 0xd is selected, view model or invalidate-all, so a text-only change (0x2)
            // skips the drawable and color lookups.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.getSelectedField();
                    }
                // Slot 0 follows the current selected field, or is cleared when there is no view
                // model.
                updateRegistration(0, viewModelSelected);


                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }


                // safeUnbox turns a null Boolean into false, so a missing field or an unset value
                // shows the unselected drawable and color.
                viewModelSelectedGetBooleanTrue = ViewDataBinding.safeUnbox(viewModelSelectedGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelSelectedGetBooleanTrue) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }
                // read (viewModel.selected.get()) ? (@drawable/shape_classic_case_teatment_item_bg_selected) : (@drawable/shape_classic_case_treatment_item_bg_unselected)
                textViewAndroidBackgroundRootLayoutContextViewModelSelectedGetBooleanTrueRootLayoutContextViewModelSelectedGetBooleanTrueDrawableShapeClassicCaseTeatmentItemBgSelectedRootLayoutContextViewModelSelectedGetBooleanFalseDrawableShapeClassicCaseTreatmentItemBgUnselected = ContextCompat.getDrawable(getRoot().getContext(), viewModelSelectedGetBooleanTrue ? R.drawable.shape_classic_case_teatment_item_bg_selected : R.drawable.shape_classic_case_treatment_item_bg_unselected);
                // read (viewModel.selected.get()) ? (@color/common_res_colorPrimary) : (@color/global_black_FF333333)
                textViewAndroidTextColorRootLayoutContextViewModelSelectedGetBooleanTrueAndroidColorCommonResColorPrimaryRootLayoutContextViewModelSelectedGetBooleanFalseAndroidColorGlobalBlackFF333333 = ContextCompat.getColor(getRoot().getContext(), viewModelSelectedGetBooleanTrue ? R.color.common_res_colorPrimary : R.color.global_black_FF333333);
            }
        // Mask 0xe is text, view model or invalidate-all.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getTextField();
                }
                updateRegistration(1, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
        }
        // The command is read from the view model's public field only when the model was replaced
        // or everything was invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null view model or an empty text field passes null text.
            TextViewBindingAdapter.setText(this.nameText, viewModelTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The color and background go on the name text, not the root layout, and are applied
            // under the same 0xd mask that computed them.
            this.nameText.setTextColor(textViewAndroidTextColorRootLayoutContextViewModelSelectedGetBooleanTrueAndroidColorCommonResColorPrimaryRootLayoutContextViewModelSelectedGetBooleanFalseAndroidColorGlobalBlackFF333333);
            ViewBindingAdapter.setBackground(this.nameText, textViewAndroidBackgroundRootLayoutContextViewModelSelectedGetBooleanTrueRootLayoutContextViewModelSelectedGetBooleanTrueDrawableShapeClassicCaseTeatmentItemBgSelectedRootLayoutContextViewModelSelectedGetBooleanFalseDrawableShapeClassicCaseTreatmentItemBgUnselected);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The click command is attached to the name text, and only under 0xc, so field changes
            // alone do not rebind it.
            ViewBindingAdapter2.bindCommand(this.nameText, viewModelClickCommand, false, 0);
        }
    }

}
