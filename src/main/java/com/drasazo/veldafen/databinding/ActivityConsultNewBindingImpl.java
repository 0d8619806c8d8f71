/*
 * Binds the layout's views to a NewConsultViewModel in both directions. executeBindings pushes
 * view model and Consult values into edit layouts, choose-info bars, visibility flags, the patient
 * info view and the save button, and the InverseBindingListener fields copy user edits back. Every
 * change path funnels into the mDirtyFlags bitmask under a lock: setViewModel, invalidateAll and
 * the observable callbacks in onFieldChange set bits and request a rebind. executeBindings then
 * takes and clears the bits and refreshes only the views whose mask overlaps them. The constructor
 * must end with invalidateAll so the first pass binds everything and attaches the listeners.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.Consult;
import com.drasazo.veldafen.binding.CommonBindingAdapters;
import com.drasazo.veldafen.binding.PatientInfoBindingAdapters;
import com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientInfoViewModel;
import com.drasazo.veldafen.util.DateUtils;

import com.veldafen.mvvm.binding.command.BindingCommand;

/**
 * Holds the views taken from the 33-slot bindings array, twenty-two inverse listeners and the
 * dirty bitmask. Views bound here but lacking a named field appear as mboundView fields.
 */
public class ActivityConsultNewBindingImpl extends ActivityConsultNewBinding  {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings-array slots for views that have an id but no binding
        // expression. The title bar lands in slot 31 and the confirm layout in slot 32, the last
        // two of the 33 slots the public constructor asks for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_consult_new_title_bar, 31);
        sViewsWithIds.put(R.id.activity_consult_new_confirm_rl, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1. It receives viewModel.patientInfoViewModel through
     * PatientInfoBindingAdapters.setPatientInfoModel whenever mask 0x420 fires, which means a new
     * view model or invalidateAll.
     */
    @NonNull
    private final com.drasazo.veldafen.widget.PatientInfoView mboundView1;
    /**
     * Slot 12. Its showVisible flag is visibleForOtherTypes, which is true for any consult type
     * other than 1, including a null type.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Slot 19. Its showVisible flag is visibleForType1, which is true only when the consult type
     * is exactly 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Slot 2, with the same flag as slot 12.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Slot 30. It is rebound to viewModel.saveCommand under mask 0x420, so a new view model brings
     * its own command to the button.
     */
    @NonNull
    private final android.widget.Button mboundView30;
    /**
     * Slot 7, with the same flag as slot 19.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    private InverseBindingListener communicationDetailsListener = new InverseBindingListener() {
        // Runs when editLayout1's content changes. It reads the current text with
        // getEditContentValue, then writes it into the Consult only if both mViewModel and its
        // consult are non-null, so an edit made before a view model is set is dropped rather than
        // failing. Every listener below repeats this shape: read the view, check twice, write.
        @Override
        public void onChange() {
            // Inverse of viewModel.consult.communicationDetails
            //         is viewModel.consult.setCommunicationDetails((java.lang.String) callbackArg_0)
            java.lang.String communicationDetailsGet = (java.lang.String) CommonBindingAdapters.getEditContentValue(editLayout1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModel viewModel = mViewModel;



            // mViewModel is read at call time, so after setViewModel replaces the view model, this
            // already-attached listener writes into the new one without being reattached.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.consult != null
                boolean viewModelConsultJavaLangObjectNull = false;
                // viewModel.consult
                com.drasazo.veldafen.bean.Consult viewModelConsult = viewModel.getConsult();


                viewModelConsultJavaLangObjectNull = (viewModelConsult) != (null);
                if (viewModelConsultJavaLangObjectNull) {




                    // editLayout1 is refreshed from communicationDetails only under mask 0x430,
                    // that is on a whole-Consult notification (property id 0), a new view model or
                    // invalidateAll. No per-property id in onConsultFieldChange maps to it.
                    viewModelConsult.setCommunicationDetails(((java.lang.String) (communicationDetailsGet)));
                }
            }
        }
    };
    /**
     * Copies chooseInfoBar1's chosen value into consult.consultantName. The forward direction runs
     * under mask 0x4b0, which also includes the bit for Consult property id 47.
     */
    private InverseBindingListener consultantNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.consult.consultantName
            //         is viewModel.consult.setConsultantName((java.lang.String) callbackArg_0)
            java.lang.String consultantNameGet = CommonBindingAdapters.getChooseInfoValue(chooseInfoBar1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.consult != null
                boolean viewModelConsultJavaLangObjectNull = false;
                // viewModel.consult
                com.drasazo.veldafen.bean.Consult viewModelConsult = viewModel.getConsult();


                viewModelConsultJavaLangObjectNull = (viewModelConsult) != (null);
                if (viewModelConsultJavaLangObjectNull) {




                    viewModelConsult.setConsultantName(((java.lang.String) (consultantNameGet)));
                }
            }
        }
    };
    /**
     * Copies editLayout2's content into consult.costPlan through the same null-guarded path.
     */
    private InverseBindingListener costPlanListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.consult.costPlan
            //         is viewModel.consult.setCostPlan((java.lang.String) callbackArg_0)
            java.lang.String costPlanGet = (java.lang.String) CommonBindingAdapters.getEditContentValue(editLayout2);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.consult != null
                boolean viewModelConsultJavaLangObjectNull = false;
                // viewModel.consult
                com.drasazo.veldafen.bean.Consult viewModelConsult = viewModel.getConsult();


                viewModelConsultJavaLangObjectNull = (viewModelConsult) != (null);
                if (viewModelConsultJavaLangObjectNull) {




                    viewModelConsult.setCostPlan(((java.lang.String) (costPlanGet)));
                }
            }
        }
    };
    /**
     * Copies chooseInfoBar2's value into consult.consultationTime. That bar's showVisible flag is
     * viewModel.type == 1, but the listener stays attached whatever the flag is.
     */
    private InverseBindingListener consultationTimeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.consult.consultationTime
            //         is viewModel.consult.setConsultationTime((java.lang.String) callbackArg_0)
            java.lang.String consultationTimeGet = CommonBindingAdapters.getChooseInfoValue(chooseInfoBar2);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.consult != null
                boolean viewModelConsultJavaLangObjectNull = false;
                // viewModel.consult
                com.drasazo.veldafen.bean.Consult viewModelConsult = viewModel.getConsult();


                viewModelConsultJavaLangObjectNull = (viewModelConsult) != (null);
                if (viewModelConsultJavaLangObjectNull) {




                    viewModelConsult.setConsultationTime(((java.lang.String) (consultationTimeGet)));
                }
            }
        }
    };
    /**
     * Copies editLayout3's content into consult.illnessMainSuit.
     */
    private InverseBindingListener illnessMainSuitListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.consult.illnessMainSuit
            //         is viewModel.consult.setIllnessMainSuit((java.lang.String) callbackArg_0)
            java.lang.String illnessMainSuitGet = (java.lang.String) CommonBindingAdapters.getEditContentValue(editLayout3);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.consult != null
                boolean viewModelConsultJavaLangObjectNull = false;
                // viewModel.consult
                com.drasazo.veldafen.bean.Consult viewModelConsult = viewModel.getConsult();


                viewModelConsultJavaLangObjectNull = (viewModelConsult) != (null);
                if (viewModelConsultJavaLangObjectNull) {




                    viewModelConsult.setIllnessMainSuit(((java.lang.String) (illnessMainSuitGet)));
                }
            }
        }
    };
    /**
     * Reads chooseInfoBar3 and stores it with setIntention. The forward direction reads
     * getIntention into the local intentionText.
     */
    private InverseBindingListener intentionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.consult.intention
            //         is viewModel.consult.setIntention((java.lang.String) callbackArg_0)
            java.lang.String intentionGet = CommonBindingAdapters.getChooseInfoValue(chooseInfoBar3);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.consult != null
                boolean viewModelConsultJavaLangObjectNull = false;
                // viewModel.consult
                com.drasazo.veldafen.bean.Consult viewModelConsult = viewModel.getConsult();


                viewModelConsultJavaLangObjectNull = (viewModelConsult) != (null);
                if (viewModelConsultJavaLangObjectNull) {




                    viewModelConsult.setIntention(((java.lang.String) (intentionGet)));
                }
            }
        }
    };
    /**
     * Copies editLayout4's content into consult.intentionExpert.
     */
    private InverseBindingListener intentionExpertListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.consult.intentionExpert
            //         is viewModel.consult.setIntentionExpert((java.lang.String) callbackArg_0)
            java.lang.String intentionExpertGet = (java.lang.String) CommonBindingAdapters.getEditContentValue(editLayout4);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.consult != null
                boolean viewModelConsultJavaLangObjectNull = false;
                // viewModel.consult
                com.drasazo.veldafen.bean.Consult viewModelConsult = viewModel.getConsult();


                viewModelConsultJavaLangObjectNull = (viewModelConsult) != (null);
                if (viewModelConsultJavaLangObjectNull) {




                    viewModelConsult.setIntentionExpert(((java.lang.String) (intentionExpertGet)));
                }
            }
        }
    };
    /**
     * Writes chooseInfoBar4's value into the viewModel.medicalProjectNames ObservableField rather
     * than into Consult, so the second null check is on that field instead of on consult. When the
     * value differs, set notifies local slot 2, which sets bit 0x4 and rebinds chooseInfoBar4 and
     * chooseInfoBar5 from the new value.
     */
    private InverseBindingListener medicalProjectNamesListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.medicalProjectNames
            //         is viewModel.medicalProjectNames.set((java.lang.String) callbackArg_0)
            java.lang.String medicalProjectNamesGet = CommonBindingAdapters.getChooseInfoValue(chooseInfoBar4);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.medicalProjectNames != null
                boolean viewModelMedicalProjectNamesJavaLangObjectNull = false;
                // viewModel.medicalProjectNames
                androidx.databinding.ObservableField<java.lang.String> viewModelMedicalProjectNames = viewModel.medicalProjectNames;


                viewModelMedicalProjectNamesJavaLangObjectNull = (viewModelMedicalProjectNames) != (null);
                if (viewModelMedicalProjectNamesJavaLangObjectNull) {




                    viewModelMedicalProjectNames.set(((java.lang.String) (medicalProjectNamesGet)));
                }
            }
        }
    };
    /**
     * Second writer of medicalProjectNames, fed from chooseInfoBar5. Both bars are bound to the
     * same field, so a choice in either one replaces the other's text after the next pass.
     */
    private InverseBindingListener medicalProjectNamesSecondListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.medicalProjectNames
            //         is viewModel.medicalProjectNames.set((java.lang.String) callbackArg_0)
            java.lang.String medicalProjectNamesSecondGet = CommonBindingAdapters.getChooseInfoValue(chooseInfoBar5);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.medicalProjectNames != null
                boolean viewModelMedicalProjectNamesJavaLangObjectNull = false;
                // viewModel.medicalProjectNames
                androidx.databinding.ObservableField<java.lang.String> viewModelMedicalProjectNames = viewModel.medicalProjectNames;


                viewModelMedicalProjectNamesJavaLangObjectNull = (viewModelMedicalProjectNames) != (null);
                if (viewModelMedicalProjectNamesJavaLangObjectNull) {




                    viewModelMedicalProjectNames.set(((java.lang.String) (medicalProjectNamesSecondGet)));
                }
            }
        }
    };
    /**
     * Copies editLayout5's content into consult.oralCondition. The forward direction runs under
     * mask 0x530, which includes the bit for Consult property id 108.
     */
    private InverseBindingListener oralConditionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.consult.oralCondition
            //         is viewModel.consult.setOralCondition((java.lang.String) callbackArg_0)
            java.lang.String oralConditionGet = (java.lang.String) CommonBindingAdapters.getEditContentValue(editLayout5);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.consult != null
                boolean viewModelConsultJavaLangObjectNull = false;
                // viewModel.consult
                com.drasazo.veldafen.bean.Consult viewModelConsult = viewModel.getConsult();


                viewModelConsultJavaLangObjectNull = (viewModelConsult) != (null);
                if (viewModelConsultJavaLangObjectNull) {




                    viewModelConsult.setOralCondition(((java.lang.String) (oralConditionGet)));
                }
            }
        }
    };
    /**
     * Copies editLayout6's content into consult.otherDesc.
     */
    private InverseBindingListener otherDescListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.consult.otherDesc
            //         is viewModel.consult.setOtherDesc((java.lang.String) callbackArg_0)
            java.lang.String otherDescGet = (java.lang.String) CommonBindingAdapters.getEditContentValue(editLayout6);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.consult != null
                boolean viewModelConsultJavaLangObjectNull = false;
                // viewModel.consult
                com.drasazo.veldafen.bean.Consult viewModelConsult = viewModel.getConsult();


                viewModelConsultJavaLangObjectNull = (viewModelConsult) != (null);
                if (viewModelConsultJavaLangObjectNull) {




                    viewModelConsult.setOtherDesc(((java.lang.String) (otherDescGet)));
                }
            }
        }
    };
    /**
     * Writes chooseInfoBar7's value into viewModel.consultProjectNames. A change notifies slot 0,
     * sets bit 0x1 and rebinds chooseInfoBar7 and chooseInfoBar8.
     */
    private InverseBindingListener consultProjectNamesListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.consultProjectNames
            //         is viewModel.consultProjectNames.set((java.lang.String) callbackArg_0)
            java.lang.String consultProjectNamesGet = CommonBindingAdapters.getChooseInfoValue(chooseInfoBar7);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.consultProjectNames != null
                boolean viewModelConsultProjectNamesJavaLangObjectNull = false;
                // viewModel.consultProjectNames
                androidx.databinding.ObservableField<java.lang.String> viewModelConsultProjectNames = viewModel.consultProjectNames;


                viewModelConsultProjectNamesJavaLangObjectNull = (viewModelConsultProjectNames) != (null);
                if (viewModelConsultProjectNamesJavaLangObjectNull) {




                    viewModelConsultProjectNames.set(((java.lang.String) (consultProjectNamesGet)));
                }
            }
        }
    };
    /**
     * Second writer of consultProjectNames, fed from chooseInfoBar8, paired with the listener
     * above.
     */
    private InverseBindingListener consultProjectNamesSecondListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.consultProjectNames
            //         is viewModel.consultProjectNames.set((java.lang.String) callbackArg_0)
            java.lang.String consultProjectNamesSecondGet = CommonBindingAdapters.getChooseInfoValue(chooseInfoBar8);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.consultProjectNames != null
                boolean viewModelConsultProjectNamesJavaLangObjectNull = false;
                // viewModel.consultProjectNames
                androidx.databinding.ObservableField<java.lang.String> viewModelConsultProjectNames = viewModel.consultProjectNames;


                viewModelConsultProjectNamesJavaLangObjectNull = (viewModelConsultProjectNames) != (null);
                if (viewModelConsultProjectNamesJavaLangObjectNull) {




                    viewModelConsultProjectNames.set(((java.lang.String) (consultProjectNamesSecondGet)));
                }
            }
        }
    };
    /**
     * Writes editLayout7's content into consult.remark. editLayout7 carries the
     * visibleForOtherTypes flag.
     */
    private InverseBindingListener remarkListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.consult.remark
            //         is viewModel.consult.setRemark((java.lang.String) callbackArg_0)
            java.lang.String remarkGet = (java.lang.String) CommonBindingAdapters.getEditContentValue(editLayout7);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.consult != null
                boolean viewModelConsultJavaLangObjectNull = false;
                // viewModel.consult
                com.drasazo.veldafen.bean.Consult viewModelConsult = viewModel.getConsult();


                viewModelConsultJavaLangObjectNull = (viewModelConsult) != (null);
                if (viewModelConsultJavaLangObjectNull) {




                    viewModelConsult.setRemark(((java.lang.String) (remarkGet)));
                }
            }
        }
    };
    /**
     * Also writes consult.remark, from editLayout8, which carries visibleForType1. After the
     * visibility rules in executeBindings the two flags are never both true, so at most one of the
     * two remark editors has its flag set at a time.
     */
    private InverseBindingListener remarkSecondListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.consult.remark
            //         is viewModel.consult.setRemark((java.lang.String) callbackArg_0)
            java.lang.String remarkSecondGet = (java.lang.String) CommonBindingAdapters.getEditContentValue(editLayout8);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.consult != null
                boolean viewModelConsultJavaLangObjectNull = false;
                // viewModel.consult
                com.drasazo.veldafen.bean.Consult viewModelConsult = viewModel.getConsult();


                viewModelConsultJavaLangObjectNull = (viewModelConsult) != (null);
                if (viewModelConsultJavaLangObjectNull) {




                    viewModelConsult.setRemark(((java.lang.String) (remarkSecondGet)));
                }
            }
        }
    };
    /**
     * Writes chooseInfoBar9's value into viewModel.revertWayName. A change notifies slot 1,
     * setting bit 0x2, which rebinds only chooseInfoBar9.
     */
    private InverseBindingListener revertWayNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.revertWayName
            //         is viewModel.revertWayName.set((java.lang.String) callbackArg_0)
            java.lang.String revertWayNameGet = CommonBindingAdapters.getChooseInfoValue(chooseInfoBar9);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.revertWayName != null
                boolean viewModelRevertWayNameJavaLangObjectNull = false;
                // viewModel.revertWayName
                androidx.databinding.ObservableField<java.lang.String> viewModelRevertWayName = viewModel.revertWayName;


                viewModelRevertWayNameJavaLangObjectNull = (viewModelRevertWayName) != (null);
                if (viewModelRevertWayNameJavaLangObjectNull) {




                    viewModelRevertWayName.set(((java.lang.String) (revertWayNameGet)));
                }
            }
        }
    };
    /**
     * Copies editLayout9's content into consult.suggestedPlan. The forward direction runs under
     * mask 0x630, which includes the bit for Consult property id 141.
     */
    private InverseBindingListener suggestedPlanListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.consult.suggestedPlan
            //         is viewModel.consult.setSuggestedPlan((java.lang.String) callbackArg_0)
            java.lang.String suggestedPlanGet = (java.lang.String) CommonBindingAdapters.getEditContentValue(editLayout9);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.consult != null
                boolean viewModelConsultJavaLangObjectNull = false;
                // viewModel.consult
                com.drasazo.veldafen.bean.Consult viewModelConsult = viewModel.getConsult();


                viewModelConsultJavaLangObjectNull = (viewModelConsult) != (null);
                if (viewModelConsultJavaLangObjectNull) {




                    viewModelConsult.setSuggestedPlan(((java.lang.String) (suggestedPlanGet)));
                }
            }
        }
    };
    /**
     * Copies editLayout10's content into consult.suitableRevertTime.
     */
    private InverseBindingListener suitableRevertTimeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.consult.suitableRevertTime
            //         is viewModel.consult.setSuitableRevertTime((java.lang.String) callbackArg_0)
            java.lang.String suitableRevertTimeGet = (java.lang.String) CommonBindingAdapters.getEditContentValue(editLayout10);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.consult != null
                boolean viewModelConsultJavaLangObjectNull = false;
                // viewModel.consult
                com.drasazo.veldafen.bean.Consult viewModelConsult = viewModel.getConsult();


                viewModelConsultJavaLangObjectNull = (viewModelConsult) != (null);
                if (viewModelConsultJavaLangObjectNull) {




                    viewModelConsult.setSuitableRevertTime(((java.lang.String) (suitableRevertTimeGet)));
                }
            }
        }
    };
    /**
     * Copies chooseInfoBar10's value into consult.transactionVal. That bar's showVisible flag is
     * visibleForOtherTypes.
     */
    private InverseBindingListener transactionValListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.consult.transactionVal
            //         is viewModel.consult.setTransactionVal((java.lang.String) callbackArg_0)
            java.lang.String transactionValGet = CommonBindingAdapters.getChooseInfoValue(chooseInfoBar10);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.consult != null
                boolean viewModelConsultJavaLangObjectNull = false;
                // viewModel.consult
                com.drasazo.veldafen.bean.Consult viewModelConsult = viewModel.getConsult();


                viewModelConsultJavaLangObjectNull = (viewModelConsult) != (null);
                if (viewModelConsultJavaLangObjectNull) {




                    viewModelConsult.setTransactionVal(((java.lang.String) (transactionValGet)));
                }
            }
        }
    };
    /**
     * Copies editLayout11's content into consult.undelReason.
     */
    private InverseBindingListener undelReasonListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.consult.undelReason
            //         is viewModel.consult.setUndelReason((java.lang.String) callbackArg_0)
            java.lang.String undelReasonGet = (java.lang.String) CommonBindingAdapters.getEditContentValue(editLayout11);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.consult != null
                boolean viewModelConsultJavaLangObjectNull = false;
                // viewModel.consult
                com.drasazo.veldafen.bean.Consult viewModelConsult = viewModel.getConsult();


                viewModelConsultJavaLangObjectNull = (viewModelConsult) != (null);
                if (viewModelConsultJavaLangObjectNull) {




                    viewModelConsult.setUndelReason(((java.lang.String) (undelReasonGet)));
                }
            }
        }
    };
    /**
     * Copies editLayout12's content into consult.untreatedItems.
     */
    private InverseBindingListener untreatedItemsListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.consult.untreatedItems
            //         is viewModel.consult.setUntreatedItems((java.lang.String) callbackArg_0)
            java.lang.String untreatedItemsGet = (java.lang.String) CommonBindingAdapters.getEditContentValue(editLayout12);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.consult != null
                boolean viewModelConsultJavaLangObjectNull = false;
                // viewModel.consult
                com.drasazo.veldafen.bean.Consult viewModelConsult = viewModel.getConsult();


                viewModelConsultJavaLangObjectNull = (viewModelConsult) != (null);
                if (viewModelConsultJavaLangObjectNull) {




                    viewModelConsult.setUntreatedItems(((java.lang.String) (untreatedItemsGet)));
                }
            }
        }
    };
    /**
     * Writes chooseInfoBar11's value into viewModel.visitWillingnessText. A change notifies slot 3
     * and sets bit 0x8. The bar's showVisible flag is visibleForType1.
     */
    private InverseBindingListener visitWillingnessTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.visitWillingnessText
            //         is viewModel.visitWillingnessText.set((java.lang.String) callbackArg_0)
            java.lang.String visitWillingnessTextGet = CommonBindingAdapters.getChooseInfoValue(chooseInfoBar11);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.visitWillingnessText != null
                boolean viewModelVisitWillingnessTextJavaLangObjectNull = false;
                // viewModel.visitWillingnessText
                androidx.databinding.ObservableField<java.lang.String> viewModelVisitWillingnessText = viewModel.visitWillingnessText;


                viewModelVisitWillingnessTextJavaLangObjectNull = (viewModelVisitWillingnessText) != (null);
                if (viewModelVisitWillingnessTextJavaLangObjectNull) {




                    viewModelVisitWillingnessText.set(((java.lang.String) (visitWillingnessTextGet)));
                }
            }
        }
    };

    /**
     * Pending-change bitmask, guarded by synchronized(this). Stored bits: 0x1 consultProjectNames,
     * 0x2 revertWayName, 0x4 medicalProjectNames, 0x8 visitWillingnessText, 0x10 whole Consult,
     * 0x20 new view model, 0x40/0x80/0x100/0x200 Consult property ids 128/47/108/141, and 0x400
     * invalidateAll. Bits from 0x800 up are never stored; executeBindings adds them to its local
     * copy to record which branch it took. The -1 start value is replaced by 0x400 before the
     * constructor returns.
     */
    private long mDirtyFlags = -1L;

    /**
     * Asks mapBindings to walk the root and fill a 33-slot array, slots 0 through 32, then hands
     * the array to the private constructor. Bound views are found by their binding tags, and slots
     * 31 and 32 come from the id table.
     */
    public ActivityConsultNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityConsultNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local slots, 0 to 4, that updateRegistration and
        // onFieldChange use. Observing another expression means raising it and extending
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.drasazo.veldafen.widget.CustomEditLayout) bindings[17]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[4]
            , (com.drasazo.veldafen.widget.CustomEditLayout) bindings[15]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[8]
            , (com.drasazo.veldafen.widget.CustomEditLayout) bindings[20]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[26]
            , (com.drasazo.veldafen.widget.CustomEditLayout) bindings[22]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[5]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[3]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[31]
            , (com.drasazo.veldafen.widget.CustomEditLayout) bindings[13]
            , (com.drasazo.veldafen.widget.CustomEditLayout) bindings[23]
            , (com.drasazo.veldafen.widget.PatientTagView) bindings[27]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[6]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[11]
            , (com.drasazo.veldafen.widget.CustomEditLayout) bindings[28]
            , (com.drasazo.veldafen.widget.CustomEditLayout) bindings[29]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[10]
            , (com.drasazo.veldafen.widget.CustomEditLayout) bindings[14]
            , (com.drasazo.veldafen.widget.CustomEditLayout) bindings[21]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[24]
            , (com.drasazo.veldafen.widget.CustomEditLayout) bindings[18]
            , (com.drasazo.veldafen.widget.CustomEditLayout) bindings[16]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[25]
            );
        // Clears the binding tags that mapBindings used to locate these views, once the references
        // have been taken from the array.
        this.editLayout1.setTag(null);
        this.chooseInfoBar1.setTag(null);
        this.editLayout2.setTag(null);
        this.chooseInfoBar2.setTag(null);
        this.editLayout3.setTag(null);
        this.chooseInfoBar3.setTag(null);
        this.editLayout4.setTag(null);
        this.chooseInfoBar4.setTag(null);
        this.chooseInfoBar5.setTag(null);
        this.chooseInfoBar6.setTag(null);
        this.editLayout5.setTag(null);
        this.editLayout6.setTag(null);
        this.tagView.setTag(null);
        this.chooseInfoBar7.setTag(null);
        this.chooseInfoBar8.setTag(null);
        this.editLayout7.setTag(null);
        this.editLayout8.setTag(null);
        this.chooseInfoBar9.setTag(null);
        this.editLayout9.setTag(null);
        this.editLayout10.setTag(null);
        this.chooseInfoBar10.setTag(null);
        this.editLayout11.setTag(null);
        this.editLayout12.setTag(null);
        this.chooseInfoBar11.setTag(null);
        // Each slot is cast to its view type here. A layout change that moves a view to another
        // index fails with a ClassCastException at construction.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.drasazo.veldafen.widget.PatientInfoView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView30 = (android.widget.Button) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag records this binding on the root view so it can be looked up from the root
        // later.
        setRootTag(root);
        // Sets 0x400 and schedules the first pass. That pass binds every value and attaches all
        // inverse listeners, which are attached only under bit 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR. 0x400 appears in every mask in executeBindings, so it
                // alone makes each block run and any earlier bits add nothing.
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the next pass collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change. The check uses the
            // same lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 162: binding id of the viewModel variable
        if (162 == variableId) {
            setViewModel((com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModel) variable);
        }
        else {
            // Any other variable id is left alone and reported as not set, so the caller can tell
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies in every mask that reads from the view model. A new view model
            // therefore re-reads all values and re-registers slots 0 to 4, moving the observers
            // off the old view model's fields.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that variable 162 changed before the rebind is
        // requested.
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    /**
     * Called by the data binding runtime when an observable registered through updateRegistration
     * reports a change. localFieldId is the slot used at registration, and the chosen helper turns
     * fieldId into a dirty bit. Returning true makes the runtime request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onConsultProjectNamesChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onRevertWayNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onMedicalProjectNamesChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onVisitWillingnessTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                // Slot 4 is the Consult object itself, registered under the 0x7b0 and 0x1800
                // masks. Its property ids are sorted out in onConsultFieldChange.
                return onConsultFieldChange((com.drasazo.veldafen.bean.Consult) object, fieldId);
        }
        // An unknown slot sets no bit and requests no rebind.
        return false;
    }
    private boolean onConsultProjectNamesChange(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        switch (fieldId) {
            // ObservableField.set reports fieldId 0, the only id acted on here. Bit 0x1 rebinds
            // chooseInfoBar7 and chooseInfoBar8; any other id returns false with the flags
            // unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for slot 2. Bit 0x4 rebinds chooseInfoBar4 and chooseInfoBar5.
     */
    private boolean onMedicalProjectNamesChange(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for slot 1. Bit 0x2 rebinds chooseInfoBar9.
     */
    private boolean onRevertWayNameChange(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for slot 3. Bit 0x8 rebinds chooseInfoBar11's text.
     */
    private boolean onVisitWillingnessTextChange(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    // maps the observed Consult property ids to their dirty bits
    private boolean onConsultFieldChange(com.drasazo.veldafen.bean.Consult Consult, int fieldId) {
        switch (fieldId) {
            // Id 0 means the whole Consult changed. Bit 0x10 is in the 0x430 mask, so every
            // Consult-backed view, the type-based visibility flags and the time text are
            // recomputed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // Bit 0x40 is tested only by the 0x470 mask, so this id refreshes just
            // chooseInfoBar6's time text. Because 0x40 is outside 0x7b0, the consult is fetched
            // again in the 0x1800 block for this case.
            case 128: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // Bit 0x80 reaches only the 0x4b0 mask, so chooseInfoBar1 is rebound from
            // getConsultantName and nothing else.
            case 47: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // Bit 0x100 reaches only the 0x530 mask, rebinding editLayout5 from getOralCondition.
            case 108: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // Bit 0x200 reaches only the 0x630 mask, rebinding editLayout9 from getSuggestedPlan.
            case 141: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        // Any other Consult property id sets no bit and returns false. Values such as remark or
        // costPlan are re-read only under 0x430.
        return false;
    }

    /**
     * First computes every value whose mask overlaps the dirty bits, then resolves the visibility
     * flags and the time text. Finally it calls the adapters for each view group whose mask
     * overlaps. Values from groups that did not run stay null or false, but their adapter calls
     * are skipped too.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change arriving mid-pass sets fresh
        // bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once outside the lock. A null view model leaves every value null or false, and each
        // updateRegistration call receives null, so those slots end up unregistered.
        NewConsultViewModel viewModel = mViewModel;
        String consultProjectNames = null;
        PatientInfoViewModel viewModelPatientInfoViewModel = null;
        BindingCommand<View> viewModelSaveCommand = null;
        boolean viewModelTypeInt1 = false;
        String revertWayName = null;
        String medicalProjectNames = null;
        String visitWillingnessText = null;
        Consult viewModelConsult = null;
        Integer viewModelConsultType = null;
        boolean consultTypeNotNull = false;
        boolean consultTypeNull = false;
        boolean viewModelTypeInt0 = false;
        String consultantName = null;
        String intentionExpert = null;
        String transactionVal = null;
        String suitableRevertTime = null;
        String illnessMainSuit = null;
        String costPlan = null;
        String intentionText = null;
        String communicationDetails = null;
        String consultationTime = null;
        String otherDesc = null;
        String untreatedItems = null;
        String undelReason = null;
        String oralCondition = null;
        String suggestedPlan = null;
        String remark = null;

        // 0x7ff covers every bit mDirtyFlags can hold, so value computation is skipped only when
        // nothing is pending.
        if ((dirtyFlags & 0x7ffL) != 0) {
                // Mask 0x421 is 0x400 | 0x20 | 0x1: invalidateAll, a new view model, or a change
                // to consultProjectNames itself.
                if ((dirtyFlags & 0x421L) != 0) {
                        ObservableField<String> viewModelConsultProjectNames = null;
                        if (viewModel != null) {
                            // read viewModel.consultProjectNames
                            viewModelConsultProjectNames = viewModel.consultProjectNames;
                        }
                        // updateRegistration moves slot 0's observer onto the current field and
                        // drops it from any previous one. Re-registering the same field leaves it
                        // in place.
                        updateRegistration(0, viewModelConsultProjectNames);
                        if (viewModelConsultProjectNames != null) {
                            // read viewModel.consultProjectNames.get()
                            consultProjectNames = viewModelConsultProjectNames.get();
                        }
                }
                // 0x420 covers only invalidateAll and a new view model, because type,
                // patientInfoViewModel and saveCommand are plain reads that no slot observes.
                if ((dirtyFlags & 0x420L) != 0) {
                        int viewModelType = 0;
                        if (viewModel != null) {
                            // read viewModel.type
                            viewModelType = viewModel.getType();
                            // read viewModel.patientInfoViewModel
                            viewModelPatientInfoViewModel = viewModel.patientInfoViewModel;
                            // read viewModel.saveCommand
                            viewModelSaveCommand = viewModel.saveCommand;
                        }
                        // read viewModel.type == 1
                        viewModelTypeInt1 = viewModelType == 1;
                }
                // Same read, register and get pattern for slot 1. The result feeds chooseInfoBar9.
                if ((dirtyFlags & 0x422L) != 0) {
                        ObservableField<String> viewModelRevertWayName = null;
                        if (viewModel != null) {
                            // read viewModel.revertWayName
                            viewModelRevertWayName = viewModel.revertWayName;
                        }
                        updateRegistration(1, viewModelRevertWayName);
                        if (viewModelRevertWayName != null) {
                            // read viewModel.revertWayName.get()
                            revertWayName = viewModelRevertWayName.get();
                        }
                }
                // Slot 2. The result feeds both chooseInfoBar4 and chooseInfoBar5.
                if ((dirtyFlags & 0x424L) != 0) {
                        ObservableField<String> viewModelMedicalProjectNames = null;
                        if (viewModel != null) {
                            // read viewModel.medicalProjectNames
                            viewModelMedicalProjectNames = viewModel.medicalProjectNames;
                        }
                        updateRegistration(2, viewModelMedicalProjectNames);
                        if (viewModelMedicalProjectNames != null) {
                            // read viewModel.medicalProjectNames.get()
                            medicalProjectNames = viewModelMedicalProjectNames.get();
                        }
                }
                // Slot 3. The result feeds chooseInfoBar11's text.
                if ((dirtyFlags & 0x428L) != 0) {
                        ObservableField<String> viewModelVisitWillingnessText = null;
                        if (viewModel != null) {
                            // read viewModel.visitWillingnessText
                            viewModelVisitWillingnessText = viewModel.visitWillingnessText;
                        }
                        updateRegistration(3, viewModelVisitWillingnessText);
                        if (viewModelVisitWillingnessText != null) {
                            // read viewModel.visitWillingnessText.get()
                            visitWillingnessText = viewModelVisitWillingnessText.get();
                        }
                }
                // 0x7b0 adds the bits for Consult ids 0, 47, 108 and 141 to the view-model bits.
                // Any of them re-reads the consult and keeps slot 4 registered on the current
                // object.
                if ((dirtyFlags & 0x7b0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.consult
                            viewModelConsult = viewModel.getConsult();
                        }
                        updateRegistration(4, viewModelConsult);
                    // 0x430 excludes the per-property bits, so these thirteen getters run only for
                    // a whole-Consult change, a new view model or invalidateAll. A null consult
                    // leaves them all null, and a null type then counts as null below.
                    if ((dirtyFlags & 0x430L) != 0) {
                        if (viewModelConsult != null) {
                            intentionExpert = viewModelConsult.getIntentionExpert();
                            transactionVal = viewModelConsult.getTransactionVal();
                            remark = viewModelConsult.getRemark();
                            viewModelConsultType = viewModelConsult.getType();
                            suitableRevertTime = viewModelConsult.getSuitableRevertTime();
                            illnessMainSuit = viewModelConsult.getIllnessMainSuit();
                            costPlan = viewModelConsult.getCostPlan();
                            intentionText = viewModelConsult.getIntention();
                            communicationDetails = viewModelConsult.getCommunicationDetails();
                            consultationTime = viewModelConsult.getConsultationTime();
                            otherDesc = viewModelConsult.getOtherDesc();
                            untreatedItems = viewModelConsult.getUntreatedItems();
                            undelReason = viewModelConsult.getUndelReason();
                        }

                        // read viewModel.consult.type != null
                        consultTypeNotNull = viewModelConsultType != null;
                        // read viewModel.consult.type == null
                        consultTypeNull = viewModelConsultType == null;

                        // These branch bits live only in the local copy. For example, consult type
                        // 1 records 0x4000 and 0x8000, while a null type records 0x2000 and
                        // 0x10000. The 0xc000 test below therefore fires only for a non-null type.
                        if (consultTypeNotNull) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                        if (consultTypeNull) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // consultantName is read for its own bit 0x80 or for any 0x430 bit, without
                    // running the 0x430 batch of getters.
                    if ((dirtyFlags & 0x4b0L) != 0 && viewModelConsult != null) {
                        // read viewModel.consult.consultantName
                        consultantName = viewModelConsult.getConsultantName();
                    }
                    // oralCondition is read for bit 0x100 or any 0x430 bit.
                    if ((dirtyFlags & 0x530L) != 0 && viewModelConsult != null) {
                        // read viewModel.consult.oralCondition
                        oralCondition = viewModelConsult.getOralCondition();
                    }
                    // suggestedPlan is read for bit 0x200 or any 0x430 bit.
                    if ((dirtyFlags & 0x630L) != 0 && viewModelConsult != null) {
                        // read viewModel.consult.suggestedPlan
                        suggestedPlan = viewModelConsult.getSuggestedPlan();
                    }
                }
                // 0x470 adds bit 0x40 to the whole-Consult and view-model bits. The view model's
                // own type then picks which time value chooseInfoBar6 receives.
                if ((dirtyFlags & 0x470L) != 0) {
                    // read viewModel.type == 0
                    viewModelTypeInt0 = (viewModel != null ? viewModel.getType() : 0) == 0;
                    // A null view model counts as type 0. Example: type 0 records 0x1000, so the
                    // register time is read below; type 2 records 0x800, so the reception time is
                    // formatted instead.
                    if (viewModelTypeInt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        // visibility of the views shown for consult type 1 and for all other types
        boolean visibleForType1 = false;
        boolean visibleForOtherTypes = false;
        if ((dirtyFlags & 0xc000L) != 0) {
            // safeUnbox turns a null Integer into 0. Here the type is always non-null, since the
            // 0xc000 bits are only recorded for a non-null type.
            int viewModelConsultTypeUnbox = ViewDataBinding.safeUnbox(viewModelConsultType);
            // Worked cases: type 1 gives visibleForType1 true and visibleForOtherTypes false, and
            // type 3 gives the reverse.
            visibleForType1 = (dirtyFlags & 0x4000L) != 0 && viewModelConsultTypeUnbox == 1;
            visibleForOtherTypes = (dirtyFlags & 0x8000L) != 0 && viewModelConsultTypeUnbox != 1;
        }
        String register = null;
        String receptionTimeText = null;
        // 0x1800 bits are recorded only by the 0x470 block, so exactly one of the two reads below
        // follows the type chosen there.
        if ((dirtyFlags & 0x1800L) != 0) {
            if (viewModel != null) {
                // The consult is fetched again because the 0x7b0 block is skipped when only bit
                // 0x40 is set, which would leave viewModelConsult null.
                viewModelConsult = viewModel.getConsult();
            }
            updateRegistration(4, viewModelConsult);
            if ((dirtyFlags & 0x1000L) != 0 && viewModelConsult != null) {
                // read viewModel.consult.registerTime
                register = viewModelConsult.getRegisterTime();
            }
            if ((dirtyFlags & 0x800L) != 0) {
                // DateUtils.convertDateFormat gets the reception time, or null when there is no
                // consult. It is given an input pattern that includes seconds and an output
                // pattern that ends at minutes.
                receptionTimeText = DateUtils.convertDateFormat(viewModelConsult != null ? viewModelConsult.getReceptionTime() : null, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
            }
        }
        // type 0 shows the register time, other types the formatted reception time
        String timeText = (dirtyFlags & 0x470L) != 0 ? (viewModelTypeInt0 ? register : receptionTimeText) : null;
        // Final visibility, case by case: a null type gives (false, true), type 1 gives (true,
        // false), and any other type gives (false, true). Outside 0x430 both flags end false, but
        // then the block that uses them does not run.
        if ((dirtyFlags & 0x430L) != 0) {
            if (!consultTypeNotNull) {
                visibleForType1 = false;
            }
            if (consultTypeNull) {
                visibleForOtherTypes = true;
            }
        } else {
            visibleForType1 = false;
            visibleForOtherTypes = false;
        }

            // One block pushes all thirteen 0x430 values and both visibility flags together.
            // remark goes to both editLayout7 and editLayout8, and each of those editors gets the
            // opposite flag.
            if ((dirtyFlags & 0x430L) != 0) {
                CommonBindingAdapters.bindEditContent(this.editLayout1, communicationDetails);
                CommonBindingAdapters.bindEditContent(this.editLayout2, costPlan);
                CommonBindingAdapters.bindChooseInfo(this.chooseInfoBar2, consultationTime);
                CommonBindingAdapters.bindEditContent(this.editLayout3, illnessMainSuit);
                CommonBindingAdapters.bindChooseInfo(this.chooseInfoBar3, intentionText);
                CommonBindingAdapters.bindEditContent(this.editLayout4, intentionExpert);
                CommonBindingAdapters.bindEditContent(this.editLayout6, otherDesc);
                // tagView receives only a visibility flag here; it has no value binding and no
                // inverse listener.
                PatientInfoBindingAdapters.showVisible(this.tagView, visibleForOtherTypes);
                PatientInfoBindingAdapters.showVisible(this.editLayout7, visibleForOtherTypes);
                CommonBindingAdapters.bindEditContent(this.editLayout7, remark);
                PatientInfoBindingAdapters.showVisible(this.editLayout8, visibleForType1);
                CommonBindingAdapters.bindEditContent(this.editLayout8, remark);
                CommonBindingAdapters.bindEditContent(this.editLayout10, suitableRevertTime);
                PatientInfoBindingAdapters.showVisible(this.chooseInfoBar10, visibleForOtherTypes);
                CommonBindingAdapters.bindChooseInfo(this.chooseInfoBar10, transactionVal);
                CommonBindingAdapters.bindEditContent(this.editLayout11, undelReason);
                CommonBindingAdapters.bindEditContent(this.editLayout12, untreatedItems);
                // chooseInfoBar11 gets its flag from the consult type in this block, while its
                // text comes from the 0x428 block below.
                PatientInfoBindingAdapters.showVisible(this.chooseInfoBar11, visibleForType1);
                PatientInfoBindingAdapters.showVisible(this.mboundView12, visibleForOtherTypes);
                PatientInfoBindingAdapters.showVisible(this.mboundView19, visibleForType1);
                PatientInfoBindingAdapters.showVisible(this.mboundView2, visibleForOtherTypes);
                PatientInfoBindingAdapters.showVisible(this.mboundView7, visibleForType1);
            }
            // Only invalidateAll sets 0x400, so the listeners are attached on the first pass and
            // again only after a later invalidateAll. setViewModel does not reattach them, and
            // none is needed because they read mViewModel when they fire.
            if ((dirtyFlags & 0x400L) != 0) {
                    CommonBindingAdapters.bindEditContentListener(this.editLayout1, communicationDetailsListener);
                    CommonBindingAdapters.bindChooseInfoListener(this.chooseInfoBar1, consultantNameListener);
                    CommonBindingAdapters.bindEditContentListener(this.editLayout2, costPlanListener);
                    CommonBindingAdapters.bindChooseInfoListener(this.chooseInfoBar2, consultationTimeListener);
                    CommonBindingAdapters.bindEditContentListener(this.editLayout3, illnessMainSuitListener);
                    CommonBindingAdapters.bindChooseInfoListener(this.chooseInfoBar3, intentionListener);
                    CommonBindingAdapters.bindEditContentListener(this.editLayout4, intentionExpertListener);
                    CommonBindingAdapters.bindChooseInfoListener(this.chooseInfoBar4, medicalProjectNamesListener);
                    CommonBindingAdapters.bindChooseInfoListener(this.chooseInfoBar5, medicalProjectNamesSecondListener);
                    CommonBindingAdapters.bindEditContentListener(this.editLayout5, oralConditionListener);
                    CommonBindingAdapters.bindEditContentListener(this.editLayout6, otherDescListener);
                    CommonBindingAdapters.bindChooseInfoListener(this.chooseInfoBar7, consultProjectNamesListener);
                    CommonBindingAdapters.bindChooseInfoListener(this.chooseInfoBar8, consultProjectNamesSecondListener);
                    CommonBindingAdapters.bindEditContentListener(this.editLayout7, remarkListener);
                    CommonBindingAdapters.bindEditContentListener(this.editLayout8, remarkSecondListener);
                    CommonBindingAdapters.bindChooseInfoListener(this.chooseInfoBar9, this.revertWayNameListener);
                    CommonBindingAdapters.bindEditContentListener(this.editLayout9, suggestedPlanListener);
                    CommonBindingAdapters.bindEditContentListener(this.editLayout10, suitableRevertTimeListener);
                    CommonBindingAdapters.bindChooseInfoListener(this.chooseInfoBar10, transactionValListener);
                    CommonBindingAdapters.bindEditContentListener(this.editLayout11, undelReasonListener);
                    CommonBindingAdapters.bindEditContentListener(this.editLayout12, untreatedItemsListener);
                    CommonBindingAdapters.bindChooseInfoListener(this.chooseInfoBar11, visitWillingnessTextListener);
            }
            // 0x4b0 rebinds chooseInfoBar1 for its own property id as well as for whole-Consult
            // and view-model changes.
            if ((dirtyFlags & 0x4b0L) != 0) {
                CommonBindingAdapters.bindChooseInfo(this.chooseInfoBar1, consultantName);
            }
            if ((dirtyFlags & 0x420L) != 0) {
                // This flag comes from viewModel.type, not from consult.type like the flags above.
                // A null view model makes it false.
                PatientInfoBindingAdapters.showVisible(this.chooseInfoBar2, viewModelTypeInt1);
                PatientInfoBindingAdapters.setPatientInfoModel(this.mboundView1, viewModelPatientInfoViewModel);
                // The button is rebound to the current view model's saveCommand. The false and 0
                // arguments are passed to ViewBindingAdapter2 as given.
                ViewBindingAdapter2.bindClickCommand(this.mboundView30, viewModelSaveCommand, false, 0);
            }
            if ((dirtyFlags & 0x424L) != 0) {
                // Both bars receive the same medicalProjectNames value, matching their two inverse
                // listeners that write to the one field.
                CommonBindingAdapters.bindChooseInfo(this.chooseInfoBar4, medicalProjectNames);
                CommonBindingAdapters.bindChooseInfo(this.chooseInfoBar5, medicalProjectNames);
            }
            if ((dirtyFlags & 0x470L) != 0) {
                // timeText is null when 0x470 is not set, but then this call is skipped, so
                // chooseInfoBar6 keeps its previous text.
                CommonBindingAdapters.bindChooseInfo(this.chooseInfoBar6, timeText);
            }
            if ((dirtyFlags & 0x530L) != 0) {
                // editLayout5 is refreshed for property id 108 alone or for any 0x430 bit.
                CommonBindingAdapters.bindEditContent(this.editLayout5, oralCondition);
            }
            if ((dirtyFlags & 0x421L) != 0) {
                // Both bars receive the same consultProjectNames value, matching their two inverse
                // listeners.
                CommonBindingAdapters.bindChooseInfo(this.chooseInfoBar7, consultProjectNames);
                CommonBindingAdapters.bindChooseInfo(this.chooseInfoBar8, consultProjectNames);
            }
            if ((dirtyFlags & 0x422L) != 0) {
                // chooseInfoBar9 is refreshed for slot 1 changes, a new view model or
                // invalidateAll.
                CommonBindingAdapters.bindChooseInfo(this.chooseInfoBar9, revertWayName);
            }
            if ((dirtyFlags & 0x630L) != 0) {
                // editLayout9 is refreshed for property id 141 alone or for any 0x430 bit.
                CommonBindingAdapters.bindEditContent(this.editLayout9, suggestedPlan);
            }
            if ((dirtyFlags & 0x428L) != 0) {
                // Text for chooseInfoBar11 follows slot 3, separately from its visibility flag,
                // which follows the consult type.
                CommonBindingAdapters.bindChooseInfo(this.chooseInfoBar11, visitWillingnessText);
            }
    }
}
