/*
 * Binds the fragment_replace_tooth_layout views to a ReplaceToothPositionFragment and attaches
 * that fragment's clickListener command to all 56 tooth ImageViews. These are numbered 11–19,
 * 21–29, 31–39, 41–49, 51–55, 61–65, 71–75 and 81–85. The constructor fills the base class fields
 * from a 57-slot bindings array, tags each tooth view with its number as a String, registers the
 * root and calls invalidateAll to schedule the first bind. setPositionFragment and setVariable(63,
 * …) set dirty bit 0 and invalidateAll writes bit 1. executeBindings takes and clears the flags
 * under the object lock, then rebinds every tooth view when either bit was set.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;

public class FragmentReplaceToothLayoutBindingImpl extends FragmentReplaceToothLayoutBinding {

    /**
     * Both tables are null, so mapBindings works without an included-layout table or an
     * id-to-index table.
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
     * 57 slots, indices 0 to 56: the root FrameLayout at 0 and the 56 tooth views at 1 to 56.
     */
    public FragmentReplaceToothLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's parameter order, not array order. toothImage11 is
     * bindings[8], toothImage19 is bindings[53], and toothFrame is bindings[0] as the 37th view
     * argument. The last group runs backwards, from toothImage51 at bindings[13] to toothImage55
     * at bindings[9]. Each element is cast to its parameter type, so an index that points a
     * FrameLayout at an ImageView slot throws ClassCastException during construction. Passing 0 as
     * the local field count means no observable fields are tracked.
     */
    private FragmentReplaceToothLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            );
        // Each tooth view's tag is its own number as a String. Because all 56 views get one shared
        // command in executeBindings, this tag is what differs between them when a click reaches
        // that command.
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
        // The root frame's tag is cleared to null here, in the middle of the tooth tags, following
        // the base constructor's field order.
        this.toothFrame.setTag(null);
        // The second group is tagged 61–65, 71–75, 81–85 and 51–55, so all 56 tooth views carry
        // distinct tags.
        this.toothImage61.setTag("61");
        this.toothImage62.setTag("62");
        this.toothImage63.setTag("63");
        this.toothImage64.setTag("64");
        this.toothImage65.setTag("65");
        this.toothImage71.setTag("71");
        this.toothImage72.setTag("72");
        this.toothImage73.setTag("73");
        this.toothImage74.setTag("74");
        this.toothImage75.setTag("75");
        this.toothImage81.setTag("81");
        this.toothImage82.setTag("82");
        this.toothImage83.setTag("83");
        this.toothImage84.setTag("84");
        this.toothImage85.setTag("85");
        this.toothImage51.setTag("51");
        this.toothImage52.setTag("52");
        this.toothImage53.setTag("53");
        this.toothImage54.setTag("54");
        this.toothImage55.setTag("55");
        // setRootTag runs after every view is tagged. invalidateAll then comes last, so the first
        // pending bind sees fully set-up views.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of ORing it, so a pending bit 0 is dropped. executeBindings masks with
     * 0x3, so bit 1 alone still causes a full rebind. It then schedules the rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. Before the constructor's invalidateAll that is the all-ones -1L
     * start value, and afterwards 0x2, until executeBindings clears it.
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
     * Id 63 is the only one accepted, and its value must be a ReplaceToothPositionFragment or
     * null, since anything else fails the cast. Any other id leaves the binding unchanged and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setPositionFragment((com.drasazo.veldafen.module.patient.ReplaceToothPositionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock is taken, and bit 0 is set inside it.
     * notifyPropertyChanged uses the same id 63 as setVariable. Passing null is allowed and
     * results in a null command being applied to every tooth view on the next bind.
     */
    @Override
    public void setPositionFragment(@Nullable com.drasazo.veldafen.module.patient.ReplaceToothPositionFragment PositionFragment) {
        this.mPositionFragment = PositionFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * Returns false because this binding tracks no observable fields, matching the 0 passed to the
     * base constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear happens under one lock. A setter call that arrives after this point sets
        // a new bit and schedules another pass rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all 56 views get their command from the same fragment instance during this
        // pass.
        com.drasazo.veldafen.module.patient.ReplaceToothPositionFragment positionFragment = mPositionFragment;
        com.veldafen.mvvm.binding.command.BindingCommand<android.view.View> positionFragmentConToothPositionClickCommand = null;
        // Either bit passes the 0x3 mask. For example, after setPositionFragment the flags are
        // 0x1, and 0x1 & 0x3 = 0x1. After invalidateAll they are 0x2, and 0x2 & 0x3 = 0x2. Zero
        // skips the whole pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null fragment leaves the command null.
            if (positionFragment != null) {
                positionFragmentConToothPositionClickCommand = positionFragment.clickListener;
            }
        }
        // Same mask as the lookup, so rebinding never runs with a command that was not fetched in
        // this pass. The first 36 calls cover rows 11–49 in the same order as the permanent-tooth
        // binding.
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
            // The remaining 20 calls cover the second group in field order, 61–65, 71–75, 81–85
            // and then 51–55. They pass the same command and the same false and 0 arguments as the
            // rows above.
            ViewBindingAdapter2.onClickCommand(this.toothImage61, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage62, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage63, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage64, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage65, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage71, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage72, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage73, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage74, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage75, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage81, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage82, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage83, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage84, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage85, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage51, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage52, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage53, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage54, positionFragmentConToothPositionClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.toothImage55, positionFragmentConToothPositionClickCommand, false, 0);
        }
    }
}
