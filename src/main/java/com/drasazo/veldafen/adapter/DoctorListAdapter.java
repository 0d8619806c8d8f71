/*
 * Binds doctor rows for picking a doctor: name, working-status badge, received and waiting counts,
 * reception periods, a current-doctor tag and a selection check. Two static binding adapters let
 * data-bound layouts apply the order-doctor tag and the status badge; convert reuses the status
 * one so both paths style the badge the same way.
 */
package com.drasazo.veldafen.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.DoctorListRespBean;

import java.util.List;

import app.constants.ClinicDisplayUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 医生Adapter
 */
public class DoctorListAdapter extends BaseQuickAdapter<DoctorListRespBean, BaseViewHolder> {

    /**
     * Id passed in by the caller and compared with each row's doctor id to decide whether the
     * current-doctor tag shows.
     */
    private int currentDoctorId;

    public DoctorListAdapter(int layoutResId, @Nullable List<DoctorListRespBean> data, int doctorId) {
        super(layoutResId, data);
        this.currentDoctorId = doctorId;
    }

    @BindingAdapter(value = "setTriageStaffIsOrderDoctor")
    public static void bindOrderDoctorVisibility(TextView view, DoctorListRespBean item) {
        // The numeric id is compared as text with the order doctor id, so 12 and "12" match; a
        // null doctor id hides the tag.
        final boolean isOrderDoctor = item.getDoctorId()!=null &&
                TextUtils.equals(item.getDoctorId().toString(), item.getOrderDoctorId());
        view.setVisibility(isOrderDoctor ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter(value = "setTriageStaffStatus")
    public static void bindStaffStatus(TextView view, DoctorListRespBean item) {
        final String statusText = ClinicDisplayUtils.getDoctorStatusText(item.getWorkingStatus());
        // An empty status text hides the badge; otherwise text and background are both taken from
        // the same working status.
        if (TextUtils.isEmpty(statusText)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            //状态
            view.setText(statusText);
            int statusBg = ClinicDisplayUtils.getDoctorStatusBg(item.getWorkingStatus());
            view.setBackgroundResource(statusBg);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DoctorListRespBean item) {
        helper.setText(R.id.doctor_name_tv, item.getDoctorName());
        TextView status = ((TextView) helper.getView(R.id.doctor_status_tv));
        bindStaffStatus(status, item);
        // Counts get a " 人" suffix, so 3 becomes "3 人".
        helper.setText(R.id.accepted_person_tv, item.getReceivingNum() + " 人");
        helper.setText(R.id.accepting_person_tv, item.getUnReceivedNum() + " 人");
        helper.setText(R.id.see_doctor_time_tv, TextUtils.isEmpty(item.getReceptionPeriods()) ?
                "没有排班时间" : item.getReceptionPeriods());
        // The tag is hidden only when the row has a doctor id that differs from the id given to
        // the constructor.
        helper.setGone(R.id.current_doctor_tv, item.getDoctorId() != null && item.getDoctorId() != currentDoctorId);
        //状态
        helper.setImageResource(R.id.choose_status_iv,
                item.isSelected() ? R.drawable.svg_check_primary : R.drawable.svg_uncheck_white);
    }
}
