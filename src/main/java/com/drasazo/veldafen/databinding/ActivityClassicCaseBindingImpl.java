/*
 * Keeps the classic-case screen in step with a ClassicCaseViewModel. The view model's item list
 * fills a horizontal row, the current case's images fill a three-column grid, and the case's
 * medical record fills four summary rows and a clickable record block. Five observable slots each
 * set one dirty bit on change, the view model setter sets 0x40 and invalidateAll sets 0x80.
 * executeBindings takes and clears the bits, recomputes only the values whose masks match,
 * re-registers listeners on the observables it finds, then pushes results to the views.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.veldafen.mvvm.binding.viewadapter.recyclerview.LayoutManagers;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.RecyclerViewDecorations;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter;
import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.MedicalRecordPageVo;
import com.drasazo.veldafen.binding.CommonBindingAdapters;
import com.drasazo.veldafen.binding.PatientInfoBindingAdapters;
import com.drasazo.veldafen.binding.RecyclerViewBindings;
import com.drasazo.veldafen.module.communication.viewModel.ClassicCaseViewModel;
import com.drasazo.veldafen.module.communication.viewModel.ClassicCaseTreatmentItemViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientInfoViewModel;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.util.DateUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ActivityClassicCaseBindingImpl extends ActivityClassicCaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 12 to 16 are views with no bound expression; slots 0 to 11 hold the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_classic_case_title_bar, 12);
        sViewsWithIds.put(R.id.activity_classic_case_register_project_bar, 13);
        sViewsWithIds.put(R.id.activity_classic_case_sv, 14);
        sViewsWithIds.put(R.id.activity_classic_case_edit_fill, 15);
        sViewsWithIds.put(R.id.activity_classic_case_confirm_rl, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.Button mboundView11;
    /**
     * Shown or hidden by itemListNotEmpty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Horizontal row fed with the view model's item list; its layout manager and spacing are set
     * once under bit 0x80.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    /**
     * Record block: hidden when the current case has no record, and bound to the record click
     * command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * 0x1 to 0x10 are the five observable slots, 0x40 the view model and 0x80 full invalidation.
     * executeBindings adds 0x100 to 0x800 only to its local copy.
     */
    private long mDirtyFlags = -1L;

    public ActivityClassicCaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityClassicCaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, matching the five cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[16]
            , (android.view.View) bindings[15]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[12]
            , (com.drasazo.veldafen.widget.VerticalItemLayout) bindings[5]
            , (com.drasazo.veldafen.widget.VerticalItemLayout) bindings[8]
            , (com.drasazo.veldafen.widget.VerticalItemLayout) bindings[6]
            , (com.drasazo.veldafen.widget.VerticalItemLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.drasazo.veldafen.widget.PatientInfoView) bindings[1]
            );
        this.firstItemLayout.setTag(null);
        this.secondItemLayout.setTag(null);
        this.thirdItemLayout.setTag(null);
        this.fourthItemLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.itemList.setTag(null);
        this.patientInfoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, since 0x80 appears in every mask in executeBindings
                // and so forces every block to run.
                mDirtyFlags = 0x80L;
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
        // 5 selects pagerAdapter and 162 viewModel; other ids return false.
        if (5 == variableId) {
            setPagerAdapter((me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter<com.drasazo.veldafen.base.viewmodel.CommonImageViewModel>) variable);
        }
        else if (162 == variableId) {
            setViewModel((com.drasazo.veldafen.module.communication.viewModel.ClassicCaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPagerAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter<com.drasazo.veldafen.base.viewmodel.CommonImageViewModel> PagerAdapter) {
        this.pagerAdapter = PagerAdapter;
    }
    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.communication.viewModel.ClassicCaseViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every recompute mask, so a new view model refreshes all derived values
            // but not the one-time 0x80 setup.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 image list, 1 record, 2 case, 3
        // item list, 4 the patient-info clickable field.
        switch (localFieldId) {
            case 0 :
                return onChangeImageList((androidx.databinding.ObservableList<com.drasazo.veldafen.module.communication.viewModel.ClassicCaseImageViewModel>) object, fieldId);
            case 1 :
                return onChangeRecordField((androidx.databinding.ObservableField<com.drasazo.veldafen.bean.MedicalRecordPageVo>) object, fieldId);
            case 2 :
                return onChangeCaseField((androidx.databinding.ObservableField<com.drasazo.veldafen.module.communication.viewModel.ClassicCaseTreatmentItemViewModel>) object, fieldId);
            case 3 :
                return onChangeItemList((androidx.databinding.ObservableList<com.drasazo.veldafen.module.communication.viewModel.ClassicCaseTreatmentItemViewModel>) object, fieldId);
            case 4 :
                return onChangeLoadingField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageList(androidx.databinding.ObservableList<com.drasazo.veldafen.module.communication.viewModel.ClassicCaseImageViewModel> ImageList, int fieldId) {
        // Only BR._all counts as a change; any other property id returns false and leaves the
        // flags alone.
        if (fieldId == com.drasazo.veldafen.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordField(androidx.databinding.ObservableField<com.drasazo.veldafen.bean.MedicalRecordPageVo> RecordField, int fieldId) {
        if (fieldId == com.drasazo.veldafen.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCaseField(androidx.databinding.ObservableField<com.drasazo.veldafen.module.communication.viewModel.ClassicCaseTreatmentItemViewModel> CaseField, int fieldId) {
        if (fieldId == com.drasazo.veldafen.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemList(androidx.databinding.ObservableList<com.drasazo.veldafen.module.communication.viewModel.ClassicCaseTreatmentItemViewModel> ItemList, int fieldId) {
        if (fieldId == com.drasazo.veldafen.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingField(androidx.databinding.ObservableField<java.lang.Boolean> LoadingField, int fieldId) {
        if (fieldId == com.drasazo.veldafen.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        ClassicCaseViewModel viewModel = this.viewModel;
        int recordVisibility = 0;
        boolean recordDiagnosisNotEmpty = false;
        boolean patientInfoClickable = false;
        List<MedicalRecordPageVo.Diagnosis> recordDiagnosis = null;
        ItemBinding imageItemBinding = null;
        String recordDoctorPersonName = null;
        String recordMainSuit = null;
        String recordReceptionTimeText = null;
        boolean itemListNotEmpty = false;
        ObservableList imageList = null;
        ItemBinding itemListItemBinding = null;
        ObservableList itemList = null;
        BindingCommand<View> patientInfoClickCommand = null;
        BindingCommand<View> confirmOnClickCommand = null;
        PatientInfoViewModel patientInfoModel = null;
        BindingCommand<View> recordClickCommand = null;
        String recordDiagnosisContent = null;

        // 0xdf is the union of every source bit used by the masks below.
        if ((dirtyFlags & 0xdfL) != 0) {
            // 0xc8 is item list, view model or full invalidation. When only the item list changes,
            // dirtyFlags is 0x8: this mask matches while 0xc0, 0xc7 and 0xd0 give zero, so only
            // the item-list views are rebound.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    itemListItemBinding = viewModel.getItemBinding();
                    itemList = viewModel.getItemList();
                }
                // Moves the slot-3 listener onto the current list so its later changes set 0x8.
                updateRegistration(3, itemList);
                // A null list yields true: the ternary gives false, and negating it gives true.
                itemListNotEmpty = !(itemList != null ? itemList.isEmpty() : false);
            }
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                recordClickCommand = viewModel.getRecordClickCommand();
                patientInfoModel = viewModel.getPatientInfoModel();
                confirmOnClickCommand = viewModel.getConfirmOnClickCommand();
                patientInfoClickCommand = viewModel.getPatientInfoClickCommand();
            }
            // 0xc7 joins the case field with its nested record (0x2) and image list (0x1), since a
            // new case replaces both.
            if ((dirtyFlags & 0xc7L) != 0) {
                ObservableField<ClassicCaseTreatmentItemViewModel> caseField = null;
                if (viewModel != null) {
                    caseField = viewModel.getCurrentCase();
                }
                // Registering before reading means a later replacement of the current case sets
                // 0x4 and recomputes both nested values.
                updateRegistration(2, caseField);
                ClassicCaseTreatmentItemViewModel caseValue = null;
                if (caseField != null) {
                    caseValue = caseField.get();
                }
                // 0xc5 skips the record-only bit 0x2, so a record change does not rebuild the
                // image grid.
                if ((dirtyFlags & 0xc5L) != 0) {
                    if (caseValue != null) {
                        imageList = caseValue.getImageList();
                        imageItemBinding = caseValue.getImageItemBinding();
                    }
                    updateRegistration(0, imageList);
                }
                // 0xc6 skips the image-only bit 0x1, so an image list change does not touch the
                // record rows.
                long recordFlags = dirtyFlags & 0xc6L;
                if (recordFlags != 0) {
                    ObservableField<MedicalRecordPageVo> recordField = null;
                    if (caseValue != null) {
                        recordField = caseValue.getMedicalRecord();
                    }
                    updateRegistration(1, recordField);
                    MedicalRecordPageVo recordValue = null;
                    if (recordField != null) {
                        recordValue = recordField.get();
                    }
                    String recordReceptionTime = null;
                    if (recordValue != null) {
                        recordReceptionTime = recordValue.getReceptionTime();
                        recordDiagnosis = recordValue.getDiagnosis();
                        recordDoctorPersonName = recordValue.getDoctorPersonName();
                        recordMainSuit = recordValue.getMainSuit();
                    }
                    boolean recordValueNull = recordValue == null;
                    if (recordFlags != 0) {
                        dirtyFlags |= recordValueNull ? 0x800L : 0x400L;
                    }
                    // Converts from the seconds pattern to the minutes pattern shown, dropping the
                    // seconds.
                    recordReceptionTimeText = DateUtils.convertDateFormat(recordReceptionTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
                    // No record hides the record block; any record shows it.
                    recordVisibility = recordValueNull ? View.GONE : View.VISIBLE;
                    // A null diagnosis list counts as size 0.
                    recordDiagnosisNotEmpty = (recordDiagnosis != null ? recordDiagnosis.size() : 0) > 0;
                    if ((dirtyFlags & 0xc6L) != 0) {
                        dirtyFlags |= recordDiagnosisNotEmpty ? 0x200L : 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<Boolean> clickableField = null;
                if (viewModel != null) {
                    clickableField = viewModel.getPatientInfoClickable();
                }
                updateRegistration(4, clickableField);
                // safeUnbox turns a null Boolean into false, so a missing field leaves the patient
                // view not clickable.
                patientInfoClickable = safeUnbox(clickableField != null ? clickableField.get() : null);
            }
        }
        // 0x200 is only set when the diagnosis list has at least one entry
        if ((dirtyFlags & 0x200L) != 0) {
            MedicalRecordPageVo.Diagnosis recordFirstDiagnosis = null;
            if (recordDiagnosis != null) {
                // Only the first diagnosis is shown; later entries are not read.
                recordFirstDiagnosis = recordDiagnosis.get(0);
            }
            if (recordFirstDiagnosis != null) {
                recordDiagnosisContent = recordFirstDiagnosis.getContent();
            }
        }
        long recordBindFlags = dirtyFlags & 0xc6L;
        // Nulls the content whenever the record path did not run or the list is empty, so
        // secondItemLayout gets null when there is no diagnosis.
        if (recordBindFlags == 0 || !recordDiagnosisNotEmpty) {
            recordDiagnosisContent = null;
        }
        if (recordBindFlags != 0) {
            CommonBindingAdapters.bindSummary(this.firstItemLayout, recordReceptionTimeText);
            CommonBindingAdapters.bindSummary(this.secondItemLayout, recordDiagnosisContent);
            CommonBindingAdapters.bindSummary(this.thirdItemLayout, recordDoctorPersonName);
            CommonBindingAdapters.bindSummary(this.fourthItemLayout, recordMainSuit);
            this.mboundView4.setVisibility(recordVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The local itemList is the view model's list, which fills mboundView3; the field
            // this.itemList is the image grid and shares only the name.
            RecyclerViewBindings.bindDefaultEmptyVisibility(this.mboundView10, itemList);
            PatientInfoBindingAdapters.showVisible(this.mboundView2, itemListNotEmpty);
            BindingRecyclerViewAdapters.setAdapter(this.mboundView3, itemListItemBinding, itemList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewBindingAdapter2.onClickCommand(this.mboundView11, confirmOnClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.mboundView4, recordClickCommand, false, 0);
            PatientInfoBindingAdapters.setPatientInfoModel(this.patientInfoView, patientInfoModel);
            ViewBindingAdapter2.onClickCommand(this.patientInfoView, patientInfoClickCommand, false, 0);
        }
        // One-time setup: the row gets a horizontal linear layout with 8dp spacing, the grid three
        // vertical columns with 12dp spacing, and both lose their item animators.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewAdapter.setItemAnimator(this.mboundView3, null);
            ViewAdapter.setLayoutManager(this.mboundView3, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            ViewAdapter.addItemDecoration(this.mboundView3, RecyclerViewDecorations.horizontalSpacing(UiUtil.dpToPx(getRoot().getContext(), 8f)));
            ViewAdapter.setLayoutManager(this.itemList, LayoutManagers.grid(3, RecyclerView.VERTICAL, false));
            ViewAdapter.addItemDecoration(this.itemList, RecyclerViewDecorations.gridSpacing(UiUtil.dpToPx(getRoot().getContext(), 12f)));
            ViewAdapter.setItemAnimator(this.itemList, null);
        }
        if ((dirtyFlags & 0xc5L) != 0) {
            // The grid shows the current case's images with the case's own item binding; with no
            // case, both are null.
            BindingRecyclerViewAdapters.setAdapter(this.itemList, imageItemBinding, imageList, null, null, null, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // When this runs in the same pass as the click command above, it comes later, so this
            // field sets the final clickable state.
            this.patientInfoView.setClickable(patientInfoClickable);
        }
    }
}
