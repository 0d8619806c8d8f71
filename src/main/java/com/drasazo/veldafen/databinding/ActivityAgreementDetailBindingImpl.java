/*
 * Wires the agreement-detail layout to its binding. A static table maps six view ids to slots in a
 * seven-entry array, and the constructor casts those slots into the parent's view fields. A
 * dirty-flag word tracks whether a rebind is pending. No view in this layout reads a value from
 * the view model, so executeBindings only clears that word.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;

public class ActivityAgreementDetailBindingImpl extends ActivityAgreementDetailBinding  {

    @SuppressWarnings("unused")
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a view's slot in the array that mapBindings fills; slot 0 is left out of
        // this table and holds the root RelativeLayout, passed on as pageLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.agreement_document_detail_title_bar, 1);
        sViewsWithIds.put(R.id.pic_document_rl, 2);
        sViewsWithIds.put(R.id.pic_document_photo_view, 3);
        sViewsWithIds.put(R.id.progress_view, 4);
        sViewsWithIds.put(R.id.unsupported_preview_rl, 5);
        sViewsWithIds.put(R.id.unsupported_preview_iv, 6);
    }

    public ActivityAgreementDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six listed ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAgreementDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.drasazo.veldafen.widget.CircleProgressView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the tag that located the root during mapping, now that the view is held in a
        // field.
        this.pageLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that its first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 is the only flag here and stands for a full
                // invalidation.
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
        // 8 is the id under which the view model is registered; any other id returns false, so the
        // caller knows the variable was not taken.
        if (8 == variableId) {
            setViewModel((com.drasazo.veldafen.module.patient.viewmodel.AgreementDocumentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.patient.viewmodel.AgreementDocumentDetailViewModel ViewModel) {
        // Only stores the reference; it raises no flag and requests no rebind, because no
        // expression in this layout reads it.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, this only marks the binding clean, so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
