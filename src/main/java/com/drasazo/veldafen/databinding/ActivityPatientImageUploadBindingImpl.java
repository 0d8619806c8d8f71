/*
 * Keeps the patient image upload screen's views in step with a PatientImageUploadViewModel. It
 * reads the model's confirm text, appointment and choose-info text and writes them into the
 * button, title, hint and info bar. Every trigger only ORs a bit into mDirtyFlags and asks for a
 * rebind; the triggers are setViewModel, invalidateAll, or a change in one of the three observed
 * fields. executeBindings later takes those bits and refreshes only the views they touch. Bit 0x1
 * is the confirm text, 0x2 the appointment, 0x4 the choose-info text, 0x8 a new view model and
 * 0x10 a full invalidation.
 */
package com.drasazo.veldafen.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ActivityPatientImageUploadBindingImpl extends ActivityPatientImageUploadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots in the array
        // mapBindings fills. Slots 1 to 4 hold the bound views and slot 0 the root, so these ids
        // start at 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_patient_image_upload_title_bar, 5);
        sViewsWithIds.put(R.id.activity_patient_image_upload_date_rl, 6);
        sViewsWithIds.put(R.id.left_name_tv, 7);
        sViewsWithIds.put(R.id.left_name_important_logo, 8);
        sViewsWithIds.put(R.id.choose_info_arrow_fl, 9);
        sViewsWithIds.put(R.id.choose_info_arrow_iv, 10);
        sViewsWithIds.put(R.id.stable_info_bottom_line, 11);
        sViewsWithIds.put(R.id.activity_patient_image_upload_tip, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout rootContainer;

    public ActivityPatientImageUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the array size: slot 0 for the root container plus slots 1 to 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPatientImageUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch at once, matching the
        // registration slots 0, 1 and 2 used in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[5]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            );
        // Clears the tags that mapBindings used to find the bound views, so they carry no binding
        // marker after setup.
        this.confirmButton.setTag(null);
        this.chooseInfoBar.setTag(null);
        this.titleText.setTag(null);
        this.hintText.setTag(null);
        this.rootContainer = (android.widget.RelativeLayout) bindings[0];
        this.rootContainer.setTag(null);
        // setRootTag ties this binding to the root view, so a later lookup on the same view finds
        // it.
        setRootTag(root);
        // Schedules the first full pass; without it the views would show nothing from the model
        // until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags with 0x10. Every mask in executeBindings includes
        // 0x10, so all views refresh on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including 0x10 from invalidateAll, means executeBindings still has work.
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
        // Only id 162 is accepted, the same id setViewModel announces through
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (162 == variableId) {
            setViewModel((com.drasazo.veldafen.module.patient.viewmodel.PatientImageUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.patient.viewmodel.PatientImageUploadViewModel ViewModel) {
        // Storing the model alone does not observe it; its fields are registered during the next
        // executeBindings pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies callbacks on this binding that the view model property changed before the
        // rebind runs.
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the confirm text, 1 for the
        // appointment, 2 for the choose-info text. An unknown slot returns false and leaves the
        // flags as they are.
        switch (localFieldId) {
            case 0 :
                return onConfirmTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onAppointmentChanged((androidx.databinding.ObservableField<com.drasazo.veldafen.bean.PatientAppointmentRespBean>) object, fieldId);
            case 2 :
                return onChooseInfoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onConfirmTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmText, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports from set. Only that sets
        // the bit and returns true so a rebind follows; the two handlers below work the same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAppointmentChanged(androidx.databinding.ObservableField<com.drasazo.veldafen.bean.PatientAppointmentRespBean> ViewModelAppointment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChooseInfoChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelChooseInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Taking and clearing the flags under the lock means a change arriving while this pass
            // runs sets fresh bits. That change gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfirmTextGet = null;
        boolean viewModelAppointmentGetAppointmentTimeEmpty = false;
        com.drasazo.veldafen.bean.PatientAppointmentRespBean viewModelAppointmentGet = null;
        java.lang.String viewModelAppointmentViewModelAppointmentGetItemName = null;
        java.lang.String viewModelAppointmentViewModelAppointmentGetAppointmentTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmText = null;
        androidx.databinding.ObservableField<com.drasazo.veldafen.bean.PatientAppointmentRespBean> viewModelAppointment = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChooseInfoText = null;
        java.lang.String viewModelChooseInfoTextGet = null;
        BindingCommand viewModelChooseCommand = null;
        boolean viewModelAppointmentGetAppointmentTimeK0 = false;
        int viewModelAppointmentVisibility = 0;
        com.drasazo.veldafen.module.patient.viewmodel.PatientImageUploadViewModel viewModel = mViewModel;

        // When none of the five trigger bits is set, no model values are read and no view is
        // written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers a confirm text change, a new model or a full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmText
                        viewModelConfirmText = viewModel.getConfirmText();
                    }
                    // Slot 0 now follows the current field, or is dropped when the model is null.
                    // Later set calls on that field then reach onConfirmTextChanged.
                    updateRegistration(0, viewModelConfirmText);


                    if (viewModelConfirmText != null) {
                        // read viewModel.confirmText.get()
                        viewModelConfirmTextGet = viewModelConfirmText.get();
                    }
            }
            // 0x1a covers an appointment change, a new model or a full invalidation. A null model
            // or null appointment leaves the item name and time null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appointment
                        viewModelAppointment = viewModel.getAppointment();
                    }
                    updateRegistration(1, viewModelAppointment);


                    if (viewModelAppointment != null) {
                        // read viewModel.appointment.get()
                        viewModelAppointmentGet = viewModelAppointment.get();
                    }


                    if (viewModelAppointmentGet != null) {
                        // read viewModel.appointment.get().itemName
                        viewModelAppointmentViewModelAppointmentGetItemName = viewModelAppointmentGet.getItemName();
                        // read viewModel.appointment.get().appointmentTime
                        viewModelAppointmentViewModelAppointmentGetAppointmentTime = viewModelAppointmentGet.getAppointmentTime();
                    }


                    // TextUtils.isEmpty is true for both null and "", so a missing appointment
                    // counts as an empty time.
                    viewModelAppointmentGetAppointmentTimeEmpty = TextUtils.isEmpty(viewModelAppointmentViewModelAppointmentGetAppointmentTime);
                // These local bits choose the visibility branch for this pass only. 0x100 means an
                // empty time; 0x80 means a time string is present and must be checked against
                // today.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelAppointmentGetAppointmentTimeEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // chooseCommand is a plain field with no listener, so it is reread only when the model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chooseCommand
                        viewModelChooseCommand = viewModel.chooseCommand;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chooseInfoText
                        viewModelChooseInfoText = viewModel.getChooseInfoText();
                    }
                    // Slot 2 follows the current choose-info field the same way slot 0 follows the
                    // confirm text.
                    updateRegistration(2, viewModelChooseInfoText);


                    if (viewModelChooseInfoText != null) {
                        // read viewModel.chooseInfoText.get()
                        viewModelChooseInfoTextGet = viewModelChooseInfoText.get();
                    }
            }
        }
        // Reached only when the appointment time is non-empty. A time that TimeUtils.isToday
        // reports as today gives GONE; any other non-empty time gives VISIBLE.
        if ((dirtyFlags & 0x80L) != 0) {



                // read TimeUtils.isToday(viewModel.appointment.get().appointmentTime)
                viewModelAppointmentGetAppointmentTimeK0 = TimeUtils.isToday(viewModelAppointmentViewModelAppointmentGetAppointmentTime);
            if((dirtyFlags & 0x80L) != 0) {
                if(viewModelAppointmentGetAppointmentTimeK0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                viewModelAppointmentVisibility = (viewModelAppointmentGetAppointmentTimeK0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Visibility starts at 0, which is View.VISIBLE, and the 0x80 step never ran for an empty
        // time. This override is therefore what hides the hint in that case.
        if ((dirtyFlags & 0x1aL) != 0) {
            // an empty appointment time always hides the view
            if (viewModelAppointmentGetAppointmentTimeEmpty) {
                viewModelAppointmentVisibility = android.view.View.GONE;
            }
        }



        // Each write below uses the same mask as the read that produced its value, so a view is
        // touched only when its source could have changed.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, viewModelConfirmTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Hooks the choose command to the confirm button's clicks through ViewBindingAdapter2;
            // with a null model the command passed is null.
            ViewBindingAdapter2.onClickCommand(this.confirmButton, viewModelChooseCommand, true, 2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The info bar text goes through CommonBindingAdapters.bindChooseInfo rather than a
            // plain setText.
            com.drasazo.veldafen.binding.CommonBindingAdapters.bindChooseInfo(this.chooseInfoBar, viewModelChooseInfoTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelAppointmentViewModelAppointmentGetItemName);
            // titleText gets the item name and hintText the visibility worked out above. Both come
            // from the same appointment read, so they update together.
            this.hintText.setVisibility(viewModelAppointmentVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
