/*
 * Binds the revisit-list layout, which has only a root LinearLayout and nothing to observe.
 * Construction maps that one view, clears its tag and marks the binding dirty. executeBindings
 * just clears the flag, so a rebind changes no view.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityRevisitListBindingImpl extends ActivityRevisitListBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * With a null map no view is looked up by id, and the single slot holds the root.
     */
    private static final SparseIntArray viewIndexMap = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    // Has pendingRebind flag
    private long dirtyFlags = -1L;

    public ActivityRevisitListBindingImpl(@Nullable DataBindingComponent methodBindingComponent, @NonNull View root) {
        this(methodBindingComponent, root, mapBindings(methodBindingComponent, root, 1,
                includedLayouts, viewIndexMap));
    }

    private ActivityRevisitListBindingImpl(@Nullable DataBindingComponent methodBindingComponent, View root,
                                                  Object[] bindings) {
        // Zero local fields, because nothing is registered for change notifications.
        super(methodBindingComponent, root, 0
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks a rebind as pending; no other bits exist.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any variable id without storing the value.
            return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false; 
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a rebind only resets the flag so that
            // hasPendingBindings turns false.
            this.dirtyFlags = 0;
        }
    }
}
