/*
 * Builds the mall binding from an inflated tree and keeps a dirty-flag word, but binds no
 * expressions: executeBindings only clears the flags. The public constructor maps the tree into a
 * four-slot array, with slot 0 holding the tagged root and slots 1 to 3 the views listed by id.
 * The private constructor then casts each slot into the base class fields. setViewModel stores the
 * model without touching the flags or asking for a rebind.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public class FragmentMallBindingImpl extends FragmentMallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The root is absent from this map
        // because it is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_mall_toolbar, 1);
        sViewsWithIds.put(R.id.fragment_mall_container, 2);
        sViewsWithIds.put(R.id.fragment_mall_empty_iv, 3);
    }

    public FragmentMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the id map above: 2 is the container, 3 the empty image, 1 the
        // toolbar and 0 the root layout.
        super(bindingComponent, root, 0
            ,(android.widget.FrameLayout) bindings[2]
            ,(android.widget.ImageView) bindings[3]
            ,(com.drasazo.veldafen.widget.CommonToolBar) bindings[1]
            ,(android.widget.RelativeLayout) bindings[0]
            );
        // Clears the binding tag once mapping has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x2 is the only bit this class
                // sets, and hasPendingBindings only checks for non-zero, so the effect is "rebind
                // pending".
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
        // Only id 162 is accepted. Any other id returns false, so the caller learns this layout
        // has no such variable.
        if (162 == variableId) {
            setViewModel((com.drasazo.veldafen.module.mall.viewmodel.MallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.mall.viewmodel.MallViewModel ViewModel) {
        // Only the field changes: no dirty bit is set and no rebind is requested.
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
