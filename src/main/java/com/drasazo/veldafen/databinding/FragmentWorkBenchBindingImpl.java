/*
 * Binds the work bench screen layout to a WorkBenchFragment and drives two included layouts, the
 * to-do card and the today-income block. The constructor maps the inflated tree into a 14-slot
 * array, hands the views to the superclass by slot and registers both included bindings as
 * contained bindings. A long bitmask records pending work: setFragment, field changes reported by
 * the included bindings and invalidateAll each set bits. executeBindings reads and clears the mask
 * under the object's lock, routes the fragment's click listener to three views, passes the
 * fragment down, then runs both included bindings.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.workbench.WorkBenchFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class FragmentWorkBenchBindingImpl extends FragmentWorkBenchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts at -1L, every bit set, so the binding counts as dirty even before the constructor
     * calls invalidateAll. Bit 1 marks a today-income change, bit 2 a to-do change, bit 4 a new
     * fragment and bit 8 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        // The 14 slots must match the count given to mapBindings. Slot 4 hosts
        // include_todo_layout, whose binding lands in slot 6, and slot 5 hosts
        // include_today_income, whose binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(4, new String[]{"include_todo_layout"}, new int[]{6}, new int[]{R.layout.include_todo_layout});
        sIncludes.setIncludes(5, new String[]{"include_today_income"}, new int[]{7}, new int[]{R.layout.include_today_income});
        // Views that have an id but no binding expression, placed in slots 8 to 13 so the
        // constructor can pick them out of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.work_bench_tool_bar, 8);
        sViewsWithIds.put(R.id.my_avatar, 9);
        sViewsWithIds.put(R.id.work_bench_refresh_layout, 10);
        sViewsWithIds.put(R.id.work_bench_banner, 11);
        sViewsWithIds.put(R.id.work_bench_common_util_fl, 12);
        sViewsWithIds.put(R.id.work_bench_common_util_rv, 13);
    }

    public FragmentWorkBenchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentWorkBenchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two included bindings handled
        // as ids 0 and 1 in onFieldChange. Each argument is cast from its fixed slot, so the slot
        // numbers here must agree with the static tables above.
        super(bindingComponent, root, 2, (ImageView) bindings[9], (TextView) bindings[1], (IncludeTodayIncomeBinding) bindings[7], (FrameLayout) bindings[5], (IncludeTodoLayoutBinding) bindings[6], (ImageView) bindings[2], (Banner) bindings[11], (CardView) bindings[12], (RecyclerView) bindings[13], (SmartRefreshLayout) bindings[10], (ImageView) bindings[3], (CardView) bindings[4], (RelativeLayout) bindings[8]);
        mboundView0 = (RelativeLayout) bindings[0];
        // The views found through binding tags have their tags cleared once they are mapped, which
        // leaves setTag free for other code.
        mboundView0.setTag(null);
        titleText.setTag(null);
        // Registers the included binding with this one, so its changes reach onFieldChange and its
        // lifecycle is tied to this binding.
        setContainedBinding(todayIncomeLayout);
        container.setTag(null);
        setContainedBinding(todoLayout);
        backImage.setTag(null);
        messageImage.setTag(null);
        bottomCardView.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run every branch, because bit 8 falls inside the
        // mask 12.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock; the included bindings are queried
        // afterwards and keep their own state.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (todoLayout.hasPendingBindings()) {
            return true;
        }
        if (todayIncomeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any bits already pending are replaced by 8. This is
            // enough because 8 & 12 is nonzero, and both included bindings are invalidated
            // separately.
            mDirtyFlags = 8;
        }
        todoLayout.invalidateAll();
        todayIncomeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // 63 is the variable id for the fragment, the same id that setFragment passes to
        // notifyPropertyChanged. Any other id reports false so the caller knows it was not
        // handled.
        if (63 == variableId) {
            setFragment((WorkBenchFragment) variable);
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setFragment(@Nullable WorkBenchFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // Bit 4 is one of the two bits tested by the mask 12 in executeBindings, so the click
            // commands are rebound on the next pass.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the today-income binding and 1 is the to-do binding. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTodayIncome((IncludeTodayIncomeBinding) object, fieldId);
            case 1:
                return onChangeTodoLayout((IncludeTodoLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTodayIncome(IncludeTodayIncomeBinding todayIncome, int fieldId) {
        // Only field id 0, the included binding as a whole, marks the flag; any other field id
        // returns false. Bit 1 lies outside the mask 12, so it only schedules a pass that runs the
        // included bindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTodoLayout(IncludeTodoLayoutBinding todo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 also lies outside the mask 12, so a to-do change skips the click wiring
                // here.
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // The owner is passed on to both included bindings, so observable data inside them follows
        // the same lifecycle.
        super.setLifecycleOwner(owner);
        todoLayout.setLifecycleOwner(owner);
        todayIncomeLayout.setLifecycleOwner(owner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // bindings run sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkBenchFragment fragment = this.fragment;
        BindingCommand<View> clickCommand = null;
        // Example: after setFragment the flags are 4, and 4 & 12 = 4, so the branch runs. After
        // only a to-do field change the flags are 2, and 2 & 12 = 0, so it is skipped.
        if ((dirtyFlags & 12) != 0) {
            if (fragment != null) {
                // When the fragment is null the command stays null, and that null is what the
                // click adapter receives below.
                clickCommand = fragment.clickListener;
            }
        }
        if ((dirtyFlags & 12) != 0) {
            ViewBindingAdapter2.onClickCommand(this.titleText, clickCommand, false, 0);
            // The fragment is passed to both included bindings through their typed setters, which
            // mark their own dirty bits.
            this.todayIncomeLayout.setWorkBenchFragment(fragment);
            this.todoLayout.setWorkBenchFragment(fragment);
            ViewBindingAdapter2.onClickCommand(this.backImage, clickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.messageImage, clickCommand, false, 0);
        }
        // The included bindings are executed on every pass, whatever flags were set, after this
        // binding's own views are updated.
        ViewDataBinding.executeBindingsOn(todoLayout);
        ViewDataBinding.executeBindingsOn(todayIncomeLayout);
    }
}
