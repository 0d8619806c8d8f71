/*
 * Connects a layout of 24 tooth image views inside one RelativeLayout to a
 * BabyToothPositionFragment, so that a click on any tooth goes to the fragment's single
 * clickHandler command. The public constructor maps the inflated view tree into a 25-slot array.
 * The private constructor hands those views to the base class, tags each tooth with a string and
 * calls invalidateAll to schedule the first pass. setFragment and invalidateAll record pending
 * work in mDirtyFlags under the object's lock. executeBindings later copies and clears those
 * flags, reads clickHandler from the fragment and binds it to all 24 teeth.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class FragmentBabyToothLayoutBindingImpl extends FragmentBabyToothLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public FragmentBabyToothLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 given to mapBindings sets the array size and must match what the private
        // constructor reads: 24 tooth ImageViews plus one RelativeLayout, in slots 0 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentBabyToothLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the base constructor in its own parameter order, so the slot indices are
        // not sequential. Only slot 0 is cast to RelativeLayout and every other slot to ImageView;
        // a view of another type in any slot throws ClassCastException. The leading 0 is the local
        // observable field count, which matches onFieldChange tracking nothing.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            );
        // Each tooth view gets a distinct fixed string tag, replacing whatever tag it held during
        // mapping. This tag is the only per-view value that separates the 24 views, which later
        // all share one click command.
        this.tooth61.setTag("61");
        this.tooth62.setTag("62");
        this.tooth63.setTag("63");
        this.tooth64.setTag("64");
        this.tooth65.setTag("65");
        this.tooth71.setTag("71");
        this.tooth72.setTag("72");
        this.tooth73.setTag("73");
        this.tooth74.setTag("74");
        this.tooth75.setTag("75");
        this.tooth81.setTag("81");
        this.tooth82.setTag("82");
        this.tooth83.setTag("83");
        this.tooth84.setTag("84");
        this.tooth85.setTag("85");
        this.tooth51.setTag("51");
        this.tooth52.setTag("52");
        this.tooth53.setTag("53");
        this.tooth54.setTag("54");
        this.tooth55.setTag("55");
        // The container is left with no tag at all.
        this.toothContainer.setTag(null);
        this.tooth59.setTag("59");
        this.tooth69.setTag("69");
        this.tooth79.setTag("79");
        this.tooth89.setTag("89");
        // The binding is attached to the root before invalidateAll asks for the first pass, so
        // that pass runs with every tag already in place.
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
        // 63 is the binding variable id of the fragment
        if (63 == variableId) {
            setFragment((com.drasazo.veldafen.module.patient.BabyToothPositionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.drasazo.veldafen.module.patient.BabyToothPositionFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // This takes the same lock as the copy-and-clear in executeBindings, so a bit set
            // while a pass is running survives into the next pass instead of being lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 63 changed before the rebind is
        // scheduled.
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
        com.drasazo.veldafen.module.patient.BabyToothPositionFragment fragment = mFragment;
        BindingCommand<android.view.View> fragmentClickHandler = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment the command stays null, and null is what gets bound.
                if (fragment != null) {
                    // read fragment.clickHandler
                    fragmentClickHandler = fragment.clickHandler;
                }
        }
        // This uses the same mask as the read above, so the command is bound in exactly the passes
        // where it was read.
        if ((dirtyFlags & 0x3L) != 0) {

            // Every tooth receives the same command and the same two trailing values; only the
            // string tag set in the constructor differs between them.
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindCommand(this.tooth61, fragmentClickHandler, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindCommand(this.tooth62, fragmentClickHandler, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindCommand(this.tooth63, fragmentClickHandler, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindCommand(this.tooth64, fragmentClickHandler, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindCommand(this.tooth65, fragmentClickHandler, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindCommand(this.tooth71, fragmentClickHandler, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindCommand(this.tooth72, fragmentClickHandler, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindCommand(this.tooth73, fragmentClickHandler, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindCommand(this.tooth74, fragmentClickHandler, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindCommand(this.tooth75, fragmentClickHandler, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindCommand(this.tooth81, fragmentClickHandler, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindCommand(this.tooth82, fragmentClickHandler, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindCommand(this.tooth83, fragmentClickHandler, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindCommand(this.tooth84, fragmentClickHandler, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindCommand(this.tooth85, fragmentClickHandler, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindCommand(this.tooth51, fragmentClickHandler, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindCommand(this.tooth52, fragmentClickHandler, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindCommand(this.tooth53, fragmentClickHandler, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindCommand(this.tooth54, fragmentClickHandler, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindCommand(this.tooth55, fragmentClickHandler, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindCommand(this.tooth59, fragmentClickHandler, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindCommand(this.tooth69, fragmentClickHandler, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindCommand(this.tooth79, fragmentClickHandler, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindCommand(this.tooth89, fragmentClickHandler, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
