/*
 * Binds the clinic day clock-in detail layout to its view model by wiring the view model's click
 * commands onto the top and bottom frames. It observes no fields, so refreshes come only from
 * setViewModel (bit 0x1) and invalidateAll (bit 0x2), and each of these requests a rebind.
 * executeBindings then reads and clears the bits and reassigns both commands. The other views are
 * only located and exposed, with no bound values.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;

public class ActivityClinicClockInDayDetailBindingImpl extends ActivityClinicClockInDayDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound values go to slots 3 to 8 of the bindings array; the two
        // frames and the root take slots 0 to 2 from their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clinic_today_clock_in_detail_title_bar, 3);
        sViewsWithIds.put(R.id.option_bar_ll, 4);
        sViewsWithIds.put(R.id.staff_position_tv, 5);
        sViewsWithIds.put(R.id.clock_in_status_tv, 6);
        sViewsWithIds.put(R.id.statistics_detail_refresh_layout, 7);
        sViewsWithIds.put(R.id.clinic_today_clock_in_rv, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityClinicClockInDayDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 9-slot array, which covers the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityClinicClockInDayDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange below has no slot to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            );
        // Only the views that carried binding tags have them cleared; views found by id keep
        // whatever tag they had.
        this.frameLayoutTop.setTag(null);
        this.frameLayoutBottom.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x2, so the first pass binds both commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only this one variable id is accepted; any other id returns false and changes nothing.
        if (33 == variableId) {
            setViewModel((com.drasazo.veldafen.module.attendance.viewmodel.ClinicClockInDayDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.attendance.viewmodel.ClinicClockInDayDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone rebinds both commands, since executeBindings tests the combined mask
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it in one locked step lets a setViewModel call made
        // during binding set a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasazo.veldafen.module.attendance.viewmodel.ClinicClockInDayDetailViewModel viewModel = mViewModel;
        com.veldafen.mvvm.binding.command.BindingCommand<View> viewModelBottomCommand = null;
        com.veldafen.mvvm.binding.command.BindingCommand<View> viewModelTopCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves both commands null, and null is still passed to
                // onClickCommand for each frame.
                if (viewModel != null) {
                    // read viewModel.getBottomCommand()
                    viewModelBottomCommand = viewModel.getBottomCommand();
                    // read viewModel.getTopCommand()
                    viewModelTopCommand = viewModel.getTopCommand();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both frames are always rewired together, whichever of the two bits was set.
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.frameLayoutTop, viewModelTopCommand, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.frameLayoutBottom, viewModelBottomCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
