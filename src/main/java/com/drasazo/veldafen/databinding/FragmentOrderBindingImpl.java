/*
 * Concrete binding for the order screen. The constructor fills thirteen slots, passes them to the
 * base class in that class's parameter order, clears the tags of the four views that carry
 * expressions and queues a first pass. setFragment and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears the flags; if either bit is set, it
 * attaches the fragment's click command to the three image views.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class FragmentOrderBindingImpl extends FragmentOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 12 are found by view id. Slot 0 is the root layout, and slots 1 to 3 are the
        // three image views, which are located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_title, 4);
        sViewsWithIds.put(R.id.show_time_tv, 5);
        sViewsWithIds.put(R.id.clinic_in_node_tv, 6);
        sViewsWithIds.put(R.id.calendarLayout, 7);
        sViewsWithIds.put(R.id.calendarView, 8);
        sViewsWithIds.put(R.id.custom_linear_layout, 9);
        sViewsWithIds.put(R.id.time_line_scroll_view, 10);
        sViewsWithIds.put(R.id.time_line_view, 11);
        sViewsWithIds.put(R.id.patient_order_rv, 12);
    }

    public FragmentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, bindings[0], becomes the public linearLayout field rather than a private root
        // field.
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarLayout) bindings[7]
            , (com.haibin.calendarview.CalendarView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.haibin.calendarview.calendar_view.CooperateCalenderLinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.drasazo.veldafen.widget.BlockNestedScrollView) bindings[10]
            , (com.drasazo.veldafen.widget.order.TimeLineView) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.imageViewOne.setTag(null);
        // linearLayout is the root, so its tag is cleared here before setRootTag stores the
        // binding on it.
        this.linearLayout.setTag(null);
        this.plusOrderIv.setTag(null);
        this.quoteNumberIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value with the full-refresh bit
                // 0x2.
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
        // Only variable id 63 is accepted; any other id returns false and changes nothing.
        if (63 == variableId) {
            setFragment((com.drasazo.veldafen.module.order.OrderFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.drasazo.veldafen.module.order.OrderFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 records the fragment change before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so any change after this point
            // marks them again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasazo.veldafen.module.order.OrderFragment fragment = mFragment;
        BindingCommand<android.view.View> fragmentClickListenerCommand = null;

        // For example, after setFragment the flags are 0x1, and 0x1 & 0x3 is nonzero, so the click
        // command is read; with flags of 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                if (fragment != null) {
                    // read fragment.clickListener
                    fragmentClickListenerCommand = fragment.clickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same command goes to all three image views, and it is null when no fragment is
            // set.
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.imageViewOne, fragmentClickListenerCommand, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.plusOrderIv, fragmentClickListenerCommand, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.quoteNumberIv, fragmentClickListenerCommand, false, 0);
        }
    }
    // dirty flag; every bit is set until the first binding pass
    private long mDirtyFlags = -1L;
}
