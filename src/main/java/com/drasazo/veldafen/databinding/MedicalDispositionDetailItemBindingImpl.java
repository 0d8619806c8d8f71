/*
 * Fills one list item's detail rows from the disposal held by a PatientDisposalItemViewModel,
 * through the Android data binding runtime. setViewModel and onFieldChange mark bits in dirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits, recomputes only the
 * texts whose mask overlaps them, and pushes them into the HorizontalItemLayout rows, the
 * ToothView and the remark area. Bits 0x800 (invalidateAll), 0x2 (new view model) and 0x1 (from
 * the disposal) are in every mask, so they refresh every view; each other bit feeds one mask.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.PatientDisposalItemViewModel;

public class MedicalDispositionDetailItemBindingImpl extends MedicalDispositionDetailItemBinding {

    /**
     * Left null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views addressed only by id get fixed slots 13 to 15 in the array that mapBindings fills;
        // views carrying expressions reach their slots through the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.disposition_detail_remark, 13);
        sViewsWithIds.put(R.id.title_dot, 14);
        sViewsWithIds.put(R.id.title_tv, 15);
    }
    /**
     * Outermost view (slot 0), kept here because the superclass constructor does not receive it.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Pending-change bits. They start as all ones so a binding is pending from the start. Every
     * write, and the read-and-clear in executeBindings, holds the instance lock.
     */
    private long dirtyFlags = -1L;
    public MedicalDispositionDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 16 views of the inflated tree into an array (slots 0 to 15) and hands it to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MedicalDispositionDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is how many observables this binding may watch: only the disposal, registered as
        // local field 0. Each cast ties an array slot to a superclass field, so slot order must
        // match the layout.
        super(bindingComponent, root, 1
            , (com.drasazo.veldafen.widget.HorizontalItemLayout) bindings[5]
            , (com.drasazo.veldafen.widget.HorizontalItemLayout) bindings[9]
            , (com.drasazo.veldafen.widget.HorizontalItemLayout) bindings[10]
            , (com.drasazo.veldafen.widget.HorizontalItemLayout) bindings[4]
            , (com.drasazo.veldafen.widget.HorizontalItemLayout) bindings[6]
            , (com.drasazo.veldafen.widget.HorizontalItemLayout) bindings[7]
            , (com.drasazo.veldafen.widget.HorizontalItemLayout) bindings[8]
            , (com.drasazo.veldafen.widget.HorizontalItemLayout) bindings[3]
            , (com.drasazo.veldafen.widget.HorizontalItemLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (com.drasazo.veldafen.widget.ToothView) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag each bound view carried for mapBindings, now that the view sits in its
        // field.
        this.item1.setTag(null);
        this.item2.setTag(null);
        this.item3.setTag(null);
        this.item4.setTag(null);
        this.item5.setTag(null);
        this.item6.setTag(null);
        this.item7.setTag(null);
        this.item8.setTag(null);
        this.item9.setTag(null);
        this.toothView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relativeLayout.setTag(null);
        this.textPrimary.setTag(null);
        // Stores this binding on the root view so the runtime can find it from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is in every mask tested in executeBindings, so every view is refreshed.
                // Assigning instead of OR-ing loses nothing, since the full pass covers any
                // narrower bit.
                dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only one variable id is known here. Any other id leaves the binding unchanged and
        // returns false, so the caller learns this layout has no such variable.
        if (75 == variableId) {
            setViewModel((PatientDisposalItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PatientDisposalItemViewModel viewModel) {
        // The field is assigned before the bit is set, so a rebind started by the bit reads the
        // new model. Bit 0x2 is in every mask, so all rows refresh.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's view-model property, then schedules
        // executeBindings.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the disposal registered in executeBindings, is watched. A true
        // return makes the runtime schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisposal((com.drasazo.veldafen.bean.DisposalVo.PatientDisposal) object, fieldId);
        }
        return false;
    }
    // fieldId is the id of the changed property; each one marks the views showing it as dirty
    private boolean onChangeViewModelDisposal(com.drasazo.veldafen.bean.DisposalVo.PatientDisposal ViewModelDisposal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in every mask, so this id refreshes every row.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                    // Bit 0x4 feeds only mask 0x807, the tooth list.
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    // Bit 0x8 feeds mask 0x80b, the procedure name in item9.
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    // Bit 0x10 feeds mask 0x813, the price in item8.
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    // Bit 0x20 feeds mask 0x823, the quantity-and-unit text in item4.
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    // Bit 0x40 feeds mask 0x843, the final price in item1.
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    // Bit 0x80 feeds mask 0x883, the doctor name in item6.
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    // Bit 0x100 feeds mask 0x903, the nurse name in item7.
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    // Bit 0x200 feeds mask 0xa03, the assistant name in item2.
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                    // Bit 0x400 feeds mask 0xc03, the remark visibility and text.
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        // Unlisted ids set nothing and return false. No bit here feeds mask 0x803 alone, so the
        // consultant and discount rows refresh only through bits 0x1, 0x2 or 0x800.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock. A change arriving during this pass sets
        // fresh bits and brings another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String javaLangStringFormatPriceJavaLangObjectNullNot = null;
        boolean viewModelConsultantNameEmpty = false;
        java.lang.String javaLangStringFormatFinalPriceJavaLangObjectNullNot = null;
        boolean viewModelDoctorNameEmpty = false;
        java.lang.String viewModelConsultantNameEmptyFalseViewModelDisposalConsultantName = null;
        boolean viewModelNurseNameEmpty = false;
        boolean viewModelAssistantNameEmpty = false;
        java.lang.String viewModelNurseNameEmptyFalseViewModelNurseName = null;
        java.lang.String viewModelDoctorNameEmptyFalseViewModelDoctorName = null;
        java.lang.String viewModelAssistantNameEmptyFalseViewModelAssistantName = null;
        com.drasazo.veldafen.bean.DisposalVo.PatientDisposal viewModelDisposal = null;
        com.drasazo.veldafen.module.patient.viewmodel.PatientDisposalItemViewModel viewModel = this.viewModel;
        boolean viewModelRemarkJavaLangObjectNull1 = false;
        int remarkVisibility = 0;
        java.lang.Integer viewModelNum = null;
        java.lang.String viewModelUnit = null;
        java.lang.String javaLangStringFormatCtDiscountRatioJavaLangObjectNullNot = null;
        java.lang.String viewModelRemarkJavaLangObjectNull = null;
        java.util.List<com.drasazo.veldafen.bean.HistoricalConsultation.Tooth> viewModelToothBitDto = null;
        java.lang.String javaLangStringFormatCtDiscountRatioJavaLangObjectNullNotJavaLangString = null;
        java.lang.String viewModelNurseName = null;
        java.lang.String viewModelUnitJavaLangObjectNull = null;
        java.lang.String viewModelDoctorName = null;
        java.lang.String viewModelAssistantName = null;
        java.lang.String viewModelConsultantName = null;
        java.lang.Float viewModelCtDiscountRatio = null;
        java.lang.String viewModelDisposalName = null;

        // 0xfff covers every bit that setViewModel, onFieldChange and invalidateAll can set. With
        // none set, no view below is touched either.
        if ((dirtyFlags & 0xfffL) != 0) {



                // With no view model the disposal stays null and every read below is skipped.
                // Names then become "无", prices format as "null" plus "元", and the remark row is
                // hidden.
                if (viewModel != null) {
                    // read viewModel.disposal
                    viewModelDisposal = viewModel.getDisposal();
                }
                // Moves the listener at local field 0 onto the current disposal, or drops it for
                // null, so the disposal's property changes reach onFieldChange.
                updateRegistration(0, viewModelDisposal);


                // Example: fieldId 122 set bit 0x10. 0x813 & 0x10 is non-zero, so this price and
                // item8 are redone; 0x843 & 0x10 is zero, so the final price is left alone. A
                // price of 12.5 gives "12.50元", formatted in the default locale.
                if ((dirtyFlags & 0x813L) != 0) {
                    // read String.format("%.2f", viewModel.disposal.price)
                    javaLangStringFormatPriceJavaLangObjectNullNot = java.lang.String.format("%.2f", (viewModelDisposal != null) ? viewModelDisposal.getPrice() : null)
                        + "元";
                }
                // String concatenation of an Integer and a String: num 3 and unit "x" give "3x",
                // and a null part prints as "null".
                if ((dirtyFlags & 0x823L) != 0) {

                        if (viewModelDisposal != null) {
                            // read viewModel.disposal.num
                            viewModelNum = viewModelDisposal.getNum();
                            // read viewModel.disposal.unit
                            viewModelUnit = viewModelDisposal.getUnit();
                        }
                    // read (viewModel.disposal.num) + (viewModel.disposal.unit)
                    viewModelUnitJavaLangObjectNull = (viewModelNum) + (viewModelUnit);
                }

                // A null or empty doctor name is shown as "无" instead.
                if ((dirtyFlags & 0x883L) != 0) {
                        if (viewModelDisposal != null) {
                            // read viewModel.disposal.doctorName
                            viewModelDoctorName = viewModelDisposal.getDoctorName();
                        }
                        // read TextUtils.isEmpty(viewModel.disposal.doctorName)
                        viewModelDoctorNameEmpty = android.text.TextUtils.isEmpty(viewModelDoctorName);
                    if((dirtyFlags & 0x883L) != 0) {
                        if(viewModelDoctorNameEmpty) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read TextUtils.isEmpty(viewModel.disposal.doctorName) ? "无" : viewModel.disposal.doctorName
                        viewModelDoctorNameEmptyFalseViewModelDoctorName = ((viewModelDoctorNameEmpty) ? ("无") : (viewModelDoctorName));
                }
                // The name goes to item9 unchanged, so a null disposal gives it null.
                if ((dirtyFlags & 0x80bL) != 0) {

                        if (viewModelDisposal != null) {
                            // read viewModel.disposal.disposalName
                            viewModelDisposalName = viewModelDisposal.getDisposalName();
                        }
                }

                // A null or empty assistant name is shown as "无".
                if ((dirtyFlags & 0xa03L) != 0) {
                        if (viewModelDisposal != null) {
                            // read viewModel.disposal.assistantName
                            viewModelAssistantName = viewModelDisposal.getAssistantName();
                        }
                        // read TextUtils.isEmpty(viewModel.disposal.assistantName)
                        viewModelAssistantNameEmpty = android.text.TextUtils.isEmpty(viewModelAssistantName);
                    if((dirtyFlags & 0xa03L) != 0) {
                        if(viewModelAssistantNameEmpty) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read TextUtils.isEmpty(viewModel.disposal.assistantName) ? "无" : viewModel.disposal.assistantName
                        viewModelAssistantNameEmptyFalseViewModelAssistantName = ((viewModelAssistantNameEmpty) ? ("无") : (viewModelAssistantName));
                }
                // The remark drives two views. Its container is GONE when the remark is null or
                // empty and VISIBLE otherwise, and the text view gets the remark either way.
                if ((dirtyFlags & 0xc03L) != 0) {

                        if (viewModelDisposal != null) {
                            // read viewModel.disposal.remark
                            viewModelRemarkJavaLangObjectNull = viewModelDisposal.getRemark();
                        }
                        // read TextUtils.isEmpty(viewModel.disposal.remark)
                        viewModelRemarkJavaLangObjectNull1 = android.text.TextUtils.isEmpty(viewModelRemarkJavaLangObjectNull);
                    if((dirtyFlags & 0xc03L) != 0) {
                        if(viewModelRemarkJavaLangObjectNull1) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                        // read TextUtils.isEmpty(viewModel.disposal.remark) ? View.GONE : View.VISIBLE
                        remarkVisibility = ((viewModelRemarkJavaLangObjectNull1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // The tooth list is passed on as returned, possibly null.
                if ((dirtyFlags & 0x807L) != 0) {

                        if (viewModelDisposal != null) {
                            // read viewModel.disposal.toothBitDto
                            viewModelToothBitDto = viewModelDisposal.getToothBitDto();
                        }
                }
                // Formatted like the price: a final price of 80 gives "80.00元", and a null
                // disposal gives "null元".
                if ((dirtyFlags & 0x843L) != 0) {
                        // read String.format("%.2f", viewModel.disposal.finalPrice)
                        javaLangStringFormatFinalPriceJavaLangObjectNullNot = java.lang.String.format("%.2f", (viewModelDisposal != null) ? viewModelDisposal.getFinalPrice() : null)
                        + "元";
                }

                // Consultant name and discount ratio share one mask. A ratio of 8.5 formats as
                // "8.5" and then gets "折"; a null ratio gives "null折".
                if ((dirtyFlags & 0x803L) != 0) {
                        if (viewModelDisposal != null) {
                            // read viewModel.disposal.disposalConsultantName
                            viewModelConsultantName = viewModelDisposal.getDisposalConsultantName();
                            // read viewModel.disposal.ctDiscountRatio
                            viewModelCtDiscountRatio = viewModelDisposal.getCtDiscountRatio();
                        }
                        // read TextUtils.isEmpty(viewModel.disposal.disposalConsultantName)
                        viewModelConsultantNameEmpty = android.text.TextUtils.isEmpty(viewModelConsultantName);
                    // read String.format("%.1f", viewModel.disposal.ctDiscountRatio)
                    javaLangStringFormatCtDiscountRatioJavaLangObjectNullNot = java.lang.String.format("%.1f", viewModelCtDiscountRatio);
                    if((dirtyFlags & 0x803L) != 0) {
                        if(viewModelConsultantNameEmpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read TextUtils.isEmpty(viewModel.disposal.disposalConsultantName) ? "无" : viewModel.disposal.disposalConsultantName
                        viewModelConsultantNameEmptyFalseViewModelDisposalConsultantName = ((viewModelConsultantNameEmpty) ? ("无") : (viewModelConsultantName));
                    // read String.format("%.1f", viewModel.disposal.ctDiscountRatio) + "折"
                    javaLangStringFormatCtDiscountRatioJavaLangObjectNullNotJavaLangString = javaLangStringFormatCtDiscountRatioJavaLangObjectNullNot
                        + "折";
                }

                // A null or empty nurse name is shown as "无".
                if ((dirtyFlags & 0x903L) != 0) {
                        if (viewModelDisposal != null) {
                            // read viewModel.disposal.nurseName
                            viewModelNurseName = viewModelDisposal.getNurseName();
                        }
                        // read TextUtils.isEmpty(viewModel.disposal.nurseName)
                        viewModelNurseNameEmpty = android.text.TextUtils.isEmpty(viewModelNurseName);
                    if((dirtyFlags & 0x903L) != 0) {
                        if(viewModelNurseNameEmpty) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read TextUtils.isEmpty(viewModel.disposal.nurseName) ? "无" : viewModel.disposal.nurseName
                        viewModelNurseNameEmptyFalseViewModelNurseName = ((viewModelNurseNameEmpty) ? ("无") : (viewModelNurseName));
                }
        }
        // Each view is written only when its mask meets the bits taken above, using the value
        // computed under that same mask. A mask changed in one place must change in the other.
        if ((dirtyFlags & 0x843L) != 0) {

            this.item1.setSummary(javaLangStringFormatFinalPriceJavaLangObjectNullNot);
        }
        if ((dirtyFlags & 0xa03L) != 0) {

            this.item2.setSummary(viewModelAssistantNameEmptyFalseViewModelAssistantName);
        }
        // item3 and item5 share mask 0x803, so they always update together.
        if ((dirtyFlags & 0x803L) != 0) {

            this.item3.setSummary(viewModelConsultantNameEmptyFalseViewModelDisposalConsultantName);
            this.item5.setSummary(javaLangStringFormatCtDiscountRatioJavaLangObjectNullNotJavaLangString);
        }
        if ((dirtyFlags & 0x823L) != 0) {

            this.item4.setSummary(viewModelUnitJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x883L) != 0) {

            this.item6.setSummary(viewModelDoctorNameEmptyFalseViewModelDoctorName);
        }
        if ((dirtyFlags & 0x903L) != 0) {

            this.item7.setSummary(viewModelNurseNameEmptyFalseViewModelNurseName);
        }
        if ((dirtyFlags & 0x813L) != 0) {

            this.item8.setSummary(javaLangStringFormatPriceJavaLangObjectNullNot);
        }
        if ((dirtyFlags & 0x80bL) != 0) {

            this.item9.setSummary(viewModelDisposalName);
        }
        if ((dirtyFlags & 0x807L) != 0) {

            com.drasazo.veldafen.binding.TreatmentBindingAdapters.setToothList(this.toothView, viewModelToothBitDto);
        }
        // Visibility and text are set together, so a hidden container still holds the current
        // remark.
        if ((dirtyFlags & 0xc03L) != 0) {

            this.relativeLayout.setVisibility(remarkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrimary, viewModelRemarkJavaLangObjectNull);
        }
    }
}
