/*
 * Two-way binds a symptom form: the edit layout shows viewModel.contentField and writes user edits
 * back into it, while the info bar shows viewModel.stableField. The two fields are watched through
 * observable slots 0 and 1, whose changes set flags 0x1 and 0x2; a new view model sets 0x4 and
 * invalidateAll sets 0x8. executeBindings takes and clears the flags, and rereads and registers
 * again each field only when its mask matches. It attaches the edit's change listener only on a
 * full invalidation. User input travels the other way, through symptomEditandroidTextAttrChanged
 * into contentField.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.drasazo.veldafen.binding.CommonBindingAdapters;
import com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitSymptomViewModel;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.infobar.CommonStableInfoBar;

public class LayoutReturnVisitSymptomBindingImpl extends LayoutReturnVisitSymptomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final CustomEditLayout symptomEdit;
    @NonNull
    private final CommonStableInfoBar stableInfoBar;
    // Inverse Binding Event Handlers
    private InverseBindingListener symptomEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contentField.get()
            //         is viewModel.contentField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = CommonBindingAdapters.getEditContentValue(symptomEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitSymptomViewModel viewModel = mViewModel;
            // viewModel.contentField
            androidx.databinding.ObservableField<java.lang.String> viewModelContentField = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelContentField = viewModel.getContentField();

                if (viewModelContentField != null) {
                    viewModelContentField.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public LayoutReturnVisitSymptomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: slot 0 is the root LinearLayout, 1 the edit layout and 2 the info
        // bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutReturnVisitSymptomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for stableField and 1 for contentField, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.symptomEdit = (com.drasazo.veldafen.widget.CustomEditLayout) bindings[1];
        this.symptomEdit.setTag(null);
        this.stableInfoBar = (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[2];
        this.stableInfoBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 falls in both the 0xd and 0xe masks and is the only flag that attaches
                // the inverse listener, so the constructor's call makes the first pass install it.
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
        // Only variable id 75 is taken; other ids return false and leave the binding unchanged.
        if (75 == variableId) {
            setViewModel((ReturnVisitSymptomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReturnVisitSymptomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 is inside both masks, so a new view model rereads both fields. It is outside
            // 0x8, so the listener installed earlier is kept as is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings; an unknown slot is
        // ignored and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onStableTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onEditTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onStableTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelStableField, int fieldId) {
        // A whole-value change of stableField marks only flag 0, so the next pass updates the info
        // bar alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEditTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelContentField, int fieldId) {
        // A whole-value change of contentField marks only flag 1, so the next pass rewrites the
        // edit content alone.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStableFieldGet = null;
        java.lang.String viewModelContentFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStableField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentField = null;
        com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitSymptomViewModel viewModel = mViewModel;

        // Example: a stable text change alone gives 0x1, and 0x1 & 0xd = 1, so the stable field is
        // reread and the bar updated; 0x1 & 0xe = 0, so the edit content is not rewritten.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.stableField
                    viewModelStableField = viewModel.getStableField();
                }
                // Registering here moves the slot 0 listener to the current view model's field, or
                // clears it when the field is null.
                updateRegistration(0, viewModelStableField);

                if (viewModelStableField != null) {
                    // read viewModel.stableField.get()
                    viewModelStableFieldGet = viewModelStableField.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentField
                    viewModelContentField = viewModel.getContentField();
                }
                // Same as slot 0: the slot 1 listener follows the current contentField and is
                // cleared when it is null.
                updateRegistration(1, viewModelContentField);

                if (viewModelContentField != null) {
                    // read viewModel.contentField.get()
                    viewModelContentFieldGet = viewModelContentField.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null view model or a null field, the edit is given null.
            com.drasazo.veldafen.binding.CommonBindingAdapters.bindEditContent(this.symptomEdit, viewModelContentFieldGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidation (flag 3), so the listener is attached once per
            // invalidateAll and not on every field change.
            com.drasazo.veldafen.binding.CommonBindingAdapters.bindEditContentListener(this.symptomEdit, symptomEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null view model or a null field, the bar is given null.
            this.stableInfoBar.setStableText(viewModelStableFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stableField
        flag 1 (0x2L): viewModel.contentField
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
