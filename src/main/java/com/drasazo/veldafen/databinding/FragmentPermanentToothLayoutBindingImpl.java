/*
 * Binds a layout of 36 tooth ImageViews, numbered 11–19, 21–29, 31–39 and 41–49, under a
 * FrameLayout root to a PermanentToothPositionFragment, and gives every tooth view the same click
 * command taken from that fragment's clickListener field. The constructor places the inflated
 * views into the base class fields, tags each tooth view with its own number as a String,
 * registers the root and calls invalidateAll to schedule the first bind. setPositionFragment, or
 * setVariable with id 63, stores the fragment and sets dirty bit 0. executeBindings reads and
 * clears mDirtyFlags under the object lock and attaches the command to all 36 views when either
 * dirty bit is set.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;

public class FragmentPermanentToothLayoutBindingImpl extends FragmentPermanentToothLayoutBinding {

    /**
     * Both tables are null, so mapBindings gets no included-layout table and no id-to-index table
     * for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bit 0: fragment changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for a 37-slot array, indices 0 to 36: the FrameLayout root at index 0 and
     * the 36 tooth views at 1 to 36. The array is then handed to the private constructor.
     */
    public FragmentPermanentToothLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because this binding observes no fields. The views follow
     * the base constructor's parameter order, not the array order: toothImage11 comes from
     * bindings[8], toothImage18 from bindings[1] and toothFrame from bindings[0]. Each element is
     * cast to its parameter type, so a wrong index that reaches a FrameLayout in an ImageView slot
     * throws ClassCastException here.
     */
    private FragmentPermanentToothLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Every tooth view gets its number as a String tag. All 36 views share one click command
        // in executeBindings, so this tag is the value that tells them apart.
        this.toothImage11.setTag("11");
        this.toothImage12.setTag("12");
        this.toothImage13.setTag("13");
        this.toothImage14.setTag("14");
        this.toothImage15.setTag("15");
        this.toothImage16.setTag("16");
        this.toothImage17.setTag("17");
        this.toothImage18.setTag("18");
        this.toothImage19.setTag("19");
        this.toothImage21.setTag("21");
        this.toothImage22.setTag("22");
        this.toothImage23.setTag("23");
        this.toothImage24.setTag("24");
        this.toothImage25.setTag("25");
        this.toothImage26.setTag("26");
        this.toothImage27.setTag("27");
        this.toothImage28.setTag("28");
        this.toothImage29.setTag("29");
        this.toothImage31.setTag("31");
        this.toothImage32.setTag("32");
        this.toothImage33.setTag("33");
        this.toothImage34.setTag("34");
        this.toothImage35.setTag("35");
        this.toothImage36.setTag("36");
        this.toothImage37.setTag("37");
        this.toothImage38.setTag("38");
        this.toothImage39.setTag("39");
        this.toothImage41.setTag("41");
        this.toothImage42.setTag("42");
        this.toothImage43.setTag("43");
        this.toothImage44.setTag("44");
        this.toothImage45.setTag("45");
        this.toothImage46.setTag("46");
        this.toothImage47.setTag("47");
        this.toothImage48.setTag("48");
        this.toothImage49.setTag("49");
        // The root frame's tag is cleared to null before setRootTag registers this binding on the
        // root view.
        this.toothFrame.setTag(null);
        setRootTag(root);
        // Runs last, after every field and tag is set, so the scheduled bind sees complete views.
        // It also overwrites the initial -1L flags with 0x2.
        invalidateAll();
    }

    /**
     * Assigns bit 1 instead of ORing it, which drops any pending bit 0. That loses nothing,
     * because executeBindings masks with 0x3 and treats both bits alike. It then schedules a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the all-ones -1L held before the constructor's
     * invalidateAll. It turns false only after executeBindings zeroes the flags.
     */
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
     * Only id 63 is handled. Its value is cast to PermanentToothPositionFragment, so a different
     * type under 63 throws ClassCastException, while null passes through. Any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setPositionFragment((com.drasazo.veldafen.module.patient.PermanentToothPositionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the field outside the lock and sets bit 0 inside it. It then notifies with the same
     * id 63 that setVariable accepts and requests a rebind. A null fragment is accepted; it makes
     * executeBindings pass a null command to every tooth view.
     */
    @Override
    public void setPositionFragment(@Nullable com.drasazo.veldafen.module.patient.PermanentToothPositionFragment PositionFragment) {
        this.mPositionFragment = PositionFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, matching the count of 0 given to the base constructor,
     * so this never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags together under the lock. A setPositionFragment that lands
        // during this pass sets a fresh bit and schedules another bind instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fragment is read once into a local, so every view gets the command from the same
        // instance even if the field changes meanwhile.
        com.drasazo.veldafen.module.patient.PermanentToothPositionFragment positionFragment = mPositionFragment;
        com.veldafen.mvvm.binding.command.BindingCommand<android.view.View> positionFragmentConToothPositionClickCommand = null;
        // Mask 0x3 accepts either a fragment change (bit 0) or a full invalidate (bit 1). After
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the command is still fetched.
        if ((dirtyFlags & 0x3L) != 0) {

            // With no fragment the command stays null and is still applied below, replacing any
            // command bound earlier.
            if (positionFragment != null) {
                positionFragmentConToothPositionClickCommand = positionFragment.clickListener;
            }
        }
        // Uses the same mask as the lookup above, so fetching the command and rebinding always
        // happen together. Each of the 36 tooth views receives the identical command object with
        // the same false and 0 arguments.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter2.onClickCommand(this.toothImage11, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage12, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage13, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage14, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage15, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage16, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage17, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage18, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage19, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage21, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage22, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage23, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage24, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage25, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage26, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage27, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage28, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage29, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage31, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage32, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage33, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage34, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage35, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage36, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage37, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage38, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage39, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage41, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage42, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage43, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage44, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage45, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage46, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage47, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage48, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage49, positionFragmentConToothPositionClickCommand, false, 0);
        }
    }
}
