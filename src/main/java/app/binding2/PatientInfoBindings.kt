/*
 * Formats a patient's name, gender and age into one line, such as "name | gender | 30岁", for two
 * data-binding attributes. Both adapters pass their bean's fields to buildSummary, which appends
 * each present part followed by " | ". Each adapter then cuts off the last separator before
 * setting the text.
 */
package app.binding2

import android.text.TextUtils
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.drasazo.veldafen.bean.TodoFollowUpDetailRespBean
import com.drasazo.veldafen.bean.TodoMedicalRecordRespBean
import app.constants.ClinicDisplayUtils
import kotlin.jvm.JvmStatic

class PatientInfoBindings {
    companion object {
        /**
         * Each part that is present is followed by a separator, so the result ends with " | "
         * unless all parts are missing, in which case it is empty.
         */
        private fun buildSummary(patientName: String?,
            sex: Int?,
            age: Int?): StringBuilder {
            val strBuilder = StringBuilder()

            patientName?.let {
                if (!TextUtils.isEmpty(it)) {
                    strBuilder.append(patientName)
                    strBuilder.append(" | ")
                }
            }

            val sexStr = ClinicDisplayUtils.getGenderText(sex)
            if (!TextUtils.isEmpty(sexStr)) {
                strBuilder.append(sexStr).append(" | ")
            }
            age?.let {
                // An age of 30 appends "30岁 | "; an age of zero is still shown, since only null is
                // skipped.
                strBuilder.append(it).append("岁").append(" | ")
            }
            return strBuilder
        }

        @JvmStatic
        @BindingAdapter("setFollowUpPatientNameSexAge")
        fun bindFollowUpInfo(textview: TextView, followUpTodoRespBean: TodoFollowUpDetailRespBean) {
            val strBuilder = buildSummary(
                followUpTodoRespBean.patientName,
                followUpTodoRespBean.sex,
                followUpTodoRespBean.age
            )

            val summary = strBuilder.toString()
            // Drop the trailing separator
            val result =
                if (summary.contains(" | ")) summary.substring(0, summary.lastIndexOf(" | ")) else summary
            textview.text = result
        }

        @JvmStatic
        @BindingAdapter("setMedicalRecordPatientNameSexAge")
        fun bindMedicalRecordInfo(textview: TextView, medicalRecordTodoRespBean: TodoMedicalRecordRespBean) {
            val strBuilder = buildSummary(
                medicalRecordTodoRespBean.patientName,
                medicalRecordTodoRespBean.sex,
                medicalRecordTodoRespBean.age
            )

            // Same trimming as bindFollowUpInfo, applied to the medical record bean.
            val summary = strBuilder.toString()
            // Drop the trailing separator
            val result =
                if (summary.contains(" | ")) summary.substring(0, summary.lastIndexOf(" | ")) else summary
            textview.text = result
        }
    }
}
