/*
 * Binds the doctor search layout. The constructor fills an eleven-slot array through mapBindings,
 * hands ten views to the parent and keeps slot 0 as the root. Setting the activity sets bit 0x1
 * and requests a rebind. executeBindings then reads the activity's clickListener and attaches that
 * one command to the search icon, the hint text and the action text, so clicks on all three go to
 * the same handler.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.DoctorSearchActivity;
import com.drasazo.veldafen.widget.CustomEditLayout;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ActivityDoctorSearchBindingImpl extends ActivityDoctorSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 10 are found by view id. Slots 1 to 3 have no id entry here, so mapBindings
        // locates them by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_fl, 4);
        sViewsWithIds.put(R.id.doctor_name_et, 5);
        sViewsWithIds.put(R.id.content_ll, 6);
        sViewsWithIds.put(R.id.info_tv, 7);
        sViewsWithIds.put(R.id.doctor_list_rv, 8);
        sViewsWithIds.put(R.id.doctor_remark_el, 9);
        sViewsWithIds.put(R.id.empty_Ll, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Bit 0x1 marks a new activity and bit 0x2 a full invalidation. All bits start set until the
     * constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityDoctorSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityDoctorSearchBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[6]
            , (RecyclerView) bindings[8]
            , (ImageView) bindings[1]
            , (EditText) bindings[5]
            , (CustomEditLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[3]
        );
        // Clears the layout tags of the three tagged views once they have been mapped.
        this.searchIcon.setTag(null);
        this.hintTv.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionTv.setTag(null);
        setRootTag(root);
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
        // Accepts only id 2, the same id that setActivity reports through notifyPropertyChanged;
        // other ids return false and leave the activity unchanged.
        if (2 == variableId) {
            setActivity((DoctorSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable DoctorSearchActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // The flags are copied and cleared under the lock, so a setActivity that arrives
            // during the bind sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DoctorSearchActivity activity = this.activity;
        BindingCommand<View> clickListenerCommand = null;

        // Mask 0x3 covers both bits. After construction the flags are 0x2, so the first bind runs.
        // With a null activity the command stays null, and null is passed to the adapter for all
        // three views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // read this.activity.clickListener
                    clickListenerCommand = activity.clickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.onClickCommand(this.searchIcon, clickListenerCommand, false, 0);
            ViewBindingAdapter.onClickCommand(this.hintTv, clickListenerCommand, false, 0);
            ViewBindingAdapter.onClickCommand(this.actionTv, clickListenerCommand, false, 0);
        }
    }
}
