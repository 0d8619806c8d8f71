/*
 * Binds one editable treatment-item row to the PatientDisposal returned by a
 * DiagnosisItemViewModel, in both directions. In the forward direction, executeBindings reads the
 * disposal's names, prices, quantity, discount ratio, unit and tooth list, turns the numbers into
 * text, and pushes them into the info bars and the ToothView. In the inverse direction, eight
 * InverseBindingListener fields each read an edited value back out of one bar and write it into
 * the same disposal. Calls to setViewModel and property notifications from the registered disposal
 * each set a bit in mDirtyFlags. executeBindings takes and clears those bits, then rebinds only
 * the views whose mask matches, while invalidateAll sets the one full-rebind bit that every mask
 * contains.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.DisposalVo;
import com.drasazo.veldafen.bean.HistoricalConsultation;
import com.drasazo.veldafen.binding.CommonBindingAdapters;
import com.drasazo.veldafen.binding.NumberStringConverters;
import com.drasazo.veldafen.binding.TreatmentBindingAdapters;
import com.drasazo.veldafen.module.patient.viewmodel.DiagnosisItemViewModel;

import java.util.List;

import com.veldafen.mvvm.binding.command.BindingCommand;

/**
 * Meaning of the bits in mDirtyFlags: 0x1 means the whole disposal changed and 0x2 means the view
 * model was replaced. 0x4 through 0x200 each mark one disposal property, in order: tooth list,
 * disposal name, price, num, final price, doctor name, nurse name, assistant name. 0x400 is the
 * full rebind requested by invalidateAll.
 */
public class MedicalDispositionDetailItemEditBindingImpl extends MedicalDispositionDetailItemEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // mapBindings puts the view with this id at index 11 of the bindings array, which is the
        // slot the constructor casts to RelativeLayout.
        sViewsWithIds.put(R.id.disposition_detail_edit_tooth_rl, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener finalPriceListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the final-price bar reports an edit. The bar's text is parsed to a float
            // and stored as the final price, using the same 0.0 and "%.2f" arguments that
            // executeBindings passes to floatToString for this bar.
            String finalPrice = CommonBindingAdapters.getStableTextValue(finalPriceBar);
            DiagnosisItemViewModel viewModel = mViewModel;
            // If there is no view model or no disposal yet, the edit is dropped and nothing is
            // stored.
            if (viewModel != null) {
                DisposalVo.PatientDisposal disposal = viewModel.getDisposal();
                if (disposal != null) {
                    NumberStringConverters.stringToFloat(0.0F, "%.2f", finalPrice);
                    disposal.setFinalPrice(NumberStringConverters.stringToFloat(0.0F, "%.2f", finalPrice));
                }
            }
        }
    };
    private InverseBindingListener assistantNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The assistant bar's chosen text is stored as-is in assistantName, with no
            // conversion.
            String assistantName = CommonBindingAdapters.getChooseInfoValue(assistantBar);
            DiagnosisItemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                DisposalVo.PatientDisposal disposal = viewModel.getDisposal();
                if (disposal != null) {
                    disposal.setAssistantName(assistantName);
                }
            }
        }
    };
    private InverseBindingListener ctDiscountRatioListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The value of quantityBar fills ctDiscountRatio. It is parsed with "%.1f" to match
            // the one-decimal text that executeBindings writes into the same bar.
            String ctDiscountRatio = CommonBindingAdapters.getCommonInputValue(quantityBar);
            DiagnosisItemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                DisposalVo.PatientDisposal disposal = viewModel.getDisposal();
                if (disposal != null) {
                    NumberStringConverters.stringToFloat(0.0F, "%.1f", ctDiscountRatio);
                    disposal.setCtDiscountRatio(NumberStringConverters.stringToFloat(0.0F, "%.1f", ctDiscountRatio));
                }
            }
        }
    };
    private InverseBindingListener doctorNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // In this layout, discountBar carries the doctor name, the same field that
            // executeBindings shows in it under mask 0x483.
            String doctorName = CommonBindingAdapters.getChooseInfoValue(discountBar);
            DiagnosisItemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                DisposalVo.PatientDisposal disposal = viewModel.getDisposal();
                if (disposal != null) {
                    disposal.setDoctorName(doctorName);
                }
            }
        }
    };
    private InverseBindingListener numListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // doctorBar holds the quantity. Its input is parsed to an int with 1 as the first
            // argument, matching intToString(1, ...) in executeBindings, and is stored as num.
            String num = CommonBindingAdapters.getCommonInputValue(doctorBar);
            DiagnosisItemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                DisposalVo.PatientDisposal disposal = viewModel.getDisposal();
                if (disposal != null) {
                    NumberStringConverters.stringToInt(1, num);
                    disposal.setNum(NumberStringConverters.stringToInt(1, num));
                }
            }
        }
    };
    private InverseBindingListener nurseNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The nurse bar's chosen text goes straight into nurseName.
            String nurseName = CommonBindingAdapters.getChooseInfoValue(nurseBar);
            DiagnosisItemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                DisposalVo.PatientDisposal disposal = viewModel.getDisposal();
                if (disposal != null) {
                    disposal.setNurseName(nurseName);
                }
            }
        }
    };
    private InverseBindingListener priceListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The price bar is parsed with "%.2f", the same format that executeBindings uses to
            // display the price.
            String price = CommonBindingAdapters.getStableTextValue(priceBar);
            DiagnosisItemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                DisposalVo.PatientDisposal disposal = viewModel.getDisposal();
                if (disposal != null) {
                    NumberStringConverters.stringToFloat(0.0F, "%.2f", price);
                    disposal.setPrice(NumberStringConverters.stringToFloat(0.0F, "%.2f", price));
                }
            }
        }
    };
    private InverseBindingListener disposalNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text chosen in nameBar becomes the disposal name.
            String disposalName = CommonBindingAdapters.getChooseInfoValue(nameBar);
            DiagnosisItemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                DisposalVo.PatientDisposal disposal = viewModel.getDisposal();
                if (disposal != null) {
                    disposal.setDisposalName(disposalName);
                }
            }
        }
    };

    public MedicalDispositionDetailItemEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects 12 views into an array, and the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MedicalDispositionDetailItemEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the disposal registered in
        // executeBindings. The casts must follow the base constructor's parameter order, or views
        // end up under the wrong fields.
        super(bindingComponent, root, 1
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[7]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (com.drasazo.veldafen.widget.infobar.CommonInputInfoBar) bindings[6]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[8]
            , (com.drasazo.veldafen.widget.infobar.CommonInputInfoBar) bindings[5]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[9]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[4]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.drasazo.veldafen.widget.ToothView) bindings[2]
            );
        // The tag of each bound view is cleared once it has been mapped, and setRootTag then links
        // the root to this binding.
        this.finalPriceBar.setTag(null);
        this.assistantBar.setTag(null);
        this.consultantNameView.setTag(null);
        this.quantityBar.setTag(null);
        this.discountBar.setTag(null);
        this.doctorBar.setTag(null);
        this.nurseBar.setTag(null);
        this.priceBar.setTag(null);
        this.nameBar.setTag(null);
        this.toothView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first full bind. This replaces the all-ones starting value of mDirtyFlags
        // with 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because 0x400 alone is in every mask that
                // executeBindings tests, so other bits would add nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 75 is accepted, and it goes to setViewModel. For any other id, false
        // tells the caller that this layout does not have that variable.
        if (75 == variableId) {
            setViewModel((com.drasazo.veldafen.module.patient.viewmodel.DiagnosisItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.patient.viewmodel.DiagnosisItemViewModel ViewModel) {
        // Bit 0x2 makes the next pass re-read the six click commands. It also re-reads every
        // disposal value, because each value mask includes 0x2 and the disposal itself comes from
        // the view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the view model property has changed.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object: the disposal registered in executeBindings.
        // Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDisposal((DisposalVo.PatientDisposal) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDisposal(DisposalVo.PatientDisposal Disposal, int fieldId) {
        // Field id 0 means the whole object changed, so it sets 0x1, which every disposal-value
        // mask contains. Each other known id sets one property bit. Returning true makes the
        // framework request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Unknown property ids return false and trigger no rebind. The unit and discount-ratio
        // texts have no bit of their own, so they refresh only under 0x1, 0x2 or 0x400.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared inside the lock. A change reported during this pass
        // therefore sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiagnosisItemViewModel viewModel = mViewModel;
        String DisposalUnit;
        String DisposalNurseName;
        String priceText;
        String numText;
        String DisposalDoctorName;
        BindingCommand<View> nameCommand;
        BindingCommand<View> discountCommand;
        BindingCommand<View> consultantNameCommand;
        BindingCommand<View> toothCommand;
        String DisposalDisposalName;
        String DisposalAssistantName;
        List<HistoricalConsultation.Tooth> DisposalToothBitDto;
        BindingCommand<View> nurseCommand;
        BindingCommand<View> assistantCommand;
        String ctDiscountRatioText;
        String finalPriceText;
        // 0x7ff is the union of all eleven bits. If none is set, every local stays null and no
        // view is touched below.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Commands are read only when the view model changed or on a full rebind. In other
            // cases they stay null, and the click block below is skipped under the same 0x402
            // mask.
            if ((dirtyFlags & 0x402L) != 0 && viewModel != null) {
                nurseCommand = viewModel.getNurseCommand();
                nameCommand = viewModel.getNameCommand();
                discountCommand = viewModel.getDiscountCommand();
                consultantNameCommand = viewModel.getConsultantNameCommand();
                assistantCommand = viewModel.getAssistantCommand();
                toothCommand = viewModel.getToothCommand();
            } else {
                nurseCommand = null;
                nameCommand = null;
                discountCommand = null;
                consultantNameCommand = null;
                assistantCommand = null;
                toothCommand = null;
            }
            DisposalVo.PatientDisposal disposal;
            if (viewModel != null) {
                disposal = viewModel.getDisposal();
            } else {
                disposal = null;
            }
            // Registers local field 0 on the current disposal on every pass, so property events
            // come from this object and not from an earlier one. A null disposal leaves nothing
            // registered.
            updateRegistration(0, disposal);
            if ((dirtyFlags & 0x413L) != 0) {
                // Example: a price change sets only 0x10. That passes 0x413, so priceText is
                // rebuilt, while the name, num and tooth masks fail and those views are left
                // alone. A null disposal or price unboxes to 0 before formatting.
                priceText = NumberStringConverters.floatToString(0.0F, "%.2f", ViewDataBinding.safeUnbox(disposal != null ? disposal.getPrice() : null));
            } else {
                priceText = null;
            }
            if ((dirtyFlags & 0x423L) != 0) {
                // A missing num unboxes to 0 and is then converted with 1 as the first argument,
                // the same argument the inverse listener uses.
                numText = NumberStringConverters.intToString(1, ViewDataBinding.safeUnbox(disposal != null ? disposal.getNum() : null));
            } else {
                numText = null;
            }
            if ((dirtyFlags & 0x483L) != 0 && disposal != null) {
                DisposalDoctorName = disposal.getDoctorName();
            } else {
                DisposalDoctorName = null;
            }
            if ((dirtyFlags & 0x40bL) != 0 && disposal != null) {
                DisposalDisposalName = disposal.getDisposalName();
            } else {
                DisposalDisposalName = null;
            }
            if ((dirtyFlags & 0x603L) != 0 && disposal != null) {
                DisposalAssistantName = disposal.getAssistantName();
            } else {
                DisposalAssistantName = null;
            }
            if ((dirtyFlags & 0x407L) != 0 && disposal != null) {
                DisposalToothBitDto = disposal.getToothBitDto();
            } else {
                DisposalToothBitDto = null;
            }
            // The final price uses mask 0x443, which combines its property bit 0x40 with the
            // disposal, view-model and full-rebind bits.
            finalPriceText = (dirtyFlags & 0x443L) != 0
                    ? NumberStringConverters.floatToString(0.0F, "%.2f", ViewDataBinding.safeUnbox(disposal != null ? disposal.getFinalPrice() : null))
                    : null;
            // Unit and discount ratio share 0x403 (the two disposal bits plus the full-rebind bit)
            // because no property event maps to either of them.
            if ((dirtyFlags & 0x403L) != 0) {
                Float DisposalCtDiscountRatio;
                if (disposal != null) {
                    DisposalUnit = disposal.getUnit();
                    DisposalCtDiscountRatio = disposal.getCtDiscountRatio();
                } else {
                    DisposalUnit = null;
                    DisposalCtDiscountRatio = null;
                }
                // The discount ratio is shown with one decimal, and null becomes 0 through
                // safeUnbox.
                ctDiscountRatioText = NumberStringConverters.floatToString(0.0F, "%.1f", ViewDataBinding.safeUnbox(DisposalCtDiscountRatio));
            } else {
                ctDiscountRatioText = null;
                // The unit is declared outside this block, so it must be reset here as well when
                // the mask fails.
                DisposalUnit = null;
            }
            if ((dirtyFlags & 0x503L) != 0 && disposal != null) {
                DisposalNurseName = disposal.getNurseName();
            } else {
                DisposalNurseName = null;
            }
        } else {
            DisposalAssistantName = null;
            assistantCommand = null;
            consultantNameCommand = null;
            finalPriceText = null;
            discountCommand = null;
            nurseCommand = null;
            nameCommand = null;
            toothCommand = null;
            ctDiscountRatioText = null;
            DisposalUnit = null;
            DisposalDoctorName = null;
            numText = null;
            DisposalNurseName = null;
            priceText = null;
            DisposalDisposalName = null;
            DisposalToothBitDto = null;
        }
        // Each view is set under the same mask its value was computed with, so a value left null
        // by a skipped mask is never written to a view.
        if ((dirtyFlags & 0x443L) != 0) {
            CommonBindingAdapters.bindStableText(this.finalPriceBar, finalPriceText);
        }
        // The listener objects never change, so they are attached only on the full rebind from
        // invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {
            CommonBindingAdapters.bindStableInfoListener(this.finalPriceBar, finalPriceListener);
            CommonBindingAdapters.bindChooseInfoListener(this.assistantBar, assistantNameListener);
            CommonBindingAdapters.bindInputInfoListener(this.quantityBar, ctDiscountRatioListener);
            CommonBindingAdapters.bindChooseInfoListener(this.discountBar, doctorNameListener);
            CommonBindingAdapters.bindInputInfoListener(this.doctorBar, numListener);
            CommonBindingAdapters.bindChooseInfoListener(this.nurseBar, nurseNameListener);
            CommonBindingAdapters.bindStableInfoListener(this.priceBar, priceListener);
            CommonBindingAdapters.bindChooseInfoListener(this.nameBar, disposalNameListener);
        }
        if ((dirtyFlags & 0x603L) != 0) {
            CommonBindingAdapters.bindChooseInfo(this.assistantBar, DisposalAssistantName);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // Six views receive click commands from the view model. When the view model is null, a
            // null command is passed to each of them.
            ViewBindingAdapter2.clickCommand(this.assistantBar, assistantCommand, false, 0);
            ViewBindingAdapter2.clickCommand(this.consultantNameView, consultantNameCommand, false, 0);
            ViewBindingAdapter2.clickCommand(this.discountBar, discountCommand, false, 0);
            ViewBindingAdapter2.clickCommand(this.nurseBar, nurseCommand, false, 0);
            ViewBindingAdapter2.clickCommand(this.nameBar, nameCommand, false, 0);
            ViewBindingAdapter2.clickCommand(this.toothView, toothCommand, false, 0);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            CommonBindingAdapters.bindCommonInput(this.quantityBar, ctDiscountRatioText);
            // doctorBar gets the disposal's unit here, next to quantityBar's ratio text, because
            // both depend only on 0x403.
            TreatmentBindingAdapters.setInputBarUnit(this.doctorBar, DisposalUnit);
        }
        if ((dirtyFlags & 0x483L) != 0) {
            CommonBindingAdapters.bindChooseInfo(this.discountBar, DisposalDoctorName);
        }
        if ((dirtyFlags & 0x423L) != 0) {
            CommonBindingAdapters.bindCommonInput(this.doctorBar, numText);
        }
        if ((dirtyFlags & 0x503L) != 0) {
            CommonBindingAdapters.bindChooseInfo(this.nurseBar, DisposalNurseName);
        }
        if ((dirtyFlags & 0x413L) != 0) {
            CommonBindingAdapters.bindStableText(this.priceBar, priceText);
        }
        if ((dirtyFlags & 0x40bL) != 0) {
            CommonBindingAdapters.bindChooseInfo(this.nameBar, DisposalDisposalName);
        }
        if ((dirtyFlags & 0x407L) != 0) {
            // The tooth list goes to the ToothView under 0x407, which is bit 0x4 plus the shared
            // disposal, view-model and full-rebind bits.
            TreatmentBindingAdapters.setToothList(this.toothView, DisposalToothBitDto);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
