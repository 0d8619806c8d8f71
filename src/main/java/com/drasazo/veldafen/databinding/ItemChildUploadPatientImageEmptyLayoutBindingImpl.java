/*
 * Shows a face-direction image in the empty upload slot based on the FaceChildBean's
 * parentCtImageTypeId. setFaceChild stores the bean, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes the flags under the lock and, if either
 * bit is set, passes the id to FaceDirectionBindAdapter.bindFaceDirection. The bean is not
 * observed, so changes made inside it after setFaceChild appear only after another setFaceChild or
 * invalidateAll.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;

public class ItemChildUploadPatientImageEmptyLayoutBindingImpl extends ItemChildUploadPatientImageEmptyLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // upload_tv is found by id at index 2; no binding expression touches it after
        // construction.
        sViewsWithIds.put(R.id.upload_tv, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChildUploadPatientImageEmptyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChildUploadPatientImageEmptyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots: the bean is never registered for change callbacks, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.emptyImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first bind uses flag 0x2 and, with no bean yet, passes a null id to
        // bindFaceDirection.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only this id is handled; any other id returns false.
        if (59 == variableId) {
            setFaceChild((com.drasazo.veldafen.bean.FaceChildBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaceChild(@Nullable com.drasazo.veldafen.bean.FaceChildBean FaceChild) {
        // No updateRegistration call, so later changes inside the bean are not tracked.
        this.faceChild = FaceChild;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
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
            mDirtyFlags = 0;
        }
        java.lang.String faceChildParentCtImageTypeId = null;
        com.drasazo.veldafen.bean.FaceChildBean faceChild = this.faceChild;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the id null, and the adapter is still called with that null.
                if (faceChild != null) {
                    // read faceChild.parentCtImageTypeId
                    faceChildParentCtImageTypeId = faceChild.getParentCtImageTypeId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, setFaceChild(bean) gives flags 0x1, 0x1 & 0x3 is non-zero, and the
            // bean's parentCtImageTypeId goes to the adapter.
            com.drasazo.veldafen.binding.FaceDirectionBindAdapter.bindFaceDirection(this.emptyImage, faceChildParentCtImageTypeId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): faceChild
        flag 1 (0x2L): null
    flag mapping end*/
}
