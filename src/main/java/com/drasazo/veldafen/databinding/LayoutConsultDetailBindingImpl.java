/*
 * Binds a ConsultDetailViewModel2 to the consult-detail layout. The Consult held in the view
 * model's consultField fills the summary rows and text views, and the two toggle commands become
 * click handlers. setConsultViewModel sets bit 0x2 and invalidateAll sets bit 0x4. A change inside
 * consultField reaches onFieldChange and sets bit 0x1. Each executeBindings pass re-registers
 * consultField as observable slot 0, so a replaced view model's new field is watched from then on.
 * Bits 0x8 to 0x100 are only set in the local copy during a pass, to record which of three
 * optional values are null.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.Consult;
import com.drasazo.veldafen.binding.CommonBindingAdapters;
import com.drasazo.veldafen.module.patient.viewmodel.ConsultDetailViewModel2;
import com.drasazo.veldafen.widget.VerticalItemLayout;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class LayoutConsultDetailBindingImpl extends LayoutConsultDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 17 is found by id and becomes deleteContainer. Since it has no binding expression,
        // its tag is never cleared.
        sViewsWithIds.put(R.id.consult_detail_delete_fl, 17);
    }
    /**
     * The RelativeLayout root from slot 0. It is kept only here and is not part of the base
     * class's public fields.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public LayoutConsultDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutConsultDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, used for the view model's ObservableField<Consult>.
        super(bindingComponent, root, 1
            , (VerticalItemLayout) bindings[9]
            , (VerticalItemLayout) bindings[13]
            , (VerticalItemLayout) bindings[12]
            , (TextView) bindings[1]
            , (VerticalItemLayout) bindings[7]
            , (FrameLayout) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (VerticalItemLayout) bindings[10]
            , (VerticalItemLayout) bindings[8]
            , (VerticalItemLayout) bindings[5]
            , (TextView) bindings[2]
            , (VerticalItemLayout) bindings[15]
            , (VerticalItemLayout) bindings[14]
            , (VerticalItemLayout) bindings[16]
            , (VerticalItemLayout) bindings[6]
            , (VerticalItemLayout) bindings[11]
            );
        this.allergyLayout.setTag(null);
        this.durationLayout.setTag(null);
        this.clinicExperienceLayout.setTag(null);
        this.receptionTimeView.setTag(null);
        this.currentPresentIllnessLayout.setTag(null);
        this.toggleLayoutView.setTag(null);
        this.toggleTextView.setTag(null);
        this.familyHistoryLayout.setTag(null);
        this.historyPresentIllnessLayout.setTag(null);
        this.mainSuitLayout.setTag(null);
        this.consultantView.setTag(null);
        this.preliminaryDiagnosisLayout.setTag(null);
        this.smokeLayout.setTag(null);
        this.suggestLayout.setTag(null);
        this.symptomLayout.setTag(null);
        this.teethCleaningHabitsLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone passes the 0x7 mask and sets no bits outside
                // 0x7, so every branch of executeBindings runs.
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
        // 109 is the variable id for consultViewModel. Other ids return false.
        if (109 == variableId) {
            setConsultViewModel((ConsultDetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConsultViewModel(@Nullable ConsultDetailViewModel2 ConsultViewModel) {
        // The old field registration is not touched here. It is swapped on the next
        // executeBindings through updateRegistration.
        this.mViewModel = ConsultViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 can only be the consultField registered in executeBindings, which makes
        // the unchecked cast hold.
        switch (localFieldId) {
            case 0 :
                return onChangeConsultViewModelConsultField((ObservableField<Consult>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsultViewModelConsultField(ObservableField<Consult> ConsultViewModelConsultField, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports. Any other
        // property id is ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConsultDetailViewModel2 viewModel = mViewModel;
        String familyHistory = null;
        boolean smokeNumDayNull = false;
        boolean durationNull = false;
        boolean brushingFrequencyNull = false;
        String mainSuit = null;
        String receptionTime = null;
        String teethCleaningHabits = null;
        String symptom = null;
        String duration = null;
        String brushingFrequency = null;
        String currentPresentIllness = null;
        String suggest = null;
        BindingCommand<View> viewModelToggleLayoutCommand = null;
        BindingCommand<View> viewModelToggleTextCommand = null;
        String preliminaryDiagnosis = null;
        String consultantText = null;
        String historyPresentIllness = null;
        String clinicExperience = null;
        String smokeNumDay = null;
        String allergicHistory = null;

        // Any of the three stored bits rebuilds all consult text.
        if ((dirtyFlags & 0x7L) != 0) {
                ObservableField<Consult> consultViewModelConsultField = null;
                if (viewModel != null) {
                    consultViewModelConsultField = viewModel.consultField;
                }
                // Passing null unregisters whatever field was watched before, so a null view model
                // or field stops further callbacks.
                updateRegistration(0, consultViewModelConsultField);

                Consult consult = null;
                if (consultViewModelConsultField != null) {
                    consult = consultViewModelConsultField.get();
                }

                // constantName holds getConsultantName() and feeds consultantText. With a null
                // consult it stays null, and the text shows "null" after the fixed label.
                String constantName = null;
                if (consult != null) {
                    familyHistory = consult.getFamilyHistory();
                    mainSuit = consult.getMainSuit();
                    receptionTime = consult.getReceptionTime();
                    teethCleaningHabits = consult.getTeethCleaningHabits();
                    symptom = consult.getSymptom();
                    constantName = consult.getConsultantName();
                    duration = consult.getDuration();
                    brushingFrequency = consult.getBrushingFrequency();
                    currentPresentIllness = consult.getCurrentPresentIllness();
                    historyPresentIllness = consult.getHistoryPresentIllness();
                    clinicExperience = consult.getClinicExperience();
                    suggest = consult.getSuggest();
                    smokeNumDay = consult.getSmokeNumDay();
                    allergicHistory = consult.getAllergicHistory();
                    preliminaryDiagnosis = consult.getPreliminaryDiagnosis();
                }
                consultantText = "\u54a8\u8be2\u5e08\uff1a" + constantName;
                durationNull = duration == null;
                brushingFrequencyNull = brushingFrequency == null;
                smokeNumDayNull = smokeNumDay == null;
            // The nested checks repeat the outer mask and are always true here. Each pair of bits
            // records whether the value is null, for example 0x10 for a null duration and 0x8
            // otherwise. They live only in the local dirtyFlags copy.
            if((dirtyFlags & 0x7L) != 0) {
                if(durationNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(brushingFrequencyNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(smokeNumDayNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // Commands are re-read only when the view model was replaced or everything was
                // invalidated. A content change in consultField (0x1 alone) leaves the click
                // handlers as they are.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    viewModelToggleTextCommand = viewModel.toggleTextCommand;
                    viewModelToggleLayoutCommand = viewModel.toggleLayoutCommand;
                }
        }
        // unit suffixes are only appended when the matching value is present
        String brushingText = (dirtyFlags & 0x20L) != 0 ? brushingFrequency + "\u6b21/\u5929" : null;
        // For example, smokeNumDay "2" gives "2" followed by a fixed suffix. A null value keeps
        // smokeText null.
        String smokeText = (dirtyFlags & 0x80L) != 0 ? smokeNumDay + "\u5305/\u5929" : null;
        String durationText = null;
        // durationText starts with a separator, so it can follow the brushing text directly.
        // Duration "3" gives separator + "3" + suffix.
        if ((dirtyFlags & 0x8L) != 0) {
                durationText = "\uff0c" + duration + "\u5206\u949f/\u6b21";
        }
        String smokeValue = null;
        String brushingHabitValue = null;
        if ((dirtyFlags & 0x7L) != 0) {
                // Unlike the other rows, a null value here becomes "" rather than null.
                smokeValue = smokeNumDayNull ? "" : smokeText;
                // For example, brushing "2" with duration "3" joins both parts. Brushing null with
                // duration "3" yields text that starts with the separator. Both null yield "".
                brushingHabitValue = (brushingFrequencyNull ? "" : brushingText) + (durationNull ? "" : durationText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CommonBindingAdapters.bindSummary(this.allergyLayout, allergicHistory);
            CommonBindingAdapters.bindSummary(this.durationLayout, brushingHabitValue);
            CommonBindingAdapters.bindSummary(this.clinicExperienceLayout, clinicExperience);
            TextViewBindingAdapter.setText(this.receptionTimeView, receptionTime);
            CommonBindingAdapters.bindSummary(this.currentPresentIllnessLayout, currentPresentIllness);
            CommonBindingAdapters.bindSummary(this.familyHistoryLayout, familyHistory);
            CommonBindingAdapters.bindSummary(this.historyPresentIllnessLayout, historyPresentIllness);
            CommonBindingAdapters.bindSummary(this.mainSuitLayout, mainSuit);
            TextViewBindingAdapter.setText(this.consultantView, consultantText);
            CommonBindingAdapters.bindSummary(this.preliminaryDiagnosisLayout, preliminaryDiagnosis);
            CommonBindingAdapters.bindSummary(this.smokeLayout, smokeValue);
            CommonBindingAdapters.bindSummary(this.suggestLayout, suggest);
            CommonBindingAdapters.bindSummary(this.symptomLayout, symptom);
            CommonBindingAdapters.bindSummary(this.teethCleaningHabitsLayout, teethCleaningHabits);
        }
        // Click commands are written only on the same passes that re-read them.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setOnClickCommand(this.toggleLayoutView, viewModelToggleLayoutCommand, false, 0);
            ViewBindingAdapter.setOnClickCommand(this.toggleTextView, viewModelToggleTextCommand, false, 0);
        }
    }
    /**
     * Starts all ones. The constructor's invalidateAll overwrites it with 0x4 before the first
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ConsultViewModel.consultField
        flag 1 (0x2L): ConsultViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): duration != null
        flag 4 (0x10L): duration == null
        flag 5 (0x20L): brushingFrequency != null
        flag 6 (0x40L): brushingFrequency == null
        flag 7 (0x80L): smokeNumDay != null
        flag 8 (0x100L): smokeNumDay == null
    flag mapping end*/
}
