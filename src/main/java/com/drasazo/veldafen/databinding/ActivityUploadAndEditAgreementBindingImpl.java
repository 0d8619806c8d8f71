/*
 * Wires an UploadAndEditAgreementViewModel to the agreement editing screen. Three click commands
 * go to the two choose bars and the agreement text, and the model's observable textContent feeds
 * customEditLayout. Three dirty bits track the work: 0x1 when textContent changes, 0x2 when a new
 * model is set, and 0x4 for a full invalidate. onFieldChange turns a change in the watched field
 * into 0x1, and setViewModel sets 0x2. Both lead to executeBindings, which reads and clears the
 * flags under the lock and rebinds only the groups whose bits are set.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ActivityUploadAndEditAgreementBindingImpl extends ActivityUploadAndEditAgreementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 are id-only views. Slots 1 to 4 hold the four bound views and slot 0 holds
        // the root, which gives 8 slots.
        sViewsWithIds.put(R.id.upload_and_edit_agreement_title_bar, 5);
        sViewsWithIds.put(R.id.upload_and_edit_agreement_fl, 6);
        sViewsWithIds.put(R.id.upload_and_edit_agreement_rv, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityUploadAndEditAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUploadAndEditAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for viewModel.textContent.
        // chooseInfoBarOne comes from slot 2 and chooseInfoBarTwo from slot 1, so the fields
        // follow parameter order rather than slot order.
        super(bindingComponent, root, 1
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[2]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.drasazo.veldafen.widget.CustomEditLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[5]
            );
        this.chooseInfoBarOne.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chooseInfoBarTwo.setTag(null);
        this.agreementText.setTag(null);
        this.customEditLayout.setTag(null);
        setRootTag(root);
        // The first pass applies null commands and null text when no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 on its own passes both the 0x6 and 0x7 masks, so it rebinds every view.
                mDirtyFlags = 0x4L;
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
        // 155 is the view model's variable id. Any other id returns false.
        if (155 == variableId) {
            setViewModel((com.drasazo.veldafen.module.patient.viewmodel.UploadAndEditAgreementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.patient.viewmodel.UploadAndEditAgreementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the three listeners and the text field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable registered, the one set by updateRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextContent(androidx.databinding.ObservableField<java.lang.String> ViewModelTextContent, int fieldId) {
        // A fieldId of 0 means the whole ObservableField changed, which is how its set call
        // reports. Other ids return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind.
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
        com.drasazo.veldafen.module.patient.viewmodel.UploadAndEditAgreementViewModel viewModel = mViewModel;
        BindingCommand<View> viewModelPTwoClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextContent = null;
        java.lang.String viewModelTextContentGet = null;
        BindingCommand<View> viewModelPOneClickListener = null;
        BindingCommand<View> viewModelViewClickListener = null;

        // Any of bits 0x1, 0x2 or 0x4 enters this block. For example, a text change alone gives
        // 0x1, which passes 0x7 but fails the inner 0x6 test, so only the text is re-read.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // A null model leaves all three commands null, and that null is what the bars and
                // the text view receive.
                if (viewModel != null) {
                    // read viewModel.pTwoClickListener()
                    viewModelPTwoClickListener = viewModel.pTwoClickListener();
                    // read viewModel.pOneClickListener()
                    viewModelPOneClickListener = viewModel.pOneClickListener();
                    // read viewModel.viewClickListener()
                    viewModelViewClickListener = viewModel.viewClickListener();
                }
            }

                if (viewModel != null) {
                    // read viewModel.textContent()
                    viewModelTextContent = viewModel.textContent();
                }
                // This runs even when the field is null, which drops the watcher on any earlier
                // model's field. A non-null field is now watched and reports back through
                // onFieldChange.
                updateRegistration(0, viewModelTextContent);

                if (viewModelTextContent != null) {
                    // Holds the field's current string, or null when there is no field.
                    viewModelTextContentGet = viewModelTextContent.get();
                }
        }
        // The commands are rebound only for a new model or a full invalidate, not for a text
        // change.
        if ((dirtyFlags & 0x6L) != 0) {

            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindViewCommand(this.chooseInfoBarOne, viewModelPOneClickListener, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindViewCommand(this.chooseInfoBarTwo, viewModelPTwoClickListener, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindViewCommand(this.agreementText, viewModelViewClickListener, false, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, so the edit content follows textContent changes as
            // well as model swaps.
            com.drasazo.veldafen.binding.CommonBindingAdapters.bindEditContent(this.customEditLayout, viewModelTextContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textContent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
