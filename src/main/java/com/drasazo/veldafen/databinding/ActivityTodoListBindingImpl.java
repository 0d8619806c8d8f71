/*
 * Concrete binding for the to-do list layout that looks up its views and keeps the view model, but
 * binds no expressions. mapBindings finds the toolbar, tab layout and view pager by id and the
 * root in slot 0. The constructor hands these to the base class, and executeBindings only clears
 * the dirty flags.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.workbench.viewmodel.TodoListViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;

public class ActivityTodoListBindingImpl extends ActivityTodoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1, 2 and 3 of the bindings array; slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.todo_tool_bar, 1);
        sViewsWithIds.put(R.id.todo_tab_layout, 2);
        sViewsWithIds.put(R.id.todo_vp, 3);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityTodoListBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityTodoListBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot order differs from parameter order: the tab layout is slot 2 and the toolbar slot
        // 1.
        super(bindingComponent, root, 0
                , (SlidingTabLayout) bindings[2]
                , (CommonToolBar) bindings[1]
                , (ViewPager) bindings[3]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until the next
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 146 is the id this binding answers to for the view model; other ids return false without
        // storing anything.
        if (146 == variableId) {
            setTodoListViewModel((com.drasazo.veldafen.module.workbench.viewmodel.TodoListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTodoListViewModel(@Nullable com.drasazo.veldafen.module.workbench.viewmodel.TodoListViewModel TodoListViewModel) {
        // Only stores the reference: no dirty bit, property notification or rebind follows, so
        // views are not refreshed by this call.
        this.mTodoListViewModel = TodoListViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view reads a variable here, so binding consists of resetting the flags to zero.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
