/*
 * Binds a diagnosis-type row to a DiagnosisTypeItem. The item's click command goes on the whole
 * row container, and the bean's item name goes into typeName. setViewModel and invalidateAll raise
 * dirty bits and schedule a rebind. executeBindings then takes and clears the bits under the lock
 * and writes both views together.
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

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.bean.FindDiagnosisTypeRespBean;
import com.drasazo.veldafen.module.patient.ui.DiagnosisTypeItem;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ItemDiagnosisTypeBindingImpl extends ItemDiagnosisTypeBinding {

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
    private final RelativeLayout container;

    /**
     * mapBindings fills two slots: slot 0 is the root RelativeLayout and slot 1 is typeName.
     */
    public ItemDiagnosisTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDiagnosisTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.typeName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind once the tags are cleared and the root is linked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which executeBindings treats as "rebind everything".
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
        // Only id 75 is accepted; any other id returns false.
        if (75 == variableId) {
            setViewModel((DiagnosisTypeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DiagnosisTypeItem ViewModel) {
        // Stored before bit 0x1 is raised, so the rebind reads the new item.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * No observable fields are watched, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps a concurrent setter's bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelBeanGetItemName = null;
        DiagnosisTypeItem viewModel = this.viewModel;
        FindDiagnosisTypeRespBean viewModelBean = null;
        BindingCommand<View> viewModelClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the command and the name null, and both are passed to the
                // adapters as they are.
                if (viewModel != null) {
                    // clickCommand is read as a field, not through a getter.
                    viewModelClickCommand = viewModel.clickCommand;
                    viewModelBean = viewModel.getBean();
                }

                if (viewModelBean != null) {
                    viewModelBeanGetItemName = viewModelBean.getItemName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The click target is the whole container, not just the text.
            ViewBindingAdapter2.onClickCommand(this.container, viewModelClickCommand, false, 0);
            TextViewBindingAdapter.setText(this.typeName, viewModelBeanGetItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
