/*
 * Puts one common-use bean into the item views: the bean's app key chooses the main icon and the
 * name text, and the whole bean drives a second image. Setting the bean marks a dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and calls the
 * three CommonUseBindingAdapter methods. The constructor's invalidateAll makes the first pass run
 * with a null key and a null bean.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.binding.CommonUseBindingAdapter;

public class ItemAllCommonUseLayoutBindingImpl extends ItemAllCommonUseLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Bit 0x1 marks a new bean and 0x2 a full invalidate; the -1 start is replaced by 0x2 when the
     * constructor invalidates.
     */
    private long mDirtyFlags = -1L;

    public ItemAllCommonUseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped; slot 1 becomes the icon field in the base class and the others
        // are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemAllCommonUseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 is enough, because either bit passes the 0x3 mask in executeBindings.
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
        // Only variable id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setCommonUseBean((com.drasazo.veldafen.bean.CommonUseRespBean.CommonUseBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCommonUseBean(@Nullable com.drasazo.veldafen.bean.CommonUseRespBean.CommonUseBean CommonUseBean) {
        // The field is stored before the dirty bit is set, so the triggered pass reads the new
        // bean.
        this.mCommonUseBean = CommonUseBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a bean set during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasazo.veldafen.bean.CommonUseRespBean.CommonUseBean commonUseBean = mCommonUseBean;
        java.lang.String commonUseBeanAppKey = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves the app key null, and a null key is still passed to the
                // adapters.
                if (commonUseBean != null) {
                    // read commonUseBean.appKey
                    commonUseBeanAppKey = commonUseBean.getAppKey();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon and the name both come from the app key, while the second image gets the
            // whole bean, which may be null.
            CommonUseBindingAdapter.bindAppIcon(this.icon, commonUseBeanAppKey);
            CommonUseBindingAdapter.bindBeanIcon(this.mboundView2, commonUseBean);
            CommonUseBindingAdapter.bindAppName(this.mboundView3, commonUseBeanAppKey);
        }
    }
    /* flag mapping
        flag 0 (0x1L): commonUseBean
        flag 1 (0x2L): null
    flag mapping end*/
}
