/*
 * Pushes ImageItemViewModel state into three views: the root LinearLayout gets the click command,
 * the ImageView gets an image built from a thumbnail id, URL and icon resource, and the TextView
 * gets label text plus a colour and background that depend on the enabled flag. Each source has a
 * bit in mDirtyFlags. Bits 0x1 to 0x8 come from listeners on four ObservableFields, 0x10 from
 * setViewModel and 0x20 from invalidateAll. Setters and listeners only set bits and request a
 * rebind; executeBindings then snapshots the bits and refreshes only the views whose mask overlaps
 * them.
 */
package com.drasazo.veldafen.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.viewmodel.ImageItemViewModel;
import com.drasazo.veldafen.bean.InspectImageRespBean;
import com.drasazo.veldafen.binding.CommonBindingAdapters;

import app.constants.ClinicDisplayUtils;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ClassicClassImageItemBindingImpl extends ClassicClassImageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no id-only views, so mapBindings collects only the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ClassicClassImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views, indexed 0 to 2 as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClassicClassImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching local ids 0 to 3 used by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared once each view has been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules a first full pass, so the views are filled even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits collapse into 0x20, which overlaps
                // every mask in executeBindings (0x30, 0x33, 0x34, 0x38) and so refreshes every
                // view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and true
            // again after any setter call or field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 36; any other id returns false, so the caller knows the value
        // was not applied.
        if (36 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under this
            // id.
            setViewModel((ImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ImageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every read mask, so a new model causes the click command and all
            // four fields to be read again from it.
            mDirtyFlags |= 0x10L;
        }
        // Notifies with the same id 36 that setVariable accepts, then schedules the rebind.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the slots given to updateRegistration: 0 imageUrl, 1 imageInfo, 2
        // isEnabled, 3 label. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNameField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeImageInfoField((ObservableField<InspectImageRespBean.TreatmentStageImageVoListDTO>) object, fieldId);
            case 2 :
                return onChangeEnabledField((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeLabelField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNameField(ObservableField<String> NameField, int fieldId) {
        // Only a change reported with field id 0, which ObservableField.set sends, marks bit 0x1;
        // any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageInfoField(ObservableField<InspectImageRespBean.TreatmentStageImageVoListDTO> ImageInfoField, int fieldId) {
        // Same rule, marking bit 0x2 for the imageInfo field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledField(ObservableField<Boolean> EnabledField, int fieldId) {
        // Same rule, marking bit 0x4 for the isEnabled field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelField(ObservableField<String> LabelField, int fieldId) {
        // Same rule, marking bit 0x8 for the label field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelImageInfoGetThumbnailOssId = null;
        String viewModelImageInfoGetIconName = null;
        int viewModelIsEnabledBackgroundRes = 0;
        int viewModelIsEnabledTextColor = 0;
        boolean viewModelIsEnabledGetBoolean0 = false;
        int viewModelImageInfoIconRes = 0;
        Drawable viewModelIsEnabledBackground = null;
        InspectImageRespBean.TreatmentStageImageVoListDTO viewModelImageInfoGet = null;
        Boolean viewModelIsEnabledGet = null;
        String viewModelImageUrl = null;
        String viewModelLabel = null;
        ObservableField<InspectImageRespBean.TreatmentStageImageVoListDTO> viewModelImageInfo = null;
        ObservableField<Boolean> viewModelIsEnabled = null;
        ObservableField<String> viewModelLabelField = null;
        ObservableField<String> viewModelImageUrlField = null;
        // Read once; a setViewModel call during this pass is picked up by the next pass through
        // bit 0x10.
        ImageItemViewModel viewModel = mViewModel;
        BindingCommand clickCommand = null;

        // 0x3f covers all six bits. For example, if only the label field changed (0x8), only the
        // 0x38 block runs and setText is the only view update.
        if ((dirtyFlags & 0x3fL) != 0) {

                // The click command is read only when the model is replaced or everything is
                // invalidated (0x30); field changes never re-read it.
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel.clickCommand
                    clickCommand = viewModel.clickCommand;
                }
            // Runs for imageUrl (0x1) or imageInfo (0x2) changes as well as for a new model or a
            // full refresh; both fields are read together because the image needs both.
            if (((dirtyFlags & 0x33L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrlField = viewModel.getImageUrl();
                        // read viewModel.imageInfo
                        viewModelImageInfo = viewModel.getImageInfo();
                    }
                    // Registration runs even when the model is null, and passing null drops the
                    // listener left on a field from a previous model.
                    updateRegistration(0, viewModelImageUrlField);
                    updateRegistration(1, viewModelImageInfo);

                if (viewModelImageUrlField != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrl = viewModelImageUrlField.get();
                }
                if (viewModelImageInfo != null) {
                    // read viewModel.imageInfo.get()
                    viewModelImageInfoGet = viewModelImageInfo.get();
                }
                // With no image info, the thumbnail id and icon name stay null, and the icon
                // lookup after this block is still called with that null name.
                if (viewModelImageInfoGet != null) {
                    // read viewModel.imageInfo.get().getThumbnailOssId()
                    viewModelImageInfoGetThumbnailOssId = viewModelImageInfoGet.getThumbnailOssId();
                    // read viewModel.imageInfo.get().getIconName()
                    viewModelImageInfoGetIconName = viewModelImageInfoGet.getIconName();
                }

                    // read ClinicDisplayUtils.getImageTypeIcon(viewModel.imageInfo.get().getIconName())
                    viewModelImageInfoIconRes = ClinicDisplayUtils.getImageTypeIcon(viewModelImageInfoGetIconName);
            }
            // The enabled flag drives only the TextView's colour and background, under mask 0x34.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnabled
                        viewModelIsEnabled = viewModel.getIsEnabled();
                    }
                    // Slot 2 follows the isEnabled field, whose changes set bit 0x4.
                    updateRegistration(2, viewModelIsEnabled);

                    if (viewModelIsEnabled != null) {
                        // read viewModel.isEnabled.get()
                        viewModelIsEnabledGet = viewModelIsEnabled.get();
                    }
                // read safeUnbox(viewModel.isEnabled.get())
                viewModelIsEnabledGetBoolean0 = ViewDataBinding.safeUnbox(viewModelIsEnabledGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsEnabledGetBoolean0) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                    // safeUnbox maps a null Boolean to false, so a missing model or field takes
                    // the false branch (shape_494949 background, global_black_FF282828 text); true
                    // gives shape_c4c4c4 and global_white.
                    viewModelIsEnabledBackgroundRes = viewModelIsEnabledGetBoolean0 ? R.drawable.shape_c4c4c4_bg_4dp_radius : R.drawable.shape_494949_bg_4dp_radius;
                    viewModelIsEnabledTextColor = getColorFromResource(mboundView2, viewModelIsEnabledGetBoolean0 ? R.color.global_white : R.color.global_black_FF282828);
                    // The drawable is resolved through AppCompatResources with the TextView's
                    // context.
                    viewModelIsEnabledBackground = AppCompatResources.getDrawable(mboundView2.getContext(), viewModelIsEnabledBackgroundRes);
            }
            // The label has its own bit 0x8, so a label change skips the image and colour work.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabelField = viewModel.getLabelField();
                    }
                    // Slot 3 follows the label field; a null field here unregisters the previous
                    // one.
                    updateRegistration(3, viewModelLabelField);

                    if (viewModelLabelField != null) {
                        // read viewModel.label.get()
                        viewModelLabel = viewModelLabelField.get();
                    }
            }
        }
        // View updates run after all reads, each under the same mask as its read block, so a view
        // receives only values computed in this pass.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewBindingAdapter2.bindClickCommand(this.mboundView0, clickCommand, false, 0);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // When the model has no image data, this receives a null thumbnail id, a null URL and
            // the icon resource returned for a null name.
            CommonBindingAdapters.bindOssImage(this.mboundView1, viewModelImageInfoGetThumbnailOssId, viewModelImageUrl, viewModelImageInfoIconRes, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The colour and background both come from the one unboxed enabled flag computed
            // above.
            this.mboundView2.setTextColor(viewModelIsEnabledTextColor);
            ViewBindingAdapter.setBackground(this.mboundView2, viewModelIsEnabledBackground);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelLabel);
        }
    }
}
