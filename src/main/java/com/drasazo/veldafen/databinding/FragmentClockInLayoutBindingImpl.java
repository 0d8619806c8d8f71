/*
 * Implements the clock-in layout binding. It has no bound expressions, so its only job is to
 * capture the four views through mapBindings and keep a dirty flag for the binding framework.
 * invalidateAll sets the flag and executeBindings clears it without touching any view.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public class FragmentClockInLayoutBindingImpl extends FragmentClockInLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
	sIncludes = null;
	sViewsWithIds = new SparseIntArray();
	// Slots 1 to 3 are found by id. Slot 0 is the root, which is located by its tag.
	sViewsWithIds.put(R.id.clock_in_title_bar, 1);
	sViewsWithIds.put(R.id.work_status_root_fl, 2);
	sViewsWithIds.put(R.id.go_2_work_status_view_container_fl, 3);
    }

	private long mDirtyFlags = -1L;

	public FragmentClockInLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 4 is the bindings array size and covers slots 0 through 3.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
    private FragmentClockInLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.drasazo.veldafen.widget.CommonToolBar) bindings[1]
			, (android.widget.RelativeLayout) bindings[0]
			, (android.widget.FrameLayout) bindings[3]
			, (android.widget.FrameLayout) bindings[2]
		);
		// The root view is also contentLayout. Its lookup tag is cleared after mapping.
		this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
		synchronized(this) {
				// The flag is set only so that hasPendingBindings reports true until
				// executeBindings runs.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
			synchronized(this) {
					return mDirtyFlags != 0;
			}
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Stores nothing and returns true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
          return true;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions, only clear the dirty state
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
