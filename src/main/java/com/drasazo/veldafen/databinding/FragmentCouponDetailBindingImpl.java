/*
 * Implements the coupon detail binding by mapping inflated views into fields, recording pending
 * work as bits and pushing the view model's item binding and list into the RecyclerView adapter on
 * rebind. Bit 0x1 marks a change in the observed list, 0x2 a new view model and 0x4 a full
 * invalidation. setViewModel and the list listener set bits and request a rebind. executeBindings
 * copies and clears the bits under the object's lock before applying them.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.LayoutManagers;
import com.veldafen.mvvm.scene.impl.ListScene;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.mine.viewmodel.CouponDetailViewModel;
import com.drasazo.veldafen.module.mine.viewmodel.CouponViewModel;
import com.drasazo.veldafen.util.UiUtil;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.RecyclerViewDecorations;

public class FragmentCouponDetailBindingImpl extends FragmentCouponDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the refresh layout is found by id, into slot 2. The root (slot 0) and the
        // RecyclerView (slot 1) are located through their binding tags, which is why the
        // constructor clears those tags.
        sViewsWithIds.put(R.id.fragment_patient_list_smart_refresh, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentCouponDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCouponDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; executeBindings uses it as slot 0 for the observed
        // list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.recyclerView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit. 0x4 alone falls inside the 0x7 mask, so every
                // binding step still runs on the next rebind.
                mDirtyFlags = 0x4L;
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
        // 162 is the same id setViewModel passes to notifyPropertyChanged. Any other id leaves the
        // binding untouched and returns false.
        if (162 == variableId) {
            setViewModel((com.drasazo.veldafen.module.mine.viewmodel.CouponDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.mine.viewmodel.CouponDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListScene((androidx.databinding.ObservableList<CouponViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListScene(androidx.databinding.ObservableList<CouponViewModel> ViewModelListScene, int fieldId) {
        // Only fieldId 0 counts as a change of the list and sets bit 0x1. Other ids return false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListScene viewModelListScene = null;
        ItemBinding viewModelItemBinding = null;
        CouponDetailViewModel viewModel = this.viewModel;
        ObservableList viewModelListSceneObservableList = null;

        // Example: after setViewModel the flags are 0x2, so this block re-reads the item binding
        // and list and the adapter block runs, but the 0x4 block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.getItemBinding();
                    viewModelListScene = viewModel.getListScene();
                }

                if (viewModelListScene != null) {
                    viewModelListSceneObservableList = viewModelListScene.getObservableList();
                }
                // Moves the slot 0 listener to the current list. When the view model or its list
                // scene is null, null is registered, so later list changes reach onFieldChange
                // only for the list registered here.
                updateRegistration(0, viewModelListSceneObservableList);
        }
        // static bindings, applied only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
                // Removes the item animator, sets a linear layout manager and adds a spacing
                // decoration of 12 dp converted by UiUtil.dpToPx with the root's context. These
                // settings run only after invalidateAll.
                ViewAdapter.setItemAnimator(this.recyclerView, null);
                ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
                ViewAdapter.setItemDecoration(this.recyclerView, RecyclerViewDecorations.spacing(UiUtil.dpToPx(getRoot().getContext(), 12.0F)));
        }
        if ((dirtyFlags & 0x7L) != 0) {
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelListSceneObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
