/*
 * Keeps the share detail screen in step with its view model: patient info, a record image, the
 * record history and the page container each follow values read from it. Setting the view model,
 * or a change in its recordPage or imageModel ObservableField, ORs a bit into mDirtyFlags under a
 * lock and requests a rebind. executeBindings then takes and clears those bits, reads only the
 * values they call for, re-registers listeners on the two fields, and updates only the views whose
 * bits are set. The history view hides when the record page value is null, and the image view
 * hides when the image value is null. The page container receives a flag that is true only when
 * both values are null.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.MedicalRecordPageVo;
import com.drasazo.veldafen.binding.MedicalRecordBindingAdapters;
import com.drasazo.veldafen.binding.PatientInfoBindingAdapters;
import com.drasazo.veldafen.module.patient.viewmodel.PatientInfoViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientRecordShareDetailViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.RecordImageViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.drasazo.veldafen.widget.RecordHistoryView;
import com.drasazo.veldafen.widget.RecordImageView;

public class ActivityPatientRecordShareDetailBindingImpl extends ActivityPatientRecordShareDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, at binding slot 5. Slots 0 to 4 are filled by
        // mapBindings from the layout's binding tags.
        sViewsWithIds.put(R.id.patient_record_share_detail_toolbar, 5);
    }

    @NonNull
    private final PatientInfoView patientInfoView;
    @NonNull
    private final RecordImageView recordImageView;
    @NonNull
    private final LinearLayout recordPageContainer;
    @NonNull
    private final LinearLayout contentLayout;

    public ActivityPatientRecordShareDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots hold the root layout (0), patient info (1), history (2), image (3), page
        // container (4) and toolbar (5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityPatientRecordShareDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Two local fields are declared. Slot 0 watches viewModel.recordPage and slot 1 watches
        // viewModel.imageModel, both through updateRegistration.
        super(bindingComponent, root, 2
                , (RecordHistoryView) bindings[2]
                , (CommonToolBar) bindings[5]
        );
        this.patientInfoView = (PatientInfoView) bindings[1];
        // Clears the tag that mapBindings read to place each view in the array.
        this.patientInfoView.setTag(null);
        this.recordImageView = (RecordImageView) bindings[3];
        this.recordImageView.setTag(null);
        this.recordPageContainer = (LinearLayout) bindings[4];
        this.recordPageContainer.setTag(null);
        this.recordHistoryView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 is in every mask executeBindings tests (0xf, 0xe, 0xd,
            // 0xc), so this bit alone refreshes all views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so a caller setting variables generically can tell this
        // layout has no such variable.
        boolean variableSet = true;
        // 162 is the binding variable id of viewModel
        if (162 == variableId) {
            setViewModel((PatientRecordShareDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PatientRecordShareDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 is in masks 0xf, 0xe, 0xd and 0xc, so a new view model refreshes every view.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding that its viewModel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 for recordPage and 1 for
        // imageModel. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onRecordPageChanged((ObservableField<MedicalRecordPageVo>) object, fieldId);
            case 1 :
                return onRecordImageChanged((ObservableField<RecordImageViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onRecordPageChanged(ObservableField<MedicalRecordPageVo> ViewModel, int fieldId) {
        // Only a whole-value notification (fieldId 0) marks the record page dirty, and any other
        // id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls only in masks 0xf and 0xd, so a record page change updates the
                    // history view and the page container.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecordImageChanged(ObservableField<RecordImageViewModel> ViewModel, int fieldId) {
        // 0x2 falls only in masks 0xf and 0xe, so an image change updates the image view and the
        // page container but not patient info or history.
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
        long dirtyFlags;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PatientRecordShareDetailViewModel viewModel = this.viewModel;
        // Any of the four change bits means the view model or one of its fields must be read
        // again.
        long viewModelFlags = dirtyFlags & 0xfL;
        boolean imageModelMissing = true;
        ObservableField<RecordImageViewModel> viewModelGetImageModel;
        boolean viewModelGetImageModelGetNull;
        int recordImageVisibility;
        boolean viewModelGetRecordPageGetNull;
        int recordHistoryVisibility;
        PatientInfoViewModel viewModelGetPatientInfo;
        RecordImageViewModel viewModelGetImageModelGet;

        if (viewModelFlags != 0L) {
            ObservableField<MedicalRecordPageVo> viewModelGetRecordPage;
            if (viewModel != null) {
                // read viewModel.recordPage
                viewModelGetRecordPage = viewModel.getRecordPage();
            } else {
                viewModelGetRecordPage = null;
            }
            // Moves the slot-0 listener to the current recordPage field, or drops it when there is
            // none, so later sets on that field reach onFieldChange.
            updateRegistration(0, viewModelGetRecordPage);

            // read (viewModel.recordPage.get()) == (null)
            viewModelGetRecordPageGetNull = (viewModelGetRecordPage != null ? viewModelGetRecordPage.get() : null) == null;
            if (viewModelFlags != 0L) {
                if (viewModelGetRecordPageGetNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Only 0x1, 0x4 and 0x8 can change history visibility. After an image-only change,
            // recordHistoryVisibility is left at VISIBLE, but the view is not touched because 0xd
            // is clear.
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= viewModelGetRecordPageGetNull ? 0x200L : 0x100L;
            }
            // Starts as GONE and becomes VISIBLE only when an image value is found below.
            recordImageVisibility = View.GONE;
            if ((dirtyFlags & 0xdL) != 0L && viewModelGetRecordPageGetNull) {
                recordHistoryVisibility = View.GONE;
            } else {
                recordHistoryVisibility = View.VISIBLE;
            }

            // The image field is read again when the image, the view model or everything has
            // changed.
            long imageFlags = dirtyFlags & 0xeL;
            if (imageFlags != 0L) {
                if (viewModel != null) {
                    // read viewModel.imageModel
                    viewModelGetImageModel = viewModel.getImageModel();
                } else {
                    viewModelGetImageModel = null;
                }
                updateRegistration(1, viewModelGetImageModel);

                if (viewModelGetImageModel != null) {
                    // read viewModel.imageModel.get()
                    viewModelGetImageModelGet = viewModelGetImageModel.get();
                } else {
                    viewModelGetImageModelGet = null;
                }

                // read (viewModel.imageModel.get()) == (null)
                viewModelGetImageModelGetNull = viewModelGetImageModelGet == null;
                if (imageFlags != 0L) {
                    if (viewModelGetImageModelGetNull) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if (!viewModelGetImageModelGetNull) {
                    recordImageVisibility = View.VISIBLE;
                }
            } else {
                viewModelGetImageModel = null;
                // With only the record page dirty, the image view is not updated, so these
                // defaults never reach it.
                recordImageVisibility = View.VISIBLE;
                viewModelGetImageModelGet = null;
                viewModelGetImageModelGetNull = false;
            }

            // Patient info is read only on a new view model or a full refresh. No listener is
            // registered for it here, so only 0x4 or 0x8 pushes it to the view.
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                // read viewModel.patientInfo
                viewModelGetPatientInfo = viewModel.getPatientInfo();
            } else {
                viewModelGetPatientInfo = null;
            }
        } else {
            viewModelGetImageModel = null;
            viewModelGetPatientInfo = null;
            recordHistoryVisibility = View.VISIBLE;
            viewModelGetRecordPageGetNull = false;
            viewModelGetImageModelGet = null;
            viewModelGetImageModelGetNull = false;
            recordImageVisibility = View.VISIBLE;
        }
        // the image model is only read here when the record page is empty
        if ((dirtyFlags & 0x80L) != 0L) {
            if (viewModel != null) {
                // read viewModel.imageModel
                viewModelGetImageModel = viewModel.getImageModel();
            }
            updateRegistration(1, viewModelGetImageModel);

            if (viewModelGetImageModel != null) {
                // read viewModel.imageModel.get()
                viewModelGetImageModelGet = viewModelGetImageModel.get();
            }
            if (viewModelGetImageModelGet != null) {
                imageModelMissing = false;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                if (imageModelMissing) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // For example, a null page with an image value present gives false here, and a null
            // page with a null image gives true.
            viewModelGetImageModelGetNull = imageModelMissing;
        }
        long contentFlags = dirtyFlags & 0xfL;
        // read (viewModel.recordPage.get()) == (null) && (viewModel.imageModel.get()) == (null)
        boolean noRecordContent = contentFlags != 0L && viewModelGetRecordPageGetNull ? viewModelGetImageModelGetNull : false;
        // For example, a view model whose recordPage holds null hides the history view. Setting
        // that field to a page raises 0x1 and shows the view again.
        if ((dirtyFlags & 0xdL) != 0L) {
            this.recordHistoryView.setVisibility(recordHistoryVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            // Passes null when there is no view model or the field was not read.
            PatientInfoBindingAdapters.setPatientInfoModel(this.patientInfoView, viewModelGetPatientInfo);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // Visibility and model are applied together, so a null image value both hides the view
            // and is passed on as null.
            this.recordImageView.setVisibility(recordImageVisibility);
            MedicalRecordBindingAdapters.setRecordImageModel(this.recordImageView, viewModelGetImageModelGet);
        }
        if (contentFlags != 0L) {
            // noRecordContent is true only when both the record page value and the image value are
            // null.
            PatientInfoBindingAdapters.showVisible(this.recordPageContainer, noRecordContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.recordPage
        0x2L: viewModel.imageModel
        0x4L: viewModel
        0x8L: invalidate all
        0x10L / 0x20L: viewModel.imageModel.get() is set / null
        0x40L / 0x80L: viewModel.recordPage.get() is set / null
        0x100L / 0x200L: viewModel.recordPage.get() is set / null, for the history view
    */
}
