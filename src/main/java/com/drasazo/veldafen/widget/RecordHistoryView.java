/*
 * Renders one historical visit record. The constructor inflates the layout, reads a boolean
 * styleable flag and shows either the extra item block or the "more" block, never both. setProject
 * stores the record and bindData writes its text fields, rebuilds five dynamic sections as
 * tooth-chart-and-text pairs, and feeds its images to a grid whose click handler opens a
 * full-screen viewer. That handler reads the stored record at click time, so it uses the most
 * recently bound record.
 */
package com.drasazo.veldafen.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.ImageGridAdapter;
import com.drasazo.veldafen.bean.HistoricalConsultation;
import com.drasazo.veldafen.bean.ImageThumbnail;
import com.drasazo.veldafen.bean.MedicalRecordPageVo;
import com.drasazo.veldafen.module.patient.FullImageActivity;
import com.drasazo.veldafen.util.DateUtils;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.UiUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecordHistoryView extends RelativeLayout {

    private TextView timeView;
    private TextView doctorView;
    /**
     * Exactly one of moreItemLayout and moreLayout is visible, chosen once in the constructor from
     * the styleable flag.
     */
    private LinearLayout moreItemLayout;

    private VerticalItemLayout mainSuitItem;
    private VerticalItemLayout currentIllnessItem;
    private VerticalItemLayout historyIllnessItem;
    private VerticalItemLayout familyHistoryItem;
    private VerticalItemLayout allergicHistoryItem;

    private LinearLayout inspectLayout;
    private LinearLayout auxiliaryInspectLayout;
    private LinearLayout diagnoseLayout;
    private LinearLayout treatmentPlanLayout;
    private LinearLayout treatmentLayout;
    private VerticalItemLayout medicalAdviceItem;

    private TextView imageTitleView;
    private GridView imageGrid;

    private ViewGroup moreLayout;
    private TextView moreTextView;

    /**
     * Kept after binding so the image click handler can rebuild the URL list from the current
     * record.
     */
    private MedicalRecordPageVo record;
    /**
     * Reused across binds: cleared and refilled each time the record has images, then handed to a
     * new adapter.
     */
    private final List<ImageThumbnail> imageThumbnails = new ArrayList<>();

    public RecordHistoryView(Context context) {
        this(context, null);
    }

    public RecordHistoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordHistoryView(Context context,AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(
                R.layout.layout_medical_record_history_item, this, true);

        // The flag is read at index 0 of the RecordHistoryView styleable with false as default,
        // and the array is recycled right away because only this one value is needed.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RecordHistoryView);
        boolean moreItem = typedArray.getBoolean(0, false);
        typedArray.recycle();

        // Must run before the visibility switch below, which dereferences fields that initViews
        // assigns.
        initViews();

        if(moreItem){
            moreItemLayout.setVisibility(VISIBLE);
            moreLayout.setVisibility(GONE);
        } else {
            moreItemLayout.setVisibility(GONE);
            moreLayout.setVisibility(VISIBLE);
        }
    }

    private void initViews() {
        timeView = findViewById(R.id.history_time_tv);
        doctorView = findViewById(R.id.history_doctor_tv);
        moreItemLayout = findViewById(R.id.history_more_item_ll);

        mainSuitItem = findViewById(R.id.history_main_suit);
        currentIllnessItem = findViewById(R.id.history_current_illness);
        historyIllnessItem = findViewById(R.id.history_history_illness);
        familyHistoryItem = findViewById(R.id.history_family_history);
        allergicHistoryItem = findViewById(R.id.history_allergic_history);

        inspectLayout = findViewById(R.id.history_inspect_ll);
        auxiliaryInspectLayout = findViewById(R.id.history_auxiliary_inspect_ll);
        diagnoseLayout = findViewById(R.id.history_diagnose_ll);
        treatmentPlanLayout = findViewById(R.id.history_treatment_plan_ll);
        treatmentLayout = findViewById(R.id.history_treatment_ll);
        medicalAdviceItem = findViewById(R.id.history_medical_advice);

        imageTitleView = findViewById(R.id.history_image_tv);
        imageGrid = findViewById(R.id.history_image_gd);

        moreTextView = findViewById(R.id.history_more_tv);
        moreLayout = findViewById(R.id.history_more_rl);
    }

    /**
     * Stores the caller's listener on the "more" text; calling again replaces the earlier
     * listener.
     */
    public void setHistoryMore(OnClickListener listener){
        moreTextView.setOnClickListener(listener);
    }

    /**
     * The record must be non-null because bindData dereferences it straight away; binding again
     * with another record replaces the shown content.
     */
    public void setProject(final MedicalRecordPageVo medicalRecordPageVo) {
        record = medicalRecordPageVo;
        bindData();
    }

    private void bindData(){
        Date date = DateUtils.parseDate(record.getReceptionTime(), "yyyy-MM-dd HH:mm:ss");
        // The reception time is parsed with seconds and reformatted without them, keeping dashes.
        String dateString = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
        timeView.setText(dateString);
        doctorView.setText("主治医生：" + record.getDoctorPersonName());

        mainSuitItem.setSummary(record.getMainSuit());
        currentIllnessItem.setSummary(record.getCurrentPresentIllness());
        historyIllnessItem.setSummary(record.getHistoryPresentIllness());
        familyHistoryItem.setSummary(record.getFamilyHistory());
        allergicHistoryItem.setSummary(record.getAllergicHistory());
        medicalAdviceItem.setSummary(record.getMedicalAdvice());

        // All five dynamic sections are emptied first so a second bind does not append rows below
        // the previous record's rows.
        inspectLayout.removeAllViews();
        auxiliaryInspectLayout.removeAllViews();
        diagnoseLayout.removeAllViews();
        treatmentPlanLayout.removeAllViews();
        treatmentLayout.removeAllViews();

        // Each entry adds two children in order, a tooth chart and then its text, so two
        // inspections give four children: chart, text, chart, text. A section whose list ListUtils
        // reports empty stays empty after the clear above.
        if (!ListUtils.isEmpty(record.getInspection())) {
            for (MedicalRecordPageVo.Inspection inspection : record.getInspection()) {
                inspectLayout.addView(createToothView(inspection.getTooths()));
                addTextItem(inspectLayout, inspection.getContent());
            }
        }

        if (!ListUtils.isEmpty(record.getAuxiliaryInspection())) {
            for (MedicalRecordPageVo.AuxiliaryInspection inspection : record.getAuxiliaryInspection()) {
                auxiliaryInspectLayout.addView(createToothView(inspection.getTooths()));
                addTextItem(auxiliaryInspectLayout, inspection.getContent());
            }
        }

        if (!ListUtils.isEmpty(record.getDiagnosis())) {
            for (MedicalRecordPageVo.Diagnosis diagnosis : record.getDiagnosis()) {
                diagnoseLayout.addView(createToothView(diagnosis.getTooths()));
                addTextItem(diagnoseLayout, diagnosis.getContent());
            }
        }

        if (!ListUtils.isEmpty(record.getTreatmentPlan())) {
            for (MedicalRecordPageVo.TreatmentPlan treatmentPlan : record.getTreatmentPlan()) {
                treatmentPlanLayout.addView(createToothView(treatmentPlan.getTooths()));
                addTextItem(treatmentPlanLayout, treatmentPlan.getContent());
            }
        }

        if (!ListUtils.isEmpty(record.getTreatment())) {
            for (MedicalRecordPageVo.Treatment treatment : record.getTreatment()) {
                treatmentLayout.addView(createToothView(treatment.getTooths()));
                addTextItem(treatmentLayout, treatment.getContent());
            }
        }

        // The image title is hidden when there are images and shown only when the list is empty.
        if (!ListUtils.isEmpty(record.getImage())) {
            imageTitleView.setVisibility(GONE);
            imageThumbnails.clear();
            for (MedicalRecordPageVo.Image i : record.getImage()) {
                ImageThumbnail thumbnail = new ImageThumbnail(i);
                imageThumbnails.add(thumbnail);
            }

            // A fresh adapter over the refilled thumbnail list replaces any earlier one on every
            // bind.
            ImageGridAdapter adapter = new ImageGridAdapter(getContext(), imageThumbnails, false);
            imageGrid.setAdapter(adapter);

            imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // URLs are collected in record order at click time, matching the order the
                    // thumbnails were built in, so the clicked position i indexes the same image
                    // the grid shows there.
                    ArrayList<String> images = new ArrayList<>();
                    for (MedicalRecordPageVo.Image image : record.getImage()) {
                        images.add(image.getFileUrl());
                    }

                    List<View> targetViews = new ArrayList<>();
                    // getChildAt covers only the item views the grid currently holds, so this list
                    // is the on-screen cells in display order, passed to the viewer along with the
                    // URLs.
                    for (int index = 0; index < imageGrid.getChildCount(); index++) {
                        targetViews.add(imageGrid.getChildAt(index));
                    }
                    // The cast needs this view to live in an Activity context; any other context
                    // makes a click throw ClassCastException here.
                    FullImageActivity.startWithUrls((Activity) getContext(), images, i, targetViews);
                }
            });
        } else {
            imageTitleView.setVisibility(VISIBLE);
        }
    }

    /**
     * Appends one full-width, wrap-height text row with a 4dp top margin, text colour #99000000
     * and size 16 in scaled pixels, the default unit of setTextSize(float).
     */
    private void addTextItem(ViewGroup linearLayout, String text) {
        TextView textView = new TextView(getContext());
        ViewGroup.MarginLayoutParams layoutParams =
                new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParams.setMargins(0, UiUtil.dpToPx(getContext(), 4.0F), 0, 0);
        textView.setLayoutParams(layoutParams);
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#99000000"));
        textView.setTextSize(16);
        linearLayout.addView(textView);
    }

    /**
     * Every chart is a fixed 280 by 50 dp box whatever the number of teeth, converted to pixels by
     * UiUtil.dpToPx.
     */
    private ToothView createToothView(List<HistoricalConsultation.Tooth> toothList) {
        ToothView toothView = new ToothView(getContext(), toothList);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                UiUtil.dpToPx(getContext(), 280.0F),
                UiUtil.dpToPx(getContext(), 50.0F)
        );
        toothView.setLayoutParams(layoutParams);
        return toothView;
    }
}
