/*
 * Implements the source child row binding. setSourceTree marks bit 0x1 and invalidateAll marks
 * 0x2, and each of them requests a rebind. executeBindings reads the tree's medicalSettingName and
 * selected flag, then sets the name text, the name colour and the icon visibility from them. The
 * binding watches no observables, so onFieldChange always returns false and only these two calls
 * start a pass.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public class ItemPatientSourceChildLayoutBindingImpl extends ItemPatientSourceChildLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in the three-slot array is reached through a binding expression: 0
     * is the root, 1 is nameView and 2 is iconView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemPatientSourceChildLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemPatientSourceChildLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which matches the empty onFieldChange.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; the 0x3 mask in executeBindings covers it and the tree
            // bit 0x1.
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
        // 29 is the only variable id this layout accepts; any other id returns false.
        if (29 == variableId) {
            setSourceTree((com.drasazo.veldafen.bean.PatientSourceTreeRespBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSourceTree(@Nullable com.drasazo.veldafen.bean.PatientSourceTreeRespBean SourceTree) {
        // The bean is stored before the bit is set, so the scheduled pass binds the new tree.
        this.mSourceTree = SourceTree;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field ids are registered, so every change notification is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setSourceTree call made during
        // binding sets bits for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sourceTreeMedicalSettingName = null;
        int sourceTreeSelectedViewViewsourceTreeSelectedMboundView1TextColorAndroidColorSelectedInt0Int0Int0Int0Int0 = 0;
        int sourceTreeSelectedViewInt0Int8 = 0;
        // Defaults to false, so a null tree is bound as unselected: icon GONE and the
        // global_black_FF333333 colour.
        boolean sourceTreeSelected = false;

        com.drasazo.veldafen.bean.PatientSourceTreeRespBean sourceTree = mSourceTree;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null tree leaves the name null and selected false.
                if (sourceTree != null) {
                    // read sourceTree.medicalSettingName
                    sourceTreeMedicalSettingName = sourceTree.getMedicalSettingName();
                    // read sourceTree.selected
                    sourceTreeSelected = sourceTree.getSelected();
                }
                // Bits 0x4/0x8 and 0x10/0x20 live only in this local copy and record which side of
                // selected holds for this pass; they are not stored back.
                if((dirtyFlags & 0x3L) != 0) {
                    if(sourceTreeSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(sourceTreeSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // selected true resolves common_res_colorPrimary from nameView's resources, and
                // false resolves global_black_FF333333.
                sourceTreeSelectedViewViewsourceTreeSelectedMboundView1TextColorAndroidColorSelectedInt0Int0Int0Int0Int0 = ((sourceTreeSelected) ? (androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.getColorFromResource(nameView, R.color.common_res_colorPrimary))) : (androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.getColorFromResource(nameView, R.color.global_black_FF333333))));
                // GONE, not INVISIBLE, so an unselected row's icon takes no space in the layout.
                sourceTreeSelectedViewInt0Int8 = ((sourceTreeSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Any dirty bit reapplies all three properties together, so text, colour and icon never
        // come from different trees.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setVisibility(sourceTreeSelectedViewInt0Int8);
            this.nameView.setTextColor(sourceTreeSelectedViewViewsourceTreeSelectedMboundView1TextColorAndroidColorSelectedInt0Int0Int0Int0Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, sourceTreeMedicalSettingName);
        }
    }
}
