/*
 * Binds one symptom row to a ToothCheckItemViewModel. It reads the view model's ToothCheckRespBean
 * and writes tooth position and symptom name into one info bar, three status strings into the
 * other three info bars, and a checked or unchecked mipmap into the image view. setViewModel,
 * invalidateAll and the bean's change callbacks set bits in mDirtyFlags. executeBindings later
 * reads and clears those bits and redoes only the parts they cover. A click on the row's
 * RelativeLayout flips the bean's selected flag through onIndexClick, and the image follows only
 * once the bean reports that change.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.drasazo.veldafen.R;

public class LayoutSymptomItemBindingImpl extends LayoutSymptomItemBinding implements com.drasazo.veldafen.generated.callback.IndexedClickListener.ClickHandler {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.drasazo.veldafen.widget.infobar.CommonStableInfoBar infoBar;
    /**
     * Created once in the constructor, with this binding as handler and index 1, and attached to
     * the RelativeLayout by executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutSymptomItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the layout's 6 bound views in an array by index. The private
        // constructor casts indexes 0 to 5 to their widget types, so the layout and these casts
        // must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSymptomItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: slot 0 is the one updateRegistration
        // fills with the bean. Indexes 3, 4 and 5 become the first, second and third info bars
        // held by the superclass.
        super(bindingComponent, root, 1
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[3]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[4]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[5]
            );
        this.firstInfoBar.setTag(null);
        this.secondInfoBar.setTag(null);
        this.thirdInfoBar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.infoBar = (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[2];
        this.infoBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drasazo.veldafen.generated.callback.IndexedClickListener(this, 1);
        // Runs last, after mCallback1 and every view field are assigned, so the first pass finds
        // everything it reads.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 lies inside both the 0xf and 0xb masks, so the
                // next pass rewrites all four texts, the image and the click listener.
                mDirtyFlags = 0x8L;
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
        // Only variable id 75 is taken; any other id returns false and changes nothing.
        if (75 == variableId) {
            setViewModel((com.drasazo.veldafen.module.returnvisit.viewmodel.ToothCheckItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.returnvisit.viewmodel.ToothCheckItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in masks 0xf and 0xb, so a new view model refreshes the texts and the
            // image but does not reattach the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the bean registered by updateRegistration in executeBindings; any
                // other slot returns false.
                return onChangeBean((com.drasazo.veldafen.bean.ToothCheckRespBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.drasazo.veldafen.bean.ToothCheckRespBean Bean, int fieldId) {
        // Field id 0 means the whole bean changed and sets 0x1, which redoes texts and image. Id
        // 133 sets only 0x4, which lies outside mask 0xb, so the check image is redrawn while the
        // info bars keep their text. A true result tells the caller to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // written sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringAssociateStatusShow = null;
        java.lang.Integer javaLangObjectsToothPosition = null;
        java.lang.String javaLangObjectsToothPositionJavaLangString = null;
        java.lang.String javaLangStringSymptomName = null;
        com.drasazo.veldafen.bean.ToothCheckRespBean Bean = null;
        android.graphics.drawable.Drawable androidViewViewRootGetContextGetDrawableBeanSelectedBooleanFalseR_mipmap_uncheckR_mipmap_check_primary = null;
        java.lang.String javaLangStringTreatmentStatusShow = null;
        java.lang.String javaLangStringFollowStatusShow = null;
        boolean beanSelected = false;
        com.drasazo.veldafen.module.returnvisit.viewmodel.ToothCheckItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.toothCheckResp
                    Bean = viewModel.getToothCheckResp();
                }
            // Runs on every pass that touches 0xf, so the binding observes whichever bean the view
            // model returns now and drops one it no longer returns; a null bean ends observation.
            updateRegistration(0, Bean);


            // Mask 0xb is 0xf without 0x4, so a change to selected alone skips reading and writing
            // the strings.
            if ((dirtyFlags & 0xbL) != 0) {

                    // Without a bean every string stays null and the label becomes "null-null".
                    // With toothPosition 11 and symptomName "Caries" it becomes "11-Caries".
                    if (Bean != null) {
                        // read viewModel.toothCheckResp.associateStatusShow
                        javaLangStringAssociateStatusShow = Bean.getAssociateStatusShow();
                        // read viewModel.toothCheckResp.toothPosition
                        javaLangObjectsToothPosition = Bean.getToothPosition();
                        // read viewModel.toothCheckResp.symptomName
                        javaLangStringSymptomName = Bean.getSymptomName();
                        // read viewModel.toothCheckResp.treatmentStatusShow
                        javaLangStringTreatmentStatusShow = Bean.getTreatmentStatusShow();
                        // read viewModel.toothCheckResp.followStatusShow
                        javaLangStringFollowStatusShow = Bean.getFollowStatusShow();
                    }


                    // read viewModel.toothCheckResp.toothPosition-
                    javaLangObjectsToothPositionJavaLangString = (javaLangObjectsToothPosition) + ("-");


                    // read viewModel.toothCheckResp.toothPosition-viewModel.toothCheckResp.symptomName
                    javaLangObjectsToothPositionJavaLangString = javaLangObjectsToothPositionJavaLangString + (javaLangStringSymptomName);
            }
            // Read on any 0xf change. With no view model or bean it stays false, so the uncheck
            // mipmap is shown.
            beanSelected = false;
            if (Bean != null) {
                // read viewModel.toothCheckResp.selected
                beanSelected = Bean.isSelected();
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(beanSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewModel.toothCheckResp.selected ? @mipmap/check_primary : @mipmap/uncheck
                androidViewViewRootGetContextGetDrawableBeanSelectedBooleanFalseR_mipmap_uncheckR_mipmap_check_primary = ContextCompat.getDrawable(getRoot().getContext(), beanSelected ? R.mipmap.check_primary : R.mipmap.uncheck);
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            this.firstInfoBar.setStableText(javaLangStringTreatmentStatusShow);
            this.secondInfoBar.setStableText(javaLangStringFollowStatusShow);
            this.thirdInfoBar.setStableText(javaLangStringAssociateStatusShow);
            this.infoBar.setLeftName(javaLangObjectsToothPositionJavaLangString);
        }
        // Bit 0x8 comes from invalidateAll, so the listener is attached on a full rebind, not on
        // each data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // The drawable chosen above, check_primary when selected and uncheck otherwise, is set on
        // every 0xf pass.
        if ((dirtyFlags & 0xfL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, androidViewViewRootGetContextGetDrawableBeanSelectedBooleanFalseR_mipmap_uncheckR_mipmap_check_primary);
        }
    }
    // callback impls
    @Override
    public final void onIndexClick(int viewIndex, android.view.View callbackArg_0) {
            // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.toothCheckResp.selected
        boolean beanSelected = false;
        // viewModel.toothCheckResp != null
        boolean viewModelToothCheckRespJavaLangObjectNull = false;
        // viewModel.toothCheckResp
        com.drasazo.veldafen.bean.ToothCheckRespBean Bean = null;
        // viewModel
        com.drasazo.veldafen.module.returnvisit.viewmodel.ToothCheckItemViewModel viewModel = this.viewModel;



        // The click flips the bean's selected flag only when both the view model and its bean are
        // present; with either null it does nothing. No rebind is requested here, so the image
        // changes only when the bean's change reaches onChangeBean.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // read viewModel.toothCheckResp
            Bean = viewModel.getToothCheckResp();

            viewModelToothCheckRespJavaLangObjectNull = (Bean) != (null);
            if (viewModelToothCheckRespJavaLangObjectNull) {



                // read viewModel.toothCheckResp.selected
                beanSelected = Bean.isSelected();


                // read !viewModel.toothCheckResp.selected
                beanSelected = !beanSelected;
                // viewModel.toothCheckResp.setSelected(!viewModel.toothCheckResp.selected)
                Bean.setSelected(beanSelected);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toothCheckResp
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.toothCheckResp.selected
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.toothCheckResp.selected ? @mipmap/check_primary : @mipmap/uncheck
        flag 5 (0x20L): viewModel.toothCheckResp.selected ? @mipmap/check_primary : @mipmap/uncheck
    flag mapping end*/
}
