/*
 * Bottom-anchored dialog that fills a record detail layout from a single medical record in the
 * constructor. Text fields go into labelled item views, and four of them are hidden when the
 * record's medical type is "4". Each list section (inspection, auxiliary inspection, diagnosis,
 * treatment plan, treatment) gets a tooth view followed by a text row for every entry. Images
 * become grid thumbnails, and tapping one opens a full-screen viewer with every image URL at the
 * tapped position, which needs the constructor's context to be an Activity.
 */
package com.drasazo.veldafen.module.patient.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.ImageGridAdapter;
import com.drasazo.veldafen.widget.BaseSizeDialog;
import com.drasazo.veldafen.bean.HistoricalConsultation;
import com.drasazo.veldafen.bean.ImageThumbnail;
import com.drasazo.veldafen.bean.MedicalRecordPageVo;
import com.drasazo.veldafen.module.patient.FullImageActivity;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.ToothView;
import com.drasazo.veldafen.widget.VerticalItemLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 病历详情
 */
public class MedicalHistoryDetailDialog extends BaseSizeDialog {
   /**
    * Filled only when the record has images; it backs the grid adapter.
    */
   private final List<ImageThumbnail> thumbnails = new ArrayList<>();
   private final MedicalRecordPageVo record;
   /**
    * Kept to launch the full image viewer; it is cast to Activity there, so passing a non-Activity
    * context fails on the first image tap.
    */
   private final Context activityContext;

   public MedicalHistoryDetailDialog(
      @NonNull Context context,
      @NonNull MedicalRecordPageVo record) {
      super(context);
      this.activityContext = context;
      this.record = record;
      this.initViews();
   }

   /**
    * Appends a full-width text row with a 4 dp top margin, used for each entry's content under its
    * tooth view.
    */
   private void addTextRow(ViewGroup container, String text) {
      TextView title = new TextView(getContext());
      ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      lp.setMargins(0, UiUtil.dpToPx(getContext(), 4f), 0, 0);
      title.setLayoutParams(lp);
      title.setText(text);
      title.setTextColor(Color.parseColor("#99000000"));
      title.setTextSize(16f);
      container.addView(title);
   }
   private ToothView createToothView(List<HistoricalConsultation.Tooth> teeth) {
      // Every tooth view gets a fixed 280 by 50 dp size, whatever the number of teeth passed.
      ToothView toothView = new ToothView(getContext(), teeth);
      ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
              UiUtil.dpToPx(getContext(), 280f), UiUtil.dpToPx(getContext(), 50f));
      toothView.setLayoutParams(lp);
      return toothView;
   }

   private void initViews() {
      findViewById(R.id.history_detail_close_iv).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            dismiss();
         }
      });

      VerticalItemLayout mainSuitView = (VerticalItemLayout) findViewById(R.id.history_detail_main_suit);
      VerticalItemLayout currentPresentIllnessView = (VerticalItemLayout) findViewById(R.id.history_detail_current_present_illness);
      VerticalItemLayout historyPresentIllnessView = (VerticalItemLayout) findViewById(R.id.history_detail_history_present_illness);
      VerticalItemLayout familyHistoryView = (VerticalItemLayout) findViewById(R.id.history_detail_family_history);
      VerticalItemLayout allergicHistoryView = (VerticalItemLayout) findViewById(R.id.history_detail_allergic_history);
      LinearLayout inspectionLl = (LinearLayout) findViewById(R.id.history_detail_inspect_ll);
      LinearLayout auxiliaryInspectionLl = (LinearLayout) findViewById(R.id.history_detail_auxiliary_inspect_ll);
      LinearLayout diagnosisLl = (LinearLayout) findViewById(R.id.history_detail_diagnose_ll);
      LinearLayout treatmentPlanLl = (LinearLayout) findViewById(R.id.history_detail_treatment_plan_ll);
      LinearLayout treatmentLl = (LinearLayout) findViewById(R.id.history_detail_treatment_ll);
      VerticalItemLayout medicalAdviceView = (VerticalItemLayout) findViewById(R.id.history_detail_medical_advice);
      VerticalItemLayout remarkView = (VerticalItemLayout) findViewById(R.id.history_detail_remark);
      TextView noImageTv = (TextView) findViewById(R.id.history_detail_image_tv);
      GridView imageGd = (GridView) findViewById(R.id.history_detail_image_gd);

      // 基本信息
      mainSuitView.setSummary(record.getMainSuit());
      currentPresentIllnessView.setSummary(record.getCurrentPresentIllness());
      historyPresentIllnessView.setSummary(record.getHistoryPresentIllness());
      familyHistoryView.setSummary(record.getFamilyHistory());
      allergicHistoryView.setSummary(record.getAllergicHistory());
      medicalAdviceView.setSummary(record.getMedicalAdvice());
      remarkView.setSummary(record.getRemark());

      // Only medical type "4" sets this; it hides the present, past, family and allergy views, and
      // any other value, null included, shows them.
      boolean isInnerFrame = "4".equals(record.getMedicalType());
      currentPresentIllnessView.setVisibility(isInnerFrame ? View.GONE :  View.VISIBLE);
      historyPresentIllnessView.setVisibility(isInnerFrame ? View.GONE :  View.VISIBLE);
      familyHistoryView.setVisibility(isInnerFrame ? View.GONE :  View.VISIBLE);
      allergicHistoryView.setVisibility(isInnerFrame ? View.GONE :  View.VISIBLE);

      // 检查项目
      if (!ListUtils.isEmpty(record.getInspection())) {
         for (MedicalRecordPageVo.Inspection inspection : record.getInspection()) {
            inspectionLl.addView(this.createToothView(inspection.getTooths()));
            addTextRow(inspectionLl, inspection.getContent());
         }
      }
      // 辅助检查
      if (!ListUtils.isEmpty(record.getAuxiliaryInspection())) {
         for (MedicalRecordPageVo.AuxiliaryInspection auxiliaryInspection : record.getAuxiliaryInspection()) {
            auxiliaryInspectionLl.addView(this.createToothView(auxiliaryInspection.getTooths()));
            addTextRow(auxiliaryInspectionLl, auxiliaryInspection.getContent());
         }
      }
      // 诊断
      if (!ListUtils.isEmpty(record.getDiagnosis())) {
         for (MedicalRecordPageVo.Diagnosis diagnosis : record.getDiagnosis()) {
            diagnosisLl.addView(this.createToothView(diagnosis.getTooths()));
            addTextRow(diagnosisLl, diagnosis.getContent());
         }
      }
      // 治疗规划
      if (!ListUtils.isEmpty(record.getTreatmentPlan())) {
         for (MedicalRecordPageVo.TreatmentPlan treatmentPlan : record.getTreatmentPlan()) {
            treatmentPlanLl.addView(this.createToothView(treatmentPlan.getTooths()));
            addTextRow(treatmentPlanLl, treatmentPlan.getContent());
         }
      }
      // 治疗
      if (!ListUtils.isEmpty(record.getTreatment())) {
         for (MedicalRecordPageVo.Treatment treatment : record.getTreatment()) {
            treatmentLl.addView(this.createToothView(treatment.getTooths()));
            addTextRow(treatmentLl, treatment.getContent());
         }
      }

      // 影像图片
      if (!ListUtils.isEmpty(record.getImage())) {
         // The no-image hint is hidden only when images exist and is shown otherwise.
         noImageTv.setVisibility(View.GONE);
         for (MedicalRecordPageVo.Image imageVo : record.getImage()) {
            ImageThumbnail thumbnail = new ImageThumbnail(imageVo);
            thumbnails.add(thumbnail);
         }
         ImageGridAdapter adapter = new ImageGridAdapter(getContext(), thumbnails, false);
         imageGd.setAdapter(adapter);

         imageGd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               // URLs are rebuilt from the record on each tap in the same order as the thumbnails,
               // so the grid position indexes the matching URL.
               ArrayList<String> imageList = new ArrayList<>();
               for (MedicalRecordPageVo.Image image : record.getImage()) {
                  imageList.add(image.getFileUrl());
               }
               List<View> list = new ArrayList<>();
               // Collects the grid's current child views, which are only the cells laid out at the
               // moment, and passes them to the viewer along with the position.
               for (int index = 0; index < imageGd.getChildCount(); index++) {
                  list.add(imageGd.getChildAt(index));
               }
               FullImageActivity.startWithUrls((Activity) activityContext, imageList, position, list);
            }
         });
      } else {
         noImageTv.setVisibility(View.VISIBLE);
      }
   }

   @Override
   protected int getLayoutRes() {
      return R.layout.dialog_medical_history_detail;
   }

   @Override
   protected int getGravity() {
      return Gravity.BOTTOM;
   }

   @Override
   protected int getWidth() {
      return ViewGroup.LayoutParams.MATCH_PARENT;
   }

   @Override
   protected int getHeight() {
      return ViewGroup.LayoutParams.WRAP_CONTENT;
   }
}
