/*
 * Keeps a remark editor and a tooth view in step with an EditPatientImageRemarkViewModel. The view
 * model's remark text and tooth list are observed in local slots 0 and 1. A change to either one
 * sets its own dirty bit through onFieldChange, and setViewModel sets another. executeBindings
 * reads the flags once, fetches only the values whose bits are set, registers the observables
 * again and pushes the values to the views through the binding adapters, so each view is updated
 * only when its source changed.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.HistoricalConsultation;
import com.drasazo.veldafen.binding.CommonBindingAdapters;
import com.drasazo.veldafen.binding.TreatmentBindingAdapters;
import com.drasazo.veldafen.module.patient.viewmodel.EditPatientImageRemarkViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.ToothView;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ActivityEditPatientImageRemarkBindingImpl extends ActivityEditPatientImageRemarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and slots 1 and 2 (tooth view and remark editor) are found by layout
        // tag. Only the title bar and the tooth layout need id entries, and the array has five
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_patient_image_remark_title_bar, 3);
        sViewsWithIds.put(R.id.tooth_rl, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;
    // 0x1: remark text, 0x2: tooth list, 0x4: view model, 0x8: invalidate all
    private long mDirtyFlags = -1L;

    public ActivityEditPatientImageRemarkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityEditPatientImageRemarkBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        // The count 2 reserves the two observable slots that updateRegistration uses for the
        // remark text and the tooth list.
        super(bindingComponent, root, 2
                , (CustomEditLayout) bindings[2]
                , (CommonToolBar) bindings[3]
                , (RelativeLayout) bindings[4]
                , (ToothView) bindings[1]
        );
        this.remarkEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toothView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 57 is handled, the same id that setViewModel reports through
        // notifyPropertyChanged; other ids return false.
        if (57 == variableId) {
            setViewModel((EditPatientImageRemarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditPatientImageRemarkViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRemarkText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeToothList((ObservableArrayList<HistoricalConsultation.Tooth>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRemarkText(ObservableField<String> ViewModelRemarkText, int fieldId) {
        // A fieldId of 0 means the whole ObservableField changed. Any other id is ignored and
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToothList(ObservableArrayList<HistoricalConsultation.Tooth> ViewModelToothList, int fieldId) {
        // An ObservableArrayList reports its changes with field id 0 too, so any edit to the list
        // sets bit 0x2.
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
        String viewModelRemarkTextGet = null;
        ObservableField<String> viewModelRemarkText = null;
        BindingCommand<View> viewModelToothViewCommand = null;
        EditPatientImageRemarkViewModel viewModel = this.viewModel;
        ObservableArrayList<HistoricalConsultation.Tooth> viewModelToothList = null;

        // The masks follow the bit legend. 0xd is remark text, view model or full invalidation;
        // 0xe is tooth list, view model or full invalidation; 0xc is view model or full
        // invalidation. For example, an edit to the remark text alone leaves the flags at 0x1,
        // which passes 0xd but neither 0xe nor 0xc, so only the remark editor is rebound.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.remarkText
                    viewModelRemarkText = viewModel.getRemarkText();
                }
                // Runs even when viewModelRemarkText is null. That drops the listener on the old
                // field, so a view model that was replaced or removed stops triggering rebinds.
                updateRegistration(0, viewModelRemarkText);

                if (viewModelRemarkText != null) {
                    // read viewModel.remarkText.get()
                    viewModelRemarkTextGet = viewModelRemarkText.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.toothList
                    viewModelToothList = viewModel.getToothList();
                }
                // Registers the tooth list again in slot 1 in the same way; a null list
                // unregisters the previous one.
                updateRegistration(1, viewModelToothList);
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.toothViewCommand
                    viewModelToothViewCommand = viewModel.getToothViewCommand();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // When the view model or its text field is null, viewModelRemarkTextGet stays null and
            // that null is still passed on.
            CommonBindingAdapters.bindEditContent(this.remarkEdit, viewModelRemarkTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TreatmentBindingAdapters.setToothList(this.toothView, viewModelToothList);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.onClickCommand(this.toothView, viewModelToothViewCommand, false, 0);
        }
    }
}
