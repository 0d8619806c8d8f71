/*
 * Implements the statistics layout binding. It captures three views through mapBindings and keeps
 * a dirty flag, but binds no expressions. The root RelativeLayout is stored privately, its lookup
 * tag is cleared, and executeBindings only resets the flag.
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

public class FragmentClockInStatisticsLayoutBindingImpl extends FragmentClockInStatisticsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
	sIncludes = null;
	sViewsWithIds = new SparseIntArray();
	// Only the toolbar and container are mapped by id. The root at slot 0 is found by its tag.
	sViewsWithIds.put(R.id.clock_in_statistics_title_bar, 1);
	sViewsWithIds.put(R.id.statistics_fragment_container, 2);
    }

	private long mDirtyFlags = -1L;

	// views
    @NonNull
	private final RelativeLayout rootLayout;

	public FragmentClockInStatisticsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 3 is the bindings array size, covering the root and the two id-mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
    private FragmentClockInStatisticsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.drasazo.veldafen.widget.CommonToolBar) bindings[1]
			, (android.widget.FrameLayout) bindings[2]
		);
		// The parent class has no field for the root, so the root is held here. Its tag is nulled
		// after mapping.
		this.rootLayout= (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
		synchronized(this) {
				// Setting the flag only makes hasPendingBindings report true until executeBindings
				// clears it.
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
     * Ignores the variable and reports success for any id.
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
