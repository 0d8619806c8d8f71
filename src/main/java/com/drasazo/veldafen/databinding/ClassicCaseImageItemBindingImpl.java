/*
 * Keeps an image item's views in step with a ClassicCaseImageViewModel. The model's image,
 * subtitle and name observable fields feed the image adapter and the title text, and its click
 * command is attached to the image. Field listeners and setViewModel only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes those bits, reads only the values that the set
 * bits affect, and pushes them into the views. Every read and write of mDirtyFlags happens inside
 * synchronized(this), so flag updates and the snapshot in executeBindings never interleave.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.bean.ClassicCaseRespBean;
import com.drasazo.veldafen.binding.CommonBindingAdapters;
import com.drasazo.veldafen.module.communication.viewModel.ClassicCaseImageViewModel;

import app.constants.ClinicDisplayUtils;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ClassicCaseImageItemBindingImpl extends ClassicCaseImageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 image, 0x2 subtitle, 0x4 name, 0x8 view model, 0x10 invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout layout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView titleView;

    public ClassicCaseImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three bound views into an array in layout order: index
        // 0 is the root LinearLayout, 1 the image and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClassicCaseImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            );
        this.layout = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared after mapping, and setRootTag then stores this binding
        // on the root view.
        this.layout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone satisfies every mask in
                // executeBindings, so older bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model's variable id is handled; any other id returns false and leaves the
        // binding unchanged.
        if (67 == variableId) {
            setViewModel((ClassicCaseImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClassicCaseImageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding's view model property are told first, then a rebind is
        // scheduled, which will run executeBindings with bit 0x8 set.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the image
        // field, 1 the subtitle and 2 the name.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImage((ObservableField<ClassicCaseRespBean.TreatmentStageImage>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImage(ObservableField<ClassicCaseRespBean.TreatmentStageImage> ViewModelImage, int fieldId) {
        // ObservableField.set reports property id 0, so a new value in the field sets the image
        // bit; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing the flags in one lock means a change that arrives while the
            // views are being written sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelImageFieldSubtitleGet = null;
        int ClinicDisplayUtilsGetImageTypeIconViewModelImageFieldGetIconName = 0;
        ClassicCaseImageViewModel viewModel = this.viewModel;
        String viewModelImageFieldGetThumbnailOssId = null;
        ObservableField<ClassicCaseRespBean.TreatmentStageImage> viewModelImageField = null;
        ClassicCaseRespBean.TreatmentStageImage viewModelImageFieldGet = null;
        String viewModelImageFieldGetIconName = null;
        BindingCommand viewModelClickCommand = null;
        ObservableField<String> viewModelName = null;
        String viewModelNameGet = null;
        ObservableField<String> viewModelSubtitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The click command is read only when the view model itself changed or everything was
            // invalidated, since no field listener tracks it.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.getClickCommand();
                    }
            }
            // Mask 0x1b covers image, subtitle, view model and invalidate-all. For example, a
            // subtitle-only change (0x2) passes here and reloads the image, but fails 0x18 and
            // 0x1c, so the click command and the title are left as they are.
            if ((dirtyFlags & 0x1bL) != 0) {


                if (viewModel != null) {
                    // read viewModel.imageField
                    viewModelImageField = viewModel.getImageField();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitleField();
                }
                // Re-registering points slots 0 and 1 at the current fields; with a null view
                // model both get null and stop listening.
                updateRegistration(0, viewModelImageField);
                updateRegistration(1, viewModelSubtitle);


                if (viewModelImageField != null) {
                    // read viewModel.imageField.get()
                    viewModelImageFieldGet = viewModelImageField.get();
                }
                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelImageFieldSubtitleGet = viewModelSubtitle.get();
                }


                // The thumbnail id and icon name stay null when the field holds no image, and the
                // icon lookup that follows then receives null.
                if (viewModelImageFieldGet != null) {
                    // read viewModel.imageField.get().thumbnailOssId
                    viewModelImageFieldGetThumbnailOssId = viewModelImageFieldGet.getThumbnailOssId();
                    // read viewModel.imageField.get().iconName
                    viewModelImageFieldGetIconName = viewModelImageFieldGet.getIconName();
                }

                    // read ClinicDisplayUtils.getImageTypeIcon(viewModel.imageField.get().iconName)
                    ClinicDisplayUtilsGetImageTypeIconViewModelImageFieldGetIconName = ClinicDisplayUtils.getImageTypeIcon(viewModelImageFieldGetIconName);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getNameField();
                    }
                // Slot 2 tracks the name field, so later name changes set bit 0x4 through
                // onChangeViewModelName.
                updateRegistration(2, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The subtitle goes only to the image adapter, as its second argument; no text view
            // shows it.
            CommonBindingAdapters.bindOssImage(this.imageView, viewModelImageFieldGetThumbnailOssId, viewModelImageFieldSubtitleGet, ClinicDisplayUtilsGetImageTypeIconViewModelImageFieldGetIconName, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs for the same 0x18 cases that read the command, so a null view model passes a
            // null command.
            ViewBindingAdapter2.bindCommand(this.imageView, viewModelClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null view model or an empty name field passes null text.
            TextViewBindingAdapter.setText(this.titleView, viewModelNameGet);
        }
    }

}
