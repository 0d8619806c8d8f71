/*
 * Binds a TodayPatientItemViewModel to the today-list section header: the title text comes from
 * the model's title field, the arrow image from its expanded flag, and a tap anywhere on the
 * container runs expandClickCommand. Both observable fields and setViewModel set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes those bits and refreshes only the
 * matching views.
 */
package com.drasazo.veldafen.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.TodayPatientItemViewModel;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ItemPatientListTodayHeaderBindingImpl extends ItemPatientListTodayHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; mapBindings finds all three through their binding tags.
        sViewsWithIds = null;
    }
    /**
     * The header root; it receives the expand click command rather than the arrow image.
     */
    @NonNull
    private final android.widget.RelativeLayout containerLayout;

    public ItemPatientListTodayHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 the container, 1 the title and 2 the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPatientListTodayHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 for title and 1 for expanded, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags used to locate the views are cleared once the views are stored.
        this.arrowImage.setTag(null);
        this.titleText.setTag(null);
        this.containerLayout = (android.widget.RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, which lies inside masks 0xc, 0xd and 0xe, so the next pass
                // refreshes title, arrow and click handler alike.
                mDirtyFlags = 0x8L;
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
        // Only id 75 sets the view model; any other id returns false.
        if (75 == variableId) {
            setViewModel((com.drasazo.veldafen.module.patient.viewmodel.TodayPatientItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.patient.viewmodel.TodayPatientItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read the title, expanded and command fields of the
            // new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 reports title changes and slot 1 expanded changes; both ignore any fieldId other
        // than 0.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onArrowChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onArrowChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelArrow, int fieldId) {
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
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so changes made during binding schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        ObservableField<String> viewModelTitle = null;
        ObservableField<Boolean> viewModelArrow = null;
        Drawable arrowDrawable = null;
        BindingCommand viewModelExpandClickCommand = null;
        TodayPatientItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // Only a new view model or a full pass re-reads the click command; title or arrow
            // changes keep the current one.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelExpandClickCommand = viewModel.expandClickCommand;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                // Re-points slot 0 at the current title field, or drops it when the model or field
                // is null.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelArrow = viewModel.expanded;
                }
                updateRegistration(1, viewModelArrow);
                // A null expanded field or value counts as collapsed.
                boolean viewModelArrowGetBoolean = ViewDataBinding.safeUnbox(viewModelArrow != null ? viewModelArrow.get() : null);
                dirtyFlags |= viewModelArrowGetBoolean ? 0x20L : 0x10L;
                // expanded shows the down arrow, collapsed the forward arrow
                int arrowResId = viewModelArrowGetBoolean ? R.mipmap.down_arrow_gray : R.mipmap.arrow_goto;
                // The drawable is loaded from the root view's context each time the expanded state
                // or view model changes.
                arrowDrawable = ContextCompat.getDrawable(getRoot().getContext(), arrowResId);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs only for masks covering expanded (0x2), a new model or a full pass, so a title
            // change leaves the arrow alone.
            ImageViewBindingAdapter.setImageDrawable(this.arrowImage, arrowDrawable);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With no view model the command is null and is passed through as is.
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.containerLayout, viewModelExpandClickCommand, false, 0);
        }
    }
    // dirty flag
    // 0x1: viewModel.title, 0x2: viewModel.arrow, 0x4: viewModel, 0x8: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
