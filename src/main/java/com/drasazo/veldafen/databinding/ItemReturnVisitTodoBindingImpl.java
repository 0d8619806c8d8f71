/*
 * Fills one return-visit list row from the ReturnVisitRespBean held in mReturnVisit.
 * setReturnVisit and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits under the lock, reads the bean, and writes title, status, content, type,
 * label and executor text into six TextViews. The revert status decides two things together: which
 * label string is shown, and whether the executor line comes from the planned or the actual
 * executor name.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drasazo.veldafen.bean.ReturnVisitRespBean;
import com.drasazo.veldafen.binding.ReturnVisitBindings;

public class ItemReturnVisitTodoBindingImpl extends ItemReturnVisitTodoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final TextView tvStatus;
    @NonNull
    private final TextView tvContent;
    @NonNull
    private final TextView tvType;
    @NonNull
    private final TextView tvLabel;
    @NonNull
    private final TextView tvExecutor;

    /**
     * Public entry point: mapBindings collects seven views from the inflated tree into the array
     * the private constructor reads, slots 0 to 6.
     */
    public ItemReturnVisitTodoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view and clears the tag that mapBindings used to find it. It then
     * marks everything dirty so the first pass binds all views.
     */
    private ItemReturnVisitTodoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvStatus = (TextView) bindings[2];
        this.tvStatus.setTag(null);
        this.tvContent = (TextView) bindings[3];
        this.tvContent.setTag(null);
        this.tvType = (TextView) bindings[4];
        this.tvType.setTag(null);
        this.tvLabel = (TextView) bindings[5];
        this.tvLabel.setTag(null);
        this.tvExecutor = (TextView) bindings[6];
        this.tvExecutor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2 alone, which still passes every 0x3 test in
                // executeBindings and forces a full recompute.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has work pending; the read holds the same lock
            // the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable ID is handled, and other IDs return false. The cast throws
        // ClassCastException if an object that is not a ReturnVisitRespBean arrives under this ID.
        if (130 == variableId) {
            setReturnVisit((ReturnVisitRespBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReturnVisit(@Nullable ReturnVisitRespBean returnVisit) {
        this.mReturnVisit = returnVisit;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed. The field is assigned before the lock, and
            // executeBindings reads it after taking the same lock.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners using the same ID that setVariable accepts, then schedules the
        // rebind.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits in one locked step, so a setter that runs during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewLabelTv = null;
        String viewExecutorTv = null;
        String returnVisitActualExecutorName = null;
        ReturnVisitRespBean returnVisit = mReturnVisit;
        Integer returnVisitRevertStatus = null;
        String returnVisitRevertContent = null;
        boolean labelType = false;
        String returnVisitRevertType = null;

        // Either bit 0x1 (a new bean) or 0x2 (invalidateAll) recomputes every value. With a null
        // bean, all reads stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (returnVisit != null) {
                    // read returnVisit.revertContent
                    returnVisitRevertContent = returnVisit.getRevertContent();
                    // read returnVisit.revertType
                    returnVisitRevertType = returnVisit.getRevertType();
                    // read returnVisit.revertStatus
                    returnVisitRevertStatus = returnVisit.getRevertStatus();
                }

                // read ViewDataBinding.safeUnbox(returnVisit.revertStatus) == 0
                labelType = ViewDataBinding.safeUnbox(returnVisitRevertStatus) == 0;
            // safeUnbox turns a null status into 0, so a null bean or a missing status makes
            // labelType true. The OR changes only the local copy and selects which executor block
            // below runs. For example, status 1 gives labelType false and adds 0x14, so only the
            // 0x10 block reads actualExecutorName. Status 0 adds 0x28, so only the 0x20 block
            // reads planExecutorName.
            if((dirtyFlags & 0x3L) != 0) {
                if(labelType) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }

                // labelType true picks the first label string and false picks the second, so the
                // label always follows the same status as the executor choice.
                viewLabelTv = labelType ? "计划回访人：" : "回访人：";
        }

        // Runs only when labelType is true. It writes planExecutorName straight into
        // viewExecutorTv, which the 0x3 block below then leaves as is.
        if ((dirtyFlags & 0x20L) != 0) {

                if (returnVisit != null) {
                    // read returnVisit.planExecutorName
                    viewExecutorTv = returnVisit.getPlanExecutorName();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (returnVisit != null) {
                    // read returnVisit.actualExecutorName
                    returnVisitActualExecutorName = returnVisit.getActualExecutorName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // a planned visit shows the planned executor, otherwise the actual one
            if (!labelType) {
                viewExecutorTv = returnVisitActualExecutorName;
            }
        }
        else {
            // No 0x3 bit means nothing was computed, so the executor text is nulled; the setText
            // calls below are skipped in that case as well.
            viewExecutorTv = null;
        }

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Title and status go through the custom adapters in ReturnVisitBindings. The status
            // adapter receives the boxed status, which may be null, plus a null third argument.
            // The four plain texts go through TextViewBindingAdapter.setText.
            ReturnVisitBindings.bindReturnVisitTitle(this.tvTitle, returnVisit);
            ReturnVisitBindings.bindReturnVisitStatus(this.tvStatus, returnVisitRevertStatus, null);
            TextViewBindingAdapter.setText(this.tvContent, returnVisitRevertContent);
            TextViewBindingAdapter.setText(this.tvType, returnVisitRevertType);
            TextViewBindingAdapter.setText(this.tvLabel, viewLabelTv);
            TextViewBindingAdapter.setText(this.tvExecutor, viewExecutorTv);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): returnVisit
        flag 1 (0x2L): null
        flag 2 (0x4L): labelType ? ... : "回访人："
        flag 3 (0x8L): labelType ? "计划回访人：" : ...
        flag 4 (0x10L): labelType ? ... : returnVisit.actualExecutorName
        flag 5 (0x20L): labelType ? returnVisit.planExecutorName : ...
    flag mapping end*/
}
