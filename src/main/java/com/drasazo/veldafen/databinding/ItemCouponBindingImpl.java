/*
 * Binds one coupon list row to a CouponViewModel. Setting the view model, or invalidating, raises
 * a dirty bit and schedules a rebind. executeBindings later reads the model's use status, use
 * command and CouponRespBean to fill every view in one pass. The use status picks the background,
 * text colours and alert icon. The coupon's person id, compared with UserInfoManager's current
 * person id, decides whether the use button or the person-limit notice is shown. mDirtyFlags is
 * shared by the setters and executeBindings and is only touched under the binding's lock.
 */
package com.drasazo.veldafen.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.CouponRespBean;
import com.drasazo.veldafen.binding.CouponBindings;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.module.mine.viewmodel.CouponViewModel;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ItemCouponBindingImpl extends ItemCouponBinding {

    /**
     * Both are null, so there are no included layouts and no id-only views; every view is reached
     * through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView categoryText;
    @NonNull
    private final TextView conditionText;

    /**
     * mapBindings walks root and fills a 10-slot array, indices 0 to 9, which the private
     * constructor unpacks.
     */
    public ItemCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3, 4, 7, 2 and 5 fill the base class's public fields in its parameter order. A
        // local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (Button) bindings[5]
            );
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.amountView.setTag(null);
        this.expiryView.setTag(null);
        this.statusView.setTag(null);
        this.titleView.setTag(null);
        this.useButton.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.statusText = (TextView) bindings[6];
        this.statusText.setTag(null);
        this.categoryText = (TextView) bindings[8];
        this.categoryText.setTag(null);
        this.subtitleView.setTag(null);
        this.conditionText = (TextView) bindings[9];
        this.conditionText.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This assigns the value rather than OR-ing it, so a pending 0x1 is dropped. That is harmless,
     * because executeBindings tests the 0x3 mask and 0x2 alone passes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter or invalidate until executeBindings clears the flags.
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
     * Variable id 75 is the only one accepted. Any other id returns false, and an object of the
     * wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setViewModel((CouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before its bit is raised, so the next pass reads the new value. Views
     * change only when the scheduled rebind runs, not inside this call.
     */
    @Override
    public void setViewModel(@Nullable CouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter running during the pass raises a
        // fresh bit, which the next pass will see.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponViewModel viewModel = mViewModel;
        int viewModelUseStatus = 0;
        BindingCommand<View> viewModelUseCommand = null;
        CouponRespBean viewModelBean = null;
        Double viewModelBeanGetPrice = null;
        String viewModelBeanGetEndTime = null;
        String viewModelBeanGetStartTime = null;
        String viewModelBeanGetCouponTitle = null;
        Double viewModelBeanGetMetPrice = null;
        String viewModelBeanGetPersonName = null;
        String viewModelBeanGetCategory = null;
        String viewModelBeanGetMallCouponRecordNo = null;
        Integer viewModelBeanGetPersonId = null;
        boolean hasPersonId = false;
        Drawable backgroundDrawable = null;
        Drawable alertDrawable = null;
        int textColor = 0;
        int limitTextColor = 0;
        String couponNumberString = null;
        String limitString = null;
        String conditionString = null;
        boolean personIdMatches = false;
        boolean personIdMismatch = false;
        int limitVisibility = 0;
        int useButtonVisibility = 0;

        // Bit 0x1 (new model) or 0x2 (invalidateAll) starts the recompute; with neither set,
        // nothing in the row changes.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, the status stays 0 and the bean stays null, so the row gets
                // the unused style.
                if (viewModel != null) {
                    viewModelUseStatus = viewModel.getUseStatus();
                    viewModelUseCommand = viewModel.getUseCommand();
                    viewModelBean = viewModel.getBean();
                }

                // status 0 marks a coupon that has not been used yet
                boolean unused = viewModelUseStatus == 0;
            // These bits only record the branch taken. The later tests look at 0x3, 0x2020 and
            // 0x20, none of which is in 0x20a80 or 0x10540.
            if((dirtyFlags & 0x3L) != 0) {
                if(unused) {
                        dirtyFlags |= 0x20a80L;
                }
                else {
                        dirtyFlags |= 0x10540L;
                }
            }

            // A null bean leaves every bean value null, and those nulls flow into the strings and
            // adapters below.
            if (viewModelBean != null) {
                viewModelBeanGetPrice = viewModelBean.getPrice();
                viewModelBeanGetEndTime = viewModelBean.getEndTime();
                viewModelBeanGetStartTime = viewModelBean.getStartTime();
                viewModelBeanGetCouponTitle = viewModelBean.getCouponTitle();
                viewModelBeanGetMetPrice = viewModelBean.getMetPrice();
                viewModelBeanGetPersonName = viewModelBean.getPersonName();
                viewModelBeanGetCategory = viewModelBean.getCategory();
                viewModelBeanGetMallCouponRecordNo = viewModelBean.getMallCouponRecordNo();
                viewModelBeanGetPersonId = viewModelBean.getPersonId();
            }

                // Example: status 0 gives the coupon_unuse background, title colour #E13737,
                // svg_alert2 and limit colour #FF6161. Any other status gives coupon_used, #FFBBBB
                // for both colours and svg_alert3.
                backgroundDrawable = unused ? ContextCompat.getDrawable(getRoot().getContext(), R.drawable.coupon_unuse) : ContextCompat.getDrawable(getRoot().getContext(), R.drawable.coupon_used);
                textColor = Color.parseColor(unused ? "#E13737" : "#FFBBBB");
                alertDrawable = unused ? ContextCompat.getDrawable(getRoot().getContext(), R.drawable.svg_alert2) : ContextCompat.getDrawable(getRoot().getContext(), R.drawable.svg_alert3);
                limitTextColor = Color.parseColor(unused ? "#FF6161" : "#FFBBBB");
            // A metPrice of 100.0 becomes "100.00", so conditionString reads "满100.00可用". A null
            // metPrice is formatted as the text null.
            String stringFormatViewModelBeanGetMetPrice = String.format("%.2f", viewModelBeanGetMetPrice);
            // Concatenation turns a null record number into the text null instead of throwing.
            couponNumberString = "券编号：" + viewModelBeanGetMallCouponRecordNo;
            // Only a present person id raises 0x2020, which is what lets the comparison below run;
            // a missing id raises 0x1010 instead.
            hasPersonId = viewModelBeanGetPersonId != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(hasPersonId) {
                        dirtyFlags |= 0x2020L;
                }
                else {
                        dirtyFlags |= 0x1010L;
                }
            }

                // Built whether or not a person is named; it is shown only when the limit notice
                // is made visible.
                limitString = ("仅限" + viewModelBeanGetPersonName) + "可用";
                conditionString = ("满" + stringFormatViewModelBeanGetMetPrice) + "可用";
        }
        // compare the coupon's person with the current one only when the coupon names a person
        if ((dirtyFlags & 0x2020L) != 0) {
            if (viewModelBeanGetPersonId != null) {
                // 0x20 lies inside 0x2020, so a mismatch is always derived after the comparison.
                // Example: coupon person 5 against current person 5 gives match true and mismatch
                // false; 5 against 7 gives match false and mismatch true.
                personIdMatches = viewModelBeanGetPersonId.equals(UserInfoManager.getInstance().getCurrentPersonId());
            }
            if ((dirtyFlags & 0x20L) != 0) {
                personIdMismatch = !personIdMatches;
            }
        }
        // With no person id, both flags are forced false, so neither the use button nor the limit
        // notice is shown.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!hasPersonId) {
                personIdMismatch = false;
                personIdMatches = false;
            }
            // These bits again only record the branch; nothing later tests them.
            if((dirtyFlags & 0x3L) != 0) {
                if(personIdMismatch) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(personIdMatches) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // When a person id is present, exactly one of the two is visible. GONE also frees
                // the view's space in the layout.
                limitVisibility = personIdMismatch ? View.VISIBLE : View.GONE;
                useButtonVisibility = personIdMatches ? View.VISIBLE : View.GONE;
        }
        // Each text colour is set before its text, and all views are written together only when
        // 0x3 was dirty.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleView.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.titleView, viewModelBeanGetCouponTitle);
            this.subtitleView.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.subtitleView, couponNumberString);
            this.amountView.setTextColor(textColor);
            // The start and end times go into amountView and the price into expiryView;
            // CouponBindings decides how each is shown.
            CouponBindings.bindCouponDateRange(this.amountView, viewModelBeanGetStartTime, viewModelBeanGetEndTime);
            CouponBindings.bindCouponPrice(this.expiryView, viewModelBeanGetPrice);
            // The badge gets the whole bean plus the use status, which may be null and 0 when
            // there is no model.
            CouponBindings.bindCouponBadge(this.statusView, viewModelBean, viewModelUseStatus);
            this.useButton.setVisibility(useButtonVisibility);
            // Wires useCommand to clicks on the button; false and 0 are passed on to
            // ViewBindingAdapter2 unchanged.
            ViewBindingAdapter2.onClickCommand(this.useButton, viewModelUseCommand, false, 0);
            ViewBindingAdapter.setBackground(this.containerLayout, backgroundDrawable);
            this.statusText.setTextColor(limitTextColor);
            TextViewBindingAdapter.setText(this.statusText, limitString);
            // The alert drawable is placed to the left of the limit text, matching the used or
            // unused style.
            TextViewBindingAdapter.setDrawableLeft(this.statusText, alertDrawable);
            this.statusText.setVisibility(limitVisibility);
            TextViewBindingAdapter.setText(this.categoryText, viewModelBeanGetCategory);
            TextViewBindingAdapter.setText(this.conditionText, conditionString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
