/*
 * Shows the category name of one SmsTemplateTreeRespBean in a TextView inside a RelativeLayout
 * row. setTemplate stores the bean, raises a dirty bit and requests a rebind. executeBindings
 * later takes and clears the bits under the instance lock and writes the name. A full invalidation
 * uses a second bit, and the same mask lets either bit trigger the write.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSmsTemplateCategoryLayoutBindingImpl extends ItemSmsTemplateCategoryLayoutBinding {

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
    private final android.widget.RelativeLayout mboundView0;

    public ItemSmsTemplateCategoryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers two views: index 0 is the root and index 1 is the category TextView handed to
        // the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSmsTemplateCategoryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to locate the TextView.
        this.categoryText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Ensures the first executeBindings writes the text even before a template is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so any pending template bit is replaced by 0x2. The 0x3
                // mask still covers that bit.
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
        // 138 is the id this class reports to notifyPropertyChanged. Other ids leave the binding
        // unchanged and return false.
        if (138 == variableId) {
            setTemplate((com.drasazo.veldafen.bean.SmsTemplateTreeRespBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplate(@Nullable com.drasazo.veldafen.bean.SmsTemplateTreeRespBean Template) {
        this.mTemplate = Template;
        synchronized(this) {
            // OR sets the template bit while keeping any pending invalidation bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during binding
        // raises a new bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String templateCategoryName = null;
        com.drasazo.veldafen.bean.SmsTemplateTreeRespBean template = mTemplate;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null template leaves the name null, so the category text is cleared.
                if (template != null) {
                    // read template.categoryName
                    templateCategoryName = template.getCategoryName();
                }
        }
        // Either dirty bit rewrites the view. A repeated template still triggers the write.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, templateCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): template
        flag 1 (0x2L): null
    flag mapping end*/
}
