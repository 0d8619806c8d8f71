/*
 * Binds the medical-record to-do fragment layout: it resolves seven views into slots 0 to 6,
 * stores them through the parent constructor, and attaches the view model's image click command to
 * the image view. A single dirty-flag word, read and written under the binding's lock, ties the
 * calls together. setViewModel sets bit 0x1, invalidateAll sets 0x2, and both request a rebind.
 * executeBindings then takes and clears the flags and pushes the command to the view. Nothing
 * inside the view model is observed, so a changed command is only picked up after setViewModel or
 * invalidateAll.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.workbench.viewmodel.TodoMedicalRecordViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class FragmentTodoMedicalRecordBindingImpl extends FragmentTodoMedicalRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 2 to 6 are reached by id here. Slot 0 (the root layout) and slot 1 (the image
        // view) are found by their binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.medical_record_todo_rg, 2);
        sViewsWithIds.put(R.id.medical_record_todo_rb, 3);
        sViewsWithIds.put(R.id.medical_record_done_rb, 4);
        sViewsWithIds.put(R.id.medical_record_todo_refresh, 5);
        sViewsWithIds.put(R.id.medical_record_todo_rv, 6);
    }

    public FragmentTodoMedicalRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 7 must match the highest index cast below (6) plus one. Adding a view to the
        // layout without raising it would leave its slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTodoMedicalRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (RadioButton) bindings[4]
            , (ImageView) bindings[1]
            , (RadioButton) bindings[3]
            , (SmartRefreshLayout) bindings[5]
            , (RadioGroup) bindings[2]
            , (RecyclerView) bindings[6]
            );
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit, so the click command is applied on the first pass even if setViewModel
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment: 0x2 alone satisfies the 0x3 mask, so any earlier 0x1 bit is
                // redundant.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction (all bits set) until the first executeBindings clears the
            // word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 147 is the only variable this layout accepts. Other ids report false without changing
        // anything, and a value of the wrong type fails at the cast.
        if (147 == variableId) {
            setViewModel((TodoMedicalRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TodoMedicalRecordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // For example, with flags at 0 this gives 0x1; after invalidateAll it gives 0x3.
            // Either way, the next pass rebinds the click command.
            mDirtyFlags |= 0x1L;
        }
        // Uses id 147, the same id that setVariable checks, so observers of this binding see the
        // view model change.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, since the parent was given 0 local fields and none are registered for
        // observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a concurrent setViewModel sets its bit after this
            // snapshot and schedules another pass.
            mDirtyFlags = 0;
        }
        TodoMedicalRecordViewModel viewModel = this.viewModel;
        BindingCommand viewModelImageClickCommand = null;

        // Either bit triggers the same work, because the view model is the only input to this
        // layout's expressions.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.getImageClickCommand()
                viewModelImageClickCommand = viewModel.getImageClickCommand();
            }


            // A null view model gives a null command, which is still handed to the adapter rather
            // than skipped.
            ViewBindingAdapter2.onClickCommand(this.imageView, viewModelImageClickCommand, true, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
