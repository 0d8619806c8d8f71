/*
 * Fills the patient-image item layout from a FaceItemBean: on each rebind, the bean's
 * ctImageTypeName goes into imageTypeView. setFaceItem and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock before it reads
 * the bean. The RecyclerView is only looked up by id and handed to the parent constructor; nothing
 * here fills it.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public class ItemUploadPatientImageLayoutBindingImpl extends ItemUploadPatientImageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list has no binding expression, so mapBindings puts it in slot 2 by id. Slot 0 is
        // the root and slot 1 is the tagged label.
        sViewsWithIds.put(R.id.face_image_rv, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemUploadPatientImageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: root, label and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUploadPatientImageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Removes the binding tag the label carried during mapping.
        this.imageTypeView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs the initial full bind; without it, the label keeps its inflated text until
        // setFaceItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a forced refresh and matches the 0x3 mask just as a changed bean
                // would.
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
        // Only id 60 maps to setFaceItem; any other id makes the method return false.
        if (60 == variableId) {
            setFaceItem((com.drasazo.veldafen.bean.FaceItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaceItem(@Nullable com.drasazo.veldafen.bean.FaceItemBean FaceItem) {
        this.faceItem = FaceItem;
        synchronized(this) {
            // OR keeps any forced-refresh bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a set that arrives mid-bind is not lost but
            // schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String faceItemCtImageTypeName = null;
        com.drasazo.veldafen.bean.FaceItemBean faceItem = this.faceItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the label text null.
                if (faceItem != null) {
                    // read faceItem.ctImageTypeName
                    faceItemCtImageTypeName = faceItem.getCtImageTypeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageTypeView, faceItemCtImageTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): faceItem
        flag 1 (0x2L): null
    flag mapping end*/
}
