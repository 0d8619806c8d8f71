/*
 * Puts the fragment's click command onto videoTypeTv and deleteKeyIv. mapBindings fills a ten-slot
 * array, and the private constructor casts the slots into the base fields. setFragment stores the
 * fragment, sets bit 0x1, notifies property 63 and schedules a rebind. executeBindings then takes
 * and clears the dirty bits under the lock, reads fragment.clickListener when either bit is set,
 * and passes the same command to both views.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.communication.CommunicationVideoTypeFragment;

import com.veldafen.mvvm.binding.command.BindingCommand;

/**
 * Binding for the video-type fragment layout. Its only variable is the fragment, which supplies the
 * click command for the type switch and the clear-search icon.
 */
public class FragmentCommunicationVideoTypeLayoutBindingImpl extends FragmentCommunicationVideoTypeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 3 to 9 of the bindings array. Slots 0 to 2 are the root,
        // videoTypeTv and deleteKeyIv, which carry binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_tool_rl, 3);
        sViewsWithIds.put(R.id.video_filter_iv, 4);
        sViewsWithIds.put(R.id.search_rl, 5);
        sViewsWithIds.put(R.id.search_video_iv, 6);
        sViewsWithIds.put(R.id.comm_video_et, 7);
        sViewsWithIds.put(R.id.comm_refresh_layout, 8);
        sViewsWithIds.put(R.id.comm_recycler_view, 9);
    }

    public FragmentCommunicationVideoTypeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length, one more than the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCommunicationVideoTypeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // These three views were placed by their binding tags. Clearing the tags after the fields
        // are set leaves them plain.
        this.fragmentCommunicationVideoTypeRoot.setTag(null);
        this.videoTypeTv.setTag(null);
        this.deleteKeyIv.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x2, which passes the 0x3 mask on the first pass, so both views get a
        // listener, null if no fragment is set, even when setFragment is never called.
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
        // 63 is the same id that setFragment notifies. A value of another type throws
        // ClassCastException at the cast, while other ids return false.
        if (63 == variableId) {
            setFragment((com.drasazo.veldafen.module.communication.CommunicationVideoTypeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.drasazo.veldafen.module.communication.CommunicationVideoTypeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so one pass serves both.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 63 hear of the change before the views are rebound. requestRebind
        // schedules executeBindings rather than running it here.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fragment is read once into a local, so both views get the command from the same
        // instance even if mFragment changes during the pass.
        CommunicationVideoTypeFragment fragment = mFragment;
        BindingCommand<View> fragmentClickListener = null;

        // For example, after setFragment alone the flags are 0x1, and 0x1 & 0x3 = 1; after
        // invalidateAll alone they are 0x2, and 0x2 & 0x3 = 2. Both cases enter. Only 0, meaning
        // nothing is pending, skips the read.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null fragment leaves the listener null, and null is passed on to both views.
                if (fragment != null) {
                    // read fragment::clickListener
                    fragmentClickListener = fragment.clickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One command serves both views, so the fragment's clickListener receives clicks from
            // videoTypeTv and deleteKeyIv alike. The false and 0 arguments are passed through
            // unchanged to ViewBindingAdapter2.onClickCommand.
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.videoTypeTv, fragmentClickListener, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.deleteKeyIv, fragmentClickListener, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
