/*
 * Implements the clinic statistics binding. The constructor finds the layout's views through
 * mapBindings, then hands them to the parent constructor. Two bit flags guarded by
 * synchronized(this) record pending work: setFragment sets bit 0 and invalidateAll sets bit 1.
 * executeBindings copies the flags under the lock and clears them. If either bit was set, it reads
 * clickHandler from the current fragment and attaches it to the top-text and count text views
 * through ViewBindingAdapter2.onClickCommand.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.attendance.ClinicClockInStatisticsFragment;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class FragmentClinicClockInStatisticsBindingImpl extends FragmentClinicClockInStatisticsBinding {

    /**
     * Null, because this layout contributes no included layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 through 15 of the bindings array. Slot 0 is the root, and slots 1
     * and 2 are the two text views that carry bound expressions. mapBindings finds those three by
     * their layout tags instead of by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
	sIncludes = null;
	sViewsWithIds = new SparseIntArray();
	sViewsWithIds.put(R.id.clinic_clock_in_statistics_title_rl, 3);
	sViewsWithIds.put(R.id.clinic_clock_in_statistics_date_tv, 4);
	sViewsWithIds.put(R.id.clinic_clock_in_statistics_calendarLayout, 5);
	sViewsWithIds.put(R.id.clinic_clock_in_statistics_calendarView, 6);
	sViewsWithIds.put(R.id.clinic_clock_in_statistics_ns, 7);
	sViewsWithIds.put(R.id.clinic_statistics_day_data_ll, 8);
	sViewsWithIds.put(R.id.clinic_day_statistics_content_ll, 9);
	sViewsWithIds.put(R.id.clinic_clock_in_chart, 10);
	sViewsWithIds.put(R.id.clinic_late_item_tv, 11);
	sViewsWithIds.put(R.id.clinic_leave_early_item_tv, 12);
	sViewsWithIds.put(R.id.clinic_un_clock_in_item_tv, 13);
	sViewsWithIds.put(R.id.clinic_re_clock_in_item_tv, 14);
	sViewsWithIds.put(R.id.clinic_vacation_item_tv, 15);
    }

	// bit 0: fragment changed, bit 1: full rebind requested
	private long mDirtyFlags = -1L;

	// views
    @NonNull
	private final RelativeLayout rootLayout;

	/**
	 * 16 is the size of the bindings array, slots 0 to 15, and must exceed the highest index
	 * stored in sViewsWithIds.
	 */
	public FragmentClinicClockInStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
	}
    /**
     * The casts must match the view types at each slot, or construction throws ClassCastException.
     */
    private FragmentClinicClockInStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.github.mikephil.charting.charts.PieChart) bindings[10]
			, (android.widget.TextView) bindings[2]
			, (com.haibin.calendarview.CalendarLayout) bindings[5]
			, (com.haibin.calendarview.CalendarView) bindings[6]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[1]
			, (androidx.core.widget.NestedScrollView) bindings[7]
			, (android.widget.RelativeLayout) bindings[3]
			, (android.widget.LinearLayout) bindings[9]
			, (com.drasazo.veldafen.widget.AttendanceStatisticsDataItemView) bindings[11]
			, (com.drasazo.veldafen.widget.AttendanceStatisticsDataItemView) bindings[12]
			, (com.drasazo.veldafen.widget.AttendanceStatisticsDataItemView) bindings[14]
			, (android.widget.LinearLayout) bindings[8]
			, (com.drasazo.veldafen.widget.AttendanceStatisticsDataItemView) bindings[13]
			, (com.drasazo.veldafen.widget.AttendanceStatisticsDataItemView) bindings[15]
		);
		// Clears the lookup tags that mapBindings used on slots 1 and 2, now that the views have
		// been captured in fields.
		this.clinicTopTextTv.setTag(null);
		this.clinicCountTv.setTag(null);
		// The root sits at slot 0. It is kept privately because the parent class exposes no field
		// for it.
		this.rootLayout= (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
        // setRootTag attaches this binding to the root view, so a later bindView on the same root
        // can find it.
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the initial click handlers, null until
        // a fragment is set, are applied on the first pass.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than ORing it in. This still forces a full pass, because executeBindings
     * tests the 0x3 mask, which covers both bits.
     */
    @Override
    public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		requestRebind();
    }
    /**
     * True from construction until the first executeBindings, and again after any setFragment or
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
			synchronized(this) {
					return mDirtyFlags != 0;
			}
    }

    /**
     * No observable fields are registered (the count is 0), so no field change ever asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


/**
 * The field is written before the flag is set, so a rebind triggered by this call sees the new
 * fragment. Passing null is allowed and later detaches the click handlers.
 */
@Override
public void setFragment(@Nullable ClinicClockInStatisticsFragment fragment) {
	this.mFragment = fragment;
	synchronized(this) {
		mDirtyFlags |= 0x1L;
	}
	// 63 is the same variable id that setVariable routes to this method. The notification goes to
	// listeners registered for that property.
	notifyPropertyChanged(63);
	super.requestRebind();
}
    /**
     * Returns false for any id other than 63, which tells the caller this binding has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setFragment((ClinicClockInStatisticsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and zeroing them under one lock means a setFragment that arrives
        // during this pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mFragment once, so both views receive the handler from the same fragment instance.
        ClinicClockInStatisticsFragment fragment = mFragment;
        BindingCommand<View> fragmentClickHandler = null;

        // Example: after setFragment(f) the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // f.clickHandler is read. With a null fragment the handler stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read fragment.clickHandler
            fragmentClickHandler = (((dirtyFlags & 0x3L) != 0) && (fragment != null)) ? fragment.clickHandler : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both text views share one handler. When nothing is dirty they are left untouched.
            ViewBindingAdapter2.onClickCommand(this.clinicTopTextTv, fragmentClickHandler, false, 0);
            ViewBindingAdapter2.onClickCommand(this.clinicCountTv, fragmentClickHandler, false, 0);
        }
    }
}
