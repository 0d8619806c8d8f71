/*
 * Implements the emoji grid binding, which hands the EmojiViewModel's item binding and observable
 * list to the RecyclerView adapter. Bit 0x1 flags a change in the observed list, 0x2 a new view
 * model and 0x4 a full invalidation. executeBindings copies and clears the bits under the lock. On
 * any bit it re-registers the list and resets the adapter; it applies layout settings only on 0x4.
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
import com.drasazo.veldafen.R;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.RecyclerViewDecorations;
import com.drasazo.veldafen.module.communication.viewModel.EmojiViewModel;
import com.drasazo.veldafen.module.communication.viewModel.EmojiItemViewModel;
import com.drasazo.veldafen.util.UiUtil;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentEmojiBindingImpl extends FragmentEmojiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The delete ImageView is found by id into slot 2. The root FrameLayout (slot 0) and the
        // RecyclerView (slot 1) are located through binding tags, so the constructor clears their
        // tags.
        sViewsWithIds.put(R.id.emoji_delete_iv, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    public FragmentEmojiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEmojiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the observed list. Slots 2 and 1 feed the ImageView
        // and RecyclerView arguments in that order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (162 == variableId) {
            setViewModel((com.drasazo.veldafen.module.communication.viewModel.EmojiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.communication.viewModel.EmojiViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers with the same id setVariable accepts, then requests a rebind that
        // will see bit 0x2.
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<EmojiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<EmojiItemViewModel> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 marks the list as changed with bit 0x1; any other id returns false and
        // triggers nothing.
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
        ItemBinding viewModelItemBinding = null;
        EmojiViewModel viewModel = this.viewModel;
        ObservableList viewModelObservableList = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // With a null view model both values stay null, so null is registered in slot
                    // 0 and the adapter gets a null item binding and list.
                    viewModelObservableList = viewModel.getObservableList();
                    viewModelItemBinding = viewModel.getItemBinding();
                }
                updateRegistration(0, viewModelObservableList);
        }
        // static bindings, applied only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
                ViewAdapter.setItemAnimator(this.recyclerView, null);
                // Sets a grid of 8 columns and a spacing decoration of 50 dp converted by
                // UiUtil.dpToPx with the root's context, with no item animator. These settings run
                // only after invalidateAll, not on a view model or list change.
                ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.grid(8));
                ViewAdapter.setItemDecoration(this.recyclerView, RecyclerViewDecorations.spacing(UiUtil.dpToPx(getRoot().getContext(), 50.0F)));
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Example: a list change sets 0x1, so the list is re-registered and the adapter is
                // set again with the current item binding and list. The grid settings are left as
                // they were.
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
