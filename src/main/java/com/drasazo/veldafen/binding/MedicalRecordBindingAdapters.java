/*
 * Data-binding adapters for medical record cards: one turns an appointment category code into a
 * short suffix label, one rewrites a date given in year年month月day日 form into dashed form, and one
 * hands a RecordImageViewModel to its RecordImageView.
 */
package com.drasazo.veldafen.binding;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.drasazo.veldafen.module.patient.viewmodel.RecordImageViewModel;
import com.drasazo.veldafen.util.DateUtils;
import com.drasazo.veldafen.widget.RecordImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MedicalRecordBindingAdapters {

    /**
     * 病历卡片上挂号后面的标识
     * @param StringMedicalAppointmentCategory 0 - 预约  1 - 自然到店
     */
    @BindingAdapter("setMedicalAppointmentCategory")
    public static void setMedicalAppointmentCategory(TextView textView,String StringMedicalAppointmentCategory){
        // Only the exact strings "0" and "1" produce a suffix, and equals on the literal means a
        // null code is safe here; any other value clears the text, so a reused card never keeps an
        // old label.
        if("0".equals(StringMedicalAppointmentCategory)){
            textView.setText(" (预约)");
        } else if ("1".equals(StringMedicalAppointmentCategory)) {
            textView.setText(" (自然到店)");
        }else {
            textView.setText(null);
        }
    }


    /**
     * 设置病历卡片上的日期，由 yyyy年MM月dd日 转为 yyyy-MM-dd
     */
    @BindingAdapter("setMedicalRecordDate")
    public static void setMedicalRecordDate(TextView textView, String stringMedicalRecordPostDate) {
        String medicalRecordPostDate = stringMedicalRecordPostDate;
        // The input is parsed with the year年month月day日 pattern and then reprinted with dashes,
        // keeping two-digit month and day, so the displayed order stays year, month, day; the
        // result for text that does not match the pattern depends on DateUtils.
        Date parseDate = DateUtils.parseDate(medicalRecordPostDate, "yyyy年MM月dd日");
        String sd = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(parseDate);
        textView.setText(sd);
    }
    @BindingAdapter("setRecordImageViewModel")
    public static void setRecordImageModel(RecordImageView recordImageView, RecordImageViewModel model) {
        recordImageView.setModel(model);
    }
}
