/*
 * Maps ten view slots into the parent's fields and keeps one live binding: a click on the title
 * text runs the fragment's viewClickHandler. setFragment sets bit 0x1 and invalidateAll sets bit
 * 0x2 in mDirtyFlags. executeBindings clears both, and when either was set it hands the current
 * handler, or null when there is no fragment, to the click adapter. The calendar, scroll and
 * container views are only exposed as fields; no expression here touches them.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.attendance.StaffClockInStatisticsFragment;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class FragmentStaffClockInSatisticsBindingImpl extends FragmentStaffClockInSatisticsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mine_clock_in_statistics_title_rl, 2);
    sViewsWithIds.put(R.id.mine_clock_in_statistics_date_tv, 3);
    sViewsWithIds.put(R.id.mine_clock_in_statistics_calendarLayout, 4);
    sViewsWithIds.put(R.id.mine_clock_in_statistics_calendarView, 5);
    sViewsWithIds.put(R.id.mine_clock_in_statistics_ns, 6);
    sViewsWithIds.put(R.id.nest_child_Rl, 7);
    sViewsWithIds.put(R.id.today_statistics_ll, 8);
    // Slots 2 to 9 are found by id; the title text in slot 1 and the root in slot 0 carry binding
    // tags instead, which the constructor clears.
    sViewsWithIds.put(R.id.mine_clock_in_info_rl, 9);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentStaffClockInSatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root plus nine views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentStaffClockInSatisticsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 9 becomes infoRl, slot 2 titleRl and slot 7 clockInDataContainer; the slot numbers come
    // from the id table above, not from the parameter order.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[9]
        , (com.haibin.calendarview.CalendarLayout) bindings[4]
        , (com.haibin.calendarview.CalendarView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleTv.setTag(null);
    setRootTag(root);
    // The first pass gives the title a click binding with a null command until a fragment is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the pending bits; 0x2 passes the 0x3 mask, so the click handler is re-applied.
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
    // 63 is the generated BR id of the bound fragment
    if (63 == variableId) {
      setFragment((com.drasazo.veldafen.module.attendance.StaffClockInStatisticsFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable StaffClockInStatisticsFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // Or-ed so a pending invalidation survives; setting the same fragment again still causes a
      // rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields were registered, so no observable change reaches here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so a setFragment that arrives during binding schedules
      // another pass.
      mDirtyFlags = 0;
    }
    BindingCommand fragmentViewClickHandler = null;
    com.drasazo.veldafen.module.attendance.StaffClockInStatisticsFragment fragment = mFragment;

    if ((dirtyFlags & 0x3L) != 0) {



        if (fragment != null) {
          // Read once per pass; replacing viewClickHandler on the fragment later has no effect
          // until setFragment or invalidateAll runs again.
          fragmentViewClickHandler = fragment.viewClickHandler;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The false and 0 arguments go to the adapter unchanged.
      com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.titleTv, fragmentViewClickHandler, false, 0);
    }
  }
}
