/*
 * Implements the follow-up to-do binding: it resolves the layout's seven views into an index
 * array, passes them to the parent constructor, and wires the image view's click to the view
 * model's image click command. All state sits in one dirty-flag word guarded by the binding's
 * lock. setViewModel and invalidateAll set bits and request a rebind; executeBindings later takes
 * and clears the bits and reapplies the command. No observable fields are tracked, so only a new
 * view model or a full invalidation changes the views.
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
import com.drasazo.veldafen.module.workbench.viewmodel.TodoFollowUpViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class FragmentTodoFollowUpBindingImpl extends FragmentTodoFollowUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 2 to 6 of the bindings array. Slots 0 and 1 (the root layout
        // and the image view) have no entry, so mapBindings finds them by their binding tags,
        // which the constructor then clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.follow_up_todo_todo_rg, 2);
        sViewsWithIds.put(R.id.follow_up_todo_todo_rb, 3);
        sViewsWithIds.put(R.id.follow_up_todo_done_rb, 4);
        sViewsWithIds.put(R.id.follow_up_todo_refresh, 5);
        sViewsWithIds.put(R.id.follow_up_todo_todo_rv, 6);
    }

    public FragmentTodoFollowUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, matching the casts in the private constructor. sIncludes is
        // null because the layout includes no other binding layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTodoFollowUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RadioButton) bindings[4]
            , (SmartRefreshLayout) bindings[5]
            , (RadioButton) bindings[3]
            , (RadioGroup) bindings[2]
            , (RecyclerView) bindings[6]
            , (RelativeLayout) bindings[0]
            );
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the click command even if no
        // view model is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The value 0x2 alone already passes the 0x3 test in
                // executeBindings, so dropping a pending 0x1 bit loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 145 is accepted; any other id returns false, telling the caller that this layout
        // has no such variable. The cast throws ClassCastException for a value of the wrong type.
        if (145 == variableId) {
            setViewModel((TodoFollowUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TodoFollowUpViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // lock. For example, after invalidateAll leaves 0x2 this makes 0x3, and a single
            // rebind handles both bits.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 145, the same id that setVariable routes here.
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: localFieldCount is 0, so there are no observed fields to report changes
        // for.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step. A setViewModel that races with this pass sets a
        // fresh bit and triggers another pass, instead of its change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TodoFollowUpViewModel viewModel = this.viewModel;
        BindingCommand viewModelImageClickCommand = null;

        // Entered when either bit is set: 0x1 for a new view model or 0x2 for a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.getImageClickCommand()
                viewModelImageClickCommand = viewModel.getImageClickCommand();
            }


            // With a null view model the command stays null but is still passed to the adapter;
            // the call is never skipped.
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
