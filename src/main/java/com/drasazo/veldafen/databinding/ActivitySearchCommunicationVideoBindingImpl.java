/*
 * Binds the search-video layout: all seven views are mapped into slots, six of them by id and the
 * root in slot 0, and handed to the base class. The view model is stored when set, but
 * executeBindings reads nothing from it and only clears the dirty flag, so the views are never
 * changed by a rebind.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.communication.viewModel.SearchCommunicationVideoViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;

public class ActivitySearchCommunicationVideoBindingImpl extends ActivitySearchCommunicationVideoBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // None of these views carries an expression, so each is found by id; the slot numbers
        // decide which constructor argument each view becomes.
        viewIndexMap.put(R.id.search_communication_video_title_bar, 1);
        viewIndexMap.put(R.id.search_fl, 2);
        viewIndexMap.put(R.id.search_communication_video_iv, 3);
        viewIndexMap.put(R.id.search_video_et, 4);
        viewIndexMap.put(R.id.search_communication_video_holder_fl, 5);
        viewIndexMap.put(R.id.search_video_result_rv, 6);
    }

    // Has pendingRebind flag
    private long dirtyFlags = -1L;

    public ActivitySearchCommunicationVideoBindingImpl(@Nullable DataBindingComponent methodBindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six views with ids.
        this(methodBindingComponent, root, mapBindings(methodBindingComponent, root, 7,
                includedLayouts, viewIndexMap));
    }

    private ActivitySearchCommunicationVideoBindingImpl(@Nullable DataBindingComponent methodBindingComponent, View root,
                                                  Object[] bindings) {
        // Slots are reordered into the base constructor's parameter order, so slot 5 becomes
        // holderFrame and slot 6 becomes resultList.
        super(methodBindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (FrameLayout) bindings[5]
                , (ImageView) bindings[3]
                , (CommonToolBar) bindings[1]
                , (RelativeLayout) bindings[2]
                , (EditText) bindings[4]
                , (RecyclerView) bindings[6]
        );
        // Only the root had a binding tag to clear; the other views were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a rebind pending, and executeBindings never checks which bit
            // it is.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 132 is the viewModel variable id; any other id returns false.
        if (132 == variableId) {
            setViewModel((com.drasazo.veldafen.module.communication.viewModel.SearchCommunicationVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchCommunicationVideoViewModel ViewModel) {
        // Only stores the reference: no dirty bit, change notification or rebind request follows,
        // and executeBindings does not read it.
        this.mViewModel = ViewModel;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change is ever handled.
        return false; 
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, a rebind only resets the pending flag.
            this.dirtyFlags = 0;
        }
    }
}
