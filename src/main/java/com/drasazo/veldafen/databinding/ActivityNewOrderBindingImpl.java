/*
 * Finds the views of activity_new_order and, on each binding pass, hands the clickListener command
 * of the bound NewOrderActivity to the clickable ones. The constructor maps the views into a
 * 17-slot array, passes sixteen of them to the base class, clears their tags and marks the binding
 * dirty. setActivity and invalidateAll raise bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the same lock before applying the
 * command. Nothing on the activity is observed, so the views change only through those two calls.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ActivityNewOrderBindingImpl extends ActivityNewOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views are located by id only, into slots 14 to 16. The others are found by
        // binding tags, which is why only slots 0 to 13 have a tag cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_order_title_bar, 14);
        sViewsWithIds.put(R.id.newOrderScrollView, 15);
        sViewsWithIds.put(R.id.order_custom_edit_el, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root once and fills a 17-slot array, which the private constructor then
     * reads by index.
     */
    public ActivityNewOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNewOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are passed because no Observable is watched, which is why onFieldChange
        // returns false. Arguments follow the base constructor's parameter order, not slot order:
        // slot 5 goes to seeDoctorRoomBar and slot 12 to imageView.
        super(bindingComponent, root, 0
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[4]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[3]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[6]
            , (com.drasazo.veldafen.widget.PatientInfoView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[2]
            , (com.drasazo.veldafen.widget.CustomEditLayout) bindings[16]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[8]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[10]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[11]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[7]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[9]
            );
        // Slots 0 to 13 were located through tags, so each tag is cleared to leave setTag free for
        // other code.
        this.seeDoctorRoomBar.setTag(null);
        this.imageView.setTag(null);
        this.sexInfoBar.setTag(null);
        this.consultantBar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.doctorBar.setTag(null);
        this.patientInfoView.setTag(null);
        this.newOrderTv.setTag(null);
        this.orderClinicBar.setTag(null);
        this.medicalTypeBar.setTag(null);
        this.sourceInfoBar.setTag(null);
        this.priorityInfoBar.setTag(null);
        this.assistantBar.setTag(null);
        this.remarkInfoBar.setTag(null);
        // setRootTag lets DataBindingUtil find this binding from the root view. invalidateAll
        // comes last because the pass it requests reads the fields set above.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This assigns bit 0x2, the full-refresh bit, rather than ORing it in. So the all-ones
     * starting value of mDirtyFlags becomes exactly 0x2 after construction.
     */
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

    /**
     * Only id 2 is known, and it goes to setActivity. Any other id returns false and changes
     * nothing, and a value of another type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((com.drasazo.veldafen.module.order.NewOrderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before bit 0x1 is raised, so a pass that sees the bit reads the new
     * activity. notifyPropertyChanged(2) informs callbacks registered on this binding, and
     * requestRebind schedules the pass.
     */
    @Override
    public void setActivity(@Nullable com.drasazo.veldafen.module.order.NewOrderActivity Activity) {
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

    /**
     * Flags are copied and cleared under the lock, so a bit raised by setActivity after the copy
     * is kept for a later pass rather than lost. Example: after construction the flags are 0x2,
     * and 0x2 & 0x3 is nonzero, so the first pass binds. After setActivity alone they are 0x1,
     * which also passes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasazo.veldafen.module.order.NewOrderActivity activity = this.activity;
        if ((dirtyFlags & 0x3L) != 0) {

            BindingCommand<android.view.View> clickListener = null;
            // clickListener is read once per pass, so reassigning it on the activity later reaches
            // the views only after setActivity or invalidateAll. With a null activity, null is
            // passed to every view.
            if (activity != null) {
                // read activity.clickListener
                clickListener = activity.clickListener;
            }

            // One shared command goes to thirteen views. titleBar, scrollView and remarkBar
            // receive none.
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindClick(this.seeDoctorRoomBar, clickListener, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindClick(this.imageView, clickListener, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindClick(this.sexInfoBar, clickListener, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindClick(this.consultantBar, clickListener, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindClick(this.doctorBar, clickListener, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindClick(this.patientInfoView, clickListener, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindClick(this.newOrderTv, clickListener, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindClick(this.orderClinicBar, clickListener, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindClick(this.medicalTypeBar, clickListener, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindClick(this.sourceInfoBar, clickListener, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindClick(this.priorityInfoBar, clickListener, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindClick(this.assistantBar, clickListener, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindClick(this.remarkInfoBar, clickListener, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
