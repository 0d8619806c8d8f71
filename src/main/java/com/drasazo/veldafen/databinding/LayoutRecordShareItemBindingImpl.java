/*
 * Binds a record share row: it shows the medical info's arrive time, image count, and a completion
 * status with a matching colour. It also binds click commands on the row and on the share
 * container, and switches the select icon according to the view model's observable selected field.
 * Three bits drive the refresh: a new view model (0x2) and invalidateAll (0x4) refresh everything,
 * while a change of the selected field (0x1) refreshes only the icon. executeBindings takes and
 * clears the bits, computes all values in one pass, and writes only the views whose mask matches.
 * It registers the selected field again on each pass so that later changes come back through
 * onFieldChange.
 */
package com.drasazo.veldafen.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.MedicalInfoRespBean;
import com.drasazo.veldafen.module.patient.viewmodel.RecordShareItemViewModel;
import com.drasazo.veldafen.util.DateUtils;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class LayoutRecordShareItemBindingImpl extends LayoutRecordShareItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutRecordShareItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six bound views: slot 0 is the root, 1 the share container, 2 the select icon, 3 the
        // arrive time, 4 the status and 5 the image count, matching the casts passed to the super
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutRecordShareItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, is reserved for viewModel.selectedField.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.arriveTimeView.setTag(null);
        this.imageCountView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectIcon.setTag(null);
        this.shareContainer.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // The first pass binds defaults: a status of 0 (incomplete), a count of 0 and the
        // unselected icon until a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2 is kept. It falls inside both the 0x6 and 0x7 masks, so every view
                // is rewritten on the next pass.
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
        // Only variable id 75 is taken. Other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (75 == variableId) {
            setViewModel((RecordShareItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecordShareItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 is inside both masks, so a new view model rereads the medical info and the
            // commands and also moves the selected-field registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onSelectedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelectedField, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set. Flag 0 then marks
        // only the icon, and returning true tells the base class to request a rebind.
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
            // Taking and clearing the bits under the lock keeps a change made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordShareItemViewModel viewModel = mViewModel;
        BindingCommand<View> viewModelShareCommand = null;
        BindingCommand<View> viewModelOnItemClickCommand = null;
        String arriveTimeText = null;
        String imageCountText = null;
        String recordStatusText = null;
        int recordStatusColor = 0;
        Drawable selectIconDrawable = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a selection change alone gives 0x1, and 0x1 & 0x6 = 0, so the medical info,
            // commands and status are not recomputed and their views are not touched below; 0x1 &
            // 0x7 is nonzero, so the icon still updates.
            if ((dirtyFlags & 0x6L) != 0) {
                MedicalInfoRespBean viewModelMedicalInfo = null;
                if (viewModel != null) {
                    // read viewModel.medicalInfo
                    viewModelMedicalInfo = viewModel.getMedicalInfo();
                    // read viewModel.shareCommand
                    viewModelShareCommand = viewModel.getShareCommand();
                    // read viewModel.onItemClickCommand
                    viewModelOnItemClickCommand = viewModel.onItemClickCommand;
                }

                Integer viewModelMedicalInfoMedicalRecordStatus = null;
                String viewModelMedicalInfoArriveTime = null;
                // These are the defaults when the view model or its medical info is null: the
                // status unboxes from null to 0 (incomplete), the arrive time stays null and the
                // count reads 0.
                int viewModelMedicalInfoImageCount = 0;
                if (viewModelMedicalInfo != null) {
                    // read viewModel.medicalInfo.medicalRecordStatus
                    viewModelMedicalInfoMedicalRecordStatus = viewModelMedicalInfo.getMedicalRecordStatus();
                    // read viewModel.medicalInfo.arriveTime
                    viewModelMedicalInfoArriveTime = viewModelMedicalInfo.getArriveTime();
                    // read viewModel.medicalInfo.imageCount
                    viewModelMedicalInfoImageCount = viewModelMedicalInfo.getImageCount();
                }

                // a medical record status of 2 means the record is complete
                boolean recordComplete = ViewDataBinding.safeUnbox(viewModelMedicalInfoMedicalRecordStatus) == 2;
                // An arrive time in yyyy-MM-dd HH:mm:ss form is shown in yyyy-MM-dd HH:mm form,
                // dropping the seconds.
                arriveTimeText = DateUtils.convertDateFormat(viewModelMedicalInfoArriveTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
                // The count is placed between the prefix and the suffix label, so a count of 3
                // shows 3 between them.
                imageCountText = ("影像图片：" + viewModelMedicalInfoImageCount) + "张";
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= recordComplete ? 0x110L : 0x88L;
                }
                // The colour is resolved through statusView's context: the primary colour when
                // complete and the orange colour otherwise.
                recordStatusColor = getColorFromResource(statusView, recordComplete ? R.color.common_res_colorPrimary : R.color.global_orange_FF4F28);
                recordStatusText = recordComplete ? "病历完善" : "病历不完善";
            }

            ObservableField<Boolean> viewModelSelectedField = null;
            if (viewModel != null) {
                // read viewModel.selectedField
                viewModelSelectedField = viewModel.getSelectedField();
            }
            // Registered again on every pass so that a new view model moves the listener to its
            // own field; passing null clears the slot 0 registration.
            updateRegistration(0, viewModelSelectedField);

            // read viewModel.selectedField.get()
            boolean viewModelSelectedFieldGet = ViewDataBinding.safeUnbox(viewModelSelectedField != null ? viewModelSelectedField.get() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= viewModelSelectedFieldGet ? 0x40L : 0x20L;
            }
            selectIconDrawable = AppCompatResources.getDrawable(selectIcon.getContext(), viewModelSelectedFieldGet ? R.drawable.svg_select_green : R.drawable.svg_unselect);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The 0x6 mask skips these writes when only the selected field changed, because their
            // locals were not computed on that path.
            ViewBindingAdapter2.bindOnClick(this.mboundView0, viewModelOnItemClickCommand, false, 0);
            TextViewBindingAdapter.setText(this.arriveTimeView, arriveTimeText);
            TextViewBindingAdapter.setText(this.imageCountView, imageCountText);
            ViewBindingAdapter2.bindOnClick(this.shareContainer, viewModelShareCommand, false, 0);
            TextViewBindingAdapter.setText(this.statusView, recordStatusText);
            this.statusView.setTextColor(recordStatusColor);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The icon is written for any of the three flags, including a full refresh after a new
            // view model.
            ImageViewBindingAdapter.setImageDrawable(this.selectIcon, selectIconDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
