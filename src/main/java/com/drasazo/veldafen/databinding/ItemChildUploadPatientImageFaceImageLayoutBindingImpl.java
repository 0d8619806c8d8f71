/*
 * Maps the root and three views with ids (top text, image, bottom text) into its base and accepts
 * a face-child record, yet executeBindings only clears the dirty flags. Storing the record sets
 * flag 0, notifies property listeners and schedules a rebind, while invalidateAll sets flag 1.
 * Either way, the next pass leaves the views as they are and only makes hasPendingBindings false
 * again.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;

public class ItemChildUploadPatientImageFaceImageLayoutBindingImpl extends ItemChildUploadPatientImageFaceImageLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These fill slots 1 to 3 of the mapped array; slot 0 is the root, hence the size 4 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.top_text, 1);
        sViewsWithIds.put(R.id.face_image, 2);
        sViewsWithIds.put(R.id.bottom_text, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemChildUploadPatientImageFaceImageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChildUploadPatientImageFaceImageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 because flag 0 belongs to faceChild, as the flag mapping below records.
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
        // Any id other than this layout's face-child id returns false, telling the caller the
        // variable is not bound here.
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
        this.faceChild = FaceChild;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This is the same id that setVariable checks, so listeners on this binding see the record
        // change.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The texts and the image are set by the adapter, so no view is bound here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): faceChild
        flag 1 (0x2L): null
    flag mapping end*/
}
