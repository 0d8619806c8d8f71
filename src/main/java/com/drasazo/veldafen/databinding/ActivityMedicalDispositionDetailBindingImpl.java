/*
 * Fills the disposition detail screen from a DispositionDetailViewModel: patient info, two item
 * lists, the visibility of the list sections and several labelled text fields. Changes are tracked
 * in mDirtyFlags. Bits 0 to 2 come from the three observables registered in executeBindings
 * (visibility flag, diagnosis items, disposal items), bit 3 comes from setViewModel and bit 4 from
 * invalidateAll. Each change sets its bit and requests a rebind. executeBindings then takes and
 * clears the flags under the lock and recomputes only the values whose masks overlap them.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veldafen.mvvm.binding.viewadapter.recyclerview.LayoutManagers;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.RecyclerViewDecorations;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.DisposalVo;
import com.drasazo.veldafen.binding.PatientInfoBindingAdapters;
import com.drasazo.veldafen.binding.RecyclerViewBindings;
import com.drasazo.veldafen.binding.TreatmentBindingAdapters;
import com.drasazo.veldafen.module.patient.viewmodel.DiagnosisItemViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.DispositionDetailViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientDisposalItemViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientInfoViewModel;
import com.drasazo.veldafen.util.DateUtils;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.UiUtil;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityMedicalDispositionDetailBindingImpl extends ActivityMedicalDispositionDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expressions go to indexes 14 to 16; the rest, at indexes 0 to
        // 13, are the views whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_medical_disposition_detail_title_bar, 14);
        sViewsWithIds.put(R.id.medical_diagnosis_rl, 15);
        sViewsWithIds.put(R.id.title_tv, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMedicalDispositionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the bindings array size, indexes 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMedicalDispositionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.drasazo.veldafen.widget.PatientInfoView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            );
        // Tags are cleared only after mapping has read the bindings array; toolbar,
        // diagnosisContainer and titleText were found by id and are left alone.
        this.diagnosisList.setTag(null);
        this.disposalList.setTag(null);
        this.medicalDiagnosisLayout.setTag(null);
        this.patientInfo.setTag(null);
        this.disposalListContainer.setTag(null);
        this.diagnosisListContainer.setTag(null);
        // The root RelativeLayout has no public field, so it is kept privately from index 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.chargesText.setTag(null);
        this.consultantText.setTag(null);
        this.receptionTimeText.setTag(null);
        this.doctorText.setTag(null);
        this.statusText.setTag(null);
        this.saleText.setTag(null);
        this.diagnosisText.setTag(null);
        setRootTag(root);
        // Sets bit 4, so the first executeBindings also installs the layout managers and item
        // spacing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any earlier bits; bit 4 is in every mask
                // checked in executeBindings, so all values are still recomputed.
                mDirtyFlags = 0x10L;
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
        // 162 is the only variable id handled; other ids return false.
        if (162 == variableId) {
            setViewModel((com.drasazo.veldafen.module.patient.viewmodel.DispositionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.patient.viewmodel.DispositionDetailViewModel ViewModel) {
        // The field is written before the flag so the rebind reads the new model; bit 3 recomputes
        // everything except the RecyclerView setup, which is guarded by bit 4 alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Announces property 162 to listeners before scheduling the rebind.
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration in executeBindings; returning
        // true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVisibilityFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDiagnosisList((androidx.databinding.ObservableList<com.drasazo.veldafen.module.patient.viewmodel.DiagnosisItemViewModel>) object, fieldId);
            case 2 :
                return onChangeDisposalList((androidx.databinding.ObservableList<com.drasazo.veldafen.module.patient.viewmodel.PatientDisposalItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisibilityFlag(androidx.databinding.ObservableBoolean ViewModelVisibilityFlag, int fieldId) {
        // Only fieldId 0 marks bit 0; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiagnosisList(androidx.databinding.ObservableList<com.drasazo.veldafen.module.patient.viewmodel.DiagnosisItemViewModel> ViewModelDiagnosisList, int fieldId) {
        // Same rule as the visibility flag, marking bit 1 for the diagnosis list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDisposalList(androidx.databinding.ObservableList<com.drasazo.veldafen.module.patient.viewmodel.PatientDisposalItemViewModel> ViewModelDisposalList, int fieldId) {
        // Same rule again, marking bit 2 for the disposal list.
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
        // Flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once; with a null model every derived local keeps its default null, false or 0.
        DispositionDetailViewModel viewModel = mViewModel;
        ObservableBoolean viewModelVisibilityFlag = null;
        boolean viewModelVisibilityFlagGet = false;
        int viewModelVisibilityFlagViewVISIBLEViewGONE = 0;
        int viewModelVisibilityFlagViewGONEViewVISIBLE = 0;
        ItemBinding<DiagnosisItemViewModel> viewModelDiagnosisItemBinding = null;
        ObservableList<DiagnosisItemViewModel> viewModelDiagnosisItems = null;
        ItemBinding<PatientDisposalItemViewModel> viewModelDisposalItemBinding = null;
        ObservableList<PatientDisposalItemViewModel> viewModelDisposalItems = null;
        PatientInfoViewModel viewModelPatientInfo = null;
        DisposalVo viewModelDisposalInfo = null;
        boolean viewModelDisposalInfoNotNull = false;
        boolean viewModelDisposalInfoIsNull = false;
        Integer viewModelDisposalInfoDisposalStatus = null;
        int viewModelDisposalInfoDisposalStatusUnboxed = 0;
        String viewModelDisposalInfoSaleName = null;
        String viewModelDisposalInfoDoctorName = null;
        Float viewModelDisposalInfoActualChargesAmout = null;
        String viewModelDisposalInfoConsultantName = null;
        String viewModelDisposalInfoClinicalDiagnosis = null;
        String viewModelDisposalInfoActualChargesAmoutFormat = null;
        String saleTextString = null;
        String doctorTextString = null;
        String consultantTextString = null;
        String chargesTextString = null;
        String viewModelDisposalInfoReceptionTimeFormatted = null;
        String receptionTimeTextString = null;
        boolean viewModelDisposalInfoHasDisposalDtoList = false;
        int disposalDtoListVisibility = 0;
        int listContainerVisibility = 0;

        // 0x1f is bits 0 to 4; when none is set, no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 covers bits 0, 3 and 4, so the visibility flag is reread when it changed, when
            // the model changed, or on invalidate.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelVisibilityFlag = viewModel.getVisibilityFlag();
                    }
                    // Runs even when the flag is null, which moves slot 0 off any flag from a
                    // previous model; a non-null flag then reports through onFieldChange slot 0.
                    updateRegistration(0, viewModelVisibilityFlag);

                    if (viewModelVisibilityFlag != null) {
                        viewModelVisibilityFlagGet = viewModelVisibilityFlag.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelVisibilityFlagGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                }

                    // A true flag shows the diagnosis list and hides the disposal list, and false
                    // does the reverse; with a null model or flag the value stays false, so the
                    // disposal list shows.
                    viewModelVisibilityFlagViewVISIBLEViewGONE = ((viewModelVisibilityFlagGet) ? (View.VISIBLE) : (View.GONE));
                    viewModelVisibilityFlagViewGONEViewVISIBLE = ((viewModelVisibilityFlagGet) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x1a covers bits 1, 3 and 4 for the diagnosis items and their item binding.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelDiagnosisItemBinding = viewModel.getDiagnosisItemBinding();
                        viewModelDiagnosisItems = viewModel.getDiagnosisItems();
                    }
                    updateRegistration(1, viewModelDiagnosisItems);
            }
            // 0x18 is bits 3 and 4 only: disposal info and patient info come from plain getters
            // that are not observed, so they are reread only when the model is set or everything
            // is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        viewModelPatientInfo = viewModel.getPatientInfoViewModel();
                        viewModelDisposalInfo = viewModel.getDisposalInfo();
                    }

                    viewModelDisposalInfoNotNull = (viewModelDisposalInfo) != (null);
                    viewModelDisposalInfoIsNull = (viewModelDisposalInfo) == (null);
                if((dirtyFlags & 0x18L) != 0) {
                    // Non-null info sets 0x400 and 0x8000, which enable the DTO list check and the
                    // reception time formatting further down; null info leaves both off.
                    if(viewModelDisposalInfoNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelDisposalInfoIsNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    if (viewModelDisposalInfo != null) {
                        viewModelDisposalInfoDisposalStatus = viewModelDisposalInfo.getDisposalStatus();
                        viewModelDisposalInfoSaleName = viewModelDisposalInfo.getSaleName();
                        viewModelDisposalInfoDoctorName = viewModelDisposalInfo.getDoctorName();
                        viewModelDisposalInfoActualChargesAmout = viewModelDisposalInfo.getActualChargesAmout();
                        viewModelDisposalInfoConsultantName = viewModelDisposalInfo.getConsultantName();
                        viewModelDisposalInfoClinicalDiagnosis = viewModelDisposalInfo.getClinicalDiagnosis();
                    }

                    // A null status, including the case of null info, unboxes to 0 before it
                    // reaches the status badge adapter.
                    viewModelDisposalInfoDisposalStatusUnboxed = ViewDataBinding.safeUnbox(viewModelDisposalInfoDisposalStatus);
                    // Each label is a fixed prefix joined to a field value; the charges amount is
                    // first formatted to two decimals, so 12.5 becomes 12.50, and then gets a
                    // fixed suffix.
                    saleTextString = "\u9500\u552e\u4eba\u5458\uff1a" + viewModelDisposalInfoSaleName;
                    doctorTextString = "\u4e3b\u6cbb\u533b\u751f\uff1a" + viewModelDisposalInfoDoctorName;
                    viewModelDisposalInfoActualChargesAmoutFormat = String.format("%.2f", viewModelDisposalInfoActualChargesAmout);
                    consultantTextString = "\u54a8\u8be2\u5e08\uff1a\u3000" + viewModelDisposalInfoConsultantName;
                    chargesTextString = "\u672c\u5355\u6536\u8d39\uff1a" + viewModelDisposalInfoActualChargesAmoutFormat + "\u5143";
            }
            // 0x1c covers bits 2, 3 and 4 for the disposal items and their item binding.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelDisposalItemBinding = viewModel.getDisposalItemBinding();
                        viewModelDisposalItems = viewModel.getDisposalItems();
                    }
                    updateRegistration(2, viewModelDisposalItems);
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                // Reformats the reception time from a pattern with seconds to one ending at
                // minutes; this runs only for non-null info.
                viewModelDisposalInfoReceptionTimeFormatted = DateUtils.convertDateFormat(((viewModelDisposalInfo) != (null)) ? (viewModelDisposalInfo.getReceptionTime()) : (null), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
        }
        if ((dirtyFlags & 0x400L) != 0) {

                // Runs only for non-null info; the result is true only when ListUtils.isEmpty
                // reports the disposal DTO list as not empty.
                viewModelDisposalInfoHasDisposalDtoList = !ListUtils.isEmpty(((viewModelDisposalInfo) != (null)) ? (viewModelDisposalInfo.getHisPatientDisposalDtoList()) : (null));
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // With null info the list check was skipped, so this forces false and the
                // reception time text becomes an empty string.
                viewModelDisposalInfoHasDisposalDtoList = ((viewModelDisposalInfoNotNull) ? (viewModelDisposalInfoHasDisposalDtoList) : (false));
                receptionTimeTextString = ((viewModelDisposalInfoIsNull) ? ("") : (viewModelDisposalInfoReceptionTimeFormatted));
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelDisposalInfoHasDisposalDtoList) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }

                // With DTOs the diagnosis section shows and both list containers hide; without
                // them, including with null info, the section hides and both containers show.
                disposalDtoListVisibility = ((viewModelDisposalInfoHasDisposalDtoList) ? (View.VISIBLE) : (View.GONE));
                listContainerVisibility = ((viewModelDisposalInfoHasDisposalDtoList) ? (View.GONE) : (View.VISIBLE));
        }

        // Runs on bits 0, 3 or 4, so a change in the visibility flag alone updates just these two
        // lists.
        if ((dirtyFlags & 0x19L) != 0) {

            this.diagnosisList.setVisibility(viewModelVisibilityFlagViewVISIBLEViewGONE);
            this.disposalList.setVisibility(viewModelVisibilityFlagViewGONEViewVISIBLE);
        }
        // Bit 4 is set only by invalidateAll, so linear layout managers and 12 dp spacing are
        // installed at construction or on a full invalidate, not on each model change.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewAdapter.setLayoutManager(this.diagnosisList, LayoutManagers.linear());
            ViewAdapter.setItemDecoration(this.diagnosisList, RecyclerViewDecorations.spacing(UiUtil.dpToPx(this.getRoot().getContext(), 12.0f)));
            ViewAdapter.setLayoutManager(this.disposalList, LayoutManagers.linear());
            ViewAdapter.setItemDecoration(this.disposalList, RecyclerViewDecorations.spacing(UiUtil.dpToPx(this.getRoot().getContext(), 12.0f)));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The same observable list feeds both the RecyclerView adapter and the container's
            // item binding; the four null arguments pass no further adapter options.
            BindingRecyclerViewAdapters.setAdapter(this.diagnosisList, viewModelDiagnosisItemBinding, viewModelDiagnosisItems, null, null, null, null);
            RecyclerViewBindings.bindItems(this.diagnosisListContainer, viewModelDiagnosisItems);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.disposalList, viewModelDisposalItemBinding, viewModelDisposalItems, null, null, null, null);
            RecyclerViewBindings.bindItems(this.disposalListContainer, viewModelDisposalItems);
        }
        // Applies together all values computed under mask 0x18, so these views change only when
        // the model is set or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

            this.medicalDiagnosisLayout.setVisibility(disposalDtoListVisibility);
            PatientInfoBindingAdapters.setPatientInfoModel(this.patientInfo, viewModelPatientInfo);
            this.disposalListContainer.setVisibility(listContainerVisibility);
            this.diagnosisListContainer.setVisibility(listContainerVisibility);
            TextViewBindingAdapter.setText(this.chargesText, chargesTextString);
            TextViewBindingAdapter.setText(this.consultantText, consultantTextString);
            TextViewBindingAdapter.setText(this.receptionTimeText, receptionTimeTextString);
            TextViewBindingAdapter.setText(this.doctorText, doctorTextString);
            TreatmentBindingAdapters.setDisposalStatusBadge(this.statusText, viewModelDisposalInfoDisposalStatusUnboxed);
            TextViewBindingAdapter.setText(this.saleText, saleTextString);
            TextViewBindingAdapter.setText(this.diagnosisText, viewModelDisposalInfoClinicalDiagnosis);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibilityFlag
        flag 1 (0x2L): viewModel.diagnosisItems
        flag 2 (0x4L): viewModel.disposalItems
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
