/*
 * Shows one expenditure type's count and name. setExpenditureType stores the bean, raises bit 0x1,
 * notifies property 97 and requests a rebind. executeBindings turns num into text for numView and
 * copies name into nameView. The constructor collects three views, clears their tags and
 * invalidates, so a pass runs once before any bean arrives.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemNewExpenditureTypeDetailLayoutBindingImpl extends ItemNewExpenditureTypeDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts or id lookups; the three views come from their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView numView;
    @NonNull
    private final android.widget.TextView nameView;

    public ItemNewExpenditureTypeDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the count view at 1 and the name view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNewExpenditureTypeDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numView = (android.widget.TextView) bindings[1];
        this.numView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending 0x1 is replaced; the 0x3 mask in
                // executeBindings treats both bits alike.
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
        // Only id 97 sets the bean; other ids return false.
        if (97 == variableId) {
            setExpenditureType((com.drasazo.veldafen.bean.NewExpenditureTypeDetailRespBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpenditureType(@Nullable com.drasazo.veldafen.bean.NewExpenditureTypeDetailRespBean ExpenditureType) {
        this.expenditureType = ExpenditureType;
        synchronized(this) {
            // Example: the flags are 0x2 after construction and become 0x3 here. The next pass
            // reads 0x3, zeroes the field and refreshes both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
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
            // Clearing inside the lock lets a setter that runs during the pass leave its bit for
            // the following pass.
            mDirtyFlags = 0;
        }
        java.lang.String expenditureTypeName = null;
        com.drasazo.veldafen.bean.NewExpenditureTypeDetailRespBean expenditureType = this.expenditureType;
        java.lang.String expenditureTypeNumString = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Declared inside the block because only its string form is used after it.
                int expenditureTypeNum = 0;

                // With a null bean, num stays 0 and name stays null.
                if (expenditureType != null) {
                    // read expenditureType.num
                    expenditureTypeNum = expenditureType.getNum();
                    // read expenditureType.name
                    expenditureTypeName = expenditureType.getName();
                }

                // a missing item shows as "0"
                expenditureTypeNumString = "" + expenditureTypeNum;
        }
        // Uses the same mask as above, so text is written only when a flag was set; with flags at
        // 0 the views keep their old text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numView, expenditureTypeNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, expenditureTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expenditureType
        flag 1 (0x2L): null
    flag mapping end*/
}
