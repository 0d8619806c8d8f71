/*
 * Concrete binding for the today-income include. It maps the five-slot view array into the typed
 * fields and tracks pending work in a two-bit mask: bit 1 for a new fragment and bit 2 for a full
 * invalidation. executeBindings clears the mask under the lock and, when either bit is set, routes
 * the fragment's click listener to the show/hide statistics image. It observes no local fields, so
 * change notices from other objects never dirty it.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.workbench.WorkBenchFragment;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class IncludeTodayIncomeBindingImpl extends IncludeTodayIncomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // No nested includes in this layout, so mapBindings receives null for the include table.
        sIncludes = null;
        // Views with ids but no expressions, placed in slots 2 to 4; slots 0 and 1 are the root
        // and the tagged image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.today_board_fl, 2);
        sViewsWithIds.put(R.id.top_ll, 3);
        sViewsWithIds.put(R.id.second_ll, 4);
    }

    public IncludeTodayIncomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 must equal the highest slot used, 4, plus one, or the casts in the other
        // constructor would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IncludeTodayIncomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed. The slots follow the parent
        // constructor's order: 4 second line, 1 image, 2 frame, 0 root, 3 first line.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (ImageView) bindings[1], (FrameLayout) bindings[2], (LinearLayout) bindings[0], (LinearLayout) bindings[3]);
        // Clears the binding tags left on the two tagged views once they have been mapped.
        this.showHideStatisticsDataIv.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 2 so that the first executeBindings wires the click command, even when no
        // fragment has been set.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 2; because 2 & 3 is nonzero, the full branch runs
            // on the next pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // 163 is this include's id for workBenchFragment. The parent binding calls the typed
        // setter directly instead, which has the same effect.
        if (163 == variableId) {
            setWorkBenchFragment((WorkBenchFragment) variable);
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setWorkBenchFragment(@Nullable WorkBenchFragment workBenchFragment) {
        this.workBenchFragment = workBenchFragment;
        synchronized (this) {
            // Bit 1 marks the fragment as changed; notifying 163 then lets observers of the
            // bindable property react.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no field id can ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset atomically, so a setter call made during execution sets
            // new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        WorkBenchFragment fragment = workBenchFragment;
        BindingCommand<View> clickCommand = null;
        // Example: after setWorkBenchFragment the flags are 1, and 1 & 3 = 1, so the branch runs.
        // After invalidateAll the flags are 2, and 2 & 3 = 2, so it runs as well.
        if ((dirtyFlags & 3) != 0) {
            if (fragment != null) {
                // If the fragment is null, clickCommand stays null, and that null is passed to the
                // adapter below.
                clickCommand = fragment.clickListener;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            ViewBindingAdapter2.onClickCommand(this.showHideStatisticsDataIv, clickCommand, false, 0);
        }
    }
}
