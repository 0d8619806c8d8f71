/*
 * Binds each editable treatment line item to a row of pickers, fixed-price fields and two input
 * fields, and writes the user's quantity and discount edits back into that row's PatientDisposal.
 * convert fills the widgets from the item. For each input field it then replaces the
 * DetailTextWatcher kept in the view's tag with a new one tied to the current item, so a recycled
 * row only updates the item it shows. DetailTextWatcher.afterTextChanged does the parsing, and
 * text that does not parse leaves the item unchanged.
 */
package com.drasazo.veldafen.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.DisposalVo;
import com.drasazo.veldafen.widget.ToothView;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;
import com.drasazo.veldafen.widget.infobar.CommonInputInfoBar;
import com.drasazo.veldafen.widget.infobar.CommonStableInfoBar;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Locale;

public class DispositionDetailEditAdapter extends BaseQuickAdapter<DisposalVo.PatientDisposal, BaseViewHolder> {

    public DispositionDetailEditAdapter(int layoutResId, @Nullable List<DisposalVo.PatientDisposal> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, DisposalVo.PatientDisposal item) {
        // The price, number, discount and amount bars are null-checked below, so a layout may
        // leave them out; the tooth view and the four pickers are used without a check.
        ToothView toothView = helper.findView(R.id.disposition_detail_edit_tooth_view);
        CommonChooseInfoBar project = helper.findView(R.id.disposition_detail_edit_project);
        CommonStableInfoBar price = helper.findView(R.id.disposition_detail_edit_price);
        CommonInputInfoBar num = helper.findView(R.id.disposition_detail_edit_num);
        CommonInputInfoBar discount = helper.findView(R.id.disposition_detail_edit_discount);
        CommonStableInfoBar amount = helper.findView(R.id.disposition_detail_edit_amount);
        CommonChooseInfoBar doctor = helper.findView(R.id.disposition_detail_edit_doctor);
        CommonChooseInfoBar nurse = helper.findView(R.id.disposition_detail_edit_nurse);
        CommonChooseInfoBar assistant = helper.findView(R.id.disposition_detail_edit_assistant);
        toothView.setToothList(item.getToothBitDto());
        project.setChooseInfo(item.getDisposalName());
        doctor.setChooseInfo(item.getDoctorName());
        nurse.setChooseInfo(item.getNurseName());
        assistant.setChooseInfo(item.getAssistantName());
        if (price != null) {
            // Price shows two decimals in the device locale, e.g. 12.5 becomes 12.50, followed by
            // the unit 元 (yuan).
            price.setStableText(String.format(Locale.getDefault(), "%.2f", item.getPrice()));
            price.setUnit("元");
        }
        if (num != null) {
            num.setUnit(item.getUnit());
            // The tag holds the watcher bound to this row's previous item. Detaching it before the
            // text is set stops the new item's number, and edits in a recycled row, from being
            // written into that item.
            if (num.getTag() instanceof DetailTextWatcher) {
                num.getInputEditText().removeTextChangedListener((DetailTextWatcher) num.getTag());
            }
            num.setInputContent(String.valueOf(item.getNum()));
            // A new watcher on each bind ties edits to this item, and it is stored in the tag so
            // the next bind of this row can find and remove it.
            DetailTextWatcher textWatcher = new DetailTextWatcher(InputField.NUM, item);
            num.getInputEditText().addTextChangedListener(textWatcher);
            num.setTag(textWatcher);
        }
        if (discount != null) {
            // Same detach, set and attach order as the number field, so the discount text set for
            // this item never reaches the previous one.
            if (discount.getTag() instanceof DetailTextWatcher) {
                discount.getInputEditText().removeTextChangedListener((DetailTextWatcher) discount.getTag());
            }
            // The discount ratio shows one decimal, e.g. 9 becomes 9.0 and 8.5 stays 8.5.
            discount.setInputContent(String.format(Locale.getDefault(), "%.1f", item.getCtDiscountRatio()));
            DetailTextWatcher textWatcher = new DetailTextWatcher(InputField.DISCOUNT, item);
            discount.getInputEditText().addTextChangedListener(textWatcher);
            discount.setTag(textWatcher);
        }
        if (amount != null) {
            // The amount is read from getFinalPrice at bind time; number or discount edits change
            // the item but not this text until the row is bound again.
            amount.setStableText(String.format(Locale.getDefault(), "%.2f", item.getFinalPrice()));
            amount.setUnit("元");
        }
    }

    /**
     * Tells a DetailTextWatcher which item setter its parsed text goes to.
     */
    private enum InputField {
        NUM,    // 数量
        DISCOUNT // 折扣
    }

    /**
     * Holds one item and one field; only afterTextChanged does any work.
     */
    private static class DetailTextWatcher implements TextWatcher {
        private final InputField type;
        private final DisposalVo.PatientDisposal disposal;

        public DetailTextWatcher(InputField type, DisposalVo.PatientDisposal disposal) {
            this.type = type;
            this.disposal = disposal;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Each edit parses the whole field text, and an empty or partial entry such as "" or
            // "." throws and is caught, so the item keeps its last parsed value. E.g. typing 1
            // then 2 sets num to 1 then 12; deleting back to empty leaves num at 1.
            try {
                if (type == InputField.DISCOUNT) {
                    float discount = Float.parseFloat(editable.toString());
                    disposal.setCtDiscountRatio(discount);
                } else if (type == InputField.NUM) {
                    int num = Integer.parseInt(editable.toString());
                    disposal.setNum(num);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
