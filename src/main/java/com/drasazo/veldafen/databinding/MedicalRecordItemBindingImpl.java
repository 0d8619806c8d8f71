/*
 * Binds one consultation row of a medical-record list to a ConsultationItemViewModel. It fills the
 * header texts and item summaries, shows or hides the action links and the dividers between rows,
 * and attaches click commands. setViewModel, invalidateAll and the two observable callbacks only
 * raise bits in the shared mDirtyFlags mask. executeBindings later takes and clears that mask
 * under a lock and refreshes only the views whose inputs changed. Bit 0x1 stands for the
 * list-scene ObservableList, 0x2 for consultationField, 0x4 for a new view model and 0x8 for a
 * full refresh.
 */
package com.drasazo.veldafen.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.veldafen.mvvm.scene.impl.ListScene;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ChargeRecordRespBean;
import com.drasazo.veldafen.bean.DisposalVo;
import com.drasazo.veldafen.bean.FollowUpRespBean;
import com.drasazo.veldafen.bean.HistoricalConsultation;
import com.drasazo.veldafen.bean.MedicalRecordPageVo;
import com.drasazo.veldafen.binding.MedicalRecordBindingAdapters;
import com.drasazo.veldafen.binding.PatientInfoBindingAdapters;
import com.drasazo.veldafen.layoutpermission.PermissionBindingAdapters;
import com.drasazo.veldafen.module.patient.viewmodel.ConsultationItemViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.MedicalRecordViewModel;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.widget.HorizontalItemLayout;

import java.util.List;

import com.veldafen.mvvm.binding.command.BindingCommand;

/**
 * The inherited fields (firstItem to sixthItem, headerLayout, arrowIcon, titleText, subtitleText,
 * valueText and the others given to super) come from the base binding. This subclass stores only
 * the views it alone updates, as private fields.
 */
public class MedicalRecordItemBindingImpl extends MedicalRecordItemBinding {

    /**
     * The layout has no include tags, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression. mapBindings places them in slots 23 to 26
     * of the bindings array, after the 23 bound views in slots 0 to 22.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Built once per class and shared read-only by every instance.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.record_deliver_view, 23);
        sViewsWithIds.put(R.id.record_remark_item_fl, 24);
        sViewsWithIds.put(R.id.title_dot, 25);
        sViewsWithIds.put(R.id.title_tv, 26);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Set INVISIBLE on the first row so no line shows above it, which keeps its space. It is only
     * rewritten when bit 0x4 or 0x8 is dirty.
     */
    @NonNull
    private final View topDivider;
    /**
     * The row holding the five action links. It becomes GONE only when the five-part emptiness
     * chain in executeBindings ends true.
     */
    @NonNull
    private final LinearLayout followUpLayout;
    @NonNull
    private final TextView disposalTv;
    @NonNull
    private final TextView billTv;
    /**
     * Set INVISIBLE on the last row. Unlike topDivider, it is also recomputed when only the
     * observed list changes, because "last" depends on that list's size.
     */
    @NonNull
    private final View bottomDivider;
    @NonNull
    private final TextView medicalRecordTv;
    @NonNull
    private final TextView newConsultationTv;
    @NonNull
    private final TextView followUpTv;
    @NonNull
    private final RelativeLayout consultationLayout;
    /**
     * medicalTypeTv and registerStatusTv get their text through PatientInfoBindingAdapters from
     * consultationField values, not through setText.
     */
    @NonNull
    private final TextView medicalTypeTv;
    @NonNull
    private final TextView registerStatusTv;

    /**
     * mapBindings walks the inflated tree and fills a 27-slot array, using view tags for bound
     * views and sViewsWithIds for the rest. The private constructor then casts each slot to its
     * view type.
     */
    public MedicalRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private MedicalRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can register. It matches
        // localFieldIds 0 and 1, used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[5]
            , (HorizontalItemLayout) bindings[14]
            , (HorizontalItemLayout) bindings[10]
            , (View) bindings[23]
            , (HorizontalItemLayout) bindings[9]
            , (ImageView) bindings[7]
            , (HorizontalItemLayout) bindings[12]
            , (HorizontalItemLayout) bindings[11]
            , (RelativeLayout) bindings[15]
            , (FrameLayout) bindings[24]
            , (HorizontalItemLayout) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (View) bindings[25]
            , (TextView) bindings[26]
            );
        // Each bound view's layout tag is set to null once mapBindings has found it.
        this.fifthItem.setTag(null);
        this.firstItem.setTag(null);
        this.followUpLayout = (LinearLayout) bindings[17];
        this.followUpLayout.setTag(null);
        this.fourthItem.setTag(null);
        this.headerLayout.setTag(null);
        this.arrowIcon.setTag(null);
        // The views this class alone updates come from their array slots; the indices must match
        // the ones mapBindings assigned to the layout.
        this.consultationLayout = (RelativeLayout) bindings[3];
        this.consultationLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondItem.setTag(null);
        this.sixthItem.setTag(null);
        this.subtitleText.setTag(null);
        this.thirdItem.setTag(null);
        this.titleText.setTag(null);
        this.topDivider = (View) bindings[1];
        this.topDivider.setTag(null);
        this.disposalTv = (TextView) bindings[18];
        this.disposalTv.setTag(null);
        this.billTv = (TextView) bindings[19];
        this.billTv.setTag(null);
        this.bottomDivider = (View) bindings[2];
        this.bottomDivider.setTag(null);
        this.medicalRecordTv = (TextView) bindings[20];
        this.medicalRecordTv.setTag(null);
        this.newConsultationTv = (TextView) bindings[21];
        this.newConsultationTv.setTag(null);
        this.followUpTv = (TextView) bindings[22];
        this.followUpTv.setTag(null);
        this.medicalTypeTv = (TextView) bindings[6];
        this.medicalTypeTv.setTag(null);
        this.registerStatusTv = (TextView) bindings[8];
        this.registerStatusTv.setTag(null);
        this.valueText.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings pass sets every view. This runs
        // after the field initializer, so the all-ones start value of mDirtyFlags is replaced by
        // 0x8.
        invalidateAll();
    }

    /**
     * Assigns the mask instead of OR-ing into it, so any pending bits are replaced by 0x8. 0x8
     * lies inside every group mask used by executeBindings (0xc, 0xd, 0xe and 0xf), so all groups
     * are recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a rebind is still owed. The read is taken under the same lock that
        // writers of mDirtyFlags hold.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 75, the view model, is accepted; any other id returns false so the caller
     * knows nothing was applied. A non-null value that is not a ConsultationItemViewModel fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setViewModel((ConsultationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking bit 0x4. Bit 0x4 lies in masks 0xc, 0xd and 0xe, so the next
     * pass rereads the commands, the consultation lists, the position and consultationField.
     */
    @Override
    public void setViewModel(@Nullable ConsultationItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Reports property 75 to listeners, then schedules the rebind that runs executeBindings.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * Dispatches by the local slot given to updateRegistration: 0 is the list scene's
     * ObservableList and 1 is consultationField. Any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((ObservableList<ConsultationItemViewModel>) object, fieldId);
            case 1 :
                return onChangeConsultation((ObservableField<HistoricalConsultation>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks bit 0x1. Inside executeBindings, bit 0x1 falls only in
     * masks 0xd and 0xf, so a list change redoes just the last-row test and the bottom divider.
     */
    private boolean onChangeViewModelList(ObservableList<ConsultationItemViewModel> ViewModelList, int fieldId) {
        if (fieldId == com.drasazo.veldafen.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls in 0xe but not 0xc. A new value in consultationField therefore redoes the
     * texts, summaries, arrow visibility and follow-up row, but not the click commands or the
     * visibility of each action link.
     */
    private boolean onChangeConsultation(ObservableField<HistoricalConsultation> Consultation, int fieldId) {
        if (fieldId == com.drasazo.veldafen.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases. First it reads values for each dirty group; then it resolves a
     * short-circuit chain that decides followUpLayout visibility; last it writes views under the
     * same group masks. Bits 0x10 and up are set only in the local copy, to record which way each
     * test went. Four of them (0x8000, 0x2000, 0x20000000, 0x2000000) gate the extra reads further
     * down.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step. Changes that arrive while views are being
        // written then set fresh bits for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every step of this pass uses the same view model.
        ConsultationItemViewModel viewModel = mViewModel;
        BindingCommand<View> viewModelArrowCommand = null;
        BindingCommand<View> viewModelNewConsultationCommand = null;
        BindingCommand<View> viewModelFollowUpCommand = null;
        BindingCommand<View> viewModelDisposalCommand = null;
        BindingCommand<View> viewModelBillCommand = null;
        BindingCommand<View> viewModelMedicalRecordCommand = null;
        BindingCommand<View> viewModelConsultationCommand = null;
        HistoricalConsultation viewModelConsultation = null;
        List<DisposalVo> viewModelConsultationHisDisposalVo = null;
        List<String> viewModelConsultationMedicalRecordIds = null;
        List<FollowUpRespBean> viewModelConsultationFollowUpVos = null;
        List<ChargeRecordRespBean> viewModelConsultationPatientBillVo = null;
        List<String> viewModelConsultationNewConsultationIds = null;
        MedicalRecordPageVo viewModelConsultationHisMedicalRecordPageVo = null;
        // Each local keeps its default only when its group is not dirty. The write phase uses the
        // same mask that computed the value, so no default is written to a view.
        boolean hisDisposalVoEmpty = false;
        boolean medicalRecordIdsEmpty = false;
        boolean followUpVosEmpty = false;
        boolean patientBillVoEmpty = false;
        boolean newConsultationIdsEmpty = false;
        int hisDisposalVoEmptyViewGONEViewVISIBLE = 0;
        int medicalRecordIdsEmptyViewGONEViewVISIBLE = 0;
        int followUpVosEmptyViewGONEViewVISIBLE = 0;
        int patientBillVoEmptyViewGONEViewVISIBLE = 0;
        int newConsultationIdsEmptyViewGONEViewVISIBLE = 0;
        MedicalRecordViewModel viewModelMedicalRecordViewModel = null;
        int viewModelPosition = 0;
        ListScene viewModelMedicalRecordViewModelListScene = null;
        ObservableList viewModelMedicalRecordViewModelListSceneObservableList = null;
        int viewModelMedicalRecordViewModelListSceneObservableListSize = 0;
        boolean isLastPosition = false;
        boolean isFirstPosition = false;
        int bottomDividerVisibility = 0;
        int topDividerVisibility = 0;
        ObservableField<HistoricalConsultation> viewModelConsultationField = null;
        HistoricalConsultation viewModelConsultationFieldGet = null;
        String viewModelConsultationAppointmentTimeStart = null;
        String viewModelConsultationCreatedTime = null;
        String viewModelConsultationConsultantName = null;
        List<DisposalVo> viewModelConsultationFieldHisDisposalVo = null;
        String viewModelConsultationAppointmentRemark = null;
        String viewModelConsultationAppointmentProject = null;
        String viewModelConsultationAppointmentCategory = null;
        String viewModelConsultationAppointmentDate = null;
        String viewModelConsultationMedicalType = null;
        Integer viewModelRegisterStatus = null;
        String viewModelConsultationDoctorName = null;
        String viewModelConsultationWhoCreated = null;
        String viewModelConsultationClinicShortName = null;
        String viewModelConsultationAppointmentTimeEnd = null;
        boolean fieldHisDisposalVoEmpty = false;
        boolean appointmentRemarkEmpty = false;
        String appointmentDateSpace = null;
        String appointmentDateTimeStart = null;
        String appointmentDateTimeStartDash = null;
        String appointmentTimeText = null;
        int appointmentRemarkEmptyViewGONEViewVISIBLE = 0;
        List<ChargeRecordRespBean> viewModelConsultationFieldPatientBillVo = null;
        boolean fieldPatientBillVoEmpty = false;
        boolean disposalAndBillEmpty = false;
        boolean viewModelHisMedicalRecordPageVoNull = false;
        boolean noRecordLinks = false;
        boolean newConsultationIdsEmpty2 = false;
        boolean noConsultationLinks = false;
        boolean followUpVosEmpty2 = false;
        boolean allActionsEmpty = false;
        int followUpLayoutVisibility = 0;

        // Skips all reads when none of the four input bits 0x1 to 0x8 is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // Group 0xc means a new view model or a full refresh. These values depend only on the
            // view-model object, not on either observable, so an observable change alone never
            // recomputes them.
            if ((dirtyFlags & 0xcL) != 0) {

                // With a null view model every command and the consultation stay null, so all five
                // lists below stay null too.
                if (viewModel != null) {
                    // read viewModel.arrowCommand
                    viewModelArrowCommand = viewModel.getArrowCommand();
                    // read viewModel.newConsultationCommand
                    viewModelNewConsultationCommand = viewModel.getNewConsultationCommand();
                    // read viewModel.followUpCommand
                    viewModelFollowUpCommand = viewModel.getFollowUpCommand();
                    // read viewModel.disposalCommand
                    viewModelDisposalCommand = viewModel.getDisposalCommand();
                    // read viewModel.billCommand
                    viewModelBillCommand = viewModel.getBillCommand();
                    // read viewModel.consultation
                    viewModelConsultation = viewModel.getConsultation();
                    // read viewModel.medicalRecordCommand
                    viewModelMedicalRecordCommand = viewModel.getMedicalRecordCommand();
                    // read viewModel.consultationCommand
                    viewModelConsultationCommand = viewModel.consultationCommand;
                }

                // These lists feed the five individual action links. They come from
                // getConsultation(), read once here and not observed, unlike consultationField.
                if (viewModelConsultation != null) {
                    // read viewModel.consultation.hisDisposalVo
                    viewModelConsultationHisDisposalVo = viewModelConsultation.getHisDisposalVo();
                    // read viewModel.consultation.medicalRecordIds
                    viewModelConsultationMedicalRecordIds = viewModelConsultation.getMedicalRecordIds();
                    // read viewModel.consultation.followUpVos
                    viewModelConsultationFollowUpVos = viewModelConsultation.getFollowUpVos();
                    // read viewModel.consultation.patientBillVo
                    viewModelConsultationPatientBillVo = viewModelConsultation.getPatientBillVo();
                    // read viewModel.consultation.newConsultationIds
                    viewModelConsultationNewConsultationIds = viewModelConsultation.getNewConsultationIds();
                }

                // Each flag turns into GONE when true and VISIBLE when false for its own link. For
                // example, an empty patientBillVo hides billTv while the other links are decided
                // on their own.
                hisDisposalVoEmpty = ListUtils.isEmpty(viewModelConsultationHisDisposalVo);
                medicalRecordIdsEmpty = ListUtils.isEmpty(viewModelConsultationMedicalRecordIds);
                followUpVosEmpty = ListUtils.isEmpty(viewModelConsultationFollowUpVos);
                patientBillVoEmpty = ListUtils.isEmpty(viewModelConsultationPatientBillVo);
                newConsultationIdsEmpty = ListUtils.isEmpty(viewModelConsultationNewConsultationIds);
                // The outcome is saved as a branch bit in the local mask only; nothing here is
                // written back to mDirtyFlags.
                if((dirtyFlags & 0xcL) != 0) {
                    if(hisDisposalVoEmpty) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(medicalRecordIdsEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(followUpVosEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(patientBillVoEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(newConsultationIdsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                hisDisposalVoEmptyViewGONEViewVISIBLE = ((hisDisposalVoEmpty) ? (View.GONE) : (View.VISIBLE));
                medicalRecordIdsEmptyViewGONEViewVISIBLE = ((medicalRecordIdsEmpty) ? (View.GONE) : (View.VISIBLE));
                followUpVosEmptyViewGONEViewVISIBLE = ((followUpVosEmpty) ? (View.GONE) : (View.VISIBLE));
                patientBillVoEmptyViewGONEViewVISIBLE = ((patientBillVoEmpty) ? (View.GONE) : (View.VISIBLE));
                newConsultationIdsEmptyViewGONEViewVISIBLE = ((newConsultationIdsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // Group 0xd adds bit 0x1 to 0xc, because whether this row is last depends on the
            // observed list's size as well as on the view model's position.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.medicalRecordViewModel
                    viewModelMedicalRecordViewModel = viewModel.getMedicalRecordViewModel();
                    // read viewModel.position
                    viewModelPosition = viewModel.getPosition();
                }

                if (viewModelMedicalRecordViewModel != null) {
                    // read viewModel.medicalRecordViewModel.listScene
                    viewModelMedicalRecordViewModelListScene = viewModelMedicalRecordViewModel.getListScene();
                }

                // A null medical-record view model or list scene leaves the list null.
                if (viewModelMedicalRecordViewModelListScene != null) {
                    // read viewModel.medicalRecordViewModel.listScene.getObservableList()
                    viewModelMedicalRecordViewModelListSceneObservableList = viewModelMedicalRecordViewModelListScene.getObservableList();
                }
                // Points slot 0 at the current list on every pass, so onChangeViewModelList reacts
                // to whichever list is now held. A null list leaves slot 0 with nothing to
                // observe.
                updateRegistration(0, viewModelMedicalRecordViewModelListSceneObservableList);

                // With no list the size stays 0, so the last-row test compares the position with
                // -1. For example, position 2 in a list of 3 gives 2 == 3 - 1, so the row is last
                // and bottomDivider becomes INVISIBLE.
                if (viewModelMedicalRecordViewModelListSceneObservableList != null) {
                    // read viewModel.medicalRecordViewModel.listScene.observableList.size()
                    viewModelMedicalRecordViewModelListSceneObservableListSize = viewModelMedicalRecordViewModelListSceneObservableList.size();
                }

                // read viewModel.position == viewModel.medicalRecordViewModel.listScene.observableList.size() - 1
                isLastPosition = ((viewModelPosition) == ((viewModelMedicalRecordViewModelListSceneObservableListSize) - (1)));
                if((dirtyFlags & 0xdL) != 0) {
                    if(isLastPosition) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                bottomDividerVisibility = ((isLastPosition) ? (View.INVISIBLE) : (View.VISIBLE));
                // The first-row test runs only for 0xc, since position == 0 does not depend on the
                // list. topDivider is likewise written only under 0xc.
                if((dirtyFlags & 0xcL) != 0) {

                    // read viewModel.position == 0
                    isFirstPosition = ((viewModelPosition) == (0));
                    if((dirtyFlags & 0xcL) != 0) {
                        if(isFirstPosition) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    topDividerVisibility = ((isFirstPosition) ? (View.INVISIBLE) : (View.VISIBLE));
                }
            }
            // Group 0xe means consultationField changed, a new view model, or a full refresh. It
            // drives the header texts, the six item summaries, the arrow icon's visibility and the
            // follow-up row.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.consultationField
                    viewModelConsultationField = viewModel.getConsultationField();
                }
                // Registers slot 1 on the current consultationField, so setting a new consultation
                // on it reaches onChangeConsultation.
                updateRegistration(1, viewModelConsultationField);

                if (viewModelConsultationField != null) {
                    // read viewModel.consultationField.get()
                    viewModelConsultationFieldGet = viewModelConsultationField.get();
                }

                // When the field is null or holds null, every string below stays null and
                // registerStatus stays a null Integer.
                if (viewModelConsultationFieldGet != null) {
                    viewModelConsultationAppointmentTimeStart = viewModelConsultationFieldGet.getAppointmentTimeStart();
                    viewModelConsultationCreatedTime = viewModelConsultationFieldGet.getCreatedTime();
                    viewModelConsultationConsultantName = viewModelConsultationFieldGet.getConsultantName();
                    viewModelConsultationFieldHisDisposalVo = viewModelConsultationFieldGet.getHisDisposalVo();
                    viewModelConsultationAppointmentRemark = viewModelConsultationFieldGet.getAppointmentRemark();
                    viewModelConsultationAppointmentProject = viewModelConsultationFieldGet.getAppointmentProject();
                    viewModelConsultationAppointmentCategory = viewModelConsultationFieldGet.getAppointmentCategory();
                    viewModelConsultationAppointmentDate = viewModelConsultationFieldGet.getAppointmentDate();
                    viewModelConsultationMedicalType = viewModelConsultationFieldGet.getMedicalType();
                    viewModelRegisterStatus = viewModelConsultationFieldGet.getRegisterStatus();
                    viewModelConsultationDoctorName = viewModelConsultationFieldGet.getDoctorName();
                    viewModelConsultationWhoCreated = viewModelConsultationFieldGet.getWhoCreated();
                    viewModelConsultationClinicShortName = viewModelConsultationFieldGet.getClinicShortName();
                    viewModelConsultationAppointmentTimeEnd = viewModelConsultationFieldGet.getAppointmentTimeEnd();
                }

                // This disposal check reads consultationField's consultation. It is separate from
                // hisDisposalVoEmpty, which reads getConsultation() and drives disposalTv alone.
                fieldHisDisposalVoEmpty = ListUtils.isEmpty(viewModelConsultationFieldHisDisposalVo);
                // TextUtils.isEmpty is true for both null and an empty string; either one hides
                // headerLayout.
                appointmentRemarkEmpty = TextUtils.isEmpty(viewModelConsultationAppointmentRemark);
                // Java string concatenation writes a null part as the text null. For example, date
                // D, start S and end E give "D S-E", and an empty field gives "null null-null".
                appointmentDateSpace = (viewModelConsultationAppointmentDate) + (" ");
                if((dirtyFlags & 0xeL) != 0) {
                    if(fieldHisDisposalVoEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(appointmentRemarkEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                appointmentRemarkEmptyViewGONEViewVISIBLE = ((appointmentRemarkEmpty) ? (View.GONE) : (View.VISIBLE));
                // appointmentDate + " " + appointmentTimeStart + "-" + appointmentTimeEnd
                appointmentDateTimeStart = (appointmentDateSpace) + (viewModelConsultationAppointmentTimeStart);
                appointmentDateTimeStartDash = (appointmentDateTimeStart) + ("-");
                appointmentTimeText = (appointmentDateTimeStartDash) + (viewModelConsultationAppointmentTimeEnd);
            }
        }

        // Bit 0x8000 was set only when disposals were empty. Patient bills are read only then;
        // otherwise fieldPatientBillVoEmpty stays false and the chain already holds false.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModelConsultationFieldGet != null) {
                // read viewModel.consultationField.get().patientBillVo
                viewModelConsultationFieldPatientBillVo = viewModelConsultationFieldGet.getPatientBillVo();
            }
            fieldPatientBillVoEmpty = ListUtils.isEmpty(viewModelConsultationFieldPatientBillVo);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Each ternary acts as a short-circuit AND: the next operand was read only when the
            // result so far was true.
            disposalAndBillEmpty = ((fieldHisDisposalVoEmpty) ? (fieldPatientBillVoEmpty) : (false));
            if((dirtyFlags & 0xeL) != 0) {
                if(disposalAndBillEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // The third condition reads hisMedicalRecordPageVo only when both disposals and bills were
        // empty. It is read from getConsultation(), not from consultationField.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                // read viewModel.consultation
                viewModelConsultation = viewModel.getConsultation();
            }
            if (viewModelConsultation != null) {
                // read viewModel.consultation.hisMedicalRecordPageVo
                viewModelConsultationHisMedicalRecordPageVo = viewModelConsultation.getHisMedicalRecordPageVo();
            }
            // A missing page object counts as having no medical-record link.
            viewModelHisMedicalRecordPageVoNull = ((viewModelConsultationHisMedicalRecordPageVo) == (null));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            noRecordLinks = ((disposalAndBillEmpty) ? (viewModelHisMedicalRecordPageVoNull) : (false));
            if((dirtyFlags & 0xeL) != 0) {
                if(noRecordLinks) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        // New-consultation ids are read again only when the first three conditions all held; bit
        // 0x20000000 marks that case.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.consultation
                viewModelConsultation = viewModel.getConsultation();
            }
            if (viewModelConsultation != null) {
                // read viewModel.consultation.newConsultationIds
                viewModelConsultationNewConsultationIds = viewModelConsultation.getNewConsultationIds();
            }
            // The 0x800/0x400 bits set just below repeat the ones from the 0xc block and only
            // change the local mask.
            newConsultationIdsEmpty2 = ListUtils.isEmpty(viewModelConsultationNewConsultationIds);
            if((dirtyFlags & 0xcL) != 0) {
                if(newConsultationIdsEmpty2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Fourth link of the chain; it stays false unless noRecordLinks was true.
            noConsultationLinks = ((noRecordLinks) ? (newConsultationIdsEmpty2) : (false));
            if((dirtyFlags & 0xeL) != 0) {
                if(noConsultationLinks) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // The follow-up list is read only when the first four conditions held, marked by bit
        // 0x2000000.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.consultation
                viewModelConsultation = viewModel.getConsultation();
            }
            if (viewModelConsultation != null) {
                // read viewModel.consultation.followUpVos
                viewModelConsultationFollowUpVos = viewModelConsultation.getFollowUpVos();
            }
            followUpVosEmpty2 = ListUtils.isEmpty(viewModelConsultationFollowUpVos);
            if((dirtyFlags & 0xcL) != 0) {
                if(followUpVosEmpty2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // the action row is hidden only when every linked record list is empty
            allActionsEmpty = ((noConsultationLinks) ? (followUpVosEmpty2) : (false));
            // allActionsEmpty is true only when disposals, bills and new-consultation ids are all
            // empty, the record page is null and follow-ups are empty. If any one is present, the
            // row stays VISIBLE and each link decides its own visibility.
            if((dirtyFlags & 0xeL) != 0) {
                if(allActionsEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            followUpLayoutVisibility = ((allActionsEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // Writes the view-model-only values. Dividers, link visibility and click commands are
        // rebound only when the view model is replaced or all is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {
            this.topDivider.setVisibility(topDividerVisibility);
            this.disposalTv.setVisibility(hisDisposalVoEmptyViewGONEViewVISIBLE);
            // Each action link gets the command from the view model that matches it. When the view
            // model is null these commands are null.
            ViewBindingAdapter2.setClickCommand(this.disposalTv, viewModelDisposalCommand, false, 0);
            this.billTv.setVisibility(patientBillVoEmptyViewGONEViewVISIBLE);
            ViewBindingAdapter2.setClickCommand(this.billTv, viewModelBillCommand, false, 0);
            this.medicalRecordTv.setVisibility(medicalRecordIdsEmptyViewGONEViewVISIBLE);
            ViewBindingAdapter2.setClickCommand(this.medicalRecordTv, viewModelMedicalRecordCommand, false, 0);
            this.newConsultationTv.setVisibility(newConsultationIdsEmptyViewGONEViewVISIBLE);
            ViewBindingAdapter2.setClickCommand(this.newConsultationTv, viewModelNewConsultationCommand, false, 0);
            this.followUpTv.setVisibility(followUpVosEmptyViewGONEViewVISIBLE);
            ViewBindingAdapter2.setClickCommand(this.followUpTv, viewModelFollowUpCommand, false, 0);
            // consultationLayout and arrowIcon receive their commands here. arrowIcon's visibility
            // is set separately under 0xe from the register status.
            ViewBindingAdapter2.setClickCommand(this.consultationLayout, viewModelConsultationCommand, false, 0);
            ViewBindingAdapter2.setClickCommand(this.arrowIcon, viewModelArrowCommand, false, 0);
        }
        // Writes the values read from consultationField. A field change alone refreshes these
        // without touching the commands above.
        if ((dirtyFlags & 0xeL) != 0) {
            this.followUpLayout.setVisibility(followUpLayoutVisibility);
            // The medical type and register status pass through binding adapters instead of being
            // set as raw text. The register status also drives arrowIcon visibility below.
            PatientInfoBindingAdapters.showMedicalSettingInitial(this.medicalTypeTv, viewModelConsultationMedicalType);
            PatientInfoBindingAdapters.showRegisterStatusCode(this.registerStatusTv, viewModelRegisterStatus);
            MedicalRecordBindingAdapters.setMedicalAppointmentCategory(this.titleText, viewModelConsultationAppointmentCategory);
            // The six summaries show, in order: clinic short name, consultant, doctor, creator,
            // appointment project and created time.
            this.firstItem.setSummary(viewModelConsultationClinicShortName);
            this.secondItem.setSummary(viewModelConsultationConsultantName);
            this.thirdItem.setSummary(viewModelConsultationDoctorName);
            PermissionBindingAdapters.setMedicalRecordMoreActionVisibility(this.arrowIcon, viewModelRegisterStatus);
            this.fourthItem.setSummary(viewModelConsultationWhoCreated);
            this.fifthItem.setSummary(viewModelConsultationAppointmentProject);
            // headerLayout is hidden when the remark is empty, while subtitleText still receives
            // the remark, including a null one.
            this.headerLayout.setVisibility(appointmentRemarkEmptyViewGONEViewVISIBLE);
            this.sixthItem.setSummary(viewModelConsultationCreatedTime);
            TextViewBindingAdapter.setText(this.valueText, appointmentTimeText);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelConsultationAppointmentRemark);
        }
        // Written under 0xd, so a change in the list's size alone can move the bottom divider.
        if ((dirtyFlags & 0xdL) != 0) {
            this.bottomDivider.setVisibility(bottomDividerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
