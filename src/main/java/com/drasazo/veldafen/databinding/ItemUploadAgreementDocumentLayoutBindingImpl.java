/*
 * Binds one upload-agreement list row: it holds an UploadAndEditAgreementItemBean and, on each
 * rebind, passes the item to AgreementBindings.setDocumentIcon for the image view and shows its
 * file name in the text view. setItem and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes both
 * views if either bit was set. The delete icon has no expression bound to it; it is only looked up
 * and handed to the parent constructor.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

import app.binding2.AgreementBindings;

public class ItemUploadAgreementDocumentLayoutBindingImpl extends ItemUploadAgreementDocumentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The delete icon has no binding expression, so mapBindings places it by its id in slot 3,
        // after the tagged views in slots 0 to 2.
        sViewsWithIds.put(R.id.delete_upload_agreement_iv, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemUploadAgreementDocumentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: the root row, the icon, the file-name text and the delete
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUploadAgreementDocumentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag the layout used to find this view, so the view's tag is free once
        // mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views are filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 alone already matches the 0x3 mask in
                // executeBindings and refreshes every view.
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
        // Only variable id 154 is handled. Any other id returns false, so the caller learns this
        // binding has no such variable. A value of the wrong type for 154 fails the cast with a
        // ClassCastException.
        if (154 == variableId) {
            setItem((com.drasazo.veldafen.bean.UploadAndEditAgreementItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.drasazo.veldafen.bean.UploadAndEditAgreementItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding, then schedules executeBindings instead of
        // touching the views at once.
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the item never trigger a rebind on
        // their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and the reset happen in one locked step, so a setItem that arrives during
            // this bind sets a fresh bit and gets its own later pass.
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringItemFileName = null;
        com.drasazo.veldafen.bean.UploadAndEditAgreementItemBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the file name stays null and setText receives null.
                if (item != null) {
                    // read item.fileName
                    javaLangStringItemFileName = item.getFileName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The whole item, null included, goes to setDocumentIcon, so the icon choice rests on
            // that helper.
            AgreementBindings.setDocumentIcon(this.mboundView1, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringItemFileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
