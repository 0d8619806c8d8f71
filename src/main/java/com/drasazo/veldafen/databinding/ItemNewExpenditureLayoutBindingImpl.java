/*
 * Fills one expenditure ranking row. setExpendsRanking stores the bean, sets dirty bit 0x1,
 * notifies property 58 and requests a rebind. executeBindings then copies rankIndex, expendsName,
 * totalAmount and eachPercent into the icon, name, amount and percent views. The constructor hands
 * four of the five collected views to the parent, keeps the root itself, clears every tag and
 * invalidates, so one pass runs before any data arrives.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.binding.CashFlowBindingAdapter;

public class ItemNewExpenditureLayoutBindingImpl extends ItemNewExpenditureLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id lookups, so all five views come from their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemNewExpenditureLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNewExpenditureLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In the layout the slots are root 0, rank icon 1, name 2, percent bar 3 and total 4. The
        // parent constructor wants name, total, icon and bar, so the indexes are reordered here.
        // Moving slot 1 into a TextView parameter would fail the cast, and swapping 2 and 4 would
        // put each text in the other view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.drasazo.veldafen.widget.PercentBar) bindings[3]
            );
        // These fields are assigned by the parent constructor, so their tags can only be cleared
        // after super returns.
        this.expendsNameView.setTag(null);
        this.totalAmountView.setTag(null);
        this.rankIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.percentBar.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2 so that the first pass writes the defaults.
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
        // Only id 58 is accepted; other ids return false and leave the row untouched.
        if (58 == variableId) {
            setExpendsRanking((com.drasazo.veldafen.bean.NewExpendRankRespBean.ExpendsRanking) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpendsRanking(@Nullable com.drasazo.veldafen.bean.NewExpendRankRespBean.ExpendsRanking ExpendsRanking) {
        this.expendsRanking = ExpendsRanking;
        synchronized(this) {
            // Bits only accumulate here; executeBindings is the only method in this binding that
            // clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults for a null ranking: rank 0, a null name, an amount of 0 and a
        // percent of 0.
        int expendsRankingRankIndex = 0;
        java.lang.String expendsRankingExpendsName = null;
        float expendsRankingTotalAmount = 0f;
        com.drasazo.veldafen.bean.NewExpendRankRespBean.ExpendsRanking expendsRanking = this.expendsRanking;
        int expendsRankingEachPercent = 0;

        // Example: a ranking set after construction leaves the flags at 0x3, which passes this
        // test and the one below, so all four views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                if (expendsRanking != null) {
                    // read expendsRanking.rankIndex
                    expendsRankingRankIndex = expendsRanking.getRankIndex();
                    // read expendsRanking.expendsName
                    expendsRankingExpendsName = expendsRanking.getExpendsName();
                    // read expendsRanking.totalAmount
                    expendsRankingTotalAmount = expendsRanking.getTotalAmount();
                    // read expendsRanking.eachPercent
                    expendsRankingEachPercent = expendsRanking.getEachPercent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expendsNameView, expendsRankingExpendsName);
            // The amount, rank and percent go through the app's cash flow adapters rather than
            // plain setText.
            CashFlowBindingAdapter.setAmount(this.totalAmountView, expendsRankingTotalAmount, true);
            CashFlowBindingAdapter.setRankIcon(this.rankIcon, expendsRankingRankIndex);
            CashFlowBindingAdapter.setPercent(this.percentBar, expendsRankingEachPercent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expendsRanking
        flag 1 (0x2L): null
    flag mapping end*/
}
