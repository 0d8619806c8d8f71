/*
 * Builds the consultation section of a medical record. The constructors inflate the consult layout
 * into this view, and initViews caches its two header texts and twelve labelled vertical rows in
 * fields so later code can write to them without repeated lookups.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.Consult;

public class RecordConsultView extends RelativeLayout {

    /**
     * Header texts for the consultation time and doctor; like every view field here they stay null
     * until initViews runs, and afterwards are null if the layout lacks the id.
     */
    private TextView timeView;
    private TextView doctorView;

    private VerticalItemLayout mainSuitItem;
    private VerticalItemLayout symptomItem;
    private VerticalItemLayout currentIllnessItem;
    private VerticalItemLayout historyIllnessItem;
    private VerticalItemLayout allergicHistoryItem;
    private VerticalItemLayout familyHistoryItem;
    private VerticalItemLayout teethCleanHabitsItem;
    private VerticalItemLayout clinicExperienceItem;
    private VerticalItemLayout brushingFrequencyItem;
    private VerticalItemLayout smokeFrequencyItem;
    private VerticalItemLayout preliminaryDiagnosisItem;
    private VerticalItemLayout suggestItem;

    public RecordConsultView(Context context) {
        this(context, null);
    }

    public RecordConsultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflating with attachToRoot true places the layout's views under this RelativeLayout, which
     * is what lets initViews find them through this view's findViewById; calling initViews before
     * inflating would leave every field null.
     */
    public RecordConsultView(Context context,AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(
                R.layout.layout_medical_record_consult_item, this, true);

        initViews();
    }

    /**
     * Each lookup is by id in the just-inflated layout; a field's type must match the view
     * declared under that id, or the assignment throws ClassCastException.
     */
    private void initViews() {
        timeView = findViewById(R.id.consult_time_tv);
        doctorView = findViewById(R.id.consult_doctor_tv);

        mainSuitItem = findViewById(R.id.consult_main_suit);
        symptomItem = findViewById(R.id.consult_symptom);
        currentIllnessItem = findViewById(R.id.consult_current_present_illness);
        historyIllnessItem = findViewById(R.id.consult_history_present_illness);
        allergicHistoryItem = findViewById(R.id.consult_allergic_history);
        familyHistoryItem = findViewById(R.id.consult_family_history);
        teethCleanHabitsItem = findViewById(R.id.consult_teeth_clean_habits);
        clinicExperienceItem = findViewById(R.id.consult_clinic_experience);
        brushingFrequencyItem = findViewById(R.id.consult_brushing_frequency);
        smokeFrequencyItem = findViewById(R.id.consult_smoke_frequency);
        preliminaryDiagnosisItem = findViewById(R.id.consult_preliminary_diagnosis);
        suggestItem = findViewById(R.id.consult_suggest);
    }

    public void setConsult(final Consult consult) {

    }
}
