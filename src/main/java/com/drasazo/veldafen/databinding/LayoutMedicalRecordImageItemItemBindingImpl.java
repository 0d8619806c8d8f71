/*
 * Binds one image tile of a medical record list to an InspectImageItemViewModel, showing a
 * thumbnail and a caption. Setting the view model, or a change in any of its three observables,
 * sets a bit in dirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and refreshes only the views whose bits are set. The description observable drives the
 * caption, while the picture URL and image observables together drive the thumbnail. Each pass
 * re-registers listeners on whatever observables the current view model returns.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.module.patient.viewmodel.InspectImageItemViewModel;

import app.constants.ClinicDisplayUtils;

public class LayoutMedicalRecordImageItemItemBindingImpl extends LayoutMedicalRecordImageItemItemBinding  {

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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView thumbnailView;
    @NonNull
    private final android.widget.TextView titleView;

    /**
     * Bit map: 0x1 description observable, 0x2 picture URL observable, 0x4 image observable, 0x8
     * view model replaced, 0x10 full invalidation. It starts with every bit set, and the
     * constructor narrows it to 0x10, which still covers both views.
     */
    private long dirtyFlags = -1L;
    public LayoutMedicalRecordImageItemItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 tagged views of the inflated layout into an array, which the
        // private constructor reads by index 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMedicalRecordImageItemItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding can listen to, matching local field ids
        // 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailView = (android.widget.ImageView) bindings[1];
        this.thumbnailView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules the first pass so that executeBindings fills every view at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone matches both the caption mask 0x19
                // and the thumbnail mask 0x1e.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 65 is applied; any other id leaves the binding untouched and returns
        // false.
        if (65 == variableId) {
            setViewModel((InspectImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InspectImageItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in both masks, so a new view model refreshes the caption and the
            // thumbnail and re-registers all three observables.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls in executeBindings: 0 is the
        // description observable, 1 the picture URL observable, 2 the image observable.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeImageItem((androidx.databinding.ObservableField<com.drasazo.veldafen.bean.InspectImageRespBean.TreatmentStageImageVoListDTO>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports on set, marks the
        // caption dirty; returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabel(androidx.databinding.ObservableField<java.lang.String> Label, int fieldId) {
        // A picture URL change sets bit 0x2, which falls only under the thumbnail mask 0x1e.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageItem(androidx.databinding.ObservableField<com.drasazo.veldafen.bean.InspectImageRespBean.TreatmentStageImageVoListDTO> ImageItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // updated sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String imageTitle = null;
        java.lang.String imageLabel = null;
        int extDefaultImage = 0;
        com.drasazo.veldafen.bean.InspectImageRespBean.TreatmentStageImageVoListDTO imageItem = null;
        java.lang.String ossId = null;
        com.drasazo.veldafen.module.patient.viewmodel.InspectImageItemViewModel viewModel = this.viewModel;
        java.lang.String iconName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageLabel = null;
        androidx.databinding.ObservableField<com.drasazo.veldafen.bean.InspectImageRespBean.TreatmentStageImageVoListDTO> viewModelImageItem = null;

        // For example, a description change alone gives flags 0x1: 0x1 & 0x19 is nonzero and 0x1 &
        // 0x1e is zero, so only the caption is recomputed and set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        viewModelImageTitle = viewModel.getDescriptionObservable();
                    }
                    // Registering null when there is no view model drops the listener left on the
                    // previous model's observable, so it no longer marks this binding dirty.
                    updateRegistration(0, viewModelImageTitle);


                    if (viewModelImageTitle != null) {
                        imageTitle = viewModelImageTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                    if (viewModel != null) {
                        viewModelImageLabel = viewModel.getPictureUrlObservable();
                        viewModelImageItem = viewModel.getImageObservable();
                    }
                    updateRegistration(1, viewModelImageLabel);
                    updateRegistration(2, viewModelImageItem);


                    if (viewModelImageLabel != null) {
                        imageLabel = viewModelImageLabel.get();
                    }
                    if (viewModelImageItem != null) {
                        imageItem = viewModelImageItem.get();
                    }


                    if (imageItem != null) {
                        ossId = imageItem.getThumbnailOssId();
                        iconName = imageItem.getIconName();
                    }
                    // Runs even when there is no image item; iconName then stays null, and that
                    // null is what picks the fallback icon.
                    extDefaultImage = ClinicDisplayUtils.getImageTypeIcon(iconName);
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Receives the thumbnail id, the picture URL and the fallback icon resource; with no
            // view model both strings are null.
            com.drasazo.veldafen.binding.CommonBindingAdapters.bindOssImage(this.thumbnailView, ossId, imageLabel, extDefaultImage, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The caption is null when there is no view model or the description observable holds
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, imageTitle);
        }
    }
}
