/*
 * Pushes the current TagRespBean into a tag row's views whenever the bean is set or a full refresh
 * is requested. Setters and invalidateAll only record dirty bits while holding the lock on this,
 * then request a rebind. The later executeBindings pass reads and clears those bits and updates
 * the name text, its color and the icon's visibility together. A selected bean shows the icon and
 * colors the name with the primary color; an unselected or null bean hides the icon.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public class ItemChoosePatientTagLayoutBindingImpl extends ItemChoosePatientTagLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id, so mapBindings locates all three
        // bound views by index.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemChoosePatientTagLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: index 0 is the root RelativeLayout, 1 is the name
        // TextView and 2 is the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChoosePatientTagLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.tagIcon.setTag(null);
        this.tagName.setTag(null);
        setRootTag(root);
        // Construction ends with a full rebind request, so the first executeBindings pass fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x3 mask in executeBindings treats bit 1
                // alone as enough to refresh everything.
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
        // 142 is the same id this class passes to notifyPropertyChanged for tagRespBean. Any other
        // id is ignored and reported back as not set.
        if (142 == variableId) {
            setTagRespBean((com.drasazo.veldafen.bean.TagRespBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagRespBean(@Nullable com.drasazo.veldafen.bean.TagRespBean TagRespBean) {
        this.tagRespBean = TagRespBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        // Only schedules the update; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tagRespBeanTagName = null;
        int tagNameTextColor = 0;
        boolean tagRespBeanSelected = false;
        com.drasazo.veldafen.bean.TagRespBean tagRespBean = this.tagRespBean;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves selected false and the name null, so the name text is
                // cleared, the non-primary color is used and the icon is hidden.
                if (tagRespBean != null) {
                    tagRespBeanSelected = tagRespBean.getSelected();
                    tagRespBeanTagName = tagRespBean.getTagName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(tagRespBeanSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // selected tags are highlighted in the primary colour
                tagNameTextColor = ((tagRespBeanSelected) ? (getColorFromResource(tagName, R.color.common_res_colorPrimary)) : (getColorFromResource(tagName, R.color.global_black_FF333333)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tagName.setTextColor(tagNameTextColor);
            this.tagIcon.setVisibility(((tagRespBeanSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagName, tagRespBeanTagName);
        }
    }
    // bit 0: tagRespBean changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
