/*
 * Fills the follow-up item's view fields from the layout and, whenever the detail changes, pushes
 * its values into them through static adapter methods. setDetail stores the bean, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and
 * clears the bits under the object lock and, if either bit is set, redraws every bound view.
 * mDirtyFlags is the state these methods share, and every read and write of it in these methods
 * happens inside synchronized(this).
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.binding.PatientInfoBindingAdapters;

import com.drasazo.veldafen.binding.FollowUpStatusBinding;
import app.binding2.PatientInfoBindings;

public class ItemFollowUpTodoBindingImpl extends ItemFollowUpTodoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only patient_rl is found by id, at index 7. Slots 0 to 6 come from the layout's binding
        // tags, which is why the array has 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.patient_rl, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemFollowUpTodoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array that the private constructor casts into the typed
        // fields. The indices must match the layout: for example, slot 3 is nameTv, slot 1 is
        // sexIv and slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFollowUpTodoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Clears the tags that were used to locate these views, once they are mapped.
        this.nameTv.setTag(null);
        this.overTimeTv.setTag(null);
        this.statusTv.setTag(null);
        this.timeTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sexIv.setTag(null);
        this.ageTv.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first executeBindings runs every adapter even if setDetail is
        // never called, with details null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending bits are replaced by the single
                // full-rebind bit, which the 0x3 mask in executeBindings still catches.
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
        // 62 is the only variable id this binding accepts. Any other id returns false so the
        // caller knows the value was not applied, and a value of the wrong type throws
        // ClassCastException.
        if (62 == variableId) {
            setDetail((com.drasazo.veldafen.bean.TodoFollowUpDetailRespBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.drasazo.veldafen.bean.TodoFollowUpDetailRespBean Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding about the new detail, then requestRebind schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked, so a change inside the bean does
        // not rebind until it is passed to setDetail again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setDetail arriving during binding
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasazo.veldafen.bean.TodoFollowUpDetailRespBean details = mDetail;
        java.lang.String detailsOssId = null;
        java.lang.Integer detailsSex = null;
        java.lang.Integer detailsAge = null;
        // Every pass that reaches the views sets this from the flag. A null detail leaves the flag
        // false, so overTimeTv becomes GONE.
        int overTimeVisibility = View.VISIBLE;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean detailsOverTmeFlag = false;

            if (details != null) {
                detailsOssId = details.getOssId();
                detailsSex = details.getSex();
                detailsAge = details.getAge();
                // read details.overTmeFlag
                detailsOverTmeFlag = details.getOverTmeFlag();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (detailsOverTmeFlag) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if (!detailsOverTmeFlag) {
                overTimeVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each adapter gets the whole bean and may be called with null. The avatar call gets
            // sex, age and id already unpacked, and each of those is null when details is null.
            FollowUpStatusBinding.bindFollowUpName(this.nameTv, details);
            this.overTimeTv.setVisibility(overTimeVisibility);
            FollowUpStatusBinding.bindFollowUpStatus(this.statusTv, details);
            FollowUpStatusBinding.bindFollowUpTime(this.timeTv, details);
            PatientInfoBindingAdapters.loadPatientAvatar(this.sexIv, 
            		"", 
            		detailsSex, 
            		detailsAge, 
            		detailsOssId);
            PatientInfoBindings.bindFollowUpInfo(this.ageTv, details);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
        flag 2 (0x4L): detail.getOverTmeFlag() ? null : retain
        flag 3 (0x8L): detail.getOverTmeFlag() ? retain : null
    flag mapping end*/
}
