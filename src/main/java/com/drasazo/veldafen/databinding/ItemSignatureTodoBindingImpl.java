/*
 * Binds one signature to-do row. setSignature stores the bean and sets a dirty bit, and
 * executeBindings reads the bean's fields once per pass. It builds a "patient/corp" line and a
 * creation time without seconds, then hands the status and type codes to SignatureBindAdapter.
 * Views that carry only an ID (the title row, the dot and the title text) are mapped but never
 * written here.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.SignatureRespBean;
import com.drasazo.veldafen.binding.SignatureBindAdapter;
import com.drasazo.veldafen.util.DateUtils;

public class ItemSignatureTodoBindingImpl extends ItemSignatureTodoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view IDs to binding-array slots 5, 6 and 7, so mapBindings places these
        // expression-free views after the bound slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.patient_corp_title_ll, 5);
        sViewsWithIds.put(R.id.title_dot, 6);
        sViewsWithIds.put(R.id.title_tv, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemSignatureTodoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 4 for views with expressions, 5 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSignatureTodoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base-class view fields come straight from the array, with slot 2 becoming signTypeTv
        // and slot 1 becoming bizTypeTv. This order must match the slot numbering used by
        // mapBindings.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Tags are cleared only on views that carry binding expressions.
        this.signTypeTv.setTag(null);
        this.bizTypeTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass on the next executeBindings.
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
        // Only this variable ID is accepted; any other ID returns false.
        if (137 == variableId) {
            setSignature((SignatureRespBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignature(@Nullable SignatureRespBean signature) {
        this.mSignature = signature;
        synchronized(this) {
            // Bit 0x1 records a new bean, and executeBindings treats it the same as 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so updates that arrive during the pass
        // request another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignatureRespBean signature = mSignature;
        int signatureSignType = 0;
        int signatureBizType = 0;
        int signatureContractStatus = 0;
        String signatureCreateTime = null;
        String signaturePatientName = null;
        String signatureCorpName = null;
        String patientCorpText = null;
        String createTimeText = null;

        // With a null bean, the three int codes stay 0 and the three strings stay null before the
        // formatting below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (signature != null) {
                    // read signature.signType
                    signatureSignType = signature.getSignType();
                    // read signature.createTime
                    signatureCreateTime = signature.getCreateTime();
                    // read signature.patientName
                    signaturePatientName = signature.getPatientName();
                    // read signature.corpName
                    signatureCorpName = signature.getCorpName();
                    // read signature.bizType
                    signatureBizType = signature.getBizType();
                    // read signature.contractStatus
                    signatureContractStatus = signature.getContractStatus();
                }

                // drop the seconds from the creation time
                createTimeText = DateUtils.convertDateFormat(signatureCreateTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
                // String concatenation writes a null name as the text "null". A bean with patient
                // name P and corp name C shows "P/C", and a null bean shows "null/null".
                patientCorpText = signaturePatientName + "/" + signatureCorpName;
        }

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView3 and mboundView4 are the unnamed TextViews in slots 3 and 4.
            TextViewBindingAdapter.setText(this.mboundView3, patientCorpText);
            TextViewBindingAdapter.setText(this.mboundView4, createTimeText);
            // The contract status alone drives signTypeTv. bizTypeTv's title depends on the biz
            // type, sign type and contract status together.
            SignatureBindAdapter.bindSignatureState(this.signTypeTv, signatureContractStatus);
            SignatureBindAdapter.bindSignatureTitle(this.bizTypeTv, signatureBizType, signatureSignType, signatureContractStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signature
        flag 1 (0x2L): null
    flag mapping end*/
}
