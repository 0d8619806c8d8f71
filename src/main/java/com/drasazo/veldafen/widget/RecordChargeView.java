/*
 * Renders one charge line item as labelled horizontal rows. Construction inflates the charge
 * layout into this view and initViews caches nine rows, then setDisposal fills them from a
 * DisposalDetailDTO and returns the view so creation and binding can be chained.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ChargeRecordRespBean;

public class RecordChargeView extends RelativeLayout {

    private HorizontalItemLayout projectItem;
    private HorizontalItemLayout priceItem;
    private HorizontalItemLayout countItem;
    private HorizontalItemLayout discountItem;
    private HorizontalItemLayout amountItem;
    private HorizontalItemLayout typeItem;

    private HorizontalItemLayout doctorItem;
    private HorizontalItemLayout nurseItem;
    private HorizontalItemLayout assistantDoctorItem;

    public RecordChargeView(Context context) {
        this(context, null);
    }

    public RecordChargeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors funnel here, so inflation and row lookup happen once per instance and
     * before setDisposal can touch the fields.
     */
    public RecordChargeView(Context context,AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(
                R.layout.layout_medical_record_charge_item, this, true);

        initViews();
    }

    private void initViews() {
        projectItem = findViewById(R.id.charge_project_item);
        priceItem = findViewById(R.id.charge_price_item);
        countItem = findViewById(R.id.charge_count_item);

        discountItem = findViewById(R.id.charge_discount_item);
        amountItem = findViewById(R.id.charge_amount_item);
        typeItem = findViewById(R.id.charge_type_item);

        doctorItem = findViewById(R.id.charge_doctor_item);
        nurseItem = findViewById(R.id.charge_nurse_item);
        assistantDoctorItem = findViewById(R.id.charge_assistant_doctor_item);
    }

    public RecordChargeView setDisposal(final ChargeRecordRespBean.DisposalDetailDTO patientDisposal) {
        projectItem.setSummary(patientDisposal.getDisposalName());
        // Price is appended as-is with the currency suffix 元, while the amount below is forced to
        // two decimals in the default locale; a final price of 12.5 shows as "12.50元", but the
        // unit price keeps its own string form.
        priceItem.setSummary(patientDisposal.getPrice() + "元");

        // Quantity and unit are joined with no separator, so 2 and a unit of "pcs" give "2pcs".
        countItem.setSummary(String.valueOf(patientDisposal.getNum()) + patientDisposal.getUnit());

        discountItem.setSummary(patientDisposal.getDiscount());
        amountItem.setSummary(String.format("%.2f",patientDisposal.getFinalPrice()) + "元");
        typeItem.setSummary(patientDisposal.getParentName());

        doctorItem.setSummary(patientDisposal.getDoctorName());
        nurseItem.setSummary(patientDisposal.getNurseName());
        assistantDoctorItem.setSummary(patientDisposal.getAssistantName());

        return this;
    }
}
