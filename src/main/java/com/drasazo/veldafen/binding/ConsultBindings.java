/*
 * Data binding adapters that build the text lines of a consultation list item from a Consult
 * object and from lists of case and project beans. The Consult's Integer type chooses the branch.
 * Types 0 and 1 pick different time fields and staff labels, a null type gives empty text, and any
 * other value falls through to blank content.
 */
package com.drasazo.veldafen.binding;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.drasazo.veldafen.bean.ClassicCaseProjectListRespBean;
import com.drasazo.veldafen.bean.Consult;
import com.drasazo.veldafen.bean.ConsultProjectRespBean;
import com.drasazo.veldafen.util.DateUtils;
import com.drasazo.veldafen.util.ListUtils;

import java.util.List;

public class ConsultBindings {

    @BindingAdapter("setConsultItemTitle")
    public static void bindConsultItemTitle(TextView tv, Consult item) {
        // A null item clears the text, so a reused view does not keep the previous row's title.
        if (item == null) {
            tv.setText(null);
            return;
        }
        StringBuilder sb = new StringBuilder();
        if (item.getType() == null) {
            sb.append("");
        } else if (item.getType() == 0) {
            // Type 0 shows the reception time reformatted from seconds precision to minutes. Type
            // 1 shows consultationTime unchanged, and any other type adds nothing before the
            // clinic name.
            sb.append(DateUtils.convertDateFormat(item.getReceptionTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
        } else if (1 == item.getType()) {
            sb.append(item.getConsultationTime());
        }
        // The clinic short name is added in full-width parentheses only when it is non-empty.
        if (!TextUtils.isEmpty(item.getClinicShortName())) {
            sb.append("（");
            sb.append(item.getClinicShortName());
            sb.append("）");
        }
        tv.setText(sb.toString());
    }

    @BindingAdapter("setConsultItemType")
    public static void bindConsultItemType(TextView tv, Consult item) {
        if (item == null) {
            tv.setText(null);
            return;
        }
        StringBuilder sb = new StringBuilder();
        // The prefix is always written, so an unknown type leaves only 类型：.
        sb.append("类型：");
        if (item.getType() == null) {
            sb.append("");
        } else if (item.getType() == 0) {
            sb.append("线下咨询");
        } else if (1 == item.getType()) {
            sb.append("线上咨询");
        }
        tv.setText(sb.toString());
    }

    @BindingAdapter("setConsultantName")
    public static void bindConsultantName(TextView tv, Consult item) {
        // A null item and a null type both clear the text, and so does any type other than 0 or 1.
        if (item == null || item.getType() == null) {
            tv.setText(null);
        } else if (item.getType() == 0) {
            String consultantName = "咨询师：" + item.getConsultantName();
            tv.setText(consultantName);
        } else if (1 == item.getType()) {
            String netMarketerName = "网电营销：" + item.getNetMarketerName();
            tv.setText(netMarketerName);
        } else {
            tv.setText(null);
        }
    }

    @BindingAdapter("setMainSuit")
    public static void bindMainSuit(TextView tv, List<ClassicCaseProjectListRespBean> classicCaseData) {
        // An empty list shows the label with nothing after it.
        if (ListUtils.isEmpty(classicCaseData)) {
            tv.setText("就诊主诉：");
        } else {
            StringBuilder builder = new StringBuilder();
            // Each name is written with a leading 、, and the first one is then removed: names A
            // and B give 、A、B, which becomes A、B.
            for (ClassicCaseProjectListRespBean bean : classicCaseData) {
                builder.append("、").append(bean.getName());
            }
            builder.replace(0, 1, "");
            tv.setText("就诊主诉：" + builder);
        }
    }

    @BindingAdapter("setProject")
    public static void bindProject(TextView tv, List<ConsultProjectRespBean> projectData) {
        if (ListUtils.isEmpty(projectData)) {
            tv.setText("咨询项目：");
        } else {
            StringBuilder builder = new StringBuilder();
            // Projects are joined with 、 in the same way as in bindMainSuit.
            for (ConsultProjectRespBean bean : projectData) {
                builder.append("、").append(bean.getConsultProjectName());
            }
            builder.replace(0, 1, "");
            tv.setText("咨询项目：" + builder);
        }
    }

}
