/*
 * Builds the message binding by mapping the inflated tree into four slots: slot 0 is the tagged
 * root, and slots 1 to 3 are the toolbar, refresh layout and list found by id. No expression is
 * bound, so executeBindings only clears the dirty flags, and hasPendingBindings reports whether
 * any are still set. setVariable accepts id 82 only and routes it to setViewModel, which stores
 * the model without flagging a rebind.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are what the private constructor indexes, so changing one means
        // changing its cast too.
        sViewsWithIds.put(R.id.fragment_message_toolbar, 1);
        sViewsWithIds.put(R.id.fragment_message_list_smart_refresh, 2);
        sViewsWithIds.put(R.id.fragment_message_list_rv, 3);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three casts must keep this order, list then refresh layout then toolbar, because
        // that is the base constructor's parameter order.
        super(bindingComponent, root, 0
            ,(androidx.recyclerview.widget.RecyclerView) bindings[3]
            ,(com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            ,(com.drasazo.veldafen.widget.CommonToolBar) bindings[1]
            );
        // The root is kept in a private field here because the base class declares no field for
        // it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag the root carried for mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this the flags read 0x2, so hasPendingBindings returns true until
                // executeBindings zeroes them.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false. An object of the wrong type for id 82 fails at the cast
        // instead of being ignored.
        if (82 == variableId) {
            setViewModel((com.drasazo.veldafen.module.message.viewmodel.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.message.viewmodel.MessageViewModel ViewModel) {
        // Only the field is written; no flag is set and no rebind follows.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
