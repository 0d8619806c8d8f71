/*
 * Binds one image list item: an ImageItemViewModel's observable image URL, DTO, selection flag and
 * label are pushed onto a thumbnail ImageView, a label TextView and a clickable root LinearLayout.
 * Each observable field is registered under a local id from 0 to 3. When one of them changes,
 * onFieldChange sets its bit in pendingFlags and a rebind is requested. executeBindings takes and
 * clears the pending bits under the object lock, recomputes only the values whose bits are set,
 * and then writes only the views those values feed. Setting a new view model or calling
 * invalidateAll sets a bit that every mask includes, so every view is refreshed.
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

public class CommonImageItemBindingImpl extends CommonImageItemBinding {

    /**
     * With both left null, mapBindings collects only the three tagged views that the private
     * constructor reads from bindings[0..2].
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIntArray;

    static {
        includedLayouts = null;
        sparseIntArray = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView thumbnailImage;
    @NonNull
    private final TextView labelText;
    // Dirty bits: 1 image URL, 2 image DTO, 4 selected, 8 label, 16 view model, 32 invalidate all
    private long pendingFlags = -1;

    public CommonImageItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // The 3 is the length of the bindings array; indexes 0, 1 and 2 are read by the private
        // constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includedLayouts, sparseIntArray));
    }

    private CommonImageItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The 4 is how many observable fields the base class can track, matching local ids 0 to 3
        // used by updateRegistration and onFieldChange.
        super(component, view, 4);

        rootLayout = (LinearLayout) bindings[0];
        // The tag that let mapBindings find each view is cleared once the view has been captured.
        rootLayout.setTag(null);

        thumbnailImage = (ImageView) bindings[1];
        thumbnailImage.setTag(null);

        labelText = (TextView) bindings[2];
        labelText.setTag(null);

        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(view);

        // Every view is filled on the first pass even with no view model. With vm null, imageUrl,
        // ossId, label and itemClick stay null, imageResId comes from getImageTypeIcon(null), and
        // isSelected is false, so the label gets the unselected shape and black text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any other bits, which loses nothing because 32 is
            // inside every mask checked in executeBindings.
            pendingFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters use, so a bit set at the same moment is not
            // missed.
            if (pendingFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = false;
        // Only id 36 is accepted, the same id setViewModel reports through notifyPropertyChanged.
        // Any other id returns false to tell the caller the variable does not belong to this
        // layout.
        if (36 == variableId) {
            setViewModel((ImageItemViewModel) value);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setViewModel(@Nullable ImageItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in every mask in executeBindings, so a new model refreshes all views and
            // re-registers all four fields.
            pendingFlags |= 16;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids must match the ones passed to updateRegistration: 0 image URL, 1 DTO, 2
        // selected flag, 3 label. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onImageUrlFieldChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onDtoFieldChanged((ObservableField<InspectImageRespBean.TreatmentStageImageVoListDTO>) object, fieldId);
            case 2:
                return onFlagFieldChanged((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onTitleFieldChanged((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onImageUrlFieldChanged(ObservableField<String> field, int fieldId) {
        // An ObservableField reports a change of its whole value with field id 0. Any other id
        // sets no bit and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onDtoFieldChanged(ObservableField<InspectImageRespBean.TreatmentStageImageVoListDTO> field, int fieldId) {
        // Bit 2 shares the image branch with bit 1 because both the DTO and the URL feed
        // bindOssImage.
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onFlagFieldChanged(ObservableField<Boolean> field, int fieldId) {
        // Bit 4 drives only the label's colour and background.
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleFieldChanged(ObservableField<String> field, int fieldId) {
        // Bit 8 drives only the label text, not its colours.
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy-and-clear under the lock, so a field that changes while this pass runs sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }

        ImageItemViewModel vm = viewModel;
        String imageUrl = null;
        int imageResId = 0;
        String label = null;
        String ossId = null;
        BindingCommand itemClick = null;
        Drawable bgDrawable = null;
        int textColor = 0;

        // 63 covers bits 1 to 32. The masks below are 51 = 32|16|2|1, 48 = 32|16, 52 = 32|16|4 and
        // 56 = 32|16|8. If only the selected flag changes, dirtyFlags is 4: 4 & 51 == 0 and 4 & 56
        // == 0, so only the label's colour and background are recomputed.
        if ((dirtyFlags & 63L) != 0) {
            if ((dirtyFlags & 51L) != 0) {
                ObservableField<String> imageUrlField = null;
                ObservableField<InspectImageRespBean.TreatmentStageImageVoListDTO> dtoField = null;

                if (vm != null) {
                    imageUrlField = vm.getImageUrl();
                    dtoField = vm.getDto();
                }

                // Passing a null field drops the earlier registration at that id, so a removed
                // view model no longer triggers rebinds.
                updateRegistration(0, imageUrlField);
                updateRegistration(1, dtoField);

                if (imageUrlField != null) {
                    imageUrl = imageUrlField.get();
                }

                InspectImageRespBean.TreatmentStageImageVoListDTO dto = null;
                if (dtoField != null) {
                    dto = dtoField.get();
                }

                // With a null DTO there is no OSS id and the icon is looked up with a null name,
                // so imageResId still gets a value for bindOssImage.
                if (dto != null) {
                    ossId = dto.getThumbnailOssId();
                    imageResId = ClinicDisplayUtils.getImageTypeIcon(dto.getIconName());
                } else {
                    imageResId = ClinicDisplayUtils.getImageTypeIcon((String) null);
                }
            }

            if ((dirtyFlags & 48L) != 0 && vm != null) {
                // command is read as a plain field, not an observable, so a later change to it is
                // picked up only when the view model is set again or everything is invalidated.
                itemClick = vm.command;
            }

            if ((dirtyFlags & 52L) != 0) {
                ObservableField<Boolean> isSelectedField = null;
                if (vm != null) {
                    isSelectedField = vm.isSelected();
                }
                updateRegistration(2, isSelectedField);

                boolean isSelected = false;
                if (isSelectedField != null) {
                    // safeUnbox turns a null Boolean into false, so an unset flag draws the
                    // unselected style.
                    isSelected = ViewDataBinding.safeUnbox(isSelectedField.get());
                }

                if ((dirtyFlags & 52L) != 0) {
                    dirtyFlags |= isSelected ? 640L : 320L;
                }

                int bgResId = isSelected ? R.drawable.shape_494949_bg_4dp_radius
                        : R.drawable.shape_c4c4c4_bg_4dp_radius;
                // Drawable and colour are resolved through the label view's own context.
                bgDrawable = AppCompatResources.getDrawable(
                        this.labelText.getContext(),
                        bgResId
                );

                textColor = ViewDataBinding.getColorFromResource(
                        this.labelText,
                        isSelected ? R.color.global_white : R.color.global_black_FF282828
                );
            }

            if ((dirtyFlags & 56L) != 0) {
                ObservableField<String> labelField = null;
                if (vm != null) {
                    labelField = vm.getLabel();
                }
                updateRegistration(3, labelField);

                if (labelField != null) {
                    label = labelField.get();
                }
            }
        }

        if ((dirtyFlags & 48L) != 0) {
            // Runs only for bits 16 and 32 because the command is not observed. With no model, a
            // null itemClick is passed.
            ViewBindingAdapter2.bindCommand(this.rootLayout, itemClick, false, 0);
        }

        if ((dirtyFlags & 51L) != 0) {
            // The OSS id, URL and icon id are passed together and are rebound whenever the URL,
            // the DTO or the model changes.
            CommonBindingAdapters.bindOssImage(
                    this.thumbnailImage,
                    ossId,
                    imageUrl,
                    imageResId,
                    null
            );
        }

        if ((dirtyFlags & 52L) != 0) {
            // Both values come from the same isSelected computed above, so colour and background
            // always change together.
            this.labelText.setTextColor(textColor);
            ViewBindingAdapter.setBackground(this.labelText, bgDrawable);
        }

        if ((dirtyFlags & 56L) != 0) {
            // Text is set only under bits 8, 16 or 32, so a change to the selection alone leaves
            // it untouched.
            TextViewBindingAdapter.setText(this.labelText, label);
        }
    }
}
