/*
 * Binds one common-use entry to a row made of an icon pair and a name. Setting the bean or
 * invalidating sets dirty bits, requestRebind schedules executeBindings, and that pass hands the
 * bean and its app key to three adapter methods. mDirtyFlags is the shared state and is read and
 * written only under the instance lock. The constructor maps the views, clears their tags and
 * calls invalidateAll, so the first pass binds every view even when no bean has been set.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.binding.CommonUseBindingAdapter;

public class ItemCommonUseAppLayoutBindingImpl extends ItemCommonUseAppLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView nameView;

    public ItemCommonUseAppLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the root's view tree; with no includes and no
        // id-only views, every slot comes from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCommonUseAppLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the superclass as appIcon; slot 0 is the root, and slots 2 and 3 are kept
        // in this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.appIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 instead of OR-ing it, so any earlier bits are replaced; because 0x2 falls
        // inside the 0x3 mask, the next pass runs all three adapters.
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
        // Only id 38 is accepted; any other id returns false, telling the caller this layout has
        // no such variable.
        if (38 == variableId) {
            setCommonUse((com.drasazo.veldafen.bean.CommonUseRespBean.CommonUseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonUse(@Nullable com.drasazo.veldafen.bean.CommonUseRespBean.CommonUseBean CommonUse) {
        this.commonUse = CommonUse;
        // Bit 0x1 records the new bean, and requestRebind schedules the pass that reads it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a setter that runs during
        // binding sets fresh bits for another pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commonUseAppKey = null;
        com.drasazo.veldafen.bean.CommonUseRespBean.CommonUseBean commonUse = this.commonUse;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the key null, and all three adapters are still called, with a
                // null key or a null bean.
                if (commonUse != null) {
                    // read commonUse.appKey
                    commonUseAppKey = commonUse.getAppKey();
                }


                // read CommonUseBindingAdapter.bindAppIcon(appIcon, commonUse.appKey)
                CommonUseBindingAdapter.bindAppIcon(this.appIcon, commonUseAppKey);
                // read CommonUseBindingAdapter.bindCommonUseIcon(iconView, commonUse)
                CommonUseBindingAdapter.bindCommonUseIcon(this.iconView, commonUse);
                // read CommonUseBindingAdapter.bindAppName(nameView, commonUse.appKey)
                CommonUseBindingAdapter.bindAppName(this.nameView, commonUseAppKey);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonUse
        flag 1 (0x2L): null
    flag mapping end*/
}
