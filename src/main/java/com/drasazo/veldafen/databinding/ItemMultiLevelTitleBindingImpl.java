/*
 * Renders one title row of a multi-level list from a LevelItemViewModel. The model's selected flag
 * and title are ObservableFields that this binding registers as local fields 0 and 1, so changes
 * to them mark the row dirty without another setViewModel call. The dirty bits are 0x1 for
 * selected, 0x2 for title, 0x4 for a new model and 0x8 for a full invalidation. executeBindings
 * recomputes only the parts whose masks meet the pending bits: the click command goes to the root
 * layout, the title to the text view, and the text color follows selected.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.LevelItemViewModel;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ItemMultiLevelTitleBindingImpl extends ItemMultiLevelTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;

    public ItemMultiLevelTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // it's PRIVATE
    private ItemMultiLevelTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots in the base class: slot 0 for viewModel.selected and
        // slot 1 for viewModel.title, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets 0x8, which passes every mask in executeBindings, so the first pass binds the
        // command, the text and the color together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing rather than OR-ing the flags is enough, because 0x8 alone already
                // satisfies every mask.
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
        if (143 == variableId) {
            setViewModel((LevelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LevelItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only 0x4 is set. executeBindings then reloads the command, re-reads both observable
            // fields and moves the registrations onto the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a registered observable fires. localFieldId is the slot
        // given to updateRegistration, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onSelectedChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedChanged(ObservableField<Boolean> ViewModelSelected, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports. Any other id is
        // ignored and returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> ViewModelTitle, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelSelected = null;
        boolean viewModelSelectedGetValue = false;
        String viewModelTitleGetValue = null;
        int viewModelSelectedViewBindingAdapterGetColorTitleTextContextGetColorViewModelSelectedGetValueRCommonResColorPrimaryGlobalBlackFF6666title = 0;
        LevelItemViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelTitle = null;
        BindingCommand viewModelCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xc covers a new model or a full invalidation. A change to only title or
                // selected leaves the command binding untouched.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.command
                    viewModelCommand = viewModel.command;
                }

                // 0xd combines selected (0x1) with 0x4 and 0x8. For example, after only the title
                // field fires the pending bits are 0x2; 0x2 & 0xd is 0, so the color is neither
                // recomputed nor written.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selected
                            viewModelSelected = viewModel.getSelected();
                        }
                        // Re-registering slot 0 drops the listener on a previous model's selected
                        // field and listens on the current one; a null field just clears the slot.
                        // A null field or null value then unboxes to false, so the row gets the
                        // unselected color.
                        updateRegistration(0, viewModelSelected);


                        // read viewModel.selected.get()
                        viewModelSelectedGetValue = ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.get() : null);
                        if((dirtyFlags & 0xdL) != 0) {
                            if(viewModelSelectedGetValue) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }
                        // selected titles use the primary color, others grey
                        viewModelSelectedViewBindingAdapterGetColorTitleTextContextGetColorViewModelSelectedGetValueRCommonResColorPrimaryGlobalBlackFF6666title = ContextCompat.getColor(getRoot().getContext(), viewModelSelectedGetValue ? R.color.common_res_colorPrimary : R.color.global_black_FF666666);
                }
                // 0xe combines title (0x2) with 0x4 and 0x8, so either a new title value or a new
                // model refreshes the text.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        updateRegistration(1, viewModelTitle);


                        // When the model or its title field is null, the text stays null and the
                        // view is given null text.
                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGetValue = viewModelTitle.get();
                        }
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapter2.onClickCommand(this.rootLayout, viewModelCommand, false, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
        // The color is written only under the same 0xd mask that computed it, so the local's zero
        // default never reaches the view.
        if ((dirtyFlags & 0xdL) != 0) {

            this.titleText.setTextColor(viewModelSelectedViewBindingAdapterGetColorTitleTextContextGetColorViewModelSelectedGetValueRCommonResColorPrimaryGlobalBlackFF6666title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
