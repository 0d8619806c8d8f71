/*
 * Keeps a symptom-edit layout in step with a ReturnVisitSymptomEditViewModel, in both directions
 * for the choose-info bar. One dirty-flag word records what changed: setViewModel, invalidateAll
 * and the three observable-field callbacks each set a bit. executeBindings then takes and clears
 * that word under the lock and rebinds only the views whose bits are set. Values flow from the
 * view model into the text, visibility and click handlers of the views, while the inverse listener
 * copies the bar's chosen value back into chooseInfoValue; that listener is attached only on a
 * full invalidation, which the constructor triggers.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class LayoutReturnVisitSymptomEditBindingImpl extends LayoutReturnVisitSymptomEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are located by resource id and placed at slots 5
        // to 8 of the bindings array, after the tagged bound views at slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_edit_title_rl, 5);
        sViewsWithIds.put(R.id.custom_edit_title_tv, 6);
        sViewsWithIds.put(R.id.left_name_important_logo, 7);
        sViewsWithIds.put(R.id.custom_content_count_tv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The choose-info bar receives three things from this binding: a click command, the displayed
     * value and the change listener that writes back.
     */
    @NonNull
    private final com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener infoBarcheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the info bar's chosen value back to viewModel.chooseInfoValue

            java.lang.String callbackArg_0 = com.drasazo.veldafen.binding.CommonBindingAdapters.getChooseInfoValue(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.chooseInfoValue
            androidx.databinding.ObservableField<java.lang.String> viewModelChooseInfoValue = null;
            // viewModel.chooseInfoValue != null
            boolean viewModelChooseInfoValueJavaLangObjectNull = false;
            // viewModel
            com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitSymptomEditViewModel viewModel = mViewModel;




            // If the view model or its chooseInfoValue field is null, the value read from the bar
            // is dropped rather than stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelChooseInfoValue = viewModel.getChooseInfoValue();

                viewModelChooseInfoValueJavaLangObjectNull = (viewModelChooseInfoValue) != (null);
                if (viewModelChooseInfoValueJavaLangObjectNull) {




                    // A changed value notifies the observer registered by updateRegistration, so
                    // onFieldChange marks bit 0x2 and the next pass pushes the same value back
                    // into the bar through bindChooseInfo.
                    viewModelChooseInfoValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // local field ids of the observed view model fields
    static final int BR_flag = 0;

    /**
     * These ids are the observer slots used by updateRegistration and onFieldChange; there are
     * three of them, matching the local field count 3 passed to the super constructor.
     */
    static final int BR_chooseInfoValue = 1;

    static final int BR_confirmText = 2;
    // Dirty Flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root into a 9-slot array, filling tagged views by index and the
     * id-mapped views through sViewsWithIds.
     */
    public LayoutReturnVisitSymptomEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutReturnVisitSymptomEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.confirmView.setTag(null);
        this.titleView.setTag(null);
        this.hintView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, no view shows view-model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit: every mask in executeBindings includes it,
                // and it is the only bit that attaches the bar's change listener. Assigning rather
                // than OR-ing drops bits already set, which costs nothing because every section
                // runs anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over from a change that has not been bound yet counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 75 is accepted; any other id leaves the binding untouched and returns
        // false, so the caller can tell the variable does not belong here.
        if (75 == variableId) {
            setViewModel((com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitSymptomEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitSymptomEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 means the view model object itself changed, which makes every section except
            // the listener attachment re-read its values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id tells which registered field fired. Each handler acts only on fieldId
        // 0 and marks its own dirty bit; an unknown id returns false so no rebind is requested.
        switch (localFieldId) {
            case BR_flag :
                return onChangeViewModelFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case BR_chooseInfoValue :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case BR_confirmText :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 covers titleVisible, which drives the visibility of titleView.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 covers chooseInfoValue, the value shown in the choose-info bar.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 covers confirmText, the text of confirmView.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so a change arriving while
            // views are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<android.view.View> viewModelTitleCommand = null;
        com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitSymptomEditViewModel viewModel = mViewModel;
        java.lang.String viewModelContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        java.lang.Boolean viewModelFlagGet = null;
        java.lang.String viewModelChooseInfoValueGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFlag = null;
        BindingCommand<android.view.View> viewModelHintCommand = null;
        BindingCommand<android.view.View> viewModelChooseInfoCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChooseInfoValue = null;

        // 0x1f is the union of all five bits, and each inner mask is the field's own bit plus 0x8
        // and 0x10. Example: if only confirmText changes, the word is 0x4, so only the 0x1c block
        // reads confirmText and only confirmView is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.chooseInfoValue
                    viewModelChooseInfoValue = viewModel.getChooseInfoValue();
                }
                // Moves the observer to whichever field is current, or to null when there is no
                // view model, so set calls on a previous field no longer mark this binding dirty.
                updateRegistration(BR_chooseInfoValue, viewModelChooseInfoValue);


                if (viewModelChooseInfoValue != null) {
                    // read viewModel.chooseInfoValue.get()
                    viewModelChooseInfoValueGet = viewModelChooseInfoValue.get();
                }
            }
            // The commands come from plain getters with no observer, so they are re-read only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleCommand
                    viewModelTitleCommand = viewModel.getTitleCommand();
                    // read viewModel.chooseInfoCommand
                    viewModelChooseInfoCommand = viewModel.getChooseInfoCommand();
                    // read viewModel.hintCommand
                    viewModelHintCommand = viewModel.getHintCommand();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleVisible
                        viewModelFlag = viewModel.getTitleVisible();
                    }
                updateRegistration(BR_flag, viewModelFlag);


                    if (viewModelFlag != null) {
                        // read viewModel.titleVisible.get()
                        viewModelFlagGet = viewModelFlag.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmText
                        viewModelContent = viewModel.getConfirmText();
                    }
                updateRegistration(BR_confirmText, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.confirmText.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
        }
        // Views are written only after all reads are done; a null from a missing view model or
        // field is passed to the adapters unchanged.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmView, viewModelContentGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.drasazo.veldafen.binding.PatientInfoBindingAdapters.showVisible(this.titleView, viewModelFlagGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindOnClick(this.titleView, viewModelTitleCommand, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindOnClick(this.hintView, viewModelHintCommand, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindOnClick(this.mboundView4, viewModelChooseInfoCommand, false, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.drasazo.veldafen.binding.CommonBindingAdapters.bindChooseInfo(this.mboundView4, viewModelChooseInfoValueGet);
        }
        // Attached once per full invalidation; a later view-model swap needs no reattachment
        // because the listener reads mViewModel when the change happens.
        if ((dirtyFlags & 0x10L) != 0) {

            com.drasazo.veldafen.binding.CommonBindingAdapters.bindChooseInfoListener(this.mboundView4, infoBarcheckedAttrChanged);
        }
    }
}
