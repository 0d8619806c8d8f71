/*
 * Binds a patient detail screen to a PatientDetailViewModel set under variable id 162. It wires
 * four click commands and a patient info model into the views, and shows or hides the top layout
 * from the view model's observable phone field. State lives in the bit mask mDirtyFlags: 0x1 marks
 * a change reported by the phone field, 0x2 a new view model and 0x4 a full invalidation, while
 * 0x8 and 0x10 are branch marks used only inside executeBindings. Setters and field callbacks only
 * set bits and request a rebind. executeBindings later takes and clears the mask under the object
 * lock and applies only the parts whose bits are set.
 */
package com.drasazo.veldafen.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.binding.PatientInfoBindingAdapters;
import com.drasazo.veldafen.module.patient.viewmodel.PatientDetailViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientInfoViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.PatientInfoView;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ActivityPatientDetailBindingImpl extends ActivityPatientDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings fills; slots 5 to 8
        // are plain id views, while slots 1 to 4 are the expression-bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_patient_detail_title_bar, 5);
        sViewsWithIds.put(R.id.activity_patient_detail_gv, 6);
        sViewsWithIds.put(R.id.activity_patient_operate_ll, 7);
        sViewsWithIds.put(R.id.lack_user_permission_ll, 8);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityPatientDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root at index 0 plus the indices 1 through 8 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPatientDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single registration slot 0
        // used for the phone field.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (GridView) bindings[6]
            , (PatientInfoView) bindings[1]
            , (CommonToolBar) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (FrameLayout) bindings[8]
            );
        this.topLayout.setTag(null);
        this.patientInfoView.setTag(null);
        this.thirdLayout.setTag(null);
        this.fourthLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind everything, since no view model or phone value has been
        // applied yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the other bits; 0x4 alone is enough because
                // every mask tested in executeBindings includes it.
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
        // Any other id returns false so the caller knows this binding has no such variable; a
        // non-null object of another type throws ClassCastException.
        if (162 == variableId) {
            setViewModel((PatientDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PatientDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the phone field registered in executeBindings; other ids return
                // false and no rebind follows.
                return onNameChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onNameChanged(ObservableField<String> NameObservable, int fieldId) {
        // ObservableField reports set calls with field id 0, so a new phone value sets bit 0x1,
        // and returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes arriving during the pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelNameGet = null;
        PatientDetailViewModel viewModel = mViewModel;
        boolean viewModelNameIsEmptyTrue = false;
        boolean viewModelNameIsEmpty = false;
        boolean viewModelShowMasked = false;
        ObservableField<String> viewModelName = null;
        BindingCommand<View> viewModelDialCommand = null;
        BindingCommand<View> viewModelEditPatientCommand = null;
        BindingCommand<View> viewModelNewOrderCommand = null;
        BindingCommand<View> viewModelShareRecordCommand = null;
        PatientInfoViewModel viewModelPatientInfoViewModel = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Commands and the patient info model are re-read only for a new view model or a full
            // invalidation; a phone change alone (0x1) leaves them bound as they were.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelNewOrderCommand = viewModel.newOrderCommand;
                viewModelShareRecordCommand = viewModel.shareRecordCommand;
                viewModelEditPatientCommand = viewModel.editPatientCommand;
                viewModelPatientInfoViewModel = viewModel.getPatientInfoViewModel();
                viewModelDialCommand = viewModel.dialCommand;
            }

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelName = viewModel.phone;
                }
                // Runs even when the view model is null, moving slot 0 to the current phone field
                // or to none, so a previous field no longer triggers rebinds.
                updateRegistration(0, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.phone.get()
                    viewModelNameGet = viewModelName.get();
                }


                // Example: a null or "" phone gives isEmpty true, so bit 0x8 is set, the character
                // check never runs and the top layout is hidden; "123" sets 0x10 and, lacking the
                // character, makes it visible.
                viewModelNameIsEmpty = TextUtils.isEmpty(viewModelNameGet);
                viewModelNameIsEmptyTrue = !viewModelNameIsEmpty;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelNameIsEmptyTrue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // read !viewModel.phone.contains("∗")
            viewModelShowMasked = !((viewModelNameGet) != null ? viewModelNameGet.contains("\u2217") : false);
        }
        // the top layout shows only for a set phone number that is not masked
        if ((dirtyFlags & 0x7L) == 0 || !viewModelNameIsEmptyTrue) {
            viewModelShowMasked = false;
        }
        // Reapplied on any of the three change bits, so a phone update alone still shows or hides
        // the top layout.
        if ((dirtyFlags & 0x7L) != 0) {
            PatientInfoBindingAdapters.showVisible(this.topLayout, viewModelShowMasked);
        }
        // With a null view model every value here is null, so the views receive null commands and
        // a null patient info model.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter2.onClickCommand(this.topLayout, viewModelDialCommand, false, 0);
            PatientInfoBindingAdapters.setPatientInfoModel(this.patientInfoView, viewModelPatientInfoViewModel);
            ViewBindingAdapter2.onClickCommand(this.patientInfoView, viewModelEditPatientCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.thirdLayout, viewModelNewOrderCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.fourthLayout, viewModelShareRecordCommand, false, 0);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
