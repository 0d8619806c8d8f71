/*
 * mapBindings walks the inflated tree once and returns the views in an array: slot 0 is the root,
 * and slots 1 to 4 come from the id table. The private constructor hands slots 1 to 4 to the base
 * in that order. Two dirty bits drive rebinding: bit 0 comes from invalidateAll, and bit 1 from
 * setVariable with the view model. executeBindings reads and clears both bits under the lock, then
 * installs a linear layout manager and the item adapter on the list.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

/**
 * Maps the views of fragment_today_patient by id into the fields of its base, and binds the view
 * model's items (with its item binding) to the patient list.
 */
public class FragmentTodayPatientBindingImpl extends FragmentTodayPatientBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings returns; slot 0 is
        // taken by the root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.fragment_patient_list_rv, 2);
        sViewsWithIds.put(R.id.empty_Ll, 3);
        sViewsWithIds.put(R.id.lack_user_permission_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private com.drasazo.veldafen.module.patient.viewmodel.TodayPatientViewModel mViewModel;

    public FragmentTodayPatientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTodayPatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Only this layout's generated view-model id is accepted. Returning false for any other id
        // tells the caller the variable does not belong here.
        if (162 == variableId) {
            mViewModel = (com.drasazo.veldafen.module.patient.viewmodel.TodayPatientViewModel) variable;
            synchronized(this) {
                    // OR keeps a pending invalidateAll bit. invalidateAll itself assigns, so it
                    // drops this bit, but 0x1 alone also passes the 0x3 test.
                    mDirtyFlags |= 0x2L;
            }
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
            mDirtyFlags = 0;
        }
        // Right after construction the flags are 0x1, and 0x1 & 0x3 is nonzero, but mViewModel is
        // still null. So nothing is bound, and the bit is already cleared. The list gets its
        // adapter only once setVariable sets 0x2 with a non-null view model.
        if ((dirtyFlags & 0x3L) != 0 && mViewModel != null) {
            com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.fragmentPatientListRv,
                    com.veldafen.mvvm.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.fragmentPatientListRv,
                    me.tatarka.bindingcollectionadapter2.ItemBinding.of(mViewModel.itemBinding), mViewModel.items, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
