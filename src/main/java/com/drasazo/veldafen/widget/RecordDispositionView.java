/*
 * Shows one treatment disposal. The inflated layout holds a tooth chart and eight horizontal rows,
 * initViews caches them, and setDisposal fills chart and rows from a PatientDisposal and returns
 * this so calls can be chained.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.DisposalVo;

public class RecordDispositionView extends RelativeLayout {

    private ToothView toothView;

    private HorizontalItemLayout projectItem;
    private HorizontalItemLayout priceItem;
    private HorizontalItemLayout countItem;

    private HorizontalItemLayout chargeItem;
    private HorizontalItemLayout discountItem;

    private HorizontalItemLayout doctorItem;
    private HorizontalItemLayout nurseItem;
    private HorizontalItemLayout assistantDoctorItem;

    public RecordDispositionView(Context context) {
        this(context, null);
    }

    public RecordDispositionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Called by both shorter constructors with null attributes and style 0; inflation must finish
     * before initViews so its findViewById calls see the tooth view and the rows.
     */
    public RecordDispositionView(Context context,AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(
                R.layout.layout_medical_record_disposition_item, this, true);

        initViews();
    }

    private void initViews() {
        toothView = findViewById(R.id.disposition_tooth_view);

        projectItem = findViewById(R.id.disposition_project);
        priceItem = findViewById(R.id.disposition_price);
        countItem = findViewById(R.id.disposition_count);

        chargeItem = findViewById(R.id.record_charge);
        discountItem = findViewById(R.id.record_discount);

        doctorItem = findViewById(R.id.record_doctor);
        nurseItem = findViewById(R.id.record_nurse);
        assistantDoctorItem = findViewById(R.id.record_assistant_doctor);
    }

    public RecordDispositionView setDisposal(final DisposalVo.PatientDisposal patientDisposal) {
        // The tooth chart receives the disposal's tooth list directly, and what it draws for an
        // empty or null list is decided by ToothView.
        toothView.setToothList(patientDisposal.getToothBitDto());
        projectItem.setSummary(patientDisposal.getDisposalName());
        // Unit price and charged amount are both formatted to two decimals in the default locale,
        // so 30 shows as "30.00元"; the charge row shows the disposal's final price rather than
        // anything computed here.
        priceItem.setSummary(String.format("%.2f",patientDisposal.getPrice()) + "元");

        countItem.setSummary(patientDisposal.getNum() + patientDisposal.getUnit());

        chargeItem.setSummary(String.format("%.2f",patientDisposal.getFinalPrice()) + "元");
        // The discount row shows a discount name rather than a number.
        discountItem.setSummary(patientDisposal.getCtDiscountName());

        doctorItem.setSummary(patientDisposal.getDoctorName());
        nurseItem.setSummary(patientDisposal.getNurseName());
        assistantDoctorItem.setSummary(patientDisposal.getAssistantName());

        return this;
    }
}
